package com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime;

import com.sun.xml.bind.JAXBObject;

import org.xml.sax.SAXException;

/**
 * this interface must be implemented by JAXB classes that
 * are marshallable.
 * 
 */
public interface XMLSerializable extends JAXBObject
{
	/** callback method called by the assoicated XMLSerializer. */
	void serializeBody( XMLSerializer context )
		throws SAXException;
	/** callback method called by the assoicated XMLSerializer. */
	void serializeAttributes( XMLSerializer context )
		throws SAXException;
    /** callback method called by the assoicated XMLSerializer. */
	void serializeURIs( XMLSerializer context )
		throws SAXException;
}
