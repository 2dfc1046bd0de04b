/*
 * Content interface of the <concrete-portlet> element: the public content accessors of impl.ConcretePortletImpl.
 */
package com.renvolin.j2ee.xmlbinding.portlet_1_1;

/**
 * Models one concrete portlet. The default locale and portlet name are single typed children, and
 * the href and id are strings. Config parameters and languages repeat, so they come back as lists
 * with getters only, while each single value also has a setter.
 */
public interface ConcretePortlet {

    com.renvolin.j2ee.xmlbinding.portlet_1_1.DefaultLocale getDefaultLocale();

    void setDefaultLocale(com.renvolin.j2ee.xmlbinding.portlet_1_1.DefaultLocale value);

    java.util.List getConfigParam();

    java.lang.String getHref();

    void setHref(java.lang.String value);

    com.renvolin.j2ee.xmlbinding.portlet_1_1.PortletName getPortletName();

    void setPortletName(com.renvolin.j2ee.xmlbinding.portlet_1_1.PortletName value);

    java.util.List getLanguage();

    java.lang.String getId();

    void setId(java.lang.String value);

}
