/*
 * Holds repeated display-name, description and icon entries as untyped lists that have getters but
 * no setters. It also holds single ReferencedBeanClass and ReferencedBeanName children that
 * setters can replace, and an id string.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0;

public interface ReferencedBean
{


    java.util.List getDisplayName();

    java.util.List getDescription();

    com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ReferencedBeanClass getReferencedBeanClass();

    void setReferencedBeanClass(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ReferencedBeanClass value);

    java.util.List getIcon();

    java.lang.String getId();

    void setId(java.lang.String value);

    com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ReferencedBeanName getReferencedBeanName();

    void setReferencedBeanName(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ReferencedBeanName value);

}
