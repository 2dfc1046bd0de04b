/*
 * Discovers the application-server processes behind one admin endpoint and turns each into a JMX
 * container with synthetic domain, machine, server, cluster and application entities. It also
 * builds the list of protocols and ports those servers listen on, and creates deployer clients
 * over ormi or ormis. connect() must succeed before discovery, because it creates the admin object
 * that supplies the farm name, the process list and the per-process ports; discoverContainers()
 * calls it when needed. Containers are keyed by "<processType>.<index>@<instanceName>", and a
 * container from an earlier discovery is reused while it still passes its status check. Per-JVM
 * MBean server connections are opened through JSR160Connection and kept in a map keyed by the
 * server MBean name plus the JVM proxy name.
 */
package com.renvolin.mips.jmx.oracle;

import com.renvolin.ejb.Deployer.DeployerClient;
import com.renvolin.ejb.Deployer.OracleDeployerClient;
import com.renvolin.mip.LoadCORBAImplClass;
import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXEntity;
import com.renvolin.mips.jmx.JMXJavaObjectName;
import com.renvolin.mips.jmx.JMXMBeanObjectName;
import com.renvolin.mips.jmx.JMXMIP;
import com.renvolin.mips.jmx.JMXProperty;
import com.renvolin.mips.jmx.MBeanProvider;
import com.renvolin.mips.jmx.MBeanProviderIF;
import com.renvolin.model.DeployerClientIF;
import com.renvolin.model.J2EEComponentProvider;
import com.renvolin.model.J2EEComponentProviderHelper;
import com.renvolin.model.J2EEProtocol;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaObject;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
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

import oracle.ias.opmn.optic.OpmnProcess;

/**
 * This class facilitates discovery of the infrastructure layer.
 * It discovers the containers and their proxy-MBeans.
 */
