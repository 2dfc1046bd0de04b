/*
 * Holds a window type as one of the fixed set of strings allowed by the schema type passed in.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.WindowTypeType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML window type.
 *
 * This is an atomic type that is a string enumeration.
 */
public class WindowTypeTypeImpl extends JavaStringEnumerationHolderEx implements WindowTypeType {
	public WindowTypeTypeImpl(SchemaType sType) {
		super(sType, false);
	}

	/**
	 * Lets subclasses choose the superclass flag, which the public constructor always sets to
	 * false.
	 */
	protected WindowTypeTypeImpl(SchemaType sType, boolean b) {
		super(sType, b);
	}
}
