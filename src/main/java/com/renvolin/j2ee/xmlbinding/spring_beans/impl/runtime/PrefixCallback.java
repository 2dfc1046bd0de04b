/*
 * Callback receiving each prefix-to-namespace mapping; throwing SAXException stops processing.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime;

import org.xml.sax.SAXException;

public interface PrefixCallback {
    
    public void onPrefixMapping( String prefix, String namespaceURI )
        throws SAXException;
}
