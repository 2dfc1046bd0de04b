/*
 * Contract for a render kit entry. Its kit id and kit class are settable single values. Renderers,
 * display names, descriptions and icons come back as raw lists without setters.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1;

import java.util.List;

public interface RenderKit {


    List getDisplayName();


    List getDescription();


    List getRenderer();


    List getIcon();


    RenderKitId getRenderKitId();


    void setRenderKitId(RenderKitId renderKitId);


    RenderKitClass getRenderKitClass();


    void setRenderKitClass(RenderKitClass renderKitClass);


    String getId();


    void setId(String id);

}
