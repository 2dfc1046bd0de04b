/*
 * Wraps one String value; flag-like content stays text here and is read and set unchanged.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface EnableBeanClassRedeploy {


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
