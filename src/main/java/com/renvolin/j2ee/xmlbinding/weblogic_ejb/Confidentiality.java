/*
 * Binding that carries one String of content, read by getContent and replaced by setContent.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface Confidentiality {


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
