/*
 * Holds the reserve timeout as String text; callers parse the number.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface ConnectionReserveTimeoutSeconds {

    String getContent(); 
    void setContent(String content); 

}
