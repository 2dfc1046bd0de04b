package com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

/**
 * Interface representing object(s) that can be validated and marshalled.
 * 
 */
public interface ValidatableObject extends XMLSerializable {

    /**
     * Creates a raw {@link DocumentDeclaration} which accepts
     * a grammar representing this object or this class.
     *
     * @return
     *      null if the object is not validatable, or no validation is possible.
     */
    DocumentDeclaration createRawValidator();

    /**
     * Returns the primary JAXB interface type for which this object implements.
     */
    Class getPrimaryInterface();
}
