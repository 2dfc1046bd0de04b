/*
 * Holds a service-impl-bean element. Unlike its sibling types, its content is typed as Object and
 * not String, so callers must check the runtime type of what getContent returns.
 */
package com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0;

public interface ServiceImplBean {


    /**
     * Gets the value of the content property.
     * 
     */
    Object getContent();

    /**
     * Sets the value of the content property.
     * 
     */
    void setContent(Object value);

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
