/*
 * Finds the running WebSphere server processes in a cell over an AdminClient connection and builds
 * one monitoring container for each of them. discoverContainers connects if it needs to, then
 * queries the Server MBeans and drops the ones that are skipped, excluded or not started. It
 * reuses containers from an earlier pass that still report healthy. For every other server it
 * gathers JVM system properties, JMX connector ports, PMI configuration and cluster membership,
 * then builds an IBMJMXContainer6 with its MBean server, component provider and synthetic
 * entities. The container type ID is provider state, set for each server before its container is
 * constructed. getActiveProfilePath copies the remote profile registry to the local disk and reads
 * a profile path from it.
 */
package com.renvolin.mips.jmx.ibm.ibm60;

import com.renvolin.ejb.Deployer.WebSphereConfigHelper;
import com.renvolin.mips.jmx.JMXEntity;
import com.renvolin.mips.jmx.JMXMBeanObjectName;
import com.renvolin.mips.jmx.JMXMIP;
import com.renvolin.mips.jmx.ibm.IBMContainerClasspathHelper;
import com.renvolin.mips.jmx.ibm.IBMJ2EEComponentProvider;
import com.renvolin.mips.jmx.ibm.IBMJMXContainer;
import com.renvolin.mips.jmx.ibm.IBMJMXMBeanObjectName;
import com.renvolin.mips.jmx.ibm.IBMMBeanProvider;
import com.renvolin.mips.jmx.ibm.IBMMBeanServer;
import com.renvolin.model.J2EEComponentProvider;
import com.renvolin.model.J2EEComponentProviderHelper;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaObject;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.pmi.PmiModuleConfig;

import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.management.ObjectName;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Implementation of MBeanProviderIF for IBM WebSphere 6.0 using
 * com.ibm.websphere.management.AdminClient
 */
public class IBMMBeanProvider6 extends IBMMBeanProvider {

  private static final String LOG_TAG = "IBMMBeanProvider6";
  private IBMMBeanServer _adminMBeanServer;

  /**
   * Adds no state of its own. Every argument goes straight to IBMMBeanProvider, whose accessors
   * (admin port, protocol, credentials, notification flags) the discovery code reads.
   */
  public IBMMBeanProvider6(String infrastructureID, String resourceID,
                           String resourceVersion,
                           List configParams,
                           Map defaultConfigParams, JMXMIP jmxMIP,
                           boolean mBeanNotificationRegister,
                           boolean mBeanNotificationVerbose) {
    super(infrastructureID,
          resourceID,
          resourceVersion,
          configParams,
          defaultConfigParams,
          jmxMIP,
          mBeanNotificationRegister,
          mBeanNotificationVerbose);

  }


