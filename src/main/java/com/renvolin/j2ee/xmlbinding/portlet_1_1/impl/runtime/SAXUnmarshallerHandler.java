/*
 * Unmarshaller handler that also accepts validation events, each with a flag saying whether the
 * event allows recovery; it may throw SAXException in response.
 */
package com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime;

import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;

import org.xml.sax.SAXException;

public abstract interface SAXUnmarshallerHandler extends UnmarshallerHandler
{
  public abstract void handleEvent(ValidationEvent event, boolean canRecover)
    throws SAXException;
}
