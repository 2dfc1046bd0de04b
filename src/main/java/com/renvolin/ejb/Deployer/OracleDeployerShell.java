/*
 * Runs deployment and management commands against OC4J server instances from the command line. The
 * constructor settles the admin protocol, host and port, either from the configuration profile or
 * by parsing the given admin URL. Each do* command checks its arguments, then passes an anonymous
 * ClientCall to execOnAllTargets. That method asks an OracleConfigHelper for the target servers,
 * opens an OracleDeployerClient per server over an ormi URL, runs the call and closes the client.
 * When the deployer application must be installed or removed, callOracleDeployer runs the OC4J
 * admin tool in the same JVM, with System.exit blocked and stdout/stderr filtered. The _host and
 * _port set by the constructor, _version, the credentials and the deployedEJB flag are shared by
 * all of these steps.
 */
package com.renvolin.ejb.Deployer;

import com.renvolin.crypto.PropertyDecryptionProcessor;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;
import com.evermind.client.orion.Oc4jAdminConsole;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.ejb.CreateException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;

import oracle.oc4j.admin.deploy.cmdline.Oc4jAdminCmdline;

public class OracleDeployerShell extends DeployerShell {

  private static final String LOG_TAG = "OracleDeployerShell";

  public static final String DEFAULT_SOURCE_DEPLOYER_EJB_10_1_3_1 = Util.fileName("deploy/OracleDeployer10.1.3.1.ear");
  public static final String DEFAULT_SOURCE_DEPLOYER_EJB_10_1_3_3 = Util.fileName("deploy/OracleDeployer10.1.3.3.ear");
  public static final String DEFAULT_SOURCE_DEPLOYER_EJB_10_1_3_4 = Util.fileName("deploy/OracleDeployer10.1.3.4.ear");

  public static final String DEFAULT_SOURCE_HTTP_DEPLOYER = Util.fileName("deploy/HttpDeployer.war");

  public static final String PORTAL_DEPLOYER_812_EAR = Util.fileName("deploy/ClearAppWLP812.ear");
  public static final String PORTAL_DEPLOYER_813_EAR = Util.fileName("deploy/ClearAppWLP813.ear");
  public static final String PORTAL_DEPLOYER_814_EAR = Util.fileName("deploy/ClearAppWLP814.ear");
  public static final String PORTAL_DEPLOYER_815_EAR = Util.fileName("deploy/ClearAppWLP815.ear");
  public static final String PORTAL_DEPLOYER_92_EAR  = Util.fileName("deploy/ClearAppWLP92.ear");
  public static final String PORTAL_DEPLOYER_100_EAR = Util.fileName("deploy/ClearAppWLP100.ear");

  /**
   * Used both as the deployment name passed to the admin tool and as the last path segment of the
   * ormi URL that clients connect to, so deploying and connecting always refer to the same
   * application.
   */
  public static final String ORACLE_DEPLOYER_APPLICATION_NAME = "ClearApp";

  public static final String ORACLE_MIP_PROFILE_NAME = "ORACLEJMXProf1";

  public static final String WEBLOGIC_PORTAL_PRODUCT_DESCRIPTION = "WebLogic Portal";

  /**
   * Profile passed to the superclass and used for the protocol, host and port lookups in the
   * constructor.
   */
  public static final String WEBLOGIC_MIP_PROFILE_NAME = "JMXProf1";

  /**
   * Status codes are ordered so that a larger value wins: updateWebLogicDeployerStatus only ever
   * raises the stored status.
   */
  private static final int WL_DEPLOYER_STATUS_NO_ERROR = 0;
  private static final int WL_DEPLOYER_STATUS_MGMT_EXC = 1;
  private static final int WL_DEPLOYER_STATUS_NEW_SRC_LOCATION = 2;
  private static final int WL_DEPLOYER_STATUS_APP_EXC = 3;
  private static final int WL_DEPLOYER_STATUS_NO_LICENSE = 4;

  /**
   * Substrings searched for in every chunk written to the wrapped stdout and stderr; a match maps
   * to the status code of the same suffix.
   */
  private static final String WL_DEPLOYER_STATUS_PATTERN_MGMT_EXC = "weblogic.management.ManagementException";
  private static final String WL_DEPLOYER_STATUS_PATTERN_NEW_SRC_LOCATION = "Deployer:149007";
  private static final String WL_DEPLOYER_STATUS_PATTERN_APP_EXC = "weblogic.management.ApplicationException";
  private static final String WL_DEPLOYER_STATUS_PATTERN_NO_LICENSE = "EJB:010207";

