/*
 * Pairs a name with a value, both held as Strings.
 */
package com.renvolin.xmlbinding.xsd;

public interface EntryType {

    String getValue();
    void setValue(String value);
    String getName();
    void setName(String value);

}
