/*
 * Deploys a monitoring agent to WebLogic servers. It first connects to a remote deployer, either
 * an EJB found through JNDI or an HTTP servlet. It then copies agent files and either rewrites a
 * server's ServerStart Arguments and ClassPath MBean attributes or edits its start scripts. Every
 * constructor calls connectToDeployer, which sets the inherited _deployer and _remoteFileSeparator
 * that all later file copies and remote path joins rely on. Servers whose machine has a node
 * manager get MBean edits, wrapped in begin/end marker properties so disableAgent can strip them
 * later. copyAgent or removeAgent set configureNodeManager, which enableAgent reads, and
 * copyJavaOptions sets gcmonEnabled, which makes enableAgent return early.
 */
package com.renvolin.ejb.Deployer;

import com.renvolin.mip.LoadCORBAImplClass;
import com.renvolin.util.FileUtil;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

import javax.ejb.CreateException;
import javax.management.Attribute;
import javax.management.ObjectName;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import weblogic.jndi.Environment;

public class BEADeployerClient extends DeployerClient {
    /**
     * Names the subdirectory under deploy/agent that DEFAULT_SOURCE_AGENT points into.
     */
    public static final String AGENT_PLATFORM = "bea";

    /**
     * Relative path that copyAgent and copyJavaOptions resolve against PropertyFile.getHome() when
     * the caller passes no local agent path.
     */
    public static final String DEFAULT_SOURCE_AGENT = com.renvolin.util.Util.fileName
            ( "deploy/agent/" + AGENT_PLATFORM );

    private static final String LOG_TAG = "BEADeployerClient";

    /**
     * Older marker spellings that stripRenvolinJvmArgs still recognises, so arguments written with
     * them can be removed. updateServerArgsWithJavaOptions does not look for them.
     */
    public static final String OLD_BEGIN_RENVOLIN_ARGS = "-DbeginRenvolin ";
    public static final String OLD_END_RENVOLIN_ARGS = " -DendRenvolin ";

    /**
     * Current markers that the two JVM argument builders write around the agent block.
     * stripRenvolinJvmArgs searches for the begin marker with its trailing space but for the end
     * marker trimmed. updateServerArgsWithJavaOptions searches for the end marker with its leading
     * space.
     */
    public static final String BEGIN_RENVOLIN_ARGS = "-DBEGINACSERA ";
    public static final String END_RENVOLIN_ARGS = " -DENDACSERA ";

    /**
     * Classpath entries ending in either name are dropped by stripRenvolinClasspathArgs.
     * getClassPathArgs appends the same names under the agent's lib directory.
     */
    public static final String ASPECTJ_JAR = "beaaj.jar";
    public static final String ORACLE_ASPECTJ_JAR = "oracleaj.jar";

    /**
     * Lib jars placed, in this order, on the boot classpath by both JVM argument builders. Each
     * one is resolved as targetAgentHome/lib/<name> using the remote separators.
     */
    public static final String[] _agentLibJars =
            { "aspectj.jar",
              "bcel.jar",
              "axion.jar",
              "strutslegacy.jar"};

    /**
     * Appended by getAgentJVMArgs only when the remote JVM vendor string contains "BEA".
     * getAgentJVMArgs9 never adds it.
     */
    private   static final String JROCKIT_MGMT_OPTIONS =
      " -Xmanagement:class=com.renvolin.javaagent.JRockitMultiManagement" +
      " -Dmultimanagement1=class=com.renvolin.javaagent.BEAJavaAgent";

    /**
     * Appended after a "/" to the rewritten server URL in retryWithHttpDeployer.
     */
    private static final String DEFAULT_HTTP_DEPLOYER_URI =
        "HttpDeployer/HttpDeployerServlet";

    /**
     * Boolean property, default false. When true, a NamingException during connection triggers one
     * retry through the HTTP deployer.
     */
    public static final String HTTP_DEPLOYER_RETRY_PROPERTY =
        "DeployerClient.HttpDeployerRetry";

    public static final String CONFIG_FILE_LIST_PROPERTY =
        "DeployerClient.ConfigFiles.WebLogic";

    private Environment _env;
    private String      _serverURL;
    private String      _username;
    private String      _password;

    /**
     * When _deployerProtocol equals "http" in any case, setupDeployer connects to _deployerURL
     * over HTTP instead of looking up the EJB.
     */
    private String _deployerProtocol;
    private String _deployerURL;

    /**
     * Last console answer read by copyAgent or removeAgent. It is only used to derive
     * configureNodeManager.
     */
    private String decision;
    /**
     * Set to true by either branch of copyJavaOptions. Nothing in this class sets it back to
     * false, so from then on enableAgent returns early for node-manager servers handled by this
     * instance.
     */
    private boolean gcmonEnabled = false;

    public BEADeployerClient( String serverURL,
                              String username,
                              String password )
                              throws Exception {
        _env         = null;
        _serverURL   = serverURL;
        _username    = username;
        _password    = password;
        _deployerProtocol = null;
        _deployerURL = null;
        // The connection is made inside the constructor, so a failed connection surfaces as the
        // constructor's exception and no client is returned.
        connectToDeployer();
    }
    public BEADeployerClient( String serverURL,
                              String username,
                              String password,
                              String deployerProtocol,
                              String deployerURL )
                              throws Exception {
          _env         = null;
          _serverURL   = serverURL;
          _username    = username;
          _password    = password;
          _deployerProtocol = deployerProtocol;
          _deployerURL = deployerURL;
          // A protocol of "http" selects the HTTP deployer at deployerURL; any other value,
          // including null, falls back to the EJB lookup at serverURL.
          connectToDeployer();
    }
    public BEADeployerClient( Environment env )
        throws Exception {
        _env         = env;
        _serverURL   = null;
        _username    = null;
        _password    = null;
        _deployerProtocol = null;
        _deployerURL = null;
        connectToDeployer();
    }

