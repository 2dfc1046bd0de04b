/*
 * Installs and removes agent startup hooks in application server startup scripts and in a
 * WebSphere-style security policy file, keeping a one-time original copy and a per-change rollback
 * copy of each edited file. Also queries Oracle BPEL, ESB and SCA management interfaces, reports
 * data from the in-process Java agent through `getAgentInfo()`, and hashes, describes and copies
 * files. Remote file transfer is stateful. Reads go `prepareFileForRead`, then `readNextFileBlock`
 * until it returns null. Writes go `prepareFileForWrite`, then `writeNextFileBlock`, then
 * `closeWriteFile`. The two ESB methods share one cached console client, and the GC, heap and
 * Oracle config helpers are created on first use and then reused.
 */
package com.renvolin.ejb.Deployer;

import com.renvolin.common.AgentInfo;
import com.renvolin.common.ServiceStatus;
import com.renvolin.ejb.Deployer.ibm.IBMJDKSpecificVersion;
import com.renvolin.ejb.common.OracleBPELProcessData;
import com.renvolin.ejb.common.OracleSCABindingReference;
import com.renvolin.ejb.common.OracleSCABindingService;
import com.renvolin.ejb.common.OracleSCAComponentBPEL;
import com.renvolin.ejb.common.OracleSCAComponentDecision;
import com.renvolin.ejb.common.OracleSCAComponentMediator;
import com.renvolin.ejb.common.OracleSCAComponentWorkflow;
import com.renvolin.ejb.common.OracleSCAComposite;
import com.renvolin.javaagent.JavaAgent;
import com.renvolin.util.FileDescIF;
import com.renvolin.util.FileUtil;
import com.renvolin.util.GetEnvironment;
import com.renvolin.util.HttpResponse;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.SimpleFilenameFilter;
import com.renvolin.util.StringHelper;
import com.renvolin.util.Util;
import com.collaxa.cube.rm.suitcase.ProcessDescriptor;
import com.collaxa.xml.config.XMLConfigSerializationContext;
import com.ibm.jvm.Dump;
import com.oracle.bpel.client.BPELDomainStatus;
import com.oracle.bpel.client.IBPELProcessHandle;
import com.oracle.bpel.client.IInstanceHandle;
import com.oracle.bpel.client.Locator;
import com.oracle.bpel.client.ReferenceId;
import com.oracle.bpel.client.Server;
import com.oracle.bpel.client.ServerException;
import com.oracle.bpel.client.auth.ServerAuth;
import com.oracle.bpel.client.auth.ServerAuthFactory;
import com.oracle.bpel.client.util.WhereCondition;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.rmi.RemoteException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.naming.Context;

import oracle.soa.management.facade.Binding;
import oracle.soa.management.facade.Component;
import oracle.soa.management.facade.Composite;
import oracle.soa.management.facade.LocatorFactory;
import oracle.soa.management.facade.Reference;
import oracle.soa.management.facade.Service;
import oracle.soa.management.internal.facade.bpel.BPELComponentImpl;
import oracle.soa.management.internal.facade.mediator.MediatorComponentImpl;
import oracle.soa.management.util.CompositeFilter;
import oracle.tip.esb.client.ConsoleClient;
import oracle.tip.esb.client.ConsoleClientFactory;

/**
 * Holds per-instance transfer state (one open read stream and one open write stream at a time)
 * plus lazily built helpers and a cached ESB console client. A single instance therefore supports
 * one file read and one file write in progress at once.
 */
public class DeployerImpl implements Serializable {

	// WebLogic System Properties
	public static final String WEBLOGIC_NAME_PROPERTY = "weblogic.Name";
	/**
	 * Used only by `getContainerHome`. Platform detection in `getContainerPlatform` keys on
	 * `WEBLOGIC_NAME_PROPERTY` instead, so a WebLogic server is detected by its name property but
	 * located by this one.
	 */
	public static final String WEBLOGIC_HOME_PROPERTY = "platform.home";

	// WebSphere System Properties
	public static final String WEBSPHERE_HOME_PROPERTY = "was.install.root";

	// JBoss System Properties
	public static final String JBOSS_HOME_PROPERTY = "jboss.home.dir";

	// Tomcat System Properties
	public static final String TOMCAT_HOME_PROPERTY = "catalina.home";

	// Oracle System Properties
	public static final String ORACLE_HOME_PROPERTY = "oracle.home";

	// Containers
	public static final String WEBLOGIC_PLATFORM = "WebLogic";
	/**
	 * These platform names are what `getContainerPlatform` returns; the script methods compare
	 * against them with `equals`, so the spelling must match exactly.
	 */
	public static final String WEBSPHERE_PLATFORM = "WebSphere";
	public static final String JBOSS_PLATFORM = "JBoss";
	public static final String TOMCAT_PLATFORM = "Tomcat";
	public static final String ORACLE_PLATFORM = "Oracle";

	// Tomcat Java options for enabling JMX support
	private static final String JMX_OPTIONS = "-Dcom.clearapp.jmx.port=8889 " + "-Dcom.clearapp.jmx.data.port=8890";

	// Markers for Oracle agent options
	private static final String BEGIN_RENVOLIN_ARG = "-DBEGINACSERA";
	/**
	 * Together with the begin marker above, this pair is what `isAgentInScript` hands to
	 * `OracleAgentConfigurator` to detect an installed Oracle agent block. Installation passes a
	 * different array, the actual JVM options, to `addAgentConfig`.
	 */
	private static final String END_RENVOLIN_ARG = "-DENDACSERA";

	// Values for tags in JBoss startup scripts
	private static final String JBossAgentConfigSh[] = {
			// Renvolin markers
			"# BEGIN Renvolin Agent install", "# DO NOT MODIFY!", "# Use Renvolin Administration to remove",

			// Renvolin home
			"export RENVOLIN_AGENT_HOME=<AgentHome>",

			// Clear Java options
			"export JAVA_OPTIONS=",

			// Renvolin agent options
			"if [ -r \"${RENVOLIN_AGENT_HOME}/bin/agentoptions.sh\" ]", "then",
			". ${RENVOLIN_AGENT_HOME}/bin/agentoptions.sh",

			"SERVER_NAME=",
			"FOUND_SERVER_ARG=false",
			"for ARG in $*",
			"do",
			"	if [ \"$ARG\" = \"-c\" ]; then",
			"			FOUND_SERVER_ARG=true",
			"	else",
			"		if [ \"$FOUND_SERVER_ARG\" = \"true\" ]; then",
			"			SERVER_NAME=$ARG",
			"			FOUND_SERVER_ARG=false",
			"		fi",
			"	fi",
			"done",
			"SERVER_NAME_PROPERTY=",
			"if [ \"$SERVER_NAME\" != \"\" ]; then",
			"	SERVER_NAME_PROPERTY=\"-Dacsera.server.name=$SERVER_NAME\"",
			"fi",
			"export JAVA_OPTS=\"${ACS_OPTIONS} ${SERVER_NAME_PROPERTY}\"",
			"fi",

			// Java agent options
			"if [ -r \"${RENVOLIN_AGENT_HOME}/bin/javaoptions.sh\" ]", "then",
			"	. ${RENVOLIN_AGENT_HOME}/bin/javaoptions.sh", "fi",

			// Extend server classpath
			"export JBOSS_CLASSPATH=${EXT_POST_CLASSPATH}",

			// Renvolin markers
			"# END Renvolin Agent install" };

	/**
	 * Batch twin of `JBossAgentConfigSh`, chosen when `ScriptSyntax` sees a .bat or .cmd script.
	 * The embedded loop walks the script arguments with `shift` until it meets "-c", takes the
	 * next argument as the server name, and turns it into a -D server-name property appended to
	 * `JAVA_OPTS`. If no "-c" is found, the property stays empty. The `<AgentHome>` token travels
	 * with `agentHome` into `StartupScriptConfigurator.addAgentConfig`.
	 */
	public static final String JBossAgentConfigBat[] = {
			// Renvolin markers
			"REM BEGIN Renvolin Agent install", "REM DO NOT MODIFY!", "REM Use Renvolin Administration to remove",
			"set RENVOLIN_AGENT_HOME=<AgentHome>", "set JAVA_OPTIONS=", "call "
					+ "\"%ACSERA_AGENT_HOME%\\bin\\"
					+ "cvtagenthome83.bat\" \"%RENVOLIN_AGENT_HOME%\"",

			// Renvolin agent options
			"if EXIST %RENVOLIN_AGENT_HOME%\\bin\\agentoptions.bat (",
			"call %RENVOLIN_AGENT_HOME%\\bin\\agentoptions.bat", "set SERVER_NAME=", ":LOOP", "if \"%1\" == \"\" goto ENDLOOP",
			"	if not \"%1\" == \"-c\" goto SKIP", "		shift", "		set SERVER_NAME=%1", "		goto ENDLOOP",
			"	:SKIP", "		shift", "		goto LOOP", ":ENDLOOP", "set SERVER_NAME_PROPERTY=",
			"if \"%SERVER_NAME%\" == \"\" goto END", "	set SERVER_NAME_PROPERTY=-Dacsera.server.name=%SERVER_NAME%",
			":END", ")",
			"set JAVA_OPTS=%ACS_OPTIONS% %SERVER_NAME_PROPERTY%",

			// Java agent options
			"if EXIST %RENVOLIN_AGENT_HOME%\\bin\\javaoptions.bat (",
			"	call %RENVOLIN_AGENT_HOME%\\bin\\javaoptions.bat", ")",

			// Extend server classpath
			"set JBOSS_CLASSPATH=%EXT_POST_CLASSPATH%",
			// Renvolin markers
			"REM END Renvolin Agent install" };

