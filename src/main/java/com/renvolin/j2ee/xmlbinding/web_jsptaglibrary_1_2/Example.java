/*
 * Content interface of the <example> element: the public content accessors of impl.ExampleImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2;

public interface Example {

    java.lang.String getContent();

    void setContent(java.lang.String value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
