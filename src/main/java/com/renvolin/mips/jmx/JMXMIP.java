/*
 * The JMX provider: monitors the J2EE servers of one resource through their MBeans. init builds
 * the MBean provider named by the configuration (MBeanProviderFactory parameter) for the vendor
 * (weblogic, websphere, oc4j, tomcat or the manager itself). The service thread connects it,
 * lists the server containers and, for every MIP entity type of the metadata, discovers the
 * matching MBeans through JMXMIPHelper; new entities go into the JMXEntityRegistry and come up,
 * vanished ones go down, and MBean (un)registration notifications are processed between rounds.
 * Activated OperationSpecs bind their metric meta objects to MBean attributes
 * (JMXAttributeBinding); a timer task per sampling rate reads the bound attributes and writes the
 * values through the metric insert adaptor.
 */
package com.renvolin.mips.jmx;

import com.renvolin.configuration.MIPConfig;
import com.renvolin.configuration.Resource;
import com.renvolin.datamanager.DataAdaptorFactory;
import com.renvolin.dataprovider.MetricInsertAdaptor;
import com.renvolin.mip.InstrumentationSpec;
import com.renvolin.mip.MIP;
import com.renvolin.mip.MIPManagerMIPIF;
import com.renvolin.mip.OperationSpec;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.JMXValueObjectGoneException;
import com.renvolin.model.ModelManagedEntityEvent;
import com.renvolin.model.meta.MIPEntity;
import com.renvolin.model.meta.MIPProperty;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaObject;
import com.renvolin.model.meta.Metadata;
import com.renvolin.model.meta.Repository;
import com.renvolin.slo.SLOContainer;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import javax.management.Attribute;
import javax.management.AttributeList;

public class JMXMIP extends MIP implements Runnable
{
  private String LOG_TAG = "JMXMIP";

  static final String PARAM_PROVIDER_FACTORY = "MBeanProviderFactory";

  private final Resource _resource;
  private final boolean _trace;
  private final boolean _rediscovery;
  private final boolean _attributeDiscovery;
  private final boolean _mBeanNotificationRegister;
  private final boolean _mBeanNotificationVerbose;
  private final boolean _j2eeProtocolForAdminServer;
  private final String[] _polledDiscoveryMipEntity;
  private final int _serviceThreadSleepSeconds;

  private final JMXEntityRegistry _jmxEntityRegistry;
  private final Set _upManagedEntities = Collections.synchronizedSet(new HashSet());
  private final Set _downManagedEntities = Collections.synchronizedSet(new HashSet());
  private final List _tmpUpAvailableEntities = Collections.synchronizedList(new ArrayList());
  private final Map _mipEntitiesByConcreteID = new HashMap(); // looked up by the Type of any MBean registered, which may have none
  private final Map _findersMap = new HashMap();
  private final JMXMIPHelper _helper;
  private final MetricCollectionManager _metricCollectionManager;

  private MBeanProviderIF _mbeanProvider;
  private List _mipEntities = Collections.EMPTY_LIST;
  private Metadata _metadata;
  private Thread _serviceThread;
  private volatile boolean _serviceRunning;
  private volatile boolean _applicationsChanged;

  public JMXMIP(String name, String instanceID, MIPConfig mipConfig, MIPManagerMIPIF mipManagerMIPIF, Resource resource)
  {
    super(name, instanceID, mipConfig, mipManagerMIPIF);
    LOG_TAG = instanceID;
    _resource = resource;
    _trace = PropertyFile.getBoolean("JMXMIP.Trace", false);
    _rediscovery = PropertyFile.getBoolean("JMXMIP.Rediscovery", true);
    _attributeDiscovery = PropertyFile.getBoolean("JMXMIP.AttributeDiscovery", false);
    _mBeanNotificationRegister = PropertyFile.getBoolean("JMXMIP.MBeanNotificationRegister", true);
    _mBeanNotificationVerbose = PropertyFile.getBoolean("JMXMIP.MBeanNotificationVerbose", false);
    _j2eeProtocolForAdminServer = PropertyFile.getBoolean("JMXMIP.J2EEProtocolForAdminServer", false);
    String[] polled = PropertyFile.getStrings("JMXMIP.PolledDiscoveryMipEntity");
    _polledDiscoveryMipEntity = (polled == null) ? new String[0] : polled;
    _serviceThreadSleepSeconds = PropertyFile.getInt("JMXMIP.DiscoveryIntervalSeconds", 60);

    _jmxEntityRegistry = new JMXEntityRegistry(this);
    _helper = new JMXMIPHelper(LOG_TAG, _mipEntitiesByConcreteID, _upManagedEntities, _downManagedEntities,
                               _tmpUpAvailableEntities, _jmxEntityRegistry, _findersMap, this);
    _metricCollectionManager = new MetricCollectionManager();
  }

