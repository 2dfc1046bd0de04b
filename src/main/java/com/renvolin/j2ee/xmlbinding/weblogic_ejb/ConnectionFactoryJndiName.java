/*
 * Holds a name as one String, read through getContent and replaced through setContent, without any
 * lookup.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface ConnectionFactoryJndiName {


    /**
     * ???????????????? get_content method
     * @return value
     */

	public String getContent();

    /**
     * ???????????????? set_content method
     * @param value
     */

	public void setContent(String value);

}
