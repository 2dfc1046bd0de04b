/*
 * Declares accessors for a group of action entries: String type and id properties in get/set
 * pairs, plus a getter-only raw List for the action entries, with no setter to replace that list.
 */
package com.renvolin.j2ee.xmlbinding.struts_config_1_1;

import java.util.List;

public interface ActionMappings {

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
     * Getter method for property action.
     * @return Returns the action.
     */
    public List getAction();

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
