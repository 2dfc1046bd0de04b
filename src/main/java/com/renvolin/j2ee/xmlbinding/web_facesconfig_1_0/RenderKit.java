/*
 * Holds repeated display-name, description, renderer and icon entries as untyped lists that have
 * getters only. It also holds a replaceable RenderKitId child, a replaceable RenderKitClass child
 * and an id string.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0;

public interface RenderKit
{


    java.util.List getDisplayName();

    java.util.List getDescription();

    java.util.List getRenderer();

    java.util.List getIcon();

    com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.RenderKitId getRenderKitId();

    void setRenderKitId(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.RenderKitId value);

    com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.RenderKitClass getRenderKitClass();

    void setRenderKitClass(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.RenderKitClass value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
