/*
 * Content interface of the <display-name> element: the public content accessors of impl.DisplayNameImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2;

public interface DisplayName {

    java.lang.String getContent();

    void setContent(java.lang.String value);

}
