/*
 * Connects to a WebLogic server's deployer service and uses it to install, enable, disable and
 * remove a monitoring agent on managed servers. Every constructor connects at once.
 * connectToDeployer picks an HTTP deployer when the protocol is "http" and otherwise looks up an
 * EJB through JNDI. When a property allows it, a failed JNDI lookup falls back to an HTTP deployer
 * URL built from the server URL. With _deployer and _remoteFileSeparator set, copyAgent and
 * copyJavaOptions push files to the server machine, and enableAgent and disableAgent edit start
 * arguments and classpath through ServerStartMBean when a node manager exists, or edit script
 * files otherwise. The configureNodeManager and gcmonEnabled flags set by the copy methods steer a
 * later enableAgent call on the same instance, so call order matters.
 */
package com.renvolin.ejb.Deployer;

import com.renvolin.mip.LoadCORBAImplClass;
import com.renvolin.util.ClassLoaderHelper;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.rmi.RemoteException;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import weblogic.jndi.Environment;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.ServerStartMBean;
import weblogic.management.runtime.ServerRuntimeMBean;

/**
 * Relies on the inherited _deployer, _remoteFileSeparator and configureNodeManager fields and on
 * DeployerClient.ServerData and the remote file helpers.
 */
public class BEADeployerClient8 extends DeployerClient
{
    public static final String AGENT_PLATFORM = "bea";
    /**
     * Relative agent directory resolved under PropertyFile.getHome() whenever a caller passes a
     * null localAgentPath.
     */
    public static final String DEFAULT_SOURCE_AGENT = Util.fileName("deploy/agent/bea");
    private static final String LOG_TAG = "BEADeployerClient8";

    /**
     * Older marker pair; stripRenvolinJvmArgs still recognises it so arguments written by the older
     * form can be removed.
     */
    public static final String OLD_BEGIN_RENVOLIN_ARGS = "-DbeginRenvolin ";
    public static final String OLD_END_RENVOLIN_ARGS = " -DendRenvolin ";

    /**
     * Markers placed around the generated agent JVM arguments so they can be found and cut out
     * again. The trailing and leading spaces separate them from neighbouring arguments, and the
     * stripping code searches for the trimmed forms.
     */
    public static final String BEGIN_RENVOLIN_ARGS = "-DBEGINACSERA ";
    public static final String END_RENVOLIN_ARGS = " -DENDACSERA ";
    /**
     * Added to the server start classpath by getClassPathArgs, and any classpath entry ending with
     * this name is dropped by stripRenvolinClasspathArgs.
     */
    public static final String ASPECTJ_JAR = "beaaj.jar";
    /**
     * Library jars listed, in this order, after the agent jar on the boot classpath; each is
     * resolved under the target agent home's lib directory.
     */
    public static final String[] _agentLibJars = new String[]
    { "aspectj.jar", "bcel.jar", "axion.jar", "strutslegacy.jar"
    };
    /**
     * Appended only in the pre-9 argument form, and only when the server's Java vendor string
     * contains "BEA". The leading space keeps it apart from the preceding path.
     */
    private static final String JROCKIT_MGMT_OPTIONS = " -Xmanagement:class=com.renvolin.javaagent.JRockitMultiManagement -Dmultimanagement1=class=com.renvolin.javaagent.BEAJavaAgent";

    /**
     * Path appended after the scheme-swapped server URL when retrying over HTTP.
     */
    private static final String DEFAULT_HTTP_DEPLOYER_URI = "HttpDeployer/HttpDeployerServlet";
    /**
     * Boolean property, read with a default of false, that allows the HTTP fallback after a JNDI
     * failure.
     */
    public static final String HTTP_DEPLOYER_RETRY_PROPERTY = "DeployerClient.HttpDeployerRetry";
    public static final String CONFIG_FILE_LIST_PROPERTY = "DeployerClient.ConfigFiles.WebLogic";
    /**
     * Set true by copyJavaOptions and never reset here. While it is true, enableAgent does nothing
     * for servers that have a node manager.
     */
    private boolean gcmonEnabled = false;

    private Environment _env = null;
    private String _serverURL;
    private String _username;
    private String _password;
    /**
     * "http" in any case selects HttpDeployer at _deployerURL. Null or any other value selects the
     * EJB lookup.
     */
    private String _deployerProtocol;
    private String _deployerURL;
    /**
     * Last console answer to the node manager question, shared by copyAgent and removeAgent.
     */
    private String decision;

    /**
     * Leaves the protocol null, so setupDeployer takes the EJB path. A connection failure is
     * thrown from the constructor, so no unconnected instance is returned.
     */
    public BEADeployerClient8(String serverURL, String username, String password) throws Exception
    {
        _serverURL =serverURL;
        _username = username;
        _password = password;
        _deployerProtocol = null;
        _deployerURL = null;
        connectToDeployer();
    }

    public BEADeployerClient8(String serverURL, String username, String password, String deployerProtocol, String deployerURL) throws Exception
    {
        _serverURL =serverURL;
        _username = username;
        _password = password;
        _deployerProtocol = deployerProtocol;
        _deployerURL = deployerURL;
        connectToDeployer();
    }

    /**
     * Keeps only the environment. URL, credentials and deployer settings stay null, so
     * setupDeployer takes the EJB path.
     */
    public BEADeployerClient8(Environment env) throws Exception
    {
        _env = env;
        _serverURL = null;
        _username = null;
        _password = null;
        _deployerProtocol = null;
        _deployerURL = null;
        connectToDeployer();
    }

