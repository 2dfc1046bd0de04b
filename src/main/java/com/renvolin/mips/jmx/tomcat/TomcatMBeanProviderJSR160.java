/*
 * Connects over JMX remote RMI to every server in the configuration list and keeps one
 * MBeanServerConnection per "host:port" key. It then turns each reachable server's Catalina MBeans
 * into a container object that is registered with repository metadata. connect() links the admin
 * server first and then the other config entries. discoverContainers() walks every entry: it
 * reconnects servers missing from the map, drops those whose probe call fails, and hands each live
 * connection to discoverContainer(). discoverContainer() reads the Connector, Mapper, Context and
 * Host MBeans to find the HTTP port, the HttpDeployer URI and the application base, then builds
 * the container and its synthetic entities. The connection map and the inherited connected and
 * authentication-failure flags are the state these calls share.
 */
package com.renvolin.mips.jmx.tomcat;

import com.renvolin.ejb.Deployer.HttpDeployer;
import com.renvolin.mip.LoadCORBAImplClass;
import com.renvolin.mips.jmx.JMXEntity;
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

import javax.management.AttributeNotFoundException;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

/**
 * Provider variant that reaches each server through a JMXConnector built from a service:jmx:rmi
 * URL, adding multi-server connection tracking on top of the inherited configuration getters and
 * container bookkeeping.
 */
public class TomcatMBeanProviderJSR160 extends TomcatMBeanProvider {
    private static final String LOG_TAG = "TomcatMBeanProviderJSR160";

    /**
     * Connection to the admin server described by the getAdmin* getters; it is also stored in
     * _mBeanServerMap under that host and port.
     */
    private MBeanServerConnection _mBeanServer;
    /**
     * Keys are "host:port" strings, built the same way in connect() and discoverContainers(), so a
     * lookup matches only when both host and port strings are identical. A missing key means the
     * server is not currently reachable, and the next discovery pass tries it again.
     */
    private Map _mBeanServerMap = new HashMap();
    /**
     * Maps each MBeanServerConnection returned by createRMIAdaptor() to the JMXConnector that
     * owns it, so the connector can be closed when the server is detected down.
     */
    private Map _connectorMap = new HashMap();

    public TomcatMBeanProviderJSR160(String infrastructureID,
                                     String resourceID,
                                     String resourceVersion,
                                     List configParamsList,
                                     Map defaultConfigParams,
                                     JMXMIP jmxMIP,
                                     boolean mBeanNotificationRegister,
                                     boolean mBeanNotificationVerbose) {
        super(infrastructureID, resourceID, resourceVersion, configParamsList, defaultConfigParams,
              jmxMIP, mBeanNotificationRegister, mBeanNotificationVerbose);

    }