  //
  //  Settings read by the helper, the providers and the registry
  //
  public boolean getTrace() { return _trace; }
  public boolean getRediscovery() { return _rediscovery; }
  public boolean getAttributeDiscovery() { return _attributeDiscovery; }
  public boolean getMBeanNotificationRegister() { return _mBeanNotificationRegister; }
  public boolean getJ2EEProtocolForAdminServer() { return _j2eeProtocolForAdminServer; }

  /**
   * Entity types whose instances are counted on each discovery; a change in the count marks the
   * applications as changed.
   */
  public String[] getPolledDiscoveryMipEntity() { return _polledDiscoveryMipEntity; }

  public void setApplicationsChanged(boolean changed) { _applicationsChanged = changed; }

  public MetricCollectionManager getMetricCollectionManager() { return _metricCollectionManager; }

  //
  //  Management interface
  //
  public void init()
  {
    _metadata = Repository.getInstance().getMIPMetadata(this);
    _jmxEntityRegistry.setMIPAssociations(Repository.getInstance().getMIPAssociations(this));
    List mipEntities = Repository.getInstance().getMIPEntities(this);
    _mipEntities = (mipEntities == null) ? Collections.EMPTY_LIST : mipEntities;
    for (Iterator it = _mipEntities.iterator(); it.hasNext();)
    {
      MIPEntity mipEntity = (MIPEntity) it.next();
      List list = (List) _mipEntitiesByConcreteID.get(mipEntity.getConcreteID());
      if (list == null)
      {
        list = new ArrayList();
        _mipEntitiesByConcreteID.put(mipEntity.getConcreteID(), list);
      }
      list.add(mipEntity);
    }
    _mbeanProvider = createMBeanProvider();
  }

  /**
   * The provider of the factory class named by the MBeanProviderFactory parameter (or the
   * "<MIP name>.MBeanProviderFactory" property), or null when none is configured or it fails.
   */
  private MBeanProviderIF createMBeanProvider()
  {
    Map configParams = getMIPConfig().getConfigParams();
    String factoryName = (String) configParams.get(PARAM_PROVIDER_FACTORY);
    if (factoryName == null)
      factoryName = PropertyFile.getString(getName() + "." + PARAM_PROVIDER_FACTORY, null);
    if (factoryName == null)
    {
      Log.err.msg(LOG_TAG, "No ", PARAM_PROVIDER_FACTORY, " configured");
      return null;
    }
    try
    {
      MBeanProviderFactory factory = (MBeanProviderFactory) Class.forName(factoryName).newInstance();
      List configList = new ArrayList();
      configList.add(configParams);
      return factory.getProvider(getInfrastructureID(), getResourceID(), getResourceVersion(), configList,
                                 getMIPConfig().defaultConfigParams(), this,
                                 _mBeanNotificationRegister, _mBeanNotificationVerbose);
    }
    catch (Exception ex)
    {
      Log.recordException(ex, LOG_TAG);
      return null;
    }
  }

  public void shutdown()
  {
    stopService();
    if (_mbeanProvider != null)
      _mbeanProvider.shutdown();
    _jmxEntityRegistry.clear();
  }

  //
  //  Service interface
  //
  public synchronized void startService()
  {
    if (_serviceThread != null)
      return;
    _serviceRunning = true;
    _serviceThread = new Thread(this, "JMXMIP service thread " + getInstanceID());
    _serviceThread.setDaemon(true);
    _serviceThread.start();
  }

  public void stopService()
  {
    Thread thread;
    synchronized (this)
    {
      thread = _serviceThread;
      _serviceThread = null;
      _serviceRunning = false;
      notifyAll();
    }
    if (thread != null)
    {
      try
      {
        thread.join(10000L);
      }
      catch (InterruptedException ie)
      {
        Thread.currentThread().interrupt();
      }
    }
    _metricCollectionManager.stopEverything();
  }

