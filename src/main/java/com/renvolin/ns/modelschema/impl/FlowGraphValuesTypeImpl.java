/*
 * Holds one value of an enumerated string simple type; JavaStringEnumerationHolderEx supplies the
 * mapping between its text and the enumeration constants.
 */
package com.renvolin.ns.modelschema.impl;

import com.renvolin.ns.modelschema.FlowGraphValuesType;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML simpleType.
 *
 * This is an enumerated string type.
 */
public class FlowGraphValuesTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements FlowGraphValuesType
{
    public FlowGraphValuesTypeImpl(SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Passes the flag through unchanged so that a subclass can choose it.
     */
    protected FlowGraphValuesTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
