/*
 * Drives agent and deployer commands against a WebLogic domain. It reaches the admin server
 * through MBeanHome, resolves the requested targets (server or cluster names) to ServerMBeans, and
 * for each running target opens a BEADeployerClient8 and runs one ClientCall. Before the first
 * client is used, getClient undeploys and redeploys the helper deployer application by running
 * weblogic.Deployer.main in-process, with exits trapped and output filtered. The static
 * weblogicDeployerStatus carries what that output showed back to deployEJB, which may then deploy
 * the HTTP deployer instead. Portal and SOA Suite servers get a generated deployer ear.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

import javax.ejb.CreateException;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;
import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;

import weblogic.jndi.Environment;
import weblogic.management.MBeanHome;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.runtime.JVMRuntimeMBean;
import weblogic.management.runtime.ServerRuntimeMBean;

/**
 * Every doXxx command follows one pattern: validate the arguments it needs, then pass an anonymous
 * ClientCall to execOnAllTargets. That method resolves the targets, opens one client per running
 * server and runs the call. doEJBUndeploy and doListServers skip that loop and talk to
 * weblogic.Deployer or the admin MBeanHome directly.
 */
public class BEADeployerShell8 extends DeployerShell {
    
    private static final String LOG_TAG             = "BEADeployerShell8";
    public static final String DEFAULT_SOURCE_DEPLOYER_EJB
        = Util.fileName("deploy/Deployer.ear");
    public static final String DEFAULT_SOURCE_HTTP_DEPLOYER
        = Util.fileName("deploy/HttpDeployer.war");
    public static final String PORTAL_DEPLOYER_812_EAR
        = Util.fileName("deploy/ClearAppWLP812.ear");
    public static final String PORTAL_DEPLOYER_813_EAR
        = Util.fileName("deploy/ClearAppWLP813.ear");
    public static final String PORTAL_DEPLOYER_814_EAR
        = Util.fileName("deploy/ClearAppWLP814.ear");
    public static final String PORTAL_DEPLOYER_815_EAR
        = Util.fileName("deploy/ClearAppWLP815.ear");
    public static final String PORTAL_DEPLOYER_92_EAR
        = Util.fileName("deploy/ClearAppWLP92.ear");
    public static final String PORTAL_DEPLOYER_921_EAR
        = Util.fileName("deploy/ClearAppWLP921.ear");
    public static final String PORTAL_DEPLOYER_922_EAR
        = Util.fileName("deploy/ClearAppWLP922.ear");
    public static final String PORTAL_DEPLOYER_100_EAR
        = Util.fileName("deploy/ClearAppWLP100.ear");
    public static final String PORTAL_DEPLOYER_102_EAR
        = Util.fileName("deploy/ClearAppWLP102.ear");
    public static final String PORTAL_DEPLOYER_103_EAR
        = Util.fileName("deploy/ClearAppWLP103.ear");
    public static final String WEBLOGIC_PORTAL_PRODUCT_DESCRIPTION
        = "WebLogic Portal";
    public static final String WEBLOGIC_MIP_PROFILE_NAME = "JMXProf1";
    /**
     * Status codes are ordered by precedence because updateWebLogicDeployerStatus only ever raises
     * the value. If one run shows both the NEW_SRC_LOCATION pattern (2) and the MGMT_EXC pattern
     * (1), the status stays 2, and NO_LICENSE (4) outranks every other code. deployEJB tests for
     * exact values, so only the highest code seen can steer it.
     */
    private static final int WL_DEPLOYER_STATUS_NO_ERROR = 0;
    private static final int WL_DEPLOYER_STATUS_MGMT_EXC = 1;
    private static final int WL_DEPLOYER_STATUS_NEW_SRC_LOCATION
        = 2;
    private static final int WL_DEPLOYER_STATUS_APP_EXC = 3;
    private static final int WL_DEPLOYER_STATUS_NO_LICENSE = 4;
    /**
     * Each pattern is matched as a plain substring of every chunk written to System.out or
     * System.err while weblogic.Deployer.main runs, so it may sit anywhere in a message or stack
     * trace line.
     */
    private static final String WL_DEPLOYER_STATUS_PATTERN_MGMT_EXC
        = "weblogic.management.ManagementException";
    private static final String WL_DEPLOYER_STATUS_PATTERN_NEW_SRC_LOCATION
        = "Deployer:149007";
    private static final String WL_DEPLOYER_STATUS_PATTERN_APP_EXC
        = "weblogic.management.ApplicationException";
    private static final String WL_DEPLOYER_STATUS_PATTERN_NO_LICENSE
        = "EJB:010207";

    /**
     * Created on first use by whichever of getAllServerMBeans, getTargetServerMBeans,
     * getAdminServerMBean or getServerRuntimeMBean runs first, then shared by all of them for the
     * life of the shell.
     */
    private MBeanHome _mbeanHome             = null;
    /**
     * Set either from the profile parameters in the constructor or by parsing the admin URL in
     * getAdminHost. isPortalServer92 and isPortalServer100 rebuild a JMX service URL from these
     * three fields, so _port must parse as an int there.
     */
    private String    _protocol;
    private String    _host;
    private String    _port;

    /**
     * Static because the static nested SuppressNoExitSecExPrintStream and the static
     * callWeblogicDeployer write it. Each new stream resets it to NO_ERROR, so it describes only
     * the most recent weblogic.Deployer run and must be read before the next call.
     */
    private static int weblogicDeployerStatus               =
        WL_DEPLOYER_STATUS_NO_ERROR;

    public BEADeployerShell8(String[] args) throws Exception {
        super(args, WEBLOGIC_MIP_PROFILE_NAME);

        // With no admin URL given, one is assembled from the profile's protocol, host and port,
        // each falling back to a default when empty. An explicit URL is instead parsed back into
        // those three fields, so the JMX probes have them either way.
        if (_adminurl == null) {
            _protocol = getConfigParameter(WEBLOGIC_MIP_PROFILE_NAME,
                                           "protocol");
            if (Util.isEmpty(_protocol)) {
                //
                // By default try to connect using JMX infrastructure
                // with WebLogic TCP transport.
                //
                _protocol = "t3";
            }

            _host = getConfigParameter(WEBLOGIC_MIP_PROFILE_NAME, "host");
            if (Util.isEmpty(_host)) {
                //
                // By default try to connect to "localhost"
                //
                _host = "localhost";
            }

            _port = getConfigParameter(WEBLOGIC_MIP_PROFILE_NAME, "port");
            if (Util.isEmpty(_port)) {
                //
                // By default try to connect to port 7001 on _host
                //
                _port = "7001";
            }
              
            _adminurl =
                new StringBuffer()
                .append(_protocol )
                .append("://")
                .append(_host)
                .append(":")
                .append(_port)
                .toString();
        }
        else {
            // getAdminHost rejects any scheme other than t3 or t3s, so the constructor can fail
            // here with an Exception.
            getAdminHost();
        }    
    }
    
    /*
     * Returns a non-null Set of ServerMBeans, identifying all
     * of the servers in the current domain.
     * It is used to obtain the provisioned list of managed
     * servers from the WebLogic JMX infrastructure.
     */
    
    protected Set getAllServerMBeans() throws CreateException,
                                              NamingException,
                                              IOException {
        Set set = new HashSet();

        if (_mbeanHome == null) {
            _mbeanHome =
                WebLogicMBeanHomeHelper.getAdminServerMBeanHome(_username,
                                                                _password,
                                                                _adminurl);
        }

        // The set comes straight from the MBeanHome query and holds every configured server,
        // whether or not it is running.
        Set serverMBeanSet = _mbeanHome.getMBeansByType("Server");
        return serverMBeanSet;
    }
    
    /*
     * Returns a non-null Set of ServerMBeans, identifying all of
     * specified target servers.  Note this method can also
     * handle the case where Clusters have been defined.
     */

    protected Collection getTargetServerMBeans() throws CreateException,
                                                        NamingException,
                                                        IOException {
        // A HashSet, so a server named directly and also reached through its cluster is added only
        // once.
        Collection targetMBeans = new HashSet();

        if (_mbeanHome == null) {
            _mbeanHome =
                WebLogicMBeanHomeHelper.getAdminServerMBeanHome(_username,
                                                                _password,
                                                                _adminurl);
        }

        Set serverMBeanSet = _mbeanHome.getMBeansByType("Server");
        Iterator it = serverMBeanSet.iterator();

        while (it.hasNext()) {
            ServerMBean serverMBean = (ServerMBean)it.next();
            String serverName = serverMBean.getName();

            // A server is selected when its own name is a target or, failing that, when it belongs
            // to a cluster whose name is a target. With the target c1 and servers ms1 and ms2 in
            // cluster c1, both servers are returned.
            if (_targets.contains(serverName)) {
                targetMBeans.add(serverMBean);
            }

            else {
	        ClusterMBean clusterMBean = serverMBean.getCluster();

	        if ((clusterMBean != null) &&
		    (_targets.contains(clusterMBean.getName()))) {
	            targetMBeans.add(serverMBean);
	        }
            }
        }

        return targetMBeans;
    }
    
