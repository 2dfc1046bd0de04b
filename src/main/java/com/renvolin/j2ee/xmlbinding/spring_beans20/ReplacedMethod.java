/*
 * Describes one replaced method by name and replacer, both Strings, plus a live argType list of
 * ArgType records.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans20;

/**
 * argType is typed only as a raw java.util.List, so nothing at compile time stops a non-ArgType
 * item being added, and readers must check or cast each element.
 * ObjectFactory.createReplacedMethod returns a new ReplacedMethodImpl, and the hyphenated tag
 * replaced-method maps here.
 */
public interface ReplacedMethod {

    /**
     * Gets the value of the argType property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the argType property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getArgType().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type are allowed in the list
     * {@link ArgType }
     * 
     */
    java.util.List getArgType();

    /**
     * Obtains the value of the replacer property.
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    String getReplacer();

    /**
     * Sets the value of the replacer property.
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    void setReplacer(String value);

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