  public void run()
  {
    Thread.currentThread().setContextClassLoader(getClass().getClassLoader());
    // The first round runs one interval after the start: the Up events of a round posted while the
    // MIP manager and the models are still starting would be dropped, and not posted again.
    while (_serviceRunning)
    {
      synchronized (this)
      {
        try
        {
          if (_serviceRunning)
            wait(1000L * _serviceThreadSleepSeconds);
        }
        catch (InterruptedException ie)
        {
          break;
        }
        if (!_serviceRunning)
          break;
      }
      try
      {
        performDiscovery();
      }
      catch (Throwable th)
      {
        Log.recordException(th, LOG_TAG);
      }
    }
    Log.info.msg(LOG_TAG, "JMXMIP service thread stopped");
  }

  /**
   * One discovery round: connect if needed, then discover every non-contained MIP entity type in
   * every container and process the queued MBean notifications.
   */
  void performDiscovery()
  {
    if (_mbeanProvider == null)
      return;
    if (!_mbeanProvider.isConnected() && !_mbeanProvider.connect())
    {
      Log.warn.msg(LOG_TAG, "Not connected to the admin server");
      markAllDown();
      _jmxEntityRegistry.clear();
      return;
    }
    Map containers = _mbeanProvider.discoverContainers();
    if (containers == null)
      return;
    for (Iterator it = containers.values().iterator(); it.hasNext();)
    {
      JMXContainer jmxContainer = (JMXContainer) it.next();
      Map jmxEntitiesMap = new HashMap();
      List jmxEntitiesRemoveList = new ArrayList();
      addContainerEntities(jmxContainer, jmxEntitiesMap);
      for (Iterator iter = _mipEntities.iterator(); iter.hasNext();)
      {
        MIPEntity mipEntity = (MIPEntity) iter.next();
        if (mipEntity.isContaineeRelation())
          continue;
        _helper.discoverMIPEntity(mipEntity, new HashMap(), jmxContainer, null, jmxEntitiesMap, jmxEntitiesRemoveList);
      }
      addToJMXEntityRegistry(jmxEntitiesMap);
      removeFromJMXEntityRegistry(jmxEntitiesRemoveList);
      postMIPEventsToModel(takeNewlyAvailable());
      _helper.processJMXNotifications(jmxContainer);
    }
    _metricCollectionManager.addNewEntities();
  }

  /**
   * The container is an entity of its own, of the container's type (J2EE.Container): its
   * properties are the container attributes that the descriptor's MIP entity of that type names
   * ("Container" gives the container itself). That entity is found through its container, not by
   * a query (containeeRelation). It and the synthetic entities the provider made for the
   * container (domains, machine, server, protocols) come up with the container.
   */
  private void addContainerEntities(JMXContainer jmxContainer, Map jmxEntitiesMap)
  {
    List entities = new ArrayList();
    ManagedEntity containerME = (ManagedEntity) jmxContainer.getManagedEntity();
    if (containerME != null)
    {
      JMXEntity containerEntity = new JMXEntity(jmxContainer, jmxContainer);
      MIPEntity mipEntity = Repository.getInstance().getMIPEntityByName(containerME.getType().getName(), this);
      if (mipEntity != null)
      {
        for (Iterator it = mipEntity.getProperties().values().iterator(); it.hasNext();)
        {
          MIPProperty mipProp = (MIPProperty) it.next();
          JMXMetaObject jmxMetaObject = new JMXMetaObject(Repository.getInstance().createMetaObject(
              mipProp.getConcreteID(), mipProp.getConcreteType(), mipProp.getAbstractType(), this));
          JMXProperty jmxProp = new JMXProperty(mipProp.getAbstractType(), jmxMetaObject.getAttributeName(), jmxContainer,
                                                mipProp.getCachePolicy(), mipProp.getCacheTime(),
                                                mipProp.getPattern(), mipProp.getReplacement(), _trace);
          jmxProp.setManagedEntity(containerME);
          containerEntity.addProperty(jmxProp);
        }
      }
      entities.add(containerEntity);
    }
    entities.addAll(jmxContainer.getSyntheticJMXEntities());
    for (Iterator it = entities.iterator(); it.hasNext();)
    {
      JMXEntity jmxEntity = (JMXEntity) it.next();
      if (jmxEntity.getManagedEntity() == null)
        continue;
      String name = ((JMXObjectName) jmxEntity.getJMXValueObject().getJMXObjectName()).getCanonicalName();
      if (_jmxEntityRegistry.getByCanonicalName(name) == null && !jmxEntitiesMap.containsKey(name))
      {
        jmxEntitiesMap.put(name, jmxEntity);
        _tmpUpAvailableEntities.add(jmxEntity);
      }
    }
  }

