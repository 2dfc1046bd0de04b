/*
 * Holds a relationSemanticType value, a string limited to a fixed set of choices, by handing its
 * schema type to the XMLBeans string enumeration holder; the public constructor always passes
 * false for the holder's flag, while the protected one forwards the caller's choice.
 */
package com.renvolin.ns.modelschema.impl;

import com.renvolin.ns.modelschema.RelationSemanticType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML relationSemanticType.
 *
 * This is a string enumeration type.
 */
public class RelationSemanticTypeImpl extends JavaStringEnumerationHolderEx implements RelationSemanticType
{
    public RelationSemanticTypeImpl(SchemaType sType)
    {
        super(sType, false);
    }
    
    protected RelationSemanticTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
