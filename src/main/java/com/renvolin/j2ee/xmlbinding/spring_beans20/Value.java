/*
 * Holds a text content String together with a separate type String, each with its own getter and
 * setter.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans20;

/**
 * Content stays raw text here, and any conversion using type is left to callers;
 * ObjectFactory.createValue returns a new ValueImpl for the unqualified tag value.
 */
public interface Value {

    /**
     * Obtains the value of the type property.
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    String getType();

    /**
     * Sets the value of the type property.
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    void setType(String value);

    /**
     * Obtains the value of the content property.
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    String getContent();

    /**
     * Sets the value of the content property.
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    void setContent(String value);

}
