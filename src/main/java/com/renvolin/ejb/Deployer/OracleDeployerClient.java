/*
 * Connects to a remote deployer and uses it to copy, enable, disable and remove a monitoring agent
 * on Oracle application servers. Construction stores the credentials and connects at once. It
 * chooses an HTTP deployer when the protocol is "http" and otherwise looks up the Deployer EJB
 * through JNDI. Either way it sets _deployer and the remote file separator that all later path
 * building relies on. Enabling wraps the agent's JVM options between -DBEGINACSERA and -DENDACSERA
 * markers so that disableAgent, or a repeated enable, can cut them out again; for version 10.1.2
 * it edits opmn.xml instead. The public operations are synchronized on the instance.
 */
package com.renvolin.ejb.Deployer;

import com.renvolin.mip.LoadCORBAImplClass;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Oracle implementation of Deployer
 *
 */
public class OracleDeployerClient extends DeployerClient {

  /**
   * Without a protocol and URL the EJB route is always taken. Because the connection happens in
   * the constructor, a failed connection surfaces as an exception from new.
   */
  public OracleDeployerClient(String serverURL, String username, String password) throws Exception {
    _serverURL = serverURL;
    _username = username;
    _password = password;
    _deployerProtocol = null;
    _deployerURL = null;
    connectToDeployer();
  }

  public OracleDeployerClient(String serverURL, String username, String password, String deployerProtocol,
        String deployerURL) throws Exception {
    _serverURL = serverURL;
    _username = username;
    _password = password;
    _deployerProtocol = deployerProtocol;
    _deployerURL = deployerURL;
    connectToDeployer();
  }

  public void connectToDeployer() throws Exception {
    // When enabled, setup runs under the shared LoadCORBAImplClass.mutex. The implementation-class
    // step runs only while getIsLoaded is false, and the naming system properties are cleared
    // before every setup.
    if (LoadCORBAImplClass.isEnabled()) {
      synchronized (LoadCORBAImplClass.mutex) {
        if (!LoadCORBAImplClass.getIsLoaded()) {
          LoadCORBAImplClass.setJBossImplClass();
          LoadCORBAImplClass.setIsLoaded(true);
        }
        LoadCORBAImplClass.unsetNamingSystemProperties();
        setupDeployer();
      }
    } else {
      setupDeployer();
    }
  }

  public void setupDeployer() throws Exception {
    // Only "http", in any letter case, selects HttpDeployer. Null or any other value, "https"
    // included, goes to the EJB lookup.
    if (_deployerProtocol != null && _deployerProtocol.equalsIgnoreCase("http")) {
      _deployer = new HttpDeployer(_deployerURL, _username, _password);
      _remoteFileSeparator = _deployer.getFileSeparator();
    } else {
      createDeployerEJB();
    }
  }

  public void createDeployerEJB() throws NamingException, CreateException, RemoteException {

    Log.info.msg(LOG_TAG, new StringBuffer()
        .append("Connecting to ").append(_serverURL).toString());

    boolean success = false;
    try {
      // look up the Deployer EJB on the Oracle server through JNDI
      Hashtable env = new Hashtable();
      // The JNDI environment carries the provider URL, the initial context factory and the login,
      // and the Deployer home is then looked up under "RenvolinEJB".
      env.put("java.naming.provider.url", _serverURL);
      env.put("java.naming.factory.initial",
          "com.evermind.server.rmi.RMIInitialContextFactory");
      env.put("java.naming.security.principal", _username);
      env.put("java.naming.security.credentials", _password);
      InitialContext ic = new InitialContext(env);

      DeployerHome deployerHome = (DeployerHome)ic.lookup("RenvolinEJB");

      Deployer deployerEJB = deployerHome.create();
      _deployer = new EJBDeployer(deployerEJB);
      _remoteFileSeparator = _deployer.getFileSeparator();
      success = true;

    } finally {
      // The success flag lets finally log the outcome without catching anything, so the original
      // exception still reaches the caller.
      if (success) {
        Log.info.msg(LOG_TAG, "Successfully connected to ", _serverURL);
      } else {
        Log.err.msg(LOG_TAG, "Failed to connect to ", _serverURL);
      }
    }

  }

  public synchronized String getServerURL() {
    return _serverURL;
  }

