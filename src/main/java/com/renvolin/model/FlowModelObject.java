/*
 * Abstract base for objects inside a flow model. Each object holds identity strings, its owning
 * FlowModel and its node schema. The constructor stores these and then registers a managed entity
 * in the Repository singleton, keyed by an ID map that merges the caller's base map with flow
 * model and node identifiers. The graph vertex is not set by the constructor, and it stays null
 * until setGraphVertex is called.
 */
package com.renvolin.model;

import com.renvolin.model.meta.FlowNodeSchema;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;

import java.util.HashMap;
import java.util.Map;

public abstract class FlowModelObject implements ModelValueObject {

    private String _canonicalName;
    private String _type;
    private String _modelObjectID;
    private String _displayName;

    private FlowModel _flowModel;

    private FlowNodeSchema _flowNodeSchema;

    private ManagedEntity _managedEntity;
    private ManagedEntityWrapper _managedEntityWrapper;

    private FlowNodeGraphVertex _graphVertex;

    public FlowModelObject(String canonicalName
                          ,String type
                          ,String modelObjectID
                          ,String displayName
                          ,Map baseIDMap
                          ,FlowModel flowModel
                          ,FlowNodeSchema flowNodeSchema
                          ) {
        _canonicalName = canonicalName;
        _type          = type;
        _modelObjectID = modelObjectID;
        _displayName   = displayName;

        _flowModel       = flowModel;
        _flowNodeSchema  = flowNodeSchema;

        // Runs after every field above is set, because the ID map reads _flowModel,
        // _flowNodeSchema and the identity strings; a null flowModel or flowNodeSchema fails here.
        createThisManagedEntity(baseIDMap, type);
    }

    public String getCanonicalName() {
        return _canonicalName;
    }

    public String getModelObjectID() {
        return _modelObjectID;
    }

    public String getDisplayName() {
        return _displayName;
    }

    public String getType() {
        return _type;
    }

    public FlowModel getFlowModel() {
        return _flowModel;
    }

    public ManagedEntity getManagedEntity() {
        return _managedEntity;
    }

    public ManagedEntityWrapper getManagedEntityWrapper() {
        return _managedEntityWrapper;
    }

    public void setGraphVertex(FlowNodeGraphVertex v) {
        _graphVertex = v;
    }

    public FlowNodeGraphVertex getGraphVertex() {
        return _graphVertex;
    }

    /**
     * Subclasses may override this, and the constructor calls it, so an override runs during
     * base-class construction.
     */
    protected void createThisManagedEntity(Map baseIDMap, String abstractType) {
        ManagedEntity newMe;

        // The six puts replace same-named keys from the caller's map, e.g. an "elementID" in
        // baseIDMap is replaced by the canonical name.
        Map idMap = new HashMap(baseIDMap);
        idMap.put("flowModelID"    , _flowModel.getName());
        idMap.put("flowModelTypeID", _flowModel.getType());
        idMap.put("flowNodeID"     , _modelObjectID);
        idMap.put("flowNodeTypeID" , _flowNodeSchema.getTypeID());
        idMap.put("elementID"      , _canonicalName);
        idMap.put("displayNameID"  , _displayName);

        // The entity is registered under the flow model's containing model, not under the flow
        // model itself, with the type given to the constructor.
        newMe = Repository.getInstance().createManagedEntity(idMap, abstractType, _flowModel.getContainingModel());
        _managedEntity = newMe;
        // The wrapper is built from the entity just created, so the two always refer to the same
        // entity.
        _managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, null);
    }

    /**
     * Only the ID and type go into the text, so two objects with equal values print the same.
     */
    public String toString() {
        return new StringBuffer()
                  .append("modelObjectID: ").append(_modelObjectID)
                  .append(" type: ").append(_type)
                  .toString();
    }
}
