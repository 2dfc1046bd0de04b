/*
 * Holds a webservice-description-name element as content and id strings, each with its own
 * accessor pair. WebserviceDescription holds it through getWebserviceDescriptionName.
 */
package com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0;

public interface WebserviceDescriptionName {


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
