package com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime;

import org.xml.sax.SAXException;

/**
 * Callback listener that JAXB can use to communicate the URI-prefix
 * association information to the serializer.
 * 
 */
public interface PrefixCallback {

    /**
     * Reports one URI-prefix association.
     *
     * @param prefix
     *      Can be null.
     * @param uri
     *      Never null.
     */
    void onPrefixMapping(String prefix, String uri) throws SAXException;
}
