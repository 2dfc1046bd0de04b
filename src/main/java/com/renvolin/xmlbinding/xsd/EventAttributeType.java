/*
 * Names an event attribute and gives its display name.
 */
package com.renvolin.xmlbinding.xsd;

public interface EventAttributeType {

    String getDisplayName();
    void setDisplayName(String value);
    String getName();
    void setName(String value);

}
