/*
 * Contract for writing a bound object through an XMLSerializer, split into three separate
 * callbacks for namespace URIs, attributes and body content, each able to throw SAXException.
 */
package com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime;

import com.sun.xml.bind.JAXBObject;

import org.xml.sax.SAXException;

public abstract interface XMLSerializable extends JAXBObject
{
  public abstract void serializeBody(XMLSerializer serializer)
    throws SAXException;

  public abstract void serializeAttributes(XMLSerializer serializer)
    throws SAXException;

  public abstract void serializeURIs(XMLSerializer serializer)
    throws SAXException;
}
