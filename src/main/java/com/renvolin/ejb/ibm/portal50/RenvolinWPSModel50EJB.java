/*
 * Remote client view of a session bean that reports descriptor maps, instance lists, content roots
 * and class information. Every method declares RemoteException. The descriptor and instance
 * methods also declare Exception, which the bean passes through from its extractor. Ping,
 * getContentRoots and both getClassInfo forms declare only RemoteException. Clients get an
 * instance from the create method of the remote home.
 */
package com.renvolin.ejb.ibm.portal50;

public interface RenvolinWPSModel50EJB extends javax.ejb.EJBObject {
	public java.lang.String ping(java.lang.String msg) throws java.rmi.RemoteException;
    public java.util.HashMap getAppDescriptors() throws java.rmi.RemoteException,java.lang.Exception;
    public java.util.HashMap getServletDescriptors() throws java.rmi.RemoteException,java.lang.Exception;
	public java.util.HashMap getPortletDescriptors() throws java.rmi.RemoteException,java.lang.Exception;
    public java.util.HashMap getWebModuleDescriptors() throws java.rmi.RemoteException,java.lang.Exception;
    public java.util.ArrayList getPortletInstances() throws java.rmi.RemoteException,java.lang.Exception;
    public java.util.HashMap getPageInstances() throws java.rmi.RemoteException,java.lang.Exception;
    public java.util.ArrayList getContentRoots() throws java.rmi.RemoteException;
    public java.util.HashMap getSkinDescriptors() throws java.rmi.RemoteException,java.lang.Exception;
    public java.util.HashMap getThemeDescriptors() throws java.rmi.RemoteException,java.lang.Exception;
    public java.util.ArrayList getPortalIdDescriptors() throws java.rmi.RemoteException,java.lang.Exception;
    /**
     * Returns one entry per name, in the same order as the names given.
     */
    public java.util.ArrayList getClassInfo(java.util.ArrayList classnames ) throws java.rmi.RemoteException;
    public com.renvolin.ibm.portal.ClassInfo getClassInfo(java.lang.String classname) throws java.rmi.RemoteException;
}
