/*
 * Adds no members of its own; it gives ControlSourceType the behaviour of SourceTypeImpl.
 */
package com.renvolin.ui.v1.impl;

import com.renvolin.ui.v1.ControlSourceType;

import org.apache.xmlbeans.SchemaType;

public class ControlSourceTypeImpl extends SourceTypeImpl implements ControlSourceType
{
    public ControlSourceTypeImpl(SchemaType sType)
    {
        super(sType);
    }
}
