/*
 * Exposes the element's text content as a single String property.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface CacheType {

    String getContent(); 
    void setContent(String content); 

}
