/*
 * Content interface of the <description> element: the public content accessors of impl.DescriptionImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1;

public interface Description {

    java.lang.String getXmlLang();

    void setXmlLang(java.lang.String value);

    java.util.List getContent();

    java.lang.String getId();

    void setId(java.lang.String value);

}
