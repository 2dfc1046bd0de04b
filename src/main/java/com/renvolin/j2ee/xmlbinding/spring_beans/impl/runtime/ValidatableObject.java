package com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

/**
 * Serializable object that can also provide a validator for itself.
 */
public interface ValidatableObject extends XMLSerializable {

    
    /**
     * Gets the primary interface of this JAXB instance implemented
     * by this object. 
     */ 
    Class getPrimaryInterface();
    
    
    /**
     * Creates a new instance of a validator that validates
     * an object which is an instance of the interface returned
     * by getPrimaryInterface method.
     */ 
    DocumentDeclaration createRawValidator();
}
