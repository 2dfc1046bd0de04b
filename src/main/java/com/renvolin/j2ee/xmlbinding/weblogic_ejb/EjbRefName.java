/*
 * Wraps one String reference name, read through getContent and replaced through setContent.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface EjbRefName {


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
