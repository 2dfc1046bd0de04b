/*
 * Declares accessors for one form definition. The type, dynamic, name, className and id properties
 * are Strings in get/set pairs, and displayName, description and icon are nested objects of this
 * package's interfaces. The setProperty and formProperty properties are raw Lists with getters
 * only. The interface holds no state and declares no checks, so every rule about which values are
 * required or allowed lies outside it.
 */
package com.renvolin.j2ee.xmlbinding.struts_config_1_1;

import java.util.List;

/**
 * The dynamic setting is carried as a String, so a caller that needs a boolean must parse it and
 * decide how to treat null or unexpected text. formProperty and setProperty are two separate
 * lists; neither has a setter, and the raw List signatures do not fix their element types, so
 * callers must cast what they read.
 */
public interface FormBean {

    /**
     * Getter method for property displayName.
     * @return Returns the displayName.
     */
    public DisplayName getDisplayName();

    /**
     * Setter method for property displayName.
     * @param displayName The displayName to set.
     */
    public void setDisplayName( DisplayName displayName );

    /**
     * Getter method for property type.
     * @return Returns the type.
     */
    public String getType();

    /**
     * Setter method for property type.
     * @param type The type to set.
     */
    public void setType( String type );

    /**
     * Getter method for property description.
     * @return Returns the description.
     */
    public Description getDescription();

    /**
     * Setter method for property description.
     * @param description The description to set.
     */
    public void setDescription( Description description );

    /**
     * Getter method for property dynamic.
     * @return Returns the dynamic.
     */
    public String getDynamic();

    /**
     * Setter method for property dynamic.
     * @param dynamic The dynamic to set.
     */
    public void setDynamic( String dynamic );

    /**
     * Getter method for property setProperty.
     * @return Returns the setProperty.
     */
    public List getSetProperty();

    /**
     * Getter method for property icon.
     * @return Returns the icon.
     */
    public Icon getIcon();

    /**
     * Setter method for property icon.
     * @param icon The icon to set.
     */
    public void setIcon( Icon icon );

    /**
     * Getter method for property formProperty.
     * @return Returns the formProperty.
     */
    public List getFormProperty();

    /**
     * Getter method for property name.
     * @return Returns the name.
     */
    public String getName();

    /**
     * Setter method for property name.
     * @param name The name to set.
     */
    public void setName( String name );

    /**
     * Getter method for property className.
     * @return Returns the className.
     */
    public String getClassName();

    /**
     * Setter method for property className.
     * @param className The className to set.
     */
    public void setClassName( String className );

    /**
     * Getter method for property id.
     * @return Returns the id.
     */
    public String getId();

    /**
     * Setter method for property id.
     * @param id The id to set.
     */
    public void setId( String id );
}
