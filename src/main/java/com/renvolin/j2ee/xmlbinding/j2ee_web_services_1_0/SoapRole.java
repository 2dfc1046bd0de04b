/*
 * Holds a soap-role element as a content string and an id string, each behind a getter and a
 * setter. ObjectFactory maps the tag soap-role to this interface.
 */
package com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0;

public interface SoapRole {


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