    /**
     * Package-private pass-through to the superclass accessor.
     */
    DeployerIF deployer() throws RemoteException{
        return super.deployer();
    }

   /**
    * When LoadCORBAImplClass is enabled, the whole setup runs under its shared mutex. This keeps
    * the one-time implementation selection, the clearing of naming properties and the lookup from
    * interleaving with another thread doing the same. Only a NamingException is handled here;
    * CreateException, RemoteException and others propagate unchanged.
    */
   public void connectToDeployer() throws Exception
   {
     try {
       if(LoadCORBAImplClass.isEnabled()) {
          synchronized( LoadCORBAImplClass.mutex ) {
             // The loaded flag makes setBEAImplClass run at most once per process, even when many
             // clients are created.
             if(! LoadCORBAImplClass.getIsLoaded()) {
                LoadCORBAImplClass.setBEAImplClass();
                LoadCORBAImplClass.setIsLoaded(true);
             }

             // Runs on every connection, not just the first, and before setupDeployer, so each
             // lookup starts from the same naming properties.
             LoadCORBAImplClass.unsetNamingSystemProperties();
             setupDeployer();
          }
       }
       else {
            setupDeployer();
       }
     }
     catch( NamingException namingExc ) {
         // The fallback is opt-in. Without the property, the original lookup failure is rethrown
         // as is.
         boolean retryWithHttpDeployer = PropertyFile.getBoolean( HTTP_DEPLOYER_RETRY_PROPERTY, false );
         if( retryWithHttpDeployer ) {
             try {
                 Log.info.msg( LOG_TAG, "Failed connection with Renvolin EJB, retry with HttpDeployer" );
                 retryWithHttpDeployer();
             }
             catch( Exception e ) {
                 // Any failure of the retry is discarded, and the caller sees the original
                 // NamingException rather than the HTTP error.
                 throw namingExc;
             }
         }
         else {
             throw namingExc;
         }
     }
   }

   /**
    * Either branch replaces _deployer and refreshes _remoteFileSeparator from the new deployer.
    * Every remote path built later in this class uses that separator.
    */
   public void setupDeployer() throws Exception {
		if (_deployerProtocol != null && _deployerProtocol.equalsIgnoreCase("http")) {
			_deployer = new HttpDeployer(_deployerURL, _username, _password);
			_remoteFileSeparator = _deployer.getFileSeparator();
		}
		else{
			createDeployerEJB();
		}
    }

    /**
     * Connects to _serverURL, looks up the home under "RenvolinEJBHome" and narrows it. It then
     * calls create() and narrows the result, because portable remote references must be narrowed
     * rather than cast. The resulting bean is wrapped in an EJBDeployer.
     */
    public void createDeployerEJB() throws NamingException, CreateException, RemoteException {
        Log.info.msg(LOG_TAG, "Connecting to " + _serverURL );

        // The success flag lets the finally block log either outcome while every exception still
        // propagates to the caller.
        boolean success = false;
        try {

            Context ctx = _env != null ? _env.getInitialContext() : getInitialContext(
                    _serverURL, _username, _password );

            Object home = ctx.lookup("RenvolinEJBHome");
            DeployerHome deployerHome = (DeployerHome)
                                        PortableRemoteObject.narrow(home, DeployerHome.class);

            Deployer deployerEJB = (Deployer) PortableRemoteObject.narrow(deployerHome.create(), Deployer.class );

            _deployer = new EJBDeployer( deployerEJB );
            // The separator comes from the remote side, so paths built for the server use its
            // conventions rather than the local File.separator.
            _remoteFileSeparator = _deployer.getFileSeparator();

            success = true;
        }
        finally {
            if( success ) {
                Log.info.msg( LOG_TAG, "Successfully connected to ", _serverURL );
            }
            else {
                Log.err.msg( LOG_TAG, "Failed to connect to ", _serverURL );
            }
        }
    }

    private void retryWithHttpDeployer() throws Exception {
        int index = _serverURL.indexOf( "://" );
        String url = null;
        if( index != -1 ) {
            url = "http" + _serverURL.substring( index );
            String httpDeployerURL = url + "/" + DEFAULT_HTTP_DEPLOYER_URI;
            _deployer = new HttpDeployer(
                    httpDeployerURL, _username, _password );
            _remoteFileSeparator = _deployer.getFileSeparator();
        }
        else {
            Log.warn.msg( LOG_TAG, "Failed retry with HttpDeployer because url could not be formed" );
            throw new Exception();
        }
    }

    /**
     * Get deployer EJB server URL.
     */
    public synchronized String getServerURL()
    {
        return _serverURL;
    }

    /**
     * Uses the WebLogic initial context factory. The principal and credentials are added only when
     * non-null, so a lookup without them carries no security properties.
     */
    private Context getInitialContext(
        String serverURL, String username, String password )
        throws NamingException {
        Properties props = new Properties();
        props.put(Context.INITIAL_CONTEXT_FACTORY,
                "weblogic.jndi.WLInitialContextFactory");

        props.put(Context.PROVIDER_URL, serverURL);
        if (username != null) {
            props.put(Context.SECURITY_PRINCIPAL, username);
        }
        if (password != null) {
            props.put(Context.SECURITY_CREDENTIALS, password);
        }

        return new InitialContext(props);
    }

    /**
     * Reads one console answer. At end of input the given default is answered as "y" or "n".
     */
    private String readDecision( BufferedReader reader, boolean defaultValue ) throws java.io.IOException
    {
        String line = reader.readLine();
        return line != null ? line : ( defaultValue ? "y" : "n" );
    }

    /**
     * Appends a fixed suffix, so "/opt/agent" becomes "/opt/agent.acs_commit". copyAgent checks
     * for this remote file after copying.
     */
    private String getWorkfileName( String filePath )
    {
        return filePath + "." + "acs_commit";
    }

