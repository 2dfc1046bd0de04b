package com.renvolin.j2ee.xmlbinding.application_1_3;

/**
 *          The large-icon element contains the name of a file
 *          containing a large icon image.
 *          <p/>
 *          Used in: icon
 *          <p/>
 *          Example:
 *          <p/>
 *          <large-icon>employee-service-icon32x32.jpg</large-icon>
 *          
 */
public interface LargeIcon
{
    /**
     * Gets the value of the content property.
     * 
     * @return
     *     possible object is
     *     {@link String}
     */
    String getContent();

    /**
     * Sets the value of the content property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     */
    void setContent(String value);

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
