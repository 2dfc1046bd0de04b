/*
 * Connects to a remote WebSphere server's deployer and uses it to copy, configure, unconfigure and
 * delete agent files on that server. Each constructor records the host, port and JNDI path and
 * then calls connectToDeployer at once. That call picks an HTTP deployer or looks up the deployer
 * EJB over IIOP, and stores the result in the inherited _deployer and _remoteFileSeparator, which
 * every later file operation depends on. copyAgent pushes the local agent directory to the server,
 * enableAgent and disableAgent add or strip the server's JVM entries through a WebSphere
 * configuration helper, and removeAgent deletes the remote files.
 */
package com.renvolin.ejb.Deployer;

import com.renvolin.mip.LoadCORBAImplClass;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.StringHelper;
import com.renvolin.util.Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.management.ObjectName;
import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Provides remote runtime control of Renvolin functionality in a WebSphere server
 */
public class IBMDeployerClient extends DeployerClient
{
	private static final String LOG_TAG = "IBMDeployerClient";

	// Naming context factories and name of the Renvolin EJB deployed to WebSphere
	private static final String SUN_CONTEXT_FACTORY ="com.sun.jndi.cosnaming.CNCtxFactory";
	/**
	 * Both constructors set this as the naming factory that createDeployerEJB places in the JNDI
	 * environment.
	 */
	private static final String IBM_CONTEXT_FACTORY ="com.ibm.websphere.naming.WsnInitialContextFactory";
	/**
	 * Appended to the caller's base path with a '/' to form _jndiPath, the name looked up for the
	 * deployer home.
	 */
	private static final String EJB_NAME = "RenvolinIBMEJB";
	
	/**
	 * Factory class handed to InitialContext in createDeployerEJB; both constructors set it to the
	 * WebSphere factory.
	 */
	private String _contextFactory;
	
	/**
	 * Agent platform name and local directory holding the agent files to deploy
	 */
	public static final String AGENT_PLATFORM = "ibm";
	/**
	 * Relative agent directory that callers join with PropertyFile.getHome(); it is used for
	 * copying, for locating core hooks jars and for reading the agent property file.
	 */
	public static final String DEFAULT_SOURCE_AGENT = Util.fileName("deploy/agent/" + AGENT_PLATFORM);

	// Default core hooks jar does not have a version suffix
	public static final String CORE_HOOKS_BASE_NAME = "core_hooks";
	/**
	 * Last-resort core hooks jar name returned by determineCoreHooksVersion when no
	 * version-specific jar is found and the Java version does not start with "1.5".
	 */
	public static final String CORE_HOOKS_JAR = CORE_HOOKS_BASE_NAME + ".jar";
	
	// Default core hooks jar for JDK 1.5 SR5 IY99712
	public static final String DEFAULT_CORE_HOOKS_JAR_FOR_JDK_1_5 = 
		CORE_HOOKS_BASE_NAME + "_1.5.0_build_pwi32devifx-20070608_(SR5+IY99712).jar";
	
	public static final String ASPECTJ_JAR = "ibmaj.jar";	
	/**
	 * Jar names placed under the remote lib directory for enableAgent, and passed again to
	 * disableAgent so the same entries can be found and removed.
	 */
	public static final String[] _agentLibJars = new String []{"aspectj.jar", "bcel.jar", "axion.jar", "strutslegacy.jar"};
	// Java option to turn on Renvolin's GC Monitor agent
	public static final String GCMON_JAVA_OPTION = "-Xrungcmon";

	/**
	 * Property whose value enableAgent sets to the remote agent config file path; main also sets
	 * it as a local system property before PropertyFile.init.
	 */
	public static final String RENVOLIN_CONFIG_PROPERTY = "renvolin.config";