    /**
     * Walks two attributes: the server's Machine, then that machine's NodeManager. A server with
     * no machine counts as having no node manager. The result decides, in copyAgent,
     * copyJavaOptions, enableAgent, disableAgent and removeAgent, between MBean edits and script
     * or file edits.
     */
    private boolean hasNodeMgr( WebLogicMBeanServerConnection mbeanServerConn, ObjectName server )
        throws Exception
    {
        ObjectName machine = (ObjectName)
            mbeanServerConn.getAttribute( server, "Machine" );
        if( machine != null )
        {
            ObjectName nodeManager = (ObjectName)
                mbeanServerConn.getAttribute( machine, "NodeManager" );
            return nodeManager != null;
        }
        else
        {
            return false;
        }
    }


    /**
     * Copies the whole local agent directory to the server's target agent home. On node-manager
     * servers it also decides configureNodeManager, either interactively or from
     * configureNodeManagerDefault, which a later enableAgent call on this instance relies on. On
     * other servers it can add generated GC option scripts to the copy.
     */
    public synchronized void copyAgent( WebLogicMBeanServerConnection mbeanServerConn,
                                        ObjectName server,
                                        String localAgentPath,
                                        String agentDir,
                                        boolean deployGCMon,
                                        boolean isInteractive,
                                        boolean configureNodeManagerDefault )
        throws Exception
    {

        // A non-null localAgentPath replaces the default. Either way the path is relative to
        // PropertyFile.getHome().
        String agentPath = DEFAULT_SOURCE_AGENT;
        if( localAgentPath != null )
        {
            agentPath = localAgentPath;
        }

        String serverName = server.getKeyProperty( "Name" );

        boolean hasNodeMgr = hasNodeMgr( mbeanServerConn, server );
        if( hasNodeMgr)
        {

            // Loops until the answer is y, yes, n or no, ignoring case. A yes sets
            // configureNodeManager to true and a no sets it to false. Non-interactive runs take
            // configureNodeManagerDefault instead.
            if (isInteractive){
              System.out.println("Node manager appears to be configured for " + serverName + ", will you be starting your managed servers with node manager? (y/n))");
              BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
              decision = readDecision( reader, configureNodeManagerDefault );
              while (!decision.equalsIgnoreCase("y") & !decision.equalsIgnoreCase("yes") & !decision.equalsIgnoreCase("n") & !decision.equalsIgnoreCase("no")){
                  System.out.println("Please enter y/n");
                  decision = readDecision( reader, configureNodeManagerDefault );
                  }
              if (decision.equalsIgnoreCase("y") | decision.equalsIgnoreCase("yes"))
              {
                this.configureNodeManager = true;
              } else {
                this.configureNodeManager = false;
              }
            } else {
              this.configureNodeManager = configureNodeManagerDefault;
            }
            ServerData serverData = new ServerData();


            String targetAgentHome = serverData.getTargetAgentHome( agentDir );

            String localAgentDir = PropertyFile.getHome() + File.separator + agentPath;
            // The copy happens before the in-use check below, so the check looks at what exists
            // after the copy.
            copyLocalToRemoteFile( localAgentDir, targetAgentHome );

            // Only when node manager configuration was chosen: a work file still present beside
            // the target home after the copy aborts with AgentHomeInUseException.
            if ( configureNodeManager && remoteFileExists( getWorkfileName( targetAgentHome ) ) )
            {
                throw new AgentHomeInUseException( targetAgentHome +
                                                   " could not be replaced." +
                                                   "  Either specify a " +
                                                   "different agent home" +
                                                   " or determine why it" +
                                                   " cannot be replaced " +
                                                   "(file locking or access " +
                                                   "privilege problems)" );
            }

        }
        else
        {
            // This branch leaves configureNodeManager unchanged, so enableAgent takes the script
            // route for such servers regardless.
            ServerData serverData = new ServerData();

            String targetAgentHome = serverData.getTargetAgentHome( agentDir );

            String localAgentDir = PropertyFile.getHome() + File.separator + agentPath;

            File batScriptFile = null;
            File shScriptFile = null;
            // With GC monitoring requested, javaoptions.bat and javaoptions.sh are written into
            // the local agent's bin directory so they travel with the copy. Each one adds
            // "-Xrungcmon" to JAVA_OPTIONS.
            if(deployGCMon) {
                String javaOptions = "-Xrungcmon";
                batScriptFile = new File(localAgentDir + File.separator +
                            "bin" + File.separator + "javaoptions.bat");
                if(batScriptFile!=null) {
                    String scriptContents = "set JAVA_OPTIONS=%JAVA_OPTIONS% " + javaOptions;
                    FileUtil.setFileContent(batScriptFile.getAbsolutePath(), scriptContents);
                }
                shScriptFile = new File(localAgentDir + File.separator +
                            "bin" + File.separator + "javaoptions.sh");
                if(shScriptFile!=null) {
                    String scriptContents = "export JAVA_OPTIONS=\"${JAVA_OPTIONS} "
                                            + javaOptions +"\"";
                    FileUtil.setFileContent(shScriptFile.getAbsolutePath(),scriptContents);
                }
            }

            // Must stay between writing and deleting the scripts. Deleting them first would ship
            // the agent without them.
            try {
            copyLocalToRemoteFile( localAgentDir, targetAgentHome );
            } finally {
            if(deployGCMon)
            {
                if(batScriptFile!=null) {
                    // Removes only the local copies; the scripts copied to the server remain.
                    batScriptFile.delete();
                }
                if(shScriptFile!=null) {
                    shScriptFile.delete();
                }
            }
            }
        }
    }

