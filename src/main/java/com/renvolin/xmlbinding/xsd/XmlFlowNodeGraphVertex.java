/*
 * A graph vertex wrapping one XmlFlowNode, with name, type, classname and whatis strings and
 * getter-only raw incoming and outgoing lists.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface XmlFlowNodeGraphVertex {

    String getType();
    void setType(String value);
    String getClassname();
    void setClassname(String value);
    List getIncoming();
    XmlFlowNode getFlowNode();
    void setFlowNode(XmlFlowNode value);
    List getOutgoing();
    String getWhatis();
    void setWhatis(String value);
    String getName();
    void setName(String value);

}
