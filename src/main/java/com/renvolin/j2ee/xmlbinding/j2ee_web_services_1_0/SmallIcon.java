/*
 * Holds a small-icon element as content and id strings. PortComponent, WebserviceDescription and
 * Webservices each carry one through getSmallIcon and setSmallIcon.
 */
package com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0;

public interface SmallIcon {


    /**
     * Gets the value of the content property.
     * 
     */
    String getContent();

    /**
     * Sets the value of the content property.
     * 
     */
    void setContent(String value);

    /**
     * Gets the value of the id property.
     * 
     */
    String getId();

    /**
     * Sets the value of the id property.
     * 
     */
    void setId(String value);

}
