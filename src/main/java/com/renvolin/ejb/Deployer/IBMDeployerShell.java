/*
 * Command-line shell that installs, enables, inspects and removes a monitoring agent on WebSphere
 * application servers. The constructor resolves the admin host and port, either from an admin URL
 * or from profile configuration, and builds the JMX and configuration helpers from them. Each do*
 * operation validates its arguments and passes an anonymous ClientCall to execOnAllTargets. That
 * method selects servers by name or by cluster, opens an IBMDeployerClient per server and runs the
 * call, once per server or once per node. When a server lacks the deployer component, getClient
 * installs it through doEJBDeploy and retries.
 */
package com.renvolin.ejb.Deployer;

import com.renvolin.crypto.PropertyDecryptionProcessor;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

import javax.ejb.CreateException;
import javax.management.ObjectName;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;

//
// User interface for the IBM deployer client
//
public class IBMDeployerShell extends DeployerShell {
	private static final String LOG_TAG = "IBMDeployerShell";
	private static final String DEPLOYER_EAR = "IBMDeployer.ear";
	private static final String PORTAL_DEPLOYER_EAR = "IBMPortalDeployer.ear";
	private static final String PORTAL_DEPLOYER_6_EAR = "IBMPortalDeployer6.ear";
	private static final String HTTP_DEPLOYER_EAR = "HttpDeployer.ear";
	private static final String DEPLOYER_JAR = "IBMDeployer.jar";   //! Module inside the DEPLOYER_EAR
	private static final String PORTAL_JAR = "RenvolinWPSModelEjb.jar";  //! Module inside the DEPLOYER_EAR
	/**
	 * The WAR name also forms the servlet path in execOnAllTargets, once its last four characters
	 * are dropped.
	 */
	private static final String HTTP_DEPLOYER_WAR = "HttpDeployer.war";//! Module inside the HTTP_DEPLOYER_EAR
	private static final String WEB_DEPLOYMENT_DESCRIPTOR = "WEB-INF/web.xml"; //! DD inside the HTTP_DEPLOYER_WAR
	private static final String EJB_DEPLOYMENT_DESCRIPTOR = "META-INF/ejb-jar.xml"; //! DD inside the DEPLOYER_JAR and PORTAL_JAR
	
	/**
	 * HTTP port used by doEJBDeploy for the upload when the configuration has no admin host
	 * endpoint.
	 */
	private static final String DEFAULT_ADMIN_HOST_PORT = "9090";
	/**
	 * Profile name passed to the base constructor, and the section read for the protocol, host and
	 * port settings.
	 */
	private static final String WEBSPHERE_MIP_PROFILE_NAME = "IBMJMXProf1";
	private WebSphereJMXHelper _wsJMXHelper; //! Used to extend the DeployerShell do some WebSphere specific operations
	private WebSphereConfigHelper _wsConfigHelper; //! used to extend the DeployerShell for WebSphere specific operations
	/**
	 * _host and _port are always set by the constructor, by parsing _adminurl or from the profile.
	 * Every helper and EJB deployer is built from them. _protocol is set only on the profile path.
	 */
	private String _protocol;
	private String _host;
	private String _port;
	
	/**
	 * super runs first, so the inherited _adminurl, _username and _password are available here.
	 * The helpers are created last because they need the resolved _host and _port.
	 */
	public IBMDeployerShell(String[] args) throws Exception
	{
		super(args, WEBSPHERE_MIP_PROFILE_NAME);
		
		if( _adminurl != null ) {
			getAdminHost();
		} else {
			// get admin url from the properties file
			_protocol = getConfigParameter(WEBSPHERE_MIP_PROFILE_NAME, "protocol");
			if(Util.isEmpty(_protocol))
				_protocol = "soap";
			_host = getConfigParameter(WEBSPHERE_MIP_PROFILE_NAME, "host");
			if(Util.isEmpty(_host))
				_host = "localhost";
			_port = getConfigParameter(WEBSPHERE_MIP_PROFILE_NAME, "port");
			if(Util.isEmpty(_port))
				_port = "8880";
			
			// Rebuilds _adminurl from the resolved parts so later code sees one form, whatever its
			// source.
			_adminurl = new StringBuffer().append(_protocol).append("://").append(_host).append(":").append(_port).toString();
		}
		_wsJMXHelper = new WebSphereJMXHelper(_host, _port, _username, _password);
		_wsConfigHelper = new WebSphereConfigHelper(_host, _port, _username, _password);
	}
	
	/**
	 * This method is called to obtain the JMX mbeans of all the targets/server in the websphere
	 * configuration.
	 */
	protected Collection getTargetServerMBeans() throws CreateException, NamingException, IOException
	{
		// A server matches either by its own name or through its cluster's name. The continue
		// statements skip the cluster lookup once a name match is found. Matching uses the server
		// name only, so same-named servers on different nodes all match one target.
		Collection targetMBeans = new HashSet();
		//Get a collection of all servers in the configuration
		Set serverMBeans = _wsJMXHelper.getServerMBeans();
		Iterator it = serverMBeans.iterator();
		while(it.hasNext())
		{
			ObjectName server = (ObjectName)it.next();
			String serverName = _wsJMXHelper.getMBeanAttribute(server, "name");
			String nodeName = _wsJMXHelper.getMBeanAttribute(server, "nodeName");
			//Add the server MBean to the list if the server is a target
			if(_targets.contains(serverName))
			{
				targetMBeans.add(server);
				continue;
			}
			//Add the server MBean to the list if the cluster that it belongs to is a target
			String clusterName = _wsJMXHelper.getCluster(nodeName, serverName);
			// A null cluster means a standalone server, which is kept only if its own name was
			// targeted.
			if(clusterName != null)
			{
				if(_targets.contains(clusterName))
				{
					targetMBeans.add(server);
					continue;
				}
			}
		}
		return targetMBeans;
	}

