/*
 * Holds one value of an enumerated string simple type; JavaStringEnumerationHolderEx supplies the
 * checking and the conversion between text and constants.
 */
package com.renvolin.ns.modelschema.impl;

import com.renvolin.ns.modelschema.EventSemanticType;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML simpleType.
 *
 * This is an enumerated string type.
 */
public class EventSemanticTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements EventSemanticType
{
    public EventSemanticTypeImpl(SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Forwards the flag unchanged so that a subclass can choose it.
     */
    protected EventSemanticTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
