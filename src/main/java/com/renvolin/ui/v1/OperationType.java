/*
 * Defines the typed XMLBeans view of a token-valued schema type that also carries two optional
 * properties: a mode taken from ModeType's enumeration and a required entity query string. The
 * static type field binds the interface to its compiled schema type system. It loads the class
 * through OperationTypeHolder, so the lookup uses the class loader that defined this interface.
 * Every Factory method passes that same SchemaType to the thread's context type loader, so
 * instances that are created, parsed or stream-validated here all share one schema definition.
 * Each property has a plain Java get/set pair, a schema-typed xget/xset pair, and isSet/unset
 * calls to test and clear its presence.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlToken;

/**
 * Because it extends XmlToken, the element's own text is handled as an XML Schema token, with
 * whitespace collapsed, while mode and the required entity query are held next to it as separate
 * properties.
 */
public interface OperationType extends XmlToken {
    /**
     * Resolved once, when the interface initializes. On first read, the holder's cached Class is
     * filled by loadClass. That class's loader then locates the named type system, and
     * resolveHandle picks this type out of it. If the class cannot be found, the holder throws
     * NoClassDefFoundError, and every Factory method below passes this field as the target type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((OperationTypeHolder.classOperationType == null
            ? (OperationTypeHolder.classOperationType = OperationTypeHolder.loadClass("com.renvolin.ui.v1.OperationType"))
            : OperationTypeHolder.classOperationType).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("operationtype665etype");

    /**
     * Gets the mode
     */
    ModeType.Enum getMode();

    /**
     * Gets (as xml) the mode
     */
    ModeType xgetMode();

    /**
     * True if has a mode
     */
    boolean isSetMode();

    /**
     * Sets the mode
     */
    void setMode(ModeType.Enum mode);

    /**
     * Sets (as xml) the mode
     */
    void xsetMode(ModeType mode);

    /**
     * Unsets the mode
     */
    void unsetMode();

    /**
     * Gets the required entity query
     */
    java.lang.String getRequiredEntityQuery();

    /**
     * Gets (as xml) the required entity query
     */
    org.apache.xmlbeans.XmlString xgetRequiredEntityQuery();

    /**
     * True if has a required entity query
     */
    boolean isSetRequiredEntityQuery();

    /**
     * Sets the required entity query
     */
    void setRequiredEntityQuery(java.lang.String requiredEntityQuery);

    /**
     * Sets (as xml) the required entity query
     */
    void xsetRequiredEntityQuery(org.apache.xmlbeans.XmlString requiredEntityQuery);

    /**
     * Unsets the required entity query
     */
    void unsetRequiredEntityQuery();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates a fresh, unattached instance of this type with no mode or query set yet. It
         * passes null, so the loader's default options apply.
         */
        public static com.renvolin.ui.v1.OperationType newInstance() {
            return (com.renvolin.ui.v1.OperationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.OperationType.type, null);
        }

        /**
         * Same as the no-argument form, except that the caller's XmlOptions are forwarded
         * unchanged to the context type loader instead of null.
         */
        public static com.renvolin.ui.v1.OperationType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.renvolin.ui.v1.OperationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.OperationType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.renvolin.ui.v1.OperationType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses a complete XML text as this type. Malformed XML raises XmlException, and the
            // loader's result is cast to OperationType before it is returned.
            return (com.renvolin.ui.v1.OperationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ui.v1.OperationType.type, null);
        }

        /**
         * This overload and every other options overload below match their null-options partner,
         * except that the given options reach the loader.
         */
        public static com.renvolin.ui.v1.OperationType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.OperationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ui.v1.OperationType.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.renvolin.ui.v1.OperationType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads and parses the file. Read failures propagate as IOException and parse failures
            // as XmlException; neither is wrapped here.
            return (com.renvolin.ui.v1.OperationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ui.v1.OperationType.type, null);
        }

        /**
         * Same file parse, with caller-supplied options forwarded to the loader.
         */
        public static com.renvolin.ui.v1.OperationType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.OperationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ui.v1.OperationType.type, options);
        }

        /**
         * Fetches the URL's content and parses it, with the same two declared exceptions as the
         * file variant.
         */
        public static com.renvolin.ui.v1.OperationType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.OperationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ui.v1.OperationType.type, null);
        }

        public static com.renvolin.ui.v1.OperationType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.OperationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ui.v1.OperationType.type, options);
        }

        /**
         * Parses raw bytes from the stream, so the XML parser itself decides how those bytes are
         * decoded into characters.
         */
        public static com.renvolin.ui.v1.OperationType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.OperationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ui.v1.OperationType.type, null);
        }

        public static com.renvolin.ui.v1.OperationType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.OperationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ui.v1.OperationType.type, options);
        }

        /**
         * Parses characters from the Reader, so any charset decoding has already been done by the
         * Reader before the parser sees the text.
         */
        public static com.renvolin.ui.v1.OperationType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.OperationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ui.v1.OperationType.type, null);
        }

        public static com.renvolin.ui.v1.OperationType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.OperationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ui.v1.OperationType.type, options);
        }

        /**
         * Builds the instance from a StAX reader that the caller has already opened and
         * positioned. Only XmlException is declared for this source.
         */
        public static com.renvolin.ui.v1.OperationType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.OperationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ui.v1.OperationType.type, null);
        }

        public static com.renvolin.ui.v1.OperationType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.OperationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ui.v1.OperationType.type, options);
        }

        /**
         * Loads the content of an existing DOM node as this type, instead of reading serialized
         * text.
         */
        public static com.renvolin.ui.v1.OperationType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.OperationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ui.v1.OperationType.type, null);
        }

        public static com.renvolin.ui.v1.OperationType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.OperationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ui.v1.OperationType.type, options);
        }

        /**
         * Accepts the XMLBeans XMLInputStream, which brings its own XMLStreamException in addition
         * to XmlException.
         */
        public static com.renvolin.ui.v1.OperationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.ui.v1.OperationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ui.v1.OperationType.type, null);
        }

        public static com.renvolin.ui.v1.OperationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.ui.v1.OperationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ui.v1.OperationType.type, options);
        }

        /**
         * Returns a stream that yields the events of xis while validating them against this type,
         * so content that breaks the schema is reported as it is read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ui.v1.OperationType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ui.v1.OperationType.type, options);
        }

        /**
         * Private so that Factory is only ever used through its static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
