/*
 * Content interface of the <display-name> element: the public content accessors of impl.DisplayNameImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1;

public interface DisplayName {

    java.lang.String getXmlLang();

    void setXmlLang(java.lang.String value);

    java.lang.String getContent();

    void setContent(java.lang.String value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
