/*
 * Models a collection record: merge and valueType as Strings with getters and setters, plus a
 * live, ordered content list of nested values.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans20;

/**
 * Inside this package List names this interface, so java.util.List must be written in full, as
 * getContent does; content may itself contain List objects, so lists can nest.
 * ObjectFactory.createList returns a new ListImpl for the unqualified tag list.
 */
public interface List {

    /**
     * Obtains the value of the merge property.
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    String getMerge();

    /**
     * Sets the value of the merge property.
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    void setMerge(String value);

    /**
     * Obtains the value of the valueType property.
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    String getValueType();

    /**
     * Sets the value of the valueType property.
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    void setValueType(String value);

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
