/*
 * Discovers the servers of a WebLogic domain through the administration server's MBeanHome and
 * turns each reachable one into a BEAJMXContainer keyed by the Location property of its
 * ObjectName. connect() must succeed first: it stores the admin MBeanHome and domain, which
 * discoverContainers() and isConnected() then read. discoverContainers() first maps servers to
 * clusters. It then drops unhealthy or excluded servers and reuses live containers from the
 * previous pass. For each remaining server it opens a per-server MBeanHome and builds a component
 * provider, repository entities and the protocol list from getEnabledProtocols(). Finally it hands
 * the whole map to updateJMXContainers().
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.license.License;
import com.renvolin.mips.jmx.JMXMBeanObjectName;
import com.renvolin.mips.jmx.JMXMIP;
import com.renvolin.model.J2EEComponentProviderHelper;
import com.renvolin.model.J2EEProtocol;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaObject;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.ObjectName;

import weblogic.health.HealthState;
import weblogic.jndi.Environment;
import weblogic.management.MBeanHome;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.NetworkAccessPointMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.runtime.DeployerRuntimeMBean;
import weblogic.management.runtime.ServerRuntimeMBean;

/**
 * In this routine: server refers to the administration server, clustered managed servers and managed servers
 * not in a cluster. Location is a dynamic property in ObjectName and is used as the container key.
 */

public class BEAMBeanProvider8 extends BEAMBeanProvider {

    private static final String LOG_TAG = "BEAMBeanProvider";

    /**
     * Admin server MBeanHome, replaced on every successful connect(). It is the source of all
     * Cluster, Server, ServerRuntime and DeployerRuntime lookups in discoverContainers() and of
     * the liveness probe in isConnected().
     */
    private MBeanHome _adminMBeanHome;
    /**
     * Active domain read in connect(); only its name is used here, through setDomainName().
     */
    private DomainMBean _domainMBean;

    /**
     * Constructor
     *
     * @param infrastructureID infrastructure ID
     * @param resourceID resource ID
     * @param resourceVersion resource version
     */
    public BEAMBeanProvider8(String infrastructureID, String resourceID, String resourceVersion,
                             List configParams, Map defaultConfigParams, JMXMIP jmxMIP,
                             boolean mBeanNotificationRegister,
                             boolean mBeanNotificationVerbose) {
        // All arguments go to the base class; no connection is attempted until connect() or
        // discoverContainers() is called.
        super(infrastructureID, resourceID, resourceVersion, configParams, defaultConfigParams,
            jmxMIP, mBeanNotificationRegister, mBeanNotificationVerbose);
    }

    /**
     * Connects to a J2EE applications administration server infrastructure using J2EE.
     *
     * @return true if successful
     */
    public boolean connect() {

        // Do not continue after an authentication failure
        if (getAuthenticationFailure()) {
            // Once an authentication failure has been recorded, every call returns false without
            // contacting the server, so credentials are not retried.
            return false;
        }

        // Already connected: return at once without a new lookup, so repeated calls are cheap.
        if (getConnected()) {
            return getConnected();
        }

        // Cleared first so that a failed lookup does not leave the home from an earlier connection
        // in place.
        _adminMBeanHome = null;
        try {
            _adminMBeanHome = getAdminServerMBeanHome();
        } catch (Exception exception) {
            Log.err.msg(LOG_TAG, "Exception connecting to admin server");
            Log.recordException(exception, LOG_TAG);
            // Lookup failures are logged and reported as not connected; the connected flag itself
            // is left unchanged.
            return false;
        }

        // A null home without an exception falls through and returns the current connected flag,
        // which is false at this point.
        if (_adminMBeanHome != null) {
            // The admin server proxy, domain MBean and domain name are cleared before the new ones
            // are read, so a connection always starts from the active domain of this home.
            setAdminMBeanServer(null);
            _domainMBean = null;
            setDomainName(null);

            try {
                setAdminMBeanServer(new BEAMBeanServer8(_adminMBeanHome.getMBeanServer(), _adminMBeanHome));
                _domainMBean = _adminMBeanHome.getActiveDomain();
                setDomainName(_domainMBean.getName()); // Set domain name

            } catch (Exception exception) {
                // A failure here returns false without logging and connected stays false, so the
                // next call repeats the whole lookup.
                return false;
            }

            setConnected(true); // Successful connection
        }

        return getConnected();
    }

