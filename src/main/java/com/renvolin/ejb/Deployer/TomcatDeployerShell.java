/*
 * Runs deployer shell commands against Tomcat. The constructor settles the admin URL. Each do*
 * command validates its arguments and hands an anonymous ClientCall to execOnAllTargets, which
 * creates a TomcatDeployerClient for every target name and runs the call through it. The first
 * client created in a run first removes and reinstalls the HttpDeployer web application through
 * the Tomcat manager (doEJBUndeploy, then doEJBDeploy) and records this in deployedEJB, so later
 * targets reuse it. A failure on one target is logged and does not stop the others. main
 * initialises properties and logging, runs exec and maps the outcome to an exit status.
 */
package com.renvolin.ejb.Deployer;

import com.renvolin.crypto.PropertyDecryptionProcessor;
import com.renvolin.mips.jmx.bea.WebLogicMBeanHomeHelper;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.ejb.CreateException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;

import lombok.SneakyThrows;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.auth.AuthScope;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.multipart.FilePart;
import org.apache.commons.httpclient.methods.multipart.MultipartRequestEntity;
import org.apache.commons.httpclient.methods.multipart.Part;


import weblogic.management.MBeanHome;
import weblogic.management.runtime.ServerRuntimeMBean;

/**
 * Command line interface for the Tomcat deployer functionality
 */
public class TomcatDeployerShell extends DeployerShell
{
    /** trace tag for this class */
    private static final String LOG_TAG = "TomcatDeployerShell";

    /** default location of the HttpDeployer web application, relative to the home directory */
    public static final String DEFAULT_SOURCE_HTTP_DEPLOYER = Util.fileName("deploy/HttpDeployer.war");
    
    /** Weblogic MIP profile used connecting to admin server */
    public static final String WEBLOGIC_MIP_PROFILE_NAME = "JMXProf1";
    
    /** Tomcat connection information, as discovered through the MIP profile */
    private String _protocol;
    private String _host;
    /**
     * The port stays a string and is appended verbatim into _adminurl, so it is never parsed or
     * range-checked.
     */
    private String _port;

    /**
     * DeployerShell constructor
     * @param args command line arguments
     *
     * @exception IOException if a communication error occurs while
     *  communicating with retrieving admin server information
     */
    protected TomcatDeployerShell(String[] args) throws IOException
    {
        // The base constructor receives the MIP profile name first; the check below relies on
        // _adminurl as the base constructor left it.
        super(args, WEBLOGIC_MIP_PROFILE_NAME);

	// The three parts are read from the profile only when no admin URL is set; when a URL is
	// given, _protocol, _host and _port remain null.
	if (_adminurl == null) 
	{
		// no admin url given, build it from the profile settings

		//look for tomcat protocol in config file but default to "http"
		_protocol= getConfigParameter(WEBLOGIC_MIP_PROFILE_NAME ,"protocol");
		// An empty setting falls back to the default, and the same applies to host and port below.
		if(Util.isEmpty(_protocol)) {_protocol="http";}
		//look for tomcat host in config file but default to "localhost"
		_host= getConfigParameter(WEBLOGIC_MIP_PROFILE_NAME ,"host");
		if(Util.isEmpty(_host)) {_host="localhost";}
		//look for tomcat port in config file but default to "8080"
		_port= getConfigParameter(WEBLOGIC_MIP_PROFILE_NAME ,"port");
		if(Util.isEmpty(_port)) {_port="8080";}

		_adminurl = new StringBuffer()
			.append(_protocol).append("://")
			.append(_host).append(":")
			.append(_port).toString();
	}
	
    }

    /**
     * Utility class used for executing operations against all target servers
     */
    public abstract class ClientCall
    {
	/**
	 * executes the method implemented by callHook against the
	 * specified clientRef
	 * @param clientRef reference to the jagent client to be used in
	 *  making the call
	 *
	 * @return value returned by the call against callHook
	 *
	 * @exception CreateException if a create exception occurs during
	 *  reference creation
	 * @exception NamingException if a naming exception occurs during
	 *  reference creation
	 * @exception IOException if a communication error occurs while
	 *  communicating with the jagent
	 */
	final Object call(TomcatDeployerClient clientRef)
	    throws CreateException, NamingException, IOException
	{
	    // This final wrapper gives every operation the same entry point; exceptions from callHook
	    // pass straight through to execOnAllTargets, which logs them.
	    return callHook(clientRef);
	}
        /**
	 * implemented by subclasses with the operation to run against
	 * a target
	 * @param clientRef reference to the jagent client
	 *
	 * @exception CreateException if a create exception occurs during
	 *  reference creation
	 * @exception NamingException if a naming exception occurs during
	 *  reference creation
	 * @exception IOException if a communication error occurs while
	 *  communicating with the jagent
	 */
	abstract Object callHook(TomcatDeployerClient clientRef)
	    throws CreateException, NamingException, IOException;

