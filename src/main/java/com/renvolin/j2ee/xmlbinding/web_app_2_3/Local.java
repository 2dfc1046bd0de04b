/*
 * Content interface of the <local> element: the public content accessors of impl.LocalImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3;

public interface Local {

    java.lang.String getContent();

    void setContent(java.lang.String value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
