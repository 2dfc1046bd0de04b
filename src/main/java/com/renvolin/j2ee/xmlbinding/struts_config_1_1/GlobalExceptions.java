/*
 * Declares a container with a String id in a get/set pair and a getter-only raw List exposed as
 * exception, whose element type is not declared.
 */
package com.renvolin.j2ee.xmlbinding.struts_config_1_1;

import java.util.List;

public interface GlobalExceptions {

    /**
     * Getter method for property exception.
     * @return Returns the exception.
     */
    public List getException();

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
