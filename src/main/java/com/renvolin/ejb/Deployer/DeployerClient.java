/*
 * Client-side facade over a remote DeployerIF that agent deployment uses to query a target server,
 * edit its startup scripts and security policy, and move files and directory trees in both
 * directions. Nearly every public method wraps one remote call in an anonymous RetryableCall or
 * RetryableIOCall. On a RemoteException, that wrapper calls close(), then the subclass's
 * setupDeployer(), and tries exactly once more. The session lives in _deployer and is created
 * lazily by deployer(); remote paths are joined with _remoteFileSeparator, which this class reads
 * but never assigns. File transfer is block-based: reads use prepareFileForRead then
 * readNextFileBlock until null, and writes use prepareFileForWrite, writeNextFileBlock and
 * closeWriteFile, so each sequence runs inside a synchronized public method. ServerData snapshots
 * the remote system properties and derives install directories and script locations from them.
 */
package com.renvolin.ejb.Deployer;

import com.renvolin.common.ServiceStatus;
import com.renvolin.ejb.common.OracleBPELProcessData;
import com.renvolin.ejb.common.OracleSCAComposite;
import com.renvolin.java.JarUtil;
import com.renvolin.model.DeployerClientIF;
import com.renvolin.util.ClassLoaderPatcher;
import com.renvolin.util.FileDescIF;
import com.renvolin.util.FileUtil;
import com.renvolin.util.HttpResponse;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.SimpleFilenameFilter;
import com.renvolin.util.Util;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * DeployerClient provides core deployer functionality that is common to all servers. Every remote call is wrapped
 * so that it is retried once after reconnecting to the Deployer.
 */
public abstract class DeployerClient implements DeployerClientIF {

	private static final String LOG_TAG = "DeployerClient";

	/**
	 * Subdirectory of the home directory where repackageJAgentJar builds its scratch tree
	 * temp_archive.
	 */
	private static final String TMPDIR_DEFAULT = "tmp";
	/**
	 * deployer() expects setupDeployer() to fill this field and returns it as is; close() clears
	 * it so the next deployer() call reconnects.
	 */
	protected DeployerIF _deployer;
	/**
	 * Joins every remote path built here, for example in copyGCMonSharedLibrary, ServerData and
	 * internalCopyLocalToRemoteFile; this class never assigns it, so it must hold the remote
	 * separator before those paths are built.
	 */
	protected String _remoteFileSeparator;
	/**
	 * When true, ServerData skips guessing the platform home from user.dir and, if a platform home
	 * is known, points baseDir at its common/nodemanager directory.
	 */
	protected boolean configureNodeManager;

	/**
	 * Build IDs are cached only after a successful lookup, so a failed lookup is attempted again
	 * on the next call.
	 */
	private String _deployerBuildID = null;
	private String _agentBuildID = null;

	/**
	 * Block size for transfers in both directions: 64 * 1024 = 65536 bytes per FileBlock.
	 */
	private static final int _BUFFER_SIZE = 64 * 1024;

	public final static String DEFAULT_HTTP_DEPLOYER_CONTEXT_ROOT = "HttpDeployer";
	public final static String DEFAULT_HTTP_DEPLOYER_SERVLET = "HttpDeployerServlet";
	/**
	 * Evaluates to "HttpDeployer/HttpDeployerServlet".
	 */
	public final static String DEFAULT_HTTP_DEPLOYER_URI = DEFAULT_HTTP_DEPLOYER_CONTEXT_ROOT + "/" + DEFAULT_HTTP_DEPLOYER_SERVLET;

	/* Constants used for getting server resources */
	public final static String CLASSLOADER_CLASS = "ClassLoader.class";
	/**
	 * Evaluates to "java/lang/ClassLoader.class"; generateDeployableJAgentJar uses it both as the
	 * name sent to getServerResources and as the key read back from the result map.
	 */
	public final static String CLASSLOADER_CLASS_RESOURCE_NAME = "java/lang/" + CLASSLOADER_CLASS;

	/* Constants needed for generating deployable jagent jar */
	public final static String SUN_JVM_VENDOR = "Sun";
	public final static String IBM_JVM_VENDOR = "IBM";
	public final static String JAGENT_JAR_PREFIX = "jagent";
	public final static String BASE_JAGENT_JAR_1_4_SUFFIX = "1.4.jar";
	public final static String BASE_JAGENT_JAR_1_5_SUFFIX = "1.5.jar";
	public final static String SUN_JAGENT_JAR_1_4_SUFFIX = "HotSpot1.4.jar";
	public final static String SUN_JAGENT_JAR_1_4_2_SUFFIX = "1.4.2.jar";
	public final static String SUN_JAGENT_JAR_1_4_2_05_SUFFIX = "1.4.2_05.jar";
	public final static String IBM_JAGENT_JAR_1_4_SUFFIX = "IBM1.4.jar";
	/**
	 * jagent1.4.jar, the base jar that generateDeployableJAgentJar always unpacks, whatever the
	 * vendor.
	 */
	public final static String BASE_JAGENT_JAR_1_4 = JAGENT_JAR_PREFIX + BASE_JAGENT_JAR_1_4_SUFFIX;
	public final static String BASE_JAGENT_JAR_1_5 = JAGENT_JAR_PREFIX + BASE_JAGENT_JAR_1_5_SUFFIX;	
	/**
	 * Output names: jagentHotSpot1.4.jar by default, jagentIBM1.4.jar when the vendor equals
	 * IBM_JVM_VENDOR.
	 */
	public final static String DEPLOYABLE_SUN_JAGENT_JAR = JAGENT_JAR_PREFIX + SUN_JAGENT_JAR_1_4_SUFFIX;
	public final static String DEPLOYABLE_IBM_JAGENT_JAR = JAGENT_JAR_PREFIX + IBM_JAGENT_JAR_1_4_SUFFIX;
	/**
	 * Copied next to the gcmon library by copyGCMonSharedLibrary, only when the remote os.name
	 * starts with Windows.
	 */
	public final static String WINDOWS_SYSTEM_LIBRARY = "msvcr71.dll";

	/**
	 * The property holds a semicolon-separated list of jar paths relative to the home directory;
	 * retrieveCoreJAgentJars reads it.
	 */
	public final static String CORE_JAGENT_JARS_PROPERTY = "DeployerClient.CoreJAgentJars";

	/**
	 * Lazily connects: when _deployer is null it calls setupDeployer() and returns whatever that
	 * left in the field. Any setup failure comes out as a RemoteException, with non-remote
	 * exceptions wrapped and kept as the cause. A failed connect inside a callHook therefore
	 * triggers the same single reconnect and retry as a failed call.
	 */
	DeployerIF deployer() throws RemoteException {
		if (_deployer == null) {
			try {
				setupDeployer();
			} catch (Exception e) {
				if (e instanceof RemoteException) {
					throw (RemoteException) e;
				} else {
					throw new RemoteException(e.getMessage(), e);
				}
			}
		}
		return _deployer;
	}

	/**
	 * Subclass hook that opens a session for a particular server type. deployer() returns
	 * _deployer right after this call, so the hook must leave the session in _deployer. The retry
	 * wrappers call it again after close().
	 */
	public abstract void setupDeployer() throws Exception;

	/**
	 * Every exception from remove() is ignored, and the finally block always clears _deployer, so
	 * after close() the next deployer() call starts a fresh session.
	 */
	public synchronized void close() {
		try {
			if (_deployer != null) {
				_deployer.remove();
			}
		} catch (NoSuchObjectException e) {
			// not a problem since we will set _deployer to be null
		} catch (Exception e) {
		} finally {
			_deployer = null;
		}

	}

	public synchronized String getRemoteFileSeparator() {
		return _remoteFileSeparator;
	}

	/**
	 * Liveness probe: one getFileSeparator call made directly on _deployer without the retry
	 * wrapper, so a single RemoteException yields false and no reconnect is attempted.
	 */
	public synchronized boolean ping() {
		boolean status = false;
		try {
			_deployer.getFileSeparator();
			return true;
		} catch (RemoteException e) {
			return false;
		}
	}

	/**
	 * Like the wrappers below, this builds an anonymous retry object whose callHook makes one
	 * remote call and whose getName labels the log lines. Here a RemoteException whose detail is a
	 * FileNotFoundException is unwrapped and rethrown. Because that is not a RemoteException, the
	 * retry loop lets it through at once without reconnecting, and ServerData catches it to mark
	 * the script as missing.
	 */
	public synchronized boolean isAgentInScript(final String commEnvFileName) throws IOException, RemoteException {
		return Boolean.TRUE.equals(new RetryableIOCall() {
			String getName() {
				return "isAgentInScript";
			}

			Object callHook() throws IOException {
				try {
					boolean result = deployer().isAgentInScript(commEnvFileName);
					return result ? Boolean.TRUE : Boolean.FALSE;
				} catch (RemoteException e) {
					Throwable cause = e.detail;
					if (cause instanceof FileNotFoundException) {
						throw (FileNotFoundException) cause;
					} else {
						throw e;
					}
				}
			}
		}.call());
	}
	/**
	 * The name logged on retry is removeAgentFromScript, not the method name, so search the logs
	 * for that string.
	 */
	public synchronized void removeAgentFromStartup(final String commEnvFileName) throws IOException, RemoteException {
		new RetryableIOCall() {
			String getName() {
				return "removeAgentFromScript";
			}

			Object callHook() throws IOException {
				deployer().removeAgentFromStartup(commEnvFileName);
				return null;
			}
		}.call();
	}


	/**
	 * addOrReplaceAgentCall calls this only after removeAgentCall, so the appended call does not
	 * sit beside an older one.
	 */
	public synchronized void putAgentInScript(final String commEnvFileName, final String agentHome) throws IOException, RemoteException {
		new RetryableIOCall() {
			String getName() {
				return "putAgentInScript";
			}

			Object callHook() throws IOException {
				deployer().putAgentInScript(commEnvFileName, agentHome);
				return null;
			}
		}.call();
	}


