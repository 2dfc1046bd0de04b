/*
 * Holds a wsdl-file element as a content string and an id string, with getters and setters.
 * WebserviceDescription refers to it through getWsdlFile and setWsdlFile.
 */
package com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0;

public interface WsdlFile {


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