    /**
     * Gets server mbeans for all servers in domain.
     * @return Map of containers found, keyed by Location.
     */
    public Map discoverContainers() {
        // Returned empty when no connection can be made; otherwise it collects this pass's
        // containers keyed by Location, not by server name.
        Map jmxContainers = new HashMap();

        if (!getConnected()) {
            if (!connect()) {
                return jmxContainers;
            }
        }

        Set deployerMBeans = _adminMBeanHome.getMBeansByType("DeployerRuntime");

        // The first DeployerRuntime MBean is shared by every new container below. The set must not
        // be empty: next() on an empty iterator throws, and this call is outside the try block, so
        // the exception leaves the method.
        DeployerRuntimeMBean deployerRuntime = (DeployerRuntimeMBean) deployerMBeans.iterator().next();

        // Maps server name to cluster name; a server listed in several clusters keeps the last
        // cluster iterated. Servers absent from this map are treated as not clustered.
        Map clusterMap = new HashMap();

        Set clusterMBeans = _adminMBeanHome.getMBeansByType("Cluster");
        Iterator iterk = clusterMBeans.iterator();

        while (iterk.hasNext()) {

            ClusterMBean clusterMbean = (ClusterMBean) iterk.next();

            String clusterName = clusterMbean.getName();
            ServerMBean[] servers = clusterMbean.getServers();
            for (int i = 0; i < servers.length; i++) {
                String serverName = servers[i].getName();
                clusterMap.put(serverName, clusterName);
            }
        }

        Set serverMBeans = _adminMBeanHome.getMBeansByType("ServerRuntime");

        try {
            for (Iterator iterI = serverMBeans.iterator(); iterI.hasNext();) {
                try {
                ServerRuntimeMBean serverRuntime = (ServerRuntimeMBean) iterI.next();

                String name = serverRuntime.getName();

                // Do not get "Node" property (node name), but "ListenAddress" (IP or DNS name)
                String node = serverRuntime.getListenAddress();

                try {

                    // Skip server if health state value is 2 or 3

                    HealthState healthState = serverRuntime.getHealthState();
                    int healthStateValue = healthState.getState();

                    if (getTrace()) {
                        Debug.info.msg(LOG_TAG, "Server: " + name + " Health state: " + healthState.toString() + " Server state: " + healthStateValue);
                    }

                    // Servers in these states are dropped before any connection or container work
                    // and are not added to the map returned here.
                    if (healthStateValue == 2 ||
                        healthStateValue == 3) {

                        Log.warn.msg(LOG_TAG, "Skipping server: " + name + " Health state: " + healthStateValue);

                        continue;
                    }

                } catch (Exception exception) {
                    Log.warn.msg(LOG_TAG, "Exception read heath state from server: " + name + " Skipping...");
                    Log.recordException(exception, LOG_TAG);
                    // A server whose health state cannot be read is skipped rather than aborting
                    // discovery of the others.
                    continue;
                }
                // A listen address such as "myhost/address" becomes "myhost", so the long name
                // built below takes the form "serverName@myhost".
                int index = node.indexOf("/"); // check if DNS name
                if (index != -1) { // if DNS name remove it
                    node = node.substring(0, index);
                }

                // Server name is NOT fully qualified in weblogic, thus must construct a fully qualified name!
                String longServerName = name + "@" + node;

                // Skip if servername or longservername parts of exclude discovery string
                if (isExcludedFromDiscovery(name, longServerName)) {
                    Log.info.msg(LOG_TAG, "Skipping discovery for container: " + longServerName);
                    continue;
                }

                ObjectName objectName = null;

                try {

                    objectName = serverRuntime.getObjectName();

                } catch (Exception exception) {
                    Log.warn.msg(LOG_TAG, "Exception querying ServerRuntimeMBean for server: " + name);
                    Log.recordException(exception, LOG_TAG);
                    continue;
                }

                // Location property of the runtime ObjectName. It is the key in the returned map,
                // whereas getJmxContainers() is looked up and pruned by server name.
                String dynamicIDKey = objectName.getKeyProperty("Location");

                // Reuse a known container that is still alive
                BEAJMXContainer oldContainer = (BEAJMXContainer) getJmxContainers().get(name);

                // A container from an earlier pass is reused only when checkStatus() reports it
                // alive. Its status is refreshed and no new MBeanHome or repository objects are
                // created.
                if (oldContainer != null) {
                    boolean status = oldContainer.checkStatus();
                    if (status) {
                        oldContainer.setContainerStatus();
                        jmxContainers.put(dynamicIDKey, oldContainer);
                        continue;
                    }
                }

                // A dead or unknown container is dropped from the shared map. oldContainer is now
                // null, so the creation branch below always runs for this server.
                oldContainer = null;
                getJmxContainers().remove(name);

                // Config MBeans are fetched again for each runtime server and matched by name.
                // getJ2EEProtocolForAdminServer() decides whether loopback entries are added to
                // the protocol list, which is null if the server exposes none.
                Set serverConfigMBeans = _adminMBeanHome.getMBeansByType("Server");
                ServerMBean serverConfig = null;

                List protocols = null;
                boolean foundConfig = false;

                for (Iterator iterJ = serverConfigMBeans.iterator(); iterJ.hasNext();) {
                    serverConfig = (ServerMBean) iterJ.next();
                    String serverConfigName = serverConfig.getName();
                    if (serverConfigName.equals(name)) {
                        protocols = getEnabledProtocols(serverConfig, serverRuntime, getJ2EEProtocolForAdminServer());
                        foundConfig = true;
                        break;
                    }
                }

                // A runtime server with no matching ServerMBean gets no container.
                if (! foundConfig) {
                    Log.err.msg(LOG_TAG, "Could not find ServerMBean for: " + name);
                	continue;
                }

                String adminServerHost = null;
                int adminServerPort = 0;
                boolean isAdminServer = false;
                int listenPort = 0;
                int sslListenPort = 0;

                String nodeID = null;
                String clusterID = null;

                // A failure reading any of these runtime values skips only this server.
                try {

                    adminServerHost = serverRuntime.getAdminServerHost();
                    adminServerPort = serverRuntime.getAdminServerListenPort();
                    isAdminServer = serverRuntime.isAdminServer();

                    listenPort = serverRuntime.getListenPort();
                    sslListenPort = serverRuntime.getSSLListenPort();

                    // Do not get "Node" property (node name), but "ListenAddress" (IP or DNS name)
                    nodeID = serverRuntime.getListenAddress();

                    // Null when the server belongs to no cluster, which makes it an individual
                    // container below.
                    clusterID = (String) clusterMap.get(name);

                } catch (Exception exception) {
                    Log.warn.msg(LOG_TAG, "Exception querying ServerRuntimeMBean for server: " + name);
                    Log.recordException(exception, LOG_TAG);
                    continue;
                }

                if (getTrace()) {
                    Log.info.msg(LOG_TAG,"Server found, name: " + objectName.getCanonicalName());
                }

                // The container type is stored on the provider and read back by
                // getContainerTypeID() when the container is built, so it must be set before
                // construction. The admin check comes first: an admin server that is also listed
                // in a cluster is typed administration, not clustered.
                if (isAdminServer) {
                    setContainerTypeID("administration");
                } else if (clusterID != null) {
                    setContainerTypeID("clustered");
                } else {
                    setContainerTypeID("individual");
                }

                if (getTrace()) {
                    Log.info.msg(LOG_TAG,"Server name: " + objectName.getCanonicalName() + " containerType: " + getContainerTypeID());
                }

                String domainID = objectName.getDomain(); // Not same as domain name...

                // Get machine name and IP address from node ID
                int slashIndex = nodeID.indexOf("/"); // get rid of DNS name!
                String hostName = null;
                String hostAddress = null;

                String targetHost = null;

                // For "myhost/address", hostName is "myhost" and hostAddress is "address"; with no
                // slash the whole value is the address and hostName stays null.
                if (slashIndex != -1) {
                    hostName = nodeID.substring(0, slashIndex);
                    hostAddress = nodeID.substring(slashIndex + 1);

                    targetHost = hostName;
                } else {
                    hostName = null;
                    hostAddress = nodeID;
                    targetHost = hostAddress;
                }

                targetHost = hostAddress;

                // Use the loopback address if the license asks for local JMX connections
                if (License.getInstance().isJMXLocalHost()) {
                    targetHost = "127.0.0.1";
                }

                String containerID = objectName.getKeyProperty("Location");

                // Create ID Map
                Map idMap = new HashMap();
                // The ID map identifies the container in the repository; the Location value serves
                // as the container ID.
                updateIDMap(idMap, domainID, clusterID, targetHost, containerID, name);

                // Calculate URI based on administration protocol.
                int port = listenPort;
                // The port follows the admin protocol. With listen port 7001 and SSL listen port
                // 7002, an SSL admin protocol yields 7002 and any other protocol yields 7001.
                if (SSLIdentity.isSSLProtocol(getAdminProtocol())) {
                    port = sslListenPort;
                }

                String uri = createURI(getAdminProtocol(), targetHost, Integer.toString(port));
                // A second URI with the http scheme and the same host and port is kept alongside
                // the admin-protocol URI.
                String httpURI = createURI("http", targetHost, Integer.toString(port));

                Environment env = createEnvironment(uri, getAdminUsername(), getAdminPassword(), getAdminProtocol());

                // Without an environment this server cannot be reached, so it is skipped with no
                // log message here.
                if (env == null) {
                    continue;
                }

                // Each managed server gets its own MBeanHome, reached at the URI built above with
                // the admin credentials.
                MBeanHome mBeanHome = getManagedServerMBeanHome(name, uri, env);

                if (mBeanHome == null) {
                	Log.warn.msg(LOG_TAG,  "Unable to get MBeanHome for managed server: " + name + " at: " + nodeID);
                	continue;
                }

                BEAMBeanServer mBeanServer = new BEAMBeanServer8(mBeanHome.getMBeanServer(), mBeanHome);

                // Container home directory
                String deploymentArchivePath = J2EEComponentProviderHelper.getDomainDirectory(idMap, 0);

                // The component provider works against this server's MBeanHome and the domain
                // directory taken from the ID map. It is linked to its container only after the
                // container is built, at setContainer() below.
                BEAJ2EEComponentProvider8 componentProvider = new BEAJ2EEComponentProvider8(mBeanHome, deploymentArchivePath);
                componentProvider.verifyPortalModeling();

                // Always true here, since oldContainer was cleared above and reused containers
                // have already continued.
                if (oldContainer == null) {

                    MetaObject mo = Repository.getInstance().createMetaObject(name, "JMX.Container", "J2EE.Container", getJMXMIP());

                    JMXMetaObject jmxMetaObject = new JMXMetaObject(mo);

                    JMXMBeanObjectName JMXMBeanObjectName = new BEAJMXMBeanObjectName(objectName, "J2EE.Container", null);

                    // Update ID map with admin host name, admin port
                    idMap.put("adminHostID", adminServerHost);
                    // Admin host and port are added after updateIDMap(), so they appear in the map
                    // given to both the managed entity and the container; port 7001 is stored as
                    // the string "7001".
                    idMap.put("adminPortID", String.valueOf(adminServerPort));

                    ManagedEntity managedEntity = Repository.getInstance().createManagedEntity(idMap, "J2EE.Container", getJMXMIP());

                    String managerRMIRegistryHost = PropertyFile.getString("RMI.Registry.Host");
                	// The RMI registry port defaults to 51099 when the property is not set.
                	String managerRMIRegistryPort = Integer.toString(PropertyFile.getInt("RMI.Registry.Port", 51099));

                    BEAJMXContainer jmxContainer = new BEAJMXContainer(name, JMXMBeanObjectName, jmxMetaObject, idMap,
                        	                                           mBeanServer, componentProvider,
                        	                           	               uri, httpURI, getContainerTypeID(),
                        	                            		       getAdminUsername(), getAdminPassword(),
                        	                            		       getAdminProtocol(), targetHost, port, env,
                        		                                       getResourceVersion(), managerRMIRegistryHost,
                        		                                       managerRMIRegistryPort, getMBeanNotificationVerbose(),
                        	                                           this, protocols);

                    // Runtime and deployer MBeans and the managed entity are attached before the
                    // container is handed to the component provider and to the protocol entities.
                    jmxContainer.setMBeans(serverRuntime, deployerRuntime);
                    jmxContainer.setManagedEntity(managedEntity);

                    componentProvider.setContainer(jmxContainer);

                    createProtocolJMXEntities(idMap, protocols, jmxContainer);

                    // Added under the Location key, the same key used for reused containers.
                    jmxContainers.put(dynamicIDKey, jmxContainer);

                    // register listener
                    if (getMBeanNotificationRegister()) {
                        // Listeners are registered only when notification registration was
                        // requested. The deployment listener is stored on the server proxy through
                        // setListener().
                        registerMBeanServerListener(mBeanHome.getMBeanServer(), jmxContainer);
                        mBeanServer.setListener(new BEADeploymentNotificationListener(jmxContainer, getMBeanNotificationVerbose()));
                    }

                    // The admin server's container is also recorded separately on the provider.
                    if (isAdminServer) {
                        setAdminJMXContainer(jmxContainer);
                    }
                }
                } catch (Exception exception) {
                    Log.warn.msg(LOG_TAG, "Exception discovering container, skipping server");
                    Log.recordException(exception, LOG_TAG);
                }
            }

            // The shared container map is updated only after the whole loop finishes. An exception
            // while handling one server skips only that server; an exception outside that work
            // skips this update and the summary log, but the containers gathered so far are still
            // returned.
            updateJMXContainers(jmxContainers);
            Log.info.msg(LOG_TAG,"Containers found: " + getJmxContainers().size());

        } catch (Exception exception) {
            Log.recordException(exception, LOG_TAG);
        }
        return jmxContainers;
    }