	// These are the property names that can be used to customize startup and ORB initialization.
	// If the value for one of these properties is null in the properties passed to the
	// update process definition method with removal enabled, then the property is removed
	public static final String AGENT_SERVER_NAME_PROPERTY = "ContainerIDProperty";
	/**
	 * Kept literally in remote paths so that WebSphere resolves it to its own install root when
	 * the server starts.
	 */
	public static final String WEBSPHERE_HOME_VARIABLE = "${WAS_INSTALL_ROOT}";
	public static final String WEBSPHERE_PRELOAD_CLASSES_PROPERTY = "ibm.websphere.preload.classes";
	/**
	 * Under the CORBA portable interceptor convention, only the presence of a property named
	 * ORBInitializerClass.<class> registers the initializer, so enableAgent gives it an empty
	 * value.
	 */
	public static final String CLIENT_ORB_INTERCEPTOR_PROPERTY = 
		"org.omg.PortableInterceptor.ORBInitializerClass.com.renvolin.javaagent.aspect.ibm.RMIIIOPClientInterceptor";
	public static final String SERVER_ORB_INTERCEPTOR_PROPERTY = 
		"org.omg.PortableInterceptor.ORBInitializerClass.com.renvolin.javaagent.aspect.ibm.RMIIIOPServerInterceptor";
 	
	public static final String DEFAULT_HTTP_DEPLOYER_URI = "HttpDeployer/HttpDeployerServlet";

	// For WebSphere, retry for a HttpDeployer is false by default
	public static final String HTTP_DEPLOYER_RETRY_PROPERTY = "DeployerClient.HttpDeployerRetry";
	/**
	 * Property name declared for a list of WebSphere config files.
	 */
	public static final String CONFIG_FILE_LIST_PROPERTY = "DeployerClient.ConfigFiles.WebSphere";
	
	// Server URL for login
	private String _serverURL;

	// WebSphere username and password
	private String _username;
	private String _password;
	private String _deployerProtocol;
	private String _deployerURL;
	private String decision;
	
	private String _host;
	private int _port;
	/**
	 * Holds base path + "/" + EJB_NAME; createDeployerEJB uses it both for the JNDI lookup and to
	 * pull out the target server name.
	 */
	private String _jndiPath;
	
	/**
	 * Location for files to be deployed to target system.
	 */
	private String _agentPath;

	
	/**
	 * Creates remote client for a WebSphere server and connects to its deployer.
	 * 
	 * @param host Host name of WebSphere server
	 * @param port Port for WebSphere server
	 * @param jndiBasePath JNDI base path under which the deployer EJB is bound
	 * @throws Exception An exception occured while trying to connect to the remote container
	 */
	public IBMDeployerClient(String host, int port, String jndiBasePath) throws Exception
	{
		// No HTTP protocol or URL is given here, so setupDeployer always goes the EJB route and
		// the HTTP fallback in connectToDeployer is never available.
		_host = host;
		_port = port;
		_deployerProtocol = null;
		_deployerURL = null;
		_contextFactory = IBM_CONTEXT_FACTORY;
		// Example: base "nodes/node1/servers/server1/" gives
		// "nodes/node1/servers/server1//RenvolinIBMEJB".
		_jndiPath = jndiBasePath + "/" + EJB_NAME;
		connectToDeployer();
	}

	/**
	 * A deployerProtocol of "http" (any case) makes setupDeployer use deployerURL directly; any
	 * other value still tries the EJB, keeping deployerURL for the retry fallback.
	 */
	public IBMDeployerClient(String host, int port, String jndiBasePath, String deployerProtocol, String deployerURL) throws Exception
	{
		_host = host;
		_port = port;
		_deployerProtocol = deployerProtocol;
		_deployerURL = deployerURL;
		_contextFactory = IBM_CONTEXT_FACTORY;
		_jndiPath = jndiBasePath + "/" + EJB_NAME;
		connectToDeployer();
	}

