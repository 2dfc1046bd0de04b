/*
 * Models an XML value that holds an ordered, repeatable list of "Name" elements. Each element can
 * be read or written as a plain String or, through the x-prefixed methods, as an XmlToken bound to
 * the schema token type. The static type field links the interface to its compiled schema
 * description, which it finds through the class cached in HTTPRequestCustomTypeClassHelper.
 * Factory routes every way of getting an instance, whether empty or parsed from text, a file, a
 * URL, a stream, a reader, a DOM node or a StAX reader, into the XmlBeans context type loader with
 * that same type, so each result can be cast to this interface.
 */
package com.renvolin.mcc.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * XmlBeans schema type with a repeated "Name" element.
 * Java type: com.renvolin.mcc.v1.HTTPRequestCustomType
 */
public interface HTTPRequestCustomType extends XmlObject
{
    /**
     * Evaluated once, when the interface is first initialized. The conditional reads the helper's
     * cached Class and loads the class by name only while that cache is still null, storing the
     * result so later reads skip Class.forName. That class's loader finds the named type system,
     * and resolveHandle picks this type's SchemaType out of it. Every Factory method passes this
     * value so the loader knows which type to build or expect. The two sibling interfaces name the
     * same type system, so all three types resolve from one place.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader (
            (HTTPRequestCustomTypeClassHelper.customTypeClass==null ? (HTTPRequestCustomTypeClassHelper.customTypeClass=HTTPRequestCustomTypeClassHelper.classForName("com.renvolin.mcc.v1.HTTPRequestCustomType")) : HTTPRequestCustomTypeClassHelper.customTypeClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15"
        ).resolveHandle("httprequestcustomtypee3e4type");

    /**
     * Gets array of all "Name" elements
     */
    java.lang.String[] getNameArray();

    /**
     * Gets ith "Name" element
     */
    java.lang.String getNameArray(int i);

    /**
     * Gets (as xml) array of all "Name" elements
     */
    org.apache.xmlbeans.XmlToken[] xgetNameArray();

    /**
     * Gets (as xml) ith "Name" element
     */
    org.apache.xmlbeans.XmlToken xgetNameArray(int i);

    /**
     * Returns number of "Name" element
     */
    int sizeOfNameArray();

    /**
     * Sets array of all "Name" element
     */
    void setNameArray(java.lang.String[] nameArray);

    /**
     * Sets ith "Name" element
     */
    void setNameArray(int i, java.lang.String name);

    /**
     * Sets (as xml) array of all "Name" element
     */
    void xsetNameArray(org.apache.xmlbeans.XmlToken[] nameArray);

    /**
     * Sets (as xml) ith "Name" element
     */
    void xsetNameArray(int i, org.apache.xmlbeans.XmlToken name);

    /**
     * Inserts the value as the ith "Name" element
     */
    void insertName(int i, java.lang.String name);

    /**
     * Appends the value as the last "Name" element
     */
    void addName(java.lang.String name);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "Name" element
     */
    org.apache.xmlbeans.XmlToken insertNewName(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "Name" element
     */
    org.apache.xmlbeans.XmlToken addNewName();

    /**
     * Removes the ith "Name" element
     */
    void removeName(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Builds an empty instance with null options through the loader tied to the current
         * thread's context class loader; the cast holds because the loader is asked for exactly
         * this type.
         */
        public static com.renvolin.mcc.v1.HTTPRequestCustomType newInstance() {
          return (com.renvolin.mcc.v1.HTTPRequestCustomType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.mcc.v1.HTTPRequestCustomType.type, null );
        }

        /**
         * Same as the no-argument form, except that the given options steer how the new instance
         * is created.
         */
        public static com.renvolin.mcc.v1.HTTPRequestCustomType newInstance(XmlOptions options) {
          return (com.renvolin.mcc.v1.HTTPRequestCustomType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.mcc.v1.HTTPRequestCustomType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.renvolin.mcc.v1.HTTPRequestCustomType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string as XML of this type; text that is not well-formed raises
          // XmlException instead of returning a partial object.
          return (com.renvolin.mcc.v1.HTTPRequestCustomType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.mcc.v1.HTTPRequestCustomType.type, null );
        }

        /**
         * Forwards the options to the parser unchanged; passing null here makes the same call as
         * the single-argument form.
         */
        public static com.renvolin.mcc.v1.HTTPRequestCustomType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.renvolin.mcc.v1.HTTPRequestCustomType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.mcc.v1.HTTPRequestCustomType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.renvolin.mcc.v1.HTTPRequestCustomType parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads and parses the file's contents; a read failure surfaces as IOException and bad
          // XML as XmlException.
          return (com.renvolin.mcc.v1.HTTPRequestCustomType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.mcc.v1.HTTPRequestCustomType.type, null );
        }

        /**
         * File form with options passed straight to the loader.
         */
        public static com.renvolin.mcc.v1.HTTPRequestCustomType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.renvolin.mcc.v1.HTTPRequestCustomType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.mcc.v1.HTTPRequestCustomType.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.renvolin.mcc.v1.HTTPRequestCustomType parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Fetches the document from the URL before parsing, so fetch or access failures appear
          // as IOException.
          return (com.renvolin.mcc.v1.HTTPRequestCustomType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.mcc.v1.HTTPRequestCustomType.type, null );
        }

        /**
         * URL form with options; otherwise identical to the one above.
         */
        public static com.renvolin.mcc.v1.HTTPRequestCustomType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.renvolin.mcc.v1.HTTPRequestCustomType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.mcc.v1.HTTPRequestCustomType.type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.renvolin.mcc.v1.HTTPRequestCustomType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Parses raw bytes from the stream, leaving character decoding to the parser rather than
          // the caller.
          return (com.renvolin.mcc.v1.HTTPRequestCustomType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.mcc.v1.HTTPRequestCustomType.type, null );
        }

