/*
 * Holds one value of a string enumeration type, relying on JavaStringEnumerationHolderEx for
 * parsing, checking against the enumeration and the enum constant lookup.
 */
package com.renvolin.mcc.v1.impl;

import com.renvolin.mcc.v1.ExceptionType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML ExceptionType.
 *
 * This is an atomic string enumeration type.
 */
public class ExceptionTypeImpl extends JavaStringEnumerationHolderEx implements ExceptionType
{
    
    public ExceptionTypeImpl(SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Passes b unchanged to the superclass; the public constructor always passes false.
     */
    protected ExceptionTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
