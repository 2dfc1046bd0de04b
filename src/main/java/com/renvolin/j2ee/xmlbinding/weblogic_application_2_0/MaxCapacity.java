/*
 * Holds the maximum capacity as String text, not an integer.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface MaxCapacity {

    String getContent(); 
    void setContent(String content); 

}
