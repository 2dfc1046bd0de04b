/*
 * A named vertex with a parent vertex name, a startingPoint flag and a getter-only attribute list.
 */
package com.renvolin.xmlbinding.xsd;

public interface Vertex {

    java.util.List getAttribute();
    java.lang.String getParentVertex();
    void setParentVertex(final java.lang.String value);
    boolean isStartingPoint();
    void setStartingPoint(final boolean value);
    java.lang.String getName();
    void setName(final java.lang.String value);

}
