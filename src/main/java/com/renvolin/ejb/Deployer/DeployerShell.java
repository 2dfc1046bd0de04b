/*
 * Parses command-line arguments for an application-server deployer tool into fields, fills in
 * missing credentials from a stored configuration profile, and then dispatches the chosen command
 * to abstract do* methods that a server-specific subclass implements. Shared helpers act on a
 * DeployerClient to copy remote logs and files, list remote files, report versions and request
 * diagnostic dumps. It can also build a deployer EAR: the standard EAR is unpacked into a scratch
 * directory, files named in a property are added from local or remote locations, and the result is
 * packed again. The order of calls matters: the constructor fills the fields, exec() validates
 * them before dispatch, and the helpers read _localPath, _remotePath and _version exactly as the
 * arguments left them.
 */
package com.renvolin.ejb.Deployer;

import com.renvolin.configuration.ConfigurationDataHandler;
import com.renvolin.ejb.Deployer.util.StringHelper;
import com.renvolin.java.JarUtil;
import com.renvolin.mip.DeployerShellIF;
import com.renvolin.model.DeployerClientIF;
import com.renvolin.util.FileDescIF;
import com.renvolin.util.FileMatcher;
import com.renvolin.util.FileUtil;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;
import com.renvolin.xmlbinding.xsd.ConfigParametersType;
import com.renvolin.xmlbinding.xsd.InfrastructureType;
import com.renvolin.xmlbinding.xsd.KeyValueType;
import com.renvolin.xmlbinding.xsd.MIPProfileType;
import com.renvolin.xmlbinding.xsd.ResourceType;
import com.renvolin.xpath.DataTreeException;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * Holds argument parsing, validation and command dispatch; subclasses supply the server lookups
 * and one do* method per command.
 */
public abstract class DeployerShell implements DeployerShellIF 
{

	private static final String LOG_TAG = "DeployerShell";

	/**
	 * Used by validateAgentDirArg whenever -agentdir was not given.
	 */
	public final static String DEFAULT_AGENT_DIR = "RenvolinAgent";

	// command arguments
	public static final String DEPLOY = "-deploy";
	public static final String EJBDEPLOY = "-ejbdeploy";
	public static final String COPY = "-copy";
	public static final String COPY_LOGS = "-copylogs";
	public static final String COPY_FILE = "-copyfile";
	public static final String PUT_FILE = "-putfile";
	public static final String LIST_FILE = "-listfile";
	public static final String ENABLE = "-enable";
	public static final String STATUS = "-status";
	public static final String DISABLE = "-disable";
	public static final String REMOVE = "-remove";
	public static final String EJBUNDEPLOY = "-ejbundeploy";
	public static final String SYSTEMPROPS = "-systemprops";
	public static final String LIST_SERVERS = "-listservers";
	public static final String GET_AGENT_DIR = "-getagentdir";
	public static final String GET_FILE_SEPARATOR = "-getfileseparator";
	public static final String GET_DEPLOYER_VERSION = "-getdeployerversion";
	public static final String GET_AGENT_VERSION = "-getagentversion";
	public static final String DEPLOY_GCMON = "-deploygcmon";
	public static final String THREAD_DUMP = "-threaddump";
	public static final String HEAP_DUMP = "-heapdump";
	public static final String JAVA_SYSTEM_DUMP = "-systemdump";

	// option arguments
	public static final String ADMINURL = "-adminurl";
	public static final String USERNAME = "-username";
	public static final String PASSWORD = "-password";
	public static final String RESOURCE = "-resource";
	public static final String TARGETS = "-targets";
	public static final String LOCAL_AGENT_DIR = "-localagentdir";
	public static final String AGENTDIR = "-agentdir";
	public static final String EJB_PATH = "-ejbpath";
	public static final String LOCAL_PATH = "-localpath";
	public static final String REMOTE_PATH = "-remotepath";
	/**
	 * Fills _version; getMajorVersion takes the text before its first '.', and
	 * keepGeneratedDeployerEar puts it into the name of the kept EAR.
	 */
	public static final String VERSION = "-version";

	/**
	 * Resolved against PropertyFile.getHome(); generateDeployerEar builds its scratch directory
	 * temp_ear_archive inside it.
	 */
	public static final String TMPDIR_DEFAULT = "tmp";

	// Deployed application name to use
	public static final String DEPLOYMENT_NAME = "Renvolin";

	// Default locations of Deployer ejb source. Override with
	// -ejbpath parameter
	public static final String DEFAULT_SOURCE_DEPLOYER_EJB = Util.fileName("deploy/Deployer.ear");
	public static final String DEFAULT_SOURCE_HTTP_DEPLOYER = Util.fileName("deploy/HttpDeployer.war");


	/**
	 * Generated deployer EARs are built from the standard ejb deployer EAR: it is unpacked,
	 * the files listed (separated by ';') in a property are added to it, and the result is
	 * packed again. An entry containing ${RENVOLIN_HOME} is copied from the local Renvolin home,
	 * an entry containing '**' is searched for recursively below the remote path prefix in
	 * front of the wildcard, an entry ending in '.ear' contributes all JAR files it contains,
	 * and any other entry is copied from its path relative to the remote container home.
	 *
	 * If this property is set, the previously generated deployer EAR is kept.
	 */
	public static final String KEEP_GENERATED_DEPLOYER_EAR_PROPERTY = "DeployerShell.keepGeneratedEar";

	public static final String SOASUITE_DEPLOYER_EAR = Util.fileName("deploy/OracleDeployer.ear");
	public static final String SOASUITE_DEPLOYER_EAR_PROPERTY = "DeployerShell.OracleSOASuiteEar";

