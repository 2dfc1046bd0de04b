/*
 * Holds its content as a single String, read by getContent and replaced by setContent as given.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface EnableCallByReference {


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
