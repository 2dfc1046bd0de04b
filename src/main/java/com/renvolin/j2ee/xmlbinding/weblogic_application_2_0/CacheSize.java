/*
 * Element value stored as String content with one getter and setter.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface CacheSize {

    String getContent(); 
    void setContent(String content); 

}
