/*
 * Holds a reoccuring value as one of a fixed set of string enumeration constants, leaving storage
 * and conversion entirely to the base class.
 */
package com.renvolin.slobo.v1.impl;

import com.renvolin.slobo.v1.ReoccuringType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

/**
 * An XML ReoccuringType.
 *
 * This is a string enumeration type.
 */
public class ReoccuringTypeImpl extends JavaStringEnumerationHolderEx implements ReoccuringType
{
  public ReoccuringTypeImpl(SchemaType sType)
  {
    super(sType, false);
  }

  /**
   * Lets subclasses pass their own flag to the base class; the public constructor always passes
   * false.
   */
  protected ReoccuringTypeImpl(SchemaType sType, boolean b)
  {
    super(sType, b);
  }
}
