/*
 * Pairs a URL pattern with a servlet name, each as its own element object, and adds a string id
 * for the mapping itself.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3;

public interface ServletMapping {

    com.renvolin.j2ee.xmlbinding.web_app_2_3.UrlPattern getUrlPattern();

    void setUrlPattern(com.renvolin.j2ee.xmlbinding.web_app_2_3.UrlPattern value);

    com.renvolin.j2ee.xmlbinding.web_app_2_3.ServletName getServletName();

    void setServletName(com.renvolin.j2ee.xmlbinding.web_app_2_3.ServletName value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