    /**
     * Adds "-Xrungcmon" for GC monitoring. On node-manager servers it merges the option into
     * ServerStart Arguments through the edit connection. On other servers it writes both option
     * scripts locally and copies each one alone into targetAgentHome/bin. Unlike copyAgent, it
     * does not consult configureNodeManager. Both branches set gcmonEnabled.
     */
    public synchronized void copyJavaOptions( WebLogicMBeanServerConnection mbeanServerConn,
                                              WebLogicMBeanServerConnection editMBeanServerConn,
                                              ObjectName server,
                                              ObjectName runtime,
                                              String localAgentPath,
                                              String agentDir,
                                              boolean deployGCMon)
        throws Exception
    {
        String agentPath = DEFAULT_SOURCE_AGENT;
        if( localAgentPath != null )
        {
            agentPath = localAgentPath;
        }

        ServerData serverData = new ServerData();
        String targetAgentHome = serverData.getTargetAgentHome( agentDir );
        String localAgentDir = PropertyFile.getHome()
                               + File.separator + agentPath;

        String javaOptions = "-Xrungcmon";
        boolean hasNodeMgr = hasNodeMgr( mbeanServerConn, server );
        if(hasNodeMgr) {
            // The version string decides whether setServerStartJvmArguments wraps the write in an
            // edit session.
            String version = (String)
                mbeanServerConn.getAttribute( runtime, "WeblogicVersion" );

            ObjectName serverStart = (ObjectName)
                mbeanServerConn.getAttribute( server, "ServerStart" );
            String arguments = (String)
                mbeanServerConn.getAttribute( serverStart, "Arguments" );

            // Returns the arguments unchanged when the option is already present, so repeated
            // calls do not add it twice.
            String serverArgs = updateServerArgsWithJavaOptions(arguments, javaOptions);
            setServerStartJvmArguments( editMBeanServerConn, serverStart, version, serverArgs );
            gcmonEnabled = true;
        }
        else{
               File batScriptFile = null;
               File shScriptFile = null;
               batScriptFile = new File(localAgentDir + File.separator +
                           "bin" + File.separator + "javaoptions.bat");
               if(batScriptFile!=null) {
                    String scriptContents = "set JAVA_OPTIONS=%JAVA_OPTIONS% " + javaOptions;
                    FileUtil.setFileContent(batScriptFile.getAbsolutePath(), scriptContents );
               }
               shScriptFile = new File(localAgentDir + File.separator +
                           "bin" + File.separator + "javaoptions.sh");
               if (shScriptFile!=null)
               {
                    // This shell variant sets JAVA_OPTIONS and exports it on separate lines,
                    // unlike the single export line copyAgent writes.
                    String scriptContents = "JAVA_OPTIONS=\"${JAVA_OPTIONS} "
                                            + javaOptions +"\""+"\n";
                    scriptContents = scriptContents + "export JAVA_OPTIONS";
                    FileUtil.setFileContent( shScriptFile.getAbsolutePath(), scriptContents );
               }

               // Remote targets use _remoteFileSeparator. For example, "/opt/agent" with "/" gives
               // "/opt/agent/bin/javaoptions.bat".
               try {
               copyLocalToRemoteFile( batScriptFile.getAbsolutePath(),
                                      targetAgentHome + _remoteFileSeparator+ "bin" + _remoteFileSeparator + "javaoptions.bat");
               copyLocalToRemoteFile( shScriptFile.getAbsolutePath(),
                                      targetAgentHome + _remoteFileSeparator + "bin" + _remoteFileSeparator + "javaoptions.sh");
               } finally {
               // Deletes only the local scripts, after both copies or a failed one.
               if (batScriptFile != null) {
                  batScriptFile.delete();
               }
               if (shScriptFile != null) {
                  shScriptFile.delete();
               }
               }
               gcmonEnabled = true;
        }
    }


    /**
     * Splits the classpath and drops every entry ending in beaaj.jar or oracleaj.jar, logging each
     * one. It rejoins the rest with pathSeparator. For example, "a.jar:/x/lib/beaaj.jar:b.jar"
     * with ":" gives "a.jar:b.jar". If every entry is dropped, the result is the empty string, not
     * null.
     */
    private String stripRenvolinClasspathArgs( String classpath, String pathSeparator )
    {
        String newClasspath = new String();

        String[] entries = com.renvolin.util.ClassLoaderHelper.splitClasspath( classpath, pathSeparator );
        for( int i = 0; i < entries.length; i++ )
        {
            if( entries[i].endsWith( ASPECTJ_JAR ) || entries[i].endsWith( ORACLE_ASPECTJ_JAR) ) {

                Log.info.msg( LOG_TAG, new StringBuffer()
                              .append( "Found AspectJ jar file:" )
                              .append( entries[i] )
                              .toString() );
            }
            else {

              // The first kept entry is added without a separator, so the result never starts with
              // one.
              if( newClasspath.length() == 0 )
              {
                   newClasspath = newClasspath + entries[i];
              }
              else
              {
                  newClasspath = newClasspath + pathSeparator + entries[i];
              }
            }
        }
        return newClasspath;
    }


    // The SOA specific jar is only added for servers with SOA Suite installed
private String getClassPathArgs( WebLogicMBeanServerConnection mbeanServerConn, ObjectName server, String targetAgentHome, String classpathArgs, String pathSeparator )
    {
        String newClassPathArgs;
        // beaaj.jar is always appended, and oracleaj.jar is also appended when isSOASuiteInstalled
        // finds a matching MBean. For example, "a.jar" with ":" and "/", target "/opt/ag" and no
        // match gives "a.jar:/opt/ag/lib/beaaj.jar". An empty classpathArgs yields a value
        // starting with the separator.
        if ( isSOASuiteInstalled(mbeanServerConn,server)  ) {
            newClassPathArgs = classpathArgs + pathSeparator +  targetAgentHome + _remoteFileSeparator + "lib" + _remoteFileSeparator + ASPECTJ_JAR + pathSeparator + targetAgentHome + _remoteFileSeparator + "lib" + _remoteFileSeparator + ORACLE_ASPECTJ_JAR;
        } else {
            newClassPathArgs = classpathArgs + pathSeparator +  targetAgentHome + _remoteFileSeparator + "lib" + _remoteFileSeparator + ASPECTJ_JAR;
        }
        return newClassPathArgs;
    }


