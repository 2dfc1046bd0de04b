/*
 * Keeps the increment as text through a single String get/set pair.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface CapacityIncrement {

    String getContent(); 
    void setContent(String content); 

}
