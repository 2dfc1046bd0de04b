/*
 * Wraps a provider URL as one text value, unchecked by this interface.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface ProviderUrl {

    /*
    "pattern"
    */    
    public String getContent();

    public void setContent(String content);
    
}
