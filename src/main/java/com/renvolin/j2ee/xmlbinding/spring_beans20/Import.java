/*
 * Holds one resource String for an import record; ObjectFactory.createImport returns a new
 * ImportImpl for the unqualified tag import.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans20;

public interface Import {

    /**
     * Obtains the value of the resource property.
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    String getResource();

    /**
     * Sets the value of the resource property.
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    void setResource(String value);

}
