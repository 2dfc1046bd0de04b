/*
 * Flag stored as a String; any boolean meaning is left to callers.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface KeepConnUntilTxCompleteEnabled {

    String getContent(); 
    void setContent(String content); 

}
