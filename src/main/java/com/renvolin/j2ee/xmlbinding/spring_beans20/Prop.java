/*
 * Holds one property entry as a key String and its text content String.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans20;

/**
 * Props keeps these in its prop list; ObjectFactory.createProp returns a new PropImpl for the
 * unqualified tag prop, a different key from property and props.
 */
public interface Prop {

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
