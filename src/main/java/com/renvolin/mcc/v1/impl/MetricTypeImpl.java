/*
 * Holds one value of a string enumeration; parsing and value checks come from
 * JavaStringEnumerationHolderEx, and the boolean passes straight through.
 */
package com.renvolin.mcc.v1.impl;

/**
 * A string enumeration type.
 */
public class MetricTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.renvolin.mcc.v1.MetricType
{
    
    public MetricTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    protected MetricTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