    /**
     * Routines checks if we have connection to the admin-server that is needed to handle JMX stuff.
     * @return true if connection OK
     */
    public boolean isConnected() {
        // Probes the stored home with a cheap call, and any exception marks the provider
        // disconnected. It never reconnects, and a provider that is already disconnected is not
        // probed.
        if (getConnected()) {
            try {
                _adminMBeanHome.getDomainName();
            } catch (Exception e) {
                setConnected(false);
            }
        }
        return getConnected();
    }

    /**
     * Gets enabled protocols for server.
     * @param server ServerMBean
     * @param serverRuntime ServerRuntimeMBean
     * @param createLocalHost boolean (add protocol for local host as well).
     * @return List of J2EEProtocols, or null if none
     */
    public List getEnabledProtocols(ServerMBean server, ServerRuntimeMBean serverRuntime, boolean createLocalHost) {

        List protocols = new ArrayList();
        // The configured listen address wins. Only when it is null is the runtime address used,
        // and it is split the other way from discoverContainers(): for "myhost/address" the host
        // is "address" and the DNS name is "myhost".
        String host = server.getListenAddress();

        String dnsName = null;

        if (host == null) {
            String hostAddress = serverRuntime.getListenAddress();
            int slashIndex = hostAddress.indexOf("/"); // get rid of DNS name!

            if (slashIndex != -1) {
                host = hostAddress.substring(slashIndex + 1);
                dnsName = hostAddress.substring(0, slashIndex);
            } else {
                host = hostAddress;
            }
        }

        // The plain listen port gets the default protocol, plus http, iiop and com when each is
        // enabled, all on the same port. With createLocalHost, each of these also gets two
        // loopback entries. The DNS name is added only for the extra protocols, not the default
        // one. Example: HTTP enabled, createLocalHost true and a DNS name give 3 default entries
        // and 4 http entries.
        if (server.isListenPortEnabled()) {
            int port = server.getListenPort();
            String defaultProtocol = server.getDefaultProtocol();
            protocols.add(new J2EEProtocol(host, port, defaultProtocol));
            if (createLocalHost) {
            	protocols.add(new J2EEProtocol("localhost", port, defaultProtocol));
    			protocols.add(new J2EEProtocol("127.0.0.1", port, defaultProtocol));
            }

            if (server.isHttpdEnabled() || server.isTunnelingEnabled()) {
                protocols.add(new J2EEProtocol(host, port, "http"));
                if (createLocalHost) {
                	protocols.add(new J2EEProtocol("localhost", port, "http"));
        			protocols.add(new J2EEProtocol("127.0.0.1", port, "http"));
                }
                if (dnsName != null) {
                    protocols.add(new J2EEProtocol(dnsName, port, "http"));
                }
            }
            if (server.isIIOPEnabled()) {
                protocols.add(new J2EEProtocol(host, port, "iiop"));
                if (createLocalHost) {
                	protocols.add(new J2EEProtocol("localhost", port, "iiop"));
        			protocols.add(new J2EEProtocol("127.0.0.1", port, "iiop"));
                }
                if (dnsName != null) {
                    protocols.add(new J2EEProtocol(dnsName, port, "iiop"));
                }
            }
            if (server.isCOMEnabled()) {
                protocols.add(new J2EEProtocol(host, port, "com"));
                if (createLocalHost) {
                	protocols.add(new J2EEProtocol("localhost", port, "com"));
        			protocols.add(new J2EEProtocol("127.0.0.1", port, "com"));
                }
                if (dnsName != null) {
                    protocols.add(new J2EEProtocol(dnsName, port, "com"));
                }
            }
        }
        // Whether the SSL port is enabled comes from the runtime MBean, while the secure protocol
        // comes from the config MBean. No loopback entries are added for SSL.
        if (serverRuntime.isSSLListenPortEnabled()) {
            int port = serverRuntime.getSSLListenPort();
            String defaultProtocol = server.getDefaultSecureProtocol();
            protocols.add(new J2EEProtocol(host, port, defaultProtocol));
            if (server.isHttpdEnabled() || server.isTunnelingEnabled()) {
                protocols.add(new J2EEProtocol(host, port, "https"));
                if (dnsName != null) {
                    protocols.add(new J2EEProtocol(dnsName, port, "https"));
                }
            }
            if (server.isIIOPEnabled()) {
                protocols.add(new J2EEProtocol(host, port, "iiops"));
                if (dnsName != null) {
                    protocols.add(new J2EEProtocol(dnsName, port, "iiops"));
                }
            }

        }

        // Each network access point that has a listen address adds one entry with its own port and
        // protocol; points without one are logged and skipped.
        NetworkAccessPointMBean[] points = server.getNetworkAccessPoints();
        for (int i = 0; i < points.length; i++) {
            String hostNtwrk = points[i].getListenAddress();
            if (hostNtwrk == null) {
                Log.warn.msg(LOG_TAG, "Cannot get listen address from NetworkAccessPointMBean"); // This can happen!
            } else {
                int port = points[i].getListenPort();
                String protocol = points[i].getProtocol();
                protocols.add(new J2EEProtocol(hostNtwrk, port, protocol));
            }
        }

        // An empty list is returned as null, so callers must handle null.
        if (protocols.size() > 0) {
            return (protocols);
        } else {
            return (null);
        }
    }

}
