/*
 * Holds the debug level as String text through get/set.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface JdbcxaDebugLevel {

    String getContent(); 
    void setContent(String content); 

}
