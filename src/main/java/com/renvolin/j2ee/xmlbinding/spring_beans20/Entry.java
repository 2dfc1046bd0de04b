/*
 * Describes one map entry whose key and value can each be given as plain text (key, value) or as a
 * reference name (keyRef, valueRef), all Strings, with a live content list, without a setter, for
 * a nested value.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans20;

/**
 * Text and reference forms are separate properties, and the interface defines no rule for which
 * wins when several are set, so callers reading an Entry must decide. List in the content javadoc
 * is this package's List interface, not java.util.List. ObjectFactory.createEntry returns a new
 * EntryImpl, and the unqualified tag entry maps here.
 */
public interface Entry {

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
     * Obtains the value of the valueRef property.
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    String getValueRef();

    /**
     * Sets the value of the valueRef property.
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    void setValueRef(String value);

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
     * Obtains the value of the keyRef property.
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    String getKeyRef();

    /**
     * Sets the value of the keyRef property.
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    void setKeyRef(String value);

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
