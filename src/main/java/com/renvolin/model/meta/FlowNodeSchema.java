/*
 * Holds a node type's display name and type ID and, set after construction, its description and
 * owning flow model schema.
 */
package com.renvolin.model.meta;

/**
 * The schema of one node type of a flow model.
 */
public class FlowNodeSchema {

    private String _displayName;
    private String _typeID;
    private String _description;
    private FlowModelSchema _flowModelSchema;

    public FlowNodeSchema(String displayName, String typeID) {
        _displayName = displayName;
        _typeID = typeID;
    }

    public String getDisplayName() {
        return _displayName;
    }

    public String getTypeID() {
        return _typeID;
    }

    public void setDescription(String description) {
        _description = description;
    }

    /**
     * Set by FlowModelSchema.addFlowNodeSchema as it indexes the node; adding the node to another
     * schema replaces this reference.
     */
    public void setFlowModelSchema(FlowModelSchema flowModelSchema) {
        _flowModelSchema = flowModelSchema;
    }
}
