/*
 * Holds a JNDI name as one String, read and replaced through getContent and setContent.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface JndiName {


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