    /**
     * Finds the admin server by asking each configured server's runtime MBean whether it is the
     * admin server. Servers that are not running have no runtime MBean and are skipped, so the
     * result is null when the admin server's runtime cannot be found.
     */
    protected ServerMBean getAdminServerMBean() throws CreateException,
                                                        NamingException,
                                                        IOException {
        Set set = new HashSet();

        if (_mbeanHome == null) {
            _mbeanHome =
                WebLogicMBeanHomeHelper.getAdminServerMBeanHome(_username,
                                                                _password,
                                                                _adminurl);
        }

        Set serverMBeanSet = _mbeanHome.getMBeansByType("Server");
        Iterator it = serverMBeanSet.iterator();

        while (it.hasNext()) {
            ServerMBean serverMBean = (ServerMBean)it.next();
            String serverName = serverMBean.getName();
            // Each lookup rescans every ServerRuntime MBean, so this loop reads configured servers
            // times running servers MBeans.
            ServerRuntimeMBean serverRuntimeMBean =
                getServerRuntimeMBean(serverName);
            if ((serverRuntimeMBean != null) &&
                serverRuntimeMBean.isAdminServer()) {
                return serverMBean;
            }
        }
        
        return null;
    }

    /**
     * Linear scan of all ServerRuntime MBeans by exact, case-sensitive name. A null result means
     * the named server is not running or is not visible through the admin MBeanHome.
     */
    protected ServerRuntimeMBean getServerRuntimeMBean(String serverName) {

        if (_mbeanHome == null) {
            _mbeanHome =
                WebLogicMBeanHomeHelper.getAdminServerMBeanHome(_username,
                                                                _password,
                                                                _adminurl);
        }

        Collection serverRuntimeMBeans =
            _mbeanHome.getMBeansByType("ServerRuntime");
        Iterator it = serverRuntimeMBeans.iterator();
            
        while (it.hasNext()) {
            ServerRuntimeMBean serverRuntimeMBean = (ServerRuntimeMBean)it.next();

            if (serverRuntimeMBean.getName().equals(serverName)) {
                return serverRuntimeMBean;
            }
        }

        return null;
    }
    
    /**
     * Picks the path separator of the remote server's OS from its JVM runtime. An OS name
     * containing Windows gives a backslash; any other name, or no JVM runtime MBean, gives a
     * forward slash. deployEJB uses the result to build paths on the admin server's disk.
     */
    protected char getRemoteFileSeparator(ServerRuntimeMBean
                                          serverRuntimeMBean) {
        //
        // Try to be smart and make the default file separator the
        // one that is correct most often, i.e. unix
        //
        char remoteFileSeparator = '/';
        JVMRuntimeMBean jvmRuntimeMBean = serverRuntimeMBean.getJVMRuntime();
        //
        // Use jvm properties to set correct remote file separator...
        //
        if (jvmRuntimeMBean != null) {
            if (jvmRuntimeMBean.getOSName().indexOf("Windows") != -1) {
                remoteFileSeparator = '\\';
            }
        }

        return remoteFileSeparator;
    }

    /*
     * Checks if all of the targets that have been specified by
     * the user have a corresponding server in the domain configuration;
     * otherwise, it throws an IllegalArgumentException if any of the
     * target servers cannot be found.
     */
      
    protected void checkAllTargetsFound(Collection targetMBeans) {
        // Both the server names and their cluster names go into targetSet, so a target naming a
        // cluster counts as found when any of its servers was selected.
        List missingTargets = new ArrayList();
        Set targetSet = new HashSet();
        Iterator it = targetMBeans.iterator();

        while (it.hasNext()) {
            ServerMBean serverMBean = (ServerMBean)it.next();
            targetSet.add(serverMBean.getName());
            ClusterMBean clusterMBean = serverMBean.getCluster();
            if (clusterMBean != null) {
                targetSet.add(clusterMBean.getName());
            }
        }

        // Each user target absent from targetSet is reported. With targets ms1 and bogus, where
        // only ms1 exists, the exception lists [bogus]. An empty collection of selected servers
        // with a non-empty target list therefore always throws.
        Iterator itTargets = _targets.iterator();

        while (itTargets.hasNext()) {
            String targetName = (String)itTargets.next();

            if (!targetSet.contains(targetName)) {
                missingTargets.add(targetName);
            }
        }

        if (missingTargets.size() > 0) {
            throw new IllegalArgumentException
                (new StringBuffer()
                 .append("Cannot find configuration for the following " +
                         "targets: ")
                 .append(missingTargets)
                 .append(".  Please check the target names and try again")
                 .toString());
        }
    }
    
    /**
     * Maps server name to runtime MBean for every running server. It asks WebLogicMBeanHomeHelper
     * for a new admin MBeanHome rather than reusing _mbeanHome. Servers that are down have no
     * entry, and execOnAllTargets reports those as unavailable.
     */
    protected Map getServerRuntimeMap() {
        MBeanHome mbeanHome =
            WebLogicMBeanHomeHelper.getAdminServerMBeanHome(_username,
                                                            _password,
                                                            _adminurl);

        Collection serverRuntimeMBeans =
            mbeanHome.getMBeansByType("ServerRuntime");
        Map serverRuntimeMap = (Map)(new HashMap());
        Iterator it = serverRuntimeMBeans.iterator();

        while (it.hasNext()) {
            ServerRuntimeMBean serverRuntimeMBean = (ServerRuntimeMBean)it.next();
            serverRuntimeMap.put(serverRuntimeMBean.getName(),
                                 serverRuntimeMBean);
        }       

        return serverRuntimeMap;
    }
    
    /* Returns the host address portion of a node id.
     * The node id takes multiple forms:
     *   <host>
     *   <canonicalhost>/<host>
     */
        
    protected String getHostAddress(String nodeID) {
        String hostAddress = null;

        if (nodeID == null) {
            throw new IllegalArgumentException("Null node id");
        }

        else {
            // Keeps only the part after the first slash: canon/hostA yields hostA, and a plain
            // hostA is returned as is. A null id is rejected with IllegalArgumentException rather
            // than returning null.
            int slashIndex = nodeID.indexOf("/");

            if (slashIndex != -1) {
                hostAddress = nodeID.substring(slashIndex + 1);
            }

            else {
                hostAddress = nodeID;
            }
        }

        return hostAddress;
    }
    
    /**
     * Parses an explicit _adminurl into _protocol, _host and _port. Host and port are reset to
     * localhost and 7001 first, so any part the URL omits keeps its default. _protocol is set only
     * when a scheme is present.
     */
    private void getAdminHost() throws Exception {
        _host = "localhost";
        _port = "7001";
        String url = _adminurl;

        // Analyse the url format.
        //
        // protocol://host:port |
        //                      v
        // host:port
        //

        int index = _adminurl.indexOf("://");
        if (index != -1) {
            String protocol = _adminurl.substring(0, index);
            url = _adminurl.substring(index + 3);
            // Only the t3 and t3s schemes are accepted, compared case-insensitively; any other
            // scheme aborts construction.
            if (protocol.equalsIgnoreCase("t3") ||
                protocol.equalsIgnoreCase("t3s")) {
            	_protocol = protocol;
            }
            else {
            	throw new Exception(new StringBuffer()
                            .append("Protocol [")
                            .append(protocol)
                            .append("] is not supported")
                            .toString());
            }
        }
        
        // The remainder is split on colons: hostA:7002 gives host hostA and port 7002, while a
        // bare hostA keeps port 7001. Tokens after the second are ignored.
        StringTokenizer st = new StringTokenizer(url, ":");
        if (!st.hasMoreElements()) {
            return;
        }

        _host = (String)st.nextElement();
        if (!st.hasMoreElements()) {
            return;
        }
                    
        _port = (String)st.nextElement();
        // Logged only when a port was present, since both earlier returns skip this line.
        Log.info.msg(LOG_TAG, new StringBuffer()
                     .append("host = ")
                     .append(_host)
                     .append(" port = ")
                     .append(_port)
                     .append(" targets = ")
                     .append(_targetString)
                     .toString());
    }