	/** Property for the Oracle SOA 11G deployer EAR */
	public static final String SOA11G_DEPLOYER_EAR_PROPERTY = "DeployerShell.OracleSOA11GEar";

	/**
	 * Name of ear with WLP jar files
	 */
	public static final String WLP_DEPLOYER_EAR = Util.fileName("deploy/WLPDeployer.ear");

	/**
	 * Property name prefix for the WebLogic Portal deployer EAR
	 */

	public static final String WLP_DEPLOYER_EAR_PROPERTY_PREFIX = "DeployerShell.WebLogicPortalEar";

	/**
	 * retrieveDeployerJars replaces this token with the local home, so an entry holding it is
	 * always read from the local disk and never from the server.
	 */
	public static final String HOME_VAR_TOKEN = "${RENVOLIN_HOME}";

	/**
	 * Only the part of an entry before this token is used, as the remote search root; after that
	 * only the entry's final file name is searched for, at any depth below that root.
	 */
	public static final String PATH_WILDCARD_TOKEN = "**";

	private final static int _BUFFER_SIZE = 65536;

	/**
	 * Loaded lazily by the first getConfigParameter call and never reloaded; once it is non-null,
	 * _mipConfigParams has already been filled.
	 */
	private ConfigurationDataHandler _config;

	protected String _command;
	protected String _adminurl;
	protected String _username;
	protected String _password;

	protected String _resource;

	protected String _targetString;
	/**
	 * Built only when _targetString is set, so it stays null when -targets is absent.
	 */
	protected List _targets;

	protected String _localAgentDir;
	protected String _agentdir;
	protected String _ejbPath;
	protected String _localPath;
	protected String _remotePath;
	protected String _version;
	protected boolean _gcmon = false;
	/**
	 * Key/value pairs taken from every matching JMXMIP profile; if two matching profiles share a
	 * key, the one read later overwrites the earlier value.
	 */
	Map _mipConfigParams = new HashMap();

	/**
	 * exec() sets this true before dispatching the commands that act through a remote client
	 * (gcmon, logs, file copy and listing, system properties, agent dir, separator, versions,
	 * dumps); it stays false for the others.
	 */
	protected boolean deployedEJB = false;

	/**
	 * Set, together with the three fields below, by activateHttpDeployerUpload; uploadFile builds
	 * its servlet URL from them.
	 */
	protected boolean _needHttpDeployerUpload = false;
	protected String _httpHost;
	protected String _httpPort;
	protected String _httpProtocol;
	protected boolean _isInteractive = true;
	protected boolean _configureNodeManagerDefault = false;

	/**
	 * Scans args left to right: a recognized option takes the next element as its value and skips
	 * it, while any other token becomes the command, so when there are several stray tokens the
	 * last one wins. An option placed last gets null from getArg. Path options go through
	 * Util.fileName before they are stored.
	 */
	protected DeployerShell(String [] args, String profileName)
			throws IOException
			{
		String token;
		for (int i = 0; i < args.length; ++i)
		{
			token = getArg(args, i);

			if (ADMINURL.equals(token))
				_adminurl = getArg(args, ++i);
			else if (USERNAME.equals(token))
				_username = getArg(args, ++i);
			else if (PASSWORD.equals(token))
				_password = getArg(args, ++i);
			else if (RESOURCE.equals(token))
				_resource = getArg(args, ++i);
			else if (TARGETS.equals(token))
				_targetString = getArg(args, ++i);
			else if (LOCAL_AGENT_DIR.equals(token))
				_localAgentDir = getArg(args, ++i);
			else if (AGENTDIR.equals(token))
				_agentdir = getArg(args, ++i);
			else if (EJB_PATH.equals(token))
				_ejbPath = Util.fileName(getArg(args, ++i));
			else if (LOCAL_PATH.equals(token))
				_localPath = Util.fileName(getArg(args, ++i));
			else if (REMOTE_PATH.equals(token))
				_remotePath = Util.fileName(getArg(args, ++i));
			else if (VERSION.equals(token))
				_version = getArg(args, ++i);
			else
				_command = token;
		}

		/* if either username or password is defaulted they both must be defaulted
       if any argument not specified, then default from config file */
		if (_username == null)
		{
			// Credentials are defaulted as a pair, keyed only on a missing username; if -username
			// was given without -password, the password stays null and validateStandardArgs
			// reports it. This call may load the configuration and throw RuntimeException when a
			// given -resource matches nothing.
			_username = getConfigParameter(profileName, "username");
			_password = getConfigParameter(profileName, "password");
		}
		if (_targetString == null) {

		}

		// StringTokenizer splits on commas only and does not trim, and it skips empty pieces, so
		// "a,,b" gives [a, b] and "a, b" gives [a, " b"].
		if (_targetString != null)
		{
			_targets = new ArrayList();
			StringTokenizer st = new StringTokenizer(_targetString, ",");
			while (st.hasMoreElements())
				_targets.add(st.nextElement());
		}
			}

	/***********************************************************************************************
	 * <p>Print stream that drops any output containing {@link #IGNORE_MESSAGE}, so the security
	 * exception raised when <tt>System.exit(int)</tt> is blocked during
	 * {@link weblogic.Deployer#main(java.lang.String[])} is not shown.
	 **********************************************************************************************/
	protected static class SuppressNoExitSecExPrintStream extends PrintStream
	{

		/**
		 * The message text passed to NoExitSecurityManager in callWeblogicDeployer.
		 */
		public static final String IGNORE_MESSAGE = "Ignore this security exception";

		public SuppressNoExitSecExPrintStream(PrintStream out)
		{
			super(out);
		}

