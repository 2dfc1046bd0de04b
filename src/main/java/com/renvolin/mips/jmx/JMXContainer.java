/*
 * Base class for one application-server container reached over JMX, whose work is mostly done
 * through a deployer client. The client is loaded lazily from the MBean provider the first time
 * any method needs it, and most remote work goes through it: attribute reads, agent activation,
 * file copying and hashing, class counts, system properties and BPEL/ESB queries. Attribute reads
 * by name are answered from fields or deployer calls, and any failure becomes null. The
 * container's boot, class and container-specific classpaths are computed once on demand: each
 * remote entry is copied into a local archive, and both the remote and the local lists and strings
 * are cached. Notifications posted from other threads are queued and handed out in batches, while
 * subclasses supply deploy, undeploy, status checks and notification handling.
 */
package com.renvolin.mips.jmx;

import com.renvolin.common.ServiceStatus;
import com.renvolin.common.Version;
import com.renvolin.crypto.TextEncryption;
import com.renvolin.ejb.common.OracleBPELProcessData;
import com.renvolin.ejb.common.OracleSCAComposite;
import com.renvolin.j2ee.J2EEContainerDescriptionFactory;
import com.renvolin.j2ee.OracleASDescription;
import com.renvolin.model.DeployerClientIF;
import com.renvolin.model.DeployerNotAvailableException;
import com.renvolin.model.J2EEComponentProvider;
import com.renvolin.model.J2EEContainer;
import com.renvolin.model.J2EEContainerDescriptionIF;
import com.renvolin.model.J2EEDeploymentDescriptionIF;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObject;
import com.renvolin.model.JMXValueObjectGoneException;
import com.renvolin.model.RepresentativeContainerState;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.util.ArchiveDir;
import com.renvolin.util.FileDescIF;
import com.renvolin.util.FileUtil;
import com.renvolin.util.HttpResponse;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.io.File;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.Notification;

import weblogic.jndi.Environment;

/**
 * Shared state is the deployer client, the cached deployer and agent version fields, the agent
 * activation flag and the cached classpath lists. setFailedStatus resets most of this state so
 * that the next discovery pass rebuilds it.
 */
abstract public class JMXContainer implements J2EEContainer, JMXValueObject {
  private static final String LOG_TAG = "JMXContainer";
  protected static final int MAX_LIST_SIZE = 1000;
  protected static final int MAX_DEPLOY_WAIT_SECS = 60;
  protected static final String DEPLOYMENT_DISPLAY_NAME = "Renvolin";
  
  /**
   * Read once when the class loads. When it is true, the remote failures that attribute reads
   * swallow and turn into null are also written to the log.
   */
  private static final boolean _trace = PropertyFile.getBoolean("JMXContainer.Trace", false);
  
  /**
   * Both paths are built from the configured home directory at class load, under its deploy
   * subdirectory.
   */
  protected static final String _deployerClientLocalPath =
    PropertyFile.getHome() + File.separator + "deploy" + File.separator + "Deployer.jar";
  
  protected static final String _localAgentDirectory =
    PropertyFile.getHome() + File.separator + "deploy" + File.separator + "agent";

  /**
   * The comma-separated file names are compared in copyContainerClasspath against File.getName of
   * each remote entry, so entries must be bare names, not paths. Splitting does not trim, so the
   * value "a.jar, b.jar" produces " b.jar", which matches no file.
   */
  protected static final List EXCLUDE_PATHS = Arrays.asList(
                                              PropertyFile.getString(
                                                "Model.StaticAnalysis.ExcludeClassPaths",
                                                "ibmaj.jar,beaaj.jar").split(","));

  /**
   * Only stores settings and prepares the agent property map. No remote call is made here, because
   * the deployer client is loaded later by isDeployerEJBInstalled.
   */
  public JMXContainer(String name, JMXObjectName jmxObjectName, JMXMetaObject jmxMetaObject,
                      Map idMap, JMXMBeanServerIF mBeanServer,
                      J2EEComponentProvider componentProvider,
                      String uri, String httpURI, String containerType,
                      String adminUsername, String adminPassword,
                      String adminProtocol, String adminHost,
                      int adminPort, Environment env,
                      String resourceVersion,
                      String managerRMIRegistryHost,
                      String managerRMIRegistryPort, boolean mBeanNotificationVerbose,
                      MBeanProviderIF mBeanProvider, int rmiPort,
                      int soapPort, String jndiBasePath, List protocols) {
    _name = name;
    // The type name is taken from the meta object's meta type, so jmxMetaObject must not be null.
    _type = jmxMetaObject.getMetaType().getName();
    _jmxMetaObject = jmxMetaObject;
    _jmxObjectName = jmxObjectName;
    _idMap = idMap;
    _mBeanServer = mBeanServer;
    _componentProvider = componentProvider;
    _uri = uri;
    _httpURI = httpURI;
    _containerType = containerType;
    _adminUsername = adminUsername;
    _adminPassword = adminPassword;
    _adminProtocol = adminProtocol;
    _adminHost = adminHost;
    _adminPort = adminPort;
    // The port is formatted once here so that the AdminPort attribute can return a String without
    // building a new one on every read.
    _adminPortString = Integer.toString(adminPort);
    _env = env;
    _resourceVersion = resourceVersion;
    _managerRMIRegistryHost = managerRMIRegistryHost;
    _managerRMIRegistryPort = managerRMIRegistryPort;
    _mBeanNotificationVerbose = mBeanNotificationVerbose;
    _mBeanProvider = mBeanProvider;
    _rmiPort = rmiPort;
    _soapPort = soapPort;
    _jndiBasePath = jndiBasePath;
    _pendingJMXNotifications = new LinkedList();
    
    // The provider must be an MBeanProvider whose config list has at least one map. Otherwise
    // construction fails with a cast or index exception.
    MBeanProvider provider = (MBeanProvider)mBeanProvider;
    // Only the first config-params map is consulted for the agent's store passwords.
    Map configParams = (Map)provider.getConfigParamsList().get(0);
    String keystorePassword =
      (String)configParams.get("agentKeystorePassword");
    String truststorePassword =
      (String)configParams.get("agentTruststorePassword");
    // Stored passwords may be encoded; decode them to clear text before
    // passing them to the agent.
    TextEncryption textEncryption;
    try {
      // If the helper cannot be built, construction fails with a RuntimeException that carries
      // only a message, not the original cause.
      textEncryption = new TextEncryption();
    } catch (Exception e) {
      throw new RuntimeException("Fail to create TextEncryption.");
    }

    // Only values that isEncoded reports as encoded are decrypted, and plain values pass through
    // unchanged. If decryption fails, the error is logged and the still-encoded value goes into
    // the property map.
    if (keystorePassword != null &&
        TextEncryption.isEncoded(keystorePassword)) {
      try {
        keystorePassword = textEncryption.decrypt(keystorePassword);
      } catch (Exception e) {
        Log.recordException(e, LOG_TAG);
      }
    }
    if (truststorePassword != null &&
        TextEncryption.isEncoded(truststorePassword)) {
      try {
        truststorePassword = textEncryption.decrypt(truststorePassword);
      } catch (Exception e) {
        Log.recordException(e, LOG_TAG);
      }
    }
    // This map is what startAgent pushes to the agent. Both registry keys are always present,
    // possibly with null values, and each SSL password key is added only when its value is not
    // null.
    _propertyMap.put("RMI.Registry.Host", _managerRMIRegistryHost);
    _propertyMap.put("RMI.Registry.Port", _managerRMIRegistryPort);
    if (keystorePassword != null) {
      _propertyMap.put("javax.net.ssl.keyStorePassword", keystorePassword);
    }
    if (truststorePassword != null) {
      _propertyMap.put("javax.net.ssl.trustStorePassword", truststorePassword);
    }
    // Both flags default to false. When _loadAndDeployAgent is true, startAgent may call deployEJB
    // on a container that has no deployer.
    _loadAndDeployAgent = PropertyFile.getBoolean("Model.LoadAndDeployAgent", false);
    _allowPartialUpdate = PropertyFile.getBoolean("Model.AllowPartialUpdate", false);
    _protocols = protocols;
    // A new container always starts out needing discovery, and setFailedStatus sets this again
    // after a failure.
    _needsDiscovery = true;
    // Derived from the ID map once at construction, so later changes to the caller's map do not
    // change it.
    _representativeContainerID =
      RepresentativeContainerState.createRepresentativeContainerName(_idMap);
  }

