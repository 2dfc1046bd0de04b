/*
 * Holds a service-endpoint-interface element as content and id strings. PortComponent refers to
 * it, and ObjectFactory maps the unqualified tag to this type.
 */
package com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0;

public interface ServiceEndpointInterface {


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
