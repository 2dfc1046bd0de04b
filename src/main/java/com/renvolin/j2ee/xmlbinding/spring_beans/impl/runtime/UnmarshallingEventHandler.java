/*
 * Receives the callbacks of one unmarshalling step: element start and end, attribute start and
 * end, text, and return from a child, each able to stop parsing by throwing SAXException.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public interface UnmarshallingEventHandler {

    Object owner();

    void enterElement(
            String uri, String local, String qname, Attributes atts )
        throws SAXException;
    void leaveElement(
            String uri, String local, String qname )
        throws SAXException;
    void text(String str) throws SAXException;
    void enterAttribute(String uri, String local, String qname) throws SAXException;
    void leaveAttribute(String uri, String local, String qname) throws SAXException;
    void leaveChild(int nextState) throws SAXException;
}
