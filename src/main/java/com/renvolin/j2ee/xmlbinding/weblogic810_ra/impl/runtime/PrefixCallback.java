/*
 * Receives one prefix-to-URI binding per call; an implementation may stop processing by throwing
 * SAXException.
 */
package com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime;

import org.xml.sax.SAXException;

/**
 * Receives namespace prefix mappings.
 */
public interface PrefixCallback {
    void onPrefixMapping( String prefix, String uri ) throws SAXException;
}