    /**
     * Inserts the agent into the server's startup. The MBean route is taken only when the server
     * has a node manager and configureNodeManager, as last set by copyAgent or removeAgent on this
     * instance, is true. All other servers get their commEnv scripts edited. The JVM arguments are
     * written before the classpath.
     */
    public synchronized void enableAgent( WebLogicMBeanServerConnection mbeanServerConn,
                                          WebLogicMBeanServerConnection editMBeanServerConn,
                                          ObjectName server,
                                          String agentDir,
                                          ObjectName runtime )
        throws	Exception
    {

        ServerData serverData = new ServerData();
        String targetAgentHome = serverData.getTargetAgentHome( agentDir );
        String serverName = server.getKeyProperty( "Name" );


        boolean hasNodeMgr = hasNodeMgr( mbeanServerConn, server);
        // Once copyJavaOptions has run on this instance, node-manager servers are left untouched.
        if(hasNodeMgr) {
            if (gcmonEnabled) {
                //Do not try to enable the agent if GCMon monitoring has been enabled
                return;
            }
        }

        if( hasNodeMgr && configureNodeManager) {
            ObjectName serverStart = (ObjectName)
                mbeanServerConn.getAttribute( server, "ServerStart" );
            String arguments = (String)
                mbeanServerConn.getAttribute( serverStart, "Arguments" );
            String classPath = (String) mbeanServerConn.getAttribute( serverStart, "ClassPath" );

            // Any earlier marker block is stripped first, so enabling twice does not stack agent
            // arguments. The result is null when the block was the only content.
            String serverArgs = stripRenvolinJvmArgs( arguments );
            String classpathArgs = stripRenvolinClasspathArgs( classPath, serverData.pathSeparator );

            // A -Xbootclasspath/p: left after stripping means hand-edited start arguments. If it
            // mentions jagent, nothing is logged; otherwise an error asks for manual entry. In
            // both cases neither arguments nor classpath are written.
            if( serverArgs != null && serverArgs.indexOf( "-Xbootclasspath/p:" ) != -1 ) {
                if( serverArgs.indexOf( "jagent" ) < 0 ) {
                    Log.err.msg( LOG_TAG,
                                 new StringBuffer()
                                 .append( "Server " )
                                 .append( serverName )
                                 .append( " start arguments contain " )
                                 .append( "\"-Xbootclasspath/p:\" " )
                                 .append( "but" )
                                 .append( " not " )
                                 .append( "\"" )
                                 .append( "jagent" )
                                 .append( "\"" )
                                 .append( ".  Server start arguments " )
                                 .append( "must be entered manually to" )
                                 .append( " complete agent deployment" )
                                 .append( " on this server" )
                                 .toString() );
                }
            } else {
                String version = (String)
                    mbeanServerConn.getAttribute( runtime, "WeblogicVersion" );

                String renvolinArgs = null;
                // Version strings starting with "WebLogic Server 9" or "10" get the -javaagent
                // form. Others, including a null version, get the boot-classpath form that may
                // carry the JRockit options.
                if(version != null &&
                   (version.startsWith("WebLogic Server 9") ||
                    version.startsWith("WebLogic Server 10"))) {
                    renvolinArgs = getAgentJVMArgs9(targetAgentHome);
                } else {
                    renvolinArgs = getAgentJVMArgs(targetAgentHome);
                }
                if(serverArgs != null) {
                    // The agent block goes first and the remaining user arguments follow. The
                    // builder's trailing space separates them.
                    renvolinArgs = renvolinArgs + serverArgs;
                }
                setServerStartJvmArguments( editMBeanServerConn, serverStart, version, renvolinArgs );
                if(version != null &&
                   version.startsWith("WebLogic Server 10")) {
                    // For version 10 only, an empty stored classpath is replaced by the remote
                    // server's javaClassPath before the agent jars are appended.
                    if (com.renvolin.util.Util.isEmpty(classpathArgs) ) {
                        classpathArgs = serverData.javaClassPath;
                    }
                }
                String renvolinClasspathArgs = getClassPathArgs( mbeanServerConn, server, targetAgentHome, classpathArgs, serverData.pathSeparator );
                setServerClassPathArguments( editMBeanServerConn, serverStart, version, renvolinClasspathArgs );
            }
        }
        else {
            // Without either script nothing is changed and only a warning is logged. With both,
            // each one is edited independently.
            if( ! serverData.cmdScriptExists && ! serverData.shScriptExists ) {
                Log.warn.msg( LOG_TAG, "Cannot find script files to add agent options to," +
                              " this must be done manually" );
            }
            else {
                if( serverData.cmdScriptExists ) {
                    addOrReplaceAgentCall( serverData.commEnvCmdFile, targetAgentHome );
                }
                if( serverData.shScriptExists ) {
                    addOrReplaceAgentCall( serverData.commEnvShFile, targetAgentHome );
                }
            }
        }
    }