    private MBeanServerConnection createRMIAdaptor(String host, String protocol, String port) throws Exception {
        MBeanServerConnection mBeanServer = null;
        JMXConnector connector = null;
        try {
            Map props = new HashMap();
            props.put("java.naming.factory.initial","com.sun.jndi.rmi.registry.RegistryContextFactory");
            if (getAdminUsername() != null) {
                props.put(JMXConnector.CREDENTIALS, new String[] {getAdminUsername(), getAdminPassword()});
            }
            String urlString = new StringBuffer().append("service:jmx:rmi:///jndi/rmi://").append(host).append(":").
                append(port).append("/jmxrmi").toString();

            Log.info.msg(LOG_TAG, new StringBuffer().append("Connecting to: ").append(urlString).toString());

            // When LoadCORBAImplClass is enabled, the whole connect runs under its shared mutex.
            // The one-time setup and unsetNamingSystemProperties() therefore complete before the
            // connector is created and do not interleave with other code that locks the same
            // mutex.
            if (LoadCORBAImplClass.isEnabled()) {
                synchronized (LoadCORBAImplClass.mutex) {
                    // Check and set happen inside the lock, so setTomcatImplClass() runs at most
                    // once among callers that synchronize on this mutex.
                    if (!LoadCORBAImplClass.getIsLoaded()) {
                        LoadCORBAImplClass.setTomcatImplClass();
                        LoadCORBAImplClass.setIsLoaded(true);
                    }

                    LoadCORBAImplClass.unsetNamingSystemProperties();

                    JMXServiceURL jmxURL = new JMXServiceURL(urlString);
                    connector = JMXConnectorFactory.connect(jmxURL, props);
                    mBeanServer = connector.getMBeanServerConnection();
                    // getDefaultDomain() is the first remote call on the new connection, so an
                    // unusable connection fails here and falls into the catch blocks, which return
                    // null.
                    setDomainName(mBeanServer.getDefaultDomain());
                }
            } else {
                // Same connect sequence as above, without the lock or the naming-property step.
                JMXServiceURL jmxURL = new JMXServiceURL(urlString);
                connector = JMXConnectorFactory.connect(jmxURL, props);
                mBeanServer = connector.getMBeanServerConnection();
                setDomainName(mBeanServer.getDefaultDomain());
            }
            _connectorMap.put(mBeanServer, connector);
            return mBeanServer;
        } catch (SecurityException ex) {
            closeConnector(connector);
            setAuthenticationFailure(true);
            Log.recordException(ex, LOG_TAG);
            return null;
        } catch (Exception ex) {
            // Other failures are only logged, and null lets discoverContainers() skip the server
            // for this pass and retry it on the next one.
            Log.err.msg(LOG_TAG, new StringBuffer().append("Connection Failed: ").append(ex.getMessage()).toString());
            closeConnector(connector);
            return null;
        }
    }

    private void closeConnector(JMXConnector connector) {
        if (connector != null) {
            try {
                connector.close();
            } catch (Exception ex) {
                Log.recordException(ex, LOG_TAG);
            }
        }
    }

    /**
     * Returns true if at least one server connected. Once the connected flag is set, later calls
     * return at once, so servers that failed here are retried only by discoverContainers().
     */
    public boolean connect() {

        if (getAuthenticationFailure()) {
            return false;
        }

        if (getConnected()) {
            return getConnected();
        }

        try {
            //connect to the admin server first
            initHttpDeployer(getAdminHost(), getAdminHttpPort());
            // initHttpDeployer runs before the JMX connection and is not undone if the connection
            // fails.
            _mBeanServer = createRMIAdaptor(getAdminHost(), getAdminProtocol(), getAdminPort());
            if (_mBeanServer != null) {
                String key = new StringBuffer().append(getAdminHost()).append(":").append(getAdminPort()).toString();
                _mBeanServerMap.put(key, _mBeanServer);
                setConnected(true);
            }

            //connect to additional servers
            for (int i = 1; i < getConfigParamsList().size(); i++) {
                Map configParams = (Map) getConfigParamsList().get(i);
                // Null entries in the config list are skipped here and again in
                // discoverContainers().
                if (configParams != null) {
                    String adminHost = (String) configParams.get(CONFIG_PROPERTY_HOST);
                    String adminPort = (String) configParams.get(CONFIG_PROPERTY_PORT);
                    String adminHttpPort = (String) configParams.get(CONFIG_PROPERTY_HTTP_PORT);
                    String adminProtocol = (String) configParams.get(CONFIG_PROPERTY_PROTOCOL);
                    initHttpDeployer(adminHost, adminHttpPort);

                    Log.info.msg(LOG_TAG, new StringBuffer().append("Trying to connect to:").append(adminHost).
                                 append(":").append(adminPort).toString());

                    MBeanServerConnection mBeanServer = createRMIAdaptor(adminHost, adminProtocol, adminPort);
                    if (mBeanServer != null) {
                        // Any single successful connection marks the provider connected, even if
                        // the admin connection failed.
                        setConnected(true);
                        Log.info.msg(LOG_TAG, new StringBuffer().append("Connected to:").append(adminHost).
                                     append(":").append(adminPort).toString());

                        String key = new StringBuffer().append(adminHost).append(":").append(adminPort).toString();
                        _mBeanServerMap.put(key, mBeanServer);
                    }
                }
            }
        } catch (Exception e) {
            // An exception stops the loop over the remaining servers, but connections already
            // stored stay in the map and the flag keeps its value.
            Log.err.msg(LOG_TAG, "connect failed");
        }
        return getConnected();
    }