	/**
	 * Checks to make sure that the every target element has a corresponding configuration
	 * in the websphere configuration.
	 * @param targetMBeans A collection of target server mbeans
	 */
	protected void checkAllTargetsFound(Collection targetMBeans)
	{
		// Collects every name the selected servers satisfy, their own and their cluster's, then
		// lists every requested target absent from it. For example, targets [s1, c9] where only s1
		// was found gives one exception naming [c9], rather than failing on the first.
		List missingTargets = new ArrayList();
		Set targetSet = new HashSet();
		
		//Build a set of all servers and clusters
		Iterator it = targetMBeans.iterator();
		while(it.hasNext())
		{
			ObjectName server = (ObjectName)it.next();
			String serverName = _wsJMXHelper.getMBeanAttribute(server, "name");
			String nodeName = _wsJMXHelper.getMBeanAttribute(server, "nodeName");
			targetSet.add(serverName);
			String clusterName = _wsJMXHelper.getCluster(nodeName, serverName);
			if(clusterName != null)
			{
				targetSet.add(clusterName);
			}
		}

		//Build a list of missing targets
		Iterator itTargets = _targets.iterator();
		while(itTargets.hasNext())
		{
			final String targetName = (String)itTargets.next();
			if(!targetSet.contains(targetName))
			{
				missingTargets.add(targetName);
			}
		}

		if(missingTargets.size() > 0)
		{
			throw new IllegalArgumentException("Cannot find configuration for the following targets: " + missingTargets +
							   ".  Please check the target names and try again");
		}
	}

	/**
	 * Used to obtain a map of all of the server runtime objects in the current configuration
	 * @return Map of all of the server runtime objects in the current configuration
	 */
	protected Map getServerRuntimeMap()
	{
		// Always returns a new, empty map.
		Map runtimeMap = new HashMap();
		return runtimeMap;
	}

	/**
	 * Extracts the host address from the node id
	 * @return host address
	 */
	protected String getHostAddress(String nodeID)
	{
		// Keeps everything after the first slash, so Cell01/Node01 gives Node01 and a/b/c gives
		// b/c. An id with no slash comes back unchanged, and null is rejected up front.
		if(nodeID == null)
			throw new IllegalArgumentException("Null node id");
		
		String hostAddress = null;
		int slashIndex = nodeID.indexOf("/");
		if(slashIndex != -1)
		{
			//The node id is most likely being show like "Cell01/Node01"
			hostAddress = nodeID.substring(slashIndex + 1);
		}
		else
		{
			hostAddress = nodeID;
		}

		return hostAddress;
	}

	private void getAdminHost() throws Exception
	{
		// Setting default values
		_host = "localhost";
		_port = "8880";
		
		String url = _adminurl;
		int index = _adminurl.indexOf("://");
		if (index != -1) {
			String protocol = _adminurl.substring(0, index);
			url = _adminurl.substring(index+3);
			// only the soap connector is supported
			if (!protocol.equalsIgnoreCase("soap")) {
				throw new Exception("Protocol [" + protocol + "] is not supported");
			}
		}
		StringTokenizer st = new java.util.StringTokenizer(url, ":");
		if(st.hasMoreElements() == false)
			return;
		_host = (String)st.nextElement();
		if(st.hasMoreElements()==false)
			return;
		_port = (String)st.nextElement();

		Log.info.msg(LOG_TAG, "host = " + _host + " " + "port = " + _port + " " + "targets = " + _targetString);
	}

