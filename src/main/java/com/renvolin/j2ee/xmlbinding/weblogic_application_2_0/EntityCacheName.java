/*
 * Wraps the entity cache name as one String get/set pair.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface EntityCacheName {

    String getContent(); 
    void setContent(String content); 

}
