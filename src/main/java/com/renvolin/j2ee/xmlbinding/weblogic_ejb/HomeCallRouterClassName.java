/*
 * Holds a class name as one String, read by getContent and replaced by setContent unchanged.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface HomeCallRouterClassName {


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