  /**
   * Copies Agent from local computer to remote target computer overwriting existing files
   * @param agentDir agent directory on remote server
   * @param version Oracle server version
   * @param deployGCMon whether to deploy native libraries for GCMon agent
   * (obsolete)
   * @throws javax.ejb.CreateException exception while creating ejb session object
   * @throws javax.naming.NamingException exception while looking up the Deployer ejb
   * @throws java.io.IOException exception while copying agent to the remote server
   */
  public synchronized void copyAgent(String agentDir, String version, boolean deployGCMon)
      throws CreateException, NamingException, IOException {
    DeployerClient.ServerData server = new DeployerClient.ServerData();
    String targetAgentHome = server.getTargetAgentHome(agentDir);

    String agentPath = DEFAULT_SOURCE_AGENT;
    // check the version of Oracle server
    if (version.equals("10.1.2"))
      agentPath = DEFAULT_SOURCE_AGENT_10_1_2;

    // The source lies under the product home, for example <home>/deploy/agent/oracle.
    String localAgentDir =
        new StringBuffer().append(PropertyFile.getHome()).append(File.separator).append(
        agentPath).toString();

    // Existing files at the target agent home are overwritten.
    copyLocalToRemoteFileOverwrite(localAgentDir, targetAgentHome);

    if (version.startsWith("10.1.3")) {
    }
  }

  /**
   * Resolves the agent locations for the Java options; copies nothing.
   * @param agentDir agent directory on remote server
   * @param version Oracle server version
   * @param deployGCMon whether to deploy native libraries for GCMon agent
   * (obsolete)
   * @throws javax.ejb.CreateException exception while creating ejb session object
   * @throws javax.naming.NamingException exception while looking up the Deployer ejb
   * @throws java.io.IOException exception while accessing the remote server
   */
  public synchronized void copyJavaOptions(String agentDir, String version, boolean deployGCMon)
      throws CreateException, NamingException, IOException {
    DeployerClient.ServerData server = new DeployerClient.ServerData();
    String targetAgentHome = server.getTargetAgentHome(agentDir);

    String agentPath = DEFAULT_SOURCE_AGENT;
    // check the version of Oracle server
    if (version.equals("10.1.2"))
      agentPath = DEFAULT_SOURCE_AGENT_10_1_2;

    String localAgentDir =
        new StringBuffer().append(PropertyFile.getHome()).append(File.separator).append(
        agentPath).toString();

    File batScriptFile = null, shScriptFile = null;
    String javaOptions = "-Xrungcmon";
  }



  /**
   * Modifies Deployer configuration for a given server to continuously monitor.
   * For Oracle 10.1.2, enables Agent in opmn.xml; otherwise in the server JVM options
   * @param serverMBean Deployer configuration object for server
   * @param configHelper Deployer-specific helper class containing various Deployer methods
   * @param agentDir agent location installed on remote server being monitored
   * @param version the version of Oracle server
   * @throws javax.ejb.CreateException exception while creating ejb session object
   * @throws javax.naming.NamingException exception while looking up the Deployer ejb
   * @throws java.io.IOException exception while copying agent to the remote server
   */
  public synchronized void enableAgent(OracleServerConfig serverMBean, OracleConfigHelper configHelper,
                                       String agentDir, String version)
      throws CreateException, NamingException, IOException {
    DeployerClient.ServerData server = new DeployerClient.ServerData();
    String targetAgentHome = server.getTargetAgentHome(agentDir);
    String serverName = configHelper.getServerName(serverMBean);
    // Two separators are in play: pathSeparator joins boot classpath entries, and
    // _remoteFileSeparator, from the deployer, joins directories.
    String remotePathSeparator = server.pathSeparator;
    // Example with agent home "/opt/agent", "/" and ":": the first option lists
    // /opt/agent/lib/oracleaj.jar followed by the four _agentLibJars entries in order. The later
    // options point at /opt/agent/lib/jagent1.5.jar and /opt/agent/config/OracleJAgent.properties,
    // and pass the server name.
    String[] options = { "-Xbootclasspath/p:" + targetAgentHome + _remoteFileSeparator + "lib" + _remoteFileSeparator + ASPECTJ_JAR +
            remotePathSeparator + targetAgentHome + _remoteFileSeparator + "lib" + _remoteFileSeparator + _agentLibJars[0] +
            remotePathSeparator + targetAgentHome + _remoteFileSeparator + "lib" + _remoteFileSeparator + _agentLibJars[1] +
            remotePathSeparator + targetAgentHome + _remoteFileSeparator + "lib" + _remoteFileSeparator + _agentLibJars[2] +
            remotePathSeparator + targetAgentHome + _remoteFileSeparator + "lib" + _remoteFileSeparator + _agentLibJars[3],
        "-javaagent:" + targetAgentHome + _remoteFileSeparator + "lib" + _remoteFileSeparator + "jagent1.5.jar",
        "-Dacsera.config=" + targetAgentHome + _remoteFileSeparator + "config" + _remoteFileSeparator + "OracleJAgent.properties",
        "-Dacsera.server.name=" + serverName
    };
    StringBuffer agentOptions = new StringBuffer();
    // The options are joined with single spaces and no leading or trailing space. Only the
    // non-10.1.2 branch uses the joined text.
    for (int i = 0; i < options.length; i++) {
      if (i > 0) {
        agentOptions.append(' ');
      }
      agentOptions.append(options[i]);
    }

    // if we have Oracle server 10.1.2 specifics: modify opmn.xml file
    if (version.equals("10.1.2")) {
      // For 10.1.2 the edited file is <beaPlatformHome>/opmn/conf/opmn.xml, built with the remote
      // file separator.
      String oracleOpmnConfDir = new StringBuffer().append(server.beaPlatformHome).append(_remoteFileSeparator)
          .append("opmn").append(_remoteFileSeparator).append("conf").toString();
      // check if properties exists in server startup customized environment file
      String commEnvCmdFile =
          new StringBuffer().append(oracleOpmnConfDir).append(_remoteFileSeparator).append("opmn.xml").toString();
      boolean cmdScriptExists = false;
      boolean inCmdScript = false;
      // The isAgentInScript call acts as an existence probe: a FileNotFoundException means no file
      // is edited and no error is raised, while other IOExceptions propagate.
      try {
        inCmdScript = isAgentInScript(commEnvCmdFile);
        cmdScriptExists = true;
      } catch (FileNotFoundException fnfe) {
        cmdScriptExists = false;
      }

      // if the script exists --> add agent startup options to it
      if (cmdScriptExists)
        addOrReplaceAgentCall(commEnvCmdFile, targetAgentHome);

    } else {
      // for other Oracle server:
      // replace agent jvm arguments, keeping the other JVM arguments
      String jvmOptions = configHelper.getServerJVMOptions(serverMBean);
      // updateJvmArguments first strips any earlier marker block, so enabling twice leaves a
      // single agent block.
      jvmOptions = updateJvmArguments(jvmOptions, agentOptions.toString());

      // set new jvm arguments
      configHelper.setServerJVMOptions(serverMBean, jvmOptions);
    }

  }