  /**
   * Filled in by the constructor; _host and _port are later handed to the config helper chosen in
   * getOracleConfigHelper.
   */
  private String _protocol;
  private String _host;
  private String _port;

  /**
   * Static, so every SuppressNoExitSecExPrintStream instance updates the same value; each new
   * instance resets it to NO_ERROR, which happens twice per callOracleDeployer call.
   */
  private static int weblogicDeployerStatus = WL_DEPLOYER_STATUS_NO_ERROR;

  public OracleDeployerShell(String[] args) throws Exception {
    super(args, WEBLOGIC_MIP_PROFILE_NAME);

    if (_adminurl == null) {
      /**
       * init the adminurl and host name from the configuration file instead
       */
      _protocol = getConfigParameter(WEBLOGIC_MIP_PROFILE_NAME, "protocol");
      if (Util.isEmpty(_protocol)) {
        _protocol = "rmi";
      }

      _host = getConfigParameter(WEBLOGIC_MIP_PROFILE_NAME, "host");
      if (Util.isEmpty(_host)) {
        _host = "localhost";
      }

      _port = getConfigParameter(WEBLOGIC_MIP_PROFILE_NAME, "port");
      if (Util.isEmpty(_port)) {
        _port = "6003";
      }
      _adminurl = new StringBuffer().append(_protocol).append("://").append(_host).append(":").append(_port).toString();

    } else {
      // An explicit admin URL is parsed instead, and a scheme other than rmi or rmis makes
      // construction fail.
      getAdminHost();
    }
  }

  /**
   * Always returns a new empty set; this class looks up target servers through OracleConfigHelper
   * in execOnAllTargets instead.
   */
  protected Collection getTargetServerMBeans() throws CreateException, NamingException, IOException {
    Collection targetMBeans = (Collection) new HashSet();
    return targetMBeans;
  }

  /**
   * Intentionally empty, consistent with the empty target set returned above.
   */
  protected void checkAllTargetsFound(Collection targetMBeans) {
  }

  /**
   * Always returns a new empty map.
   */
  protected Map getServerRuntimeMap() {
    Map runtimeMap = new HashMap();
    return runtimeMap;
  }

  protected String getHostAddress(String nodeID) {
    if (nodeID == null) {
      throw new IllegalArgumentException("Null node id");
    }
    String hostAddress = null;
    int slashIndex = nodeID.indexOf("/");
    if (slashIndex != -1) {
      hostAddress = nodeID.substring(slashIndex + 1);
    } else {
      hostAddress = nodeID;
    }
    return hostAddress;
  }

  private void getAdminHost() throws Exception {
    _host = "localhost";
    _port = "6003";
    String url = _adminurl;
    int index  = _adminurl.indexOf("://");
    if (index != -1) {
      _protocol = _adminurl.substring(0, index);
      url = _adminurl.substring(index + 3);
      if (!_protocol.equalsIgnoreCase("rmi") && !_protocol.equalsIgnoreCase("rmis")) {
        throw new Exception(new StringBuffer().append("Protocol [").append(_protocol).append("] is not supported").toString());
      }
    }
    StringTokenizer st = new StringTokenizer(url, ":");
    if (!st.hasMoreElements()) {
      return;
    }
    _host = (String) st.nextElement();
    if (!st.hasMoreElements()) {
      return;
    }
    _port = (String) st.nextElement();
    Log.info.msg(LOG_TAG, new StringBuffer().append("host = ").append(_host).append(" port = ").append(_port).append(" targets = ").append(_targetString).toString());
  }

