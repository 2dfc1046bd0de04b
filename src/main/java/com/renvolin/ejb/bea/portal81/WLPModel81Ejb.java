/*
 * Declares the remote business interface that clients get from WLPModel81EjbHome.create(). Each
 * method matches a method of the same name in WLPModel81EjbBean, which passes the call on to a
 * WLPModelExtractor81. It covers the logging switches, error tracking, connection setup, reading
 * the portal model and a database test. Every call can fail with RemoteException as well as with
 * any exception the bean throws.
 */
package com.renvolin.ejb.bea.portal81;

import com.renvolin.bea.portal.model.PortalWebAppDef;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBObject;

public interface WLPModel81Ejb extends EJBObject 
{
	public String		ping( String dummy ) throws RemoteException;
	
   // Properties
   public Boolean    isLogEnabled() throws RemoteException;
   public void       setLogEnabled( Boolean logEnabled ) throws RemoteException,Exception;
   public Boolean    isSystemLogEnabled() throws RemoteException;
   public void       setSystemLogEnabled( Boolean systemLogEnabled ) throws RemoteException;
   public Boolean    isLogExceptionsToAgentLog() throws RemoteException;
   public void       setLogExceptionsToAgentLog( Boolean exceptionLogEnabled ) throws RemoteException,Exception;
   
   public Boolean    hasErrorOccurred() throws RemoteException;
   public ArrayList  getExceptionsList() throws RemoteException;
   public void       resetError() throws RemoteException;
   public void       testException() throws RemoteException;
	
   /**
    * Takes the credentials, protocol, host, port and portal framework pool name as strings, and
    * the bean hands all six to the extractor unchanged.
    */
   public void       initialize( String username, 
										String password, 
										String protocol, 
										String hostname, 
										String portnumber, 
										String portalFrameworkDbPoolname ) throws RemoteException, Exception;
   public PortalWebAppDef[]   getPortalModel( String portalAppName ) throws RemoteException, Exception;
   
   // Test Function
   public void       testDbConnectivity() throws RemoteException, Exception;	

	
}
