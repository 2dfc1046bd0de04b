/*
 * Flag value kept as String text, not a boolean; callers interpret it.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface CheckOnCreateEnabled {

    String getContent(); 
    void setContent(String content); 

}