    /**
     * For versions 9 and 10, the ClassPath write is wrapped in an edit session start and finish;
     * other versions write it directly. Any exception becomes a RuntimeException carrying only the
     * message. The finally block logs success or failure either way.
     */
    private void setServerClassPathArguments( WebLogicMBeanServerConnection mbeanServerConn, ObjectName serverStart, String version, String classpathArgs ) {
        boolean success = false;

        try {
            boolean needEditSession = version != null &&
                (version.startsWith("WebLogic Server 9") || version.startsWith("WebLogic Server 10"));

            WebLogicConfigEditSession editSession = null;
            if(needEditSession) {
                editSession = new WebLogicConfigEditSession( mbeanServerConn );
                editSession.start();
            }
            // The old value is read only for the log line.
            String classPath= (String) mbeanServerConn.getAttribute( serverStart, "ClassPath" );
            Log.info.msg( LOG_TAG, "Setting server start " +
                          "Classpath arguments from \"" +
                          classPath + "\" to \"" +
                          classpathArgs + "\""  );
            Attribute attr = new Attribute("ClassPath", classpathArgs);
            mbeanServerConn.setAttribute( serverStart, attr);
            if(needEditSession) {
                editSession.finish();
            }
            success = true;
        }
        catch( Exception e ) {
            throw new RuntimeException( e.getMessage() );
        }
        finally {
            if ( success ) {
                Log.info.msg( LOG_TAG, "Successfully set classpath arguments" );
            }
            else {
                Log.err.msg( LOG_TAG, "Failed to set server classpath arguments" );
            }
        }
    }

    /**
     * Same pattern as setServerClassPathArguments, applied to the Arguments attribute. A null
     * serverArgs, as disableAgent can pass, is written as is.
     */
    private void setServerStartJvmArguments( WebLogicMBeanServerConnection mbeanServerConn,
                                             ObjectName serverStart,
                                             String version,
                                             String serverArgs ) {

        boolean success = false;

        try {
            boolean needEditSession = version != null &&
                (version.startsWith("WebLogic Server 9") || version.startsWith("WebLogic Server 10"));

            WebLogicConfigEditSession editSession = null;
            if(needEditSession) {
                editSession = new WebLogicConfigEditSession( mbeanServerConn );
                editSession.start();
            }

            String arguments = (String)
                mbeanServerConn.getAttribute( serverStart, "Arguments" );
            Log.info.msg( LOG_TAG, "Setting server start " +
                          "JVM arguments from \"" +
                          arguments + "\" to \"" +
                          serverArgs + "\"" );
            Attribute attr = new Attribute("Arguments", serverArgs);
            mbeanServerConn.setAttribute( serverStart, attr);

            if(needEditSession) {
                editSession.finish();
            }

            success = true;
        }
        catch( Exception e ) {
            throw new RuntimeException( e.getMessage() );
        }
        finally {
            if ( success ) {
                Log.info.msg( LOG_TAG, "Successfully set server start arguments" );
            }
            else {
                Log.err.msg( LOG_TAG, "Failed to set server start arguments" );
            }
        }
    }

    /**
     * Queries for an ApplicationRuntime MBean named BPELPM, with any further keys allowed by the
     * trailing wildcard, and returns true on any match. Any Throwable is logged and yields false,
     * so a failed query looks the same as "not installed".
     */
    public static boolean isSOASuiteInstalled( WebLogicMBeanServerConnection mbeanServerConn, ObjectName server ) {
        try {
            String serverName = server.getKeyProperty( "Name" );
            ObjectName on      = new ObjectName( "com.bea:Type=ApplicationRuntime,Name=BPELPM,*" );
            Set mbeans         = mbeanServerConn.queryNames( on, null );

            if( mbeans.size() <= 0 )
            {
            return false;
            }

            return true;
        }
        catch( Throwable e ) {
            Log.err.msg( LOG_TAG,
                         new StringBuffer()
                         .append( "Failed to determine if server has " )
                         .append( "Oracle SOASuite installed: " )
                         .append( e.getMessage() )
                         .toString() );
            Log.recordException( e, LOG_TAG );
            return false;
        }
    }

    /**
     * Scans every Library MBean and returns true at the first one whose ApplicationName is
     * "oracle.soa.bpel". An error while reading any library's attributes ends the scan with false,
     * after logging and recording the exception.
     */
    public static boolean isSOA11GInstalled( WebLogicMBeanServerConnection mbeanServerConn, ObjectName server )
    {
        try {
            String serverName = server.getKeyProperty( "Name" );

            ObjectName queryName = new ObjectName( "com.bea:Type=Library,*" );
            Set mBeans = mbeanServerConn.queryNames(queryName, null);
            for( Iterator it = mBeans.iterator(); it.hasNext(); ) {
                ObjectName libraryMBean = (ObjectName) it.next();
                String name = (String)
                    mbeanServerConn.getAttribute( libraryMBean, "Name" );
                String appName = (String)
                    mbeanServerConn.getAttribute( libraryMBean, "ApplicationName" );
                String appPath = (String)
                    mbeanServerConn.getAttribute( libraryMBean, "AbsoluteSourcePath" );
                if(appName.equals("oracle.soa.bpel")) {
                    return true;
                }
            }
        return false;
        } catch( Throwable e ) {
            Log.err.msg( LOG_TAG,
                     new StringBuffer()
                     .append( "Failed to determine if server has " )
                     .append( "Oracle SOA 11G installed: " )
                     .append( e.getMessage() )
                     .toString() );
            Log.recordException( e, LOG_TAG );
            return false;
        }
    }

    /**
     * Builds the begin marker, then the boot classpath starting with the jagent jar plus suffix
     * and followed by each lib jar. It adds the JRockit options when the vendor matches, then the
     * config property pointing at targetAgentHome/config/BEAJAgent.properties, then the end marker
     * with a trailing space. For example, with target "/opt/ag" and "/" it gives "-DBEGINACSERA
     * -Xbootclasspath/p:/opt/ag/lib/jagent<suffix>:/opt/ag/lib/aspectj.jar:…".
     */
    private String getAgentJVMArgs( String targetAgentHome ) throws IOException {
        ServerData serverData = getServerData();
	StringBuffer sb = new StringBuffer();
	// Remote separators are used because the paths are read by the server's JVM, not the local
	// one.
	String rmfsep = getRemoteFileSeparator();
	String rmpsep = serverData.pathSeparator;
	String agentJarSuffix = getAgentJarSuffix(serverData);

	sb.append(BEGIN_RENVOLIN_ARGS);

        sb.append("-Xbootclasspath/p:");
	sb.append(targetAgentHome);
	sb.append(rmfsep); sb.append("lib"); sb.append(rmfsep);
	sb.append(new StringBuffer().append ("jagent").append(agentJarSuffix).toString());

	// Every lib jar is preceded by the path separator, because the agent jar is already the first
	// boot classpath entry.
	for(int i = 0; i < _agentLibJars.length; i++) {
		sb.append(rmpsep);
		sb.append(targetAgentHome);
		sb.append(rmfsep); sb.append("lib"); sb.append(rmfsep);
		sb.append(_agentLibJars[i]);
	}

	if(serverData.javaVendor.indexOf("BEA") != -1) {
		sb.append(JROCKIT_MGMT_OPTIONS);
	}

        sb.append(" -Dacsera.config=");
        sb.append(targetAgentHome);
        sb.append(rmfsep); sb.append("config"); sb.append(rmfsep);
	sb.append("BEAJAgent.properties");

	sb.append(END_RENVOLIN_ARGS);
	return sb.toString();
    }

