/*
 * Contract for a renderer entry. Renderer type, renderer class and component family are settable
 * single values. Attributes, facets, extensions, display names, descriptions and icons come back
 * as raw lists with no setter.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1;

import java.util.List;

public interface Renderer {


    List getDisplayName();


    RendererType getRendererType();


    void setRendererType(RendererType rendererType);


    List getRendererExtension();


    List getAttribute();


    RendererClass getRendererClass();


    void setRendererClass(RendererClass rendererClass);


    List getDescription();


    List getIcon();


    List getFacet();


    ComponentFamily getComponentFamily();


    void setComponentFamily(ComponentFamily componentFamily);


    String getId();


    void setId(String id);

}
