package com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

/**
 * indicates a JAXB object that can be validated.
 * 
 * <p>
 * When a component finds a validatable object,
 * that component is reponsible for calling a method
 * on this interface to complete the check.
 */
public interface ValidatableObject extends XMLSerializable
{
	/**
	 * creates a DocumentDeclaration object that serves
	 * as the "raw-validator".
	 * 
	 * <p>
	 * This method is used as an interface between
	 * raw-validator and validatable-able objects.
	 */
	public DocumentDeclaration createRawValidator();
	
	/**
	 * returns the main interface implemented by the validatable object.
	 */
	public Class getPrimaryInterface();
}