	/**
	 * Runs the action specified by callObj on all targets.
	 * @param callObj instance of ClientCall to run on all targets
	 * @param perNode true if there should be only one call against one server on every node,
	 *                false if the call should be made against every server.
	 */
	private void execOnAllTargets(ClientCall callObj, boolean perNode) throws Exception
	{
		// Maps each node name to the first server the call ran on, which is how perNode skips
		// later servers on the same node.
		HashMap nodes = new HashMap();
		boolean anyFailed = false;
		// Obscure the password
		String obscuredArgs = getObscuredArgs();
		System.err.println("Executing:"+obscuredArgs);

		//Get JMX target servers information
		Collection targetMBeans = getTargetServerMBeans();
		//Puke if all the targets specified in the command are not found
		checkAllTargetsFound(targetMBeans);
		getServerRuntimeMap();
		//Call the method for every server
		Iterator it = targetMBeans.iterator();
		// checkAllTargetsFound throws before any server is contacted, so an unknown target aborts
		// the whole operation with no partial work done.
		while(it.hasNext())
		{
			ObjectName server = (ObjectName)it.next();
			String serverName = _wsJMXHelper.getMBeanAttribute(server, "name");
			String nodeName = _wsJMXHelper.getMBeanAttribute(server, "nodeName");

			// Get the host and the bootstrap port from the configuration
			WebSphereConfigHelper.Endpoint ep = _wsConfigHelper.getBootStrapEndpoint(nodeName, serverName);
			// The client connects to the server's bootstrap endpoint from the configuration, not
			// to the admin host.
			String host = ep.getHost();
			int port = ep.getPort();
			// Naming path of the server, e.g. node n1 and server s1 give cell/nodes/n1/servers/s1.
			String jndiPath = "cell/nodes/" + nodeName + "/servers/" + serverName;

			// Get the deployer url
			WebSphereConfigHelper.Endpoint defaultHost = _wsConfigHelper.getDefaultHost(nodeName, serverName);
			String httpDeployerURL = null;
			if (defaultHost != null)
				httpDeployerURL = "http://"+ host + ":" + defaultHost.getPort() + "/" + HTTP_DEPLOYER_WAR.substring(0, HTTP_DEPLOYER_WAR.length()-4)+"/"+"HttpDeployerServlet";

			// Created outside the try, so a failure here propagates out of the loop and skips the
			// remaining servers. The one exception is a missing component, which getClient
			// handles.
			IBMDeployerClient client = getClient(host, port, jndiPath, httpDeployerURL);

			boolean success = false;
			try
			{
				Log.info.msg(LOG_TAG, "Start " + callObj.getName() + " against " + serverName + " (" + host + ":" + port + ")");
				// With perNode, only the first server per node runs the call. Later servers on
				// that node still get a client opened and closed, are logged as start and end, and
				// count as a success.
				if (perNode && nodes != null && nodes.get(nodeName) != null) {
					// Do nothing on this server because we've already done the call once on this node
					// That one call should have affected every server on that node
				} else {
					callObj.call(client, server);
					// The node is recorded only after the call returns, so when it throws, the
					// next selected server on the same node tries again.
					nodes.put(nodeName, serverName);
				}
				success = true;
			}catch(Exception e)
			{
				anyFailed = true;
				Log.recordException(e, LOG_TAG);
			}finally
			{
				// Runs on both paths, so each per-server client is released before the next one is
				// opened.
				client.close();
				if(!success)
					Log.err.msg(LOG_TAG, "Failure occurred during " + callObj.getName() + " call");
				Log.info.msg(LOG_TAG, "End " + callObj.getName() + " against " + serverName + " (" + host + ":" + port + ")");
			}
		}
		if(anyFailed)
			throw new Exception(callObj.getName() + " failed on one or more targets");
	}

	/**
	 * Opens a client for one server. If the naming lookup reports the component missing, it runs
	 * doEJBDeploy for every target, retries once and sets the inherited deployedEJB flag. A second
	 * NameNotFoundException from the retry propagates through execOnAllTargets to main, which
	 * prints the short missing-deployer message.
	 */
	private IBMDeployerClient getClient(String host, int port, String jndiName, String httpDeployerURL) throws Exception {
		IBMDeployerClient client = null;
		try {
			client = new IBMDeployerClient(host, port, jndiName, null, httpDeployerURL);
		}
		catch(javax.naming.NameNotFoundException e)
		{
			//Deployer EJB not found, try to deploy
			Log.warn.msg(LOG_TAG, "Deployer EJB not found, attempting to deploy EJB");
			doEJBDeploy();
			client = new IBMDeployerClient(host, port, jndiName, null, httpDeployerURL);
			deployedEJB = true;
			Log.info.msg(LOG_TAG, "Deployer EJB found successfully");
		}
		return client;
	}

	/**
	 * Full install on every selected server (perNode false). It fetches the core agent jars and
	 * config files into _localAgentDir, builds a server-specific agent jar when the JVM vendor is
	 * known, copies the agent and, with _gcmon, the GC monitor library. Last it enables the agent
	 * in that server's configuration. The jar is generated before copyAgent receives the local
	 * directory.
	 */
	protected void doDeploy() throws Exception
	{
		validateTargetsArg();
		validateAgentDirArg();

		execOnAllTargets(new ClientCall() {
			Object callHook(IBMDeployerClient client, ObjectName server) throws CreateException, NamingException, IOException {
			  //Get the core jar files from the server
				client.retrieveCoreJAgentJars(_localAgentDir, IBMDeployerClient.DEFAULT_SOURCE_AGENT);
				//Get the config files from the profile
				client.retrieveConfigFiles("DeployerClient.ConfigFiles.WebSphere", _localAgentDir, IBMDeployerClient.DEFAULT_SOURCE_AGENT);

				String cellName = _wsJMXHelper.getMBeanAttribute(server, "cellName");
				String nodeName = _wsJMXHelper.getMBeanAttribute(server, "nodeName");
				String serverName = _wsJMXHelper.getMBeanAttribute(server, "name");
				String jvmVendor = client.getJVMVendor();
				if(jvmVendor != null) {
					// Example: vendor IBM, cell c1, node n1 and server s1 give WAS_IBM_c1_n1_s1.
					// With a null vendor, no jar is generated and copyAgent still runs.
					String serverID = "WAS_" + jvmVendor + "_" + cellName + "_" + nodeName + "_" + serverName;
					client.generateDeployableJAgentJar("ibm", serverID, jvmVendor);
				}
				client.copyAgent(server, _localAgentDir, _agentdir);

				if (_gcmon)
					client.copyGCMonSharedLibrary();

				client.enableAgent(nodeName, serverName,_wsConfigHelper,_agentdir, _gcmon);
				return null;
			}
			String getName() { return "deploy"; }
		},
		false);
	}

