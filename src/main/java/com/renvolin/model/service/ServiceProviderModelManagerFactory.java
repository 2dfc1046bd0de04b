/*
 * Creates a new ServiceProviderModelManager on each call, passing all arguments through unchanged;
 * InfrastructureModel uses the one it gets for URL lookups.
 */
package com.renvolin.model.service;

import com.renvolin.model.infrastructure.InfrastructureModel;

public class ServiceProviderModelManagerFactory implements ServiceModelManagerFactory
{

  public ServiceProviderModelManagerFactory()
  {
  }
  public ServiceModelManager create(String name, String type, InfrastructureModel containingModel)
  {
    return new ServiceProviderModelManager(name, type, containingModel);
  }
}
