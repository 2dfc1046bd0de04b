/*
 * Creates a new RDBMSServiceModelManager on each call, passing all arguments through unchanged.
 */
package com.renvolin.model.service;

import com.renvolin.model.infrastructure.InfrastructureModel;

public class RDBMSServiceModelManagerFactory implements ServiceModelManagerFactory
{

  public RDBMSServiceModelManagerFactory()
  {
  }
  public ServiceModelManager create(String name, String type, InfrastructureModel containingModel)
  {
    return new RDBMSServiceModelManager(name, type, containingModel);
  }
}
