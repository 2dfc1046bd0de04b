/*
 * Holds the operator attribute's value as a string enumeration; both constructors only pass the
 * schema type and a flag on to the enumeration holder base.
 */
package com.renvolin.vs.v1.impl;

import com.renvolin.vs.v1.OperatorType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML operator.
 *
 * This is an atomic string enumeration type.
 */
public class OperatorTypeImpl extends JavaStringEnumerationHolderEx implements OperatorType {
    public OperatorTypeImpl(SchemaType sType) {
        super(sType, false);
    }

    protected OperatorTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
