/*
 * Declares get and set accessors for one exception entry of a configuration model. Scalar settings
 * such as type, key, path, handler, scope, className, bundle and id are Strings. The displayName,
 * description and icon properties hold nested objects typed by this package's DisplayName,
 * Description and Icon interfaces. The repeating setProperty value is exposed only through a
 * getter that returns a raw List, so no replacement list can be assigned through this interface.
 */
package com.renvolin.j2ee.xmlbinding.struts_config_1_1;

import java.util.List;

/**
 * Inside this package the simple name Exception resolves to this interface, because a same-package
 * type takes precedence over the implicit on-demand import of java.lang. Code here that needs
 * java.lang.Exception, for example in a catch clause, must write the full name.
 * Action.getException returns a raw List and does not use this type in its signature.
 */
public interface Exception {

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
     * Getter method for property key.
     * @return Returns the key.
     */
    public String getKey();

    /**
     * Setter method for property key.
     * @param key The key to set.
     */
    public void setKey( String key );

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
     * Getter method for property handler.
     * @return Returns the handler.
     */
    public String getHandler();

    /**
     * Setter method for property handler.
     * @param handler The handler to set.
     */
    public void setHandler( String handler );

    /**
     * Getter method for property scope.
     * @return Returns the scope.
     */
    public String getScope();

    /**
     * Setter method for property scope.
     * @param scope The scope to set.
     */
    public void setScope( String scope );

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
     * Getter method for property bundle.
     * @return Returns the bundle.
     */
    public String getBundle();

    /**
     * Setter method for property bundle.
     * @param bundle The bundle to set.
     */
    public void setBundle( String bundle );
}
