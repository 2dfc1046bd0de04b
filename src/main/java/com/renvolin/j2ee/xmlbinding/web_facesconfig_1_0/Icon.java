/*
 * Content interface of the <icon> element: the public content accessors of impl.IconImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0;

/**
 * Pairs a small and a large icon image as typed children, tagged with an xml:lang string and an
 * id. Every property is a single value, while a Component or Attribute holds several Icons in a
 * list.
 */
public interface Icon {

    java.lang.String getXmlLang();

    void setXmlLang(java.lang.String value);

    com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.LargeIcon getLargeIcon();

    void setLargeIcon(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.LargeIcon value);

    com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.SmallIcon getSmallIcon();

    void setSmallIcon(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.SmallIcon value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