  /**
   * Runs the call on each target server in turn and stops at the first server whose call throws,
   * so later servers are not processed.
   */
  private void execOnAllTargets (ClientCall callObj) throws Exception {
    String obscuredArgs = getObscuredArgs();
    System.err.println(new StringBuffer().append("Executing:").append(obscuredArgs).toString());

    OracleConfigHelper configHelper = getOracleConfigHelper();
    // A new helper is created on every invocation, so server discovery happens once per command.
    Collection targetMBeans = configHelper.getTargetServerMBeans(_targets);
    Iterator it = targetMBeans.iterator();
    while (it.hasNext()) {
      OracleServerConfig server = (OracleServerConfig) it.next();
      String hostAddress = configHelper.getServerHost(server);
      String port = configHelper.getRMIPort(server);
      // A server that reports no RMI port is skipped with a warning instead of failing the whole
      // command.
      if (!Util.isEmpty(port)) {
        String url = new StringBuffer().append("ormi://").append(hostAddress).append(":").append(port).append("/").append(ORACLE_DEPLOYER_APPLICATION_NAME).toString();

        // getClient may undeploy and redeploy the deployer application on this server before it
        // returns a connected client.
        OracleDeployerClient client = getClient(url, _username, _password, server, configHelper);
        boolean success = false;
        try {
          Log.info.msg(LOG_TAG, new StringBuffer().append("Start ").append(callObj.getName()).append(" against ").append(configHelper.getServerHost(server)).append(" (").append(url).append(")").toString());
          callObj.call(client, server, configHelper);
          success = true;
        } catch (Exception e) {
          Log.recordException(e, LOG_TAG);
          // The exception is logged here and rethrown, so the caller also sees it and the loop
          // ends.
          throw e;
        } finally {
          // The client is closed on both success and failure; the success flag only selects
          // whether the failure line is logged before the closing "End" line.
          client.close();
          if (!success) {
            Log.err.msg(LOG_TAG, new StringBuffer().append("Failure occurred during ").append(callObj.getName()).append(" call").toString());
          }
          Log.info.msg(LOG_TAG, new StringBuffer().append("End ").append(callObj.getName()).append(" against ").append(configHelper.getServerHost(server)).append(" (").append(url).append(")").toString());
        }

      } else {
        Log.warn.msg(LOG_TAG, new StringBuffer().append("Server [").append(configHelper.getServerName(server)).append("] @ ").append(hostAddress).append(" is not available and will not be deployed").toString());
      }
    }
      
  }

  /**
   * Connects to the deployer application at serverurl. If deployedEJB is false, the application is
   * undeployed, deployed again and a fresh client is opened. A NamingException, thrown when the
   * application cannot be looked up, triggers a deploy without the undeploy step before
   * reconnecting. Both paths then go through deployGeneratedDeployer.
   */
  private OracleDeployerClient getClient(String serverurl, String username, String password, OracleServerConfig server, OracleConfigHelper configHelper) throws Exception {
    OracleDeployerClient client;
    try {
      client = new OracleDeployerClient(serverurl, username, password);
        
      if (!deployedEJB) {

        // undeployEJB logs and swallows its own errors, so a missing application does not stop the
        // deploy that follows.
        undeployEJB(server, configHelper);
        deployEJB(server, configHelper);

        client.close();
        client = new OracleDeployerClient(serverurl, username, password);
        client = deployGeneratedDeployer(client, serverurl, username, password,server, configHelper);
      }
    }
    catch (NamingException e) {
      // the deployer EJB is not on the server yet, deploy it and reconnect
      Log.warn.msg(LOG_TAG, "Deployer EJB not found, attempting to deploy using weblogic.Deployer");
      deployEJB(server, configHelper);
      client = new OracleDeployerClient(serverurl, username, password);
      client = deployGeneratedDeployer(client, serverurl, username, password, server, configHelper);
      Log.info.msg(LOG_TAG, "Deployer EJB found successfully");
    }
    return client;
  }

  /**
   * Acts only when the server reports an orabpel.home system property. It builds a SOA Suite
   * deployer ear from the remote oracle.home and redeploys it, then reconnects, because the
   * previous client is bound to the old deployment. Servers without SOA Suite get the client back
   * unchanged.
   */
  private OracleDeployerClient deployGeneratedDeployer(OracleDeployerClient client, String serverurl, String username, String password, OracleServerConfig server, OracleConfigHelper configHelper) throws Exception {
    if (hasSOASuite(client)) {
      Properties sysProps = client.getSystemProperties();
      String oracleHome = sysProps.getProperty("oracle.home");
      generateDeployerEar(client, oracleHome, "DeployerShell.OracleSOASuiteEar", SOASUITE_DEPLOYER_EAR);
      undeployEJB(server, configHelper);
      // deployEJB picks SOASUITE_DEPLOYER_EAR only while that file exists under the home
      // directory, so the generated ear must still be present at this point.
      deployEJB(server, configHelper);
      client.close();
      client = new OracleDeployerClient(serverurl, username,password);
      
      String soaSuiteDeployerPath = new StringBuffer().append(PropertyFile.getHome()).append(File.separator).append(SOASUITE_DEPLOYER_EAR).toString();
      File soaSuiteDeployerFile = new File(soaSuiteDeployerPath);
      
      try {
        // Keeping a copy is best effort: a failure is only logged as a warning.
        keepGeneratedDeployerEar(soaSuiteDeployerFile);
      } catch (Exception e) {
        Log.warn.msg(LOG_TAG, new StringBuffer().append("Failed to keep generated SOASuite deployer ear [").append(soaSuiteDeployerPath).append("]: ").append(e.getMessage()).toString());
      }
      
      // The generated ear must be removed; otherwise a later deployEJB for a server without SOA
      // Suite would pick it up, so a failed delete aborts with an IOException.
      if (soaSuiteDeployerFile.exists() && !soaSuiteDeployerFile.delete()) {
        throw new IOException(new StringBuffer().append("Failed to remove generated SOASuite deployer ear [").append(soaSuiteDeployerPath).append("]").toString());
      }
    }
    return client;
  }

