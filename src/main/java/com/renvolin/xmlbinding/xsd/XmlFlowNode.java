/*
 * A flow node: display and canonical names, type, classname, method, model object ID and whatis
 * strings, an int parentID, and links to an XmlManagedEntity, an XmlFlowNodeSchema and an
 * XmlFlowModelRef. Other flow models are reached through the ref type, not a full XmlFlowModel.
 */
package com.renvolin.xmlbinding.xsd;

public interface XmlFlowNode {

    String getDisplayName();
    void setDisplayName(String value);
    String getType();
    void setType(String value);
    String getClassname();
    void setClassname(String value);
    XmlManagedEntity getManagedEntity();
    void setManagedEntity(XmlManagedEntity value);
    /**
     * A primitive int, so a node without a parent cannot be marked with null.
     */
    int getParentID();
    void setParentID(int value);
    XmlFlowNodeSchema getFlowNodeSchema();
    void setFlowNodeSchema(XmlFlowNodeSchema value);
    String getMethod();
    void setMethod(String value);
    String getModelObjectID();
    void setModelObjectID(String value);
    String getWhatis();
    void setWhatis(String value);
    XmlFlowModelRef getFlowModel();
    void setFlowModel(XmlFlowModelRef value);
    String getCanonicalName();
    void setCanonicalName(String value);

}
