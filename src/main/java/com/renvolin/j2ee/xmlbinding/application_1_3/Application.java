package com.renvolin.j2ee.xmlbinding.application_1_3;

import java.util.List;

/**
 *          The application element is the root element of the J2EE
 *          application deployment descriptor.
 *       
 */
public interface Application
{

    /**
     * Gets the value of the displayName property.
     * 
     * @return
     *     possible object is
     *     {@link DisplayName}
     */
    DisplayName getDisplayName();

    /**
     * Sets the value of the displayName property.
     * 
     * @param value
     *     allowed object is
     *     {@link DisplayName}
     */
    void setDisplayName(DisplayName value);

    /**
     * Gets the value of the module property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Module}
     * 
     */
    List getModule();

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link Description}
     */
    Description getDescription();

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link Description}
     */
    void setDescription(Description value);

    /**
     * Gets the value of the icon property.
     * 
     * @return
     *     possible object is
     *     {@link Icon}
     */
    Icon getIcon();

    /**
     * Sets the value of the icon property.
     * 
     * @param value
     *     allowed object is
     *     {@link Icon}
     */
    void setIcon(Icon value);

    /**
     * Gets the value of the securityRole property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SecurityRole}
     * 
     */
    List getSecurityRole();

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String}
     */
    String getId();

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     */
    void setId(String value);

}