	/**
	 * returns the name used to identify the operation in a trace
	 * @return name used to identify the operation in a trace
	 */
	abstract String getName();
    }

    /**
     * Returns a list of target servers to deploy applications to
     * @return a list of target servers to deploy applications to
     * @exception Exception if a problem occurs while
     *  determining target servers
     */
    protected Collection getTargetServerMBeans() throws Exception
    {
    	// A HashSet collapses duplicate target names, so a target listed twice is processed once,
    	// and the iteration order need not match the command-line order.
    	Collection targetMBeans = new HashSet();

	//Obtain the collection of available target servers
		Iterator itTargets = _targets.iterator();

		while(itTargets.hasNext())
		{
			String targetName = (String)itTargets.next();
			// Names are added as plain strings and no MBean lookup happens, so callers cast the
			// elements to String.
			targetMBeans.add(targetName);
		}

	return targetMBeans;
    }
    
     /**
     * Verify to make sure configuration could be found for all users 
     * specified targets. Exception is thrown for corresponding missing targets
     * @param targetMBeans beans returned by getTargetServerMBeans
     */
    protected void checkAllTargetsFound(Collection targetMBeans)
    {
    	List missingTargets = new ArrayList();
    	// Elements are copied into a set so that each membership test below is a hash lookup
    	// rather than a scan of the collection.
    	Set targetSet = new HashSet();
    	Iterator it = targetMBeans.iterator();
    	while(it.hasNext())
    	{
			String serverName = (String)it.next();
			targetSet.add(serverName);
    	}
    	// Every name in _targets that is absent from targetMBeans is collected; for example,
    	// targets [a, b] checked against {a} gives missingTargets [b] and the exception below.
    	Iterator itTargets = _targets.iterator();
    	while(itTargets.hasNext())
    	{
			String targetName = (String)itTargets.next();
			if(!targetSet.contains(targetName))
			{
				missingTargets.add(targetName);
			}
    	}
    	
		if(missingTargets.size() > 0)
		{
	    	// One exception reports all missing names at once; when thrown from execOnAllTargets,
	    	// nothing has run against any target yet.
	    	throw new IllegalArgumentException("Cannot find configuration for"
				+" the following targets: " + missingTargets
				+ ".  Please check the target names and try again");
		}
    }

    /**
     * Returns the server runtime MBeans of the admin server, keyed by name
     * @return map of server name to ServerRuntimeMBean
     */
    protected Map getServerRuntimeMap()
    {
	// Connects to the admin server with the shell's credentials and admin URL; every ServerRuntime
	// MBean it reports becomes one map entry.
	MBeanHome home = WebLogicMBeanHomeHelper.getAdminServerMBeanHome(_username, _password, _adminurl);
        Collection serverRuntimeMBeans = home.getMBeansByType("ServerRuntime");
        Map runtimeMap = new HashMap();
        Iterator it = serverRuntimeMBeans.iterator();
	while(it.hasNext())
	{
            ServerRuntimeMBean runtime = (ServerRuntimeMBean)it.next();
            // Runtimes that share a name overwrite each other, and the last one seen wins.
            runtimeMap.put(runtime.getName(), runtime);
	}
        return runtimeMap;
    }

    /**
     * Extracts the host address portion of a node id
     * @param nodeID node id, optionally prefixed by a name and a slash
     * @return the part after the first slash, or the whole node id
     */
    protected String getHostAddress(String nodeID)
    {
        if (nodeID == null) {
            throw new IllegalArgumentException("Null node id");
        }
        String hostAddress = null;
        // The split is at the first slash only: node/host1 gives host1, a/b/c gives b/c, and host1
        // with no slash is returned unchanged. A trailing slash, as in node/, gives an empty
        // string.
        int slashIndex = nodeID.indexOf("/");
        if (slashIndex != -1) {
            hostAddress = nodeID.substring(slashIndex + 1);
        } else {
            hostAddress = nodeID;
        }
        return hostAddress;
    }