	/**
	 * Passes both paths through unchanged; the IO variant lets a non-remote IOException from the
	 * Deployer reach the caller unwrapped.
	 */
	public synchronized void updateServerSecurityPolicy(final String policyFilePath, final String agentDir) throws IOException, RemoteException {
		new RetryableIOCall() {
			String getName() {
				return "updateServerSecurityPolicy";
			}

			Object callHook() throws IOException {
				deployer().updateServerSecurityPolicy(policyFilePath, agentDir);
				return null;
			}
		}.call();
	}


	public synchronized void removeFromServerSecurityPolicy(final String policyFilePath) throws IOException, RemoteException {
		new RetryableIOCall() {
			String getName() {
				return "removeFromServerSecurityPolicy";
			}

			Object callHook() throws IOException {
				deployer().removeFromServerSecurityPolicy(policyFilePath);
				return null;
			}
		}.call();
	}


	/**
	 * The boolean travels boxed because the retry helpers return Object; Boolean.TRUE.equals
	 * unboxes it and gives false instead of an exception if the hook returned null.
	 */
	public synchronized boolean isAgentLoaded() throws RemoteException {
		return Boolean.TRUE.equals(new RetryableCall() {
			String getName() {
				return "isAgentLoaded";
			}

			Object callHook() throws RemoteException {
				return deployer().isAgentLoaded() ? Boolean.TRUE : Boolean.FALSE;
			}
		}.call());
	}

	/**
	 * 	 
	 * @return Human readable status of the server. It contains more or less same information as {@link #getServerData()}
	 * @throws IOException
	 */
	public synchronized String getStatus() throws IOException {
		// Builds a fresh ServerData, which makes several remote calls, and returns its multi-line
		// text form.
		return getServerData().toString();
	}

	/**
	 * This information has all necessary information that is needed by the agent deployment. 
	 * @throws IOException
	 */
	public ServerData getServerData() throws IOException {
		// Nothing is cached: each call constructs a new ServerData and so repeats all of its
		// remote lookups and both script probes.
		return new ServerData();
	}
	

	/**
	 * setAgentIDs stores Agent IDs in the Deployer.
	 * 
	 * @param idMap - Map contains agent identification properties
	 * 
	 * @throws RemoteException in case of network problems
	 */
	public synchronized void setAgentIDs(final Map idMap) throws RemoteException {
		// Passes the map to the Deployer as given; a RemoteException is retried once after
		// reconnecting.
		new RetryableCall() {
			String getName() {
				return "setAgentIDs";
			}

			Object callHook() throws RemoteException {
				deployer().setAgentIDs(idMap);
				return null;
			}
		}.call();
	}

	public synchronized Map getAgentIDs() throws RemoteException {
		return (Map) new RetryableCall() {
			String getName() {
				return "getAgentIDs";
			}

			Object callHook() throws RemoteException {
				return deployer().getAgentIDs();
			}
		}.call();
	}

	public synchronized void setAgentProperties(final Map propMap) throws RemoteException {
		new RetryableCall() {
			String getName() {
				return "setAgentProperties";
			}

			Object callHook() throws RemoteException {
				deployer().setAgentProperties(propMap);
				return null;
			}
		}.call();
	}


	/**
	 * Retrieves server data of the given component and type for the given names from the Deployer.
	 * 
	 * @param component - server data component
	 * @param type - type of data requested
	 * @param names - names of the requested data items
	 * @return map of the retrieved data
	 * @throws RemoteException
	 */
	public synchronized Map getServerData(final String component, final String type, final Set names) throws RemoteException {
		// Thin retry wrapper; getServerResources calls it with component "resources" and type
		// "basic".
		Map data = (Map) new RetryableCall() {
			String getName() {
				return "getServerData";
			}

			Object callHook() throws RemoteException {
				return deployer().getServerData(component, type, names);
			}
		}.call();

		return data;
	}


	/**
	 * Request the choosen diagnostic dump from the server.
	 * 
	 * @param diagnosticType - Type of diagnostics
	 * @return Name or path of the generated diagnostic dump file on target server.
	 * @throws IOException 
	 */
	public synchronized String generateDiagnosticDump(final int diagnosticType) throws RemoteException, IOException {
		// The returned string names a file on the target server, not on this machine.
		String relDumpFileName = (String) new RetryableIOCall() {
			String getName() {
				return "generateDiagnosticDump";
			}

			Object callHook() throws IOException {
				return deployer().generateDiagnosticDump(diagnosticType);
			}
		}.call();
		return relDumpFileName;
	}
	

	/**
	 * @return 4 if the Deployer is connected and answers a ping, 3 otherwise
	 */
	public synchronized int getConnectionStatus() {

		// Pings only when a session already exists, so this never opens a connection; without a
		// session the result is 3.
		if (_deployer != null) {
			if (ping()) {
				return 4;
			}
		}
		return 3;
	}

	public synchronized String getDeployerBuildID() {
		
		// The ID comes from the DeployerBuildID entry of getProperties(). Any failure returns the
		// placeholder text without caching it, so the Deployer is asked again on the next call.
		if (_deployerBuildID != null) {
			return _deployerBuildID;
		}
		
		try {
		    Map m = getProperties();
		    if (m == null) {
		    	return "<Unknown Build ID>";
		    }
		    String buildID = (String) m.get("DeployerBuildID");
		    if(buildID == null) {
		    	return "<Unknown Build ID>";
		    }
		    this._deployerBuildID = buildID;
		    return buildID;
		} catch (RemoteException e) {
			return "<Unknown Build ID>";
		}
	}

	/**
	 * Same caching rule as getDeployerBuildID, but the value is the AgentBuildID entry of
	 * getAgentProperties().
	 */
	public synchronized String getAgentBuildID() {
		if (_agentBuildID != null) {
			return _agentBuildID;
		}
		
		try {
		    Map m = getAgentProperties();
		    if (m == null) {
		    	return "<Unknown Build ID>";
		    }
		    String buildID = (String) m.get("AgentBuildID");
		    if(buildID == null) {
		    	return "<Unknown Build ID>";
		    }
		    this._agentBuildID = buildID;
		    return buildID;
		} catch (RemoteException e) {
			return "<Unknown Build ID>";
		}		
	}

	/**
	 * @return Base class always returns false.
	 * @throws RemoteException
	 */
	public synchronized boolean isPortalServer() throws RemoteException {
		return false;
	}

	/**
	 * Copies the gcmon shared library from the local home into the remote JVM's directory.
	 * Example: os.name Linux, a java.vm.vendor starting with "sun" and os.arch amd64 copy
	 * <home>/bin/linux/libgcmon.so to <java.home>/lib/amd64/libgcmon.so. Any Windows OS copies
	 * <home>/bin/gcmon.dll and msvcr71.dll into <java.home>/bin.
	 */
	public synchronized void copyGCMonSharedLibrary () throws IOException, RemoteException {
		// One ServerData snapshot supplies the remote OS name, architecture, VM vendor and
		// java.home used below.
		ServerData serverData = new ServerData();
		String osName = serverData.osName;
		String osArch = serverData.osArch;
		String vmVendor = serverData.vmVendor;
		String javaHome = serverData.javaHome;
		
		//		Determine which file to copy
		String gcMonSharedLibrary = null;
		if (osName.startsWith("Windows")) {
			gcMonSharedLibrary = "gcmon.dll";
		} else {
			gcMonSharedLibrary = "libgcmon.so";
		}
		
		//		Get local gcmon.so/.dll location
		String localLibDir = null;
		// Local library directories exist only for the four OS names tested here; any other name
		// leaves localLibDir null, and the method returns without copying.
		if (osName.startsWith("Windows")) {
			localLibDir = "";
		} else if (osName.equals("AIX")) {
			localLibDir = "aix"+File.separator;
		} else if (osName.equals("SunOS")) {
			localLibDir = "solaris"+File.separator;
		} else if (osName.equals("Linux")) {
			localLibDir = "linux"+File.separator;
		}
		
		//		Get remote gcmon.so location
		String remoteLibDir = null;
		// The vendor check ignores case. A non-Windows VM whose vendor starts with "sun" keeps
		// native libraries under lib/<arch>; every other combination uses bin.
		if (vmVendor.toLowerCase().startsWith("sun") && !osName.startsWith("Windows")) {
			remoteLibDir = "lib" + _remoteFileSeparator + osArch + _remoteFileSeparator;
		} else {
			remoteLibDir = "bin" + _remoteFileSeparator;
		}

		
		if (localLibDir == null || remoteLibDir == null) {
			//			Nothing to do
			return;
		}
		
		//		Copy the shared library
		String localGCMonLibrary = PropertyFile.getHome() + File.separator + "bin" + File.separator + localLibDir + gcMonSharedLibrary; 
		String remoteGCMonLibrary = javaHome + _remoteFileSeparator + remoteLibDir + gcMonSharedLibrary;
		// copyLocalToRemoteFile writes through an acs_commit work file when the target already
		// exists.
		this.copyLocalToRemoteFile(localGCMonLibrary, remoteGCMonLibrary);

		if (osName.startsWith("Windows")) {
			String localWindowsSystemLibrary = PropertyFile.getHome() + File.separator + "bin" + File.separator + localLibDir + WINDOWS_SYSTEM_LIBRARY; 
			String remoteWindowsSystemLibrary = javaHome + _remoteFileSeparator + remoteLibDir + WINDOWS_SYSTEM_LIBRARY;
			this.copyLocalToRemoteFile(localWindowsSystemLibrary, remoteWindowsSystemLibrary);
		}
	}

	/**
	 * Returns null instead of throwing when the remote call fails and only logs the exception, so
	 * callers must check for null, as generateDeployableJAgentJar does.
	 */
	public synchronized Map getServerResources(Set resourceNames) {
		Map resources = null;
		try {
			resources = getServerData("resources", "basic", resourceNames);
		} catch (RemoteException e) {
			Log.err.recordException(e, LOG_TAG);
		}
		return resources;
	}

