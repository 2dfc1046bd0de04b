/*
 * Declares accessors for a group of form definitions: String type and id properties in get/set
 * pairs, plus a getter-only raw List for the form bean entries that has no setter.
 */
package com.renvolin.j2ee.xmlbinding.struts_config_1_1;

import java.util.List;

public interface FormBeans {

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
     * Getter method for property formBean.
     * @return Returns the formBean.
     */
    public List getFormBean();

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
