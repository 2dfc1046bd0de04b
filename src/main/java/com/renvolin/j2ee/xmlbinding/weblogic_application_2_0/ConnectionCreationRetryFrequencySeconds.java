/*
 * Keeps the retry frequency as String text through one get/set pair.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface ConnectionCreationRetryFrequencySeconds {

    String getContent(); 
    void setContent(String content); 

}