	/**
	 * Retrieves java/lang/ClassLoader.class from the server, instruments it if needed and packages it
	 * into a deployable jagent jar for the given agent platform.
	 */
	public void generateDeployableJAgentJar(String agentPlatform, String serverResourceFileExt, String jvmVendor) throws IOException {
		try {
			// Asks the server for a single resource, the bytes of its ClassLoader class, which
			// come back keyed by the same name.
			HashSet resourceNames = new HashSet();
			resourceNames.add(CLASSLOADER_CLASS_RESOURCE_NAME);
			Map resources = getServerResources(resourceNames);
			if (resources == null) {
				throw new Exception("Failed to retrieve resources from server");
			}
			byte[] resourceBytes = (byte[]) resources.get(CLASSLOADER_CLASS_RESOURCE_NAME);
			if (resourceBytes == null) {
				throw new Exception("Failed to retrieve [" + CLASSLOADER_CLASS_RESOURCE_NAME + "] from server");
			}
			Log.err.msg(LOG_TAG, "Retrieved " + CLASSLOADER_CLASS_RESOURCE_NAME + " from server: size=" + resourceBytes.length);

			//		Save the original server class for reference
			String serverResourceDir = PropertyFile.getHome() + File.separator + "deploy" + File.separator + "resources";
			File serverResourceDirFile = new File(serverResourceDir);
			// mkdirs() is tried only when the directory is missing, so an existing directory does
			// not count as a failure.
			if (!serverResourceDirFile.exists() && !serverResourceDirFile.mkdirs()) {
				throw new IOException("Failed to create server resource directory [" + serverResourceDirFile.getAbsolutePath() + "]");
			}
			// Example: with serverResourceFileExt "a", the original bytes are saved as
			// <home>/deploy/resources/ClassLoader.class.a, and an earlier file of that name is
			// overwritten.
			String serverClassLoaderFilename = serverResourceDir + File.separator + CLASSLOADER_CLASS + "." + serverResourceFileExt;
			FileOutputStream fos = new FileOutputStream(serverClassLoaderFilename);
			try {
				fos.write(resourceBytes, 0, resourceBytes.length);
			} finally {
				fos.close();
			}
			Log.info.msg(LOG_TAG, "Saved " + CLASSLOADER_CLASS_RESOURCE_NAME + " from server as [" + serverClassLoaderFilename + "]");

			//		Instrument the class unless it already is
			ByteArrayInputStream inputStream = new ByteArrayInputStream(resourceBytes);
			// The patcher reads the class from the byte stream. Bytes that are already
			// instrumented are reused unchanged; otherwise a null result from
			// getPatchedClassLoaderBytes aborts the run.
			ClassLoaderPatcher patcher = new ClassLoaderPatcher(inputStream);
			patcher.setJavaVendor(jvmVendor);
			byte[] patchedClassLoader = resourceBytes;
			if (!patcher.isPatched()) {
				patchedClassLoader = patcher.getPatchedClassLoaderBytes();
				if (patchedClassLoader == null) {
					throw new Exception("Failed to instrument [" + CLASSLOADER_CLASS_RESOURCE_NAME + "] from server");
				}
			} else {
				Log.info.msg(LOG_TAG, "[" + CLASSLOADER_CLASS_RESOURCE_NAME + "] from server has already been instrumented");
			}
			// The instrumented class is written to ClassLoader.class.new in the current working
			// directory; repackageJAgentJar receives this path and renames the file into the
			// unpacked jar tree.
			String instrumentedClassLoaderClassPath = "." + File.separator + CLASSLOADER_CLASS + ".new";
			FileOutputStream outStream = new FileOutputStream(instrumentedClassLoaderClassPath);
			outStream.write(patchedClassLoader, 0, patchedClassLoader.length);
			outStream.close();

			// Only the output name depends on the vendor: an exact match with IBM_JVM_VENDOR
			// selects DEPLOYABLE_IBM_JAGENT_JAR, anything else DEPLOYABLE_SUN_JAGENT_JAR. The base
			// jar is BASE_JAGENT_JAR_1_4 in both cases.
			String deployableAgentJar = DEPLOYABLE_SUN_JAGENT_JAR;
			if (jvmVendor.equals(IBM_JVM_VENDOR)) {
				deployableAgentJar = DEPLOYABLE_IBM_JAGENT_JAR;
			}
			repackageJAgentJar(agentPlatform, BASE_JAGENT_JAR_1_4, deployableAgentJar, instrumentedClassLoaderClassPath);
		} catch (Throwable t) {
			Log.err.recordException(t, LOG_TAG);
			throw new IOException("Failed to generate deployable jagent jar");
		}
	}

	/**
	 * @return IBM_JVM_VENDOR for an IBM 1.4 JVM, null otherwise
	 */
	public String getJVMVendor() throws IOException {
		// Builds a full ServerData just to read the VM vendor and java.version. Example: a vendor
		// beginning with IBM_JVM_VENDOR and version 1.4.2 returns IBM_JVM_VENDOR; the same vendor
		// with 1.5.0 returns null.
		ServerData serverData = getServerData();
		String vendor = serverData.vmVendor;
		String version = serverData.getJavaVersion();
		if (vendor.startsWith(IBM_JVM_VENDOR) && version.startsWith("1.4")) {
			return IBM_JVM_VENDOR;
		}
		return null;
	}

	/**
	 * Checks run in order and the first match wins. A java.version starting with 1.5 or 1.6 gives
	 * the 1.5 suffix for any vendor; otherwise the VM vendor prefix decides. Vendors matching none
	 * of the tested prefixes fall through to BASE_JAGENT_JAR_1_4_SUFFIX.
	 */
	public String getAgentJarSuffix(ServerData serverData) {
		String vendor = serverData.vmVendor;
		String version = serverData.getJavaVersion();
		String suffix = BASE_JAGENT_JAR_1_4_SUFFIX;
		if (version.startsWith("1.5") || version.startsWith("1.6")) {
			return BASE_JAGENT_JAR_1_5_SUFFIX;
		}
		if (vendor.startsWith("BEA")) {
			return BASE_JAGENT_JAR_1_4_SUFFIX;
		}
		if (vendor.startsWith(IBM_JVM_VENDOR)) {
			return IBM_JAGENT_JAR_1_4_SUFFIX;
		}
		if (vendor.startsWith(SUN_JVM_VENDOR) || vendor.startsWith("Hewlett-Packard")) {
			//		Split e.g. 1.4.2_05 into major version 1.4.2 and minor version 05
			StringTokenizer st = new StringTokenizer(version, "_.");
			String majorVer = null;
			String minorVer = null;
			if (st.hasMoreTokens()) {
				majorVer = st.nextToken();
			}
			if (st.hasMoreTokens()) {
				majorVer = majorVer + '.' + st.nextToken();
			}
			if (st.hasMoreTokens()) {
				majorVer = majorVer + '.' + st.nextToken();
			}
			if (st.hasMoreTokens()) {
				minorVer = st.nextToken();
			}
			suffix = SUN_JAGENT_JAR_1_4_2_SUFFIX;
			// Minor versions compare as strings, not numbers: "05" and "10" are both greater than
			// "04" and pick the 1.4.2_05.jar suffix, while "03" or a missing minor keeps
			// 1.4.2.jar.
			if ("1.4.2".equals(majorVer) && minorVer != null && minorVer.compareTo("04") > 0) {
				suffix = SUN_JAGENT_JAR_1_4_2_05_SUFFIX;
			}
		}
		return suffix;
	}

	/**
	 * Unpacks the base jar for agentPlatform from <home>/deploy/agent/<platform>/lib into
	 * <home>/tmp/temp_archive. It then moves the instrumented class to java/lang/ClassLoader.class
	 * inside that tree and jars the tree as the deployable jar in the same lib directory.
	 */
	private void repackageJAgentJar(String agentPlatform, String baseAgentJar, String deployableAgentJar, String instrumentedClassLoaderClassPath) throws IOException {
		String agentJarPath = PropertyFile.getHome() + File.separator + "deploy" + File.separator + "agent" + File.separator + agentPlatform + File.separator + "lib" + File.separator + baseAgentJar;
		File baseJarPath = new File(agentJarPath);
		String tmpDir = PropertyFile.getHome() + File.separator + TMPDIR_DEFAULT;
		File dest = new File(tmpDir + File.separator + "temp_archive");
		// Any leftover scratch tree is removed first so mkdirs() can succeed and no stale entries
		// reach the new jar; the finally block removes the tree again whatever the outcome.
		if (dest.exists()) {
			FileUtil.deleteRecursive(dest.getAbsolutePath());
		}
		if (!dest.mkdirs()) {
			throw new IOException("Failed to create temporary directory [" + dest.getAbsolutePath() + "]");
		}
		Log.info.msg(LOG_TAG, "Created temporary directory [" + dest.getAbsolutePath() + "]");
		try {
			JarUtil.unjar(baseJarPath, dest);
			File jagentClassLoaderClassFile = new File(dest.getAbsolutePath() + File.separator + "java" + File.separator + "lang" + File.separator + CLASSLOADER_CLASS);
			if (!jagentClassLoaderClassFile.exists()) {
				File jagentClassLoaderClassParentFile = jagentClassLoaderClassFile.getParentFile();
				jagentClassLoaderClassParentFile.mkdirs();
				File instrumentedClassLoaderClassFile = new File(instrumentedClassLoaderClassPath);
				// renameTo moves the working-directory file into the tree, so after a successful
				// run the .new file no longer exists; a failed rename aborts with an IOException
				// naming both paths.
				if (!instrumentedClassLoaderClassFile.renameTo(jagentClassLoaderClassFile)) {
					throw new IOException("Failed to rename file [" + instrumentedClassLoaderClassFile.getAbsolutePath() + "] to [" + jagentClassLoaderClassFile.getAbsolutePath() + "]");
				}
			} else {
				Log.info.msg(LOG_TAG, "Base jagent jar already contains an instrumented [" + CLASSLOADER_CLASS_RESOURCE_NAME + "]");
				jagentClassLoaderClassFile.delete();
				File instrumentedClassLoaderClassFile = new File(instrumentedClassLoaderClassPath);
				if (!instrumentedClassLoaderClassFile.renameTo(jagentClassLoaderClassFile)) {
					throw new IOException("Failed to rename file [" + instrumentedClassLoaderClassFile.getAbsolutePath() + "] to [" + jagentClassLoaderClassFile.getAbsolutePath() + "]");
				}
			}
			String deployableAgentJarPath = PropertyFile.getHome() + File.separator + "deploy" + File.separator + "agent" + File.separator + agentPlatform + File.separator + "lib" + File.separator + deployableAgentJar;
			File deployableJarFile = new File(deployableAgentJarPath);
			// The previous deployable jar is deleted before jarring, and the delete result is
			// ignored, so a missing old jar is fine.
			deployableJarFile.delete();
			JarUtil.jar(dest, deployableJarFile, true);
			Log.info.msg(LOG_TAG, "Generated deployable jagent jar [" + deployableJarFile.getAbsolutePath() + "]");
		} finally {
			FileUtil.deleteRecursive(dest.getAbsolutePath());
		}
	}
	
	
	public synchronized List getRules () throws RemoteException {
		return (List) new RetryableCall() {
			String getName() {
				return "getRules";
			}

			Object callHook() throws RemoteException {
				return deployer().getRules();
			}
		}.call();
	}


