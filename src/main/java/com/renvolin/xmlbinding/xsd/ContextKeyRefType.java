/*
 * References a context key by its value string, with an optional flag and a default value string
 * alongside.
 */
package com.renvolin.xmlbinding.xsd;

public interface ContextKeyRefType {

    String getValue();
    void setValue(String value);
    boolean isOptional();
    void setOptional(boolean value);
    String getDefaultValue();
    void setDefaultValue(String value);

}
