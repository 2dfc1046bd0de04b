/*
 * Holds its content as a single String that getContent returns and setContent overwrites as given.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface ClientCertAuthentication {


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