    /**
     * Runs one command against every selected server in turn. Targets are checked up front, so a
     * misspelt name fails before any server is touched. Each running server gets a client opened
     * on its own listen address; the call is made and the client is closed in the finally block. A
     * failure is logged and rethrown, which stops the loop and leaves later targets untouched.
     */
    private void execOnAllTargets(ClientCall callObj) throws Exception {

        // Printed to standard error so that standard output stays free for command results such as
        // printStatus.
        String obscuredArgs = getObscuredArgs();
        System.err.println
            (new StringBuffer().append("Executing:").append(obscuredArgs).toString());
        
        Collection targetMBeans = getTargetServerMBeans();
        checkAllTargetsFound(targetMBeans);

        Map serverRuntimeMap = getServerRuntimeMap();
        Iterator iter = targetMBeans.iterator();

        while (iter.hasNext()) {
            ServerMBean serverMBean = (ServerMBean)iter.next();
            ServerRuntimeMBean serverRuntimeMBean =
                (ServerRuntimeMBean)serverRuntimeMap.get(serverMBean.getName());

            if (serverRuntimeMBean == null) {

                Log.warn.msg(LOG_TAG,
                             new StringBuffer()
                             .append("Server ")
                             .append(serverMBean.getName())
                             .append(" is not running or unavailable")
                             .toString());
            }

            else {
                int listenPort = serverRuntimeMBean.getListenPort();
                int sslListenPort = serverRuntimeMBean.getSSLListenPort();
                String hostAddress =
                    getHostAddress(serverRuntimeMBean.getListenAddress());
                String protocol = (_protocol != null) ? _protocol : "t3";
                int port = listenPort;
                if (SSLIdentity.isSSLProtocol(protocol)) {
                    port = sslListenPort;
                }
                // Built from the runtime listen address rather than the configured one, with a
                // canonical/host form first reduced to the host.
                String url =
                    new StringBuffer()
                    .append(protocol)
                    .append("://")
                    .append(hostAddress)
                    .append(":")
                    .append(port)
                    .toString();

                //
                // getClient() returns a new client that points at the
                // DeployerEJB home.  The first time this gets called,
                // we attempt to undeploy the deployerEjb (in case it
                // is already deployed) and then redeploy it.
                //
            
                BEADeployerClient8 client = getClient(url,
                                                      _username, _password,
                                                      serverMBean.getName());
                // success stays false when callObj throws, so the finally block can log the
                // failure before the End message.
                boolean success = false;

                try {
                    Log.info.msg(LOG_TAG, new StringBuffer()
                                     .append("Start ")
                                     .append(callObj.getName())
                                     .append(" against ")
                                     .append(serverMBean.getName())
                                     .append(" (")
                                     .append(url)
                                     .append(")")
                                     .toString());
                    
                    callObj.call(client, serverMBean, serverRuntimeMBean);
                    success = true;
                }

                catch (Exception e) {
                    Log.recordException(e, LOG_TAG);
                    // Rethrown after logging so that main reports it and exits with status 1;
                    // remaining targets are not processed.
                    throw e;
                }      

                finally {
                    // The client is closed even on failure. Each server gets its own client, which
                    // is never reused.
                    client.close();
                    if (!success) {
                        Log.err.msg(LOG_TAG, new StringBuffer()
                                    .append("Failure occurred during ")
                                    .append(callObj.getName())
                                    .append(" call")
                                    .toString());
                    }
                    Log.info.msg(LOG_TAG, new StringBuffer()
                                 .append("End ")
                                 .append(callObj.getName())
                                 .append(" against ")
                                 .append(serverMBean.getName())
                                 .append(" (")
                                 .append(url)
                                 .append(")")
                                 .toString());
                }
            }
        }    
    }

    /**
     * Returns a client for serverurl. While the deployedEJB flag is false, it first removes any
     * earlier deployment of the helper application, deploys it again and reconnects, then lets
     * deployGeneratedDeployer add a portal or SOA Suite variant. If NameNotFoundException escapes
     * the try block, it deploys without undeploying first and connects again.
     */
    private BEADeployerClient8 getClient(String serverurl, String username,
                                         String password, String serverName)
	throws Exception {

        BEADeployerClient8 client;
        
        try {
            client = new BEADeployerClient8(serverurl, username, password);
            if(!deployedEJB) {
                undeployEJB();
                deployEJB(serverName);
                client.close();

                //
                // Re-acquire a handle onto the Session EJB home
                //
                
                client = new BEADeployerClient8(serverurl, username, password);
                client = deployGeneratedDeployer(client, serverurl, username,
                                                 password, serverName);
            }
        }

        catch (NameNotFoundException e) {
            Log.warn.msg(LOG_TAG,
                         "Deployer EJB not found, attempting to deploy " +
                         "using weblogic.Deployer");
            // A NameNotFoundException raised inside this handler is not caught again and reaches
            // main, which prints its own message for it.
            deployEJB(serverName);

            //
            // Re-acquire a handle onto the Session EJB home
            //
            
            client = new BEADeployerClient8(serverurl, username, password);
            client = deployGeneratedDeployer(client, serverurl, username,
                                             password, serverName);
            Log.info.msg(LOG_TAG, "Deployer EJB found successfully");
        }

        return client;
    }

    /**
     * For servers with SOA Suite or, failing that, Portal, builds a server-specific deployer ear,
     * redeploys, reconnects, then keeps a copy of the ear and deletes the local file. SOA Suite is
     * tested first, so a server with both only gets the SOA Suite ear. With neither, the client is
     * returned unchanged.
     */
    private BEADeployerClient8 deployGeneratedDeployer(BEADeployerClient8 client,
                                                       String serverurl,
                                                       String username,
                                                       String password,
                                                       String serverName)
	throws Exception {
        
        if (hasSOASuite(client)) {
            Properties sysProps = client.getSystemProperties();
            String oracleHome = sysProps.getProperty("oracle.home");
            // The ear is built relative to the remote oracle.home system property, using the
            // DeployerShell.OracleSOASuiteEar configuration entry.
            generateDeployerEar(client, oracleHome,
                                "DeployerShell.OracleSOASuiteEar",
                                SOASUITE_DEPLOYER_EAR);

            // Undeploy and deploy must follow generation so that the new ear is what gets
            // deployed. The old client is then stale and is replaced below.
            undeployEJB();
            deployEJB(serverName);
            client.close();

            //
            // Re-acquire a handle onto the Session EJB home
            //

            client = new BEADeployerClient8(serverurl, username, password);                    

            String soaSuiteDeployerPath =
                new StringBuffer()
                .append(PropertyFile.getHome())
                .append(File.separator)
                .append(SOASUITE_DEPLOYER_EAR)
                .toString();

            File soaSuiteDeployerFile = new File(soaSuiteDeployerPath);
        
            try {
                // Failing to keep the copy only warns. Failing to delete the generated file throws
                // an IOException, so a leftover ear stops the run.
                keepGeneratedDeployerEar(soaSuiteDeployerFile);
            }

            catch (Exception e) {
                Log.warn.msg(LOG_TAG,
                             new StringBuffer()
                             .append("Failed to keep generated SOASuite deployer ear [")
                             .append(soaSuiteDeployerPath)
                             .append("]: ")
                             .append(e.getMessage())
                             .toString());
            }
        
            if (soaSuiteDeployerFile.exists()) {
                if(!soaSuiteDeployerFile.delete()) {
                    throw new IOException(
                        new StringBuffer()
                        .append("Failed to remove generated SOASuite deployer ear [")
                        .append(soaSuiteDeployerPath)
                        .append("]")
                        .toString());
                }
            }
        }
        
        else if (hasPortal(client)) {

            //
            // For portal deployments, create the ear before
            // undeploy and redeploy of the ejb
            //
            
            Properties sysProps = client.getSystemProperties();
            // These paths are on the remote host, so the remote separator is used: wls.home
            // /w/server becomes /w/server/.. as the base for generation.
            String rfs = client.getRemoteFileSeparator();
            String wlsHome = new StringBuffer()
                .append(sysProps.getProperty("wls.home"))
                .append(rfs)
                .append("..")
                .toString();

            // The configuration key carries the version, so _version 10.3.0 reads
            // DeployerShell.WebLogicPortalEar10.3.0.
            String wlpEarProperty =
                new StringBuffer()
                .append("DeployerShell.WebLogicPortalEar")
                .append(_version)
                .toString();
            
            generateDeployerEar(client, wlsHome, wlpEarProperty,
                                WLP_DEPLOYER_EAR);

            undeployEJB();
            deployEJB(serverName);
            client.close();

            //
            // Re-acquire a handle onto the Session EJB home
            //
            
            client = new BEADeployerClient8(serverurl, username, password);                    

            String wlpDeployerPath =
                new StringBuffer()
                .append(PropertyFile.getHome())
                .append(File.separator)
                .append(WLP_DEPLOYER_EAR)
                .toString();

            File wlpDeployerFile = new File(wlpDeployerPath);
        
            try {
                keepGeneratedDeployerEar(wlpDeployerFile);
            }

            catch (Exception e) {
                Log.warn.msg(LOG_TAG,
                             new StringBuffer()
                             .append("Failed to keep generated WebLogic Portal "
                                     + "deployer ear [")
                             .append(wlpDeployerPath)
                             .append("]: ")
                             .append(e.getMessage())
                             .toString());
            }
        
            if (wlpDeployerFile.exists()) {
                if(!wlpDeployerFile.delete()) {
                    throw new IOException
                        (new StringBuffer()
                         .append("Failed to remove generated WebLogic Portal "
                                 + "deployer ear [")
                         .append(wlpDeployerPath)
                         .append("]").toString());
                }
            }
        }

        return client;
    }
    
