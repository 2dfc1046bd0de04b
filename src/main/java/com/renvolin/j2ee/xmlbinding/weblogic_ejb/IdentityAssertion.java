/*
 * Wraps one String value, read by getContent and replaced by setContent, with nothing else
 * declared.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface IdentityAssertion {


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
