/*
 * Discovers Oracle application server containers over JMX remote connections and builds container
 * objects for them. connect opens a cluster connection to an opmn URL on the admin host, falls
 * back to the other configured hosts, and then fills a map that links server and JVM-proxy keys to
 * direct per-JVM connections. discoverContainers walks the same J2EEDomain servers and JVMProxy
 * mbeans, looks up each per-JVM connection in that map, and hands it to discoverContainer.
 * discoverContainer reads server, JVM and JMS attributes to reuse or build an OracleJMXContainer.
 * Protocol lists come from mbean attributes, deployer-reported HTTP ports and a property, and
 * addJ2EEProtocol removes duplicates; the cluster connection in _mBeanServer must be set by
 * connect before discovery uses it.
 */
package com.renvolin.mips.jmx.oracle;

import com.renvolin.ejb.Deployer.DeployerClient;
import com.renvolin.ejb.Deployer.OracleDeployerClient;
import com.renvolin.mip.LoadCORBAImplClass;
import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXEntity;
import com.renvolin.mips.jmx.JMXMBeanObjectName;
import com.renvolin.mips.jmx.JMXMIP;
import com.renvolin.mips.jmx.MBeanProvider;
import com.renvolin.mips.jmx.MBeanProviderIF;
import com.renvolin.model.DeployerClientIF;
import com.renvolin.model.J2EEComponentProviderHelper;
import com.renvolin.model.J2EEProtocol;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaObject;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;
import javax.naming.NameNotFoundException;

