// Stand-in for org.apache.xerces.impl.xs.dom.DOMParser (Xerces 2.0-2.5; no longer in the Xerces
// versions served): a namespace-aware DOM parser, here over the JDK's parser. setFeature passes
// the SAX feature names on to the JDK factory.
package org.apache.xerces.impl.xs.dom;

import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;

public class DOMParser {
    private final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    private Document document;

    public DOMParser() {
        factory.setNamespaceAware(true);
    }

    public void setFeature(String featureId, boolean state) throws SAXNotRecognizedException {
        try {
            factory.setFeature(featureId, state);
        } catch (ParserConfigurationException e) {
            throw new SAXNotRecognizedException(featureId);
        }
    }

    public void parse(InputSource inputSource) throws SAXException, IOException {
        try {
            document = factory.newDocumentBuilder().parse(inputSource);
        } catch (ParserConfigurationException e) {
            throw new SAXException(e);
        }
    }

    public Document getDocument() {
        return document;
    }
}
