/*
 * Drives a WebLogic domain from the command line. It opens runtime and edit MBean server
 * connections to the admin server and resolves the requested targets, which are servers or
 * clusters expanded to their servers. It then runs one command on each running target through a
 * deployer client connected to that server. Each do* command wraps its per-server work in a
 * ClientCall and hands it to execOnAllTargets, which builds each server's URL, gets a client
 * through getClient (deploying the deployer EJB first when needed) and closes it afterwards. The
 * deployer EJB itself is deployed by running weblogic.Deployer.main in-process, with System.exit
 * trapped and its output scanned into the shared static weblogicDeployerStatus that deployEJB
 * reads between calls.
 */
package com.renvolin.ejb.Deployer;

import com.renvolin.crypto.PropertyDecryptionProcessor;
import com.renvolin.mips.jmx.bea.SSLIdentity;
import com.renvolin.mips.jmx.bea.WebLogicMBeanHomeHelper;
import com.renvolin.util.FileDescIF;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

import javax.management.ObjectName;
import javax.naming.NameNotFoundException;

import weblogic.jndi.Environment;

public class BEADeployerShell extends DeployerShell 
{
	private static final String LOG_TAG = "BEADeployerShell";
	
    /**
     * Portal deployer ears, resolved through Util.fileName when the class loads;
     * determineDeploymentFile compares _version against strings such as "8.1.2" or "10.3.0" when
     * picking among them.
     */
    public static final String PORTAL_DEPLOYER_812_EAR = Util.fileName("deploy/ClearAppWLP812.ear");
    public static final String PORTAL_DEPLOYER_813_EAR = Util.fileName("deploy/ClearAppWLP813.ear");
    public static final String PORTAL_DEPLOYER_814_EAR = Util.fileName("deploy/ClearAppWLP814.ear");
    public static final String PORTAL_DEPLOYER_815_EAR = Util.fileName("deploy/ClearAppWLP815.ear");
    public static final String PORTAL_DEPLOYER_92_EAR = Util.fileName("deploy/ClearAppWLP92.ear");
    public static final String PORTAL_DEPLOYER_921_EAR = Util.fileName("deploy/ClearAppWLP921.ear");
    public static final String PORTAL_DEPLOYER_922_EAR = Util.fileName("deploy/ClearAppWLP922.ear");
    public static final String PORTAL_DEPLOYER_100_EAR = Util.fileName("deploy/ClearAppWLP100.ear");
    public static final String PORTAL_DEPLOYER_102_EAR = Util.fileName("deploy/ClearAppWLP102.ear");
    public static final String PORTAL_DEPLOYER_103_EAR = Util.fileName("deploy/ClearAppWLP103.ear");
    
    /**
     * SOASuite deployer ears, matched in determineDeploymentFile against the prefix of the version
     * string that getSOASuiteVersion reads from the console page title.
     */
    public static final String SOASUITE_DEPLOYER_10_1_3_1_EAR = Util.fileName("deploy/OracleDeployer10.1.3.1.ear");
    public static final String SOASUITE_DEPLOYER_10_1_3_3_EAR = Util.fileName("deploy/OracleDeployer10.1.3.3.ear");
    public static final String SOASUITE_DEPLOYER_10_1_3_4_EAR = Util.fileName("deploy/OracleDeployer10.1.3.4.ear");

    /**
     * Substring searched for in a server runtime's WeblogicVersion attribute by isPortalServer; a
     * match marks the server as a portal server without any library checks.
     */
    public static final String WEBLOGIC_PORTAL_PRODUCT_DESCRIPTION = "WebLogic Portal";
    
    /**
     * Profile name handed to the superclass; the constructor also uses it as the section for its
     * protocol, host and port lookups.
     */
    public static final String WEBLOGIC_MIP_PROFILE_NAME = "JMXProf1";

    /**
     * Status codes are ordered by severity. updateWebLogicDeployerStatus only ever raises the
     * value, so within one weblogic.Deployer call a higher number overrides a lower one.
     */
    private static final int WL_DEPLOYER_STATUS_NO_ERROR = 0;
    private static final int WL_DEPLOYER_STATUS_MGMT_EXC = 1;
    private static final int WL_DEPLOYER_STATUS_NEW_SRC_LOCATION = 2;
    private static final int WL_DEPLOYER_STATUS_APP_EXC = 3;
    private static final int WL_DEPLOYER_STATUS_NO_LICENSE = 4;
    
    /**
     * Substrings matched against each chunk written by weblogic.Deployer; each maps to the status
     * constant with the same suffix.
     */
    private static final String WL_DEPLOYER_STATUS_PATTERN_MGMT_EXC = "weblogic.management.ManagementException";
    private static final String WL_DEPLOYER_STATUS_PATTERN_NEW_SRC_LOCATION = "Deployer:149007";
    private static final String WL_DEPLOYER_STATUS_PATTERN_APP_EXC = "weblogic.management.ApplicationException";
    private static final String WL_DEPLOYER_STATUS_PATTERN_NO_LICENSE = "EJB:010207";

    /**
     * Runtime connection used for every attribute read and query in this class, and passed to
     * clients that read server configuration.
     */
    private WebLogicMBeanServerConnection _mbeanServerConn;
    /**
     * Edit connection, passed only to the client calls that change configuration: enableAgent,
     * disableAgent and copyJavaOptions.
     */
    private WebLogicMBeanServerConnection _editMBeanServerConn;
    
    /**
     * Filled either from the profile in the constructor or by parsing _adminurl in getAdminHost,
     * then passed to WebLogicMBeanHomeHelper for both connections.
     */
    private String _protocol;
    private String _host;
    private String _port;
    
    /**
     * Static, so the print streams installed by callWeblogicDeployer and the code in deployEJB
     * share it; every new SuppressNoExitSecExPrintStream resets it to WL_DEPLOYER_STATUS_NO_ERROR.
     */
    private static int weblogicDeployerStatus = WL_DEPLOYER_STATUS_NO_ERROR;

    public BEADeployerShell(String[] args) throws Exception
    {
    	super(args, WEBLOGIC_MIP_PROFILE_NAME);
        
    	if (_adminurl == null)
    	{
    		_protocol = getConfigParameter(WEBLOGIC_MIP_PROFILE_NAME, "protocol");
    		if (Util.isEmpty(_protocol))
    			_protocol = "t3";
    		
    		_host = getConfigParameter(WEBLOGIC_MIP_PROFILE_NAME, "host");
    		if (Util.isEmpty(_host))
    			_host = "localhost";
    		
    		_port = getConfigParameter(WEBLOGIC_MIP_PROFILE_NAME, "port");
    		if (Util.isEmpty(_port))
    			_port = "7001";
    		
    		_adminurl = _protocol + "://" + _host + ":" + _port;
    	}
    	else
    	{
    		// With an admin URL, the protocol, host and port are parsed from it instead, so the
    		// connections below use the same endpoint that weblogic.Deployer is given later.
    		getAdminHost();
    	}
    	
    	// Both connections are opened eagerly. An exception here aborts construction, and main
    	// reports it and exits with status 1.
    	_mbeanServerConn = WebLogicMBeanHomeHelper.getRuntimeMBeanServerConnection(_host, _port, _protocol, _username, _password, _adminurl, _version);
    	_editMBeanServerConn = WebLogicMBeanHomeHelper.getEditMBeanServerConnection(_host, _port, _protocol, _username, _password, _adminurl, _version);
		
		// Only the runtime connection is required for construction; the edit connection is not
		// checked here.
		if (_mbeanServerConn == null)
		{
			throw new Exception("Failed to connect to WebLogic MBean Server");
		}
    }
    
    /**
     * Returns every Server MBean visible on the runtime connection, with no filtering by target;
     * doListServers prints from this set.
     */
    protected Set/*<ObjectName>*/ getAllServerMBeans()
        throws Exception
    {
        Set allServerMBeans = new HashSet();

        Set/*<ObjectName>*/ serverMBeans;
        serverMBeans = WebLogicMBeanHomeHelper.getMBeansByType(_mbeanServerConn, "Server", null);
        
        return serverMBeans;
    }
    
    /**
     * A server is selected when its own name is in _targets, or else when its Cluster's name is.
     * For example, targets {"c1"} selects every server in cluster c1. A server named in _targets
     * is never looked up by cluster. Servers that match neither way are dropped without notice
     * here; checkAllTargetsFound reports unmatched names afterwards.
     */
    protected Collection/*<ObjectName>*/ getTargetServerMBeans()
        throws Exception
    {
        Collection targetMBeans = new HashSet();

        Set/*<ObjectName>*/ serverMBeans;
        serverMBeans = WebLogicMBeanHomeHelper.getMBeansByType(_mbeanServerConn, "Server", null);
        
        Iterator it = serverMBeans.iterator();
        while (it.hasNext())
        {
            ObjectName server = (ObjectName) it.next();
            
            String serverName = server.getKeyProperty("Name");
            
            if (_targets.contains(serverName))
            {
                targetMBeans.add(server);
            }
            else
            {
                // The cluster attribute is read only for servers whose own name did not match;
                // null means the server is not in a cluster.
                ObjectName cluster = (ObjectName) _mbeanServerConn.getAttribute(server, "Cluster");
                if (cluster != null)
                {
                    String clusterName = (String) _mbeanServerConn.getAttribute(cluster, "Name");
                    if (_targets.contains(clusterName))
                    {
                        targetMBeans.add(server);
                        continue;
                    }
                }
            }
        }
        
        return targetMBeans;
    }
    