  public boolean isNeedsDiscovery() {
    return _needsDiscovery;
  }
  
  public void setNeedsDiscovery(boolean value) {
    _needsDiscovery = value;
  }
  
  /**
   * This is an exact, case-sensitive match, and a null container type makes the call throw
   * NullPointerException.
   */
  public boolean isAdminServer() {
    return _containerType.equals("administration");
  }
  
  public String getAdminUsername() {
    return _adminUsername;
  }
  
  public String getAdminPassword() {
    return _adminPassword;
  }
  
  public String getAdminProtocol() {
    return _adminProtocol;
  }
  
  public String getAdminHost() {
    return _adminHost;
  }
  
  public int getAdminPort() {
    return _adminPort;
  }
  
  public int getRMIPort() {
    return _rmiPort;
  }
  
  public int getSOAPPort() {
    return _soapPort;
  }
  
  public String ejbJNDIBasePath() {
    return _jndiBasePath;
  }
  
  public String getResourceVersion() {
    return _resourceVersion;
  }
  
  /**
   * Both lookups delegate to the shared provider, so they see every container the provider knows
   * about, not just this one.
   */
  public JMXContainer getJMXContainerByName(String name) {
    return _mBeanProvider.getJMXContainerByName(name);
  }
  
  public Map getAllJMXContainers() {
    return _mBeanProvider.getAllJMXContainers();
  }

  public String getID() {
    return _name;
  }
  
  public String getType() {
    return _type;
  }
  
  public void setOverridingIDMap(Map overridingIDMap) {
    _overridingIDMap = overridingIDMap;
  }

  public Map getOverridingIDMap() {
    return _overridingIDMap;
  }
  
  // Purpose: returns an object to which attributes, operations, and notifications
  //          can later be asked
  public Object getJMXContainer() {
    return this;
  }

  public Object getManagedEntity() {
    return _managedEntity;
  }
  
  /**
   * Any object that is not a ManagedEntity makes this throw ClassCastException.
   */
  public void setManagedEntity(Object managedEntity) {
    _managedEntity = (ManagedEntity) managedEntity;
  }

  // JMXValueObject interface implementation
  public Object getJMXMetaObject() {
    return _jmxMetaObject;
  }
  
  public Object getAttributeJMXExceptions(String name) {
    return getAttributeNoExceptions(name);
  }
  
  public Object getAttribute(String name) {
    return getAttributeNoExceptions(name);
  }
  
  public Object getAttributes(String[] attributes) {
    return getAttributesNoExceptions(attributes);
  }
  
  /**
   * readEJBProperties runs first so that the EJB version fields are filled whenever the deployer
   * is reachable. It can also load the deployer client, so any attribute read may open a remote
   * connection. Names are matched in order, and an unknown name returns null.
   */
  public Object getAttributeNoExceptions(String name) {
    readEJBProperties();
    
    if (name.equals("Name")) {
      return _name;
    } else if (name.equals("GCCount")) {
      return getServerStat("GCStats", "gcCount");
    } else if (name.equals("LastGCTime")) {
      return getServerStat("GCStats", "lastGCTime");
    } else if (name.equals("FreeMemory")) {
      return getServerStat("HeapStats", "freeMemory");
    } else if (name.equals("TotalMemory")) {
      return getServerStat("HeapStats", "totalMemory");
    } else if (name.equals("MaxMemory")) {
      return getServerStat("HeapStats", "maxMemory");
    } else if (name.equals("AvailabilityCount")) {
      // This branch returns 1 every time, whatever the container's actual state.
      return new Integer(1);
    } else if (name.equals("Container")) {
      return this;
    } else if (name.equals("AdminProtocol")) {
      return _adminProtocol;
    } else if (name.equals("AdminHost")) {
      return _adminHost;
    } else if (name.equals("AdminPort")) {
      return _adminPortString;
    } else if (name.equals("AdminURI")) {
      return _uri;
    } else if (name.equals("AgentInstalled")) {
      // Several attributes, this one included, return "true" or "false" as a String rather than a
      // Boolean.
      return Boolean.toString(isAgentInstalled());
    } else if (name.equals("AgentActivated")) {
      return Boolean.toString(isAgentRunning());
    } else if (name.equals("AgentStatus")) {
      // The result is null when no client is loaded or the remote call fails. Otherwise it is the
      // status's state value.
      try {
        ServiceStatus serviceStatus = getAgentStatus();
        if (serviceStatus == null) {
          return null;
        } else {
          return serviceStatus.getState();
        }
      } catch (RemoteException ex) {
        return null;
      }
    } else if (name.equals("EJBInstalled")) {
      return Boolean.toString(isDeployerEJBInstalled());
    } else if (name.equals("AdminServer")) {
      return Boolean.toString(isAdminServer());
    } else if (name.equals("ContainerType")) {
      return _containerType;
    } else if (name.equals("ContainerStatus")) {
      // The flag is set by setFailedStatus and cleared by setContainerStatus.
      return _containerIsDown ? "DOWN" : "UP";
    } else if (name.equals("ManagerRMIRegistryHost")) {
      return _managerRMIRegistryHost;
    } else if (name.equals("ManagerRMIRegistryPort")) {
      return _managerRMIRegistryPort;
    } else if (name.equals("EJBMajorVersion")) {
      // Both values stay null until readEJBProperties has fetched the deployer properties at least
      // once.
      return _deployerEJBMajorVersion;
    } else if (name.equals("EJBMinorVersion")) {
      return _deployerEJBMinorVersion;
    } else if (name.equals("AgentMajorVersion")) {
      // Filled only as a side effect of isAgentInstalled, which loadClient and startAgent also
      // call. Until then these are null.
      return _agentMajorVersion;
    } else if (name.equals("AgentMinorVersion")) {
      return _agentMinorVersion;
    } else if (name.equals("EJBBuildID")) {
      return getDeployerBuildID();
    } else if (name.equals("AgentBuildID")) {
      return getAgentBuildID();
    } else if (name.equals("JVMID")) {
      try {
        return getJVMID();
      } catch (RemoteException e) {
        if (_trace) {
          Log.recordException(e, LOG_TAG);
        }
        return null;
      }
    } else if (name.equals("JVMGroupID")) {
      try {
        return getJVMGroupID();
      } catch (RemoteException e) {
        if (_trace) {
          Log.recordException(e, LOG_TAG);
        }
        return null;
      }
    } else if (name.equals("LoadedClassCount")) {
      // The four count and time attributes share one rule: a missing deployer or a remote failure
      // returns null, and the error is logged only when _trace is on.
      try {
        return new Integer(getLoadedClassCount());
      } catch (DeployerNotAvailableException e) {
        if (_trace) {
          Log.recordException(e, LOG_TAG);
        }
        return null;
      } catch (RemoteException e) {
        if (_trace) {
          Log.recordException(e, LOG_TAG);
        }
        return null;
      }
    } else if (name.equals("InstrumentedClassCount")) {
      try {
        return new Integer(getInstrumentedClassCount());
      } catch (DeployerNotAvailableException e) {
        if (_trace) {
          Log.recordException(e, LOG_TAG);
        }
        return null;
      } catch (RemoteException e) {
        if (_trace) {
          Log.recordException(e, LOG_TAG);
        }
        return null;
      }
    } else if (name.equals("ReportingClassCount")) {
      try {
        return new Integer(getReportingClassCount());
      } catch (DeployerNotAvailableException e) {
        if (_trace) {
          Log.recordException(e, LOG_TAG);
        }
        return null;
      } catch (RemoteException e) {
        if (_trace) {
          Log.recordException(e, LOG_TAG);
        }
        return null;
      }
    } else if (name.equals("StartTimeMillis")) {
      try {
        return new Long(getStartTimeMillis());
      } catch (DeployerNotAvailableException e) {
        if (_trace) {
          Log.recordException(e, LOG_TAG);
        }
        return null;
      } catch (RemoteException e) {
        if (_trace) {
          Log.recordException(e, LOG_TAG);
        }
        return null;
      }
    } else if (name.equals("AgentInSynch")) {
      // The flag is computed from the deployer's timestamps in loadClient, or set explicitly
      // through setAgentInSynch.
      return Boolean.toString(getAgentInSynch());
    }

    return null;
  }
  
