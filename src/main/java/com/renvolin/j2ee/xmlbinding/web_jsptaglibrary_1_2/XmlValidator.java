/*
 * Binds the validator element: one description and one validator class, each with a getter and a
 * setter, plus init params held in a List.
 */
package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2;

public interface XmlValidator {

	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Description getDescription();
	public void setDescription(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Description param);
	public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.ValidatorClass getValidatorClass();
	public void setValidatorClass(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.ValidatorClass param);

	/**
	 * Returns a raw List with no setter, so init params are changed only through it.
	 */
	public java.util.List getInitParam();

}
