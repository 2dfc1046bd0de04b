/*
 * Abstract flow model node with the same identity fields and entity registration as
 * FlowModelObject, plus setters for each field. The full constructor registers a managed entity in
 * the Repository singleton straight away. The one-argument constructor sets only the canonical
 * name. In that case the caller fills the rest through setters, and either passes an existing
 * entity to setManagedEntity or calls createThisManagedEntity after the flow model and schema are
 * set.
 */
package com.renvolin.model;

import com.renvolin.model.meta.FlowNodeSchema;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;

import java.util.HashMap;
import java.util.Map;

public abstract class FlowNode implements ModelValueObject, FlowValueObject {

    private String _canonicalName;
    private String _type;
    private String _modelObjectID;
    private String _displayName;

    private FlowModel _flowModel;

    private FlowNodeSchema _flowNodeSchema;

    private ManagedEntity _managedEntity;
    private ManagedEntityWrapper _managedEntityWrapper;

    private FlowNodeGraphVertex _graphVertex;

    /**
     * Leaves every other field null, so getManagedEntity and getManagedEntityWrapper return null
     * until an entity is supplied.
     */
    public FlowNode(String canonicalName) {
        _canonicalName = canonicalName;
    }

    public FlowNode(String canonicalName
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

        // flowModel and flowNodeSchema must be non-null, since the ID map reads both.
        createThisManagedEntity(baseIDMap, type);
    }

    public String getCanonicalName() {
        return _canonicalName;
    }

    /**
     * Changing this after registration does not update the managed entity; its ID map keeps the
     * value it had when created.
     */
    public void setModelObjectID(String modelObjectID) {
        _modelObjectID = modelObjectID;
    }

    public String getModelObjectID() {
        return _modelObjectID;
    }

    public void setDisplayName(String displayName) {
        _displayName = displayName;
    }

    public String getDisplayName() {
        return _displayName;
    }

    public void setType(String type) {
        _type = type;
    }

    public String getType() {
        return _type;
    }

    /**
     * Like the other setters, this does not register the entity again, so the entity stays under
     * the containing model it was created with.
     */
    public void setFlowModel(FlowModel flowModel) {
        _flowModel = flowModel;
    }

    public FlowModel getFlowModel() {
        return _flowModel;
    }

    public void setFlowNodeSchema(FlowNodeSchema flowNodeSchema) {
        _flowNodeSchema = flowNodeSchema;
    }

    /**
     * Rebuilds the wrapper so it always wraps the current entity; passing null gives a wrapper
     * around null.
     */
    public void setManagedEntity(ManagedEntity managedEntity) {
        _managedEntity = managedEntity;
        _managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, null);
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
     * Reads _flowModel and _flowNodeSchema, so for a node built with the one-argument constructor
     * setFlowModel and setFlowNodeSchema must come first.
     */
    protected void createThisManagedEntity(Map baseIDMap, String abstractType) {
        ManagedEntity newMe;

        // Copy of the caller's map; the node keys replace same-named base keys, e.g. base
        // "displayNameID" becomes _displayName.
        Map idMap = new HashMap(baseIDMap);
        idMap.put("flowModelID"    , _flowModel.getName());
        idMap.put("flowModelTypeID", _flowModel.getType());
        idMap.put("flowNodeID"     , _modelObjectID);
        idMap.put("flowNodeTypeID" , _flowNodeSchema.getTypeID());
        idMap.put("elementID"      , _canonicalName);
        idMap.put("displayNameID"  , _displayName);

        // The entity type is the abstractType argument, which may differ from _type if setType was
        // called.
        newMe = Repository.getInstance().createManagedEntity(idMap, abstractType, _flowModel.getContainingModel());
        _managedEntity = newMe;
        _managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, null);
    }

    public String toString() {
        return new StringBuffer()
                  .append("modelObjectID: ").append(_modelObjectID)
                  .append(" type: ").append(_type)
                  .toString();
    }
}
