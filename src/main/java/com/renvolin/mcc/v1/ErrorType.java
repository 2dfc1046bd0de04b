/*
 * Binds an XML type that describes an error: a type value of ExceptionType, a token class name,
 * and an ordered, repeatable list of actionID tokens. A Factory creates and parses instances. Each
 * value has a plain accessor working on the Java value and an x-prefixed one working on the
 * XML-typed object. actionID positions are zero-based, and insertActionID, insertNewActionID and
 * removeActionID shift the elements that follow, so indices taken before such a call can point
 * elsewhere afterwards. The static type field resolves this type's SchemaType once, and every
 * Factory method passes it to the context type loader; each also has a twin that takes XmlOptions.
 */
package com.renvolin.mcc.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlToken;

/**
 * An XML type describing an error: its type, class name and action IDs.
 */
public interface ErrorType extends XmlObject {
    /**
     * This field is the SchemaType of the whole error type and is unrelated to the type value
     * reached through getType and setType, whose parameter shadows it by name. It is resolved
     * once, when the interface is initialized: ErrorTypeLoader fills its cached Class on first
     * use, that Class's loader finds the compiled schema type system by name, and resolveHandle
     * returns this type. Any failure fails initialization of the interface, so every Factory call
     * fails with it.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((ErrorTypeLoader.errorTypeClass == null
            ? (ErrorTypeLoader.errorTypeClass = ErrorTypeLoader.loadClass("com.renvolin.mcc.v1.ErrorType"))
            : ErrorTypeLoader.errorTypeClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("errortype9cb4type");

    /**
     * Gets the type
     */
    ExceptionType.Enum getType();

    /**
     * Gets (as xml) the type
     */
    ExceptionType xgetType();

    /**
     * Sets the type
     */
    void setType(ExceptionType.Enum type);

    /**
     * Sets (as xml) the type
     */
    void xsetType(ExceptionType type);

    /**
     * Gets the class name
     */
    java.lang.String getClassName();

    /**
     * Gets (as xml) the class name
     */
    XmlToken xgetClassName();

    /**
     * Sets the class name
     */
    void setClassName(java.lang.String className);

    /**
     * Sets (as xml) the class name
     */
    void xsetClassName(XmlToken className);

    /**
     * Gets array of all "actionID" elements
     */
    java.lang.String[] getActionIDArray();

    /**
     * Gets ith "actionID" element
     */
    java.lang.String getActionIDArray(int i);

    /**
     * Gets (as xml) array of all "actionID" elements
     */
    XmlToken[] xgetActionIDArray();

    /**
     * Gets (as xml) ith "actionID" element
     */
    XmlToken xgetActionIDArray(int i);

    /**
     * Returns number of "actionID" element
     */
    int sizeOfActionIDArray();

    /**
     * Sets array of all "actionID" element
     */
    void setActionIDArray(java.lang.String[] actionIDArray);

    /**
     * Sets ith "actionID" element
     */
    void setActionIDArray(int i, java.lang.String actionID);

    /**
     * Sets (as xml) array of all "actionID" element
     */
    void xsetActionIDArray(XmlToken[] actionIDArray);

    /**
     * Sets (as xml) ith "actionID" element
     */
    void xsetActionIDArray(int i, XmlToken actionID);

    /**
     * Inserts the value as the ith "actionID" element
     */
    void insertActionID(int i, java.lang.String actionID);

    /**
     * Appends the value as the last "actionID" element
     */
    void addActionID(java.lang.String actionID);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "actionID" element
     */
    XmlToken insertNewActionID(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "actionID" element
     */
    XmlToken addNewActionID();

    /**
     * Removes the ith "actionID" element
     */
    void removeActionID(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty, detached error with default options; no actionID elements are present
         * until addActionID, insertActionID or their New variants add them.
         */
        public static com.renvolin.mcc.v1.ErrorType newInstance() {
            return (com.renvolin.mcc.v1.ErrorType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Same as newInstance(), with the caller's options passed to the loader; a null argument
         * matches the no-argument form exactly.
         */
        public static com.renvolin.mcc.v1.ErrorType newInstance(XmlOptions options) {
            return (com.renvolin.mcc.v1.ErrorType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.renvolin.mcc.v1.ErrorType parse(java.lang.String xmlAsString) throws XmlException {
            // Parses the text as XML and returns it typed as ErrorType, so getType, getClassName
            // and the actionID accessors read from the parsed content. Malformed text raises
            // XmlException.
            return (com.renvolin.mcc.v1.ErrorType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.renvolin.mcc.v1.ErrorType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (com.renvolin.mcc.v1.ErrorType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.renvolin.mcc.v1.ErrorType parse(java.io.File file) throws XmlException, java.io.IOException {
            // Reads the whole file and parses it; read failures raise IOException and parse
            // failures raise XmlException.
            return (com.renvolin.mcc.v1.ErrorType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.renvolin.mcc.v1.ErrorType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.renvolin.mcc.v1.ErrorType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static com.renvolin.mcc.v1.ErrorType parse(java.net.URL u) throws XmlException, java.io.IOException {
            // Fetches the document from the URL first, so network or access errors surface as
            // IOException.
            return (com.renvolin.mcc.v1.ErrorType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.renvolin.mcc.v1.ErrorType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.renvolin.mcc.v1.ErrorType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static com.renvolin.mcc.v1.ErrorType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            // Parses from the stream's current position; the stream goes to the loader unwrapped.
            return (com.renvolin.mcc.v1.ErrorType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.renvolin.mcc.v1.ErrorType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.renvolin.mcc.v1.ErrorType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static com.renvolin.mcc.v1.ErrorType parse(java.io.Reader r) throws XmlException, java.io.IOException {
            // Character-based twin of the InputStream form, for text that the caller's Reader has
            // already decoded.
            return (com.renvolin.mcc.v1.ErrorType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.renvolin.mcc.v1.ErrorType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.renvolin.mcc.v1.ErrorType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * @param sr the XMLStreamReader from which to load an xml document
         */
        public static com.renvolin.mcc.v1.ErrorType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // Consumes events from a StAX reader rather than raw text and declares only
            // XmlException.
            return (com.renvolin.mcc.v1.ErrorType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.renvolin.mcc.v1.ErrorType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.renvolin.mcc.v1.ErrorType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * @param node the Node from which to load an xml document
         */
        public static com.renvolin.mcc.v1.ErrorType parse(org.w3c.dom.Node node) throws XmlException {
            // Builds the error from an existing DOM node, so no I/O exception is declared.
            return (com.renvolin.mcc.v1.ErrorType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.renvolin.mcc.v1.ErrorType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (com.renvolin.mcc.v1.ErrorType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static com.renvolin.mcc.v1.ErrorType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Works like the other parse forms but over the XMLBeans XMLInputStream, whose read
            // errors come back as XMLStreamException.
            return (com.renvolin.mcc.v1.ErrorType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.renvolin.mcc.v1.ErrorType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.mcc.v1.ErrorType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a stream that validates the events of xis against this type as they pass
            // through, instead of building an ErrorType.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        }
        // No instance of this class allowed
    }
}
