/*
 * Holds a param-value element as two strings, text content and id, read and written through paired
 * accessors. ObjectFactory.createParamValue builds the ParamValueImpl behind it.
 */
package com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0;

public interface ParamValue {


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
