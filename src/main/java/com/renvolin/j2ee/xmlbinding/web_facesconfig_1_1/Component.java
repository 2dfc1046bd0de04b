/*
 * Content interface of the <component> element: the public content accessors of impl.ComponentImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1;

/**
 * Declares accessors for one component entry: its type and class have get and set pairs, while
 * display names, properties, attributes, descriptions, extensions, icons and facets are exposed
 * only as raw lists with no setters.
 */
public interface Component {

    java.util.List getDisplayName();

    java.util.List getProperty();

    java.util.List getAttribute();

    java.util.List getDescription();

    com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ComponentType getComponentType();

    void setComponentType(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ComponentType value);

    java.util.List getComponentExtension();

    com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ComponentClass getComponentClass();

    void setComponentClass(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ComponentClass value);

    java.util.List getIcon();

    /**
     * Facets are one of those raw lists, so callers cast each element from Object.
     */
    java.util.List getFacet();

    java.lang.String getId();

    void setId(java.lang.String value);

}
