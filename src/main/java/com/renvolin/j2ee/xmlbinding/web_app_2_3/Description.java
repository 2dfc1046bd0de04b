/*
 * Content interface of the <description> element: the public content accessors of impl.DescriptionImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3;

public interface Description {

    java.lang.String getContent();

    void setContent(java.lang.String value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