  /**
   * Unlike most callers, this never tries to load the client: with no client it returns null
   * straight away. Example: a reply of {gcCount=-1} gives null, because -1 is treated as "no
   * value", while {freeMemory=1024L} gives Long 1024. Values that are neither Integer nor Long
   * also give null.
   */
  private Object getServerStat(String component, String name) {
    if (_deployerClient == null) {
      return null;
    }
    try {
      Map map = _deployerClient.getServerData(
        component,
        "basic",
        null);
      if (_trace) {
        Log.info.msg(LOG_TAG, component + " returns: " + map.toString());
      }
      Object o = map.get(name);
      if (o == null) {
        return null;
      } else if (o instanceof Integer){
        Integer i = (Integer) o;
        if (i.longValue() == -1) {
          return null;
        }
        return i;
      } else if (o instanceof Long){
        Long l = (Long) o;
        if (l.longValue() == -1) {
          return null;
        }
        return l;
      } else {
        return null;
      }
    } catch (RemoteException e) {
      if (_trace) {
        Log.recordException(e, LOG_TAG);
      }
      return null;
    }
  }
  
  /**
   * Both build IDs are null when no deployer can be loaded. The check may load the client as a
   * side effect.
   */
  private String getDeployerBuildID() {
    String buildID = null;
    if (isDeployerEJBInstalled()) {
      buildID = _deployerClient.getDeployerBuildID();
    }
    return buildID;
  }

  private String getAgentBuildID() {
    String buildID = null;
    if (isDeployerEJBInstalled()) {
      buildID = _deployerClient.getAgentBuildID();
    }
    return buildID;
  }
  
  public void setAttributeNoExceptions(String name, Object value) { }

  /**
   * Each name is resolved through getAttribute, and a null result is replaced by Long 0 so that
   * every requested name has an entry, even names that normally return strings. Example:
   * ["Name","Foo"] gives [Name=<name>, Foo=0]. The result is null only when the array is empty.
   */
  public Object getAttributesNoExceptions(String[] attributes) {
    AttributeList values = new AttributeList();
    for (int i = 0; i < attributes.length; i++) {
      Object value = getAttribute(attributes[i]);
      if (value == null) {
        value = new Long(0);
      }
      Attribute attribute = new Attribute(attributes[i], value);
      values.add(attribute);
    }

    if (values.size() != 0) {
      return values;
    } else {
      return null;
    }
  }

  public Object invoke(String operationName, Object[] params,
                       String[] signature) throws JMXValueObjectGoneException {
    return null;
  }

  public Object invokeNoExceptions(String operationName, Object[] params,
                                   String[] signature) {
    return null;
  }

  public String getName() {
    return _name;
  }
  
  public boolean getContainerDown() {
    return _containerIsDown;
  }
  
  public boolean getloadAndDeployAgent() {
    return _loadAndDeployAgent;
  }

  public Object getJMXObjectName() {
    return _jmxObjectName;
  }
  
  public JMXMBeanServerIF getMBeanServer(String mbeanServerId) {
    return _mBeanServer;
  }
  
  public JMXMBeanServerIF getMBeanServer() {
    return _mBeanServer;
  }
  
  public J2EEComponentProvider getComponentProvider() {
    return _componentProvider;
  }
  
  /**
   * Returns a fresh shallow copy, so callers cannot add or remove entries in this container's ID
   * map.
   */
  public Map getIDMap() {
    return new HashMap(_idMap);
  }
  
  public String getURI() {
    return _uri;
  }
  
  public String getHttpURI() {
    return _httpURI;
  }
  
  public Environment getEnvironment() {
    return _env;
  }
  
  /**
   * Clearing the field after close means the next isDeployerEJBInstalled call loads a new client
   * instead of reusing the closed one.
   */
  private void shutdownDeployerClient() {
    if (_deployerClient != null) {
      _deployerClient.close();
      _deployerClient = null;
    }
  }
  
  public void shutdown() {
    shutdownDeployerClient();
  }
  
  /**
   * Marks the container down, schedules rediscovery, forces startAgent to push properties and IDs
   * again, and drops the cached deployer properties so readEJBProperties fetches them again. The
   * deployer client itself is kept.
   */
  public void setFailedStatus() {
    _containerIsDown = true;
    _needsDiscovery = true;
    _agentActivated = false;
    _deployerProperties = null;
  }
  
  /**
   * May load the client first. A null property map means the agent is not installed, and a remote
   * error also gives false. On success the agent version fields are refreshed.
   */
  public boolean isAgentInstalled() {
    if (!isDeployerEJBInstalled()) {
      return false;
    }
    
    try {
      Map properties = _deployerClient.getAgentProperties();
      if (properties == null) {
        return false;
      } else {
        _agentMajorVersion = (String)properties.get("majorVersion");
        _agentMinorVersion = (String)properties.get("minorVersion");
        return true;
      }
    } catch (RemoteException ex) {
      return false;
    }
  }
  
  /**
   * These three calls use the client directly without trying to load it, so the caller must make
   * sure a client is loaded first, for example through isDeployerEJBInstalled. Otherwise they
   * throw NullPointerException.
   */
  public Map getAgentProperties() throws RemoteException {
    return _deployerClient.getAgentProperties();
  }

  public String getAgentRoot() throws IOException {
    return _deployerClient.getAgentRoot();
  }

  public void setAgentProperties(Map properties) throws RemoteException {
    _deployerClient.setAgentProperties(properties);
  }
  
  /**
   * Fetches the properties only while the cache is empty. It returns true only on the call that
   * actually fetches them, so a second call returns false even though the cache is full.
   * setFailedStatus empties the cache and allows another fetch.
   */
  protected boolean readEJBProperties() {
    if (_deployerProperties == null && isDeployerEJBInstalled()) {
      // Deployer EJB must be already installed, so do not try to reinstall
      try {
        _deployerProperties = _deployerClient.getProperties();
        _deployerEJBMajorVersion = (String) _deployerProperties.get("majorVersion");
        _deployerEJBMinorVersion = (String) _deployerProperties.get("minorVersion");
        Log.info.msg(LOG_TAG, "Deployer EJB MajorVersion: " +
                              _deployerEJBMajorVersion +
                              ", MinorVersion: " +
                              _deployerEJBMinorVersion +
                              " already installed in container: " +
                              _jmxObjectName.getCanonicalName());
        return true;
      } catch (RemoteException ex) {
        Log.warn.msg("JMXContainer", 
                        "Failed read EJB properties from container: " + 
                        _jmxObjectName.getCanonicalName());
        return false;
      }
    }
    return false;
  }
  
  /**
   * With no client this tries loadClient on every call, so a container whose deployer cannot be
   * reached repeats the load attempt each time it is checked.
   */
  public boolean isDeployerEJBInstalled() {
    if (_deployerClient == null) {
      loadClient();
    }
    return (_deployerClient != null);
  }
  
  public Map getAgentIDs() throws RemoteException {
    return _deployerClient.getAgentIDs();
  }
  
  /**
   * A missing property gives an empty string plus a warning, not null. The group ID lookup below
   * follows the same rule with a different property.
   */
  public String getJVMID() throws RemoteException {
    Properties prop = getSystemProperties();
    if (prop == null) {
      throw new RemoteException("remote system properties not available");
    }
    String jvmId = prop.getProperty("oracle.ad4j.jvmidprop");
    if (jvmId == null) {
      Log.warn.msg(LOG_TAG, "getJvmID: no oracle.ad4j.jvmidprop property found on server");
      jvmId = "";
    }	    
    return jvmId;
  }
  
  public String getJVMGroupID() throws RemoteException {
    Properties prop = getSystemProperties();
    if (prop == null) {
      throw new RemoteException("remote system properties not available");
    }
    String jvmId = prop.getProperty("oracle.ad4j.groupidprop");
    if (jvmId == null) {
      Log.warn.msg(LOG_TAG, "getJvmGroupID: no oracle.ad4j.groupidprop property found on server");
      jvmId = "";
    }
    return jvmId;
  }

  /**
   * Does not try to load a client. With none loaded it logs a warning and returns null, which the
   * AgentStatus attribute passes on as null.
   */
  public ServiceStatus getAgentStatus() throws RemoteException {
    if (_deployerClient == null) {
      Log.warn.msg(LOG_TAG, "getAgentStatus: no DeployerClient");
      return null;
    }
    return _deployerClient.getAgentStatus();
  }
  
