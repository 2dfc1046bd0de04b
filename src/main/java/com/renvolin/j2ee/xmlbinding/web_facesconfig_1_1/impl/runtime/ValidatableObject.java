package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

/**
 * a structure interface that has an associated content model.
 * 
 */
public interface ValidatableObject extends XMLSerializable
{
    /**
     * Creates the raw validator for this object's content model.
     */
    DocumentDeclaration createRawValidator();

    /**
     * The most basic interface of this element that marks this
     * object as a usable property.
     */
    Class getPrimaryInterface();
}
