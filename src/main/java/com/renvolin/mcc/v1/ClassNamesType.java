/*
 * Binds an XML type that holds an ordered, repeatable list of ClassNameType elements, each of
 * which can carry its own optional rank, and adds a Factory that creates and parses it. The static
 * type field resolves this type's SchemaType once, through the class loader of this interface, and
 * every Factory method passes it to the context type loader. Elements are addressed by zero-based
 * index. insertNewClassName and removeClassName shift the elements that follow, so an index read
 * before either call may point at a different element afterwards. Each Factory method has a twin
 * that takes XmlOptions; the form without options passes null for the defaults.
 */
package com.renvolin.mcc.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML type holding a list of class name elements.
 */
public interface ClassNamesType extends XmlObject {
    /**
     * Resolved once, when the interface is initialized. ClassNamesTypeLoader fills its cached
     * Class on first use, that Class's loader locates the compiled schema type system by name, and
     * resolveHandle returns this type from it. Any failure here fails initialization of the
     * interface, so the Factory also becomes unusable.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((ClassNamesTypeLoader.classNamesTypeClass == null
            ? (ClassNamesTypeLoader.classNamesTypeClass = ClassNamesTypeLoader.loadClass("com.renvolin.mcc.v1.ClassNamesType"))
            : ClassNamesTypeLoader.classNamesTypeClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
            .resolveHandle("classnamestype311atype");

    /**
     * Gets array of all class name elements
     */
    com.renvolin.mcc.v1.ClassNameType[] getClassNameArray();

    /**
     * Gets ith class name element
     */
    com.renvolin.mcc.v1.ClassNameType getClassNameArray(int i);

    /**
     * Returns number of class name elements
     */
    int sizeOfClassNameArray();

    /**
     * Sets array of all class name elements
     */
    void setClassNameArray(com.renvolin.mcc.v1.ClassNameType[] classNameArray);

    /**
     * Sets ith class name element
     */
    void setClassNameArray(int i, com.renvolin.mcc.v1.ClassNameType className);

    /**
     * Inserts and returns a new empty value (as xml) as the ith class name element
     */
    com.renvolin.mcc.v1.ClassNameType insertNewClassName(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last class name element
     */
    com.renvolin.mcc.v1.ClassNameType addNewClassName();

    /**
     * Removes the ith class name element
     */
    void removeClassName(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty, detached list with no class name elements; fill it with
         * addNewClassName or insertNewClassName.
         */
        public static com.renvolin.mcc.v1.ClassNamesType newInstance() {
            return (com.renvolin.mcc.v1.ClassNamesType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Same as the no-argument form, but the caller's options reach the loader; null gives the
         * same result as newInstance().
         */
        public static com.renvolin.mcc.v1.ClassNamesType newInstance(XmlOptions options) {
            return (com.renvolin.mcc.v1.ClassNamesType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.renvolin.mcc.v1.ClassNamesType parse(java.lang.String xmlAsString) throws XmlException {
            // Parses the text and returns it typed as ClassNamesType; the contained class name
            // elements are then reachable through the array accessors. Malformed text raises
            // XmlException.
            return (com.renvolin.mcc.v1.ClassNamesType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.renvolin.mcc.v1.ClassNamesType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (com.renvolin.mcc.v1.ClassNamesType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.renvolin.mcc.v1.ClassNamesType parse(java.io.File file) throws XmlException, java.io.IOException {
            // Reads the whole file and parses it; read failures raise IOException and parse
            // failures raise XmlException.
            return (com.renvolin.mcc.v1.ClassNamesType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.renvolin.mcc.v1.ClassNamesType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.renvolin.mcc.v1.ClassNamesType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static com.renvolin.mcc.v1.ClassNamesType parse(java.net.URL u) throws XmlException, java.io.IOException {
            // Loads the document from the URL, so connection or access errors surface as
            // IOException before any parsing happens.
            return (com.renvolin.mcc.v1.ClassNamesType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.renvolin.mcc.v1.ClassNamesType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.renvolin.mcc.v1.ClassNamesType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static com.renvolin.mcc.v1.ClassNamesType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            // Parses bytes starting at the stream's current position; the stream is handed to the
            // loader unchanged.
            return (com.renvolin.mcc.v1.ClassNamesType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.renvolin.mcc.v1.ClassNamesType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.renvolin.mcc.v1.ClassNamesType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static com.renvolin.mcc.v1.ClassNamesType parse(java.io.Reader r) throws XmlException, java.io.IOException {
            // Character-based form for text that the caller's Reader has already decoded; it
            // otherwise behaves like the stream form.
            return (com.renvolin.mcc.v1.ClassNamesType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.renvolin.mcc.v1.ClassNamesType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.renvolin.mcc.v1.ClassNamesType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * @param sr the XMLStreamReader from which to load an xml document
         */
        public static com.renvolin.mcc.v1.ClassNamesType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // Takes events from a StAX reader rather than raw text and declares only XmlException.
            return (com.renvolin.mcc.v1.ClassNamesType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.renvolin.mcc.v1.ClassNamesType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.renvolin.mcc.v1.ClassNamesType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * @param node the Node from which to load an xml document
         */
        public static com.renvolin.mcc.v1.ClassNamesType parse(org.w3c.dom.Node node) throws XmlException {
            // Builds the list from an existing DOM node, so no I/O exception can arise.
            return (com.renvolin.mcc.v1.ClassNamesType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.renvolin.mcc.v1.ClassNamesType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (com.renvolin.mcc.v1.ClassNamesType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static com.renvolin.mcc.v1.ClassNamesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same as the other parse forms over the XMLBeans XMLInputStream, whose read errors
            // come back as XMLStreamException.
            return (com.renvolin.mcc.v1.ClassNamesType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.renvolin.mcc.v1.ClassNamesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.mcc.v1.ClassNamesType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Wraps xis in a stream that validates its events against this type while they are
            // read; it returns no ClassNamesType object.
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
