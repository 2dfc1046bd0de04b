package com.renvolin.j2ee.xmlbinding.application_1_3;

/**
 *          The module element specifies one of the modules that
 *          make up this application: a connector, ejb, java or
 *          web module, optionally with an alternate deployment
 *          descriptor.
 *          <p/>
 *          Used in: application
 *          
 */
public interface Module
{
    /**
     * Gets the value of the altDd property.
     * 
     * @return
     *     possible object is
     *     {@link AltDd}
     */
    AltDd getAltDd();

    /**
     * Sets the value of the altDd property.
     * 
     * @param value
     *     allowed object is
     *     {@link AltDd}
     */
    void setAltDd(AltDd value);

    /**
     * Gets the value of the connectorEjbJavaWeb property.
     * 
     * @return
     *     possible object is
     *     {@link Object}
     */
    Object getConnectorEjbJavaWeb();

    /**
     * Sets the value of the connectorEjbJavaWeb property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object}
     */
    void setConnectorEjbJavaWeb(Object value);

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
