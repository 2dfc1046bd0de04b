package com.renvolin.mcc.v1.impl;

/**
 * A string enumeration type.
 */
public class TracePropagationTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.renvolin.mcc.v1.TracePropagationType
{
    
    public TracePropagationTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    protected TracePropagationTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