	/**
	 * The IO variant lets a non-remote IOException from the Deployer reach the caller unwrapped,
	 * while RemoteException is retried once.
	 */
	public synchronized void setRules (final List ruleList, final String header) throws RemoteException, IOException {
		new RetryableIOCall() {
			String getName() {
				return "setRules";
			}

			Object callHook() throws IOException {
				deployer().setRules(ruleList, header);
				return null;
			}
		}.call();
	}
	

	/**
	 * Counts and times come back boxed from callHook because the retry helpers return Object; the
	 * primitive is wrapped in Integer or Long inside the hook and unwrapped after call().
	 */
	public synchronized int getLoadedClassCount() throws RemoteException {
		Integer value = (Integer) new RetryableCall() {
			String getName() {
				return "getLoadedClassCount";
			}
			Object callHook() throws RemoteException {
				int ret = deployer().getLoadedClassCount();
				return new Integer(ret);
			}
		}.call();
	    return value.intValue();
	}


	public synchronized List getLoadedClasses () throws RemoteException {
		return (List) new RetryableCall() {
			String getName() {
				return "getLoadedClasses";
			}
			Object callHook() throws RemoteException {
				return deployer().getLoadedClasses();
			}
		}.call();
	}
	

	public synchronized int getInstrumentedClassCount() throws RemoteException {
		Integer value = (Integer) new RetryableCall() {
			String getName() {
				return "getInstrumentedClassCount";
			}
			Object callHook() throws RemoteException {
				int ret = deployer().getInstrumentedClassCount();
				return new Integer(ret);
			}
		}.call();
	    return value.intValue();
	}
	

	public synchronized List getInstrumentedClasses () throws RemoteException {
		return (List) new RetryableCall() {
			String getName() {
				return "getInstrumentedClasses";
			}
			Object callHook() throws RemoteException {
				return deployer().getInstrumentedClasses();
			}
		}.call();
	}
	

	public synchronized int getReportingClassCount() throws RemoteException {
		Integer value =  (Integer) new RetryableCall() {
			String getName() {
				return "getReportingClassCount";
			}
			Object callHook() throws RemoteException {
				int ret = deployer().getReportingClassCount();
				return new Integer(ret);
			}
		}.call();
	    return value.intValue();
	}


	public synchronized List getReportingClasses() throws RemoteException {
		return (List) new RetryableCall() {
			String getName() {
				return "getReportingClasses";
			}
			Object callHook() throws RemoteException {
				return deployer().getReportingClasses();
			}
		}.call();
	}


	public synchronized long getStartTimeMillis() throws RemoteException {
		Long value = (Long)new RetryableCall() {
			String getName() {
				return "getStartTimeMillis";
			}
			Object callHook() throws RemoteException {
				long ret = deployer().getStartTimeMillis();
				return new Long(ret);
			}
		}.call();
	    return value.longValue();
	}
	

	public synchronized long lastRuleUpdateMillis() throws RemoteException {		
		Long value = (Long)new RetryableCall() {
			String getName() {
				return "lastRuleUpdateMillis";
			}
			Object callHook() throws RemoteException {
				long ret = deployer().lastRuleUpdateMillis();
				return new Long(ret);
			}
		}.call();
	    return value.longValue();
		
	}

	/**
	 * These wrappers pass domain, process, password and context values to the Deployer unchanged;
	 * they add only the single retry and the cast of the result.
	 */
	public synchronized String[] getOracleBPELDomainIDs(final String password, final Properties context) throws RemoteException {
		return (String[]) new RetryableCall() {
			String getName() {
				return "getOracleBPELDomainIDs";
			}
			Object callHook() throws RemoteException {
				return deployer().getOracleBPELDomainIDs(password, context);
			}
		}.call();
	}
	
	public synchronized OracleBPELProcessData[] getOracleBPELProcessData(final String domainID, final String password, final Properties context) throws RemoteException {
		return (OracleBPELProcessData[]) new RetryableCall() {
			String getName() {
				return "getOracleBPELProcessData";
			}
			Object callHook() throws RemoteException {
				return deployer().getOracleBPELProcessData(domainID, password, context);
			}
		}.call();
	}

	public synchronized String getOracleBPELProcessModelXML(final String domainID, final String processID, final String revisionTag, final String password, final Properties context) throws RemoteException {
		return (String) new RetryableCall() {
			String getName() {
				return "getOracleBPELProcessModelXML";
			}
			Object callHook() throws RemoteException {
				return deployer().getOracleBPELProcessModelXML(domainID, processID, revisionTag, password, context);
			}
		}.call();
	}

	public synchronized List getOracleBPELInstanceTree(final String domainID, final String instanceID, final String password, final Properties context) throws RemoteException {
		return (List) new RetryableCall() {
			String getName() {
				return "getOracleBPELInstanceTree";
			}
			Object callHook() throws RemoteException {
				return deployer().getOracleBPELInstanceTree(domainID, instanceID, password, context);
			}
		}.call();
	}

	public synchronized Map getOracleBPELInstance(final String domainID, final String instanceID, final String password, final Properties context) throws RemoteException {
		return (Map) new RetryableCall() {
			String getName() {
				return "getOracleBPELInstance";
			}
			Object callHook() throws RemoteException {
				return deployer().getOracleBPELInstance(domainID, instanceID, password, context);
			}
		}.call();
	}

	public synchronized List getOracleBPELIncompleteInstances(final String domainID, final long threshold, final String password, final Properties context) throws RemoteException {
		return (List) new RetryableCall() {
			String getName() {
				return "getOracleBPELIncompleteInstances";
			}
			Object callHook() throws RemoteException {
				return deployer().getOracleBPELIncompleteInstances(domainID, threshold, password, context);
			}
		}.call();
	}

	public synchronized String getOracleESBPerformAction(final String host, final int portNo, final String username, final String password, final HashMap props, final String performAction, final String esbPlatform) throws RemoteException {
		return (String) new RetryableCall() {
			String getName() {
				return "getOracleESBPerformAction";
			}
			Object callHook() throws RemoteException {
				return deployer().getOracleESBPerformAction(host, portNo, username, password, props, performAction, esbPlatform);
			}
		}.call();
	}

	public synchronized String getOracleSecureESBPerformAction(final String host, final int portNo, final String username, final String password, final HashMap props, final String performAction, final String esbPlatform) throws RemoteException {
		return (String) new RetryableCall() {
			String getName() {
				return "getOracleSecureESBPerformAction";
			}
			Object callHook() throws RemoteException {
				return deployer().getOracleSecureESBPerformAction(host, portNo, username, password, props, performAction, esbPlatform);
			}
		}.call();
	}

	public synchronized OracleSCAComposite[] getSCAComposites(final String url, final String username, final String password) throws RemoteException {
		return (OracleSCAComposite[]) new RetryableCall() {
			String getName() {
				return "getSCAComposites";
			}
			Object callHook() throws RemoteException {
				return deployer().getSCAComposites(url, username, password);
			}
		}.call();
	}

	public synchronized HttpResponse getHttpResponse(final String urlString) throws RemoteException {
		return (HttpResponse) new RetryableCall() {
			String getName() {
				return "getHttpResponse";
			}
			Object callHook() throws RemoteException {
				return deployer().getHttpResponse(urlString);
			}
		}.call();
	}
	
	/**
	 * ServerData reads renvolin.home, majorVersion and minorVersion from this map, but only after
	 * isAgentLoaded() returned true; getAgentBuildID reads AgentBuildID and handles a null map.
	 */
	public synchronized Map getAgentProperties() throws RemoteException {
		return (Map) new RetryableCall() {
			String getName() {
				return "getAgentProperties";
			}
			Object callHook() throws RemoteException {
				return deployer().getAgentProperties();
			}
		}.call();
	}

	public synchronized String getAgentRoot() throws RemoteException {
		return (String) new RetryableCall() {
			String getName() {
				return "getAgentRoot";
			}
			Object callHook() throws RemoteException {
				return deployer().getAgentRoot();
			}
		}.call();
	}
	
	public synchronized ServiceStatus getAgentStatus() throws RemoteException {
		return (ServiceStatus) new RetryableCall() {
			String getName() {
				return "getAgentStatus";
			}
			Object callHook() throws RemoteException {
				return deployer().getAgentStatus();
			}
		}.call();
	}

	/**
	 * Deployer-side properties: getDeployerBuildID reads DeployerBuildID from this map, and
	 * ServerData reads JDKSpecificVersion when the map is not null.
	 */
	public synchronized Map getProperties() throws RemoteException {
		return (Map) new RetryableCall() {
			String getName() {
				return "getProperties";
			}
			Object callHook() throws RemoteException {
				return deployer().getProperties();
			}
		}.call();
	}

	/**
	 * Remote JVM system properties; ServerData takes all of its separator, vendor, version and
	 * directory values from this object.
	 */
	public synchronized Properties getSystemProperties() throws RemoteException {
		return (Properties) new RetryableCall() {
			String getName() {
				return "getSystemProperties";
			}
			Object callHook() throws RemoteException {
				return deployer().getSystemProperties();
			}
		}.call();
	}

	/**
	 * No exclude patterns and createDir true, so any existing local copy is deleted and rebuilt
	 * from the remote tree.
	 */
	public synchronized void copyRemoteArchive(String remoteArchivePath, String localArchivePath) throws IOException {
		this.copyRemoteArchive(remoteArchivePath, localArchivePath, Collections.EMPTY_LIST, true);
	}

