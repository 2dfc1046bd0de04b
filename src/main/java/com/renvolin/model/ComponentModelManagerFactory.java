package com.renvolin.model;

import com.renvolin.configuration.Resource;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.xmlbinding.xsd.ComponentModelManagerType;

/**
 * Creates a component model manager as the model descriptor names it (the factory class is named
 * in the descriptor and created through its no-argument constructor).
 */
public interface ComponentModelManagerFactory
{
  public ComponentModelManager create(String name, String type, Resource resource,
                                      ComponentModelManagerType componentModelManagerMetadata,
                                      InfrastructureModel infrastructureModel);
}
