/*
 * Declares the remote business interface of the portal model session bean. Over RMI, clients use
 * it to fetch descriptor maps and lists, switch logging, open and close the analysis log, and poll
 * the error state. Every method declares RemoteException, and flags are passed as Boolean objects
 * rather than primitives.
 */
package com.renvolin.ejb.ibm.portal51;

import com.renvolin.ibm.portal.ClassInfo;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBObject;

public interface RenvolinWPSModel51EJB extends EJBObject
{
    /**
     * The extraction calls also declare Exception, so an extraction failure can reach the client
     * directly.
     */
    public HashMap getAppDescriptors() throws RemoteException, Exception;
    public HashMap getServletDescriptors() throws RemoteException, Exception;
    public HashMap getPortletDescriptors() throws RemoteException, Exception;
    public HashMap getWebModuleDescriptors() throws RemoteException, Exception;
    public ArrayList getPortletInstances() throws RemoteException, Exception;
    public ArrayList getContentRoots() throws RemoteException;
    public HashMap getPageInstances() throws RemoteException, Exception;
    public HashMap getSkinDescriptors() throws RemoteException, Exception;
    public HashMap getThemeDescriptors() throws RemoteException, Exception;
    public ArrayList getPageInstanceToPortletDescriptorMap() throws RemoteException, Exception;
    public ArrayList getPortalIdDescriptors() throws RemoteException, Exception;
    /**
     * Two overloads: the list form returns one ClassInfo per name in input order, the single form
     * returns one ClassInfo, and neither uses the extractor.
     */
    public ArrayList getClassInfo(ArrayList classnames) throws RemoteException;
    public ClassInfo getClassInfo(String classname) throws RemoteException;
    
    public HashMap getComponentInstances() throws RemoteException, Exception;
    public HashMap getVirtualPortalDescriptorMap() throws RemoteException, Exception;
    public HashMap getPortalURLs() throws RemoteException, Exception;
    public HashMap getVirtualPortalModels() throws RemoteException, Exception;
    public HashMap getProtectedResources() throws RemoteException, Exception;
    public HashMap getProtectedResourceContentNode() throws RemoteException, Exception;
    public HashMap getURLMapping() throws RemoteException, Exception;
    public HashMap getWSRPProducers() throws RemoteException, Exception;
    public HashMap getWSRPPortlets() throws RemoteException, Exception;
    /**
     * The build call and getPrebuiltPortalModels are both served by the same extractor instance
     * inside the bean, so they share its state.
     */
    public void buildVirtualPortalModel() throws RemoteException, Exception;
    public Map getPrebuiltPortalModels() throws RemoteException;
    
    /**
     * Errors build up across calls until resetError; testException adds one entry to exercise this
     * path.
     */
    public Boolean hasErrorOccurred() throws RemoteException;
    public ArrayList getExceptionsList() throws RemoteException;
    public void resetError() throws RemoteException;
    public void testException() throws RemoteException;
    
    /**
     * Reports the extractor's agent-log flag; passing a null Boolean to any setter fails when the
     * bean unboxes it.
     */
    public Boolean isLogEnabled() throws RemoteException;
    public void setAgentLogEnabled(Boolean agentLogEnabled) throws RemoteException, Exception;
    public Boolean isSystemLogEnabled() throws RemoteException;
    public void setSystemLogEnabled(Boolean systemLogEnabled) throws RemoteException;    
    public Boolean isLogExceptionsToAgentLog() throws RemoteException;
    public void setLogExceptionsToAgentLog(Boolean logExceptionsToAgentLog) throws RemoteException, Exception;

    public void setPerfLogEnabled(Boolean perfLogEnabled) throws RemoteException;

    /**
     * openAnalysisLog starts the recorder used by later calls; closeAnalysisLog commits it, and
     * does nothing if no other call has yet been made on the bean.
     */
    public void openAnalysisLog() throws RemoteException, Exception;
    public void closeAnalysisLog() throws RemoteException;
    /**
     * Echoes value inside a fixed reply, so a client can check the connection.
     */
    public String ping(String value) throws RemoteException;
    public Map getProperties() throws RemoteException;
}
