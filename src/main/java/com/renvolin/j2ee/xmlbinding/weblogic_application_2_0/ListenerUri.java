/*
 * Keeps the listener URI as plain String text, not a parsed URI.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface ListenerUri {

    String getContent(); 
    void setContent(String content); 

}
