/*
 * Holds pattern and replace strings, each with its own get and set.
 */
package com.renvolin.xmlbinding.xsd;

public interface RegexType {

    java.lang.String getReplace();
    void setReplace(java.lang.String value);
    java.lang.String getPattern();
    void setPattern(java.lang.String value);

}
