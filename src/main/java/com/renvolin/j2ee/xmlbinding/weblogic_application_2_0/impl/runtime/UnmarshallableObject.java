/*
 * Lets a bound object build its own unmarshalling event handler from a supplied
 * UnmarshallingContext.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime;

/**
 * Implemented by objects that provide their own unmarshallers.
 */
public interface UnmarshallableObject {
    UnmarshallingEventHandler createUnmarshaller( UnmarshallingContext context );
}
