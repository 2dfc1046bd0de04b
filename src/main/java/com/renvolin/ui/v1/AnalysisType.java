/*
 * Declares the typed XmlBeans view of one analysis: three optional child elements, inputs, outputs
 * and parameters, each holding bindings of the shared AnalysisBindingsType, plus a "name"
 * attribute. Each optional child has its own get, isSet, set, addNew and unset methods, so the
 * three are created, tested and removed independently of one another. The name attribute can be
 * read and written as a plain String or, through the x-prefixed methods, as an XmlToken. The
 * static type field binds the interface to a compiled schema type system, and each Factory method
 * passes it to the context type loader so that created or parsed objects carry this type.
 */
package com.renvolin.ui.v1;

/**
 * <p>
 * An analysis associated with this UI.
 * </p>
 * 
 * <p>
 * This type is a complex type.
 * </p>
 */
public interface AnalysisType extends org.apache.xmlbeans.XmlObject {
    /**
     * Set once, at interface initialization, by loading the named type system through this
     * interface's class loader and resolving this complex type's handle within it.
     * AnalysisBindingsType and AnalysisListType use the same type system name, so the three types
     * come from one compiled schema; the strings must match those compiled resources.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(
                    AnalysisType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
            .resolveHandle("analysistypea1c5type");

    /**
     * Gets the "inputs" element
     */
    com.renvolin.ui.v1.AnalysisBindingsType getInputs();

    /**
     * True if has "inputs" element
     */
    boolean isSetInputs();

    /**
     * Sets the "inputs" element
     */
    void setInputs(com.renvolin.ui.v1.AnalysisBindingsType inputs);

    /**
     * Appends and returns a new empty "inputs" element
     */
    com.renvolin.ui.v1.AnalysisBindingsType addNewInputs();

    /**
     * Unsets the "inputs" element
     */
    void unsetInputs();

    /**
     * Gets the "outputs" element
     */
    com.renvolin.ui.v1.AnalysisBindingsType getOutputs();

    /**
     * True if has "outputs" element
     */
    boolean isSetOutputs();

    /**
     * Sets the "outputs" element
     */
    void setOutputs(com.renvolin.ui.v1.AnalysisBindingsType outputs);

    /**
     * Appends and returns a new empty "outputs" element
     */
    com.renvolin.ui.v1.AnalysisBindingsType addNewOutputs();

    /**
     * Unsets the "outputs" element
     */
    void unsetOutputs();

    /**
     * Gets the "parameters" element
     */
    com.renvolin.ui.v1.AnalysisBindingsType getParameters();

    /**
     * True if has "parameters" element
     */
    boolean isSetParameters();

    /**
     * Sets the "parameters" element
     */
    void setParameters(com.renvolin.ui.v1.AnalysisBindingsType parameters);

    /**
     * Appends and returns a new empty "parameters" element
     */
    com.renvolin.ui.v1.AnalysisBindingsType addNewParameters();

    /**
     * Unsets the "parameters" element
     */
    void unsetParameters();

    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();

