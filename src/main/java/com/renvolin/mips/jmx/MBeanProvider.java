/*
 * Holds the admin-server connection settings for one monitored resource and keeps the JMXContainer
 * objects found for that server, keyed by container name. The settings are read at construction
 * from the first map of a configuration list and can be replaced later. Callers read the settings
 * through getters to connect, then install the admin MBean server, admin container and deployer
 * client through setters. The create*JMXEntity methods build synthetic domain, machine, server,
 * cluster, cluster-config and protocol entities by pairing a JMXJavaObjectName and meta object
 * with a repository managed entity keyed by an id map. updateJMXContainers reconciles the held
 * containers with a newly discovered set and tells the JMXMIP which ones vanished, and shutdown
 * closes every container still held.
 */
package com.renvolin.mips.jmx;

import com.renvolin.ejb.Deployer.DeployerClient;
import com.renvolin.license.License;
import com.renvolin.mips.jmx.bea.SSLIdentity;
import com.renvolin.mips.jmx.ibm.IBMDomainObject;
import com.renvolin.model.J2EEProtocol;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaObject;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassLoaderHelper;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

/**
 * The abstract base class that implements the MBeanProvider interface. It
 * holds the connection parameters for the admin server and the JMXContainers
 * discovered for it.
 * 
 * @see JMXMIP
 */

public abstract class MBeanProvider implements MBeanProviderIF {

	/**
	 * Tag passed as the first argument to every Log call in this class.
	 */
	private static final String LOG_TAG = "MBeanProvider";

	/**
	 * Keys looked up in a configuration parameter map; the constructor and setConnectionParameters
	 * read host, port, httpPort, protocol, username, password, DeployerProtocol and DeployerURI
	 * with these names.
	 */
	public static final String CONFIG_PROPERTY_USERNAME = "username";
	public static final String CONFIG_PROPERTY_PASSWORD = "password";
	public static final String CONFIG_PROPERTY_PROTOCOL = "protocol";
	public static final String CONFIG_PROPERTY_HOST = "host";
	public static final String CONFIG_PROPERTY_PORT = "port";
	public static final String CONFIG_PROPERTY_HTTP_PORT = "httpPort";
	public static final String CONFIG_PROPERTY_DEPLOYER_PROTOCOL = "DeployerProtocol";
	public static final String CONFIG_PROPERTY_DEPLOYER_URI = "DeployerURI";
	public static final String CONFIG_PROPERTY_AGENT_KEYSTORE_PASSWORD = "agentKeystorePassword";
	public static final String CONFIG_PROPERTY_AGENT_TRUSTSTORE_PASSWORD = "agentTruststorePassword";
	/**
	 * Property names read through PropertyFile: the trace flag defaults to false, and the
	 * exclusion value is a comma-separated list of container names split in the constructor.
	 */
	public static final String PROPERTY_TRACE = "MBeanProvider.Trace";
	private static final String PROPERTY_EXCLUDE_FROM_DISCOVERY = "MBeanProvider.ExcludeFromDiscoveryContainersList";

	/**
	 * Identity values copied into every id map built here, so all managed entities created by one
	 * provider share the same infrastructureID and resourceID.
	 */
	private String _infrastructureID;
	private String _resourceID;
	private String _resourceVersion;
	/**
	 * Full configuration list as given; only element 0 feeds the connection fields, and
	 * _configParams points at that element until setConnectionParameters swaps in another map.
	 */
	private List _configParamsList;
	private Map _configParams;
	// The containerTypeID is the classification for the container type; it is
	// written into every id map built by updateIDMap.

	private String _containerTypeID = "individual";

	private Map _defaultConfigParams;
	/**
	 * Creator of this provider; passed as the owner to every meta object and managed entity
	 * created here, and told by name which containers to remove.
	 */
	private JMXMIP _jmxMIP;

	/**
	 * Null until a caller supplies one through setDeployerClient.
	 */
	private DeployerClient _deployerClient;

	// Whether or not to register for MBeanServer notifications.
	private boolean _mBeanNotificationRegister;

	// Whether or not to log MBeanServer notifications.
	private boolean _mBeanNotificationVerbose;

	/**
	 * Starts false and changes only through setConnected; no method here sets it on its own.
	 */
	private boolean _connected;

	/**
	 * These start null and are filled only by callers through the setters.
	 */
	private JMXContainer _adminJMXContainer;
	private String _adminServerName;
	private String _domainName;

	// _jmxContainers contains the JMXContainer objects of this provider,
	// keyed by container name.
	private Map _jmxContainers = new HashMap();

	/**
	 * Connection settings copied out of _configParams; all are strings, ports included, so no
	 * number parsing or range check happens here, and a missing key leaves the field null.
	 */
	private String _adminProtocol;
	private String _adminHost;
	private String _adminPort;
	private String _adminHttpPort;
	private String _adminUsername;
	private String _adminPassword;
	/**
	 * Not built automatically from protocol, host and port; a caller must store it through
	 * setAdminServerURI, for instance after using createURI.
	 */
	private String _adminServerURI;
	private String _adminDeployerProtocol;
	private String _adminDeployerURI;
	/**
	 * Created in the constructor only when the configured protocol is an SSL one, otherwise null;
	 * setConnectionParameters neither creates nor clears it when the protocol changes.
	 */
	private SSLIdentity _sslIdentity;

	/**
	 * Initialised from MBeanProvider.Trace with a default of false; setTrace can change it
	 * afterwards.
	 */
	private boolean _trace;
	private boolean _authenticationFailure;

