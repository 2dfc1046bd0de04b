/*
 * Holds one key/value metadata pair as two Strings, each with its own getter and setter.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans20;

/**
 * ConstructorArg's content list accepts Meta items; ObjectFactory.createMeta returns a new
 * MetaImpl for the unqualified tag meta.
 */
public interface Meta {

    /**
     * Obtains the value of the key property.
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    String getKey();

    /**
     * Sets the value of the key property.
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    void setKey(String value);

    /**
     * Obtains the value of the value property.
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    String getValue();

    /**
     * Sets the value of the value property.
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    void setValue(String value);

}
