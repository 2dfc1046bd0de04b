/*
 * Pairs a managed entity with the MMModelIF used to look up its properties, and passes property
 * reads straight to that model.
 */
package com.renvolin.model;

import com.renvolin.model.meta.ManagedEntity;

public class MIPManagedEntityWrapper extends ManagedEntityWrapper
{
  private MMModelIF _modelManager;
  
  public MIPManagedEntityWrapper(ManagedEntity managedEntity,
                                 MMModelIF modelManager)
  {
    super(managedEntity);
    _modelManager = modelManager;
  }

  public MMModelIF getMMModelIF()
  {
    return _modelManager;
  }

  public Object getProperty(ManagedEntity managedEntity, String propertyName)
  {
    return _modelManager.getProperty(managedEntity, propertyName);
  }
}
