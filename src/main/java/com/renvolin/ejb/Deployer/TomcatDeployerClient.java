/*
 * Manages a Tomcat monitoring agent on a remote server through an HTTP deployer. It copies the
 * agent tree, its javaoptions scripts and, for one version pairing, the MX4J jar to the remote
 * host; switches the agent on or off by editing Tomcat's bin/startup scripts; and deletes agent
 * files again. Construction opens the deployer and records the remote file separator, which every
 * later remote path is built with, so no other method can work before that step. Each public
 * operation builds a fresh ServerData for remote locations and runs synchronized on the client, so
 * calls on one instance never overlap. Local paths use the local File.separator, while remote
 * paths use the deployer's separator.
 */
package com.renvolin.ejb.Deployer;

import com.renvolin.util.ClassLoaderHelper;
import com.renvolin.util.FileUtil;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Extends DeployerClient, whose inherited _deployer and _remoteFileSeparator fields and remote
 * copy, existence and script-editing helpers carry out the remote work for the methods below.
 */
public class TomcatDeployerClient extends DeployerClient{

  public static final String AGENT_PLATFORM = "tomcat";

  /**
   * Relative location of the agent source tree; copyAgent and copyJavaOptions join it under
   * PropertyFile.getHome() to find the local files to send.
   */
  public static final String DEFAULT_SOURCE_AGENT =
      Util.fileName( "deploy/agent/" + AGENT_PLATFORM );

  private static final String LOG_TAG = "TomcatDeployerClient";

 /**
  * Older spelling of the begin and end markers; stripRenvolinJvmArgs falls back to these only when
  * the newer ones are absent.
  */
 public static final String OLD_BEGIN_RENVOLIN_ARGS   = "-DbeginRenvolin ";
 public static final String OLD_END_RENVOLIN_ARGS   = " -DendRenvolin ";

  /**
   * The begin marker ends in a space and the end marker is wrapped in spaces, giving 14 and 13
   * characters; the old pair are longer, so stripRenvolinJvmArgs uses the length of whichever
   * end marker it found.
   */
  public static final String BEGIN_RENVOLIN_ARGS   = "-DBEGINACSERA ";
  public static final String END_RENVOLIN_ARGS   = " -DENDACSERA ";

  /**
   * Classpath entries ending in this name are dropped by stripRenvolinClasspathArgs, and one under
   * the agent's lib directory is added by getClassPathArgs.
   */
  public static final String ASPECTJ_JAR = "tomcataj.jar";
  public static final String MX4J_JAR = "mx4j-tools.jar";

  //Option to set JVM to use JRockit Multi Management
  private static final String JROCKIT_MGMT_OPTIONS =
      " -Xmanagement:class=com.renvolin.javaagent.JRockitMultiManagement -Dmultimanagement1=class=com.renvolin.javaagent.BEAJavaAgent";

  /**
   * Connection settings kept from the constructor; _deployerProtocol is stored, but only the URL,
   * user name and password are passed to HttpDeployer.
   */
  private String _serverURL;
  private String _username;
  private String _password;
  private String _deployerProtocol;
  private String _deployerURL;
  private String decision;

  /**
   * Creates the client without a deployer protocol or URL.
   * Calls connectToDeployer to setup the client/server interaction.
   */
  public TomcatDeployerClient( String serverURL, String username, String password) throws Exception {
    _serverURL = serverURL;
    _username = username;
    _password = password;
    _deployerProtocol = null;
    _deployerURL = null;
    connectToDeployer();
  }
  
  public TomcatDeployerClient( String serverURL, String username, String password,
      String deployerProtocol, String deployerURL) throws Exception {
    _serverURL = serverURL;
    _username = username;
    _password = password;
    _deployerProtocol = deployerProtocol;
    _deployerURL = deployerURL;
    connectToDeployer();
  }

  /**
   * Gets the deployer interface
   */
  public void connectToDeployer() throws Exception {
    setupDeployer();
  }