    /**
     * Executes a ClientCall on all targets
     * @param callObj object whose callHook will be executed on all targets
     * @exception Exception if a problem occurs executing the call on all
     *  targets
     */
    private void execOnAllTargets(ClientCall callObj) throws Exception
    {

        // The printed text comes from getObscuredArgs rather than from the raw command-line
        // arguments.
        String obscuredArgs = getObscuredArgs();
        System.out.println("Executing:" + obscuredArgs);

	// The target checks run before any client is created, so a bad target name aborts the whole
	// command with nothing executed.
	Collection targetMBeans = getTargetServerMBeans();
	checkAllTargetsFound(targetMBeans);
        Iterator it = targetMBeans.iterator();

		while(it.hasNext())
        {
            String serverName = (String)it.next();
	    // the HttpDeployer servlet is expected at its default context
            String url = _adminurl + "/" + "HttpDeployer/HttpDeployerServlet";

            // getClient sits outside the try, so an exception while creating a client ends the
            // loop and propagates, unlike failures inside the call.
            TomcatDeployerClient client = getClient(url, _username, _password);
            boolean success = false;

		try
		{
                Log.info.msg(LOG_TAG, "Start " + callObj.getName() + " against "
                             + serverName + " (" + url + ")");
		// The call's return value is ignored; every callHook in this class returns null and
		// reports through stdout or through the client.
		callObj.call(client);
		success = true;
            } catch (Exception e)
		{
                // Exceptions are logged and swallowed so the remaining targets still run; the
                // command as a whole does not fail because of them.
                Log.recordException(e, LOG_TAG);
		}finally
		{
		    // The client is closed whether or not the call succeeded. success is set only after
		    // call returns, so any exception produces the failure message.
		    client.close();
		    if (!success)
		    {
                        Log.err.msg(LOG_TAG, "Failure occurred during " + callObj.getName()
                                    + " call");
		    }
                    Log.info.msg(LOG_TAG, "End " + callObj.getName() + " against "
                                 + serverName + " (" + url + ")");
		}
        }
    }
    
    /**
     * returns a TomcatDeployerClient reference at the url specified
     * @param serverurl server to create a reference to
     * @param username username to use in authentication to the jagent interface
     * @param password password to use in authentication to the jagent interface
     *
     * @exception Exception if the reference cannot be created or the
     *  HttpDeployer cannot be deployed
     */
    private TomcatDeployerClient getClient(String serverurl, String username, String password)
        throws Exception
    {
		TomcatDeployerClient client;
		try
		{
	    // The five-argument constructor is tried first; a RemoteException from it leads to the
	    // catch branch below.
	    client = new TomcatDeployerClient(null, username, password, "http", serverurl);
	    // deployedEJB makes the reinstall happen once per shell run: the first target triggers
	    // undeploy and deploy, and later targets skip both.
	    if (!deployedEJB)
	    {
		// doEJBDeploy begins with its own doEJBUndeploy, so the web application is removed twice
		// before the upload. Both methods report errors without throwing, so this path continues
		// even if a manager call fails.
		doEJBUndeploy();
		doEJBDeploy();
		// After the upload the client is rebuilt and replaces the one built above.
		client = new TomcatDeployerClient(null, username, password, "http", serverurl);
		deployedEJB = true;
	    }
		} catch (RemoteException e)
		{
            Log.warn.msg(LOG_TAG, "Deployer EJB not found, attempting to deploy"
                         + " using weblogic.Deployer");
	    // After a RemoteException the application is deployed and a fresh five-argument client is
	    // built. A second RemoteException here leaves the method unhandled.
	    doEJBDeploy();
	    client = new TomcatDeployerClient(null, username, password, "http", serverurl);
	    deployedEJB = true;
            Log.info.msg(LOG_TAG, "Deployer EJB found successfully");
		}

		return client;
    }

    /**
     * Deploys the agent and MX4J to all target server(s)
     * @exception Exception if a communication error occurs during
     *  deployment
     */
    protected void doDeploy() throws Exception
    {       
        // Both argument checks come before execOnAllTargets, so an invalid target list or agent
        // directory stops the command before any client is created or any upload happens.
        validateTargetsArg();
	validateAgentDirArg();
	execOnAllTargets(new ClientCall()
	{
	        Object callHook(TomcatDeployerClient clientRef)
		throws CreateException, NamingException, IOException
	{
	    // This string is used in the generated jar name and is passed to
	    // generateDeployableJAgentJar.
	    String version = "Sun";

	    // The core jars are retrieved from _localAgentDir and the default source before the
	    // deployable jar is generated, in the same order as in doCopy.
	    clientRef.retrieveCoreJAgentJars(_localAgentDir, TomcatDeployerClient.DEFAULT_SOURCE_AGENT);

        Date date = new Date();
        // A new formatter is created per call rather than shared. The pattern gives the month
        // abbreviation, day, year, hours, minutes, seconds and milliseconds joined by underscores;
        // the month text follows the default locale.
        SimpleDateFormat sfmt = new SimpleDateFormat("MMM_dd_yyyy_HH_mm_ss_SSS");
        String formattedDate = sfmt.format(date);
        // The suffix is Tomcat_, then the version, an underscore and the timestamp, so runs get
        // distinct names down to the millisecond.
        String fileExt = new StringBuffer().append("Tomcat_").append(version)
            .append("_").append(formattedDate).toString();
        clientRef.generateDeployableJAgentJar("tomcat",fileExt,version);
	    clientRef.copyAgent(_agentdir, _gcmon);
	    clientRef.copyMX4J(_version);
	    // The GC monitor shared library is copied only when _gcmon is set; _gcmon is also passed
	    // to copyAgent above.
	    if(_gcmon)
	    {
	     	clientRef.copyGCMonSharedLibrary();
	    }
	    // Enabling comes last, after every file is in place; doCopy performs the same steps
	    // without this one.
	    clientRef.enableAgent(_agentdir);
	    return null;
	}
		String getName(){return "deploy";}
	    });
	}

