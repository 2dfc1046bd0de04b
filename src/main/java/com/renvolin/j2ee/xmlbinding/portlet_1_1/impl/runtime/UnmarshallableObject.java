/*
 * Lets a bound object supply the event handler that unmarshals it within a given context.
 */
package com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime;

public abstract interface UnmarshallableObject
{
  public abstract UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context);
}