	/**
	 * Connects to the deployer EJB
	 * 
	 * @throws Exception if an error occurs connecting to the deployer 
	 */
	public void connectToDeployer() throws Exception
	{
		try {
			// When the loader is enabled, the WebSphere CORBA implementation is installed once
			// under the shared mutex, and the loaded flag stops later clients from repeating it.
			if(LoadCORBAImplClass.isEnabled()) {
				synchronized (LoadCORBAImplClass.mutex) {
					if(!LoadCORBAImplClass.getIsLoaded()) {
						LoadCORBAImplClass.setIBMImplClass();
						LoadCORBAImplClass.setIsLoaded(true);
					}
					
					// setupDeployer must be called inside the synchronized block because it
					// may use a special version of the CORBA implementation
					setupDeployer();
				}
			} else {
				setupDeployer();
			}
		} catch (NamingException namingExc) {
			// Only a NamingException reaches this fallback; CreateException and RemoteException
			// from the EJB path propagate unchanged.
			boolean retryWithHttpDeployer = PropertyFile.getBoolean(HTTP_DEPLOYER_RETRY_PROPERTY, false);
			// The retry needs both the property (default false) and a deployer URL; otherwise, or
			// if the HTTP deployer also fails, the original naming error is rethrown.
			if(retryWithHttpDeployer && _deployerURL != null){
				try {
					String httpDeployerURL = _deployerURL;
					Log.info.msg(LOG_TAG, "Failed connection with Renvolin EJB, retry with HttpDeployer");
					_deployer = new HttpDeployer(httpDeployerURL, _username, _password);
					_remoteFileSeparator = _deployer.getFileSeparator();
				} catch (Exception connExc) {
					throw namingExc;
				}
			} else {
				throw namingExc;	
			}
		}		
	}
	
		/**
		 * Sets up the deployer
		 * @throws Exception
		 */
		public void setupDeployer() throws Exception {
			// A null protocol or any value other than "http" falls through to the EJB lookup.
			if ( (_deployerProtocol != null) && (_deployerProtocol.equalsIgnoreCase("http")) ) {
				_deployer = new HttpDeployer(_deployerURL, _username, _password);
				_remoteFileSeparator = _deployer.getFileSeparator();	
			} else {
				createDeployerEJB();
			}
		}
		
