/*
 * Describes one webservice-description element. Its name, WSDL file, JAX-RPC mapping file, display
 * name, description, icons and id are single values with getters and setters, while its port
 * components form one getter-only raw List. The name and file values are wrapper objects, so a
 * caller creates each through ObjectFactory and then sets it.
 */
package com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0;

import java.util.List;

/**
 * getPortComponent has no matching setter, so port components are added by changing the returned
 * List. Every other value here is replaced whole by its setter.
 */
public interface WebserviceDescription {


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
     * Gets the value of the jaxrpcMappingFile property.
     * 
     */
    JaxrpcMappingFile getJaxrpcMappingFile();

    /**
     * Sets the value of the jaxrpcMappingFile property.
     * 
     */
    void setJaxrpcMappingFile(JaxrpcMappingFile value);

    /**
     * Gets the value of the wsdlFile property.
     * 
     */
    WsdlFile getWsdlFile();

    /**
     * Sets the value of the wsdlFile property.
     * 
     */
    void setWsdlFile(WsdlFile value);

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
     * Gets the value of the portComponent property.
     * 
     */
    List getPortComponent();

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
     * Gets the value of the webserviceDescriptionName property.
     * 
     */
    WebserviceDescriptionName getWebserviceDescriptionName();

    /**
     * Sets the value of the webserviceDescriptionName property.
     * 
     */
    void setWebserviceDescriptionName(WebserviceDescriptionName value);

}