  /**
   * The BPEL, ESB, SCA and HTTP calls that follow are plain pass-throughs to the client with no
   * load attempt, so a client must already be loaded.
   */
  public String[] getOracleBPELDomainIDs(String password, Properties context) throws RemoteException {
    return _deployerClient.getOracleBPELDomainIDs(password, context);
  }
  
  public OracleBPELProcessData[] getOracleBPELProcessData(String domainID,
                                                          String password,
                                                          Properties context)
    throws RemoteException {
    return _deployerClient.getOracleBPELProcessData(domainID, password, context);
  }
  
  public String getOracleBPELProcessModelXML(String domainID,
                                             String processID,
                                             String revisionTag,
                                             String password,
                                             Properties context)
    throws RemoteException {
    return _deployerClient.getOracleBPELProcessModelXML(domainID, processID,
                                                        revisionTag, password,
                                                        context);
  }
  
  public List getOracleBPELInstanceTree(String domainID,
                                        String instanceID,
                                        String password,
                                        Properties context)
    throws RemoteException {
    return _deployerClient.getOracleBPELInstanceTree(domainID, instanceID,
                                                     password, context);
  }
  
  public Map getOracleBPELInstance(String domainID,
                                   String instanceID,
                                   String password,
                                   Properties context)
    throws RemoteException {
    return _deployerClient.getOracleBPELInstance(domainID, instanceID,
                                                 password, context);
  }
  
  public List getOracleBPELIncompleteInstances(String domainID,
                                               long threshold,
                                               String password,
                                               Properties context)
    throws RemoteException {
    return _deployerClient.getOracleBPELIncompleteInstances(domainID,
                                                            threshold,
                                                            password,
                                                            context);
  }
  
  public String getOracleESBPerformAction(String host, int portNo, String username,
                                          String password, HashMap props,
                                          String performAction,
                                          String esbPlatform)
    throws RemoteException {
    return _deployerClient.getOracleESBPerformAction(host, portNo, username,
                                                     password, props,
                                                     performAction, esbPlatform);
  }
  
  public String getOracleSecureESBPerformAction(String host, int portNo, String username,
                                                String password, HashMap props,
                                                String performAction,
                                                String esbPlatform)
    throws RemoteException {
    return _deployerClient.getOracleSecureESBPerformAction(host, portNo, username,
                                                           password, props,
                                                           performAction, esbPlatform);
  }
  
  public OracleSCAComposite[] getSCAComposites(String url, String username,
                                               String password)
    throws RemoteException {
    return _deployerClient.getSCAComposites(url, username, password);
  }
  
  public HttpResponse getHttpResponse(String urlString)
    throws RemoteException {
    return _deployerClient.getHttpResponse(urlString);
  }
  
  /**
   * The property gate is read on every call, so setting it to false stops all later load attempts
   * without a restart.
   */
  protected void loadClient() {
    boolean connectDeployer =
      PropertyFile.getBoolean("JMXContainer.ConnectDeployer", true);

    if (!connectDeployer) {
      return;
    }
    // Load the deployer client with this class's loader as the context
    // classloader, then restore the caller's loader.
    Thread currentThread = Thread.currentThread();
    ClassLoader callerLoader = currentThread.getContextClassLoader();
    // The provider loads the client while this class's loader is the thread context loader, so
    // classes it looks up through the context loader resolve against this module. The caller's
    // loader is put back right after.
    currentThread.setContextClassLoader(getClass().getClassLoader());
    _deployerClient = _mBeanProvider.loadClient(this);
    currentThread.setContextClassLoader(callerLoader);
    
    // Log the build IDs of the Manager, Deployer EJB, and Agent when the
    // deployer state changes.
    String managerBuildID = Version.getInstance().toString();
    String deployerBuildID = null;
    String agentBuildID = null;
    if (_deployerClient != null) {
      deployerBuildID = _deployerClient.getDeployerBuildID();
    } else {
      deployerBuildID = "Deployer not available";
    }
    if (_deployerClient != null && isAgentInstalled()) {
      agentBuildID = _deployerClient.getAgentBuildID();
    } else {
      agentBuildID = "Agent not available";
    }
    // The line is logged unless the client's presence matches the last recorded state. The state
    // starts at 2, so the first call always logs. After that, a second call with no client finds
    // state 3 and stays silent, and a call that finds a client after a failed one logs again.
    if(!((_deployerClient == null && _deployerState == 3) || (_deployerClient != null && _deployerState == 4))) {
      Log.info.msg("JMXContainer", "Manager build ID [" +
                   managerBuildID + "] Deployer EJB build ID [" +
                   deployerBuildID + "] Java Agent build ID [" +
                   agentBuildID + "] for container: " + getName());    
    }
    if (_deployerClient != null) {
      try {
        long startTime = _deployerClient.getStartTimeMillis();
        long lastRuleUpdateTime = _deployerClient.lastRuleUpdateMillis();
        // The agent counts as out of sync when its rules changed after the server started.
        // Example: start 1000 and last rule update 1500 give false, while equal times give true.
        // If either call fails, the previous value is kept.
        _agentInSynch = (lastRuleUpdateTime > startTime) ? false : true;
      } catch (Exception ex) {
        Log.err.msg(LOG_TAG, "Unabled to compute _agentInSynch");
      }
      // The state is recorded after the log check so that the next call compares against this
      // call's outcome.
      _deployerState = 4;
        
    } else {
      _deployerState = 3;
    }
  }
  
  /**
   * Deploys the deployer only when it is missing and auto-deploy is enabled, then requires an
   * installed agent. It pushes the property map before the ID map, and only once per activation.
   * It returns true both for a fresh activation and when the agent is already active. A remote
   * failure leaves _agentActivated false, so the next call tries again.
   */
  protected boolean startAgent() {
    if (!isDeployerEJBInstalled()) {
      if (!_loadAndDeployAgent) {
        return false;
      } else {
        Log.info.msg(LOG_TAG,
                     "Deployer not deployed in container: " + _name +
                     ". Trying to deploy");
        // After a successful deploy, the isAgentInstalled check below goes through
        // isDeployerEJBInstalled again, which tries to load the new deployer's client.
        if (!deployEJB()) {
          Log.info.msg(LOG_TAG,
                       "Unable to deploy EJB on container: " + _name);
          return false;
        }
      }
    }
    if (!isAgentInstalled()) {
      Log.info.msg(LOG_TAG,
                   "Agent is not installed in container: " + _name);
      return false;
    }
    if (!_agentActivated) {
      Log.info.msg(LOG_TAG,
                   "Setting agent properties and IDs for container: " +
                   _name);
      try {
        setAgentProperties(_propertyMap);
        setAgentIDs(_idMap);
        _agentActivated = true;
        Log.info.msg(LOG_TAG,
                     "Setting of agent IDs and properties for container:" +
                     _name + " successful");
        return true;
      } catch (RemoteException ex) {
        Log.info.msg(LOG_TAG,
                     "Failed to set agent properties and IDs for container: " +
                     _name);
        return false;
      }
    }
    return true;
  }
  
  public boolean isAgentRunning() {
    return _agentActivated;
  }
  
  /**
   * Always logs an error and returns false, and never changes the agent's activation state.
   */
  public boolean stopAgent() {
    Log.err.msg(LOG_TAG, "stopAgent() not supported!");
    return false;
  }
  
  private void setAgentIDs(Map idMap) throws RemoteException {
    _deployerClient.setAgentIDs(idMap);
  }
  
  /**
   * This and the file methods that follow load the deployer if they can. When it is unavailable
   * they throw IOException, so callers handle a missing deployer like any other I/O failure.
   */
  public boolean checkCurrentCopy(String remoteFile,
                                  String localFile)
    throws IOException {
    if (!isDeployerEJBInstalled()) {
      Log.info.msg(LOG_TAG,
                   "DeployerMBean is not installed on container: " + _name);
      throw new IOException("deployer not available");
    }
    return _deployerClient.checkCurrentCopy(remoteFile, localFile);
  }
  
  public boolean checkCurrentCopyBySizeAndDate(String remoteFile,
                                               String localFile)
    throws IOException {
    if (!isDeployerEJBInstalled()) {
      Log.info.msg(LOG_TAG,
                   "DeployerMBean is not installed on container: " + _name);
      throw new IOException("deployer not available");
    }
    return _deployerClient.checkCurrentCopyBySizeAndDate(remoteFile, localFile);
  }
  /**
   * Copies with no files excluded.
   */
  public boolean updateLocalCopy(String remoteFile,
                                 String localFile)
    throws IOException {
    return updateLocalCopy(remoteFile, localFile, Collections.EMPTY_LIST);
  }