	/**
	 * No exclude patterns; createDir chooses between rebuilding the local root and copying into
	 * directories that already exist.
	 */
	public synchronized void copyRemoteArchive(String remoteArchivePath, String localArchivePath, boolean createDir) throws IOException {
		this.copyRemoteArchive(remoteArchivePath, localArchivePath, Collections.EMPTY_LIST, createDir);
	}

	/**
	 * The three descriptor lookups log under different names (getRemoteFileDesc,
	 * getRemoteFileDesc2, getRemoteFileDesc3) so their retries can be told apart; each result is
	 * cast to FileDescIF but returned as Object.
	 */
	public synchronized Object getRemoteFileDesc(final String remoteFilePath) throws IOException, RemoteException {
		return (FileDescIF) new RetryableIOCall() {
			String getName() {
				return "getRemoteFileDesc";
			}
			Object callHook() throws IOException {
				return deployer().getFileDesc(remoteFilePath);
			}
		}.call();
	}

	public synchronized Object getRemoteFileDesc(final String remoteFilePath, final boolean recursive) throws IOException, RemoteException {
		return (FileDescIF) new RetryableIOCall() {
			String getName() {
				return "getRemoteFileDesc2";
			}
			Object callHook() throws IOException {
				return deployer().getFileDesc(remoteFilePath, recursive);
			}
		}.call();
	}

	/**
	 * excludePatterns is passed to the Deployer unchanged; as with the other lookups, a non-remote
	 * IOException is not retried.
	 */
	public synchronized Object getRemoteFileDescWithHash(final String remoteFilePath, final List excludePatterns) throws IOException, RemoteException {
		return (FileDescIF) new RetryableIOCall() {
			String getName() {
				return "getRemoteFileDesc3";
			}
			Object callHook() throws IOException {
				return deployer().getFileDescWithHash(remoteFilePath, excludePatterns);
			}
		}.call();
	}

	public synchronized String getRemoteFileHash(final String remoteFilePath, final List excludePatterns) throws RemoteException, IOException {
		return (String) new RetryableIOCall() {
			String getName() {
				return "getFileHash";
			}
			Object callHook() throws IOException {
				return deployer().getFileHash(remoteFilePath, excludePatterns);
			}
		}.call();
	}


	/**
	 * Checks local copy against remote copy by name and size.
	 * @param remoteFilePath
	 * @param localFilePath
	 * @return true if the local copy matches the remote file, false otherwise
	 * @throws IOException
	 */
	public synchronized boolean checkCurrentCopy(String remoteFilePath, String localFilePath) throws IOException {

		// The local descriptor is built first, even when the remote path turns out to be missing,
		// in which case the method returns false without comparing anything.
		FileDescIF fdescLocal = new FileDesc(new File(localFilePath), true);

		if (remoteFileExists(remoteFilePath)) {
			FileDescIF fdescRemote = (FileDescIF) getRemoteFileDesc(remoteFilePath, true);

			boolean success = false;
			Log.info.msg(LOG_TAG, "Comparing " + remoteFilePath + " to local file " + localFilePath);
			if (!fdescRemote.isDirectory()) {
				// A single file matches when names and sizes are equal; timestamps are ignored
				// here, unlike in checkCurrentCopyBySizeAndDate.
				if (fdescRemote.getName().equals(fdescLocal.getName()) && (fdescRemote.getSize() == fdescLocal.getSize())) {
					success = true;
				}
			} else {
				success = internalCheckCurrentCopy(fdescRemote, fdescLocal);
			}
			if (success) {
				Log.info.msg(LOG_TAG, remoteFilePath + " matches " + localFilePath);
			} else {
				Log.info.msg(LOG_TAG, remoteFilePath + " does not match " + localFilePath);
			}
			return success;
		}
		return false;
	}

	/**
	 * Checks local copy against remote copy by size and last modification date.
	 * @param remoteFilePath
	 * @param localFilePath
	 * @return true if the local copy matches the remote file, false otherwise
	 * @throws IOException
	 */
	public synchronized boolean checkCurrentCopyBySizeAndDate(String remoteFilePath, String localFilePath) throws IOException {

		// Same flow as checkCurrentCopy, except that a single file must match size and
		// lastModified exactly. Directories still go through internalCheckCurrentCopy, which
		// compares names and sizes only.
		FileDescIF fdescLocal = new FileDesc(new File(localFilePath), true);

		if (remoteFileExists(remoteFilePath)) {
			FileDescIF fdescRemote = (FileDescIF) getRemoteFileDesc(remoteFilePath, true);

			boolean success = false;
			Log.info.msg(LOG_TAG, "Comparing " + remoteFilePath + " to local file " + localFilePath);
			if (!fdescRemote.isDirectory()) {
				if ((fdescRemote.getSize() == fdescLocal.getSize()) && (fdescRemote.getLastModified() == fdescLocal.getLastModified())) {
					success = true;
				}
			} else {
				success = internalCheckCurrentCopy(fdescRemote, fdescLocal);
			}
			if (success) {
				Log.info.msg(LOG_TAG, remoteFilePath + " matches " + localFilePath);
			} else {
				Log.info.msg(LOG_TAG, remoteFilePath + " does not match " + localFilePath);
			}
			return success;
		}
		return false;
	}


	/**
	 * No exclude patterns, so every entry of the remote tree is considered.
	 */
	public synchronized boolean updateLocalCopy(String remoteFilePath, String localFilePath) throws IOException {
		return updateLocalCopy(remoteFilePath, localFilePath, Collections.EMPTY_LIST);
	}

	/**
	* Return true upon successful copy of the remote file to the local machine.
	*/
	public synchronized boolean updateLocalCopy(String remoteFilePath, String localFilePath, List excludePatterns) throws IOException {
		boolean success = false;

		Log.info.msg(LOG_TAG, "Updating remote file " + remoteFilePath + " to local file " + localFilePath);
		// The filter has an empty include list and the given exclude patterns;
		// internalUpdateLocalCopy takes the local path first, so the argument order flips here.
		success = internalUpdateLocalCopy(localFilePath, remoteFilePath, new SimpleFilenameFilter(Collections.EMPTY_LIST, excludePatterns));
		Log.info.msg(LOG_TAG, "Successfully updated remote file " + remoteFilePath + " to local file " + localFilePath);
		return success;
	}

	/**
	 * Compares the direct child lists of both roots; checkFileLists recurses from there.
	 */
	private boolean internalCheckCurrentCopy(FileDescIF remoteFileDesc, FileDescIF localFileDesc) throws IOException {
		List lRemote = remoteFileDesc.getFileDescList();
		List lLocal = localFileDesc.getFileDescList();

		return checkFileLists(lRemote, lLocal);
	}

	/**
	 * The filter is tested against the local root path. A remote file whose date or size differs
	 * is copied straight away. Otherwise, for a remote directory or an unchanged file, the remote
	 * children are merged into the local tree by updateLocalFiles, which copies only entries whose
	 * dates differ.
	 */
	private boolean internalUpdateLocalCopy(String localFile, String remoteFile, SimpleFilenameFilter filter) throws IOException {

		if (filter.accept(new File(localFile))) {
			FileDescIF remoteFileDesc = (FileDescIF) getRemoteFileDesc(remoteFile, true);
			FileDescIF localFileDesc = new FileDesc(new File(localFile), true);
			if (!remoteFileDesc.isDirectory() && (remoteFileDesc.getLastModified() != localFileDesc.getLastModified() || remoteFileDesc.getSize() != localFileDesc.getSize())) {
				return updateFile(remoteFileDesc, new File(localFile));
			} else {
				List remoteFileList = remoteFileDesc.getFileDescList();
				List localFileList = localFileDesc.getFileDescList();
				return updateLocalFiles(remoteFileList, localFileDesc, filter);
			}
		} else {
			Log.info.msg(LOG_TAG, "Exclude file " + localFile);
			return true;
		}
	}

	/**
	 * Two lists match when both exist, have equal length and every remote entry has a same-named
	 * local entry that matches recursively for directories, or by name and size for files. Two
	 * empty lists match; a null on either side does not. The first mismatch returns false without
	 * checking further entries.
	 */
	private boolean checkFileLists(List remoteFileList, List localFileList) {
		boolean result = false;

		if ((localFileList == null) || (remoteFileList == null)) {
			return false;
		}

		if (localFileList.size() != remoteFileList.size()) {
			return false;
		}

		for (int i = 0; i < remoteFileList.size(); i++) {
			FileDescIF remoteDesc = (FileDescIF) remoteFileList.get(i);
			FileDescIF localDesc = getFileDescriptor(remoteDesc, localFileList);

			if (localDesc == null) {
				return false;
			} else if (remoteDesc.isDirectory()) {
				result = checkFileLists(remoteDesc.getFileDescList(), localDesc.getFileDescList());
			} else {
				result = checkFile(remoteDesc, localDesc);
			}
			if (!result) {
				return false;
			}
		}
		return true;
	}


	/**
	 * Linear search by name that returns the first local entry with the remote entry's name, or
	 * null for a null or empty list or no match.
	 */
	private FileDescIF getFileDescriptor(FileDescIF remoteDesc, List localFileList) {
		if ((localFileList == null) || (localFileList.size() == 0)) {
			return null;
		}
		for (int i = 0; i < localFileList.size(); i++) {
			FileDescIF localDesc = (FileDescIF) localFileList.get(i);
			if (localDesc.getName().equals(remoteDesc.getName())) {
				return localDesc;
			}
		}
		return null;
	}


	/**
	 * Same as the two-argument form with no exclude patterns.
	 */
	public final String getFileHash(String remoteFilePath) throws RemoteException, IOException {
		return getFileHash(remoteFilePath, Collections.EMPTY_LIST);
	}

	public final String getFileHash(String remoteFilePath, List excludePatterns) throws RemoteException, IOException {
		// Backslashes are turned into slashes so that File splits a backslash-separated remote
		// path into its name parts on any local OS.
		File file = new File(remoteFilePath.replaceAll("\\\\", "/"));
		String hash = file.getName() + "_" + getRemoteFileHash(remoteFilePath, excludePatterns);

		int i = file.getName().lastIndexOf(".");
		if (i != -1)
			hash += file.getName().substring(i);

		return hash;
	}


