/*
 * Wraps one String value; getContent reads it and setContent replaces it, with no checks declared.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface CacheBetweenTransactions {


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
