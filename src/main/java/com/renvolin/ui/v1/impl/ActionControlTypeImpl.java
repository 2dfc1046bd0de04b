/*
 * Declares an action control that takes all its content from ControlTypeImpl and adds no members
 * of its own.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.ActionControlType;

import org.apache.xmlbeans.SchemaType;

/**
 * An action control; adds nothing to the general control type.
 */
public class ActionControlTypeImpl extends ControlTypeImpl implements ActionControlType
{
    public ActionControlTypeImpl(SchemaType sType)
    {
        super(sType);
    }
}
