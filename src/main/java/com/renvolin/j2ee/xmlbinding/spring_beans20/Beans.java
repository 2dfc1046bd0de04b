/*
 * Models the top-level beans record: a set of default settings (merge, init and destroy method,
 * lazy init, dependency check, autowire), each a String with its own getter and setter, plus one
 * live content list holding the nested records.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans20;

/**
 * The content list is a single mixed java.util.List, so callers must test each element's type
 * (Description, Import, Bean, Alias or other) instead of reading typed lists, and it has no
 * setter, so changes go through the returned list. The defaults are plain text, so a value such as
 * a default autowire mode is neither parsed nor checked here. getContent is spelled java.util.List
 * because, within this package, List names the package's own List interface.
 * ObjectFactory.createBeans returns a new BeansImpl, and the unqualified tag beans maps here.
 */
public interface Beans {

    /**
     * Obtains the value of the defaultMerge property.
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    String getDefaultMerge();

    /**
     * Sets the value of the defaultMerge property.
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    void setDefaultMerge(String value);

    /**
     * Obtains the value of the defaultInitMethod property.
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    String getDefaultInitMethod();

    /**
     * Sets the value of the defaultInitMethod property.
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    void setDefaultInitMethod(String value);

    /**
     * Obtains the value of the defaultLazyInit property.
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    String getDefaultLazyInit();

    /**
     * Sets the value of the defaultLazyInit property.
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    void setDefaultLazyInit(String value);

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
     * {@link Description }
     * {@link Import }
     * {@link Bean }
     * {@link Alias }
     * {@link String }
     * {@link Object }
     * 
     */
    java.util.List getContent();

    /**
     * Obtains the value of the defaultDestroyMethod property.
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    String getDefaultDestroyMethod();

    /**
     * Sets the value of the defaultDestroyMethod property.
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    void setDefaultDestroyMethod(String value);

    /**
     * Obtains the value of the defaultDependencyCheck property.
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    String getDefaultDependencyCheck();

    /**
     * Sets the value of the defaultDependencyCheck property.
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    void setDefaultDependencyCheck(String value);

    /**
     * Obtains the value of the defaultAutowire property.
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    String getDefaultAutowire();

    /**
     * Sets the value of the defaultAutowire property.
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    void setDefaultAutowire(String value);

}
