/*
 * Carries a session timeout in seconds as text, not a number.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface SessionTimeoutSeconds {

    /*
    "session-timeout-secondsType"
    */    
    public String getContent();

    public void setContent(String content);
}
