package com.renvolin.j2ee.xmlbinding.application_1_3;

/**
 *          The icon element contains small-icon and large-icon
 *          elements that specify the file names for a small and a
 *          large icon image used to represent the parent element
 *          in a GUI tool.
 *          <p/>
 *          Used in: application
 *          
 */
public interface Icon
{
    /**
     * Gets the value of the largeIcon property.
     * 
     * @return
     *     possible object is
     *     {@link LargeIcon}
     */
    LargeIcon getLargeIcon();

    /**
     * Sets the value of the largeIcon property.
     * 
     * @param value
     *     allowed object is
     *     {@link LargeIcon}
     */
    void setLargeIcon(LargeIcon value);

    /**
     * Gets the value of the smallIcon property.
     * 
     * @return
     *     possible object is
     *     {@link SmallIcon}
     */
    SmallIcon getSmallIcon();

    /**
     * Sets the value of the smallIcon property.
     * 
     * @param value
     *     allowed object is
     *     {@link SmallIcon}
     */
    void setSmallIcon(SmallIcon value);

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
