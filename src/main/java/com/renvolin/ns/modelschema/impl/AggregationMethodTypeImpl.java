/*
 * Holds a single string enumeration value checked against the given schema type, with the storage
 * and validation done by the XMLBeans base class.
 */
package com.renvolin.ns.modelschema.impl;

import com.renvolin.ns.modelschema.AggregationMethodType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * Aggregation method types.
 */
public class AggregationMethodTypeImpl extends JavaStringEnumerationHolderEx implements AggregationMethodType {
	public AggregationMethodTypeImpl(SchemaType version) {
		super(version, false);
	}

	/**
	 * Lets subclasses decide whether values are validated when set.
	 */
	protected AggregationMethodTypeImpl(SchemaType version, boolean validateOnSet) {
		super(version, validateOnSet);
	}
}
