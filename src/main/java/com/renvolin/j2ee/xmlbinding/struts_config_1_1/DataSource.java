/*
 * Declares accessors for one data source entry: type, key, className and id are String properties
 * read and written in get/set pairs, and setProperty is a getter-only raw List.
 */
package com.renvolin.j2ee.xmlbinding.struts_config_1_1;

import java.util.List;

/**
 * setProperty has no setter, so the List returned by getSetProperty is the only handle this
 * interface gives to those entries, and their element type is not declared.
 */
public interface DataSource {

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
     * Getter method for property setProperty.
     * @return Returns the setProperty.
     */
    public List getSetProperty();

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
