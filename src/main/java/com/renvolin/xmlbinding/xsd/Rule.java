/*
 * A rule given by a type string and a config string.
 */
package com.renvolin.xmlbinding.xsd;

public interface Rule {

    String getType();
    void setType(String value);
    String getConfig();
    void setConfig(String value);

}
