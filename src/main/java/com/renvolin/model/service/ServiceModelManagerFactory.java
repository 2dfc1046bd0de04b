package com.renvolin.model.service;

import com.renvolin.model.infrastructure.InfrastructureModel;

/**
 * Creates a service model manager as the model descriptor names it (the factory class is named in
 * the descriptor and created through its no-argument constructor).
 */
public interface ServiceModelManagerFactory {
  public ServiceModelManager create(String name, String type, InfrastructureModel containingModel);
}