		/**
		 * Filters per write call rather than per line: a chunk is dropped whole when it contains
		 * the message, while a message split across two writes gets through. The bytes are decoded
		 * with the platform default charset only for the check; the original bytes are written
		 * unchanged.
		 */
		public void write(byte[] buf, int off, int len)
		{
			String line = new String(buf, off, len);
			if (line.indexOf(IGNORE_MESSAGE) == -1)
				super.write(buf, off, len);
		}

	}

	/**
	 * Calls the <tt>weblogic.Deployer.main(String[] args)</tt> method with <tt>System.exit(int)</tt>
	 * suppressed before and after the call.  After the call to <tt>weblogic.Deployer.main(String[] args)</tt>
	 * the <tt>System.exit(int)</tt>  method is resumed via reseting the <tt>SecurityManager</tt> to
	 * what it was before the call.
	 * 
	 * @param adminurl The WebLogic admin url to contact
	 * @param username The WebLogic admin username to use for login
	 * @param password The WebLogic admin password to use for login
	 * @param extraArgs The extra arguments to pass to the <tt>weblogic.Deployer.main(String[] args)</tt> call
	 **/
	private static void callWeblogicDeployer(String adminurl, String username, String password, String [] extraArgs)
	{
		// The array is the three credential options with their values followed by extraArgs, so
		// two extra arguments give an 8-element array with the extras at indexes 6 and 7.
		String [] args = new String[6+extraArgs.length];
		args[0] = ADMINURL;
		args[1] = adminurl;
		args[2] = USERNAME;
		args[3] = username;
		args[4] = PASSWORD;
		args[5] = password;
		System.arraycopy(extraArgs, 0, args, 6, extraArgs.length);
		// Only the logged copy has index 5, the password value, masked; the array passed to the
		// deployer keeps the real password.
		String [] obscuredArgs = args.clone();
		obscuredArgs[5] = "********";


		// suppress the System.exit(int) call from the weblogic.Deployer.main(String[])
		SecurityManager oldSecurityManager = System.getSecurityManager();
		// The current streams and security manager are saved so that finally can restore them
		// however the call ends.
		PrintStream oldStdOut = System.out;
		PrintStream oldStdErr = System.err;
		boolean success = false;
		final int [] exitStatus = new int[] { 0 };
		try {
			// The new manager is given the current one and the message that the filtered print
			// streams look for.
			System.setSecurityManager(new NoExitSecurityManager(oldSecurityManager, SuppressNoExitSecExPrintStream.IGNORE_MESSAGE) {
				public void checkExit(int status) {
					exitStatus[0] = status;
					super.checkExit(status);
				}
			});
			// Each filtered stream wraps the current System.out or System.err, so unfiltered
			// output still reaches the original destination.
			System.setOut(new SuppressNoExitSecExPrintStream(System.out));
			System.setErr(new SuppressNoExitSecExPrintStream(System.err));
			Log.info.msg(LOG_TAG, "Calling weblogic.Deployer.main(" + Arrays.asList(obscuredArgs) + ")");
			weblogic.Deployer.main(args);
			success = true;
		}
		catch(SecurityException eatme)
		{
			// the blocked System.exit(int) call is treated as a successful run only for status 0
			if (exitStatus[0] != 0)
				throw new RuntimeException("weblogic.Deployer.main exited with status " + exitStatus[0]);
			success = true;
			// Returning here still runs finally, which restores the streams and the security
			// manager before the method exits.
			return;
		}
		catch(Throwable e)
		{
			// Rethrows any other failure unchanged, checked or not; the outer throw is never
			// reached because sneakyThrow always throws.
			throw sneakyThrow(e);
		}
		finally {
			System.setErr(oldStdErr);
			System.setOut(oldStdOut);
			// restore the original SecurityManager
			System.setSecurityManager(oldSecurityManager);
			// success is false when a throwable other than SecurityException escaped from the
			// deployer call, or when the blocked exit had a nonzero status.
			if(success)
				Log.err.msg(LOG_TAG, "Call to weblogic.Deployer.main succeeded");
			else
				Log.err.msg(LOG_TAG, "Call to weblogic.Deployer.main failed");
		}
	}

	/**
	 * Rebuilds a loggable command line from the parsed fields with the password masked; each part
	 * starts with a space, so a non-empty result begins with ' '. The resource and version fields
	 * are not included.
	 */
	public String getObscuredArgs() {
		StringBuffer sb = new StringBuffer();
		if (_command != null) { sb.append(' '); sb.append(_command); }
		if (_adminurl != null) { sb.append(' '); sb.append(ADMINURL); sb.append(' '); sb.append(_adminurl); }
		if (_username != null) { sb.append(' '); sb.append(USERNAME); sb.append(' '); sb.append(_username); }
		if (_password != null) { sb.append(' '); sb.append(PASSWORD); sb.append(' '); sb.append("********"); }
		if (_targetString != null) { sb.append(' '); sb.append(TARGETS); sb.append(' '); sb.append(_targetString); }
		if (_localAgentDir != null) { sb.append(' '); sb.append(LOCAL_AGENT_DIR); sb.append(' '); sb.append(_localAgentDir); }
		if (_agentdir != null) { sb.append(' '); sb.append(AGENTDIR); sb.append(' '); sb.append(_agentdir); }
		if (_ejbPath != null) { sb.append(' '); sb.append(EJB_PATH); sb.append(' '); sb.append(_ejbPath); }
		if (_localPath != null) { sb.append(' '); sb.append(LOCAL_PATH); sb.append(' '); sb.append(_localPath); }
		if (_remotePath != null) { sb.append(' '); sb.append(REMOTE_PATH); sb.append(' '); sb.append(_remotePath); }
		return sb.toString();
	}