    /**
     * Walks the Server MBeans and returns the first one whose runtime MBean reports AdminServer as
     * true. Servers without a runtime MBean are skipped, so the result is null when the admin
     * server has none. Each server triggers its own ServerRuntime query through
     * getServerRuntimeMBean.
     */
    protected ObjectName getAdminServerMBean() throws Exception
    {
        Set/*<ObjectName>*/ serverMBeans = new HashSet();
        serverMBeans = WebLogicMBeanHomeHelper.getMBeansByType(_mbeanServerConn, "Server", null);
        
        Iterator it = serverMBeans.iterator();
        while (it.hasNext())
        {
            ObjectName server = (ObjectName) it.next();
            
            String serverName = server.getKeyProperty("Name");
            
            ObjectName runtime = getServerRuntimeMBean(serverName);
            
            if (runtime != null)
            {
                // A missing AdminServer attribute is treated the same as false.
                Boolean isAdminServer = (Boolean) _mbeanServerConn.getAttribute(runtime, "AdminServer");

                if (isAdminServer != null && isAdminServer.booleanValue() == true)
                {
                    return server; 
                }
            }
        }
        
        return null;
    }
    
    /**
     * Linear search of the ServerRuntime MBeans by their Name key. Null means no runtime MBean of
     * that name exists, and callers report that as not running or unavailable.
     */
    protected ObjectName getServerRuntimeMBean(String serverName)
        throws Exception
    {
        Set/*<ObjectName>*/ serverRuntimeMBeans = WebLogicMBeanHomeHelper.getMBeansByType(_mbeanServerConn, "ServerRuntime", null);

        Iterator it = serverRuntimeMBeans.iterator();
        while (it.hasNext())
        {
            ObjectName runtime = (ObjectName) it.next();
            String runtimeName = runtime.getKeyProperty("Name");
        
            if (runtimeName.equals(serverName))
                return runtime;
        }
        
        return null;
    }
    
    /**
     * Returns '\\' only when the runtime's JVMRuntime reports an OSName containing "Windows". A
     * missing JVMRuntime or OSName keeps '/'.
     */
    protected char getRemoteFileSeparator(ObjectName runtime)
    	throws Exception
    {
    	char remoteFileSeparator = '/';
    	ObjectName jvmRuntime = (ObjectName) _mbeanServerConn.getAttribute(runtime, "JVMRuntime");
        if (jvmRuntime != null)
        {
            String osName = (String)_mbeanServerConn.getAttribute(jvmRuntime, "OSName");
            if (osName != null &&
            	osName.indexOf("Windows") != -1)
            {
            	remoteFileSeparator = '\\';
            }
        }
        
        return remoteFileSeparator;
    }
    
    /**
     * Collects every name reachable from the selected servers, each server's own name plus its
     * cluster's name. It throws IllegalArgumentException listing every requested target not in
     * that set. For example, targets {"ms1","typo"} with only ms1 found fails with [typo]. The
     * check runs before any client is created, so a wrong name stops the command before any server
     * is touched.
     */
    protected void checkAllTargetsFound(Collection/*<ObjectName>*/ targetMBeans)
        throws Exception
    {
        List missingTargets = new ArrayList();
        
        Set targetSet = new HashSet();
        
        Iterator it = targetMBeans.iterator();
        while (it.hasNext())
        {
            // Collect the names of the found servers and their clusters.
            ObjectName server = (ObjectName) it.next();
            String serverName = server.getKeyProperty("Name");
            targetSet.add(serverName);
            
            ObjectName cluster = (ObjectName) _mbeanServerConn.getAttribute(server, "Cluster");
            if (cluster != null)
            {
                String clusterName = (String) _mbeanServerConn.getAttribute(cluster, "Name");
                targetSet.add(clusterName);
            }
        }
        
        Iterator itTargets = _targets.iterator();
        while (itTargets.hasNext())
        {
            String targetName = (String) itTargets.next();
            
            if (!targetSet.contains(targetName))
            {
                missingTargets.add(targetName);
            }
        }
        
        if (missingTargets.size() > 0)
        {
            throw new IllegalArgumentException("Cannot find configuration for the following targets: " + missingTargets + ".  Please check the target names and try again");
        }
        
        return;
    }
    
    /**
     * Maps each runtime MBean's Name key to that MBean; a later duplicate name replaces the
     * earlier entry. execOnAllTargets treats a server with no entry as not running.
     */
    protected Map/*<String serverName, ObjectName serverRuntime>*/ getServerRuntimeMap()
        throws Exception
    {
        Collection/*<ObjectName serverRuntime>*/ serverRuntimeMBeans = WebLogicMBeanHomeHelper.getMBeansByType(_mbeanServerConn, "ServerRuntime", null);
        Map runtimeMap = new HashMap();

        Iterator it = serverRuntimeMBeans.iterator();
        while (it.hasNext())
        {
            ObjectName runtime = (ObjectName) it.next();
            String runtimeName = runtime.getKeyProperty("Name");
            runtimeMap.put(runtimeName, runtime);
        }
        
        return runtimeMap;
    }

    /**
     * Get the host address from the weblogic nodeID.  The host address
     * returned will be the part after the slash.  If there is no slash,
     * return the whole nodeID.
     * 
     * @param nodeID - String representing the server nodeID
     * @return a String containing the host address
     */
    protected String getHostAddress(String nodeID)
    {
        if ( nodeID == null) { throw new IllegalArgumentException("Null node id"); }

        String hostAddress = null;
        
        int slashIndex = nodeID.indexOf("/");
        if ( slashIndex != -1 )
        {
            hostAddress = nodeID.substring( slashIndex + 1 );
        }
        else
        {
            hostAddress = nodeID;
        }
        
        return hostAddress;        
    }

    private void getAdminHost() throws Exception
    {
    	_host = "localhost";
    	_port = "7001";

		String url = _adminurl;
		int index = _adminurl.indexOf("://");
		if (index != -1)
		{
			String protocol = _adminurl.substring(0, index);
			// The three characters of "://" are skipped so the remainder starts at the host; only
			// the t3 and t3s schemes pass the check below.
			url = _adminurl.substring(index + 3);

			if (protocol.equalsIgnoreCase( "t3" ) || protocol.equalsIgnoreCase( "t3s" ))
			{
				_protocol = protocol;
			}
			else
			{
				throw new Exception("Protocol [" + protocol + "] is not supported");
			}
		}
		// The rest is split on colons; tokens after the second are ignored.
		StringTokenizer st = new StringTokenizer(url, ":");
		if (!st.hasMoreElements())
			return;
		_host = (String)st.nextElement();
		if (!st.hasMoreElements())
			return;
		_port = (String)st.nextElement();
		
		Log.info.msg(LOG_TAG, "host = " + _host + " port = " + _port + " targets = " + _targetString);
    }
    
    /**
     * Per-server command passed to execOnAllTargets. As an inner class, each anonymous subclass
     * reads the shell's fields such as _agentdir and _localAgentDir directly. call is final so
     * every command enters the same way, and getName labels the start, end and failure log lines.
     */
    public abstract class ClientCall
    {
        final Object call(BEADeployerClient client, ObjectName server, ObjectName runtime) throws Exception
        {
            return callHook(client, server, runtime);
        }
        
        abstract Object callHook(BEADeployerClient client, ObjectName server, ObjectName runtime) throws Exception;

        abstract String getName();
    }
    
