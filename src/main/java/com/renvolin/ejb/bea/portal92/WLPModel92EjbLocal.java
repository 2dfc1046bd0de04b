/*
 * In-process client view of the same bean, offering the operations of the remote interface without
 * RemoteException. Calls through a local interface pass arguments and results by reference. A
 * caller of getExceptionsList or getPortalModel therefore works on the very objects the bean
 * returns, not on serialized copies.
 */
package com.renvolin.ejb.bea.portal92;

import com.renvolin.bea.portal.model.PortalWebAppDef;

import java.util.ArrayList;

import javax.ejb.EJBLocalObject;

/**
 * This is the Local Interface Definition For WLPModel92Ejb.
 * @see com.renvolin.ejb.bea.portal92.WLPModel92Ejb
 * @see com.renvolin.ejb.bea.portal.IWLPModelEjb
 */
public interface WLPModel92EjbLocal extends EJBLocalObject {
  
  String ping(String pingString);
  
  Boolean isLogEnabled();
  
  void setLogEnabled(Boolean recorderEnabled) throws Exception;
  
  Boolean isSystemLogEnabled();
  
  void setSystemLogEnabled(Boolean systemRecorderEnabled);

  Boolean isLogExceptionsToAgentLog();
  
  void setLogExceptionsToAgentLog(Boolean logExceptionsToAgentLog) throws Exception;
  
  Boolean hasErrorOccurred();
  
  ArrayList getExceptionsList();
  
  void resetError();
  
  void testException();

  void initialize(String user, String password, String urlProtocol, String urlHost, String urlPort, String dbPoolName) throws Exception;
  
  PortalWebAppDef[] getPortalModel(String cssWebUrl) throws Exception;
  
  void testDbConnectivity() throws Exception;

}