  /**
   * Modifies Deployer configuration for a given server to stop continuously monitor.
   * For Oracle 10.1.2, disables Agent in opmn.xml; otherwise in the server JVM options
   * @param serverMBean Deployer configuration object for server
   * @param configHelper Deployer-specific helper class containing various Deployer methods
   * @param version the version of Oracle server
   * @throws javax.ejb.CreateException exception while creating ejb session object
   * @throws javax.naming.NamingException exception while looking up the Deployer ejb
   * @throws java.io.IOException exception while accessing the remote server
   */
  public synchronized void disableAgent(OracleServerConfig serverMBean, OracleConfigHelper configHelper,
                                        String version)
      throws CreateException, NamingException, IOException {
    DeployerClient.ServerData server = new DeployerClient.ServerData();
    String serverName = configHelper.getServerName(serverMBean);

    // if we have Oracle server 10.1.2 specifics: modify opmn.xml file
    if (version.equals("10.1.2")) {
      // The same opmn.xml path as in enableAgent is used, so both operations touch the same file.
      String oracleOpmnConfDir = new StringBuffer().append(server.beaPlatformHome).append(_remoteFileSeparator)
          .append("opmn").append(_remoteFileSeparator).append("conf").toString();
      // check if properties exists in server startup customized environment file
      String commEnvCmdFile =
          new StringBuffer().append(oracleOpmnConfDir).append(_remoteFileSeparator).append("opmn.xml").toString();
      boolean cmdScriptExists = false;
      boolean inCmdScript = false;
      try {
        inCmdScript = isAgentInScript(commEnvCmdFile);
        cmdScriptExists = true;
      } catch (FileNotFoundException fnfe) {
        cmdScriptExists = false;
      }

      // if the script exists --> disable Agent in script
      if (cmdScriptExists)
        removeAgentCall(commEnvCmdFile);

    } else {
      // for other Oracle server:
      // removes the agent jvm arguments added by enableAgent
      String jvmOptions = configHelper.getServerJVMOptions(serverMBean);
      // Every marker block is removed. If the options were null or empty, null is what goes back
      // to setServerJVMOptions.
      jvmOptions = removeJvmArguments(jvmOptions);

      // set new jvm arguments
      configHelper.setServerJVMOptions(serverMBean, jvmOptions);
    }
  }

  /**
   * Deletes Oracle agent directory from a remote machine
   * @param agentDir Oracle agent directory to delete
   * @throws javax.ejb.CreateException exception while creating ejb session object
   * @throws javax.naming.NamingException exception while looking up the Deployer ejb
   * @throws java.io.IOException exception while deleting agent from the remote server
   */
  public synchronized void removeAgent(String agentDir)
      throws CreateException, NamingException, IOException {
    DeployerClient.ServerData server = new DeployerClient.ServerData();
    String targetAgentHome = server.getTargetAgentHome(agentDir);

    // Deletion happens only when the directory exists and either no agent is loaded or the loaded
    // agent lives in a different home, so an agent running from this directory is left in place.
    if (remoteFileExists(targetAgentHome) &&
        (!server.agentLoaded || !targetAgentHome.equals(server.agentHome))) {
      Log.info.msg(LOG_TAG, new StringBuffer().append(
          "Deleting \"").append(targetAgentHome).append("\"").toString());
      boolean success = false;
      try {
        _deployer.deleteRecursive(targetAgentHome, true);
        success = true;
      } finally {
        if (success) {
          Log.info.msg(LOG_TAG, new StringBuffer().append(
              "Successfully deleted ").append(targetAgentHome).toString());
        } else {
          Log.err.msg(LOG_TAG, new StringBuffer().append(
              "Failed to delete ").append(targetAgentHome).toString());
        }
      }
    }
  }

