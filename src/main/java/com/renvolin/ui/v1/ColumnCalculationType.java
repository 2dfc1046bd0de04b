/*
 * Models a schema element type that holds two child parts, an input columns part and a result
 * columns part, as an XMLBeans interface. Each part has a trio of accessors: get reads the current
 * child, set replaces it from another object, and addNew creates a fresh child that the caller
 * fills in place. A shared type constant is resolved once from a named schema type system through
 * this interface's class loader. Every Factory method passes that constant to the context type
 * loader, so created or parsed objects expose these accessors. Typical use is to create or parse
 * an instance through Factory, then reach the two column parts through it.
 */
package com.renvolin.ui.v1;

public interface ColumnCalculationType extends org.apache.xmlbeans.XmlObject {

    /**
     * Resolved once when the interface is initialized, using this interface's class loader. The
     * type system name and the handle must both resolve for any accessor or Factory method to be
     * usable.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ColumnCalculationType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
            .resolveHandle("columncalculationtypebb8atype");


    /**
     * Reads the input columns child as its own typed object. To change it, use setInputColumns, or
     * use addNewInputColumns to start a new one.
     */
    com.renvolin.ui.v1.InputColumnsType getInputColumns();

    /**
     * Replaces the input columns child with the content of inputColumns. When building a new
     * document, addNewInputColumns avoids constructing a separate object first.
     */
    void setInputColumns(com.renvolin.ui.v1.InputColumnsType inputColumns);

    /**
     * Creates a new empty input columns child inside this instance and returns it. Columns added
     * through the returned object become part of this instance without a further set call.
     */
    com.renvolin.ui.v1.InputColumnsType addNewInputColumns();

    /**
     * Reads the result columns child, the counterpart of getInputColumns for the calculated
     * output.
     */
    com.renvolin.ui.v1.ResultColumnsType getResultColumns();

    /**
     * Replaces the result columns child with the content of resultColumns, in the same way
     * setInputColumns does for the input side.
     */
    void setResultColumns(com.renvolin.ui.v1.ResultColumnsType resultColumns);

    /**
     * Creates and returns a new empty result columns child attached to this instance, ready to be
     * filled in place.
     */
    com.renvolin.ui.v1.ResultColumnsType addNewResultColumns();


    /**
     * Static entry points that bind each kind of XML source to the shared type. Overloads without
     * options pass null, which XMLBeans treats as default options.
     */
    public static final class Factory {
        /**
         * Creates an empty instance with neither columns child present until one is set or added.
         */
        public static com.renvolin.ui.v1.ColumnCalculationType newInstance() {
            return (com.renvolin.ui.v1.ColumnCalculationType)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.ColumnCalculationType.type, null);
        }