		/**
	 * Creates and initializes the deployer EJB
	 */
	public void createDeployerEJB() throws NamingException, CreateException, RemoteException
	{
		InitialContext initial = null;
		DeployerHome deployerHome = null;
		ArrayList wrongEjbs = new ArrayList();
		
		// Kept only for the success and failure messages written in the finally block.
		String conn = _host + ":" + _port;
		Log.info.msg(LOG_TAG, "Connecting to " + conn + "[" + _contextFactory + "; " + _jndiPath + "]");
		boolean success = false;
		try {
			Hashtable env = new Hashtable();
			env.put(Context.INITIAL_CONTEXT_FACTORY, _contextFactory);
			// The provider URL is built as a corbaloc IIOP address, e.g. host "h", port 2812 gives
			// "corbaloc:iiop:h:2812".
			env.put("java.naming.provider.url", "corbaloc:iiop:" + _host + ":" + _port);
			// Turns off the WebSphere JNDI cache, so each lookup goes to the server.
			env.put("com.ibm.websphere.naming.jndicache.cacheobject", "none");
			
			// Adding 8, the length of "servers/", skips past it; the path must contain "servers/"
			// followed by another '/', or the substring below throws.
			int start=_jndiPath.indexOf("servers/")+8;
			int end = _jndiPath.substring(start).indexOf('/');
			// Worked example: in "nodes/node1/servers/server1//RenvolinIBMEJB", "servers/" starts at
			// 12, so start is 20, the next '/' is 7 characters on, and serverName is "server1".
			String serverName = _jndiPath.substring(start, start+end);
			Log.info.msg(LOG_TAG, "serverName from JNDI: " + serverName);
			
			initial = new InitialContext(env);
		
			Object objref = initial.lookup(_jndiPath);  // This looks up the name that was created when the bean was deployed.
			// narrow is needed because an IIOP lookup returns a CORBA stub, not a directly
			// castable DeployerHome.
			deployerHome = (DeployerHome)PortableRemoteObject.narrow(objref, DeployerHome.class);
			// The home can hand out beans served by different servers, so the server name reported
			// by this bean is checked below.
			Deployer deployerEJB = deployerHome.create();	
			
			// Create the methodProxy
			_deployer = new EJBDeployer(deployerEJB);
			// The separator is taken from whichever bean is current, so it always matches the
			// remote deployer kept in _deployer.
			_remoteFileSeparator = _deployer.getFileSeparator();
			
			Map deployerProperties = _deployer.getProperties(); 
			String renvolinName = (String)deployerProperties.get("appServerName");
			Log.info.msg(LOG_TAG, "->deployer EJB returns server name: " + renvolinName);
			
			// Keep creating deployer EJBs until one is served by the targeted server
			int retries = 0;
			// At most 500 extra beans are created; a mismatch adds the current bean to wrongEjbs
			// before it is replaced, and a match breaks out at once.
			int maxRetries = 500;
			do {
				// A null appServerName counts as a mismatch, so the loop keeps creating beans.
				if(renvolinName == null || !renvolinName.equals(serverName)){
					wrongEjbs.add(_deployer);
					deployerEJB = deployerHome.create();	
					
					// Create the methodProxy
					_deployer = new EJBDeployer(deployerEJB);
					_remoteFileSeparator = _deployer.getFileSeparator();
					deployerProperties = _deployer.getProperties(); 
					renvolinName = (String)deployerProperties.get("appServerName");
					Log.info.msg(LOG_TAG, "->deployer EJB returns server name: " + renvolinName);
				} else {
					break;
				}
				retries++;
			} while(retries < maxRetries);
			
			// Only after every retry is spent with the last bean still mismatched is that bean
			// queued for removal and a NamingException raised, which connectToDeployer may turn
			// into an HTTP retry.
			if (retries == maxRetries && (renvolinName == null || !renvolinName.equals(serverName))){
				wrongEjbs.add(_deployer);
				throw new NamingException("Failed to get Deployer EJB from server " + serverName);
			}
			
			Log.info.msg(LOG_TAG, "Got deployer EJB for server " + serverName);
			
			success = true;
		} finally {
			// Runs on success and on failure alike, so every mismatched bean created here is
			// removed; a failed removal is only logged and does not hide the main result.
			for(int i=0;i<wrongEjbs.size();i++){
				EJBDeployer ejb = (EJBDeployer)wrongEjbs.get(i);
				try {
					if(ejb !=null) {
						ejb.remove();
					}
				} catch (Exception e){
					Log.err.msg(LOG_TAG, "Removing deployer EJB failed");
					Log.recordException(e, LOG_TAG);
				}
			}
			
			// The context is used only for the lookup; the beans it produced stay live after it is
			// closed.
			if (initial != null) {
				initial.close();
			}
			if (success) {
				Log.info.msg(LOG_TAG, "Successfully connected to ", conn);
			} else {
				Log.err.msg(LOG_TAG, "Failed to connect to ", conn);
			}
		}
	}

	/**
	 * @return WebSphere server URL being used
	 */
	public synchronized String getServerURL()
	{
		return _serverURL;
	}

	private Context getInitialContext(String serverURL, String username, String password) throws NamingException
	{
		Properties props = new Properties();
		props.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
		props.put(Context.PROVIDER_URL, serverURL);
		if (username != null) {
			props.put(Context.SECURITY_PRINCIPAL, username);
		}
		if (password != null) {
			props.put(Context.SECURITY_CREDENTIALS, password);
		}
		return new InitialContext(props);	
	}
	
	private String getWorkfileName(String filePath)
	{
		return filePath + "." + "acs_commit";
	}
	
