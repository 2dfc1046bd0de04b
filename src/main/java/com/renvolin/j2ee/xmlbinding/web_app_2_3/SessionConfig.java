/*
 * Groups session settings, and carries only a session timeout element object and a string id.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3;

public interface SessionConfig {

    com.renvolin.j2ee.xmlbinding.web_app_2_3.SessionTimeout getSessionTimeout();

    void setSessionTimeout(com.renvolin.j2ee.xmlbinding.web_app_2_3.SessionTimeout value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
