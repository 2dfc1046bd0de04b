/*
 * Declares a subtype of SourceType that adds no accessors of its own. Any data a ControlSourceType
 * carries is reached through SourceType's members. What this interface adds is its own schema type
 * handle plus a Factory that creates or parses objects as this subtype. Because every Factory
 * method hands the loader this interface's type rather than SourceType's, the results are cast to
 * ControlSourceType.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.XmlBeans;

/**
 * XML schema type ControlSourceType, derived from SourceType.
 */
public interface ControlSourceType extends com.renvolin.ui.v1.SourceType {
    /**
     * Resolved once when the interface initializes, using this interface's class loader, and
     * reused by every Factory method. A failure here makes the interface unusable, because the
     * error surfaces on first use.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
        ControlSourceType.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("controlsourcetype694ftype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory {
        /**
         * Creates an empty instance of this subtype with default options through the thread's
         * context type loader.
         */
        public static com.renvolin.ui.v1.ControlSourceType newInstance() {
            return (com.renvolin.ui.v1.ControlSourceType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Null options reproduce newInstance() exactly.
         */
        public static com.renvolin.ui.v1.ControlSourceType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.renvolin.ui.v1.ControlSourceType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.renvolin.ui.v1.ControlSourceType parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Parses in-memory XML text; malformed input raises XmlException.
            return (com.renvolin.ui.v1.ControlSourceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /**
         * Each options overload in this Factory forwards the caller's options where its partner
         * passes null.
         */
        public static com.renvolin.ui.v1.ControlSourceType parse(java.lang.String xmlAsString,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.ControlSourceType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.renvolin.ui.v1.ControlSourceType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reading from disk adds IOException for a missing or unreadable file.
            return (com.renvolin.ui.v1.ControlSourceType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.renvolin.ui.v1.ControlSourceType parse(java.io.File file,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ControlSourceType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static com.renvolin.ui.v1.ControlSourceType parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // I/O failures while fetching the URL content surface as IOException.
            return (com.renvolin.ui.v1.ControlSourceType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.renvolin.ui.v1.ControlSourceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ControlSourceType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static com.renvolin.ui.v1.ControlSourceType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The parser works out the encoding of these raw bytes from their content.
            return (com.renvolin.ui.v1.ControlSourceType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.renvolin.ui.v1.ControlSourceType parse(java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ControlSourceType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static com.renvolin.ui.v1.ControlSourceType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The characters arrive already decoded, so a declared encoding does not change how
            // they are read.
            return (com.renvolin.ui.v1.ControlSourceType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.renvolin.ui.v1.ControlSourceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ControlSourceType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static com.renvolin.ui.v1.ControlSourceType parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // Consumes StAX events from the reader instead of serialized text.
            return (com.renvolin.ui.v1.ControlSourceType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.renvolin.ui.v1.ControlSourceType parse(javax.xml.stream.XMLStreamReader sr,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.ControlSourceType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static com.renvolin.ui.v1.ControlSourceType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // Loads from an existing DOM node.
            return (com.renvolin.ui.v1.ControlSourceType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.renvolin.ui.v1.ControlSourceType parse(org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.ControlSourceType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static com.renvolin.ui.v1.ControlSourceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // XMLBeans' own stream API, which can also throw XMLStreamException.
            return (com.renvolin.ui.v1.ControlSourceType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.renvolin.ui.v1.ControlSourceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.ui.v1.ControlSourceType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a stream that validates events against this subtype as they pass, without
            // building an object.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * All members are static, and the class is final with a private constructor.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
