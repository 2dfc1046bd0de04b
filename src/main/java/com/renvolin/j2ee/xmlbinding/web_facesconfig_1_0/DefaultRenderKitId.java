/*
 * Content interface of the <default-render-kit-id> element: the public content accessors of impl.DefaultRenderKitIdImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0;

public interface DefaultRenderKitId {

    java.lang.String getContent();

    void setContent(java.lang.String value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
