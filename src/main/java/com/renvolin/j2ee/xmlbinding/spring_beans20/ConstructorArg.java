/*
 * Describes one constructor argument: type, ref, index and value as Strings with getters and
 * setters, plus a live content list with no setter for nested Meta, Description and other items.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans20;

/**
 * index is a String, not an int, so a position such as 0 arrives as the text "0" and callers must
 * parse and range-check it themselves. The argument can be supplied as ref, as value or through
 * content, and the interface sets no rule for which applies when more than one is set.
 * ObjectFactory.createConstructorArg returns a new ConstructorArgImpl, and the hyphenated tag
 * constructor-arg maps to this interface.
 */
public interface ConstructorArg {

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
     * Obtains the value of the ref property.
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    String getRef();

    /**
     * Sets the value of the ref property.
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    void setRef(String value);

    /**
     * Obtains the value of the index property.
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    String getIndex();

    /**
     * Sets the value of the index property.
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    void setIndex(String value);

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

    /**
     * Gets the value of the content property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the content property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getContent().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type are allowed in the list
     * {@link Meta }
     * {@link Description }
     * {@link String }
     * {@link Object }
     * 
     */
    java.util.List getContent();

}