    protected void doDeploy() throws Exception {

        // Both the target list and the agent directory must be valid before any server is
        // contacted.
        validateTargetsArg();
        validateAgentDirArg();

        // Full deployment for each server: fetch the core jars and config files locally, generate
        // a jar that points at the remote agent, copy everything to the server, and finally change
        // its JVM arguments. Enabling comes last, so an exception while copying ends the hook
        // before the server's command line is touched.
        execOnAllTargets(new ClientCall() {
	    Object callHook(BEADeployerClient8 client, ServerMBean serverMBean,
			    ServerRuntimeMBean serverRuntimeMBean)
		throws Exception {

    	        //
    	        // Retrieve Core JAgent Components
    	        //

                client.retrieveCoreJAgentJars
		    (_localAgentDir,
		     BEADeployerClient8.DEFAULT_SOURCE_AGENT);
    	        client.retrieveConfigFiles
                    ("DeployerClient.ConfigFiles.WebLogic", 
                     _localAgentDir,
                     BEADeployerClient8.DEFAULT_SOURCE_AGENT);
    
    	        //
    	        // Generate a JAR that points to the deployable-jagent,
    	        // that residue on the remote system
    	        //

    	        String jvmVendor = client.getJVMVendor();
    	        // Without a JVM vendor no pointer jar is generated, but copyAgent still runs. The
    	        // server id joins WLS_, the vendor and the server name, so vendor V1 and server
    	        // ms1 give WLS_V1_ms1.
    	        if (jvmVendor != null) {
    	            String serverID = 
    		        new StringBuffer()
                            .append("WLS_")
    		            .append(jvmVendor)
    		            .append("_")
    		            .append(serverMBean.getName())
    		            .toString();
    	            client.generateDeployableJAgentJar
			("bea", serverID, jvmVendor);
    	        }

    	        //
    	        // Copy the JAgent Jar files and deployable-jagent
    	        // jar file to their final resting place
    	        //

    	        client.copyAgent(serverMBean,
    		             	 _localAgentDir,
    		             	 _agentdir,
    		             	 _gcmon,
				 getInteractive(),
				 getConfigureNodeManagerDefault());

    	        // The GC monitor library is copied only when GC monitoring was requested.
    	        if (_gcmon) {
    	            client.copyGCMonSharedLibrary();
    	        }

    	        //
    	        // Finally, modify the JVM command line
    	        // parameters to enable the JAgent
    	        //

    	        client.enableAgent(serverMBean, _agentdir, serverRuntimeMBean);

                return null;
	    }
	    
	    String getName() {
		return "deploy";
	    }
	});
    }

    /**
     * The hook does nothing. The effect comes from execOnAllTargets, whose getClient call deploys
     * the helper application when needed before a client is returned.
     */
    protected void doEJBDeploy() throws Exception {

        validateTargetsArg();

        execOnAllTargets(new ClientCall() {
	    Object callHook(BEADeployerClient8 client, ServerMBean serverMBean,
			    ServerRuntimeMBean serverRuntimeMBean) 
		throws Exception {

                return null;
	    }

	    String getName() {
		return "ejbdeploy";
	    }
	});
    }

    /**
     * Deploys the helper application in two weblogic.Deployer steps: upload it to the admin
     * server, then deploy the uploaded copy to the targets by its path on the admin server's disk.
     * The admin runtime's version, working directory, upload directory and separator shape that
     * remote path. The deployer status after the first step can swap in the HTTP deployer war.
     */
    private void deployEJB(String serverName) throws Exception {
        
        validateTargetsArg();

        String remoteCurrentDir                 = null;
        String remoteUploadDir                  = null;
        String version                          = null;
        char remoteFileSeparator                = '/';

        // When the admin server or its runtime cannot be found, version, current directory and
        // separator keep their initial values, and the else-branch path shape below is used.
        ServerMBean adminServerMBean = getAdminServerMBean();
        ServerRuntimeMBean adminServerRuntimeMBean = null;

        if (adminServerMBean != null) {
            //
            // Cache these to use them below...
            //
            remoteUploadDir = adminServerMBean.getUploadDirectoryName();
            //
            // This looks expensive!!!
            //
            adminServerRuntimeMBean =
                getServerRuntimeMBean(adminServerMBean.getName());

            if (adminServerRuntimeMBean != null) {
                version = adminServerRuntimeMBean.getWeblogicVersion();
                remoteCurrentDir =
                    adminServerRuntimeMBean.getCurrentDirectory();
                remoteFileSeparator =
                    getRemoteFileSeparator(adminServerRuntimeMBean);
            }

            else {
                Log.err.msg(LOG_TAG,
                            new StringBuffer()
                            .append("Admin Server ")
                            .append(adminServerMBean.getName())
                            .append(" is not running or unavailable")
                            .toString());
            }
        }

        String renvolinHome = PropertyFile.getHome();
        // Chooses the ear from the admin server's portal status. The chosen file is then checked
        // on the local disk under the install home.
        String localDeploymentFile =
            determineDeploymentFile(adminServerMBean,
                                                   adminServerRuntimeMBean);

        String deploymentEarPath =
            new StringBuffer()
            .append(renvolinHome)
            .append(File.separator)
            .append(localDeploymentFile)
            .toString();
        
        File deployerFile = new File(deploymentEarPath);

        //
        // Fall back to the default deployer ear if the chosen one is missing
        //
        
        if (!deployerFile.exists()) {
            // Only the relative name changes here; it is resolved against the install home again
            // below.
            localDeploymentFile = DEFAULT_SOURCE_DEPLOYER_EJB;
        }

        String deployerPath = null;
        // An explicit EJB path overrides both the chosen ear and the default ear, without an
        // existence check.
        if (_ejbPath == null) {
            deployerPath = localDeploymentFile;
        }
        else {
            deployerPath = _ejbPath;
        }
        
        String localDeployerFile =
            new StringBuffer()
            .append(renvolinHome)
            .append(File.separator)
            .append(deployerPath)
            .toString();

        //
        // Upload and deploy the deployer to the admin server
        //
        
        String wlArgsAdmin[];
        // First step: -upload sends the local file to the admin server, and -deploy deploys it
        // under the fixed application name that every call in this file uses.
        wlArgsAdmin = new String[] {
            "-upload",
	    "-name",
	    "Renvolin",
	    "-deploy",
	    "-source",
	    localDeployerFile,};

        callWeblogicDeployer(_adminurl, _username, _password, wlArgsAdmin);

        boolean deployHttpDeployer = false;

        // NO_LICENSE from the first step asks whether to deploy the HTTP deployer instead; in
        // non-interactive mode the answer is yes.
        if (weblogicDeployerStatus ==
            WL_DEPLOYER_STATUS_NO_LICENSE) {
            deployHttpDeployer = askToDeployHttpDeployer(_targetString);
        }
        
        // For NEW_SRC_LOCATION the war is deployed unless the file just deployed already has the
        // war's name, which prevents deploying the same war twice. The status holds a single code,
        // so at most one of these two checks can fire.
        if (weblogicDeployerStatus ==
            WL_DEPLOYER_STATUS_NEW_SRC_LOCATION) {
            File file = new File(localDeployerFile);
            File defaultFile = new File(DEFAULT_SOURCE_HTTP_DEPLOYER);
            if(!file.getName().equals(defaultFile.getName())) {
                deployHttpDeployer = true;
            }
        }

        // The second upload reuses the application name. From here on localDeployerFile names the
        // war, so the remote path below points at the war.
        if(deployHttpDeployer) {
            localDeployerFile =
            new StringBuffer()
            .append(renvolinHome)
            .append(File.separator)
            .append(DEFAULT_SOURCE_HTTP_DEPLOYER)
            .toString();

            wlArgsAdmin = new String[] {
                "-upload",
                "-name",
                "Renvolin",
                "-deploy",
                "-source",
                localDeployerFile,};

            callWeblogicDeployer(_adminurl, _username, _password, wlArgsAdmin);
        }

        String[] wlArgsTargets = null;
            
        File file = new File(localDeployerFile);
        String remoteDeployerFile = null;
        
        // Version 9 and 10 admin servers keep uploads in an extra app directory. With current
        // directory /d, upload directory up and a 10.x version, Deployer.ear maps to /d/up, then
        // the application name, then app/Deployer.ear. Other versions omit the app level.
        if ((version != null) &&
            ((version.indexOf("WebLogic Server 9") != -1 ||
              version.indexOf("WebLogic Server 10") != -1))) { 
            remoteDeployerFile =
                new StringBuffer()
                .append(remoteCurrentDir)
                .append(remoteFileSeparator)
                .append(remoteUploadDir)
                .append(remoteFileSeparator)
                .append("Renvolin")
                .append(remoteFileSeparator)
                .append("app")
                .append(remoteFileSeparator)
                .append(file.getName())
                .toString();
        }

        else {
            remoteDeployerFile =
                new StringBuffer()
                .append(remoteCurrentDir)
                .append(remoteFileSeparator)
                .append(remoteUploadDir)
                .append(remoteFileSeparator)
                .append("Renvolin")
                .append(remoteFileSeparator)
                .append(file.getName())
                .toString();
        }

        // When _needHttpDeployerUpload is set, the file is copied to that remote path before the
        // targets deploy it.
        if (_needHttpDeployerUpload) {

            uploadFile(localDeployerFile, remoteDeployerFile);

        }

        // Second step: -remote with -source tells weblogic.Deployer that the source path is on the
        // admin server rather than local, so it must match where the upload landed.
        wlArgsTargets = new String[] {
            "-name",
	    "Renvolin",
	    "-targets",
	    _targetString,
	    "-deploy",
	    "-remote",
	    "-source",
	    remoteDeployerFile, };
        
        // The target list is passed as the raw _targetString, so server and cluster names go to
        // weblogic.Deployer as the user typed them.
        callWeblogicDeployer(_adminurl, _username, _password, wlArgsTargets);
    }
    