    DeployerIF deployer() throws RemoteException
    {
        return super.deployer();
    }


	/**
	 * When the CORBA switching in LoadCORBAImplClass is enabled, the whole setup runs while
	 * holding its mutex, so the one-time implementation switch and the naming property restore
	 * cannot overlap with another connection. Only a NamingException can lead to the HTTP retry.
	 * If the retry is disabled or fails, the original exception is rethrown and the retry's own
	 * error is discarded.
	 */
	public void connectToDeployer() throws Exception
    {
        try
        {
            if (LoadCORBAImplClass.isEnabled())
            {
                synchronized (LoadCORBAImplClass.mutex)
                {
                    // A previous connection already switched the implementation, so only the
                    // naming properties are restored before connecting.
                    if (LoadCORBAImplClass.getIsLoaded())
                    {
                        // restore the naming system properties
                        LoadCORBAImplClass.unsetNamingSystemProperties();
                        setupDeployer();
                        return;
                    }
                    // first time, load the BEA implementation classes
                    LoadCORBAImplClass.setBEAImplClass();
                    // The flag is set before setupDeployer runs, so it stays true even if this
                    // connection then fails.
                    LoadCORBAImplClass.setIsLoaded(true);
                    // restore the naming system properties
                    LoadCORBAImplClass.unsetNamingSystemProperties();
                    setupDeployer();
                    return;
                }
            }
            // Without CORBA switching the connection is made directly, with no lock held.
            setupDeployer();
        }
        catch (NamingException namingExc)
        {
        	// if failed to contact Deployer, then try using HttpDeployer if configured
        	boolean retryWithHttpDeployer = PropertyFile.getBoolean(HTTP_DEPLOYER_RETRY_PROPERTY, false);
        	// Rethrowing the same object keeps the caller's view identical to the no-retry case.
        	if (!retryWithHttpDeployer)
        	{
        		throw namingExc;
        	}
        	try
        	{
        		Log.info.msg(LOG_TAG, "Failed connection with Renvolin EJB, retry with HttpDeployer");
        		retryWithHttpDeployer();
        	}
        	catch (Exception e)
        	{
        		// if this fails, then report original exception that occurred with Deployer
        		throw namingExc;
        	}
        }
    }

    /**
     * The comparison ignores case, so "HTTP" also selects HttpDeployer. _deployerURL is used
     * exactly as given.
     */
    public void setupDeployer() throws Exception
    {
        if (_deployerProtocol != null && _deployerProtocol.equalsIgnoreCase("http"))
        {
            _deployer = new HttpDeployer(_deployerURL, _username, _password);

            // set slash or backslash as file separator depending on deployer type
            _remoteFileSeparator = _deployer.getFileSeparator();
        }
        else
        {
            createDeployerEJB();
        }
    }

    /**
     * Looks up the deployer home under a fixed JNDI name, creates the bean, and wraps it in
     * EJBDeployer. Any naming, create or remote exception propagates after the finally block has
     * logged the failure.
     */
    public void createDeployerEJB()
                     throws NamingException, CreateException, RemoteException
    {
        Log.info.msg(LOG_TAG, "Connecting to " + _serverURL);
        // The flag lets the finally block log either outcome without catching anything, so the
        // exception still reaches the caller.
        boolean success = false;
        try
        {
            Context ctx = _env != null ? _env.getInitialContext() : getInitialContext(_serverURL, _username, _password);
            java.lang.Object home = ctx.lookup("RenvolinEJBHome");
            // PortableRemoteObject.narrow is needed because the lookup and create calls may return
            // RMI-IIOP stubs that a plain cast would reject. The Class objects are resolved once
            // and cached in the static fields.
            DeployerHome deployerHome = (DeployerHome) PortableRemoteObject.narrow(home, deployerHomeClass == null ? (deployerHomeClass = classForName("com.renvolin.ejb.Deployer.DeployerHome")) : deployerHomeClass);
            Deployer deployerEJB = (Deployer) PortableRemoteObject.narrow(deployerHome.create(), deployerClass == null ? (deployerClass = classForName("com.renvolin.ejb.Deployer.Deployer")) : deployerClass);
            _deployer = new EJBDeployer(deployerEJB);
            // The separator is taken from the remote side so that later remote paths use the
            // server machine's convention, not the local one.
            _remoteFileSeparator = _deployer.getFileSeparator();
            success = true;
        }
        finally
        {
            if (success)
            {
                Log.info.msg(LOG_TAG, "Successfully connected to ", _serverURL);
            }
            else
            {
                Log.err.msg(LOG_TAG, "Failed to connect to ", _serverURL);
            }
        }
    }

    /** If cannot connect to Deployer EJB on server, then attempt to retry
     * using HttpDeployer.  Append protocol, replace and append running servlet name
     */
    private void retryWithHttpDeployer() throws Exception
    {
    	// find first occurence of ://
    	int index = _serverURL.indexOf("://");
    	String url = null;
    	if (index != -1)
    	{
    		url = "http" + _serverURL.substring(index);
    	}
    	else
    	{
    		Log.warn.msg(LOG_TAG, "Failed retry with HttpDeployer because url could not be formed");
    		// A URL without "://" ends the retry. connectToDeployer catches this and rethrows its
    		// original NamingException.
    		throw new Exception();
    	}

    	String httpDeployerURL = url + "/" + DEFAULT_HTTP_DEPLOYER_URI;
    	_deployer = new HttpDeployer(httpDeployerURL, _username, _password);
    	_remoteFileSeparator = _deployer.getFileSeparator();

    }

