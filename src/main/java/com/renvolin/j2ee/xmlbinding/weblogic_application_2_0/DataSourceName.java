/*
 * Wraps the data source name as a single String property.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface DataSourceName {

    String getContent(); 
    void setContent(String content); 

}
