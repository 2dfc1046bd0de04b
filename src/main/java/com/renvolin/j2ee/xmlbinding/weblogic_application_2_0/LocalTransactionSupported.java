/*
 * Flag content held as a String rather than a boolean value.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface LocalTransactionSupported {

    String getContent(); 
    void setContent(String content); 

}
