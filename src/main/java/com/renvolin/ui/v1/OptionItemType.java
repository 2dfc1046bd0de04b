/*
 * Gives typed XMLBeans access to a string-valued schema type that carries an optional label
 * alongside its text. The type field ties the interface to the compiled schema, loading the class
 * through OptionItemTypeHolder so the lookup uses the class loader that defined it. The label
 * comes in three forms: plain String get/set, XmlString xget/xset for the schema-typed value, and
 * isSetLabel/unsetLabel to test and clear its presence. All Factory methods pass the same
 * SchemaType to the thread's context type loader, for creating instances, parsing them from any
 * source, or validating a stream.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlString;

/**
 * Extends XmlString rather than XmlToken, so unlike the operator and operation types in this
 * package, the text content is treated as an XML Schema string, with whitespace preserved as
 * written.
 */
public interface OptionItemType extends XmlString {
    /**
     * Resolved once, when the interface initializes. The holder supplies and caches the class, its
     * loader finds the named type system, and resolveHandle selects this type. A missing class
     * surfaces as NoClassDefFoundError from the holder.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((OptionItemTypeHolder.classOptionItemType == null
            ? (OptionItemTypeHolder.classOptionItemType = OptionItemTypeHolder.loadClass("com.renvolin.ui.v1.OptionItemType"))
            : OptionItemTypeHolder.classOptionItemType).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
            .resolveHandle("optionitemtype35d1type");

    /**
     * Gets the label
     */
    java.lang.String getLabel();

    /**
     * Gets (as xml) the label
     */
    org.apache.xmlbeans.XmlString xgetLabel();

    /**
     * True if has a label
     */
    boolean isSetLabel();

    /**
     * Sets the label
     */
    void setLabel(java.lang.String label);

    /**
     * Sets (as xml) the label
     */
    void xsetLabel(org.apache.xmlbeans.XmlString label);

    /**
     * Unsets the label
     */
    void unsetLabel();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates a fresh, unattached instance with empty text and no label, using default options
         * because null is passed.
         */
        public static com.renvolin.ui.v1.OptionItemType newInstance() {
            return (com.renvolin.ui.v1.OptionItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.OptionItemType.type, null);
        }

        /**
         * Same creation, with the caller's XmlOptions forwarded unchanged.
         */
        public static com.renvolin.ui.v1.OptionItemType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.renvolin.ui.v1.OptionItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.OptionItemType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.renvolin.ui.v1.OptionItemType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses a complete XML text as this type and raises XmlException for malformed input.
            // Each options overload below differs only in passing options instead of null.
            return (com.renvolin.ui.v1.OptionItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ui.v1.OptionItemType.type, null);
        }

        public static com.renvolin.ui.v1.OptionItemType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.OptionItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ui.v1.OptionItemType.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.renvolin.ui.v1.OptionItemType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads and parses the file; both I/O and XML failures propagate unwrapped.
            return (com.renvolin.ui.v1.OptionItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ui.v1.OptionItemType.type, null);
        }

        public static com.renvolin.ui.v1.OptionItemType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.OptionItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ui.v1.OptionItemType.type, options);
        }

        public static com.renvolin.ui.v1.OptionItemType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Fetches the URL's content and parses it, with the same two declared exceptions as
            // the file variant.
            return (com.renvolin.ui.v1.OptionItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ui.v1.OptionItemType.type, null);
        }

        public static com.renvolin.ui.v1.OptionItemType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.OptionItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ui.v1.OptionItemType.type, options);
        }

        public static com.renvolin.ui.v1.OptionItemType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Parses raw bytes from the stream, leaving character decoding to the XML parser.
            return (com.renvolin.ui.v1.OptionItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ui.v1.OptionItemType.type, null);
        }

        public static com.renvolin.ui.v1.OptionItemType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.OptionItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ui.v1.OptionItemType.type, options);
        }

        public static com.renvolin.ui.v1.OptionItemType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Parses characters from the Reader, whose charset decoding is already done.
            return (com.renvolin.ui.v1.OptionItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ui.v1.OptionItemType.type, null);
        }

        public static com.renvolin.ui.v1.OptionItemType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.OptionItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ui.v1.OptionItemType.type, options);
        }

        public static com.renvolin.ui.v1.OptionItemType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Builds the instance from a StAX reader that the caller has opened and positioned.
            return (com.renvolin.ui.v1.OptionItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ui.v1.OptionItemType.type, null);
        }

        public static com.renvolin.ui.v1.OptionItemType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.OptionItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ui.v1.OptionItemType.type, options);
        }

        public static com.renvolin.ui.v1.OptionItemType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Loads the content of an existing DOM node as this type.
            return (com.renvolin.ui.v1.OptionItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ui.v1.OptionItemType.type, null);
        }

        public static com.renvolin.ui.v1.OptionItemType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.OptionItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ui.v1.OptionItemType.type, options);
        }

        public static com.renvolin.ui.v1.OptionItemType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Accepts the XMLBeans XMLInputStream, which adds XMLStreamException to the declared
            // exceptions.
            return (com.renvolin.ui.v1.OptionItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ui.v1.OptionItemType.type, null);
        }

        public static com.renvolin.ui.v1.OptionItemType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.ui.v1.OptionItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ui.v1.OptionItemType.type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a stream that yields the events of xis while validating them against this
            // type as they are read.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ui.v1.OptionItemType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same validating wrapper, with caller options forwarded to the loader.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ui.v1.OptionItemType.type, options);
        }

        /**
         * Private so that Factory is only ever used through its static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
