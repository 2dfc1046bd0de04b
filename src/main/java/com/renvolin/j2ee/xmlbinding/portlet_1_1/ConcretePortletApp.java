/*
 * Content interface of the <concrete-portlet-app> element: the public content accessors of impl.ConcretePortletAppImpl.
 */
package com.renvolin.j2ee.xmlbinding.portlet_1_1;

public interface ConcretePortletApp {

    com.renvolin.j2ee.xmlbinding.portlet_1_1.PortletAppName getPortletAppName();

    void setPortletAppName(com.renvolin.j2ee.xmlbinding.portlet_1_1.PortletAppName value);

    java.util.List getConcretePortlet();

    java.util.List getContextParam();

    java.lang.String getUid();

    void setUid(java.lang.String value);

}
