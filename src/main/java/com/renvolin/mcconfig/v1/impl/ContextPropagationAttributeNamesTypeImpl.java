/*
 * Holds a contextPropagationAttributeNamesType value, a string limited to the schema's
 * enumeration, relying on JavaStringEnumerationHolderEx to store and check it.
 */
package com.renvolin.mcconfig.v1.impl;

import com.renvolin.mcconfig.v1.ContextPropagationAttributeNamesType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML contextPropagationAttributeNamesType(@http://www.renvolin.com/mcconfig/v1).
 *
 * This is a string enumeration type.
 */
public class ContextPropagationAttributeNamesTypeImpl extends JavaStringEnumerationHolderEx implements ContextPropagationAttributeNamesType {
    public ContextPropagationAttributeNamesTypeImpl(SchemaType sType) {
        // The public form always passes false as the holder's flag.
        super(sType, false);
    }

    protected ContextPropagationAttributeNamesTypeImpl(SchemaType sType, boolean b) {
        // The protected form lets a subclass pass its own flag.
        super(sType, b);
    }
}
