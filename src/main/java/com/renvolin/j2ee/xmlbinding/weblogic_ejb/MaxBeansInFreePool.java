/*
 * Wraps a pool limit as one String, so callers must parse getContent before any arithmetic.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface MaxBeansInFreePool {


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