  /**
   * Up events for the entities the helper found since the last call that were not up yet.
   */
  private List takeNewlyAvailable()
  {
    List events = new ArrayList();
    synchronized (_tmpUpAvailableEntities)
    {
      for (Iterator it = _tmpUpAvailableEntities.iterator(); it.hasNext();)
      {
        JMXEntity jmxEntity = (JMXEntity) it.next();
        ManagedEntity me = jmxEntity.getManagedEntity();
        if (me != null && _upManagedEntities.add(me))
        {
          _downManagedEntities.remove(me);
          events.add(new ModelManagedEntityEvent("Event.Availability.Up", me));
        }
      }
      _tmpUpAvailableEntities.clear();
    }
    return events;
  }

  private void markAllDown()
  {
    List events = new ArrayList();
    synchronized (_upManagedEntities)
    {
      for (Iterator it = _upManagedEntities.iterator(); it.hasNext();)
      {
        ManagedEntity me = (ManagedEntity) it.next();
        _downManagedEntities.add(me);
        events.add(new ModelManagedEntityEvent("Event.Availability.Down", me));
      }
      _upManagedEntities.clear();
    }
    postMIPEventsToModel(events);
  }

  //
  //  Registry and events, used by JMXMIPHelper and the providers
  //
  public void addToJMXEntityRegistry(Map jmxEntitiesMap)
  {
    for (Iterator it = jmxEntitiesMap.values().iterator(); it.hasNext();)
      _jmxEntityRegistry.add((JMXEntity) it.next());
  }

  /**
   * Takes entities whose MBeans vanished out of the registry; JMXMIPHelper has already removed
   * their metric bindings and posted their Down events.
   */
  public void removeFromJMXEntityRegistry(List jmxEntities)
  {
    for (Iterator it = jmxEntities.iterator(); it.hasNext();)
      _jmxEntityRegistry.remove((JMXEntity) it.next());
  }

  /**
   * Marks the entity's managed entity down and returns the Down event for the caller to post
   * (null only for an entity without a managed entity). JMXMIPHelper marks an unregistered
   * entity first and asks again for the event it posts, so every call yields the event.
   */
  public ModelManagedEntityEvent indicateEntityIsNotAvailable(JMXEntity jmxEntity)
  {
    ManagedEntity me = jmxEntity.getManagedEntity();
    if (me == null)
      return null;
    _upManagedEntities.remove(me);
    _downManagedEntities.add(me);
    return new ModelManagedEntityEvent("Event.Availability.Down", me);
  }

  /**
   * Posts each event (nulls skipped) to the MIP manager.
   */
  public void postMIPEventsToModel(List eventList)
  {
    for (Iterator it = eventList.iterator(); it.hasNext();)
    {
      ModelManagedEntityEvent event = (ModelManagedEntityEvent) it.next();
      if (event != null)
        getMipManagerMIPIF().postMIPEvent(event);
    }
  }

  /**
   * A container is gone: its entities leave the registry and go down.
   */
  public void removeContainer(String containerName)
  {
    Map removed = _jmxEntityRegistry.removeEntitiesByContainer(containerName);
    if (removed == null)
      return;
    List events = new ArrayList();
    for (Iterator it = removed.values().iterator(); it.hasNext();)
      events.add(indicateEntityIsNotAvailable((JMXEntity) it.next()));
    _metricCollectionManager.removeOldEntities(removed.values());
    postMIPEventsToModel(events);
  }

  //
  //  Entity selection interface
  //
  public Metadata getMetadata()
  {
    return _metadata;
  }

  protected Set getUpManagedEntities(Metadata metadata)
  {
    synchronized (_upManagedEntities)
    {
      return new HashSet(_upManagedEntities);
    }
  }

  protected Set getDownManagedEntities(Metadata metadata)
  {
    synchronized (_downManagedEntities)
    {
      return new HashSet(_downManagedEntities);
    }
  }

  /**
   * The JMX MIP discovers whatever its metadata describes; interest changes nothing.
   */
  public void registerManagedEntityInterest(Set managedEntities)
  {
    if (_trace)
      Log.info.msg(LOG_TAG, "registerManagedEntityInterest: ", managedEntities.size());
  }

  public Object getProperty(ManagedEntity managedEntity, String name)
  {
    return _jmxEntityRegistry.getProperty(managedEntity, name);
  }

  public List getProperties(ManagedEntity managedEntity, List properties)
  {
    return _jmxEntityRegistry.getProperties(managedEntity, properties);
  }

  //
  //  Metric collection interface
  //
  public void activateOperationSpec(OperationSpec os)
  {
    _metricCollectionManager.activateOperationSpec(os);
  }

