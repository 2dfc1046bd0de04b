/*
 * Holds an enumerated string value for SeriesType. The public constructor passes false as the
 * holder flag, while the protected one lets a subclass choose the flag.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.SeriesType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

public class SeriesTypeImpl extends JavaStringEnumerationHolderEx implements SeriesType
{
	public SeriesTypeImpl(SchemaType sType)
    {
        super(sType, false);
    }
    
    protected SeriesTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
