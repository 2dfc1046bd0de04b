/*
 * Binding with one String of content, accessed only through the getContent and setContent pair
 * below.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface EnableDynamicQueries {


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
