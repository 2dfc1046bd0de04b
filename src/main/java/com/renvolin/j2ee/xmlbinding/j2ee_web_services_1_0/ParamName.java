/*
 * Holds a param-name element as two strings, its text content and its id, each with a getter and a
 * setter. ObjectFactory.createParamName returns a ParamNameImpl for it.
 */
package com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0;

public interface ParamName {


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
