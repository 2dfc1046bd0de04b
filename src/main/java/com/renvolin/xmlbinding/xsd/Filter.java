/*
 * Pairs a key with its values, both held as single Strings.
 */
package com.renvolin.xmlbinding.xsd;

public interface Filter {

    String getKey();
    void setKey(String value);
    String getValues();
    void setValues(String value);

}
