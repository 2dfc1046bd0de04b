/*
 * Binds an XML document whose single root element is "ViewSummary", holding a ViewSummaryType, to
 * a typed Java view. The static type handle ties the interface to a compiled schema type system,
 * and every Factory method passes that handle to the context type loader so that new or parsed XML
 * comes back already typed as this document. Callers first obtain an instance through Factory
 * (newInstance or one of the parse overloads), then read the root with getViewSummary, replace it
 * with setViewSummary, or create an empty one with addNewViewSummary.
 */
package com.renvolin.vs.v1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML document.
 * This is a document type whose element is a global element
 * of type ViewSummaryType.
 *
 */
public interface ViewSummaryDocument extends XmlObject {
    /**
     * Resolved once, when the interface is first initialised, by loading the named type system
     * through this interface's own class loader and looking up the document type by its handle;
     * both strings must match the compiled schema resources on the classpath, so renaming either
     * one breaks every Factory call below.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
            .typeSystemForClassLoader(
                    ViewSummaryDocument.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
            .resolveHandle("viewsummary1f65doctype");

    /**
     * Gets the "ViewSummary" element
     *
     * @return ViewSummary value
     */
    ViewSummaryType getViewSummary();

    /**
     * Sets the "ViewSummary" element
     *
     * @param viewSummary ViewSummary value
     */
    void setViewSummary(ViewSummaryType viewSummary);

    /**
     * Appends and returns a new empty "ViewSummary" element
     *
     * @return ViewSummary new empty element
     */
    ViewSummaryType addNewViewSummary();


    /**
     * A holder for static creation and parsing methods only, since an interface cannot carry them
     * as instance methods; each overload forwards to the loader of the current thread's context
     * and casts the returned XmlObject to this interface.
     */
    public static final class Factory {
        public static ViewSummaryDocument newInstance() {
            // A null options argument means library defaults, so this returns a new empty document
            // with no ViewSummary child until addNewViewSummary or setViewSummary is called.
            return (ViewSummaryDocument) XmlBeans.getContextTypeLoader().newInstance(ViewSummaryDocument.type, null);
        }

        public static ViewSummaryDocument newInstance(XmlOptions options) {
            return (ViewSummaryDocument) XmlBeans.getContextTypeLoader()
                    .newInstance(ViewSummaryDocument.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static ViewSummaryDocument parse(String xmlAsString) throws XmlException {
            // Parses the whole string as XML text, not as a file path, and reports malformed input
            // as XmlException.
            return (ViewSummaryDocument) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, ViewSummaryDocument.type, null);
        }

        public static ViewSummaryDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (ViewSummaryDocument) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, ViewSummaryDocument.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static ViewSummaryDocument parse(File file) throws XmlException, IOException {
            // Reads the file from disk, so besides XmlException for bad XML it can throw
            // IOException when the file cannot be opened or read.
            return (ViewSummaryDocument) XmlBeans.getContextTypeLoader().parse(file, ViewSummaryDocument.type, null);
        }

        public static ViewSummaryDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ViewSummaryDocument) XmlBeans.getContextTypeLoader().parse(file, ViewSummaryDocument.type, options);
        }

        /**
         * Fetches the document through the URL's own connection, so network or lookup failures
         * surface as IOException.
         */
        public static ViewSummaryDocument parse(URL u) throws XmlException, IOException {
            return (ViewSummaryDocument) XmlBeans.getContextTypeLoader().parse(u, ViewSummaryDocument.type, null);
        }

        public static ViewSummaryDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (ViewSummaryDocument) XmlBeans.getContextTypeLoader().parse(u, ViewSummaryDocument.type, options);
        }

        /**
         * The stream is read for its XML content; the caller still owns it and decides when to
         * close it.
         */
        public static ViewSummaryDocument parse(InputStream is) throws XmlException, IOException {
            return (ViewSummaryDocument) XmlBeans.getContextTypeLoader().parse(is, ViewSummaryDocument.type, null);
        }

        public static ViewSummaryDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (ViewSummaryDocument) XmlBeans.getContextTypeLoader().parse(is, ViewSummaryDocument.type, options);
        }

        public static ViewSummaryDocument parse(Reader r) throws XmlException, IOException {
            return (ViewSummaryDocument) XmlBeans.getContextTypeLoader().parse(r, ViewSummaryDocument.type, null);
        }

        public static ViewSummaryDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (ViewSummaryDocument) XmlBeans.getContextTypeLoader().parse(r, ViewSummaryDocument.type, options);
        }

        /**
         * Builds the document from the StAX reader's current position, so the reader must sit at
         * the content to be bound.
         */
        public static ViewSummaryDocument parse(XMLStreamReader sr) throws XmlException {
            return (ViewSummaryDocument) XmlBeans.getContextTypeLoader().parse(sr, ViewSummaryDocument.type, null);
        }

        public static ViewSummaryDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (ViewSummaryDocument) XmlBeans.getContextTypeLoader().parse(sr, ViewSummaryDocument.type, options);
        }

        /**
         * Copies the content of the DOM node into a new typed document instead of wrapping the
         * node itself.
         */
        public static ViewSummaryDocument parse(Node node) throws XmlException {
            return (ViewSummaryDocument) XmlBeans.getContextTypeLoader().parse(node, ViewSummaryDocument.type, null);
        }

        public static ViewSummaryDocument parse(Node node, XmlOptions options) throws XmlException {
            return (ViewSummaryDocument) XmlBeans.getContextTypeLoader().parse(node, ViewSummaryDocument.type, options);
        }

        /**
         * Uses the library's own stream type, not StAX, which is why XMLStreamException is thrown
         * here as well.
         */
        public static ViewSummaryDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (ViewSummaryDocument) XmlBeans.getContextTypeLoader().parse(xis, ViewSummaryDocument.type, null);
        }

        public static ViewSummaryDocument parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (ViewSummaryDocument) XmlBeans.getContextTypeLoader().parse(xis, ViewSummaryDocument.type, options);
        }

        /**
         * Returns a wrapper stream that checks the events it passes on against the document type,
         * instead of building a document.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ViewSummaryDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, ViewSummaryDocument.type, options);
        }

        /**
         * Private and empty so Factory can never be instantiated; all of its members are static.
         */
        private Factory() {
        } // No instance
    }
}
