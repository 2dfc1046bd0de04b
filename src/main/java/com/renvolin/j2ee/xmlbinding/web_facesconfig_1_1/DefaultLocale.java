/*
 * Content interface of the <default-locale> element: the public content accessors of impl.DefaultLocaleImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1;

public interface DefaultLocale {

    java.lang.String getContent();

    void setContent(java.lang.String value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