    /**
     * Synchronized like the other public operations. The value is null for instances built from an
     * Environment.
     */
    public synchronized String getServerURL()
    {
        return _serverURL;
    }

    /**
     * Builds a WebLogic JNDI context for the given URL. A null username or password simply leaves
     * out that property.
     */
    private Context getInitialContext(String serverURL, String username, String password) throws NamingException
    {
        Properties props = new Properties();
        props.put("java.naming.factory.initial", "weblogic.jndi.WLInitialContextFactory");
        props.put("java.naming.provider.url", serverURL);
        if (username != null) props.put("java.naming.security.principal", username);
        if (password != null) props.put("java.naming.security.credentials", password);
        return new InitialContext(props);
    }

    /**
     * Names the marker file checked in copyAgent. For example, "/opt/agent" gives
     * "/opt/agent.acs_commit".
     */
    private String getWorkfileName(String filePath)
    {
        return filePath + "." + "acs_commit";
    }

    /**
     * Reads one console answer. At end of input the given default is answered as "y" or "n".
     */
    private String readDecision(BufferedReader reader, boolean defaultValue) throws java.io.IOException
    {
        String line = reader.readLine();
        return line != null ? line : (defaultValue ? "y" : "n");
    }

    /**
     * True only when the server has a machine and that machine has a node manager. A server
     * without a machine counts as having none.
     */
    private boolean hasNodeMgr(ServerMBean server) throws CreateException, NamingException, java.io.IOException
    {
        if (server.getMachine() != null) return server.getMachine().getNodeManager() != null;
        return false;
    }

    /**
     * Copies the local agent directory to the target agent home. With a node manager, it first
     * settles configureNodeManager from the console or from the default. Then, if node manager
     * configuration was chosen, it fails with AgentHomeInUseException when the commit marker is
     * still present after the copy. Without a node manager, it can place temporary javaoptions
     * scripts in the local agent bin directory so they travel with the copy.
     */
    public synchronized void copyAgent(ServerMBean server, String localAgentPath, String agentDir, boolean deployGCMon, boolean isInteractive, boolean configureNodeManagerDefault) throws CreateException, NamingException, java.io.IOException
    {
        String agentPath = DEFAULT_SOURCE_AGENT;
        if (localAgentPath != null) agentPath = localAgentPath;
        boolean hasNodeMgr = hasNodeMgr(server);
		if (hasNodeMgr)
		{

			if (isInteractive)
			{
              // The prompt is printed only in interactive mode. Non-interactive runs use
              // configureNodeManagerDefault instead.
              System.out.println(new StringBuffer().append("Node manager appears to be configured for ").append(server.getName()).append(", will you be starting your managed servers with node manager? (y/n))").toString());
               BufferedReader reader = new BufferedReader  (new InputStreamReader(System.in));
               decision = readDecision(reader, configureNodeManagerDefault);

               // Keeps asking until the answer is y, yes, n or no in any case, reusing the same
               // reader on System.in for each attempt.
               while((!decision.equalsIgnoreCase("y")) & (!decision.equalsIgnoreCase("yes")) &  (!decision.equalsIgnoreCase("n")) & (!decision.equalsIgnoreCase("no")))
				{
					   System.out.println("Please enter y/n");
					   decision = readDecision(reader, configureNodeManagerDefault);
			    }
               // Only y or yes enables node manager configuration. The result stays in the
               // inherited field for later enableAgent and removeAgent calls.
               if(decision.equalsIgnoreCase("y") | decision.equalsIgnoreCase("yes"))
               {
					   configureNodeManager = true;
				}
				else
				{
					   configureNodeManager = false;
				}

			}
			else
			{
				configureNodeManager = configureNodeManagerDefault;
			}
            DeployerClient.ServerData serverData = new DeployerClient.ServerData();
            // The remote target is derived by ServerData from agentDir. The same derivation is
            // repeated in every method that needs the agent home.
            String targetAgentHome = serverData.getTargetAgentHome(agentDir);
            // The local source is the tool's home plus the agent path; for example, home "/h" and
            // path "agents/x" give "/h/agents/x" on a slash-separated system.
            String localAgentDir = new StringBuffer().append(com.renvolin.util.PropertyFile.getHome()).append(File.separator).append(agentPath).toString();

            // copy agent to remote server machine
            copyLocalToRemoteFile(localAgentDir, targetAgentHome);

            // make sure we can write to file on server
            // if commit file exists, then previous file has not been overwritten and
            // managed server is still running in VM with previously loaded agent
            if (configureNodeManager)
            {
            	if (remoteFileExists(getWorkfileName(targetAgentHome)))
            	{
            		throw new AgentHomeInUseException(new StringBuffer().append(targetAgentHome).append(" could not be replaced.  Either specify a different agent home").append(" or determine why it cannot be replaced (file locking or access privilege problems)").toString());
                }
            }
        }
        else
        {
           DeployerClient.ServerData serverData = new DeployerClient.ServerData();
           String targetAgentHome = serverData.getTargetAgentHome(agentDir);
           String localAgentDir = new StringBuffer().append(com.renvolin.util.PropertyFile.getHome()).append(File.separator).append(agentPath).toString();
           File batScriptFile = null;
           File shScriptFile = null;
           // The scripts are written only when GC monitoring was requested. Each one appends the
           // fixed option to JAVA_OPTIONS in Windows or shell syntax.
           if (deployGCMon)
		   {
              String javaOptions = "-Xrungcmon";
              batScriptFile = new File(new StringBuffer().append(localAgentDir).append(File.separator).append("bin").append(File.separator).append("javaoptions.bat").toString());
              if(batScriptFile != null)
			  {
                 String scriptContents = new StringBuffer().append("set JAVA_OPTIONS=%JAVA_OPTIONS% ").append(javaOptions).toString();
                 com.renvolin.util.FileUtil.setFileContent(batScriptFile.getAbsolutePath(), scriptContents);
              }
              shScriptFile = new File(new StringBuffer().append(localAgentDir).append(File.separator).append("bin").append(File.separator).append("javaoptions.sh").toString());
              if (shScriptFile != null)
			  {

                 String scriptContents = new StringBuffer().append("export JAVA_OPTIONS=\"${JAVA_OPTIONS} ").append(javaOptions).append("\"").toString();
                 com.renvolin.util.FileUtil.setFileContent(shScriptFile.getAbsolutePath(), scriptContents);
              }
           }
           // copy agent to remote server machine
           try
           {
              copyLocalToRemoteFile(localAgentDir, targetAgentHome);
           }
           finally
           {
           // Removing the scripts after the copy, even a failed one, returns the local agent
           // directory to its earlier contents for later deployments to other servers.
           if (deployGCMon )
		   {
              if (batScriptFile != null) batScriptFile.delete();
              if (shScriptFile != null) shScriptFile.delete();
           }
           }
       }
    }