  public void setupDeployer() throws Exception {
    // Runs from both constructors, so _deployer and _remoteFileSeparator are set before any copy,
    // enable, disable or remove call; with the three-argument constructor the deployer URL passed
    // here is null.
    _deployer = new HttpDeployer( _deployerURL, _username, _password );

    // Use the file separator reported by the remote deployer
    _remoteFileSeparator = _deployer.getFileSeparator();
  }

  public synchronized String getServerURL() {
    return _serverURL;
  }

  /**
   * Gets the InitialContext from the server.
   */
  private Context getInitialContext( String serverURL, String username, String password) throws
      NamingException {
    // Credentials are added only when non-null, so an anonymous context carries just the factory
    // and the provider URL.
    Properties env = new Properties();
    env.put( Context.INITIAL_CONTEXT_FACTORY,
            "weblogic.jndi.WLInitialContextFactory" );
    env.put( Context.PROVIDER_URL, serverURL );
    if (username != null)
      env.put( Context.SECURITY_PRINCIPAL, username );
    if (password != null)
      env.put( Context.SECURITY_CREDENTIALS, password );

    return new InitialContext( env );
  }

  /**
   * Returns the name of the temporary file used to write file contents
   */
  private String getWorkfileName( String filePath ) {
    // Appends a fixed suffix, so /tc/bin/startup.sh becomes /tc/bin/startup.sh.acs_commit.
    return
        new StringBuffer().append( filePath ).append( "." ).append( "acs_commit" ).
        toString();
  }

  /**
   * Copies the Tomcat agent to the specified directory
   */
  public synchronized void copyAgent( String agentDir, boolean deployGCMon ) throws
      CreateException, NamingException, IOException {
    ServerData serverData = new ServerData();
    // targetAgentHome is the remote destination, while localAgentDir is the source tree under the
    // local product home.
    String targetAgentHome = serverData.getTargetAgentHome( agentDir );
    String localAgentDir = new StringBuffer().append( PropertyFile.getHome() ).
        append( File.separator ).append( DEFAULT_SOURCE_AGENT ).toString();
    File batScriptFile = null;
    File shScriptFile = null;
    // With GC monitoring on, both javaoptions scripts in the local source tree are rewritten first
    // so that the directory copy below carries them; the .sh file becomes the single line export
    // JAVA_OPTS="${JAVA_OPTS} -Xrungcmon".
    if ( deployGCMon ) {
      String javaOptions = "-Xrungcmon";

      // Update the javaoptions.bat file before deploying
      batScriptFile = new File( new StringBuffer().append( localAgentDir ).
                                append( File.separator ).append( "bin" ).append(
          File.separator ).
                                append( "javaoptions.bat" ).toString() );
      if ( batScriptFile != null ) {
        String scriptContents = new StringBuffer().append(
            "set JAVA_OPTS=%JAVA_OPTS% ").append( javaOptions ).toString();
        FileUtil.setFileContent( batScriptFile.getAbsolutePath(),
                                 scriptContents );
      }

      // Update the javaoptions.sh file before deploying
      shScriptFile = new File( new StringBuffer().append( localAgentDir ).
                               append( File.separator ).append( "bin" ).append(
          File.separator ).
                               append( "javaoptions.sh" ).toString() );
      if ( shScriptFile != null ) {
        String scriptContents = new StringBuffer().append(
            "export JAVA_OPTS=\"${JAVA_OPTS} ").append(
            javaOptions ).append( "\"" ).toString();
        FileUtil.setFileContent( shScriptFile.getAbsolutePath(),
                                 scriptContents );
      }
    }
    
    // Copies the whole local agent directory to the remote agent home in one call.
    copyLocalToRemoteFile( localAgentDir, targetAgentHome );

    // Removes the generated scripts from the local source tree again; if the copy above throws,
    // this step is not reached and the files stay.
    if ( deployGCMon ) {
      // Clean up local copy of javaoptions files
      if ( batScriptFile != null ) {
        batScriptFile.delete();
      }
      if ( shScriptFile != null ) {
        shScriptFile.delete();
      }
    }
  }

