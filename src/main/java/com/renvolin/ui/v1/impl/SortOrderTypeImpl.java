/*
 * Holds an enumerated string value for SortOrderType. The public constructor fixes the holder flag
 * at false, and the protected one lets a subclass pass its own flag.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.SortOrderType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

public class SortOrderTypeImpl extends JavaStringEnumerationHolderEx implements SortOrderType
{
	public SortOrderTypeImpl(SchemaType sType)
    {
        super(sType, false);
    }
    
    protected SortOrderTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
