/*
 * One unit of unmarshalling that takes SAX-style callbacks for elements, attributes and text, and
 * is told through leaveChild when a nested handler finishes.
 */
package com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Represents a unit of unmarshalling process.
 * 
 */
public interface UnmarshallingEventHandler {

    /**
     * Unmarshalled JAXB object that corresponds to the unit
     * being processed.
     */
    Object owner();

    /**
     * Called when an element is started.
     */
    void enterElement(
        String uri, String local, String qname, Attributes atts )
        throws SAXException;

    /**
     * Counterpart of enterElement; it receives the same URI, local and qualified names but no
     * attributes.
     */
    void leaveElement(
        String uri, String local, String qname )
        throws SAXException;

    /**
     * Receives character content while this handler is active.
     */
    void text( String text ) throws SAXException;

    /**
     * Paired with leaveAttribute around one attribute, which is named by URI, local and qualified
     * name.
     */
    void enterAttribute( String uri, String local, String qname )
        throws SAXException;

    void leaveAttribute( String uri, String local, String qname )
        throws SAXException;

    /**
     * Called when a child unmarshaller handler is completed.
     */
    void leaveChild(int nextState) throws SAXException;
}
