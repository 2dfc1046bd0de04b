/*
 * Describes a flow node schema by type ID, display name and description, and links it to
 * predecessor and successor nodes, both held as FlowNodeSchemaListType.
 */
package com.renvolin.xmlbinding.xsd;

public interface FlowNodeSchemaType {

    FlowNodeSchemaListType getPredecessorNodes();
    void setPredecessorNodes(FlowNodeSchemaListType value);
    String getDisplayName();
    void setDisplayName(String value);
    String getDescription();
    void setDescription(String value);
    FlowNodeSchemaListType getSuccessorNodes();
    void setSuccessorNodes(FlowNodeSchemaListType value);
    String getTypeID();
    void setTypeID(String value);

}
