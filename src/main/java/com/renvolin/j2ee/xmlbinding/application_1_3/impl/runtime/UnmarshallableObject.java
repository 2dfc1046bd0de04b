/*
 * Lets an element or property build the event handler that unmarshals it within the given context.
 */
package com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime;

/**
 * This interface represents an object (element or property) that
 * can be unmarshalled.
 * 
 */
public interface UnmarshallableObject {
    UnmarshallingEventHandler createUnmarshaller( UnmarshallingContext context );
}