    /**
     * Redeploys only the GC monitor part. It copies the Java options and, unconditionally, the GC
     * monitor library, then re-enables the agent; core jars are not fetched.
     */
    protected void doDeployGCMon() throws Exception {
        validateTargetsArg();
        validateAgentDirArg();

        execOnAllTargets(new ClientCall() {
	    Object callHook(BEADeployerClient8 client, ServerMBean serverMBean,
			    ServerRuntimeMBean serverRuntimeMBean)
		throws Exception {

    	        client.copyJavaOptions
		    (serverMBean,
		     _localAgentDir,
		     _agentdir,
		     _gcmon);
    	        client.copyGCMonSharedLibrary();

    	        //
    	        // Finally, modify the JVM command line
    	        // parameters to enable the JAgent
    	        //

    	        client.enableAgent
		    (serverMBean, _agentdir, serverRuntimeMBean);

                return null;
	    }

	    String getName() {
		return "deployGCMon";
	    }
	});
    }
    
    /**
     * Same steps as doDeploy except enableAgent, so files land on the servers but the JVM
     * arguments are left as they are.
     */
    protected void doCopy() throws Exception {
        validateTargetsArg();
        validateAgentDirArg();

        execOnAllTargets(new ClientCall() {
	    Object callHook(BEADeployerClient8 client, ServerMBean serverMBean,
			    ServerRuntimeMBean serverRuntimeMBean)
		throws Exception {

    	        //
    	        // Retrieve Core JAgent Components
    	        //

                client.retrieveCoreJAgentJars
		    (_localAgentDir,
		     BEADeployerClient8.DEFAULT_SOURCE_AGENT);
    	        client.retrieveConfigFiles
                    ("DeployerClient.ConfigFiles.WebLogic",
                     _localAgentDir,
                     BEADeployerClient8.DEFAULT_SOURCE_AGENT);

    	        //
    	        // Generate a JAR that points to the deployable-jagent,
    	        // that residue on the remote system
    	        //

    	        String jvmVendor = client.getJVMVendor();
    	        if (jvmVendor != null) {
    	            String serverID = 
    		        new StringBuffer()
                            .append("WLS_")
    		            .append(jvmVendor)
    		            .append("_")
    		            .append(serverMBean.getName())
    		            .toString();
    	            client.generateDeployableJAgentJar
			("bea", serverID, jvmVendor);
    	        }

    	        //
    	        // Copy the JAgent Jar files and deployable-jagent
    	        // jar file to their final resting place
    	        //

    	        client.copyAgent(serverMBean,
    		             	 _localAgentDir,
    		             	 _agentdir,
    		             	 _gcmon,
				 getInteractive(),
				 getConfigureNodeManagerDefault());

    	        if (_gcmon) {
    	            client.copyGCMonSharedLibrary();
    	        }

                return null;
	    }

	    String getName() {
		return "copy";
	    }
	});
    }
    
    /*
     * Copy the log to a local directory
     */

    protected void doCopyLogs() throws Exception {
        validateTargetsArg();
        validateLocalPathArg();

        execOnAllTargets(new ClientCall() {
	    Object callHook(BEADeployerClient8 client, ServerMBean serverMBean,
			    ServerRuntimeMBean serverRuntimeMBean)
		throws Exception {

        
                copyLogs(client);

                return null;
	    }

	    String getName() {
		return "copyLogs";
	    }
	});
    }
    
    /*
     * Copy the remote file to a local directory
     */
    
    protected void doCopyFile() throws Exception {
        validateTargetsArg();
        validateLocalPathArg();
        validateRemotePathArg();

        execOnAllTargets(new ClientCall() {
	    Object callHook(BEADeployerClient8 client, ServerMBean serverMBean,
			    ServerRuntimeMBean serverRuntimeMBean)
		throws Exception {

                copyFile(client);

                return null;
	    }

	    String getName() {
		return "copyFile";
	    }
	});
    }
        
    /*
     * Create the remote file with contents from a local file.
     */
    
    protected void doPutFile() throws Exception {
        validateTargetsArg();
        validateLocalPathArg();
        validateRemotePathArg();

        execOnAllTargets(new ClientCall() {
	    Object callHook(BEADeployerClient8 client, ServerMBean serverMBean,
			    ServerRuntimeMBean serverRuntimeMBean)
		throws Exception {

                putFile(client);

                return null;
	    }

	    String getName() {
		return "putFile";
	    }
	});
    }
    
    protected void doListFile() throws Exception {
        validateTargetsArg();
        validateRemotePathArg();

        execOnAllTargets(new ClientCall() {
	    Object callHook(BEADeployerClient8 client, ServerMBean serverMBean,
			    ServerRuntimeMBean serverRuntimeMBean)
		throws Exception {

                listFile(client);

                return null;
	    }

	    String getName() {
		return "listFile";
	    }
	});
    }

    /**
     * Only rewrites the JVM arguments through enableAgent; unlike doDeploy, nothing is copied
     * first.
     */
    protected void doEnable() throws Exception {
        validateTargetsArg();
        validateAgentDirArg();

        execOnAllTargets(new ClientCall() {
	    Object callHook(BEADeployerClient8 client, ServerMBean serverMBean,
			    ServerRuntimeMBean serverRuntimeMBean)
		throws Exception {

    	        //
    	        // Finally, modify the JVM command line
    	        // parameters to enable the JAgent
    	        //

    	        client.enableAgent(serverMBean, _agentdir, serverRuntimeMBean);

                return null;
	    }

	    String getName() {
		return "enable";
	    }
	});
    }
    
    /**
     * Each target's status is printed on its own line of standard output. The order follows the
     * HashSet of target servers, not the order the targets were given.
     */
    protected void doPrintStatus() throws Exception {
        validateTargetsArg();

        execOnAllTargets(new ClientCall() {
	    Object callHook(BEADeployerClient8 client, ServerMBean serverMBean,
			    ServerRuntimeMBean serverRuntimeMBean)
		throws Exception {

    	        System.out.println(client.getStatus());

                return null;
	    }

	    String getName() {
		return "printStatus";
	    }
	});
    }