    /**
     * Undeploys and then deploys the HttpDeployer web application through
     * the Tomcat manager at the admin url.
     * @exception Exception if a problem occurs while validating the targets
     */
    protected void doEJBDeploy() throws Exception
    {
		// Targets are validated even though the upload goes only to _adminurl and no target name
		// is used below.
		validateTargetsArg();
		// Any existing HttpDeployer is removed first so the upload installs it fresh; errors there
		// are printed and do not stop the upload.
		doEJBUndeploy();
		
		String renvolinHome = PropertyFile.getHome();
		// An unset _ejbPath is filled in with the default and stays set on the shell for later
		// calls.
		if (_ejbPath == null)
		{
		_ejbPath = DEFAULT_SOURCE_HTTP_DEPLOYER;
		}

		PostMethod filePost = null;
		boolean success = false;
		try
		{
			// The war path is always resolved under the home directory and joined with the
			// platform separator.
			File localDeployerFile = new File(renvolinHome + File.separator + _ejbPath);
			String formFieldName = null;
			//formFieldName for Tomcat 4 is installWar, otherwise deployWar
			String majorVersion = getMajorVersion();
			// A Tomcat major version of 4 uses the field installWar; any other value, including
			// null, uses deployWar.
			if(majorVersion != null && majorVersion.equals("4"))
			formFieldName = "installWar";
			else  
			formFieldName = "deployWar";

			String targetURL = _adminurl + "/manager/html/upload";
			Log.info.msg(LOG_TAG, "Deploying " + localDeployerFile.getAbsolutePath() + " to " + _adminurl );
			Part[] parts = {new FilePart(formFieldName, localDeployerFile)};
        	filePost = new PostMethod(targetURL);
        	
        	if( filePost != null)
        	{
        	// The war is sent as a single multipart part under the chosen field name.
        	filePost.setRequestEntity(new MultipartRequestEntity(parts, filePost.getParams()));
            	HttpClient client = new HttpClient();
            	// The credentials apply to any host and realm, and setDoAuthentication lets the
            	// client answer the manager's authentication challenge.
            	client.getState().setCredentials(AuthScope.ANY, new UsernamePasswordCredentials(_username, _password));
            	filePost.setDoAuthentication( true );
            	int status = client.executeMethod(filePost);
            	// Only status 200 counts as success; any other code leaves success false, which
            	// the finally block reports without throwing.
            	if (status == HttpStatus.SC_OK)
            	{
            		success = true;
            	}
		}
           
		} catch (IOException ex)
		{
        	// The exception is logged and the method returns normally, so callers such as
        	// getClient carry on; the finally block still logs the failure and releases the
        	// connection.
        	Log.err.recordException(ex, LOG_TAG);
        	return;
		} catch (Exception ex)
		{
        	Log.err.recordException(ex, LOG_TAG);
        	return;
		}
		finally
		{
		if (success)
		{
			Log.info.msg(LOG_TAG, "HttpDeployer deployed successfully at context /HttpDeployer");
		} 
		else
		{
		    Log.err.msg(LOG_TAG, "HttpDeployer deploy failed");
		}
		// The connection is released in every case once the method object exists.
		if (filePost != null)
			filePost.releaseConnection();
		}
    }

    /**
     * Deploys the gcmon changes to all targets: java options, the gcmon
     * shared library and enabling the agent
     * @exception Exception if a communication error occurs during
     *  deployment
     */
    protected void doDeployGCMon() throws Exception
    {       
	// Unlike doDeploy, this copies java options rather than the agent, and it copies the GC
	// monitor library whether or not _gcmon is set.
	validateTargetsArg();
	validateAgentDirArg();
	execOnAllTargets(new ClientCall()
	{
	    Object callHook(TomcatDeployerClient clientRef)
		throws CreateException, NamingException, IOException
	    {
		clientRef.copyJavaOptions(_agentdir, _gcmon);
	     	clientRef.copyGCMonSharedLibrary();
	     	clientRef.enableAgent(_agentdir);
		return null;
	    }
	    String getName(){return "deployGCMon";}
	});
    }