	/**
	 * Set through setAdminMBeanServer; getMBeanServer and getAdminMBeanServer both return this
	 * same field.
	 */
	private JMXMBeanServerIF _adminMBeanServer;

	// Taken from the JMXMIP at construction time.
	private boolean _j2eeProtocolForAdminServer;

	/**
	 * Names are matched with equals, so exactly and with case, by isExcludedFromDiscovery;
	 * duplicate entries do no harm.
	 */
	private List _excludeContainers = new ArrayList();

	/**
	 * Instantiates a new MBeanProvider class.
	 * 
	 * @param infrastructureID
	 *            the name of the infrastructure this MBeanProvider is
	 *            associated with.
	 * @param resourceID
	 *            the ID of this MBeanProvider
	 * @param resourceVersion
	 *            the version of the resource
	 * @param configParams
	 *            the list of configuration parameter maps; the first one is
	 *            used to connect to the admin server
	 * @param defaultConfigParams
	 *            the configuration parameters this MBeanProvider implements
	 * @param jmxMIP
	 *            the MBeanInformationProvider which created this MBeanProvider
	 * @param mBeanNotificationRegister
	 *            whether or not to register for MBeanServerNotifications to
	 *            detect addition/removal of new MBeans
	 * @param mBeanNotificationVerbose
	 *            whether or not the log the notifications
	 */

	public MBeanProvider(String infrastructureID, String resourceID, String resourceVersion, List configParams, Map defaultConfigParams, JMXMIP jmxMIP, boolean mBeanNotificationRegister, boolean mBeanNotificationVerbose) {
		_infrastructureID = infrastructureID;
		_resourceID = resourceID;
		_resourceVersion = resourceVersion;
		_configParamsList = configParams;
		_defaultConfigParams = defaultConfigParams;
		_jmxMIP = jmxMIP;
		_mBeanNotificationRegister = mBeanNotificationRegister;
		_mBeanNotificationVerbose = mBeanNotificationVerbose;

		// Only the first map drives the admin connection; an empty list makes List.get throw
		// IndexOutOfBoundsException and a non-Map element throws ClassCastException, so
		// construction fails before any connection field is set.
		_configParams = (Map) _configParamsList.get(0);

		// Check JMX license status
		if (License.getInstance().isJMXLocalHost()) {
			_adminHost = "127.0.0.1";
		} else {
			_adminHost = (String) _configParams.get(CONFIG_PROPERTY_HOST);
		}
		_adminPort = (String) _configParams.get(CONFIG_PROPERTY_PORT);
		_adminHttpPort = (String) _configParams.get(CONFIG_PROPERTY_HTTP_PORT);
		_adminProtocol = (String) _configParams.get(CONFIG_PROPERTY_PROTOCOL);
		_adminUsername = (String) _configParams.get(CONFIG_PROPERTY_USERNAME);
		_adminPassword = (String) _configParams.get(CONFIG_PROPERTY_PASSWORD);
		_adminDeployerProtocol = (String) _configParams.get(CONFIG_PROPERTY_DEPLOYER_PROTOCOL);
		_adminDeployerURI = (String) _configParams.get(CONFIG_PROPERTY_DEPLOYER_URI);

		// Decided once from the initial protocol; the SSLIdentity is later reachable through
		// getSSLIdentity.
		if (SSLIdentity.isSSLProtocol(_adminProtocol)) {
			_sslIdentity = new SSLIdentity();
		}

		_trace = PropertyFile.getBoolean(MBeanProvider.PROPERTY_TRACE, false);

		_j2eeProtocolForAdminServer = jmxMIP.getJ2EEProtocolForAdminServer();

		// Process list of containers to exclude from discovery.
		String excludeContainers = PropertyFile.getString(MBeanProvider.PROPERTY_EXCLUDE_FROM_DISCOVERY);
		String[] result = ClassLoaderHelper.splitClasspath(excludeContainers, ",");
		for (int i = 0; i < result.length; i++) {
			String container = result[i];
			Log.info.msg(LOG_TAG, "Excluding discovery for container: " + container);
			_excludeContainers.add(container);
		}
	}

	/**
	 * Gets the infrastructure ID this MBeanProvider is associated with.
	 * 
	 * @return the infrastructure ID.
	 */

	public String getInfrastructureID() {
		return _infrastructureID;
	}

	/**
	 * Gets the Resource ID for this MBeanProvider
	 * 
	 * @return the resource ID.
	 */

	public String getResourceID() {
		return _resourceID;
	}

	/**
	 * Registers a listener for MBeanServerNotifications
	 * 
	 * @param mBeanServer
	 *            the MBeanServer to register the MBeanServerNotifications for.
	 * @param jmxContainer
	 *            the container this MBeanServer is associated with
	 */

	public void registerMBeanServerListener(MBeanServer mBeanServer, JMXContainer jmxContainer) {
		// The listener receives the container and the verbose flag as they are now; a later
		// setMBeanNotificationVerbose call does not reach a listener already registered.
		MBeanServerListener listener = new MBeanServerListener(jmxContainer, _mBeanNotificationVerbose);
		try {
			// The MBeanServerDelegate is the standard JMX source of MBean registration and
			// unregistration notifications; passing no filter and no handback delivers every such
			// notification to the listener.
			ObjectName mbeanServerDelegate = new ObjectName("JMImplementation:type=MBeanServerDelegate");
			mBeanServer.addNotificationListener(mbeanServerDelegate, listener, null, null);
		} catch (InstanceNotFoundException ex) {
			Log.err.msg(LOG_TAG, "InstanceNotFoundException registering for MBeanServer notifications");
		} catch (MalformedObjectNameException ex) {
			Log.err.msg(LOG_TAG, "MalformedObjectNameException registering for MBeanServer notifications");
		} catch (Exception e) {
			Log.err.msg(LOG_TAG, "Exception: " + e.getMessage());
		}
	}

