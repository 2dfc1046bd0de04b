/*
 * Content interface of the <property> element: the public content accessors of impl.PropertyImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0;

/**
 * Declares accessors for one property entry: suggested value, property class, default value and
 * property name each have a get and set pair, while display names, descriptions, extensions and
 * icons are returned only as lists.
 */
public interface Property {

    com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.SuggestedValue getSuggestedValue();

    void setSuggestedValue(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.SuggestedValue value);

    java.util.List getDisplayName();

    com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.PropertyClass getPropertyClass();

    void setPropertyClass(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.PropertyClass value);

    java.util.List getDescription();

    /**
     * The extension list is raw, so each element comes back as Object and must be cast by the
     * caller; no setter is declared for it.
     */
    java.util.List getPropertyExtension();

    java.util.List getIcon();

    com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.DefaultValue getDefaultValue();

    void setDefaultValue(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.DefaultValue value);

    com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.PropertyName getPropertyName();

    void setPropertyName(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.PropertyName value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
