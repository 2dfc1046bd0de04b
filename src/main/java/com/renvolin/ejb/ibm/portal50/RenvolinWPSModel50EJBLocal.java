/*
 * Same operations as the remote interface but without RemoteException, for callers in the same
 * JVM. The local wrapper returns the bean's maps and lists without copying them, so a caller sees,
 * and can change, the very objects the bean returned.
 */
package com.renvolin.ejb.ibm.portal50;

public interface RenvolinWPSModel50EJBLocal extends javax.ejb.EJBLocalObject {
	public java.lang.String ping(java.lang.String msg);
    public java.util.HashMap getAppDescriptors() throws java.lang.Exception;
    public java.util.HashMap getServletDescriptors() throws java.lang.Exception;
	public java.util.HashMap getPortletDescriptors() throws java.lang.Exception;
    public java.util.HashMap getWebModuleDescriptors() throws java.lang.Exception;
    public java.util.ArrayList getPortletInstances() throws java.lang.Exception;
    public java.util.HashMap getPageInstances() throws java.lang.Exception;
    public java.util.ArrayList getContentRoots();
    public java.util.HashMap getSkinDescriptors() throws java.lang.Exception;
    public java.util.HashMap getThemeDescriptors() throws java.lang.Exception;
    public java.util.ArrayList getPortalIdDescriptors() throws java.lang.Exception;
    public java.util.ArrayList getClassInfo(java.util.ArrayList classnames );
    public com.renvolin.ibm.portal.ClassInfo getClassInfo(java.lang.String classname);
}
