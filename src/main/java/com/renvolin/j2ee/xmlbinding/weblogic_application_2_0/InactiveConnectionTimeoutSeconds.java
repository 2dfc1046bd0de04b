/*
 * Stores the timeout as text; the seconds unit is not enforced.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface InactiveConnectionTimeoutSeconds {

    String getContent(); 
    void setContent(String content); 

}
