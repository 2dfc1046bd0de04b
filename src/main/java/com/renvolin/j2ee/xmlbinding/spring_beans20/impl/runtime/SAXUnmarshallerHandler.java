package com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime;

import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;

import org.xml.sax.SAXException;

/**
 * javax.xml.bind.UnmarshallerHandler implementation that receives
 * SAX2 events.
 * 
 */
public interface SAXUnmarshallerHandler extends UnmarshallerHandler
{
	/**
	 * called when a validation even was reported.
	 * 
	 * @param ve
	 *	validation event that occured during the parsing operation.
	 * @param recoverable
	 *	indicates whether the processing can continue
	 *	after this event.
	 */
	void handleEvent( ValidationEvent ve, boolean recoverable )
		throws SAXException;

}
