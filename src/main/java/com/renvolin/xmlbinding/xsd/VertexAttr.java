/*
 * A key/value pair of strings, each with get and set.
 */
package com.renvolin.xmlbinding.xsd;

public interface VertexAttr {

    String getKey();
    void setKey(String value);
    String getValue();
    void setValue(String value);

}
