/*
 * Command-line tool that installs, enables, disables and removes an OS metric agent on WebLogic
 * servers by talking to a deployer EJB on each target host. main sets up properties and logging,
 * the constructor parses flags and fills missing connection settings from configuration, and exec
 * dispatches the command to a do* method. Most commands pass a ClientCall to execOnAllTargets,
 * which resolves server and cluster names to running servers through admin MBeans, visits each
 * distinct host once, and runs the hook against a fresh OSMetricDeployerClient. Deploying or
 * undeploying the EJB itself goes through callWeblogicDeployer, which runs weblogic.Deployer
 * in-process with exits blocked.
 */
package com.renvolin.ejb.OSMetricDeployer;

import com.renvolin.configuration.ConfigurationDataHandler;
import com.renvolin.mips.jmx.bea.SSLIdentity;
import com.renvolin.mips.jmx.bea.WebLogicMBeanHomeHelper;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;
import com.renvolin.xpath.DataRoot;
import com.renvolin.xpath.DataTreeException;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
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
import java.util.TreeSet;

import javax.ejb.CreateException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;

import org.apache.commons.jxpath.JXPathContext;

import weblogic.Deployer;
import weblogic.management.MBeanHome;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.runtime.ServerRuntimeMBean;

/**
 * Shell for deploying or managing the deployer.  This is the class
 * which is supposed to be executed manually to setup the agents.
 */
public class OSMetricDeployerShell {
	/** Relative path to the deployer EJB jar in the Renvolin home */
	public static final String DEFAULT_SOURCE_DEPLOYER_EJB =
			Util.fileName("deploy/OSMetricsDeployer.jar");
	/** Default agent directory */
	public static final String DEFAULT_AGENT_DIR = "RenvolinOSMetricAgent";
	/** command */
	public static final String DEPLOY = "-deploy";
	/** command */
	public static final String EJBDEPLOY = "-ejbdeploy";
	/** command */
	public static final String COPY = "-copy";
	/** command */
	public static final String ENABLE = "-enable";
	/** command */
	public static final String STATUS = "-status";
	/** command */
	public static final String DISABLE = "-disable";
	/** command */
	public static final String REMOVE = "-remove";
	/** command */
	public static final String EJBUNDEPLOY = "-ejbundeploy";
	/** command */
	public static final String SYSTEMPROPS = "-systemprops";
	/** Command argument */
	public static final String ADMINURL = "-adminurl";
	/** Command argument */
	public static final String USERNAME = "-username";
	/** Command argument */
	public static final String PASSWORD = "-password";
	/** Command argument */
	public static final String TARGETS = "-targets";
	/** Command argument */
	public static final String AGENTDIR = "-agentdir";
	/**
	 * WebLogic deployment name of agent deployer.
	 */
	public static final String DEPLOYMENT_NAME = "RenvolinOSMetrics";
	/**
	 * Tag passed to every Log call from this class.
	 */
	private static final String LOG_TAG = "OSMetricDeployerShell";
	/**
	 * Created and loaded on the first getConfigParameter call, then reused for later lookups.
	 */
	private ConfigurationDataHandler _config;
	// arguments
	private String _command;
	private String _adminurl;
	private String _username;
	/**
	 * Read from configuration only when the username was also missing; a given -username without
	 * -password leaves this null, and validateStandardArgs then rejects it.
	 */
	private String _password;
	private String _targetString;
	/**
	 * Stays null unless -targets was given; every path that reads it runs validateTargetsArg
	 * first, which exits when no targets were supplied.
	 */
	private List _targets;
	/**
	 * Null until validateAgentDirArg fills in DEFAULT_AGENT_DIR for the commands that need a
	 * directory.
	 */
	private String _agentdir;

