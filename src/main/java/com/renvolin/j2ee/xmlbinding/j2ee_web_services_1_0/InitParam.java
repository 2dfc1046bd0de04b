/*
 * Declares one element of the list returned by Handler.getInitParam. It combines a Description, a
 * ParamName, a ParamValue and an id string, and each part has its own getter and setter, so the
 * parts can be set in any order.
 */
package com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0;

/**
 * The Description type here is the same one Handler uses, so a single Description object could be
 * passed to both setters. Because the setters take whole objects, changing a parameter's value
 * means changing the ParamValue it holds or passing in another one. This interface does not check
 * that a name and a value are both present.
 */
public interface InitParam {

    /**
     * Gets the value of the description property.
     * 
     * @return possible object is {@link Description }
     */
    Description getDescription();

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *                allowed object is {@link Description }
     */
    void setDescription(Description value);

    /**
     * Gets the value of the paramName property.
     * 
     * @return possible object is {@link ParamName }
     */
    ParamName getParamName();

    /**
     * Sets the value of the paramName property.
     * 
     * @param value
     *                allowed object is {@link ParamName }
     */
    void setParamName(ParamName value);

    /**
     * Gets the value of the paramValue property.
     * 
     * @return possible object is {@link ParamValue }
     */
    ParamValue getParamValue();

    /**
     * Sets the value of the paramValue property.
     * 
     * @param value
     *                allowed object is {@link ParamValue }
     */
    void setParamValue(ParamValue value);

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is {@link String}
     */
    String getId();

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *                allowed object is {@link String}
     */
    void setId(String value);

}
