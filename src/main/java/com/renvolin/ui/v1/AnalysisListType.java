/*
 * Declares the typed XmlBeans view of a schema complex type that lists analyses, with one optional
 * "analysisKeyColumns" child of type UIKeyListType and a repeatable "analysis" child of type
 * AnalysisType. The optional child follows the get, isSet, set, addNew and unset pattern, so
 * callers should test isSetAnalysisKeyColumns before relying on getAnalysisKeyColumns. The
 * repeated child follows the array pattern, where indexes count "analysis" elements only, in
 * document order. The static type field binds the interface to a compiled schema type system, and
 * every Factory method passes that field to the context type loader so new or parsed objects carry
 * this type.
 */
package com.renvolin.ui.v1;

/**
 * <p>
 * A list of different analyses supported by the implementation. Each
 * &quot;analysis&quot; block encodes a particular analysis and all the bindable
 * data sources that the analysis requires to operate (input, output and
 * parameter bindings).
 * </p>
 * 
 * <p>
 * This type is a complex type.
 * </p>
 */
public interface AnalysisListType extends org.apache.xmlbeans.XmlObject {
    /**
     * Evaluated once, when the interface is initialized: the type system is looked up by name
     * through this interface's class loader and the handle picks this complex type out of it. The
     * name is the same one used by the sibling types here, so all of them resolve against one
     * compiled type system; both strings must stay in step with those compiled resources.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(
                    AnalysisListType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
            .resolveHandle("analysislisttype9403type");

    /**
     * Gets the "analysisKeyColumns" element
     */
    com.renvolin.ui.v1.UIKeyListType getAnalysisKeyColumns();

    /**
     * True if has "analysisKeyColumns" element
     */
    boolean isSetAnalysisKeyColumns();

    /**
     * Sets the "analysisKeyColumns" element
     */
    void setAnalysisKeyColumns(com.renvolin.ui.v1.UIKeyListType analysisKeyColumns);

    /**
     * Appends and returns a new empty "analysisKeyColumns" element
     */
    com.renvolin.ui.v1.UIKeyListType addNewAnalysisKeyColumns();

    /**
     * Unsets the "analysisKeyColumns" element
     */
    void unsetAnalysisKeyColumns();

    /**
     * Gets array of all "analysis" elements
     */
    com.renvolin.ui.v1.AnalysisType[] getAnalysisArray();

    /**
     * Gets ith "analysis" element
     */
    com.renvolin.ui.v1.AnalysisType getAnalysisArray(int i);

    /**
     * Returns number of "analysis" element
     */
    int sizeOfAnalysisArray();

    /**
     * Sets array of all "analysis" element
     */
    void setAnalysisArray(com.renvolin.ui.v1.AnalysisType[] analysis);

    /**
     * Sets ith "analysis" element
     */
    void setAnalysisArray(int i, com.renvolin.ui.v1.AnalysisType analysis);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "analysis"
     * element
     */
    com.renvolin.ui.v1.AnalysisType insertNewAnalysis(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "analysis"
     * element
     */
    com.renvolin.ui.v1.AnalysisType addNewAnalysis();

    /**
     * Removes the ith "analysis" element
     */
    void removeAnalysis(int i);

    /**
     * A factory class with static methods for creating instances of this type.
     */

    public static final class Factory {
        /**
         * Starts an empty list, with no analysis children and no analysisKeyColumns element, so
         * isSetAnalysisKeyColumns is false until addNewAnalysisKeyColumns or setAnalysisKeyColumns
         * is called.
         */
        public static com.renvolin.ui.v1.AnalysisListType newInstance() {
            // Passing null selects library default options; the cast is valid because the loader
            // returns an object of the schema type passed to it.
            return (com.renvolin.ui.v1.AnalysisListType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(
                            com.renvolin.ui.v1.AnalysisListType.type, null);
        }

        /**
         * Same empty list, but created with the caller's XmlOptions.
         */
        public static com.renvolin.ui.v1.AnalysisListType newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            // Options are forwarded to the loader unchanged; this class adds no defaults of its
            // own.
            return (com.renvolin.ui.v1.AnalysisListType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(
                            com.renvolin.ui.v1.AnalysisListType.type, options);
        }

        /** @param xmlAsString
                    the string value to parse */
        public static com.renvolin.ui.v1.AnalysisListType parse(
                java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // The whole string is parsed in memory and bound to this schema type; syntax errors
            // come back as XmlException, and no IOException is declared since nothing external is
            // read.
            return (com.renvolin.ui.v1.AnalysisListType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString,
                            com.renvolin.ui.v1.AnalysisListType.type, null);
        }

        public static com.renvolin.ui.v1.AnalysisListType parse(
                java.lang.String xmlAsString,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // Identical to the string form above except that caller options replace null.
            return (com.renvolin.ui.v1.AnalysisListType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString,
                            com.renvolin.ui.v1.AnalysisListType.type, options);
        }

        /** @param file
                    the file from which to load an xml document */
        public static com.renvolin.ui.v1.AnalysisListType parse(
                java.io.File file) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // The file must first be read, so an I/O failure surfaces as IOException before any
            // XML error can occur.
            return (com.renvolin.ui.v1.AnalysisListType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file,
                            com.renvolin.ui.v1.AnalysisListType.type, null);
        }

        public static com.renvolin.ui.v1.AnalysisListType parse(
                java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // File variant with caller options forwarded.
            return (com.renvolin.ui.v1.AnalysisListType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file,
                            com.renvolin.ui.v1.AnalysisListType.type, options);
        }

        /** @param u
                    the URL from which to load an xml document */
        public static com.renvolin.ui.v1.AnalysisListType parse(
                java.net.URL u) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // The content is fetched from the URL before it is parsed; fetch failures are
            // IOException and bad content is XmlException.
            return (com.renvolin.ui.v1.AnalysisListType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u,
                            com.renvolin.ui.v1.AnalysisListType.type, null);
        }

        public static com.renvolin.ui.v1.AnalysisListType parse(
                java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // URL variant with caller options forwarded.
            return (com.renvolin.ui.v1.AnalysisListType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u,
                            com.renvolin.ui.v1.AnalysisListType.type, options);
        }

        /** @param is
                    the InputStream from which to load an xml document */
        public static com.renvolin.ui.v1.AnalysisListType parse(
                java.io.InputStream is) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Raw bytes are decoded by the parser itself, and read failures on the stream are
            // reported as IOException.
            return (com.renvolin.ui.v1.AnalysisListType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is,
                            com.renvolin.ui.v1.AnalysisListType.type, null);
        }

