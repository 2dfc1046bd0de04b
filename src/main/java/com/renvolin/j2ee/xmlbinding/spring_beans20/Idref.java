/*
 * Names a referenced bean either through bean, a String, or through local, typed Object.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans20;

/**
 * local is Object-typed, unlike the String properties elsewhere, so callers must check or cast its
 * type before use; createIdref returns a new IdrefImpl.
 */
public interface Idref {

    /**
     * Obtains the value of the local property.
     * @return
     *     possible object is
     *     {@link Object}
     *     
     */
    Object getLocal();

    /**
     * Sets the value of the local property.
     * @param value
     *     allowed object is
     *     {@link Object}
     *     
     */
    void setLocal(Object value);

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

}
