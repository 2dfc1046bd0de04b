/*
 * Builds a BEAProcessFlowModelManager, handing over the name, type, resource, manager metadata,
 * containing infrastructure model and flow model schema unchanged.
 */
package com.renvolin.model.flow;

import com.renvolin.configuration.Resource;
import com.renvolin.model.FlowModelManager;
import com.renvolin.model.FlowModelManagerFactory;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.FlowModelSchema;
import com.renvolin.xmlbinding.xsd.FlowModelManagerType;

public class BEAProcessFlowModelManagerFactory implements FlowModelManagerFactory {
    
    /**
     * Holds no state, so one factory can serve any number of create calls.
     */
    public BEAProcessFlowModelManagerFactory() {
        // Nothing to do
    }
    
    /**
     * Each call returns a new manager, which reads its sampling rate and persistence flags from
     * PropertyFile as it is constructed.
     */
    public FlowModelManager create(String name,
                                   String type,
                                   Resource resource,
                                   FlowModelManagerType flowModelManagerMetadata,
                                   InfrastructureModel containingModel,
                                   FlowModelSchema flowModelSchema) {
        return new BEAProcessFlowModelManager(name,
                                              type,
                                              resource,
                                              flowModelManagerMetadata, 
                                              containingModel,
                                              flowModelSchema);
    }
    

    
}
