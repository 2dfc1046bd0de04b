/*
 * Carries a read timeout in seconds as text, not as a number.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface ReadTimeoutSeconds {

    /*
    "min-inclusive"
    */    
    public String getContent();

    public void setContent(String content);

}
