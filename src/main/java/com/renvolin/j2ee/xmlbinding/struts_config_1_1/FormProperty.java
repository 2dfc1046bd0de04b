/*
 * Declares accessors for one property of a form definition: type, size, initial, name and
 * className are Strings in get/set pairs, and setProperty is a raw List with a getter only.
 */
package com.renvolin.j2ee.xmlbinding.struts_config_1_1;

import java.util.List;

/**
 * Size and initial arrive as text, so a size of ten is passed as the String "10", and any numeric
 * conversion, including its handling of null or non-numeric input, belongs to the caller.
 */
public interface FormProperty {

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
     * Getter method for property size.
     * @return Returns the size.
     */
    public String getSize();

    /**
     * Setter method for property size.
     * @param size The size to set.
     */
    public void setSize( String size );

    /**
     * Getter method for property initial.
     * @return Returns the initial.
     */
    public String getInitial();

    /**
     * Setter method for property initial.
     * @param initial The initial to set.
     */
    public void setInitial( String initial );

    /**
     * Getter method for property setProperty.
     * @return Returns the setProperty.
     */
    public List getSetProperty();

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
}
