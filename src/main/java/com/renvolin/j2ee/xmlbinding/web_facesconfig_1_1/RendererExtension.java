/*
 * Exposes a raw list of content and a settable identifier string.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1;

import java.util.List;

public interface RendererExtension {


    List getContent();


    String getId();


    void setId(String id);

}
