/*
 * Describes one handler entry as a tree of other interfaces from this package. Single-valued parts
 * such as the name, class, icons, description and display name are swapped whole through paired
 * getters and setters, and a plain id string sits beside them. The three repeating parts, init
 * params, SOAP roles and SOAP headers, have only getters that hand back the live list. A caller
 * edits those lists in place, and the interface requires no particular call order.
 */
package com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0;

import java.util.List;

/**
 * The three List getters use the raw List type, so the compiler never checks what goes into them.
 * Only the Javadoc says that initParam holds InitParam objects, soapRole holds String values and
 * soapHeader holds QName values, so adding a wrong type still compiles and fails only later, in
 * code that reads the list. With no setter, the only way to replace a list is to clear it and then
 * add the new items. For example, getSoapRole().clear() followed by getSoapRole().add("r") leaves
 * exactly one role. The object-valued setters store whole objects rather than strings, so changing
 * one handler's name means calling setContent on the HandlerName it holds or passing in a new
 * HandlerName. Nothing here states whether a getter returns null before its setter is called.
 */
public interface Handler {

    /**
     * Gets the value of the displayName property.
     * 
     * @return possible object is {@link DisplayName }
     */
    DisplayName getDisplayName();

    /**
     * Sets the value of the displayName property.
     * 
     * @param value
     *                allowed object is {@link DisplayName }
     */
    void setDisplayName(DisplayName value);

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
     * Gets the value of the initParam property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object. This is why there is no set
     * method for the initParam property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getInitParam().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link InitParam }
     */
    List getInitParam();

    /**
     * Gets the value of the handlerName property.
     * 
     * @return possible object is {@link HandlerName }
     */
    HandlerName getHandlerName();

    /**
     * Sets the value of the handlerName property.
     * 
     * @param value
     *                allowed object is {@link HandlerName }
     */
    void setHandlerName(HandlerName value);

    /**
     * Gets the value of the handlerClass property.
     * 
     * @return possible object is {@link HandlerClass }
     */
    HandlerClass getHandlerClass();

    /**
     * Sets the value of the handlerClass property.
     * 
     * @param value
     *                allowed object is {@link HandlerClass }
     */
    void setHandlerClass(HandlerClass value);

    /**
     * Gets the value of the soapRole property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object. This is why there is no set
     * method for the soapRole property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSoapRole().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list String
     */
    List getSoapRole();

    /**
     * Gets the value of the largeIcon property.
     * 
     * @return possible object is {@link LargeIcon }
     */
    LargeIcon getLargeIcon();

    /**
     * Sets the value of the largeIcon property.
     * 
     * @param value
     *                allowed object is {@link LargeIcon }
     */
    void setLargeIcon(LargeIcon value);

    /**
     * Gets the value of the smallIcon property.
     * 
     * @return possible object is {@link SmallIcon }
     */
    SmallIcon getSmallIcon();

    /**
     * Sets the value of the smallIcon property.
     * 
     * @param value
     *                allowed object is {@link SmallIcon }
     */
    void setSmallIcon(SmallIcon value);

    /**
     * Gets the value of the soapHeader property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object. This is why there is no set
     * method for the soapHeader property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSoapHeader().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list QName
     */
    List getSoapHeader();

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
