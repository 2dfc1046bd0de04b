/*
 * Holds a pool count as one String, so callers parse getContent before any arithmetic.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface InitialBeansInFreePool {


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
