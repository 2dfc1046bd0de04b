/*
 * Color value stored as a plain string; the public constructor passes false, giving simple content
 * with no attributes.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.ColorType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

public class ColorTypeImpl extends JavaStringHolderEx implements ColorType {
    public ColorTypeImpl(SchemaType sType) {
        super(sType, false);
    }

    protected ColorTypeImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
