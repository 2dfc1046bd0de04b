/*
 * Typed holder for one string-enumeration value, kept by JavaStringEnumerationHolderEx. The public
 * constructor fixes the flag to false; the protected one lets subclasses choose it.
 */
package com.renvolin.ns.modelschema.impl;

/**
     * An XML UsageSemanticType: an atomic string enumeration type.
     */
public class UsageSemanticTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.renvolin.ns.modelschema.UsageSemanticType 
{
	
	public UsageSemanticTypeImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType, false);
    }
    
	
	protected UsageSemanticTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b) {
        super(sType, b);
    }
    
	
}
