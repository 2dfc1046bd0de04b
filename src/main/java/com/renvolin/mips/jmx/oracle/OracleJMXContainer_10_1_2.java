/*
 * Tracks one Oracle application-server container over JMX through two MBean servers, and collects
 * the files needed to build classpaths for the applications deployed on it. The container's system
 * properties point to its home directories. server.xml is copied from the remote host into a local
 * mirror directory and parsed, and each shared library's code sources are copied next to it.
 * retrieveServerMetadata then reads the global application descriptors and data-sources.xml, which
 * fills the global path list and the BPEL and ESB connection pools.
 * computeContainerSpecificClassPaths runs that step before the superclass work, and
 * getClassPathListForApplication later joins the global paths with an application's imported
 * shared libraries.
 */
package com.renvolin.mips.jmx.oracle;

import com.renvolin.j2ee.J2EEApplicationDescription;
import com.renvolin.j2ee.OracleASApplicationDescription;
import com.renvolin.j2ee.OracleASApplicationDescriptionFactory_10_1_2;
import com.renvolin.j2ee.OracleASApplicationDescription_10_1_2;
import com.renvolin.j2ee.OracleASDataSourceDescription;
import com.renvolin.j2ee.OracleASDataSourceDescriptionFactory;
import com.renvolin.j2ee.OracleASDescription;
import com.renvolin.j2ee.OracleASDescriptionFactory;
import com.renvolin.j2ee.OracleImport;
import com.renvolin.j2ee.OracleSharedLibrary;
import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXEntityRegistry;
import com.renvolin.mips.jmx.JMXMBeanServerIF;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.mips.jmx.MBeanProviderIF;
import com.renvolin.model.DeployerNotAvailableException;
import com.renvolin.model.J2EEComponentProvider;
import com.renvolin.model.J2EEDeploymentDescriptionIF;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.util.ArchiveDir;
import com.renvolin.util.FileUtil;
import com.renvolin.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.management.Notification;
import javax.management.ObjectName;

public class OracleJMXContainer_10_1_2 extends JMXContainer {

	private static final String LOG_TAG = "OracleJMXContainer_10_1_2";

	private String _processName;
	private String _processType;
	private String _cellName;
	private String _nodeName;
	private String _serverName;
	private ObjectName _serverMBean;
	/**
	 * Never reassigned in this class, so it stays true and the constructor always starts the
	 * agent.
	 */
	private boolean _loadDeployerClient = true;
	private String _classPath;
	private Properties _props;
	private String _j2eeHome;
	private String _groupName;
	private String _nodeInstanceName;
	private String _containerInstanceName;
	private String _oracleHome;
	private String _oraBpelHome;
	private String _oraEsbHome;
	/**
	 * Separator reported by the remote host, used only for remote paths; local copies under
	 * _baseDir use File.separator instead.
	 */
	private String _remoteFileSeparator;
	/**
	 * Root of the local mirror: server archive dir, then "container", then the representative
	 * container ID; set by retriveServerXMLData.
	 */
	private String _baseDir;
	private OracleASDescription _asDescription;
	private OracleASDataSourceDescription _dsDescription;
	private OracleASDataSourceDescription.OracleASConnectionPool _oracleBPELDataSource;
	private OracleASDataSourceDescription.OracleASConnectionPool _oracleESBDataSource;
	/**
	 * Local copy paths shared by every application: libraries from global application descriptors
	 * plus the webservices and servlet jars; null until metadata has been read.
	 */
	private List _globalPathList;
	private JMXMBeanServerIF _oc4jMBeanServer;
	private JMXMBeanServerIF _iasMBeanServer;
	/**
	 * Holds the IDs "oc4j" and "ias", the same prefixes getMBeanServer recognises in a concrete
	 * ID.
	 */
	private List _mBeanServersList;

