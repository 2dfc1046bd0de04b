/*
 * Exposes its content as an untyped, getter-only list, plus a settable id.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0;

public interface RendererExtension
{


    java.util.List getContent();

    java.lang.String getId();

    void setId(java.lang.String value);

}