    protected void doPrintRemoteSystemProperties() throws Exception {
        validateTargetsArg();
        
        execOnAllTargets(new ClientCall() {
	    Object callHook(BEADeployerClient8 client, ServerMBean serverMBean,
			    ServerRuntimeMBean serverRuntimeMBean)
		throws Exception {

	    	System.out.println("Remote system properties: ");
            // Printed as key=value lines in Properties iteration order, which is unordered.
            Properties props = client.getSystemProperties();
            for (Iterator it = props.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry) it.next();
                System.out.print(entry.getKey());
                System.out.print('=');
                System.out.println(entry.getValue());
            }
            
            return null;
	    }

	    String getName() {
		return "printRemoteSystemProperties";
	    }
	});
    }
    
    /**
     * Disabling needs no agent directory, so only the targets are validated.
     */
    protected void doDisable() throws Exception {
        validateTargetsArg();

        execOnAllTargets(new ClientCall() {
	    Object callHook(BEADeployerClient8 client, ServerMBean serverMBean,
			    ServerRuntimeMBean serverRuntimeMBean)
		throws Exception {

                client.disableAgent(serverMBean);

                return null;
	    }

	    String getName() {
		return "disable";
	    }
	});
    }

    protected void doRemove() throws Exception {

        validateTargetsArg();
        validateAgentDirArg();

        execOnAllTargets(new ClientCall() {
	    Object callHook(BEADeployerClient8 client, ServerMBean serverMBean,
			    ServerRuntimeMBean serverRuntimeMBean)
		throws Exception {

                client.removeAgent(serverMBean,
        			   _agentdir,
        			   getInteractive(), 
				   getConfigureNodeManagerDefault());

                return null;
	    }

	    String getName() {
		return "remove";
	    }
	});
    }

    /**
     * Undeploys without contacting each target: one weblogic.Deployer call by application name
     * removes the deployment everywhere.
     */
    protected void doEJBUndeploy() throws Exception {

        validateTargetsArg();

        undeployEJB();
    }
    
    /**
     * Only the application name is passed, so every deployment under that name is removed at once.
     * The resulting deployer status stays in weblogicDeployerStatus until the next call resets it.
     */
    private void undeployEJB() throws Exception {
        //
        // All of these targets get undeployed at the same time.
        //
        
        String[] wlArgsUndeploy = new String[] {
            "-name",
	    "Renvolin",
	    "-undeploy",
        };

        callWeblogicDeployer(_adminurl, _username, _password, wlArgsUndeploy);
    }
    
    /**
     * Lists every configured server, running or not. The header goes to standard error and the
     * rows to standard output, so piped output holds only tab-separated name and cluster rows. A
     * server outside any cluster shows its name alone.
     */
    protected void doListServers() throws Exception {
        Set serverMBeanSet = getAllServerMBeans();

        Iterator it = serverMBeanSet.iterator();
        System.err.println("Server name\tCluster name");

        while (it.hasNext()) {
            ServerMBean serverMBean = (ServerMBean)it.next();
            String serverName = serverMBean.getName();
            System.out.print(serverName);
            ClusterMBean clusterMBean = serverMBean.getCluster();

            if (clusterMBean != null) {
                System.out.println("\t" + clusterMBean.getName());
            }

            else {
                System.out.println();
            }
        }
    }
    
    protected void doGetAgentDir() throws Exception {
        validateTargetsArg();

        execOnAllTargets(new ClientCall() {
	    Object callHook(BEADeployerClient8 client, ServerMBean serverMBean,
			    ServerRuntimeMBean serverRuntimeMBean)
		throws Exception {

                getAgentDir(client);

                return null;
	    }

	    String getName() {
		return "getAgentDir";
	    }
	});
    }
    
    protected void doGetFileSeparator() throws Exception {
        validateTargetsArg();

        execOnAllTargets(new ClientCall() {
	    Object callHook(BEADeployerClient8 client, ServerMBean serverMBean,
			    ServerRuntimeMBean serverRuntimeMBean)
		throws Exception {

                getFileSeparator(client);

                return null;
	    }

	    String getName() {
		return "getFileSeparator";
	    }
	});
    }
    
    protected void doGetDeployerVersion() throws Exception {
        validateTargetsArg();

        execOnAllTargets(new ClientCall() {
	    Object callHook(BEADeployerClient8 client, ServerMBean serverMBean,
			    ServerRuntimeMBean serverRuntimeMBean)
		throws Exception {

                getDeployerVersion(client);

                return null;
	    }

	    String getName() {
		return "getDeployerVersion";
	    }
	});
    }
    
    protected void doGetAgentVersion() throws Exception {
        validateTargetsArg();

        execOnAllTargets(new ClientCall() {
	    Object callHook(BEADeployerClient8 client, ServerMBean serverMBean,
			    ServerRuntimeMBean serverRuntimeMBean)
		throws Exception {

                getAgentVersion(client);

                return null;
	    }

	    String getName() {
		return "getAgentVersion";
	    }
	});
    }
    
    protected void doThreadDump() throws Exception {

        validateTargetsArg();

        execOnAllTargets(new ClientCall() {
	    Object callHook(BEADeployerClient8 client, ServerMBean serverMBean,
			    ServerRuntimeMBean serverRuntimeMBean)
		throws Exception {

                generateThreadDump(client);

                return null;
	    }

	    String getName() {
		return "generateThreadDump";
	    }
	});
    }
    
    protected void doHeapDump() throws Exception {

        validateTargetsArg();

        execOnAllTargets(new ClientCall() {
	    Object callHook(BEADeployerClient8 client, ServerMBean serverMBean,
			    ServerRuntimeMBean serverRuntimeMBean)
		throws Exception {

                generateHeapDump(client);

                return null;
	    }

	    String getName() {
		return "generateHeapDump";
	    }
	});
    }
    
    protected void doJavaSystemDump() throws Exception {
        validateTargetsArg();

        execOnAllTargets(new ClientCall() {
	    Object callHook(BEADeployerClient8 client, ServerMBean serverMBean,
			    ServerRuntimeMBean serverRuntimeMBean)
		throws Exception {

                generateJavaSystemDump(client);

                return null;
	    }

	    String getName() {
		return "generateJavaSystemDump";
	    }
	});
    }
    
    /**
     * A non-static inner class, so each anonymous command body can read the shell's fields such as
     * _agentdir and _gcmon. call is final, so execOnAllTargets always reaches the hook the same
     * way. getName labels the start, end and failure log lines.
     */
    public abstract class ClientCall {
	
	final Object call(BEADeployerClient8 client,
			  ServerMBean serverMBean,
			  ServerRuntimeMBean serverRuntimeMBean)
	    throws Exception {

	    return callHook(client, serverMBean, serverRuntimeMBean);
	}
	
	/**
	 * Receives the open client plus the server's configuration and runtime MBeans;
	 * execOnAllTargets ignores the returned value.
	 */
	abstract Object callHook(BEADeployerClient8 client,
				 ServerMBean serverMBean,
				 ServerRuntimeMBean serverRuntimeMBean)
	    throws Exception;
	
	abstract String getName();
    }

    /**
     * Filters output of weblogic.Deployer
     * so standard output is still readable, and tracks the deployer status.
     */
    public static class SuppressNoExitSecExPrintStream extends PrintStream {
	/**
	 * Must match the message passed to NoExitSecurityManager, since write uses it to spot the
	 * trapped exit and hide its stack trace.
	 */
	public static final String IGNORE_MESSAGE =
	    "Ignore this security exception";
        
        //
        // Supress stack traces for throwables that show up on Std Error
	// that contain this message.
        //
        
	private boolean ignoreFollowingStackTrace = false;

	/**
	 * Constructing the stream resets the shared status. callWeblogicDeployer builds two, one for
	 * out and one for err, before the deployer runs, so earlier results are cleared.
	 */
	public SuppressNoExitSecExPrintStream(PrintStream out) {
	    super(out);
            //
            // Assume no error occurred unless we see patterns
            // that indicate an error occurred
            //
	    weblogicDeployerStatus = WL_DEPLOYER_STATUS_NO_ERROR;
	}
    
	/**
	 * Every chunk is scanned for status patterns first, even when it is then dropped. After a
	 * chunk containing IGNORE_MESSAGE, stack frame lines starting with a tab and "at " and bare
	 * CRLF chunks are swallowed. The first other chunk clears the flag and is printed.
	 */
	public void write(byte[] buf, int off, int len) {
	    String line = new String(buf, off, len);
            checkWebLogicDeployerStatus(line);
	    // The chunk carrying the marker message is itself dropped, so the trapped exit never
	    // shows.
	    if (line.indexOf(IGNORE_MESSAGE) != -1) {
		ignoreFollowingStackTrace = true;
		return;
	    }

	    if (ignoreFollowingStackTrace) {
		// Only a two-byte chunk of exactly CR then LF counts as a blank line here; a lone LF chunk
		// ends the suppression.
		if (line.startsWith("\tat ") ||
		    // suppress extraneous blank lines too.
		    (len == 2 && buf[off] == (byte)'\r' && buf[off + 1] == (byte)'\n')) {
		    return;
		} else {
		    // Stop dropping this stack trace (try next one, if any)
		    ignoreFollowingStackTrace = false;
		}
	    }
	    super.write(buf, off, len);
	}

        /**
         * Every pattern is checked, not just the first match, and updateWebLogicDeployerStatus
         * keeps the highest code. A chunk holding both the APP_EXC and MGMT_EXC patterns therefore
         * records APP_EXC (3).
         */
        private void checkWebLogicDeployerStatus(String line) {

            if (line.indexOf(WL_DEPLOYER_STATUS_PATTERN_MGMT_EXC) != -1) {
                updateWebLogicDeployerStatus(WL_DEPLOYER_STATUS_MGMT_EXC);
            }
            if (line.indexOf(WL_DEPLOYER_STATUS_PATTERN_NEW_SRC_LOCATION) != -1) {
                updateWebLogicDeployerStatus
                    (WL_DEPLOYER_STATUS_NEW_SRC_LOCATION);
            }
            if (line.indexOf(WL_DEPLOYER_STATUS_PATTERN_APP_EXC) != -1) {
                updateWebLogicDeployerStatus(WL_DEPLOYER_STATUS_APP_EXC);
            }
            if (line.indexOf(WL_DEPLOYER_STATUS_PATTERN_NO_LICENSE) != -1) {
                updateWebLogicDeployerStatus(WL_DEPLOYER_STATUS_NO_LICENSE);
            }
        }

        /**
         * Lower or equal codes are ignored, so the status only rises within one deployer run.
         */
        private void updateWebLogicDeployerStatus(int status) {
            if (status <= weblogicDeployerStatus) {
                return;
            }
            weblogicDeployerStatus = status;
        }


    }
        
    /**
     * Call weblogic.Deployer.main, trapping any resulting exit calls.
     */

    private static void callWeblogicDeployer(String adminurl,
                                             String username,
                                             String password,
                                             String[] extraArgs)
	throws Exception {

	// Runs weblogic.Deployer.main in this JVM. The credentials go in front as six fixed arguments,
	// so three extra arguments make an array of nine, with the password always at index 5.
	String[] args = new String[6 + extraArgs.length];
        args[0] = "-adminurl";
        args[1] = adminurl;
        args[2] = "-username";
        args[3] = username;
        args[4] = "-password";
        args[5] = password;
	System.arraycopy(extraArgs, 0, args, 6, extraArgs.length);
	
        //
        // Prepare arguments for display (hide password)
        //
        
        String[] obscuredArgs = args.clone();
        // Only the copy sent to the log is masked; the real array still passes the password to the
        // deployer.
        obscuredArgs[5] = "********";
    
	// Saved so the finally block can restore the security manager and both streams, however the
	// deployer ends.
	SecurityManager oldSecurityManager = System.getSecurityManager();
	PrintStream oldStdOut = System.out;
	PrintStream oldStdErr = System.err;
	boolean success = false;
	// The NoExitSecurityManager is installed before the streams are wrapped. A System.exit from
	// the deployer then surfaces as a SecurityException that is caught below and counted as
	// success.
	try {
	    //
	    // Keep weblogic.Deployer from exiting the VM
	    //
	    System.setSecurityManager
                (new NoExitSecurityManager(oldSecurityManager,
				           SuppressNoExitSecExPrintStream.IGNORE_MESSAGE));
	    //
	    // Filter the output streams to hide the trapped exit
	    // and to track the deployer status
	    //
	    System.setOut(new SuppressNoExitSecExPrintStream(System.out));
	    // Each wrapper resets weblogicDeployerStatus on construction, so the status from any
	    // earlier call is gone before main starts.
	    System.setErr(new SuppressNoExitSecExPrintStream(System.err));
            // A null environment only logs a warning; the deployer still runs with the credentials
            // in args.
            Environment env = WebLogicMBeanHomeHelper.createEnvironment(adminurl, username, password);
            if (env == null) {
                Log.warn.msg(LOG_TAG, "Failed to set credentials for WebLogic");
            }

            Log.info.msg(LOG_TAG, new StringBuffer()
                         .append("Calling weblogic.Deployer.main(")
                         .append(Arrays.asList(obscuredArgs))
                         .append(")")
                         .toString());

	    weblogic.Deployer.main(args);
	    success = true;
	} catch (SecurityException eatme) {
	    //
	    // The trapped exit call ends the deployer run
	    //
	    success = true;
	} catch (Throwable th) {
            // Any other throwable, including errors, is logged and wrapped in a plain Exception
            // whose message carries its toString. The original is not chained as a cause.
            Log.recordException(th, LOG_TAG);
	    throw new Exception(new StringBuffer()
				.append("webLogic.Deployer command failed: ")
                                .append(th.toString())
				.toString());
	} finally {
	    // Restored in reverse order of installation, and inside finally, so the JVM is not left
	    // with the wrapped streams or the exit-blocking manager after a failed run.
	    System.setErr(oldStdErr);
	    System.setOut(oldStdOut);
	    System.setSecurityManager(oldSecurityManager);
            if (success) {
                Log.info.msg(LOG_TAG, "Call to weblogic.Deployer.main succeeded");
            }
            else {
                Log.err.msg(LOG_TAG, "Call to weblogic.Deployer.main failed");
            }
            Log.info.msg(LOG_TAG, new StringBuffer()
                         .append("WebLogic Deployer Status: ")
                         .append(weblogicDeployerStatus)
                         .toString());
	}
    }
        
    //
    // Ask user to decide whether to deploy httpdeployer
    //
    
    private boolean askToDeployHttpDeployer(String targetName) {
        // Returns true without asking when not interactive. Otherwise it prompts until y, yes, n
        // or no is entered, in any case, and returns true only for y or yes. An IOException while
        // reading is logged and gives false.
        try {
            if (!getInteractive()) {
                return true;
            }
            System.out.println
                (new StringBuffer()
                 .append("Targets [")
                 .append(targetName)
                 .append("] appears to be running WebLogic Server Express.  Deploy HttpDeployer? (y/n)")
                 .toString());
            BufferedReader d = new BufferedReader(new InputStreamReader(System.in));
            String decision = d.readLine();

            while ( (decision != null) &&
                    !(decision.equalsIgnoreCase("y")) &&
                    !(decision.equalsIgnoreCase("yes")) &&
                    !(decision.equalsIgnoreCase("n")) &&
                    !(decision.equalsIgnoreCase("no")) ) {
                System.out.println("Please enter (y/n)");
                decision = d.readLine();
            }
            
            if ((decision != null) &&
                ((decision.equalsIgnoreCase("y")) ||
                 (decision.equalsIgnoreCase("yes")))) {
                return true;
            }
        }

        catch (IOException e) {
            Log.err.msg(LOG_TAG, "Failed to query user whether to deploy HttpDeployer");
            Log.recordException(e, LOG_TAG);
        }

        return false;
    }

    /**
     * Starts from DEFAULT_SOURCE_DEPLOYER_EJB, which is the result for any server that
     * isPortalServer rejects, including when the admin runtime is null.
     */
    private String determineDeploymentFile(ServerMBean serverMBean,
                                           ServerRuntimeMBean
                                           serverRuntimeMBean) {

        String deploymentFile = DEFAULT_SOURCE_DEPLOYER_EJB;

        boolean isPortal = isPortalServer(serverMBean, serverRuntimeMBean);

        if (isPortal) {
            if (_version.equals("8.1.2")) {
                deploymentFile = PORTAL_DEPLOYER_812_EAR;
            }

            else if (_version.equals("8.1.3")) {
                deploymentFile = PORTAL_DEPLOYER_813_EAR;
            }

            else if (_version.equals("8.1.4")) {
                deploymentFile = PORTAL_DEPLOYER_814_EAR;
            }

            if (_version.equals("8.1.5")) {
                deploymentFile = PORTAL_DEPLOYER_815_EAR;
            }

            else if (_version.equals("9.2.0")) {
                deploymentFile = PORTAL_DEPLOYER_92_EAR;
            }

            else if (_version.equals("9.2.1")) {
                deploymentFile = PORTAL_DEPLOYER_921_EAR;
            }

            else if (_version.equals("9.2.2")) {
                deploymentFile = PORTAL_DEPLOYER_922_EAR;
            }

            else if (_version.equals("10.0.0")) {
                deploymentFile = PORTAL_DEPLOYER_100_EAR;
            }

            else if (_version.equals("10.2.0")) {
                deploymentFile = PORTAL_DEPLOYER_102_EAR;
            }

            else if (_version.equals("10.3.0")) {
                deploymentFile = PORTAL_DEPLOYER_103_EAR;
            }

            deploymentFile = WLP_DEPLOYER_EAR;
        }

        return deploymentFile;
    }

    /**
     * A null runtime means the server is treated as non-portal. Otherwise the server is portal if
     * its WebLogic version string names WebLogic Portal, or, for a 9.2 or 10 _version, if the
     * domain holds both portal framework libraries.
     */
    private boolean isPortalServer(ServerMBean serverMBean,
                                   ServerRuntimeMBean serverRuntimeMBean) {
        //
        // If server runtime is available
        //
        
        if (serverRuntimeMBean != null) {
            //
            // Some versions of platform reveal whether they
            // have portal in the WebLogic version
            //
            
            String weblogicVersion =
                serverRuntimeMBean.getWeblogicVersion();

            if ((weblogicVersion != null) &&
                (weblogicVersion.indexOf(WEBLOGIC_PORTAL_PRODUCT_DESCRIPTION) != -1)) {
                return true;
            }

            // The _version prefix chooses which library probe runs. A _version such as 8.1.4, with
            // no portal in the version string, is treated as non-portal.
            if ((_version.startsWith("9.2")) && isPortalServer92(serverMBean)) {
                return true;
            }

            if ((_version.startsWith("10")) && isPortalServer100(serverMBean)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Probes the domain runtime MBean server over JMX for the two portal framework libraries. The
     * server's version string must start with WebLogic Server 9.2; a null serverMBean skips that
     * check. Any throwable, such as a non-numeric port, a failed connection or a null version, is
     * logged and yields false.
     */
    private boolean isPortalServer92(ServerMBean serverMBean) {
        JMXConnector connector = null;
        try {
            if (serverMBean != null) {
                ServerRuntimeMBean serverRuntimeMBean =
                    getServerRuntimeMBean(serverMBean.getName());

                if (serverRuntimeMBean == null) {
                    Log.err.msg(LOG_TAG,
                                new StringBuffer()
                                .append("Server [")
                                .append(serverMBean.getName())
                                .append("] is not running or unavailable")
                                .toString());
                    return false;
                }

                String version =
                    serverRuntimeMBean.getWeblogicVersion();
                if (!version.startsWith("WebLogic Server 9.2")) {
                    return   false;
                }
            }

            boolean webLibFound = false;
            boolean appLibFound = false;

            String DOMAIN_URL_PATH =
                "/jndi/weblogic.management.mbeanservers.domainruntime";
            // Connects to the admin address held in _protocol, _host and _port, not to the server
            // under test.
            JMXServiceURL domainServiceURL =
                new JMXServiceURL(_protocol, _host,
                                  Integer.parseInt(_port),
                                  DOMAIN_URL_PATH);

            // The credentials are passed as the JNDI principal and credentials, and the
            // weblogic.management.remote package supplies the protocol provider.
            Hashtable env = new Hashtable();
            env.put(Context.SECURITY_PRINCIPAL, _username);
            env.put(Context.SECURITY_CREDENTIALS, _password);
            env.put(JMXConnectorFactory.PROTOCOL_PROVIDER_PACKAGES,
                    "weblogic.management.remote");
            connector =
                JMXConnectorFactory.connect(domainServiceURL, env);
            MBeanServerConnection domainMBeanServer =
                connector.getMBeanServerConnection();

            ObjectName libraryMBean = null;
            ObjectName queryName =
                new ObjectName("com.bea:Type=Library,*");

            // Queries every Library MBean in the com.bea domain; the null query expression adds no
            // filter.
            Set mBeans = domainMBeanServer.queryNames(queryName, null);

            Iterator it = mBeans.iterator();

            while(it.hasNext()) {
                libraryMBean = (ObjectName)it.next();
                String name =
                    (String)domainMBeanServer.getAttribute(libraryMBean,
                                                           "Name");
                String appName =
                    (String)domainMBeanServer.getAttribute(libraryMBean,
                                                           "ApplicationName");
                String appPath =
                    (String)domainMBeanServer.getAttribute(libraryMBean,
                                                           "AbsoluteSourcePath");
                // Both names must be seen, in any order, and the method returns as soon as the
                // second one appears. A library with a null application name throws here and so
                // ends in false.
                if (appName.equals("wlp-framework-full-web-lib")) {
                    webLibFound = true;
                }

                if (appName.equals("wlp-framework-full-app-lib")) {
                    appLibFound = true;
                }

                if (webLibFound && appLibFound) {
                    return true;

                }

            }
        }

        catch (Throwable t) {
            Log.err.msg(LOG_TAG,
                        new StringBuffer()
                        .append("Failed to determine if server is WLP 9.2: ")
                        .append(t.getMessage())
                        .toString());

            Log.recordException(t, LOG_TAG);
            return false;
        }

        finally {
            if (connector != null) {
                try {
                    connector.close();
                }
                catch (IOException e) {
                    Log.recordException(e, LOG_TAG);
                }
            }
        }

        return false;
    }

    /**
     * Same probe as isPortalServer92, but the version string only has to contain WebLogic Server
     * 10 somewhere in it.
     */
    private boolean isPortalServer100(ServerMBean serverMBean) {
        JMXConnector connector = null;
        try {
            if (serverMBean != null) {
                ServerRuntimeMBean serverRuntimeMBean =
                    getServerRuntimeMBean(serverMBean.getName());

                if (serverRuntimeMBean == null) {
                    Log.err.msg(LOG_TAG,
                                new StringBuffer()
                                .append("Server [")
                                .append(serverMBean.getName())
                                .append("] is not running or unavailable")
                                .toString());
                    return false;
                }

                String version =
                    serverRuntimeMBean.getWeblogicVersion();
                if (version.indexOf("WebLogic Server 10") == -1) {
                    return   false;
                }
            }

            boolean webLibFound = false;
            boolean appLibFound = false;

            String DOMAIN_URL_PATH =
                "/jndi/weblogic.management.mbeanservers.domainruntime";
            JMXServiceURL domainServiceURL =
                new JMXServiceURL(_protocol, _host,
                                  Integer.parseInt(_port),
                                  DOMAIN_URL_PATH);

            Hashtable env = new Hashtable();
            env.put(Context.SECURITY_PRINCIPAL, _username);
            env.put(Context.SECURITY_CREDENTIALS, _password);
            env.put(JMXConnectorFactory.PROTOCOL_PROVIDER_PACKAGES,
                    "weblogic.management.remote");
            connector =
                JMXConnectorFactory.connect(domainServiceURL, env);
            MBeanServerConnection domainMBeanServer =
                connector.getMBeanServerConnection();

            ObjectName libraryMBean = null;
            ObjectName queryName =
                new ObjectName("com.bea:Type=Library,*");

            Set mBeans = domainMBeanServer.queryNames(queryName, null);

            Iterator it = mBeans.iterator();

            while(it.hasNext()) {
                libraryMBean = (ObjectName)it.next();
                String name =
                    (String)domainMBeanServer.getAttribute(libraryMBean,
                                                           "Name");
                String appName =
                    (String)domainMBeanServer.getAttribute(libraryMBean,
                                                           "ApplicationName");
                String appPath =
                    (String)domainMBeanServer.getAttribute(libraryMBean,
                                                           "AbsoluteSourcePath");
                if (appName.equals("wlp-framework-full-web-lib")) {
                    webLibFound = true;
                }

                if (appName.equals("wlp-framework-full-app-lib")) {
                    appLibFound = true;
                }

                if (webLibFound && appLibFound) {
                    return true;

                }

            }
        }

        catch (Throwable t) {
            Log.err.msg(LOG_TAG,
                        new StringBuffer()
                        .append("Failed to determine if server is WLP 10.0: ")
                        .append(t.getMessage())
                        .toString());

            Log.recordException(t, LOG_TAG);
            return false;
        }

        finally {
            if (connector != null) {
                try {
                    connector.close();
                }
                catch (IOException e) {
                    Log.recordException(e, LOG_TAG);
                }
            }
        }

        return false;
    }

    /**
     * Looks for a portal install directory near the remote WebLogic home. For a 10.x _version
     * other than 10.0 it lists two levels above wls.home and needs an entry whose name starts with
     * wlportal. For any other version it lists one level up and needs an entry named exactly
     * portal. A missing wls.home gives false.
     */
    private boolean hasPortal(BEADeployerClient8 client) throws Exception {
        Properties sysProps = client.getSystemProperties();
        String wlsHome = sysProps.getProperty("wls.home");

        if (wlsHome == null) {
            return false;
        }

        String rfs = client.getRemoteFileSeparator();
        FileDescIF remoteHomeFd = null;

        //
        // If version is greater than 10.0.0 then we are expecting
        // this to be above the wl home.
        //
        
        if (_version.startsWith("10") && !_version.startsWith("10.0")) {
            // With wls.home /w/server, _version 10.3.0 lists /w/server/../.., while 10.0.0 or
            // 9.2.1 lists /w/server/.. instead.
            remoteHomeFd = (FileDescIF)client.getRemoteFileDesc
                (new StringBuffer()
                 .append(wlsHome)
                 .append(rfs)
                 .append("..")
                 .append(rfs)
                 .append("..")
                 .toString(), false);

        }

        else {
            remoteHomeFd = (FileDescIF)client.getRemoteFileDesc
                (new StringBuffer()
                 .append(wlsHome)
                 .append(rfs)
                 .append("..")
                 .toString(), false);
        }

        // If the path is not a directory, nothing is listed and the answer is false.
        if (remoteHomeFd.isDirectory()) {
            List fileList = remoteHomeFd.getFileDescList();

            for (int i = 0; i < fileList.size(); i++ ) {
                FileDescIF fd = (FileDescIF)fileList.get(i); 

                if (_version.startsWith("10") && !_version.startsWith("10.0")) {
                    if (fd.getName().startsWith("wlportal")) {
                        return true;
                    }
                }

                else {
                    if (fd.getName().equals("portal")) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * The presence of orabpel.home among the remote system properties is the only test; its value
     * is not checked.
     */
    private boolean hasSOASuite(BEADeployerClient8 client) throws Exception {
        Properties sysProps = client.getSystemProperties();
        String oracleBPELHome = sysProps.getProperty("orabpel.home");

        return oracleBPELHome != null;
    }

    /**
     * Runs the deployer shell command given in args.
     */

    public static void main(String[] args) throws IOException {

        //
        // Load properties:
        //
        
        PropertyDecryptionProcessor propDecryptionProcessor =
            new PropertyDecryptionProcessor();
        // Properties must be loaded first, because the log directory below is built from
        // PropertyFile.getHome().
        PropertyFile.init(propDecryptionProcessor, false);

        //
        // Initialise Log output
        //
        
        String renvolinHome = PropertyFile.getHome();
        
	Log.init(renvolinHome, "log", "deployershell-log.csv");

        try {
            // Construction can already fail, for example on an unsupported admin URL scheme, and
            // then lands in the Throwable handler.
            DeployerShell deployerShell = new BEADeployerShell8(args);
            deployerShell.exec();
        } catch (NameNotFoundException e2) {
            // A NameNotFoundException gets its own message. Every failure path exits with status
            // 1, and the details of other throwables go to the log.
            System.err.println
                ("Deployer EJB not found.  Resolve any errors that have occurred or " +
                 "manually deploy the deployer ejb before attempting this command again.");
            System.exit(1);
        } catch (Throwable t) {
            System.err.println("Exception during exec(), see log for details");
            Log.recordException(t, "Exception during exec()");
            System.exit(1);
        } finally {
            Log.deinit();
        }
        
        // Reached only after exec returns normally, so exit status 0 means every step of the
        // command finished without an exception.
        System.exit(0);
    }
}
