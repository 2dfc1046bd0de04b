package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

/**
 * Interface that can be validated.
 */
public interface ValidatableObject extends XMLSerializable {
	/**
	 * Primary interface of this object.
	 */
	Class getPrimaryInterface();

	/**
	 * Creates a document declaration that performs the actual validation.
	 */
	DocumentDeclaration createRawValidator();
}
