/*
 * Checkbox control type with no members of its own; all content and accessors are inherited from
 * FieldControlTypeImpl.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.CheckboxControlType;

import org.apache.xmlbeans.SchemaType;

public class CheckboxControlTypeImpl extends FieldControlTypeImpl implements CheckboxControlType {
    public CheckboxControlTypeImpl(SchemaType sType) {
        super(sType);
    }
}
