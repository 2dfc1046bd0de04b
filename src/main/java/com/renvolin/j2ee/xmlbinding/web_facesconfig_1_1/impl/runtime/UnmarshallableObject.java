/*
 * Objects implementing this supply their own unmarshalling handler for a given context.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime;

/**
 * Represents ability to unmarshal itself
 *
 */
public interface UnmarshallableObject {

	UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context);
	
}
