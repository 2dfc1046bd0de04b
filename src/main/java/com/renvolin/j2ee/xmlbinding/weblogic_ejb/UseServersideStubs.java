/*
 * Carries the server-side stubs flag as text, not a boolean.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface UseServersideStubs {

    /*
    "true-falseType"
    "use-serverside-stubs"
    */
    public String getContent();

    public void setContent(String content);

}
