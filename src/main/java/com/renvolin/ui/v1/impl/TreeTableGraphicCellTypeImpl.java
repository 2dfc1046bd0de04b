/*
 * Holds a TreeTableGraphicCellType value as a schema-typed string enumeration, with all behaviour
 * coming from the superclass.
 */
package com.renvolin.ui.v1.impl;

/**
 * An XML TreeTableGraphicCellType.
 *
 * This is an atomic type holding a string enumeration value.
 */
public class TreeTableGraphicCellTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.renvolin.ui.v1.TreeTableGraphicCellType
{
    public TreeTableGraphicCellTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Passes the caller's boolean to the superclass unchanged; the public constructor always
     * passes false.
     */
    protected TreeTableGraphicCellTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
