/*
 * Contract that lets an XMLSerializer context write out a bound object through three separate
 * callbacks, for body content, attributes and namespace URIs; each receives the same context and
 * any of them can halt output with SAXException.
 */
package com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime;

import com.sun.xml.bind.JAXBObject;

import org.xml.sax.SAXException;

/**
 * Opaque interface used for Impl side's marshal operation.
 *
 */
public interface XMLSerializable extends JAXBObject{
    
    /**
     * @param context
     *      has reference to lots of information that this
     *      serializer might need.
     */
    void serializeBody(XMLSerializer context) throws SAXException;
    
    /**
     * @param context
     *      has reference to lots of information that this
     *      serializer might need.
     */
    void serializeAttributes(XMLSerializer context) throws SAXException;
    
    /**
     * Third callback, reporting the namespace URIs this object uses through the same shared
     * serializer context.
     */
    void serializeURIs(XMLSerializer context) throws SAXException;
}
