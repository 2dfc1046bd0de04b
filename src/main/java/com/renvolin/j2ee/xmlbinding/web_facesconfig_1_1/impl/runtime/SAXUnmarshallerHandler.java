/*
 * Extends UnmarshallerHandler with one entry point for reporting validation events, where the
 * caller states whether processing could recover afterwards.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime;

import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;

import org.xml.sax.SAXException;

/**
 * Implemented by an UnmarshallerHandler in order to expose its SAX2
 * handling.
 */
public interface SAXUnmarshallerHandler extends UnmarshallerHandler
{
    void handleEvent( ValidationEvent event, boolean canRecover ) throws SAXException;
}
