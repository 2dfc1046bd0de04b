/*
 * Holds one value from the fixed set of request context names. The public constructor passes false
 * to the XMLBeans enumeration holder, while the protected one lets a subclass choose that flag.
 */
package com.renvolin.mcconfig.v1.impl;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML HTTPRequestContextNamesType(@http://www.renvolin.com/mcconfig/v1).
 *
 * This is an enumeration type.
 */
public class HTTPRequestContextNamesTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.renvolin.mcconfig.v1.HTTPRequestContextNamesType {

    public HTTPRequestContextNamesTypeImpl(SchemaType sType) {
        super(sType, false);
    }

    protected HTTPRequestContextNamesTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
