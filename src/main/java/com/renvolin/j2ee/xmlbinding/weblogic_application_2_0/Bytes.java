/*
 * Holds this element's value as plain String text through get/set.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface Bytes {

    String getContent(); 
    void setContent(String content); 

}