	/**
	 * Returns null instead of throwing when i is past the end, which is how the constructor
	 * tolerates a trailing option that has no value.
	 */
	public String getArg(String [] args, int i)
	{
		if (args.length > i)
			return args[i];
		return null;
	}

	/**
	 * On the first call, loads the configuration and copies into _mipConfigParams the parameters
	 * of every matching profile whose mip contains JMXMIP; later calls only read the map, so
	 * profileName matters only on that first call. An absent key gives null.
	 */
	public String getConfigParameter(String profileName, String paramName) throws IOException
	{
		try
		{
			if ( _config == null )
			{
				boolean mipProfileFound = false;

				_config = new ConfigurationDataHandler();
				_config.load();

				for (Iterator iter=_config.getInfrastructures().getInfrastructure().iterator(); iter.hasNext();)
				{
					InfrastructureType infType = (InfrastructureType)iter.next();
					for (Iterator resourceIter=infType.getResource().iterator(); resourceIter.hasNext();)
					{
						ResourceType resourceType = (ResourceType)resourceIter.next();
						String resourceName = resourceType.getName();
						for (Iterator mipProfileIter=resourceType.getMipProfiles().getMipProfile().iterator(); mipProfileIter.hasNext();)
						{
							MIPProfileType mipProfileConfig = (MIPProfileType)mipProfileIter.next();
							// always use the default profile if resource not known (-resource not specified)
							// otherwise use the indicated resource name
							String mipProfileName = mipProfileConfig.getName();
							// With no -resource and profileName "p", only profiles named "p"
							// match, under any resource; with -resource r, every profile under a
							// resource named r matches, whatever its name.
							if ( (_resource == null && mipProfileName != null && mipProfileName.equals(profileName)) ||
									(resourceName != null && resourceName.equals(_resource))
							)
							{
								// Profiles without JMXMIP are skipped and do not count as found,
								// so a named resource that has only such profiles fails the check
								// below.
								if (mipProfileConfig.getMip().indexOf("JMXMIP") == -1) continue;
								ConfigParametersType cfgParams = (ConfigParametersType)mipProfileConfig.getConfigParameters().get(0);// only the first parameter set is used
								for (Iterator paramIter =cfgParams.getConfigParameter().iterator(); paramIter.hasNext();)
								{
									KeyValueType keyValue = (KeyValueType)paramIter.next();
									_mipConfigParams.put(keyValue.getKey(), keyValue.getValue());
								}
								mipProfileFound = true;
							}
						}
					}
				}
				// A failed match is an error only for an explicit -resource; an unmatched default
				// profile just leaves the map empty, so every lookup returns null.
				if ( _resource != null && !mipProfileFound )
					throw new RuntimeException("Resource ["+_resource+"] not found");
			}
			return (String)_mipConfigParams.get(paramName);
		}
		catch (DataTreeException e)
		{
			// DataTreeException is wrapped as unchecked and only its message is kept.
			throw new RuntimeException(e.getMessage());
		}
	}

	/**
	 * Reports every missing value before exiting, so the user sees all problems at once; usage()
	 * then ends the JVM with status 1.
	 */
	public void validateStandardArgs()
	{
		boolean invalid = false;
		if (_command == null)
		{
			System.err.println("Missing command argument");
			invalid = true;
		}
		if (_adminurl == null)
		{
			System.err.println("-adminurl argument is required and could not be defaulted from configuration file");
			invalid = true;
		}
		if (_username == null)
		{
			System.err.println("-username argument is required and could not be defaulted from configuration file");
			invalid = true;
		}
		if (_password == null)
		{
			System.err.println("-password argument is required and could not be defaulted from configuration file");
			invalid = true;
		}
		if (invalid)
			usage();
	}

	public void validateAgentDirArg()
	{
		if (_agentdir == null)
		{
			// default the agent dir
			_agentdir = DEFAULT_AGENT_DIR;
		}
	}

	/**
	 * Like the other single-option checks below, this prints what is missing and exits through
	 * usage(); it never returns when the value is null.
	 */
	public void validateTargetsArg()
	{
		if (_targetString == null)
		{
			System.err.println("-targets argument is required for this command");
			usage();
		}
	}

	public void validateLocalPathArg()
	{
		if (_localPath == null)
		{
			System.err.println("-localpath argument is required for this command");
			usage();
		}
	}

	public void validateRemotePathArg()
	{
		if (_remotePath == null)
		{
			System.err.println("-remotepath argument is required for this command");
			usage();
		}
	}

	/**
	 * Returns the text before the first '.', so "10.3.2" gives "10"; a version with no dot, or no
	 * version at all, gives null.
	 */
	public String getMajorVersion()
	{
		if (_version != null)
		{
			int index = _version.indexOf('.');
			if (index != -1)
				return _version.substring(0, index);
		}
		return null;
	}

