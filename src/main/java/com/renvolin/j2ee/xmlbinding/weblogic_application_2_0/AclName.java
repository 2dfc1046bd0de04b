/*
 * Wraps the access-control name as one String, read and replaced through get/set.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface AclName {

    String getContent(); 
    void setContent(String content); 

}
