/*
 * Holds one text content String; Bean stores it through setDescription, and Beans and
 * ConstructorArg accept it in their content lists.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans20;

public interface Description {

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
