/*
 * Remote client view of the portal model bean, listing the operations the bean class implements,
 * each of which can also throw RemoteException from the remote call itself. Callers use it to
 * switch the logging flags, inspect and clear recorded errors, pass in connection settings through
 * initialize, and fetch the portal model as an array of PortalWebAppDef. Arguments and results
 * cross the remote boundary, so they travel by value.
 */
package com.renvolin.ejb.bea.portal92;

import com.renvolin.bea.portal.model.PortalWebAppDef;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBObject;

/**
 * This is the Remote Interface Definition For WLPModel92Ejb.
 * @see com.renvolin.ejb.bea.portal92.WLPModel92Ejb
 * @see com.renvolin.ejb.bea.portal.IWLPModelEjb
 */
public interface WLPModel92Ejb extends EJBObject {
  
  String ping(String pingString) throws RemoteException;
  
  Boolean isLogEnabled() throws RemoteException;
  
  void setLogEnabled(Boolean recorderEnabled) throws RemoteException, Exception;
  
  Boolean isSystemLogEnabled() throws RemoteException;
  
  void setSystemLogEnabled(Boolean systemRecorderEnabled) throws RemoteException;
  
  Boolean isLogExceptionsToAgentLog() throws RemoteException;

  void setLogExceptionsToAgentLog(Boolean logExceptionsToAgentLog) throws RemoteException, Exception;

  Boolean hasErrorOccurred() throws RemoteException;
  
  ArrayList getExceptionsList() throws RemoteException;
  
  void resetError() throws RemoteException;
  
  void testException() throws RemoteException;
  
  /**
   * The user, password, URL parts and pool name are separate strings, handed on unchanged to the
   * bean.
   */
  void initialize(String user, String password, String urlProtocol, String urlHost, String urlPort, String dbPoolName) throws RemoteException, Exception;
  
  PortalWebAppDef[] getPortalModel(String cssWebUrl) throws RemoteException, Exception;
  
  void testDbConnectivity() throws RemoteException, Exception;

}
