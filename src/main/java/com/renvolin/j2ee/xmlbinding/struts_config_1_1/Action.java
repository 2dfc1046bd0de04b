/*
 * Declares read and write accessors for one action entry of a configuration model, with no
 * behaviour of its own. Most properties are plain Strings read and written in get/set pairs. The
 * displayName, description and icon properties hold nested objects typed by this package's
 * DisplayName, Description and Icon interfaces. The three repeating properties, exception, forward
 * and setProperty, have getters only and return a raw List, so this interface cannot assign a new
 * list and does not fix an element type. The interface itself declares no checks, parsing or
 * defaults for any value.
 */
package com.renvolin.j2ee.xmlbinding.struts_config_1_1;

import java.util.List;

/**
 * Settings such as validate, scope and path are carried as Strings, so converting them to booleans
 * or other types, and handling null or empty text, falls to the caller or the implementing class.
 * getForward2 returns a single String and getForward returns a List; they are separate properties,
 * and no accessor is declared to affect the other. The property named exception is reached through
 * getException and returns a raw List, not an object of this package's Exception interface.
 */
public interface Action {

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
     * Getter method for property attribute.
     * @return Returns the attribute.
     */
    public String getAttribute();

    /**
     * Setter method for property attribute.
     * @param attribute The attribute to set.
     */
    public void setAttribute( String attribute );

    /**
     * Getter method for property unknown.
     * @return Returns the unknown.
     */
    public String getUnknown();

    /**
     * Setter method for property unknown.
     * @param unknown The unknown to set.
     */
    public void setUnknown( String unknown );

    /**
     * Getter method for property roles.
     * @return Returns the roles.
     */
    public String getRoles();

    /**
     * Setter method for property roles.
     * @param roles The roles to set.
     */
    public void setRoles( String roles );

    /**
     * Getter method for property prefix.
     * @return Returns the prefix.
     */
    public String getPrefix();

    /**
     * Setter method for property prefix.
     * @param prefix The prefix to set.
     */
    public void setPrefix( String prefix );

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
     * Getter method for property validate.
     * @return Returns the validate.
     */
    public String getValidate();

    /**
     * Setter method for property validate.
     * @param validate The validate to set.
     */
    public void setValidate( String validate );

    /**
     * Getter method for property input.
     * @return Returns the input.
     */
    public String getInput();

    /**
     * Setter method for property input.
     * @param input The input to set.
     */
    public void setInput( String input );

    /**
     * Getter method for property suffix.
     * @return Returns the suffix.
     */
    public String getSuffix();

    /**
     * Setter method for property suffix.
     * @param suffix The suffix to set.
     */
    public void setSuffix( String suffix );

    /**
     * Getter method for property forward2.
     * @return Returns the forward2.
     */
    public String getForward2();

    /**
     * Setter method for property forward2.
     * @param forward2 The forward2 to set.
     */
    public void setForward2( String forward2 );

    /**
     * Getter method for property exception.
     * @return Returns the exception.
     */
    public List getException();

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
     * Getter method for property forward.
     * @return Returns the forward.
     */
    public List getForward();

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
     * Getter method for property parameter.
     * @return Returns the parameter.
     */
    public String getParameter();

    /**
     * Setter method for property parameter.
     * @param parameter The parameter to set.
     */
    public void setParameter( String parameter );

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
     * Getter method for property include.
     * @return Returns the include.
     */
    public String getInclude();

    /**
     * Setter method for property include.
     * @param include The include to set.
     */
    public void setInclude( String include );
}
