/*
 * Keeps the initial capacity as String text, not an integer.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface InitialCapacity {

    String getContent(); 
    void setContent(String content); 

}