    /**
     * Copies agent files to remote server(s)
     * @exception Exception if a communication error occurs during
     *  deployment
     */
    protected void doCopy() throws Exception
    {
	// These are the same checks as doDeploy, because the same copy steps follow; only the final
	// enable step is left out.
	validateTargetsArg();
	validateAgentDirArg();
	execOnAllTargets(new ClientCall()
	{
	    Object callHook(TomcatDeployerClient clientRef)
		throws CreateException, NamingException, IOException
	    {
	     	String version = "Sun";

	     	clientRef.retrieveCoreJAgentJars(_localAgentDir, TomcatDeployerClient.DEFAULT_SOURCE_AGENT);

            Date date = new Date();
            SimpleDateFormat sfmt = new SimpleDateFormat("MMM_dd_yyyy_HH_mm_ss_SSS");
            String formattedDate = sfmt.format(date);
            String fileExt = new StringBuffer().append("Tomcat_").append(version)
                .append("_").append(formattedDate).toString();
            clientRef.generateDeployableJAgentJar("tomcat",fileExt,version);
	    clientRef.copyAgent(_agentdir, _gcmon);
	    clientRef.copyMX4J(_version);
	    if(_gcmon)
	    {
	     	clientRef.copyGCMonSharedLibrary();
	    }
	    // The agent's enabled state is left unchanged; doEnable or doDeploy turn it on.
	    return null;
	    }
	    String getName(){return "copy";}
	});
    }

    /**
     * Copies agent log files to local filesystem
     * @exception Exception if a communication error occurs during the copy
     */
    protected void doCopyLogs() throws Exception
    {
	validateTargetsArg();
    // Only a local path is needed because copyLogs brings the logs to the local filesystem; no
    // agent directory is checked.
    validateLocalPathArg();
	execOnAllTargets(new ClientCall()
	{
	    Object callHook(TomcatDeployerClient clientRef)
		throws CreateException, NamingException, IOException
	    {
		copyLogs(clientRef);
		return null;
	    }
	    String getName(){return "copyLogs";}
	});
    }

    /**
     * Copies file from remote filesystem to local filesystem
     * @exception Exception if a communication error occurs during the copy
     */
    protected void doCopyFile() throws Exception
    {
	validateTargetsArg();
    validateLocalPathArg();
    // The remote path is the source and the local path the destination of copyFile, so both must
    // be valid.
    validateRemotePathArg();
	execOnAllTargets(new ClientCall()
	{
	    Object callHook(TomcatDeployerClient clientRef)
		throws CreateException, NamingException, IOException
	    {
		copyFile(clientRef);
		return null;
	    }
	    String getName(){return "copyFile";}
	});
    }

    /**
     * Writes local file to remote filesystem
     * @exception Exception if a communication error occurs during the put
     */
    protected void doPutFile() throws Exception
    {
	validateTargetsArg();
    validateLocalPathArg();
    // These are the same checks as doCopyFile with the direction reversed: putFile writes the
    // local file to the remote path.
    validateRemotePathArg();
	execOnAllTargets(new ClientCall()
	{
	    Object callHook(TomcatDeployerClient clientRef)
		throws CreateException, NamingException, IOException
	    {
		putFile(clientRef);
		return null;
	    }
	    String getName(){return "putFile";}
	});
    }

    /**
     * Lists the contents of a media on the remote filesystem on the specified
     * target servers
     * @exception Exception if a communication error occurs during the list
     */
    protected void doListFile() throws Exception
    {
	validateTargetsArg();
    // A listing needs only the remote path; no local path is validated.
    validateRemotePathArg();
	execOnAllTargets(new ClientCall()
	{
	    Object callHook(TomcatDeployerClient clientRef)
		throws CreateException, NamingException, IOException
	    {
		listFile(clientRef);
		return null;
	    }
	    String getName(){return "listFile";}
	});
    }

    /**
     * Enables the agent on all selected target server(s)
     * @exception Exception if a communication error occurs during the
     *  enable operation
     */
    protected void doEnable() throws Exception
    {
	validateTargetsArg();
	// enableAgent takes the agent directory, so it is validated here, unlike in doDisable.
	validateAgentDirArg();
	execOnAllTargets(new ClientCall()
	{
	    Object callHook(TomcatDeployerClient clientRef)
		throws CreateException, NamingException, IOException
	    {
		clientRef.enableAgent(_agentdir);
		return null;
	    }
	    String getName(){return "enable";}
	});
    }

