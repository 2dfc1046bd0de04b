/*
 * Identifies a bean method by combining an EjbName, a MethodName, a MethodIntf and a MethodParams
 * value, plus a Description. Each part is its own binding object, so a method reference is
 * assembled piece by piece through the setters.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

/**
 * EjbName is the same type InvalidationTarget uses, so a value read from one fits the other's
 * setter. Getter and setter pairs are independent, and no call order is declared between them.
 */
public interface Method {


    /**
     * ???????????????? get_methodname method
     * @return value
     */

	public MethodName getMethodName();

    /**
     * ???????????????? set_methodname method
     * @param value
     */

	public void setMethodName(MethodName value);

    /**
     * ???????????????? get_description method
     * @return value
     */

	public Description getDescription();

    /**
     * ???????????????? set_description method
     * @param value
     */

	public void setDescription(Description value);

    /**
     * ???????????????? get_methodparams method
     * @return value
     */

	public MethodParams getMethodParams();

    /**
     * ???????????????? set_methodparams method
     * @param value
     */

	public void setMethodParams(MethodParams value);

    /**
     * ???????????????? get_methodintf method
     * @return value
     */

	public MethodIntf getMethodIntf();

    /**
     * ???????????????? set_methodintf method
     * @param value
     */

	public void setMethodIntf(MethodIntf value);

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