	/**
	 * Installs the deployer application on each target. The EAR is chosen in order: the portal EAR
	 * for portal targets, the HTTP EAR when EJB support is absent, and the -ejb path over both. It
	 * is uploaded under a timestamped name through the admin HTTP port, then deployed from the
	 * temp repository path as an EJB or a web application. A cluster is handled once through the
	 * deployment manager; any other target is handled once per server with that name.
	 */
	protected void doEJBDeploy() throws CreateException, NamingException, IOException
	{
		validateTargetsArg();

		String renvolinHome = PropertyFile.getHome();
		String localDeployerFile = null;
		ObjectName serverMBean = _wsJMXHelper.getServerMBean();

		String wasRepositoryTemp = null;
		String remoteEarFile = null;

		// The remote EAR path is this value followed directly by the uploaded name, with no
		// separator added between them.
		wasRepositoryTemp = _wsJMXHelper.getJVMProperty(serverMBean, "was.repository.temp");

		Log.info.msg(LOG_TAG, "was.repository.temp=[" + wasRepositoryTemp + "]");

		WebSphereEJBDeployer deployer = new WebSphereEJBDeployer(_host, _port, _username, _password);
		String _httpPort = DEFAULT_ADMIN_HOST_PORT;

		// extract the admin host port from the configuration
		ObjectName svr = _wsJMXHelper.getServerMBean();
		String cellName = _wsJMXHelper.getMBeanAttribute(svr, "cellName");
		String nodeName = _wsJMXHelper.getMBeanAttribute(svr, "nodeName");
		String svrName = _wsJMXHelper.getMBeanAttribute(svr, "name");
		WebSphereConfigHelper.Endpoint ep = _wsConfigHelper.getAdminHost(nodeName, svrName);
		// A null endpoint keeps DEFAULT_ADMIN_HOST_PORT.
		if ( ep != null ) {
			_httpPort = Integer.toString(ep.getPort());
		}

		for(int i=0; i < _targets.size(); i++)
		{
			// The try sits inside the loop, so one failing target does not stop the others.
			try {
				String target = (String)_targets.get(i);
				boolean clustered = _wsJMXHelper.isCluster(target);
				if(clustered)
				{
					// For a cluster, the cell and EJB support come from the deployment manager,
					// not a member server, and the node is passed as null so deployment targets
					// the whole cluster.
					ObjectName server = _wsJMXHelper.getDeploymentManager();
					String cell = _wsJMXHelper.getMBeanAttribute(server,"cellName");
					String node = _wsJMXHelper.getMBeanAttribute(server,"nodeName");
					String serverName = _wsJMXHelper.getMBeanAttribute(server,"name");
					boolean hasEJBSupport = _wsJMXHelper.hasEJBSupport(server);
					boolean isPortal = _wsJMXHelper.isPortalCluster(target);

					String earFile = DEPLOYER_EAR;
					if(isPortal)
					{
						// A version starting with "6" picks the version-6 portal EAR. The EJB
						// check comes after this, so a portal without EJB support still gets the
						// HTTP EAR.
						if( _version.startsWith("6") ) {
							earFile = PORTAL_DEPLOYER_6_EAR;
						} else {
							earFile = PORTAL_DEPLOYER_EAR;
						}
					}
					if(!hasEJBSupport)
						earFile = HTTP_DEPLOYER_EAR;
					// Over ride ear file, if -ejb specified in the command line
					if (_ejbPath != null)
						earFile = _ejbPath;

					// The chosen name, including an -ejb override, is placed under the deploy
					// directory of the home path and normalised by Util.fileName.
					localDeployerFile = renvolinHome + File.separator + Util.fileName("deploy/" + earFile);
					// Timestamping gives every upload a distinct remote name, so repeated installs
					// do not collide in the temp repository.
					String newEarFile = appendTimestampToFilename(earFile);
					remoteEarFile = wasRepositoryTemp + newEarFile;

					Log.info.msg(LOG_TAG,"clustered="+clustered+" cell="+cell+" target="+target+" isPortal="+isPortal+" hasEJBSupport="+hasEJBSupport);

					Log.info.msg(LOG_TAG,"uploading "+localDeployerFile+" to cluster "+target);
					deployer.uploadEarFile(localDeployerFile, newEarFile, _host, _httpPort);

					// The cluster name alone follows the fixed prefix; doEJBUndeploy builds the
					// same name, so the two must stay in step.
					String appName = "Renvolin_" + target;
					if(hasEJBSupport) {
						Log.info.msg(LOG_TAG, "deploying EJB "+appName+" on cluster "+target);
						deployer.deployEJB(appName, remoteEarFile, DEPLOYER_JAR, PORTAL_JAR, cell, null, target, isPortal, clustered);
					} else {
						Log.info.msg(LOG_TAG, "deploying application "+appName+" on cluster "+target);
						deployer.deployApplication(appName, remoteEarFile, HTTP_DEPLOYER_WAR, WEB_DEPLOYMENT_DESCRIPTOR, cell, null, target, clustered);
					}
				} else {
					// Every server whose name equals the target is returned, and each is deployed
					// with its own node.
					Set servers = _wsJMXHelper.getServerMBean(target);
					Iterator it = servers.iterator();
					while(it.hasNext()) {
						ObjectName server = (ObjectName)it.next();
						String cell = _wsJMXHelper.getMBeanAttribute(server, "cellName");
						String node = _wsJMXHelper.getMBeanAttribute(server, "nodeName");
						String serverName = _wsJMXHelper.getMBeanAttribute(server, "name");
						boolean hasEJBSupport = _wsJMXHelper.hasEJBSupport(server);
						boolean isPortal = _wsJMXHelper.isPortalServer(node, serverName);
						String earFile = DEPLOYER_EAR;
						if(isPortal)
						{
							if( _version.startsWith("6") ) {
								earFile = PORTAL_DEPLOYER_6_EAR;
							} else {
								earFile = PORTAL_DEPLOYER_EAR;
							}
						}
						if(!hasEJBSupport)
							earFile = HTTP_DEPLOYER_EAR;
						// Over ride ear file, if -ejb specified in the command line
						if (_ejbPath != null)
							earFile = _ejbPath;

						localDeployerFile = renvolinHome + File.separator + Util.fileName("deploy/" + earFile);
						String newEarFile = appendTimestampToFilename(earFile);
						remoteEarFile = wasRepositoryTemp + newEarFile;

						Log.info.msg(LOG_TAG,"clustered="+clustered+" cell="+cell+" node="+node+" target="+target+" isPortal="+isPortal+" hasEJBSupport="+hasEJBSupport);

						Log.info.msg(LOG_TAG,"uploading "+localDeployerFile+" to server "+target);
						deployer.uploadEarFile(localDeployerFile, newEarFile, _host, _httpPort);
						// Node plus target keeps names distinct across nodes, e.g. node n1 and
						// target s1 give the prefix followed by _n1_s1.
						String appName = "Renvolin_" + node + "_" + target;
						if(hasEJBSupport) {
							Log.info.msg(LOG_TAG, "deploying EJB "+appName+" on server "+target);
							deployer.deployEJB(appName, remoteEarFile, DEPLOYER_JAR, PORTAL_JAR, cell, node, target, isPortal, clustered);
						} else {
							Log.info.msg(LOG_TAG, "deploying application "+appName+" on server "+target);
							deployer.deployApplication(appName, remoteEarFile, HTTP_DEPLOYER_WAR, WEB_DEPLOYMENT_DESCRIPTOR, cell, node, target, clustered);
						}
					}
				}
			} catch (Throwable t) {
				// Throwable is caught per target and only logged, so doEJBDeploy always returns
				// normally. In getClient, the retry is what detects a failed install.
				Log.recordException(t, LOG_TAG);
			}
		}
	}

