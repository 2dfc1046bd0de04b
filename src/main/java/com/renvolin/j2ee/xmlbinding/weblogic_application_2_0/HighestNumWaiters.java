/*
 * Element value kept as String content through one get/set pair.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface HighestNumWaiters {

    String getContent(); 
    void setContent(String content); 

}
