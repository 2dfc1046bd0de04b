/*
 * Binds a pageable table definition to Java objects through Apache XMLBeans: it has everything
 * inherited from TableDefType plus one optional rowsPerPage value, typed as an XML positive
 * integer. The static type constant resolves this schema type once. Every Factory method hands
 * that same constant to the context type loader, so each created or parsed object has this type
 * before it is cast. Callers get instances only from Factory and then use either the BigInteger
 * accessors or the XmlPositiveInteger x-accessors for rowsPerPage. isSet and unset report and
 * control whether the value appears in the XML at all.
 */
package com.renvolin.ui.v1;

/**
 * An XML Schema type for pageable tables.
 */
public interface PageableTableDefType extends com.renvolin.ui.v1.TableDefType {
    /**
     * Resolved a single time, when the interface is first initialized, from the schema type system
     * that this interface's own class loader can see. The two string arguments are lookup keys
     * that must match that compiled type system exactly. Every Factory method depends on this
     * constant, so if it cannot be resolved, nothing in this file can create or parse an instance.
     */
    org.apache.xmlbeans.SchemaType type =
            (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                            PageableTableDefType.class
                                    .getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
                            .resolveHandle(
                                    "pageabletabledeftype5ec9type");

    /**
     * Returns rowsPerPage as a plain BigInteger, converted from the stored XML text. Where the
     * value may be absent, call isSetRowsPerPage first instead of reading meaning into the return
     * alone.
     */
    java.math.BigInteger getRowsPerPage();

    /**
     * Returns the stored value as its schema type rather than as a converted number, so a caller
     * can validate it or read it as written. positiveInteger admits 1 and above, so a stored 0 is
     * reported as invalid.
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetRowsPerPage();

    /**
     * True only when rowsPerPage is present in this object's XML; it tells a missing page size
     * apart from one that has been set.
     */
    boolean isSetRowsPerPage();

    /**
     * Sets the page size from a BigInteger. Values such as 0 or -10 lie outside the
     * positive-integer range, so a document holding them fails schema validation.
     */
    void setRowsPerPage(java.math.BigInteger rowsPerPage);

    /**
     * Sets the page size from a value that is already typed, for when it comes from another
     * XMLBeans object rather than from a number.
     */
    void xsetRowsPerPage(org.apache.xmlbeans.XmlPositiveInteger rowsPerPage);

    /**
     * Removes rowsPerPage from the XML, after which isSetRowsPerPage returns false.
     */
    void unsetRowsPerPage();

    /**
     * Every method here forwards to XmlBeans.getContextTypeLoader(), which loads through the
     * current thread's context class loader, together with this interface's type constant, and
     * casts the result. Overloads without options pass null, which gives the loader's default
     * behaviour.
     */
    final class Factory {
        /**
         * Creates an empty instance of this type, with rowsPerPage unset.
         */
        public static com.renvolin.ui.v1.PageableTableDefType newInstance() {
            return (com.renvolin.ui.v1.PageableTableDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.PageableTableDefType.type,
                    null);
        }

        /**
         * Same as the no-argument form, except that the options are passed to the loader
         * unchanged.
         */
        public static com.renvolin.ui.v1.PageableTableDefType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.renvolin.ui.v1.PageableTableDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.PageableTableDefType.type,
                    options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.renvolin.ui.v1.PageableTableDefType parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Parses a whole XML text held in memory. Malformed XML, or content the loader cannot
            // read as this type, is reported as XmlException.
            return (com.renvolin.ui.v1.PageableTableDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    com.renvolin.ui.v1.PageableTableDefType.type, null);
        }

        /**
         * @param xmlAsString the string value to parse
         * @param options     the XmlOptions for the parse
         */
        public static com.renvolin.ui.v1.PageableTableDefType parse(java.lang.String xmlAsString,
                                                                  org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.PageableTableDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    com.renvolin.ui.v1.PageableTableDefType.type,
                    options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.renvolin.ui.v1.PageableTableDefType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads and parses the file. Beyond XmlException for bad content, a missing or
            // unreadable file surfaces as IOException.
            return (com.renvolin.ui.v1.PageableTableDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
                    com.renvolin.ui.v1.PageableTableDefType.type, null);
        }

        /**
         * @param file    the file from which to load an xml document
         * @param options the XmlOptions for the parse
         */
        public static com.renvolin.ui.v1.PageableTableDefType parse(java.io.File file,
                                                                  org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.PageableTableDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
                    com.renvolin.ui.v1.PageableTableDefType.type,
                    options);
        }

