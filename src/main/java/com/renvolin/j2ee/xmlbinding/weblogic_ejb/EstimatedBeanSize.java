/*
 * Wraps a size as one String, so callers parse getContent before using it as a number.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface EstimatedBeanSize {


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
