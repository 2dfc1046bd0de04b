/*
 * Receives each newly found namespace prefix together with its URI; an implementation can abort
 * SAX processing by throwing SAXException.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime;

import org.xml.sax.SAXException;

public interface PrefixCallback
{
    /**
     * Reports that a new prefix mapping is found.
     *
     * @param prefix
     *      The namespace prefix.
     * @param uri
     *      The namespace URI the prefix is mapped to.
     */
    void onPrefixMapping( String prefix, String uri ) throws SAXException;
}
