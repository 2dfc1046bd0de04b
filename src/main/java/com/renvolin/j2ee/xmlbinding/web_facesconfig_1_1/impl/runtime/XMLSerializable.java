package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime;

import com.sun.xml.bind.JAXBObject;

import org.xml.sax.SAXException;

/**
 * JAXBObject that can be serialized
 */
public interface XMLSerializable extends JAXBObject {

    /**
     * Writes out the body of this object to the XML.
     */
	void serializeBody( XMLSerializer context ) throws SAXException;
    /**
     * Writes out attributes of this object to the XML. Order is
     * unimportant.
     */
    void serializeAttributes( XMLSerializer context ) throws SAXException;

    /**
     * Adds some additional namespace URIs to be available.
     */
    void serializeURIs( XMLSerializer context ) throws SAXException;
}
