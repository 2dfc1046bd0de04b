package com.renvolin.model.service;

import com.renvolin.model.ModelValueObject;
import com.renvolin.model.infrastructure.EntityEventProcessor;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;

import java.util.HashMap;
import java.util.Map;

/**
 * One modeled service of a service model manager. Its entity type is the manager's type without
 * the "Manager." part (a manager of type Model.Manager.J2EE.ServiceModel.JDBC has models of type
 * Model.J2EE.ServiceModel.JDBC), keyed by the manager's keys and the model name.
 */
public abstract class ServiceModel implements EntityEventProcessor, ModelValueObject {

  private final String _name;
  private final InfrastructureModel _containingModel;
  private final ServiceModelManager _serviceModelManager;
  private ManagedEntity _managedEntity;

  public ServiceModel(String name, InfrastructureModel containingModel,
                      ServiceModelManager serviceModelManager) {
    _name = name;
    _containingModel = containingModel;
    _serviceModelManager = serviceModelManager;
  }

  abstract void init();

  abstract void shutdown();

  public String getName() {
    return _name;
  }

  public InfrastructureModel getContainingModel() {
    return _containingModel;
  }

  public ServiceModelManager getServiceModelManager() {
    return _serviceModelManager;
  }

  public synchronized ManagedEntity getManagedEntity() {
    if (_managedEntity == null) {
      Map idMap = new HashMap(_serviceModelManager.getManagedEntity().getPropertyMap());
      idMap.put("elementID", _name);
      idMap.put("displayNameID", _name);
      String type = _serviceModelManager.getType().replaceFirst("\\.Manager\\.", ".");
      _managedEntity = Repository.getInstance().createManagedEntity(idMap, type, _containingModel);
    }
    return _managedEntity;
  }
}
