/*
 * Holds a directionSemanticType value as a string from a fixed enumeration, with all behaviour
 * inherited from JavaStringEnumerationHolderEx.
 */
package com.renvolin.ns.modelschema.impl;

import com.renvolin.ns.modelschema.DirectionSemanticType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML directionSemanticType.
 *
 * This is an atomic type holding a string enumeration.
 */
public class DirectionSemanticTypeImpl extends JavaStringEnumerationHolderEx implements DirectionSemanticType
{
    
    public DirectionSemanticTypeImpl(SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Lets subclasses pass the flag through to the parent; the public constructor always fixes it
     * at false.
     */
    protected DirectionSemanticTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
