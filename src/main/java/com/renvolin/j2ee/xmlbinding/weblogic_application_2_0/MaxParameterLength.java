/*
 * Keeps the length limit as plain String content via get/set.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface MaxParameterLength {

    String getContent(); 
    void setContent(String content); 

}
