/*
 * Models an XML value holding an ordered, repeatable list of "Parameter" elements, each one an
 * HTTPRequestParameterType with its own Key and Values. The children are complex, so there are no
 * String or x-prefixed accessors; instead, insertNewParameter and addNewParameter return a fresh
 * child in place, which the caller then fills with setKey and addValue. The resulting path is this
 * collection, then each Parameter, then its Key and its Value list. As in the sibling types, the
 * static type field resolves the schema type through a cached class, and Factory sends every
 * creation or parse through the context type loader with that type.
 */
package com.renvolin.mcc.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * XmlBeans schema type with repeated "Parameter" elements.
 * Java type: com.renvolin.mcc.v1.HTTPRequestParametersType
 */
public interface HTTPRequestParametersType extends XmlObject
{
    /**
     * Evaluated once, at interface initialization. If HTTPRequestParametersTypeClassHelper has no
     * cached Class yet, the class is loaded by name and stored; otherwise the cached one is
     * reused. Its class loader finds the type system shared with HTTPRequestParameterType and
     * HTTPRequestCustomType, and resolveHandle returns this type's entry. Because the nested
     * Parameter type comes from the same type system, parsing a document of this type yields
     * children that are usable as HTTPRequestParameterType.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader (
            (HTTPRequestParametersTypeClassHelper.parametersTypeClass==null ? (HTTPRequestParametersTypeClassHelper.parametersTypeClass=HTTPRequestParametersTypeClassHelper.classForName("com.renvolin.mcc.v1.HTTPRequestParametersType")) : HTTPRequestParametersTypeClassHelper.parametersTypeClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15"
        ).resolveHandle("httprequestparameterstypeaf8btype");

    /**
     * Gets array of all "Parameter" elements
     */
    HTTPRequestParameterType[] getParameterArray();

    /**
     * Gets ith "Parameter" element
     */
    HTTPRequestParameterType getParameterArray(int i);

    /**
     * Returns number of "Parameter" element
     */
    int sizeOfParameterArray();

    /**
     * Sets array of all "Parameter" element
     */
    void setParameterArray(HTTPRequestParameterType[] parameterArray);

    /**
     * Sets ith "Parameter" element
     */
    void setParameterArray(int i, HTTPRequestParameterType parameter);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "Parameter" element
     */
    HTTPRequestParameterType insertNewParameter(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "Parameter" element
     */
    HTTPRequestParameterType addNewParameter();

    /**
     * Removes the ith "Parameter" element
     */
    void removeParameter(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty collection with null options; sizeOfParameterArray is zero until
         * parameters are added.
         */
        public static com.renvolin.mcc.v1.HTTPRequestParametersType newInstance() {
          return (com.renvolin.mcc.v1.HTTPRequestParametersType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.mcc.v1.HTTPRequestParametersType.type, null );
        }

        /**
         * Empty-instance form with the caller's options.
         */
        public static com.renvolin.mcc.v1.HTTPRequestParametersType newInstance(XmlOptions options) {
          return (com.renvolin.mcc.v1.HTTPRequestParametersType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.mcc.v1.HTTPRequestParametersType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.renvolin.mcc.v1.HTTPRequestParametersType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string as a parameters document, including every nested Parameter;
          // XML that is not well-formed raises XmlException.
          return (com.renvolin.mcc.v1.HTTPRequestParametersType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.mcc.v1.HTTPRequestParametersType.type, null );
        }

        /**
         * String form whose options reach the loader unchanged; null matches the one-argument
         * form.
         */
        public static com.renvolin.mcc.v1.HTTPRequestParametersType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.renvolin.mcc.v1.HTTPRequestParametersType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.mcc.v1.HTTPRequestParametersType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.renvolin.mcc.v1.HTTPRequestParametersType parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads the file and parses it; I/O failures and XML errors are reported as separate
          // exception types.
          return (com.renvolin.mcc.v1.HTTPRequestParametersType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.mcc.v1.HTTPRequestParametersType.type, null );
        }

        /**
         * File form with options.
         */
        public static com.renvolin.mcc.v1.HTTPRequestParametersType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.renvolin.mcc.v1.HTTPRequestParametersType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.mcc.v1.HTTPRequestParametersType.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.renvolin.mcc.v1.HTTPRequestParametersType parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Loads the document from the URL first; problems reaching it appear as IOException.
          return (com.renvolin.mcc.v1.HTTPRequestParametersType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.mcc.v1.HTTPRequestParametersType.type, null );
        }

        /**
         * URL form with options.
         */
        public static com.renvolin.mcc.v1.HTTPRequestParametersType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.renvolin.mcc.v1.HTTPRequestParametersType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.mcc.v1.HTTPRequestParametersType.type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.renvolin.mcc.v1.HTTPRequestParametersType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Parses bytes, so the parser handles decoding them into characters.
          return (com.renvolin.mcc.v1.HTTPRequestParametersType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.mcc.v1.HTTPRequestParametersType.type, null );
        }

        /**
         * Byte-stream form with options.
         */
        public static com.renvolin.mcc.v1.HTTPRequestParametersType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.renvolin.mcc.v1.HTTPRequestParametersType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.mcc.v1.HTTPRequestParametersType.type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.renvolin.mcc.v1.HTTPRequestParametersType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Uses characters already decoded by the reader.
          return (com.renvolin.mcc.v1.HTTPRequestParametersType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.mcc.v1.HTTPRequestParametersType.type, null );
        }

        /**
         * Reader form with options.
         */
        public static com.renvolin.mcc.v1.HTTPRequestParametersType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.renvolin.mcc.v1.HTTPRequestParametersType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.mcc.v1.HTTPRequestParametersType.type, options );
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.renvolin.mcc.v1.HTTPRequestParametersType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Builds the collection from StAX events; only XmlException is declared.
          return (com.renvolin.mcc.v1.HTTPRequestParametersType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.mcc.v1.HTTPRequestParametersType.type, null );
        }

        /**
         * StAX form with options.
         */
        public static com.renvolin.mcc.v1.HTTPRequestParametersType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.renvolin.mcc.v1.HTTPRequestParametersType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.mcc.v1.HTTPRequestParametersType.type, options );
        }

        /** @param node the Node from which to load an xml document */
        public static com.renvolin.mcc.v1.HTTPRequestParametersType parse(org.w3c.dom.Node node) throws XmlException {
          // Wraps an in-memory DOM node as this type rather than parsing text.
          return (com.renvolin.mcc.v1.HTTPRequestParametersType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.mcc.v1.HTTPRequestParametersType.type, null );
        }

        /**
         * DOM form with options.
         */
        public static com.renvolin.mcc.v1.HTTPRequestParametersType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.renvolin.mcc.v1.HTTPRequestParametersType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.mcc.v1.HTTPRequestParametersType.type, options );
        }

        public static com.renvolin.mcc.v1.HTTPRequestParametersType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from XmlBeans' XMLInputStream, which adds XMLStreamException to the possible
          // failures.
          return (com.renvolin.mcc.v1.HTTPRequestParametersType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.mcc.v1.HTTPRequestParametersType.type, null );
        }

        public static com.renvolin.mcc.v1.HTTPRequestParametersType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream form with options.
          return (com.renvolin.mcc.v1.HTTPRequestParametersType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.mcc.v1.HTTPRequestParametersType.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that validates events against this type as they are read, with no
          // object built.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.mcc.v1.HTTPRequestParametersType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.mcc.v1.HTTPRequestParametersType.type, options );
        }

        /**
         * Keeps Factory as a static entry point with no instances or state.
         */
        private Factory() { } // No instance of this class allowed
    }
}
