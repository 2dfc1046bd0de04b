/*
 * Binds a list of key-value parameters to Java objects through Apache XMLBeans: one repeated
 * parameter element whose entries are KeyValuePairType objects. The static type constant resolves
 * this schema type once, and every Factory method passes it to the context type loader before
 * casting the result to this interface. The accessors are purely positional, with indexes running
 * from 0 to sizeOfParameterArray() minus 1. Inserting or removing an entry shifts the indexes of
 * all later ones, so an index read before a change may point at a different entry afterwards.
 * There is no lookup by key; a caller wanting one value scans the array itself.
 */
package com.renvolin.ui.v1;

/**
 * An XML schema type for providing arbitrary key-value pairs.
 */
public interface ParametersType extends org.apache.xmlbeans.XmlObject {
    /**
     * Looked up once, at interface initialization, in the schema type system visible to this
     * interface's class loader. Both strings are lookup keys that must match that compiled system,
     * and every Factory method relies on the resolved constant.
     */
    org.apache.xmlbeans.SchemaType type =
            (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                            ParametersType.class
                                    .getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
                            .resolveHandle("parameterstype3a93type");

    /**
     * Returns all parameter entries in document order; the array length equals
     * sizeOfParameterArray().
     */
    com.renvolin.ui.v1.KeyValuePairType[] getParameterArray();

    /**
     * Returns the single entry at position i, where i counts from 0. With three entries, i must be
     * 0, 1 or 2.
     */
    com.renvolin.ui.v1.KeyValuePairType getParameterArray(int i);

    /**
     * Gives the current number of parameter entries, which is the upper bound, exclusive, for
     * every index-taking method here. An empty list returns 0.
     */
    int sizeOfParameterArray();

    /**
     * Replaces the whole sequence with the given array: afterwards the list has exactly that many
     * entries, in that order.
     */
    void setParameterArray(com.renvolin.ui.v1.KeyValuePairType[] parameterArray);

    /**
     * Overwrites the content of the entry at position i with the given pair and leaves the count
     * unchanged; i must already exist.
     */
    void setParameterArray(int i, com.renvolin.ui.v1.KeyValuePairType parameter);

    /**
     * Creates a new empty entry at position i and returns it for the caller to fill. With entries
     * A, B, C, insertNewParameter(1) gives A, new, B, C, so B moves from index 1 to 2.
     */
    com.renvolin.ui.v1.KeyValuePairType insertNewParameter(int i);

    /**
     * Appends a new empty entry after the last one and returns it. Its index is the size from
     * before the call, so on an empty list it is 0.
     */
    com.renvolin.ui.v1.KeyValuePairType addNewParameter();

    /**
     * Deletes the entry at position i, moving each later entry down one place. With A, B, C,
     * removeParameter(0) leaves B at 0 and C at 1, so a loop removing by rising index skips
     * entries.
     */
    void removeParameter(int i);

    /**
     * Every method forwards to the context type loader, which resolves through the current
     * thread's context class loader, using this interface's type constant, and casts the result.
     * Overloads without an options argument pass null to get default behaviour.
     */
    final class Factory {
        /**
         * Creates an instance with no parameter entries, so sizeOfParameterArray() starts at 0.
         */
        public static com.renvolin.ui.v1.ParametersType newInstance() {
            return (com.renvolin.ui.v1.ParametersType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.ParametersType.type,
                    null);
        }

        /**
         * As above, with the given options handed to the loader unchanged.
         */
        public static com.renvolin.ui.v1.ParametersType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.renvolin.ui.v1.ParametersType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.ParametersType.type,
                    options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.renvolin.ui.v1.ParametersType parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Parses an XML text held in memory. Malformed XML or content the loader cannot read
            // as this type is reported as XmlException.
            return (com.renvolin.ui.v1.ParametersType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    com.renvolin.ui.v1.ParametersType.type, null);
        }

        /**
         * @param xmlAsString the string value to parse
         * @param options     the XmlOptions for the parse
         */
        public static com.renvolin.ui.v1.ParametersType parse(java.lang.String xmlAsString,
                                                            org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.ParametersType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    com.renvolin.ui.v1.ParametersType.type,
                    options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.renvolin.ui.v1.ParametersType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the named file and parses it. A file that is missing or cannot be read
            // surfaces as IOException, and bad content as XmlException.
            return (com.renvolin.ui.v1.ParametersType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
                    com.renvolin.ui.v1.ParametersType.type, null);
        }

        /**
         * @param file    the file from which to load an xml document
         * @param options the XmlOptions for the parse
         */
        public static com.renvolin.ui.v1.ParametersType parse(java.io.File file,
                                                            org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ParametersType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
                    com.renvolin.ui.v1.ParametersType.type,
                    options);
        }

