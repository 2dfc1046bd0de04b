/*
 * Describes one port-component element as a set of single-valued child objects plus one list. Most
 * of its values, such as portComponentName, wsdlPort, serviceEndpointInterface and
 * serviceImplBean, are typed wrapper objects with a getter and a setter. Each is created through
 * the matching ObjectFactory method and then set. The handler value is the exception: it has only
 * getHandler, which returns a raw List, and the id is a plain String.
 */
package com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0;

import java.util.List;

/**
 * Since no setHandler exists, callers add or remove handlers only by changing the List that
 * getHandler returns. The raw List type means the compiler does not check what kind of element
 * goes in.
 */
public interface PortComponent {


    /**
     * Gets the value of the displayName property.
     * 
     */
    DisplayName getDisplayName();

    /**
     * Sets the value of the displayName property.
     * 
     */
    void setDisplayName(DisplayName value);

    /**
     * Gets the value of the serviceEndpointInterface property.
     * 
     */
    ServiceEndpointInterface getServiceEndpointInterface();

    /**
     * Sets the value of the serviceEndpointInterface property.
     * 
     */
    void setServiceEndpointInterface(ServiceEndpointInterface value);

    /**
     * Gets the value of the description property.
     * 
     */
    Description getDescription();

    /**
     * Sets the value of the description property.
     * 
     */
    void setDescription(Description value);

    /**
     * Gets the value of the handler property.
     * 
     */
    List getHandler();

    /**
     * Gets the value of the portComponentName property.
     * 
     */
    PortComponentName getPortComponentName();

    /**
     * Sets the value of the portComponentName property.
     * 
     */
    void setPortComponentName(PortComponentName value);

    /**
     * Gets the value of the largeIcon property.
     * 
     */
    LargeIcon getLargeIcon();

    /**
     * Sets the value of the largeIcon property.
     * 
     */
    void setLargeIcon(LargeIcon value);

    /**
     * Gets the value of the smallIcon property.
     * 
     */
    SmallIcon getSmallIcon();

    /**
     * Sets the value of the smallIcon property.
     * 
     */
    void setSmallIcon(SmallIcon value);

    /**
     * Gets the value of the id property.
     * 
     */
    String getId();

    /**
     * Sets the value of the id property.
     * 
     */
    void setId(String value);

    /**
     * Gets the value of the serviceImplBean property.
     * 
     */
    ServiceImplBean getServiceImplBean();

    /**
     * Sets the value of the serviceImplBean property.
     * 
     */
    void setServiceImplBean(ServiceImplBean value);

    /**
     * Gets the value of the wsdlPort property.
     * 
     */
    WsdlPort getWsdlPort();

    /**
     * Sets the value of the wsdlPort property.
     * 
     */
    void setWsdlPort(WsdlPort value);

}
