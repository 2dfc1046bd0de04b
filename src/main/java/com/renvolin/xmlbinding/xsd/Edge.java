/*
 * Describes a graph edge by type, source, dest and edge source strings, with a raw List of
 * attributes.
 */
package com.renvolin.xmlbinding.xsd;

public interface Edge {

    String getType();
    void setType(String value);
    String getSource();
    void setSource(String value);
    String getDest();
    void setDest(String value);
    String getEdgeSource();
    void setEdgeSource(String value);
    java.util.List getAttribute();

}