    public OracleJMXContainer_10_1_2(String name, JMXObjectName jmxObjectName, JMXMetaObject jmxMetaObject,
            Map idMap, JMXMBeanServerIF mBeanServer, JMXMBeanServerIF iasOraMBeanServer,
            J2EEComponentProvider componentProvider, String uri, String httpURI,
            String containerType, String adminUsername, String adminPassword,
            String adminProtocol, String adminHost, int adminPort, String resourceVersion,
            String managerRMIRegistryHost, String managerRMIRegistryPort,
            boolean mBeanNotificationVerbose,MBeanProviderIF mBeanProvider,
            int rmiPort, int soapPort, String process, String processType, 
            String cellName, String nodeName, String serverName, String jndiBasePath, List protocols) {

        super(name, jmxObjectName, jmxMetaObject, idMap,
                mBeanServer, componentProvider, uri, httpURI, containerType,
                adminUsername, adminPassword, adminProtocol, adminHost, adminPort, null,
				resourceVersion, managerRMIRegistryHost,managerRMIRegistryPort,
				mBeanNotificationVerbose, mBeanProvider, 
				rmiPort, soapPort, jndiBasePath, protocols);

        _processName = process;
        _processType = processType;
        _cellName = cellName;
        _nodeName = nodeName;
        _serverName = serverName;
	    _mBeanServersList = new ArrayList();
		_oc4jMBeanServer = mBeanServer;
		_iasMBeanServer = iasOraMBeanServer;
		_mBeanServersList.add("oc4j");
		_mBeanServersList.add("ias");

        // Field initializers run after super returns, so the flag is already true here and
        // startAgent runs on every construction.
        if (_loadDeployerClient) {
            startAgent();
        }
    }

    void setMBeans(ObjectName serverMBean) {
        _serverMBean = serverMBean;
    }

    public String getProcessName() {
        return _processName;
    }

    public String getProcessType() {
        return _processType;
    }

    public boolean loadDeployerClient() {
        return _loadDeployerClient;
    }

    public String getCellName() {
        return _cellName;
    }

    public String getNodeName() {
        return _nodeName;
    }

    /**
     * Reports false and logs only when the superclass marks the container down; otherwise the
     * container is assumed up.
     */
    public boolean checkStatus() {
        if (getContainerDown()) {
			Log.info.msg(LOG_TAG,"Container: "+getName()+" is down");
            return false;
        }

        return true;
    }

    /**
     * The deployer client is loaded first so that the EJB check can run; when the EJB is absent
     * there is nothing to read and the deployment still counts as successful.
     */
    public boolean deployEJB() {
        loadClient();
        if (isDeployerEJBInstalled()) {
            return readEJBProperties();
        }
        return true;
    }


    /**
     * Does no work and always reports success.
     */
    public boolean undeployEJB() {
        return true;
    }

    /**
     * The meta object's value object type is used directly as the MBean string.
     */
    public String getMBeanString(JMXMetaObject jmxMetaObject) {
        return jmxMetaObject.getValueObjectType();
    }

    /**
     * Always returns null, so callers must treat null as no resulting entities.
     */
    public List processJMXNotifications(Notification notification, JMXEntityRegistry jmxEntityRegistry) {
        return null;
    }

    /**
     * Collects nothing and always reports success.
     */
    public boolean updateStats(Map bindingsMap, String containerID) {
        return true;
    }

    public void setClassPath(String classPath) {
        _classPath = classPath;
    }

    public String getClassPath() {
        return _classPath;
    }

    /**
     * Flattens the list into one path string with FileUtil.toPathString, keeping its order.
     */
    public String getClassPathStringForApplication(J2EEDeploymentDescriptionIF deploymentDescription) {
        List classPathList = getClassPathListForApplication(deploymentDescription);
        return FileUtil.toPathString(classPathList);
    }