  public void deactivateOperationSpec(OperationSpec os)
  {
    _metricCollectionManager.deactivateOperationSpec(os);
  }

  /**
   * Binds the metric meta objects of the active OperationSpecs to MBean attributes and polls them,
   * one timer task per sampling rate.
   */
  public class MetricCollectionManager
  {
    private Timer _timer = new Timer(true);
    private final Map _tasksBySamplingRate = new HashMap();

    MetricCollectionManager() {}

    synchronized void activateOperationSpec(OperationSpec os)
    {
      Integer rate = new Integer(os.getSamplingRate());
      MetricPollingTask task = (MetricPollingTask) _tasksBySamplingRate.get(rate);
      if (task == null)
      {
        task = new MetricPollingTask(os.getSamplingRate());
        _tasksBySamplingRate.put(rate, task);
        if (_timer == null)
          _timer = new Timer(true);
        _timer.scheduleAtFixedRate(task, 1000L * os.getSamplingRate(), 1000L * os.getSamplingRate());
      }
      task.activateOperationSpec(os);
    }

    synchronized void deactivateOperationSpec(OperationSpec os)
    {
      Integer rate = new Integer(os.getSamplingRate());
      MetricPollingTask task = (MetricPollingTask) _tasksBySamplingRate.get(rate);
      if (task == null)
        return;
      task.deactivateOperationSpec(os);
      if (task.getOperationSpecCount() == 0)
      {
        task.destroy();
        _tasksBySamplingRate.remove(rate);
      }
    }

    /**
     * Binds newly registered entities to the active meta objects.
     */
    public synchronized void addNewEntities()
    {
      for (Iterator it = _tasksBySamplingRate.values().iterator(); it.hasNext();)
        ((MetricPollingTask) it.next()).updateBindings();
    }

    /**
     * Drops the bindings of entities that are gone.
     */
    public synchronized void removeOldEntities(Collection jmxEntities)
    {
      for (Iterator it = _tasksBySamplingRate.values().iterator(); it.hasNext();)
        ((MetricPollingTask) it.next()).removeEntities(jmxEntities);
    }

    synchronized void stopEverything()
    {
      for (Iterator it = _tasksBySamplingRate.values().iterator(); it.hasNext();)
        ((MetricPollingTask) it.next()).destroy();
      _tasksBySamplingRate.clear();
      if (_timer != null)
        _timer.cancel();
      _timer = null;
    }
  }

  private class MetricPollingTask extends TimerTask
  {
    private final int _samplingRateSeconds;
    private final Map _operationSpecs = new HashMap();
    private final Set _metaObjects = new HashSet();
    private final Set _metaClasses = new HashSet();
    /** JMXValueObject ID -> JMXAttributeBinding */
    private final Map _bindings = new HashMap();
    private MetricInsertAdaptor _insertAdaptor;
    /** evaluates the SLOs on the collected samples, on the task's insert adaptor */
    private SLOContainer _sloContainer;

    MetricPollingTask(int samplingRateSeconds)
    {
      _samplingRateSeconds = samplingRateSeconds;
    }

    int getOperationSpecCount()
    {
      return _operationSpecs.size();
    }

    synchronized void activateOperationSpec(OperationSpec os)
    {
      if (_operationSpecs.containsKey(os.getName()))
      {
        Log.warn.msg(LOG_TAG, "Already activated OpSpec: ", os.getName());
        return;
      }
      _operationSpecs.put(os.getName(), os);
      for (Iterator it = os.getInstrumentationSpecs().values().iterator(); it.hasNext();)
      {
        Set metaObjects = ((InstrumentationSpec) it.next()).getMetaObjects();
        _metaObjects.addAll(metaObjects);
        for (Iterator iter = metaObjects.iterator(); iter.hasNext();)
          _metaClasses.add(((MetaObject) iter.next()).getMetaType());
      }
      updateBindings();
    }

    /**
     * Rebinds from scratch: the bindings are rebuilt from the remaining specs.
     */
    synchronized void deactivateOperationSpec(OperationSpec os)
    {
      if (_operationSpecs.remove(os.getName()) == null)
        return;
      _metaObjects.clear();
      for (Iterator it = _operationSpecs.values().iterator(); it.hasNext();)
      {
        OperationSpec spec = (OperationSpec) it.next();
        for (Iterator iter = spec.getInstrumentationSpecs().values().iterator(); iter.hasNext();)
          _metaObjects.addAll(((InstrumentationSpec) iter.next()).getMetaObjects());
      }
      _bindings.clear();
      updateBindings();
    }

