/*
 * Names a graph and holds its edges and its vertices as two separate raw Lists.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface DependencyGraphType {

    List getEdge();
    String getName();
    void setName(String value);
    List getVertex();

}
