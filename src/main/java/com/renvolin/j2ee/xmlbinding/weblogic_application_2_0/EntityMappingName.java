/*
 * Holds the mapping name as String text through get/set.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface EntityMappingName {

    String getContent(); 
    void setContent(String content); 

}
