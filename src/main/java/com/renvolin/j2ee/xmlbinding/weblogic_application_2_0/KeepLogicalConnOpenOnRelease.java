/*
 * Keeps the flag as text, with no true/false parsing here.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface KeepLogicalConnOpenOnRelease {

    String getContent(); 
    void setContent(String content); 

}