	/**
	 * Each value flag consumes the following token, and any other token becomes the command, so
	 * with several bare tokens the last one wins. A flag at the very end gets null from getArg and
	 * its field stays unset.
	 */
	private OSMetricDeployerShell(String[] args) throws IOException {
		for (int i = 0; i < args.length; ++i) {
			String token = getArg(args, i);
			if (ADMINURL.equals(token)) {
				_adminurl = getArg(args, ++i);
			} else if (USERNAME.equals(token)) {
				_username = getArg(args, ++i);
			} else if (PASSWORD.equals(token)) {
				_password = getArg(args, ++i);
			} else if (TARGETS.equals(token)) {
				_targetString = getArg(args, ++i);
			} else if (AGENTDIR.equals(token)) {
				_agentdir = getArg(args, ++i);
			} else {
				_command = token;
			}
		}
		// default adminurl if not provided
		if (_adminurl == null) {
			String protocol = getConfigParameter("protocol");
			if (Util.isEmpty(protocol)) {
				// set to default value
				protocol = "t3";
			}
			String host = getConfigParameter("host");
			if (Util.isEmpty(host)) {
				// set to default value
				host = "localhost";
			}
			String port = getConfigParameter("port");
			if (Util.isEmpty(port)) {
				// set to default value
				port = "7001";
			}
			_adminurl = new StringBuffer().append(protocol).append("://").append(host).append(":").append(port).toString();
		}
		// default username and password if not provided
		if (_username == null) {
			_username = getConfigParameter("username");
			_password = getConfigParameter("password");
		}
		if (_targetString == null) {
		}
		// split targets if target string is present
		if (_targetString != null) {
			// StringTokenizer drops empty tokens, so "a,,b" yields [a, b], and spaces are kept as
			// part of the names.
			_targets = new ArrayList();
			StringTokenizer st = new StringTokenizer(_targetString, ",");
			while (st.hasMoreElements()) {
				_targets.add(st.nextElement());
			}
		}
	}

	/**
	 * Copies the agent and then enables it on each distinct target host; enabling depends on the
	 * copy having finished on that same host.
	 */
	private void doDeploy()
							throws CreateException, NamingException, IOException {
		validateTargetsArg();
		validateAgentDirArg();
		execOnAllTargets(new ClientCall() {
			Object callHook(
					OSMetricDeployerClient client,
					ServerMBean serverMbean)
					throws CreateException, NamingException, IOException {
				client.copyAgent(serverMbean, _agentdir);
				client.enableAgent(_agentdir);
				return null;
			}
			String getName() {
				return "deploy";
			}		
		});
	}

	/**
	 * Runs weblogic.Deployer twice: first to upload the local jar and deploy it on the admin
	 * server under DEPLOYMENT_NAME, then to deploy that same named application to the -targets
	 * list. The jar path is the Renvolin home plus the separator plus DEFAULT_SOURCE_DEPLOYER_EJB.
	 */
	private void doEJBDeploy()
							throws CreateException, NamingException, IOException {
		validateTargetsArg();
		String renvolinHome = PropertyFile.getHome();
		String localDeployerFile = new StringBuffer()
			.append(renvolinHome).append(File.separator).append(DEFAULT_SOURCE_DEPLOYER_EJB).toString();
		// perform deployment to admin server
		String[] wlArgsAdmin =
				new String[] {
					"-upload",
					"-name",
					DEPLOYMENT_NAME, 
					"-deploy",
					localDeployerFile};
		callWeblogicDeployer(_adminurl, _username, _password, wlArgsAdmin);
		// perform deployment to target servers
		String[] wlArgsTargets =
				new String[] {
					"-name",
					DEPLOYMENT_NAME,
					"-targets",
					_targetString, 
					"-deploy"};
		callWeblogicDeployer(_adminurl, _username, _password, wlArgsTargets);
	}

	/**
	 * Only transfers the agent files to each host; enabling is left to a later -enable.
	 */
	private void doCopy() throws CreateException, NamingException, IOException {
		validateTargetsArg();
		validateAgentDirArg();
		execOnAllTargets(new ClientCall() {
			Object callHook(
					OSMetricDeployerClient client,
					ServerMBean serverMbean)
					throws CreateException, NamingException, IOException {
				client.copyAgent(serverMbean, _agentdir);
				return null;
			}
			String getName() {
				return "copy";
			}		
		});
	}

