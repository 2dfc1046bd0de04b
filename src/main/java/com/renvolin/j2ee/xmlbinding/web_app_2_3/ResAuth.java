/*
 * Content interface of the <res-auth> element: the public content accessors of impl.ResAuthImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3;

public interface ResAuth {

    java.lang.String getContent();

    void setContent(java.lang.String value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
