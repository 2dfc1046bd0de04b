/*
 * Holds the element value as String text, readable and replaceable.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface CachingStrategy {

    String getContent(); 
    void setContent(String content); 

}
