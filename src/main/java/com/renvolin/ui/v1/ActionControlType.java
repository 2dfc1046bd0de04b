/*
 * Binds the XML schema complex type ActionControlType to a Java interface that takes all of its
 * content accessors from ControlType and declares none of its own. The static type constant ties
 * the interface to its schema type description, and every Factory method passes that constant to
 * the thread's context type loader, so the loader knows which schema type to build or to read the
 * input as. Factory offers two paths: newInstance for an empty object to fill through the
 * accessors, or parse from strings, files, URLs, byte or character streams, StAX readers or DOM
 * nodes. Each two-argument overload passes its XmlOptions through, while the one-argument form
 * passes null and so gets the library defaults.
 */
package com.renvolin.ui.v1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML element of type 'ActionControlType'.<br/>
 * This is a complex type.
 */
public interface ActionControlType
    extends ControlType {
    /**
     * Looked up through the class loader that defined this interface: the compiled type system is
     * found by its fixed name, then the type inside it by its handle. Both strings must match the
     * type system on the class path. Factory works through the context type loader instead, so its
     * casts only succeed when that loader resolves the same type system.
     */
    public final static SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ActionControlType.class.getClassLoader(),
                                          "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("actioncontroltypea3betype");

    /**
     * Static-only entry point for instances. It asks the context type loader rather than calling a
     * constructor, so the implementation class of each returned object comes from whichever type
     * system that loader resolves for type.
     */
    public static final class Factory {
        /**
         * Creates a new instance of 'ActionControlType'.
         *
         * @return A new, uninitialized XMLBeans instance of 'ActionControlType'.
         */
        public static ActionControlType newInstance() {
            // The new object is empty, and content has to be added through the accessors before it
            // is saved. The cast holds because the loader is asked for exactly this type.
            return (ActionControlType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Creates a new instance of 'ActionControlType'.
         *
         * @param options Options to specify when creating the new instance.
         * @return A new, uninitialized XMLBeans instance of 'ActionControlType'.
         */
        public static ActionControlType newInstance(XmlOptions options) {
            return (ActionControlType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /** Parses the given String value into an instance of 'ActionControlType'. */
        public static ActionControlType parse(String xmlAsString)
            throws XmlException {
            // The argument is XML markup to parse, not a file name or a single value.
            return (ActionControlType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /** Parses the given String value into an instance of 'ActionControlType'. */
        public static ActionControlType parse(String xmlAsString, XmlOptions options)
            throws XmlException {
            return (ActionControlType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /** Parses the given File value into an instance of 'ActionControlType'. */
        public static ActionControlType parse(File file)
            throws XmlException, IOException {
            // File, URL and InputStream sources deliver raw bytes, so the parser takes the
            // character encoding from the XML declaration or byte-order mark. Read failures come
            // out as IOException, kept apart from XmlException.
            return (ActionControlType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        /** Parses the given File value into an instance of 'ActionControlType'. */
        public static ActionControlType parse(File file, XmlOptions options)
            throws XmlException, IOException {
            return (ActionControlType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /** Parses the given URL value into an instance of 'ActionControlType'. */
        public static ActionControlType parse(URL u)
            throws XmlException, IOException {
            return (ActionControlType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        /** Parses the given URL value into an instance of 'ActionControlType'. */
        public static ActionControlType parse(URL u, XmlOptions options)
            throws XmlException, IOException {
            return (ActionControlType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /** Parses the given InputStream value into an instance of 'ActionControlType'. */
        public static ActionControlType parse(InputStream is)
            throws XmlException, IOException {
            return (ActionControlType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        /** Parses the given InputStream value into an instance of 'ActionControlType'. */
        public static ActionControlType parse(InputStream is, XmlOptions options)
            throws XmlException, IOException {
            return (ActionControlType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /** Parses the given Reader value into an instance of 'ActionControlType'. */
        public static ActionControlType parse(Reader r)
            throws XmlException, IOException {
            // A Reader already supplies decoded characters, so an encoding named in the XML
            // declaration plays no part in decoding.
            return (ActionControlType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        /** Parses the given Reader value into an instance of 'ActionControlType'. */
        public static ActionControlType parse(Reader r, XmlOptions options)
            throws XmlException, IOException {
            return (ActionControlType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /** Parses the given XMLStreamReader value into an instance of 'ActionControlType'. */
        public static ActionControlType parse(XMLStreamReader sr)
            throws XmlException {
            // Consumes events from the StAX reader, starting where it is currently positioned. No
            // IOException is declared because all reading goes through the reader.
            return (ActionControlType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        /** Parses the given XMLStreamReader value into an instance of 'ActionControlType'. */
        public static ActionControlType parse(XMLStreamReader sr, XmlOptions options)
            throws XmlException {
            return (ActionControlType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /** Parses the given Node value into an instance of 'ActionControlType'. */
        public static ActionControlType parse(Node node)
            throws XmlException {
            // Reads an existing in-memory DOM node instead of serialised text.
            return (ActionControlType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        /** Parses the given Node value into an instance of 'ActionControlType'. */
        public static ActionControlType parse(Node node, XmlOptions options)
            throws XmlException {
            return (ActionControlType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /** {@link XMLInputStream} is deprecated in XMLBeans. */
        public static ActionControlType parse(XMLInputStream xis)
            throws XmlException, XMLStreamException {
            // The XMLInputStream overloads serve only the deprecated streaming API; the
            // XMLStreamReader overloads accept the same kind of event input through StAX.
            return (ActionControlType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        /** {@link XMLInputStream} is deprecated in XMLBeans. */
        public static ActionControlType parse(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException {
            return (ActionControlType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /** {@link XMLInputStream} is deprecated in XMLBeans. */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
            throws XmlException, XMLStreamException {
            // Builds no ActionControlType. It returns a wrapping stream that checks the events it
            // passes on against type while the caller reads them.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        /** {@link XMLInputStream} is deprecated in XMLBeans. */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