	/**
	 * Copies the Renvolin agent files to the target server
	 * 
	 * @param server Server to which the agent will be copied
	 * @param localAgentPath Location of "deploy" directory that contains agent files
	 * @param agentDir Path to home directory of Renvolin agent installation
	 * @throws CreateException Failed to communicate with the deployer
	 * @throws NamingException 
	 * @throws IOException
	 */
	public synchronized void copyAgent(ObjectName server, String localAgentPath, String agentDir) 
		throws CreateException, NamingException, IOException
	{
		ServerData serverData = new ServerData();
		// The remote home comes from ServerData, not from this client's fields.
		String targetAgentHome = serverData.getTargetAgentHome(agentDir);
		String agentPath = DEFAULT_SOURCE_AGENT;
		if (localAgentPath != null) {
			agentPath = localAgentPath;
		}		
		// A caller path replaces the default but is still read relative to the local home
		// directory, then copied over any existing remote files.
		String localAgentDir = PropertyFile.getHome() + File.separator + agentPath;
		copyLocalToRemoteFileOverwrite(localAgentDir, targetAgentHome);
	}

	/**
	 * Enables the Renvolin agent in the target server
	 * 
	 * @param nodeName Name of node on which agent will be deployed.  This must also be the
	 *        name of the node agent.
	 * @param serverName Name of server to configure
	 * @param wsConfigHelper WebSphere configuration helper
	 * @param agentDir Path to home directory of Renvolin agent installation
	 * @param deployGCMon If true, the GC Monitor agent will be added to the server 
	 *        configuration and launched when the WAS Application Server starts
	 * @throws CreateException Failed to communicate with the deployer
	 * @throws IOException Communication problem or local file exception
	 */
	public synchronized void enableAgent(String nodeName, String serverName, WebSphereConfigHelper wsConfigHelper,
			String agentDir, boolean deployGCMon) throws CreateException, NamingException, IOException {
		ServerData serverData = new ServerData();
		String rmfsep = getRemoteFileSeparator();

		// Example: separator "/" and agentDir "agent" give "${WAS_INSTALL_ROOT}/agent", the prefix
		// of every path built below.
		String targetAgentHome = WEBSPHERE_HOME_VARIABLE + rmfsep + agentDir;		
		StringBuffer agentJarPath = new StringBuffer();
		String agentJarSuffix = getAgentJarSuffix(serverData);
		agentJarPath.append(targetAgentHome);
		agentJarPath.append(rmfsep);
		agentJarPath.append("lib");
		agentJarPath.append(rmfsep);
		// The jar name is "jagent" plus the suffix returned by getAgentJarSuffix for this server.
		agentJarPath.append("jagent" + agentJarSuffix);
		String[] agentLibPaths = new String[_agentLibJars.length];
		for (int i = 0; i < agentLibPaths.length; i++) {
			agentLibPaths[i] = targetAgentHome + rmfsep + "lib" + rmfsep + _agentLibJars[i];
		}
		
		// The core hooks jar name depends on the server's Java version and build, so a jar that
		// exists in the local agent lib is preferred.
		String coreHooksFileName = determineCoreHooksVersion(serverData, wsConfigHelper);

		StringBuffer coreHooksJarPath = new StringBuffer();
		rmfsep = getRemoteFileSeparator();
		coreHooksJarPath.append(targetAgentHome);
		coreHooksJarPath.append(rmfsep);
		coreHooksJarPath.append("lib");
		coreHooksJarPath.append(rmfsep);
		coreHooksJarPath.append(coreHooksFileName);
		
		StringBuffer aspectjJarPath = new StringBuffer();
		rmfsep = getRemoteFileSeparator();
		aspectjJarPath.append(targetAgentHome);
		aspectjJarPath.append(rmfsep);
		aspectjJarPath.append("lib");
		aspectjJarPath.append(rmfsep);
		aspectjJarPath.append(ASPECTJ_JAR);
	
		// Use WebSphere variable for home directory in paths
		StringBuffer propFilePath = new StringBuffer();
		propFilePath.append(targetAgentHome);
		propFilePath.append(rmfsep);
		propFilePath.append("config");
		propFilePath.append(rmfsep);
		propFilePath.append("IBMJAgent.properties");
		
		// Determine if Renvolin's GC Monitor is to be deployed
		String javaOptions = null;
		if (deployGCMon) {
			javaOptions = GCMON_JAVA_OPTION;
		}
		
		// Add properties necessary to customize startup and ORB initialization
		HashMap props = new HashMap();
		// The agent config path is passed as a system property so the agent can find
		// IBMJAgent.properties under the WebSphere-relative home.
		props.put(RENVOLIN_CONFIG_PROPERTY, propFilePath.toString());
		// The name of the property that carries the server name is read from the local agent
		// property file; when it cannot be read, that entry is left out.
		String serverNameProperty = getAgentServerNameProperty();
		if (serverNameProperty != null) {
			props.put(serverNameProperty, serverName);
		}
		props.put(WEBSPHERE_PRELOAD_CLASSES_PROPERTY, "false");
		// Empty values are enough, since only the property names register the client and server
		// interceptors.
		props.put(CLIENT_ORB_INTERCEPTOR_PROPERTY, "");
		props.put(SERVER_ORB_INTERCEPTOR_PROPERTY, "");

		// The last argument false means entries are added or updated and never removed; a null
		// javaOptions leaves out the GC monitor option.
		wsConfigHelper.updateProcessDefinition(nodeName, serverName, agentJarPath.toString(), agentLibPaths,
				_agentLibJars, "", aspectjJarPath.toString(), javaOptions, props, false);
		
		// Update WebSphere's server java security policy for the agent
		if (wsConfigHelper.getWASVersion().startsWith("6.1")) {
			// Policy changes are made only for WAS versions starting with "6.1" and only when
			// ServerData reports a policy file.
			if (serverData.javaSecurityPolicy != null) {
				updateServerSecurityPolicy(serverData.javaSecurityPolicy, agentDir);
			}
		}
	}

