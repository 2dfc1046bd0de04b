/*
 * A named graph with a classname and a getter-only raw vertex List.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface XmlGraph {

    String getClassname();
    void setClassname(String value);
    List getVertices();
    String getName();
    void setName(String value);

}
