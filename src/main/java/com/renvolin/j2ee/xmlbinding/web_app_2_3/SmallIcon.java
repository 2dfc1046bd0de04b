/*
 * Holds a small icon element as string content plus a string id.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3;

public interface SmallIcon {

    java.lang.String getContent();

    void setContent(java.lang.String value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
