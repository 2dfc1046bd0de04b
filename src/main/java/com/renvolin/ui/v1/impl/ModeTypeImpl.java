/*
 * Holds a single string value limited to the ModeType enumeration; value checking and enum
 * conversion come from JavaStringEnumerationHolderEx, and this class only forwards the schema
 * type.
 */
package com.renvolin.ui.v1.impl;

/**
 * An XML V1(@http://www.renvolin.com/ui/v1).
 *
 * This is an atomic type that is a restriction of com.renvolin.ui.v1.ModeType.
 */
public class ModeTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.renvolin.ui.v1.ModeType
{
    
    public ModeTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    protected ModeTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