@SuppressWarnings("unchecked")
public class OracleMBeanProvider_10_1_2 extends MBeanProvider implements
    MBeanProviderIF {

  private static final String LOG_TAG =
    "OracleMBeanProvider_10_1_2";

  private static final String CLUSTER_INSTANCE = "cluster";

  /**
   * JMX domain used in every query on the container MBean server, such as
   * "oc4j:j2eeType=J2EEServer,*".
   */
  public static final String OC4J_MBEANSERVER_STRING = "oc4j";

  /**
   * JMX domain prefix for the JVMProxy queries built in updateMBeanServerMap.
   */
  public static final String IAS_MBEANSERVER_STRING = "ias";

  /**
   * Server that updateMBeanServerMap queries for JVMProxy MBeans and their rmiPort, rmisPort and
   * node attributes.
   */
  private MBeanServerConnection _mBeanServer;

  /**
   * Created by connect(); discoverContainers and discoverContainer read the farm name, the process
   * list and each process's protocol port from it.
   */
  private OracleAppServerAdmin _oasAdmin;

  /**
   * Per-JVM connections keyed by makeKey(server MBean canonical name, JVM proxy name); a later put
   * under the same key replaces the earlier connection.
   */
  private Map _mBeanServerMap = new HashMap();

  private List _httpServerProtocols = new ArrayList();

  /**
   * All settings go to the base provider; the container type ID fixed here is passed to every
   * container built in discoverContainer.
   */
  public OracleMBeanProvider_10_1_2(String infrastructureID,
      String resourceID,
      String resourceVersion, List configParamsList, Map defaultConfigParams,
      JMXMIP jmxMIP, boolean mBeanNotificationRegister,
      boolean mBeanNotificationVerbose) {
    super(infrastructureID, resourceID, resourceVersion, configParamsList,
        defaultConfigParams, jmxMIP, mBeanNotificationRegister,
        mBeanNotificationVerbose);
    setContainerTypeID("clustered");
  }

  /**
   * When CORBA implementation switching is enabled, the whole sequence runs under the shared
   * LoadCORBAImplClass.mutex. The implementation class is set only by the first caller, guarded by
   * the isLoaded flag. unsetNamingSystemProperties runs on every call, and the connect happens
   * inside the same lock, so concurrent connections are serialised. Returns null when the
   * connection fails.
   */
  private MBeanServerConnection JSR160Connection(String url) {
    if (LoadCORBAImplClass.isEnabled()) {
      // get the connection after loading CORBAImpl class
      synchronized (LoadCORBAImplClass.mutex) {
        if (LoadCORBAImplClass.getIsLoaded() == false) {
          LoadCORBAImplClass.setOracleImplClass();
          LoadCORBAImplClass.setIsLoaded(true);
        }
        // Called on every connection, not only the first, and before connecting while the lock is
        // still held.
        LoadCORBAImplClass.unsetNamingSystemProperties();

        return (getRemoteMBeanServerConnection(url));
      }
    } else {
      // get the connection
      return (getRemoteMBeanServerConnection(url));
    }
  }

  /**
   * Opens a JSR 160 connector to the given service URL with the provider's admin credentials. Any
   * Throwable is logged and recorded, and the method returns null, so callers must test the
   * result. Only the MBeanServerConnection is returned; the JMXConnector itself is not kept.
   */
  private MBeanServerConnection getRemoteMBeanServerConnection(String url) {
    MBeanServerConnection connection = null;

    try {

      Log.info.msg(
    		LOG_TAG,"Connecting to URL:" + url);

      JMXServiceURL serviceUrl = new JMXServiceURL(url);
      // The credentials go in as a nested table with "login" and "password" keys under
      // jmx.remote.credentials.
      Hashtable credentials = new Hashtable();
      credentials.put("login", getAdminUsername());
      credentials.put("password", getAdminPassword());
      Hashtable h = new Hashtable();
      // JMXConnectorFactory looks for a protocol provider in the packages named by this standard
      // key, so the OC4J provider handles the URL's protocol.
      h.put("jmx.remote.protocol.provider.pkgs",
      "oracle.oc4j.admin.jmx.remote");
      h.put("jmx.remote.credentials", credentials);
      JMXConnector connector =
          JMXConnectorFactory.connect(serviceUrl, h);
      connection = connector.getMBeanServerConnection();
    } catch (Throwable th) {
      Log.err.msg(
    		  LOG_TAG, "JSR160Connection:Connection Failed:" +
          "url:" + url+
          " msg" + th.getMessage());
      Log.recordException(th, LOG_TAG);
    }
    return connection;
  }

  /**
   * Returns false at once after an earlier authentication failure and true at once when already
   * connected. Otherwise success just means the admin object was built without throwing. A failure
   * is logged, with the stack trace only when tracing is on, and the connected flag stays false.
   */
  public boolean connect() {
    if (getAuthenticationFailure()) {
      return false;
    }

    if (getConnected()) {
      return getConnected();
    }

    try {
      String adminHost = getAdminHost();
      String adminPort = getAdminPort();
      _oasAdmin = new OracleAppServerAdmin(adminHost,adminPort);

      setConnected(true);
    } catch (Throwable th) {
      Log.err.msg("OracleMBeanProvider_10_1_2","connect failed");
      if (getTrace()) {
        Log.recordException(th, LOG_TAG);
      }
    }
    return getConnected();
  }

  /**
   * Appends the JVM proxy as a name key, e.g. "ias:J2EEServer=home,ASInstance=i1" and "jvm1" give
   * "ias:J2EEServer=home,ASInstance=i1,name=jvm1".
   */
  private String makeKey(String serverMBeanKey, String jvmProxyName) {
    return (serverMBeanKey + ",name=" + jvmProxyName);
  }

/**
 * For one J2EE server MBean, finds every JVMProxy MBean with the same server name, ASInstance and
 * J2EEServerGroup, opens a connection to each JVM, and stores it in _mBeanServerMap. A single try
 * surrounds the loop, so an exception on one JVM skips the remaining JVMs, and the method only
 * logs it.
 */
private void updateMBeanServerMap(ObjectName serverMBean) {
  try {
    String key = serverMBean.getCanonicalName();
    String j2eeServerGroup = serverMBean.getKeyProperty("J2EEServerGroup");
    String asInstance = serverMBean.getKeyProperty("ASInstance");

    // The trailing ",*" makes this a pattern, so proxies with extra key properties such as name
    // still match.
    String query = IAS_MBEANSERVER_STRING +
      ":J2EEServer=" + serverMBean.getKeyProperty("name") +
      ",ASInstance=" + asInstance + ",J2EEServerGroup=" + j2eeServerGroup +
      ",j2eeType=JVMProxy,*";
    Set jvmMBeans = _mBeanServer.queryNames(new ObjectName(query), null);
    Iterator iterJvm = jvmMBeans.iterator();
    while (iterJvm.hasNext()) {
      ObjectName jvmMBean = (ObjectName) iterJvm.next();
      Integer rmiPort = (Integer) _mBeanServer.getAttribute(jvmMBean, "rmiPort");
      Integer rmisPort =
        (Integer) _mBeanServer.getAttribute(jvmMBean, "rmisPort");
      String node = (String) _mBeanServer.getAttribute(jvmMBean, "node");
      String name = jvmMBean.getKeyProperty("name");
      String url;
      int port = 0;
      String adminProtocol = getAdminProtocol();
      // The admin protocol is compared ignoring case; "rmis" picks the rmisPort attribute and
      // anything else picks rmiPort, so the matching attribute must be present or intValue()
      // throws.
      if (adminProtocol != null &&
          adminProtocol.equalsIgnoreCase("rmis")) {
        port = rmisPort.intValue();
      } else {
        port = rmiPort.intValue();
      }

      url = "service:jmx:" +
          adminProtocol + "://" +
          node + ":" + port;
      MBeanServerConnection mBeanServer = JSR160Connection(url);
      // A null connection is only logged and nothing is stored for that JVM; the loop continues
      // with the next proxy.
      if (mBeanServer != null) {
        String finalKey = makeKey(key, name);
        Log.info.msg(
        		LOG_TAG,"Connected to: " + finalKey + " url:" +
            url);
        _mBeanServerMap.put(finalKey, mBeanServer);
      } else {
        Log.err.msg(LOG_TAG,
            "Cannot get MBeanServer for: ormi://" + node + ":" +
            rmiPort + " for instance:" +
            j2eeServerGroup);
      }
    }
  } catch (Throwable ex) {
    Log.err.msg(LOG_TAG,"updateMBeanServerMap failed:" + ex.getMessage());
  }
}


  /**
   * Returns a new map of containers keyed by container name on every call, and an empty map when
   * no connection can be made. Each process is handed to discoverContainer, which adds at most one
   * container. The map then goes to the base class through updateJMXContainers. An exception is
   * logged and the containers gathered so far are returned.
   */
  public Map discoverContainers() {
    Map jmxContainers = new HashMap();

    if (!getConnected() && !connect()) {
      return jmxContainers;
    }


    try{
      // The farm name serves as the domain ID of every container found in this pass.
      String domainID = _oasAdmin.getFarmName();

      List appServers = _oasAdmin.getAppServers();

      for(int i=0;i<appServers.size();i++){
        OpmnProcess process = (OpmnProcess)appServers.get(i);
        // Only the process, domain ID, result map and admin port are supplied here; the other
        // arguments are null.
        discoverContainer(process, domainID, null, null, jmxContainers, getAdminPort(), null);
      }

      // Runs only when the loop finishes; an exception above skips it but still returns the
      // partial map.
      updateJMXContainers(jmxContainers);
    } catch (Throwable ex) {
      Log.err.msg(LOG_TAG,"Exception: " + ex.getMessage());
      Log.recordException(ex, LOG_TAG);
    }
    return jmxContainers;
  }

  private void discoverContainer(OpmnProcess process, String domainID, String instance, MBeanServerConnection mBeanServer,
      Map jmxContainers,String port, String jvmProxyName) {

    try {
      String clusterID = process.getIasClusterName();
      String instanceName = process.getIasInstanceName();
      String serverNode = instanceName;
      String nodeName = null;
      if(instanceName != null) {
        // Only the text after the first dot becomes the node name; an instance name without a dot
        // leaves nodeName null.
        int index = instanceName.indexOf(".");
        if(index != -1) {
          nodeName = instanceName.substring(index+1);
        }
      }
      String oc4jInstanceName = process.getProcessTypeName();

      String name = oc4jInstanceName+"."+process.getIndexInSet()+"@"+ instanceName;

      String containerID = name;

      String dynamicIDKey = name;

      // Containers from the previous discovery are looked up by the same name used as the key in
      // the result map.
      OracleJMXContainer_10_1_2 oldContainer = (OracleJMXContainer_10_1_2)getJmxContainers().get(name);

      // A live container has its status refreshed and is reused as is, so its synthetic entities
      // are not rebuilt.
      if(oldContainer != null && oldContainer.checkStatus()){
        oldContainer.setContainerStatus();
        jmxContainers.put(dynamicIDKey, oldContainer);
        return;
      }
      else {
        oldContainer = null;
        // A container that failed its check is removed from the base map; a new one is built below
        // under the same key.
        getJmxContainers().remove(name);
      }

      Map idMap = new HashMap();
      // containerID and the element name passed here are the same string.
      updateIDMap(idMap, domainID, clusterID, serverNode,
          containerID, name);

      String deploymentArchivePath = J2EEComponentProviderHelper.getDomainDirectory(
              idMap,0);

      J2EEComponentProvider componentProvider = new OracleJ2EEComponentProvider_10_1_2(
          null, null,
          deploymentArchivePath);

      MetaObject mo = Repository.getInstance().createMetaObject(name,
                "JMX.Container", "J2EE.Container",
                getJMXMIP());
      JMXMetaObject jmxMetaObject = new JMXMetaObject(mo);

      ObjectName objName = new ObjectName("");

      JMXMBeanObjectName JMXMBeanObjectName = new OracleJMXMBeanObjectName(objName, name, "J2EE.Container",
                    OC4J_MBEANSERVER_STRING);

      ManagedEntity managedEntity =
                Repository.getInstance().createManagedEntity(
                idMap, "J2EE.Container", getJMXMIP());

          // Registry host and port of the manager are read from the property file; the port
          // defaults to 51099 when the property is absent.
          String managerRMIRegistryHost = com.renvolin.util.PropertyFile.getString(
                "RMI.Registry.Host");
          String managerRMIRegistryPort = Integer.toString(com.renvolin.util.
                PropertyFile.getInt("RMI.Registry.Port", 51099));

      // Stays 0 when there is no admin protocol or the admin object has no port for it. A
      // non-numeric port throws NumberFormatException, which is logged by the RuntimeException
      // handler, and the container is then never added.
      int rmiPort = 0;
      String adminProtocol = getAdminProtocol();
      if (adminProtocol != null) {
        String p = _oasAdmin.getProtocolPort(process,adminProtocol);
        if(p != null) {
          rmiPort = Integer.parseInt(p);
        }
      }

      // The instance's own MBean server, at its ORMI port
      if (mBeanServer == null) {
        mBeanServer = JSR160Connection("service:jmx:" + adminProtocol + "://" + nodeName + ":" + rmiPort);
      }

      OracleJMXContainer_10_1_2 jmxContainer = new OracleJMXContainer_10_1_2(
          name,
          JMXMBeanObjectName,
          jmxMetaObject,
          idMap,
          mBeanServer == null ? null : new OracleMBeanServer_10_1_2(mBeanServer, containerID, OC4J_MBEANSERVER_STRING),
          null,
          componentProvider,
          null,
          null,
          getContainerTypeID(),
          getAdminUsername(),
          getAdminPassword(),
          getAdminProtocol(),
          nodeName, 0,getResourceVersion(),
          managerRMIRegistryHost, managerRMIRegistryPort,
          getMBeanNotificationVerbose(),this,rmiPort, 0, null, null, domainID,serverNode,instanceName,
          null,
          null);
      // The managed entity and the component provider's back link are set before the container
      // goes into the result map.
      jmxContainer.setManagedEntity(managedEntity);
      componentProvider.setContainer(jmxContainer);
      // From here on the container stays in the result even if building the synthetic entities
      // below throws.
      jmxContainers.put(dynamicIDKey, jmxContainer);

      String[] domains = new String[] {
                             domainID};

                      // Domain, machine and server entities are always added in this order; the
                      // cluster and cluster config entities are added only when the process
                      // reports a cluster name.
                      JMXEntity domainJMXEntity = createDomainJMXEntity(domainID, jmxContainer);
                      jmxContainer.addSyntheticJMXEntity(domainJMXEntity);

                      JMXEntity machineJMXEntity = createMachineJMXEntity(idMap, jmxContainer);
                      jmxContainer.addSyntheticJMXEntity(machineJMXEntity);

                      JMXEntity serverJMXEntity = createServerJMXEntity(idMap, jmxContainer);
                      jmxContainer.addSyntheticJMXEntity(serverJMXEntity);

                      if (clusterID != null) {

                              JMXEntity clusterJMXEntity = createClusterJMXEntity(idMap, jmxContainer);
                              jmxContainer.addSyntheticJMXEntity(clusterJMXEntity);

                              JMXEntity clusterConfigJMXEntity = createClusterConfigJMXEntity(idMap, jmxContainer);
                              jmxContainer.addSyntheticJMXEntity(clusterConfigJMXEntity);
                      }

      //add application type entities and config entities

      String oc4jInstanceProp = null;
      // Reading the server's system properties may fail; the error is logged and the property
      // stays null, which skips application discovery below.
      try {
                oc4jInstanceProp = jmxContainer.getSystemProperties().getProperty("oracle.oc4j.instancename");
      } catch(Exception e) {
                Log.err.msg(LOG_TAG,"RuntimeException : oracle.oc4j.instancename property not defined in the server");
      }
      //If the container instancename is not same as oracle.oc4j.instancename propery, then dont deploy/show the applications.
      if((oc4jInstanceProp != null) && (oc4jInstanceName.equals(oc4jInstanceProp))) {
       createAppJMXEntities(idMap,jmxContainer);
     }

    } catch(RuntimeException re) {
     Log.err.msg(LOG_TAG,"RuntimeException for:" + instance + " msg: " + re.getMessage());
    } catch (Throwable ex) {
        Log.recordException(ex, LOG_TAG);
    }
  }

  /**
   * Loads the server XML description once, when the container has none, then adds an application
   * entity and an application config entity for each listed application name. Both share the
   * entity map passed in.
   */
  protected void createAppJMXEntities(Map entityMap, JMXContainer jmxContainer){
    OracleJMXContainer_10_1_2 container = (OracleJMXContainer_10_1_2)jmxContainer;
    if(container.getASDescription() == null) {
      container.retriveServerXMLData();
    }
    List apps = container.getASDescription().getApplications();
    for (int i=0;i<apps.size();i++){
      String appName = (String)apps.get(i);
    JMXEntity jmxEntity = createApplicationJMXEntity(entityMap, appName, jmxContainer);
    jmxContainer.addSyntheticJMXEntity(jmxEntity);

    JMXEntity jmxConfEntity = createAppConfigJMXEntity(entityMap, appName, jmxContainer);
      jmxContainer.addSyntheticJMXEntity(jmxConfEntity);

    }
  }

  private JMXEntity createApplicationJMXEntity(Map entityMap, String applicationID, JMXContainer jmxContainer) {

    String nodeID = (String)entityMap.get("nodeID");
          String domainID = (String)entityMap.get("domainID");
       

          String clusterID = (String)entityMap.get("clusterID");

          String containerID = (String)jmxContainer.getIDMap().get("containerID");
          String containerTypeID = (String)jmxContainer.getIDMap().get("containerTypeID");

          String canonicalName = containerID+","+nodeID+
              ",AbstractType=J2EE.Application";

          JMXJavaObjectName appObjectName =
            new JMXJavaObjectName(applicationID,canonicalName,nodeID,null);

          MetaObject appMetaObject = Repository.getInstance().createMetaObject(
              applicationID, "JMX.Application",
              "J2EE.Application", getJMXMIP());

          JMXMetaObject jmxDomainMetaObject = new JMXMetaObject(appMetaObject);

          // Every value is trimmed, so none may be null; a null value throws NullPointerException,
          // which reaches the RuntimeException handler in discoverContainer.
          Map appIDMap = new HashMap();
          appIDMap.put("infrastructureID", getInfrastructureID());
          appIDMap.put("resourceID", getResourceID());
          appIDMap.put("domainID", domainID.trim());
          appIDMap.put("nodeID", nodeID.trim());
          // The application name is used as the element ID, the display name and the application
          // ID.
          appIDMap.put("elementID", applicationID.trim());
          appIDMap.put("displayNameID",applicationID.trim());
          appIDMap.put("containerID", containerID.trim());
          appIDMap.put("containerTypeID", containerTypeID.trim());
          appIDMap.put("clusterID", clusterID.trim());
          appIDMap.put("applicationID", applicationID.trim());

          OracleAppObject appObject = new OracleAppObject(appObjectName,
              jmxDomainMetaObject,jmxContainer);
          ManagedEntity appManagedEntity = Repository.getInstance().createManagedEntity(
               appIDMap, "J2EE.Application", getJMXMIP());
          appObject.setManagedEntity(appManagedEntity);
          

          return new JMXEntity(appObject, jmxContainer);
  }
  
  
  /**
   * Builds the config entity for one application with the same ID fields as
   * createApplicationJMXEntity but the J2EE.ApplicationConfig type. It also attaches a single
   * "Name" property, so the config entity exposes the application name through its value object.
   */
  private JMXEntity createAppConfigJMXEntity(Map entityMap, String applicationID, JMXContainer jmxContainer) {
    
      String nodeID = (String)entityMap.get("nodeID");
            String domainID = (String)entityMap.get("domainID");
         

            String clusterID = (String)entityMap.get("clusterID");

            String containerID = (String)jmxContainer.getIDMap().get("containerID");
            String containerTypeID = (String)jmxContainer.getIDMap().get("containerTypeID");

            String canonicalName = containerID+","+nodeID+
                ",AbstractType=J2EE.ApplicationConfig";

            JMXJavaObjectName domainObjectName =
              new JMXJavaObjectName(applicationID,canonicalName,nodeID,null);

            MetaObject domainMetaObject = Repository.getInstance().createMetaObject(
                applicationID, "JMX.ApplicationConfig",
                "J2EE.ApplicationConfig", getJMXMIP());

            JMXMetaObject jmxDomainMetaObject = new JMXMetaObject(
                domainMetaObject);

            // Every value is trimmed here as well, so none may be null.
            Map appIDMap = new HashMap();
            appIDMap.put("infrastructureID", getInfrastructureID());
            appIDMap.put("resourceID", getResourceID());
            appIDMap.put("domainID", domainID.trim());
            appIDMap.put("nodeID", nodeID.trim());
            appIDMap.put("elementID", applicationID.trim());
            appIDMap.put("displayNameID",applicationID.trim());
            appIDMap.put("containerID", containerID.trim());
            appIDMap.put("containerTypeID", containerTypeID.trim());
            appIDMap.put("clusterID", clusterID.trim());
            appIDMap.put("applicationID", applicationID.trim());

            OracleAppObject appConfObject = new OracleAppObject(domainObjectName,
                jmxDomainMetaObject,jmxContainer);
            ManagedEntity appManagedEntity = Repository.getInstance().createManagedEntity(
                 appIDMap, "J2EE.ApplicationConfig", getJMXMIP());
            appConfObject.setManagedEntity(appManagedEntity);
            
            
            
            String attributeName = "Name";
            
            JMXEntity jmxEntity  = new JMXEntity(appConfObject, jmxContainer);
            // The property ID is the abstract type plus the attribute name,
            // "J2EE.ApplicationConfig.Name".
            JMXProperty jmxProp = new JMXProperty("J2EE.ApplicationConfig."+attributeName,
                attributeName, jmxEntity.getJMXValueObject(), null,
                0, null, null, false);
            
            jmxEntity.addProperty(jmxProp);
            return jmxEntity; 
  }

  /**
   * Reports the connected flag only; unlike connect(), it never tries to connect.
   */
  public boolean isConnected() {

    if (getConnected()) {
    }
    return getConnected();
  }

  /**
   * Creates a deployer client for the container from the admin protocol: "rmi" maps to "ormi" and
   * "rmis" to "ormis", ignoring case. Any other value, or null, returns null without trying. The
   * new client replaces the provider's stored deployer client and is returned. Both failure paths
   * log a warning and return null, and only the general one records the stack trace.
   */
  public DeployerClientIF loadClient(JMXContainer jmxContainer) {

    try {

      String rmiProtocol = null;

      String adminProtocol = getAdminProtocol();

      if (adminProtocol != null &&
          adminProtocol.equalsIgnoreCase("rmi")) {
        rmiProtocol = "ormi";
      }
      else if (adminProtocol != null &&
               adminProtocol.equalsIgnoreCase("rmis")) {
        rmiProtocol = "ormis";
      }
      else {
        return null;
      }

      String appName = "ClearApp";

      String deployerURL = rmiProtocol+"://"+
          jmxContainer.getAdminHost() + ":"
          + jmxContainer.getRMIPort() + "/" +  appName;

      setDeployerClient( new OracleDeployerClient(deployerURL, getAdminUsername(),
        getAdminPassword(), getAdminDeployerProtocol(), deployerURL));

      return getDeployerClient();

    } catch (NameNotFoundException ex) {
      // Deployer EJB is not deployed on the server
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
   * Collects the protocols the container's MBean server exposes, in this order: ormi and ormis per
   * JVM, the web sites, opmn:ormi, JMS and then the custom entries. Each port is added once for
   * host, once for hostName, and once for "localhost" when createLocalHost is set. An exception
   * stops the scan and keeps what was gathered, and an empty list is returned as null.
   */
  public List getEnabledProtocols(MBeanServerConnection mBeanServer, String host, String hostName,
          String serverName, boolean createLocalHost) {
    List protocols = new ArrayList();
    ObjectName queryName;
    Set servers;
    Iterator iterI;

    try {
      // Add rmi and rmis protocols
      // oc4j:j2eeType=J2EEServer,*
      queryName = new ObjectName(OC4J_MBEANSERVER_STRING+":j2eeType=J2EEServer,*");
      servers = mBeanServer.queryNames(queryName, null);
      iterI = servers.iterator();
      while (iterI.hasNext()) {
        ObjectName serverMBean = (ObjectName) iterI.next();
        // JavaVMs holds the ObjectNames of the server's JVMs; each one is read for its own rmiPort
        // and rmisPort.
        ObjectName[] javaVMs = (ObjectName[])mBeanServer.
                getAttribute(serverMBean, "JavaVMs");
        for (int j = 0; j < javaVMs.length; j++){
          Integer rmiPort = (Integer)mBeanServer.
                  getAttribute(javaVMs[j], "rmiPort");
          Integer rmisPort = (Integer)mBeanServer.
                  getAttribute(javaVMs[j], "rmisPort");

          // A missing attribute value is skipped, so a JVM with only one of the two ports yields
          // entries for that port only.
          if (rmiPort != null){
            protocols.add(new J2EEProtocol(host,
                    rmiPort.intValue(), "ormi"));
            protocols.add(new J2EEProtocol(hostName,
                    rmiPort.intValue(), "ormi"));
            if (createLocalHost)
              protocols.add(new J2EEProtocol("localhost",
                    rmiPort.intValue(), "ormi"));
          }
          if (rmisPort != null){
            protocols.add(new J2EEProtocol(host,
                    rmisPort.intValue(), "ormis"));
            protocols.add(new J2EEProtocol(hostName,
                    rmisPort.intValue(), "ormis"));
            if (createLocalHost)
              protocols.add(new J2EEProtocol("localhost",
                    rmisPort.intValue(), "ormis"));
          }
        }
      }

      // Add Http Protocols
      queryName = new ObjectName(OC4J_MBEANSERVER_STRING+":j2eeType=J2EEWebSite,*");
      Set websites = mBeanServer.queryNames(queryName, null);
      Iterator iterI1 = websites.iterator();
      while(iterI1.hasNext()){
        ObjectName websiteMBean = (ObjectName)iterI1.next();
        Integer port = (Integer)mBeanServer.
                getAttribute(websiteMBean, "port");
        String protocol = (String)mBeanServer.
                getAttribute(websiteMBean, "protocol");
        Boolean secure = (Boolean)mBeanServer.
                getAttribute(websiteMBean, "secure");
        if (port != null){

          // The scheme comes from the protocol prefix and the secure flag: "http" not secure gives
          // "http", secure gives "https", "ajp" gives "apj" or "apjs". With a null protocol or
          // flag, or any other prefix, the scheme stays null and the entries are still added.
          String scheme = null;
          if (protocol != null && secure != null){
            if (protocol.startsWith("http") && !secure.booleanValue()){
              scheme = "http";
            }
            else if (protocol.startsWith("http") && secure.booleanValue()){
              scheme = "https";
            }
            else if (protocol.startsWith("ajp") && !secure.booleanValue()){
              scheme = "apj";
            }
            else if (protocol.startsWith("ajp") && secure.booleanValue()){
              scheme = "apjs";
            }
          }

          protocols.add(new J2EEProtocol(host,
            port.intValue(), scheme));
          protocols.add(new J2EEProtocol(hostName,
            port.intValue(), scheme));
          if (createLocalHost)
            protocols.add(new J2EEProtocol("localhost",
              port.intValue(), scheme));
          // HTTP sites also get a "<scheme>:ormi" entry on the same port.
          if ("http".equals(scheme)){
            scheme = "http:ormi";
            protocols.add(new J2EEProtocol(host,
                    port.intValue(), scheme));
            protocols.add(new J2EEProtocol(hostName,
                    port.intValue(), scheme));
            if (createLocalHost)
              protocols.add(new J2EEProtocol("localhost",
                      port.intValue(), scheme));
          }
          if ("https".equals(scheme)){
            scheme = "https:ormi";
            protocols.add(new J2EEProtocol(host,
                    port.intValue(), scheme));
            protocols.add(new J2EEProtocol(hostName,
                    port.intValue(), scheme));
            if (createLocalHost)
              protocols.add(new J2EEProtocol("localhost",
                      port.intValue(), scheme));
          }
        }
      }

      //Add opmn:ormi protocol, with the port given as <adminPort>:<serverName>
      protocols.add(new J2EEProtocol(host,
              getAdminPort()+":"+serverName,
                "opmn:ormi"));
      protocols.add(new J2EEProtocol(hostName,
              getAdminPort()+":"+serverName,
                "opmn:ormi"));
      if (createLocalHost)
        protocols.add(new J2EEProtocol("localhost",
                getAdminPort()+":"+serverName,
                  "opmn:ormi"));

      //Add JMS protocol
      queryName = new ObjectName(OC4J_MBEANSERVER_STRING+":j2eeType=JMSResource,name=\"JMS\",*");
      Set jmsResources = mBeanServer.queryNames(queryName, null);
      Iterator iterI2 = jmsResources.iterator();
      while(iterI2.hasNext()){
        ObjectName jmsResourceMBean = (ObjectName)iterI2.next();
        Integer port = (Integer)mBeanServer.
                getAttribute(jmsResourceMBean, "port");
        if (port != null){
          protocols.add(new J2EEProtocol(host,
                  port.intValue(), "jms"));
          protocols.add(new J2EEProtocol(hostName,
                  port.intValue(), "jms"));
          if (createLocalHost)
            protocols.add(new J2EEProtocol("localhost",
                    port.intValue(), "jms"));
        }
      }

      // Add user defined protocols
      addCustomProtocols(protocols);

    }
    catch (Exception e) {
      Log.err.msg(LOG_TAG,"Unable to get enabled protocols for host [" +
              host + "]");
    }
    // Callers get null, never an empty list.
    return (protocols.size() > 0 ? protocols : null);
  }

  /**
   * Adds HTTP and HTTPS ports reported by the deployer client to an existing list, skipping any
   * entry already present. The server data is a map from port text to a per-port map holding
   * PROTOCOL and APP_SERVER. Each HTTP port adds a plain entry and a ":ormi" entry, plus
   * "localhost" copies when createLocalHost is set. Errors are only logged, and entries added
   * before the error stay in the list.
   */
  public void addEnabledHttpProtocols(DeployerClient client, List protocols, String host, String hostName,
          boolean createLocalHost){
    try {
      HashSet names = new HashSet();
      names.add("HttpPorts");
      Map ports =
        client.getServerData("OracleConfigData", "basic", names);
      if (ports != null){
        Set portSet = ports.entrySet();
        Iterator it = portSet.iterator();
        while (it.hasNext()) {
          Map.Entry prop = (Map.Entry) it.next();
          String port = (String)prop.getKey();
          Map protocolMap = (Map)prop.getValue();
          String protocol = (String)protocolMap.get("PROTOCOL");

          // the protocol host is the part of APP_SERVER after the first dot
          String appServer = (String)protocolMap.get("APP_SERVER");

          String protocolHost = null;
          if(appServer != null) {
            // For example, APP_SERVER "inst1.hostA" gives protocolHost "hostA"; with no dot the
            // host stays null.
            int index = appServer.indexOf(".");
            if(index != -1) {
              protocolHost = appServer.substring(index+1);
            }
          }
            // "https" is tested first because it also starts with "http", so a secure port is
            // never taken as plain HTTP.
            if (protocol.startsWith("https")){
              J2EEProtocol nProt = new J2EEProtocol(protocolHost, Integer.parseInt(port), "https");
              if (!containsJ2EEProtocol(protocols, nProt)){
                protocols.add(nProt);
              }
              if (createLocalHost){
                nProt = new J2EEProtocol("localhost", Integer.parseInt(port), "https");
                if (!containsJ2EEProtocol(protocols, nProt)){
                  protocols.add(nProt);
                }
              }
              nProt = new J2EEProtocol(protocolHost, Integer.parseInt(port), "https:ormi");
              if (!containsJ2EEProtocol(protocols, nProt)){
                protocols.add(nProt);
              }
              if (createLocalHost){
                nProt = new J2EEProtocol("localhost", Integer.parseInt(port), "https:ormi");
                if (!containsJ2EEProtocol(protocols, nProt)){
                  protocols.add(nProt);
                }
              }
            }
            else if (protocol.startsWith("http")){
              J2EEProtocol nProt = new J2EEProtocol(protocolHost, Integer.parseInt(port), "http");
              if (!containsJ2EEProtocol(protocols, nProt)){
                protocols.add(nProt);
              }
              if (createLocalHost){
                nProt = new J2EEProtocol("localhost", Integer.parseInt(port), "http");
                if (!containsJ2EEProtocol(protocols, nProt)){
                  protocols.add(nProt);
                }
              }
              nProt = new J2EEProtocol(protocolHost, Integer.parseInt(port), "http:ormi");
              if (!containsJ2EEProtocol(protocols, nProt)){
                protocols.add(nProt);
              }
              if (createLocalHost){
                nProt = new J2EEProtocol("localhost", Integer.parseInt(port), "http:ormi");
                if (!containsJ2EEProtocol(protocols, nProt)){
                  protocols.add(nProt);
                }
              }
            }
        }

      }
    }
    catch (Exception e) {
      Log.err.msg(LOG_TAG,"Unable to get enabled Http protocols for host [" +
              host + "]");
    }
  }

  // entries are comma separated, each in the form protocol:host:port
  public void addCustomProtocols(List protocols){
    // The property defaults to empty, which adds nothing. For example,
    // "jms:hostA:9127,ormi:hostB:12401" adds two entries with the port kept as text.
    // StringTokenizer drops empty tokens, so "jms::9127" reads host "9127" and no port, and the
    // entry is skipped.
    String customProtocols = com.renvolin.util.PropertyFile.getString("ORAJMXMIP.Custom.J2EE.Protocols",
                    "");
    StringTokenizer protocolTokenizer = new StringTokenizer(customProtocols, ",");
    while (protocolTokenizer.hasMoreElements()){
      String j2eeProtocol = (String)protocolTokenizer.nextElement();
      StringTokenizer itemTokenizer = new StringTokenizer(j2eeProtocol, ":");
      String protocol = null;
      String host = null;
      String port = null;
      if (itemTokenizer.hasMoreElements()){
        protocol = (String)itemTokenizer.nextElement();
      }
      if (itemTokenizer.hasMoreElements()){
        host = (String)itemTokenizer.nextElement();
      }
      if (itemTokenizer.hasMoreElements()){
        port = (String)itemTokenizer.nextElement();
      }
      // Only entries with all three parts are added; any text after a third colon is ignored.
      if (!Util.isEmpty(protocol) && !Util.isEmpty(host) && !Util.isEmpty(port)){
        J2EEProtocol nProt = new J2EEProtocol(host, port, protocol);
        protocols.add(nProt);
      }
    }
  }

  /**
   * True when any entry has an "apj" or "apjs" scheme, the names getEnabledProtocols gives AJP
   * connectors.
   */
  public boolean usesAJPProtocol(List protocols){
    for (int i = 0; i < protocols.size(); i++){
      J2EEProtocol protocol = (J2EEProtocol)protocols.get(i);
      if ("apj".equals(protocol.getScheme()) ||
              "apjs".equals(protocol.getScheme())){
        return true;
      }
    }
    return false;
  }

  /**
   * A linear scan that relies on J2EEProtocol.equals; it guards each add in
   * addEnabledHttpProtocols against duplicates.
   */
  public boolean containsJ2EEProtocol(List protocols, J2EEProtocol j2eeProtocol){
    for (int i = 0; i < protocols.size(); i++){
      J2EEProtocol protocol = (J2EEProtocol)protocols.get(i);
      if (protocol.equals(j2eeProtocol))
        return true;
    }
    return false;
  }
}
