/*
 * Declares the typed XmlBeans view of a schema complex type that holds a repeatable sequence of
 * "binding" child elements, each exposed as a BindingType. Reads go through the whole-array or
 * indexed getters. Writes go through the set, insert, add and remove methods, which all act on
 * that one element sequence in document order, so an index refers to a position among the
 * "binding" children only. The static type field ties the interface to a compiled schema type
 * system, and every Factory method hands that field to the context type loader so created or
 * parsed objects are bound to this type. AnalysisType uses this same type for its inputs, outputs
 * and parameters.
 */
package com.renvolin.ui.v1;

/**
 * <p>
 * Data bindings for an analysis. Each binding listed in this section specifies
 * a particular data source that may provide data bindings for an analysis.
 * </p>
 * 
 * <p>
 * This type is a complex type.
 * </p>
 */
public interface AnalysisBindingsType extends org.apache.xmlbeans.XmlObject {
    /**
     * Computed once, when the interface is first initialized: the named type system is loaded
     * through this interface's own class loader and the handle selects this complex type from it.
     * Both strings must match the compiled schema resources shipped with these classes, and every
     * Factory method below depends on the resulting value.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(
                    AnalysisBindingsType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
            .resolveHandle("analysisbindingstypebb73type");

    /**
     * Gets array of all "binding" elements
     */
    com.renvolin.ui.v1.BindingType[] getBindingArray();

    /**
     * Gets ith "binding" element
     */
    com.renvolin.ui.v1.BindingType getBindingArray(int i);

    /**
     * Returns number of "binding" element
     */
    int sizeOfBindingArray();

    /**
     * Sets array of all "binding" element
     */
    void setBindingArray(com.renvolin.ui.v1.BindingType[] binding);

    /**
     * Sets ith "binding" element
     */
    void setBindingArray(int i, com.renvolin.ui.v1.BindingType binding);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "binding"
     * element
     */
    com.renvolin.ui.v1.BindingType insertNewBinding(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "binding"
     * element
     */
    com.renvolin.ui.v1.BindingType addNewBinding();

    /**
     * Removes the ith "binding" element
     */
    void removeBinding(int i);

    /**
     * A factory class with static methods for creating instances of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty instance with no binding children, ready to be filled with
         * addNewBinding or insertNewBinding.
         */
        public static com.renvolin.ui.v1.AnalysisBindingsType newInstance() {
            // A null options argument means the library defaults; the cast holds because the
            // loader creates an object of the schema type it is given.
            return (com.renvolin.ui.v1.AnalysisBindingsType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(
                            com.renvolin.ui.v1.AnalysisBindingsType.type, null);
        }

        /**
         * Same as the no-argument form, except that the caller's XmlOptions are passed through to
         * the loader unchanged.
         */
        public static com.renvolin.ui.v1.AnalysisBindingsType newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            return (com.renvolin.ui.v1.AnalysisBindingsType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(
                            com.renvolin.ui.v1.AnalysisBindingsType.type,
                            options);
        }

        /** @param xmlAsString
                    the string value to parse */
        public static com.renvolin.ui.v1.AnalysisBindingsType parse(
                java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Parses the whole string as XML and binds the result to this schema type; malformed
            // text surfaces as XmlException, and no IOException is declared because nothing is
            // read from outside memory.
            return (com.renvolin.ui.v1.AnalysisBindingsType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString,
                            com.renvolin.ui.v1.AnalysisBindingsType.type, null);
        }

        public static com.renvolin.ui.v1.AnalysisBindingsType parse(
                java.lang.String xmlAsString,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // Differs from the one-argument form only in forwarding the caller's options instead
            // of null.
            return (com.renvolin.ui.v1.AnalysisBindingsType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString,
                            com.renvolin.ui.v1.AnalysisBindingsType.type, options);
        }

        /** @param file
                    the file from which to load an xml document */
        public static com.renvolin.ui.v1.AnalysisBindingsType parse(
                java.io.File file) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // The file is read and then parsed, so an unreadable file fails with IOException,
            // while unreadable XML content fails with XmlException.
            return (com.renvolin.ui.v1.AnalysisBindingsType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file,
                            com.renvolin.ui.v1.AnalysisBindingsType.type, null);
        }

        public static com.renvolin.ui.v1.AnalysisBindingsType parse(
                java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Same file parsing, with caller options forwarded.
            return (com.renvolin.ui.v1.AnalysisBindingsType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file,
                            com.renvolin.ui.v1.AnalysisBindingsType.type, options);
        }

        /** @param u
                    the URL from which to load an xml document */
        public static com.renvolin.ui.v1.AnalysisBindingsType parse(
                java.net.URL u) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // The document is fetched from the URL before parsing, so connection or access
            // failures arrive as IOException rather than XmlException.
            return (com.renvolin.ui.v1.AnalysisBindingsType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u,
                            com.renvolin.ui.v1.AnalysisBindingsType.type, null);
        }

