/*
 * Opens JMX connections to one or more Tomcat servers over JRMP and turns each reachable server
 * into a discovered container entry. connect() opens the admin host first, then every config entry
 * from index 1 onward, and caches each live connection in _mBeanServerMap under "host:port".
 * discoverContainers() walks all config entries, reuses or reopens the cached connection, probes
 * it, and hands it to discoverContainer. discoverContainer() either keeps a still-healthy previous
 * container or builds a new TomcatJMXContainer from the Catalina Server, Connector, Mapper,
 * Context and Host MBeans. The connected and authentication-failure flags and the container map
 * live in the superclass and are shared by all of these steps.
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
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.AttributeNotFoundException;
import javax.management.ObjectName;

import mx4j.connector.MBeanServerConnection;
import mx4j.connector.rmi.jrmp.JRMPConnector;

public class TomcatMBeanProviderJRMP extends TomcatMBeanProvider {
  private static final String LOG_TAG = "TomcatMBeanProviderJRMP";
  /**
   * Connection to the admin host opened by connect(); the same object is also stored in
   * _mBeanServerMap under its "host:port" key.
   */
  private MBeanServerConnection _mBeanServer;
  /**
   * Cache of open connections keyed "host:port", filled by connect() and discoverContainers(). An
   * entry is removed when its liveness probe fails, so the next discovery pass reconnects to that
   * host.
   */
  private Map _mBeanServerMap = new HashMap();
  /**
   * Maps each connection returned by createRMIAdaptor() to the JRMPConnector that owns it, so the
   * connector can be closed when the server is detected down.
   */
  private Map _connectorMap = new HashMap();

  public TomcatMBeanProviderJRMP(String infrastructureID,
      String resourceID,
      String resourceVersion,
      List configParamsList,
      Map defaultConfigParams,
      JMXMIP jmxMIP,
      boolean mBeanNotificationRegister,
      boolean mBeanNotificationVerbose) {

    super(infrastructureID, resourceID, resourceVersion,
        configParamsList, defaultConfigParams, jmxMIP,
        mBeanNotificationRegister,
        mBeanNotificationVerbose);
  }

  private MBeanServerConnection createRMIAdaptor(
    String host, String protocol, String port) throws Exception
  {
    MBeanServerConnection mBeanServer = null;
    JRMPConnector jrmpConnector = null;

    try {
      // Name that JRMPConnector looks up in the RMI registry reached through the environment
      // below.
      String jndiName = "jrmp";
      String urlString = protocol + "://"+host+":"+
        port;
      jrmpConnector = new JRMPConnector();
      Hashtable environment = new Hashtable();

      // Standard JNDI keys: the RMI registry context factory plus the provider URL built above.
      environment.put("java.naming.factory.initial", 
        "com.sun.jndi.rmi.registry.RegistryContextFactory");

      environment.put("java.naming.provider.url", 
        urlString);
      Log.info.msg(LOG_TAG, "Connecting to: " + urlString);

      // When CORBA class loading is enabled, the one-time setup, the naming property reset and the
      // connect all run while holding LoadCORBAImplClass.mutex. This serializes them with every
      // other holder of that mutex.
      if (LoadCORBAImplClass.isEnabled()) {
        synchronized (LoadCORBAImplClass.mutex) {
          // Checking and setting the loaded flag inside the lock makes setTomcatImplClass run at
          // most once while the flag stays true.
          if (!LoadCORBAImplClass.getIsLoaded()) {
            LoadCORBAImplClass.setTomcatImplClass();
            LoadCORBAImplClass.setIsLoaded(true);
          }

          LoadCORBAImplClass.unsetNamingSystemProperties();
          jrmpConnector.connect(jndiName, environment);
          mBeanServer = jrmpConnector.getRemoteMBeanServer();
          
          setDomainName(mBeanServer.getDefaultDomain());
        }
      }
      else {
        jrmpConnector.connect(jndiName, environment);
        mBeanServer = jrmpConnector.getRemoteMBeanServer();
        
        setDomainName(mBeanServer.getDefaultDomain());
      }

      _connectorMap.put(mBeanServer, jrmpConnector);
      return mBeanServer;
    } catch (SecurityException ex) {
      closeConnector(jrmpConnector);
      setAuthenticationFailure(true);
      Log.recordException(ex, LOG_TAG);
      return null;
    } catch (Exception ex) {
      Log.err.msg(LOG_TAG, "Connection Failed: " + ex.getMessage());
      closeConnector(jrmpConnector);

      return null;
    }

  }

  private void closeConnector(JRMPConnector connector) {
    if (connector != null) {
      try {
        connector.close();
      } catch (Exception ex) {
        Log.recordException(ex, LOG_TAG);
      }
    }
  }

  /**
   * Returns true if at least one server is connected. After an authentication failure it never
   * retries, and once connected it returns early without opening the extra hosts again. An
   * exception thrown inside the loop stops the remaining hosts from being tried, but the connected
   * state reached so far is still returned.
   */
  public boolean connect() {
    // Sanity Check
    if (getAuthenticationFailure()) {
      return false;
    }

    // User already connected?
    if (getConnected()) {
      return getConnected();
    }

    try {
      /**
       * Connect to admin server
       */
      initHttpDeployer(getAdminHost(), getAdminHttpPort());

      // The key uses the same "host:port" format that discoverContainers builds, so this
      // connection is found there.
      _mBeanServer = createRMIAdaptor(getAdminHost(), getAdminProtocol(),
          getAdminPort());
      if (_mBeanServer != null) {
        String key = getAdminHost() + ":" + getAdminPort();
        _mBeanServerMap.put(key, _mBeanServer);
        setConnected(true);
      }

      // Index 0 is not visited here; before the loop only the host returned by the admin getters
      // has been connected.
      for (int i = 1; i < getConfigParamsList().size(); i++) {
        Map configParams = (Map)getConfigParamsList().get(i);
        if (configParams != null) {
          String adminHost = (String)configParams.get(CONFIG_PROPERTY_HOST);
          String adminPort = (String)configParams.get(CONFIG_PROPERTY_PORT);
          String adminHttpPort = (String)configParams.get(CONFIG_PROPERTY_HTTP_PORT);
          String adminProtocol = (String)configParams.get(CONFIG_PROPERTY_PROTOCOL);

          initHttpDeployer(adminHost, adminHttpPort);
          Log.info.msg(LOG_TAG, "Trying to connect to:" + adminHost
              + ":" + adminPort);

          MBeanServerConnection mBeanServer = createRMIAdaptor(adminHost,
              adminProtocol, adminPort);
          if (mBeanServer != null) {
            // A single successful extra host is enough to mark the provider connected, even if the
            // admin connection failed.
            setConnected(true);
            Log.info.msg(LOG_TAG, "Connected to:" + adminHost
                + ":" + adminPort);
            String key = adminHost + ":" + adminPort;
            _mBeanServerMap.put(key, mBeanServer);
          }
        }
      }
    }
    catch (Exception e) {
      Log.err.msg(LOG_TAG, "connect failed");
    }

    return getConnected();
  }

  /**
   * Builds a fresh map of containers on every call. If no connection can be made it returns that
   * map empty. Otherwise it processes every config entry, including index 0, and a failure on one
   * host only skips that host.
   */
  public Map discoverContainers() {
    Map jmxContainers = new HashMap();

    if (!getConnected()) {
      if (! connect()) {
        return jmxContainers;
      }
    }

    try {
      for (int i = 0; i < getConfigParamsList().size(); i++) {
        Map configParams = (Map)getConfigParamsList().get(i);

        if (configParams != null) {
          String node = (String)configParams.get(CONFIG_PROPERTY_HOST);
          String port = (String)configParams.get(CONFIG_PROPERTY_PORT);
          String httpPort = (String)configParams.get(CONFIG_PROPERTY_HTTP_PORT);
          String protocol = (String)configParams.get(CONFIG_PROPERTY_PROTOCOL);

          String key = node + ":" + port;
          MBeanServerConnection mBeanServer = (MBeanServerConnection)_mBeanServerMap.get(key);
          // No cached connection means an earlier attempt failed or the probe dropped it, so one
          // reconnect is tried per discovery pass.
          if (mBeanServer == null) {
            Log.warn.msg(LOG_TAG, "MBeanServer not available for:" + node +
              " on port:" + port);

            initHttpDeployer(node, httpPort);

            mBeanServer = createRMIAdaptor(node, protocol, port);
            if (mBeanServer == null) {
              // Error log already done in createRMIAdaptor
              continue;
            } else {
              _mBeanServerMap.put(key, mBeanServer);
            }
          }

          if (mBeanServer != null) {
            try {
              // A cheap remote call used as a liveness probe. If it fails, the cached entry is
              // dropped so the next pass reconnects, and this host yields no container this pass.
              mBeanServer.getDefaultDomain();
            } catch (Exception ex) {
              Log.warn.msg(LOG_TAG, "Server detected down for:" + key);
              closeConnector((JRMPConnector)_connectorMap.remove(mBeanServer));
              _mBeanServerMap.remove(key);
              continue;
            }

            discoverContainer(mBeanServer, jmxContainers, node, port);
          }
        }
      }

      // The map built in this pass goes to updateJMXContainers; the log line then reports the size
      // of getJmxContainers(), not of this map.
      updateJMXContainers(jmxContainers);

      Log.info.msg(LOG_TAG, "Containers found: " +
        getJmxContainers().size());
    } catch (Exception ex) {
      Log.err.msg(LOG_TAG, "Exception: " + ex.getMessage());
      Log.recordException(ex, LOG_TAG);
    }

    return jmxContainers;
  }

  /**
   * Builds the container name "Tomcat@node@port", so node "h1" and port "1099" give
   * "Tomcat@h1@1099". The exclusion check uses "Tomcat@h1", without the port. All errors are
   * caught and only recorded.
   */
  private void discoverContainer(MBeanServerConnection mBeanServer,
    Map jmxContainers,
    String serverNode,
    String jmxPort)
  {
    String clusterID = null;
    String query = "Catalina:type=Server,*";

    String serverName = "Tomcat";
    String name = serverName + "@" + serverNode + "@" + jmxPort;
    String dynamicIDKey = name;

    String longServerName = serverName + "@" + serverNode;

    if (isExcludedFromDiscovery(serverName, longServerName)) {
      Log.info.msg(LOG_TAG, "Skipping discovery for container: " + 
        longServerName);
      return;
    }

    // A previous container that passes checkStatus is reused as is and no MBeans are queried.
    // Otherwise it is discarded and rebuilt below.
    TomcatJMXContainer oldContainer = (TomcatJMXContainer)
        getJmxContainers().get(name);
    if (oldContainer != null) {
      if (oldContainer.checkStatus()) {
        oldContainer.setContainerStatus();
        jmxContainers.put(dynamicIDKey, oldContainer);
        return;
      }
    }

    oldContainer = null;
    // Drops the stale entry first, so a container that failed its check is not kept if the rebuild
    // fails.
    getJmxContainers().remove(name);

    try {
      ObjectName queryName = new ObjectName(query);
      Set serverMBeans = mBeanServer.queryNames(queryName, null);

      queryName = new ObjectName("Catalina:type=Connector,*");
      Set connectorMBeans = mBeanServer.queryNames(queryName, null);

      // Maps each connector's port attribute, as a string, to its protocol. portv4 records the
      // "port" key property of the last connector whose handler class is Http11Protocol, or else
      // the port of the first HTTP/1.1 connector.
      Map protocolByPortMap = new HashMap();
      Iterator iterI = connectorMBeans.iterator();
      String portv4 = null;
      while (iterI.hasNext())
      {
        ObjectName connector = (ObjectName) iterI.next();
        String canonicalName = connector.getCanonicalName();
        String portProperty = connector.getKeyProperty("port");
        Object protocol = null;
        try
        {
          protocol = mBeanServer.getAttribute(connector,
            "protocol");
          if (protocol == null) {
            // A null protocol is treated like a missing attribute, so it goes through the
            // handler-class fallback below.
            throw new AttributeNotFoundException();
          }
        }
        catch (AttributeNotFoundException ex) {
          String protoHandler = (String)mBeanServer.getAttribute(connector,
            "protocolHandlerClassName");
          if ("org.apache.coyote.http11.Http11Protocol".equals(protoHandler))
          {
            portv4 = portProperty;
            protocol = "HTTP/1.1";
          } else {
            protocol = protoHandler;
          }
        }
        // The map key comes from the "port" attribute, for example 8080 becomes "8080", and is
        // compared with the Mapper's "port" key property later.
        Integer port = (Integer)mBeanServer.getAttribute(connector,
          "port");
        protocolByPortMap.put(port.toString(), protocol);
        if (portv4 == null && "HTTP/1.1".equals(protocol)) {
          portv4 = port.toString();
        }
        Debug.info.msg(LOG_TAG, "protocol: " + protocol + " port: "
          + port);
      }

      queryName = new ObjectName("Catalina:type=Mapper,*");
      Set mapperMBeans = mBeanServer.queryNames(queryName, null);

      String deployerURI = null;
      String serverURI = null;

      // With no Mapper MBeans, the deployer URIs come from any Context whose path contains
      // "HttpDeployer", using the port saved in portv4.
      if (mapperMBeans.size() == 0)
      {
        queryName = new ObjectName("Catalina:type=Context,*");
        Set contextMBeans = mBeanServer.queryNames(queryName, null);
        Iterator iterH = contextMBeans.iterator();

        while (iterH.hasNext())
        {
          ObjectName context = (ObjectName)iterH.next();
          String path = context.getKeyProperty("path");
          if ((path != null) && (path.indexOf("HttpDeployer") != -1))
          {
            deployerURI = HttpDeployer.createURL("http",
              serverNode, 
              portv4, "HttpDeployer");

            serverURI = "http://" + serverNode + ":" + 
              portv4 + "/" + "HttpDeployer";
          }
        }

      }

      iterI = mapperMBeans.iterator();
      String portProperty = null;
      while (iterI.hasNext())
      {
        ObjectName mapper = (ObjectName)iterI.next();
        String canonicalName = mapper.getCanonicalName();
        portProperty = mapper.getKeyProperty("port");
        String protocol = null;
        // A Mapper without a port key takes the first HTTP/1.1 entry found in the map. HashMap
        // order is unspecified, so with several HTTP/1.1 connectors the port chosen can vary. If
        // none match, the last entry seen is kept and the protocol check below skips this mapper.
        if (portProperty == null) {
          Set s = protocolByPortMap.entrySet();

          Iterator iterJ = s.iterator();
          while (iterJ.hasNext()) {
            Map.Entry entry = (Map.Entry)iterJ.next();
            protocol = (String)entry.getValue();
            portProperty = (String)entry.getKey();
            if ("HTTP/1.1".equals(protocol)) {
              break;
            }
          }

        } else {
          protocol = (String)protocolByPortMap.get(portProperty);
        }

        // Only mappers bound to an HTTP/1.1 connector are searched for the deployer context.
        if (!("HTTP/1.1".equals(protocol))) {
          continue;
        }
        String[] contextNames = (String[])
          mBeanServer.getAttribute(mapper, "contextNames");
        String defaultHostName = (String)mBeanServer.getAttribute(mapper, 
          "defaultHostName");
        String[] hosts = (String[])
          mBeanServer.getAttribute(mapper, "hosts");
        String firstHost = hosts[0];

        for (int i = 0; i < contextNames.length; i++) {
          String contextName = contextNames[i];
          // The first context name containing "HttpDeployer" sets both URIs. A later mapper can
          // overwrite them.
          if (contextName.indexOf("HttpDeployer") != -1)
          {
            deployerURI = HttpDeployer.createURL("http",
              serverNode, portProperty, "HttpDeployer");

            serverURI = "http://" + serverNode + ":" + 
              portProperty + "/" + "HttpDeployer";
            break;
          }

        }

        Debug.info.msg(LOG_TAG, "port: " + portProperty + " hosts: " + 
          hosts);
        Debug.info.msg(LOG_TAG, "contextNames: " + contextNames + 
          " defaultHostName: " + defaultHostName);
      }

      queryName = new ObjectName("Catalina:type=Host,*");
      Set hostMBeans = mBeanServer.queryNames(queryName, null);
      // When there are several Host MBeans, the appBase of the last one iterated is the one used
      // for the classpath and application path.
      String hostAppBase = null;
      Iterator iterI2 = hostMBeans.iterator();
      while (iterI2.hasNext())
      {
        ObjectName host = (ObjectName)iterI2.next();
        String canonicalName = host.getCanonicalName();
        String hostName = host.getKeyProperty("host");
        String appBase = (String)mBeanServer.getAttribute(host,
          "appBase");
        hostAppBase = appBase;
        Boolean unpackWARs = (Boolean)mBeanServer.getAttribute(host,
          "unpackWARs");

        Debug.info.msg(LOG_TAG, "Host: " + hostName + " appBase: " + 
          appBase + " unpackWARs: " + unpackWARs);
      }

      // One container is built per Server MBean, but all of them share the same name and key, so a
      // later one replaces an earlier one in jmxContainers.
      Iterator iterI3 = serverMBeans.iterator();
      while (iterI3.hasNext())
      {
        ObjectName objName = (ObjectName)iterI3.next();
        String targetHost = serverNode;

        // Stores the type in the superclass; the constructor below reads it back through
        // getContainerTypeID().
        setContainerTypeID("individual");

        String domainID = "Catalina";
        Map entityMap = new HashMap();
        entityMap.put("domainID", domainID);
        entityMap.put("nodeID", targetHost);
        entityMap.put("clusterID", "n/a");

        // container ID will be uniquely identification
        String containerID = dynamicIDKey;
        Map idMap = new HashMap();
        updateIDMap(idMap, "n/a", null, targetHost,
            containerID, name);

        TomcatMBeanServerJRMP tomMBeanServer = null;
        if (mBeanServer != null) {
          tomMBeanServer = new TomcatMBeanServerJRMP(mBeanServer,
            containerID);
        }

        String deploymentArchivePath =
          J2EEComponentProviderHelper.getDomainDirectory(idMap, 0);
        TomcatJ2EEComponentProvider componentProvider = new
          TomcatJ2EEComponentProvider(null, null, deploymentArchivePath);

        createURI(getAdminProtocol(), targetHost,
          jmxPort);
        createURI("http", targetHost,
          jmxPort);

        // The admin-server flag is passed as createLocalHost, which decides whether each protocol
        // also gets a "localhost" twin.
        List protocols = getEnabledProtocols(mBeanServer, targetHost,
          getJ2EEProtocolForAdminServer());

        // oldContainer was set to null before the queries, so this branch always runs.
        if (oldContainer == null) {
          MetaObject mo = Repository.getInstance().createMetaObject(name,
              "JMX.Container", "J2EE.Container", getJMXMIP());

          JMXMetaObject jmxMetaObject = new JMXMetaObject(mo);
          JMXMBeanObjectName JMXMBeanObjectName = new TomcatJMXMBeanObjectName(
              objName, name, "J2EE.Container");
          ManagedEntity managedEntity =
            Repository.getInstance().createManagedEntity(idMap,
            "J2EE.Container",
            getJMXMIP());

          // Retrieve relevant information about managing RMI registry
          String managerRMIRegistryHost = PropertyFile.getString(
            "RMI.Registry.Host");
          String managerRMIRegistryPort =
            Integer.toString(PropertyFile.getInt("RMI.Registry.Port",
            51099));

          int rmiPort = 0;
          int soapPort = 0;

          String process = "n/a";
          String processType = "n/a";
          String cellName = "n/a";
          String jndiBasePath = "n/a";

          TomcatJMXContainer jmxContainer = new TomcatJMXContainer(name,
            JMXMBeanObjectName,
            jmxMetaObject,
            idMap,
            tomMBeanServer,
            componentProvider,
            serverURI,
            deployerURI,
            getContainerTypeID(),
            getAdminUsername(),
            getAdminPassword(),
            getAdminProtocol(),
            targetHost,
            0,
            getResourceVersion(),
            managerRMIRegistryHost,
            managerRMIRegistryPort,
            getMBeanNotificationVerbose(), this,
            rmiPort,
            soapPort,
            process,
            processType,
            cellName,
            serverNode,
            serverName,
            jndiBasePath,
            protocols);

          jmxContainer.setManagedEntity(managedEntity);
          // The classpath is derived from the appBase of the last Host MBean.
          computeContainerClassPath(jmxContainer, hostAppBase);

          componentProvider.setContainer(jmxContainer);
          createProtocolJMXEntities(idMap, protocols, 
            jmxContainer);

          // Falls back to "/" if the remote file separator cannot be read.
          String fs = null;
          try {
            fs = jmxContainer.
              getFileSeparator();            
          }
          catch (Exception ex) {
            Log.recordException(ex, LOG_TAG);
            fs = "/";
          }

          // The application path joins baseDir, separator and appBase, so "/opt/t", "/" and
          // "webapps" give "/opt/t/webapps". Without a baseDir, appBase is used alone.
          String baseDir = getBaseDir(jmxContainer,
                                      hostAppBase);
          if (baseDir != null) {
            componentProvider.setApplicationPath(baseDir + fs + hostAppBase);
          }
          else {
            componentProvider.setApplicationPath(hostAppBase);
          }

          // The container is stored before its synthetic entities are added. Because the map holds
          // the same object, the additions are still visible through it.
          jmxContainers.put(dynamicIDKey, jmxContainer);

          if (getMBeanNotificationRegister()) {
          }

          // we create two synthetic entities: machine and server entity
          JMXEntity machineJMXEntity = createMachineJMXEntity(entityMap,
            jmxContainer);
          jmxContainer.addSyntheticJMXEntity(
          machineJMXEntity);

          JMXEntity serverJMXEntity = createServerJMXEntity(entityMap,
            jmxContainer);
          jmxContainer.addSyntheticJMXEntity(
          serverJMXEntity);
        }
      }
    } catch (Exception ex) {
      Log.recordException(ex, LOG_TAG);
    }

  }

  /**
   * Creates one J2EEProtocol per Catalina connector, plus a "localhost" copy when createLocalHost
   * is true. Scheme "http" becomes "https" if the connector is secure, so scheme "http", secure
   * true, port 8443 gives (host, 8443, "https"). Any other scheme is passed through unchanged.
   * Returns null instead of an empty list, and an exception midway returns only the protocols
   * collected before it.
   */
  public List getEnabledProtocols(MBeanServerConnection mBeanServer, 
    String host, boolean createLocalHost) { 
    List protocols = new ArrayList();
    try {
      ObjectName queryName = new ObjectName("Catalina:type=Connector,*");
      Set connectorMBeans = mBeanServer.queryNames(queryName, null);

      Iterator iterI = connectorMBeans.iterator();
      while (iterI.hasNext())
      {
        ObjectName connector = (ObjectName) iterI.next();
        String canonicalName = connector.getCanonicalName();
        String scheme = (String)mBeanServer.getAttribute(connector, "scheme");
        Boolean secure = (Boolean)mBeanServer.getAttribute(connector,
          "secure");
        Integer port = (Integer)mBeanServer.getAttribute(connector, "port");

  
        if (scheme.equalsIgnoreCase("http")) { 
          // Auto-unboxes the secure attribute.
          if (secure) {
            protocols.add(new J2EEProtocol(host, port.intValue(), "https"));
          if (createLocalHost)
            protocols.add(new J2EEProtocol("localhost", port.intValue(), "https"));
          } 
          else { 
            protocols.add(new J2EEProtocol(host, port.intValue(), "http")); 
          if (createLocalHost)
            protocols.add(new J2EEProtocol("localhost", port.intValue(), "http"));
          }
         } 
      	 else { 
          protocols.add(new J2EEProtocol(host, port.intValue(), scheme)); 
          if (createLocalHost)
            protocols.add(new J2EEProtocol("localhost", port.intValue(), scheme));
            }
         }
    } catch (Exception e) {
      Log.err.msg(LOG_TAG, "Unable to get enabled protocols for host ["+host+"]: "+e.toString());
    }
    // An empty result is turned into null, so callers must check for null rather than for an empty
    // list.
    if (protocols.size() > 0) {
      return protocols;
    }
    else {
      return null;
    }
  }
  
}
