/*
 * Describes an XML complex type holding an ordered list of repeated "name" elements, each limited
 * to one of the HTTPRequestContextNamesType token values. Each element can be read or written as
 * an Enum constant, through getNameArray, setNameArray, insertName and addName. It can also be
 * handled as an XML token object, through the x-prefixed methods, insertNewName and addNewName.
 * Single-element methods take a zero-based index, valid for reads from 0 to sizeOfNameArray()
 * minus 1, and an insert shifts later elements up. With names httpMethod and httpRemoteAddr,
 * insertName(1, HTTP_PROTOCOL) gives httpMethod, httpProtocol, httpRemoteAddr. Factory builds or
 * parses instances against the schema type in the static type field.
 */
package com.renvolin.mcconfig.v1;

/**
 * An XML HTTPRequestContextType.
 *
 * This is a complex type.
 */
public interface HTTPRequestContextType extends org.apache.xmlbeans.XmlObject {
    /**
     * This is looked up in the same compiled type system as HTTPRequestContextNamesType.type, but
     * under this type's own handle. Both types therefore resolve from one schema set, through this
     * interface's class loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(HTTPRequestContextType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle(
            "httprequestcontexttypecdcdtype");

    /**
     * Gets array of all "name" elements
     */
    HTTPRequestContextNamesType.Enum[] getNameArray();

    /**
     * Gets ith "name" element
     */
    HTTPRequestContextNamesType.Enum getNameArray(int i);

    /**
     * Gets (as xml) array of all "name" elements
     */
    HTTPRequestContextNamesType[] xgetNameArray();

    /**
     * Gets (as xml) ith "name" element
     */
    HTTPRequestContextNamesType xgetNameArray(int i);

    /**
     * Returns number of "name" element
     */
    int sizeOfNameArray();

    /**
     * Sets array of all "name" element
     */
    void setNameArray(HTTPRequestContextNamesType.Enum[] nameArray);

    /**
     * Sets ith "name" element
     */
    void setNameArray(int i, HTTPRequestContextNamesType.Enum name);

    /**
     * Sets (as xml) array of all "name" element
     */
    void xsetNameArray(HTTPRequestContextNamesType[] nameArray);

    /**
     * Sets (as xml) ith "name" element
     */
    void xsetNameArray(int i, HTTPRequestContextNamesType name);

    /**
     * Inserts the value as the ith "name" element
     */
    void insertName(int i, HTTPRequestContextNamesType.Enum name);

    /**
     * Appends the value as the last "name" element
     */
    void addName(HTTPRequestContextNamesType.Enum name);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "name" element
     */
    HTTPRequestContextNamesType insertNewName(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "name" element
     */
    HTTPRequestContextNamesType addNewName();

    /**
     * Removes the ith "name" element
     */
    void removeName(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
        /**
         * Creates an empty instance, with sizeOfNameArray() returning 0, through the type loader
         * of the current thread's context class loader. Unlike the token type's Factory, there is
         * no newValue here.
         */
        public static HTTPRequestContextType newInstance() {return (HTTPRequestContextType)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * Same as the no-argument form, but the caller's options go to the loader unchanged.
         */
        public static HTTPRequestContextType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (HTTPRequestContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static HTTPRequestContextType parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the text as this type and casts the result to this interface. Malformed XML
            // is reported as XmlException.
            return (HTTPRequestContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null );
        }

        /** @param xmlAsString the string value to parse */
        public static HTTPRequestContextType parse(String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Passing null options here behaves like the one-argument form.
            return (HTTPRequestContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static HTTPRequestContextType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the whole file. Failures to read it surface as IOException, and parse failures
            // as XmlException.
            return (HTTPRequestContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static HTTPRequestContextType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (HTTPRequestContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static HTTPRequestContextType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Opens and reads the resource at the URL, with the same exceptions as the file form.
            return (HTTPRequestContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static HTTPRequestContextType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (HTTPRequestContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static HTTPRequestContextType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads from a byte stream the caller owns; I/O errors surface as IOException.
            return (HTTPRequestContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static HTTPRequestContextType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (HTTPRequestContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static HTTPRequestContextType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Same as the stream form, but takes characters from a Reader.
            return (HTTPRequestContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static HTTPRequestContextType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (HTTPRequestContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static HTTPRequestContextType parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
            // Reads from a StAX reader the caller supplies; only XmlException is declared.
            return (HTTPRequestContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static HTTPRequestContextType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
            return (HTTPRequestContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static HTTPRequestContextType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
            // Builds the instance from an existing DOM node instead of parsing text.
            return (HTTPRequestContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static HTTPRequestContextType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
            return (HTTPRequestContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static HTTPRequestContextType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Reads from the XMLBeans XMLInputStream; stream errors surface as XMLStreamException.
            return (HTTPRequestContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static HTTPRequestContextType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (HTTPRequestContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a stream that wraps the given one and checks its events against this complex
            // type as they are read.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options); }

        /**
         * Every member of Factory is static, so nothing needs an instance.
         */
        private Factory() { } // No instance of this class allowed
    }
}