        /**
         * Byte-stream form with options forwarded unchanged.
         */
        public static com.renvolin.mcc.v1.HTTPRequestCustomType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.renvolin.mcc.v1.HTTPRequestCustomType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.mcc.v1.HTTPRequestCustomType.type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.renvolin.mcc.v1.HTTPRequestCustomType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // The reader supplies already-decoded characters, so the caller has fixed the decoding
          // before parsing starts.
          return (com.renvolin.mcc.v1.HTTPRequestCustomType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.mcc.v1.HTTPRequestCustomType.type, null );
        }

        /**
         * Reader form with options.
         */
        public static com.renvolin.mcc.v1.HTTPRequestCustomType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.renvolin.mcc.v1.HTTPRequestCustomType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.mcc.v1.HTTPRequestCustomType.type, options );
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.renvolin.mcc.v1.HTTPRequestCustomType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Builds the instance from the events of a StAX reader; unlike the stream and file
          // forms, only XmlException is declared.
          return (com.renvolin.mcc.v1.HTTPRequestCustomType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.mcc.v1.HTTPRequestCustomType.type, null );
        }

        /**
         * StAX form with options.
         */
        public static com.renvolin.mcc.v1.HTTPRequestCustomType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.renvolin.mcc.v1.HTTPRequestCustomType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.mcc.v1.HTTPRequestCustomType.type, options );
        }

        /** @param node the Node from which to load an xml document */
        public static com.renvolin.mcc.v1.HTTPRequestCustomType parse(org.w3c.dom.Node node) throws XmlException {
          // Turns an existing DOM node into an instance of this type instead of reading text.
          return (com.renvolin.mcc.v1.HTTPRequestCustomType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.mcc.v1.HTTPRequestCustomType.type, null );
        }

        /**
         * DOM form with options.
         */
        public static com.renvolin.mcc.v1.HTTPRequestCustomType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.renvolin.mcc.v1.HTTPRequestCustomType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.mcc.v1.HTTPRequestCustomType.type, options );
        }

        /**
         * Reads through the XmlBeans XMLInputStream API, which adds XMLStreamException to the
         * declared failures.
         */
        public static com.renvolin.mcc.v1.HTTPRequestCustomType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.mcc.v1.HTTPRequestCustomType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.mcc.v1.HTTPRequestCustomType.type, null );
        }

        /**
         * XMLInputStream form with options.
         */
        public static com.renvolin.mcc.v1.HTTPRequestCustomType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.mcc.v1.HTTPRequestCustomType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.mcc.v1.HTTPRequestCustomType.type, options );
        }

        /**
         * Builds no object; instead wraps the given stream so its events are checked against this
         * type as the caller reads them.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.mcc.v1.HTTPRequestCustomType.type, null );
        }

        /**
         * Validating wrapper with options forwarded to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.mcc.v1.HTTPRequestCustomType.type, options );
        }

        /**
         * Factory holds no state, because every method reaches the loader statically.
         */
        private Factory() { } // No instance of this class allowed
    }
}