	/**
	 * On every server, copies the GC monitor library and re-enables the agent with GC monitoring
	 * forced on, whatever _gcmon is.
	 */
	protected void doDeployGCMon() throws Exception
	{
		validateTargetsArg();
		validateAgentDirArg();

		execOnAllTargets(new ClientCall() {
			Object callHook(IBMDeployerClient client, ObjectName server) throws CreateException, NamingException, IOException {
				String serverName = _wsJMXHelper.getMBeanAttribute(server, "name");
				String nodeName = _wsJMXHelper.getMBeanAttribute(server, "nodeName");
				client.copyGCMonSharedLibrary();
				client.enableAgent(nodeName,serverName,_wsConfigHelper,_agentdir, true);
				return null;
			}
			String getName() { return "deployGCMon"; }
		},
		false);
	}


	/**
	 * Prepares and copies files as doDeploy does, without enabling. It runs only on the first
	 * selected server of each node, so the generated jar's id carries that server's name.
	 */
	protected void doCopy() throws Exception
	{
		validateTargetsArg();
		validateAgentDirArg();

		execOnAllTargets(new ClientCall() {
			Object callHook(IBMDeployerClient client, ObjectName server) throws CreateException, NamingException, IOException {
			  //Get the core jar files from the server
				client.retrieveCoreJAgentJars(_localAgentDir, IBMDeployerClient.DEFAULT_SOURCE_AGENT);
				//Get the config files from the profile
				client.retrieveConfigFiles("DeployerClient.ConfigFiles.WebSphere", _localAgentDir, IBMDeployerClient.DEFAULT_SOURCE_AGENT);

				String cellName = _wsJMXHelper.getMBeanAttribute(server, "cellName");
				String nodeName = _wsJMXHelper.getMBeanAttribute(server, "nodeName");
				String serverName = _wsJMXHelper.getMBeanAttribute(server, "name");
				String jvmVendor = client.getJVMVendor();
				if(jvmVendor != null) {
					String serverID = "WAS_" + jvmVendor + "_" + cellName + "_" + nodeName + "_" + serverName;
					client.generateDeployableJAgentJar("ibm",serverID, jvmVendor);
				}
				client.copyAgent(server, _localAgentDir, _agentdir);
				if (_gcmon)
					client.copyGCMonSharedLibrary();
				return null;
			}
			String getName() { return "copy"; }
		}, true);
	}
	/**
	 * Runs once per node. copyLogs uses the local path checked by validateLocalPathArg.
	 */
	protected void doCopyLogs() throws Exception
	{
		validateTargetsArg();
		validateLocalPathArg();

		execOnAllTargets(new ClientCall() {
			Object callHook(IBMDeployerClient client, ObjectName server) throws CreateException, NamingException, IOException {
				copyLogs(client);
				return null;
			}
			String getName() { return "copyLogs"; }
		},true);
	}