	private void doEnable() throws CreateException, NamingException, IOException {
		validateTargetsArg();
		validateAgentDirArg();
		execOnAllTargets(new ClientCall() {
			Object callHook(
					OSMetricDeployerClient client,
					ServerMBean serverMbean)
					throws CreateException, NamingException, IOException {
				client.enableAgent(_agentdir);
				return null;
			}
			String getName() {
				return "enable";
			}		
		});
	}

	/**
	 * Prints every system property of the JVM on each reached host as key=value lines, one host
	 * after another.
	 */
	private void doPrintRemoteSystemProperties() throws CreateException,
			NamingException, IOException {
		validateTargetsArg();
		execOnAllTargets(new ClientCall() {
			Object callHook(
					OSMetricDeployerClient client,
					ServerMBean serverMbean)
					throws CreateException, NamingException, IOException {
				System.out.println("Remote system properties: ");
				Properties props = client.getSystemProperties();
				Iterator it = props.entrySet().iterator();
				while (it.hasNext()) {
					Map.Entry entry = (Map.Entry)it.next();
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
	
	private void doDisable() throws CreateException, NamingException, IOException {
		validateTargetsArg();
		validateAgentDirArg();
		execOnAllTargets(new ClientCall() {
			Object callHook(
					OSMetricDeployerClient client,
					ServerMBean serverMbean)
					throws CreateException, NamingException, IOException {
				client.disableAgent(_agentdir);
				return null;
			}
			String getName() {
				return "disable";
			}		
		});
	}

	private void doRemove() throws CreateException, NamingException, IOException {
		validateTargetsArg();
		validateAgentDirArg();
		execOnAllTargets(new ClientCall() {
			Object callHook(
					OSMetricDeployerClient client,
					ServerMBean serverMbean)
					throws CreateException, NamingException, IOException {
				client.removeAgent(_agentdir);
				return null;
			}
			String getName() {
				return "remove";
			}		
		});
	}

	/**
	 * Needs no targets: undeploying by name through the admin server takes the application off
	 * wherever it was deployed.
	 */
	private void doEJBUndeploy() {
		String[] wlArgsUndeploy =
				new String[] {
					"-name", DEPLOYMENT_NAME,
					"-undeploy"};
		callWeblogicDeployer(_adminurl, _username, _password, wlArgsUndeploy);
	}

	/**
	 * Takes a server when either its own name or its cluster's name appears in the targets. With
	 * targets "c1,s1" and s1 a member of c1, s1 matches twice but the HashSet holds it once.
	 */
	private Collection getTargetServerMBeans()
			throws CreateException, NamingException, IOException {
		Collection targetMBeans = new HashSet();
		MBeanHome home =
				WebLogicMBeanHomeHelper.getAdminServerMBeanHome(
						_username,
						_password,
						_adminurl);
		Set serverMBeans = home.getMBeansByType("Server");
		Iterator it = serverMBeans.iterator();
		while (it.hasNext()) {
			ServerMBean server = (ServerMBean)it.next();
			String serverName = server.getName();
			if (_targets.contains(serverName)) {
				targetMBeans.add(server);
			} else {
				ClusterMBean cluster = server.getCluster();
				if (cluster != null && _targets.contains(cluster.getName())) {
					targetMBeans.add(server);
				}
			}
		}
		return targetMBeans;
	}

	/**
	 * Gathers the names of every matched server and its cluster, then reports each requested
	 * target absent from that set. With targets "s1,typo" the exception lists [typo], aborting the
	 * command before any host is contacted.
	 */
	private void checkAllTargetsFound(Collection targetMBeans) {
		List missingTargets = new ArrayList();
		Set targetSet = new HashSet();
		Iterator it = targetMBeans.iterator();
		while (it.hasNext()) {
			ServerMBean server = (ServerMBean)it.next();
			targetSet.add(server.getName());
			ClusterMBean cluster = server.getCluster();
			if (cluster != null) {
				targetSet.add(cluster.getName());
			}
		}
		Iterator itTargets = _targets.iterator();
		while (itTargets.hasNext()) {
			String targetName = (String)itTargets.next();
			if (!targetSet.contains(targetName)) {
				missingTargets.add(targetName);
			}
		}
		if (missingTargets.size() > 0) {
			throw new IllegalArgumentException(
					new StringBuffer()
					.append(
							"Cannot find configuration for the following targets: ")
					.append(missingTargets).append(
							".  Please check the target names and try again")
					.toString());
		}
	}

	/**
	 * Keys the ServerRuntime MBeans by name so execOnAllTargets can match them to ServerMBeans; a
	 * configured server with no entry here is treated as not running.
	 */
	private Map getServerRuntimeMap() {
		MBeanHome home =
				WebLogicMBeanHomeHelper.getAdminServerMBeanHome(
						_username,
						_password,
						_adminurl);
		Collection serverRuntimeMBeans = home.getMBeansByType("ServerRuntime");
		Map runtimeMap = new HashMap();
		Iterator it = serverRuntimeMBeans.iterator();
		while (it.hasNext()) {
			ServerRuntimeMBean runtime = (ServerRuntimeMBean)it.next();
			runtimeMap.put(runtime.getName(), runtime);
		}
		return runtimeMap;
	}

	/**
	 * Keeps the text after the first slash, so "node/addr" gives "addr", and a value without a
	 * slash is returned whole.
	 */
	private String getHostAddress(String nodeID) {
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

	/**
	 * Template for one per-host operation: call is final and delegates to callHook, while getName
	 * labels the start, end and failure log lines.
	 */
	private abstract class ClientCall {
		final Object call(
				OSMetricDeployerClient client,
				ServerMBean serverMbean)
				throws CreateException, NamingException, IOException {
			return callHook(client, serverMbean);
		}
		abstract Object callHook(
				OSMetricDeployerClient client,
				ServerMBean serverMbean)
				throws CreateException, NamingException, IOException;
		abstract String getName();
	}
	
	/**
	 * Every target is resolved and checked before the first host is contacted; hosts are then
	 * handled one at a time in the order the target collection yields them.
	 */
	private void execOnAllTargets(ClientCall callObj)
			throws CreateException, NamingException, IOException {
		// build arg string and echo it
		String obscuredArgs = getObscuredArgs();
		System.out.println(new StringBuffer().append("Executing:").append(obscuredArgs).toString());	
		Collection targetMBeans = getTargetServerMBeans();
		checkAllTargetsFound(targetMBeans);
		// obtain a map of runtime mbeans
		Map runtimeMap = getServerRuntimeMap();
		// track host addresses so that each host is handled only once
		Collection hosts = new TreeSet();
		// Because hosts keys on the listen address, a second server on a machine already handled
		// is skipped with a warning, so each host gets the operation exactly once.
		Iterator it = targetMBeans.iterator();
		while (it.hasNext()) {
			ServerMBean server = (ServerMBean)it.next();
			String serverName = server.getName();
			ServerRuntimeMBean runtime =
					(ServerRuntimeMBean)runtimeMap.get(serverName);
			if (runtime == null) {
				Log.warn.msg(
						LOG_TAG,
						new StringBuffer().append("Server ").append(serverName)
								.append(" is not running or unavailable")
								.toString());
			} else {
				int listenPort = runtime.getListenPort();
				int sslListenPort = runtime.getSSLListenPort();
				String hostAddress = getHostAddress(runtime.getListenAddress());
				// check for same host deployment
				if (!hosts.add(hostAddress)) {
					Log.warn.msg(
							LOG_TAG,
							new StringBuffer().append("Server Name: ").append(
									serverName).append(
									" Already deployed on host: ").append(
									hostAddress).toString());
				} else {
					// construct url based on admin protocol (SSL protocols
					// use the SSL listen port)
					String protocol = _adminurl.substring(0, _adminurl.indexOf(":"));
					int port = listenPort;
					if (SSLIdentity.isSSLProtocol(protocol)) {
						port = sslListenPort;
					}
					String url =
							new StringBuffer().append(protocol).append(
									"://").append(hostAddress).append(":")
									.append(port).toString();
					// Called inside the try below, so a failure to reach or deploy the EJB here
					// is logged and the remaining hosts are still handled.
					OSMetricDeployerClient client = null;
					boolean success = false;
					try {
						client = getClient(url, _username, _password, hostAddress);
						Log.info.msg(
								LOG_TAG,
								new StringBuffer().append("Start ").append(
										callObj.getName()).append(" against ").append(
										server.getName()).append(" (").append(url).append(
										")").toString());
						callObj.call(client, server);
						success = true;
					} catch (Exception e) {
						// we log and swallow so we can keep trying for other targets
						Log.recordException(e, LOG_TAG);
					} finally {
						// The client is closed whether or not the hook succeeded, before the
						// failure and end messages are logged.
						if (client != null) {
							client.close();
						}
						if (!success) {
							Log.err.msg(
									LOG_TAG,
									new StringBuffer().append(
											"Failure occurred during ").append(
											callObj.getName()).append(" call").toString());
						}
						Log.info.msg(LOG_TAG, new StringBuffer().append("End ")
								.append(callObj.getName()).append(" against ")
								.append(server.getName()).append(
										" (").append(url).append(")").toString());
					}
				}
			}
		}
	}	

	/**
	 * Tries to reach the deployer EJB; on NameNotFoundException it deploys the EJB once with
	 * doEJBDeploy and retries. A second NameNotFoundException propagates up to main, which prints
	 * its own advice.
	 */
	private OSMetricDeployerClient getClient(
			String serverurl,
			String username,
			String password,
			String hostAddress) throws NamingException, CreateException, IOException {
		OSMetricDeployerClient client = null;
		try {
			client =
					new OSMetricDeployerClient(
							serverurl,
							username,
							password,
							hostAddress);
		} catch (NameNotFoundException e) {
			Log.warn.msg(
					LOG_TAG,
					"Deployer EJB not found, attempting to deploy using weblogic.Deployer");
			doEJBDeploy();
			// try again after deploying the ejb
			client =
					new OSMetricDeployerClient(
							serverurl,
							username,
							password,
							hostAddress);
			Log.info.msg(LOG_TAG, "Deployer EJB found successfully");
		}
		return client;
	}


	private static void callWeblogicDeployer(
			String adminurl,
			String username,
			String password,
			String[] extraArgs) {
		// Six fixed slots hold the three flag/value pairs for the admin URL, username and
		// password, and the command-specific arguments follow from index 6.
		String[] args = new String[6 + extraArgs.length];
		args[0] = ADMINURL;
		args[1] = adminurl;
		args[2] = USERNAME;
		args[3] = username;
		args[4] = PASSWORD;
		args[5] = password;
		System.arraycopy(extraArgs, 0, args, 6, extraArgs.length);
		// The log copy has the password slot masked while Deployer.main still receives the real
		// value.
		String[] obscuredArgs = args.clone();
		obscuredArgs[5] = "********";
		// The previous security manager and streams are saved so the finally block can put them
		// back in reverse order of installation.
		SecurityManager oldSecurityManager = System.getSecurityManager();
		PrintStream oldStdOut = System.out;
		PrintStream oldStdErr = System.err;
		boolean success = false;
		try {
			// The NoExitSecurityManager gets the previous manager and IGNORE_MESSAGE; the wrapped
			// streams below drop any write containing that message, so the blocked exit produces
			// no stack trace on the console.
			System.setSecurityManager(
					new NoExitSecurityManager(
							oldSecurityManager,
							SuppressNoExitSecExPrintStream.IGNORE_MESSAGE));
			System.setOut(new SuppressNoExitSecExPrintStream(System.out));
			System.setErr(new SuppressNoExitSecExPrintStream(System.err));
			Log.info.msg(
					LOG_TAG,
					new StringBuffer().append(
							"Calling weblogic.Deployer.main(").append(
							Arrays.asList(obscuredArgs)).append(")").toString());
			Deployer.main(args);
			success = true;
		} catch (SecurityException eatme) {
			// the deployer's exit attempt is blocked and counts as success
			success = true;
		} finally {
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
	
	private String getObscuredArgs() {
		StringBuffer sb = new StringBuffer();
		if (_command != null) {
			sb.append(' ');
			sb.append(_command);
		}
		if (_adminurl != null) {
			sb.append(' ');
			sb.append(ADMINURL);
			sb.append(' ');
			sb.append(_adminurl);
		}
		if (_username != null) {
			sb.append(' ');
			sb.append(USERNAME);
			sb.append(' ');
			sb.append(_username);
		}
		if (_password != null) {
			sb.append(' ');
			sb.append(PASSWORD);
			sb.append(' ');
			sb.append("********");
		}
		if (_targetString != null) {
			sb.append(' ');
			sb.append(TARGETS);
			sb.append(' ');
			sb.append(_targetString);
		}
		if (_agentdir != null) {
			sb.append(' ');
			sb.append(AGENTDIR);
			sb.append(' ');
			sb.append(_agentdir);
		}
		return sb.toString();
	}
	
	/**
	 * Returns null rather than throwing when the index is past the end of the arguments.
	 */
	private String getArg(String[] args, int i) {
		if (args.length > i) {
			return args[i];
		}
		return null;
	}

	/**
	 * Looks up the value of the configuration parameter with the given key in the mipProfile named
	 * JMXProf1. DataTreeException is rethrown unchecked, so a configuration tree that cannot be
	 * read aborts the command through main's Throwable handler.
	 */
	private String getConfigParameter(String paramName) throws IOException {
		try {
			if (_config == null) {
				_config = new ConfigurationDataHandler();
				_config.load();
			}
			StringBuffer sb = new StringBuffer();
			sb.append("configuration/infrastructures/infrastructure/resource/mipProfiles/mipProfile[name='"); //$NON-NLS-1$
			sb.append("JMXProf1"); //$NON-NLS-1$
			sb.append("']"); //$NON-NLS-1$
			sb.append("/configParameters/configParameter[key='"); //$NON-NLS-1$
			sb.append(paramName);
			sb.append("']/value"); //$NON-NLS-1$
			String xpath = sb.toString();
			JXPathContext context = DataRoot.getContext(null);
			return (String)context.getValue(xpath);
		} catch (DataTreeException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reports every missing value before calling usage, so one run lists all problems; usage exits
	 * the process, so this returns only when all four are set.
	 */
	private void validateStandardArgs() {
		boolean invalid = false;
		if (_command == null) {
			System.err.println("Missing command argument");
			invalid = true;
		}
		if (_adminurl == null) {
			System.err.println(
					"-adminurl argument is required"
							+ " and could not be defaulted from configuration file");
			invalid = true;
		}
		if (_username == null) {
			System.err.println(
					"-username argument is required"
							+ " and could not be defaulted from configuration file");
			invalid = true;
		}
		if (_password == null) {
			System.err.println(
					"-password argument is required"
							+ " and could not be defaulted from configuration file");
			invalid = true;
		}
		if (invalid) {
			usage();
		}
	}

	/**
	 * Only substitutes the default; a given name is used as typed.
	 */
	private void validateAgentDirArg() {
		if (_agentdir == null) {
			_agentdir = DEFAULT_AGENT_DIR;
		}
	}
	
	/**
	 * Exits through usage when -targets is absent, so callers may rely on _targetString and
	 * _targets afterwards.
	 */
	private void validateTargetsArg() {
		if (_targetString == null) {
			System.err.println("-targets argument is required for this command");
			usage();
		}
	}
	
	/**
	 * Always ends the JVM with status 1, so callers never continue after it.
	 */
	private static void usage() {
		System.err.println(
				new StringBuffer().append("Usage: java ").append(
						OSMetricDeployerShell.class.getName()).append(" command [").append(
						ADMINURL).append(" adminurl] [").append(USERNAME)
						.append(" username] [").append(PASSWORD).append(
								" password] [").append(TARGETS).append(
								" targets] [").append(AGENTDIR).append(
								" agentdir]").toString());
		System.err.println("\tWhere: ");
		System.err.println(
				new StringBuffer()
						.append("    command is one of: ")
						.append(DEPLOY)
						.append(", ")
						.append(EJBDEPLOY)
						.append(", ")
						.append(COPY)
						.append(", ")
						.append(ENABLE)
						.append(", ")
						.append(STATUS)
						.append(", ")
						.append(SYSTEMPROPS)
						.append(", ")
						.append(DISABLE)
						.append(", ")
						.append(REMOVE)
						.append(", ")
						.append(EJBUNDEPLOY)
						.toString());
		System.err.println("    " + ADMINURL + " is the url of the"
				+ " WebLogic admin server: t3://localhost:7001");
		System.err.println("    " + USERNAME + " is the username for the"
				+ " WebLogic server admin account");
		System.err
				.println("    "
						+ PASSWORD
						+ " is the password for the WebLogic server admin account");
		System.err.println("    " + TARGETS + " is a comma delimited (no"
				+ " spaces) list of servers and/or clusters"
				+ " to deploy to");
		System.err.println("    " + AGENTDIR	+ " is the name to use for the"
				+ " agent dir (no paths allowed, just a bare file name)");
		System.exit(1);
	}

	/**
	 * Validation runs before dispatch, so every do* method can assume the command, URL and
	 * credentials are present; an unrecognized command prints a message and exits through usage.
	 */
	private void exec() throws CreateException, NamingException, IOException {
		validateStandardArgs();
		if (DEPLOY.equals(_command)) {
			doDeploy();
			System.out.println("Finished agent transfer and deployment setup.");
		} else if (EJBDEPLOY.equals(_command)) {
			doEJBDeploy();
		} else if (COPY.equals(_command)) {
			doCopy();
		} else if (ENABLE.equals(_command)) {
			doEnable();
		} else if (SYSTEMPROPS.equals(_command)) {
			doPrintRemoteSystemProperties();
		} else if (DISABLE.equals(_command)) {
			doDisable();
			System.out.println("Finished disabling agent.");
		} else if (REMOVE.equals(_command)) {
			doRemove();
			System.out.println(
					"Finished agent remove.  If any agent directories were locked"
							+ " you will have to restart the WebLogic server(s)"
							+ " and run remove again.");
		} else if (EJBUNDEPLOY.equals(_command)) {
			doEJBUndeploy();
		} else {
			System.err.println(new StringBuffer().append("Unknown command: ")
					.append(_command).toString());
			usage();
		}
	}

	/**
	 * Main driver for agent deployer
	 * @param args deployer arguments (see usage for potential values)
	 */
	public static void main(String[] args) throws IOException {
		// initialize properties & set log file
		PropertyFile.init(false);
		// PropertyFile.init must come first, since the home directory read here locates the log
		// file and the deployer jar.
		String renvolinHome = PropertyFile.getHome();
		Log.init(renvolinHome, "log", "osmetrics-deployershell-log.csv");
		try {
			OSMetricDeployerShell deployerShell = new OSMetricDeployerShell(args);
			deployerShell.exec();
		} catch (NameNotFoundException e2) {
			System.err.println(
					"Deployer EJB not found."
							+ "  Resolve any errors that have occurred or manually"
							+ " deploy the deployer ejb before attempting"
							+ " this command again.");
			System.exit(1);
		} catch (Throwable t) {
			System.err.println("Exception during exec(), see log for details");
			Log.recordException(t, "Exception during exec()");
			System.exit(1);
		} finally {
			Log.deinit();
		}
		// Called explicitly so the process ends with status 0 once the command finishes.
		System.exit(0);
	}

	/**
	 * PrintStream filter that drops output containing IGNORE_MESSAGE, used around
	 * weblogic.Deployer so the blocked exit's message stays off the console.
	 */
	public static class SuppressNoExitSecExPrintStream extends PrintStream {
		public static final String IGNORE_MESSAGE = "Ignore this security exception";
		public SuppressNoExitSecExPrintStream(PrintStream out) {
			super(out);
		}
		/**
		 * Checks each byte-array write on its own, decoded with the platform charset; a chunk
		 * containing IGNORE_MESSAGE is discarded whole and any other chunk is passed through
		 * unchanged.
		 */
		public void write(byte[] buf, int off, int len) {
			String line = new String(buf, off, len);
			if (line.indexOf(IGNORE_MESSAGE) == -1) {
				super.write(buf, off, len);
			}
		}
	}

}
