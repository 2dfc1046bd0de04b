/*
 * Holds an enumerated string value for SortType. The public constructor passes false as the holder
 * flag, while the protected one lets a subclass choose it.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.SortType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

public class SortTypeImpl extends JavaStringEnumerationHolderEx implements SortType
{
	public SortTypeImpl(SchemaType sType)
    {
        super(sType, false);
    }
    
    protected SortTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
