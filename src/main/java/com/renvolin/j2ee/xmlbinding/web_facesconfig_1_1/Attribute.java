/*
 * Content interface of the <attribute> element: the public content accessors of impl.AttributeImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1;

/**
 * Declares accessors for one attribute entry: suggested value, attribute name, attribute class and
 * default value each have a get and set pair, while display names, descriptions, extensions and
 * icons come back only as lists.
 */
public interface Attribute {

    com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.SuggestedValue getSuggestedValue();

    void setSuggestedValue(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.SuggestedValue value);

    java.util.List getDisplayName();

    com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.AttributeName getAttributeName();

    void setAttributeName(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.AttributeName value);

    java.util.List getDescription();

    com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.AttributeClass getAttributeClass();

    void setAttributeClass(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.AttributeClass value);

    java.util.List getAttributeExtension();

    java.util.List getIcon();

    com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.DefaultValue getDefaultValue();

    void setDefaultValue(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.DefaultValue value);

    /**
     * getId and setId deal in a plain String rather than an interface type, unlike the named child
     * accessors above.
     */
    java.lang.String getId();

    void setId(java.lang.String value);

}
