/*
 * Schema for a flow node: display name, classname, signature, description, typeID and whatis
 * strings, plus an XmlFlowModelSchema property, each with getter and setter.
 */
package com.renvolin.xmlbinding.xsd;

public interface XmlFlowNodeSchema {

    XmlFlowModelSchema getFlowModelSchema();
    void setFlowModelSchema(XmlFlowModelSchema value);
    String getDisplayName();
    void setDisplayName(String value);
    String getClassname();
    void setClassname(String value);
    String getSignature();
    void setSignature(String value);
    String getDescription();
    void setDescription(String value);
    String getTypeID();
    void setTypeID(String value);
    String getWhatis();
    void setWhatis(String value);

}