        /**
         * Same as newInstance above but passes the caller's options to the loader.
         */
        public static com.renvolin.ui.v1.ColumnCalculationType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.renvolin.ui.v1.ColumnCalculationType)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.ColumnCalculationType.type,
                    options );
        }

        /**
         * Parses XML text as this type. Malformed input raises XmlException, and the cast narrows
         * the XmlObject to ColumnCalculationType so the column accessors become available.
         */
        public static com.renvolin.ui.v1.ColumnCalculationType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.ColumnCalculationType)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                    parse( xmlAsString, com.renvolin.ui.v1.ColumnCalculationType.type, null );
        }

        /**
         * String form with options. Null options behaves like the one-argument form.
         */
        public static com.renvolin.ui.v1.ColumnCalculationType parse(java.lang.String xmlAsString,
                                                                   org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.ColumnCalculationType)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                    parse( xmlAsString, com.renvolin.ui.v1.ColumnCalculationType.type, options );
        }

        /**
         * File source: IOException means the file could not be read, and XmlException means its
         * content could not be parsed.
         */
        public static com.renvolin.ui.v1.ColumnCalculationType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ColumnCalculationType)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                    parse( file, com.renvolin.ui.v1.ColumnCalculationType.type, null );
        }

        public static com.renvolin.ui.v1.ColumnCalculationType parse(java.io.File file,
                                                                   org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ColumnCalculationType)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                    parse( file, com.renvolin.ui.v1.ColumnCalculationType.type, options );
        }

        /**
         * URL source: the content is fetched first, so network or access problems arrive as
         * IOException.
         */
        public static com.renvolin.ui.v1.ColumnCalculationType parse(java.net.URL url)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ColumnCalculationType)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                    parse( url, com.renvolin.ui.v1.ColumnCalculationType.type, null );
        }

        public static com.renvolin.ui.v1.ColumnCalculationType parse(java.net.URL url,
                                                                   org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ColumnCalculationType)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( url, com.renvolin.ui.v1.ColumnCalculationType.type,
                    options );
        }

        /**
         * Byte stream source: decoding is left to the XML parser and the document's declaration.
         */
        public static com.renvolin.ui.v1.ColumnCalculationType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ColumnCalculationType)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                    parse( is, com.renvolin.ui.v1.ColumnCalculationType.type, null );
        }

        public static com.renvolin.ui.v1.ColumnCalculationType parse(java.io.InputStream is,
                                                                   org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ColumnCalculationType)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                    parse( is, com.renvolin.ui.v1.ColumnCalculationType.type, options );
        }

        /**
         * Reader source: the characters are already decoded, so the declared encoding plays no
         * part in decoding.
         */
        public static com.renvolin.ui.v1.ColumnCalculationType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ColumnCalculationType)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                    parse( r, com.renvolin.ui.v1.ColumnCalculationType.type, null );
        }

        public static com.renvolin.ui.v1.ColumnCalculationType parse(java.io.Reader r,
                                                                   org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ColumnCalculationType)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                    parse( r, com.renvolin.ui.v1.ColumnCalculationType.type, options );
        }

        /**
         * StAX reader source. Only XmlException is declared here, unlike the stream and file
         * forms.
         */
        public static com.renvolin.ui.v1.ColumnCalculationType parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.ColumnCalculationType)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                    parse( sr, com.renvolin.ui.v1.ColumnCalculationType.type, null );
        }

        public static com.renvolin.ui.v1.ColumnCalculationType parse(javax.xml.stream.XMLStreamReader sr,
                                                                   org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.ColumnCalculationType)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                    parse( sr, com.renvolin.ui.v1.ColumnCalculationType.type, options );
        }

        /**
         * Builds an instance from an existing DOM node rather than from text.
         */
        public static com.renvolin.ui.v1.ColumnCalculationType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.ColumnCalculationType)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                    parse( node, com.renvolin.ui.v1.ColumnCalculationType.type, null );
        }

        public static com.renvolin.ui.v1.ColumnCalculationType parse(org.w3c.dom.Node node,
                                                                   org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.ColumnCalculationType)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                    parse( node, com.renvolin.ui.v1.ColumnCalculationType.type, options );
        }

        /**
         * XMLBeans XMLInputStream source, which can also fail with XMLStreamException.
         */
        public static com.renvolin.ui.v1.ColumnCalculationType
        parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.ui.v1.ColumnCalculationType)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                    parse( xis, com.renvolin.ui.v1.ColumnCalculationType.type, null );
        }

        public static com.renvolin.ui.v1.ColumnCalculationType
        parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.ui.v1.ColumnCalculationType)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                    parse( xis, com.renvolin.ui.v1.ColumnCalculationType.type, options );
        }

        /**
         * Returns a stream that checks the events of xis against this type as they are read,
         * instead of building an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream
        newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                    newValidatingXMLInputStream( xis, com.renvolin.ui.v1.ColumnCalculationType.type, null );
        }

        /**
         * Validating stream with caller options. Null options means defaults.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream
        newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                    org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                    newValidatingXMLInputStream( xis, com.renvolin.ui.v1.ColumnCalculationType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
