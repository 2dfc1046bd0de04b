package com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime;

/**
 * this interface must be implemented by JAXB classes that
 * are unmarshallable.
 * 
 * @see UnmarshallingEventHandler
 */
public interface UnmarshallableObject
{

	/**
	 * creates a new UnmarshallerEventHandler object.
	 */
	UnmarshallingEventHandler createUnmarshaller( UnmarshallingContext unmarshallingContext );

}