	/**
	 * Creates a uri string from the protocol, host, and port.
	 * 
	 * @param protocol
	 *            the connection protocol i.e. t3, http, etc.
	 * @param host
	 *            the host of the admin server
	 * @param port
	 *            the port the admin server is listening on
	 * @return the uri string.
	 */

	public String createURI(String protocol, String host, String port) {
		String uri = protocol + "://" + host + ":" + port;

		return uri;
	}

	/**
	 * Set the connection parameters on this MBeanProvider, used to caused the
	 * MBeanProvider to connect to an MBeanServer with parameters other than
	 * those specified in the configuration file.
	 * 
	 * @param configParams
	 *            map of parameters needed to connect to the MBeanServer where
	 *            the key is the name of the parameter, and the value is the
	 *            parameter value.
	 */

	public void setConnectionParameters(Map configParams) {
		// Every connection field below is overwritten from the new map, so a key missing there
		// resets its field to null instead of keeping the old value. The host is taken as given,
		// without the constructor's local-host license check.
		_configParams = configParams;

		_adminHost = (String) _configParams.get(CONFIG_PROPERTY_HOST);
		_adminPort = (String) _configParams.get(CONFIG_PROPERTY_PORT);
		_adminHttpPort = (String) _configParams.get(CONFIG_PROPERTY_HTTP_PORT);
		_adminProtocol = (String) _configParams.get(CONFIG_PROPERTY_PROTOCOL);
		_adminUsername = (String) _configParams.get(CONFIG_PROPERTY_USERNAME);
		_adminPassword = (String) _configParams.get(CONFIG_PROPERTY_PASSWORD);
		_adminDeployerProtocol = (String) _configParams.get(CONFIG_PROPERTY_DEPLOYER_PROTOCOL);
		_adminDeployerURI = (String) _configParams.get(CONFIG_PROPERTY_DEPLOYER_URI);

		Log.info.msg(LOG_TAG, "Setting adminHost:" + _adminHost + " adminPort:" + _adminPort + " adminProtocol:" + _adminProtocol + " adminUsername:" + _adminUsername + " _adminDeployerProtocol:" + _adminDeployerProtocol + " adminDeployerProtocol:" + _adminDeployerProtocol);
	}

	/**
	 * Shuts down all JMXContainer objects of this MBeanProvider.
	 */

	public void shutdown() {
		// Shuts down each held container in map iteration order; an exception from one stops the
		// loop and leaves the rest running, and the map itself is not cleared.
		Iterator iterI = _jmxContainers.values().iterator();
		while (iterI.hasNext()) {
			JMXContainer jmxContainer = (JMXContainer) iterI.next();
			jmxContainer.shutdown();
		}
	}

	/**
	 * Creates a synthetic JMXEntity for the domain.
	 * 
	 * @param domainID
	 *            the id of the domain
	 * @param jmxContainer
	 *            the container the new JMXEntity belongs to
	 * @return the new JMXEntity
	 */

	public JMXEntity createDomainJMXEntity(String domainID, JMXContainer jmxContainer) {
		// The container's id map must hold containerID, or the trim below throws
		// NullPointerException. For container "srv1" and domain "cell1" the canonical name is
		// "srv1,cell1".
		String containerID = (String) jmxContainer.getIDMap().get("containerID");
		String canonicalName = containerID + "," + domainID;
		JMXJavaObjectName domainObjectName = new JMXJavaObjectName(domainID, canonicalName, domainID, null);
		MetaObject domainMetaObject = Repository.getInstance().createMetaObject(domainID, "JMX.Domain", "J2EE.Domain", _jmxMIP);
		JMXMetaObject jmxDomainMetaObject = new JMXMetaObject(domainMetaObject);

		// Values in the id map are trimmed, while canonicalName above is built from the untrimmed
		// strings.
		Map domainIDMap = new HashMap();
		domainIDMap.put("infrastructureID", _infrastructureID);
		domainIDMap.put("resourceID", _resourceID);
		domainIDMap.put("domainID", domainID.trim());
		domainIDMap.put("elementID", domainID.trim());
		domainIDMap.put("displayNameID", domainID.trim());
		domainIDMap.put("containerID", containerID.trim());

		IBMDomainObject domainObject = new IBMDomainObject(domainObjectName, jmxDomainMetaObject, jmxContainer);

		// The repository builds the managed entity from this id map and the J2EE.Domain type;
		// attaching it to the domain object before wrapping means the returned JMXEntity already
		// carries its managed entity.
		ManagedEntity domainManagedEntity = Repository.getInstance().createManagedEntity(domainIDMap, "J2EE.Domain", _jmxMIP);

		domainObject.setManagedEntity(domainManagedEntity);

		return new JMXEntity(domainObject, jmxContainer);
	}

	/**
	 * Creates a machine JMXEntity.
	 * 
	 * @param entityMap
	 *            map containing the entities 'nodeID' and 'domainID'.
	 * @param jmxContainer
	 *            the container the new JMXEntity belongs to
	 * @return the new JMXEntity
	 */

