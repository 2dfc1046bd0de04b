/*
 * Lets a JAXB object write itself to an XMLSerializer in separate calls for its element body, the
 * attributes of the current element, and its URIs.
 */
package com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime;

import com.sun.xml.bind.JAXBObject;

import org.xml.sax.SAXException;

/**
 * Interface representing object(s) that can be marshalled
 * into XML representations.
 * 
 */
public interface XMLSerializable extends JAXBObject {
    /**
     * Serializes a JAXBObject as a child element (including attributes.)
     */
    void serializeBody( XMLSerializer target ) throws SAXException;

    /**
     * Serializes a JAXBObject as attributes of the current element.
     */
    void serializeAttributes( XMLSerializer target ) throws SAXException;

    /**
     * Takes the same target as the other two methods and can also fail with SAXException.
     */
    void serializeURIs( XMLSerializer target ) throws SAXException;
}
