/*
 * Flow model schema: name, classname, whatis, a dynamicGraph string and a getter-only list of
 * nodes by type ID.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface XmlFlowModelSchema {

    String getClassname();
    void setClassname(String value);
    List getNodesByTypeIDMap();
    String getDynamicGraph();
    void setDynamicGraph(String value);
    String getWhatis();
    void setWhatis(String value);
    String getName();
    void setName(String value);

}
