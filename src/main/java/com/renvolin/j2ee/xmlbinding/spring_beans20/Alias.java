/*
 * Holds an alias record as two String properties, name and alias, each read and written through
 * its own getter and setter.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans20;

/**
 * ObjectFactory.createAlias returns a new AliasImpl for this interface, and the unqualified tag
 * alias maps to it in the factory's root-tag table.
 */
public interface Alias {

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

    /**
     * Obtains the value of the alias property.
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    String getAlias();

    /**
     * Sets the value of the alias property.
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    void setAlias(String value);

}