    /**
     * Adds the fixed GC option for one server. With a node manager, it merges the option into the
     * ServerStart arguments. Otherwise it writes both javaoptions scripts locally, copies each one
     * into the remote bin directory, and deletes the local copies. Both branches set gcmonEnabled,
     * which makes a later enableAgent skip node-manager servers.
     */
    public synchronized void copyJavaOptions(ServerMBean server, String localAgentPath, String agentDir, boolean deployGCMon) throws CreateException, NamingException, java.io.IOException
   {
       String agentPath = DEFAULT_SOURCE_AGENT;
       if (localAgentPath != null) agentPath = localAgentPath;
       DeployerClient.ServerData serverData = new DeployerClient.ServerData();
       String targetAgentHome = serverData.getTargetAgentHome(agentDir);
       String localAgentDir = new StringBuffer().append(com.renvolin.util.PropertyFile.getHome()).append(File.separator).append(agentPath).toString();
       String javaOptions = "-Xrungcmon";

       boolean hasNodeMgr = hasNodeMgr(server);
 		if (hasNodeMgr)
        {
			  ServerStartMBean serverStart = server.getServerStart();
			  // updateServerArgsWithJavaOptions puts the option inside the marker block when one
			  // exists, so stripping the block later also removes the option.
			  String serverArgs = updateServerArgsWithJavaOptions(serverStart.getArguments(), javaOptions);
			  setServerStartJvmArguments(serverStart, serverArgs);
			  gcmonEnabled = true;
        }

 		else
 		{
		   File batScriptFile = null ;
		   File shScriptFile = null;
		   String scriptContents = null;
		   batScriptFile = new File(new StringBuffer().append(localAgentDir).append(File.separator).append("bin").append(File.separator).append("javaoptions.bat").toString());

		   if(batScriptFile != null)
		   {
			  scriptContents = new StringBuffer().append("set JAVA_OPTIONS=%JAVA_OPTIONS% ").append(javaOptions).toString();
			  com.renvolin.util.FileUtil.setFileContent(batScriptFile.getAbsolutePath(), scriptContents);
		   }

		   shScriptFile = new File(new StringBuffer().append(localAgentDir).append(File.separator).append("bin").append(File.separator).append("javaoptions.sh").toString());

		   if (shScriptFile != null)
		   {
			   // Unlike copyAgent's one-line form, this script assigns and exports on separate
			   // lines.
			   scriptContents = new StringBuffer().append("JAVA_OPTIONS=\"${JAVA_OPTIONS} ").append(javaOptions).append("\"").append("\n").toString();
			   scriptContents = new StringBuffer().append(scriptContents).append("export JAVA_OPTIONS").toString();
			   com.renvolin.util.FileUtil.setFileContent(shScriptFile.getAbsolutePath(), scriptContents);
		   }

		   // Remote paths use the remote separator. For example, home "C:\agent" with "\" gives
		   // "C:\agent\bin\javaoptions.bat".
		   try
		   {
		   copyLocalToRemoteFile(batScriptFile.getAbsolutePath(), new StringBuffer().append(targetAgentHome).append(_remoteFileSeparator).append("bin").append(_remoteFileSeparator).append("javaoptions.bat").toString());

		   copyLocalToRemoteFile(shScriptFile.getAbsolutePath(), new StringBuffer().append(targetAgentHome).append(_remoteFileSeparator).append("bin").append(_remoteFileSeparator).append("javaoptions.sh").toString());
		   }
		   finally
		   {
		   if(batScriptFile != null) batScriptFile.delete();
		   if(shScriptFile != null) shScriptFile.delete();
		   }
		   gcmonEnabled =  true;
    	}
   }


