/*
 * Declares a value type made of two strings, a content value and an id, each read and written
 * through its own getter and setter.
 */
package com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0;

/**
 * Nothing here limits either string, so the implementing class alone decides how null or empty
 * values behave. Description objects are used by Handler and InitParam.
 */
public interface Description {

    /**
     * Gets the value of the content property.
     * 
     * @return possible object is {@link String}
     */
    String getContent();

    /**
     * Sets the value of the content property.
     * 
     * @param value
     *                allowed object is {@link String}
     */
    void setContent(String value);

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is {@link String}
     */
    String getId();

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *                allowed object is {@link String}
     */
    void setId(String value);

}
