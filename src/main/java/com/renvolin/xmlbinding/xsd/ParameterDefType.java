/*
 * Defines one parameter by name, with a default value string and an OptionsType group that
 * setOptions replaces as a whole.
 */
package com.renvolin.xmlbinding.xsd;

public interface ParameterDefType {

    com.renvolin.xmlbinding.xsd.OptionsType getOptions();
    void setOptions(com.renvolin.xmlbinding.xsd.OptionsType value);
    java.lang.String getDefaultValue();
    void setDefaultValue(java.lang.String value);
    java.lang.String getName();
    void setName(java.lang.String value);

}
