/*
 * Lets an object write itself to an XMLSerializer in three separate slices (namespace URIs,
 * attributes and body), each through its own method and each able to fail with SAXException.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime;

import com.sun.xml.bind.JAXBObject;

import org.xml.sax.SAXException;

/**
 * Object that writes itself to an XMLSerializer, split into
 * body, attribute and namespace URI slices.
 */
public interface XMLSerializable extends JAXBObject
{
	void serializeBody(XMLSerializer context) throws SAXException;
	void serializeAttributes(XMLSerializer context) throws SAXException;
	void serializeURIs(XMLSerializer context) throws SAXException;
}