	public JMXEntity createMachineJMXEntity(Map entityMap, JMXContainer jmxContainer) {
		// entityMap must hold non-null nodeID and domainID, and the container's id map a
		// containerID; any null fails at trim with NullPointerException.
		String nodeID = (String) entityMap.get("nodeID");
		String domainID = (String) entityMap.get("domainID");
		String containerID = (String) jmxContainer.getIDMap().get("containerID");
		// The type suffix keeps machine, server, cluster and cluster-config names apart for the
		// same node: container "srv1" and node "host7" give
		// "srv1,host7,AbstractType=J2EE.Machine".
		String canonicalName = containerID + "," + nodeID + ",AbstractType=J2EE.Machine";
		JMXJavaObjectName domainObjectName = new JMXJavaObjectName(nodeID, canonicalName, nodeID, null);
		MetaObject domainMetaObject = Repository.getInstance().createMetaObject(nodeID, "JMX.Machine", "J2EE.Machine", _jmxMIP);
		JMXMetaObject jmxDomainMetaObject = new JMXMetaObject(domainMetaObject);

		Map domainIDMap = new HashMap();
		domainIDMap.put("infrastructureID", _infrastructureID);
		domainIDMap.put("resourceID", _resourceID);
		domainIDMap.put("domainID", domainID.trim());
		domainIDMap.put("elementID", nodeID.trim());
		domainIDMap.put("displayNameID", nodeID.trim());
		domainIDMap.put("nodeID", nodeID.trim());
		// Here containerID comes from the container's name rather than from its id map, which
		// supplied the canonical name above.
		domainIDMap.put("containerID", jmxContainer.getName().trim());

		IBMDomainObject domainObject = new IBMDomainObject(domainObjectName, jmxDomainMetaObject, jmxContainer);

		ManagedEntity domainManagedEntity = Repository.getInstance().createManagedEntity(domainIDMap, "J2EE.Machine", _jmxMIP);

		domainObject.setManagedEntity(domainManagedEntity);

		return new JMXEntity(domainObject, jmxContainer);
	}

	/**
	 * Create a server JMXEntity.
	 * 
	 * @param entityMap
	 *            a map containing the entities 'nodeID', 'domainID' and
	 *            'clusterID'
	 * @param jmxContainer
	 *            the container the new JMXEntity belongs to.
	 * @return the new JMXEntity.
	 */

	public JMXEntity createServerJMXEntity(Map entityMap, JMXContainer jmxContainer) {
		// Requires nodeID, domainID and clusterID in entityMap and containerID and containerTypeID
		// in the container's id map; any null fails at trim.
		String nodeID = (String) entityMap.get("nodeID");
		String domainID = (String) entityMap.get("domainID");
		String clusterID = (String) entityMap.get("clusterID");
		String containerID = (String) jmxContainer.getIDMap().get("containerID");
		String containerTypeID = (String) jmxContainer.getIDMap().get("containerTypeID");
		String canonicalName = containerID + "," + nodeID + ",AbstractType=J2EE.Server";
		JMXJavaObjectName domainObjectName = new JMXJavaObjectName(nodeID, canonicalName, nodeID, null);
		MetaObject domainMetaObject = Repository.getInstance().createMetaObject(nodeID, "JMX.Server", "J2EE.Server", _jmxMIP);
		JMXMetaObject jmxDomainMetaObject = new JMXMetaObject(domainMetaObject);

		Map domainIDMap = new HashMap();
		domainIDMap.put("infrastructureID", _infrastructureID);
		domainIDMap.put("resourceID", _resourceID);
		domainIDMap.put("domainID", domainID.trim());
		domainIDMap.put("nodeID", nodeID.trim());
		// A server entity is identified and displayed by its container id rather than by node, so
		// each container yields one server entity.
		domainIDMap.put("elementID", containerID.trim());
		domainIDMap.put("displayNameID", containerID.trim());
		domainIDMap.put("containerID", containerID.trim());
		domainIDMap.put("containerTypeID", containerTypeID.trim());
		domainIDMap.put("clusterID", clusterID.trim());

		IBMDomainObject domainObject = new IBMDomainObject(domainObjectName, jmxDomainMetaObject, jmxContainer);

		ManagedEntity domainManagedEntity = Repository.getInstance().createManagedEntity(domainIDMap, "J2EE.Server", _jmxMIP);

		domainObject.setManagedEntity(domainManagedEntity);

		return new JMXEntity(domainObject, jmxContainer);
	}

	/**
	 * Creates a synthetic JMXEntity for the cluster.
	 * 
	 * @param entityMap
	 *            a map containing the entities 'nodeID', 'domainID' and
	 *            'clusterID'
	 * @param jmxContainer
	 *            the container the new JMXEntity belongs to.
	 * @return the new JMXEntity.
	 */