    /**
     * Order matters for class lookup: global paths first, then each imported shared library's
     * local copies, each followed by those of the libraries it imports itself. Only one level of
     * nested imports is followed. Without server.xml data or an Oracle application description,
     * the result holds just the global paths, which may be empty.
     */
    public List getClassPathListForApplication(J2EEDeploymentDescriptionIF deploymentDescription) {
        List pathList = new ArrayList();
        if (_globalPathList != null) {
            pathList.addAll(_globalPathList);
        }

        J2EEApplicationDescription applicationDescription =
                (J2EEApplicationDescription) deploymentDescription.getApplicationDescription();
        if (_asDescription != null && applicationDescription != null && applicationDescription.getOracleASApplicationDescription() != null) {

            //Get shared libraries
            OracleASApplicationDescription asDesc = applicationDescription.getOracleASApplicationDescription();
            List libRefs = asDesc.getImportList();
            Iterator iterI = libRefs.iterator();
            while (iterI.hasNext()) {
                OracleImport oracleImport = (OracleImport) iterI.next();
                String name = oracleImport.getName();
                // Libraries are resolved by name against the parsed server.xml; their local path
                // lists were filled in by retriveServerXMLData.
                OracleSharedLibrary sharedLib = _asDescription.getSharedLibraryByName(name);
                if (sharedLib != null) {
                    // For example, if the application imports "A" and A imports "B", the result is
                    // the global paths, then A's paths, then B's paths.
                    pathList.addAll(sharedLib.getLocalPathList());
                    Iterator iterJ = sharedLib.getImports().iterator();
                    while (iterJ.hasNext()) {
                        OracleImport importLib = (OracleImport) iterJ.next();
                        String importName = importLib.getName();
                        // Reuses sharedLib for the nested library; the outer iterator was taken
                        // before this, so the loop is unaffected.
                        sharedLib = _asDescription.getSharedLibraryByName(importName);
                        if (sharedLib != null) {
                            pathList.addAll(sharedLib.getLocalPathList());
                        } else {
                            // A missing library is only logged, and the rest of the classpath is
                            // still built.
                            Log.warn.msg(LOG_TAG,"Shared Library: "+importName+" not found in container: "+getName());
                        }
                    }
                } else {
                    Log.warn.msg(LOG_TAG,"Shared Library: "+name+" not found in container: "+getName());
                }
            }

        }
        return pathList;
    }

    /**
     * Reads the container's system properties to find its home directories, mirrors server.xml
     * locally and parses it into _asDescription, then copies each shared library's code sources.
     * Any exception is logged and swallowed, which can leave the fields partly set and
     * _asDescription null.
     */
    public void retriveServerXMLData() {
        try {

            _props = getSystemProperties();
            // Without properties nothing else is set, including _baseDir and _asDescription.
            if (_props == null) {
                return;
            }

            _j2eeHome = _props.getProperty("oracle.j2ee.home");
            _groupName = _props.getProperty("oracle.oc4j.groupname");
            _nodeInstanceName = _props.getProperty("oracle.ons.instancename");
            _containerInstanceName = _props.getProperty("oracle.oc4j.instancename");
            _oracleHome = _props.getProperty("oracle.ons.oraclehome");
            _oraBpelHome = _props.getProperty("orabpel.home");
            _oraEsbHome = _props.getProperty("oraesb.home");
            // Remote paths use the host's separator; for example, home "/opt/j2ee/home" with "/"
            // gives "/opt/j2ee/home/config/server.xml".
            _remoteFileSeparator = getFileSeparator();

            String remoteServerXMLPath = _j2eeHome +  _remoteFileSeparator + "config" +
                            _remoteFileSeparator + "server.xml";

            String representativeContainerID = getRepresentativeContainerID();
            // The mirror is keyed by the representative container ID, so containers that share
            // that ID also share these local copies.
            _baseDir = ArchiveDir.getServerArchive() + File.separator + "container" +
                        File.separator + representativeContainerID;

            String localServerXMLPath = _baseDir + File.separator + "config" + File.separator + "server.xml";

            // When the remote file is missing no copy is made, and the parse below reads whatever
            // file already exists at the local path, if any.
            boolean fileExists = remoteFileExists(remoteServerXMLPath);
            if (fileExists) {
                copyRemoteToLocalFile(remoteServerXMLPath, localServerXMLPath);
            }

            // A null result means the local file could not be parsed, and the shared libraries are
            // then left uncopied.
            _asDescription = OracleASDescriptionFactory.create(localServerXMLPath);
            if (_asDescription == null) {
				Log.warn.msg(LOG_TAG,"Failed to read server.xml for container: "+getName());
                return ;
            }

            // create shared libraries locally
            Iterator iterI = _asDescription.getSharedLibs().values().iterator();
            while (iterI.hasNext()) {
                OracleSharedLibrary lib = (OracleSharedLibrary) iterI.next();
                // The local copies are recorded on the library object itself, and
                // getClassPathListForApplication reads them back from there.
                List localPaths = copyCodeSources(lib.getCodeSourcesList());
                lib.addLocalPaths(localPaths);
            }
			Log.info.msg(LOG_TAG,"Successfully read server.xml for container: "+getName());

        } catch (Exception ex) {
            Log.warn.msg(LOG_TAG,"Failed to read server.xml for container: "+getName());
            Log.warn.recordException(ex,LOG_TAG);
        }
    }