        /**
         * @param u the url from which to load an xml document
         */
        public static com.renvolin.ui.v1.PageableTableDefType parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Fetches the URL and parses what it returns, so a failure to reach the resource comes
            // back as IOException and bad content as XmlException.
            return (com.renvolin.ui.v1.PageableTableDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
                    com.renvolin.ui.v1.PageableTableDefType.type, null);
        }

        /**
         * @param u       the url from which to load an xml document
         * @param options the XmlOptions for the parse
         */
        public static com.renvolin.ui.v1.PageableTableDefType parse(java.net.URL u,
                                                                  org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.PageableTableDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
                    com.renvolin.ui.v1.PageableTableDefType.type,
                    options);
        }

        /**
         * @param is the inputstream from which to read xml
         */
        public static com.renvolin.ui.v1.PageableTableDefType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Parses from a byte stream, so the XML parser works out the character encoding from
            // the document itself, unlike the Reader overload.
            return (com.renvolin.ui.v1.PageableTableDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
                    com.renvolin.ui.v1.PageableTableDefType.type, null);
        }

        /**
         * @param is      the inputstream from which to read xml
         * @param options the XmlOptions for the parse
         */
        public static com.renvolin.ui.v1.PageableTableDefType parse(java.io.InputStream is,
                                                                  org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.PageableTableDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
                    com.renvolin.ui.v1.PageableTableDefType.type,
                    options);
        }

        /**
         * @param r the reader from which to read xml
         */
        public static com.renvolin.ui.v1.PageableTableDefType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Parses from a character stream. Decoding has already been done by the Reader, so an
            // encoding declared inside the XML plays no part.
            return (com.renvolin.ui.v1.PageableTableDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
                    com.renvolin.ui.v1.PageableTableDefType.type, null);
        }

        /**
         * @param r       the reader from which to read xml
         * @param options the XmlOptions for the parse
         */
        public static com.renvolin.ui.v1.PageableTableDefType parse(java.io.Reader r,
                                                                  org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.PageableTableDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
                    com.renvolin.ui.v1.PageableTableDefType.type,
                    options);
        }

        /**
         * @param sr an xmlstreamreader to read from
         */
        public static com.renvolin.ui.v1.PageableTableDefType parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // Builds the instance from a StAX reader, consuming events from wherever that reader
            // currently stands.
            return (com.renvolin.ui.v1.PageableTableDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
                    com.renvolin.ui.v1.PageableTableDefType.type, null);
        }

        /**
         * @param sr      an xmlstreamreader to read from
         * @param options the XmlOptions for the parse
         */
        public static com.renvolin.ui.v1.PageableTableDefType parse(javax.xml.stream.XMLStreamReader sr,
                                                                  org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.PageableTableDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
                    com.renvolin.ui.v1.PageableTableDefType.type,
                    options);
        }

        /**
         * @param node the dom Node to parse from
         */
        public static com.renvolin.ui.v1.PageableTableDefType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // Builds the instance from an existing DOM node, such as an element already loaded by
            // a DOM parser, without reparsing text.
            return (com.renvolin.ui.v1.PageableTableDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
                    com.renvolin.ui.v1.PageableTableDefType.type, null);
        }

        /**
         * @param node    the dom Node to parse from
         * @param options the XmlOptions for the parse
         */
        public static com.renvolin.ui.v1.PageableTableDefType parse(org.w3c.dom.Node node,
                                                                  org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.PageableTableDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
                    com.renvolin.ui.v1.PageableTableDefType.type,
                    options);
        }

        /**
         * Parses from the XMLBeans XMLInputStream, whose own XMLStreamException may be thrown as
         * well as XmlException.
         */
        public static com.renvolin.ui.v1.PageableTableDefType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.ui.v1.PageableTableDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
                    com.renvolin.ui.v1.PageableTableDefType.type, null);
        }

        public static com.renvolin.ui.v1.PageableTableDefType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                  org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.ui.v1.PageableTableDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
                    com.renvolin.ui.v1.PageableTableDefType.type,
                    options);
        }

        /**
         * Does not build an object. It wraps the given stream so that events read through the
         * returned stream are checked against this type, so the caller must go on reading from the
         * returned stream, not the original.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.renvolin.ui.v1.PageableTableDefType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.renvolin.ui.v1.PageableTableDefType.type,
                    options);
        }

        /**
         * Private and empty, so Factory is used only through its static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
