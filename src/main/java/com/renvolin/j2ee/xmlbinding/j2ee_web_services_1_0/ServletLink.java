/*
 * Holds a servlet-link element as a content string and an id string, both read and written through
 * paired accessors and created by ObjectFactory.createServletLink.
 */
package com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0;

public interface ServletLink {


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