	/**
	 * Runs once per node after checking both the local and remote paths, which copyFile reads from
	 * inherited fields.
	 */
	protected void doCopyFile() throws Exception
	{
		validateTargetsArg();
		validateLocalPathArg();
		validateRemotePathArg();

		execOnAllTargets(new ClientCall() {
			Object callHook(IBMDeployerClient client, ObjectName server) throws CreateException, NamingException, IOException {
				copyFile(client);
				return null;
			}
			String getName() { return "copyFile"; }
		},true);
	}

	/**
	 * Runs once per node with the same checked paths as doCopyFile, passing them to putFile
	 * instead.
	 */
	protected void doPutFile() throws Exception
	{
		validateTargetsArg();
		validateLocalPathArg();
		validateRemotePathArg();

		execOnAllTargets(new ClientCall() {
			Object callHook(IBMDeployerClient client, ObjectName server) throws CreateException, NamingException, IOException {
				putFile(client);
				return null;
			}
			String getName() { return "putFile"; }
		},true);
	}

	/**
	 * Only the remote path is checked before listing, once per node.
	 */
	protected void doListFile() throws Exception
	{
		validateTargetsArg();
		validateRemotePathArg();

		execOnAllTargets(new ClientCall() {
			Object callHook(IBMDeployerClient client, ObjectName server) throws CreateException, NamingException, IOException {
				listFile(client);
				return null;
			}
			String getName() { return "listFile"; }
		},true);
	}

	/**
	 * Runs on every server, because enableAgent edits each server's own configuration entry.
	 */
	protected void doEnable() throws Exception
	{
		validateTargetsArg();
		validateAgentDirArg();

		execOnAllTargets(new ClientCall() {
			Object callHook(IBMDeployerClient client, ObjectName server) throws CreateException, NamingException, IOException {
			    String serverName = _wsJMXHelper.getMBeanAttribute(server, "name");
				String nodeName = _wsJMXHelper.getMBeanAttribute(server, "nodeName");
				client.enableAgent(nodeName,serverName,_wsConfigHelper,_agentdir, _gcmon);
				return null;
			}
			String getName() { return "enable"; }
		},false);
	}

	/**
	 * Prints each server's status to standard output, one block per selected server.
	 */
	protected void doPrintStatus() throws Exception
	{
		validateTargetsArg();

		execOnAllTargets(new ClientCall()
		{
			Object callHook(IBMDeployerClient client, ObjectName serverMBean) throws CreateException, NamingException, IOException
			{
				System.out.println(client.getStatus());
				return null;
			}
			String getName()
			{
				return "printStatus";
			}
		}, false);
	}

	/**
	 * Prints every remote property as key=value, in the Properties map's iteration order.
	 */
	protected void doPrintRemoteSystemProperties() throws Exception
	{
		validateTargetsArg();

		execOnAllTargets(new ClientCall()
		{
			Object callHook(IBMDeployerClient client, ObjectName serverMBean) throws CreateException, NamingException, IOException
			{
				System.out.println("Remote system properties: ");
				Properties props = client.getSystemProperties();
				Iterator it = props.entrySet().iterator();
				while (it.hasNext())
				{
					Map.Entry entry = (Map.Entry) it.next();
					System.out.print(entry.getKey());
					System.out.print('=');
					System.out.println(entry.getValue());
				}
				return null;
			}
			String getName()
			{
				return "printRemoteSystemProperties";
			}
		}, false);
	}


	/**
	 * Runs on every server, since disableAgent changes each server's configuration separately.
	 */
	protected void doDisable() throws Exception
	{
		validateTargetsArg();

		execOnAllTargets(new ClientCall() {
			Object callHook(IBMDeployerClient client, ObjectName server) throws CreateException, NamingException, IOException {

				String serverName = _wsJMXHelper.getMBeanAttribute(server, "name");
				String nodeName = _wsJMXHelper.getMBeanAttribute(server, "nodeName");
				client.disableAgent(nodeName,serverName,_wsConfigHelper);
				return null;
			}
			String getName() { return "disable"; }
		},
		false);
	}

	/**
	 * Runs once per node, removing the agent under _agentdir on the first selected server of that
	 * node.
	 */
	protected void doRemove() throws Exception
	{
		validateTargetsArg();
		validateAgentDirArg();

		execOnAllTargets(new ClientCall() {
			Object callHook(IBMDeployerClient client, ObjectName server) throws CreateException, NamingException, IOException {
			    String serverName = _wsJMXHelper.getMBeanAttribute(server, "name");
				client.removeAgent(serverName, _agentdir);
				return null;
			}
			String getName() { return "remove"; }
		},
		true);
	}

