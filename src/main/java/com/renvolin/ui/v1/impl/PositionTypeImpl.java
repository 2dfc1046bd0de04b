/*
 * Holds a value of a string enumeration schema type and inherits all behavior from the XmlBeans
 * enumeration holder; the constructors only pass on the schema type and whether it has complex
 * content.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.PositionType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * Implementation of PositionType (@http://www.renvolin.com/ui/v1).
 *
 * This is a string enumeration type.
 */
public class PositionTypeImpl extends JavaStringEnumerationHolderEx implements PositionType
{
	public PositionTypeImpl( SchemaType sType )
	{
		super( sType, false );
	}

	protected PositionTypeImpl( SchemaType sType, boolean complex )
	{
		super( sType, complex );
	}
}
