/*
 * Content interface of the <uri> element: the public content accessors of impl.UriImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2;

public interface Uri {

    java.lang.String getContent();

    void setContent(java.lang.String value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
