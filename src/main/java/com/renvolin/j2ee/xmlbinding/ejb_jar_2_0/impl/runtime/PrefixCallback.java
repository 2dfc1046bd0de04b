package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime;

import org.xml.sax.SAXException;

/**
 * Receives calls corresponding to {@link org.xml.sax.ContentHandler#startPrefixMapping}.
 */
public interface PrefixCallback
{
	/**
	 * Called when {@link org.xml.sax.ContentHandler#startPrefixMapping(String,String)} is called.
	 */
	void onPrefixMapping(String prefixUsedInXML, String nsUri) throws SAXException;
}