	/**
	 * Mirrors doEJBDeploy: the same cluster and standalone branches and the same application
	 * names, so it finds what deploy created. A portal or non-EJB target is undeployed with the
	 * module and descriptor names that deploy used. Each target's failure is logged and the loop
	 * continues.
	 */
	protected void doEJBUndeploy()
	{
		WebSphereEJBDeployer wsEJBDeployer = new WebSphereEJBDeployer(_host, _port, _username, _password);

		for(int i=0; i < _targets.size(); i++)
		{
			try {
				String target = (String)_targets.get(i);
				boolean clustered = _wsJMXHelper.isCluster(target);
				if(clustered)
				{
					ObjectName server = _wsJMXHelper.getDeploymentManager();
					String cell = _wsJMXHelper.getMBeanAttribute(server,"cellName");
					boolean hasEJBSupport = _wsJMXHelper.hasEJBSupport(server);
					boolean isPortal = _wsJMXHelper.isPortalCluster(target);

					Log.info.msg(LOG_TAG,"clustered="+clustered+" cell="+cell+" target="+target+" isPortal="+isPortal+" hasEJBSupport="+hasEJBSupport);

					String appName = "Renvolin_" + target;
					if(hasEJBSupport) {
						Log.info.msg(LOG_TAG, "undeploying EJB "+appName+" on cluster "+target);
						wsEJBDeployer.undeployEJB(appName, DEPLOYER_JAR, PORTAL_JAR, cell, null, target, isPortal, clustered);
					} else {
						Log.info.msg(LOG_TAG, "undeploying application "+appName+" on cluster "+target);
						wsEJBDeployer.undeployApplication(appName, HTTP_DEPLOYER_WAR, WEB_DEPLOYMENT_DESCRIPTOR, cell, null, target, clustered);
					}
				} else {
					Set servers = _wsJMXHelper.getServerMBean(target);
					Iterator it = servers.iterator();
					while(it.hasNext()) {
						ObjectName server = (ObjectName)it.next();
						String cell = _wsJMXHelper.getMBeanAttribute(server, "cellName");
						String node = _wsJMXHelper.getMBeanAttribute(server, "nodeName");
						String serverName = _wsJMXHelper.getMBeanAttribute(server, "name");
						boolean hasEJBSupport = _wsJMXHelper.hasEJBSupport(server);
						boolean isPortal = _wsJMXHelper.isPortalServer(node, serverName);

						Log.info.msg(LOG_TAG,"clustered="+clustered+" cell="+cell+" node="+node+" target="+target+" isPortal="+isPortal+" hasEJBSupport="+hasEJBSupport);
						String appName = "Renvolin_" + node + "_" + target;
						if(hasEJBSupport) {
							Log.info.msg(LOG_TAG, "undeploying EJB "+appName+" on server "+target);
							wsEJBDeployer.undeployEJB(appName, DEPLOYER_JAR, PORTAL_JAR, cell, node, target, isPortal, clustered);
						} else {
							Log.info.msg(LOG_TAG, "undeploying application "+appName+" on server "+target);
							wsEJBDeployer.undeployApplication(appName, HTTP_DEPLOYER_WAR, WEB_DEPLOYMENT_DESCRIPTOR, cell, node, target, clustered);
						}
					}
				}
			} catch (Throwable t) {
				Log.recordException(t, LOG_TAG);
			}
		}

	}

	/**
	 * Lists every server in the configuration, ignoring targets, as name@node followed by a tab
	 * and the cluster name when there is one. The header goes to stderr and the rows to stdout, so
	 * redirected output holds only rows.
	 */
	protected void doListServers() throws Exception
	{
		Set serverMBeans = _wsJMXHelper.getServerMBeans();
		System.err.println("Server name" + "\t" + "Cluster name");
		Iterator it = serverMBeans.iterator();
		while(it.hasNext())
		{
			ObjectName server = (ObjectName)it.next();
			String serverName = _wsJMXHelper.getMBeanAttribute(server, "name");
			String nodeName = _wsJMXHelper.getMBeanAttribute(server, "nodeName");
			System.out.print(serverName + "@" + nodeName);
			String clusterName = _wsJMXHelper.getCluster(nodeName, serverName);
			if(clusterName != null)
			{
				System.out.println("\t" + clusterName);
			}
			else
			{
				System.out.println();
			}
		}
	}

	/**
	 * Diagnostic calls from here on run once per node, so only the first selected server on each
	 * node is asked.
	 */
	protected void doGetAgentDir() throws Exception
	{
		validateTargetsArg();
		execOnAllTargets(new ClientCall() {
			Object callHook(IBMDeployerClient client, ObjectName server) throws CreateException, NamingException, IOException {
				getAgentDir(client);
				return null;
			}
			String getName() { return "getAgentDir"; }
		},true);
	}

	protected void doGetFileSeparator() throws Exception
	{
		validateTargetsArg();
		execOnAllTargets(new ClientCall() {
			Object callHook(IBMDeployerClient client, ObjectName server) throws CreateException, NamingException, IOException {
				getFileSeparator(client);
				return null;
			}
			String getName() { return "getFileSeparator"; }
		},true);
	}

	protected void doGetDeployerVersion() throws Exception
	{
		validateTargetsArg();
		execOnAllTargets(new ClientCall() {
			Object callHook(IBMDeployerClient client, ObjectName server) throws CreateException, NamingException, IOException {
				getDeployerVersion(client);
				return null;
			}
			String getName() { return "getDeployerVersion"; }
		},true);
	}

