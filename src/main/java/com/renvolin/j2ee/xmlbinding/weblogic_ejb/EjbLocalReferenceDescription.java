/*
 * Binding with two child values, a JndiName and an EjbRefName, each held as its own binding object
 * and read or replaced independently through a getter and setter pair.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface EjbLocalReferenceDescription {


    /**
     * ???????????????? get_jndiname method
     * @return value
     */

	public JndiName getJndiName();

    /**
     * ???????????????? set_jndiname method
     * @param value
     */

	public void setJndiName(JndiName value);

    /**
     * ???????????????? get_ejbrefname method
     * @return value
     */

	public EjbRefName getEjbRefName();

    /**
     * ???????????????? set_ejbrefname method
     * @param value
     */

	public void setEjbRefName(EjbRefName value);

}