    /*
     * Run the call against every running target server, using a deployer
     * client connected to that server.
     */
    private void execOnAllTargets(ClientCall callObj) throws Exception
    {
    	// The masked argument list is printed to stderr before any target is resolved, so the
    	// command shows even when target lookup fails.
    	String obscuredArgs = getObscuredArgs();
    	
		System.err.println("Executing:" + obscuredArgs);
    		
        // Targets are resolved and checked once for the whole command, so a misnamed target throws
        // before any server is contacted.
        Collection targetMBeans = getTargetServerMBeans();

        checkAllTargetsFound(targetMBeans);
        
        Map runtimeMap = getServerRuntimeMap();
        
        Iterator it = targetMBeans.iterator();
        while (it.hasNext())
        {
            ObjectName server = (ObjectName) it.next();
            String serverName = server.getKeyProperty("Name");
	        
            // A server without a runtime MBean is skipped with a warning and does not fail the
            // command.
            ObjectName runtime = (ObjectName) runtimeMap.get(serverName);
            if (runtime == null)
            {
            	Log.warn.msg(LOG_TAG, "Server " + serverName + " is not running or unavailable");
            	continue;
            }
            
            // Only the part of ListenAddress after a slash is used, the same rule as
            // getHostAddress.
            String hostAddress = (String) _mbeanServerConn.getAttribute(runtime, "ListenAddress");
            int index = hostAddress.indexOf("/");
            if ( index != -1 )
		        hostAddress = hostAddress.substring( index + 1 );
            
            Integer listenPort = (Integer) _mbeanServerConn.getAttribute(runtime, "ListenPort");
            Integer sslListenPort = (Integer) _mbeanServerConn.getAttribute(runtime, "SSLListenPort");
            Boolean adminPortEnabled = (Boolean) _mbeanServerConn.getAttribute(runtime, "AdministrationPortEnabled");
            Integer adminPort = (Integer) _mbeanServerConn.getAttribute(runtime, "AdministrationPort");
            
            String protocol = (_protocol != null) ? _protocol : "t3";
            int port = listenPort.intValue();
            if (SSLIdentity.isSSLProtocol(protocol))
            {
            	port = sslListenPort.intValue();
            }
            if (adminPortEnabled.booleanValue())
            	port = adminPort.intValue();
            
            String url = protocol + "://" + hostAddress + ":" + port;

            // The client is created outside the try block, so a failure here propagates without
            // the End log line and without a close.
            BEADeployerClient client = getClient(url, _username, _password, serverName);           
            
	        boolean success = false;

	        try
	        {
                Log.info.msg(LOG_TAG, "Start " + callObj.getName() + " against " + serverName + " (" + url + ")");
                
            	// The first failing target stops the loop: its exception is logged and rethrown,
            	// and later targets are not processed. The finally block always closes this
            	// target's client and logs the End line.
            	callObj.call(client, server, runtime);
                success = true;
	        } catch (Exception e) {
	        	Log.recordException(e, LOG_TAG);
	        	throw(e);
	        } finally {
	            client.close();

	            if (!success)
	            	Log.err.msg(LOG_TAG, "Failure occurred during " + callObj.getName() + " call");

	            Log.info.msg(LOG_TAG, "End " + callObj.getName() + " against " + serverName + " (" + url + ")");
	        }
        }
    }

    /*
     * Get a BEADeployerClient.  If the deployer EJB has not been deployed
     * yet or is not found, deploy it and create a new client.
     * 
     *  @return - a fully initialized client
     */
    private BEADeployerClient getClient(String serverurl, String username, String password, String serverName) throws Exception
    {
    	// Builds a client first. When deployedEJB is false, or when the constructor throws
    	// NameNotFoundException, the deployer EJB is undeployed and deployed to serverName, a new
    	// client is built, and deployGeneratedDeployer may replace that client again. Undeploying
    	// first removes any earlier deployment under the same application name before deployEJB
    	// uploads the chosen file.
    	BEADeployerClient client;
    	
    	try {
				client = new BEADeployerClient(serverurl, username, password);
				if (!deployedEJB)
				{
					client.close();
					undeployEJB();
                	deployEJB(serverName);
					client = new BEADeployerClient(serverurl, username, password);
					
					client = deployGeneratedDeployer(client, serverurl, username, password, serverName);
				}
			} catch (javax.naming.NameNotFoundException e) {
				Log.warn.msg(LOG_TAG, "Deployer EJB not found, attempting to deploy using weblogic.Deployer");

				undeployEJB();
            	deployEJB(serverName);
				client = new BEADeployerClient(serverurl, username, password);

            	client = deployGeneratedDeployer(client, serverurl, username, password, serverName);
            	
            	Log.info.msg(LOG_TAG, "Deployer EJB found successfully");
			}
			
		return(client);
    }
    
    /*
     * Determine if we have weblogic portal or Oracle SOASuite.  If we do,
     * generate a special version of the Deployer EJB that is specific
     * to the WLS version and the product.
     * 
     * @return - a new client if a deployer ear was generated and deployed,
     * otherwise the given client.
     */
    private BEADeployerClient deployGeneratedDeployer(BEADeployerClient client, String serverurl, String username, String password, String serverName) throws Exception
    {
        // The checks run in the order SOASuite, SOA11G, portal, and only the first match generates
        // an ear; if none matches, the given client comes back unchanged. Each branch generates
        // its ear before calling undeployEJB and deployEJB, because deployEJB deploys the file
        // named by determineDeploymentFile only if that file exists and otherwise falls back to
        // DEFAULT_SOURCE_DEPLOYER_EJB.
        if (hasSOASuite(client))
        {
        	Properties sysProps = client.getSystemProperties();
			String oracleHome = sysProps.getProperty("oracle.home");
			// The home passed to generateDeployerEar comes from the remote server's oracle.home
			// system property, not the local machine's.
			generateDeployerEar(client, oracleHome, "DeployerShell.OracleSOASuiteEar", SOASUITE_DEPLOYER_EAR);
			client.close();
			
			undeployEJB();
        	deployEJB(serverName);
			client = new BEADeployerClient(serverurl, username, password);
			
			String soaSuiteDeployerPath = PropertyFile.getHome() + File.separator + SOASUITE_DEPLOYER_EAR;
        	File soaSuiteDeployerFile = new File(soaSuiteDeployerPath);
        	// Keeping a copy is best effort and a failure only logs a warning, while a failure to
        	// delete the generated ear afterwards throws IOException.
        	try {
        		keepGeneratedDeployerEar(soaSuiteDeployerFile);
        	} catch (Exception e) {
        		Log.warn.msg(LOG_TAG, "Failed to keep generated SOASuite deployer ear [" + soaSuiteDeployerPath + "]: " + e.getMessage());
        	}
			
			// Delete the generated deployer ear.
        	if (soaSuiteDeployerFile.exists())
            {
                if (!soaSuiteDeployerFile.delete())
                	throw new IOException("Failed to remove generated SOASuite deployer ear [" + soaSuiteDeployerPath + "]");
            }
        }
        else if (hasSOA11G(client))
        {
        	Properties sysProps = client.getSystemProperties();
			String oracleHome = sysProps.getProperty("oracle.home");
			// Same sequence as the SOASuite branch, with the SOA11G ear property; both branches
			// write to the same SOASUITE_DEPLOYER_EAR path.
			generateDeployerEar(client, oracleHome, "DeployerShell.OracleSOA11GEar", SOASUITE_DEPLOYER_EAR);
			client.close();
			
			undeployEJB();
        	deployEJB(serverName);
			client = new BEADeployerClient(serverurl, username, password);
			
			String soaSuiteDeployerPath = PropertyFile.getHome() + File.separator + SOASUITE_DEPLOYER_EAR;
        	File soaSuiteDeployerFile = new File(soaSuiteDeployerPath);
        	try {
        		keepGeneratedDeployerEar(soaSuiteDeployerFile);
        	} catch (Exception e) {
        		Log.warn.msg(LOG_TAG, "Failed to keep generated SOASuite deployer ear [" + soaSuiteDeployerPath + "]: " + e.getMessage());
        	}
			
			// Delete the generated deployer ear.
        	if (soaSuiteDeployerFile.exists())
            {
                if (!soaSuiteDeployerFile.delete())
                	throw new IOException("Failed to remove generated SOASuite deployer ear [" + soaSuiteDeployerPath + "]");
            }
        }
        else if (hasPortal(client))
        {
        	Properties sysProps = client.getSystemProperties();
			String rfs = client.getRemoteFileSeparator();
			// The portal home is one level above the remote wls.home, joined with the remote
			// separator; for example, "/w/wlserver" becomes "/w/wlserver/..".
			String wlsHome = sysProps.getProperty("wls.home") + rfs + ".." ;
			// The property key ends with the WebLogic version: _version "9.2.0" gives
			// "DeployerShell.WebLogicPortalEar9.2.0", so each version needs its own entry.
			String wlpEarProperty = "DeployerShell.WebLogicPortalEar" + _version;
			
			generateDeployerEar(client, wlsHome, wlpEarProperty, WLP_DEPLOYER_EAR);
			client.close();

			undeployEJB();
        	deployEJB(serverName);
        	client = new BEADeployerClient(serverurl, username, password);
        	
        	String wlpDeployerPath = PropertyFile.getHome() + File.separator + WLP_DEPLOYER_EAR;
        	File wlpDeployerFile = new File(wlpDeployerPath);
        	try {
        		keepGeneratedDeployerEar(wlpDeployerFile);
        	} catch (Exception e) {
        		Log.warn.msg(LOG_TAG, "Failed to keep generated WebLogic Portal deployer ear [" + wlpDeployerPath + "]: " + e.getMessage());
        	}
			
			// Delete the generated deployer ear.
        	if (wlpDeployerFile.exists())
            {
                if (!wlpDeployerFile.delete())
                	throw new IOException("Failed to remove generated WebLogic Portal deployer ear [" + wlpDeployerPath + "]");
            }
		}
        
        return(client);
    }

