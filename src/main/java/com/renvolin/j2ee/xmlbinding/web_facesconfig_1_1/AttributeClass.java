/*
 * Content interface of the <attribute-class> element: the public content accessors of impl.AttributeClassImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1;

public interface AttributeClass {

    java.lang.String getContent();

    void setContent(java.lang.String value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