	/**
	 * Determines the appropriate jar file name for core hooks. This is dependent upon the java version/runtime
	 * in use by this server.
	 * 
	 * @param serverData Information about the target server
	 * @param wsConfigHelper WebSphere configuration helper
	 * @return File name of the core hooks jar to use
	 */
	private String determineCoreHooksVersion(ServerData serverData, WebSphereConfigHelper wsConfigHelper)
	{
		// Candidates are tried in order: an explicit JDK-specific jar, a jar named from version
		// and runtime build, the fixed 1.5 default, then the plain jar.
		String javaVersion = serverData.getJavaVersion();
		
        {       	
        	String jdkSpecificVersion = serverData.jdkSpecificVersion;

        	// With no explicit specific version, WAS 6.x servers on Java 1.4.2 fall back to a
        	// fixed specific version string.
        	if ( jdkSpecificVersion == null && 
        			wsConfigHelper.getWASVersion().startsWith("6.") && 
        			"1.4.2".equals(serverData.getJavaVersion()) ) {
        		jdkSpecificVersion = "1.4.2.3.1";
        	}
        	
			// Look for a version-specific core_hooks jar in the local agent distribution
			if (!Util.isEmpty(jdkSpecificVersion)) {
				// Example: specific version "V" gives the name "core_hooks_V.jar".
				StringBuffer fileName = new StringBuffer();
				fileName.append("core_hooks_");
				fileName.append(jdkSpecificVersion);
				fileName.append(".jar");
				String filename = fileName.toString();

				String localCoreHooksFilename = PropertyFile.getHome() +
						File.separator + DEFAULT_SOURCE_AGENT +
						File.separator + "lib" +
						File.separator + filename;
				File localCoreHooksFile = new File(localCoreHooksFilename);
				// A candidate is returned only if it exists in the local agent lib, since
				// copyAgent ships that directory.
				if (localCoreHooksFile.exists()) {
					return filename;
				} 
			}
        }
        // No specific jdkSpecificVersion, try java.runtime.version
		javaVersion = serverData.getJavaVersion();
		String javaRuntimeVersion = serverData.javaRuntimeVersion;
		// Both values are needed to form a build-specific name; if either is null, this candidate
		// is skipped.
		if (javaVersion != null && javaRuntimeVersion != null) {
			// java.runtime.version e.g. "pwi32dev-20070105 IFX1" -> "pwi32dev-20070105_IFX1"
			String buildID = StringHelper.replaceAll(javaRuntimeVersion, " ", "_");
			// Example: version "1.5.0" and runtime "X Y" give "core_hooks_1.5.0_build_X_Y.jar".
			String filename = "core_hooks_" + javaVersion + "_build_" + buildID +
			".jar";

            String localFilename = PropertyFile.getHome() +
					File.separator + DEFAULT_SOURCE_AGENT +
                    File.separator + "lib" +
                    File.separator + filename;
            File localFile = new File(localFilename);
			if (localFile.exists()) {
				return filename;
			}
		}
		
		// Unlike the candidates above, this default is returned without checking that the file
		// exists locally.
		if (javaVersion != null && javaVersion.startsWith("1.5")) {
			return DEFAULT_CORE_HOOKS_JAR_FOR_JDK_1_5;
		}
		
		return CORE_HOOKS_JAR;
	}