  public boolean updateLocalCopy(String remoteFile,
                                 String localFile,
                                 List excludeFiles)
    throws IOException {
    if (!isDeployerEJBInstalled()) {
      Log.info.msg(LOG_TAG,
                   "DeployerMBean is not installed on container: " + _name);
      throw new IOException("deployer not available");
    }
    return
      _deployerClient.updateLocalCopy(remoteFile, localFile, excludeFiles);
  }
  
  public void copyRemoteToLocalFile(String remoteFile,
                                    String localFile)
    throws IOException {
    if (!isDeployerEJBInstalled()) {
      Log.info.msg(LOG_TAG,
                   "DeployerMBean is not installed on container: " + _name);
      throw new IOException("deployer not available");
    }
    _deployerClient.copyRemoteArchive(remoteFile, localFile);
  }
  
  public boolean remoteFileExists(String remoteFile) throws IOException {
    if (!isDeployerEJBInstalled()) {
      Log.info.msg(LOG_TAG,
                   "DeployerMBean is not installed on container: " + _name);
      throw new IOException("deployer not available");
    }
    return _deployerClient.remoteFileExists(remoteFile);
  }
  
  public void copyLocalToRemoteFile(String localFile,
                                    String remoteFile)
    throws IOException {
    if (!isDeployerEJBInstalled()) {
      Log.info.msg(LOG_TAG,
                   "DeployerMBean is not installed on container: " + _name);
      throw new IOException("deployer not available");
    }
    _deployerClient.copyLocalToRemoteFile(localFile, remoteFile);
  }
  
  public String getFileSeparator()
    throws DeployerNotAvailableException {
    if (!isDeployerEJBInstalled()) {
      throw new DeployerNotAvailableException("deployer not available");
    }
    return _deployerClient.getRemoteFileSeparator();
  }

  // synchronized to guard against simultaneous access to list of notifications
  synchronized public void postJMXNotification(Notification notification) {
    _pendingJMXNotifications.add(notification);
  }
  
  // Returns the hash-based name the deployer generates for remotePath.
  public String getFileHash(String remotePath) throws IOException {
    return getFileHash(remotePath, Collections.EMPTY_LIST);
  }

  // Returns the hash-based name the deployer generates for remotePath,
  // ignoring the given excluded files.
  public String getFileHash(String remotePath,
                            List excludeFiles) throws IOException {
    if (!isDeployerEJBInstalled()) {
      Log.info.msg(LOG_TAG,
                   "DeployerMBean is not installed on container: " + _name);
      throw new IOException("deployer not available");
    }
    return _deployerClient.getFileHash(remotePath, excludeFiles);
  }
  
  // synchronized to guard against simultaneous access to list of notifications
  synchronized public List getPendingJMXNotifications() {
    List pendingNotifications = _pendingJMXNotifications;
    if (pendingNotifications.size() != 0) {
      // avoid reset if there was no activity
      _pendingJMXNotifications = new LinkedList();
    }
    return pendingNotifications;
  }
  
  /**
   * Marks the container up and tries to activate the agent. The result of startAgent is ignored,
   * so the container counts as up even if activation fails.
   */
  public void setContainerStatus() {
    _containerIsDown = false;
    startAgent();
  }
  
  public void addSyntheticJMXEntity(JMXEntity jmxEntity) {
    _syntheticJMXEntities.add(jmxEntity);
  }
  
  /**
   * Returns the live set, so changes made by callers show up here.
   */
  public Set getSyntheticJMXEntities() {
    return _syntheticJMXEntities;
  }
  
  public abstract boolean checkStatus();
  public abstract boolean deployEJB();
  public abstract boolean undeployEJB();
  public abstract String getMBeanString(JMXMetaObject jmxMeta);
  public abstract List processJMXNotifications(Notification notification,
                                               JMXEntityRegistry registry);

  public boolean updateStats(Map bindingsMap, String containerID) {
    // Default implementation; subclasses may override.
    return true;
  }

  /**
   * Returns null when no deployer can be loaded or the remote call fails. Callers such as getJVMID
   * and computeClassPaths call methods on the result directly.
   */
  public Properties getSystemProperties() {
    Properties props = null;
    if (isDeployerEJBInstalled()) {
      try {
        props = _deployerClient.getSystemProperties();
      } catch (RemoteException ex) {
        Log.info.msg(LOG_TAG,
                     "Failed to get remote JVM properties for container: " +
                     _name);
      }
    }
    return props;
  }

  public Properties getEnvProperties() {
    Properties props = null;
    if (isDeployerEJBInstalled()) {
      try {
        // The server-data reply for the environment request is cast directly to Properties.
        props = (Properties) _deployerClient.getServerData("os","environment",null);
      } catch (RemoteException ex) {
        Log.info.msg(LOG_TAG,
                     "Failed to get remote environment properties for container: " +
                     _name);
      }
    }
    return props;
  }

  
  /**
   * These three lookups make no load attempt. Any failure, including having no client loaded, is
   * logged with its stack trace and gives null.
   */
  public FileDescIF getRemoteFileDesc(String remoteFilePath) {
    FileDescIF fileDesc = null;
    try {
      fileDesc = (FileDescIF)_deployerClient.getRemoteFileDesc(remoteFilePath);
    } catch (Exception ex) {
      Log.info.msg(LOG_TAG,
                   "Failed to get remote FileDesc for container: " +
                   _name);
      Log.recordException(ex, LOG_TAG);
    }

    return fileDesc;
  }
  
  public FileDescIF getRemoteFileDesc(String remoteFilePath, boolean recursive) {
    FileDescIF fileDesc = null;
    try {
      fileDesc = (FileDescIF)_deployerClient.getRemoteFileDesc(remoteFilePath, recursive);
    } catch (Exception ex) {
      Log.info.msg(LOG_TAG,
                   "Failed to get remote FileDesc for container: " +
                   _name);
      Log.recordException(ex, LOG_TAG);
    }

    return fileDesc;
  }

  public FileDescIF getRemoteFileDescWithHash(String remoteFilePath,
                                              List excludePatterns) {
    FileDescIF fileDesc = null;
    try {
      fileDesc =
        (FileDescIF)_deployerClient.getRemoteFileDescWithHash(remoteFilePath,
                                                              excludePatterns);
    } catch (Exception ex) {
      Log.info.msg(LOG_TAG,
                   "Failed to get remote FileDesc for container: " +
                   _name);
      Log.recordException(ex, LOG_TAG);
    }

    return fileDesc;
  }

  public boolean pingDeployerEJB() {
    // Because of this, a false result always means a client that was loaded earlier stopped
    // answering.
    if (_deployerClient == null) {
      // no deployer client loaded yet; treat as reachable
      return true;
    } else {
      return _deployerClient.ping();
    }
  }
  
  /**
   * Built once and cached. The representative ID only matters on the first successful build, and
   * later calls return the cached description whatever ID they pass. If creation fails the field
   * stays null, so the next call tries again.
   */
  public J2EEContainerDescriptionIF
    getContainerDescription(String containerRepresentativeID) {
    if (_containerDescription == null) {
      try {
        _containerDescription =
          J2EEContainerDescriptionFactory.createDescription(getName(),
                                                            this,
                                                            containerRepresentativeID);
      } catch (IOException ex) {
        Log.err.msg(LOG_TAG,
                    "Unable to create J2EEContainerDescription for: " + 
                    getName());
        Log.recordException(ex, LOG_TAG);
      }
    }
    return _containerDescription;
  }
  
  /**
   * The rule and class-list methods that follow throw DeployerNotAvailableException, not
   * IOException, when no deployer can be loaded.
   */
  public List getAgentRules() throws DeployerNotAvailableException, RemoteException {
    if (!isDeployerEJBInstalled()) {
      throw new DeployerNotAvailableException("deployer not available");
    }
    return _deployerClient.getRules();
  }
  
  public void setAgentRules(List ruleList, String header)
    throws DeployerNotAvailableException, RemoteException, IOException {
    if (!isDeployerEJBInstalled()) {
      throw new DeployerNotAvailableException("deployer not available");
    }
    _deployerClient.setRules(ruleList, header);
  }