    /**
     * Unlike getAgentJVMArgs, the agent jar goes in -javaagent and the boot classpath holds only
     * the lib jars. For that reason the separator is added only when i > 0. No JRockit options are
     * added.
     */
    private String getAgentJVMArgs9( String targetAgentHome ) throws IOException {
        ServerData serverData = getServerData();
	StringBuffer sb = new StringBuffer();
	String rmfsep = getRemoteFileSeparator();
	String rmpsep = serverData.pathSeparator;
	String agentJarSuffix = getAgentJarSuffix(serverData);

	sb.append(BEGIN_RENVOLIN_ARGS);
        sb.append("-javaagent:");
	sb.append(targetAgentHome);
	sb.append(rmfsep); sb.append("lib"); sb.append(rmfsep);
	sb.append(new StringBuffer().append("jagent").append(agentJarSuffix).toString());
        sb.append(" -Xbootclasspath/p:");

	for(int i = 0; i < _agentLibJars.length; i++) {
		if(i > 0) sb.append(rmpsep);

		sb.append(targetAgentHome);
		sb.append(rmfsep); sb.append("lib"); sb.append(rmfsep);
		sb.append(_agentLibJars[i]);
	}

        sb.append(" -Dacsera.config=");
        sb.append(targetAgentHome);
        sb.append(rmfsep); sb.append("config"); sb.append(rmfsep);
	sb.append("BEAJAgent.properties");

	sb.append(END_RENVOLIN_ARGS);
	return sb.toString();
    }

    /**
     * Finds the begin marker (new spelling first, then old) and the end marker (trimmed, new then
     * old). It removes everything from the begin marker through the end of the end marker and
     * trims the rest. For example, "-Xms512m -DBEGINACSERA -javaagent:x -DENDACSERA -Xmx1g" gives
     * "-Xms512m  -Xmx1g", keeping the inner double space. Null input, or input without a begin
     * marker, is returned unchanged. A begin marker without an end marker throws
     * IllegalStateException.
     */
    private String stripRenvolinJvmArgs( String serverArgs )
    {
        if( serverArgs != null )
        {
            int startIndex = serverArgs.indexOf( BEGIN_RENVOLIN_ARGS );

            if( startIndex == -1 )
            {
                startIndex = serverArgs.indexOf( OLD_BEGIN_RENVOLIN_ARGS ); // check for older tags as well
            }

            if( startIndex != -1 )
            {
                int endRenvolinIndex = serverArgs.indexOf( END_RENVOLIN_ARGS.trim() );

                if( endRenvolinIndex == -1 )
                {
                    endRenvolinIndex = serverArgs.indexOf( OLD_END_RENVOLIN_ARGS.trim() ); // check for older tags as well
                }

                if( endRenvolinIndex == -1 )
                {
                    throw new IllegalStateException( new StringBuffer()
                                                     .append( "Found " )
                                                     .append( BEGIN_RENVOLIN_ARGS )
                                                     .append( " but did not find " )
                                                     .append( END_RENVOLIN_ARGS.trim() )
                                                     .toString() );
                }

                // Points just past the end marker's text; the clamp below keeps it within the
                // string.
                int endIndex = endRenvolinIndex + ( serverArgs.startsWith( END_RENVOLIN_ARGS.trim(), endRenvolinIndex )
                                                    ? END_RENVOLIN_ARGS.trim().length()
                                                    : OLD_END_RENVOLIN_ARGS.trim().length() );

                if( endIndex > serverArgs.length() )
                {
                    endIndex = serverArgs.length();
                }

                String newServerArgs;
                // When the block starts the string, only the text after it is kept.
                if( startIndex == 0 ) {
                    newServerArgs = serverArgs.substring( endIndex );
                    newServerArgs = newServerArgs.trim();
                }
                else {
                    newServerArgs = serverArgs.substring( 0, startIndex ) +
                        serverArgs.substring( endIndex );

                    newServerArgs = newServerArgs.trim();
                }

                // An empty result becomes null. enableAgent checks for null before concatenating,
                // and disableAgent then writes null as the new Arguments value.
                if( "".equals( newServerArgs ) ) {
                    newServerArgs = null;
                }
                return newServerArgs;
            }
        }

        return serverArgs;
    }


