/*
 * Declares accessors for one message resources entry. The key, factory, null, parameter, className
 * and id properties are Strings in get/set pairs. The setProperty property is a raw List with a
 * getter only, so no replacement list can be assigned through this interface.
 */
package com.renvolin.j2ee.xmlbinding.struts_config_1_1;

import java.util.List;

/**
 * The property named null uses the accessors getNull and setNull. The setter's parameter is called
 * null1 because null is a reserved literal in Java and cannot be an identifier. Its value is a
 * String like the others, and this interface gives it no meaning of its own.
 */
public interface MessageResources {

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
     * Getter method for property factory.
     * @return Returns the factory.
     */
    public String getFactory();

    /**
     * Setter method for property factory.
     * @param factory The factory to set.
     */
    public void setFactory( String factory );

    /**
     * Getter method for property setProperty.
     * @return Returns the setProperty.
     */
    public List getSetProperty();

    /**
     * Getter method for property null.
     * @return Returns the null.
     */
    public String getNull();

    /**
     * Setter method for property null.
     * @param null1 The null to set.
     */
    public void setNull( String null1 );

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
