/*
 * Carries a transaction timeout in seconds as text, not an int.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface TransTimeoutSeconds {

    /*
    "int"
    */    
    public String getContent();

    public void setContent(String content);
    
}
