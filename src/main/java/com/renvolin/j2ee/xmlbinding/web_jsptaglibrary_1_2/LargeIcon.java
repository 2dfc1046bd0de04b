/*
 * Content interface of the <large-icon> element: the public content accessors of impl.LargeIconImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2;

public interface LargeIcon {

    java.lang.String getContent();

    void setContent(java.lang.String value);

}
