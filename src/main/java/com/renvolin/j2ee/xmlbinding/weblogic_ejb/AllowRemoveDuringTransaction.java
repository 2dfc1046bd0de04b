/*
 * Holds a single String as content, exposed through one matching getContent and setContent pair.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface AllowRemoveDuringTransaction {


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
