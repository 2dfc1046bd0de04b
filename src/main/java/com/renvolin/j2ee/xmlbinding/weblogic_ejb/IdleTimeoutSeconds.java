/*
 * Holds a timeout as one String, so callers must parse getContent before using it numerically.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface IdleTimeoutSeconds {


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
