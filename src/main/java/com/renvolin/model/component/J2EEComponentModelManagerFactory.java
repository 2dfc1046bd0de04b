/*
 * Creates a new J2EEComponentModelManager on each call, passing all arguments through unchanged,
 * so every manager keeps its own maps while sharing the class's static settings.
 */
package com.renvolin.model.component;

import com.renvolin.configuration.Resource;
import com.renvolin.model.ComponentModelManager;
import com.renvolin.model.ComponentModelManagerFactory;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.xmlbinding.xsd.ComponentModelManagerType;

public class J2EEComponentModelManagerFactory implements
    ComponentModelManagerFactory
{

  public J2EEComponentModelManagerFactory()
  {
  }
  public ComponentModelManager create(String name, String type, Resource resource,
      ComponentModelManagerType componentModelManagerMetadata, InfrastructureModel infrastructureModel)
  {
    return new J2EEComponentModelManager(name, type, resource, componentModelManagerMetadata, infrastructureModel);
  }
}
