package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime;

/**
 * Object that can be unmarshalled.
 */
public interface UnmarshallableObject {
	/**
	 * Creates a new {@link UnmarshallingEventHandler} that is used as the
	 * entry point to unmarshal this object.
	 * 
	 * @param bootstrapContext
	 *            the {@link UnmarshallingContext} within which
	 *            unmarshalling continues.
	 * 
	 * @return
	 *      An unmarshalling event handler.
	 */
	UnmarshallingEventHandler createUnmarshaller( UnmarshallingContext bootstrapContext );
}
