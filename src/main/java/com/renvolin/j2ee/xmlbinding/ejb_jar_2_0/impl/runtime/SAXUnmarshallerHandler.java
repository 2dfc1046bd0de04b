package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime;

import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;

import org.xml.sax.SAXException;

/**
 * {@link UnmarshallerHandler} that can be attached to a SAX parser
 * or XML reader and perform unmarshalling.
 */
public interface SAXUnmarshallerHandler extends UnmarshallerHandler {
	/**
	 * Fires a validation event to the registered client event handler.
	 * 
	 * @param event
	 *            the event that represents a validation violation.
	 * @param isErrorEvent
	 *            Must be a boolean value indicating whether this error is a
	 *            severe error or not.
	 */
	void handleEvent( ValidationEvent event, boolean isErrorEvent ) throws SAXException;
}