	/**
	 * Copy core jagent jars defined by property DeployerClient.CoreJAgentJars from the home directory to the lib directory of the deploy directory
	 * 
	 * @param deployDir - name of the deploy directory
	 * @param defaultDeployDir - name of the deploy directory used when deployDir is null
	 */
	public void retrieveCoreJAgentJars(final String deployDir, final String defaultDeployDir) throws IOException {
		// Each semicolon-separated entry is trimmed and resolved against the home directory, and
		// only its file name is kept for the target. Example: "lib/a.jar; ext/b.jar" with deploy
		// dir d copies to <home>/d/lib/a.jar and <home>/d/lib/b.jar. A null property copies
		// nothing, and empty entries are skipped.
		String jars = null;
		jars = PropertyFile.getString(CORE_JAGENT_JARS_PROPERTY);
		String _deployDir = deployDir;
		if (deployDir == null) {
			_deployDir = defaultDeployDir;
		}

		if (jars != null) {
			StringTokenizer st = new StringTokenizer(jars, ";");
			while (st.hasMoreTokens()) {
				String jar = st.nextToken().trim();
				if (!Util.isEmpty(jar)) {
					String srcPath = PropertyFile.getHome() + File.separator + jar;
					File srcFile = new File(srcPath);
					String destPath = PropertyFile.getHome() + File.separator + _deployDir + File.separator + "lib" + File.separator + srcFile.getName();
					FileUtil.copyFile(srcPath, destPath);
				}
			}			
		}
	}

	/**
	 * Unlike retrieveCoreJAgentJars, the whole relative path is kept: "conf/x.properties" is
	 * copied to <home>/<deployDir>/conf/x.properties. An empty or missing property copies nothing,
	 * and a null deployDir falls back to defaultDeployDir.
	 */
	public void retrieveConfigFiles(final String configFileListProperty, final String deployDir, final String defaultDeployDir) throws IOException {
		String configFiles = PropertyFile.getString(configFileListProperty);
		if (!Util.isEmpty(configFiles)) {
			String _deployDir = deployDir;
			if (deployDir == null) {
				_deployDir = defaultDeployDir;
			}

			StringTokenizer st = new StringTokenizer(configFiles, ";");
			while (st.hasMoreTokens()) {
				String configFile = st.nextToken().trim();
				if (!Util.isEmpty(configFile)) {
					String srcPath = PropertyFile.getHome() + File.separator + configFile;
					File srcFile = new File(srcPath);
					String destPath = PropertyFile.getHome() + File.separator + _deployDir + File.separator + configFile;
					FileUtil.copyFile(srcPath, destPath);
				}
			}			
		}
	}

	/**
	 * A file match is decided by name and size only.
	 */
	private boolean checkFile(FileDescIF remoteDesc, FileDescIF localDesc) {
		if (remoteDesc.getName().equals(localDesc.getName()) && remoteDesc.getSize() == localDesc.getSize()) {
			return true;
		} else {
			return false;
		}
	}


	/**
	 * Walks the remote list and mirrors it under localRoot. The filter is tested on each remote
	 * absolute path, and excluded entries are only logged. A missing local directory is created,
	 * and a local file standing where the remote has a directory is deleted and replaced by one.
	 * Files go to updateFile, the first failed entry stops the walk with false, and local entries
	 * absent from the remote list are left in place.
	 */
	private boolean updateLocalFiles(List remoteFiles, FileDescIF localRoot, FileFilter filter) {
		boolean result = false;

		// The local children are listed once, before any directory is created in this call, and
		// every name lookup below uses that list.
		List localFiles = localRoot.getFileDescList();
		for (int i = 0; i < remoteFiles.size(); i++) {
			FileDescIF rDesc = (FileDescIF) remoteFiles.get(i);
			if (filter.accept(new File(rDesc.getAbsolutePath()))) {
				FileDescIF lDesc = getFileDescriptor(rDesc, localFiles);
				if (rDesc.isDirectory()) {
					if (lDesc == null) {
						File dir = new File(localRoot.getAbsolutePath() + File.separator + rDesc.getName());
						dir.mkdirs();
						lDesc = new FileDesc(dir);
					} else if (!lDesc.isDirectory()) {
						new File(lDesc.getAbsolutePath()).delete();
						File dir = new File(localRoot.getAbsolutePath() + File.separator + rDesc.getName());
						dir.mkdirs();
						lDesc = new FileDesc(dir);
					}
					result = updateLocalFiles(rDesc.getFileDescList(), lDesc, filter);
				} else {
					if (lDesc == null) {
						lDesc = new FileDesc(new File(localRoot.getAbsolutePath() + File.separator + rDesc.getName()));
					}
					result = updateFile(rDesc, new File(lDesc.getAbsolutePath()));
				}
				if (!result) {
					return false;
				}
			} else {
				Log.info.msg(LOG_TAG, "Exclude file " + rDesc.getAbsolutePath());
			}
		}
		return true;
	}


	/**
	 * Copies only when the remote and local timestamps differ; sizes are not compared here.
	 * copySingleRemoteToLocalFile stamps the local file with the remote time, so an unchanged file
	 * is skipped on a later run. Errors are logged and turned into false instead of being thrown.
	 */
	private boolean updateFile(final FileDescIF remoteDesc, final File localDesc) {
		String currentLocalFileName = null;

		currentLocalFileName = localDesc.getName();
		currentLocalFileName = localDesc.getAbsolutePath();

		try {
			if (remoteDesc.isDirectory()) {
				throw new IOException("Wrong argument for updateFile - remote path is not a file");
			} else if (localDesc.isDirectory()) {
				throw new IOException("Wrong argument for updateFile - local path exist and is a directory");
			}

			// Parent directories are created first so the output stream can open the target at any
			// depth.
			localDesc.getParentFile().mkdirs();
			if (remoteDesc.getLastModified() != localDesc.lastModified()) {

				new RetryableIOCall() {
					String getName() {
						return "internalCopyRemoteToLocalFile";
					}
					Object callHook() throws IOException {
						copySingleRemoteToLocalFile(remoteDesc, localDesc);
						return null;
					}
					// Adds both paths to the retry warning, then emits the standard warning
					// through super.
					void logHook(RemoteException re) {
						Log.warn.msg(LOG_TAG, "First attempt failed to copy remote file \"", remoteDesc.getAbsolutePath(), "\" to local file \"", localDesc.getAbsolutePath(), "\"");
						super.logHook(re);
					}
				}.call();
			}
			return true;
		} catch (IOException io) {
			Log.err.msg(LOG_TAG, "Could not update file " + currentLocalFileName);
			Log.recordException(io, LOG_TAG);
		}
		return false;
	}



	/**
	 * Recursively copies a remote descriptor tree to localFileName. The filter is tested on the
	 * local path. With createDir each directory is created and must not exist yet; without it,
	 * children are written into directories that already exist. Each file copy has its own retry,
	 * so a dropped connection repeats only that file.
	 */
	private void internalCopyRemoteArchive(final FileDescIF remoteFileDesc, final String localFileName, final FileFilter filter, final boolean createDir) throws IOException {

		// Parents are created first so a file at any depth can be opened for writing.
		String parentDirName = FileUtil.getParentDirectoryPath(localFileName);

		if (parentDirName != null) {
			File parent = new File(parentDirName);
			if (!parent.exists()) {
				parent.mkdirs();
			}
		}

		final File file = new File(localFileName);

		if (filter.accept(file)) {
			if (remoteFileDesc.isDirectory()) {
				if (createDir) {
					if (file.exists()) {
						// copyRemoteArchive deletes the root beforehand when createDir is set,
						// which keeps this check from firing at the top level.
						throw new IllegalStateException("Directory " + file.getAbsolutePath() + " already exists");
					}
					if (!file.mkdir()) {
						throw new IOException("Could not create local directory " + file.getAbsolutePath());
					}
				}
				for (Iterator it = remoteFileDesc.getFileDescList().iterator(); it.hasNext();) {
					FileDescIF currentFileDesc = (FileDescIF)it.next();
					String currentLocalFileName = localFileName + File.separator + currentFileDesc.getName();
					internalCopyRemoteArchive(currentFileDesc, currentLocalFileName, filter, createDir);
				}
			} else {

				new RetryableIOCall() {
					String getName() {
						return "internalCopyRemoteToLocalFile";
					}
					Object callHook() throws IOException {
						copySingleRemoteToLocalFile(remoteFileDesc, file);
						return null;
					}
					void logHook(RemoteException re) {
						Log.warn.msg(LOG_TAG, "First attempt failed to copy remote file \"", remoteFileDesc.getAbsolutePath(), "\" to local file \"", file.getAbsolutePath(), "\"");
						super.logHook(re);
					}
				}.call();
			}
		} else {
			Log.info.msg(LOG_TAG, "Exclude file " + file);
		}
	}

	/**
	 * Streams one remote file: prepareFileForRead opens it on the Deployer with the 65536-byte
	 * block size, then readNextFileBlock is called until it returns null, writing getBytesRead()
	 * bytes from each block. The local file is truncated on open, so a retry rewrites it from the
	 * start.
	 */
	private void copySingleRemoteToLocalFile(final FileDescIF remoteFileDesc, final File file)
	throws IOException {
		int bytesRead = 0;
		OutputStream outputStream = new FileOutputStream(file.getPath());
		try {
			DeployerIF deployer = deployer();
			deployer.prepareFileForRead(remoteFileDesc.getAbsolutePath(), _BUFFER_SIZE);

			FileBlock fileBlock = null;
			do {
				fileBlock = deployer.readNextFileBlock();
				if (fileBlock != null) {
					byte[] buffer = fileBlock.getBuffer();
					bytesRead = fileBlock.getBytesRead();
					outputStream.write(buffer, 0, bytesRead);
				}
			} while (fileBlock != null);
		} finally {
			// Closing the stream happens in the finally block; the remote lastModified is stamped
			// only after a complete copy, and updateFile relies on this timestamp to skip files later.
			outputStream.flush();
			outputStream.close();
		}
		file.setLastModified(remoteFileDesc.getLastModified());
	}

	/**
	 * Returns false only when the Deployer reports the path as absent; a RemoteException that
	 * survives the single retry propagates.
	 */
	public synchronized boolean remoteFileExists(final String remoteFilePath) throws IOException, RemoteException {
		return Boolean.TRUE
				.equals(new RetryableIOCall() {
					String getName() {
						return "remoteFileExists";
					}
					Object callHook() throws IOException {
						return deployer().fileExists(remoteFilePath) ? Boolean.TRUE : Boolean.FALSE;
					}
				}.call());
	}