  /**
   * Example: "-Xmx512m -DBEGINACSERA -javaagent:x -DENDACSERA" with new args "-javaagent:y" is
   * first cut to "-Xmx512m" and becomes "-Xmx512m -DBEGINACSERA -javaagent:y -DENDACSERA".
   */
  private String updateJvmArguments(String currentJvmArgs, String newArgs) {
    // first of all remove previous call for sure
    currentJvmArgs = removeJvmArguments(currentJvmArgs);

    // do nothing, if newOptions parameter is not defined
    if (newArgs == null || Util.isEmpty(newArgs)) {
      // With nothing to add, only the stripped options are returned, and these may be null.
      return currentJvmArgs;
    }
    // add beginning renvolin define:
    newArgs = new StringBuffer()
        .append(BEGIN_RENVOLIN_ARG)
        .append(" " + newArgs + " ")
        .append(END_RENVOLIN_ARG).toString();

    // When the current options are empty, the result is the marker block alone, with no leading
    // space.
    if (currentJvmArgs == null || Util.isEmpty(currentJvmArgs)) {
      currentJvmArgs = newArgs;
    } else {
      currentJvmArgs = new StringBuffer().append(currentJvmArgs).append(" ").append(newArgs).toString();
    }

    return currentJvmArgs;
  }

  /**
   * Each pass cuts from the first begin marker to the end of the first end marker. Example: "a
   * -DBEGINACSERA x -DENDACSERA b" gives "a " plus " b", which trims to "a  b" with two inner
   * spaces.
   */
  private String removeJvmArguments(String currentJvmArgs) {
    // cut out every block between -DBEGINACSERA and -DENDACSERA
    boolean exit = false;
    if (currentJvmArgs == null || Util.isEmpty(currentJvmArgs)) {
      return null;
    }
    do {
      int begin = currentJvmArgs.indexOf(BEGIN_RENVOLIN_ARG);
      int end = currentJvmArgs.indexOf(END_RENVOLIN_ARG);
      // The loop stops when either marker is missing or the first end marker comes before the
      // first begin marker. Such text is returned unchanged apart from the trim.
      if (begin == -1 || end == -1 || begin >= end) {
        exit = true;
        // In a do-while, continue jumps to the loop condition, and because exit is now true the
        // loop ends.
        continue;
      } else {
        currentJvmArgs = new StringBuffer()
            .append(currentJvmArgs.substring(0, begin))
            .append(currentJvmArgs.substring(end + END_RENVOLIN_ARG.length()))
            .toString();
      }

    } while (!exit);

    // Null or empty input returns null, but input that holds only a marker block returns an empty
    // string.
    return currentJvmArgs.trim();
  }

  private final static String LOG_TAG = "OracleDeployerClient";
  private final static String TMPDIR_DEFAULT = "tmp";

  private String _serverURL;
  private String _username;
  private String _password;
  private String _deployerProtocol;
  private String _deployerURL;
  private String decision;

  public final static String DEFAULT_SOURCE_AGENT = Util.fileName("deploy/agent/oracle");
  public final static String DEFAULT_SOURCE_AGENT_10_1_2 = Util.fileName("deploy/agent/oracle_10.1.2");
  /**
   * enableAgent writes these markers and removeJvmArguments searches for them. Changing the text
   * would leave blocks written earlier impossible to remove.
   */
  private final static String BEGIN_RENVOLIN_ARG = "-DBEGINACSERA";
  private final static String END_RENVOLIN_ARG = "-DENDACSERA";
  public final static String ASPECTJ_JAR = "oracleaj.jar";
  /**
   * enableAgent reads indexes 0 to 3 by position, so the order sets the boot classpath order, and
   * a fifth entry would not be used unless the options array changes too.
   */
  public final static String [] _agentLibJars = {
    "aspectj.jar",
    "bcel.jar",
    "axion.jar",
    "strutslegacy.jar"
  };
  public final static String ORACLE_PATCH_JAR = "oraesb_patch.jar";
  public final static String CONFIG_FILE_LIST_PROPERTY =
      "DeployerClient.ConfigFiles.Oracle";

}
