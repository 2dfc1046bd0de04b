/*
 * Extends the JAXB unmarshaller handler so that validation events can be handed to it directly.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime;

import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;

import org.xml.sax.SAXException;

/**
 * Unmarshaller handler that can also be given validation events.
 */
public interface SAXUnmarshallerHandler extends UnmarshallerHandler {
    /**
     * The canRecover flag travels with each event, and a thrown SAXException passes failure back
     * to the caller.
     */
    void handleEvent( ValidationEvent ve, boolean canRecover ) throws SAXException;
}
