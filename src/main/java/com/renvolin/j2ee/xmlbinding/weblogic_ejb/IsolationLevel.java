/*
 * Wraps one String value; a level name stays text and is read and set unchanged.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface IsolationLevel {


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
