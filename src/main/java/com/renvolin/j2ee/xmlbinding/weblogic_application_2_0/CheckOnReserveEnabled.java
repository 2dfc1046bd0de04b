/*
 * Holds the flag as text through get/set, leaving parsing to callers.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface CheckOnReserveEnabled {

    String getContent(); 
    void setContent(String content); 

}