    /**
     * Rebuilds the classpath without any entry ending in ASPECTJ_JAR, keeping the order of the
     * other entries. For example, "a.jar:/x/lib/beaaj.jar:b.jar" with ":" gives "a.jar:b.jar". If
     * every entry is removed, the result is an empty string.
     */
    private String stripRenvolinClasspathArgs(String classpath, String pathSeparator)
    {
    	String newClasspath = new String();
        String entries[] = ClassLoaderHelper.splitClasspath(classpath, pathSeparator);
        for (int i = 0; i < entries.length; i++)
        {
            if (entries[i].endsWith(ASPECTJ_JAR))
            {
                Log.info.msg(LOG_TAG, new StringBuffer().append("Found AspectJ jar file:").append(entries[i]).toString());
            }
            else
            {
            	// The separator is added only between kept entries, so the result never starts
            	// with one.
            	if(newClasspath.length()==0)
        		{
        			newClasspath = new StringBuffer().append(newClasspath).append(entries[i]).toString();
        		}
            	else
        		{
        			newClasspath = new StringBuffer().append(newClasspath).append(pathSeparator).append(entries[i]).toString();
        		}
            }
        }
        return newClasspath;
    }

    /**
     * Appends the remote ASPECTJ_JAR path after the given classpath. For example, "a.jar", ";" and
     * home "C:\ag" with "\" give "a.jar;C:\ag\lib\beaaj.jar". An empty classpath leaves a leading
     * separator.
     */
    private String getClassPathArgs(String targetAgentHome, String classpathArgs, String pathSeparator)
    {

		return new StringBuffer().append(classpathArgs).append(pathSeparator).append(targetAgentHome).append(_remoteFileSeparator).append("lib").append(_remoteFileSeparator).append(ASPECTJ_JAR).toString();
	}

    /**
     * With a node manager and configureNodeManager set, it replaces any existing marker block and
     * beaaj.jar entry with fresh ones, choosing the argument form by the running server's version
     * string. In every other case, which includes a node manager without node manager
     * configuration, it edits whichever environment scripts ServerData found. The early return
     * makes copyJavaOptions and this method mutually exclusive for node-manager servers on one
     * instance.
     */
    public synchronized void enableAgent(ServerMBean server, String agentDir, ServerRuntimeMBean runtime) throws CreateException, NamingException, java.io.IOException
    {



        DeployerClient.ServerData serverData = new DeployerClient.ServerData();
        String targetAgentHome = serverData.getTargetAgentHome(agentDir);

        boolean hasNodeMgr = hasNodeMgr(server);

        if(hasNodeMgr & gcmonEnabled)
        {
			return;
		}

        if (hasNodeMgr && configureNodeManager)
        {
	            ServerStartMBean serverStart = server.getServerStart();

	            // see if we already have Renvolin JVM arguments and strip them out
	            String serverArgs = stripRenvolinJvmArgs(serverStart.getArguments());
	            // Stripping first means that enabling twice does not add the aspect jar twice.
	            String classpathArgs = stripRenvolinClasspathArgs(serverStart.getClassPath(),serverData.pathSeparator);

	            // A boot classpath setting that survives stripping belongs to the user's own
	            // arguments. In that case neither the arguments nor the classpath are changed, and
	            // an error is logged only when "jagent" is absent.
	            if (serverArgs != null && serverArgs.indexOf("-Xbootclasspath/p:") != -1)
	            {
                    if (serverArgs.indexOf("jagent") < 0)
                    {
                        Log.err.msg(LOG_TAG, new StringBuffer().append("Server ").append(server.getName()).append(" start arguments contain \"-Xbootclasspath/p:\" but").append(" not \"").append("jagent").append("\".  Server start arguments must be entered manually to complete agent deployment").append(" on this server").toString());
                    }
	            }
	            else
	            {
		               	// Retrieved jvm agent args
	            	String version = runtime.getWeblogicVersion();
	            	String renvolinArgs = null;
					// Versions starting with "WebLogic Server 9" or "WebLogic Server 10" get the
					// -javaagent form. A null or any other version gets the boot-classpath-only
					// form.
					if (version != null && (version.startsWith("WebLogic Server 9")||(version.startsWith("WebLogic Server 10"))))
					{
						renvolinArgs = getAgentJVMArgs9(targetAgentHome, runtime);
				    }
	            	else
					{
						renvolinArgs = getAgentJVMArgs(targetAgentHome, runtime);
					}

	                if (serverArgs != null)
					{
	                    // The agent block goes first and ends with a space from END_RENVOLIN_ARGS,
	                    // so the user's arguments follow it cleanly and a later strip finds the
	                    // block at index 0.
	                    renvolinArgs = new StringBuffer().append(renvolinArgs).append(serverArgs).toString();
	                }

	                setServerStartJvmArguments(serverStart, renvolinArgs);

	                // Retrieved agent class path args and append to server start class path
	                // as neccessary; on WebLogic 10 an empty class path falls back to the
	                // server's java class path
	                {
		                if (version != null && version.startsWith("WebLogic Server 10") && Util.isEmpty(classpathArgs))
		                {
		                	classpathArgs = serverData.javaClassPath;
		                }
	                	// The classpath is set even when the user's part is empty, so the result
	                	// can start with the path separator.
	                	String renvolinClasspathArgs = getClassPathArgs(targetAgentHome,classpathArgs, serverData.pathSeparator);
		                setServerClassPathArguments(serverStart, renvolinClasspathArgs);
	                }

		        }
        }
        else
        {
		                // Without either script, nothing is changed and only a warning is logged.
		                if (serverData.cmdScriptExists == false && serverData.shScriptExists == false)
						{
		                	Log.warn.msg(LOG_TAG, "Cannot find script files to add agent options to, this must be done manually");
		                }
	                	else
	                	{
							if (serverData.cmdScriptExists)
							{
								addOrReplaceAgentCall(serverData.commEnvCmdFile, targetAgentHome);
							}
						    if (serverData.shScriptExists)
							{
								addOrReplaceAgentCall(serverData.commEnvShFile, targetAgentHome);
						    }
	                	}
        }

    }

