/*
 * Coordinates the MIPs and models of one infrastructure. init loads the MIPs through a MIPManager
 * and then builds each configured model from its factory, and the lifecycle methods start, stop
 * and shut both down in a fixed order. MIP events arrive through postMIPEvent and are queued on a
 * dispatcher. The dispatcher delivers them to every model while holding this manager's lock, the
 * same lock the lifecycle methods take. The _eventsEnabled flag is true only between startService
 * and stopService, and it gates both queuing and delivery.
 */
package com.renvolin.model;

import com.renvolin.configuration.ConfigurationManager;
import com.renvolin.configuration.Infrastructure;
import com.renvolin.configuration.ModelConfig;
import com.renvolin.mip.MIP;
import com.renvolin.mip.MIPManager;
import com.renvolin.mip.OperationSpec;
import com.renvolin.model.infrastructure.EntityEventProcessor;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Metadata;
import com.renvolin.service.ServiceData;
import com.renvolin.service.ServiceExecutionException;
import com.renvolin.util.DispatchQueue;
import com.renvolin.util.Log;
import com.renvolin.util.Util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ModelManager implements MMManagementIF, MMServiceIF, MMMIPManagerIF, MMModelIF
{
  public static final String OPERATION_TYPE_MEASUREMENT = "OperationType.Measurement";
  private static final String LOG_TAG = "Model Manager";

  private String _name;
  private Infrastructure _infrastructure;
  private MIPManager _mipManager;
  private Map _mips;
  private Map _models = new HashMap();
  private Dispatcher _dispatcher;
  /**
   * Written and read under this object's lock, except in postMIPEvent, which reads it without the
   * lock as a first filter before queuing.
   */
  private boolean _eventsEnabled = false;

  public ModelManager(String name, Infrastructure infrastructure)
  {
    _name = name;
    _infrastructure = infrastructure;

    // Passes nThreads 1, initialCapacity 1000 and maxQueueDepth 5000; the lock taken in dispatch
    // also serializes delivery.
    _dispatcher = new Dispatcher("Model Manager Dispatcher", 1, 1000, 5000);
  }

  public String getName()
  {
    return _name;
  }

  public MMManagementIF getManagementIF()
  {
    return this;
  }

  public MMServiceIF getServiceIF()
  {
    return this;
  }

  public synchronized void init()
  {
    // MIPs are loaded before any model is built, so _mipManager and _mips are already set when a
    // factory receives this manager.
    _mipManager = new MIPManager(this);
    _mips = _mipManager.loadMIPs(_infrastructure);

    final Map requiredModels = _infrastructure.getModelConfig();
    for (Iterator iterI = requiredModels.values().iterator(); iterI.hasNext(); )
    {
      ModelConfig modelConfig = (ModelConfig) iterI.next();
      loadModel(modelConfig.getName(), modelConfig);
    }
  }

  public synchronized void shutdown()
  {
    for (Iterator iter = _models.values().iterator(); iter.hasNext(); )
    {
      Model model = (Model) iter.next();
      model.shutdown();
    }

    // After this point _models and _mips are null, so any later call that reads them throws
    // NullPointerException; shutdown must be the last lifecycle call.
    _models = null;

    _mipManager.shutdownMIPs();
    _mips = null;
  }

  public synchronized void startService()
  {
    // MIPs start before models, and events are enabled only after every model has started, so no
    // MIP event is queued while a model is still starting; Up is posted last.
    _mipManager.startMIPs();

    for (Iterator iter = _models.values().iterator(); iter.hasNext(); )
    {
      Model model = (Model) iter.next();
      model.startService();
    }

    _eventsEnabled = true;
    _mipManager.postAllMIPsAvailabilityEvent("Event.Availability.Up");
  }

  /**
   * Down is posted while events are still enabled. Disabling them before the dispatcher shuts down
   * means dispatch skips commands still queued. The dispatcher is shut down outside the lock, which
   * its thread takes to finish the command in delivery.
   */
  public void stopService()
  {
    synchronized (this)
    {
      _mipManager.postAllMIPsAvailabilityEvent("Event.Availability.Down");

      _eventsEnabled = false;
    }
    _dispatcher.shutdown();

    synchronized (this)
    {
      // Models and then MIPs are stopped only after the dispatcher shutdown call has returned,
      // which is the reverse of the order in startService.
      for (Iterator iter = _models.values().iterator(); iter.hasNext(); )
      {
        Model model = (Model) iter.next();
        model.stopService();
      }

      _mipManager.stopMIPs();
    }
  }

  public synchronized void broadcastConfigurationChange()
  {
    // A single event instance, built with a null second argument, is posted to every model.
    final ConfigurationChangeEvent event = new ConfigurationChangeEvent(this, null);
    for (Iterator iter = _models.values().iterator(); iter.hasNext(); )
    {
      Model model = (Model) iter.next();
      model.postMMEvent(event);
    }
  }

  public void clientServiceDispatcher(ServiceData serviceData) throws ServiceExecutionException
  {
    // The Model argument must match the descriptor name used as the key in loadModel; an unknown
    // name is logged and the call returns without throwing.
    String modelString = serviceData.getArgumentList().getProperty("Model");
    Model model = (Model) _models.get(modelString);
    if (model == null)
    {
      Log.info.msg(LOG_TAG, "Could not find model target: " + modelString);
      return;
    }

    model.executeClientService(serviceData);
  }

  private void loadModel(String instanceName, ModelConfig modelConfig)
  {
    Log.info.msg(LOG_TAG, "ModelManager.loadModel intanceName: " + instanceName +
      " type: " + modelConfig.getName() + " MIPs: " + modelConfig.getMipList());
    Model model = null;

    try
    {
      // Any failure to load or instantiate the factory class, or to get a model from it, is
      // recorded, and that model is skipped without init being called.
      ModelFactory factory = (ModelFactory) Class.forName(modelConfig.getFactory()).newInstance();
      model = factory.getModel(instanceName, modelConfig, this);
    }
    catch (Exception e)
    {
      Util.recordException(e, modelConfig.getName() + " creation failed");
    }

    if (model != null)
    {
      model.init();
      // Models are keyed by descriptor name, not by the config name logged above; a second model
      // with the same descriptor name replaces the first.
      _models.put(modelConfig.getDescriptorName(), model);
    }
  }

  public Set getConfiguredOperations(String operationType)
  {
    return (ConfigurationManager.getInstance().getConfiguredOperations(_infrastructure.getName(), operationType));
  }

  public Metadata getMetadata()
  {
    // This method and the delegating methods below need init to have run, because _mipManager is
    // null until then.
    return (_mipManager.getMetadata());
  }

  public MIP getMIP(String mipName)
  {
    return ((MIP) _mips.get(mipName));
  }

  public List getActiveManagedEntities(Metadata metaData)
  {
    return (_mipManager.getActiveManagedEntities(metaData));
  }

  public void registerManagedEntityInterest(Set managedEntities)
  {
    _mipManager.registerManagedEntityInterest(managedEntities);
  }

  public Set getConfiguredManagedEntities(Metadata metadata)
  {
    return (_mipManager.getConfiguredManagedEntities(metadata));
  }

  public Set getMetrics(Metadata metaData)
  {
    return (_mipManager.getMetrics(metaData));
  }

  public Object getProperty(ManagedEntity managedEntity, String propertyName)
  {
    return (_mipManager.getProperty(managedEntity, propertyName));
  }

  public List getProperties(ManagedEntity managedEntity, List propertyList)
  {
    return (_mipManager.getProperties(managedEntity, propertyList));
  }

  public void activateOperationSpec(OperationSpec os)
  {
    _mipManager.activateOperationSpec(os);
  }

  public void deactivateOperationSpec(OperationSpec os)
  {
    _mipManager.deactivateOperationSpec(os);
  }

  public EntityEventProcessor getMIPEntityEventProcessor()
  {
    return (_mipManager.getEntityEventProcessor());
  }

  public List getMIPEntityActionList()
  {
    return (_mipManager.getEntityActionList());
  }

  public void postMIPEvent(ModelManagedEntityEvent mipEvent)
  {
    // Checking the flag here means nothing is queued while events are disabled; dispatch checks it
    // again under the lock.
    if (_eventsEnabled)
      _dispatcher.enqueue(new MIPEventCommand(mipEvent));
  }

  private abstract class Command
  {
    abstract void perform();
  }

  /**
   * Fans one MIP event out to every loaded model, in HashMap iteration order.
   */
  private class MIPEventCommand extends Command
  {
    private ModelManagedEntityEvent _mipEvent;

    MIPEventCommand(ModelManagedEntityEvent mipEvent)
    {
      _mipEvent = mipEvent;
    }

    void perform()
    {
      for (Iterator iter = _models.values().iterator(); iter.hasNext(); )
      {
        Model model = (Model) iter.next();
        model.postMIPEvent(_mipEvent);
      }
    }
  }

  private class Dispatcher extends DispatchQueue
  {
    public Dispatcher(String name, int nThreads, int initialCapacity, int maxQueueDepth)
    {
      super(name, initialCapacity, maxQueueDepth, nThreads);
    }

    public void dispatch(Object o)
    {
      // Holding the manager's lock keeps delivery from overlapping the synchronized lifecycle
      // methods, and keeps _models stable while perform iterates over it.
      synchronized (ModelManager.this)
      {
        if (_eventsEnabled)
        {
          Command cmd = (Command) o;
          cmd.perform();
        }
      }
    }
  }
}
