/*
 * A plain name/value pair of strings, each with its own get and set.
 */
package com.renvolin.xmlbinding.xsd;

public interface NameValue {

    String getValue();
    void setValue(String value);
    String getName();
    void setName(String value);

}