  /**
   * Returns a map from the process@node key to a container for every started server found in this
   * pass, whether reused or newly built. The same map is handed to updateJMXContainers before it
   * is returned. An empty map comes back when no connection can be made, and a partly filled one
   * if an exception stops the scan.
   */
  public Map discoverContainers() {
    Map jmxContainers = new HashMap();

    // The connection is made lazily: an existing connection is kept, otherwise connect() is tried
    // once and a failure ends discovery with the empty map.
    if (getConnected()) {
      //do nothing, already connected..
    } else {
      if (connect()) {
        //successfully connected to a container.
      } else {
        //cannot connect, skip discovery
        return jmxContainers;
      }
    }


    //now with the adminClient, cycle through the servers
    //and create a container for each discovered one.
    String query = "*:type=Server,*";

    try {

      // Only the first ClusterMgr MBean is kept. When none exists, clstrMgrObjName stays null and
      // is still passed to isACluster for each managed process.
      String clstrQuery = "*:type=ClusterMgr,*";
      ObjectName clusterMgrObjectName = new ObjectName(clstrQuery);
      Set clstrMBeans = getAdminClient().queryNames(clusterMgrObjectName, null);
      ObjectName clstrMgrObjName = null;
      if (!clstrMBeans.isEmpty()) {
        clstrMgrObjName = (ObjectName) clstrMBeans.iterator().next();
      } else {
        Log.info.msg(LOG_TAG, "No Clusters Found");
      }

      ObjectName queryName = new ObjectName(query);
      // Every Server MBean in the cell is visited. Its name, node, state, process type and cell
      // are read as remote attributes before any filtering, so each one costs a round trip even
      // for servers that are skipped later.
      Set serverMBeans = getAdminClient().queryNames(queryName, null);
      Iterator iterI = serverMBeans.iterator();
      while (iterI.hasNext()) {
        ObjectName objName = (ObjectName) iterI.next();
        String serverName =
          (String) getAdminClient().getAttribute(objName, "name");
        String serverNode =
          (String) getAdminClient().getAttribute(objName, "nodeName");
        String state = (String) getAdminClient().getAttribute(objName, "state");
        String processType =
          (String) getAdminClient().getAttribute(objName, "processType");
        String cellName =
          (String) getAdminClient().getAttribute(objName, "cellName");

        // The filters run in this order: process types rejected by skipNodeAgentDeploymentMgr,
        // then servers excluded by name, then any server whose state is not "started", ignoring
        // case.
        if (skipNodeAgentDeploymentMgr(processType)) {
          continue;
        }

        // name is the display and repository name; for example, server "server1" on node "nodeA"
        // gives "server1@nodeA".
        String name = new StringBuffer().append(serverName).append("@").append(serverNode).
          toString();

        if (isExcludedFromDiscovery(serverName, name)) {
          Log.info.msg(LOG_TAG,
                       new StringBuffer("Skipping discovery for container: ").append(name).
                       toString());
          continue;
        }
        if (state.equalsIgnoreCase("started")) {
          //continue
        } else {
          Log.info.msg(LOG_TAG,
                       new StringBuffer("Server is in state:").append(state).
                       toString());
          continue;
        }

        Hashtable ht = objName.getKeyPropertyList();
        // dynamicIDKey uses the ObjectName's "process" key property rather than the name
        // attribute, giving "server1@nodeA" when both match. It keys the returned map and becomes
        // containerID, whereas getJmxContainers() is looked up by name.
        String dynamicIDKey = new StringBuffer().append((String) ht.get("process")).append("@").
                         append(serverNode).toString();

        // A container from an earlier pass is reused only if checkStatus() reports it alive; it is
        // refreshed and carried into this pass's map, and all rebuilding is skipped. Otherwise the
        // old entry is removed so that a new one is built below.
        IBMJMXContainer oldContainer =
          (IBMJMXContainer) getJmxContainers().get(name);
        //If the container exists, dont start the re-discovery process.
        if (oldContainer != null && oldContainer.checkStatus()) {
          oldContainer.setContainerStatus();
          jmxContainers.put(dynamicIDKey, oldContainer);
          continue;
        } else {
          oldContainer = null;
          getJmxContainers().remove(name);
        }

        //Got server. Now get server's jvm's path info, to find our
        // install root, and user install root.

        String jvmQry =
          new StringBuffer("*:type=JVM,process=").append((String) ht.get("process")).
          append(",node=").append(serverNode).append(",*").toString();
        // The first JVM MBean for this process and node is used. If the query returns nothing,
        // only this server is skipped for this pass.
        ObjectName on = new ObjectName(jvmQry);
        Iterator iter = null;
        iter = getAdminClient().queryNames(on, null).iterator();
        if (!iter.hasNext()) {
          Log.info.msg(LOG_TAG, "No JVM MBean found for server: " + name);
          continue;
        }
        ObjectName jvmObjName = (ObjectName) iter.next();
        String[] signature = {
          "java.lang.String"};
        // The install root, file separator and profile root are the remote JVM's system
        // properties, read through the JVM MBean's getProperty with a single String signature.
        // Paths built from them therefore follow the server host's conventions. If the JVM MBean
        // cannot be read, only this server is skipped for this pass.
        String wasHome = null;
        String fileSep = null;
        String userInstallRoot = null;
        try {
          wasHome =
            (String) getAdminClient().invoke(jvmObjName, "getProperty",
                                             new Object[] {
                                             "was.install.root"}, signature);
          fileSep =
            (String) getAdminClient().invoke(jvmObjName, "getProperty",
                                             new Object[] {
                                             "file.separator"}, signature);
          userInstallRoot =
            (String) getAdminClient().invoke(jvmObjName, "getProperty",
                                             new Object[] {
                                             "user.install.root"}, signature);
        } catch (Exception ex) {
          Log.warn.msg(LOG_TAG,
                       new StringBuffer(
                         "Exception reading the JVM MBean for server: ").append(name).
                       toString());
          Log.recordException(ex, LOG_TAG);
          continue;
        }
        // Both paths start empty. The component provider is built with them, and they are filled
        // in through setters once the container exists.
        String applicationPath = "";
        String configApplicationPath = "";

        //FIXME: Also only give JVM info for individual servers?

        String adminServerHost = null;
        boolean isAdminServer = false;
        // The container type ID is provider state shared across iterations. It is reset to
        // "administration" here, so a process type that none of the branches below matches keeps
        // that value.
        setContainerTypeID("administration");
        int listenPort = 0;
        String nodeID = null;
        ObjectName objectName;

        // The host comes from the node name and the port from the configured admin port. Only the
        // integer parse can fail here; a non-numeric admin port is logged and this server is
        // skipped.
        try {
          //the server's node is used as host, with the configured admin port
          adminServerHost = serverNode;
          listenPort = new Integer(getAdminPort()).intValue();
          nodeID = adminServerHost;
          objectName = objName;
        } catch (Exception ex) {
          Log.warn.msg(LOG_TAG,
                       new StringBuffer(
                         "Exception querying ServerRuntimeMBean for server: ").append(name).
                       toString());
          Log.recordException(ex, LOG_TAG);
          continue;
        }

        //if the type is not an individual server, than isAdminServer
        //is already set to false, so no need to check here.

        Log.info.msg(LOG_TAG,
                     new StringBuffer("Got a ").append(processType).append(":").
                     append(name).toString());

        String clusterID = null;
        // The process type decides the container type. NodeAgent gives nodeagent. ManagedProcess
        // gives clustered when isACluster returns a cluster ID, otherwise individual.
        // DeploymentManager gives administration, and UnManagedProcess gives individual; both are
        // treated as admin servers.
        if (processType.equalsIgnoreCase(PROCESS_TYPE_NODEAGENT)) {
          setContainerTypeID("nodeagent");
        } else if (processType.equalsIgnoreCase("ManagedProcess")) {
          clusterID = isACluster(clstrMgrObjName, serverName, serverNode);
          if (clusterID != null) {
            setContainerTypeID("clustered");
            Log.info.msg(LOG_TAG,
                         new StringBuffer("Got a ClusterMember:").append(name).
                         toString());
          } else {
            setContainerTypeID("individual");
            Log.info.msg(LOG_TAG,
                         new StringBuffer("Got a individual Server:").
                         append(name).toString());
          }
        } else if (processType.equalsIgnoreCase(PROCESS_TYPE_DEPLOYMENT_MANAGER)) {
          //is the admin Server
          isAdminServer = true;
          setContainerTypeID("administration");
        } else if (processType.equalsIgnoreCase("UnManagedProcess")) {
          isAdminServer = true;
          setContainerTypeID("individual");
        }
        Log.info.msg(LOG_TAG,
                     new StringBuffer("Server name: ").append(objectName.
                                      getCanonicalName()).
                     append(" containerType: ").append(getContainerTypeID()).
                     toString());
        Log.info.msg(LOG_TAG,
                     new StringBuffer("Server found, name: ").append(objectName.
                                      getCanonicalName()).
                     toString());

        String domainID = cellName;

        String targetHost = null;

        AdminClient adminClient = null;
        // port starts as the configured admin port. Admin servers keep it, all other servers
        // replace it with their connector port, and it ends up in the container URI.
        String port = getAdminPort();

        //Store all connector ports.

        Map jmxConnectorPorts = new HashMap();

        //get default target host for admin requests on this server:

        String process = (String) ht.get("process");

        String jmxConnectorQuery =
          new StringBuffer("*:type=JMXConnector,process=").append(process).
          append(",node=").append(serverNode).append(",*").toString();

        ObjectName jmxConnectorObjectName = new ObjectName(jmxConnectorQuery);
        Set jmxConnectorMBeans =
          getAdminClient().queryNames(jmxConnectorObjectName, null);

        // Every JMX connector of the process is recorded under its lowercased type, for example
        // {soap=1234, rmi=5678}. targetHost is taken from the connector whose type equals the
        // admin protocol, ignoring case, and stays null if none does.
        Iterator iterJ = jmxConnectorMBeans.iterator();
        while (iterJ.hasNext()) {
          ObjectName jmxConnectorObjName = (ObjectName) iterJ.next();

          Properties p =
            (Properties) getAdminClient().invoke(jmxConnectorObjName,
            "getProperties", new Object[] {}, new String[] {});

          String type = p.getProperty("type");
          String portNum = p.getProperty("port");

          if ( getAdminProtocol().equalsIgnoreCase(type) ) {
            targetHost = p.getProperty("host");
          }
          jmxConnectorPorts.put(type.toLowerCase(), portNum);
        }


        Object[] params = {
                           targetHost};

        // getIPAddress is asked for the address of targetHost, which may be null. A null answer
        // only logs a warning, and the null address is later passed to getEnabledProtocols.
        String ipAddress =
          (String) getAdminClient().invoke(jvmObjName, "getIPAddress", params,
                                           signature);

        if (ipAddress == null) {
          Log.warn.msg(LOG_TAG,
                       new StringBuffer(
                         "Cannot get IP Address for process:").append(ht.get(
                                                              "process")).
                       append(" node:").append(serverNode).toString());
        }

        String containerID = dynamicIDKey;
        Map idMap = new HashMap();
        // idMap must be filled here, before getDomainDirectory reads it below and before the
        // managed entity and the synthetic entities are created from it.
        updateIDMap(idMap, domainID, clusterID, targetHost,
                    containerID, name);

        // Admin servers leave adminClient null, so the provider's own client serves them. Every
        // other server gets a new client to its node on the admin protocol's connector port; for
        // example, protocol SOAP with {soap=1234} uses port "1234". If creating that client fails,
        // the provider's client is used instead.
        if (isAdminServer) {
          //	If this server is the AdminServer,
          //                The use the current adminClient
          //                Do not create it..
          //	If this server is NOT the AdminServer,
          //		Get its JMXConnector port info
          //		Create AdminServerClient.
        } else {
          port = (String) jmxConnectorPorts.get(getAdminProtocol().toLowerCase());
          try {
            adminClient = createAdminClient(serverNode, getAdminProtocol(),
                                            port, PROCESS_TYPE_NODEAGENT);
          } catch (Exception ex) {
            Log.warn.msg(LOG_TAG,
                         new StringBuffer(
                           "Cannot connect to adminClient. Server = ").
                         append(serverNode).append(" port = ").append(port).
                         append(" protocol = ").append(getAdminProtocol()).
                         append(" process = ").append(process).
                         append(" using Deployment Manager AdminClient").
                         toString());
            adminClient = getAdminClient();
          }
        }

        //The following part intends to make connection to perfMBeans

        PmiModuleConfig[] configs = null;

        String perfObjectNameQuery =
          new StringBuffer("*:type=Perf,process=").append( (String) ht.get("process"))
          .append(",node=").append(serverNode).append(",*").toString();

        ObjectName perfObjectName = new ObjectName(perfObjectNameQuery);
        Set perfMBeans = getAdminClient().queryNames(perfObjectName, null);

        ObjectName perfObjName = null;
        boolean pmiEnabled = false;
        // PMI counts as enabled only when a Perf MBean exists for this process. Its module configs
        // are then fetched once from the first match and handed to the MBean server.
        if (perfMBeans.isEmpty()) {
          Log.info.msg(LOG_TAG,
                       new StringBuffer("No PerfMBeans Found for server: ").append(name).
                       toString());

        } else {
          pmiEnabled = true;
          perfObjName = (ObjectName) perfMBeans.iterator().next();
          configs =
            (PmiModuleConfig[]) getAdminClient().invoke(
            perfObjName, "getConfigs", null, null);
        }

        IBMMBeanServer6 mBeanServer = null;
        // The client chosen above backs this server's MBean server; a null adminClient, as on
        // admin servers, means the provider's own client is used.
        if (adminClient != null) {
          mBeanServer =
            new IBMMBeanServer6(adminClient, name, perfObjName, configs,
                                pmiEnabled, getTrace());
        } else {
          mBeanServer =
            new IBMMBeanServer6(getAdminClient(), name, perfObjName, configs,
                                pmiEnabled, getTrace());
        }

        String deploymentArchivePath =
          J2EEComponentProviderHelper.getDomainDirectory(idMap, 0);
        J2EEComponentProvider componentProvider =
          new IBMJ2EEComponentProvider6(applicationPath, configApplicationPath,
                                        deploymentArchivePath);

        String uri =
          new StringBuffer().append(getAdminProtocol()).append(":").append("//").
          append(serverNode).append(":").append( port).toString();

        //If configured to use HTTP for deployment descriptors,
        //get the URL for HTTP for this serverNode.

        String httpURI = null;

        String deployerProtocol = getAdminDeployerProtocol();
        // An HTTP URI is built only when the deployer protocol is "http" and the configuration has
        // a default host endpoint. It combines targetHost with that endpoint's port and stays null
        // otherwise.
        if (deployerProtocol != null &&
            deployerProtocol.equalsIgnoreCase("http")) {

          WebSphereConfigHelper configHelper =
            new WebSphereConfigHelper(getAdminClient());

          WebSphereConfigHelper.Endpoint ep = configHelper.getDefaultHost(serverNode, serverName);
          if (ep != null) {
            httpURI = new StringBuffer("http://").append(targetHost).append(":").
            append(ep.getPort()).toString();
          }

        }

        //set the system apps path.

        String systemAppsPath = new StringBuffer().append(wasHome).append(fileSep).
          append("systemApps").append(fileSep).toString();

        ( (IBMJ2EEComponentProvider) componentProvider).setSystemsAppPath(
          systemAppsPath);

        // Reused containers leave the loop earlier, so every server that reaches this point gets a
        // new meta object, managed entity and container.
        if (oldContainer == null) {
          MetaObject mo =
            Repository.getInstance().createMetaObject(name,
                                                      "JMX.Container",
                                                      "J2EE.Container",
                                                      getJMXMIP());
          JMXMetaObject jmxMetaObject = new JMXMetaObject(mo);

          JMXMBeanObjectName JMXMBeanObjectName =
            new IBMJMXMBeanObjectName( objectName,
                                      "J2EE.Container");

          ManagedEntity managedEntity =
            Repository.getInstance().createManagedEntity(idMap,
              "J2EE.Container", getJMXMIP());

          String managerRMIRegistryHost = PropertyFile.getString(
            "RMI.Registry.Host");
          // The manager's RMI registry host and port come from the property file, with the port
          // falling back to 51099 when it is not set.
          String managerRMIRegistryPort = Integer.toString(PropertyFile.getInt(
            "RMI.Registry.Port", 51099));

          // The connector ports default to 0 when the server has no RMI or SOAP connector. A
          // non-numeric port throws and is handled by the outer catch.
          String rmiPortS = (String) jmxConnectorPorts.get("rmi");
          String soapPortS = (String) jmxConnectorPorts.get("soap");

          int rmiPort = 0;
          int soapPort = 0;

          if ( rmiPortS != null ) {
            rmiPort = new Integer(rmiPortS). intValue();
          }


          if ( soapPortS != null ) {
            soapPort = new Integer(soapPortS). intValue();
          }


          List protocols =
            getEnabledProtocols(objName, targetHost, ipAddress,
                                serverNode, serverName, rmiPort,
                                soapPort,
                                getJ2EEProtocolForAdminServer());

          // jndiBasePath follows the configuration tree; for example, node "nodeA" and process
          // "server1" give "cell/nodes/nodeA/servers/server1".
          String jndiBasePath = new StringBuffer("cell/nodes/").append(serverNode).
            append("/servers/").append(process).toString();

          IBMContainerClasspathHelper classPathHelper = null;
          // The classpath helper uses the same client choice as the MBean server.
          if ( adminClient != null) {
            classPathHelper = new IBMContainerClasspathHelper(adminClient);
          }else {
            classPathHelper = new IBMContainerClasspathHelper( getAdminClient() );
          }

          // The container reads getContainerTypeID() when it is constructed, so the type chosen
          // for this server above must already be set before this call.
          IBMJMXContainer6 jmxContainer =
            new IBMJMXContainer6( name, JMXMBeanObjectName , jmxMetaObject,
                          idMap, mBeanServer, componentProvider, uri, httpURI,
                          getContainerTypeID(), getAdminUsername(),
                          getAdminPassword(), getAdminProtocol(), targetHost,
                          listenPort,
                          getResourceVersion(), managerRMIRegistryHost,
                          managerRMIRegistryPort, getMBeanNotificationVerbose(),
                          this,
                          rmiPort,
                          soapPort,
                          process ,
                          processType,
                          cellName  ,
                          serverNode ,
                          serverName  ,
                          jndiBasePath ,
                          classPathHelper,
                          protocols,
                          wasHome) ;

          //Associate serverMBean.

          jmxContainer.setMBeans(objName);

          jmxContainer.setManagedEntity(managedEntity);

          // The component provider and the container are linked both ways: the provider was passed
          // into the container, and now it gets the container back.
          componentProvider.setContainer(jmxContainer);

          // Protocol entities are created from the list returned by getEnabledProtocols. The
          // container goes into the result map before the synthetic entities are attached.
          createProtocolJMXEntities(idMap, protocols, jmxContainer);

          jmxContainers.put(dynamicIDKey, jmxContainer);

          if (getMBeanNotificationRegister()) {
          }

          // Synthetic entities are added as follows: a domain entity for admin servers only,
          // cluster and cluster-config entities only for cluster members, and a machine entity for
          // every new container.
          if (isAdminServer) {
            JMXEntity domainJMXEntity =
              createDomainJMXEntity(domainID, jmxContainer);
            jmxContainer.addSyntheticJMXEntity(domainJMXEntity);
          }

          if (clusterID != null) {
            JMXEntity clusterJMXEntity = createClusterJMXEntity(idMap,
              jmxContainer);
            jmxContainer.addSyntheticJMXEntity(clusterJMXEntity);

            JMXEntity clusterConfigJMXEntity =
              createClusterConfigJMXEntity(idMap, jmxContainer);
            jmxContainer.addSyntheticJMXEntity(clusterConfigJMXEntity);

          }

          JMXEntity machineJMXEntity = createMachineJMXEntity(idMap,
            jmxContainer);
          jmxContainer.addSyntheticJMXEntity(machineJMXEntity);

          //keep the profile home path (user.install.root) on the container.

          jmxContainer.setWasProfileHome(userInstallRoot);

          //adjust applicationPath to user.install.root/installedApps/<cell>

          applicationPath = new StringBuffer().append(userInstallRoot).append(fileSep).
            append("installedApps").append(fileSep).append(cellName).
            append(fileSep).toString();

          // Both paths sit under the profile root. For example, root "/p1", separator "/" and cell
          // "c1" give "/p1/installedApps/c1/" and "/p1/config/cells/c1/applications/". They are
          // pushed into the component provider the container already holds.
          configApplicationPath = new StringBuffer().append(userInstallRoot).append(fileSep).
            append("config").append(fileSep).append("cells") .
            append(fileSep).append(cellName).append(fileSep).append("applications").
            append(fileSep).toString();

          ( (IBMJ2EEComponentProvider) componentProvider).setApplicationPath(
            applicationPath);

          //adjust configApplicationPath as well, to load the deployment
          //descriptor from the config area.

          ( (IBMJ2EEComponentProvider) componentProvider).setConfigApplicationPath(
            configApplicationPath);

        }

      }

      // Runs only if the whole loop finishes. An exception skips this call, though the partly
      // filled map is still returned.
      updateJMXContainers(jmxContainers);
      Log.info.msg(LOG_TAG, new StringBuffer("Containers found: ").
                   append(getJmxContainers().size()).toString());
    } catch (Exception ex) {
      // Any exception, including a remote MBean failure for a single server, ends discovery for
      // the remaining servers; it is logged and not rethrown.
      Log.err.msg(LOG_TAG,
                  new StringBuffer("Exception: ").append(ex.getMessage()).
                  toString());
      Log.recordException(ex, LOG_TAG);

    }

    return jmxContainers;

  }

