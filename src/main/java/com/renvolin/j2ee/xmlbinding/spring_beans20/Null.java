/*
 * Stands for the null tag as an object carrying one content String, distinct from a Java null
 * reference inside a content list.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans20;

public interface Null {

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