	/**
	 * Disable the Renvolin agent in the target server
	 * 
	 * @param nodeName Name of node on which agent will be deployed.  This must also be the
	 *        name of the node agent.
	 * @param serverName Name of server to configure
	 * @param wsConfigHelper WebSphere configuration helper
	 * @throws CreateException Failed to communicate with the deployer
	 */
	public synchronized void disableAgent(String nodeName, String serverName, WebSphereConfigHelper wsConfigHelper)
		throws CreateException, NamingException, IOException {
		ServerData serverData =  new ServerData();
		
		// To remove entries, set the values to null and specify that property removal is enabled
		HashMap props = new HashMap();
		// Null values combined with removal enabled in the call below strip these properties from
		// the process definition.
		props.put(RENVOLIN_CONFIG_PROPERTY, null);
		String serverNameProperty = getAgentServerNameProperty();
		if (serverNameProperty != null) {
			props.put(serverNameProperty, null);
		}
		props.put(WEBSPHERE_PRELOAD_CLASSES_PROPERTY, null);
		props.put(CLIENT_ORB_INTERCEPTOR_PROPERTY, null);
		props.put(SERVER_ORB_INTERCEPTOR_PROPERTY, null);
		// Jar names are still passed so the matching class path entries can be found; the final
		// true enables removal.
		wsConfigHelper.updateProcessDefinition(nodeName, serverName, null, null, _agentLibJars, null, null, null, props, true);
		
		// Remove the agent's entries from the WebSphere java security policy
		if (wsConfigHelper.getWASVersion().startsWith("6.1")) {
			// Mirrors the version and policy checks in enableAgent, so only policies that could
			// have been updated are cleaned.
			if (serverData.javaSecurityPolicy != null) {
				removeFromServerSecurityPolicy(serverData.javaSecurityPolicy);
			}
		}
	}
	
	/**
	 * Reads the name of the server name property from the local agent property file.
	 * 
	 * @return Name of the property carrying the server name, or null if it cannot be read
	 */
	public String getAgentServerNameProperty() {
		// Stays null when the file is missing, cannot be read, or lacks ContainerIDProperty, and
		// callers then skip the server name property.
		String propertyName = null;
		
		// The local agent copy is read on each call, so the value follows the agent files that
		// copyAgent sends.
		String agentPropertyFile = PropertyFile.getHome() + File.separator + DEFAULT_SOURCE_AGENT 
			+ File.separator + "config" + File.separator + "IBMJAgent.properties";
		try {
		  Properties agentProps = new Properties();
		  FileInputStream fis = new FileInputStream(agentPropertyFile);
		  try {
		    agentProps.load(fis);
		    propertyName = agentProps.getProperty(AGENT_SERVER_NAME_PROPERTY);
		  } finally {
		    fis.close();
		  }
		} catch (FileNotFoundException e) {
			Log.err.msg(LOG_TAG, "Agent property file cannot be found", agentPropertyFile);
			Log.recordException(e, LOG_TAG);
		} catch (IOException e) {
			Log.err.msg(LOG_TAG, "Failed to read agent property file");			
			Log.recordException(e, LOG_TAG);
		}	
		return propertyName;	
	}
	
