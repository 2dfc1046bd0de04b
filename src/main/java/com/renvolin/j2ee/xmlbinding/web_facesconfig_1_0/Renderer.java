/*
 * Holds untyped lists of display names, renderer extensions, attributes, descriptions and icons,
 * which have getters but no setters. It also holds RendererType, RendererClass and ComponentFamily
 * children, each replaceable through its setter, and an id string.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0;

public interface Renderer
{


    java.util.List getDisplayName();

    com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.RendererType getRendererType();

    void setRendererType(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.RendererType value);

    java.util.List getRendererExtension();

    java.util.List getAttribute();

    com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.RendererClass getRendererClass();

    void setRendererClass(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.RendererClass value);

    java.util.List getDescription();

    java.util.List getIcon();

    com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ComponentFamily getComponentFamily();

    void setComponentFamily(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ComponentFamily value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
