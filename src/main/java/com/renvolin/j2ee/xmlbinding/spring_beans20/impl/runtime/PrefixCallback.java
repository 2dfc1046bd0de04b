/*
 * Declares one callback that receives each prefix and its namespace URI, and it may throw
 * SAXException.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime;

import org.xml.sax.SAXException;

/**
 * listens to onPrefixMapping event to a content handler.
 * 
 * <p>
 * This interface is only used internally.
 */
public interface PrefixCallback
{
	void onPrefixMapping( String prefix, String uri ) throws SAXException;
}
