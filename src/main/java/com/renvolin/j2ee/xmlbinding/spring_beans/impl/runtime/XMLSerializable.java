package com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime;

import com.sun.xml.bind.JAXBObject;

import org.xml.sax.SAXException;

/**
 * JAXBObject extended for XML Serialization.
 */
public interface XMLSerializable extends JAXBObject
{
    
    /** Serializes the body of a derived element. */
    void serializeBody( XMLSerializer context )
        throws SAXException;
    
    /**
     * Serializes the XML represented as attribute.
     */
    void serializeAttributes( XMLSerializer context )
        throws SAXException;
        
    /**
     * Serializes the additional namespace declarations.
     */
    void serializeURIs( XMLSerializer context )
        throws SAXException;
}
