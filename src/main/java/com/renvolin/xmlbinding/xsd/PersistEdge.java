/*
 * A persisted edge carrying only a type string with get and set.
 */
package com.renvolin.xmlbinding.xsd;

public interface PersistEdge {

    String getType();
    void setType(String value);

}
