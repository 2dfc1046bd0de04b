/*
 * Local version of WLPModel81Ejb for callers in the same container, offering the same operations
 * without RemoteException and served by the same bean methods. Only setLogEnabled,
 * setLogExceptionsToAgentLog, initialize, getPortalModel and testDbConnectivity declare a checked
 * exception, matching the bean's signatures.
 */
package com.renvolin.ejb.bea.portal81;

import com.renvolin.bea.portal.model.PortalWebAppDef;

import java.util.ArrayList;

import javax.ejb.EJBLocalObject;

public interface WLPModel81EjbLocal extends EJBLocalObject 
{
   String		ping( String dummy );
    // Properties
   Boolean    isLogEnabled();
   void       setLogEnabled( Boolean logEnabled ) throws Exception;
   Boolean    isSystemLogEnabled();
   void       setSystemLogEnabled( Boolean systemLogEnabled );
   Boolean    isLogExceptionsToAgentLog();
   void       setLogExceptionsToAgentLog( Boolean exceptionLogEnabled ) throws Exception;
   
   Boolean    hasErrorOccurred();
   /**
    * A raw ArrayList with no element type; the bean returns the extractor's getExceptionsList
    * result directly.
    */
   ArrayList  getExceptionsList();
   void       resetError();
   void       testException();
	
   void       initialize( String username, 
												String password, 
												String protocol, 
												String hostname, 
												String portnumber, 
												String portalFrameworkDbPoolname ) throws Exception;
   PortalWebAppDef[]   getPortalModel( String portalAppName ) throws Exception;
   
   // Test Function
   void       testDbConnectivity() throws Exception;	
	
}
