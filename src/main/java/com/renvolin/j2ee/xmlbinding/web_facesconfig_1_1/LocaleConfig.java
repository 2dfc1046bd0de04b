/*
 * Content interface of the <locale-config> element: the public content accessors of impl.LocaleConfigImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1;

public interface LocaleConfig {

    com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.DefaultLocale getDefaultLocale();

    void setDefaultLocale(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.DefaultLocale value);

    java.util.List getSupportedLocale();

    java.lang.String getId();

    void setId(java.lang.String value);

}
