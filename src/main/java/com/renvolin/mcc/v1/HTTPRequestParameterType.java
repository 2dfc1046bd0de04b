/*
 * Models an XML value made of one "Key" element followed by a repeatable, ordered list of "Value"
 * elements, which together form a single key with any number of values. Key is bound to XmlString,
 * which keeps whitespace as written, while each Value is bound to XmlToken, the schema token type,
 * whose whitespace facet collapses runs of spaces. Plain accessors exchange Java Strings, and the
 * x-prefixed ones exchange the typed XML objects. HTTPRequestParametersType holds instances of
 * this type as its "Parameter" children. The static type field and Factory work as in the sibling
 * interfaces: every creation or parse goes through the context type loader with this SchemaType.
 */
package com.renvolin.mcc.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * XmlBeans schema type with a "Key" element and repeated "Value" elements.
 * Java type: com.renvolin.mcc.v1.HTTPRequestParameterType
 */
public interface HTTPRequestParameterType extends XmlObject
{
    /**
     * Evaluated once, at interface initialization. The helper's cached Class is used when present;
     * otherwise the class is loaded by name and stored first, so Class.forName runs only while the
     * cache is null. The loader of that class locates the shared type system named here, and
     * resolveHandle selects this type's SchemaType from it. All Factory methods below rely on this
     * value to tell the loader what to create or expect, so a wrong handle would make every one of
     * them produce the wrong type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader (
            (HTTPRequestParameterTypeClassHelper.parameterTypeClass==null ? (HTTPRequestParameterTypeClassHelper.parameterTypeClass=HTTPRequestParameterTypeClassHelper.classForName("com.renvolin.mcc.v1.HTTPRequestParameterType")) : HTTPRequestParameterTypeClassHelper.parameterTypeClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15"
        ).resolveHandle("httprequestparametertypea4e8type");

    /**
     * Gets the "Key" element
     */
    java.lang.String getKey();

    /**
     * Gets (as xml) the "Key" element
     */
    org.apache.xmlbeans.XmlString xgetKey();

    /**
     * Sets the "Key" element
     */
    void setKey(java.lang.String key);

    /**
     * Sets (as xml) the "Key" element
     */
    void xsetKey(org.apache.xmlbeans.XmlString key);

    /**
     * Gets array of all "Value" elements
     */
    java.lang.String[] getValueArray();

    /**
     * Gets ith "Value" element
     */
    java.lang.String getValueArray(int i);

    /**
     * Gets (as xml) array of all "Value" elements
     */
    org.apache.xmlbeans.XmlToken[] xgetValueArray();

    /**
     * Gets (as xml) ith "Value" element
     */
    org.apache.xmlbeans.XmlToken xgetValueArray(int i);

    /**
     * Returns number of "Value" element
     */
    int sizeOfValueArray();

    /**
     * Sets array of all "Value" element
     */
    void setValueArray(java.lang.String[] valueArray);

    /**
     * Sets ith "Value" element
     */
    void setValueArray(int i, java.lang.String value);

    /**
     * Sets (as xml) array of all "Value" element
     */
    void xsetValueArray(org.apache.xmlbeans.XmlToken[] valueArray);

    /**
     * Sets (as xml) ith "Value" element
     */
    void xsetValueArray(int i, org.apache.xmlbeans.XmlToken value);

    /**
     * Inserts the value as the ith "Value" element
     */
    void insertValue(int i, java.lang.String value);