  /**
   * Parses ProfileRegistry to find out the current active profile path for this
   * server
   *
   * @param washome
   *          WebSphere install root
   * @param fileSep
   *          remote file separator
   * @param ibmjmxContainer
   *          container used to copy the remote registry file
   * @param localArchivePath
   *          local directory the registry file is copied to
   * @return the active profile path, or null if no profiles are found
   */
  private String getActiveProfilePath(String washome,
                                      String fileSep,
                                      IBMJMXContainer ibmjmxContainer,
                                      String localArchivePath) {

    // The return value depends on the case: null when the registry has no profile element, "" when
    // no default profile is found or an error occurs, and otherwise the profile's path attribute.
    String activeProfilePath = "";
    String activeProfileName = "";
    FileInputStream inputStream = null;

    try {
      //look into washome/properties/profileRegistry.xml
      String profileRegistryPath = new StringBuffer().append(washome).append(fileSep)
        .append("properties").append(fileSep).append("profileRegistry.xml").
        toString();

      //FIXME:SYNCHRO: Locking issues when multiple APMs querying the same file!

      String localFilePath = new StringBuffer().append(localArchivePath).append(
        "profileRegistry.xml").toString();

      ibmjmxContainer.remoteFileExists(profileRegistryPath);
      // The registry file is copied from the server host into localArchivePath. That path is
      // joined to the file name without a separator, so it must already end with one.
      ibmjmxContainer.copyRemoteToLocalFile(profileRegistryPath, localFilePath);

      //parse the local copy of the remote file...
      Log.info.msg(LOG_TAG,
                   new StringBuffer("ProfileRegistry - Using file=").append(
        profileRegistryPath).toString());

      inputStream = new FileInputStream(localFilePath);
      DOMParser parser = new DOMParser();
      // The parser rejects any document that declares a DOCTYPE; such a file makes parse throw,
      // and the method falls through to the catch.
      parser.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      parser.parse(new InputSource(inputStream));

      Document document = parser.getDocument();
      Node node = null;
      NodeList nodeList = document.getElementsByTagName("profile");
      NamedNodeMap namedNodeMap = null;
      if (0 == nodeList.getLength()) {
        Log.warn.msg(LOG_TAG,
                     new StringBuffer(
          "ProfileRegistry - No Profiles Found for profileRegistry=").
                     append(localFilePath).toString());
        return null;
      }
      // With exactly one profile, its path is returned whether or not it is marked default. A
      // missing path attribute throws and is caught below.
      if (nodeList.getLength() == 1) {
        //single profile
        node = nodeList.item(0);
        namedNodeMap = node.getAttributes();
        Node pathAttr = namedNodeMap.getNamedItem("path");
        activeProfilePath = pathAttr.getNodeValue();

        Log.info.msg(LOG_TAG,
                     new StringBuffer(
          "ProfileRegistry - Profile Found - Single Profile ActiveProfilePath=").
                     append(activeProfilePath)
                     .append(" for server=")
                     .append(ibmjmxContainer.getProcessName())
                     .append(" cell=")
                     .append(ibmjmxContainer.getCellName())
                     .append(" cellName=")
                     .append(ibmjmxContainer.getNodeName())
                     .toString());
        return activeProfilePath;

      } else {
        //multiple profiles, find the active one;
        //if no active profile name is known, use the default profile's path

        for (int i = 0; i < nodeList.getLength(); i++) {
          node = nodeList.item(i);
          namedNodeMap = node.getAttributes();

          Node nameAttr = namedNodeMap.getNamedItem("name");
          String profileName = nameAttr.getNodeValue();

          // While activeProfileName is empty, each profile is checked for an isDefault value of
          // "true", ignoring case, and the first such profile's path is returned at once.
          if (null == activeProfileName || activeProfileName.length() == 0) {
            //find the default profile:
            Node attr = namedNodeMap.getNamedItem("isDefault");
            if (attr != null) {
              String isDefault = attr.getNodeValue();
              if (isDefault.equalsIgnoreCase("true")) {
                attr = namedNodeMap.getNamedItem("path");
                activeProfilePath = attr.getNodeValue();
                Log.info.msg(LOG_TAG,
                             new StringBuffer(
                  "ProfileRegistry - Profile Found - Default Profile ActiveProfilePath=").
                             append(activeProfilePath)
                             .append(" for server=")
                             .append(ibmjmxContainer.getProcessName())
                             .append(" cell=")
                             .append(ibmjmxContainer.getCellName())
                             .append(" cellName=")
                             .append(ibmjmxContainer.getNodeName())
                             .toString());

                return activeProfilePath;
              }
            }
          } else {
            if (profileName.equalsIgnoreCase(activeProfileName)) {
              Node pathAttr = namedNodeMap.getNamedItem("path");
              activeProfilePath = pathAttr.getNodeValue();
              break;
            }
          }
        }

        // With no default profile the path stays empty, so the error is logged and "" is returned.
        if (activeProfilePath.length() == 0) {
          Log.err.msg(LOG_TAG,
                      new StringBuffer(
            "ProfileRegistry - No Matching Profile for Active Profile Name=").
                      append(activeProfileName)
                      .append(" for server=")
                      .append(ibmjmxContainer.getProcessName())
                      .append(" cell=")
                      .append(ibmjmxContainer.getCellName())
                      .append(" cellName=")
                      .append(ibmjmxContainer.getNodeName())
                      .toString());

          return activeProfilePath;
        }

        Log.info.msg(LOG_TAG,
                     new StringBuffer(
          "ProfileRegistry - Profile Found - Active Profile ActiveProfilePath=").
                     append(activeProfilePath)
                     .append(" for server=")
                     .append(ibmjmxContainer.getProcessName())
                     .append(" cell=")
                     .append(ibmjmxContainer.getCellName())
                     .append(" cellName=")
                     .append(ibmjmxContainer.getNodeName())
                     .toString());

        return activeProfilePath;
      }
    } catch (Exception ex) {
      // Failures such as a failed copy, a missing local file or an unparsable document are logged
      // together with the server identity. The method then returns whatever path it gathered so
      // far, normally "".
      Log.err.msg(LOG_TAG,
                  new StringBuffer(
        "ProfileRegistry - Error Looking up Active Profile Name=").
                  append(activeProfileName)
                  .append(" for server=")
                  .append(ibmjmxContainer.getProcessName())
                  .append(" cell=")
                  .append(ibmjmxContainer.getCellName())
                  .append(" cellName=")
                  .append(ibmjmxContainer.getNodeName())
                  .toString());
      Log.recordException(ex, LOG_TAG);
    } finally {
      if (inputStream != null) {
        try {
          inputStream.close();
        } catch (Exception closeEx) {
          Log.recordException(closeEx, LOG_TAG);
        }
      }
    }

    return activeProfilePath;
  }

}
