/*
 * Wraps one String value; any strategy name is kept as plain text, read and set as is.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface ConcurrencyStrategy {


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
