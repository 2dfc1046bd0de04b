/*
 * Holds the SQL text as an opaque String, uninspected here.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface InitSql {

    String getContent(); 
    void setContent(String content); 

}
