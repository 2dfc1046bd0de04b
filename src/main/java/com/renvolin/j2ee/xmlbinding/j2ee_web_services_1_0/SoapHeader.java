/*
 * Represents a soap-header element as two child objects, Localpart and NamespaceURI, each set
 * separately, plus an id string. It has the same shape as WsdlPort, so code that fills one can
 * follow the same steps for the other.
 */
package com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0;

public interface SoapHeader {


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
