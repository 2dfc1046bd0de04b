/*
 * Pairs a factory name with a ConnectionProperties block, which in turn holds the URL, driver
 * class, credentials and a list of connection parameters.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface ConnectionFactory {

    com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ConnectionProperties getConnectionProperties(); 
    void setConnectionProperties(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ConnectionProperties connectionProperties); 
    com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.FactoryName getFactoryName(); 
    void setFactoryName(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.FactoryName factoryName); 

}