	public JMXEntity createClusterJMXEntity(Map entityMap, JMXContainer jmxContainer) {
		String nodeID = (String) entityMap.get("nodeID");
		String domainID = (String) entityMap.get("domainID");
		String clusterID = (String) entityMap.get("clusterID");
		String containerID = (String) jmxContainer.getIDMap().get("containerID");
		String containerTypeID = (String) jmxContainer.getIDMap().get("containerTypeID");
		// Built from the same inputs as the server entity but with the J2EE.Cluster suffix, so
		// "srv1" and "host7" give "srv1,host7,AbstractType=J2EE.Cluster".
		String canonicalName = containerID + "," + nodeID + ",AbstractType=J2EE.Cluster";
		JMXJavaObjectName domainObjectName = new JMXJavaObjectName(nodeID, canonicalName, nodeID, null);
		MetaObject domainMetaObject = Repository.getInstance().createMetaObject(nodeID, "JMX.Cluster", "J2EE.Cluster", _jmxMIP);
		JMXMetaObject jmxDomainMetaObject = new JMXMetaObject(domainMetaObject);

		Map domainIDMap = new HashMap();
		domainIDMap.put("infrastructureID", _infrastructureID);
		domainIDMap.put("resourceID", _resourceID);
		domainIDMap.put("domainID", domainID.trim());
		domainIDMap.put("nodeID", nodeID.trim());
		// A cluster entity takes its element and display ids from clusterID, so containers sharing
		// a cluster produce id maps that differ only in container-level keys.
		domainIDMap.put("elementID", clusterID.trim());
		domainIDMap.put("displayNameID", clusterID.trim());
		domainIDMap.put("containerID", containerID.trim());
		domainIDMap.put("containerTypeID", containerTypeID.trim());
		domainIDMap.put("clusterID", clusterID.trim());

		IBMDomainObject domainObject = new IBMDomainObject(domainObjectName, jmxDomainMetaObject, jmxContainer);

		ManagedEntity domainManagedEntity = Repository.getInstance().createManagedEntity(domainIDMap, "J2EE.Cluster", _jmxMIP);

		domainObject.setManagedEntity(domainManagedEntity);

		return new JMXEntity(domainObject, jmxContainer);
	}

	/**
	 * Creates a synthetic JMXEntity for the cluster configuration.
	 * 
	 * @param entityMap
	 *            a map containing the entities 'nodeID', 'domainID' and
	 *            'clusterID'
	 * @param jmxContainer
	 *            the container the new JMXEntity belongs to.
	 * @return the new JMXEntity.
	 */

	public JMXEntity createClusterConfigJMXEntity(Map entityMap, JMXContainer jmxContainer) {
		String nodeID = (String) entityMap.get("nodeID");
		String domainID = (String) entityMap.get("domainID");
		String clusterID = (String) entityMap.get("clusterID");
		String containerID = (String) jmxContainer.getIDMap().get("containerID");
		String containerTypeID = (String) jmxContainer.getIDMap().get("containerTypeID");
		// The meta object pairs the JMX.Cluster type with the J2EE.ClusterConfig type, and the
		// canonical name ends in AbstractType=J2EE.ClusterConfig.
		String canonicalName = containerID + "," + nodeID + ",AbstractType=J2EE.ClusterConfig";
		JMXJavaObjectName domainObjectName = new JMXJavaObjectName(nodeID, canonicalName, nodeID, null);
		MetaObject domainMetaObject = Repository.getInstance().createMetaObject(nodeID, "JMX.Cluster", "J2EE.ClusterConfig", _jmxMIP);
		JMXMetaObject jmxDomainMetaObject = new JMXMetaObject(domainMetaObject);

		// This id map has no containerID or containerTypeID, so a cluster-config entity is keyed
		// only by infrastructure, resource, domain, node and cluster.
		Map domainIDMap = new HashMap();
		domainIDMap.put("infrastructureID", _infrastructureID);
		domainIDMap.put("resourceID", _resourceID);
		domainIDMap.put("domainID", domainID.trim());
		domainIDMap.put("nodeID", nodeID.trim());
		domainIDMap.put("elementID", clusterID.trim());
		domainIDMap.put("displayNameID", clusterID.trim());
		domainIDMap.put("clusterID", clusterID.trim());

		IBMDomainObject domainObject = new IBMDomainObject(domainObjectName, jmxDomainMetaObject, jmxContainer);

		ManagedEntity domainManagedEntity = Repository.getInstance().createManagedEntity(domainIDMap, "J2EE.ClusterConfig", _jmxMIP);

		domainObject.setManagedEntity(domainManagedEntity);

		return new JMXEntity(domainObject, jmxContainer);
	}

	/**
	 * Builds one endpoint entity from a J2EEProtocol. The domain comes from the container's id map
	 * and falls back to entityMap only when that map has no domainID. The id map copies every
	 * container key and then overrides the element, display and endpoint keys.
	 */
	private JMXEntity createProtocolJMXEntity(Map entityMap, J2EEProtocol protocol, JMXContainer jmxContainer) {
		String containerID = (String) jmxContainer.getIDMap().get("containerID");
		String domainID = (String) jmxContainer.getIDMap().get("domainID");
		if (domainID == null) {
			domainID = (String) entityMap.get("domainID");
		}
		String scheme = protocol.getScheme();
		String host = protocol.getHost();
		String port = protocol.getPort();
		String displayName = scheme + "://" + host + ":" + port;

		String canonicalName = containerID + "," + displayName;
		JMXJavaObjectName protocolObjectName = new JMXJavaObjectName(displayName, canonicalName, domainID, null);
		MetaObject domainMetaObject = Repository.getInstance().createMetaObject(domainID, "J2EE.Protocol", "J2EE.Protocol", _jmxMIP);
		JMXMetaObject jmxDomainMetaObject = new JMXMetaObject(domainMetaObject);

		// Copying first means the endpoint keys added below never alter the container's own id
		// map.
		Map idMap = new HashMap(jmxContainer.getIDMap());
		idMap.put("elementID", displayName);
		idMap.put("displayNameID", displayName);
		idMap.put("schemeID", scheme);
		idMap.put("hostID", host);
		idMap.put("portID", port);
		idMap.put("endPointID", displayName);

		IBMDomainObject valueObject = new IBMDomainObject(protocolObjectName, jmxDomainMetaObject, jmxContainer);

		ManagedEntity domainManagedEntity = Repository.getInstance().createManagedEntity(idMap, "J2EE.Protocol", _jmxMIP);

		valueObject.setManagedEntity(domainManagedEntity);

		return new JMXEntity(valueObject, jmxContainer);
	}

