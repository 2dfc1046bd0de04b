/*
 * Creates BEA portal component model managers for a resource by passing the name, type, resource,
 * metadata and infrastructure model through.
 */
package com.renvolin.model.component;

import com.renvolin.configuration.Resource;
import com.renvolin.model.ComponentModelManager;
import com.renvolin.model.ComponentModelManagerFactory;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.xmlbinding.xsd.ComponentModelManagerType;

public class BEAPortalComponentModelManagerFactory
    implements ComponentModelManagerFactory
{

    public BEAPortalComponentModelManagerFactory()
    {
    }

    /**
     * Builds a new manager on each call with an empty per-container model map, so callers never
     * share one.
     */
    public ComponentModelManager create(String name, String type, Resource resource, ComponentModelManagerType componentModelManagerMetadata, InfrastructureModel infrastructureModel)
    {
        return new BEAPortalComponentModelManager(name, type, resource, componentModelManagerMetadata, infrastructureModel);
    }
}
