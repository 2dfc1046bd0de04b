/*
 * Holds one string value drawn from a schema enumeration; XMLBeans supplies the storage and
 * enumeration checks.
 */
package com.renvolin.ns.modelschema.impl;

import com.renvolin.ns.modelschema.CallSemanticType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * Call semantic types.
 */
public class CallSemanticTypeImpl extends JavaStringEnumerationHolderEx implements CallSemanticType {
	public CallSemanticTypeImpl(SchemaType version) {
		super(version, false);
	}

	/**
	 * Subclass constructor that chooses whether setters validate.
	 */
	protected CallSemanticTypeImpl(SchemaType version, boolean validateOnSet) {
		super(version, validateOnSet);
	}

}
