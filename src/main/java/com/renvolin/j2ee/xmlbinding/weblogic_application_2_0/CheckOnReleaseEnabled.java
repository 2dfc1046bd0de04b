/*
 * Stores the flag as String content; no true/false conversion happens here.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface CheckOnReleaseEnabled {

    String getContent(); 
    void setContent(String content); 

}