	/**
	 * Name of the work file the data is written to before it replaces an existing remote file.
	 */
	private String getWorkfileName(String filePath) {
		// Example: /opt/j/bin/lib.so gives /opt/j/bin/lib.so.acs_commit.
		return filePath + "." + "acs_commit";
	}

	/**
	 * Copy local file to remote location on server. If file with the same name exists, the data is first written to
	 * an acs_commit work file, which then replaces the existing file using acs_rollback as rollback name.
	 * 
	 * @param localFilePath
	 * @param remoteFilePath
	 */
	public synchronized void copyLocalToRemoteFile(String localFilePath, String remoteFilePath) throws IOException {

		Log.info.msg(LOG_TAG, "Copying local file \"" + localFilePath + "\" to remote file \"" + remoteFilePath + "\"");
		// success is set only after every step has finished, so the finally block logs a failure
		// for any exception while still letting it propagate.
		boolean success = false;
		try {
			File localFile = new File(localFilePath);
			// A missing local file fails with IllegalStateException before any remote call is
			// made.
			if (!localFile.exists()) {
				throw new IllegalStateException("Local file " + localFilePath + " not found");
			}
			// A new target is written directly under its own name. Only an existing target goes
			// through the work file, and a stale work file from an earlier run is first deleted
			// recursively.
			boolean overwrite = remoteFileExists(remoteFilePath);
			String remoteWorkFilePath;
			if (overwrite) {
				remoteWorkFilePath = getWorkfileName(remoteFilePath);
				if (remoteFileExists(remoteWorkFilePath)) {
					this.deployer().deleteRecursive(remoteWorkFilePath, true);
				}
			} else {
				remoteWorkFilePath = remoteFilePath;
			}

			FileDescIF fileDesc = new FileDesc(localFile, true);
			internalCopyLocalToRemoteFile(fileDesc, remoteWorkFilePath);
			if (overwrite) {
				deployer().transactedOverwriteFile(remoteWorkFilePath, remoteFilePath, "acs_rollback", true);
			}
			success = true;
		} finally {
			if (success) {
				Log.info.msg(LOG_TAG, "Successfully copied local file \"" + localFilePath + "\" to remote file \"" + remoteFilePath + "\"");
			} else {
				Log.err.msg(LOG_TAG, "Failed to copy local file \"" + localFilePath + "\" to remote file \"" + remoteFilePath + "\"");
			}
		}
	}
	
	/**
	 * Copy local file to remote location on server. Overwrites remote file even if it exists.
	 *  
	 * @param localFilePath
	 * @param remoteFilePath
	 */
	public synchronized void copyLocalToRemoteFileOverwrite(String localFilePath, String remoteFilePath) throws IOException {

		Log.info.msg(LOG_TAG, "Copying local file \"" + localFilePath + "\" to remote file \"" + remoteFilePath + "\"");

		boolean success = false;
		try {
			File localFile = new File(localFilePath);
			if (!localFile.exists()) {
				throw new IllegalStateException("Local file " + localFilePath + " not found");
			}
			String remoteWorkFilePath = remoteFilePath;			
			// transactedOverwriteFile is called with a null work file before any data is sent; the
			// copy then writes straight to remoteFilePath.
			deployer().transactedOverwriteFile(null, remoteFilePath, "acs_rollback", true);

			FileDescIF fileDesc = new FileDesc(localFile, true);
			internalCopyLocalToRemoteFile(fileDesc, remoteWorkFilePath);
			success = true;
		} finally {
			if (success) {
				Log.info.msg(LOG_TAG, "Successfully copied local file \"" + localFilePath + "\" to remote file \"" + remoteFilePath + "\"");
			} else {
				Log.err.msg(LOG_TAG, "Failed to copy local file \"" + localFilePath + "\" to remote file \"" + remoteFilePath + "\"");
			}
		}
	}

	/**
	 * Recursively writes a local tree. A directory is created remotely and each child is joined
	 * with _remoteFileSeparator. Text files are resent line by line with the remote line
	 * separator, and other files go as raw bytes. Each file is one prepareFileForWrite,
	 * writeNextFileBlock, closeWriteFile sequence, with closeWriteFile in finally so the remote
	 * file is closed even when a block write fails.
	 */
	private void internalCopyLocalToRemoteFile(FileDescIF localFileDesc, String remoteFilePath) throws IOException {
		if (localFileDesc.isDirectory()) {
			deployer().createDirectory(remoteFilePath);
			for (Iterator it = localFileDesc.getFileDescList().iterator(); it.hasNext();) {
				FileDescIF currentFileDesc = (FileDescIF)it.next();
				String currentRemoteFilePath = remoteFilePath + _remoteFileSeparator + currentFileDesc.getName();
				internalCopyLocalToRemoteFile(currentFileDesc, currentRemoteFilePath);
			}
		} else if (localFileDesc.isTypeText()) {
			int bytesRead = 0;
			BufferedReader bufferedReader = new BufferedReader(new FileReader(localFileDesc.getAbsolutePath()));
			try {
				String line;
				// text files are written with the remote line separator
				ServerData serverData = new ServerData();
				// A ServerData is built for each text file just for line.separator, so every text
				// file costs its full set of remote calls. Example: a local file with LF endings
				// sent to a remote with CRLF grows by one byte per line, and its remote size no
				// longer equals the local size.
				String remoteLineSeparator = serverData.lineSeparator;
				byte[] buffer;
				DeployerIF deployer = deployer();
				deployer.prepareFileForWrite(remoteFilePath, localFileDesc.getLastModified());
				try {
					FileBlock fileBlock = new FileBlock(_BUFFER_SIZE);
					while ((line = bufferedReader.readLine()) != null) {
						// getBytes() uses this JVM's default charset. Each line plus separator is
						// appended to the block, and a block without room for the next line is
						// sent and reset before that line is added.
						buffer = (line + remoteLineSeparator).getBytes();
						if (!fileBlock.hasSpace(buffer.length)) {
							deployer.writeNextFileBlock(fileBlock);
							fileBlock.reset();
						}
						fileBlock.addBytes(buffer);
					}
					// The last, partly filled block is sent only when it holds bytes, so an empty
					// text file produces no block write.
					if (fileBlock.getBytesRead() > 0) {
						deployer().writeNextFileBlock(fileBlock);
					}
				} finally {
					deployer.closeWriteFile();
				}
			} finally {
				bufferedReader.close();
			}
		} else {
			int bytesRead = 0;
			InputStream inputStream = new FileInputStream(localFileDesc.getAbsolutePath());
			try {
				DeployerIF deployer = deployer();
				deployer.prepareFileForWrite(remoteFilePath, localFileDesc.getLastModified());
				try {
					FileBlock fileBlock = new FileBlock(_BUFFER_SIZE);
					// read() fills the block's own buffer directly, and setBytesRead marks how
					// much of it is valid. read returns -1 at end of file, which ends the loop, so
					// an empty file sends no block.
					byte[] buffer = fileBlock.getBuffer();
					do {
						bytesRead = inputStream.read(buffer);
						if (bytesRead > 0) {
							fileBlock.setBytesRead(bytesRead);
							deployer.writeNextFileBlock(fileBlock);
						}
					} while (bytesRead > 0);
				} finally {
					deployer.closeWriteFile();
				}
			} finally {
				inputStream.close();
			}
		}
	}

	/**
	 * Removes any existing agent call before appending the new one, so a second run replaces the
	 * entry instead of adding another.
	 */
	public void addOrReplaceAgentCall(String commEnvFileName, String agentHome) throws IOException {

		removeAgentCall(commEnvFileName);
		Log.info.msg(LOG_TAG, "Appending agent call to \"" + commEnvFileName + "\"");
		putAgentInScript(commEnvFileName, agentHome);
	}

	/**
	 * For a missing script, isAgentInScript throws FileNotFoundException, so this method fails
	 * instead of logging that the agent is absent.
	 */
	public void removeAgentCall(String commEnvFileName) throws IOException {

		if (isAgentInScript(commEnvFileName)) {
			Log.info.msg(LOG_TAG, "Removing existing agent call from \"" + commEnvFileName + "\"");
			removeAgentFromStartup(commEnvFileName);
		} else {
			Log.info.msg(LOG_TAG, "Agent was not in file \"" + commEnvFileName + "\"");
		}
	}
	
	/**
	 * Variant for hooks that throw only RemoteException: callHook is redeclared narrower, and
	 * call() rethrows RemoteException as is while wrapping any other IOException in one, so
	 * callers need to declare only RemoteException.
	 */
	private abstract class RetryableCall extends RetryableIOCall {
		final Object call() throws RemoteException {
			try {
				return super.call();
			} catch (RemoteException e) {
				throw e;
			} catch (IOException e) {
				throw new RemoteException(e.getMessage(), e);
			}
		}
		abstract Object callHook() throws RemoteException;		
	}

	/**
	 * Runs a remote operation; on a RemoteException it reconnects to the Deployer and retries once.
	 */
	private abstract class RetryableIOCall {
		/**
		 * At most two attempts. On the first RemoteException, logHook warns, the session is closed
		 * and re-created, and callHook runs again. A second RemoteException is thrown as is, and a
		 * failed reconnect throws the first one. Other IOExceptions are not caught and propagate
		 * at once without a retry.
		 */
		Object call() throws IOException {
			boolean retry = true;
			boolean inRetry = false;
			while (true) {
				try {
					Object returnVal = callHook();
					if (inRetry) {
						Log.info.msg(LOG_TAG, "Retry of operation " + getName() + " was successful");
					}
					return returnVal;
				} catch (RemoteException re) {
					if (retry) {
						retry = false;
						try {
							logHook(re);
							// close() clears _deployer even if remove() fails, so setupDeployer
							// always starts from an empty field.
							close();
							setupDeployer();
							inRetry = true;
							Log.info.msg(LOG_TAG, "Retrying operation " + getName() + "... ");
						} catch (Exception setupException) {
							Log.err.msg(LOG_TAG, "Retry of operation " + getName() + " failed because of exception while trying to reconnect to Deployer EJB");
							throw re;
						}
					} else {
						throw re;
					}
				}
			}
		}
		/**
		 * The default warning names the exception class and its cause class but no messages, in
		 * the form " (<exception class> cause: <cause class>)"; subclasses override it to add
		 * context and then call super.
		 */
		void logHook(RemoteException re) {
			String excMsg = " (" + re.getClass().getName();
			Throwable cause = re.getCause();
			if (cause != null) {
				excMsg += " cause: " + cause.getClass().getName();
			}
			excMsg += ")";
			Log.warn.msg(LOG_TAG, "Remote exception occurred during " + getName() + ", attempting to retry operation before failing:" + excMsg);
		}
		abstract String getName();
		abstract Object callHook() throws IOException;
	}