  public int getLoadedClassCount()
    throws DeployerNotAvailableException, RemoteException {
    if (!isDeployerEJBInstalled()) {
      throw new DeployerNotAvailableException("deployer not available");
    }
    return _deployerClient.getLoadedClassCount();
  }

  public List getLoadedClasses()
    throws DeployerNotAvailableException, RemoteException {
    if (!isDeployerEJBInstalled()) {
      throw new DeployerNotAvailableException("deployer not available");
    }
    return _deployerClient.getLoadedClasses();
  }
  
  public int getInstrumentedClassCount()
    throws DeployerNotAvailableException, RemoteException {
    if (!isDeployerEJBInstalled()) {
      throw new DeployerNotAvailableException("deployer not available");
    }
    return _deployerClient.getInstrumentedClassCount();
  }

  public List getInstrumentedClasses()
    throws DeployerNotAvailableException, RemoteException {
    if (!isDeployerEJBInstalled()) {
      throw new DeployerNotAvailableException("deployer not available");
    }
    return _deployerClient.getInstrumentedClasses();
  }
  
  public int getReportingClassCount()
    throws DeployerNotAvailableException, RemoteException {
    if (!isDeployerEJBInstalled()) {
      throw new DeployerNotAvailableException("deployer not available");
    }
    return _deployerClient.getReportingClassCount();
  }

  public List getReportingClasses()
    throws DeployerNotAvailableException, RemoteException {
    if (!isDeployerEJBInstalled()) {
      throw new DeployerNotAvailableException("deployer not available");
    }
    return _deployerClient.getReportingClasses();
  }

  public long getStartTimeMillis()
    throws DeployerNotAvailableException, RemoteException {
    if (!isDeployerEJBInstalled()) {
      throw new DeployerNotAvailableException("deployer not available");
    }
    return _deployerClient.getStartTimeMillis();
  }

  public long lastRuleUpdateMillis()
    throws DeployerNotAvailableException, RemoteException {
    if (!isDeployerEJBInstalled()) {
      throw new DeployerNotAvailableException("deployer not available");
    }
    return _deployerClient.lastRuleUpdateMillis();
  }
  
  public List getProtocols() {
    return _protocols;
  }
  
  public List getEJBProtocol() {
    return null;
  }

  public List getServletProtocol() {
    return null;
  }
 
  public List getJMXProtocol() {
    return null;
  }

  /**
   * loadClient overwrites this value whenever it loads a client and both timestamps can be read.
   */
  public void setAgentInSynch(boolean inSync) {
    _agentInSynch = inSync;
  }

  public boolean getAgentInSynch() {
    return _agentInSynch;
  }

  /**
   * Only one key is recognized, and it is answered as "true" or "false". Every other key gives
   * null. Any failure, including a missing deployer or a null key, is logged and also gives null.
   */
  public String getContainerSpecificProperty(String key) {
    try {
      if (key.equals("IBM.isPortalServer")) {
        return (isPortalServer() ? "true" : "false");
      } else {
        return null;
      }
    } catch (Exception ex) {
      Log.err.msg(LOG_TAG,
                  "Failed to get container specific property: " + key);
      Log.recordException(ex, LOG_TAG);
      return null;
    }
  }

  protected boolean isClassPathsComputed() {
    return _classPathsComputed;
  }
  
  protected void setClassPathsComputed(boolean computed) {
    this._classPathsComputed = computed;
  }

  /**
   * By default no entries are added beyond the JVM's boot and class paths.
   */
  protected List computeContainerSpecificClassPaths() throws DeployerNotAvailableException {
    return Collections.EMPTY_LIST;
  }

  /**
   * Runs at most once successfully, and is synchronized so that concurrent getters do not build
   * the lists twice. Remote lists come from splitting the remote JVM's properties on its path
   * separator. Each local list comes from copying those entries into the archive and is joined
   * with the local path separator. If an exception is caught, the flag stays false, and the next
   * getter starts again from freshly allocated lists.
   */
  private synchronized void computeClassPaths() {
    if (isClassPathsComputed()) {
      return;
    }
    
    try {
      _remoteCompleteContainerClassPathList = new ArrayList();
      _remoteBootClassPathList = new ArrayList();
      _remoteClassPathList = new ArrayList();
      _localCompleteContainerClassPathList = new ArrayList();
      String remoteFileSep = getFileSeparator();
      String localFileSep = File.pathSeparator;
      Properties sysProps = getSystemProperties();
      if (sysProps == null) {
        throw new DeployerNotAvailableException("remote system properties not available");
      }
      String remotePathSep = sysProps.getProperty("path.separator");
      
      _remoteBootClassPathString =
        sysProps.getProperty("sun.boot.class.path");
      // split takes a regular expression, so the remote separator is used as a pattern. ":" and
      // ";" both match literally.
      if (_remoteBootClassPathString != null) {
        _remoteBootClassPathList.addAll(Arrays.asList(_remoteBootClassPathString.split(remotePathSep)));
      }
      _localBootClassPathList = copyContainerClasspath(_remoteBootClassPathList);
      _localBootClassPathString = FileUtil.toPathString(_localBootClassPathList, localFileSep);
      
      _remoteClassPathString =
        sysProps.getProperty("java.class.path");
      _remoteClassPathList.addAll(Arrays.asList(_remoteClassPathString.split(remotePathSep)));
      _localClassPathList = copyContainerClasspath(_remoteClassPathList);
      _localClassPathString = FileUtil.toPathString(_localClassPathList, localFileSep);
      
      _remoteContainerSpecificClassPathList =
        computeContainerSpecificClassPaths();
      // Remote strings are joined with the remote JVM's path separator, while
      // local strings are joined with File.pathSeparator.
      _remoteContainerSpecificClassPathString =
        FileUtil.toPathString(_remoteContainerSpecificClassPathList, remotePathSep);
      _localContainerSpecificClassPathList = copyContainerClasspath(_remoteContainerSpecificClassPathList);
      _localContainerSpecificClassPathString = FileUtil.toPathString(_localContainerSpecificClassPathList, localFileSep);
      
      // The complete list is ordered boot, then class path, then container-specific. For example,
      // a boot list [rt.jar], a class list [app.jar] and a specific list [x.jar] give [rt.jar,
      // app.jar, x.jar].
      _remoteCompleteContainerClassPathList.addAll(_remoteBootClassPathList);
      _remoteCompleteContainerClassPathList.addAll(_remoteClassPathList);
      _remoteCompleteContainerClassPathList.addAll(_remoteContainerSpecificClassPathList);
      _remoteCompleteContainerClassPathString = FileUtil.toPathString(_remoteCompleteContainerClassPathList, remotePathSep);
      
      _localCompleteContainerClassPathList.addAll(_localBootClassPathList);
      _localCompleteContainerClassPathList.addAll(_localClassPathList);
      _localCompleteContainerClassPathList.addAll(_localContainerSpecificClassPathList);
      _localCompleteContainerClassPathString = FileUtil.toPathString(_localCompleteContainerClassPathList, localFileSep);
      
      // Set only after every list and string has been built, so a getter never sees the flag
      // without the data.
      _classPathsComputed = true;
    } catch (IOException ex) {
      Log.warn.msg(LOG_TAG,
                   "Failed to compute classpaths for container: " +
                   getIDMap());
    } catch (DeployerNotAvailableException ex) {
      Log.warn.msg(LOG_TAG,
                   "Failed to compute classpaths for container (" +
                   ex.getMessage() + "): " +
                   getIDMap());
    }
  } 
  
  /**
   * Every classpath getter first triggers computeClassPaths, and returns null while that
   * computation has not yet succeeded.
   */
  protected String getRemoteBootClassPathList() {
    computeClassPaths();
    return _remoteBootClassPathString;
  }
  
  protected String getRemoteBootClassPathString() {
    computeClassPaths();
    return _remoteBootClassPathString;
  }
  
  protected List getLocalBootClassPathList() {
    computeClassPaths();
    return _localBootClassPathList;
  }
  
  protected String getLocalBootClassPathString() {
    computeClassPaths();
    return _localBootClassPathString;
  }
  
  protected List getRemoteClassPathList() {
    computeClassPaths();
    return _remoteClassPathList;
  }
  
  protected String getRemoteClassPathString() {
    computeClassPaths();
    return _remoteClassPathString;
  }
  
  protected List getLocalClassPathList() {
    computeClassPaths();
    return _localClassPathList;
  }

