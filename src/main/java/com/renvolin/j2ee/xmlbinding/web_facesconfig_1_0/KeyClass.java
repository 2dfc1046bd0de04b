/*
 * Content interface of the <key-class> element: the public content accessors of impl.KeyClassImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0;

public interface KeyClass {

    java.lang.String getContent();

    void setContent(java.lang.String value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
