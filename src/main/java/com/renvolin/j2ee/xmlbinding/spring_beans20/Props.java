/*
 * Collects Prop items in a live prop list with no setter, plus a merge flag kept as a String.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans20;

/**
 * merge is raw text, so callers interpret it themselves; ObjectFactory.createProps returns a new
 * PropsImpl for the unqualified tag props.
 */
public interface Props {

    /**
     * Gets the value of the prop property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the prop property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getProp().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type are allowed in the list
     * {@link Prop }
     * 
     */
    java.util.List getProp();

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

}
