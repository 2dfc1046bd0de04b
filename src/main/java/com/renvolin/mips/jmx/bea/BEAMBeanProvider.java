/*
 * Gets WebLogic management MBeans and the deployer EJB for a JMX resource. createEnvironment
 * builds a JNDI environment, adding an SSL identity when the protocol needs one. getMBeanHome uses
 * that environment to open an initial context, look up the MBeanHome of the admin server or of a
 * named managed server, and close the context again. loadClient builds a BEADeployerClient for a
 * container. When auto deploy is on, it compares the deployer's build ID with the manager's and
 * runs deploy, or undeploy then deploy, shells in a bounded retry loop.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.common.Version;
import com.renvolin.ejb.Deployer.BEADeployerClient;
import com.renvolin.ejb.Deployer.BEADeployerShell;
import com.renvolin.ejb.Deployer.DeployerShell;
import com.renvolin.mip.LoadCORBAImplClass;
import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXMIP;
import com.renvolin.mips.jmx.MBeanProvider;
import com.renvolin.model.DeployerClientIF;
import com.renvolin.util.Log;
import com.renvolin.util.OutputStreamRedirect;
import com.renvolin.util.PropertyFile;

import java.io.PrintStream;
import java.util.List;
import java.util.Map;

import javax.naming.AuthenticationException;
import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;

import weblogic.jndi.Environment;
import weblogic.management.MBeanHome;

public abstract class BEAMBeanProvider extends com.renvolin.mips.jmx.MBeanProvider
{
  public static final String LOG_TAG = "BEAMBeanProvider";

  /*==================================================================
    Constructors
    ==================================================================*/
  public BEAMBeanProvider(String infrastructureID, String resourceID,
			     String resourceVersion,List configParams,
			     Map defaultConfigParams, JMXMIP jmxMIP,
			     boolean mBeanNotificationRegister,
			     boolean mBeanNotificationVerbose)
  {
     // The admin protocol, host and port come from superclass getters, so the URI can only be
     // built after super has run.
     super(infrastructureID,resourceID,resourceVersion,configParams,
	  defaultConfigParams,jmxMIP,mBeanNotificationRegister,
	  mBeanNotificationVerbose);

     // Create a URI to this domain and cache it.
     setAdminServerURI(createURI(getAdminProtocol(),
					       getAdminHost(),
					       getAdminPort()));
  }

  /*==================================================================
    Private methods
    ==================================================================*/
  private MBeanHome getMBeanHome(String lookupName, String uri,
				 Environment env)
  {
    // Both stay null on failure; every failure path returns null instead of throwing.
    MBeanHome mBeanHome = null;
    Context domainContext = null;

    try
    {
       // Get threadsafe copy of a new domainContext for the target container
	   if( LoadCORBAImplClass.isEnabled() )
	   {
    		 // The one-time BEA implementation setup, the naming property reset and the context
    		 // creation all run under one lock. Other threads that use this mutex therefore cannot
    		 // change the shared naming state between those steps.
    		 synchronized(LoadCORBAImplClass.mutex)
    		 {
    			 if (!LoadCORBAImplClass.getIsLoaded() )
    		   {
    				 LoadCORBAImplClass.setBEAImplClass();
    				 LoadCORBAImplClass.setIsLoaded(true);
    		   }

    			 LoadCORBAImplClass.unsetNamingSystemProperties();
    			 domainContext = env.getInitialContext();
    		 }
	   }
	   else
		   domainContext = env.getInitialContext();
    }
    catch(javax.naming.AuthenticationException ex)
    {
       Log.err.msg(LOG_TAG,"Authentication Failed for: " + uri);
       Log.recordException(ex,LOG_TAG);
       // Cache the authentication failure
       setAuthenticationFailure(true);
       // The flag is recorded before returning null, so callers can tell a bad credential from a
       // plain lookup failure.
       return null;
    }
    catch(NamingException ex)
    {
       Log.warn.msg(LOG_TAG,"Unable to retrieve MBeanHome for: " + uri);
       // A missing context is only a warning, and the stack trace is recorded only when tracing is
       // on.
       if(getTrace()) Log.recordException(ex, LOG_TAG);
       return null;
    }

    try
    {
      // If the lookup fails, the exception is only logged and mBeanHome stays null, which is what
      // the method returns.
      mBeanHome = (MBeanHome)domainContext.lookup(lookupName);
    }
    catch(javax.naming.AuthenticationException ex)
    {
      Log.err.msg(LOG_TAG,"Authentication Exception: " + ex);
    }
    catch(CommunicationException ex)
    {
      Log.err.msg(LOG_TAG,"Communication Exception: " + ex);
    }
    catch(Exception ex)
    {
      Log.err.msg(LOG_TAG,"Exception: " + ex);
    }
    finally {
    	try {
    		// This runs whether or not the lookup succeeded, so the context is never left open.
    		domainContext.close();
    	}
    	catch(NamingException ex) {
    		Log.err.msg(LOG_TAG,"Naming Exception: " + ex);
    	}
    }

    return mBeanHome;
  }

  /*==================================================================
    Public methods
    ==================================================================*/
  public MBeanHome getManagedServerMBeanHome(String serverName, String uri,
						Environment env)
  {
     // For serverName "ms1" the name looked up is "weblogic.management.home.ms1". The caller
     // supplies the environment, so it chooses the credentials and the SSL setup.
     String lookupName = "weblogic.management.home." + serverName;

     Log.info.msg(LOG_TAG,"Retrieving MBeanHome for managed server: " + uri);
     return getMBeanHome(lookupName, uri, env);
  }

  public MBeanHome getAdminServerMBeanHome()
  {
    String lookupName = "weblogic.management.adminhome";
    Environment env;
    MBeanHome mBeanHome;

    env = null;
    // Generate a URI to this domain
    String uri = createURI(getAdminProtocol(),
					 getAdminHost(),
					 getAdminPort());

    // A null environment means the SSL identity could not be loaded. No lookup is tried in that
    // case.
    env = createEnvironment(uri,getAdminUsername(),getAdminPassword(),
					    getAdminProtocol());
    if(env == null)
      return null;

    Log.info.msg(LOG_TAG,"Retrieving MBeanHome for admin server: " + uri);

    mBeanHome = getMBeanHome(lookupName, uri, env);
    return mBeanHome;
  }

  public Environment createEnvironment(String uri, String principal,
				       String credentials, String protocol)
  {
      Environment env = new Environment();

      env.setProviderUrl(uri);
      env.setSecurityPrincipal(principal);
      env.setSecurityCredentials(credentials);

      // The SSL identity is added only for protocols that SSLIdentity counts as SSL. Otherwise the
      // environment carries just the URL, principal and credentials.
      if(SSLIdentity.isSSLProtocol(protocol))
      {
	// Load the SSL identity into the environment
	if(!getSSLIdentity().setIdentity(env))
	{
	  Log.err.msg(LOG_TAG,"Failed to load SSL certificate for " +
		      "accessing server uri: " + uri);
	  return null;
	}
      }

      return env;
  }

  public DeployerClientIF loadClient(JMXContainer jmxContainer)
  {
      boolean retry = false;
      boolean undeploy = false;
      int retries = 0;
      int redeployCount = 0;
      String deployerURL = null;
      if (jmxContainer.getHttpURI() != null && getAdminDeployerURI() != null)
    	  deployerURL = jmxContainer.getHttpURI() + "/" + getAdminDeployerURI();
      
     	  
      // By default auto deploy is off, up to three deploy attempts are allowed, and forced
      // redeploy is off.
      boolean autoDeploy = PropertyFile.getBoolean("DeployerClient.AutoDeploy",
				false);
      int autoDeployMaxAttempts = PropertyFile.getInt(
			"DeployerClient.AutoDeployMaxAttempts",3);
      boolean forceAutoDeploy = PropertyFile.getBoolean(
				"DeployerClient.ForceAutoDeploy", false);

      do
      {
	// Each pass starts without a retry. Only a redeploy decision or a missing EJB under auto
	// deploy sets it again.
	retry = false;
	
	try
	{
	    setDeployerClient( new BEADeployerClient(jmxContainer.getURI(),
		jmxContainer.getAdminUsername(), jmxContainer.getAdminPassword(), 
		getAdminDeployerProtocol(), deployerURL));
	    String deployerBuildID = getDeployerClient().getDeployerBuildID();
	    String managerBuildID = Version.getInstance().toString();
	    
	    // No auto deploy so just return the client.  This client may
	    // be out of date with respect to the current version of the manager.
	    if(!autoDeploy)
		return getDeployerClient();

	    // Auto Deploy is enabled.  Check version to see if we need to
	    // redeploy.

	    // Force Redeploy
	    if(forceAutoDeploy)
	    {
		// With force on, the first pass always redeploys. Once redeployCount is 1, the new client
		// is returned without any version check.
		if(redeployCount >= 1)
		    return getDeployerClient();

		Log.info.msg(LOG_TAG,"Deployer EJB in container [" +
		    jmxContainer.getName() +
		    "] will be redeployed since force auto deploy option is on.");
	    }
	    else
	    {
		// No need to redeploy because version is current
		if(deployerBuildID.equals(managerBuildID) ||
		    // We are running a development build
		    managerBuildID.indexOf("development") != -1 ||
		    redeployCount >= 1)
		{
		    // A development build, or a second pass after one redeploy, also returns the client,
		    // even if the build IDs still differ.
		    if(deployerBuildID.equals(managerBuildID))
			Log.info.msg(LOG_TAG,"Deployer EJB in container [" +
			    jmxContainer.getName() +
			    "] is up to date with manager.");
		    return getDeployerClient();
		}
		else
		    Log.info.msg(LOG_TAG,"Deployer EJB in container [" +
			jmxContainer.getName() +
			"] is an older version than manager's.  " +
			"Need to redeploy.");
	    }
	    // If we got here then redeploy the deployer EJB
	    undeploy =true;
	    // undeploy stays true from here on, so every later deploy attempt in this call first
	    // undeploys.
	    redeployCount++;
	    retry = true;
	}
	catch(NameNotFoundException ex)
	{
	    Log.warn.msg(LOG_TAG,"Renvolin Deployer EJB is not deployed on " +
		"server: " + jmxContainer.getName());

	    // Without auto deploy, a missing EJB ends the loop and the method returns null.
	    if(autoDeploy)
		retry = true;
	}
	catch(Exception ex)
	{
	    Log.warn.msg(LOG_TAG,"Unable to initialize DeployerEJB in jmx " +
		"Container: " + jmxContainer.getName());
	    // retry is still false here, so any other failure ends the loop without a deploy attempt.
	    Log.recordException(ex,LOG_TAG);
	}

	// Auto deploy packaged server EJB's
	if(autoDeploy)
	{
	  // With the default of 3, a missing EJB leads to deploys when retries is 0, 1 and 2. On the
	  // fourth pass retries equals 3, the loop stops and the method returns null.
	  if(retries == autoDeployMaxAttempts)
	  {
	    Log.err.msg(LOG_TAG,"Auto deployment to container [" +
			jmxContainer.getName() + "] failed.  " +
			"Attempted " + retries + " retries.");
	    retry = false;
	  }

	  if(retry)
	  {
	    try
	    {
	      // The deployer shell's console output is routed into Log.info while it runs. The
	      // original streams are put back at the end of this block.
	      PrintStream oldOut = System.out;
	      PrintStream oldErr = System.err;
	      OutputStreamRedirect newOut;
	      OutputStreamRedirect newErr;
	      newOut = new OutputStreamRedirect(null, "System.out",Log.info);
	      newErr = new OutputStreamRedirect(null, "System.err",Log.info);
	      PrintStream psOut = new PrintStream(newOut);
	      PrintStream psErr = new PrintStream(newErr);
	      System.setOut(psOut);
	      System.setErr(psErr);


	      // Disable the Http runtime retry deploy option while deploying.
	      boolean httpDeployerRetry = PropertyFile.getBoolean(
				"DeployerClient.HttpDeployerRetry", false);
	      // HttpDeployerRetry is turned off for the duration of the deploy. It is set back to
	      // "true" only if it was true before.
	      if(httpDeployerRetry)
		  PropertyFile.setString("DeployerClient.HttpDeployerRetry",
					 "false");

	      try
	      {
	      // A redeploy removes the current deployer EJB before the deploy below runs.
	      if(undeploy)
	      {
		  // Construct the argument list
		  String[] args = {
		      "-ejbundeploy",
		      "-version",getResourceVersion(),
		      "-adminurl",jmxContainer.getURI(),
		      "-targets", jmxContainer.getName(),
		      "-username",getAdminUsername(),
		      "-password",getAdminPassword()
		  };
		  
		  // Create a deployer shell
		  DeployerShell deployerShell = new BEADeployerShell(args);
		  
		  // Invoke the shell
		  deployerShell.exec();
		  Log.info.msg(LOG_TAG,"Undeployed current Deployer EJB from " +
		      "container: " + jmxContainer.getName());
	  }

	      // Construct the argument list
	      String[] args = {
		  "-deploy",
		  "-version",getResourceVersion(),
		  "-adminurl",jmxContainer.getURI(),
		  "-targets", jmxContainer.getName(),
		  "-username",getAdminUsername(),
		  "-password",getAdminPassword()
	      };

	      // Create a deployer shell
	      DeployerShell deployerShell = new BEADeployerShell(args);

	      // Invoke the shell
	      deployerShell.exec();
	      }
	      finally
	      {
	      if(httpDeployerRetry)
		PropertyFile.setString("DeployerClient.HttpDeployerRetry",
		    "true");

	      newOut.close();
	      newErr.close();
	      System.setOut(oldOut);
	      System.setErr(oldErr);
	      }

	      Log.info.msg(LOG_TAG,"Auto deployed Deployer EJB to " +
			   "container: " + jmxContainer.getName());

	      // Staying in the loop makes the next pass build a fresh client and check the deployed
	      // version again.
	      retry = true;
	      retries++;
	    }
	    // We must trap all Deployer invoked exceptions
	    catch(Throwable t)
	    {
	      Log.err.msg(LOG_TAG,"Auto deployment to container [" +
			  jmxContainer.getName() + "] failed: " +
			  t.getMessage());
	      // Count the failed attempt so the retry limit still applies
	      retries++;
	    }
	  }
	}

	// Retries are bounded by autoDeployMaxAttempts
      } while(retry);

    // Deployer client factory failed.
    return null;
  }
}
