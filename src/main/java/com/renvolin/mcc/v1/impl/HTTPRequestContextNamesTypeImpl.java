/*
 * Holds one value of a string enumeration type, the one whose constants HTTPRequestContextTypeImpl
 * stores in its name children; parsing and the constant lookup come from
 * JavaStringEnumerationHolderEx.
 */
package com.renvolin.mcc.v1.impl;

import com.renvolin.mcc.v1.HTTPRequestContextNamesType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML HTTPRequestContextNamesType.
 *
 * This is an atomic string enumeration type.
 */
public class HTTPRequestContextNamesTypeImpl extends JavaStringEnumerationHolderEx implements HTTPRequestContextNamesType
{
    
    public HTTPRequestContextNamesTypeImpl(SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Passes b unchanged to the superclass; the public constructor always passes false.
     */
    protected HTTPRequestContextNamesTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