	/**
	 * ** Data Structure: ServerData ** This class contains common information about
	 * server.
	 * 
	 */
	public class ServerData {
		/**
		 * The constructor fills every field once, and the enclosing client reads them directly,
		 * for example osName and javaHome in copyGCMonSharedLibrary.
		 */
		boolean agentLoaded;
		String agentHome;
		String agentMajorVersion;
		String agentMinorVersion;
		/**
		 * Holds the first platform directory found among several system properties, or a value
		 * guessed from user.dir; baseDir and commonBinDir are built from it.
		 */
		String beaPlatformHome;
		String userDir;
		String baseDir;
		String commonBinDir;
		String commEnvCmdFile;
		String commEnvShFile;
		boolean cmdScriptExists;
		boolean inCmdScript;
		boolean shScriptExists;
		boolean inShScript;
		String javaVendor;
		String javaVersion;
		String jdkSpecificVersion;
		String wasInstallRoot;
		String tomcatHome;
		String jbossHome; 
		String oracleHome; 
		String lineSeparator;
		String pathSeparator;
		String javaSecurityPolicy;
		String javaHome;
		String javaClassPath;
		String osName;
		String osArch;
		String vmVendor;
		String javaRuntimeVersion;

		/**
		 * Makes remote calls in a fixed order: isAgentLoaded, then getAgentProperties when the
		 * agent is loaded, getSystemProperties, getProperties and two isAgentInScript probes. Any
		 * RemoteException aborts construction.
		 */
		ServerData() throws IOException {
			agentLoaded = isAgentLoaded();
			if (agentLoaded) {
				// Agent properties are read only when the agent is loaded; otherwise agentHome and
				// both versions stay null.
				Map agentPropMap = getAgentProperties();
				agentHome = (String) agentPropMap.get("renvolin.home");
				agentMajorVersion = (String) agentPropMap.get("majorVersion");
				agentMinorVersion = (String) agentPropMap.get("minorVersion");
			}
			Properties systemProps = getSystemProperties();
			lineSeparator = systemProps.getProperty("line.separator");
			pathSeparator = systemProps.getProperty("path.separator");
			javaVendor = systemProps.getProperty("java.vendor");
			// The platform home is the first non-null of platform.home, wls.home plus a parent
			// step, was.install.root, catalina.home, jboss.home.dir and oracle.home, because each
			// later check fills it only while it is still null. Example: wls.home /p/server with
			// separator / gives /p/server/..
			beaPlatformHome = systemProps.getProperty("platform.home");
			if (beaPlatformHome == null) {
				beaPlatformHome = systemProps.getProperty("wls.home");
				if (beaPlatformHome != null) {
					beaPlatformHome += _remoteFileSeparator + "..";
				}
			}
			userDir = systemProps.getProperty("user.dir");
			wasInstallRoot = systemProps.getProperty("was.install.root");
			if ((wasInstallRoot != null) && (beaPlatformHome == null)) {
				beaPlatformHome = wasInstallRoot;
			}
			
			tomcatHome = systemProps.getProperty("catalina.home");
			if ((tomcatHome != null) && (beaPlatformHome == null)) {
				beaPlatformHome = tomcatHome;
			}
			
			jbossHome = systemProps.getProperty("jboss.home.dir");
			if ((jbossHome != null) && (beaPlatformHome == null)) {
				beaPlatformHome = jbossHome;
			}
			
			oracleHome = systemProps.getProperty("oracle.home");
			if ((oracleHome != null) && (beaPlatformHome == null)) {
				beaPlatformHome = oracleHome;
			}			
			
			javaVersion = systemProps.getProperty("java.version");
			javaSecurityPolicy = systemProps.getProperty("java.security.policy");
			javaHome = systemProps.getProperty("java.home");
			javaClassPath = systemProps.getProperty("java.class.path");
			osName = systemProps.getProperty("os.name");
			osArch = systemProps.getProperty("os.arch");
			vmVendor = systemProps.getProperty("java.vm.vendor");
			javaRuntimeVersion = systemProps.getProperty("java.runtime.version");
			
			Map props = getProperties();
			if (props != null) {
				jdkSpecificVersion = (String) props.get("JDKSpecificVersion");
			}
			
			// Outside node-manager mode, with no platform property found, the home is guessed from
			// user.dir. With separator /, /a/weblogic81/samples yields /a/weblogic81, cut at the
			// separator after the last "weblogic". /b/common/bin yields /b, cut just before
			// "common". /c/user_projects/d contains neither, so it yields /c/weblogic81.
			if (!configureNodeManager & beaPlatformHome == null) {
				int index = userDir.lastIndexOf("weblogic");
				if (index == -1) {
					index = userDir.lastIndexOf("common") - 1;
				} else {
					int indexSlash = userDir.indexOf(_remoteFileSeparator, index);
					if (indexSlash == -1) {
						indexSlash = userDir.length();
					}
					index = indexSlash;
				}
				if (index >= 0) {
					beaPlatformHome = userDir.substring(0, index);
				} else {
					index = userDir.lastIndexOf("user_projects");
					if (index != -1) {
						beaPlatformHome = userDir.substring(0, index) + "weblogic81";
					}
				}
			}
			// baseDir falls back to user.dir when no platform home was found; in node-manager mode
			// with a known home it becomes <home>/common/nodemanager instead.
			baseDir = (beaPlatformHome == null ? userDir : beaPlatformHome);

			if (configureNodeManager & beaPlatformHome != null) {
				baseDir = beaPlatformHome + _remoteFileSeparator + "common" + _remoteFileSeparator + "nodemanager";
			}
			// Both startup script paths sit under <platform home>/common/bin; each probe records
			// whether the file exists and, if it does, whether it already calls the agent.
			commonBinDir = beaPlatformHome + _remoteFileSeparator + "common" + _remoteFileSeparator + "bin";
			commEnvCmdFile = commonBinDir + _remoteFileSeparator + "commEnv.cmd";
			commEnvShFile = commonBinDir + _remoteFileSeparator + "commEnv.sh";
			try {
				// DeployerClient.this reaches the outer isAgentInScript. Its FileNotFoundException
				// is the only signal of a missing script, and any other IOException aborts the
				// constructor.
				inCmdScript = DeployerClient.this.isAgentInScript(commEnvCmdFile);
				cmdScriptExists = true;
			} catch (FileNotFoundException e) {
				cmdScriptExists = false;
			}
			try {
				inShScript = DeployerClient.this.isAgentInScript(commEnvShFile);
				shScriptExists = true;
			} catch (FileNotFoundException e) {
				shScriptExists = false;
			}
		}

		/**
		 * Joins baseDir and agentDir with the remote separator. Example: baseDir /opt/p and
		 * agentDir agent give /opt/p/agent.
		 */
		public String getTargetAgentHome (final String agentDir) {
			return baseDir + _remoteFileSeparator + agentDir;
		}

		public String getJavaVersion () {
			return javaVersion;
		}

		/**
		 * Multi-line report returned by getStatus. Agent versions and home appear only when the
		 * agent is loaded, and a node manager note is appended when neither script exists.
		 */
		public String toString() {
			StringBuffer sb = new StringBuffer();
			
			sb.append("Agent:\n");
			sb.append("    loaded=" + agentLoaded + '\n');
			
			if (agentLoaded) {
				sb.append("    Major Version=" + agentMajorVersion + '\n');
				sb.append("    Minor Version=" + agentMinorVersion + '\n');
				sb.append("    Home=" + agentHome + '\n');
			}
			sb.append("    platform.home=" + beaPlatformHome + '\n');
			sb.append("    user.dir=" + userDir + '\n');
			if (cmdScriptExists)
				sb.append("    in commEnv.cmd=" + inCmdScript + '\n');
			else
				sb.append("    commEnv.cmd does not exist\n");
			if (shScriptExists)
				sb.append("    in commEnv.sh=" + inShScript + '\n');
			else
				sb.append("    commEnv.sh does not exist\n");
			if (!cmdScriptExists && !shScriptExists) {
				sb.append("\n    Node manager required for programatic agent deployment");
			}
			return sb.toString();
		}
	}
	
	/**
	 * With createDir, an existing local copy is deleted first so the root directory can be created
	 * fresh. The remote descriptor is fetched outside the try, so a failure there leaves the local
	 * side as that deletion left it. Any failure during the copy itself deletes the whole local
	 * path, even when createDir is false.
	 */
	public synchronized void copyRemoteArchive(String remoteFilePath, String localFilePath, List excludePatterns, boolean createDir) throws IOException {

		if (createDir) {
			File localFile = new File(localFilePath);
			if (localFile.exists()) {
				FileUtil.deleteRecursive(localFilePath);
			}
		}
		boolean success = false;
		FileDescIF remoteFileDesc = (FileDescIF) getRemoteFileDesc(remoteFilePath, true);
		try {
			Log.info.msg(LOG_TAG, "Copying remote file " + remoteFilePath + " to local file " + localFilePath);
			internalCopyRemoteArchive(remoteFileDesc, localFilePath, new SimpleFilenameFilter(Collections.EMPTY_LIST, excludePatterns), createDir);
			success = true;
			Log.info.msg(LOG_TAG, "Successfully copied remote file " + remoteFilePath + " to local file " + localFilePath);
		} finally {
			if (!success) {
				Log.err.msg(LOG_TAG, "Failed to copy remote file " + remoteFilePath + " to local file " + localFilePath);
				FileUtil.deleteRecursive(localFilePath);
			}
		}
	}
}
