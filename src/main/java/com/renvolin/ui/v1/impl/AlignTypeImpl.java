/*
 * Represents a string restricted to an enumeration; the value handling is inherited from
 * JavaStringEnumerationHolderEx and driven by the SchemaType passed in.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.AlignType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * A string enumeration type.
 */
public class AlignTypeImpl extends JavaStringEnumerationHolderEx implements AlignType
{
    public AlignTypeImpl(SchemaType sType)
    {
        // false marks simple content, because this type carries neither attributes nor child
        // elements.
        super(sType, false);
    }
    
    protected AlignTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