	// Values for tags in Tomcat startup scripts
	private static final String TomcatAgentConfigSh[] = {
			// Renvolin markers
			"# BEGIN Renvolin Agent install", "# DO NOT MODIFY!", "# Use Renvolin Administration to remove",

			// Renvolin home
			"export RENVOLIN_AGENT_HOME=<AgentHome>",

			// Tomcat Java options
			"export JAVA_OPTS=",

			// Renvolin Java options
			"if [ -r \"${RENVOLIN_AGENT_HOME}/bin/agentoptions.sh\" ]", "then",
			". ${RENVOLIN_AGENT_HOME}/bin/agentoptions.sh",
			"export JAVA_OPTS=\"-Xbootclasspath/a:"
					+ "${RENVOLIN_AGENT_HOME}/lib/tomcataj.jar ${ACS_OPTIONS}\"", "fi",

			// JMX options
			"export JAVA_OPTS=\"${JAVA_OPTS} " + JMX_OPTIONS + "\"",

			// Other arbitrary java options
			"if [ -r \"${RENVOLIN_AGENT_HOME}/bin/javaoptions.sh\" ]", "then",
			"	. ${RENVOLIN_AGENT_HOME}/bin/javaoptions.sh", "fi",

			// Renvolin markers
			"# END Renvolin Agent install" };

	/**
	 * Batch variant of the Tomcat block. Like the shell variant it puts tomcataj.jar on the boot
	 * classpath when agentoptions.bat exists, then appends `ACS_OPTIONS` and `JMX_OPTIONS` to
	 * `JAVA_OPTS` and finally calls javaoptions.bat if present. Here `ACS_OPTIONS` is appended on
	 * the JMX line, outside the existence check.
	 */
	public static final String TomcatAgentConfigBat[] = {
			// Renvolin markers
			"REM BEGIN Renvolin Agent install", "REM DO NOT MODIFY!", "REM Use Renvolin Administration to remove",

			// Renvolin home
			"set RENVOLIN_AGENT_HOME=<AgentHome>", "call " + "\"%ACSERA_AGENT_HOME%\\bin\\"
					+ "cvtagenthome83.bat\" \"%RENVOLIN_AGENT_HOME%\"",

			// Tomcat Java options
			"set JAVA_OPTS=",

			// Renvolin Java options
			"if EXIST %RENVOLIN_AGENT_HOME%\\bin\\agentoptions.bat (",
			"call %RENVOLIN_AGENT_HOME%\\bin\\agentoptions.bat",
			"set JAVA_OPTS=-Xbootclasspath/a:%RENVOLIN_AGENT_HOME%\\lib\\tomcataj.jar", ")",

			// JMX options
			"set JAVA_OPTS=%JAVA_OPTS% %ACS_OPTIONS% " + JMX_OPTIONS,

			// Other arbitrary java options
			"if EXIST %RENVOLIN_AGENT_HOME%\\bin\\javaoptions.bat (",
			"	call %RENVOLIN_AGENT_HOME%\\bin\\javaoptions.bat", ")",
			// Renvolin markers
			"REM END Renvolin Agent install" };

	// Values for tags to be added to server's security policy file
	private static final String BEGIN_AGENT_SECURITY_POLICY_COMMENT = "// BEGIN Renvolin Agent Security Policy";
	/**
	 * The begin and end comment lines bracket every block written by `updateServerSecurityPolicy`.
	 * `removeFromServerSecurityPolicy` finds blocks by searching for these exact strings, so
	 * changing either one leaves older blocks unremovable.
	 */
	private static final String END_AGENT_SECURITY_POLICY_COMMENT = "// END Renvolin Agent Security Policy";
	// Tag to be replaced with agent root
	private static final String AGENT_DIR_MACRO = "AgentDir";
	/**
	 * Lines between the begin and end comments. `AGENT_DIR_MACRO` is replaced with the caller's
	 * agent directory, and the codeBase is relative to `${was.install.root}`. The trailing "/-" is
	 * Java policy syntax for every file under that lib directory, recursively. For example,
	 * agentDir "agent" yields `file:${was.install.root}/agent/lib/-`.
	 */
	private static final String agentSecurityPolicy[] = {
			// Renvolin markers
			"// DO NOT MODIFY!",
			"// Use Renvolin Administration to remove",

			"// Renvolin Java Agent classes",
			"grant codeBase \"file:${was.install.root}/" + AGENT_DIR_MACRO + "/lib/-\" {",
			"  permission java.security.AllPermission;", "};" };

	/**
	 * Reused buffer holder for the current read. It is created by `prepareFileForRead`, refilled
	 * by each `readNextFileBlock` call, and set to null at end of file or on a read error.
	 */
	FileBlock _fileBlock;
	/**
	 * Non-null exactly while a read is in progress; `prepareFileForRead` refuses to start a new
	 * read until it is back to null.
	 */
	InputStream _inputStream;
	/**
	 * Non-null while a write is in progress; `closeWriteFile` resets it so the next
	 * `prepareFileForWrite` can proceed.
	 */
	OutputStream _outputStream;
	/**
	 * The file being written. It is kept so `closeWriteFile` can stamp it with
	 * `_sourceLastModified` after the stream is closed.
	 */
	File _writeFile;
	long _sourceLastModified = 0;
	/**
	 * The statistics and config helpers are built on first request in `getServerData` and reused
	 * on later calls.
	 */
	private GCStats gcStats = null;
	private HeapStats heapStats = null;
	private OracleConfigData oracleConfigData = null;
	/**
	 * Shared by both ESB methods. It is replaced whenever the requested connection key differs
	 * from `_clientKey`.
	 */
	private ConsoleClient _client = null;
	/**
	 * Transient, so after deserialization the key is null. The next ESB call then always rebuilds
	 * `_client` instead of reusing the deserialized one.
	 */
	private transient String _clientKey = null;

