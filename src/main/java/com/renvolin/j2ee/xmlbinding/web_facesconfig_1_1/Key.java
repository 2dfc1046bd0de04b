/*
 * Content interface of the <key> element: the public content accessors of impl.KeyImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1;

public interface Key {

    java.lang.String getContent();

    void setContent(java.lang.String value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