	/**
	 * Always ends the JVM with exit status 1 after printing, so no caller continues past it.
	 */
	public void usage()
	{
		// deployerShellClass caches the Class of this base type on first use, so the usage line
		// names DeployerShell rather than the subclass that is running.
		System.err.println(
				"Usage: java "+ (deployerShellClass == null ? (deployerShellClass = class$("com.renvolin.ejb.Deployer.DeployerShell")) : deployerShellClass).getName() + " command [-adminurl adminurl] [-username username] " +
						"[-password password] [-resource resource] [-targets targets] [-localagentdir] [-agentdir agentdir] " +
						"[-ejbpath ejbpath] [-version version] [-gcmon] [-threaddump] [-heapdump] [-systemdump]");
		System.err.println("\tWhere: ");
		System.err.println("    command is one of: -deploy, -ejbdeploy, -deploygcmon, -copy, -enable, -status, -systemprops, -disable, -remove, -ejbundeploy");
		System.err.println("                       -copylogs, -copyfile, -putfile, -listfile, -listservers, -getagentdir, -getfileseparator, -getdeployerversion, -getagentversion");
		System.err.println("    -adminurl is the url of the WebLogic admin server: t3://localhost:7001");
		System.err.println("              or the [host]:[soap port] specification for the WebSphere admin server");
		System.err.println("    -username is the username for the application server admin account");
		System.err.println("    -password is the password for the application server admin account");
		System.err.println("    -resource is the resource from which to retrieve admin server related info");
		System.err.println("    -targets is a comma delimited (no spaces) list of servers and/or clusters to deploy to");
		System.err.println("    -localagentdir is the local path relative to Renvolin home of agent dir to copy");
		System.err.println("    -agentdir is the name to use for the agent dir (no paths allowed, just a bare file name)");
		System.err.println("    -ejbpath is the local path relative to Renvolin home of Deployer source (e.g deploy/Deployer.ear)");
		System.err.println("    -version is the version of the app server/cluster being deployed to");
		System.err.println("    -localpath is the local path for file related commands");
		System.err.println("    -remotepath is the remote path for file related commands");

		System.exit(1);
	}

	/**
	 * Validates the standard arguments first, then runs exactly one handler chosen by exact,
	 * case-sensitive match of _command; an unknown command prints usage and exits. The completion
	 * messages after deploy, gcmon, disable and remove print only when the handler returns without
	 * throwing.
	 */
	public void exec()
			throws Exception
			{
					validateStandardArgs();

					if (DEPLOY.equals(_command))
					{
						doDeploy();
						System.out.println("Finished agent transfer and deployment setup.  Restart application server(s) to finish deployment.");
					}
					else if (EJBDEPLOY.equals(_command))
					{
						doEJBDeploy();
					}
					else if (DEPLOY_GCMON.equals(_command))
					{
						deployedEJB = true;
						doDeployGCMon();
						System.out.println("Finished gcmon deployment setup.  Restart application server(s) to finish deployment.");
					}
					else if (COPY.equals(_command))
					{
						doCopy();
					}
					else if (COPY_LOGS.equals(_command))
					{
						deployedEJB = true;
						doCopyLogs();
					}
					else if (COPY_FILE.equals(_command))
					{
						deployedEJB = true;
						doCopyFile();
					}
					else if (PUT_FILE.equals(_command))
					{
						deployedEJB = true;
						doPutFile();
					}
					else if (LIST_FILE.equals(_command))
					{
						deployedEJB = true;
						doListFile();
					}
					else if (ENABLE.equals(_command))
					{
						doEnable();
					}
					else if (STATUS.equals(_command))
					{
						doPrintStatus();
					}
					else if (SYSTEMPROPS.equals(_command))
					{
						deployedEJB = true;
						doPrintRemoteSystemProperties();
					}
					else if (DISABLE.equals(_command))
					{
						doDisable();
						System.out.println("Finished disabling agent.");
					}
					else if (REMOVE.equals(_command))
					{
						doRemove();
						System.out.println("Finished agent remove.  If any agent directories were locked you will have to restart the application server(s) and run remove again.");
					}
					else if (EJBUNDEPLOY.equals(_command))
					{
						doEJBUndeploy();
					}
					else if (LIST_SERVERS.equals(_command))
					{
						doListServers();
					}
					else if (GET_AGENT_DIR.equals(_command))
					{
						deployedEJB = true;
						doGetAgentDir();
					}
					else if (GET_FILE_SEPARATOR.equals(_command))
					{
						deployedEJB = true;
						doGetFileSeparator();
					}
					else if (GET_DEPLOYER_VERSION.equals(_command))
					{
						deployedEJB = true;
						doGetDeployerVersion();
					}
					else if (GET_AGENT_VERSION.equals(_command))
					{
						deployedEJB = true;
						doGetAgentVersion();
					}
					else if (THREAD_DUMP.equals(_command))
					{
						deployedEJB = true;
						doThreadDump();
					}
					else if (HEAP_DUMP.equals(_command))
					{
						deployedEJB = true;
						doHeapDump();
					}
					else if (JAVA_SYSTEM_DUMP.equals(_command))
					{
						deployedEJB = true;
						doJavaSystemDump();
					}
					else
					{
						System.err.println("Unknown command: "+_command);
						usage();
					}
			}

	/**
	 * Builds the log path with the server's separator, e.g. agent root /opt/agent on a '/' server
	 * gives /opt/agent/log, and copies it to _localPath. A null agent root is treated as an agent
	 * that is not running and fails with IOException.
	 */
	protected void copyLogs(DeployerClient client) throws CreateException, NamingException, IOException
	{
		String agentHome = client.getAgentRoot();
		if (agentHome != null)
		{
			String agentLogPath = agentHome + client._remoteFileSeparator + "log";
			System.err.println("Copying remote agent log [" + agentLogPath + "] to local [" + _localPath + "]");
			client.copyRemoteArchive(agentLogPath, _localPath, false);			
		}
		else
		{
			System.err.println("Agent is not running");
			throw new IOException ("Agent is not running");

		}
	}

	/**
	 * Both paths come straight from -remotepath and -localpath; nothing here checks them for null.
	 */
	protected void copyFile(DeployerClient client) throws CreateException, NamingException, IOException
	{
		System.err.println("Copying remote [" + _remotePath + "] to local [" + _localPath + "]");
		client.copyRemoteArchive(_remotePath, _localPath, false);			
	}

