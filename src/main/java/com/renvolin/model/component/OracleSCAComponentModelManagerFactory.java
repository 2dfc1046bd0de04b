/*
 * Builds a component model manager for one resource: create hands the name, type, resource,
 * manager metadata and infrastructure model unchanged to a new OracleSCAComponentModelManager,
 * returning a fresh instance on every call and keeping no state.
 */
package com.renvolin.model.component;

import com.renvolin.configuration.Resource;
import com.renvolin.model.ComponentModelManager;
import com.renvolin.model.ComponentModelManagerFactory;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.xmlbinding.xsd.ComponentModelManagerType;

public class OracleSCAComponentModelManagerFactory implements ComponentModelManagerFactory {
    public ComponentModelManager create(String name,
                                        String type,
                                        Resource resource,
                                        ComponentModelManagerType componentModelManagerMetadata,
                                        InfrastructureModel infrastructureModel) {
        return new OracleSCAComponentModelManager(name, type, resource, componentModelManagerMetadata,
                infrastructureModel);
    }

}