    /**
     * reports whether the agent is enabled on each of the target
     * servers
     * @exception Exception if a communication error occurs during the
     *  operation
     */
    protected void doPrintStatus() throws Exception
    {
	validateTargetsArg();
	execOnAllTargets(new ClientCall()
	{
	    Object callHook(TomcatDeployerClient clientRef)
		throws CreateException, NamingException, IOException
	    {
		// The status is printed as returned, one result per target, in the set's iteration order.
		System.out.println(clientRef.getStatus());
		return null;
	    }
	    String getName(){return "printStatus";}
	});
    }

    /**
     * Prints remote system properties on all selected target server(s)
     * @exception Exception if a communication error occurs during the print
     */
    protected void doPrintRemoteSystemProperties() throws Exception
    {
	validateTargetsArg();
	execOnAllTargets(new ClientCall()
	{
	    Object callHook(TomcatDeployerClient clientRef)
		throws CreateException, NamingException, IOException
	    {
		System.out.println("Remote system properties: ");
		Properties props = clientRef.getSystemProperties();
		// Entries print as key=value, one per line, in the Properties hash order rather than
		// sorted.
		Iterator it = props.entrySet().iterator();
		while(it.hasNext())
		{
		    Map.Entry entry = (Map.Entry)(it.next());
		    System.out.print(entry.getKey());
		    System.out.print('=');
		    System.out.println(entry.getValue());
		}
		return null;
	    }
	    String getName(){return "printRemoteSystemProperties";}
	});
    }

    /**
     * disables the agent on all selected target server(s)
     * @exception Exception if a communication error occurs during the disable
     */
    protected void doDisable() throws Exception
    {
	validateTargetsArg();
	// disableAgent takes no directory, so only the targets are checked.
	execOnAllTargets(new ClientCall()
	{
	    Object callHook(TomcatDeployerClient clientRef)
		throws CreateException, NamingException, IOException
	    {
		clientRef.disableAgent();
		return null;
	    }
	    String getName(){return "disable";}
	});
    }

    /**
     * Removes the agent and MX4J from all selected target server(s)
     * @exception Exception if a communication error occurs during the removal
     */
    protected void doRemove() throws Exception
    {
	validateTargetsArg();
	validateAgentDirArg();
	execOnAllTargets(new ClientCall()
	{
	    Object callHook(TomcatDeployerClient clientRef)
		throws CreateException, NamingException, IOException
	    {
		// The agent is removed first, then MX4J; MX4J is identified by _version, as in copyMX4J.
		clientRef.removeAgent(_agentdir);
		clientRef.removeMX4J(_version);
		return null;
	    }
	    String getName(){return "remove";}
	});
    }
    
    /**
     * Undeploys the HttpDeployer web application through the Tomcat manager
     */
    protected void doEJBUndeploy()
    {
		try
		{
			//Creating the Basic Authentication string
	        String authString = _username + ":" + _password;
	        // The Basic authorization header is built by hand from username:password,
	        // Base64-encoded, because a plain URLConnection is used here.
	        String        encoding = java.util.Base64.getEncoder().encodeToString(authString.getBytes());

	        String url = null;
			String majorVersion = getMajorVersion();
			// Version 4 managers take the remove command and later ones take undeploy; a null
			// version selects undeploy.
			if(majorVersion != null && majorVersion.equals("4"))
			{
    			url = _adminurl + "/manager/remove?path=/";
			}
			else
			{
    			url = _adminurl + "/manager/undeploy?path=/";
			}

			url += "HttpDeployer";
			URL servlet = new URL(url);
			URLConnection conn = servlet.openConnection();
			conn.setRequestProperty("Authorization", "Basic " + encoding);
			// Reading the input stream sends the request; the manager's text reply is echoed to
			// stdout line by line.
			InputStream content = conn.getInputStream();
			try (BufferedReader in   =
				new BufferedReader (new InputStreamReader (content)))
			{
				String line;
				while ((line = in.readLine()) != null)
				{
					System.out.println(line);
				}
			}
		} catch (MalformedURLException e)
		{
			// Every failure ends as a printed message and the method returns normally, so
			// doEJBDeploy continues with its upload.
			System.err.println("Invalid URL");
		} catch (IOException e)
		{
			System.err.println("Error reading URL");
		} catch (Exception e)
		{
			System.err.println(e);
		}

    }

    protected void doListServers() throws Exception
    {
    }

    /**
     * Queries remote system for the agent directory configured
     * @exception Exception is thrown if the operation fails
     */
    protected void doGetAgentDir() throws Exception
    {
	validateTargetsArg();
	// Like the other query commands below, only targets are validated before the helper runs
	// through each client.
	execOnAllTargets(new ClientCall()
	{
	    Object callHook(TomcatDeployerClient clientRef)
		throws CreateException, NamingException, IOException
	    {
		getAgentDir(clientRef);
		return null;
	    }
	    String getName(){return "getAgentDir";}
	});
    }

