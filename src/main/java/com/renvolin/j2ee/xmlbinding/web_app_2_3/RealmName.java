/*
 * Content interface of the <realm-name> element: the public content accessors of impl.RealmNameImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3;

public interface RealmName {

    java.lang.String getContent();

    void setContent(java.lang.String value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
