/*
 * Holds the flag value as plain String content via get/set.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface LeakProfilingEnabled {

    String getContent(); 
    void setContent(String content); 

}
