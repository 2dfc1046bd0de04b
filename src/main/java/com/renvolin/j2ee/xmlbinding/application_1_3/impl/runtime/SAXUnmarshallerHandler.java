package com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime;

import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;

import org.xml.sax.SAXException;

/**
 * Extended {@link UnmarshallerHandler} interface to interface with
 * internal SAX event receiver.
 * 
 */
public interface SAXUnmarshallerHandler extends UnmarshallerHandler {

    /**
     * Report an event through the handler.
     *
     * @param abort
     *      true to abort the unmarshalling process.
     *      Handles like FatalError.
     */
    void handleEvent( ValidationEvent event, boolean abort ) throws SAXException;

}
