/*
 * Keeps the element text as a String; no numeric parsing happens here.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface CacheProfilingThreshold {

    String getContent(); 
    void setContent(String content); 

}
