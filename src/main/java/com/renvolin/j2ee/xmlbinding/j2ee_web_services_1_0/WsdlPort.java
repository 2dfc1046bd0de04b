/*
 * Represents a wsdl-port element as separate Localpart and NamespaceURI child objects plus an id
 * string. It matches SoapHeader member for member, so the same steps fill either.
 */
package com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0;

public interface WsdlPort {


    /**
     * Gets the value of the localpart property.
     * 
     */
    Localpart getLocalpart();

    /**
     * Sets the value of the localpart property.
     * 
     */
    void setLocalpart(Localpart value);

    /**
     * Gets the value of the namespaceURI property.
     * 
     */
    NamespaceURI getNamespaceURI();

    /**
     * Sets the value of the namespaceURI property.
     * 
     */
    void setNamespaceURI(NamespaceURI value);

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