  protected String getLocalClassPathString() {
    computeClassPaths();
    return _localClassPathString;
  }
  
  protected List getRemoteCompleteContainerClassPathList() {
    computeClassPaths();
    return _remoteCompleteContainerClassPathList;
  }
  
  protected String getRemoteCompleteContainerClassPathString() {
    computeClassPaths();
    return _remoteCompleteContainerClassPathString;
  }

  public List getLocalCompleteContainerClassPathList() {
    computeClassPaths();
    return _localCompleteContainerClassPathList;
  }

  protected String getLocalCompleteContainerClassPathString() {
    computeClassPaths();
    return _localCompleteContainerClassPathString;
  }

  protected List getRemoteContainerSpecificClassPathList() {
    computeClassPaths();
    return _remoteContainerSpecificClassPathList;
  }

  protected String getRemoteContainerSpecificClassPathString() {
    computeClassPaths();
    return _remoteContainerSpecificClassPathString;
  }

  protected List getLocalContainerSpecificClassPathList() {
    computeClassPaths();
    return _localContainerSpecificClassPathList;
  }

  protected String getLocalContainerSpecificClassPathString() {
    computeClassPaths();
    return _localContainerSpecificClassPathString;
  }
  
  /**
    Iterate over the remoteFileList and copy remote paths to local
    archive.  Returns a list of local archived paths.
   */
  protected List copyContainerClasspath(List remoteFileList)
    throws IOException {
    List localFileList = new ArrayList();
    Iterator it = remoteFileList.iterator();

    while (it.hasNext()) {
      String remotePath = (String)it.next();
      File f = new File(remotePath);
      if (!EXCLUDE_PATHS.contains(f.getName())) {
        if (remoteFileExists(remotePath)) {
          boolean isLibraryDir = false;
          FileDescIF fileDesc =
            (FileDescIF)_deployerClient.getRemoteFileDesc(remotePath);
          if (fileDesc.isDirectory()) {
            List files = fileDesc.getFileDescList();
            Iterator fileIt = files.iterator();
            List subJars = new ArrayList();
            List subFiles = new ArrayList();
            while (fileIt.hasNext()) {
              FileDescIF child = (FileDescIF)fileIt.next();
              // An entry counts as a jar only when it is not a directory and its name ends in
              // ".jar". Everything else goes to the non-jar list.
              if (!child.isDirectory() && child.getName().endsWith(".jar")) {
                subJars.add(child.getAbsolutePath());
              } else {
                subFiles.add(child.getAbsolutePath());
              }
            }
            if (subJars.size() > 0) {
              isLibraryDir = true;
              localFileList.addAll(copyContainerClasspath(subJars));
              // create archive for other files
              String hashedName =
                getFileHash(remotePath).replaceAll("/", "_").replaceAll("\\\\", "_");
              String localCopyRoot =
                ArchiveDir.getServerArchive() + File.separator + hashedName;
              localFileList.add(localCopyRoot);
              Iterator pathIt = subFiles.iterator();
              String remoteFile = null;
              while (pathIt.hasNext()) {
                remoteFile = (String)pathIt.next();
                String name = (new File(remoteFile)).getName();
                // Only the com, org and WEB-INF children of a library directory are copied into
                // its archive root, and each only when it is not already present locally.
                if (name.equals("com") || name.equals("org") || name.equals("WEB-INF")) {
                  String localCopy = localCopyRoot + File.separator + name;
                  if (!(new File(localCopy)).exists()) {
                    updateLocalCopy(remoteFile, localCopy);
                  }
                }
              }
            }
          }
          if (!isLibraryDir) {
            String hashedName =
              getFileHash(remotePath).replaceAll("/", "_").replaceAll("\\\\", "_");
            String localCopy = ArchiveDir.getServerArchive() + File.separator + hashedName;
            // The copy and the manifest scan happen only when the archive copy is missing.
            // Manifest dependencies are therefore added to the result only on the run that first
            // copies the jar. Because the copy already exists by then, two jars that name each
            // other in their manifests do not recurse forever.
            if (!(new File(localCopy)).exists()) {
                updateLocalCopy(remotePath, localCopy);
    
                try {
                  JarFile jar = new JarFile(localCopy);
                  Manifest manifest;
                  try {
                    manifest = jar.getManifest();
                  } finally {
                    jar.close();
                  }
                  String classPathStr = manifest.getMainAttributes().getValue("Class-Path");
                  if (classPathStr != null && classPathStr.trim().length() > 0) {
                    // Example: a remote /app/lib/a.jar whose Class-Path is "b.jar c.jar" becomes
                    // /app/lib/b.jar and /app/lib/c.jar. Those are copied first, so their local
                    // paths come before a.jar's copy in the result.
                    String[] classPath = classPathStr.split(" ");
                    if (classPath != null) {
                      List remoteClassPaths = new ArrayList();
                      for (int i = 0; i < classPath.length; i++) {
                        if (classPath[i].trim().length() > 0) {
                          String remoteClassPath =
                            reconstructRemoteFilename(remotePath, classPath[i]);
                          // relative to the jar location!
                          remoteClassPaths.add(remoteClassPath);
                        }
                      }
                      if (remoteClassPaths.size() > 0) {
                        localFileList.addAll(copyContainerClasspath(remoteClassPaths));
                      }
                    }
                  }
                } catch (Exception e) {
                  // do nothing.
                }
            }
            // The entry's own copy is appended after any manifest dependencies, whether it was
            // copied just now or already existed.
            localFileList.add(localCopy);
          }
        } else {
          Log.warn.msg(LOG_TAG, "Remote file does not exist: " + remotePath);
        }
      }
    }
    return localFileList;
  }
  
  private String reconstructRemoteFilename(String referenceClassPath,
                                           String classPath) {
    // Relative class path entries (starting with '.' or containing no
    // separator) are resolved against the directory of the referencing
    // jar; other entries are returned unchanged.
    try {
      String fileSeparator = getFileSeparator();
      if (classPath.startsWith(".") ||
          (classPath.indexOf(fileSeparator) == -1 &&
           classPath.indexOf("/") == -1)) {
        // Example: with the reference /opt/app/lib/a.jar, the entry "b.jar" becomes
        // /opt/app/lib/b.jar and "../x/b.jar" becomes /opt/app/lib/../x/b.jar, with no
        // normalization. The entry "/shared/c.jar" is returned unchanged. Resolution uses local
        // File semantics.
        return new File(new File(referenceClassPath).getParent(),
                        classPath).getAbsolutePath();
      } else {
        return classPath;
      }
    } catch (DeployerNotAvailableException ex) {
      // assume local and remote file systems are compatible
      return new File(new File(referenceClassPath).getParent(),
                      classPath).getAbsolutePath();
    }
  }

  public String getRepresentativeContainerID() {
    return _representativeContainerID;
  }
  
  /**
   * The deployment description is ignored: every application gets the container's complete local
   * classpath.
   */
  public List getClassPathListForApplication(J2EEDeploymentDescriptionIF deploymentDescription) {
    return getLocalCompleteContainerClassPathList();
  }
  
  public String getClassPathStringForApplication(J2EEDeploymentDescriptionIF deploymentDescription) {
    List classPathList = getLocalCompleteContainerClassPathList();
    // Joined with FileUtil's default separator, not the one computeClassPaths uses for the cached
    // local string.
    String classPathString = FileUtil.toPathString(classPathList);
    return classPathString;
  }
  
  private boolean isPortalServer() throws DeployerNotAvailableException, RemoteException {
    if (!isDeployerEJBInstalled()) {
      throw new DeployerNotAvailableException("deployer not available");
    }
    return _deployerClient.isPortalServer();
  }
  
  /**
   * Always reports a single MBean server for the container.
   */
  public int getMBeanServers() {
    return 1;
  }
  
  public List getMBeanServerList() {
    return null;
  }
  
  public MBeanProviderIF getBeanProvider() {
    return _mBeanProvider;
  }
  
  public String getContainerType() {
    return _containerType;
  }
  
  /**
   * These two read the same fields as getOraBpelHome and getOraEsbHome.
   */
  public String getBPELManagerHome() {
    return _oraBpelHome;
  }
  
  public String getESBManagerHome() {
    return _oraEsbHome;
  }
  
  public String getBaseDir () {
    return _baseDir;
  }
  
