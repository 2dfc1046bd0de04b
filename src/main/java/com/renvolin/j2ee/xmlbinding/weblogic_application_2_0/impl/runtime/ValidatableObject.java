package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

/**
 * Binding class interface that supports validation through MSV.
 */
public interface ValidatableObject extends XMLSerializable {
    /**
     * Creates a new schema-level verifier instance.
     */
    DocumentDeclaration createRawValidator();
    
    /**
     * Returns the most derived interface that this object
     * is implementing.
     */
    Class getPrimaryInterface();
}
