/*
 * Content interface of the <listener-class> element: the public content accessors of impl.ListenerClassImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2;

public interface ListenerClass {

    java.lang.String getContent();

    void setContent(java.lang.String value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
