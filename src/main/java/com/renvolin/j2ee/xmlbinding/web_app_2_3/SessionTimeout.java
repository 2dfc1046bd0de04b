/*
 * Keeps the timeout as raw string content, so callers must parse it.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3;

public interface SessionTimeout {

    java.lang.String getContent();

    void setContent(java.lang.String value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