        public static com.renvolin.ui.v1.AnalysisBindingsType parse(
                java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // URL variant that forwards caller options to the loader.
            return (com.renvolin.ui.v1.AnalysisBindingsType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u,
                            com.renvolin.ui.v1.AnalysisBindingsType.type, options);
        }

        /** @param is
                    the InputStream from which to load an xml document */
        public static com.renvolin.ui.v1.AnalysisBindingsType parse(
                java.io.InputStream is) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Bytes are read from the stream and decoded by the parser, which is why IOException
            // is declared alongside XmlException.
            return (com.renvolin.ui.v1.AnalysisBindingsType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is,
                            com.renvolin.ui.v1.AnalysisBindingsType.type, null);
        }

        public static com.renvolin.ui.v1.AnalysisBindingsType parse(
                java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Stream variant with caller options.
            return (com.renvolin.ui.v1.AnalysisBindingsType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is,
                            com.renvolin.ui.v1.AnalysisBindingsType.type, options);
        }

        /** @param r
                    the Reader from which to load an xml document */
        public static com.renvolin.ui.v1.AnalysisBindingsType parse(
                java.io.Reader r) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // A Reader already supplies decoded characters, so any encoding named inside the XML
            // cannot change how the text is decoded.
            return (com.renvolin.ui.v1.AnalysisBindingsType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r,
                            com.renvolin.ui.v1.AnalysisBindingsType.type, null);
        }

        public static com.renvolin.ui.v1.AnalysisBindingsType parse(
                java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Reader variant with caller options.
            return (com.renvolin.ui.v1.AnalysisBindingsType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r,
                            com.renvolin.ui.v1.AnalysisBindingsType.type, options);
        }

        public static com.renvolin.ui.v1.AnalysisBindingsType parse(
                javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // Consumes events from an already positioned StAX reader; the signature declares only
            // XmlException, not IOException.
            return (com.renvolin.ui.v1.AnalysisBindingsType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr,
                            com.renvolin.ui.v1.AnalysisBindingsType.type, null);
        }

        public static com.renvolin.ui.v1.AnalysisBindingsType parse(
                javax.xml.stream.XMLStreamReader sr,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // StAX variant with caller options.
            return (com.renvolin.ui.v1.AnalysisBindingsType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr,
                            com.renvolin.ui.v1.AnalysisBindingsType.type, options);
        }

        public static com.renvolin.ui.v1.AnalysisBindingsType parse(
                org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Builds the typed object from an existing DOM node instead of from text, so no
            // character parsing step takes place.
            return (com.renvolin.ui.v1.AnalysisBindingsType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node,
                            com.renvolin.ui.v1.AnalysisBindingsType.type, null);
        }

        public static com.renvolin.ui.v1.AnalysisBindingsType parse(
                org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // DOM variant with caller options.
            return (com.renvolin.ui.v1.AnalysisBindingsType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node,
                            com.renvolin.ui.v1.AnalysisBindingsType.type, options);
        }

        public static com.renvolin.ui.v1.AnalysisBindingsType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Reads from XmlBeans' own org.apache.xmlbeans.xml.stream API rather than StAX, which
            // is why XMLStreamException is declared as well.
            return (com.renvolin.ui.v1.AnalysisBindingsType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis,
                            com.renvolin.ui.v1.AnalysisBindingsType.type, null);
        }

        public static com.renvolin.ui.v1.AnalysisBindingsType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same as above, forwarding the caller's options.
            return (com.renvolin.ui.v1.AnalysisBindingsType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis,
                            com.renvolin.ui.v1.AnalysisBindingsType.type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapping stream that checks events against this schema type as they are
            // read, instead of producing a bound object; the caller must still consume the
            // returned stream for any checking to happen.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis,
                            com.renvolin.ui.v1.AnalysisBindingsType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Validating wrapper that also forwards caller options.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis,
                            com.renvolin.ui.v1.AnalysisBindingsType.type,
                            options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods only; the one value
         * they share is the enclosing interface's type field.
         */
        private Factory() {} // No instance of this class allowed
    }
}