public class OracleMBeanProvider extends MBeanProvider
    implements MBeanProviderIF {
  private static final String LOG_TAG = "OracleMBeanProvider";

  private static final String CLUSTER_INSTANCE = "cluster";
  /**
   * Domain prefix for queries sent over per-JVM connections; it is also given to the
   * OracleMBeanServer that wraps a container's own connection.
   */
  public static final String OC4J_MBEANSERVER_STRING = "oc4j";
  /**
   * Domain prefix for JVMProxy queries sent over the cluster connection; it is also given to the
   * OracleMBeanServer that wraps that connection.
   */
  public static final String IAS_MBEANSERVER_STRING = "ias";
  /**
   * Cluster-level connection set by connect. Discovery queries J2EEDomain and JVMProxy mbeans
   * through it, and each new container gets it as its ias server wrapper.
   */
  private MBeanServerConnection _mBeanServer;
  /**
   * Keys are built by makeKey (canonical server name + ",name=" + JVM proxy name) and values are
   * direct per-JVM connections. updateMBeanServerMap fills the map, discoverContainers reads it
   * and removes entries whose connection no longer answers.
   */
  private Map _mBeanServerMap = new HashMap();
  /**
   * Links each connection opened by getRemoteMBeanServerConnection to its connector, so the
   * connector can be closed when the connection is dropped.
   */
  private Map _jmxConnectors = Collections.synchronizedMap(new IdentityHashMap());
  /**
   * HTTP protocols reported by the deployer client in discoverContainer. The list accumulates over
   * every container and every pass, since nothing in this class clears it, and discoverContainers
   * appends it to containers that use AJP.
   */
  private List _httpServerProtocols = new ArrayList();

  public OracleMBeanProvider(String infrastructureID, String resourceID,
                             String resourceVersion, List configParamsList,
                             Map defaultConfigParams, JMXMIP jmxMIP,
                             boolean mBeanNotificationRegister,
                             boolean mBeanNotificationVerbose) {
    super(infrastructureID, resourceID, resourceVersion, configParamsList,
          defaultConfigParams, jmxMIP, mBeanNotificationRegister,
          mBeanNotificationVerbose);
    // Stored in the superclass and passed to every OracleJMXContainer built by discoverContainer
    // through getContainerTypeID.
    setContainerTypeID("clustered");
  }

  /**
   * When CORBA implementation switching is enabled, connection attempts run one at a time under
   * the shared mutex. The first caller installs the Oracle implementation class and sets the
   * loaded flag. Naming system properties are unset before each attempt, and the connect call
   * stays inside the lock so no other thread can change these global settings while it runs.
   * Otherwise the method connects directly.
   */
  private MBeanServerConnection JSR160Connection(String url) {
    if (LoadCORBAImplClass.isEnabled()) {
      synchronized (LoadCORBAImplClass.mutex) {
        if (!LoadCORBAImplClass.getIsLoaded()) {
          LoadCORBAImplClass.setOracleImplClass();
          LoadCORBAImplClass.setIsLoaded(true);
        }
        LoadCORBAImplClass.unsetNamingSystemProperties();
        return getRemoteMBeanServerConnection(url);
      }
    }
    else {
      return getRemoteMBeanServerConnection(url);
    }
  }

  /**
   * Returns null on any failure instead of throwing, so callers can treat null as "try the next
   * host" or "skip this JVM". The provider package setting lets JMXConnectorFactory find a
   * connector for the Oracle protocol named in the URL, and the credentials table carries the
   * admin username and password.
   */
  private MBeanServerConnection getRemoteMBeanServerConnection(String url) {
    MBeanServerConnection connection = null;
    try {
      Log.info.msg(LOG_TAG, "Connecting to URL:" + url);
      JMXServiceURL serviceUrl = new JMXServiceURL(url);
      Hashtable credentials = new Hashtable();
      credentials.put("login",
                      getAdminUsername());
      credentials.put("password",
                      getAdminPassword());
      Hashtable h = new Hashtable();
      h.put("jmx.remote.protocol.provider.pkgs",
            "oracle.oc4j.admin.jmx.remote");
      h.put("jmx.remote.credentials",
            credentials);
      // Only the MBeanServerConnection is returned; the connector is kept in _jmxConnectors so it
      // can be closed later.
      JMXConnector connector = JMXConnectorFactory.connect(serviceUrl, h);
      connection = connector.getMBeanServerConnection();
      _jmxConnectors.put(connection, connector);
    }
    catch (Throwable th) {
      Log.err.msg(LOG_TAG,
                  "JSR160Connection:Connection Failed:url:" +
                  url +
                  " msg" +
                  th.getMessage());
      Log.recordException(th,
                          LOG_TAG);
    }
    return connection;
  }

  /**
   * Closes the connector that opened the given connection, if it is known.
   */
  private void closeConnection(MBeanServerConnection connection) {
    if (connection == null) {
      return;
    }
    JMXConnector connector = (JMXConnector) _jmxConnectors.remove(connection);
    if (connector != null) {
      try {
        connector.close();
      }
      catch (Exception ex) {
        Log.err.msg(LOG_TAG, "Closing connector failed:" + ex.getMessage());
      }
    }
  }

  /**
   * Connects to the primary admin host and, if that fails, tries the
   * remaining entries of configParamsList in turn.
   *
   * @return boolean
   */
  public boolean connect() {

    // A recorded authentication failure stops further attempts, so the same credentials are not
    // retried.
    if (getAuthenticationFailure()) {
      return false;
    }
    // Returns true without contacting the server; isConnected is the method that probes the
    // connection.
    if (getConnected()) {
      return getConnected();
    }
    try {
      String url = "service:jmx:" +
          getAdminProtocol() + ":///opmn://" +
          getAdminHost() + ":" +
          getAdminPort() +
          "/" + CLUSTER_INSTANCE;
      closeConnection(_mBeanServer);
      _mBeanServer = JSR160Connection(url);
      if (_mBeanServer == null) {
        // Entries from index 1 onward are tried in order and the loop stops at the first one that
        // connects. Null entries are skipped, and entry 0 is not tried by this loop.
        for (int i = 1 ; i < getConfigParamsList().size() ; i++) {
          Map configParams = (Map) getConfigParamsList().get(i);
          if (configParams != null) {
            String adminHost = (String) configParams.get(CONFIG_PROPERTY_HOST);
            String adminPort = (String) configParams.get(CONFIG_PROPERTY_PORT);
            String adminProtocol = (String) configParams.get(CONFIG_PROPERTY_PROTOCOL);
            Log.info.msg(LOG_TAG,
                         "Trying to connect to:" + adminHost + ":" + adminPort);
            url = "service:jmx:" +
                adminProtocol + ":///opmn://" +
                adminHost + ":" +
                adminPort +
                "/" + CLUSTER_INSTANCE;
            MBeanServerConnection mBeanServer = JSR160Connection(url);
            if (mBeanServer != null) {
              _mBeanServer = mBeanServer;
              Log.info.msg(LOG_TAG, "Connected to:" + adminHost + ":" +
                           adminPort);
              break;
            }
          }
        }
      }
      // Every host failed, so the connected flag stays unset.
      if (_mBeanServer == null)  {
        return false;
      }
      // The flag is set before the server map is built, so an exception while building the map is
      // logged but connect still returns true.
      setConnected(true);

      // Every J2EEDomain mbean in every domain is queried, and each server in its Servers
      // attribute has its per-JVM connections opened.
      Set names = _mBeanServer.queryNames(new ObjectName(
          "*:j2eeType=J2EEDomain,*"), null);
      for (Iterator it = names.iterator(); it.hasNext(); ) {
        ObjectName mbean = (ObjectName) it.next();
        ObjectName[] servers = (ObjectName[]) _mBeanServer.getAttribute(
            mbean, "Servers");
        for (int i = 0; i < servers.length; i++) {
          updateMBeanServerMap(servers[i]);
        }
      }
    }
    catch (Throwable th) {
      Log.err.msg(LOG_TAG, "connect failed");
      // The stack trace is recorded only when tracing is on; otherwise only the short message is
      // logged.
      if (getTrace()) {
        Log.recordException(th, LOG_TAG);
      }
    }

    return getConnected();
  }

  /**
   * Example: server key "K" and proxy "home" give "K,name=home". discoverContainers builds the
   * same key to find the connection.
   */
  private String makeKey(String serverMBeanKey, String jvmProxyName) {
    return serverMBeanKey + ",name=" + jvmProxyName;
  }

  /**
   * For one server mbean, finds its JVMProxy mbeans on the cluster connection, opens a direct
   * connection to each JVM's node and port, and stores it under makeKey. A JVM that already has
   * an entry is skipped. A JVM that fails to connect is only logged, but an exception stops
   * the remaining JVMs of this server.
   */
  private void updateMBeanServerMap(ObjectName serverMBean) {
    try {
      String key = serverMBean.getCanonicalName();
      String j2eeServerGroup = serverMBean.getKeyProperty("J2EEServerGroup");
      String asInstance = serverMBean.getKeyProperty("ASInstance");

      // The query matches JVMProxy mbeans that carry this server's name, ASInstance and
      // J2EEServerGroup properties; the trailing wildcard lets extra keys such as name match.
      String query = IAS_MBEANSERVER_STRING +
                             ":J2EEServer=" +
                             serverMBean.getKeyProperty("name") +
                             ",ASInstance=" +
                             asInstance +
                             ",J2EEServerGroup=" +
                             j2eeServerGroup +
                             ",j2eeType=JVMProxy,*";
      Set jvmMBeans = _mBeanServer.queryNames(new ObjectName(query), null);
      for (Iterator iterJvm = jvmMBeans.iterator(); iterJvm.hasNext(); ) {
        ObjectName jvmMBean = (ObjectName) iterJvm.next();
        Integer rmiPort = (Integer) _mBeanServer.getAttribute(jvmMBean,
            "rmiPort");
        Integer rmisPort = (Integer) _mBeanServer.getAttribute(jvmMBean,
            "rmisPort");
        String node = (String) _mBeanServer.getAttribute(jvmMBean, "node");
        String name = jvmMBean.getKeyProperty("name");
        if (_mBeanServerMap.containsKey(makeKey(key, name))) {
          continue;
        }
        int port = 0;
        String adminProtocol = getAdminProtocol();
        // An admin protocol of "rmis" (in any case) selects rmisPort. Any other value, or null,
        // selects rmiPort.
        if (adminProtocol != null &&
            adminProtocol.equalsIgnoreCase("rmis")) {
          port = rmisPort.intValue();
        }
        else {
          port = rmiPort.intValue();
        }
        String url = "service:jmx:" + adminProtocol +
            "://" + node + ":" + port;
        MBeanServerConnection mBeanServer = JSR160Connection(url);
        if (mBeanServer != null) {
          String finalKey = makeKey(key, name);
          Log.info.msg(LOG_TAG, "Connected to: " + finalKey + " url:" + url);
          closeConnection((MBeanServerConnection) _mBeanServerMap.put(finalKey, mBeanServer));
        }
        else {
          // The JVM is left out of the map, and discoverContainers calls this method again when it
          // finds the key missing.
          Log.err.msg(LOG_TAG,
                      "Cannot get MBeanServer for: ormi://" + node + ":" +
                      rmiPort + " for instance:" + j2eeServerGroup);
        }
      }
    }
    catch (Throwable ex) {
      // Only the message is logged; no stack trace is recorded here.
      Log.err.msg(LOG_TAG, "updateMBeanServerMap failed:" + ex.getMessage());
    }

  }

  /**
   * Takes the servers of the first J2EEDomain mbean, looks up their
   * ias:j2eeType=JVMProxy mbeans and discovers a container for each one that
   * has a connected MBeanServer in the map. Returns the containers found.
   *
   * @return Map
   */
  public Map discoverContainers() {
    Map jmxContainers = new HashMap();
    // Connects on demand. If connect fails, the empty map is returned.
    if (getConnected() || connect()) {
      try {
        Set j2eeDomain = _mBeanServer.queryNames(new ObjectName(
            "*:j2eeType=J2EEDomain,*"), null);
        Iterator iterDomain = j2eeDomain.iterator();
        // Only the first J2EEDomain mbean is used. If there is none, next() throws
        // NoSuchElementException, the outer catch logs it and the empty map is returned.
        ObjectName domainMBean = (ObjectName) iterDomain.next();
        ObjectName[] servers = (ObjectName[]) _mBeanServer.getAttribute(
            domainMBean, "Servers");

        for (int i = 0; i < servers.length; i++) {
          String key = servers[i].getCanonicalName();
          String j2eeServerGroup = servers[i].getKeyProperty("J2EEServerGroup");
          String asInstance = servers[i].getKeyProperty("ASInstance");
          String serverName = servers[i].getKeyProperty("name");
          String query = IAS_MBEANSERVER_STRING +
                         ":J2EEServer=" +
                         serverName +
                         ",ASInstance=" +
                         asInstance +
                         ",J2EEServerGroup=" +
                         j2eeServerGroup +
                         ",j2eeType=JVMProxy,*";
          Set jvmMBeans = _mBeanServer.queryNames(new ObjectName(query), null);
          for (Iterator iterJvm = jvmMBeans.iterator(); iterJvm.hasNext(); ) {
            ObjectName jvmMBean = (ObjectName) iterJvm.next();
            String name = jvmMBean.getKeyProperty("name");
            String finalKey = makeKey(key, name);
            // Example: proxy "home" in group "g1" gives "home@g1". The exclusion check receives
            // both the short name and this long name.
            String longServerName = name + "@" + j2eeServerGroup;
            if (isExcludedFromDiscovery(name,
                                        longServerName)) {
              Log.info.msg(LOG_TAG,
                           "Skipping discovery for container: " +
                           longServerName);
            }
            else {
              Log.info.msg(LOG_TAG, "Found Server: " + finalKey);
              MBeanServerConnection mBeanServer = (MBeanServerConnection)
                  _mBeanServerMap.get(finalKey);
              if (mBeanServer != null) {
                // getDefaultDomain is a cheap remote call used as a liveness probe. A stale entry
                // is closed, removed and reconnected through updateMBeanServerMap.
                try {
                  mBeanServer.getDefaultDomain();
                }
                catch (Exception ex) {
                  Log.info.msg(LOG_TAG,
                               "Mbeanserver invalid for:" +
                               finalKey);
                  _mBeanServerMap.remove(finalKey);
                  closeConnection(mBeanServer);
                  updateMBeanServerMap(servers[i]);
                  mBeanServer = (MBeanServerConnection)
                      _mBeanServerMap.get(finalKey);
                }
                // The admin port is passed as the port argument, and discoverContainer uses it for
                // the container's HTTP URI.
                if (mBeanServer != null) {
                  discoverContainer(finalKey, mBeanServer, jmxContainers,
                                    getAdminPort(), name);
                }
              }
              else {
                Log.warn.msg(LOG_TAG,
                             "discoverContainers: MBeanServer not found for:" +
                             finalKey);
                // we should try again to see if we can get an MBeanServer
                updateMBeanServerMap(servers[i]);
              }
            }
          }
        }
        // Runs once all containers for this pass are collected and before the AJP protocol step
        // below.
        updateJMXContainers(jmxContainers);

        // We need to go through each container and see if it requires HTTP protocols
        // if so add the HTTP protocols
        for (Iterator it = jmxContainers.values().iterator(); it.hasNext(); ) {
          JMXContainer container = (JMXContainer) it.next();
          List containerProtocols = container.getProtocols();
          List additionalProtocols = new ArrayList();
          // For a container with an "apj" or "apjs" scheme, each shared HTTP protocol it does not
          // already have is added to its protocol list. The same protocol is also recorded in
          // additionalProtocols, so entities are created only for the new ones.
          if (usesAJPProtocol(containerProtocols)) {
            for (int i = 0; i < _httpServerProtocols.size(); ++i) {
              J2EEProtocol httpProtocol = (J2EEProtocol)_httpServerProtocols.get(i);
              if (!containsJ2EEProtocol(containerProtocols,
                                        httpProtocol)) {
                additionalProtocols.add(httpProtocol);
                containerProtocols.add(httpProtocol);
              }
            }
          }
          // now create the synthetic entities for the added protocols
          if (additionalProtocols.size() > 0) {
            createProtocolJMXEntities(container.getIDMap(),
                                            additionalProtocols, container);
          }
        }
        Log.info.msg(LOG_TAG,
                     "Containers found: " + getJmxContainers().size());
      } catch (Throwable ex) {
        Log.err.msg(LOG_TAG, "Exception: " + ex.getMessage());
        Log.recordException(ex, LOG_TAG);
      }
    }
    return jmxContainers;
  }

  /**
   * Builds or reuses the container for one per-JVM connection. It reads the first J2EEServer mbean
   * (node, name, state, instanceName, oracleHome), the first JVM mbean (ports and properties) and
   * the JMS resource host. From these it derives the container name. A previous container whose
   * checkStatus passes is reused; otherwise a new one gets ids, server wrappers, URIs, protocols
   * and synthetic entities.
   */
  private void discoverContainer(String instance,
                                 MBeanServerConnection mBeanServer,
                                 Map jmxContainers, String port,
                                 String jvmProxyName) {
    try {
      Set serverMBeans = mBeanServer.queryNames(new ObjectName(
          OC4J_MBEANSERVER_STRING + ":j2eeType=J2EEServer,*"), null);
      Iterator iterI = serverMBeans.iterator();
      // Only the first J2EEServer is used. An empty result makes next() throw, and the catch below
      // skips this container.
      ObjectName objName = (ObjectName) iterI.next();
      mBeanServer.queryNames(null, null);
      String nodeName = (String) mBeanServer.getAttribute(objName, "node");
      String serverName = objName.getKeyProperty("name");
      Integer serverState = (Integer) mBeanServer.getAttribute(objName, "state");
      String instanceName = (String) mBeanServer.
                            getAttribute(objName,
                                         "instanceName");
      String oracleHome = (String) mBeanServer.
                            getAttribute(objName,
                           "oracleHome");
      String jvmQueryName = OC4J_MBEANSERVER_STRING +
                                ":j2eeType=JVM,*";
      Set jvmMBeans = mBeanServer.queryNames(new ObjectName(jvmQueryName),
                                             null);
      Iterator iterJvm = jvmMBeans.iterator();
      ObjectName jvmMBean = (ObjectName) iterJvm.next();
      Integer rmiPortInt = (Integer) mBeanServer.getAttribute(jvmMBean,
          "rmiPort");
      Integer rmisPortInt = (Integer) mBeanServer.getAttribute(jvmMBean,
          "rmisPort");
      String prop = (String) mBeanServer.getAttribute(jvmMBean,
          "properties");
      String appServerInstanceName = null;
      // The properties attribute holds newline-separated key=value lines. For example,
      // "oracle.ons.instancename=inst1" yields "inst1", and the last matching line wins.
      String [] result = prop.split("\n");
      for (int jvmProp = 0; jvmProp < result.length; jvmProp++) {
        if (result[jvmProp].startsWith("oracle.ons.instancename")) {
          String [] instRes = result[jvmProp].split("=");
          appServerInstanceName = instRes[1];
        }
      }

      String queryName = OC4J_MBEANSERVER_STRING + ":j2eeType=JMSResource,name=\"JMS\",J2EEServer=" + serverName;
      Set jmsResourceMBeans = mBeanServer.queryNames(new ObjectName(queryName), null);
      Iterator iterJ = jmsResourceMBeans.iterator();
      ObjectName jmsMBean = null;
      jmsMBean = (ObjectName)iterJ.next();
      // The JMS resource's host address supplies the target host: its address string goes into the
      // URIs, its host name is used for name-based protocol entries, and its toString form
      // ("name/address") becomes serverNode.
      InetAddress IP = (InetAddress)mBeanServer.getAttribute(jmsMBean, "host");
      String targetHostName = IP.getHostName();
      String targetHost = IP.getHostAddress();
      String serverNode = IP.toString();
      // Example: instanceName "inst1", proxy "home" and node "n1" give "inst1.home@n1". This
      // string is the container name, the container id and the key in both container maps.
      String name = instanceName+"."+jvmProxyName +"@" + nodeName;
      // name is the same as dynamic id key
      String dynamicIDKey = name;
      OracleJMXContainer oldContainer = (OracleJMXContainer)getJmxContainers().get(name);
      // A prior container that passes checkStatus has its status refreshed and is placed in this
      // pass's result without being rebuilt.
      if (oldContainer != null && oldContainer.checkStatus()) {
        oldContainer.setContainerStatus();
        jmxContainers.put(dynamicIDKey, oldContainer);
        return;
      }
      // cannot tell if this is valid, delete and redo
      oldContainer = null;
      // Otherwise any old entry is dropped from the stored containers and a new container is
      // built.
      getJmxContainers().remove(name);
      String domainID = "n/a";
      // the containerID for Oracle is the name as well
      String containerID = dynamicIDKey;
      // Example: "inst1@n1" from the same values as above.
      String clusterID = instanceName+"@"+nodeName;
      Map idMap = new HashMap();
      updateIDMap(idMap, domainID, clusterID, serverNode, containerID, name);
      Log.info.msg(LOG_TAG,
                   "entity=" +
                   idMap.toString());

      OracleMBeanServer oraMBeanServer = null;
      OracleMBeanServer iasOraMBeanServer = null;
      // The per-JVM connection is wrapped with the oc4j prefix and the cluster connection with the
      // ias prefix, so the container can query both.
      if (mBeanServer != null) {
        oraMBeanServer = new OracleMBeanServer(mBeanServer,
            containerID, OC4J_MBEANSERVER_STRING);
      }
      if (_mBeanServer != null) {
        iasOraMBeanServer = new OracleMBeanServer(_mBeanServer,
            containerID, IAS_MBEANSERVER_STRING);
      }

      String deploymentArchivePath = J2EEComponentProviderHelper.
          getDomainDirectory(idMap,
                             0
          );

      OracleJ2EEComponentProvider componentProvider = new OracleJ2EEComponentProvider(
          mBeanServer, null, deploymentArchivePath);
      String uri = null;
      // Under the "rmis" admin protocol the container URI uses ormis with rmisPort; otherwise it
      // uses ormi with rmiPort. Both use the JMS host address.
      if (getAdminProtocol() != null &&
          getAdminProtocol().equalsIgnoreCase("rmis")) {
        uri = createURI("ormis", targetHost, rmisPortInt.toString());
      } else {
        uri = createURI("ormi", targetHost, rmiPortInt.toString());
      }
      // The port here is the value passed in by discoverContainers, which is the admin port.
      String httpURI = createURI("http", targetHost, port);
      // Always true at this point, because oldContainer was set to null above.
      if (oldContainer == null) {
        MetaObject mo = Repository.getInstance().createMetaObject(name,
            "JMX.Container", "J2EE.Container", getJMXMIP());
        JMXMetaObject jmxMetaObject = new JMXMetaObject(mo);
        JMXMBeanObjectName JMXMBeanObjectName = new OracleJMXMBeanObjectName(
            objName,
            name,
            "J2EE.Container",
            OC4J_MBEANSERVER_STRING);

        ManagedEntity managedEntity = Repository.getInstance().
                                      createManagedEntity(idMap,
                                                          "J2EE.Container",
                                                          getJMXMIP()
            );
        // The registry port falls back to 51099 when the property is not set.
        String managerRMIRegistryHost = PropertyFile.getString(
            "RMI.Registry.Host");
        String managerRMIRegistryPort = Integer
                                        .toString(PropertyFile.getInt(
                                            "RMI.Registry.Port",
                                            51099)
            );
        int rmiPort = 0;
        String adminProtocol = getAdminProtocol();
        if (adminProtocol != null && adminProtocol.equalsIgnoreCase("rmis")) {
          rmiPort = rmisPortInt.intValue();
        }
        else {
          rmiPort = rmiPortInt.intValue();
        }

        int soapPort = 0;
        // getJ2EEProtocolForAdminServer decides whether localhost entries are added alongside the
        // address and host-name entries.
        List protocols = getEnabledProtocols(mBeanServer, targetHost,
            targetHostName, instanceName, getJ2EEProtocolForAdminServer());
        String process = "n/a";
        String processType = "n/a";
        String cellName = "n/a";
        String jndiBasePath = "n/a";
        OracleJMXContainer jmxContainer = new OracleJMXContainer(name,
            JMXMBeanObjectName,
            jmxMetaObject,
            idMap,
            oraMBeanServer,
            iasOraMBeanServer,
            componentProvider,
            uri,
            httpURI,
            getContainerTypeID(),
            getAdminUsername(),
            getAdminPassword(),
            getAdminProtocol(),
            targetHost,
            0,
            getResourceVersion(),
            managerRMIRegistryHost,
            managerRMIRegistryPort,
            getMBeanNotificationVerbose(),
            this,
            rmiPort,
            soapPort,
            process,
            processType,
            cellName,
            serverNode,
            instanceName,
            jndiBasePath,
            protocols);
        jmxContainer.setMBeans(objName);
        jmxContainer.setManagedEntity(managedEntity);
        // we should init the component provider with the JMX Container
        componentProvider.setContainer(jmxContainer);

        // When the Deployer EJB is present, the deployer's HTTP ports are added to the shared
        // _httpServerProtocols list. discoverContainers later gives those ports to containers that
        // use AJP.
        if (jmxContainer.isDeployerEJBInstalled() == true) {

          DeployerClient client = getDeployerClient();
          addEnabledHttpProtocols(client, _httpServerProtocols, targetHost, targetHostName, getJ2EEProtocolForAdminServer());
        }
        // Now create the synthetic JMX entities
        createProtocolJMXEntities(idMap, protocols,
                                                         jmxContainer);

        // The container is placed in the result before its synthetic entities are created, so a
        // later exception still leaves it in the returned map.
        jmxContainers.put(dynamicIDKey, jmxContainer);

        if (getMBeanNotificationRegister() == true) {

        }

        // One synthetic domain entity is created for each JMX domain reported by the per-JVM
        // connection.
        String [] domains = mBeanServer.getDomains();
        if (domains != null) {
          for (int i = 0; i < domains.length; i++) {
            JMXEntity domainJMXEntity = createDomainJMXEntity(
                domains[i],
                jmxContainer);
            jmxContainer.addSyntheticJMXEntity(domainJMXEntity);
          }
        }
        JMXEntity machineJMXEntity = createMachineJMXEntity(idMap,
            jmxContainer);
        jmxContainer.addSyntheticJMXEntity(machineJMXEntity);

        JMXEntity serverJMXEntity = createServerJMXEntity(idMap, jmxContainer);
        jmxContainer.addSyntheticJMXEntity(serverJMXEntity);

        if (clusterID != null) {
          JMXEntity clusterJMXEntity = createClusterJMXEntity(idMap,
              jmxContainer);
          jmxContainer.addSyntheticJMXEntity(clusterJMXEntity);

          JMXEntity clusterConfigJMXEntity = createClusterConfigJMXEntity(
              idMap,
              jmxContainer);
          jmxContainer.addSyntheticJMXEntity(clusterConfigJMXEntity);
        }
      }
    }
    catch (RuntimeException re){
       // Runtime exceptions are logged with their message and the instance key; all other
       // throwables have their stack trace recorded.
       Log.err.msg(LOG_TAG, "RuntimeException for:" + instance + " msg: "+re.getMessage());
    }
    catch (Throwable ex) {
      Log.recordException(ex, LOG_TAG);

    }
  }

  /**
   * Unlike getConnected, this makes a remote getDomains call. A failure clears the connected flag,
   * so the next connect() opens a new connection.
   */
  public boolean isConnected() {
    if (getConnected()) {
      try {
        _mBeanServer.getDomains();
      } catch (Exception ex) {
        setConnected(false);
      }
    }
    return getConnected();
  }

  public DeployerClientIF loadClient(JMXContainer jmxContainer) {
    try {
      String ejbQry = OC4J_MBEANSERVER_STRING +
          ":j2eeType=EJBModule,name=\"Deployer\",*";
      Set ejbModuleMBeans = jmxContainer.getMBeanServer().queryNames(new
          ObjectName(
          ejbQry), null);
      // An empty query result means the Deployer is not installed, and the method returns without
      // creating a client.
      if (ejbModuleMBeans.size() == 0) {
        Log.warn.msg(LOG_TAG,
                     "Deployer not installed on:" + jmxContainer.getName());
        return null;
      }
      Iterator iterJ = ejbModuleMBeans.iterator();
      // Only the first matching module is used when several match.
      ObjectName ejbModuleMBean = (ObjectName) iterJ.next();
      String appName = ejbModuleMBean.getKeyProperty("J2EEApplication");
      String rmiProtocol = "ormi";
      String adminProtocol = getAdminProtocol();
      if (adminProtocol != null &&
          adminProtocol.equalsIgnoreCase("rmis")) {
        rmiProtocol = "ormis";
      }
      String deployerURL = rmiProtocol +
          "://" + jmxContainer.getAdminHost() + ":" +
          jmxContainer.getRMIPort() + "/" + appName;
      setDeployerClient(new OracleDeployerClient(
          deployerURL,
          getAdminUsername(),
          getAdminPassword(),
          getAdminDeployerProtocol(),
          deployerURL));
      return getDeployerClient();
    } catch (NameNotFoundException ex) {
      Log.warn.msg(LOG_TAG,
                   "Renvolin Deployer EJB is not deployed on server: " +
                   jmxContainer.getName());
    } catch (Exception ex) {
      Log.warn.msg(LOG_TAG,
                   "Unable to initialize DeployerEJB in jmx Container: " +
                   jmxContainer.getName());
      Log.recordException(ex, LOG_TAG);
    }
    return null;
  }

  /**
   * Collects the protocols exposed by the mBeanServer: the ORMI ports of the
   * JVMs of each j2eeType=J2EEServer, the web site ports, the opmn admin
   * port, the JMS port and the custom protocols from the properties.
   *
   * @param mBeanServer MBeanServerConnection
   * @param host String
   * @param hostName String
   * @param serverName String
   * @param createLocalHost boolean
   * @return List, or null when no protocol was found
   */
  public List getEnabledProtocols(MBeanServerConnection mBeanServer,
                                  String host, String hostName, String serverName, boolean createLocalHost) {
    // Each address is added for the host address, for the host name and, when createLocalHost is
    // set, for localhost. addJ2EEProtocol drops empty values and duplicates. If an exception
    // occurs part way through, the protocols already collected are kept.
    List protocols = new ArrayList();
    try {
      // For each instance, query the ORMI port
      ObjectName queryName = new ObjectName("oc4j:j2eeType=J2EEServer,*");
      Set servers = mBeanServer.queryNames(queryName, null);
      for (Iterator iterI = servers.iterator(); iterI.hasNext();) {
        ObjectName serverMBean = (ObjectName) iterI.next();
        ObjectName[] javaVMs = (ObjectName[]) mBeanServer.getAttribute(
            serverMBean, "JavaVMs");
        // For each JVM, add its ORMI address
        for (int j = 0; j < javaVMs.length; j++) {
          Integer rmiPort = (Integer) mBeanServer.getAttribute(javaVMs[j],
              "rmiPort");
          Integer rmisPort = (Integer) mBeanServer.getAttribute(javaVMs[j],
              "rmisPort");
          // A JVM that reports no ORMI port adds no ormi entries; the same holds for ormis below.
          if (rmiPort != null) {
            addJ2EEProtocol(protocols, host,
                                              rmiPort.toString(),
                                              "ormi");
            addJ2EEProtocol(protocols, hostName,
                            rmiPort.toString(),
                            "ormi");
            if (createLocalHost) {
              addJ2EEProtocol(protocols, "localhost",
                              rmiPort.toString(),
                              "ormi");
            }
          }
          if (rmisPort != null) {
            addJ2EEProtocol(protocols, host,
                                              rmisPort.toString(),
                                              "ormis");
            addJ2EEProtocol(protocols, hostName,
                            rmisPort.toString(),
                            "ormis");
            if (createLocalHost) {
              addJ2EEProtocol(protocols, "localhost",
                              rmisPort.toString(),
                              "ormis");
            }
          }
        }
      }
      // add the web ports
      queryName = new ObjectName("oc4j:j2eeType=J2EEWebSite,*");
      Set websites = mBeanServer.queryNames(queryName, null);
      for (Iterator iterI = websites.iterator(); iterI.hasNext(); ) {
        ObjectName websiteMBean = (ObjectName) iterI.next();
        Integer port = (Integer) mBeanServer.getAttribute(websiteMBean, "port");
        String protocol = (String) mBeanServer.getAttribute(websiteMBean,
            "protocol");
        Boolean secure = (Boolean) mBeanServer.getAttribute(websiteMBean,
            "secure");

        // Mapping: http becomes "http", or "https" when secure; ajp becomes "apj", or "apjs" when
        // secure. Any other protocol, or a missing protocol or secure value, leaves scheme null,
        // and addJ2EEProtocol then skips it.
        if (port != null) {
          String scheme = null;
          if (protocol != null && secure != null) {
            if (protocol.startsWith("http") && secure.booleanValue() == false) {
              scheme = "http";
            }
            else if (protocol.startsWith("http") &&
                     secure.booleanValue() == true) {
              scheme = "https";
            }
            else if (protocol.startsWith("ajp") &&
                     secure.booleanValue() == false) {
              scheme = "apj";
            }
            else if (protocol.startsWith("ajp") &&
                     secure.booleanValue() == true) {
              scheme = "apjs";
            }
          }
          addJ2EEProtocol(protocols, host, port.toString(), scheme);
          addJ2EEProtocol(protocols, hostName, port.toString(), scheme);
          if (createLocalHost) {
            addJ2EEProtocol(protocols, "localhost", port.toString(), scheme);
          }
          // an http or https site also gets the matching ormi-over-http scheme
          if ("http".equals(scheme)) {
            scheme = "http:ormi";
            addJ2EEProtocol(protocols, host, port.toString(), scheme);
            addJ2EEProtocol(protocols, hostName, port.toString(), scheme);
            if (createLocalHost) {
              addJ2EEProtocol(protocols, "localhost", port.toString(),
                              scheme);
            }
          }
          else if ("https".equals(scheme)) {
            scheme = "https:ormi";
            addJ2EEProtocol(protocols, host, port.toString(), scheme);
            addJ2EEProtocol(protocols, hostName, port.toString(), scheme);
            if (createLocalHost) {
              addJ2EEProtocol(protocols, "localhost", port.toString(),
                              scheme);
            }
          }
        }
      }

      // now add the opmn port for the admin server
      // For each host, add its opmn address
      addJ2EEProtocol(protocols, host,
                                        getAdminPort() + ":" + serverName,
                                        "opmn:ormi");
      // Like the call above, the opmn entries put "port:serverName" in the port field. For
      // example, admin port 6003 and server "inst1" give "6003:inst1".
      addJ2EEProtocol(protocols, hostName,
                      getAdminPort() + ":" + serverName,
                      "opmn:ormi");
      if (createLocalHost) {
        addJ2EEProtocol(protocols, "localhost",
                        getAdminPort() + ":" + serverName,
                        "opmn:ormi");
      }
      // get the jms resource and its port
      queryName = new ObjectName("oc4j:j2eeType=JMSResource,name=\"JMS\",*");
      // Each JMS resource named JMS that reports a port adds "jms" entries.
      Set jmsResources = mBeanServer.queryNames(queryName, null);
      for (Iterator iterI = jmsResources.iterator(); iterI.hasNext(); ) {
        ObjectName jmsResourceMBean = (ObjectName) iterI.next();
        Integer port = (Integer) mBeanServer.getAttribute(jmsResourceMBean, "port");
        if (port != null) {
          addJ2EEProtocol(protocols, host, port.toString(), "jms");
          addJ2EEProtocol(protocols, hostName, port.toString(), "jms");
          if (createLocalHost) {
            addJ2EEProtocol(protocols, "localhost", port.toString(), "jms");
          }
        }
      }
      // now add the ones custom set for this
      addCustomProtocols(protocols);
    }
    catch (Exception e) {
      Log.err.msg(LOG_TAG,
                  "Unable to get enabled protocols for host [" + host + "]: " +
                  e.getMessage());
    }
    // When nothing was found the method returns null, not an empty list, so callers must handle
    // null.
    if (protocols.size() > 0) {
      return protocols;
    }
    return null;
  }

  /**
   * Reads HttpPorts from the deployer's OracleConfigData. Keys are port strings and values are
   * maps holding PROTOCOL and APP_SERVER. The host name is the part of APP_SERVER after its first
   * dot, for example "inst1.node1" gives "node1", resolved to an address. https is tested before
   * http because "https" also starts with "http".
   */
  public void addEnabledHttpProtocols(DeployerClient client, List protocols, String host, String hostName, boolean createLocalHost) {
    try {
      HashSet names = new HashSet();
      names.add("HttpPorts");
      Map ports = client.getServerData("OracleConfigData", "basic", names);
      if (ports != null) {
        Set portSet = ports.entrySet();
        Iterator it = portSet.iterator();
        while (it.hasNext()) {
          Map.Entry prop = (Map.Entry)it.next();
          String port = (String)prop.getKey();
          Map protocolMap = (Map)prop.getValue();
          String protocol = (String)protocolMap.get("PROTOCOL");
          String appServer = ( String)protocolMap.get("APP_SERVER");
          String protocolHost = null;
          String protocolHostName = null;
          // Without an APP_SERVER value containing a dot, both host values stay null.
          // addJ2EEProtocol then drops the host entries, and only the localhost ones can be added.
          if (appServer != null) {
            int index = appServer.indexOf(".");
            if (index != -1) {
              protocolHostName = appServer.substring(index+1);
              // An unknown host makes getByName throw UnknownHostException. The catch below logs
              // it, and the remaining ports are not processed.
              InetAddress addr = InetAddress.getByName(protocolHostName);
              if (addr != null) {
                protocolHost = addr.getHostAddress();
              }
            }
          }
          if (protocol.startsWith("https")) {
            addJ2EEProtocol(protocols, protocolHost, port, "https");
            addJ2EEProtocol(protocols, protocolHostName, port, "https");
            if (createLocalHost) {
              addJ2EEProtocol(protocols, "localhost", port, "https");
            }
            addJ2EEProtocol(protocols, protocolHost, port, "https:ormi");
            addJ2EEProtocol(protocols, protocolHostName, port, "https:ormi");

            if (createLocalHost) {
              addJ2EEProtocol(protocols, "localhost", port, "https:ormi");
            }
          }
          else if (protocol.startsWith("http")) {
            addJ2EEProtocol(protocols, protocolHost, port, "http");
            addJ2EEProtocol(protocols, protocolHostName, port, "http");
            if (createLocalHost) {
              addJ2EEProtocol(protocols, "localhost", port, "http");
            }
            addJ2EEProtocol(protocols, protocolHost, port, "http:ormi");
            addJ2EEProtocol(protocols, protocolHostName, port, "http:ormi");

            if (createLocalHost) {
              addJ2EEProtocol(protocols, "localhost", port, "http:ormi");
            }
          }
        }
      }
    }
    catch (Exception e) {
      Log.err.msg(LOG_TAG, "Unable to get enabled Http protocols for host [" + host + "]: " + e.getMessage());
    }

  }
  /**
   * Adds a protocol only when host, port and scheme are all non-empty and no equal protocol is
   * already in the list, so the first insertion order is kept.
   */
  public void addJ2EEProtocol(List protocols, String host, String port, String scheme) {
    if (Util.isEmpty(host) || Util.isEmpty(port) || Util.isEmpty(scheme)) {
      return;
    }
    J2EEProtocol nProt = new J2EEProtocol(host, port, scheme);
    if (!containsJ2EEProtocol(protocols, nProt)) {
      protocols.add(nProt);
    }
  }

  /**
   * The property holds comma-separated "scheme:host:port" items, for example "http:h1:8888". An
   * empty default adds nothing. An item with fewer than three parts leaves a value null, and
   * addJ2EEProtocol skips it.
   */
  public void addCustomProtocols(List protocols) {
    String customProtocols = PropertyFile.getString("ORAJMXMIP.Custom.J2EE.Protocols", "");
    StringTokenizer protocolTokenizer = new StringTokenizer(customProtocols, ",");
    while(protocolTokenizer.hasMoreElements()) {
      String j2eeProtocol = (String)protocolTokenizer.nextElement();
      StringTokenizer itemTokenizer = new StringTokenizer(j2eeProtocol, ":");
      String protocol = null;
      String host = null;
      String port = null;
      if (itemTokenizer.hasMoreElements()) {
        protocol = (String)itemTokenizer.nextElement();
      }
      if (itemTokenizer.hasMoreElements()) {
        host = (String)itemTokenizer.nextElement();
      }
      if (itemTokenizer.hasMoreElements()) {
        port = (String)itemTokenizer.nextElement();
      }
      addJ2EEProtocol(protocols, host, port, protocol);
    }
  }

  /**
   * Tests for "apj" and "apjs", the schemes getEnabledProtocols assigns to ajp web sites.
   */
  public boolean usesAJPProtocol(List protocols) {
    for (int i = 0; i < protocols.size(); ++i) {
      J2EEProtocol protocol = (J2EEProtocol)protocols.get(i);
      if (protocol.getScheme().equals("apj") ||
          protocol.getScheme().equals("apjs")){
        return true;
      }
    }
    return false;
  }

  /**
   * Linear scan that uses J2EEProtocol.equals, so "already present" is decided by that equality.
   */
  public boolean containsJ2EEProtocol(List protocols, J2EEProtocol j2eeProtocol) {
    for (int i = 0; i < protocols.size(); ++i) {
      J2EEProtocol protocol = (J2EEProtocol)protocols.get(i);
      if (protocol.equals(j2eeProtocol)){
        return true;
      }
    }
    return false;
  }
}
