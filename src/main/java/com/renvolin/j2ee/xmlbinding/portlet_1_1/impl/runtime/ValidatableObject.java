/*
 * Serializable bound object that can also produce a raw MSV document declaration for validation
 * and report its primary interface.
 */
package com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

public abstract interface ValidatableObject extends XMLSerializable
{
  public abstract DocumentDeclaration createRawValidator();

  public abstract Class getPrimaryInterface();
}
