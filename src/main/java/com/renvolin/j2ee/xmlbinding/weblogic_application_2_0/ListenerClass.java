/*
 * Holds the class name as text; nothing here loads the class.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface ListenerClass {

    String getContent(); 
    void setContent(String content); 

}