	/**
	 * Create the protocol entities for the specified list of protocols and add
	 * them to the container
	 * 
	 * @param entityMap
	 *            a map containing default IDs for the protocol entities
	 * @param protocols
	 *            list of J2EEProtocol objects
	 * @param jmxContainer
	 *            the container the protocol entities belong to.
	 */

	protected void createProtocolJMXEntities(Map entityMap, List protocols, JMXContainer jmxContainer) {
		// Adds one synthetic entity per protocol in list order; an empty list adds nothing, and
		// every element must be a J2EEProtocol or the cast throws.
		for (int i = 0; i < protocols.size(); i++) {
			J2EEProtocol protocol = (J2EEProtocol) protocols.get(i);
			JMXEntity jmxEntity = createProtocolJMXEntity(entityMap, protocol, jmxContainer);
			jmxContainer.addSyntheticJMXEntity(jmxEntity);
		}
	}

	/**
	 * Gets the admin MBeanServer of this MBeanProvider.
	 * 
	 * @return the MBeanServerIF.
	 */

	public JMXMBeanServerIF getMBeanServer() {
		return _adminMBeanServer;
	}

	/**
	 * Given the name of a JMXContainer returns the JMXContainer object
	 * associated with that name.
	 * 
	 * @param name
	 *            the name of the JMXContainer
	 * @return the JMXContainer
	 */

	public JMXContainer getJMXContainerByName(String name) {
		// Returns null when no container has that name.
		return (JMXContainer) _jmxContainers.get(name);
	}

	/**
	 * Returns jmxContainers for MBeanProvider.
	 * 
	 * @return map of jmxContainers for this MBeanProvider with the
	 *         JMXContainer objects as values.
	 */

	public Map getAllJMXContainers() {
		// Returns the live map, not a copy, so a caller's changes alter this provider's containers
		// directly.
		return _jmxContainers;
	}

	/**
	 * Updates the idMap with the specified set of attributes.
	 * 
	 * @param idMap
	 *            the id map to be updated
	 * @param domainID
	 *            the id of the domain
	 * @param clusterName
	 *            the name of the cluster (null if not applicable, stored as
	 *            'n/a')
	 * @param targetHost
	 *            the name of the host the MBeanServer is running on
	 * @param containerID
	 *            the id of the container (i.e. MBeanServer) for the MBean
	 * @param name
	 *            the name of the MBean.
	 */

	public void updateIDMap(Map idMap, String domainID, String clusterName, String targetHost, String containerID, String name) {
		// Writes into the caller's map, overwriting keys already there; domainID, targetHost,
		// containerID and name must be non-null. For name " Pool1 " and host "h1", elementID and
		// displayNameID become "Pool1" and nodeID "h1".
		idMap.put("infrastructureID", _infrastructureID);
		idMap.put("resourceID", _resourceID);
		idMap.put("domainID", domainID.trim());
		idMap.put("nodeID", targetHost.trim());
		idMap.put("containerID", containerID.trim());
		idMap.put("elementID", name.trim());
		idMap.put("displayNameID", name.trim());

		// A null cluster becomes "n/a", but a blank one becomes the empty string after trim.
		if (clusterName != null) {
			idMap.put("clusterID", clusterName.trim());
		} else {
			idMap.put("clusterID", "n/a");
		}

		// Taken untrimmed from the field, which defaults to "individual" unless setContainerTypeID
		// changed it.
		idMap.put("containerTypeID", _containerTypeID);
	}

	/**
	 * Compares the current set of JMXContainers to another set of
	 * JMXContainers. Containers no longer present are removed from the MIP and
	 * from this MBeanProvider; new ones are added.
	 * 
	 * @param jmxContainers
	 *            the set of jmx containers to compare this MBeanProviders set
	 *            of containers against.
	 */

	public void updateJMXContainers(Map jmxContainers) {
		// Step 1 - determine set difference for the JMXContainer objects.
		Map diffOriginal = new HashMap();
		Map diffNew = new HashMap();
		// Filled by SetOperations: diffOriginal with containers held now but absent from the
		// argument, diffNew with those only in the argument, as the step comments describe.
		SetOperations.computeSetDifference(_jmxContainers, jmxContainers, diffOriginal, diffNew);

		// Step 2 - remove the containers that are no longer present.
		if (diffOriginal.size() != 0) {
			Iterator iterI = diffOriginal.values().iterator();
			while (iterI.hasNext()) {
				JMXContainer jmxContainer = (JMXContainer) iterI.next();
				// The MIP drops each vanished container by name before the local map loses it;
				// these containers are not shut down here.
				_jmxMIP.removeContainer(jmxContainer.getName());
			}

			SetOperations.removeEntries(_jmxContainers, diffOriginal);
		}

		// Step 3 - add the new containers.
		if (diffNew.size() != 0) {
			// Containers present in both maps are handled only by the difference step, so only the
			// new entries in diffNew are added here.
			SetOperations.addEntities(_jmxContainers, diffNew);
		}
	}

	/**
	 * Returns whether or not the MBeanProvider is connected.
	 * 
	 * @return true if the MBeanProvider is connected; false otherwise
	 */

	public boolean getConnected() {
		return _connected;
	}

	/**
	 * Sets the connected state of the MBeanProvider
	 * 
	 * @param connected
	 *            if the MBeanProvider is connected; true or false
	 */

	public void setConnected(boolean connected) {
		// Only stores the flag; it opens and closes no connection.
		_connected = connected;
	}

	/**
	 * Returns whether or not an authentication failure has occurred for this
	 * MBeanProvider.
	 * 
	 * @return true if an authentication failed; false otherwise
	 */

