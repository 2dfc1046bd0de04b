/*
 * Binds a string-based simple schema type to an interface that extends XmlString, and offers a
 * Factory that creates, converts or parses values of it. The type constant is looked up once from
 * a named schema type system through this interface's class loader. Every Factory method passes
 * that same type either to the context type loader or, for newValue, to the SchemaType itself.
 * Apart from newValue, values come from XML input in several source forms, each available with or
 * without an XmlOptions argument.
 */
package com.renvolin.ui.v1;

public interface ColorType extends org.apache.xmlbeans.XmlString {

    /**
     * Same lookup as the other types in this package: this interface's class loader finds the
     * named type system and the handle selects this type within it. An exception here prevents the
     * interface from initializing, and then every Factory method becomes unusable.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ColorType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").
            resolveHandle("colortype33datype");


    public static final class Factory {
        /**
         * Converts obj directly into a value of this type through the SchemaType, without parsing
         * any XML. This is the only Factory method that does not go through the context type
         * loader.
         */
        public static com.renvolin.ui.v1.ColorType newValue(Object obj) {
            return (com.renvolin.ui.v1.ColorType) type.newValue(obj); }

        /**
         * Creates an empty instance with default options, since null options means XMLBeans
         * defaults.
         */
        public static com.renvolin.ui.v1.ColorType newInstance() {
            return (com.renvolin.ui.v1.ColorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null); }

        /**
         * Same as newInstance above but with caller options, which are passed to the loader
         * unchanged.
         */
        public static com.renvolin.ui.v1.ColorType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.renvolin.ui.v1.ColorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /**
         * Parses XML text whose content is read as this string type. Input that is not well formed
         * raises XmlException, and the cast narrows the XmlObject result to ColorType.
         */
        public static com.renvolin.ui.v1.ColorType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.ColorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        public static com.renvolin.ui.v1.ColorType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.ColorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /**
         * File source: IOException signals an unreadable file, and XmlException signals content
         * that cannot be parsed.
         */
        public static com.renvolin.ui.v1.ColorType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ColorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static com.renvolin.ui.v1.ColorType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ColorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        /**
         * URL source: the content is fetched before parsing, so access failures come back as
         * IOException.
         */
        public static com.renvolin.ui.v1.ColorType parse(java.net.URL url)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ColorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( url, type, null );
        }

        public static com.renvolin.ui.v1.ColorType parse(java.net.URL url, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ColorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( url, type, options );
        }

        /**
         * Byte stream source: the parser decodes the bytes, so the encoding follows the XML
         * declaration or the parser's defaults.
         */
        public static com.renvolin.ui.v1.ColorType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ColorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.renvolin.ui.v1.ColorType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ColorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        /**
         * Reader source: the characters are already decoded, so the reader's decoding takes
         * precedence over the document's declared encoding.
         */
        public static com.renvolin.ui.v1.ColorType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException  {
            return (com.renvolin.ui.v1.ColorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.renvolin.ui.v1.ColorType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException  {
            return (com.renvolin.ui.v1.ColorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        /**
         * Builds the value from StAX events read from sr. Only XmlException is declared for this
         * source.
         */
        public static com.renvolin.ui.v1.ColorType parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.ColorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.renvolin.ui.v1.ColorType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.ColorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        /**
         * Builds the value from an existing DOM node instead of from text.
         */
        public static com.renvolin.ui.v1.ColorType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.ColorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.renvolin.ui.v1.ColorType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.ColorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        /**
         * XMLBeans XMLInputStream source, which can also throw XMLStreamException.
         */
        public static com.renvolin.ui.v1.ColorType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.ui.v1.ColorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.renvolin.ui.v1.ColorType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.ui.v1.ColorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        /**
         * Wraps xis so that its events are checked against this type while they are read. It
         * returns a stream, not a parsed value.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
