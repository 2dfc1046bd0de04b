/*
 * Represents a whole XML document whose single root element is mcConfigs, the entry point for
 * reading or writing a complete configuration. Parse through Factory, then call getMcConfigs to
 * reach the MCConfigsType that holds the mcConfig list and the verbose flag. To build a document
 * from scratch, call Factory.newInstance, then addNewMcConfigs to create the root, or setMcConfigs
 * to supply one. This factory expects input rooted at mcConfigs, whereas MCConfigsType.Factory
 * types its input as the mcConfigs type itself, so pick the factory that matches what the XML
 * source holds.
 */
package com.renvolin.mcconfig.v1;

/**
 * A document containing one mcConfigs element.
 */
public interface McConfigsDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Uses the same type-system resource as MCConfigsType but a different handle, naming the
     * document type rather than the element's type. It is resolved once, when the interface is
     * first initialized, typically by the first Factory call.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(McConfigsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("mcconfigs32e4doctype");

    /**
     * Gets the "mcConfigs" element
     */
    com.renvolin.mcconfig.v1.MCConfigsType getMcConfigs();

    /**
     * Sets the "mcConfigs" element
     */
    void setMcConfigs(com.renvolin.mcconfig.v1.MCConfigsType mcConfigs);

    /**
     * Appends and returns a new empty "mcConfigs" element
     */
    com.renvolin.mcconfig.v1.MCConfigsType addNewMcConfigs();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        public static com.renvolin.mcconfig.v1.McConfigsDocument newInstance() {
          // The new document has no root element yet, so getMcConfigs has no mcConfigs to return
          // until addNewMcConfigs or setMcConfigs supplies one.
          return (com.renvolin.mcconfig.v1.McConfigsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.renvolin.mcconfig.v1.McConfigsDocument.type, null );
        }

        public static com.renvolin.mcconfig.v1.McConfigsDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Passes the caller's options instead of null; otherwise it matches the form above.
          return (com.renvolin.mcconfig.v1.McConfigsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.mcconfig.v1.McConfigsDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.renvolin.mcconfig.v1.McConfigsDocument parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException {
          // Expects the text of a full document with mcConfigs as its root; malformed XML raises
          // XmlException.
          return (com.renvolin.mcconfig.v1.McConfigsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.mcconfig.v1.McConfigsDocument.type, null );
        }

        public static com.renvolin.mcconfig.v1.McConfigsDocument parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException {
          // Each two-argument overload here adds only the options argument to its one-argument
          // twin.
          return (com.renvolin.mcconfig.v1.McConfigsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.mcconfig.v1.McConfigsDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.renvolin.mcconfig.v1.McConfigsDocument parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Typical route for a configuration file on disk; read failures raise IOException, and
          // content problems raise XmlException.
          return (com.renvolin.mcconfig.v1.McConfigsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.mcconfig.v1.McConfigsDocument.type, null );
        }

        public static com.renvolin.mcconfig.v1.McConfigsDocument parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcconfig.v1.McConfigsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.mcconfig.v1.McConfigsDocument.type, options );
        }

        public static com.renvolin.mcconfig.v1.McConfigsDocument parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader fetches the URL, so connection or read failures come back as IOException.
          return (com.renvolin.mcconfig.v1.McConfigsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.mcconfig.v1.McConfigsDocument.type, null );
        }

        public static com.renvolin.mcconfig.v1.McConfigsDocument parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcconfig.v1.McConfigsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.mcconfig.v1.McConfigsDocument.type, options );
        }

        public static com.renvolin.mcconfig.v1.McConfigsDocument parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Given bytes, the parser takes the character encoding from the document's XML
          // declaration.
          return (com.renvolin.mcconfig.v1.McConfigsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.mcconfig.v1.McConfigsDocument.type, null );
        }

        public static com.renvolin.mcconfig.v1.McConfigsDocument parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcconfig.v1.McConfigsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.mcconfig.v1.McConfigsDocument.type, options );
        }

        public static com.renvolin.mcconfig.v1.McConfigsDocument parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters from a Reader are already decoded, so any declared encoding is not used to
          // decode them.
          return (com.renvolin.mcconfig.v1.McConfigsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.mcconfig.v1.McConfigsDocument.type, null );
        }

        public static com.renvolin.mcconfig.v1.McConfigsDocument parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcconfig.v1.McConfigsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.mcconfig.v1.McConfigsDocument.type, options );
        }

        public static com.renvolin.mcconfig.v1.McConfigsDocument parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException {
          // Reads from a StAX reader the caller supplies and manages; only XmlException is
          // declared.
          return (com.renvolin.mcconfig.v1.McConfigsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.mcconfig.v1.McConfigsDocument.type, null );
        }

        public static com.renvolin.mcconfig.v1.McConfigsDocument parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.mcconfig.v1.McConfigsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.mcconfig.v1.McConfigsDocument.type, options );
        }

        public static com.renvolin.mcconfig.v1.McConfigsDocument parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException {
          // Lets a document that is already parsed into DOM be typed directly as
          // McConfigsDocument.
          return (com.renvolin.mcconfig.v1.McConfigsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.mcconfig.v1.McConfigsDocument.type, null );
        }

        public static com.renvolin.mcconfig.v1.McConfigsDocument parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.mcconfig.v1.McConfigsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.mcconfig.v1.McConfigsDocument.type, options );
        }

        public static com.renvolin.mcconfig.v1.McConfigsDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses XmlBeans' own XMLInputStream, hence the extra XMLStreamException in the throws
          // clause.
          return (com.renvolin.mcconfig.v1.McConfigsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.mcconfig.v1.McConfigsDocument.type, null );
        }

        public static com.renvolin.mcconfig.v1.McConfigsDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.mcconfig.v1.McConfigsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.mcconfig.v1.McConfigsDocument.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Yields a stream that validates events against the document type while the caller
          // consumes them; no McConfigsDocument is built.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.mcconfig.v1.McConfigsDocument.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as above, with caller-supplied options in place of null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.mcconfig.v1.McConfigsDocument.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