    /**
     * Builds the global path list and the data-source pools from files copied out of the remote
     * config directory, reading server.xml first when no description exists yet. Exceptions are
     * logged and swallowed.
     */
    private void retrieveServerMetadata() {
        try {

            if (_asDescription == null) {
                retriveServerXMLData();
            }

            _globalPathList = null;
            // get global/default applications to determine classPaths
            Map globalApps = _asDescription != null ? _asDescription.getGlobalApplications() : null;
            if (globalApps != null && !globalApps.isEmpty()) {

                Iterator iter = globalApps.values().iterator();
                while (iter.hasNext()) {

                    // copy the global application's descriptor
                    String fileName = (String) iter.next();
                    String remoteXMLPath = _j2eeHome +  _remoteFileSeparator + "config" +
                            _remoteFileSeparator + fileName;

                    String localXMLPath = _baseDir + File.separator + "config" + File.separator +
                                        fileName;

                    boolean fileExists = remoteFileExists(remoteXMLPath);
                    if (fileExists) {
                        copyRemoteToLocalFile(remoteXMLPath, localXMLPath);
                    }

                    // read the descriptor and add its existing libraries to the list
                    OracleASApplicationDescription_10_1_2 appDescription = 
                            OracleASApplicationDescriptionFactory_10_1_2.create(localXMLPath);
                    if (appDescription != null) {

                        List libs = new ArrayList();
                        Iterator iterI = appDescription.getLibraries().iterator();
                        while (iterI.hasNext()) {
                            String libPath = (String) iterI.next();
                            // Relative entries are resolved against the remote config directory;
                            // for example, "./applib" becomes j2eeHome/config/./applib. Other
                            // entries are used as given.
                            if (libPath.startsWith(".")) {
                                libPath = _j2eeHome +  _remoteFileSeparator + "config" +
                                        _remoteFileSeparator + libPath;
                            }
                            // Libraries that do not exist on the remote host are dropped before
                            // copying.
                            fileExists = remoteFileExists(libPath);
                            if (fileExists) {
                                libs.add(libPath);
                            }
                        }
                        // copyContainerClasspath returns the local paths of the copies, and these
                        // are added to the global path list.
                        if (_globalPathList != null) {
                            _globalPathList.addAll(copyContainerClasspath(libs));
                        } else {
                            _globalPathList = copyContainerClasspath(libs);
                        }
                    }
                }
            }

            // copy data-sources.xml file
            String remoteServerXMLPath = _j2eeHome +  _remoteFileSeparator + "config" +
                            _remoteFileSeparator + "data-sources.xml";

            String localServerXMLPath = _baseDir + File.separator + "config" + File.separator +
                                        "data-sources.xml";

            boolean fileExists = remoteFileExists(remoteServerXMLPath);
            if (fileExists) {
                copyRemoteToLocalFile(remoteServerXMLPath, localServerXMLPath);
            }

            //read data-sources.xml
            _dsDescription = OracleASDataSourceDescriptionFactory.create(localServerXMLPath);
            if (_dsDescription == null) {
				Log.warn.msg(LOG_TAG,"Failed to read data-sources.xml for container: "+getName());
                // Returning here also skips the BPEL and ESB pools and the webservices and servlet
                // jars below.
                return ;
            }

            // A managed data source only names its connection pool, and the pool is what the BPEL
            // and ESB managers are given. Each pool stays null when its managed source is absent.
            OracleASDataSourceDescription.OracleASManagedDataSource managedDataSource =
                    _dsDescription.getManagedDataSourceByName("BPELServerDataSource");
            if (managedDataSource != null) {
                String connectionPoolName = managedDataSource.getConnectionPoolName();
                _oracleBPELDataSource = _dsDescription.getConnectionPoolByName(connectionPoolName);
            }
            managedDataSource = _dsDescription.getManagedDataSourceByName("ESBDataSource");
            if (managedDataSource != null) {
                String connectionPoolName = managedDataSource.getConnectionPoolName();
                _oracleESBDataSource = _dsDescription.getConnectionPoolByName(connectionPoolName);
            }

            // add webservices jar and servlet jar paths
            String globalPath =  _oracleHome + "/webservices/lib/wsserver.jar";
            String servletPath = _oracleHome + "/j2ee/home/lib/servlet.jar";
            List tmpList = new ArrayList();
            tmpList.add(globalPath);
            tmpList.add(servletPath);
            if (_globalPathList != null) {
                _globalPathList.addAll(copyContainerClasspath(tmpList));
            } else {
                _globalPathList = copyContainerClasspath(tmpList);
            }

        } catch (Exception ex) {
            Log.warn.msg(LOG_TAG,"Failed to read server.xml for container: "+getName());
            Log.warn.recordException(ex,LOG_TAG);
        }
    }

