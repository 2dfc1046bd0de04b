/*
 * Pairs a match String with a content String for one arg-type record, each with its own getter and
 * setter.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans20;

/**
 * ObjectFactory.createArgType returns a new ArgTypeImpl, and the hyphenated tag arg-type maps to
 * this interface in the factory's root-tag table.
 */
public interface ArgType {

    /**
     * Obtains the value of the match property.
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    String getMatch();

    /**
     * Sets the value of the match property.
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    void setMatch(String value);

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
