/*
 * Receives namespace prefix-to-URI mappings one call per mapping, and may abort delivery by
 * throwing SAXException.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime;

import org.xml.sax.SAXException;

public interface PrefixCallback {
    /**
     * Receives a namespace prefix mapping.
     */
    void onPrefixMapping(String prefix, String uri) throws SAXException;
}