	/**
	 * Undeploy the Renvolin agent from the target server.  To successfully perform
	 * this operation, the agent must not be in use on the target server.
	 * 
	 * @param serverName Name of server to configure
	 * @param agentDir Path to home directory of Renvolin agent installation
	 * @throws CreateException Failed to communicate with the deployer
	 * @throws NamingException Failed to establish connection to deployer application
	 * @throws IOException Communication problem or local file exception
	 */
	public synchronized void removeAgent(String serverName,	String agentDir) throws CreateException,
			NamingException, IOException {
		ServerData serverData = new ServerData();
		String targetAgentHome = serverData.getTargetAgentHome(agentDir);

		// Check to see if agent is present on target remote file system		
		if (remoteFileExists(targetAgentHome)) {
			// Deletion is refused only when ServerData says the agent is loaded from this same
			// home; loaded jars must be released by a restart first.
			if (serverData.agentLoaded && targetAgentHome.equals(serverData.agentHome)) {
				// Agent jars are loaded currently.
				Log.warn.msg(LOG_TAG, "You must restart server " + serverName
						+ " and run remove again to remove " + targetAgentHome);
			} else {
				// Proceed with removal			
				Log.info.msg(LOG_TAG, "Deleting \"" + targetAgentHome + "\"");
				
				// Any exception from deleteRecursive still propagates; the flag only chooses which
				// message the finally block logs.
				boolean success = false;
				try {
					_deployer.deleteRecursive(targetAgentHome, true);
					success = true;
				} finally {
					if (success) {
						Log.info.msg(LOG_TAG, "Successfully deleted " + targetAgentHome);
					} else {
						Log.err.msg(LOG_TAG, "Failed to delete " + targetAgentHome);
					}					
				}
			}
		}
	}

	/**
	 * Indicates whether this Deployer is able to talk to a WebSphere Portal server
	 * 
	 * @return True if and only if the server has a jvm argument defined by Portal
	 * @throws RemoteException A remote method invocation could not be completed
	 */
	public synchronized boolean isPortalServer() throws RemoteException {
		Properties sysProps = getSystemProperties();
		// Any value, including an empty one, counts as Portal; only an absent property returns
		// false.
		String prop = sysProps.getProperty("dummy.wps.jvm.arg.ext");
		if (prop != null) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Prints the bindings at the root of the given context to standard output; searchStr appears
	 * only in the header line.
	 */
	public void searchForJNDINames (Context context, String searchStr) throws NamingException {
		System.out.println("********* SEARCH RESULTS FOR '" + searchStr + "' *****************");
		// The empty name lists the context itself, and only its direct bindings, without
		// recursion.
		NamingEnumeration namingEnumeration = context.list("");
		while (namingEnumeration.hasMore()) {
			Object obj = namingEnumeration.next();
			System.out.println("\t " + obj);
		}
		System.out.println("******************************************************************");
	}
	/**
	 * Test stub for this class.  
	 * 
	 * @param args Command-line arguments (unused)
	 */
	public static void main(String[] args) {
		// The trailing slash gives a JNDI path with "//" before the EJB name, which the server
		// name parse in createDeployerEJB still reduces to "server1".
		String jndiPath = "nodes/node1/servers/server1/";
		String host = "deployer-host.example";
		int port = 2812;
		try {
			System.setProperty(RENVOLIN_CONFIG_PROPERTY, "C:\\acsera\\config\\Renvolin.properties");
			PropertyFile.init(false);
			Log.init();
			// Construction alone connects to the deployer, so a connection failure shows up as an
			// exception printed by the handlers below.
			IBMDeployerClient renvolinClient = new IBMDeployerClient(host, port,
					jndiPath);
		} catch (CommunicationException ex) {
			ex.printStackTrace();
		} catch (Throwable th)  {          		
			th.printStackTrace();
		}
	}		
}
