/*
 * A graph vertex carrying name, type and classname, a flow node and a managed entity, raw incoming
 * and outgoing lists, and a second set of mvo name, type and classname strings.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface XmlGraphVertex {

    String getClassname();
    void setClassname(String value);
    String getType();
    void setType(String value);
    List getIncoming();
    com.renvolin.xmlbinding.xsd.XmlFlowNode getFlowNode();
    void setFlowNode(com.renvolin.xmlbinding.xsd.XmlFlowNode value);
    com.renvolin.xmlbinding.xsd.XmlManagedEntity getManagedEntity();
    void setManagedEntity(com.renvolin.xmlbinding.xsd.XmlManagedEntity value);
    List getOutgoing();
    String getMvoType();
    void setMvoType(String value);
    String getMvoClassname();
    void setMvoClassname(String value);
    String getName();
    void setName(String value);
    String getMvoName();
    void setMvoName(String value);

}
