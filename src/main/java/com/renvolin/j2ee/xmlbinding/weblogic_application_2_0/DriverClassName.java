/*
 * Holds the driver class name as plain text; nothing loads it here.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface DriverClassName {

    String getContent(); 
    void setContent(String content); 

}