  /**
   * Dots and colons in each name are replaced with underscores to form the local file name under
   * the base directory's lib folder. Example: "./lib/x.jar" is read from the J2EE home's
   * config/./lib/x.jar and stored as lib/_/lib/x_jar. _j2eeHome and _baseDir must be set through
   * their setters first; otherwise string concatenation puts "null" into the paths.
   */
  protected List copyCodeSources(List codeSources) {
    List localPaths = new ArrayList();
    Iterator iterJ = codeSources.iterator();
    while (iterJ.hasNext()) {
      String name = (String) iterJ.next();
      String remotePath = null;
      String localPath = null;
      
      String tmpName = name.replace('.', '_');
      tmpName = tmpName.replace(':', '_');

      // Paths starting with "." (other than a drive specification such as
      // ".:") are relative to the J2EE home's config directory.
      if(name.startsWith(".") && (name.length() < 2 || name.charAt(1) != ':')) {
        remotePath = _j2eeHome + File.separator + "config" + 
                     File.separator + name;
        localPath = 
          _baseDir + File.separator + "lib" + File.separator + tmpName;
      } else {
        remotePath = name;
        localPath = 
          _baseDir + File.separator + "lib" + File.separator;
        localPath += tmpName;
      }
      Log.info.msg(LOG_TAG, "Copying remote: " + remotePath + 
                            " to local: " + localPath);

      // A trailing slash is removed so that the local copy is named as a file, not a directory
      // path.
      if(localPath.endsWith("/")) {
        localPath = localPath.substring(0, localPath.length() - 1);
      }

      // copy only if the remote file exists
      try {
        // Each entry is handled on its own: a missing or failing entry is logged and left out, so
        // the returned list holds only the paths that were actually copied.
        boolean fileExists = remoteFileExists(remotePath);
        if (fileExists) {
          updateLocalCopy(remotePath, localPath);
          localPaths.add(localPath);
        } else {
          Log.warn.msg(LOG_TAG, "Remote file: " + remotePath + 
                                " does not exist on container: " + getName());
        }
      } catch (IOException ex) {
        Log.warn.msg(LOG_TAG,
                     "Failed to copy: " + remotePath +
                     " for container: " + getName());
        Log.warn.recordException(ex, LOG_TAG);
      }
    }
    
    return localPaths;
  }
  
  public void setProps( Properties props )
  {    
    _props = props;
  }
  
  public Properties getProps()
  {
    return _props;
  }  
  
  
  public String getGroupName() {
    return _groupName;
  }

  public void setGroupName(String _groupName) {
    this._groupName = _groupName;
  }

  public String getNodeInstanceName() {
    return _nodeInstanceName;
  }

  public void setNodeInstanceName(String _nodeInstanceName) {
    this._nodeInstanceName = _nodeInstanceName;
  }

  public String getContainerInstanceName() {
    return _containerInstanceName;
  }

  public void setContainerInstanceName(String _containerInstanceName) {
    this._containerInstanceName = _containerInstanceName;
  }

  public String getOracleHome() {
    return _oracleHome;
  }

  public void setOracleHome(String _oracleHome) {
    this._oracleHome = _oracleHome;
  }
  
  public String getOraBpelHome() {
    return _oraBpelHome;
  }
  
  public void setOraBpelHome(String _oraBpelHome) {
    this._oraBpelHome = _oraBpelHome;
  }
  
  public String getOraEsbHome() {
    return _oraEsbHome;
  }
  
  public void setOraEsbHome(String _oraEsbHome) {
    this._oraEsbHome = _oraEsbHome;
  }
  
  /**
   * The base directory is where copyCodeSources places its local copies.
   */
  public void setBaseDir(String _baseDir) {
    this._baseDir = _baseDir;
  }

  public OracleASDescription getAsDescription() {
    return _asDescription;
  }

  public void setAsDescription(OracleASDescription _asDescription) {
    this._asDescription = _asDescription;
  }

  public List getGlobalPathList() {
    return _globalPathList;
  }

  public void setGlobalPathList(List _globalPathList) {
    this._globalPathList = _globalPathList;
  }

  public String getJ2eeHome() {
    return _j2eeHome;
  }

  /**
   * copyCodeSources resolves names that start with "." against this home's config directory.
   */
  public void setJ2eeHome(String _j2eeHome) {
    this._j2eeHome = _j2eeHome;
  }

  /**
   * Returns only the value stored through the setter. getFileSeparator asks the deployer instead.
   */
  public String getRemoteFileSeparator() {
    return _remoteFileSeparator;
  }

  public void setRemoteFileSeparator(String _remoteFileSeparator) {
    this._remoteFileSeparator = _remoteFileSeparator;
  }



  private String                  _name;
  private JMXObjectName           _jmxObjectName;
  private Map                     _idMap;
  private JMXMBeanServerIF        _mBeanServer;
  private J2EEComponentProvider   _componentProvider;
  private String                  _type;
  private ManagedEntity           _managedEntity;
  private Map                     _overridingIDMap;
  private JMXMetaObject           _jmxMetaObject;
  private String                  _uri;
  private String                  _httpURI;
  private String                  _containerType;
  private String                  _adminUsername;
  private String                  _adminPassword;
  private String                  _adminProtocol;
  private String                  _adminHost;
  private int                     _adminPort;
  private int                     _rmiPort;
  private int                     _soapPort;
  private String                  _adminPortString;
  private Environment             _env;
  private String                  _resourceVersion;
  private String                  _managerRMIRegistryHost;
  private String                  _managerRMIRegistryPort;
  private boolean                 _mBeanNotificationVerbose;
  private MBeanProviderIF         _mBeanProvider;
  private Map                     _propertyMap = new HashMap();
  /**
   * Cache filled by readEJBProperties and cleared by setFailedStatus.
   */
  private Map                     _deployerProperties;
  private String                  _deployerEJBMajorVersion;
  private String                  _deployerEJBMinorVersion;
  private String                  _agentMajorVersion;
  private String                  _agentMinorVersion;
  /**
   * Set by startAgent after properties and IDs are pushed, and cleared by setFailedStatus. The
   * AgentActivated attribute reports this flag, not a remote check.
   */
  private boolean                 _agentActivated;
  /**
   * Replaced, never cleared, by getPendingJMXNotifications. Every access goes through a
   * synchronized method.
   */
  private List                    _pendingJMXNotifications;
  private boolean                 _containerIsDown;
  /**
   * Null until loadClient succeeds, and null again after shutdown. Most remote operations go
   * through this field.
   */
  private DeployerClientIF        _deployerClient;
  
  /**
   * loadClient sets this to 4 when a client is present and 3 when it is not. Starting at 2 ensures
   * the first load always logs the build IDs.
   */
  private int                     _deployerState = 2;
  private boolean                 _loadAndDeployAgent;
  private boolean                 _allowPartialUpdate;
  private boolean                 _needsDiscovery;
  private boolean                 _classPathsComputed = false; 
  private String                  _remoteBootClassPathString;
  private List                    _remoteBootClassPathList;
  private String                  _localBootClassPathString;
  private List                    _localBootClassPathList;
  private String                  _remoteClassPathString;
  private List                    _remoteClassPathList;
  private String                  _localClassPathString;
  private List                    _localClassPathList;
  private String                  _remoteContainerSpecificClassPathString;
  private List                    _remoteContainerSpecificClassPathList;
  private String                  _localContainerSpecificClassPathString;
  private List                    _localContainerSpecificClassPathList;
  private String                  _remoteCompleteContainerClassPathString;
  private List                    _remoteCompleteContainerClassPathList;
  private String                  _localCompleteContainerClassPathString;
  private List                    _localCompleteContainerClassPathList;
  private Set                     _syntheticJMXEntities = new HashSet();
  private J2EEContainerDescriptionIF _containerDescription;
  private String                  _jndiBasePath;
  private List                    _protocols;
  /**
   * Starts true and is recomputed by loadClient whenever a client is loaded.
   */
  private boolean                 _agentInSynch = true;
  private String                  _representativeContainerID;
    
  private Properties              _props;
  private String                  _j2eeHome;
  private String                  _remoteFileSeparator;
  private String                  _groupName;
  private String                  _nodeInstanceName;
  private String                  _containerInstanceName;
  private String                  _oracleHome;
  private String                  _oraBpelHome;
  private String                  _oraEsbHome;
  private String                  _baseDir;
    
  private OracleASDescription     _asDescription;
  
  private List                    _globalPathList;
}