    /**
     * Gets (as xml) the "name" attribute
     */
    org.apache.xmlbeans.XmlToken xgetName();

    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);

    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(org.apache.xmlbeans.XmlToken name);

    /**
     * A factory class with static methods for creating instances of this type.
     */

    public static final class Factory {
        /**
         * Creates an analysis with none of inputs, outputs or parameters present, so each isSet
         * method reports false until the matching addNew or set method is called.
         */
        public static com.renvolin.ui.v1.AnalysisType newInstance() {
            // A null options argument requests library defaults; the cast is valid because the
            // loader creates an object of the given schema type.
            return (com.renvolin.ui.v1.AnalysisType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(
                            com.renvolin.ui.v1.AnalysisType.type, null);
        }

        /**
         * Same empty analysis, created with the caller's XmlOptions.
         */
        public static com.renvolin.ui.v1.AnalysisType newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            // The options pass straight through to the loader, with nothing added here.
            return (com.renvolin.ui.v1.AnalysisType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(
                            com.renvolin.ui.v1.AnalysisType.type, options);
        }

        /** @param xmlAsString
                    the string value to parse */
        public static com.renvolin.ui.v1.AnalysisType parse(
                java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Parses the string in memory and binds it to this type; syntax problems raise
            // XmlException, and no IOException is possible because no external source is read.
            return (com.renvolin.ui.v1.AnalysisType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString,
                            com.renvolin.ui.v1.AnalysisType.type, null);
        }

        public static com.renvolin.ui.v1.AnalysisType parse(
                java.lang.String xmlAsString,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // String parse that forwards caller options in place of null.
            return (com.renvolin.ui.v1.AnalysisType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString,
                            com.renvolin.ui.v1.AnalysisType.type, options);
        }

        /** @param file
                    the file from which to load an xml document */
        public static com.renvolin.ui.v1.AnalysisType parse(
                java.io.File file) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Reading the file comes first, so access or read errors are IOException and only
            // readable but invalid XML gives XmlException.
            return (com.renvolin.ui.v1.AnalysisType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file,
                            com.renvolin.ui.v1.AnalysisType.type, null);
        }

        public static com.renvolin.ui.v1.AnalysisType parse(
                java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // File parse that forwards caller options.
            return (com.renvolin.ui.v1.AnalysisType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file,
                            com.renvolin.ui.v1.AnalysisType.type, options);
        }

        /** @param u
                    the URL from which to load an xml document */
        public static com.renvolin.ui.v1.AnalysisType parse(
                java.net.URL u) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // The document is retrieved from the URL before parsing, so retrieval problems are
            // reported as IOException.
            return (com.renvolin.ui.v1.AnalysisType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u,
                            com.renvolin.ui.v1.AnalysisType.type, null);
        }

        public static com.renvolin.ui.v1.AnalysisType parse(
                java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // URL parse that forwards caller options.
            return (com.renvolin.ui.v1.AnalysisType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u,
                            com.renvolin.ui.v1.AnalysisType.type, options);
        }

        /** @param is
                    the InputStream from which to load an xml document */
        public static com.renvolin.ui.v1.AnalysisType parse(
                java.io.InputStream is) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // The parser decodes the raw bytes itself, and a failed read on the stream is an
            // IOException.
            return (com.renvolin.ui.v1.AnalysisType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is,
                            com.renvolin.ui.v1.AnalysisType.type, null);
        }

        public static com.renvolin.ui.v1.AnalysisType parse(
                java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // InputStream parse that forwards caller options.
            return (com.renvolin.ui.v1.AnalysisType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is,
                            com.renvolin.ui.v1.AnalysisType.type, options);
        }

        /** @param r
                    the Reader from which to load an xml document */
        public static com.renvolin.ui.v1.AnalysisType parse(
                java.io.Reader r) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Characters arrive already decoded from the Reader, so an encoding declared inside
            // the document cannot change how they are read.
            return (com.renvolin.ui.v1.AnalysisType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r,
                            com.renvolin.ui.v1.AnalysisType.type, null);
        }

        public static com.renvolin.ui.v1.AnalysisType parse(
                java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Reader parse that forwards caller options.
            return (com.renvolin.ui.v1.AnalysisType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r,
                            com.renvolin.ui.v1.AnalysisType.type, options);
        }

        public static com.renvolin.ui.v1.AnalysisType parse(
                javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // Reads StAX events starting where the given reader is currently positioned; this
            // source declares only XmlException.
            return (com.renvolin.ui.v1.AnalysisType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr,
                            com.renvolin.ui.v1.AnalysisType.type, null);
        }

        public static com.renvolin.ui.v1.AnalysisType parse(
                javax.xml.stream.XMLStreamReader sr,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // StAX parse that forwards caller options.
            return (com.renvolin.ui.v1.AnalysisType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr,
                            com.renvolin.ui.v1.AnalysisType.type, options);
        }

        public static com.renvolin.ui.v1.AnalysisType parse(
                org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Binds a DOM node that is already in memory instead of parsing text, so no
            // character-level syntax errors can occur here.
            return (com.renvolin.ui.v1.AnalysisType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node,
                            com.renvolin.ui.v1.AnalysisType.type, null);
        }

        public static com.renvolin.ui.v1.AnalysisType parse(
                org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // DOM parse that forwards caller options.
            return (com.renvolin.ui.v1.AnalysisType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node,
                            com.renvolin.ui.v1.AnalysisType.type, options);
        }

        public static com.renvolin.ui.v1.AnalysisType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Takes XmlBeans' own XMLInputStream, not a StAX reader, and therefore also declares
            // that API's XMLStreamException.
            return (com.renvolin.ui.v1.AnalysisType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis,
                            com.renvolin.ui.v1.AnalysisType.type, null);
        }

        public static com.renvolin.ui.v1.AnalysisType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // XMLInputStream parse that forwards caller options.
            return (com.renvolin.ui.v1.AnalysisType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis,
                            com.renvolin.ui.v1.AnalysisType.type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a stream that wraps the input and validates its events against this analysis
            // type as they are read, rather than building an AnalysisType; validation happens only
            // while the caller consumes the returned stream.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis,
                            com.renvolin.ui.v1.AnalysisType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Validating wrapper that forwards caller options.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis,
                            com.renvolin.ui.v1.AnalysisType.type, options);
        }

        /**
         * The private constructor leaves Factory as static entry points only; the single value
         * they share is the enclosing interface's type field.
         */
        private Factory() {} // No instance of this class allowed
    }
}