  /**
   * Copies the Tomcat agent javaoptions to the specified directory
   */
  public synchronized void copyJavaOptions( String agentDir, boolean deployGCMon ) throws
      CreateException, NamingException, IOException {
    ServerData serverData = new ServerData();
    String targetAgentHome = serverData.getTargetAgentHome( agentDir );
    String localAgentDir = new StringBuffer().append( PropertyFile.getHome() ).
        append( File.separator ).append( DEFAULT_SOURCE_AGENT ).toString();
    File batScriptFile = null;
    File shScriptFile = null;
    // The -Xrungcmon scripts are written on every call, and only those two files are sent, not the
    // whole agent tree.
    String javaOptions = "-Xrungcmon";
    // Update the javaoptions.bat file before deploying
    batScriptFile = new File( new StringBuffer().append( localAgentDir ).
                              append( File.separator ).append( "bin" ).append(
        File.separator ).
                              append( "javaoptions.bat" ).toString() );
    if ( batScriptFile != null ) {
      String scriptContents = new StringBuffer().append(
          "set JAVA_OPTS=%JAVA_OPTS% ").append( javaOptions ).toString();
      FileUtil.setFileContent( batScriptFile.getAbsolutePath(),
                               scriptContents );
    }
    // Update the javaoptions.sh file before deploying
    shScriptFile = new File( new StringBuffer().append( localAgentDir ).
                             append( File.separator ).append( "bin" ).append(
        File.separator ).
                             append( "javaoptions.sh" ).toString() );
    if ( shScriptFile != null ) {
      // The .sh file gets two lines, JAVA_OPTS="${JAVA_OPTS} -Xrungcmon" followed by export
      // JAVA_OPTS, unlike the single export line that copyAgent writes.
      String scriptContents = new StringBuffer().append(
          "JAVA_OPTS=\"${JAVA_OPTS} ").append(
          javaOptions ).append( "\"" ).append( "\n" ).toString();
      scriptContents = new StringBuffer().append( scriptContents ).append( "export JAVA_OPTS" ).
          toString();
      FileUtil.setFileContent( shScriptFile.getAbsolutePath(),
                               scriptContents );
    }

    // Each file goes to bin under targetAgentHome on the remote host, joined with the remote
    // separator; for example, /opt/agent/bin/javaoptions.bat.
    copyLocalToRemoteFile( batScriptFile.getAbsolutePath(),
                   new StringBuffer().append( targetAgentHome ).append(
        _remoteFileSeparator ).
                   append( "bin" ).append( _remoteFileSeparator ).append(
        "javaoptions.bat" ).toString() );
    copyLocalToRemoteFile( shScriptFile.getAbsolutePath(),
                          new StringBuffer().append( targetAgentHome ).append(
        _remoteFileSeparator ).
                          append( "bin" ).append( _remoteFileSeparator ).append(
        "javaoptions.sh" ).toString() );
    // Clean up local copy of javaoptions files
    if ( batScriptFile != null ) {
      batScriptFile.delete();
    }
    if ( shScriptFile != null ) {
      shScriptFile.delete();
    }
  }
  
