package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime;

import com.sun.xml.bind.JAXBObject;

import org.xml.sax.SAXException;

/**
 * Interface to be implemented by objects that can be serialized into XML.
 */
public interface XMLSerializable extends JAXBObject {
	/**
	 * Serializes attributes.
	 */
	void serializeAttributes(XMLSerializer target)
		throws SAXException;
	
	/**
	 * Serializes child elements.
	 */
	void serializeBody(XMLSerializer target) throws SAXException;
	
	
	/**
	 * Serializes the namespace URIs used by this object.
	 */
	void serializeURIs(XMLSerializer target) throws SAXException;
}
