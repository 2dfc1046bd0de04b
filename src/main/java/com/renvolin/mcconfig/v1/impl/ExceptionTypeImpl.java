/*
 * Holds one value of a string enumeration schema type. Parsing and checking against the allowed
 * values are left to the XMLBeans enumeration holder it extends.
 */
package com.renvolin.mcconfig.v1.impl;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML ExceptionType(@http://www.renvolin.com/mcconfig/v1).
 *
 * This is an enumeration type.
 */
public class ExceptionTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.renvolin.mcconfig.v1.ExceptionType {

    public ExceptionTypeImpl(SchemaType sType) {
        super(sType, false);
    }

    protected ExceptionTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