   /**
   * Copies the MX4J jar for working on Tomcat 4.1.x with Java 1.4.x
   */
  public synchronized void copyMX4J(String tomcatVersion) throws CreateException, NamingException,IOException {
    ServerData serverData = new ServerData();

    // Copies only for Tomcat 4.1.x on Java 1.4.x: version "4.1.31" with Java "1.4.2" sends the
    // jar, while "5.0.28" or a null version does nothing.
    if (tomcatVersion != null &&
        tomcatVersion.startsWith("4.1.") &&
        serverData.javaVersion.startsWith("1.4.")) {
      // Get the filenames
      String renvolinHome = PropertyFile.getHome();
      // The source jar lives under lib/apache in the local home, and the target is common/lib
      // under the remote Tomcat home.
      String localJarFile =
          new StringBuffer().append(renvolinHome).append(File.separator).append("lib").append(File.separator).
          append("apache").append(File.separator).append(MX4J_JAR).toString();
      String remoteJarFile =
          new StringBuffer().append(serverData.tomcatHome).append(this._remoteFileSeparator).
          append("common").append(this._remoteFileSeparator).append("lib").append(this._remoteFileSeparator).
          append(MX4J_JAR).toString();

      // Copy localJarFile to remoteJarFile
      copyLocalToRemoteFile(localJarFile, remoteJarFile);
    }
  }
  
   /**
   * Strips any Renvolin-specific args on the classpath
   * @param classpath The classpath
   * @param pathSeparator The path separator (";" or ":")
   */
  private String stripRenvolinClasspathArgs(String classpath, String pathSeparator) {
    String newClasspath = new String();
    String[] entries = ClassLoaderHelper.splitClasspath(classpath,pathSeparator);

    // Keeps entries in order and drops any ending in ASPECTJ_JAR; with ";" the classpath
    // a.jar;x/tomcataj.jar;b.jar becomes a.jar;b.jar, and if every entry is dropped the result is
    // the empty string.
    for (int i=0; i < entries.length; i++) {
      if (entries[i].endsWith(ASPECTJ_JAR)) {
        Log.info.msg(LOG_TAG,"Found AspectJ jar file:" + entries[i]);
      } else {
        // Add to classpath
        if (newClasspath.length() == 0) {
          newClasspath = new StringBuffer().append(newClasspath).append(entries[i]).toString();
        }
        else {
          newClasspath = new StringBuffer().append(newClasspath).append(pathSeparator).append(entries[i]).toString();
        }
      }
    }
    return newClasspath;
  }
  
 /**
 * Get new classpath using targetAgentHome as the base dir
 */
  private String getClassPathArgs(String targetAgentHome, String classpathArgs, String pathSeparator) {
    // Accepts targetAgentHome and adds libraries for deployment
    String newClassPathArgs = new StringBuffer().append(classpathArgs).append(pathSeparator).append(targetAgentHome).
                                                 append(this._remoteFileSeparator).append("lib").
                                                 append(this._remoteFileSeparator).append(ASPECTJ_JAR).toString();

    // For classpath c.jar, separator ":", home /opt/agent and remote separator "/", the result is
    // c.jar:/opt/agent/lib/tomcataj.jar; the jar is appended even if already present, and an empty
    // classpath yields a leading separator.
    return newClassPathArgs;
  }

  /**
   * Turns on the Tomcat agent load via modifying the /bin/startup script to load the agent
   * @param agentDir The identifier for this agent that is specified in agentDef.xml
   */
  public synchronized void enableAgent( String agentDir ) throws CreateException, NamingException,
      IOException {
    ServerData serverData = new ServerData();
    String targetAgentHome = serverData.getTargetAgentHome( agentDir );
    // The startup scripts are looked for in bin under serverData.beaPlatformHome, not under the
    // agent home.
    String tomcatBinDir = new StringBuffer().append( serverData.beaPlatformHome ).
        append( this._remoteFileSeparator ).append( "bin" ).toString();
    String commEnvCmdFile = new StringBuffer().append( tomcatBinDir ).append(
        this._remoteFileSeparator ).append( "startup.bat" ).toString();
     String commEnvShFile = new StringBuffer().append( tomcatBinDir ).append(
        this._remoteFileSeparator ).append( "startup.sh" ).toString();

    boolean cmdScriptExists = false;
    boolean inCmdScript = false;
    boolean shScriptExists = false;
    boolean inShScript = false;

    // A FileNotFoundException from isAgentInScript is taken to mean that the script is absent;
    // other IOExceptions propagate and end the call before any script is edited.
    try {
      inCmdScript = isAgentInScript(commEnvCmdFile);
      cmdScriptExists = true;
    }
    catch (FileNotFoundException e) {
      cmdScriptExists = false;
    }

    try {
      inShScript = isAgentInScript(commEnvShFile);
      shScriptExists = true;
    }
    catch (FileNotFoundException e) {
      shScriptExists = false;
    }

    // Add or replace the agent call in each existing script
    if (cmdScriptExists) {
      addOrReplaceAgentCall(commEnvCmdFile,targetAgentHome);
    }
    if (shScriptExists) {
      addOrReplaceAgentCall(commEnvShFile, targetAgentHome);
    }
  }

