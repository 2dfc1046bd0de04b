/*
 * Wraps one String value; flag-like content stays text and is read and set as given.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface HomeIsClusterable {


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
