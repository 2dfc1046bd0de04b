/*
 * Represents the webservices element, which rootTagMap in ObjectFactory binds to this type. It
 * carries its display name, description, icons and id as single values, and its webservice
 * descriptions as one raw List reached only through getWebserviceDescription.
 */
package com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0;

import java.util.List;

/**
 * There is no setter for the descriptions, so the List from getWebserviceDescription is the one
 * place to add or remove them.
 */
public interface Webservices {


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
     * Gets the value of the webserviceDescription property.
     * 
     */
    List getWebserviceDescription();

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

}