        /**
         * @param u the url from which to load an xml document
         */
        public static com.renvolin.ui.v1.ParametersType parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Opens the URL and parses the response, so the two declared exceptions separate
            // access failures from content failures.
            return (com.renvolin.ui.v1.ParametersType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
                    com.renvolin.ui.v1.ParametersType.type, null);
        }

        /**
         * @param u       the url from which to load an xml document
         * @param options the XmlOptions for the parse
         */
        public static com.renvolin.ui.v1.ParametersType parse(java.net.URL u,
                                                            org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ParametersType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
                    com.renvolin.ui.v1.ParametersType.type,
                    options);
        }

        /**
         * @param is the inputstream from which to read xml
         */
        public static com.renvolin.ui.v1.ParametersType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Parses from raw bytes, letting the XML parser determine the encoding from the
            // document's own declaration or byte pattern.
            return (com.renvolin.ui.v1.ParametersType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
                    com.renvolin.ui.v1.ParametersType.type, null);
        }

        /**
         * @param is      the inputstream from which to read xml
         * @param options the XmlOptions for the parse
         */
        public static com.renvolin.ui.v1.ParametersType parse(java.io.InputStream is,
                                                            org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ParametersType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
                    com.renvolin.ui.v1.ParametersType.type,
                    options);
        }

        /**
         * @param r the reader from which to read xml
         */
        public static com.renvolin.ui.v1.ParametersType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Parses from characters the Reader has already decoded, so any encoding named inside
            // the XML is not used to decode.
            return (com.renvolin.ui.v1.ParametersType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
                    com.renvolin.ui.v1.ParametersType.type, null);
        }

        /**
         * @param r       the reader from which to read xml
         * @param options the XmlOptions for the parse
         */
        public static com.renvolin.ui.v1.ParametersType parse(java.io.Reader r,
                                                            org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ParametersType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
                    com.renvolin.ui.v1.ParametersType.type,
                    options);
        }

        /**
         * @param sr an xmlstreamreader to read from
         */
        public static com.renvolin.ui.v1.ParametersType parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // Builds the instance from a StAX reader, starting at the reader's current event.
            return (com.renvolin.ui.v1.ParametersType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
                    com.renvolin.ui.v1.ParametersType.type, null);
        }

        /**
         * @param sr      an xmlstreamreader to read from
         * @param options the XmlOptions for the parse
         */
        public static com.renvolin.ui.v1.ParametersType parse(javax.xml.stream.XMLStreamReader sr,
                                                            org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.ParametersType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
                    com.renvolin.ui.v1.ParametersType.type,
                    options);
        }

        /**
         * @param node the dom Node to parse from
         */
        public static com.renvolin.ui.v1.ParametersType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // Builds the instance from a DOM node that is already in memory, with no text parsing
            // step.
            return (com.renvolin.ui.v1.ParametersType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
                    com.renvolin.ui.v1.ParametersType.type, null);
        }

        /**
         * @param node    the dom Node to parse from
         * @param options the XmlOptions for the parse
         */
        public static com.renvolin.ui.v1.ParametersType parse(org.w3c.dom.Node node,
                                                            org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.ParametersType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
                    com.renvolin.ui.v1.ParametersType.type,
                    options);
        }

        public static com.renvolin.ui.v1.ParametersType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Parses from the XMLBeans XMLInputStream; errors from that stream arrive as its own
            // XMLStreamException.
            return (com.renvolin.ui.v1.ParametersType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
                    com.renvolin.ui.v1.ParametersType.type, null);
        }

        public static com.renvolin.ui.v1.ParametersType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                            org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.ui.v1.ParametersType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
                    com.renvolin.ui.v1.ParametersType.type,
                    options);
        }

        /**
         * Returns a wrapper around the given stream that checks events against this type while
         * they are read. Reading must continue from the returned stream, not from the one passed
         * in, for the checks to apply.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.renvolin.ui.v1.ParametersType.type, null);
        }

        /**
         * Same wrapping as the one-argument form, passing the options to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.renvolin.ui.v1.ParametersType.type,
                    options);
        }

        /**
         * Private and empty, so Factory is never instantiated and only its static methods are
         * used.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
