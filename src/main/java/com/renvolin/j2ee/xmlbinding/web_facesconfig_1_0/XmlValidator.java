/*
 * Holds untyped, getter-only lists of display names, properties, attributes, descriptions and
 * icons. It also holds replaceable ValidatorClass and ValidatorId children and an id string.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0;

public interface XmlValidator
{


    java.util.List getDisplayName();

    java.util.List getProperty();

    java.util.List getAttribute();

    java.util.List getDescription();

    com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ValidatorClass getValidatorClass();

    void setValidatorClass(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ValidatorClass value);

    com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ValidatorId getValidatorId();

    void setValidatorId(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ValidatorId value);

    java.util.List getIcon();

    java.lang.String getId();

    void setId(java.lang.String value);

}