	public boolean getAuthenticationFailure() {
		return _authenticationFailure;
	}

	/**
	 * Sets whether or not an authentication failure has occurred for this
	 * MBeanProvider.
	 * 
	 * @param authenticationFailure
	 *            true if an authentication failed; false otherwise
	 */

	public void setAuthenticationFailure(boolean authenticationFailure) {
		// Only stores the flag; callers decide what a failed login means.
		_authenticationFailure = authenticationFailure;
	}

	/**
	 * Returns whether or not to regiser for MBeanServerNotifications
	 * 
	 * @return true if register for MBeanServerNotifications is on; false
	 *         otherwise
	 */

	public boolean getMBeanNotificationRegister() {
		return _mBeanNotificationRegister;
	}

	/**
	 * Set whether or not to register for MBeanServerNotifications.
	 * 
	 * @param mBeanNotificationRegister
	 *            true to register for notifications; false otherwise.
	 */

	public void setMBeanNotificationRegister(boolean mBeanNotificationRegister) {
		// Affects only later registrations; registerMBeanServerListener itself does not check this
		// flag.
		_mBeanNotificationRegister = mBeanNotificationRegister;
	}

	/**
	 * Returns whether or not to log MBeanServerNotifications
	 * 
	 * @return true if there is verbose logging of MBeanServerNotifications;
	 *         false otherwise
	 */

	public boolean getMBeanNotificationVerbose() {
		return _mBeanNotificationVerbose;
	}

	/**
	 * Set if notifications should be verbosely logged.
	 * 
	 * @param mBeanNotificationVerbose
	 *            true if they should be logged; false otherwise
	 */

	public void setMBeanNotificationVerbose(boolean mBeanNotificationVerbose) {
		// A listener already created keeps the verbose value it was given.
		_mBeanNotificationVerbose = mBeanNotificationVerbose;
	}

	/**
	 * Returns whether or not trace is turned on for the MBeanProvider.
	 * 
	 * @return true if trace is on false otherwise
	 */

	public boolean getTrace() {
		return _trace;
	}

	/**
	 * Turn on trace for this MBeanProvider.
	 * 
	 * @param trace
	 *            true to turn tracing on for the MBeanServer false otherwise.
	 */

	public void setTrace(boolean trace) {
		_trace = trace;
	}

	/**
	 * Gets the uri string used to connect to the MBeanServer.
	 * 
	 * @return uri string in the format of protocol://host:port
	 */

	public String getAdminServerURI() {
		return _adminServerURI;
	}

	/**
	 * Sets the uri for the MBeanServer in the format of protocol://host:port
	 * 
	 * @param adminServerURI
	 *            the uri in the format of protocol://host:port
	 */

	public void setAdminServerURI(String adminServerURI) {
		// Stored as given, with no check that it matches protocol, host and port.
		_adminServerURI = adminServerURI;
	}

	/**
	 * Get the protocol used to connect to the MBeanServer i.e. t3, http, jmx,
	 * http-tunnel, jmxmp, etc.
	 * 
	 * @return the protocol used to connect to the MBeanServer.
	 */

	public String getAdminProtocol() {
		return _adminProtocol;
	}

	/**
	 * Sets the protocol used to connect to the MBeanServer.
	 * 
	 * @param adminProtocol
	 *            the protocol used to connect to the MBeanServer.
	 */

	public void setAdminProtocol(String adminProtocol) {
		_adminProtocol = adminProtocol;
	}

	/**
	 * Gets the host name or IP address of the MBeanServer.
	 * 
	 * @return the host name or IP address of the MBeanServer.
	 */

	public String getAdminHost() {
		return _adminHost;
	}

	/**
	 * Sets the host name or IP address of the MBeanServer.
	 * 
	 * @param adminHost
	 *            the host name or IP address of the MBeanServer.
	 */

	public void setAdminHost(String adminHost) {
		// Overrides even the loopback address forced by the license check in the constructor.
		_adminHost = adminHost;
	}

	/**
	 * Get the port of the MBeanServer or what port the MBeanServer is
	 * listenting on.
	 * 
	 * @return the port
	 */

	public String getAdminPort() {
		return _adminPort;
	}

	/**
	 * Sets the port that the MBeanServer is listening on.
	 * 
	 * @param adminPort
	 *            the port the MBeanServer is listening on.
	 */

	public void setAdminPort(String adminPort) {
		_adminPort = adminPort;
	}

	/**
	 * Get the http port for the MBeanServer.
	 * 
	 * @return the http port the MBeanServer is listening on.
	 */

	public String getAdminHttpPort() {
		return _adminHttpPort;
	}

	/**
	 * Sets the http port for the MBeanServer.
	 * 
	 * @param adminHttpPort
	 *            the http port the MBeanServer is listening on.
	 */

	public void setAdminHttpPort(String adminHttpPort) {
		_adminHttpPort = adminHttpPort;
	}

	/**
	 * Get the username to connect to the MBeanServer.
	 * 
	 * @return the username to connect to the MBeanServer.
	 */

	public String getAdminUsername() {
		return _adminUsername;
	}

	/**
	 * Set the username for the MBeanServer.
	 * 
	 * @param adminUsername
	 *            the username to connect to the MBeanServer.
	 */

	public void setAdminUsername(String adminUsername) {
		_adminUsername = adminUsername;
	}

	/**
	 * Get the password needed to connect to the MBeanServer.
	 * 
	 * @return the password needed to connect to the MBeanServer.
	 */

	public String getAdminPassword() {
		return _adminPassword;
	}

