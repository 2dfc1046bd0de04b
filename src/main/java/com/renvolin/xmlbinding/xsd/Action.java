/*
 * An action described by two strings, a type and a config, both settable.
 */
package com.renvolin.xmlbinding.xsd;

public interface Action {

    String getType();
    void setType(String value);
    String getConfig();
    void setConfig(String value);

}