	protected void putFile(DeployerClient client) throws CreateException, NamingException, IOException
	{
		System.err.println("Copying local [" + _localPath + "] to remote [" + _remotePath + "]");
		client.copyLocalToRemoteFile(_localPath, _remotePath);
	}

	/**
	 * Headers go to stderr and rows to stdout, so redirected output holds only the tab-separated
	 * rows. A directory prints one row per child, and anything else prints one row for itself.
	 */
	protected void listFile(DeployerClient client) throws CreateException, NamingException, IOException
	{
		FileDescIF fd = (FileDescIF)client.getRemoteFileDesc(_remotePath, false);
		System.err.println("Path name: [" + fd.getAbsolutePath() + "]");
		System.err.println("File/Directory\tSize\tModified date\tFile name");
		if (fd.isDirectory() == true)
		{
			List list = fd.getFileDescList();
			for (int i = 0; i < list.size(); i++)
			{
				FileDescIF fdesc = (FileDescIF)list.get(i);
				System.out.print ((fdesc.isDirectory() ? "DIR " : "FILE"));
				System.out.print("\t" + fdesc.getSize());
				// getLastModified is passed to Date, which takes milliseconds since the epoch.
				System.out.print("\t" + new Date(fdesc.getLastModified()).toString());
				System.out.println("\t" + fdesc.getName());
			}
		}
		else
		{
			// In this branch isDirectory() is false, so the type column always reads FILE.
			System.out.print ((fd.isDirectory() ? "DIR " : "FILE"));
			System.out.print("\t" + fd.getSize());
			System.out.print("\t" + new Date(fd.getLastModified()).toString());
			System.out.println("\t" + fd.getName());
		}
	}

	/**
	 * The label goes to stderr and the bare value to stdout, so a script can capture just the
	 * path; the other get* helpers below follow the same split.
	 */
	protected void getAgentDir(DeployerClient client) throws CreateException, NamingException, IOException
	{
		String agentHome = client.getAgentRoot();
		if (agentHome != null)
		{
			System.err.println("Agent home:");
			System.out.println(agentHome);			
		}
		else
		{
			System.err.println("Agent is not running");
			throw new IOException ("Agent is not running");

		}
	}

	protected void getFileSeparator(DeployerClient client) throws CreateException, NamingException, IOException
	{
		// Reads the separator already held in the client's _remoteFileSeparator field, with no
		// further call to the client.
		String fileSeparator = client._remoteFileSeparator;
		System.err.println("Remote file separator:");
		System.out.println(fileSeparator);			
	}

	protected void getDeployerVersion(DeployerClient client) throws CreateException, NamingException, IOException
	{
		String deployerBuildID = client.getDeployerBuildID();
		System.err.println("Deployer version:");
		System.out.println(deployerBuildID);			
	}

	protected void getAgentVersion(DeployerClient client) throws CreateException, NamingException, IOException
	{
		String agentBuildID = client.getAgentBuildID();
		System.err.println("Agent version:");
		System.out.println(agentBuildID);
	}

	protected void generateThreadDump(DeployerClient client) throws CreateException, NamingException, IOException
	{
		// 1 = thread dump
		String dumpPath = client.generateDiagnosticDump(1);
		// A null path from the client ends the method quietly, with nothing logged; the dump
		// helpers below handle it the same way.
		if (dumpPath != null)
			Log.info.msg(LOG_TAG, "Thread dump generated in remote path [" + dumpPath + "]");
	}

	protected void generateHeapDump(DeployerClient client) throws CreateException, NamingException, IOException
	{
		// 2 = heap dump
		String dumpPath = client.generateDiagnosticDump(2);
		if (dumpPath != null)
			Log.info.msg(LOG_TAG, "Heap dump generated in remote path [" + dumpPath + "]");
	}

	protected void generateJavaSystemDump(DeployerClient client) throws CreateException, NamingException, IOException
	{
		// 3 = java system dump
		String dumpPath = client.generateDiagnosticDump(3);
		if (dumpPath != null)
			Log.info.msg(LOG_TAG, "Java system dump generated in remote path [" + dumpPath + "]");
	}

	/**
	 * Builds a deployer EAR from the standard deployer EAR plus the files listed in the given property.
	 */
	protected void generateDeployerEar(DeployerClient client,
			String oracleHome,
			String fileListPropertyName,
			String targetEarFileName) throws Exception {

		// The base EAR is always the standard one under the local home, e.g.
		// <home>/deploy/Deployer.ear; _ejbPath is not consulted here.
		String baseDeployerPath = PropertyFile.getHome() + File.separator + DEFAULT_SOURCE_DEPLOYER_EJB;
		File baseDeployerFile = new File(baseDeployerPath);

		String tmpDir = PropertyFile.getHome() + File.separator + TMPDIR_DEFAULT;
		File dest = new File(tmpDir + File.separator + "temp_ear_archive");

		// A scratch directory left by an earlier run is removed first so its stale files cannot
		// end up in the new EAR; mkdirs must then succeed or the build stops with IOException.
		if (dest.exists()) {
			FileUtil.deleteRecursive(dest.getAbsolutePath());	// delete existing temp directory and contents
		}

		if (!dest.mkdirs()) {
			throw new IOException("Failed to create temporary directory ["+dest.getAbsolutePath()+"]");
		}
		Log.info.msg(LOG_TAG, "Created temporary directory ["+dest.getAbsolutePath()+"]");

		// Unpacking comes first so that the added files land in the same tree as the base entries
		// and are packed together with them.
		JarUtil.unjar(baseDeployerFile, dest);

		// add in the listed deployer files
		retrieveDeployerJars(client, oracleHome, fileListPropertyName, dest);

		// write the generated ear below the Renvolin home
		String generatedDeployerPath = PropertyFile.getHome()  + File.separator + targetEarFileName;
		// targetEarFileName is resolved against the local home, like the base EAR.
		File generatedDeployerFile = new File(generatedDeployerPath);

		// The scratch directory is deleted only after packing succeeds; if any earlier step
		// throws, it stays behind until the next run clears it.
		JarUtil.jar(dest, generatedDeployerFile, true);
		FileUtil.deleteRecursive (dest.getAbsolutePath());
	} // [end] generateDeployerEar