    /**
     * Returns a fresh map from "Tomcat@host@port" to the containers found in this pass, or an
     * empty map when no connection can be made. This map, not the inherited one, is what the pass
     * produces.
     */
    public Map discoverContainers() {
        Map jmxContainers = new HashMap();
        if (!getConnected() && !connect()) {
            return jmxContainers;
        }

        try {
            for (int i = 0; i < getConfigParamsList().size(); i++) {
                Map configParams = (Map) getConfigParamsList().get(i);
                if (configParams != null) {
                    String node =(String) configParams.get(CONFIG_PROPERTY_HOST);
                    String port =(String) configParams.get(CONFIG_PROPERTY_PORT);
                    String httpPort = (String) configParams.get(CONFIG_PROPERTY_HTTP_PORT);
                    String protocol = (String) configParams.get(CONFIG_PROPERTY_PROTOCOL);
                    String key = new StringBuffer().append(node).append(":").append(port).toString();
                    MBeanServerConnection mBeanServer = (MBeanServerConnection) _mBeanServerMap.get(key);
                    // A key is absent either because connect() never reached the server or because
                    // an earlier pass removed it after a failed probe.
                    if (mBeanServer == null) {
                        //Server is not available...try to contact it again
                        Log.warn.msg(LOG_TAG, new StringBuffer().append("MBeanServer not available for:").
                                     append(node).append(" on port:").append(port).toString());
                        initHttpDeployer(node, httpPort);
                        mBeanServer = createRMIAdaptor(node, protocol, port);
                        if (mBeanServer != null) {
                            _mBeanServerMap.put(key, mBeanServer);
                        } else {
                            // An unreachable server is skipped, so it has no container in this
                            // pass's result.
                            continue;
                        }
                    }
                    if (mBeanServer != null) {
                        try {
                            // Cheap remote call used only as a liveness probe before discovery.
                            mBeanServer.getDefaultDomain();
                        } catch (Exception ex) {
                            Log.warn.msg(LOG_TAG, new StringBuffer().append("Server detected down for:").append(key).toString());
                            // Removing the key sends the next pass into the reconnect branch
                            // above.
                            closeConnector((JMXConnector) _connectorMap.remove(mBeanServer));
                            _mBeanServerMap.remove(key);
                            continue;
                        }

                        discoverContainer(mBeanServer, jmxContainers, node, port);
                    }
                }
            }
            // Passes this pass's map to the base class; the log line reports the inherited map's
            // size after that update.
            updateJMXContainers(jmxContainers);
            Log.info.msg(LOG_TAG, new StringBuffer().append("Containers found: ").
                         append(getJmxContainers().size()).toString());
        } catch (Exception ex) {
            // An exception ends the loop, and the containers collected before it are still
            // returned.
            Log.err.msg(LOG_TAG, new StringBuffer().append("Exception: ").append(ex.getMessage()).toString());
            Log.recordException(ex, LOG_TAG);
        }

        return jmxContainers;
    }

