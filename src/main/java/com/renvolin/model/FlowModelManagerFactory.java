/*
 * Declares one factory method that builds a flow model manager from its name and type, a
 * configuration resource, the manager's XML-bound metadata, its containing infrastructure model
 * and its flow model schema.
 */
package com.renvolin.model;

import com.renvolin.configuration.Resource;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.FlowModelSchema;
import com.renvolin.xmlbinding.xsd.FlowModelManagerType;

/**
 * Creates a flow model manager as the model descriptor names it.
 */
public interface FlowModelManagerFactory
{
  public FlowModelManager create(String name, String type, Resource resource,
                                 FlowModelManagerType flowModelManagerMetadata,
                                 InfrastructureModel containingModel, FlowModelSchema flowModelSchema);
}
