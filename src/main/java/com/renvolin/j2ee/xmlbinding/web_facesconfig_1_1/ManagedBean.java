/*
 * Content interface of the <managed-bean> element: the public content accessors of impl.ManagedBeanImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1;

/**
 * Declares the accessors for one managed bean entry in this package: its scope, name and class
 * each have a get and set pair, and its other children are returned as lists.
 */
public interface ManagedBean {

    java.util.List getDisplayName();

    com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ManagedBeanScope getManagedBeanScope();

    void setManagedBeanScope(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ManagedBeanScope value);

    java.util.List getDescription();

    com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ManagedBeanName getManagedBeanName();

    void setManagedBeanName(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ManagedBeanName value);

    /**
     * Returns a raw List with no matching setter, so its elements come back as Object and need a
     * cast.
     */
    java.util.List getPropertyMapList();

    java.util.List getIcon();

    java.lang.String getId();

    void setId(java.lang.String value);

    com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ManagedBeanClass getManagedBeanClass();

    void setManagedBeanClass(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ManagedBeanClass value);

}