   /**
    * Null or empty arguments return the option alone, and arguments that already contain it come
    * back unchanged. When the new-style markers are present in order, the option goes just before
    * the end marker, so a later strip removes it with the block. For example, "-DBEGINACSERA
    * -javaagent:x -DENDACSERA " gives "-DBEGINACSERA -javaagent:x -Xrungcmon -DENDACSERA ".
    * Otherwise the option is appended after a space.
    */
   private String updateServerArgsWithJavaOptions( String serverArgs, String javaOptions ) {
        StringBuffer sb = new StringBuffer();

        if( com.renvolin.util.Util.isEmpty( serverArgs ) ) {
            return javaOptions;
        }

        // The check is a plain substring match, so any argument containing the option text counts
        // as present.
        if( serverArgs.indexOf( javaOptions ) != -1 ) {
            // Java Options already present

            return serverArgs;
        }
        int beginIndex = serverArgs.indexOf( BEGIN_RENVOLIN_ARGS );
        // Searched with its leading space, so an end marker at the very start of the string is not
        // matched.
        int endIndex   = serverArgs.indexOf( END_RENVOLIN_ARGS );

        if(beginIndex != -1 && endIndex != -1 &&  beginIndex < endIndex) {
            sb.append( serverArgs.substring( 0, endIndex ) );
            sb.append( ' ' );
            sb.append( javaOptions );
            sb.append( serverArgs.substring( endIndex ) );
        }
        else{
            sb.append( serverArgs );
            sb.append( ' ' );
            sb.append( javaOptions );
        }

        return sb.toString();
    }


   /**
    * For node-manager servers it strips the marker block from Arguments and the agent jars from
    * ClassPath, writing each back only when it changed. The classpath is examined only when
    * Arguments is non-null. Script cleanup then runs for every server.
    */
   public synchronized void disableAgent( WebLogicMBeanServerConnection mbeanServerConn, WebLogicMBeanServerConnection editMBeanServerConn, ObjectName server, ObjectName runtime ) throws	Exception {

        ServerData serverData = new ServerData();

        boolean hasNodeMgr = hasNodeMgr( mbeanServerConn, server);
        String serverArgs = null;
        String newServerArgs = null;
        String classpathArgs = null;
        String newClasspathArgs = null;

        if( hasNodeMgr)
        {

            String version = (String)
                    mbeanServerConn.getAttribute( runtime, "WeblogicVersion" );

            ObjectName serverStart = (ObjectName) mbeanServerConn.getAttribute( server, "ServerStart" );
            String arguments = (String)
                    mbeanServerConn.getAttribute( serverStart, "Arguments" );

            serverArgs = arguments;
            if( serverArgs != null )
            {
                newServerArgs = stripRenvolinJvmArgs( serverArgs );
                // A null result from stripping never equals the old value, so it is written back
                // as null.
                if( ! serverArgs.equals( newServerArgs ) )
                {
                    setServerStartJvmArguments( editMBeanServerConn, serverStart, version, newServerArgs );
                }

                String classPath = (String) mbeanServerConn.getAttribute( serverStart, "ClassPath" );
                classpathArgs = classPath;
                if( classpathArgs != null )
                {
                    newClasspathArgs = stripRenvolinClasspathArgs( classpathArgs, serverData.pathSeparator );
                    if( ! classpathArgs.equals( newClasspathArgs ) )
                    {
                        setServerClassPathArguments( editMBeanServerConn, serverStart, version, newClasspathArgs );
                    }
                }
            }
        }

        // Runs whether or not the server has a node manager, so scripts edited earlier are also
        // cleaned up.
        if( serverData.cmdScriptExists )
        {
            removeAgentCall( serverData.commEnvCmdFile );
        }

        if( serverData.shScriptExists )
        {
            removeAgentCall( serverData.commEnvShFile );
        }
    }

    /**
     * Asks the same node manager question as copyAgent and sets configureNodeManager, then deletes
     * the remote agent home if it exists. Deletion happens only when the server reports no loaded
     * agent, or a loaded agent from a different home. Otherwise it only warns that a restart and a
     * second run are needed.
     */
    public synchronized void removeAgent(
        WebLogicMBeanServerConnection mbeanServerConn, ObjectName server, String agentDir, boolean isInteractive, boolean configureNodeManagerDefault )
        throws	Exception
    {
        String serverName = server.getKeyProperty( "Name" );

        boolean hasNodeMgr = hasNodeMgr( mbeanServerConn, server);
        if( hasNodeMgr)
        {
            if (isInteractive){
              System.out.println("Node manager appears to be configured for " + serverName + ", are you starting the managed servers with node manager? (y/n))");
              BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
              decision = readDecision( reader, configureNodeManagerDefault );
              while (!decision.equalsIgnoreCase("y") & !decision.equalsIgnoreCase("yes") & !decision.equalsIgnoreCase("n") & !decision.equalsIgnoreCase("no")){
                  System.out.println("Please enter y/n");
                  decision = readDecision( reader, configureNodeManagerDefault );
                  }
              if (decision.equalsIgnoreCase("y") | decision.equalsIgnoreCase("yes"))
              {
                this.configureNodeManager = true;
              } else {
                this.configureNodeManager = false;
              }
            } else {
              this.configureNodeManager = configureNodeManagerDefault;
            }
        }

        // Created after the prompt, and its reported agent state decides whether the deletion may
        // go ahead.
        ServerData serverData = new ServerData();

        String targetAgentHome = serverData.getTargetAgentHome( agentDir );

        if( remoteFileExists( targetAgentHome ))
        {
            // If the agent is loaded from this very home, it is not deleted.
            if( ! serverData.agentLoaded || ! targetAgentHome.equals( serverData.agentHome ))
            {
                Log.info.msg( LOG_TAG, "Deleting \"" + targetAgentHome + "\"" );

                boolean success = false;

                try
                {
                    // Exceptions from the delete propagate; the finally block only logs the
                    // outcome.
                    _deployer.deleteRecursive( targetAgentHome, true );
                    success = true;
                }
                finally
                {
                    if ( success )
                    {
                        Log.info.msg( LOG_TAG, "Successfully deleted "
                                      + targetAgentHome );
                    }
                    else
                    {
                        Log.err.msg( LOG_TAG, "Failed to delete "
                                     + targetAgentHome );
                    }
                }
            }
            else
            {
                Log.warn.msg( LOG_TAG, "You must restart server " + serverName +
                              " and run remove again to remove " + targetAgentHome );
            }
        }
    }
}
