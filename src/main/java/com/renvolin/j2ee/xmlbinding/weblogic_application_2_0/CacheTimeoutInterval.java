/*
 * Carries the interval text as a String; callers parse any number.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface CacheTimeoutInterval {

    String getContent(); 
    void setContent(String content); 

}