	/**
	 * Set the password needed to connect to the MBeanServer.
	 * 
	 * @param adminPassword
	 *            the password needed to connect to the MBeanServer.
	 */

	public void setAdminPassword(String adminPassword) {
		_adminPassword = adminPassword;
	}

	/**
	 * Get the container type id
	 * 
	 * @return the container type id
	 */

	public String getContainerTypeID() {
		return _containerTypeID;
	}

	/**
	 * Set the container type id
	 * 
	 * @param containerTypeID
	 *            the container type id
	 */

	public void setContainerTypeID(String containerTypeID) {
		// Affects id maps built by later updateIDMap calls; maps already filled keep the old
		// value.
		_containerTypeID = containerTypeID;
	}

	/**
	 * Return the SSL Identity store
	 * 
	 * @return the SSLIdentity
	 */

	public SSLIdentity getSSLIdentity() {
		return _sslIdentity;
	}

	/**
	 * Set the SSLIdentity store
	 * 
	 * @param sslIdentity
	 *            the SSLIdentity to use when using an ssl connection
	 */

	public void setSSLIdentity(SSLIdentity sslIdentity) {
		// Lets a caller supply or clear the identity regardless of the protocol in use.
		_sslIdentity = sslIdentity;
	}

	/**
	 * Get admin deployer URI.
	 * 
	 * @return the admin deployer URI.
	 */

	public String getAdminDeployerURI() {
		return _adminDeployerURI;
	}

	/**
	 * Set the admin deployer URI.
	 * 
	 * @param adminDeployerURI
	 *            the admin deployer URI.
	 */

	public void setAdminDeployerURI(String adminDeployerURI) {
		_adminDeployerURI = adminDeployerURI;
	}

	/**
	 * Get the admin deployer protocol.
	 * 
	 * @return the admin deployer protocol.
	 */

	public String getAdminDeployerProtocol() {
		return _adminDeployerProtocol;
	}

	/**
	 * Set the admin deployer protocol
	 * 
	 * @param adminDeployerProtocol
	 *            the admin deployer protocol.
	 */

	public void setAdminDeployerProtocol(String adminDeployerProtocol) {
		_adminDeployerProtocol = adminDeployerProtocol;
	}

	/**
	 * Get the domain name.
	 * 
	 * @return the domain name.
	 */

	public String getDomainName() {
		return _domainName;
	}

	/**
	 * Set the domain name.
	 * 
	 * @param domainName
	 *            the domain name.
	 */

	public void setDomainName(String domainName) {
		_domainName = domainName;
	}

	/**
	 * Get the DeployerClient object for this MBeanProvider.
	 * 
	 * @return the DeployerClient for this MBeanProvider.
	 */

	public DeployerClient getDeployerClient() {
		return _deployerClient;
	}

	/**
	 * Set the DeployerClient object for this MBeanProvider.
	 * 
	 * @param deployerClient
	 *            the DeployerClient for this MBeanProvider.
	 */

	public void setDeployerClient(DeployerClient deployerClient) {
		_deployerClient = deployerClient;
	}

	/**
	 * Same field that getMBeanServer returns.
	 */
	public JMXMBeanServerIF getAdminMBeanServer() {
		return _adminMBeanServer;
	}

	/**
	 * Both getAdminMBeanServer and getMBeanServer return the value stored here.
	 */
	public void setAdminMBeanServer(JMXMBeanServerIF adminMBeanServer) {
		_adminMBeanServer = adminMBeanServer;
	}

	/**
	 * Same live map as getAllJMXContainers.
	 */
	public Map getJmxContainers() {
		return _jmxContainers;
	}

	/**
	 * Replaces the map reference outright; later lookups, updates and shutdown use the new map,
	 * and containers in the old map are not shut down.
	 */
	public void setJmxContainers(Map jmxContainers) {
		_jmxContainers = jmxContainers;
	}

	public JMXMIP getJMXMIP() {
		return _jmxMIP;
	}

	/**
	 * Later meta objects, managed entities and container removals use the new JMXMIP, while
	 * _j2eeProtocolForAdminServer keeps the value read at construction.
	 */
	public void setJMXMIP(JMXMIP jmxMIP) {
		_jmxMIP = jmxMIP;
	}

	public String getResourceVersion() {
		return _resourceVersion;
	}

	public void setResourceVersion(String resourceVersion) {
		_resourceVersion = resourceVersion;
	}

	public JMXContainer getAdminJMXContainer() {
		return _adminJMXContainer;
	}

	/**
	 * Stored only; this class does not shut it down separately or add it to _jmxContainers.
	 */
	public void setAdminJMXContainer(JMXContainer adminJMXContainer) {
		_adminJMXContainer = adminJMXContainer;
	}

	public List getConfigParamsList() {
		return _configParamsList;
	}

	/**
	 * The connection fields are not re-read; _configParams still points at the map chosen earlier.
	 */
	public void setConfigParamsList(List configParamsList) {
		_configParamsList = configParamsList;
	}

	/**
	 * Value copied from the JMXMIP in the constructor.
	 */
	public boolean getJ2EEProtocolForAdminServer() {
		return _j2eeProtocolForAdminServer;
	}

	/**
	 * True when either the short or the long server name appears in the exclusion list; with
	 * "serverA" listed, ("serverA", "serverA.host1") is excluded while ("serverB",
	 * "serverB.host1") is not.
	 */
	public boolean isExcludedFromDiscovery(String shortServerName, String longServerName) {
		return (_excludeContainers.contains(longServerName) || _excludeContainers.contains(shortServerName)) ? true : false;
	}

}
