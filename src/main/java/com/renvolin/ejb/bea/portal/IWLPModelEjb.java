/*
 * Declares the remote operations of a session bean that builds BEA Portal model objects: a ping
 * and switches for logging and error tracking, a setup call that takes the portal application
 * name, JNDI factory and provider URL and database credentials, a database connectivity test, and
 * a query that returns PortalWebAppDef objects for an audience.
 */
package com.renvolin.ejb.bea.portal;

import com.renvolin.bea.portal.model.PortalWebAppDef;

import java.util.ArrayList;

/**
 * The EJB Remote interface for the session bean providing the BEA Portal Model objects
 * from it's Netuix Persistant Manager EJBs
 * 
 */
public interface IWLPModelEjb {
	
	//
	// Common Methods
	//
	public String ping(String input);
	public Boolean isLogEnabled();
	public void setLogEnabled(Boolean b) throws Exception;
	public Boolean isSystemLogEnabled();
	public void setSystemLogEnabled(Boolean b);
	public Boolean isLogExceptionsToAgentLog();
	public void setLogExceptionsToAgentLog(Boolean b) throws Exception;
	/**
	 * The error flag, the exceptions list and resetError form one group; the list is a raw
	 * ArrayList, so callers must cast its elements.
	 */
	public Boolean hasErrorOccurred();
	public ArrayList getExceptionsList();
	public void resetError();
	public void testException();	

	//
	// Setup Methods
	//
	public void initialize(String portalAppName, String jndiFactoryName, String jndiProviderUrl, 
			String dbInstanceLongName, String dbUser, String dbPassword) throws Exception;
	public void testDbConnectivity() throws Exception;

	//
	// Data Methods
	//
	public PortalWebAppDef[] getPortalModel(String audience) throws Exception;
}
