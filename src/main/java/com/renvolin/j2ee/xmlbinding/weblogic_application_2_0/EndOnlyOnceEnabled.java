/*
 * Flag content kept as a String, with no boolean conversion here.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface EndOnlyOnceEnabled {

    String getContent(); 
    void setContent(String content); 

}
