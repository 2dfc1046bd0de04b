/*
 * Holds this element's value as String text; callers parse any number.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface HighestNumUnavailable {

    String getContent(); 
    void setContent(String content); 

}
