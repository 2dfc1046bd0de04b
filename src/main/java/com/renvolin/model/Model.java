package com.renvolin.model;

import com.renvolin.configuration.ConfigurationManager;
import com.renvolin.configuration.Infrastructure;
import com.renvolin.configuration.ModelConfig;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.model.meta.Repository;
import com.renvolin.service.ServiceData;
import com.renvolin.service.ServiceExecutionException;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the models a model manager loads. A model is a meta source of its own and is modeled as
 * a managed entity of type "Renvolin.Model.&lt;kind&gt;", the kind being the class name without its
 * "Model" suffix (InfrastructureModel gives "Renvolin.Model.Infrastructure").
 */
public abstract class Model implements MetaSourceIF, ModelValueObject
{
  private static final String TYPE_PREFIX = "Renvolin.Model.";

  private final String _name;
  private final ModelConfig _modelConfig;
  private final MMModelIF _modelManager;
  private ManagedEntity _managedEntity;
  private ManagedEntityWrapper _managedEntityWrapper;
  private volatile boolean _eventsEnabled;

  public Model(String instanceName, ModelConfig modelConfig, MMModelIF modelManager)
  {
    _name = instanceName;
    _modelConfig = modelConfig;
    _modelManager = modelManager;
  }

  public String getName()
  {
    return _name;
  }

  public ModelConfig getModelConfig()
  {
    return _modelConfig;
  }

  public MMModelIF getModelManager()
  {
    return _modelManager;
  }

  /**
   * The infrastructure this model belongs to: the one its model manager is named after.
   */
  public Infrastructure getInfrastructure()
  {
    return (Infrastructure) ConfigurationManager.getInstance().getConfigurations()
        .get(_modelManager.getName());
  }

  public String getModelType()
  {
    String kind = getClass().getName();
    kind = kind.substring(kind.lastIndexOf('.') + 1);
    if (kind.endsWith("Model") && kind.length() > "Model".length())
    {
      kind = kind.substring(0, kind.length() - "Model".length());
    }
    return TYPE_PREFIX + kind;
  }

  /**
   * Created on first use, keyed by the infrastructure and the model instance name.
   */
  public synchronized ManagedEntity getManagedEntity()
  {
    if (_managedEntity == null)
    {
      Map idMap = new HashMap();
      idMap.put("infrastructureID", _modelManager.getName());
      idMap.put("elementID", _name);
      idMap.put("displayNameID", _name);
      _managedEntity = Repository.getInstance().createManagedEntity(idMap, getModelType(), this);
    }
    return _managedEntity;
  }

  public synchronized ManagedEntityWrapper getManagedEntityWrapper()
  {
    if (_managedEntityWrapper == null)
    {
      _managedEntityWrapper = new ModelManagedEntityWrapper(getManagedEntity(), null)
      {
        public Object getProperty(ManagedEntity managedEntity, String propertyName)
        {
          return Model.this.getProperty(propertyName);
        }

        public Object getProperty(String propertyName)
        {
          return Model.this.getProperty(propertyName);
        }
      };
    }
    return _managedEntityWrapper;
  }

  /**
   * MIP events reach a model only once it has enabled them (after its initial load).
   */
  protected void enableEvents()
  {
    _eventsEnabled = true;
  }

  public boolean isEventsEnabled()
  {
    return _eventsEnabled;
  }

  // MetaSourceIF

  public String getSourceID()
  {
    return _name;
  }

  public String getSourceType()
  {
    return getModelType();
  }

  public String getSourceName()
  {
    return "Model";
  }

  public String getLifecycleSemantic()
  {
    return "Dynamic";
  }

  public abstract void init();

  public abstract void shutdown();

  public abstract void startService();

  public abstract void stopService();

  public abstract void postMIPEvent(ModelManagedEntityEvent event);

  public abstract void postMMEvent(MMEvent event);

  public abstract void executeClientService(ServiceData serviceData) throws ServiceExecutionException;

  public abstract Object getProperty(String propertyName);
}
