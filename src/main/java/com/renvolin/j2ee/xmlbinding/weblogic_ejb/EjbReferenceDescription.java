/*
 * Declares the same two properties as EjbLocalReferenceDescription, a JndiName and an EjbRefName,
 * yet the two types are unrelated, so neither can stand in for the other.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface EjbReferenceDescription {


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
