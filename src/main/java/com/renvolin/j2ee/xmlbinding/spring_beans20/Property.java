/*
 * Describes one named property setting whose value is given as ref, as value text, or through a
 * live content list of nested items; every property except that list is a String.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans20;

/**
 * ref and value are separate properties, and the interface sets no rule for which applies when
 * both, or neither, are set, so readers must decide. The content list has no setter, so changes go
 * through the returned list, and an unqualified List in its javadoc means this package's List
 * interface. ObjectFactory.createProperty returns a new PropertyImpl for the unqualified tag
 * property.
 */
public interface Property {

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
     * {@link Null }
     * {@link Ref }
     * {@link Value }
     * {@link List }
     * {@link String }
     * {@link Bean }
     * {@link Set }
     * {@link Idref }
     * {@link Map }
     * {@link Object }
     * {@link Props }
     * 
     */
    java.util.List getContent();

}