    /**
     * Appends the value as the last "Value" element
     */
    void addValue(java.lang.String value);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "Value" element
     */
    org.apache.xmlbeans.XmlToken insertNewValue(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "Value" element
     */
    org.apache.xmlbeans.XmlToken addNewValue();

    /**
     * Removes the ith "Value" element
     */
    void removeValue(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty parameter with null options; the result has no Key and no Value
         * elements until the caller sets them.
         */
        public static com.renvolin.mcc.v1.HTTPRequestParameterType newInstance() {
          return (com.renvolin.mcc.v1.HTTPRequestParameterType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.mcc.v1.HTTPRequestParameterType.type, null );
        }

        /**
         * Empty-instance form that hands the given options to the loader.
         */
        public static com.renvolin.mcc.v1.HTTPRequestParameterType newInstance(XmlOptions options) {
          return (com.renvolin.mcc.v1.HTTPRequestParameterType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.mcc.v1.HTTPRequestParameterType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.renvolin.mcc.v1.HTTPRequestParameterType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string as one parameter of this type; XML that is not well-formed
          // fails with XmlException.
          return (com.renvolin.mcc.v1.HTTPRequestParameterType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.mcc.v1.HTTPRequestParameterType.type, null );
        }

        /**
         * String form with options; null options make this the same call as the one above.
         */
        public static com.renvolin.mcc.v1.HTTPRequestParameterType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.renvolin.mcc.v1.HTTPRequestParameterType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.mcc.v1.HTTPRequestParameterType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.renvolin.mcc.v1.HTTPRequestParameterType parse(java.io.File file) throws XmlException, java.io.IOException {
          // Parses the file's contents; failures to read it surface as IOException, separate from
          // XmlException for bad XML.
          return (com.renvolin.mcc.v1.HTTPRequestParameterType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.mcc.v1.HTTPRequestParameterType.type, null );
        }

        /**
         * File form with options passed through.
         */
        public static com.renvolin.mcc.v1.HTTPRequestParameterType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.renvolin.mcc.v1.HTTPRequestParameterType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.mcc.v1.HTTPRequestParameterType.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.renvolin.mcc.v1.HTTPRequestParameterType parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Retrieves the document from the URL, then parses it; retrieval problems surface as
          // IOException.
          return (com.renvolin.mcc.v1.HTTPRequestParameterType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.mcc.v1.HTTPRequestParameterType.type, null );
        }

        /**
         * URL form with options.
         */
        public static com.renvolin.mcc.v1.HTTPRequestParameterType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.renvolin.mcc.v1.HTTPRequestParameterType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.mcc.v1.HTTPRequestParameterType.type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.renvolin.mcc.v1.HTTPRequestParameterType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Parses bytes, so the parser, not the caller, decides how they decode into characters.
          return (com.renvolin.mcc.v1.HTTPRequestParameterType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.mcc.v1.HTTPRequestParameterType.type, null );
        }

        /**
         * Byte-stream form with options forwarded.
         */
        public static com.renvolin.mcc.v1.HTTPRequestParameterType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.renvolin.mcc.v1.HTTPRequestParameterType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.mcc.v1.HTTPRequestParameterType.type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.renvolin.mcc.v1.HTTPRequestParameterType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Takes characters that the reader has already decoded, so the caller's choice of
          // decoding applies.
          return (com.renvolin.mcc.v1.HTTPRequestParameterType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.mcc.v1.HTTPRequestParameterType.type, null );
        }

        /**
         * Reader form with options.
         */
        public static com.renvolin.mcc.v1.HTTPRequestParameterType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.renvolin.mcc.v1.HTTPRequestParameterType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.mcc.v1.HTTPRequestParameterType.type, options );
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.renvolin.mcc.v1.HTTPRequestParameterType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Builds the parameter from StAX reader events; only XmlException is declared here, with
          // no IOException.
          return (com.renvolin.mcc.v1.HTTPRequestParameterType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.mcc.v1.HTTPRequestParameterType.type, null );
        }

        /**
         * StAX form with options.
         */
        public static com.renvolin.mcc.v1.HTTPRequestParameterType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.renvolin.mcc.v1.HTTPRequestParameterType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.mcc.v1.HTTPRequestParameterType.type, options );
        }

        /** @param node the Node from which to load an xml document */
        public static com.renvolin.mcc.v1.HTTPRequestParameterType parse(org.w3c.dom.Node node) throws XmlException {
          // Converts a DOM node that already exists in memory into this type, with no text parsing
          // step.
          return (com.renvolin.mcc.v1.HTTPRequestParameterType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.mcc.v1.HTTPRequestParameterType.type, null );
        }

        /**
         * DOM form with options.
         */
        public static com.renvolin.mcc.v1.HTTPRequestParameterType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.renvolin.mcc.v1.HTTPRequestParameterType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.mcc.v1.HTTPRequestParameterType.type, options );
        }

        public static com.renvolin.mcc.v1.HTTPRequestParameterType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads through XmlBeans' own XMLInputStream, which can also fail with
          // XMLStreamException.
          return (com.renvolin.mcc.v1.HTTPRequestParameterType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.mcc.v1.HTTPRequestParameterType.type, null );
        }

        public static com.renvolin.mcc.v1.HTTPRequestParameterType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream form with options.
          return (com.renvolin.mcc.v1.HTTPRequestParameterType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.mcc.v1.HTTPRequestParameterType.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that checks events against this type while the caller reads
          // them, instead of building an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.mcc.v1.HTTPRequestParameterType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.mcc.v1.HTTPRequestParameterType.type, options );
        }

        /**
         * Only the static methods of Factory are meant to be used, so construction is kept
         * private.
         */
        private Factory() { } // No instance of this class allowed
    }
}
