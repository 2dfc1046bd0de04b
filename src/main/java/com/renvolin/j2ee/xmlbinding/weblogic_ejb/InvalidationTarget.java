/*
 * Holds a single child, an EjbName binding object, read and replaced through one getter and setter
 * pair.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface InvalidationTarget {


    /**
     * ???????????????? get_ejbname method
     * @return value
     */

	public EjbName getEjbName();

    /**
     * ???????????????? set_ejbname method
     * @param value
     */

	public void setEjbName(EjbName value);

}