    /**
     * InvalidAttributeValueException becomes an unchecked RuntimeException carrying only its
     * message. The finally block logs failure for that and for any other exception, and success
     * only after setClassPath returns.
     */
    private void setServerClassPathArguments(ServerStartMBean serverStart, String classpathArgs)
    {
        boolean success = false;
        try
        {
            Log.info.msg(LOG_TAG, new StringBuffer().append("Setting server start Classpath arguments from \"").append(serverStart.getClassPath()).append("\" to \"").append(classpathArgs).append("\"").toString());
            serverStart.setClassPath(classpathArgs);
            success = true;
        }
        catch (javax.management.InvalidAttributeValueException e)
        {
            throw new RuntimeException(e.getMessage());
        }
        finally
        {
            if (success)
            {
                Log.info.msg(LOG_TAG, "Successfully set classpath arguments");
            }
            else
            {
                Log.err.msg(LOG_TAG, "Failed to set server classpath arguments");
            }
        }
	}

    /**
     * Works the same way as setServerClassPathArguments, for the JVM argument attribute. A null
     * value is passed through as given, which disableAgent uses to clear the arguments.
     */
    private void setServerStartJvmArguments(ServerStartMBean serverStart, String serverArgs)
    {
        boolean success = false;
        try
        {
            Log.info.msg(LOG_TAG, new StringBuffer().append("Setting server start JVM arguments from \"").append(serverStart.getArguments()).append("\" to \"").append(serverArgs).append("\"").toString());
            serverStart.setArguments(serverArgs);
            success = true;
        }
        catch (javax.management.InvalidAttributeValueException e)
        {
            throw new RuntimeException(e.getMessage());
        }
        finally
        {
            if (success)
            {
                Log.info.msg(LOG_TAG, "Successfully set server start arguments");
            }
            else
            {
                Log.err.msg(LOG_TAG, "Failed to set server start arguments");
            }
        }



    }


    /**
     * Builds the pre-9 block, with the agent jar first on the boot classpath. With home "/ag", "/"
     * and ":", it gives "-DBEGINACSERA
     * -Xbootclasspath/p:/ag/lib/jagentS:/ag/lib/aspectj.jar:...:/ag/lib/strutslegacy.jar
     * -Dacsera.config=/ag/config/BEAJAgent.properties -DENDACSERA ", where S is
     * getAgentJarSuffix's result.
     */
    private String getAgentJVMArgs(String targetAgentHome, ServerRuntimeMBean runtime) throws java.io.IOException
    {
	    DeployerClient.ServerData serverData = getServerData();
        StringBuffer sb = new StringBuffer();
        String rmfsep = getRemoteFileSeparator();
        String rmpsep = serverData.pathSeparator;
        String agentJarSuffix = getAgentJarSuffix(serverData);

        sb.append(BEGIN_RENVOLIN_ARGS);
        sb.append("-Xbootclasspath/p:");
        sb.append(targetAgentHome);
        sb.append(rmfsep);
        sb.append("lib");
        sb.append(rmfsep);
        sb.append("jagent" + agentJarSuffix);

        // Every library jar is preceded by the path separator, because the agent jar already
        // occupies the first boot classpath slot.
        for (int i = 0; i < _agentLibJars.length; i++)
        {
	            sb.append(rmpsep);
	            sb.append(targetAgentHome);
	            sb.append(rmfsep);
	            sb.append("lib");
	            sb.append(rmfsep);
	            sb.append(_agentLibJars[i]);
        }

        if (serverData.javaVendor.indexOf("BEA") != -1)
        {
        	sb.append(JROCKIT_MGMT_OPTIONS);
        }
        sb.append(" -Dacsera.config=");
        sb.append(targetAgentHome);
        sb.append(rmfsep);
        sb.append("config");
        sb.append(rmfsep);
        sb.append("BEAJAgent.properties");

        sb.append(END_RENVOLIN_ARGS);
        return sb.toString();
    }