	/**
	 * The EJB lifecycle callbacks here and below are empty; the instance holds no resources that
	 * need releasing on removal or passivation.
	 */
	public void ejbRemove() {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	/**
	 * Prints the parameter between two banner lines on standard output and returns it unchanged,
	 * so "abc" comes back as "abc".
	 */
	public String executeDeploy(String parameter)

	{

		System.out.println("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");

		System.out.println("Called executeDeploy(), parameter: " + parameter);

		System.out.println("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");

		return parameter;

	}

	/**
	 * Returns the agent info of the loaded Java agent. Loading of the
	 * AgentInfo class is isolated in this method, so a NoClassDefFoundError
	 * raised when the agent is not present is caught here.
	 * 
	 * @return the AgentInfo, or null if the agent classes are not available
	 */
	private AgentInfo getAgentInfo() {
		try {
			// Every agent accessor in this class goes through here and treats a null result as
			// "agent not loaded", returning null, -1 or doing nothing.
			return JavaAgent.getAgentInfo();
		} catch (NoClassDefFoundError e) {
			return null;
		}
	}

	/**
	 * Detection depends on the running container, not on the script's contents alone. WebLogic
	 * scripts are searched for the begin comment, Tomcat and JBoss for their whole marker arrays,
	 * and Oracle for the begin and end argument markers. WebSphere, and any unrecognised platform,
	 * always reports false.
	 */
	public boolean isAgentInScript(String commEnvFileName) throws IOException {

		// Syntax is taken from the file extension, so "startEnv.cmd" selects REM comments and the
		// batch arrays, while any other name selects shell syntax.
		ScriptSyntax syntax = new ScriptSyntax(commEnvFileName);

		String platform = getContainerPlatform();
		if (platform == null) {
			return false;
		}

		if (platform.equals(WEBLOGIC_PLATFORM)) {
			String fileContent = FileUtil.getFileContent(commEnvFileName);

			String beginAgentComment = generateBeginAgentComment(syntax);

			// Only the begin comment is checked, so a file containing the begin line without the
			// end line still counts as installed.
			return fileContent.indexOf(beginAgentComment) > -1;
		}
		if (platform.equals(TOMCAT_PLATFORM)) {
			String agentConfig[] = (syntax.isWindowsBatch()) ? TomcatAgentConfigBat : TomcatAgentConfigSh;

			return StartupScriptConfigurator.isAgentConfigInScript(commEnvFileName, agentConfig);
		}
		if (platform.equals(JBOSS_PLATFORM)) {
			String agentConfig[] = (syntax.isWindowsBatch()) ? JBossAgentConfigBat : JBossAgentConfigSh;

			return StartupScriptConfigurator.isAgentConfigInScript(commEnvFileName, agentConfig);
		}
		if (platform.equals(ORACLE_PLATFORM)) {
			String agentConfig[] = { BEGIN_RENVOLIN_ARG, END_RENVOLIN_ARG };

			return OracleAgentConfigurator.isAgentConfigInScript(commEnvFileName, agentConfig);
		}
		// Reached for WebSphere, which has no startup-script handling here.
		return false;
	}

	/**
	 * Precondition: `isAgentInScript` must report the agent as present, otherwise this throws.
	 * Before editing, the script is copied to its acs_rollback file, overwriting any older
	 * rollback, so that file always holds the state just before this removal. WebLogic blocks are
	 * cut out directly; other platforms delegate to a configurator that writes an acs_commit work
	 * file, which is then copied over the script.
	 */
	public void removeAgentFromStartup(String commEnvFileName) throws IOException {

		if (!isAgentInScript(commEnvFileName)) {
			throw new IllegalStateException("Agent is NOT installed in file " + "\"" + commEnvFileName + "\"");
		}

		File commEnvFile = new File(commEnvFileName);

		File commEnvRollbackFile = FileUtil.createFileObjAppendExt(commEnvFile, "acs_rollback");

		// An older rollback is deleted first so the copy below starts from a fresh target and
		// reflects the current script.
		if (commEnvRollbackFile.exists()) {
			commEnvRollbackFile.delete();
		}

		FileUtil.copyFile(commEnvFile, commEnvRollbackFile);

		ScriptSyntax syntax = new ScriptSyntax(commEnvFileName);

		// Cannot be null here: `isAgentInScript` returns false for a null platform, which would
		// already have thrown above.
		String platform = getContainerPlatform();

		if (platform.equals(WEBLOGIC_PLATFORM)) {
			String fileContent = FileUtil.getFileContent(commEnvFileName);

			String beginAgentComment = generateBeginAgentComment(syntax);
			String endAgentComment = generateEndAgentComment(syntax);

			// The begin marker must exist, the end marker must exist, and the end must not come
			// before the begin. Each violation throws before the file is touched, though the
			// rollback copy has already been made.
			int beginAgentStartIndex = fileContent.indexOf(beginAgentComment);
			if (beginAgentStartIndex < 0) {
				throw new IllegalStateException("Could not find" + " " + "\"" + beginAgentComment + "\"");
			}

			int endAgentStartIndex = fileContent.indexOf(endAgentComment);
			if (endAgentStartIndex < 0) {
				throw new IllegalStateException("Could not find" + " " + "\"" + endAgentComment + "\"");
			}
			if (endAgentStartIndex < beginAgentStartIndex) {
				throw new IllegalStateException("Found" + " " + "\"" + endAgentComment + "\"" + " before " + "\"" + beginAgentComment
						+ "\"");
			}

			// Index just past the end marker, so the marker text itself is removed along with the
			// block.
			int endAgentEndIndex = endAgentStartIndex + endAgentComment.length();

			String beforeAgentContent = fileContent.substring(0, beginAgentStartIndex);
			// The install block starts with a line separator of its own. When the text before the
			// marker ends in two separators, one is dropped to undo that blank line. For example,
			// "X\n\n" + block becomes "X\n".
			if (beforeAgentContent.endsWith(syntax.lineSeparator + syntax.lineSeparator)) {
				int newBeginAgentStartIndex = beforeAgentContent.length() - syntax.lineSeparator.length();
				beforeAgentContent = beforeAgentContent.substring(0, newBeginAgentStartIndex);
			}

			String afterAgentContent = fileContent.substring(endAgentEndIndex);
			// The generated block ends with a line separator after the end comment; dropping one
			// here keeps the following line from being left with an extra blank line in front of
			// it.
			if (afterAgentContent.startsWith(syntax.lineSeparator)) {
				afterAgentContent = afterAgentContent.substring(syntax.lineSeparator.length());
			}

			String newFileContent = beforeAgentContent + afterAgentContent;

			FileUtil.setFileContent(commEnvFileName, newFileContent);

		} else if (platform.equals(TOMCAT_PLATFORM)) {
			String agentConfig[] = (syntax.isWindowsBatch()) ? TomcatAgentConfigBat : TomcatAgentConfigSh;

			// The configurator writes the edited script to "<script>.acs_commit" rather than
			// editing in place.
			StartupScriptConfigurator.removeAgentConfig(commEnvFileName,
					commEnvFileName + '.' + "acs_commit", agentConfig);

			// Only when that work file exists is it copied over the script and deleted. If the
			// configurator produced nothing, the script stays as it was.
			File commitScript = FileUtil.createFileObjAppendExt(commEnvFile, "acs_commit");
			if (commitScript.exists()) {
				FileUtil.copyFile(commitScript, commEnvFile);
				commitScript.delete();
			}

		} else if (platform.equals(JBOSS_PLATFORM)) {
			String agentConfig[] = (syntax.isWindowsBatch()) ? JBossAgentConfigBat : JBossAgentConfigSh;

			StartupScriptConfigurator.removeAgentConfig(commEnvFileName,
					commEnvFileName + '.' + "acs_commit", agentConfig);

			File commitScript = FileUtil.createFileObjAppendExt(commEnvFile, "acs_commit");
			if (commitScript.exists()) {
				FileUtil.copyFile(commitScript, commEnvFile);
				commitScript.delete();
			}

		} else if (platform.equals(ORACLE_PLATFORM)) {
			// Oracle removal needs no marker array; the configurator is given only the source and
			// work file names.
			OracleAgentConfigurator.removeAgentConfig(commEnvFileName,
					commEnvFileName + '.' + "acs_commit");

			File commitScript = FileUtil.createFileObjAppendExt(commEnvFile, "acs_commit");
			if (commitScript.exists()) {
				FileUtil.copyFile(commitScript, commEnvFile);
				commitScript.delete();
			}
		}

	}

	/**
	 *
	 * This method installs the agent configuration into the server startup
	 * script. Call this method on the target Server
	 *
	 * @param commEnvFileName
	 *            The startup script to modify
	 * @param agentHome
	 *            The agent home directory
	 * @throws IOException
	 */

	public void putAgentInScript(String commEnvFileName, String agentHome)
			throws IOException {

		// Precondition: the agent must not already be detected in the script. Repeated installs
		// therefore throw instead of adding a second block.
		if (isAgentInScript(commEnvFileName)) {
			throw new IllegalStateException("Agent is already installed in file " + "\"" + commEnvFileName + "\"");
		}

		// Needed because `isAgentInScript` returns false for an undetected platform, which would
		// otherwise let installation proceed with a null platform.
		if (getContainerPlatform() == null) {
			throw new IllegalStateException("Could not detect the container platform");
		}

		File commEnvFile = new File(commEnvFileName);

		// The beforeRenvolin copy is made only when it does not already exist, so it keeps the
		// script as it was before the very first install across any number of later install and
		// remove cycles.
		File commEnvOrigFile = FileUtil.createFileObjAppendExt(commEnvFile, "beforeRenvolin");
		if (!commEnvOrigFile.exists())
		{
			FileUtil.copyFile(commEnvFile, commEnvOrigFile);
		}
		
		// Unlike the original copy, the rollback copy is refreshed on every install and holds the
		// script as it was just before this change.
		File commEnvRollbackFile = FileUtil.createFileObjAppendExt(commEnvFile, "acs_rollback");

		if (commEnvRollbackFile.exists()) {
			commEnvRollbackFile.delete();
		}

		FileUtil.copyFile(commEnvFile, commEnvRollbackFile);

		ScriptSyntax syntax = new ScriptSyntax(commEnvFileName);

		String platform = getContainerPlatform();

		// WebLogic gets a generated block appended to the end of the script; the other platforms
		// go through the configurator's work-file-and-copy sequence.
		if (platform.equals(WEBLOGIC_PLATFORM)) {
			String agentOptionsCall = generateAgentOptionsCall(syntax, agentHome);
			FileUtil.appendFileContent(commEnvFileName, agentOptionsCall);
		} else if (platform.equals(TOMCAT_PLATFORM)) {
			String agentConfig[] = (syntax.isWindowsBatch()) ? TomcatAgentConfigBat : TomcatAgentConfigSh;

			StartupScriptConfigurator.addAgentConfig(commEnvFileName,
					commEnvFileName + '.' + "acs_commit", agentHome, agentConfig);

			File commitScript = FileUtil.createFileObjAppendExt(commEnvFile, "acs_commit");
			if (commitScript.exists()) {
				FileUtil.copyFile(commitScript, commEnvFile);
				commitScript.delete();
			}

		} else if (platform.equals(JBOSS_PLATFORM)) {
			String agentConfig[] = (syntax.isWindowsBatch()) ? JBossAgentConfigBat : JBossAgentConfigSh;

			StartupScriptConfigurator.addAgentConfig(commEnvFileName,
					commEnvFileName + '.' + "acs_commit", agentHome, agentConfig);

			File commitScript = FileUtil.createFileObjAppendExt(commEnvFile, "acs_commit");
			if (commitScript.exists()) {
				FileUtil.copyFile(commitScript, commEnvFile);
				commitScript.delete();
			}

		} else if (platform.equals(ORACLE_PLATFORM)) {
			// Get servername
			String serverName = System.getProperty("oracle.oc4j.instancename");
			// Both jars live under agentHome/lib. For agentHome "/opt/agent" on Unix, this is
			// "/opt/agent/lib/jagent1.4.2_05.jar".
			String agentJar = agentHome + File.separator + "lib" + File.separator + "jagent1.4.2_05.jar";
			String hooksJar = agentHome + File.separator + "lib" + File.separator + "oracleaj.jar";

			// The three JVM options passed to the Oracle configurator: both jars prepended to the
			// boot classpath (joined with ';'), the agent properties file under agentHome/config,
			// and a server-name property. When the oc4j instance name property is unset, the
			// server name is "default".
			String agentConfig[] = {
					// Bootstrap hook
					"-Xbootclasspath/p:" + agentJar + ";" + hooksJar,
					// Configuration file
					"-Dacsera.config=" + agentHome + File.separator + "config" + File.separator + "OracleJAgent.properties",
					// Servername
					"-Dacsera.server.name=" + (serverName == null ? "default" : serverName) };

			OracleAgentConfigurator.addAgentConfig(commEnvFileName,
					commEnvFileName + '.' + "acs_commit", agentHome, agentConfig);

			File commitScript = FileUtil.createFileObjAppendExt(commEnvFile, "acs_commit");
			if (commitScript.exists()) {
				FileUtil.copyFile(commitScript, commEnvFile);
				commitScript.delete();
			}

		}

	}

	/**
	 * Updates the server security policy file to grant the Renvolin agent all
	 * security permissions.
	 */
	public void updateServerSecurityPolicy(String policyFilePath, String agentDir) throws IOException {

		// Creates the one-time beforeRenvolin copy and refreshes the rollback copy, strips any
		// existing agent blocks, then appends one new block. Calling it repeatedly therefore
		// leaves exactly one block, pointing at the latest agentDir.
		File policyFile = new File(policyFilePath);

		File origPolicyFile = FileUtil.createFileObjAppendExt(policyFile, "beforeRenvolin");
		if (!origPolicyFile.exists())
		{
			FileUtil.copyFile(policyFile, origPolicyFile);
		}
		
		File rollbackPolicyFile = FileUtil.createFileObjAppendExt(policyFile, "acs_rollback");

		if (rollbackPolicyFile.exists()) {
			rollbackPolicyFile.delete();
		}

		FileUtil.copyFile(policyFile, rollbackPolicyFile);

		// This call also refreshes the rollback file. Since the policy file is still unchanged at
		// this point, the rollback still holds the pre-update content.
		removeFromServerSecurityPolicy(policyFilePath);

		StringBuffer agentPolicyEntry = new StringBuffer();

		// Renvolin comment
		agentPolicyEntry.append(BEGIN_AGENT_SECURITY_POLICY_COMMENT);
		agentPolicyEntry.append('\n');

		// Each template line has `AGENT_DIR_MACRO` substituted and gets a '\n' terminator,
		// regardless of platform line separators.
		for (int i = 0; i < agentSecurityPolicy.length; i++) {

			String line = StringHelper.replaceAll(agentSecurityPolicy[i], AGENT_DIR_MACRO, agentDir);
			agentPolicyEntry.append(line);
			agentPolicyEntry.append('\n');
		}

		// Renvolin comment
		agentPolicyEntry.append(END_AGENT_SECURITY_POLICY_COMMENT);
		agentPolicyEntry.append('\n');

		// The block is appended at the end of the file, after any existing content.
		FileUtil.appendFileContent(policyFilePath, agentPolicyEntry.toString());

	}

	/**
	 * Removes all Renvolin agent entries from the server security policy file.
	 */
	public void removeFromServerSecurityPolicy(String policyFilePath) throws IOException {

		// Refreshes the rollback copy, then strips every well-ordered begin/end block. The file is
		// rewritten only if at least one block was found.
		File policyFile = new File(policyFilePath);

		File rollbackPolicyFile = FileUtil.createFileObjAppendExt(policyFile, "acs_rollback");

		if (rollbackPolicyFile.exists()) {
			rollbackPolicyFile.delete();
		}

		FileUtil.copyFile(policyFile, rollbackPolicyFile);

		String policyFileContent = FileUtil.getFileContent(policyFilePath);

		boolean done = false;
		boolean updated = false;

		String newPolicyFileContent = policyFileContent;

		// Each pass removes the first begin marker through the first end marker. The loop stops
		// when either marker is missing or the first end comes before the first begin; in that
		// last case any remaining blocks stay in place.
		do {
			int beginAgentStartIndex = newPolicyFileContent.indexOf(BEGIN_AGENT_SECURITY_POLICY_COMMENT);

			int endAgentStartIndex = newPolicyFileContent.indexOf(END_AGENT_SECURITY_POLICY_COMMENT);

			if (beginAgentStartIndex != -1 && endAgentStartIndex != -1 && beginAgentStartIndex < endAgentStartIndex) {

				int endAgentEndIndex = endAgentStartIndex + END_AGENT_SECURITY_POLICY_COMMENT.length();

				String beforeAgentContent = newPolicyFileContent.substring(0, beginAgentStartIndex);

				String afterAgentContent = newPolicyFileContent.substring(endAgentEndIndex);

				newPolicyFileContent = beforeAgentContent + afterAgentContent;

				// Only the end of the content is trimmed, down to a single trailing '\n'. For
				// example, "a\n" + block + "\n" leaves "a\n\n", which becomes "a\n". Blank lines
				// left in the middle of the file are not touched.
				while (newPolicyFileContent.endsWith("\n\n")) {
					newPolicyFileContent = newPolicyFileContent.substring(0, newPolicyFileContent.length() - 1);
				}

				updated = true;
			} else {
				done = true;
			}

		} while (!done);

		// Skipping the write when nothing was removed leaves the file untouched, including its
		// modification time.
		if (updated) {
			FileUtil.setFileContent(policyFilePath, newPolicyFileContent);
		}
	}

	/**
	 * Get Oracle BPEL Domain IDs.
	 */
	public String[] getOracleBPELDomainIDs(String password, Properties context) {
		// Authenticates with the password and context properties, then returns one domain ID per
		// domain status, in the server's order. Any failure surfaces as an unchecked
		// `RuntimeException` wrapping the cause.
		try {
			ServerAuth auth = ServerAuthFactory.authenticate(password, null, context);
			Server server = new Server(auth);
			BPELDomainStatus[] domainStatus = server.getAllDomainStatus();
			String[] domainIDs = new String[domainStatus.length];
			for (int i = 0; i < domainStatus.length; i++) {
				domainIDs[i] = domainStatus[i].getDomainId();
			}
			return domainIDs;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Builds one `OracleBPELProcessData` per process handle the locator lists, in list order.
	 * Failures while listing or reading IDs abort the whole call as a `RuntimeException`.
	 */
	public OracleBPELProcessData[] getOracleBPELProcessData(String domainID, String password, Properties context) {
		try {
			Locator locator = new Locator(domainID, password, context);

			IBPELProcessHandle[] processHandle = locator.listProcesses();

			OracleBPELProcessData[] processData = new OracleBPELProcessData[processHandle.length];
			for (int i = 0; i < processHandle.length; i++) {
				String processID = processHandle[i].getProcessId().getProcessId();

				String processGUID = processHandle[i].getProcessId().getProcessGUID();
				String revisionTag = processHandle[i].getProcessId().getRevisionTag();

				String soapLocation = processHandle[i].getSOAPLocation();
				// Defaults kept when the suitcase or metadata lookup below fails: deploy time 0,
				// suitcase ID and descriptor null.
				long deployTime = 0;
				String suitcaseID = null;
				String descriptor = null;
				StringWriter sw = new StringWriter();
				// Each process has its own try, so one unreadable suitcase does not abort the
				// listing. Values assigned before a failing step are kept. If the suitcase loads
				// but the deploy timestamp fails, the suitcase ID is set while the descriptor
				// stays null.
				try {
					suitcaseID = processSuitcase(processHandle[i], sw);

					deployTime = processHandle[i].getMetaData().getDeployTimestamp();
					descriptor = sw.toString();

				} catch (Throwable t) {
					// ignore this exception -- suitcase will be null.
				}
				processData[i] = new OracleBPELProcessData(processID, processGUID, revisionTag, suitcaseID,
						descriptor, soapLocation, deployTime);
			}
			return processData;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Serializes the suitcase descriptor as XML into the caller's writer, which the caller then
	 * reads as text, and returns the suitcase ID.
	 */
	private String processSuitcase(IBPELProcessHandle handle, StringWriter sw) throws Throwable {
		ProcessDescriptor pd = handle.getDescriptor();

		String suitcaseID = pd.getSuitcaseDescriptor().getId();
		pd.getSuitcaseDescriptor().serialize(new PrintWriter(sw), new XMLConfigSerializationContext());
		return suitcaseID;
	}

	/**
	 * Returns the process model for one process revision, or null when the lookup returns no
	 * handle.
	 */
	public String getOracleBPELProcessModelXML(String domainID, String processID, String revisionTag, String password,
			Properties context) {
		try {
			Locator locator = new Locator(domainID, password, context);

			IBPELProcessHandle processHandle = locator.lookupProcess(processID, revisionTag);

			if (processHandle == null) {
				return null;
			} else {

				return processHandle.getProcessModel();
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public Map getOracleBPELInstance(String domainID, String instanceID, String password, Properties context) {
		try {
			Locator locator = new Locator(domainID, password, context);

			// The instance is addressed by a reference ID built from the domain and instance IDs,
			// not by the raw instance ID.
			String referenceID = ReferenceId.getReferenceId(domainID, instanceID);

			IInstanceHandle instanceHandle = locator.lookupInstance(referenceID);

			return getInstanceAsMap(instanceHandle);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Finds the root ID of the given instance, then lists every instance sharing that root through
	 * a bound `root_id` parameter. The list therefore contains the root and its related instances,
	 * including the starting one, as maps.
	 */
	public List getOracleBPELInstanceTree(String domainID, String instanceID, String password, Properties context) {
		try {
			List instances = new ArrayList();

			Locator locator = new Locator(domainID, password, context);

			String referenceID = ReferenceId.getReferenceId(domainID, instanceID);

			IInstanceHandle instanceHandle = locator.lookupInstance(referenceID);

			String rootID = instanceHandle.getRootId();

			WhereCondition cond = new WhereCondition("root_id = ?");
			cond.setString(1, rootID);

			IInstanceHandle[] instanceHandles = locator.listInstances(cond);

			for (int i = 0; i < instanceHandles.length; i++) {
				Map instance = getInstanceAsMap(instanceHandles[i]);
				if (instance != null) {
					instances.add(instance);
				}
			}

			return instances;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Returns instances matching the fixed state filter whose age in milliseconds exceeds
	 * threshold. For example, with threshold 60000, an instance created 90000 ms before
	 * `currentTime` is included, while one created 30000 ms before is not. Each map gets a
	 * "query_time" entry holding `currentTime` as a string.
	 */
	public List getOracleBPELIncompleteInstances(String domainID, long threshold, String password, Properties context) {
		try {
			// Taken once before querying, so every instance is aged against the same reference
			// time and carries the same `query_time`.
			long currentTime = System.currentTimeMillis();

			Locator locator = new Locator(domainID, password, context);

			WhereCondition cond = new WhereCondition("ci_state in (3,1,2)");

			IInstanceHandle[] instances = locator.listInstances(cond);

			List instanceList = new ArrayList();
			for (int i = 0; i < instances.length; i++) {
				Date cdate = instances[i].getCreationDate();
				if (currentTime - cdate.getTime() > threshold) {
					Map instanceMap = getInstanceAsMap(instances[i]);
					instanceMap.put("query_time", String.valueOf(currentTime));
					instanceList.add(instanceMap);
				}
			}
			return instanceList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Perform the specified action on the ESB Console within the same JVM.
	 * 
	 * @param host
	 *            The console host
	 * @param portNo
	 *            The console port
	 * @param username
	 *            The username
	 * @param password
	 *            The password
	 * @param props
	 *            Additional properties
	 * @param performAction
	 *            The action we want to perform
	 * @param esbPlatform
	 *            Value for the ESB_PLATFORM system property, if not null
	 */
	public String getOracleESBPerformAction(String host, int portNo, String username, String password, HashMap props,
			String performAction, String esbPlatform) {

		try {
			// The key includes a "plain:" prefix, host, port and user but not the password. A
			// changed password for the same user reuses the cached client, and switching to the
			// secure method always rebuilds because its prefix differs.
			String clientKey = "plain:" + host + ":" + portNo + ":" + username;
			if (_client == null || !clientKey.equals(_clientKey))
			{
				if (esbPlatform != null) {
					// `ESB_PLATFORM` is set only when a new client is being built. A cached client
					// ignores a changed `esbPlatform`.
					System.setProperty("ESB_PLATFORM", esbPlatform);
				}

				_client = ConsoleClientFactory.getConsoleClient(host, portNo, username, password);
				_clientKey = clientKey;
			}

			String data = _client.perform(performAction, props);

			// A response containing the console's login form triggers building a fresh client and
			// retrying the action once. If the retry also returns the login page, that page is
			// returned as the result.
			if (data != null && data
					.indexOf("<form name=\"login\" method=\"post\" action=\"j_security_check\">") != -1) {
				_client = ConsoleClientFactory.getConsoleClient(host, portNo, username, password);
				data = _client.perform(performAction, props);
			}
			return data;

		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}

	}

	/**
	 * Perform the specified action on the Secure ESB Console within the same
	 * JVM.
	 * 
	 * @param host
	 *            The console host
	 * @param portNo
	 *            The console port
	 * @param username
	 *            The username
	 * @param password
	 *            The password
	 * @param props
	 *            Additional properties
	 * @param performAction
	 *            The action we want to perform
	 * @param esbPlatform
	 *            Value for the ESB_PLATFORM system property, if not null
	 */
	public String getOracleSecureESBPerformAction(String host, int portNo, String username, String password,
			HashMap props, String performAction, String esbPlatform) {
		try {
			// Same caching and retry flow as the plain variant, with a "secure:" key prefix and
			// the secured client factory.
			String clientKey = "secure:" + host + ":" + portNo + ":" + username;
			if (_client == null || !clientKey.equals(_clientKey))
			{
				if (esbPlatform != null) {
					System.setProperty("ESB_PLATFORM", esbPlatform);
				}

				_client = ConsoleClientFactory.getSecuredConsoleClient(host, portNo, username, password);
				_clientKey = clientKey;
			}

			String data = _client.perform(performAction, props);

			if (data != null && data
					.indexOf("<form name=\"login\" method=\"post\" action=\"j_security_check\">") != -1) {
				_client = ConsoleClientFactory.getSecuredConsoleClient(host, portNo, username, password);
				data = _client.perform(performAction, props);
			}
			return data;

		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}

	}

	/**
	 * Lists the SCA composites with their components, services and references.
	 */
	public OracleSCAComposite[] getSCAComposites(String url, String username, String password) {
		// Connects through JNDI using the WebLogic initial context factory and the given URL and
		// credentials. It then maps each composite, with its components, services and references,
		// into result objects in the locator's order.
		try {
			Hashtable props = new Hashtable();
			props.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
			props.put(Context.PROVIDER_URL, url);
			props.put(Context.SECURITY_PRINCIPAL, username);
			props.put(Context.SECURITY_CREDENTIALS, password);
			oracle.soa.management.facade.Locator loc = LocatorFactory.createLocator(props);
			CompositeFilter filter = new CompositeFilter();
			List composites = loc.getComposites(filter);
			int cs_num = composites.size();
			OracleSCAComposite[] scaComposites = new OracleSCAComposite[cs_num];
			for (int i = 0; i < cs_num; i++) {
				Composite cs = (Composite) (composites.get(i));
				String compositeName = cs.getCompositeDN().getCompositeName();
				String domainName = cs.getCompositeDN().getDomainName();
				String revision = cs.getCompositeDN().getRevision();
				scaComposites[i] = new OracleSCAComposite(compositeName, domainName, revision);
				List components = cs.getComponents();
				// Components are sorted by implementation type; only "bpel", "mediator",
				// "decision" and "workflow" are recorded, and other types are skipped. BPEL and
				// mediator components are cast to their implementation classes to reach the model
				// and wiring details.
				for (int j = 0; j < components.size(); j++) {
					Component component = (Component) components.get(j);
					String implementationType = component.getImplementationType();
					String componentName = component.getName();
					if ("bpel".equals(implementationType)) {
						BPELComponentImpl bpel = (BPELComponentImpl) component;
						String model = bpel.getModel();
						OracleSCAComponentBPEL oracleSCAComponentBPEL = new OracleSCAComponentBPEL(
								componentName, model);
						scaComposites[i].setBpelComponent(oracleSCAComponentBPEL);
					}
					if ("mediator".equals(implementationType)) {
						MediatorComponentImpl med = ((MediatorComponentImpl) component);
						String name = med.getName();
						List operations = med.getOperations();
						String[] wiredRef = med.getWiredReferences();
						String[] wiredTargets = med.getWiredTargets();
						OracleSCAComponentMediator oracleSCAComponentMediator = new OracleSCAComponentMediator(
								name, operations, wiredRef, wiredTargets);
						scaComposites[i].setMediatorComponent(oracleSCAComponentMediator);
					}
					if ("decision".equals(implementationType)) {
						OracleSCAComponentDecision oracleSCAComponentDecision = new OracleSCAComponentDecision(
								componentName);
						scaComposites[i].setDecisionComponent(oracleSCAComponentDecision);
					}
					if ("workflow".equals(implementationType)) {
						OracleSCAComponentWorkflow oracleSCAComponentWorkflow = new OracleSCAComponentWorkflow(
								componentName);
						scaComposites[i].setWorkflowComponent(oracleSCAComponentWorkflow);
					}
				}

				List services = cs.getServices();
				int len_s = services.size();
				for (int h = 0; h < len_s; h++) {
					Service svc = (Service) services.get(h);
					String serviceName = svc.getName();
					String wsdlUrl = svc.getWSDLURL();
					List bindings = svc.getBindings();
					String bindingType = null;
					// Only the last binding's type survives the loop. A service with no bindings
					// is recorded with a null binding type.
					for (int k = 0; k < bindings.size(); k++) {
						Binding bd = (Binding) (bindings.get(k));
						bindingType = bd.getType();
					}
					scaComposites[i].setBindingService(new OracleSCABindingService(
							serviceName, wsdlUrl, bindingType));
				}

				List references = cs.getReferences();
				int len = references.size();
				for (int m = 0; m < len; m++) {
					Reference ref = (Reference) references.get(m);
					String refName = ref.getName();
					List bindings = ref.getBindings();
					String bindingType = null;
					// Same rule as for services: the last binding's type wins, and it is null when
					// there are none.
					for (int k = 0; k < bindings.size(); k++) {
						Binding bd = (Binding) (bindings.get(k));
						bindingType = bd.getType();
					}
					scaComposites[i].setBindingReference(new OracleSCABindingReference(
							refName, bindingType));
				}

			}
			return scaComposites;

		} catch (Exception ex) {
			throw new RuntimeException(ex);

		}

	}

	/**
	 * Flattens an instance handle into a map. Key and ID fields are copied as returned, creation
	 * and modify dates stay `Date` objects, and state and priority are converted to strings. A
	 * null handle yields null, which the tree listing skips.
	 */
	private Map getInstanceAsMap(IInstanceHandle instanceHandle) throws ServerException {
		if (instanceHandle == null) {
			return null;
		}

		Map instance = new HashMap();

		ReferenceId refId = instanceHandle.getReferenceId();

		instance.put("cikey", refId.getKey());
		instance.put("domain_id", refId.getDomainId());
		instance.put("process_id", refId.getProcessId());
		instance.put("revision_tag", refId.getRevisionTag());
		instance.put("conversation_id", instanceHandle.getConversationId());
		instance.put("title", instanceHandle.getTitle());
		instance.put("root_id", instanceHandle.getRootId());
		instance.put("parent_id", instanceHandle.getParentId());
		instance.put("status", instanceHandle.getStatus());
		instance.put("creation_date", instanceHandle.getCreationDate());
		instance.put("modify_date", instanceHandle.getModifyDate());
		instance.put("state", String.valueOf(instanceHandle.getState()));
		instance.put("priority", String.valueOf(instanceHandle.getPriority()));

		return instance;
	}

	/**
	 * Never throws for request failures; they are recorded as the response's error message
	 * instead. A null error message after the call means the body was read fully.
	 */
	public HttpResponse getHttpResponse(String urlString) {
		HttpResponse response = new HttpResponse(urlString);

		HttpURLConnection connection = null;
		BufferedReader in = null;
		try {
			URL url = new URL(urlString);

			// Get the HTML response; use a BufferedReader to reduce
			// the number of calls made to the readLine method of the
			// InputStreamReader class
			StringBuffer buf = new StringBuffer();

			connection = (HttpURLConnection) url.openConnection();
			// Asking for the response code opens the connection. The code, message, type and
			// encoding are stored before the body is read, so they survive a body read failure.
			response.setResponseCode(connection.getResponseCode());
			response.setResponseMessage(connection.getResponseMessage());
			response.setContentType(connection.getContentType());
			response.setContentEncoding(connection.getContentEncoding());

			String str = "";
			in = new BufferedReader(new InputStreamReader(connection.getInputStream()));

			// `readLine` strips line terminators and each line is re-terminated with "\n", so a
			// body "a\r\nb" is stored as "a\nb\n".
			while ((str = in.readLine()) != null) {
				buf.append(str);
				buf.append("\n");
			}
			response.setBody(buf.toString());
			response.setErrorMessage(null);

		} catch (Exception ex) {
			String errorMsg = ex.getMessage();
			// A null exception message becomes "", so any failure leaves a non-null error message.
			response.setErrorMessage((errorMsg != null) ? errorMsg : "");
		} finally {
			// The reader and connection are released whether or not the read succeeded.
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					// ignore
				}
			}
			if (connection != null) {
				connection.disconnect();
			}
		}
		return response;

	}

	public boolean isAgentLoaded() {
		return getAgentInfo() != null;
	}

	/**
	 * Silently does nothing when the agent classes are not loaded.
	 */
	public void setAgentIDs(Map idMap) {
		AgentInfo agentInfo = getAgentInfo();
		if (agentInfo != null) {
			agentInfo.setConfigIDs(idMap);
		}
	}

	public Map getAgentIDs() {
		AgentInfo agentInfo = getAgentInfo();
		return agentInfo != null ? agentInfo.getConfigIDs() : null;
	}

	public void setAgentProperties(Map propMap) {
		AgentInfo agentInfo = getAgentInfo();
		if (agentInfo != null) {
			getAgentInfo().setProperties(propMap);
		}
	}

	public Map getAgentProperties() {
		AgentInfo agentInfo = getAgentInfo();
		return agentInfo != null ? agentInfo.getProperties() : null;
	}

	public ServiceStatus getAgentStatus() {
		AgentInfo agentInfo = getAgentInfo();
		return agentInfo != null ? agentInfo.getStatus() : null;
	}

	/**
	 * Reports a fixed protocol version "1" / "0" and the deployer build ID. On WebSphere it adds
	 * the server name and, when it can be read from the install root, the IBM JDK specific
	 * version.
	 */
	public Map getProperties() {
		Map propMap = new HashMap();

		propMap.put("majorVersion", "1");
		propMap.put("minorVersion", "0");

		Version version = Version.getInstance();

		String deployerBuildID = version.toString();

		propMap.put("DeployerBuildID", deployerBuildID);

		// `NoClassDefFoundError` is caught because the WebSphere helper may need classes that are
		// missing on other containers. The result then holds only the version entries.
		try {
			if (WebSphereJMXHelper.isWebSphereAppServer()) {
				propMap.put("appServerName", WebSphereJMXHelper.getLocalServerName());

				// A failure reading the JDK version is ignored, so the server name is still
				// reported without it.
				try {
					String wasHome = System.getProperty(WEBSPHERE_HOME_PROPERTY);
					if (wasHome != null) {
						IBMJDKSpecificVersion jdkVersion = new IBMJDKSpecificVersion(wasHome);
						String versionStr = jdkVersion.getSpecificVersion();

						if (versionStr != null) {
							propMap.put("JDKSpecificVersion", versionStr);
						}
					}
				} catch (Exception e) {
					// ignore
				}
			}
		} catch (NoClassDefFoundError e) {
		}

		return propMap;
	}

	public Properties getSystemProperties() {
		Properties props = new Properties();

		// Entries are copied into a new `Properties` object, so changes the caller makes to the
		// result do not alter the JVM's system properties.
		props.putAll(System.getProperties());

		return props;
	}

	public String getFileSeparator() {
		return File.separator;
	}

	/**
	 * Returns recursive description of directory or file.
	 * 
	 * @param fileName
	 *            file or directory
	 * @return FileDesc
	 * @throws IOException
	 *             if the file does not exist
	 */
	public FileDescIF getFileDesc(String fileName) throws IOException {
		return getFileDesc(fileName, true);
	}

	/**
	 * Returns description of directory or file.
	 * 
	 * @param fileName
	 *            file or directory
	 * @param recursive
	 *            whether to describe the content of directories
	 * @return FileDesc
	 * @throws IOException
	 *             if the file does not exist
	 */
	public FileDescIF getFileDesc(String fileName, boolean recursive) throws IOException {
		// A missing path throws `IOException` rather than returning an empty description.
		File file = new File(fileName);
		if (file.exists()) {
			return new FileDesc(file, recursive);
		} else {
			throw new IOException("Remote file " + fileName + " does not exist.");
		}
	}

	/**
	 * Returns description of directory or file with digest.
	 * 
	 * @param fileName
	 *            file or directory
	 * @param excludePatterns
	 *            List of exclude patterns
	 * @return FileDesc
	 * @throws IOException
	 */
	public FileDescIF getFileDescWithHash(String fileName, List excludePatterns) throws IOException {
		// The filter has an empty include list and the caller's exclude patterns, and both flags
		// are true, so content is described recursively with digests.
		File file = new File(fileName);
		if (file.exists()) {
			// get content and digest
			return new FileDesc(file, true, true, new SimpleFilenameFilter(Collections.EMPTY_LIST, excludePatterns));
		} else {
			throw new IOException("Remote file " + fileName + " does not exist.");
		}
	}

	/**
	 * Get MD5 hash of a file or directory.
	 * 
	 * @param fileName
	 *            name of file or directory to compute hash for
	 * @return String with checksum in hex.
	 */
	public String getFileHash(String fileName) throws RemoteException, IOException {
		return getFileHash(fileName, Collections.EMPTY_LIST);
	}

	/**
	 * Get MD5 hash of a file or directory using exclusion patterns to filter
	 * files within directory.
	 * 
	 * @param fileName
	 *            name of file or directory to compute hash for
	 * @param excludePatterns
	 *            List of exclude patterns
	 * @return String with checksum in hex.
	 */
	public String getFileHash(String fileName, List excludePatterns) throws RemoteException, IOException {
		// Directories are digested as a whole through the exclude filter; plain files are digested
		// directly. A path that is neither, such as one that does not exist, throws
		// `IllegalArgumentException`. A JVM without MD5 is reported as a `RemoteException`.
		try {
			File file = new File(fileName);
			if (file.isDirectory()) {
				return FileUtil.getMessageDigestForDirInHex(file, "MD5",
						new SimpleFilenameFilter(Collections.EMPTY_LIST, excludePatterns));
			} else if (file.isFile()) {
				return FileUtil.getMessageDigestForFileInHex(file, "MD5");
			} else {
				throw new IllegalArgumentException(
						"Cannot compute file hash for file type that is not file or directory");
			}
		} catch (NoSuchAlgorithmException e) {
			throw new RemoteException("Remote server does not support digest type: " + "MD5");
		}
	}

	/**
	 * Called in order to read a new remote file this resets state.
	 */
	public void prepareFileForRead(String fileName, int maxBufferSize) throws IOException {

		// Only one read may be open at a time: `_inputStream` stays non-null until
		// `readNextFileBlock` reaches the end or fails.
		if (_inputStream != null) {
			throw new IllegalStateException("Attempt to prepare file for " + "read before previous file is completely read");
		}

		File inputFile = new File(fileName);
		if (!inputFile.exists()) {
			throw new IllegalStateException("File " + fileName
					+ " does not exist");
		}

		// determine current buffer size
		long fileSize = inputFile.length();
		// The buffer is the smaller of the file size and the cap. A 10000-byte file with max 4096
		// gets 4096; a 100-byte file gets 100; an empty file gets 0.
		int bufferSize = (fileSize > maxBufferSize) ? maxBufferSize
				: (int) fileSize;

		// need to open new FileBlock for new reads
		_fileBlock = new FileBlock(bufferSize);

		// open a stream for the file to read
		_inputStream = new FileInputStream(fileName);
	}

	/**
	 * Call this repeatedly to get next file block or to know that the end of
	 * the file has been reached. Returns null once the end of the file has
	 * been reached.
	 */
	public FileBlock readNextFileBlock() throws IOException {

		// The same `FileBlock` and buffer are refilled on each call, so the caller must consume a
		// block before asking for the next.
		byte buffer[] = _fileBlock.getBuffer();

		// read another file block
		int bytesRead;
		try {
			bytesRead = _inputStream.read(buffer);
		} catch (IOException e) {
			// On a read error all read state is cleared before rethrowing, so a new
			// `prepareFileForRead` is allowed.
			_fileBlock = null;
			try {
				_inputStream.close();
			} catch (IOException ce) {
				// ignore
			}
			_inputStream = null;
			throw e;
		}

		if (bytesRead <= 0) {
			/**
			 * Can only be zero if the length of the file is zero; otherwise
			 * it's the end of the stream.
			 */
			_fileBlock = null;
			_inputStream.close();
			_inputStream = null;
		} else {
			// get file block with none to all of buffer filled
			_fileBlock.setBytesRead(bytesRead);
		}
		// Returns null once the stream is exhausted. For an empty file this happens on the first
		// call, since a zero-length read returns 0.
		return _fileBlock;
	}

	/**
	 * creates a directory
	 * 
	 * @return true if successful, false otherwise
	 */
	public boolean createDirectory(String directoryPath) {
		File directory = new File(directoryPath);
		// `mkdir` creates only the last path element; it returns false if the parent is missing or
		// the directory already exists.
		return directory.mkdir();
	}

	public boolean fileExists(String fileName) {
		File file = new File(fileName);
		return file.exists();
	}

	public void deleteRecursive(String filePath, boolean mustSucceed) throws IOException {
		FileUtil.deleteRecursive(filePath, mustSucceed);
	}

	/**
	 * copies a file or directory
	 * 
	 * @param sourcePath
	 *            path of file or directory to copy; if null, the target
	 *            directory is copied to the rollback path
	 * @param targetPath
	 *            dest for file or directory
	 * @param rollbackExt
	 *            if set, rollback file or dir with this ext
	 * @param suppressLockedTarget
	 *            if true, don't throw exception if target is locked
	 */
	public void transactedOverwriteFile(String sourcePath, String targetPath, String rollbackExt, boolean suppressLockedTarget) throws IOException {

		// A null source means "snapshot only": the target directory is copied to targetPath + "."
		// + rollbackExt. Any older snapshot is deleted first, and deletion must succeed.
		if (sourcePath == null) {
			// delete the old rollback path and copy existing dir to rollback
			String rollbackPath = targetPath + '.' + rollbackExt;
			File rollbackFile = new File(rollbackPath);
			if (rollbackFile.exists()) {
				deleteRecursive(rollbackPath, true);
			}
			FileUtil.copyDirectory(targetPath, rollbackPath);
		} else {
			File sourceFile = new File(sourcePath);
			File targetFile = new File(targetPath);
			// With a source given, the overwrite and rollback handling are left to
			// `FileUtil.transactedOverwriteFile`.
			FileUtil.transactedOverwriteFile(sourceFile, targetFile, rollbackExt, suppressLockedTarget);
		}
	}

	/**
	 * Called in order to write a new remote file this resets state.
	 */
	public void prepareFileForWrite(String fileName, long sourceLastModified) throws IOException {

		// Only one write may be open at a time; `closeWriteFile` must run before the next prepare.
		if (_outputStream != null) {
			throw new IllegalStateException(
					"Attempt to prepare file for write before previous file is completely written");
		}

		// open a stream for the file to write
		_writeFile = new File(fileName);
		// Missing parent directories are created, so a target like "a/b/c.txt" works when "a" does
		// not exist.
		_writeFile.getParentFile().mkdirs();
		_outputStream = new FileOutputStream(fileName);
		// The timestamp is only stored here; `closeWriteFile` applies it after the stream is
		// closed.
		_sourceLastModified = sourceLastModified;
	}

	/**
	 * Returns the agent home only while the agent classes are loaded, otherwise null.
	 */
	public String getAgentRoot() {
		if (isAgentLoaded()) {
			return PropertyFile.getHome();
		}
		return null;
	}

	/**
	 * Call this repeatedly to get next file block write-all of fileBlock.
	 */
	public void writeNextFileBlock(FileBlock fileBlock) throws IOException {

		if (_outputStream == null) {
			throw new IllegalStateException(
					"Attempt to write to a file before it was prepared for write");
		}

		try {
			// Writes only the first `getBytesRead()` bytes, so a partly filled final block from
			// `readNextFileBlock` is written at its true length.
			_outputStream.write(fileBlock.getBuffer(), 0, fileBlock
					.getBytesRead());
		} catch (Throwable t) {
			// The file is closed on any failure, which resets write state so a later
			// `prepareFileForWrite` does not throw. Non-IO checked throwables are rewrapped with
			// their message only.
			closeWriteFile();

			/*
			 * rethrow IOExceptions, RuntimeExceptions and Errors as they are;
			 * wrap any other throwable in a RuntimeException
			 */
			if (t instanceof IOException) {
				throw (IOException) t;
			} else if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			} else if (t instanceof Error) {
				throw (Error) t;
			} else {
				throw new RuntimeException(t.getMessage());
			}
		}
	}

	public void closeWriteFile() throws IOException {
		// The last-modified time is set after closing, because writing through the stream would
		// otherwise change it again.
		try {
			if (_outputStream != null) {
				_outputStream.close();
				_writeFile.setLastModified(_sourceLastModified);
			}
		} catch (Exception e) {
			// record and ignore any exceptions
			Util.recordException(e, this.getClass().getName()
					+ "-- Exception while closing write file");
		}

		// Write state is cleared even when closing or stamping failed, so the instance is always
		// ready for the next write.
		_outputStream = null;
		_writeFile = null;
		_sourceLastModified = 0;
	}

	public List getRules() {
		AgentInfo agentInfo = getAgentInfo();
		return agentInfo != null ? agentInfo.getRules() : null;
	}

	public void setRules(List ruleList, String header) throws IOException {
		AgentInfo agentInfo = getAgentInfo();
		if (agentInfo != null) {
			agentInfo.setRules(ruleList, header);
		}
	}

	public int getLoadedClassCount() {
		AgentInfo agentInfo = getAgentInfo();
		// -1 signals that the agent is not loaded, as distinct from a real count of 0.
		return agentInfo != null ? agentInfo.getLoadedClassCount() : -1;
	}

	public List getLoadedClasses() {
		AgentInfo agentInfo = getAgentInfo();
		return agentInfo != null ? agentInfo.getLoadedClasses() : null;
	}

	public int getInstrumentedClassCount() {
		AgentInfo agentInfo = getAgentInfo();
		return agentInfo != null ? agentInfo.getInstrumentedClassCount() : -1;
	}

	public List getInstrumentedClasses() {
		AgentInfo agentInfo = getAgentInfo();
		return agentInfo != null ? agentInfo.getInstrumentedClasses() : null;
	}

	public int getReportingClassCount() {
		AgentInfo agentInfo = getAgentInfo();
		return agentInfo != null ? agentInfo.getReportingClassCount() : -1;
	}

	public List getReportingClasses() {
		AgentInfo agentInfo = getAgentInfo();
		return agentInfo != null ? agentInfo.getReportingClasses() : null;
	}

	public long getStartTimeMillis() {
		AgentInfo agentInfo = getAgentInfo();
		return agentInfo != null ? agentInfo.getStartTimeMillis() : -1L;
	}

	/**
	 * @return the container platform detected from system properties, or null
	 */
	public static String getContainerPlatform() {
		Properties sysProps = System.getProperties();
		String homeProperty;

		homeProperty = sysProps.getProperty(WEBLOGIC_NAME_PROPERTY);
		if (homeProperty != null) {
			return WEBLOGIC_PLATFORM;
		}
		homeProperty = sysProps.getProperty(WEBSPHERE_HOME_PROPERTY);
		if (homeProperty != null) {
			return WEBSPHERE_PLATFORM;
		}
		homeProperty = sysProps.getProperty(JBOSS_HOME_PROPERTY);
		if (homeProperty != null) {
			return JBOSS_PLATFORM;
		}
		homeProperty = sysProps.getProperty(TOMCAT_HOME_PROPERTY);
		if (homeProperty != null) {
			return TOMCAT_PLATFORM;
		}
		homeProperty = sysProps.getProperty(ORACLE_HOME_PROPERTY);
		if (homeProperty != null) {
			return ORACLE_PLATFORM;
		}
		return null;
	}

	/**
	 * @return the container home directory detected from system properties,
	 *         or null
	 */
	public static String getContainerHome() {
		Properties sysProps = System.getProperties();
		String homeProperty;

		homeProperty = sysProps.getProperty(WEBLOGIC_HOME_PROPERTY);
		if (homeProperty != null) {
			return homeProperty + File.separator + "..";
		}
		homeProperty = sysProps.getProperty(WEBSPHERE_HOME_PROPERTY);
		if (homeProperty != null) {
			return homeProperty;
		}
		homeProperty = sysProps.getProperty(JBOSS_HOME_PROPERTY);
		if (homeProperty != null) {
			return homeProperty;
		}
		homeProperty = sysProps.getProperty(TOMCAT_HOME_PROPERTY);
		if (homeProperty != null) {
			return homeProperty;
		}
		homeProperty = sysProps.getProperty(ORACLE_HOME_PROPERTY);
		if (homeProperty != null) {
			return homeProperty;
		}
		String javaHome = sysProps.getProperty("java.home");
		if (javaHome != null) {
			return javaHome + File.separator + ".." + File.separator + "..";
		}
		return null;
	}

	public long lastRuleUpdateMillis() {
		AgentInfo agentInfo = getAgentInfo();
		return agentInfo != null ? agentInfo.lastRuleUpdateMillis() : -1;
	}

	/**
	 * Dispatches on component and type names. Any combination not listed, or a listed one with an
	 * unexpected type, returns null. The GC, heap and Oracle config helpers are created once per
	 * instance and reused.
	 */
	public Map getServerData(String component, String type, Set names) {
		if (component.equals("GCStats")) {
			if (type.equals("basic")) {
				if (gcStats == null) {
					gcStats = new GCStats();
				}

				return gcStats.getGCData(names);
			}
		} else if (component.equals("HeapStats")) {
			if (type.equals("basic")) {
				if (heapStats == null) {
					heapStats = new HeapStats();
				}

				return heapStats.getHeapMetrics(names);
			}
		} else if (component.equals("OracleConfigData")) {
			if (type.equals("basic")) {
				// Oracle config data is gathered only when names asks for "HttpPorts"; any failure
				// while reading it is reported as null.
				if (names != null && names.contains("HttpPorts")) {
					if (oracleConfigData == null) {
						oracleConfigData = new OracleConfigData();
					}

					try {
						return oracleConfigData.getHttpPorts(names);
					} catch (Exception e) {
						return null;
					}
				}
			}
		} else if (component.equals("os")) {
			if (type.equals("environment")) {
				// Returns the process environment as a `Properties` map rather than a copy of
				// system properties.
				Properties props = new GetEnvironment();
				return props;
			}
		} else if (component.equals("resources")) {
			if (type.equals("basic")) {
				HashMap resources = new HashMap();

				// Each name is loaded as a resource through the calling thread's context class
				// loader. Names that yield no bytes are left out of the map instead of mapped to
				// null.
				Iterator it = names.iterator();
				while (it.hasNext()) {
					String resourceName = (String) it.next();
					ClassLoader loader = Thread.currentThread().getContextClassLoader();
					byte[] resourceBytes = ResourceHelper.getResourceStreamBytes(loader, resourceName);
					if (resourceBytes != null) {
						resources.put(resourceName, resourceBytes);
					}
				}

				return resources;
			}
		}
		return null;
	}

	/*
	 * Diagnostic types: 1 = thread dump, 2 = heap dump, 3 = thread dump.
	 * Only supported on IBM JVMs.
	 */
	public String generateDiagnosticDump(int diagnosticType) throws IOException {
		// Non-IBM JVMs get null without attempting a dump. On IBM JVMs, type values other than 1,
		// 2 and 3 trigger no dump but still return the `server.root` property, which may itself be
		// null.
		String vendor = System.getProperty("java.vm.vendor");
		if (vendor.startsWith("IBM")) { // platform specific code
			try {
				if (diagnosticType == 1) {
					Dump.JavaDump();
				} else if (diagnosticType == 2) {
					Dump.HeapDump();
				} else if (diagnosticType == 3) {
					Dump.JavaDump();
				}
			} catch (Throwable t) {
				// Any throwable from the dump call is rethrown as an `IOException` that keeps the
				// original as its cause.
				IOException ioe = new IOException("Failed to generate diagnostic: " + t.getMessage());
				ioe.initCause(t);
				throw ioe;
			}

			String path = System.getProperty("server.root");
			return path;
		} else {
			return null;
		}
	}

	/**
	 * Copies only the two RMI keystore and truststore password entries into system properties, and
	 * only those present and non-null in props.
	 */
	private void setSystemProperties(Map props) {
		if (props != null) {
			// Get RMI keystore/truststore password properties, if provided
			String rmiKeystorePassword = (String) props.get("RMI.Keystore.Password");
			if (rmiKeystorePassword != null) {
				System.setProperty("RMI.Keystore.Password", rmiKeystorePassword);
			}
			String rmiTruststorePassword = (String) props.get("RMI.Truststore.Password");
			if (rmiTruststorePassword != null) {
				System.setProperty("RMI.Truststore.Password", rmiTruststorePassword);
			}
		}
	}

	private String generateBeginAgentComment(ScriptSyntax syntax) {
		// Produces the begin marker line, for example "# " or "REM " followed by the begin text.
		// `isAgentInScript` and `removeAgentFromStartup` search for this exact string, so it must
		// match what `generateAgentOptionsCall` wrote.
		return syntax.comment + " " + "BEGIN Renvolin Agent install";
	}

	private String generateEndAgentComment(ScriptSyntax syntax) {
		return syntax.comment + " " + "END Renvolin Agent install";
	}

	/**
	 * Builds the block appended to WebLogic scripts: a leading blank line, the begin marker and
	 * warning comments, a guarded agentoptions call, a guarded javaoptions call, and the end
	 * marker. The leading separator and trailing separator are what `removeAgentFromStartup` trims
	 * when it cuts the block out.
	 */
	private String generateAgentOptionsCall(ScriptSyntax syntax, String agentHome) {
		StringBuffer sb = new StringBuffer();

		sb.append(syntax.lineSeparator);

		sb.append(generateBeginAgentComment(syntax) + syntax.lineSeparator);
		sb.append(syntax.comment + " DO NOT MODIFY!" + syntax.lineSeparator);
		sb.append(syntax.comment + " Use Renvolin Administration to remove" + syntax.lineSeparator);

		String javaOptionsScript = agentHome + File.separator + "bin" + File.separator
				+ "javaoptions" + "." + syntax.fileExt;

		if (syntax.isWindowsBatch()) {
			// The batch `ren` command takes a bare new name, so the agent home and rollback names
			// are reduced to their last path element.
			String bareAgentHome = FileUtil.getFileNameFromPath(agentHome);
			String workFileName = agentHome + "." + "acs_commit";
			String rollbackFileName = agentHome + "." + "acs_rollback";
			String bareRollbackFileName = FileUtil.getFileNameFromPath(rollbackFileName);

			sb.append("if EXIST " + agentHome + File.separator
					+ "bin" + File.separator + "agentoptions" + "." + syntax.fileExt + " (" + syntax.lineSeparator);
			// In the batch block, agent options are applied when `DOMAIN_HOME` is empty, or when
			// Findstr prints any line of the domains file for "*" or for `DOMAIN_HOME`. Otherwise
			// control jumps to `:End`, which skips both the agent options and the javaoptions
			// call.
			sb.append("if \"%DOMAIN_HOME%\" == \"\" goto continueacsera" + syntax.lineSeparator);
			sb.append(syntax.lineSeparator);
			sb.append("For /F %%i in (" + "'Findstr \"*\" "
					+ agentHome + "\\config\\acseradomains" + "."
					+ "txt') do (goto continueacsera)" + syntax.lineSeparator);
			sb.append("For /F %%i in (" + "'Findstr \"%DOMAIN_HOME%\" "
					+ agentHome + "\\config\\acseradomains" + "."
					+ "txt') do (goto continueacsera)" + syntax.lineSeparator);
			sb.append("goto End" + syntax.lineSeparator);
			sb.append(syntax.lineSeparator);
			sb.append(":continueacsera" + syntax.lineSeparator);
			// When a work copy named agentHome.acs_commit exists at startup, the script deletes
			// the old rollback directory, renames the current agent home to the rollback name, and
			// renames the work copy into place before loading options.
			sb.append("if EXIST " + workFileName + " (" + syntax.lineSeparator);
			sb.append("echo " + agentHome + " Updated.  Committing changes" + syntax.lineSeparator);
			sb.append("    rmdir /q /s " + rollbackFileName + syntax.lineSeparator);
			sb.append("    ren " + agentHome + " " + bareRollbackFileName + syntax.lineSeparator);
			sb.append("    ren " + workFileName + " " + bareAgentHome + syntax.lineSeparator);
			sb.append(")" + syntax.lineSeparator);
			sb.append(generateAgentOptionsDetails(syntax, agentHome));
			sb.append(")" + syntax.lineSeparator);
			sb.append(syntax.lineSeparator);

			sb.append("if EXIST " + javaOptionsScript + " (" + syntax.lineSeparator);
			sb.append(generateJavaOptionsDetails(syntax, javaOptionsScript));
			sb.append(")" + syntax.lineSeparator);
			sb.append(syntax.lineSeparator);

			sb.append(":End" + syntax.lineSeparator);
		} else {
			// Shell variant: `syntax.set` is empty here, so "count=" is a plain shell assignment
			// holding the number of lines grep reports for '*' in the domains file.
			sb.append("if [ -r \"" + agentHome
					+ File.separator + "bin" + File.separator + "agentoptions" + "." + syntax.fileExt
					+ "\" ]" + syntax.lineSeparator);
			sb.append("then" + syntax.lineSeparator);
			sb.append(syntax.set + "count=`grep -c '*' "
					+ agentHome + "/config/acseradomains" + "."
					+ "txt`" + syntax.lineSeparator);
			// Options load when that count is non-zero or `DOMAIN_HOME` is empty. Otherwise they
			// load only when grepping the domains file for `DOMAIN_HOME` returns exactly
			// `DOMAIN_HOME`, so a single matching line equal to the domain path is required.
			sb.append("if [ \\( \"$count\" -ne 0 \\) -o -z \"$DOMAIN_HOME\" ]"
					+ syntax.lineSeparator);
			sb.append("then" + syntax.lineSeparator);
			sb.append("		" + generateAgentOptionsDetails(syntax, agentHome));
			sb.append("else" + syntax.lineSeparator);
			sb.append("		if [ -n \"$DOMAIN_HOME\" ]" + syntax.lineSeparator);
			sb.append("		then" + syntax.lineSeparator);
			sb.append("		" + syntax.set + "name=`grep \"$DOMAIN_HOME\" "
					+ agentHome + "/config/acseradomains" + "."
					+ "txt`" + syntax.lineSeparator);
			sb.append("		if [ -n \"$name\" -a \\( \"$name\" = \"$DOMAIN_HOME\" \\) ]"
					+ syntax.lineSeparator);
			sb.append("		then" + syntax.lineSeparator);
			sb.append("			" + generateAgentOptionsDetails(syntax, agentHome));
			sb.append(syntax.lineSeparator);
			sb.append("		fi" + syntax.lineSeparator);
			sb.append("		fi" + syntax.lineSeparator);
			sb.append("fi" + syntax.lineSeparator);
			sb.append("fi" + syntax.lineSeparator);

			// The javaoptions script is sourced whenever it is readable, independent of the domain
			// checks above.
			sb.append("if [ -r \"" + javaOptionsScript
					+ "\" ]" + syntax.lineSeparator);
			sb.append("then" + syntax.lineSeparator);
			sb.append("		" + generateJavaOptionsDetails(syntax, javaOptionsScript));
			sb.append("fi" + syntax.lineSeparator);

		}

		sb.append(generateEndAgentComment(syntax) + syntax.lineSeparator);

		return sb.toString();
	}

	/**
	 * Emits a leading line separator, the agent home variable assignment, an export on shells, and
	 * a call or source of agentoptions. For shell and "/opt/a" this gives "
	 * RENVOLIN_AGENT_HOME=/opt/a", "export RENVOLIN_AGENT_HOME", then ".
	 * /opt/a/bin/agentoptions.sh". The leading space comes from the empty set keyword.
	 */
	private StringBuffer generateAgentOptionsDetails(ScriptSyntax syntax, String agentHome) {
		StringBuffer sb = new StringBuffer();

		sb.append(syntax.lineSeparator);

		sb.append(syntax.set + " " + "RENVOLIN_AGENT_HOME" + "=" + agentHome + syntax.lineSeparator);
		if (syntax.export != null) {
			sb.append(syntax.export + " " + "RENVOLIN_AGENT_HOME" + syntax.lineSeparator);
		}

		sb.append(syntax.call + " " + agentHome + File.separator + "bin" + File.separator + "agentoptions"
				+ "." + syntax.fileExt + syntax.lineSeparator);
		return sb;
	}

	private StringBuffer generateJavaOptionsDetails(ScriptSyntax syntax, String javaOptionsScript) {
		StringBuffer sb = new StringBuffer();

		// One line that calls (batch) or sources (shell) the given javaoptions script.
		sb.append(syntax.call + " " + javaOptionsScript + syntax.lineSeparator);
		return sb;
	}

	/**
	 * Formatting strings for different OS platforms.
	 */
	private static class ScriptSyntax {
		/**
		 * Decided once from the file name in the constructor and never changed.
		 */
		private boolean _windowsBatch;

		/**
		 * Taken from the running JVM, not from the script file, so generated lines use the
		 * server's native line ending.
		 */
		String lineSeparator;
		String comment;
		String set;
		String export;
		String call;
		String fileExt;

		public ScriptSyntax(String scriptFileName) {
			lineSeparator = System.getProperty("line.separator");

			// The comparison is case-insensitive, so "startEnv.CMD" and "run.bat" are both batch.
			String upperCaseName = scriptFileName.toUpperCase();
			_windowsBatch = (upperCaseName.endsWith(".BAT") || upperCaseName
					.endsWith(".CMD"));

			if (isWindowsBatch()) {
				comment = "REM";
				set = "set";
				export = null;
				call = "call";
				fileExt = "bat";
			} else {
				comment = "#";
				// Shell variables need no keyword, so set is empty and export is a separate
				// command; batch uses "set" with no export line.
				set = "";
				export = "export";
				// "." sources the helper script into the current shell, so the variables it sets
				// remain visible to the server start command.
				call = ".";
				fileExt = "sh";
			}
		}

		public boolean isWindowsBatch() {
			return _windowsBatch;
		}
	}

}