    /* (non-Javadoc)
     * @see com.renvolin.ejb.Deployer.DeployerShell#doDeploy()
     */
    protected void doDeploy() throws Exception
    {
        // Needs targets and an agent directory. For each server it fetches the core agent jars and
        // WebLogic config files into _localAgentDir and builds a server-specific agent jar when
        // the JVM vendor is known. It then copies the agent to _agentdir, adds the GC monitor
        // library when _gcmon is set, and enables the agent last, so enableAgent is never reached
        // when a copy step throws.
        validateTargetsArg();
        validateAgentDirArg();
        
        execOnAllTargets(
            new ClientCall()
            {
                Object callHook(BEADeployerClient client, ObjectName server, ObjectName runtime) throws Exception
                {
			        String serverName = server.getKeyProperty("Name");
        
			        String jvmVendor;
					
			        client.retrieveCoreJAgentJars(_localAgentDir, BEADeployerClient.DEFAULT_SOURCE_AGENT);
			        client.retrieveConfigFiles("DeployerClient.ConfigFiles.WebLogic", _localAgentDir, BEADeployerClient.DEFAULT_SOURCE_AGENT);
			        jvmVendor = client.getJVMVendor();
			        if (jvmVendor != null)
			        {
				        // Example: vendor "Sun" on server "ms1" gives the id "WLS_Sun_ms1". With
				        // no vendor, no deployable jar is generated and the copy uses what is
				        // already in _localAgentDir.
				        String serverID = "WLS_" + jvmVendor + "_" + serverName;
				        client.generateDeployableJAgentJar("bea", serverID, jvmVendor);
			        }

                    // Copy files to the remote machine
                    client.copyAgent(_mbeanServerConn, server, _localAgentDir, _agentdir, _gcmon, getInteractive(), getConfigureNodeManagerDefault());
                    
                    if ( _gcmon == true )
                    {
                        client.copyGCMonSharedLibrary();
                    }
                    
                    client.enableAgent(_mbeanServerConn, _editMBeanServerConn, server, _agentdir, runtime);
                    
                    return null;
                }
                
                String getName() {
                    return "deploy";
                }
            } );
 
        return;
    }
    
    /* (non-Javadoc)
     * @see com.renvolin.ejb.Deployer.DeployerShell#doEJBDeploy()
     */
    protected void doEJBDeploy() throws Exception
    {
        // Only targets are validated because the hook does nothing. execOnAllTargets still visits
        // each running target, and its getClient call deploys the deployer EJB when needed.
        validateTargetsArg();
        
        execOnAllTargets(
            new ClientCall()
            {
                Object callHook(BEADeployerClient client, ObjectName server, ObjectName runtime) throws Exception        
                {
                	// Nothing to do per target; the deployer EJB is deployed
                	// when execOnAllTargets() gets the client.
                    return null;
                }
                
                String getName() {
                    return "ejbdeploy";
                }
            } );
 
        return;
    }
    
    /**
     * Deploys the deployer EJB with two weblogic.Deployer calls. The first is an upload-and-deploy
     * to the admin URL from a local source. The second is a deploy to _targetString whose source
     * is the path of the uploaded copy. The admin server's upload directory, current directory,
     * version and file separator are read first to build that path; if no admin server is found
     * they stay null and the separator stays '/'.
     */
    private void deployEJB(String serverName) throws Exception
    {
        validateTargetsArg();
        
        String remoteCurrentDir = null;
        String remoteUploadDir = null;
        String version = null;
        char remoteFileSeparator = '/';
        
        ObjectName adminServer = getAdminServerMBean();
        String adminServerName = adminServer != null ? adminServer.getKeyProperty("Name") : null;
        ObjectName adminRuntime = null;
        
        if(adminServer != null)
        {
            remoteUploadDir = (String)_mbeanServerConn.getAttribute(adminServer, "UploadDirectoryName");
            adminRuntime = getServerRuntimeMBean(adminServerName);
            if (adminRuntime != null)
            {
                version = (String)_mbeanServerConn.getAttribute(adminRuntime, "WeblogicVersion");
                remoteCurrentDir = (String)_mbeanServerConn.getAttribute(adminRuntime, "CurrentDirectory");
                remoteFileSeparator = getRemoteFileSeparator(adminRuntime);
            }
            else
            {
            	Log.err.msg(LOG_TAG, "Admin Server " + adminServerName + " is not running or unavailable");
            }
        }
        
        String renvolinHome = PropertyFile.getHome();

        // The chosen file is resolved under the home directory and replaced by the default
        // deployer EJB if it does not exist there; a non-null _ejbPath overrides both.
        String localDeploymentFile = determineDeploymentFile(adminServer, adminRuntime);
        String deploymentEarPath = renvolinHome + File.separator + localDeploymentFile;
        File deployerFile = new File(deploymentEarPath);
        if (!deployerFile.exists())
        {
        	localDeploymentFile = DEFAULT_SOURCE_DEPLOYER_EJB;
        }
        
        String deployerPath = _ejbPath;
        if (deployerPath == null)
        {
        	deployerPath = localDeploymentFile;
        }
        String localDeployerFile = renvolinHome + File.separator + deployerPath;
        
        // The status read below reflects only this call, because the print streams each call
        // installs reset weblogicDeployerStatus.
        String[] wlArgsAdmin = 
            new String[] { "-upload", "-name", "Renvolin", "-deploy", "-source", localDeployerFile };
        callWeblogicDeployer(_adminurl, _username, _password, wlArgsAdmin);
        
        // If the weblogic deployer reports a license error (WebLogic Server
        // Express), offer to deploy the http deployer.  If it reports a new
        // source location for a deployer other than the http deployer,
        // deploy the http deployer as well.
        boolean deployHttpDeployer = false;
        if (weblogicDeployerStatus == WL_DEPLOYER_STATUS_NO_LICENSE)
        {
        	deployHttpDeployer = askToDeployHttpDeployer(_targetString);
        }
        if (weblogicDeployerStatus == WL_DEPLOYER_STATUS_NEW_SRC_LOCATION)
        {
        	// Check if the deployer ejb file is not the http ejb.
        	File file = new File(localDeployerFile);
        	// Only file names are compared, so a deployer at any path whose name matches the HTTP
        	// deployer's does not trigger a second deploy.
        	File defaultFile = new File(DEFAULT_SOURCE_HTTP_DEPLOYER);
        	if (!file.getName().equals(defaultFile.getName()))
        		deployHttpDeployer = true;
        }

        if (deployHttpDeployer)
        {
        	// From here on localDeployerFile names the HTTP deployer, so the remote path and the
        	// targeted deploy below use it as well.
        	localDeployerFile = renvolinHome + File.separator + DEFAULT_SOURCE_HTTP_DEPLOYER;
	        wlArgsAdmin = 
	            new String[] { "-upload", "-name", "Renvolin", "-deploy", "-source", localDeployerFile };
	        callWeblogicDeployer(_adminurl, _username, _password, wlArgsAdmin);
        }
        
        String[] wlArgsTargets = null;
        
        File file = new File(localDeployerFile);
        
        String remoteDeployerFile = null;
        
        if (version != null && (version.indexOf("WebLogic Server 9") != -1 || version.indexOf("WebLogic Server 10") != -1))
        {
            remoteDeployerFile = remoteCurrentDir + remoteFileSeparator + remoteUploadDir 
                                    + remoteFileSeparator + "Renvolin" + remoteFileSeparator + "app" + remoteFileSeparator 
                                    + file.getName();
        }
        else
        {
            remoteDeployerFile = remoteCurrentDir + remoteFileSeparator + remoteUploadDir 
                                    + remoteFileSeparator + "Renvolin" + remoteFileSeparator 
                                    + file.getName();
        }
        
        // The file is pushed to the remote path by uploadFile only when _needHttpDeployerUpload is
        // set; otherwise only the -upload of the admin deploy above sends it.
        if (_needHttpDeployerUpload)
        {
	        uploadFile(localDeployerFile, remoteDeployerFile);
        }
        
        // The targeted deploy uses the remote path computed above rather than the local file,
        // under the same application name as the admin deploy.
        wlArgsTargets = 
            new String[] { "-name", "Renvolin", "-targets", _targetString, "-deploy", "-remote", "-source", remoteDeployerFile };
        
        callWeblogicDeployer(_adminurl, _username, _password, wlArgsTargets);
        
        return;
    }

    /* (non-Javadoc)
     * @see com.renvolin.ejb.Deployer.DeployerShell#doDeployGCMon()
     */
    protected void doDeployGCMon() throws Exception
    {
        // Unlike doDeploy, no agent jars are fetched or generated. Java options and the GC monitor
        // library are always copied, whatever _gcmon holds, and then the agent is enabled.
        validateTargetsArg();
        validateAgentDirArg();
        
        execOnAllTargets(
            new ClientCall()
            {
                Object callHook(BEADeployerClient client, ObjectName server, ObjectName runtime) throws Exception
                {
                    // Copy files to the remote machine
                	client.copyJavaOptions(_mbeanServerConn, _editMBeanServerConn, server, runtime, _localAgentDir, _agentdir, _gcmon);
                    client.copyGCMonSharedLibrary();
                    client.enableAgent(_mbeanServerConn, _editMBeanServerConn, server, _agentdir, runtime);
                    
                    return null;
                }
                
                String getName() 
                {
                    return "deployGCMon";
                }
            } );
 
        return;
    }
    
