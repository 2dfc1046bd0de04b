package com.renvolin.j2ee.xmlbinding.application_1_3;

/**
 *          The display-name element contains a short name that is intended
 *          to be displayed by GUI tools.
 *          <p/>
 *          Used in: application
 *          <p/>
 *          Example:
 *          <p/>
 *          <display-name>Employee Self Service</display-name>
 *          
 */
public interface DisplayName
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
