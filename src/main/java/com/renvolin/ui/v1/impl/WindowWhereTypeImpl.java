/*
 * Holds a window placement as one of the fixed set of strings allowed by the schema type passed
 * in.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.WindowWhereType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML window placement.
 *
 * This is an atomic type that is a string enumeration.
 */
public class WindowWhereTypeImpl extends JavaStringEnumerationHolderEx implements WindowWhereType {
	public WindowWhereTypeImpl(SchemaType sType) {
		super(sType, false);
	}

	/**
	 * Lets subclasses choose the superclass flag, which the public constructor always sets to
	 * false.
	 */
	protected WindowWhereTypeImpl(SchemaType sType, boolean b) {
		super(sType, b);
	}
}