	public OracleASDescription getASDescription() {
		return _asDescription;
	}

	public OracleASDataSourceDescription.OracleASConnectionPool getDataSourceForBPELManager() {
		return _oracleBPELDataSource;
	}

	public OracleASDataSourceDescription.OracleASConnectionPool getDataSourceForESBManager() {
		return _oracleESBDataSource;
	}

	public String getBPELManagerHome() {
		return _oraBpelHome;
	}

	public String getESBManagerHome() {
		return _oraEsbHome;
	}

	public String getBaseDir() {
		return _baseDir;
	}

	public String getRemoteFileSeparator() {
		return _remoteFileSeparator;
	}

	// reads the server metadata, then returns the file paths
	// that are needed to compile and assemble for this container
    protected synchronized List computeContainerSpecificClassPaths() throws DeployerNotAvailableException {
		// The method is synchronized, so two classpath computations on this container never copy
		// or parse at the same time; metadata is re-read on every call.
		retrieveServerMetadata();
		return super.computeContainerSpecificClassPaths();
	}

	/**
	 * Counts the IDs in the shared list: 2 as the constructor builds it, unless a caller changes
	 * the list that getMBeanServerList returns.
	 */
	public int getMBeanServers() {
		return _mBeanServersList.size();
	}

	public List getMBeanServerList() {
		return _mBeanServersList;
	}

	/**
	 * Uses the text before the first "$" as the server ID, so "ias$x" selects the ias server and
	 * "oc4j$x" the oc4j one. Null, empty or any other prefix falls back to the oc4j server.
	 * StringTokenizer skips leading delimiters, so "$ias$x" also selects ias.
	 */
	public JMXMBeanServerIF getMBeanServer(String concreteID) {
		if (concreteID != null) {
			StringTokenizer st = new StringTokenizer(concreteID, "$");
			String mbeanServerId = null;
			if (st.hasMoreTokens()) {
				mbeanServerId = st.nextToken();
			}
			if (mbeanServerId != null) {
				if (mbeanServerId.equals("oc4j")) {
					return _oc4jMBeanServer;
				} else if (mbeanServerId.equals("ias")) {
					return _iasMBeanServer;
				}
			}
		}
		return _oc4jMBeanServer;
	}
}