    /**
     * Determines the file separator used by the remote system
     * @exception Exception is thrown if the operation fails
     */
    protected void doGetFileSeparator() throws Exception
    {
	validateTargetsArg();
	execOnAllTargets(new ClientCall()
	{
	    Object callHook(TomcatDeployerClient clientRef)
		throws CreateException, NamingException, IOException
	    {
		getFileSeparator(clientRef);
		return null;
	    }
	    String getName(){return "getFileSeparator";}
	});
    }

    /**
     * Determines the version of the deployer deployed to the remote
     * server(s)
     * @exception Exception is thrown if the operation fails
     */
    protected void doGetDeployerVersion() throws Exception
    {
	validateTargetsArg();
	execOnAllTargets(new ClientCall()
	{
	    Object callHook(TomcatDeployerClient clientRef)
		throws CreateException, NamingException, IOException
	    {
		getDeployerVersion(clientRef);
		return null;
	    }
	    String getName(){return "getDeployerVersion";}
	});
    }

    /**
     * Determines the version of the agent deployed to the remote
     * server(s)
     * @exception Exception is thrown if the operation fails
     */
    protected void doGetAgentVersion() throws Exception
    {
	validateTargetsArg();
	execOnAllTargets(new ClientCall()
	{
	    Object callHook(TomcatDeployerClient clientRef)
		throws CreateException, NamingException, IOException
	    {
		getAgentVersion(clientRef);
		return null;
	    }
	    String getName(){return "getAgentVersion";}
	});
    }

    /**
     * Generates thread dump on remote server(s)
     * @exception Exception is thrown if the operation fails
     */
    protected void doThreadDump() throws Exception
    {
	validateTargetsArg();
	// The dump commands validate only the targets; the dump itself is produced on the remote side
	// through the client.
	execOnAllTargets(new ClientCall()
	{
	    Object callHook(TomcatDeployerClient clientRef)
		throws CreateException, NamingException, IOException
	    {
		generateThreadDump(clientRef);
		return null;
	    }
	    String getName(){return "generateThreadDump";}
	});
    }

    /**
     * Generates heap dump on remote server(s)
     * @exception Exception is thrown if the operation fails
     */
    protected void doHeapDump() throws Exception
    {
	validateTargetsArg();
	execOnAllTargets(new ClientCall()
	{
	    Object callHook(TomcatDeployerClient clientRef)
		throws CreateException, NamingException, IOException
	    {
		generateHeapDump(clientRef);
		return null;
	    }
	    String getName(){return "generateHeapDump";}
	});
    }

    /**
     * Generates java system dump on remote server(s)
     * @exception Exception is thrown if the operation fails
     */
    protected void doJavaSystemDump() throws Exception
    {
	validateTargetsArg();
	execOnAllTargets(new ClientCall()
	{
	    Object callHook(TomcatDeployerClient clientRef)
		throws CreateException, NamingException, IOException
	    {
		generateJavaSystemDump(clientRef);
		return null;
	    }
	    String getName(){return "generateJavaSystemDump";}
	});
    }

    /**
     * PrintStream used to suppress SecurityException from System.exit calls
     * in weblogic.Deployer
     */
    public static class SuppressNoExitSecExPrintStream extends PrintStream
    {
        /**
         * Any single write containing this text starts suppression.
         */
        public static final String IGNORE_MESSAGE 
            = "Ignore this security exception";

        /**
         * This flag is set when the marker is seen and stays set while stack-frame lines follow;
         * the state belongs to each stream instance.
         */
        private boolean ignoreFollowingStackTrace = false;

        public SuppressNoExitSecExPrintStream(PrintStream out)
        {
            super(out);
        }

        public void write(byte[] buf, int off, int len)
        {
            // Each write call is judged as a whole, decoded with the platform default charset, so
            // filtering depends on how the writer splits its output into calls.
            String line = new String(buf, off, len);
            if (line.indexOf(IGNORE_MESSAGE) != -1) {
                // this line is part of an ignored security exception
                ignoreFollowingStackTrace = true;
                return;                
            } else if (ignoreFollowingStackTrace) {
                // Example: after the marker, a write starting with a tab and at, or one that is
                // exactly CR LF, is dropped. A lone LF or any other text clears the flag and is
                // printed.
                if (line.startsWith("\tat ")
                    || (len == 2 && buf[off] == '\r' && buf[off + 1] == '\n'))
                {
                    // following a security exception
                    return;
                }
                ignoreFollowingStackTrace = false;
            }
            super.write(buf, off, len);
        }
    }

