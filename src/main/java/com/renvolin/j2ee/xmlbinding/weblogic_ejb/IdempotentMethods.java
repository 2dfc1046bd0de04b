/*
 * Exposes method entries as a raw List, so its Object elements need casting.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

import java.util.List;

public interface IdempotentMethods {


    /**
     * ???????????????? get_method method
     * @return value
     */

	public List getMethod();

}
