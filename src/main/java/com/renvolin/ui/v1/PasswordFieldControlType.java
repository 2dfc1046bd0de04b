/*
 * Binds the PasswordFieldControlType schema type to Java objects through Apache XMLBeans. The
 * interface declares no accessors of its own, so every readable or writable value comes from
 * FieldControlType. What sets it apart is its own SchemaType constant: the Factory methods pass it
 * to the context type loader, so created or parsed objects are typed as this subtype rather than
 * the general field control. Instances come only from Factory, either empty or parsed from a
 * string, file, URL, byte stream, reader, StAX reader, DOM node or XMLBeans input stream.
 */
package com.renvolin.ui.v1;

public interface PasswordFieldControlType
        extends com.renvolin.ui.v1.FieldControlType {
    /**
     * Resolved once, when the interface is first initialized, from the schema type system that
     * this interface's class loader finds. The two strings are lookup keys tied to that compiled
     * system, and this constant is the only thing that distinguishes the type from its
     * FieldControlType parent in every Factory call.
     */
    org.apache.xmlbeans.SchemaType type =
            (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                            PasswordFieldControlType.class
                                    .getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
                            .resolveHandle(
                                    "passwordfieldcontroltype8ea7type");

    /**
     * Each method forwards to XmlBeans.getContextTypeLoader(), which works through the current
     * thread's context class loader, with this interface's type constant. The cast on the result
     * relies on the loader returning an object of that requested type. Methods without options
     * pass null, meaning default loader behaviour.
     */
    final class Factory {
        /**
         * Creates an empty instance of this type; any field values inherited from FieldControlType
         * then have to be set by the caller.
         */
        public static com.renvolin.ui.v1.PasswordFieldControlType newInstance() {
            return (com.renvolin.ui.v1.PasswordFieldControlType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.PasswordFieldControlType.type,
                    null);
        }

        /**
         * Same as the no-argument form, except the given options go to the loader unchanged.
         */
        public static com.renvolin.ui.v1.PasswordFieldControlType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.renvolin.ui.v1.PasswordFieldControlType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.PasswordFieldControlType.type,
                    options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.renvolin.ui.v1.PasswordFieldControlType parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Parses an in-memory XML text. Text that is not well-formed, or that the loader
            // cannot read as this type, comes back as XmlException.
            return (com.renvolin.ui.v1.PasswordFieldControlType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    com.renvolin.ui.v1.PasswordFieldControlType.type, null);
        }

        /**
         * @param xmlAsString the string value to parse
         * @param options     the XmlOptions for the parse
         */
        public static com.renvolin.ui.v1.PasswordFieldControlType parse(java.lang.String xmlAsString,
                                                                      org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // String parse with options; the options affect only this one parse.
            return (com.renvolin.ui.v1.PasswordFieldControlType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    com.renvolin.ui.v1.PasswordFieldControlType.type,
                    options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.renvolin.ui.v1.PasswordFieldControlType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Opens and parses the file. Failing to read it raises IOException, while bad XML in
            // it raises XmlException.
            return (com.renvolin.ui.v1.PasswordFieldControlType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
                    com.renvolin.ui.v1.PasswordFieldControlType.type, null);
        }

        /**
         * @param file    the file from which to load an xml document
         * @param options the XmlOptions for the parse
         */
        public static com.renvolin.ui.v1.PasswordFieldControlType parse(java.io.File file,
                                                                      org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.PasswordFieldControlType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
                    com.renvolin.ui.v1.PasswordFieldControlType.type,
                    options);
        }

        /**
         * @param u the url from which to load an xml document
         */
        public static com.renvolin.ui.v1.PasswordFieldControlType parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Retrieves the URL's content and parses it, so both access problems and content
            // problems can arise from one call.
            return (com.renvolin.ui.v1.PasswordFieldControlType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
                    com.renvolin.ui.v1.PasswordFieldControlType.type, null);
        }

        /**
         * @param u       the url from which to load an xml document
         * @param options the XmlOptions for the parse
         */
        public static com.renvolin.ui.v1.PasswordFieldControlType parse(java.net.URL u,
                                                                      org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.PasswordFieldControlType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
                    com.renvolin.ui.v1.PasswordFieldControlType.type,
                    options);
        }

        /**
         * @param is the inputstream from which to read xml
         */
        public static com.renvolin.ui.v1.PasswordFieldControlType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads raw bytes and leaves detection of the character encoding to the XML parser,
            // based on the document itself.
            return (com.renvolin.ui.v1.PasswordFieldControlType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
                    com.renvolin.ui.v1.PasswordFieldControlType.type, null);
        }

        /**
         * @param is      the inputstream from which to read xml
         * @param options the XmlOptions for the parse
         */
        public static com.renvolin.ui.v1.PasswordFieldControlType parse(java.io.InputStream is,
                                                                      org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.PasswordFieldControlType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
                    com.renvolin.ui.v1.PasswordFieldControlType.type,
                    options);
        }

        /**
         * @param r the reader from which to read xml
         */
        public static com.renvolin.ui.v1.PasswordFieldControlType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads characters the Reader has already decoded, so an encoding declared in the XML
            // header does not change how the text is read.
            return (com.renvolin.ui.v1.PasswordFieldControlType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
                    com.renvolin.ui.v1.PasswordFieldControlType.type, null);
        }

        /**
         * @param r       the reader from which to read xml
         * @param options the XmlOptions for the parse
         */
        public static com.renvolin.ui.v1.PasswordFieldControlType parse(java.io.Reader r,
                                                                      org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.PasswordFieldControlType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
                    com.renvolin.ui.v1.PasswordFieldControlType.type,
                    options);
        }

        /**
         * @param sr an xmlstreamreader to read from
         */
        public static com.renvolin.ui.v1.PasswordFieldControlType parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // Builds the instance from the events of a StAX reader, beginning at its current
            // position rather than necessarily at the start of a document.
            return (com.renvolin.ui.v1.PasswordFieldControlType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
                    com.renvolin.ui.v1.PasswordFieldControlType.type, null);
        }

        /**
         * @param sr      an xmlstreamreader to read from
         * @param options the XmlOptions for the parse
         */
        public static com.renvolin.ui.v1.PasswordFieldControlType parse(javax.xml.stream.XMLStreamReader sr,
                                                                      org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.PasswordFieldControlType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
                    com.renvolin.ui.v1.PasswordFieldControlType.type,
                    options);
        }

        /**
         * @param node the dom Node to parse from
         */
        public static com.renvolin.ui.v1.PasswordFieldControlType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // Builds the instance from a DOM node already held in memory, such as an element taken
            // from a larger parsed document.
            return (com.renvolin.ui.v1.PasswordFieldControlType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
                    com.renvolin.ui.v1.PasswordFieldControlType.type, null);
        }

        /**
         * @param node    the dom Node to parse from
         * @param options the XmlOptions for the parse
         */
        public static com.renvolin.ui.v1.PasswordFieldControlType parse(org.w3c.dom.Node node,
                                                                      org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.PasswordFieldControlType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
                    com.renvolin.ui.v1.PasswordFieldControlType.type,
                    options);
        }

        public static com.renvolin.ui.v1.PasswordFieldControlType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Parses from the XMLBeans XMLInputStream. Problems in that stream are thrown as its
            // own XMLStreamException, separate from XmlException.
            return (com.renvolin.ui.v1.PasswordFieldControlType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
                    com.renvolin.ui.v1.PasswordFieldControlType.type, null);
        }

        public static com.renvolin.ui.v1.PasswordFieldControlType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                      org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Input-stream parse with options passed to the loader.
            return (com.renvolin.ui.v1.PasswordFieldControlType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
                    com.renvolin.ui.v1.PasswordFieldControlType.type,
                    options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapping stream that checks the events passing through it against this
            // type. The caller has to read from the returned stream for the checks to take effect;
            // reading the original bypasses them.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.renvolin.ui.v1.PasswordFieldControlType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Validating wrapper with options, which the loader receives unchanged.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.renvolin.ui.v1.PasswordFieldControlType.type,
                    options);
        }

        /**
         * Private and empty, so Factory cannot be instantiated and only its static methods are
         * used.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
