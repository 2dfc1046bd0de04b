/*
 * Shares its name with the JAXP factory but only wraps String text.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface DocumentBuilderFactory {

    String getContent(); 
    void setContent(String content); 

}
