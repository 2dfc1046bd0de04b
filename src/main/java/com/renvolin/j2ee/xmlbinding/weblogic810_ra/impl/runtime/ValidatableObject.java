package com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

/**
 * Interfaces implemented by a generated object that supports validation.
 */
public interface ValidatableObject extends XMLSerializable {
    
    /**
     * Gets the interface object that represents this raw implementation.
     */
    Class getPrimaryInterface();
    
    /**
     * Creates a raw validator which can be used to validate
     * the content tree rooted at this object.
     */
    DocumentDeclaration createRawValidator();
    
}
