/*
 * Declares accessors for a group of forward entries: String type and id properties in get/set
 * pairs, plus a getter-only raw List of forwards that cannot be replaced through this interface.
 */
package com.renvolin.j2ee.xmlbinding.struts_config_1_1;

import java.util.List;

public interface GlobalForwards {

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
     * Getter method for property forward.
     * @return Returns the forward.
     */
    public List getForward();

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
