package com.renvolin.model.component;

import com.renvolin.model.ComponentModel;
import com.renvolin.model.ComponentModelManager;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityEvent;
import com.renvolin.model.RepresentativeContainerState;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.ManagedEntity;

import java.util.Map;

/**
 * The component model of the Oracle BPEL entities discovered on one server (the representative
 * container of a cluster). The manager keeps, with the model, what it needs to rediscover them:
 * the container state, the base ID map and the representative container ID.
 */
public class OracleBPELComponentModel extends ComponentModel {

    private static final String LOG_TAG = "OracleBPELComponentModel";

    private RepresentativeContainerState _representativeContainerState;
    private Map _baseIDMap;
    private String _instanceName = "";

    public OracleBPELComponentModel(String name, String type, InfrastructureModel containingModel,
            ComponentModelManager componentModelManager, ManagedEntityWrapper contextEntityWrapper) {
        super(name, type, containingModel, componentModelManager, contextEntityWrapper);
    }

    public void init() {
        ManagedEntity me = getContextEntityWrapper().getManagedEntity();
        ManagedEntity.dumpIDMap(LOG_TAG, me.getPropertyMap());
    }

    /**
     * The model holds no resources of its own.
     */
    public void shutdown() {
    }

    /**
     * Entities are discovered by the manager; the model takes no events.
     */
    public void processEntityEvent(ModelManagedEntityEvent event, ManagedEntityWrapper subjectEntityWrapper) {
    }

    public Object getProperty(String propertyName) {
        if (propertyName.equals("J2EE.DeploymentDescription.Name")) {
            return getName();
        }
        return null;
    }

    public RepresentativeContainerState getRepresentativeContainerState() {
        return _representativeContainerState;
    }

    public void setRepresentativeContainerState(RepresentativeContainerState representativeContainerState) {
        _representativeContainerState = representativeContainerState;
    }

    public Map getBaseIDMap() {
        return _baseIDMap;
    }

    public void setBaseIDMap(Map baseIDMap) {
        _baseIDMap = baseIDMap;
    }

    public String getInstanceName() {
        return _instanceName;
    }

    public void setInstanceName(String instanceName) {
        _instanceName = instanceName;
    }
}