        public static com.renvolin.ui.v1.AnalysisListType parse(
                java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // InputStream variant with caller options forwarded.
            return (com.renvolin.ui.v1.AnalysisListType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is,
                            com.renvolin.ui.v1.AnalysisListType.type, options);
        }

        /** @param r
                    the Reader from which to load an xml document */
        public static com.renvolin.ui.v1.AnalysisListType parse(
                java.io.Reader r) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Takes already decoded characters, so an encoding stated in the XML prolog does not
            // affect how the text is read.
            return (com.renvolin.ui.v1.AnalysisListType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r,
                            com.renvolin.ui.v1.AnalysisListType.type, null);
        }

        public static com.renvolin.ui.v1.AnalysisListType parse(
                java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Reader variant with caller options forwarded.
            return (com.renvolin.ui.v1.AnalysisListType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r,
                            com.renvolin.ui.v1.AnalysisListType.type, options);
        }

        public static com.renvolin.ui.v1.AnalysisListType parse(
                javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // Pulls events from the given StAX reader from its current position; only XmlException
            // is declared for this source.
            return (com.renvolin.ui.v1.AnalysisListType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr,
                            com.renvolin.ui.v1.AnalysisListType.type, null);
        }

        public static com.renvolin.ui.v1.AnalysisListType parse(
                javax.xml.stream.XMLStreamReader sr,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // StAX variant with caller options forwarded.
            return (com.renvolin.ui.v1.AnalysisListType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr,
                            com.renvolin.ui.v1.AnalysisListType.type, options);
        }

        public static com.renvolin.ui.v1.AnalysisListType parse(
                org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Binds an existing DOM node to this type instead of parsing characters, so text-level
            // syntax errors cannot arise at this point.
            return (com.renvolin.ui.v1.AnalysisListType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node,
                            com.renvolin.ui.v1.AnalysisListType.type, null);
        }

        public static com.renvolin.ui.v1.AnalysisListType parse(
                org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // DOM variant with caller options forwarded.
            return (com.renvolin.ui.v1.AnalysisListType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node,
                            com.renvolin.ui.v1.AnalysisListType.type, options);
        }

        public static com.renvolin.ui.v1.AnalysisListType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Accepts XmlBeans' own XMLInputStream rather than a StAX reader, and so also declares
            // that API's XMLStreamException.
            return (com.renvolin.ui.v1.AnalysisListType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis,
                            com.renvolin.ui.v1.AnalysisListType.type, null);
        }

        public static com.renvolin.ui.v1.AnalysisListType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // XMLInputStream variant with caller options forwarded.
            return (com.renvolin.ui.v1.AnalysisListType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis,
                            com.renvolin.ui.v1.AnalysisListType.type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Produces no bound object: it returns a stream that wraps the input and checks its
            // events against this schema type while the caller reads it, so nothing is validated
            // until the returned stream is consumed.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis,
                            com.renvolin.ui.v1.AnalysisListType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Validating wrapper with caller options forwarded.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis,
                            com.renvolin.ui.v1.AnalysisListType.type, options);
        }

        /**
         * The private constructor stops instantiation, leaving Factory as a set of static entry
         * points that all share the enclosing interface's type field.
         */
        private Factory() {} // No instance of this class allowed
    }
}
