/*
 * Resolves every external entity a SAX parser requests to one fixed DTD file under the home
 * directory's schema/dtd folder.
 */
package com.renvolin.j2ee;

import com.renvolin.util.PropertyFile;

import java.io.IOException;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class SimpleEntityResolver implements EntityResolver {
    private static final String LOG_TAG= "SimpleEntityResolver";

    private String _dtdName;
    private static final String dtdBasePath = PropertyFile.getHome() + "/schema/dtd/";

    public SimpleEntityResolver(String dtdName) {
        this._dtdName = dtdName;
    }

    public InputSource resolveEntity(String publicID, String systemID)
            throws IOException, SAXException {

        InputSource dtdSource = null;
        // The public and system IDs are ignored, so every entity in the document resolves to the
        // same file.
        dtdSource = new InputSource(dtdBasePath + _dtdName );
        return dtdSource;
    }
}