    private void discoverContainer(MBeanServerConnection mBeanServer, Map jmxContainers, String serverNode, String jmxPort) {
        String clusterID = null;
        String query = "Catalina:type=Server,*";
        String serverName = "Tomcat";
        // For node "app1" and port "9004", name is "Tomcat@app1@9004" and is the key in both maps.
        // The exclusion check uses longServerName "Tomcat@app1", which leaves out the port.
        String name = new StringBuffer().append(serverName).append("@").append(serverNode).append("@").append(jmxPort).
            toString();
        String dynamicIDKey = name;
        String longServerName = new StringBuffer().append(serverName).append("@").append(serverNode).toString();

        if (isExcludedFromDiscovery(serverName, longServerName)) {
            Log.info.msg(LOG_TAG, new StringBuffer().append("Skipping discovery for container: ").
                         append(longServerName).toString());
            return;
        }

        TomcatJMXContainer oldContainer = (TomcatJMXContainer) getJmxContainers().get(name);
        // A container that still passes checkStatus() is reused with refreshed status, and no
        // MBean queries run for it.
        if ((oldContainer != null) && (oldContainer.checkStatus())) {
            //reuse the existing container and only refresh its status
            oldContainer.setContainerStatus();
            jmxContainers.put(dynamicIDKey, oldContainer);
            return;
        }

        oldContainer = null;
        //remove the container entry in jmx containers so it gets recreated
        getJmxContainers().remove(name);

        try {
            mBeanServer.getDomains();
            ObjectName queryName = new ObjectName(query);
            Set serverMBeans = mBeanServer.queryNames(queryName, null);

            queryName = new ObjectName("Catalina:type=Connector,*");
            // Builds protocolByPortMap from port string to protocol, which the Mapper loop below
            // uses to find the HTTP/1.1 port.
            Set connectorMBeans = mBeanServer.queryNames(queryName, null);
            Map protocolByPortMap = new HashMap();
            Iterator connectorIterator = connectorMBeans.iterator();
            String httpPortProperty = null;
            while (connectorIterator.hasNext()) {
                ObjectName connector = (ObjectName) connectorIterator.next();
                connector.getCanonicalName();
                String portProperty = connector.getKeyProperty("port");
                Object protocol = null;
                try {
                    protocol = mBeanServer.getAttribute(connector, "protocol");
                } catch (AttributeNotFoundException ex) {
				//without a protocol attribute, fall back to the protocol handler class
				String protoHandler = (String) mBeanServer.getAttribute(connector, "protocolHandlerClassName");
				if ("org.apache.coyote.http11.Http11Protocol".equals(protoHandler)) {
					httpPortProperty = portProperty;
					protocol = "HTTP/1.1";
				} else {
					protocol = protoHandler;
				}
                }
                // The port attribute is stored as text, so Integer 8080 becomes key "8080", the
                // same form as a Mapper's "port" key property.
                Integer port = (Integer) mBeanServer.getAttribute(connector, "port");
                protocolByPortMap.put(port.toString(), protocol);
                if (httpPortProperty == null && "HTTP/1.1".equals(protocol)) {
                    httpPortProperty = port.toString();
                }
                Debug.info.msg(LOG_TAG, new StringBuffer().append("protocol: ").append(protocol).append(" port: ").append(port).toString());
            }

            queryName = new ObjectName("Catalina:type=Mapper,*");
            Set mapperMBeans = mBeanServer.queryNames(queryName, null);

            String resourceVer = getResourceVersion();
            // With a resource version starting with "5", such as "5.5", and no Mapper MBeans, no
            // container is built and the name stays removed from the inherited map.
            if (resourceVer.startsWith("5") && mapperMBeans.size() == 0) {
                getJmxContainers().remove(name);

                return;
            }

            String deployerURI = null;
            String serverURI = null;

            // Without Mapper MBeans, a Context whose path contains HttpDeployer supplies the
            // deployer URIs. They use httpPortProperty, which is set from an HTTP/1.1 connector
            // above.
            if (mapperMBeans.size() == 0) {
                //without Mapper MBeans, look at Context MBeans

                queryName = new ObjectName("Catalina:type=Context,*");
                Set contextMBeans = mBeanServer.queryNames(queryName, null);
                Iterator contextIterator = contextMBeans.iterator();
                while (contextIterator.hasNext()) {
                    ObjectName context = (ObjectName) contextIterator.next();
                    String path = context.getKeyProperty("path");
                    if (path != null && path.indexOf("HttpDeployer") != -1) {
                        deployerURI = HttpDeployer.createURL("http", serverNode, httpPortProperty, "HttpDeployer");
                        serverURI = new StringBuffer().append("http://").append(serverNode).append(":").
                            append(httpPortProperty).append("/").append("HttpDeployer").toString();
                    }
                }
            }

            Iterator mapperIterator = mapperMBeans.iterator();
            while (mapperIterator.hasNext()) {
                ObjectName mapper = (ObjectName) mapperIterator.next();
                mapper.getCanonicalName();
                String portProperty = mapper.getKeyProperty("port");
                String protocol = null;
                // A Mapper with no port key property scans protocolByPortMap and stops at the
                // first HTTP/1.1 entry; if none exists, the last entry visited is used. HashMap
                // iteration order decides which entry that is.
                if (portProperty == null) {
                    Set s = protocolByPortMap.entrySet();
                    Iterator entryIterator = s.iterator();
                    while (entryIterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) entryIterator.next();
                        protocol = (String) entry.getValue();
                        portProperty = (String) entry.getKey();
                        if ("HTTP/1.1".equals(protocol)) {
                            break;
                        }
                    }
                } else {
                    protocol = (String) protocolByPortMap.get(portProperty);
                }
                // Only Mappers that resolve to HTTP/1.1 can set the deployer URIs, and a later
                // Mapper can overwrite what an earlier one set.
                if (!"HTTP/1.1".equals(protocol)) {
                    continue;
                }
                String[] contextNames = (String[]) mBeanServer.getAttribute(mapper, "contextNames");
                String defaultHostName = (String) mBeanServer.getAttribute(mapper, "defaultHostName");
                String[] hosts = (String[]) mBeanServer.getAttribute(mapper, "hosts");
                String firstHost = hosts[0];
                for (int i = 0; i < contextNames.length; i++) {
                    String contextName = contextNames[i];
                    if (contextName.indexOf("HttpDeployer") != -1) {
                        deployerURI = HttpDeployer.createURL("http", serverNode, portProperty, "HttpDeployer");
                        serverURI = new StringBuffer().append("http://").append(serverNode).append(":").
                            append(portProperty).append("/").append("HttpDeployer").toString();
                        break;
                    }
                }
                Debug.info.msg(LOG_TAG, new StringBuffer().append("port: ").append(portProperty).append(" hosts: ").append(hosts).toString());
                Debug.info.msg(LOG_TAG, new StringBuffer().append("contextNames: ").append(contextNames).append(" defaultHostName: ").append(defaultHostName).toString());
            }

            queryName = new ObjectName("Catalina:type=Host,*");
            Set hostMBeans = mBeanServer.queryNames(queryName, null);
            String hostAppBase = null;
            Iterator hostIterator = hostMBeans.iterator();
            while (hostIterator.hasNext()) {
                ObjectName host = (ObjectName) hostIterator.next();
                host.getCanonicalName();
                String hostName = host.getKeyProperty("host");
                String appBase = (String) mBeanServer.getAttribute(host, "appBase");
                // With several Host MBeans, the last one iterated supplies hostAppBase, which
                // later feeds the classpath and the application path.
                hostAppBase = appBase;
                Boolean unpackWARs = (Boolean) mBeanServer.getAttribute(host, "unpackWARs");
                Debug.info.msg(LOG_TAG, new StringBuffer().append("Host: ").append(hostName).append(" appBase: ").append(appBase).append(" unpackWARs: ").append(unpackWARs).toString());
            }

            Iterator serverIterator = serverMBeans.iterator();

            // Every Server MBean builds a container under the same name and key, so when more than
            // one exists, the last one put into jmxContainers wins.
            while (serverIterator.hasNext()) {
                ObjectName objName = (ObjectName) serverIterator.next();
                String targetHost = serverNode;

                setContainerTypeID("individual");

                String domainID = "Catalina";

                Map entityMap = new HashMap();
                entityMap.put("domainID", domainID);
                entityMap.put("nodeID", targetHost);
                entityMap.put("clusterID", "n/a");

                String containerID = dynamicIDKey;

                Map idMap = new HashMap();
                // idMap is filled by the base class from cluster "n/a", the host, the container ID
                // and the name. It then drives the domain directory lookup and managed-entity
                // creation.
                updateIDMap(idMap, "n/a", null, targetHost, containerID, name);

                TomcatMBeanServerJSR160 tomMBeanServer = null;
                if (mBeanServer != null) {
                    tomMBeanServer = new TomcatMBeanServerJSR160(mBeanServer, containerID);
                }

                String deploymentArchivePath = J2EEComponentProviderHelper.getDomainDirectory(idMap, 0);
                TomcatJ2EEComponentProvider componentProvider = new TomcatJ2EEComponentProvider(null, null,
                                                                                                deploymentArchivePath);
                createURI(getAdminProtocol(), targetHost, jmxPort);
                createURI("http", targetHost, jmxPort);
                // The list is null when no connector was read, and that null is passed on to the
                // container and to the protocol entity creation.
                List protocols = getEnabledProtocols(mBeanServer, targetHost, getJ2EEProtocolForAdminServer());

                // This is true on every path that reaches here, because oldContainer is cleared
                // before the queries.
                if (oldContainer == null) {
                    //JMX.Container for container management.
                    MetaObject mo = Repository.getInstance().createMetaObject(name, "JMX.Container", "J2EE.Container",
                        getJMXMIP());
                    JMXMetaObject jmxMetaObject = new JMXMetaObject(mo);

                    // The container's MBean name wraps the Server MBean found by the query, tagged
                    // with the container name.
                    JMXMBeanObjectName mbeanObjectName = new TomcatJMXMBeanObjectName(objName, name, "J2EE.Container");

                    //J2EE.Container for config management.
                    ManagedEntity managedEntity = Repository.getInstance().createManagedEntity(idMap,
                        "J2EE.Container", getJMXMIP());

                    String managerRMIRegistryHost = PropertyFile.getString("RMI.Registry.Host");
                    // The registry port comes from the property file and falls back to 51099 when
                    // the property is missing.
                    String managerRMIRegistryPort = Integer.toString(PropertyFile.getInt("RMI.Registry.Port", 51099));
                    int rmiPort = 0;
                    int soapPort = 0;
                    String process = "n/a";
                    String processType = "n/a";
                    String cellName = "n/a";
                    String jndiBasePath = "n/a";

                    // Arguments are positional, so the order must match the TomcatJMXContainer
                    // constructor; the literal zeros and "n/a" strings fill slots this provider
                    // does not discover.
                    TomcatJMXContainer jmxContainer = new TomcatJMXContainer(name, mbeanObjectName,
                                                                             jmxMetaObject,
                                                                             idMap,
                                                                             tomMBeanServer,
                                                                             componentProvider,
                                                                             serverURI,deployerURI,
                                                                             getContainerTypeID(),
                                                                             getAdminUsername(), getAdminPassword(),
                                                                             getAdminProtocol(),
                                                                             targetHost,
                                                                             0,
                                                                             getResourceVersion(),
                                                                             managerRMIRegistryHost,
                                                                             managerRMIRegistryPort,
                                                                             getMBeanNotificationVerbose(), this,
                                                                             rmiPort, soapPort, process, processType,
                                                                             cellName,
                                                                             serverNode, serverName,
                                                                             jndiBasePath,
                                                                             protocols);
                    jmxContainer.setManagedEntity(managedEntity);

                    computeContainerClassPath(jmxContainer, hostAppBase);

                    // The component provider and the container refer to each other, so the
                    // container is handed back to the provider after construction.
                    componentProvider.setContainer(jmxContainer);

                    createProtocolJMXEntities(idMap, protocols, jmxContainer);

                    String fs = null;
                    try{
                       // The separator comes from the container; if that call throws, "/" is used.
                       fs = jmxContainer.getFileSeparator();
                    }catch (Exception ex){
                       Log.recordException(ex, LOG_TAG);
                       fs = "/";
                    }
                    String baseDir = getBaseDir(jmxContainer, hostAppBase);
                    if(baseDir != null) {
                       // The application path is baseDir, separator and appBase joined, so
                       // "/opt/srv", "/" and "webapps" give "/opt/srv/webapps"; a null baseDir
                       // leaves just the appBase.
                       componentProvider.setApplicationPath(new StringBuffer().append(baseDir).append(fs).append(hostAppBase).toString());
                    }
                    else {
                       componentProvider.setApplicationPath(hostAppBase);
                    }

                    // The container is recorded before its synthetic entities are added, so a
                    // failure below still leaves it in this pass's result, because the outer catch
                    // only logs.
                    jmxContainers.put(dynamicIDKey, jmxContainer);

                    if (getMBeanNotificationRegister()) {
                    }

                    //create JMXEntities for the distinct jmx domains across the entire container.
                    String[] domains = mBeanServer.getDomains();
                    // One synthetic entity is added for each JMX domain the remote server reports.
                    if (domains != null) {
                        for (int i = 0; i < domains.length; i++) {
                            JMXEntity domainJMXEntity = this.createDomainJMXEntity(domains[i], jmxContainer);
                            jmxContainer.addSyntheticJMXEntity(domainJMXEntity);
                        }
                    }

                    // The machine and server entities are built from entityMap, which holds
                    // domainID "Catalina", nodeID set to the host and clusterID "n/a".
                    JMXEntity machineJMXEntity = createMachineJMXEntity(entityMap, jmxContainer);
                    jmxContainer.addSyntheticJMXEntity(machineJMXEntity);

                    JMXEntity serverJMXEntity = createServerJMXEntity(entityMap, jmxContainer);
                    jmxContainer.addSyntheticJMXEntity(serverJMXEntity);
                }
            }
        } catch (Exception ex) {
            // Any failure ends discovery for this server. Whatever was already put into
            // jmxContainers stays, and the name stays removed from the inherited map.
            Log.recordException(ex, LOG_TAG);
        }
    }

    /**
     * Lists one J2EEProtocol per Connector MBean, plus a "localhost" copy of each when
     * createLocalHost is true, and returns null instead of an empty list. A connector lacking the
     * "protocol" attribute is still listed; other failures end the scan with whatever was already
     * added.
     */
    public List getEnabledProtocols(MBeanServerConnection mBeanServer, String host, boolean createLocalHost) {
        List protocols = new ArrayList();
        try {
            ObjectName queryName = new ObjectName("Catalina:type=Connector,*");
            Set connectorMBeans = mBeanServer.queryNames(queryName, null);
            Iterator connectorIterator = connectorMBeans.iterator();
            while (connectorIterator.hasNext()) {
                ObjectName connector = (ObjectName) connectorIterator.next();
                connector.getCanonicalName();
                String protocol = null;
                try {
                    protocol = (String) mBeanServer.getAttribute(connector, "protocol");
                } catch (AttributeNotFoundException ex) {
                    //some connectors do not expose a protocol attribute
                }
                String scheme = (String) mBeanServer.getAttribute(connector, "scheme");
                Boolean secure = (Boolean) mBeanServer.getAttribute(connector, "secure");
                Integer port = (Integer) mBeanServer.getAttribute(connector, "port");

                if (scheme.equalsIgnoreCase("http")) {
                    // The Boolean is unboxed here. Scheme "http" with secure true on port 8443 for
                    // host "app1" yields app1:8443 "https", and localhost:8443 "https" when
                    // createLocalHost is set.
                    if (secure) {
                        protocols.add(new J2EEProtocol(host, port.intValue(), "https"));
                        if (createLocalHost) {
                            protocols.add(new J2EEProtocol("localhost", port.intValue(), "https"));
                        }
                        continue;
                    } else {
                        protocols.add(new J2EEProtocol(host, port.intValue(), "http"));
                        if (createLocalHost) {
                            protocols.add(new J2EEProtocol("localhost", port.intValue(), "http"));
                        }
                        continue;
                    }
                } else {
                    // Any scheme other than http is copied into the protocol as given.
                    protocols.add(new J2EEProtocol(host, port.intValue(), scheme));
                    if (createLocalHost) {
                        protocols.add(new J2EEProtocol("localhost", port.intValue(), scheme));
                    }
                    continue;
                }
            }
        } catch (Exception e) {
            Log.err.msg(LOG_TAG, new StringBuffer().append("Unable to get enabled protocols for host [").
                        append(host).append("]").toString());
        }
        // An empty list, whether from no connectors or from a failure before the first add, is
        // turned into null, so callers must handle null.
        if (protocols.size() > 0) {
            return protocols;
        }

        return null;
    }
}
