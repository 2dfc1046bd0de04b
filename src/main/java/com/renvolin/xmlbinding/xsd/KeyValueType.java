/*
 * Pairs a key string with a value string.
 */
package com.renvolin.xmlbinding.xsd;

public interface KeyValueType {

    String getKey();
    void setKey(String value);
    String getValue();
    void setValue(String value);

}
