/*
 * Holds a port-component-name element as a content string and an id string, each read and written
 * through its own accessor pair. PortComponent holds one of these.
 */
package com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0;

public interface PortComponentName {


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
