/*
 * Lets an object supply the event handler that unmarshals it within a context.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime;

public interface UnmarshallableObject {
    UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context);
}
