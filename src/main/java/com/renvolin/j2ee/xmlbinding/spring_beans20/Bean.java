/*
 * Describes one bean definition as a flat set of String properties covering naming, class, scope,
 * parent, factory and lifecycle methods and wiring flags, plus an optional Description object and
 * a live list of other contents. Every flag-like value, such as lazyInit or abstract, is typed as
 * String, so callers get the raw text and must interpret and check it themselves. The
 * otherContents list has no setter; callers change it by adding to or removing from the returned
 * list. Instances come from ObjectFactory.createBean, which returns a new BeanImpl.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans20;

/**
 * getID and setID spell ID in capitals, unlike every other accessor, so code that builds accessor
 * names by capitalising only the first letter (getId) will not find them. Reflective code finds
 * the className property under getClassName; a getClass accessor could not be declared, since
 * Object.getClass is final. getOtherContents is typed java.util.List in full because, inside this
 * package, List alone names the package's own List interface. setDescription takes a Description
 * object rather than text. The unqualified tag bean maps to this interface in ObjectFactory's
 * root-tag table.
 */
public interface Bean {

    /**
     * Obtains the value of the autowireCandidate property.
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    String getAutowireCandidate();

    /**
     * Sets the value of the autowireCandidate property.
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    void setAutowireCandidate(String value);

    /**
     * Obtains the value of the lazyInit property.
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    String getLazyInit();

    /**
     * Sets the value of the lazyInit property.
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    void setLazyInit(String value);

    /**
     * Obtains the value of the factoryBean property.
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    String getFactoryBean();

    /**
     * Sets the value of the factoryBean property.
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    void setFactoryBean(String value);

    /**
     * Obtains the value of the abstract property.
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    String getAbstract();

    /**
     * Sets the value of the abstract property.
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    void setAbstract(String value);

    /**
     * Obtains the value of the autowire property.
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    String getAutowire();

    /**
     * Sets the value of the autowire property.
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    void setAutowire(String value);

    /**
     * Gets the value of the otherContents property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the otherContents property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getOtherContents().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type are allowed in the list
     * {@link String }
     * {@link Object }
     * 
     */
    java.util.List getOtherContents();

    /**
     * Obtains the value of the dependsOn property.
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    String getDependsOn();

    /**
     * Sets the value of the dependsOn property.
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    void setDependsOn(String value);

    /**
     * Obtains the value of the description property.
     * @return
     *     possible object is
     *     {@link Description}
     *     
     */
    Description getDescription();

    /**
     * Sets the value of the description property.
     * @param value
     *     allowed object is
     *     {@link Description}
     *     
     */
    void setDescription(Description value);

    /**
     * Obtains the value of the destroyMethod property.
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    String getDestroyMethod();

    /**
     * Sets the value of the destroyMethod property.
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    void setDestroyMethod(String value);

    /**
     * Obtains the value of the factoryMethod property.
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    String getFactoryMethod();

    /**
     * Sets the value of the factoryMethod property.
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    void setFactoryMethod(String value);

    /**
     * Obtains the value of the parent property.
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    String getParent();

    /**
     * Sets the value of the parent property.
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    void setParent(String value);

    /**
     * Obtains the value of the scope property.
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    String getScope();

    /**
     * Sets the value of the scope property.
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    void setScope(String value);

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
     * Obtains the value of the className property.
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    String getClassName();

    /**
     * Sets the value of the className property.
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    void setClassName(String value);

    /**
     * Obtains the value of the initMethod property.
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    String getInitMethod();

    /**
     * Sets the value of the initMethod property.
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    void setInitMethod(String value);

    /**
     * Obtains the value of the dependencyCheck property.
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    String getDependencyCheck();

    /**
     * Sets the value of the dependencyCheck property.
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    void setDependencyCheck(String value);

    /**
     * Obtains the value of the id property.
     * @return
     *     possible object is
     *     {@link String}
     *     
     */
    String getID();

    /**
     * Sets the value of the id property.
     * @param value
     *     allowed object is
     *     {@link String}
     *     
     */
    void setID(String value);

}