	/**
	 * Copies the files listed (';' separated) in the given property into the dest directory.
	 */
	protected void retrieveDeployerJars(DeployerClient client,
			String containerHome,
			String fileListPropertyName,
			File dest) throws IOException {
		// Each ';'-separated, trimmed entry is handled by the first rule that applies: home token,
		// then wildcard, then .ear, then plain path relative to the container home. A missing
		// property throws IllegalArgumentException, while a failing entry is logged and skipped.
		String jars = PropertyFile.getString(fileListPropertyName);

		if (jars != null) {
			// Fetched once and reused for every remote path built below.
			String remoteFileSeparator = client.getRemoteFileSeparator();
			StringTokenizer st = new StringTokenizer(jars, ";");
			while (st.hasMoreTokens()) {
				String jar = st.nextToken().trim();
				try {
					File jarFile = new File(jar);
					if (jar.indexOf(HOME_VAR_TOKEN) != -1) {					// find a file relative to RENVOLIN_HOME (src path)
						// With home /h, the entry <token>/lib/x.jar is copied from /h/lib/x.jar to
						// dest/x.jar; jarFile still comes from the unreplaced entry, but its file
						// name is the same. Only a file named application.xml goes into META-INF.
						String srcPath = StringHelper.replaceAll(jar, HOME_VAR_TOKEN, PropertyFile.getHome());
						String destPath = null;
						if (jarFile.getName().equals("application.xml")) {		// one special case for application.xml, we copy this over into META-INF
							destPath = dest.getAbsolutePath() + File.separator + "META-INF" + File.separator + jarFile.getName();
						}
						else {
							destPath = dest.getAbsolutePath() + File.separator + jarFile.getName();
						}
						FileUtil.copyFile(srcPath, destPath);
					}
					else if (jar.indexOf(PATH_WILDCARD_TOKEN) != -1) {			// find a file below the remote container home
						// extract the part of the path prefix 'before' the wildcard
						// and then use it as a root to recursively find a file with the name of the jar
						int index = jar.indexOf(PATH_WILDCARD_TOKEN);
						String pathPrefix = jar.substring(0, index);

						// now get the remote fd root for this path prefix's directory and go find our jar and if found add it in
						String root = containerHome + remoteFileSeparator + pathPrefix;
						FileDescIF remoteRootFD = (FileDescIF)client.getRemoteFileDesc(root);		// root is a dir
						String jarPath = FileMatcher.findFile (remoteRootFD, jarFile.getName());	// recursively find the file
						if (jarPath != null) {
							client.updateLocalCopy(jarPath, dest.getAbsolutePath() + File.separator + jarFile.getName());
						}
					}
					else if (jarFile.getName().endsWith(".ear")) {				// a search for jars must be done on the expanded EAR content, not the EAR
						extractJars(client, remoteFileSeparator, containerHome, jar, jarFile, dest);
					}
					else {														// copy the file relative to the remote container home
						// With container home /c on a '/' server, entry lib/a.jar is fetched from
						// /c/lib/a.jar into dest/a.jar; only the file name is kept locally, so two
						// entries with the same name land on the same local file.
						client.updateLocalCopy(
								containerHome + remoteFileSeparator + jar,
								dest.getAbsolutePath() + File.separator + jarFile.getName());
					}
				}
				catch(IOException e) {
					// Only IOException is caught for each entry; any other exception from the
					// client ends the whole loop and reaches the caller.
					Log.warn.msg(LOG_TAG, "Failed to copy deployer jar [" + jar + "]: " + e.getMessage());
				}
			}
		}
		else {
			throw new IllegalArgumentException("Property [" + fileListPropertyName + "] not found");
		}
	} // [end] retrieveDeployerJars

	/**
	 * Downloads one EAR from the remote container home into dest/temp_ear_files, unpacks it into a
	 * subdirectory there, moves every JAR found at any depth into dest, and then deletes
	 * temp_ear_files.
	 */
	private void extractJars(DeployerClient client,
			String remoteFileSeparator,
			String containerHome,
			String ear,
			File earFile,
			File dest) throws IOException {
		String earDirPath = dest.getAbsolutePath() + File.separator + "temp_ear_files";

		new File(earDirPath);

		String localEarPath = earDirPath + File.separator + earFile.getName();
		File localEarFile = new File(localEarPath);

		String earContentsPath = earDirPath + File.separator + "temp_ear_contents";
		File earContentsFile = new File(earContentsPath);

		// copy ear file into temp directory,
		client.updateLocalCopy(containerHome + remoteFileSeparator + ear, localEarPath);

		// create directory for ear contents
		earContentsFile.mkdir();

		// expand ear
		JarUtil.unjar(localEarFile, earContentsFile);

		// walk directory tree to find all jars, move to destination
		List jarList = FileMatcher.findFiles(earContentsFile, "*.jar", true);

		// no guarantee there are any jar files
		if (jarList != null) {
			// JARs are moved with renameTo, whose result depends on the platform when the target
			// name already exists in dest; a false result is only logged at info level, and that
			// JAR then goes away with the scratch tree.
			for (int i = 0; i < jarList.size(); i++) {
				String jarPath = (String) jarList.get(i);
				File currentJar = new File(jarPath);

				String destPath = dest.getAbsolutePath() + File.separator + currentJar.getName();
				File destFile = new File(destPath);

				boolean status = currentJar.renameTo(destFile);		// move jar to destination directory
				if (status) {
					Log.info.msg(LOG_TAG, "Successfully copied to " + destPath + " from " + earFile.getName());
				}
				else {
					Log.info.msg(LOG_TAG, "Failed to copy to " + destPath + " from " + earFile.getName());
				}
			}
		}
		// Deleting temp_ear_files keeps the downloaded EAR and its unpacked tree out of the
		// directory that generateDeployerEar packs.
		FileUtil.deleteRecursive(earDirPath);
	}