    /**
     * Builds the 9/10 block. The agent jar is loaded through -javaagent, and only the library jars
     * go on the boot classpath, with no JRockit options. With home "/ag" it gives "-DBEGINACSERA
     * -javaagent:/ag/lib/jagentS -Xbootclasspath/p:/ag/lib/aspectj.jar:... -Dacsera.config=...
     * -DENDACSERA ".
     */
    private String getAgentJVMArgs9(String targetAgentHome, ServerRuntimeMBean runtime) throws java.io.IOException
    {
	    DeployerClient.ServerData serverData = getServerData();
        StringBuffer sb = new StringBuffer();
        String rmfsep = getRemoteFileSeparator();
        String rmpsep = serverData.pathSeparator;
        String agentJarSuffix = getAgentJarSuffix(serverData);

        sb.append(BEGIN_RENVOLIN_ARGS);
        sb.append("-javaagent:");
        sb.append(targetAgentHome);
        sb.append(rmfsep);
        sb.append("lib");
        sb.append(rmfsep);
        sb.append("jagent" + agentJarSuffix);
        sb.append(" -Xbootclasspath/p:");

        for (int i = 0; i < _agentLibJars.length; i++)
        {
	            // The separator is written only between entries, since the list starts right after
	            // "/p:".
	            if (i>0) sb.append(rmpsep);
	            sb.append(targetAgentHome);
	            sb.append(rmfsep);
	            sb.append("lib");
	            sb.append(rmfsep);
	            sb.append(_agentLibJars[i]);
        }

        sb.append(" -Dacsera.config=");
        sb.append(targetAgentHome);
        sb.append(rmfsep);
        sb.append("config");
        sb.append(rmfsep);
        sb.append("BEAJAgent.properties");

        sb.append(END_RENVOLIN_ARGS);
        return sb.toString();
    }

    /**
     * Removes everything from the begin marker through the end marker and trims the remainder. For
     * example, "-DBEGINACSERA -X... -DENDACSERA -Xmx512m" becomes "-Xmx512m". Null input, or input
     * without a begin marker, is returned unchanged. A begin marker without any end marker throws
     * IllegalStateException. A remainder that is empty after trimming becomes null.
     */
    private String stripRenvolinJvmArgs(String serverArgs)
    {
        if (serverArgs != null)
        {
	            int startIndex = serverArgs.indexOf(BEGIN_RENVOLIN_ARGS);
	            int endRenvolinIndex ;
	            if (startIndex == -1)
	            {
		            // Previous Beta version used this, we check for backwards compatibility
		            startIndex = serverArgs.indexOf(OLD_BEGIN_RENVOLIN_ARGS);

	            }
	            if (startIndex != -1)
	            {
		                // The new end marker is searched first, even when the old begin marker
		                // matched, so mixed old and new pairs are still cut.
		                int endMarkerLength = END_RENVOLIN_ARGS.trim().length();
		                endRenvolinIndex = serverArgs.indexOf(END_RENVOLIN_ARGS.trim());
		                if ( endRenvolinIndex == -1)
		                {
			                    // Previous Beta version used this, we check for backwards compatibility
			                    endRenvolinIndex = serverArgs.indexOf(OLD_END_RENVOLIN_ARGS.trim());
			                    endMarkerLength = OLD_END_RENVOLIN_ARGS.trim().length();
		                }
		                if (endRenvolinIndex == -1)
		                {
			                    throw new IllegalStateException(new StringBuffer().append("Found ").append(BEGIN_RENVOLIN_ARGS).append(" but did not find ").append(END_RENVOLIN_ARGS.trim()).toString());
		                }
		                // The length added is that of whichever trimmed end marker matched.
		                int endIndex = endRenvolinIndex + endMarkerLength;
		                if (endIndex > serverArgs.length())
		                {
			                    // Accomodate for the trimming
			                    endIndex = serverArgs.length();
		                }

		                String newServerArgs;
		                if (startIndex == 0)
		                {
                           newServerArgs = serverArgs.substring(endIndex).trim();
		                }
		                else {
                               newServerArgs = new StringBuffer().append(serverArgs.substring(0, startIndex)).append(serverArgs.substring(endIndex)).toString();
                               newServerArgs = newServerArgs.trim();
		                }
		                // Returning null instead of an empty string lets disableAgent write "no
		                // arguments" and see the value as changed.
		                if ("".equals(newServerArgs))
		                {
			                    newServerArgs = null;
		                }
		                return newServerArgs;
	            }
        }
        return serverArgs;
    }

	// add java options inside the Renvolin args if present, otherwise at the end
    private String updateServerArgsWithJavaOptions(String serverArgs, String javaOptions)
    {
		StringBuffer sb = new StringBuffer();

        // When there are no arguments, the option alone becomes the whole argument string.
        if (Util.isEmpty(serverArgs))
        {
        	return javaOptions;
        }

		// if javaOptions already present, can just return immediately
		if (serverArgs.indexOf(javaOptions) != -1)
		{
			// A plain substring match anywhere counts as present, so repeated calls do not add the
			// option again.
			return serverArgs;
		}

		// get beginning and end of Renvolin tags
        int beginIndex = serverArgs.indexOf(BEGIN_RENVOLIN_ARGS);
        // The end marker is searched with its leading space, so the option is inserted just before
        // that space.
        int endIndex = serverArgs.indexOf(END_RENVOLIN_ARGS);

   		// if Renvolin tags present, then append java options
	    // between the two tags
        if (beginIndex != -1 && endIndex != -1 && beginIndex < endIndex)
        {
        	// For example, "-DBEGINACSERA -Xa -DENDACSERA -Xmx" becomes "-DBEGINACSERA -Xa
        	// -Xrungcmon -DENDACSERA -Xmx".
        	sb.append(serverArgs.substring(0, endIndex));
			sb.append(' ');
			sb.append(javaOptions);
			sb.append(serverArgs.substring(endIndex));
        }

        // otherwise just append the java options
        else
        {
        	sb.append(serverArgs);
        	sb.append(' ');
        	sb.append(javaOptions);
        }
        return sb.toString();
    }

