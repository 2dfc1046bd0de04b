/*
 * Pairs a method name with a bean name, both Strings, each with its own getter and setter.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans20;

/**
 * ObjectFactory.createLookupMethod returns a new LookupMethodImpl; the hyphenated tag
 * lookup-method maps to this interface in the factory's root-tag table.
 */
public interface LookupMethod {

    /**
     * Obtains the value of the bean property.
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    String getBean();

    /**
     * Sets the value of the bean property.
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    void setBean(String value);

    /**
     * Obtains the value of the name property.
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    String getName();

    /**
     * Sets the value of the name property.
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    void setName(String value);

}
