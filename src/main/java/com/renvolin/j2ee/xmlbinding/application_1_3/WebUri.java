/*
 * Content interface of the <web-uri> element: the public content accessors of impl.WebUriImpl.
 */
package com.renvolin.j2ee.xmlbinding.application_1_3;

public interface WebUri {

    java.lang.String getContent();

    void setContent(java.lang.String value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
