/*
 * Holds description text as one String, readable and replaceable.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface Description {

    String getContent(); 
    void setContent(String content); 

}
