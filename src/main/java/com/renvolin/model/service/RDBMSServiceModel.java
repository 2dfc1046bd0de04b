/*
 * Service model whose lifecycle and entity-event hooks do nothing. Its only behavior is answering
 * the property key "JModel.J2EE.Service.JDBC.Name" with its own name and returning null for any
 * other key.
 */
package com.renvolin.model.service;

import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityEvent;
import com.renvolin.model.infrastructure.InfrastructureModel;

public class RDBMSServiceModel extends ServiceModel
{

    private static final String LOG_TAG = "RDBMSServiceModel";

    public RDBMSServiceModel(String name, InfrastructureModel containingModel, ServiceModelManager serviceModelManager)
    {
        super(name, containingModel, serviceModelManager);
    }

    void init() {
    }

    void shutdown() {
    }

    public void processEntityEvent(ModelManagedEntityEvent event, ManagedEntityWrapper subjectEntityWrapper) {
    }

    /**
     * Comparison is exact and case-sensitive; a null propertyName would throw from equals.
     */
    public Object getProperty(String propertyName) {
        if (propertyName.equals("JModel.J2EE.Service.JDBC.Name")) {
            return getName();
        }
        return null;
    }

}