  /**
   * Retrieves the core agent jars and config files locally, copies the agent and optionally the GC
   * monitor library to the server, and enables the agent last. An exception in any copy step ends
   * the call before enableAgent runs.
   */
  protected void doDeploy() throws Exception {
    validateTargetsArg();
    validateAgentDirArg();

    execOnAllTargets(new ClientCall() {
                 Object callHook(OracleDeployerClient client, OracleServerConfig server, OracleConfigHelper configHelper) throws Exception {
                   client.retrieveCoreJAgentJars(_localAgentDir, OracleDeployerClient.DEFAULT_SOURCE_AGENT);
                   client.retrieveConfigFiles("DeployerClient.ConfigFiles.Oracle", _localAgentDir, OracleDeployerClient.DEFAULT_SOURCE_AGENT);
                   client.copyAgent(_agentdir, _version, _gcmon);
                   if (_gcmon) {
                     client.copyGCMonSharedLibrary();
                   }
                   client.enableAgent(server, configHelper, _agentdir, _version);
                   
                   return null;
                 }
                 String getName() {
                   return "deploy";
                 } 
    });
        
  }

  /**
   * The call body does nothing: the deployment happens as part of getClient, which
   * execOnAllTargets calls for every target before running the hook.
   */
  protected void doEJBDeploy() throws Exception {
    validateTargetsArg();
    execOnAllTargets(new ClientCall() {
                 Object callHook(OracleDeployerClient client, OracleServerConfig server, OracleConfigHelper configHelper) throws Exception {
                   return null;
                 }
                 String getName() {
                   return "ejbdeploy";
                 } 
    });
  }

  /**
   * The ear path is _ejbPath when one was given. Otherwise it is the SOA Suite ear if that file
   * exists under the home directory, or else DEFAULT_SOURCE_DEPLOYER_EJB. The chosen path is
   * always prefixed with the home directory. Any Throwable is logged and swallowed, so callers go
   * on to reconnect whether or not the deployment worked.
   */
  private void deployEJB(OracleServerConfig server, OracleConfigHelper configHelper) throws Exception {
    validateTargetsArg();

    try {

      String renvolinHome = PropertyFile.getHome();
      String deployerPath;
      String localDeployerFile = null;

      deployerPath = _ejbPath;
      if (deployerPath == null) {
        deployerPath = SOASUITE_DEPLOYER_EAR;
        String path = new StringBuffer().append(renvolinHome).append(File.separator).append(deployerPath).toString();
        File deployerFile = new File(path);
        if (!deployerFile.exists()) {
          deployerPath = DEFAULT_SOURCE_DEPLOYER_EJB;
        }
      }
      localDeployerFile = new StringBuffer().append(renvolinHome).append(File.separator).append(deployerPath).toString();

      String serverHost = configHelper.getServerHost(server);

      String rmiPort = configHelper.getRMIPort(server);

      // create proper arg set
      String[] args = new String[8];
      // Version 10.1.2 addresses the server with an ormi URI; other versions use a
      // "deployer:oc4j:" URI, for example "deployer:oc4j:h1:23791" for host h1 and port 23791. The
      // password must stay at index 2 because callOracleDeployer masks exactly that slot.
      if (_version.equals("10.1.2")) {
        args[0] = new StringBuffer().append("ormi://").append(serverHost).append(":").append(rmiPort).toString();
        args[1] = _username;
        args[2] = _password;
        args[3] = "-deploy";
        args[4] = "-file";
        args[5] = localDeployerFile;
        args[6] = "-deploymentName";
        args[7] = ORACLE_DEPLOYER_APPLICATION_NAME;
      } else {
        args[0] = new StringBuffer().append("deployer:oc4j:").append(serverHost).append(":").append(rmiPort).toString();
        args[1] = _username;
        args[2] = _password;
        args[3] = "-deploy";
        args[4] = "-file";
        args[5] = localDeployerFile;
        args[6] = "-deploymentName";
        args[7] = ORACLE_DEPLOYER_APPLICATION_NAME;
      }

      callOracleDeployer(_adminurl, _username, _password, args, _version);
    }
    catch (Throwable t) {
      Log.recordException(t, LOG_TAG);
    }

  }

