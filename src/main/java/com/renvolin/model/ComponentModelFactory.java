package com.renvolin.model;

import com.renvolin.model.infrastructure.InfrastructureModel;

/**
 * Creates the component model of one deployed component (the context entity) for its manager.
 */
public interface ComponentModelFactory
{
  public ComponentModel create(String name, String type, InfrastructureModel containingModel,
                               ComponentModelManager componentModelManager,
                               ManagedEntityWrapper contextEntityWrapper);
}