	protected void doGetAgentVersion() throws Exception
	{
		validateTargetsArg();
		execOnAllTargets(new ClientCall() {
			Object callHook(IBMDeployerClient client, ObjectName server) throws CreateException, NamingException, IOException {
				getAgentVersion(client);
				return null;
			}
			String getName() { return "getAgentVersion"; }
		},true);
	}

	/**
	 * Only the first selected server on each node gets a thread dump, since perNode is true.
	 */
	protected void doThreadDump() throws Exception
	{
		validateTargetsArg();
		execOnAllTargets(new ClientCall() {
			Object callHook(IBMDeployerClient client, ObjectName server) throws CreateException, NamingException, IOException {
				generateThreadDump(client);
				return null;
			}
			String getName() { return "generateThreadDump"; }
		},true);
	}

	protected void doHeapDump() throws Exception
	{
		validateTargetsArg();
		execOnAllTargets(new ClientCall() {
			Object callHook(IBMDeployerClient client, ObjectName server) throws CreateException, NamingException, IOException {
				generateHeapDump(client);
				return null;
			}
			String getName() { return "generateHeapDump"; }
		},true);
	}

	protected void doJavaSystemDump() throws Exception
	{
		validateTargetsArg();
		execOnAllTargets(new ClientCall() {
			Object callHook(IBMDeployerClient client, ObjectName server) throws CreateException, NamingException, IOException {
				generateJavaSystemDump(client);
				return null;
			}
			String getName() { return "generateJavaSystemDump"; }
		},true);
	}

	/**
	 * This method can be used to create a timestamped filename. The timestamp is appended
	 * to the filename before the extension, e.g. IBMDeployer_MMM_dd_yyyy_HH_mm_ss_SSS.ear
	 * Note - this is used to avoid file name clashes when uploading the deployer ear file
	 */
	public String appendTimestampToFilename(String filename)
	{
		// Inserts the current time before the last dot, so x.ear becomes x_<stamp>.ear and a name
		// with no dot gets _<stamp> appended. Only the last dot counts, so a.b.ear becomes
		// a.b_<stamp>.ear. The month name follows the default locale.
		Date date = new Date();
		// MMM_dd_yyyy_HH_mm_ss_SSS
		SimpleDateFormat sfmt = new SimpleDateFormat("MMM_dd_yyyy_HH_mm_ss_SSS");
		String formattedDate = sfmt.format(date);

		String newFilename = null;
		// Add the timestamp into the filename
		int index = filename.lastIndexOf('.');
		if(index == -1)
		{
			// no extension
			newFilename = filename + "_" + formattedDate;
		}
		else
		{
			// include the extension
			newFilename = filename.substring(0, index) + "_" + formattedDate + filename.substring(index);
		}
		return newFilename;
	}

	/**
	 * Base class for calls to be run against every JVM listed in the targets
	 */
	public abstract class ClientCall
	{
		/**
		 * call is final and only delegates, so every invocation passes through one point. The
		 * class is non-static, so the anonymous subclasses can read shell fields such as
		 * _wsJMXHelper and _agentdir. getName labels the log lines.
		 */
		final Object call(IBMDeployerClient client, ObjectName server) throws CreateException, NamingException, IOException
		{
			return callHook(client, server);
		}
		abstract Object callHook(IBMDeployerClient client, ObjectName server) throws CreateException, NamingException, IOException;
		abstract String getName();
	}

    /**
     * Drops any three-argument write whose decoded text contains IGNORE_MESSAGE and passes
     * everything else on. The text is decoded with the platform default charset, and a message
     * split across two writes is not matched.
     */
    public static class SuppressNoExitSecExPrintStream extends PrintStream
    {
        public static final String IGNORE_MESSAGE = "Ignore this security exception";
        public SuppressNoExitSecExPrintStream(PrintStream out)
        {
            super(out);
        }

        public void write(byte[] buf, int off, int len)
        {
            String line = new String(buf, off, len);
            if (line.indexOf(IGNORE_MESSAGE) == -1)
                super.write(buf, off, len);
        }
    }

	public static void main(String[] args) throws IOException
	{
    // Property loading with decryption must be set up before the shell is built, because the
    // constructor reads profile settings.
    PropertyDecryptionProcessor propDecryptionProcessor =
        new PropertyDecryptionProcessor();
    PropertyFile.init(propDecryptionProcessor, false);
    String renvolinHome = PropertyFile.getHome();

		// Here is where we init the logging system. We will
		// init the log files to log/deployershell-log.csv
		Log.init(renvolinHome, "log", "deployershell-log.csv");

		// NameNotFoundException gets a short message, and anything else is logged. Both exit with
		// status 1, and System.exit does not return, so the finally block is reached only on the
		// success path.
		try {
			DeployerShell deployerShell = new IBMDeployerShell(args);
			deployerShell.exec();
		} catch (javax.naming.NameNotFoundException e2) {
			// Just print out one useful message instead of the stack trace.
			System.err.println("Deployer EJB not found.  Resolve any errors that have occurred or manually deploy the deployer ejb before attempting this command again.");
			System.exit(1);
		} catch (Throwable t)
		{
			System.err.println("Exception during exec(), see log for details");
			Log.recordException(t, "Exception during exec()");
			System.exit(1);
		} finally {
			Log.deinit();
		}

		// If we get here, exit with error code 0.
		System.exit(0);
	  }
}
