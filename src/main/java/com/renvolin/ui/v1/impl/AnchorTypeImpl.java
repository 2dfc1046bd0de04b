/*
 * Holds one string restricted to a schema enumeration, with all parsing and checking inherited
 * from the XMLBeans enumeration holder.
 */
package com.renvolin.ui.v1.impl;

/**
 * An XML anchorType.
 *
 * This is an atomic string enumeration type.
 */
public class AnchorTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.renvolin.ui.v1.AnchorType
{
    
    public AnchorTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    protected AnchorTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
