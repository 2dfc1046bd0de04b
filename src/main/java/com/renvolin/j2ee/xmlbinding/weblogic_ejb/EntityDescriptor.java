/*
 * Exposes its content only as a raw List, with no setter declared.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

import java.util.List;

public interface EntityDescriptor {


    /**
     * ???????????????? get_content method
     * @return value
     */

	public List getContent();

}
