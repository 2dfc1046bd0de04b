/*
 * Holds a single string value restricted to the schema's query-type enumeration, with no elements
 * or state of its own.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.QueryTypeType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * A string enumeration type for the query type.
 */
public class QueryTypeTypeImpl extends JavaStringEnumerationHolderEx implements QueryTypeType {
    
    public QueryTypeTypeImpl(SchemaType sType) {
        super(sType, false);
    }
    
    /**
     * The public constructor fixes the flag to false; this protected one lets subclasses pass
     * their own.
     */
    protected QueryTypeTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
