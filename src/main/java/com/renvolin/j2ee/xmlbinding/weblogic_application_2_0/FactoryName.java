/*
 * Wraps the factory name as a single String property.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface FactoryName {

    String getContent(); 
    void setContent(String content); 

}