  /**
   * Unlike doDeploy, this retrieves no jars: it updates the Java options with the GC monitor
   * setting, copies the shared library and enables the agent.
   */
  protected void doDeployGCMon() throws Exception {
    validateTargetsArg();
    validateAgentDirArg();

    execOnAllTargets(new ClientCall() {
                 Object callHook(OracleDeployerClient client, OracleServerConfig server, OracleConfigHelper configHelper) throws Exception {
                   client.copyJavaOptions(_agentdir, _version, _gcmon);
                   client.copyGCMonSharedLibrary();
                   client.enableAgent(server, configHelper, _agentdir, _version);
                   
                   return null;
                 }
                 String getName() {
                   return "deployGCMon";
                 } 
    });
  }

  /**
   * The same copy steps as doDeploy, but without enabling the agent, so the server configuration
   * is left untouched.
   */
  protected void doCopy() throws Exception {
    validateTargetsArg();
    validateAgentDirArg();
        
    execOnAllTargets(new ClientCall() {
                 Object callHook(OracleDeployerClient client, OracleServerConfig server, OracleConfigHelper configHelper) throws Exception {
                   client.retrieveCoreJAgentJars(_localAgentDir, OracleDeployerClient.DEFAULT_SOURCE_AGENT);
                   client.retrieveConfigFiles("DeployerClient.ConfigFiles.Oracle", _localAgentDir, OracleDeployerClient.DEFAULT_SOURCE_AGENT);
                   client.copyAgent(_agentdir, _version, _gcmon);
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

  /**
   * Needs the local path argument; the copying itself is done by the inherited copyLogs.
   */
  protected void doCopyLogs() throws Exception {
    validateTargetsArg();
    validateLocalPathArg();

    execOnAllTargets(new ClientCall() {
                 Object callHook(OracleDeployerClient client, OracleServerConfig server, OracleConfigHelper configHelper) throws Exception {
                   copyLogs(client);
                   return null;
                 }
                 String getName() {
                   return "copyLogs";
                 } 
    });
  }

  /**
   * Needs both the local and the remote path before any server is contacted.
   */
  protected void doCopyFile() throws Exception {
    validateTargetsArg();
    validateLocalPathArg();
    validateRemotePathArg();

    execOnAllTargets(new ClientCall() {
                 Object callHook(OracleDeployerClient client, OracleServerConfig server, OracleConfigHelper configHelper) throws Exception {
                   copyFile(client);
                   return null;
                 }
                 String getName() {
                   return "copyFile";
                 } 
    });
  }

  protected void doPutFile() throws Exception {
    validateTargetsArg();
    validateLocalPathArg();
    validateRemotePathArg();

    execOnAllTargets(new ClientCall() {
                 Object callHook(OracleDeployerClient client, OracleServerConfig server, OracleConfigHelper configHelper) throws Exception {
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
                 Object callHook(OracleDeployerClient client, OracleServerConfig server, OracleConfigHelper configHelper) throws Exception {
                   listFile(client);
                   return null;
                 }
                 String getName() {
                   return "listFile";
                 } 
    });
  }

  protected void doEnable() throws Exception {
    validateTargetsArg();
    validateAgentDirArg();
    
    execOnAllTargets(new ClientCall() {
                 Object callHook(OracleDeployerClient client, OracleServerConfig server, OracleConfigHelper configHelper) throws Exception {
                   client.enableAgent(server, configHelper, _agentdir, _version);
                   return null;
                 }
                 String getName() {
                   return "enable";
                 } 
    });
  }

  /**
   * Prints one status string per target server to stdout, in the order the helper returned the
   * servers.
   */
  protected void doPrintStatus() throws Exception {
    validateTargetsArg();

    execOnAllTargets(new ClientCall() {
                 Object callHook(OracleDeployerClient client, OracleServerConfig server, OracleConfigHelper configHelper) throws Exception {
                   System.out.println(client.getStatus());
                   return null;
                 }
                 String getName() {
                   return "printStatus";
                 } 
    });
  }

  /**
   * Properties is a Hashtable, so the key=value lines come out in no particular order.
   */
  protected void doPrintRemoteSystemProperties() throws Exception {
    validateTargetsArg();

    execOnAllTargets(new ClientCall() {
                 Object callHook(OracleDeployerClient client, OracleServerConfig server, OracleConfigHelper configHelper) throws Exception {
                   System.out.println("Remote system properties: ");
                   Properties props = client.getSystemProperties();
                   Iterator it = props.entrySet().iterator();
                   while (it.hasNext()) {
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

  protected void doDisable() throws Exception {
    validateTargetsArg();

    execOnAllTargets(new ClientCall() {
                 Object callHook(OracleDeployerClient client, OracleServerConfig server, OracleConfigHelper configHelper) throws Exception {
                   client.disableAgent(server, configHelper, _version);
                   return null;
                 }
                 String getName() {
                   return "disable";
                 } 
    });
  }

  /**
   * Needs the agent directory, since removeAgent deletes from that path on each server.
   */
  protected void doRemove() throws Exception {
    validateTargetsArg();
    validateAgentDirArg();

    execOnAllTargets(new ClientCall() {
                 Object callHook(OracleDeployerClient client, OracleServerConfig server, OracleConfigHelper configHelper) throws Exception {
                   client.removeAgent(_agentdir);
                   return null;
                 }
                 String getName() {
                   return "remove";
                 } 
    });
  }

  /**
   * Because getClient runs first, a server whose deployer application is missing, or for which
   * deployedEJB is false, gets it deployed before this hook undeploys it.
   */
  protected void doEJBUndeploy() throws Exception {
    validateTargetsArg();
    execOnAllTargets(new ClientCall() {
                 Object callHook(OracleDeployerClient client, OracleServerConfig server, OracleConfigHelper configHelper) throws Exception {
                   undeployEJB(server, configHelper);
                   return null;
                 }
                 String getName() {
                   return "ejbundeploy";
                 } 
    });
  }

  /**
   * Builds the same address forms as deployEJB but with five arguments, with the password again at
   * index 2. Any Throwable is logged and swallowed, which lets getClient undeploy on servers where
   * nothing is deployed yet.
   */
  private void undeployEJB(OracleServerConfig server, OracleConfigHelper configHelper) throws Exception {
    validateTargetsArg();
    try {

      String serverHost = configHelper.getServerHost(server);

      String rmiPort = configHelper.getRMIPort(server);

      String[] args = new String[5];
      if (_version.equals("10.1.2")) {
        args[0] = new StringBuffer().append("ormi://").append(serverHost).append(":").append(rmiPort).toString();
        args[1] = _username;
        args[2] = _password;
        args[3] = "-undeploy";
        args[4] = ORACLE_DEPLOYER_APPLICATION_NAME;
      } else {
        args[0] = new StringBuffer().append("deployer:oc4j:").append(serverHost).append(":").append(rmiPort).toString();
        args[1] = _username;
        args[2] = _password;
        args[3] = "-undeploy";
        args[4] = ORACLE_DEPLOYER_APPLICATION_NAME;
      } 

      callOracleDeployer(_adminurl, _username, _password, args, _version);
    }
    catch (Throwable t) {
      Log.recordException(t, LOG_TAG);
    }
  }

  protected void doListServers() throws Exception {
    // does nothing for oracle platform
  }

  /**
   * Like the other query commands below, this needs only the targets argument and delegates the
   * per-server work to an inherited helper.
   */
  protected void doGetAgentDir() throws Exception {
    validateTargetsArg();
    execOnAllTargets(new ClientCall() {
                 Object callHook(OracleDeployerClient client, OracleServerConfig server, OracleConfigHelper configHelper) throws Exception {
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
                 Object callHook(OracleDeployerClient client, OracleServerConfig server, OracleConfigHelper configHelper) throws Exception {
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
                 Object callHook(OracleDeployerClient client, OracleServerConfig server, OracleConfigHelper configHelper) throws Exception {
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
                 Object callHook(OracleDeployerClient client, OracleServerConfig server, OracleConfigHelper configHelper) throws Exception {
                   getAgentVersion(client);
                   return null;
                 }
                 String getName() {
                   return "getAgentVersion";
                 } 
    });
        
  }

  /**
   * The log name "generateThreadDump" differs from the command method name; it is what appears in
   * the Start and End log lines.
   */
  protected void doThreadDump() throws Exception {
    validateTargetsArg();
        
    execOnAllTargets(new ClientCall() {
                 Object callHook(OracleDeployerClient client, OracleServerConfig server, OracleConfigHelper configHelper) throws Exception {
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
                 Object callHook(OracleDeployerClient client, OracleServerConfig server, OracleConfigHelper configHelper) throws Exception {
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
                 Object callHook(OracleDeployerClient client, OracleServerConfig server, OracleConfigHelper configHelper) throws Exception {
                   generateJavaSystemDump(client);
                   return null;
                 }
                 String getName() {
                   return "generateJavaSystemDump";
                 } 
    });
        
  }

  /**
   * Version 10.1.2 uses an OPMN-based helper; every other version uses a JMX helper that also
   * needs the credentials. Both rely on _host and _port already being set by the constructor.
   */
  private OracleConfigHelper getOracleConfigHelper() throws Exception {
    OracleConfigHelper configHelper = null;
    if (_version.equals("10.1.2")) {
      configHelper = new OracleOpmnConfigHelper(_host, _port);
    } else {
      configHelper = new OracleJMXHelper(_host, _port, _username, _password);
    }
    return configHelper;
  }

  /**
   * An inner, non-static class, so the anonymous subclasses above can read the shell's fields such
   * as _agentdir and _version. call is final and only delegates to callHook; getName labels the
   * log lines in execOnAllTargets.
   */
  public abstract class ClientCall {
    final Object call(OracleDeployerClient client, OracleServerConfig server, OracleConfigHelper configHelper) throws Exception {
      return callHook(client, server, configHelper);
    }
    abstract Object callHook(OracleDeployerClient client, OracleServerConfig server, OracleConfigHelper configHelper) throws Exception;
    abstract String getName();
  }

  /**
   * Wraps stdout or stderr while the admin tool runs. It records deployer status codes found in
   * the output and hides the marker message and the stack trace that follows it.
   */
  public static class SuppressNoExitSecExPrintStream extends PrintStream {
    
    public static final String IGNORE_MESSAGE = "Ignore this security exception";
    private boolean ignoreFollowingStackTrace = false;

    public SuppressNoExitSecExPrintStream(PrintStream out) {
      super(out);
      weblogicDeployerStatus = WL_DEPLOYER_STATUS_NO_ERROR;
    }

    public void write(byte buf[], int off, int len) {
      // Each write call is handled as a single unit, decoded with the platform default charset.
      String line = new String(buf, off, len);

      // The status is checked before any filtering, so even a hidden line can raise the status.
      checkWebLogicDeployerStatus(line);

      // The marker line itself is dropped, and the lines after it are hidden until something other
      // than a stack frame appears.
      if (line.indexOf(IGNORE_MESSAGE) != -1) {
        // start ignoring all lines that look like the stack trace of the
        // security exception
        ignoreFollowingStackTrace = true;
        return;
      }

      if (ignoreFollowingStackTrace) {
        // skip stack trace frames and bare line breaks
        if (line.startsWith("\tat ")) {
          return;
        }
        // Only a standalone CRLF write is hidden; a bare "\n" counts as ordinary output and ends
        // suppression.
        if (len == 2 && buf[off] == '\r' && buf[off + 1] == '\n') {
          return;
        }
        // The first other line ends suppression and is printed.
        ignoreFollowingStackTrace = false;
      }

      super.write(buf, off, len);
    }

    /**
     * The patterns are checked independently, so a line matching several ends up with the highest
     * of their codes.
     */
    private void checkWebLogicDeployerStatus(String line) {
      if (line.indexOf(WL_DEPLOYER_STATUS_PATTERN_MGMT_EXC) != -1) {
        updateWebLogicDeployerStatus(WL_DEPLOYER_STATUS_MGMT_EXC);
      }
      if (line.indexOf(WL_DEPLOYER_STATUS_PATTERN_NEW_SRC_LOCATION) != -1) {
        updateWebLogicDeployerStatus(WL_DEPLOYER_STATUS_NEW_SRC_LOCATION);
      }
      if (line.indexOf(WL_DEPLOYER_STATUS_PATTERN_APP_EXC) != -1) {
        updateWebLogicDeployerStatus(WL_DEPLOYER_STATUS_APP_EXC);
      }
      if (line.indexOf(WL_DEPLOYER_STATUS_PATTERN_NO_LICENSE) != -1) {
        updateWebLogicDeployerStatus(WL_DEPLOYER_STATUS_NO_LICENSE);
      }
    }

    /**
     * A status that is lower or equal is ignored: with 2 stored, seeing 1 keeps 2, and seeing 4
     * then stores 4.
     */
    private void updateWebLogicDeployerStatus(int status) {
      if (status <= weblogicDeployerStatus) {
        return;
      }
      weblogicDeployerStatus = status;
    }
  }

  /**
   * Runs the OC4J admin tool in this JVM with the given argument array. The previous security
   * manager, stdout and stderr are saved and always restored in finally, even when the tool fails.
   */
  private static void callOracleDeployer(String adminurl, String username, String password, String[] extraArgs, String version) throws Exception{

    String[] args = extraArgs;
    // The array is cloned so that masking the password for the log leaves the real arguments
    // passed to the tool unchanged. For example, ["deployer:oc4j:h1:23791", "admin", "secret",
    // ...] is logged with "********" in the third slot.
    String[] obscuredArgs = args.clone();
    // hide the password before the arguments are logged
    if (obscuredArgs.length > 2) {
      obscuredArgs[2] = "********";
    }
    // re-direct the security manager, stdout and stderr
    SecurityManager oldSecurityManager = System.getSecurityManager();
    PrintStream oldStdOut = System.out;
    PrintStream oldStdErr = System.err;
    // call the Oracle deployer with the argument list; calls to System.exit
    // are blocked by the NoExitSecurityManager and surface as a SecurityException
    boolean success = false;
    try {
      try {
        System.setSecurityManager(new NoExitSecurityManager(oldSecurityManager, SuppressNoExitSecExPrintStream.IGNORE_MESSAGE));
        // Each wrapper wraps whatever stream is current at this moment, and both constructions
        // reset the shared status.
        System.setOut(new SuppressNoExitSecExPrintStream(System.out));
        System.setErr(new SuppressNoExitSecExPrintStream(System.err));
        Log.info.msg(LOG_TAG, new StringBuffer().append("Calling weblogic.Deployer.main(").append(Arrays.asList(obscuredArgs)).append(")").toString());
        // Version 10.1.2 uses Oc4jAdminConsole; every other version uses Oc4jAdminCmdline.
        if (version.equals("10.1.2")) {
          Oc4jAdminConsole.main(args);
        } else {
          Oc4jAdminCmdline.main(args);
        }
      } catch (SecurityException eatme) {
        // eat the security exceptions, but report a failure status seen in the output
        if (weblogicDeployerStatus != WL_DEPLOYER_STATUS_NO_ERROR) {
          throw new Exception(new StringBuffer().append("Oc4jAdminCmdline command failed with status ").append(weblogicDeployerStatus).toString());
        }
      } catch (Throwable th) {
        Log.recordException(th, LOG_TAG);
        // Any other Throwable is logged and rethrown as a plain Exception whose message carries
        // the original; the finally block still restores the streams and the security manager.
        throw new Exception(new StringBuffer().append("Oc4jAdminCmdline command failed: ").append(th.toString()).toString());
      }
      success = true;
    } finally {
      // re-set the security manager, stdout and stderr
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
   * Only whether the property exists matters: any value, even an empty string, counts as SOA Suite
   * being present.
   */
  private boolean hasSOASuite(OracleDeployerClient client) throws Exception {
    Properties sysProps = client.getSystemProperties();
    String oracleBPELHome = sysProps.getProperty("orabpel.home");
    return oracleBPELHome != null;
  }

  /**
   * Property files are initialised with decryption before logging, because the log directory comes
   * from the home directory that PropertyFile reports.
   */
  public static void main(String[] args) throws IOException {
    PropertyDecryptionProcessor propDecryptionProcessor = new PropertyDecryptionProcessor();
    PropertyFile.init(propDecryptionProcessor, false);
    String renvolinHome = PropertyFile.getHome();
    Log.init(renvolinHome, "log", "deployershell-log.csv");
    try {
      DeployerShell deployerShell = new OracleDeployerShell(args);
      deployerShell.exec();
    } catch (NameNotFoundException e) {
      System.err.println("Deployer EJB not found.  Resolve any errors that have occurred or manually deploy the deployer ejb before attempting this command again.");
      System.exit(1);
    } catch (Throwable t) {
      System.err.println("Exception during exec(), see log for details");
      Log.recordException(t, "Exception during exec()");
      System.exit(1);
    } finally {
      Log.deinit();
    }
    // Reached only when exec finishes without throwing, giving exit status 0.
    System.exit(0);
  }
}