    /**
     * Reverses enableAgent. With a node manager, it strips the marker block from the start
     * arguments and beaaj.jar from the classpath, writing each back only when it changed. The
     * classpath is examined only when start arguments exist. Agent calls are then removed from
     * every script that exists, whether or not there is a node manager.
     */
    public synchronized void disableAgent(ServerMBean server) throws CreateException, NamingException, java.io.IOException
    {
        DeployerClient.ServerData serverData = new DeployerClient.ServerData();
        boolean hasNodeMgr = hasNodeMgr(server);
        String serverArgs = null;
        String newServerArgs = null;
        String classpathArgs = null;
        String newClasspathArgs = null;

        if (hasNodeMgr)
        {
	            ServerStartMBean serverStart = server.getServerStart();
	            serverArgs = serverStart.getArguments();
	            if (serverArgs != null)
	            {
		                newServerArgs = stripRenvolinJvmArgs(serverArgs);
		                // newServerArgs is null when only the marker block was present. The
		                // comparison then fails and the null is written, clearing the arguments.
		                if (serverArgs.equals(newServerArgs) == false)
		                {
			                    setServerStartJvmArguments(serverStart, newServerArgs);
		                }
		                classpathArgs = serverStart.getClassPath();
		                if (classpathArgs != null)
		                {
			                    newClasspathArgs = stripRenvolinClasspathArgs(classpathArgs,serverData.pathSeparator);
			                    if (classpathArgs.equals(newClasspathArgs) == false)
			                    {
				                        setServerClassPathArguments(serverStart, newClasspathArgs);
			                    }
		                }
	            }
        }
        if (serverData.cmdScriptExists)
        {
            removeAgentCall(serverData.commEnvCmdFile);
        }
        if (serverData.shScriptExists)
        {
            removeAgentCall(serverData.commEnvShFile);
        }
    }

    /**
     * The console answer only updates configureNodeManager for later calls; the deletion below
     * runs the same way either way. The remote agent home is deleted only if it exists and is not
     * the home the running server has loaded its agent from. In that case, only a warning asks for
     * a restart and a second run.
     */
    public synchronized void removeAgent(ServerMBean server, String agentDir, boolean isInteractive, boolean configureNodeManagerDefault) throws CreateException, NamingException, java.io.IOException
    {
       boolean hasNodeMgr = hasNodeMgr(server);
        if (hasNodeMgr)
        {
			        if (isInteractive)
			        {

			        System.out.println(new StringBuffer().append("Node manager appears to be configured for ").append(server.getName()).append(", are you starting the managed servers with node manager? (y/n))").toString());
		            BufferedReader reader = new BufferedReader  (new InputStreamReader(System.in));
		            decision = readDecision(reader, configureNodeManagerDefault);

		             while((!decision.equalsIgnoreCase("y")) & (!decision.equalsIgnoreCase("yes")) &  (!decision.equalsIgnoreCase("n")) & (!decision.equalsIgnoreCase("no"))){
					    System.out.println("Please enter y/n");
					    decision = readDecision(reader, configureNodeManagerDefault);
					}

					if(decision.equalsIgnoreCase("y") | decision.equalsIgnoreCase("yes")){
						 configureNodeManager = true;
					}
					else{
						 configureNodeManager = false;
					}

					}
					else{
						configureNodeManager = configureNodeManagerDefault;
					}
		}
		            DeployerClient.ServerData serverData = new DeployerClient.ServerData();
		            String targetAgentHome = serverData.getTargetAgentHome(agentDir);


		            // if remote agent exists, delete it
		            if (remoteFileExists(targetAgentHome))
		            {
					    // agentLoaded and agentHome come from ServerData and describe the agent
					    // currently running in the server.
					    if (serverData.agentLoaded && targetAgentHome.equals(serverData.agentHome))
                        {
				        	Log.warn.msg(LOG_TAG, new StringBuffer().append("You must restart server ").append(server.getName()).append(" and run remove again to remove ").append(targetAgentHome).toString());
				        }

				       else
				        {
					           Log.info.msg(LOG_TAG, new StringBuffer().append("Deleting \"").append(targetAgentHome).append("\"").toString());
					           boolean success = false;
					           try
					           {
					               // A failed delete is logged in the finally block and still
					               // propagates to the caller.
					               _deployer.deleteRecursive(targetAgentHome, true);
					               success = true;
					           }
					           finally
					           {
					               if (success)
						                   {Log.info.msg(LOG_TAG, new StringBuffer().append("Successfully deleted ").append(targetAgentHome).toString());
						                   }
					               else {
		 				                   Log.err.msg(LOG_TAG, new StringBuffer().append("Failed to delete ").append(targetAgentHome).toString());
					               }


				             }
		      }
	      }
 	}
        /**
         * Turns the checked ClassNotFoundException into an unchecked error that keeps the cause,
         * so createDeployerEJB needs no extra throws clause.
         */
        static Class classForName(String className) {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
            }
        }

        /**
         * Cached by createDeployerEJB on first use and shared by all instances of this class.
         */
        static Class deployerHomeClass;
        static Class deployerClass;

}
