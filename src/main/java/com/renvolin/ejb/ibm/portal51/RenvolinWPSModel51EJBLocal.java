/*
 * Local counterpart of the remote interface, for callers inside the same server. It offers the
 * same operations without RemoteException, so the extraction calls declare only Exception. As with
 * the remote view, each call is served by the bean's single cached extractor, so logging flags and
 * the error list persist between calls on one bean instance.
 */
package com.renvolin.ejb.ibm.portal51;

import com.renvolin.ibm.portal.ClassInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBLocalObject;

public interface RenvolinWPSModel51EJBLocal extends EJBLocalObject
{
    public HashMap getAppDescriptors() throws Exception;
    public HashMap getServletDescriptors() throws Exception;
    public HashMap getPortletDescriptors() throws Exception;
    public HashMap getWebModuleDescriptors() throws Exception;
    public ArrayList getPortletInstances() throws Exception;
    public ArrayList getContentRoots();
    public HashMap getPageInstances() throws Exception;
    public HashMap getSkinDescriptors() throws Exception;
    public HashMap getThemeDescriptors() throws Exception;
    public ArrayList getPageInstanceToPortletDescriptorMap() throws Exception;
    public ArrayList getPortalIdDescriptors() throws Exception;
    /**
     * Resolved directly through ClassInfo, giving one ClassInfo per name in input order; a
     * non-String element throws ClassCastException.
     */
    public ArrayList getClassInfo(ArrayList classnames);
    public ClassInfo getClassInfo(String classname);
    
    public HashMap getComponentInstances() throws Exception;
    public HashMap getVirtualPortalDescriptorMap() throws Exception;
    public HashMap getPortalURLs() throws Exception;
    public HashMap getVirtualPortalModels() throws Exception;
    public HashMap getProtectedResources() throws Exception;
    public HashMap getProtectedResourceContentNode() throws Exception;
    public HashMap getURLMapping() throws Exception;
    public HashMap getWSRPProducers() throws Exception;
    public HashMap getWSRPPortlets() throws Exception;
    public void buildVirtualPortalModel() throws Exception;
    public Map getPrebuiltPortalModels();
    
    public Boolean hasErrorOccurred();
    public ArrayList getExceptionsList();
    public void resetError();
    public void testException();
    
    /**
     * Reports the agent-log flag; passing a null Boolean to any setter fails when the bean unboxes
     * it.
     */
    public Boolean isLogEnabled();
    public void setAgentLogEnabled(Boolean agentLogEnabled) throws Exception;

    public Boolean isSystemLogEnabled();
    public void setSystemLogEnabled(Boolean systemLogEnabled);
    
    public Boolean isLogExceptionsToAgentLog();
    public void setLogExceptionsToAgentLog(Boolean logExceptionsToAgentLog) throws Exception;

    public void setPerfLogEnabled(Boolean perfLogEnabled);    
    /**
     * Call openAnalysisLog before the work to be recorded and closeAnalysisLog after it to commit;
     * close does nothing before the extractor exists.
     */
    public void openAnalysisLog() throws Exception;
    public void closeAnalysisLog();
    public String ping(String value);
    public Map getProperties();
}
