/*
 * Pairs a name with a display name, both held as plain Strings.
 */
package com.renvolin.xmlbinding.xsd;

public interface DescriptionType {

    String getName();
    void setName(String value);
    String getDisplayName();
    void setDisplayName(String value);

}
