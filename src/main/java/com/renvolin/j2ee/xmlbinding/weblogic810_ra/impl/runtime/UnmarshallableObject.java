package com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime;

/**
 * Classes that implement this interface can create event handlers
 * that performs unmarshalling.
 * 
 */
public interface UnmarshallableObject {
    /**
     * Creates an unmarshaller that will unmarshall
     * the body of this object.
     *
     * @param context
     *      An {@link UnmarshallingContext} instance.
     */
    UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context);
}
