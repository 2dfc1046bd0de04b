/*
 * Adds validation-event reporting to an UnmarshallerHandler driven by SAX events.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime;

import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;

import org.xml.sax.SAXException;

/**
 * {@link UnmarshallerHandler} specialized for SAX parser.
 */
public interface SAXUnmarshallerHandler extends UnmarshallerHandler {
    /**
     * The boolean travels with the event; any SAXException thrown here propagates to the SAX
     * caller.
     */
    public void handleEvent( ValidationEvent vc, boolean canRecover ) throws SAXException;
}
