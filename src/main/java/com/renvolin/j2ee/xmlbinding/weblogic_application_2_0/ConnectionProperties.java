/*
 * Bundles URL, driver class name, user name and password wrappers, each with a getter and setter,
 * plus a list of connection parameters that has only a getter.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

import java.util.List;

public interface ConnectionProperties {

    com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Password getPassword(); 
    void setPassword(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Password password); 
    com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Url getUrl(); 
    void setUrl(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Url url); 
    com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.DriverClassName getDriverClassName(); 
    void setDriverClassName(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.DriverClassName driverClassName); 
    com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.UserName getUserName(); 
    void setUserName(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.UserName userName); 
    /**
     * With no setter, the returned List is the only way this interface offers to change these
     * entries.
     */
    List getConnectionParams(); 

}
