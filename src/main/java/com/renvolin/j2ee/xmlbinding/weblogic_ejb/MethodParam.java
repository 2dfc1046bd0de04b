/*
 * Holds one parameter entry as a String, read by getContent and replaced by setContent.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface MethodParam {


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