  /**
   * Strips the Renvolin JVM Args from the input.
   *
   * -DBEGINACSERA and -DENDACSERA take precedence
   * over -DbeginRenvolin and -DendRenvolin.
   * Returns null if nothing is left after stripping.
   */
  private String stripRenvolinJvmArgs(String serverArgs) {
    String tmpServerArgs = null;
    // Null input returns null, and input without a begin marker is returned unchanged.
    if (serverArgs != null) {
      //Strip out BEGIN_RENVOLIN_ARGS and END_RENVOLIN_ARGS commands.
      int startIndex = serverArgs.indexOf(BEGIN_RENVOLIN_ARGS);
       if (startIndex == -1) {
         startIndex = serverArgs.indexOf(OLD_BEGIN_RENVOLIN_ARGS);
       }

      if (startIndex != -1) {
        int endRenvolinIndex = serverArgs.indexOf(END_RENVOLIN_ARGS);
        if (endRenvolinIndex == -1)
          endRenvolinIndex = serverArgs.indexOf(OLD_END_RENVOLIN_ARGS);

        // A begin marker with no end marker is treated as an error rather than stripped partially.
        if (endRenvolinIndex == -1) {
          throw new IllegalStateException("Found " + BEGIN_RENVOLIN_ARGS + " but did not " +
                                          "find " + END_RENVOLIN_ARGS);
        }
        else {
          // For -Xmx512m -DBEGINACSERA -Dx=1 -DENDACSERA -Dy=2, startIndex is 9 and the end marker
          // sits at 28, so endIndex is 41 and the result is -Xmx512m -Dy=2.
          int endIndex = endRenvolinIndex + (serverArgs.startsWith(END_RENVOLIN_ARGS, endRenvolinIndex) ? END_RENVOLIN_ARGS.length() : OLD_END_RENVOLIN_ARGS.length());
          if (endIndex > serverArgs.length())
            endIndex = serverArgs.length();
          // The markers and everything between them are cut out; the pieces on either side are
          // joined and trimmed.
          if (startIndex == 0) {
            tmpServerArgs = serverArgs.substring(endIndex).trim();
          } else {
            tmpServerArgs = new StringBuffer().append(serverArgs.substring(0,startIndex)).append(serverArgs.substring(endIndex)).toString();
            tmpServerArgs = tmpServerArgs.trim();
          }

          // An empty remainder becomes null, so callers get null both for null input and for
          // arguments that held only the marked block.
          if ("".equals(tmpServerArgs))
            tmpServerArgs = null;

        }
      }
      else
        return serverArgs;
    }
    return tmpServerArgs;
  }