    /* (non-Javadoc)
     * @see com.renvolin.ejb.Deployer.DeployerShell#doCopy()
     */
    protected void doCopy() throws Exception
    {
        // Same file preparation and copying as doDeploy, but the agent is never enabled.
        validateTargetsArg();
        validateAgentDirArg();
        
        execOnAllTargets(
            new ClientCall()
            {
                Object callHook(BEADeployerClient client, ObjectName server, ObjectName runtime) throws Exception
                {
			        String serverName = server.getKeyProperty("Name");
        
			        String jvmVendor;
					
			        client.retrieveCoreJAgentJars(_localAgentDir, BEADeployerClient.DEFAULT_SOURCE_AGENT);
			        client.retrieveConfigFiles("DeployerClient.ConfigFiles.WebLogic", _localAgentDir, BEADeployerClient.DEFAULT_SOURCE_AGENT);
			        jvmVendor = client.getJVMVendor();
			        if (jvmVendor != null)
			        {
				        String serverID = "WLS_" + jvmVendor + "_" + serverName;
				        client.generateDeployableJAgentJar("bea", serverID, jvmVendor);
			        }
                    
                    // Copy files to the remote machine
                    client.copyAgent(_mbeanServerConn, server, _localAgentDir, _agentdir, _gcmon, getInteractive(), getConfigureNodeManagerDefault());
                
                    if ( _gcmon == true )
                    {
                        client.copyGCMonSharedLibrary();
                    }
                    
                    return null;
                }
                
                String getName()
                {
                    return "copy";
                }
            } );
 
        return;
    }
    
    /* (non-Javadoc)
     * @see com.renvolin.ejb.Deployer.DeployerShell#doCopyLogs()
     */
    protected void doCopyLogs() throws Exception
    {
        // Needs targets and a local path; copyLogs then runs with each running target's client in
        // turn.
        validateTargetsArg();
        validateLocalPathArg();
        
        execOnAllTargets(
            new ClientCall()
            {
                Object callHook(BEADeployerClient client, ObjectName server, ObjectName runtime) throws Exception
                {
                    copyLogs(client);
                    
                    return null;
                }
                
                String getName()
                {
                    return "copyLogs";
                }
            } );
 
        return;
    }
    
    /* (non-Javadoc)
     * @see com.renvolin.ejb.Deployer.DeployerShell#doCopyFile()
     */
    protected void doCopyFile() throws Exception
    {
        // Both local and remote paths are validated before any server is contacted; copyFile then
        // runs once per running target.
        validateTargetsArg();
        validateLocalPathArg();
        validateRemotePathArg();
        
        execOnAllTargets(
            new ClientCall()
            {
                Object callHook(BEADeployerClient client, ObjectName server, ObjectName runtime) throws Exception
                {
                    copyFile(client);
                    
                    return null;
                }
                
                String getName()
                {
                    return "copyFile";
                }
            } );
 
        return;
    }
    
    /* (non-Javadoc)
     * @see com.renvolin.ejb.Deployer.DeployerShell#doPutFile()
     */
    protected void doPutFile() throws Exception
    {
        // Same validation as doCopyFile; putFile runs once per running target.
        validateTargetsArg();
        validateLocalPathArg();
        validateRemotePathArg();
        
        execOnAllTargets(
            new ClientCall()
            {
                Object callHook(BEADeployerClient client, ObjectName server, ObjectName runtime) throws Exception
                {
                    putFile(client);
                    
                    return null;
                }
                
                String getName()
                {
                    return "putFile";
                }
            } );
 
        return;
    }
    
    /* (non-Javadoc)
     * @see com.renvolin.ejb.Deployer.DeployerShell#doListFile()
     */
    protected void doListFile() throws Exception
    {
        // Needs only targets and the remote path; listFile runs once per running target.
        validateTargetsArg();
        validateRemotePathArg();
        
        execOnAllTargets(
            new ClientCall()
            {
                Object callHook(BEADeployerClient client, ObjectName server, ObjectName runtime) throws Exception
                {
                    listFile(client);
                    
                    return null;
                }
                
                String getName()
                {
                    return "listFile";
                }
            } );
 
        return;
    }
    
    /* (non-Javadoc)
     * @see com.renvolin.ejb.Deployer.DeployerShell#doEnable()
     */
    protected void doEnable() throws Exception
    {
        // The agent directory is validated because enableAgent receives _agentdir; no files are
        // copied.
        validateTargetsArg();
        validateAgentDirArg();
        
        execOnAllTargets(
            new ClientCall()
            {
                Object callHook(BEADeployerClient client, ObjectName server, ObjectName runtime) throws Exception
                {
                	client.enableAgent(_mbeanServerConn, _editMBeanServerConn, server, _agentdir, runtime);
                    
                    return null;
                }
                
                String getName() 
                {
                    return "enable";
                }
            } );
 
        return;
    }
    
    /* (non-Javadoc)
     * @see com.renvolin.ejb.Deployer.DeployerShell#doPrintStatus()
     */
    protected void doPrintStatus() throws Exception
    {
        // Each target's status goes to stdout in the iteration order of the HashSet from
        // getTargetServerMBeans, which is not sorted.
        validateTargetsArg();
        
        execOnAllTargets(
            new ClientCall()
            {
                Object callHook(BEADeployerClient client, ObjectName server, ObjectName runtime) throws Exception
                {
                    System.out.println( client.getStatus() );
                    
                    return null;
                }
                
                String getName()
                {
                    return "printStatus";
                }
            } );
 
        return;
    }

