/*
 * Declares accessors for one forward entry of a configuration model. The path, redirect, name,
 * className, id and contextRelative properties are Strings in get/set pairs. The displayName,
 * description and icon properties are nested objects typed by this package's interfaces. The
 * setProperty property is a raw List reachable only through its getter. No state, defaults or
 * checks are declared here, so whatever reads these values decides what a missing or empty one
 * means.
 */
package com.renvolin.j2ee.xmlbinding.struts_config_1_1;

import java.util.List;

/**
 * The redirect and contextRelative settings are Strings rather than booleans. setRedirect("true")
 * therefore passes text, not a flag, and any code that branches on it must parse the value and
 * decide how null or unexpected strings behave. Each setter targets one property only, and nothing
 * in the interface ties path to redirect or contextRelative.
 */
public interface Forward {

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
     * Getter method for property setProperty.
     * @return Returns the setProperty.
     */
    public List getSetProperty();

    /**
     * Getter method for property path.
     * @return Returns the path.
     */
    public String getPath();

    /**
     * Setter method for property path.
     * @param path The path to set.
     */
    public void setPath( String path );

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
     * Getter method for property redirect.
     * @return Returns the redirect.
     */
    public String getRedirect();

    /**
     * Setter method for property redirect.
     * @param redirect The redirect to set.
     */
    public void setRedirect( String redirect );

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

    /**
     * Getter method for property contextRelative.
     * @return Returns the contextRelative.
     */
    public String getContextRelative();

    /**
     * Setter method for property contextRelative.
     * @param contextRelative The contextRelative to set.
     */
    public void setContextRelative( String contextRelative );
}