    synchronized void updateBindings()
    {
      _jmxEntityRegistry.updateMetricPollSet(_metaObjects, _bindings, null);
      for (Iterator it = _bindings.values().iterator(); it.hasNext();)
        ((JMXAttributeBinding) it.next()).setupForCollection();
    }

    synchronized void removeEntities(Collection jmxEntities)
    {
      for (Iterator it = jmxEntities.iterator(); it.hasNext();)
      {
        JMXEntity jmxEntity = (JMXEntity) it.next();
        for (Iterator iter = _bindings.values().iterator(); iter.hasNext();)
        {
          JMXAttributeBinding binding = (JMXAttributeBinding) iter.next();
          if (binding.getManagedEntity() == jmxEntity.getManagedEntity())
            iter.remove();
        }
      }
    }

    synchronized void destroy()
    {
      cancel();
      if (_sloContainer != null)
      {
        _sloContainer.close();
        _sloContainer = null;
      }
      if (_insertAdaptor != null)
      {
        _insertAdaptor.close();
        _insertAdaptor = null;
      }
    }

    public synchronized void run()
    {
      try
      {
        collect();
      }
      catch (Throwable th)
      {
        Log.recordException(th, LOG_TAG);
      }
    }

    /**
     * Each container is handed its ready bindings before they are read, so that a server that gives
     * the values of many MBeans in one request (WebSphere PMI) fetches them once per collection.
     */
    private void updateStats()
    {
      Map bindingsByContainer = new HashMap();
      for (Iterator it = _bindings.entrySet().iterator(); it.hasNext();)
      {
        Map.Entry entry = (Map.Entry) it.next();
        JMXAttributeBinding binding = (JMXAttributeBinding) entry.getValue();
        if (!binding.getReadyForCollection())
          continue;
        Object container = binding.getJMXValueObject().getJMXContainer();
        Map bindings = (Map) bindingsByContainer.get(container);
        if (bindings == null)
        {
          bindings = new HashMap();
          bindingsByContainer.put(container, bindings);
        }
        bindings.put(entry.getKey(), binding);
      }
      for (Iterator it = bindingsByContainer.entrySet().iterator(); it.hasNext();)
      {
        Map.Entry entry = (Map.Entry) it.next();
        JMXContainer container = (JMXContainer) entry.getKey();
        container.updateStats((Map) entry.getValue(), container.getName());
      }
    }

    /**
     * Reads every ready binding, gives each numeric attribute value to the SLOs and inserts it for its
     * meta object.
     */
    private void collect() throws SQLException
    {
      if (_bindings.isEmpty())
        return;
      if (_insertAdaptor == null)
        _insertAdaptor = DataAdaptorFactory.getInstance().getMetricInsertAdaptor(LOG_TAG, _samplingRateSeconds, _metaClasses);
      if (_sloContainer == null)
        _sloContainer = new SLOContainer(LOG_TAG + "_SLOs", _insertAdaptor);
      long timeStamp = _insertAdaptor.setTimeStamp(getInstanceID());
      updateStats();
      List gone = new LinkedList();
      for (Iterator it = _bindings.values().iterator(); it.hasNext();)
      {
        JMXAttributeBinding binding = (JMXAttributeBinding) it.next();
        if (!binding.getReadyForCollection())
          continue;
        AttributeList attributes;
        try
        {
          attributes = binding.getAttributes();
        }
        catch (JMXValueObjectGoneException gone_)
        {
          gone.add(binding);
          continue;
        }
        if (attributes == null)
          continue;
        JMXMetaObject[] metaObjects = binding.getJMXMetaObjectsArray();
        int meID = -1;
        for (int k = 0; k < attributes.size() && k < metaObjects.length; k++)
        {
          Object value = ((Attribute) attributes.get(k)).getValue();
          if (!(value instanceof Number))
            continue;
          if (meID < 0)
            meID = _insertAdaptor.getManagedEntityID(binding.getManagedEntity().getPropertyMap(),
                                                     binding.getManagedEntity().getType().getName());
          _sloContainer.addSample(binding.getManagedEntity().getPropertyMap(), metaObjects[k], timeStamp,
                                  ((Number) value).intValue());
          _insertAdaptor.insertMetric(timeStamp, meID, metaObjects[k], ((Number) value).intValue());
        }
      }
      for (Iterator it = gone.iterator(); it.hasNext();)
        _bindings.values().remove(it.next());
    }
  }
}