    /* (non-Javadoc)
     * @see com.renvolin.ejb.Deployer.DeployerShell#doPrintRemoteSystemProperties()
     */
    protected void doPrintRemoteSystemProperties() throws Exception
    {
        // Prints each remote property as key=value on stdout, in the order the Properties entry
        // set yields them.
        validateTargetsArg();
        
        execOnAllTargets(
                new ClientCall()
                {
                    Object callHook(BEADeployerClient client, ObjectName server, ObjectName runtime) throws Exception
                    {
                        System.out.println("Remote system properties: ");
                        Properties props = client.getSystemProperties();
                        Iterator it = props.entrySet().iterator();
                        while (it.hasNext())
                        {
                        	Map.Entry entry = (Map.Entry)it.next();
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
                } );
     
            return;
        }

    /* (non-Javadoc)
     * @see com.renvolin.ejb.Deployer.DeployerShell#doDisable()
     */
    protected void doDisable() throws Exception
    {
        // Only targets are validated, since disableAgent is given no agent directory.
        validateTargetsArg();
        
        execOnAllTargets(
            new ClientCall()
            {
                Object callHook(BEADeployerClient client, ObjectName server, ObjectName runtime) throws Exception
                {
                    client.disableAgent(_mbeanServerConn, _editMBeanServerConn, server, runtime);
                    
                    return null;
                }
                
                String getName()
                {
                    return "disable";
                }
            } );
 
        return;
    }
    
    /* (non-Javadoc)
     * @see com.renvolin.ejb.Deployer.DeployerShell#doRemove()
     */
    protected void doRemove() throws Exception
    {
        // The agent directory is required because removeAgent receives _agentdir together with the
        // interactive and node manager settings.
        validateTargetsArg();
        validateAgentDirArg();
        
        execOnAllTargets(
            new ClientCall()
            {
                Object callHook(BEADeployerClient client, ObjectName server, ObjectName runtime) throws Exception
                {
                    client.removeAgent(_mbeanServerConn, server, _agentdir, getInteractive(), getConfigureNodeManagerDefault());
                    
                    return null;
                }
                
                String getName()
                {
                    return "remove";
                }
            } );
 
        return;
    }
    
    /* (non-Javadoc)
     * @see com.renvolin.ejb.Deployer.DeployerShell#doEJBUndeploy()
     */
    protected void doEJBUndeploy() throws Exception
    {
        // Runs a single undeploy through the admin URL rather than visiting each target.
        validateTargetsArg();
        
        undeployEJB();
 
        return;
    }
    
    /**
     * Removes the application by its fixed name. getClient and deployGeneratedDeployer call this
     * before every deployEJB, so each deploy starts without an earlier deployment of that name.
     */
    private void undeployEJB() throws Exception
    {
        String[] wlArgsUndeploy = 
            new String[] { "-name", "Renvolin", "-undeploy" };
        
        callWeblogicDeployer(_adminurl, _username, _password, wlArgsUndeploy);
        
        return;
    }
    
    /* (non-Javadoc)
     * @see com.renvolin.ejb.Deployer.DeployerShell#doListServers()
     */
    protected void doListServers() throws Exception
    {
        // Lists every server without validating targets. The header goes to stderr and the rows to
        // stdout, so redirected output holds only "name<TAB>cluster" rows, with just the name for
        // servers outside a cluster.
        Set serverMBeans = getAllServerMBeans();
        
        Iterator it = serverMBeans.iterator();

        System.err.println("Server name\tCluster name");
        
        while (it.hasNext())
        {
            ObjectName server = (ObjectName) it.next();
            
            String serverName = server.getKeyProperty("Name");
            
            System.out.print(serverName);
            
            ObjectName cluster = (ObjectName) _mbeanServerConn.getAttribute(server, "Cluster");
            if (cluster != null)
            {
                String clusterName = (String) _mbeanServerConn.getAttribute(cluster, "Name");
                System.out.println("\t" + clusterName);
            }
            else
            {
                System.out.println();
            }
        }
        
        return;
    }
    
    /* (non-Javadoc)
     * @see com.renvolin.ejb.Deployer.DeployerShell#doGetAgentDir()
     */
    protected void doGetAgentDir() throws Exception
    {
        // Needs only targets; getAgentDir runs once per running target.
        validateTargetsArg();
        
        execOnAllTargets(
            new ClientCall()
            {
                Object callHook(BEADeployerClient client, ObjectName server, ObjectName runtime) throws Exception
                {
                    getAgentDir(client);
                    
                    return null;
                }
                
                String getName()
                {
                    return "getAgentDir";
                }
            } );
 
        return;
    }
    
    /* (non-Javadoc)
     * @see com.renvolin.ejb.Deployer.DeployerShell#doGetFileSeparator()
     */
    protected void doGetFileSeparator() throws Exception
    {
        // Needs only targets; getFileSeparator runs once per running target.
        validateTargetsArg();
        
        execOnAllTargets(
            new ClientCall()
            {
                Object callHook(BEADeployerClient client, ObjectName server, ObjectName runtime) throws Exception
                {
                    getFileSeparator(client);
                    
                    return null;
                }
                
                String getName()
                {
                    return "getFileSeparator";
                }
            } );
 
        return;
    }
    
    /* (non-Javadoc)
     * @see com.renvolin.ejb.Deployer.DeployerShell#doGetDeployerVersion()
     */
    protected void doGetDeployerVersion() throws Exception
    {
        // Needs only targets; getDeployerVersion runs once per running target.
        validateTargetsArg();
        
        execOnAllTargets(
            new ClientCall()
            {
                Object callHook(BEADeployerClient client, ObjectName server, ObjectName runtime) throws Exception
                {
                    getDeployerVersion(client);
                    
                    return null;
                }
                
                String getName()
                {
                    return "getDeployerVersion";
                }
            } );
 
        return;
    }

    /* (non-Javadoc)
     * @see com.renvolin.ejb.Deployer.DeployerShell#doGetAgentVersion()
     */
    protected void doGetAgentVersion() throws Exception
    {
        // Needs only targets; getAgentVersion runs once per running target.
        validateTargetsArg();
        
        execOnAllTargets(
            new ClientCall()
            {
                Object callHook(BEADeployerClient client, ObjectName server, ObjectName runtime) throws Exception
                {
                    getAgentVersion(client);
                    
                    return null;
                }
                
                String getName()
                {
                    return "getAgentVersion";
                }
            } );
 
        return;
    }
 
    /* (non-Javadoc)
     * @see com.renvolin.ejb.Deployer.DeployerShell#doThreadDump()
     */
    protected void doThreadDump() throws Exception
    {
        // Needs only targets; generateThreadDump runs once per running target.
        validateTargetsArg();
        
        execOnAllTargets(
            new ClientCall()
            {
                Object callHook(BEADeployerClient client, ObjectName server, ObjectName runtime) throws Exception
                {
                    generateThreadDump(client);
                    
                    return null;
                }
                
                String getName()
                {
                    return "generateThreadDump";
                }
            } );
 
        return;
    }

    /* (non-Javadoc)
     * @see com.renvolin.ejb.Deployer.DeployerShell#doHeapDump()
     */
    protected void doHeapDump() throws Exception
    {
        // Needs only targets; generateHeapDump runs once per running target.
        validateTargetsArg();
        
        execOnAllTargets(
            new ClientCall()
            {
                Object callHook(BEADeployerClient client, ObjectName server, ObjectName runtime) throws Exception
                {
                    generateHeapDump(client);
                    
                    return null;
                }
                
                String getName()
                {
                    return "generateHeapDump";
                }
            } );
 
        return;
    }
 
    /* (non-Javadoc)
     * @see com.renvolin.ejb.Deployer.DeployerShell#doJavaSystemDump()
     */
    protected void doJavaSystemDump() throws Exception
    {
    	// Needs only targets; generateJavaSystemDump runs once per running target.
    	validateTargetsArg();
    
    	execOnAllTargets(
        		new ClientCall()
        		{
            		Object callHook(BEADeployerClient client, ObjectName server, ObjectName runtime) throws Exception
            		{
            			generateJavaSystemDump(client);
                    
            			return null;
            		}
                
            		String getName()
            		{
            			return "generateJavaSystemDump";
            		}
        		} );

    	return;
    }

    /**
     * Wraps stdout or stderr while weblogic.Deployer runs. Every write is scanned for the status
     * patterns. A write containing IGNORE_MESSAGE, the text handed to the NoExitSecurityManager,
     * is dropped along with the stack-trace writes that follow it, so a trapped exit does not show
     * on the console.
     */
    public static class SuppressNoExitSecExPrintStream extends PrintStream 
    {
        public static final String IGNORE_MESSAGE = "Ignore this security exception";
        /**
         * Set by a write containing IGNORE_MESSAGE and cleared by the first later write that is
         * neither a "\tat " frame nor a bare CRLF.
         */
        private boolean ignoreFollowingStackTrace = false;

        public SuppressNoExitSecExPrintStream(PrintStream out) 
        {
            super(out);
            // Resets the shared status. callWeblogicDeployer creates two of these streams per
            // call, so every call starts from WL_DEPLOYER_STATUS_NO_ERROR.
            weblogicDeployerStatus = WL_DEPLOYER_STATUS_NO_ERROR;
        }

        public void write(byte[] buf, int off, int len) 
        {
        	String line = new String(buf, off, len);
        	// The status check runs before the filter, so patterns inside suppressed output still
        	// count.
        	checkWebLogicDeployerStatus(line);
        	
            if (line.indexOf(IGNORE_MESSAGE) != -1)
            {
                ignoreFollowingStackTrace = true;
                return;
            }
            else
            {
                if (ignoreFollowingStackTrace)
                {
                    // Stack frame lines start with a tab and "at "; a two-byte CRLF write is the
                    // line ending printed after a line.
                    if (line.startsWith("\tat ") || (/*trailing line*/ len == 2 && buf[off] == '\r' && buf[off + 1] == '\n')) 
                    {
                          return;
                    }
                    else
                    {
                    	ignoreFollowingStackTrace = false;
                    }
                 }
            }
            
            // Only writes that pass the filter reach the wrapped stream.
            super.write(buf, off, len);
        }
        
        /*
         * Check the output from the weblogic deployer for specific strings
         * that indicate successes or problems with the deployment.
         */
        private void checkWebLogicDeployerStatus(String line)
        {
        	// The checks are independent, so a chunk matching several patterns ends with the
        	// highest of their codes.
        	if (line.indexOf(WL_DEPLOYER_STATUS_PATTERN_MGMT_EXC) != -1)
        	{
        		updateWebLogicDeployerStatus(WL_DEPLOYER_STATUS_MGMT_EXC);
        	}
        	
        	if (line.indexOf(WL_DEPLOYER_STATUS_PATTERN_NEW_SRC_LOCATION) != -1)
        	{
        		updateWebLogicDeployerStatus(WL_DEPLOYER_STATUS_NEW_SRC_LOCATION);
        	}
        	
        	if (line.indexOf(WL_DEPLOYER_STATUS_PATTERN_APP_EXC) != -1)
        	{
        		updateWebLogicDeployerStatus(WL_DEPLOYER_STATUS_APP_EXC);
        	}
        	
        	if (line.indexOf(WL_DEPLOYER_STATUS_PATTERN_NO_LICENSE) != -1)
        	{
        		updateWebLogicDeployerStatus(WL_DEPLOYER_STATUS_NO_LICENSE);
        	}
        }
        
        /*
         * Updates the WebLogic Deployer status so that the most
         * critical (i.e. higher number indicates more critical)
         * status is retained.
         */
        private void updateWebLogicDeployerStatus(int status)
        {
        	// Example: status 2 and then 4 leaves 4, and a later 1 is ignored because it is not
        	// greater.
        	if (status <= weblogicDeployerStatus)
        		return;
        	
        	weblogicDeployerStatus = status;
        }
    }

    /*
     * Run weblogic.Deployer.main with the admin credentials, trapping any
     * System.exit() call and filtering its output for status patterns.
     */    
    private static void callWeblogicDeployer(
        String adminurl,
        String username,
        String password,
        String[] extraArgs)
        throws Exception
    {
        // The first six slots hold the admin URL and credentials, and extraArgs follow; the three
        // undeploy arguments, for example, give a nine-element array.
        String[] args = new String[6 + extraArgs.length];
        
        args[0] = "-adminurl";
        args[1] = adminurl;
        args[2] = "-username";
        args[3] = username;
        args[4] = "-password";
        args[5] = password;
        System.arraycopy(extraArgs, 0, args, 6, extraArgs.length);

        String[] obscuredArgs = args.clone();
        // The password sits at index 5, so the logged copy masks only that slot while args still
        // carries it.
        obscuredArgs[5] = "********";
        
        // The originals are saved so the finally block can restore them on every path, including a
        // trapped exit.
        SecurityManager oldSecurityManager = System.getSecurityManager();
        PrintStream oldStdOut = System.out;
        PrintStream oldStdErr = System.err;
        boolean success = false;
        try 
        {
            // The previous manager is handed to NoExitSecurityManager along with the message that
            // the print streams suppress.
            System.setSecurityManager(
                new NoExitSecurityManager(
                    oldSecurityManager,
                    SuppressNoExitSecExPrintStream.IGNORE_MESSAGE));
                
            // Each wrapper writes through to the stream that was current, so filtered output still
            // reaches the console.
            System.setOut(new SuppressNoExitSecExPrintStream(System.out));
            System.setErr(new SuppressNoExitSecExPrintStream(System.err));

            // weblogic.Deployer may call System.exit(); the NoExitSecurityManager
            // traps the exit so that the JVM keeps running.
            
            Environment env = WebLogicMBeanHomeHelper.createEnvironment(adminurl, username, password);
            // A null environment is only logged; weblogic.Deployer still runs with the credentials
            // in args.
            if (env == null)
            {
            	Log.warn.msg(LOG_TAG, "Failed to set credentials for WebLogic");
            }

            Log.info.msg(LOG_TAG, "Calling weblogic.Deployer.main(" + Arrays.asList(obscuredArgs) + ")");
        	weblogic.Deployer.main(args);
        	success = true;
        } catch ( SecurityException eatme ) {
        	/*
        	 * System.exit() was called by the weblogic.Deployer.main method so
        	 * we trap the exception the NoExitSecurityManager throws to prevent
        	 * the JVM from exiting.
        	 */
        	success = true;
        } catch ( Throwable th ) {
            // Any other failure, errors included, is logged and rethrown as a plain Exception
            // carrying the original's text; the finally block restores the streams and security
            // manager before it propagates.
            Log.recordException(th, LOG_TAG);
            throw new Exception("webLogic.Deployer command failed: " + th.toString());
        } finally {
            // Restored in the reverse order of installation.
            System.setErr(oldStdErr);
            System.setOut(oldStdOut);
            System.setSecurityManager(oldSecurityManager);
            if (success)
            {
            	Log.info.msg(LOG_TAG, "Call to weblogic.Deployer.main succeeded");
            }
            else
            {
            	Log.err.msg(LOG_TAG, "Call to weblogic.Deployer.main failed");
            }
            // The status logged here is the value deployEJB inspects next.
            Log.info.msg(LOG_TAG, "WebLogic Deployer Status: " + weblogicDeployerStatus);

        }
    }

    /*
     * Determine if we need to deploy the Http Deployer.
     */
    private boolean askToDeployHttpDeployer(String targetName)
    {
    	// Non-interactive runs answer yes without prompting. Otherwise the question repeats until
    	// the reply is y, yes, n or no in any case. An IOException while reading is logged and
    	// counts as no.
    	try {
    		if (!getInteractive())
        		return true;
    		
    		System.out.println("Targets [" + targetName + "] appears to be running WebLogic Server Express.  Deploy HttpDeployer? (y/n)");
    		
    		BufferedReader d = new BufferedReader(new InputStreamReader(System.in));
    		String decision = d.readLine();
    		while (decision != null
    				&& !decision.equalsIgnoreCase("y")
    				&& !decision.equalsIgnoreCase("yes")
    				&& !decision.equalsIgnoreCase("n")
    				&& !decision.equalsIgnoreCase("no"))
    		{
    			System.out.println("Please enter (y/n)");

    			decision = d.readLine();
    		}
    		
    		if (decision != null
    				&& (decision.equalsIgnoreCase("y")
    				|| decision.equalsIgnoreCase("yes")))
    		{
    			return true;
    		}

    	} catch (IOException e) {
    		Log.err.msg(LOG_TAG, "Failed to query user whether to deploy HttpDeployer");
    		Log.recordException(e, LOG_TAG);
    	}
    	return false;
    }
    
    /**
     * Starts from DEFAULT_SOURCE_DEPLOYER_EJB. A portal server ends with WLP_DEPLOYER_EAR, and a
     * server with SOASuite or SOA11G installed ends with SOASUITE_DEPLOYER_EAR; these are the
     * names deployGeneratedDeployer writes its generated ears to. Portal detection runs first, so
     * a server that matches both is treated as portal.
     */
    private String determineDeploymentFile(ObjectName server, ObjectName runtime) throws Exception
    {
    	String deploymentFile = DEFAULT_SOURCE_DEPLOYER_EJB;
    	boolean isPortal = isPortalServer(server, runtime);
    	if (isPortal)
    	{
           	if (_version.equals("8.1.2"))
            {
        		deploymentFile = PORTAL_DEPLOYER_812_EAR;        			
            }
            else if (_version.equals("8.1.3"))
            {
                deploymentFile = PORTAL_DEPLOYER_813_EAR;
            }
            else if (_version.equals("8.1.4"))
            {
            	deploymentFile = PORTAL_DEPLOYER_814_EAR;
            }
            if (_version.equals("8.1.5"))
            {
            	deploymentFile = PORTAL_DEPLOYER_815_EAR;
            }
            else if (_version.equals("9.2.0"))
            {
            	deploymentFile = PORTAL_DEPLOYER_92_EAR;
            }
        	else if (_version.equals("9.2.1"))
        	{
            	deploymentFile = PORTAL_DEPLOYER_921_EAR;
        	}
        	else if (_version.equals("9.2.2"))
        	{
        		deploymentFile = PORTAL_DEPLOYER_922_EAR;
        	}
        	else if (_version.equals("10.0.0"))
        	{
        		deploymentFile = PORTAL_DEPLOYER_100_EAR;
        	}
        	if (_version.equals("10.2.0"))
        	{
        		deploymentFile = PORTAL_DEPLOYER_102_EAR;
        	}
        	else if (_version.equals("10.3.0"))
        	{
        		deploymentFile = PORTAL_DEPLOYER_103_EAR;
        	}
           	deploymentFile = WLP_DEPLOYER_EAR;
    	}
    	else if (BEADeployerClient.isSOASuiteInstalled(_mbeanServerConn, server) ||
    			BEADeployerClient.isSOA11GInstalled(_mbeanServerConn, server))
    	{
    		String earFile = null;
    		String soaSuiteVersion = getSOASuiteVersion();
    		if (soaSuiteVersion != null)
    		{
    			Log.info.msg(LOG_TAG, "Determined Oracle SOASuite version is [" + soaSuiteVersion + "]");
    			if(soaSuiteVersion.startsWith("10.1.3.1"))
    			{
    				earFile = SOASUITE_DEPLOYER_10_1_3_1_EAR;
    			}
    			else if (soaSuiteVersion.startsWith("10.1.3.3"))
    			{
    				earFile = SOASUITE_DEPLOYER_10_1_3_3_EAR;
    			}
    			else if (soaSuiteVersion.startsWith("10.1.3.4"))
    			{
    				earFile = SOASUITE_DEPLOYER_10_1_3_4_EAR;
    			}
    		}
    		
    		earFile = SOASUITE_DEPLOYER_EAR;
    		
    		deploymentFile = earFile;
    	}
    	
    	return(deploymentFile);
    }
    
    /**
     * A null runtime always yields false. Otherwise the version string is searched for the portal
     * product name. For _version starting with "9.2" or "10", the installed libraries are also
     * checked.
     */
    private boolean isPortalServer(ObjectName server, ObjectName runtime) throws Exception
    {
    	if (runtime != null)
        {
            String weblogicVersion = (String)_mbeanServerConn.getAttribute(runtime, "WeblogicVersion");
            if (weblogicVersion != null
            		&& weblogicVersion.indexOf(WEBLOGIC_PORTAL_PRODUCT_DESCRIPTION) != -1)
            	return(true);
            
            // If this is wls 9.x, we may be running on wlp
        	if (_version.startsWith("9.2") && isPortalServer92(server))
        		return(true);
        	
        	// If this is wls 10.x, we may be running on wlp.
        	if (_version.startsWith("10") && isPortalServer100(server))
        		return(true);
        }
    	return(false);
    }
    
    /**
     * Returns true only when both "wlp-framework-full-web-lib" and "wlp-framework-full-app-lib"
     * appear as ApplicationName among the com.bea:Type=Library MBeans. It looks up its own runtime
     * by name and returns false when none exists or the version does not start with "WebLogic
     * Server 9.2"; a null server skips that check. Any Throwable, such as a failed attribute read,
     * is logged and gives false.
     */
    private boolean isPortalServer92(ObjectName server)
    {
    	// Check if it is a wlp server by looking for the wlp framework
    	// web and app libraries.
    	try {
    		if (server != null)
    		{
		        String serverName = server.getKeyProperty("Name");
		
		        ObjectName runtime = getServerRuntimeMBean(serverName);
		        
		        if (runtime == null)
		        {
		        	Log.err.msg(LOG_TAG, "Server [" + serverName + "] is not running or unavailable");
		        	return(false);
		        }
		        
		        String version = (String)_mbeanServerConn.getAttribute(runtime, "WeblogicVersion");
		
		        if( !version.startsWith("WebLogic Server 9.2") ) {
		            return(false);
		        }
    		}
	        
            boolean webLibFound = false;
            boolean appLibFound = false;
            ObjectName pattern = null;
            ObjectName libraryMBean = null;
            Set libs = null;
            
            pattern = new ObjectName("com.bea:Type=Library,*");
	        // The query pattern has no server key, so libraries from the whole domain are
	        // considered, not just this server's.
	        libs = _mbeanServerConn.queryNames(pattern, null);

	        Iterator it = libs.iterator();
			while (it.hasNext())
			{
				libraryMBean = (ObjectName) it.next();
				String name = (String) _mbeanServerConn.getAttribute(libraryMBean, "Name");
				String appName = (String) _mbeanServerConn.getAttribute(libraryMBean, "ApplicationName");
				String appPath = (String)_mbeanServerConn.getAttribute(libraryMBean, "AbsoluteSourcePath");

                if (appName.equals("wlp-framework-full-web-lib"))
                	webLibFound = true;

                if (appName.equals("wlp-framework-full-app-lib"))
                	appLibFound = true;

				// Returns as soon as both libraries have been seen, in either order.
				if (webLibFound && appLibFound)
				{
					return(true);
				}
			}
	        } catch (Throwable e) {
	        	Log.err.msg(LOG_TAG, "Failed to determine if server is WLP 9.2: " + e.getMessage());
	        	Log.recordException(e, LOG_TAG);
	        	return(false);
	        }
	        return(false);
    }
    
    /**
     * Same test as isPortalServer92, except that the version string only has to contain "WebLogic
     * Server 10" somewhere.
     */
    private boolean isPortalServer100(ObjectName server)
    {
    	// Check if it is a wlp server by looking for the wlp framework
    	// web and app libraries.
    	try {
    		if (server != null)
    		{
		        String serverName = server.getKeyProperty("Name");
		
		        ObjectName runtime = getServerRuntimeMBean(serverName);
		        
		        if (runtime == null)
		        {
		        	Log.err.msg(LOG_TAG, "Server [" + serverName + "] is not running or unavailable");
		        	return(false);
		        }
		        
		        String version = (String)_mbeanServerConn.getAttribute(runtime, "WeblogicVersion");
		
    			if (version.indexOf("WebLogic Server 10") == -1) {
		            return(false);
		        }
    		}
	        
            boolean webLibFound = false;
            boolean appLibFound = false;
            ObjectName pattern = null;
            ObjectName libraryMBean = null;
            Set libs = null;
            
            pattern = new ObjectName("com.bea:Type=Library,*");
	        libs = _mbeanServerConn.queryNames(pattern, null);

	        Iterator it = libs.iterator();
			while (it.hasNext())
			{
				libraryMBean = (ObjectName) it.next();
				String name = (String) _mbeanServerConn.getAttribute(libraryMBean, "Name");
				String appName = (String) _mbeanServerConn.getAttribute(libraryMBean, "ApplicationName");
				String appPath = (String)_mbeanServerConn.getAttribute(libraryMBean, "AbsoluteSourcePath");

                if (appName.equals("wlp-framework-full-web-lib"))
                	webLibFound = true;

                if (appName.equals("wlp-framework-full-app-lib"))
                	appLibFound = true;

				if (webLibFound && appLibFound)
				{
					return(true);
				}
			}
	        } catch (Throwable e) {
	        	Log.err.msg(LOG_TAG, "Failed to determine if server is WLP 10.0: " + e.getMessage());
	        	Log.recordException(e, LOG_TAG);
	        	return(false);
	        }
	        return(false);
    }

    /**
     * Inspects the remote file system through the client. For _version starting with "10" but not
     * "10.0", it lists the directory two levels above wls.home and looks for an entry starting
     * with "wlportal". Otherwise it lists one level up and looks for an entry named exactly
     * "portal". Example: wls.home "/w/wlserver_10.3" with _version "10.3.0" lists
     * "/w/wlserver_10.3/../..". A missing wls.home property or a path that is not a directory
     * gives false.
     */
    private boolean hasPortal(BEADeployerClient client) throws Exception
    {
    	Properties sysProps = client.getSystemProperties();
		String wlsHome = sysProps.getProperty("wls.home");
    	
    	if (wlsHome != null)
    	{
    		String rfs = client.getRemoteFileSeparator();
    		FileDescIF remoteHomeFD = null;
    		if(_version.startsWith("10") && !_version.startsWith("10.0"))
                remoteHomeFD = (FileDescIF)client.getRemoteFileDesc(wlsHome + rfs + ".." + rfs + "..", false);
    		else
                remoteHomeFD = (FileDescIF)client.getRemoteFileDesc(wlsHome + rfs + "..", false);
        
    		if (remoteHomeFD.isDirectory())
    		{
    			List fileList = remoteHomeFD.getFileDescList();
    			for (int i=0; i<fileList.size(); i++)
    			{
    				FileDescIF fd = (FileDescIF)fileList.get(i);
                    
					if(_version.startsWith("10") && !_version.startsWith("10.0"))
					{
						if (fd.getName().startsWith("wlportal"))
						{
							return(true);
						}
					}
					else
					{
						if (fd.getName().equals("portal"))
						{
							return(true);
						}
					}
    			}
    		}
    	}
    	
    	return(false);
    }

    /**
     * True when the remote JVM defines orabpel.home, whatever its value; deployGeneratedDeployer
     * tests this before hasSOA11G.
     */
    private boolean hasSOASuite(BEADeployerClient client) throws Exception
    {
    	Properties sysProps = client.getSystemProperties();
		String oracleBPELHome = sysProps.getProperty("orabpel.home");
    	
    	return (oracleBPELHome != null);
    }
    
    /**
     * True when the remote JVM defines soa.instance.home, whatever its value.
     */
    private boolean hasSOA11G(BEADeployerClient client) throws Exception
    {
    	Properties sysProps = client.getSystemProperties();
		String oracleBPELHome = sysProps.getProperty("soa.instance.home");
    	
		return (oracleBPELHome != null);
    }
    
    private String getSOASuiteVersion()
    {
    	try{
    	
    	ObjectName on = new ObjectName("com.bea:Type=ApplicationRuntime,Name=BPELPM,*");
        Set mbeans = _mbeanServerConn.queryNames(on, null);
        if (mbeans.size() > 0)
        {
            // When several matches exist, only the first in the set's iteration order is used.
            String location = ((ObjectName)(mbeans.toArray())[0]).getKeyProperty("Location");
        	ObjectName serverRuntime = getServerRuntimeMBean(location);
        	if (serverRuntime != null)
        	{
        		String hostAddress = (String) _mbeanServerConn.getAttribute(serverRuntime, "ListenAddress");
        		int index = hostAddress.indexOf("/");
        		if ( index != -1 )
        			hostAddress = hostAddress.substring( index + 1 );

        		Integer listenPort = (Integer) _mbeanServerConn.getAttribute(serverRuntime, "ListenPort");
        		Integer sslListenPort = (Integer) _mbeanServerConn.getAttribute(serverRuntime, "SSLListenPort");

        		String bpelConsoleContextRoot = "BPELConsole";

        		String bpelConsoleURL = "http://" + hostAddress + ":" + listenPort.intValue() + "/" + bpelConsoleContextRoot;
        		
        		URL bpelConsole = new URL(bpelConsoleURL);
			URLConnection conn = bpelConsole.openConnection();
        		BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        		try {

        		String inputLine;

        		while ((inputLine = in.readLine()) != null) {
        			if (inputLine.indexOf("<title>") != -1)
        			{
        				// The tags are stripped before the search, so the returned substring never
        				// includes the closing tag.
        				inputLine = inputLine.replaceAll("<title>", "");
        				inputLine = inputLine.replaceAll("</title>", "");

        				// The version is the ending part of the title.  So, we just
        				// look for the first 10.1.3 version occurance and return
        				// the rest of the string.
        				int beginIndex = inputLine.indexOf("10.1.3");
        				if (beginIndex != -1)
        					return(inputLine.substring(beginIndex));
        			}
        		}

        		} finally {
        		in.close();
        		}
        	}
        }
    	}catch(Exception e)
    	{
    		Log.err.msg(LOG_TAG, "Failed to determine Oracle SOASuite version: " + e.getMessage());
        	Log.recordException(e, LOG_TAG);
    	}
    	
    	return(null);
    }
    
    /**
     * 
     * @param args - argument list
     */
    public static void main(String[] args)
        throws IOException
    {    	
        // Properties are initialised with decryption before logging starts and before the shell
        // reads its configuration profile.
        PropertyDecryptionProcessor propDecryptionProcessor = new PropertyDecryptionProcessor();
        PropertyFile.init(propDecryptionProcessor, false);
        
    	String renvolinHome = PropertyFile.getHome();
        Log.init(renvolinHome, "log", "deployershell-log.csv");
        
        try 
        {
            // Construction connects to the admin server; exec then runs the command chosen from
            // args.
            DeployerShell deployerShell = new BEADeployerShell(args);
            
            deployerShell.exec();

        }
        catch (NameNotFoundException e2)
        {
			// If it got here, then we've already tried to deploy the deployer and that failed.
            System.err.println("Deployer EJB not found.  Resolve any errors that have occurred or manually deploy the " +
					"deployer ejb before attempting this command again.");
            // System.exit ends the JVM without running the finally block, so Log.deinit runs only
            // when exec returns normally; the exit code is 1 for any failure and 0 otherwise.
            System.exit(1);
        }
        catch (Throwable t)
        {
            System.err.println("Exception during exec(), see log for details");
            Log.recordException(t, "Exception during exec()");
            System.exit(1);
        }
        finally
        {
        	Log.deinit();
        }

        System.exit( 0 );
    }
}