	/**
	 * keep a copy of the previously generated deployer ear file
	 */
	protected void keepGeneratedDeployerEar(File deployerFile) throws Exception {

		// The property defaults to false. When it is true and the EAR exists, the EAR is moved
		// aside to <path>_<version>.last, replacing any earlier copy; e.g. Gen.ear with version
		// 10.3 becomes Gen.ear_10.3.last, and a null _version yields Gen.ear_null.last.
		boolean keepGeneratedEar = PropertyFile.getBoolean(KEEP_GENERATED_DEPLOYER_EAR_PROPERTY, false);
		if (keepGeneratedEar) {
			File lastDeployerFile = new File(deployerFile.getAbsolutePath() + "_" + _version + ".last");
			if (deployerFile.exists()) {
				if (lastDeployerFile.exists()) {
					// The old copy is deleted first because renameTo onto an existing file is not
					// guaranteed to succeed on every platform.
					if (!lastDeployerFile.delete()) {
						throw new Exception("delete failed");
					}
				}
				if (!deployerFile.renameTo(lastDeployerFile)) {
					throw new Exception("rename failed");
				}
			}
		}
	}

	public void activateHttpDeployerUpload(String httpHost, String httpPort, String httpProtocol)
	throws Exception { 		
		// Only records the endpoint; uploadFile reads these fields, so this must run before any
		// upload.
		_needHttpDeployerUpload = true;
		_httpHost = httpHost;
		_httpPort = httpPort;
		_httpProtocol = httpProtocol;
	}

	public void uploadFile(String localFile, String remoteFile)
	throws Exception {

		String httpDeployerURL = _httpProtocol + "://" + _httpHost + ":" + _httpPort + "/HttpDeployer/HttpDeployerServlet";
		// A new client is created for each upload and uses the shell's admin username and
		// password.
		DeployerClientIF deployerClient = new HttpDeployerClient(httpDeployerURL, _username, _password);
		deployerClient.getRemoteFileSeparator();
		deployerClient.copyLocalToRemoteFile(localFile, remoteFile);

	}

	/**
	 * get the isInteractive boolean
	 */
	public boolean getInteractive() {
		return _isInteractive;
	}

	/**
	 * set the isInteractive boolean
	 */
	public void setInteractive(boolean flag) {
		_isInteractive =  flag;
	}

	/**
	 * get configureNodeManagerDefault boolean
	 */
	public boolean getConfigureNodeManagerDefault() {
		return _configureNodeManagerDefault;
	}

	/**
	 * set configureNodeManagerDefault boolean
	 */
	public void setConfigureNodeManagerDefault(boolean flag) {
		_configureNodeManagerDefault =  flag;		
	}

	/**
	 * These are the subclass hooks: the first four look up target servers, runtimes and host
	 * addresses, and each do* method implements one of the commands that exec() dispatches to.
	 */
	protected abstract Collection getTargetServerMBeans() throws Exception;
	protected abstract void checkAllTargetsFound(Collection targetServerMBeans) throws Exception;
	protected abstract Map getServerRuntimeMap() throws Exception;
	protected abstract String getHostAddress(String serverName);
	protected abstract void doDeploy() throws Exception;
	protected abstract void doEJBDeploy() throws Exception;
	protected abstract void doDeployGCMon() throws Exception;
	protected abstract void doCopy() throws Exception;
	protected abstract void doCopyLogs() throws Exception;
	protected abstract void doCopyFile() throws Exception;
	protected abstract void doPutFile() throws Exception;
	protected abstract void doListFile() throws Exception;
	protected abstract void doEnable() throws Exception;
	protected abstract void doPrintStatus() throws Exception;
	protected abstract void doPrintRemoteSystemProperties() throws Exception;
	protected abstract void doDisable() throws Exception;
	protected abstract void doRemove() throws Exception;
	protected abstract void doEJBUndeploy() throws Exception;
	protected abstract void doListServers() throws Exception;
	protected abstract void doGetAgentDir() throws Exception;
	protected abstract void doGetFileSeparator() throws Exception;
	protected abstract void doGetDeployerVersion() throws Exception;
	protected abstract void doGetAgentVersion() throws Exception;
	protected abstract void doThreadDump() throws Exception;
	protected abstract void doHeapDump() throws Exception;
	protected abstract void doJavaSystemDump() throws Exception;

	/**
	 * Filled on first use by usage() through class$ and reused after that.
	 */
	static Class deployerShellClass;

	/**
	 * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError, with the
	 * original exception kept as the cause.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException exception) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(exception);
		}
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so any Throwable, checked ones included, leaves
		// unchanged; the RuntimeException return type lets callers write "throw sneakyThrow(e)" so
		// the compiler sees the path end.
		throw (T) thrown;
	}

}