    /**
     * Calls weblogic.Deployer.main with the specified adminurl, username,
     * password and extra arguments
     * @param adminurl weblogic adminurl required for the operation
     * @param username weblogic username required for the operation
     * @param password weblogic password required for the operation
     * @param extraArgs additional arguments to pass to 
     *  weblogic.Deployer.main
     */
    @SneakyThrows
    private static void callWeblogicDeployer(String adminurl
                                             , String username
                                             , String password
                                             , String[] extraArgs)
    {
        // Six fixed slots come before the extra arguments: flag and value for adminurl, username
        // and password, in that order, so the password always sits at index 5.
        String[] args = new String[extraArgs.length + 6];
        args[0] = "-adminurl";
        args[1] = adminurl;
        args[2] = "-username";
        args[3] = username;
        args[4] = "-password";
        args[5] = password;
        System.arraycopy(extraArgs, 0, args, 6, extraArgs.length); 
        // The clone is a separate array, so masking index 5 for the log leaves the real password
        // in args.
        String[] obscuredArgs = args.clone();
        obscuredArgs[5] = "********";
        // The current security manager and streams are saved so the finally block can restore them
        // even if the deployer throws.
        SecurityManager oldSecurityManager = System.getSecurityManager();
        PrintStream oldStdOut = System.out;
        PrintStream oldStdErr = System.err;
        boolean success = false;
        try {
            // Installs a NoExitSecurityManager that wraps the previous manager and carries the
            // marker text the filtering streams look for.
            System.setSecurityManager(new NoExitSecurityManager(
                                          oldSecurityManager
                                          , SuppressNoExitSecExPrintStream.IGNORE_MESSAGE));
            // Both streams are wrapped after the security manager is set, so output produced on
            // the deployer's exit path passes through the filter.
            System.setOut(new SuppressNoExitSecExPrintStream(System.out));
            System.setErr(new SuppressNoExitSecExPrintStream(System.err));
            Log.info.msg(LOG_TAG, "Calling weblogic.Deployer.main("
                         + Arrays.asList(obscuredArgs) + ")");
            // success or failure is signalled only through exceptions
            weblogic.Deployer.main(args);
            // The call counts as successful only when main returns or a SecurityException is
            // caught. Any other exception skips both assignments, is logged as a failure in
            // finally and then propagates unchecked through SneakyThrows.
            success = true;
        } catch (SecurityException eatme) {
            // thrown when weblogic calls System.exit via our custom
            // security manager
            success = true;
        } finally {
            // Restoration always runs, in reverse order of installation, so later output and exits
            // behave as they did before the call.
            System.setErr(oldStdErr);
            System.setOut(oldStdOut);
            System.setSecurityManager(oldSecurityManager);
            if (success) {
                Log.info.msg(LOG_TAG, "Call to weblogic.Deployer.main succeeded");
            } else { 
                Log.err.msg(LOG_TAG, "Call to weblogic.Deployer.main failed");
            }
        }
    }
    
    /**
     * Main method for the TomcatDeployerShell, calls exec on an instance of the
     * TomcatDeployerShell.
     *    
     * @param args command line arguments
     * @exception IOException if initialization fails
     */
    public static void main(String[] args) throws IOException
    {
        //init logging and property file
        
        PropertyDecryptionProcessor propDecryptionProcessor = new PropertyDecryptionProcessor();
        // Properties are loaded with a decryption processor before the home directory is read or
        // the shell is built.
        PropertyFile.init(propDecryptionProcessor, false);

        String renvolinHome = PropertyFile.getHome();
        // Logging is set up under the home directory, in the log subdirectory, as
        // deployershell-log.csv, before the shell exists, so every later Log call has a
        // destination.
        Log.init(renvolinHome, "log", "deployershell-log.csv");
	try
	{
	    // Constructor failures reach the same handlers as exec failures.
	    DeployerShell deployerShell = new TomcatDeployerShell(args);
	    deployerShell.exec();
	} catch(NameNotFoundException e)
	{
	    // A NameNotFoundException from construction or exec gets this specific hint; it is caught
	    // before the generic Throwable handler.
	    System.err.println("Deployer EJB not found.  Resolve any errors"
                               + " that have occurred or manually deploy the"
                               + " deployer ejb before attempting this"
                               + " command again.");
	    // System.exit does not return, so the finally block with Log.deinit runs only when exec
	    // completes normally.
	    System.exit(1);
	} catch(Throwable t)
	{
	    System.err.println("Exception during exec(), see log for details");
	    Log.recordException(t, "Exception during exec()");
	    System.exit(1);
	}
        finally
        {
            Log.deinit();
        }
        // Exit status 0 is reached only after a normal exec and Log.deinit; errors exit with
        // status 1 above.
        System.exit(0); 
    }
}
