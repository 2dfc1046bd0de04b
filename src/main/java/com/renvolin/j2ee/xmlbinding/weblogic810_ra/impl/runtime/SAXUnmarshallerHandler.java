package com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime;

import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;

import org.xml.sax.SAXException;

/**
 * <p>
 * This interface extends {@link UnmarshallerHandler} for unmarshalling events from
 * SAX.
 *
 */
public interface SAXUnmarshallerHandler extends UnmarshallerHandler
{
    /**
     * Announce an event to the applications.
     * 
     * @param event 
     *        a ValidationEvent object to be passed to the application
     * @param delayThrow
     *        whether a fatal event should be thrown after it is passed to the application.
     * @throws SAXException if the unmarshalling process is to be halted.
     */
    void handleEvent( ValidationEvent event, boolean delayThrow ) throws SAXException;
}
