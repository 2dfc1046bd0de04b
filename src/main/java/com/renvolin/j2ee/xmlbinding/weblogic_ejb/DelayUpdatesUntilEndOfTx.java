/*
 * Holds its content as a single String; flag-like values stay text and are not converted here.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface DelayUpdatesUntilEndOfTx {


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
