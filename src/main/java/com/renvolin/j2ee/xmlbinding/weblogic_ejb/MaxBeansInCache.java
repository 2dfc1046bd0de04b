/*
 * Holds a bean count as one String, so callers parse getContent before comparing sizes.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface MaxBeansInCache {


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
