/*
 * Holds the element value as String text; callers parse any number.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface Megabytes {

    String getContent(); 
    void setContent(String content); 

}
