/*
 * Builds an OracleAIAComponentModelManager from the given name, type, resource, metadata and
 * infrastructure model, passing every argument through unchanged.
 */
package com.renvolin.model.component;

import com.renvolin.configuration.Resource;
import com.renvolin.model.ComponentModelManager;
import com.renvolin.model.ComponentModelManagerFactory;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.xmlbinding.xsd.ComponentModelManagerType;

public class OracleAIAComponentModelManagerFactory implements ComponentModelManagerFactory
{
    /**
     * A new manager is constructed on every call; nothing is cached or shared.
     */
    public ComponentModelManager create(String name, String type, Resource resource,
                                        ComponentModelManagerType componentModelManagerMetadata,
                                        InfrastructureModel infrastructureModel)
    {
        return new OracleAIAComponentModelManager(name, type, resource, componentModelManagerMetadata, infrastructureModel);
    }
}
