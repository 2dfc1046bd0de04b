package com.renvolin.model.service;

import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ModelValueObject;
import com.renvolin.model.infrastructure.EntityEventProcessor;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the managers that model the services an infrastructure offers (JDBC, service
 * providers, ...). A manager receives entity events and keeps its service models by name; it is
 * modeled itself as an entity of its type under the infrastructure model.
 */
public abstract class ServiceModelManager implements EntityEventProcessor, ModelValueObject {

  private final String _name;
  private final String _type;
  private final InfrastructureModel _containingModel;
  private final Map _serviceModels = new HashMap();
  private ManagedEntity _managedEntity;
  private ManagedEntityWrapper _managedEntityWrapper;

  public ServiceModelManager(String name, String type, InfrastructureModel containingModel) {
    _name = name;
    _type = type;
    _containingModel = containingModel;
    Map idMap = new HashMap(containingModel.getManagedEntity().getPropertyMap());
    idMap.put("elementID", name);
    idMap.put("displayNameID", name);
    _managedEntity = Repository.getInstance().createManagedEntity(idMap, type, containingModel);
    _managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, null);
  }

  public String getName() {
    return _name;
  }

  public String getType() {
    return _type;
  }

  public InfrastructureModel getContainingModel() {
    return _containingModel;
  }

  public ManagedEntity getManagedEntity() {
    return _managedEntity;
  }

  public ManagedEntityWrapper getManagedEntityWrapper() {
    return _managedEntityWrapper;
  }

  /**
   * ServiceModel values keyed by name.
   */
  public Map getServiceModels() {
    return _serviceModels;
  }
}
