/*
 * Creates IBM portal component models on demand; each call passes its arguments straight to the
 * model's constructor.
 */
package com.renvolin.model.component;

import com.renvolin.model.ComponentModel;
import com.renvolin.model.ComponentModelFactory;
import com.renvolin.model.ComponentModelManager;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.infrastructure.InfrastructureModel;

public class IBMPortalComponentModelFactory implements ComponentModelFactory
{

    public IBMPortalComponentModelFactory()
    {
    }

    /**
     * Returns a new, uninitialised model on every call, so the caller must run init before
     * updateEntities.
     */
    public ComponentModel create(String name, String type, InfrastructureModel containingModel, ComponentModelManager componentModelManager, ManagedEntityWrapper contextEntityWrapper)
    {
        return new IBMPortalComponentModel(name, type, containingModel, componentModelManager, contextEntityWrapper);
    }
}