  /**
   * Turns off the Tomcat agent load via modifying the /bin/startup script to not call the agent
   */
  public synchronized void disableAgent() throws CreateException, NamingException,
      IOException {
    ServerData serverData = new ServerData();

    // Uses the same script locations as enableAgent.
    String tomcatBinDir = new StringBuffer().append( serverData.beaPlatformHome ).
        append( this._remoteFileSeparator ).append( "bin" ).toString();
    String commEnvCmdFile = new StringBuffer().append( tomcatBinDir ).append(
        this._remoteFileSeparator ).append( "startup.bat" ).toString();
    String commEnvShFile = new StringBuffer().append( tomcatBinDir ).append(
        this._remoteFileSeparator ).append( "startup.sh" ).toString();

    boolean cmdScriptExists = false;
    boolean inCmdScript = false;
    boolean shScriptExists = false;
    boolean inShScript = false;

    try {
      inCmdScript = isAgentInScript(commEnvCmdFile);
      cmdScriptExists = true;
    }
    catch (FileNotFoundException e) {
      cmdScriptExists = false;
    }

    try {
      inShScript = isAgentInScript(commEnvShFile);
      shScriptExists = true;
    }
    catch (FileNotFoundException e) {
      shScriptExists = false;
    }

    // Remove the agent call from each existing script
    if (cmdScriptExists) {
      removeAgentCall(commEnvCmdFile);
    }
    if (shScriptExists) {
      removeAgentCall(commEnvShFile);
    }

  }

  /**
   * Removes the files in the specified directory.  Does not work if
   * agent specified is currently in use
   * @param agentDir The identifier for this agent that is specified in agentDef.xml
   */
  public synchronized void removeAgent( String agentDir ) throws CreateException, NamingException,
      IOException {
    ServerData serverData = new ServerData();
    String targetAgentHome = serverData.getTargetAgentHome( agentDir );

    // Nothing happens when the target directory is absent on the remote host.
    if ( remoteFileExists( targetAgentHome ) ) {
      // Deletion proceeds when no agent is loaded or the loaded agent lives in a different home;
      // the agent in use is left in place.
      if ( !serverData.agentLoaded ||
          !targetAgentHome.equals( serverData.agentHome ) ) {
        //Only delete if the agent to be deleted is not in use
        Log.info.msg( LOG_TAG, new StringBuffer().append( "Deleting \"" ).append(
            targetAgentHome).
                             append( "\"" ).toString() );
        boolean success = false;
        // The finally block logs success or failure, but an exception from deleteRecursive still
        // propagates to the caller.
        try {
          _deployer.deleteRecursive( targetAgentHome, true );
          success = true;
        }
        finally {
          if ( success ) {
            Log.info.msg( LOG_TAG,
                         new StringBuffer().append("Successfully deleted ").append(targetAgentHome).
                         toString() );
          }
          else
              Log.err.msg( LOG_TAG, new StringBuffer().append("Failed to delete ").append(targetAgentHome).
                         toString() );
        }
      }
    }
  }

  /**
   * Removes the MX4J jar in the specified Tomcat instance (at $TOMCAT_HOME/common/lib)
   */
  public synchronized void removeMX4J(String tomcatVersion) throws CreateException, NamingException, IOException {
    ServerData serverData = new ServerData();

    // Uses the same version check as copyMX4J, so only a jar that copyMX4J would have installed is
    // removed.
    if (tomcatVersion != null &&
        tomcatVersion.startsWith("4.1.") &&
        serverData.javaVersion.startsWith("1.4.")) {
      String remoteJarFile =
          new StringBuffer().append(serverData.tomcatHome).append(this._remoteFileSeparator).
          append("common").append(this._remoteFileSeparator).append("lib").append(this._remoteFileSeparator).
          append(MX4J_JAR).toString();

      // A missing jar is skipped without any log entry.
      if ( remoteFileExists( remoteJarFile ) ) {
        Log.info.msg( LOG_TAG, new StringBuffer().append("Deleting \"").append(remoteJarFile).append(
            "\"").toString() );

        boolean success = false;
        try {
          _deployer.deleteRecursive( remoteJarFile, true );
          success = true;
        }
        finally {
          if ( success ) {
            Log.info.msg( LOG_TAG,
                         new StringBuffer().append( "Successfully deleted " ).append( remoteJarFile ).
                         toString() );
          }
          else
            Log.err.msg( LOG_TAG, new StringBuffer().append( "Failed to delete " ).append( remoteJarFile ).
                         toString() );
        }
      }
    }
  }
}
