/*
 * Wraps a whole XML document whose single root element is Blackouts, holding its content as a
 * BlackoutsType. To build one from scratch, call Factory.newInstance, then addNewBlackouts to
 * create the root, then addNewBlackout on that root for each entry, and fill each entry through
 * the BlackoutType setters. To read one, the Factory parse methods take the full document, and
 * getBlackouts gives access to the root content. setBlackouts replaces the root content with the
 * value supplied. Every Factory method is bound to the document-level SchemaType held in type, not
 * to BlackoutsType.
 */
package com.renvolin.slobo.v1;

/**
 * A document containing one Blackouts element.
 *
 * This is a complex type.
 */
public interface BlackoutsDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, on first initialization of this interface, from the same type system name
     * that BlackoutType and BlackoutsType use, but through a different handle, so it names the
     * document type rather than a content type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BlackoutsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("blackoutsf86cdoctype");
    
    /**
     * Gets the "Blackouts" element
     */
    com.renvolin.slobo.v1.BlackoutsType getBlackouts();
    
    /**
     * Sets the "Blackouts" element
     */
    void setBlackouts(com.renvolin.slobo.v1.BlackoutsType blackouts);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Blackouts" element
     */
    com.renvolin.slobo.v1.BlackoutsType addNewBlackouts();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an empty document with no Blackouts root yet, so addNewBlackouts or setBlackouts
         * must come before the root content can be used. Null options mean the loader's defaults.
         */
        public static com.renvolin.slobo.v1.BlackoutsDocument newInstance() {
          return (com.renvolin.slobo.v1.BlackoutsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static com.renvolin.slobo.v1.BlackoutsDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as the no-argument form, with the caller's options passed through.
          return (com.renvolin.slobo.v1.BlackoutsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.slobo.v1.BlackoutsDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The string must be a whole XML document; malformed text throws XmlException.
          return (com.renvolin.slobo.v1.BlackoutsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.slobo.v1.BlackoutsDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Parses the string with the caller's options instead of null.
          return (com.renvolin.slobo.v1.BlackoutsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.slobo.v1.BlackoutsDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // IOException reports trouble reading the file, while XmlException reports content that
          // cannot be parsed.
          return (com.renvolin.slobo.v1.BlackoutsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.slobo.v1.BlackoutsDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses the file with the caller's options instead of null.
          return (com.renvolin.slobo.v1.BlackoutsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.slobo.v1.BlackoutsDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader fetches the URL itself, so access failures arrive as IOException.
          return (com.renvolin.slobo.v1.BlackoutsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.slobo.v1.BlackoutsDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from the URL with the caller's options instead of null.
          return (com.renvolin.slobo.v1.BlackoutsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /** @param is a file input stream from which to load an xml document */
        public static com.renvolin.slobo.v1.BlackoutsDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes a byte stream, so the parser finds the encoding from the document itself.
          return (com.renvolin.slobo.v1.BlackoutsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        /** @param is a file input stream from which to load an xml document */
        public static com.renvolin.slobo.v1.BlackoutsDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses the byte stream with the caller's options instead of null.
          return (com.renvolin.slobo.v1.BlackoutsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /** @param r a character reader from which to load an xml document */
        public static com.renvolin.slobo.v1.BlackoutsDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes characters that are already decoded, so the encoding in the XML declaration
          // plays no part in reading them.
          return (com.renvolin.slobo.v1.BlackoutsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        /** @param r a character reader from which to load an xml document */
        public static com.renvolin.slobo.v1.BlackoutsDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from the reader with the caller's options instead of null.
          return (com.renvolin.slobo.v1.BlackoutsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /** @param sr an xmlstream reader from which to load an xml document */
        public static com.renvolin.slobo.v1.BlackoutsDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads through a StAX reader; only XmlException is declared, with no IOException.
          return (com.renvolin.slobo.v1.BlackoutsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        /** @param sr an xmlstream reader from which to load an xml document */
        public static com.renvolin.slobo.v1.BlackoutsDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Parses from the StAX reader with the caller's options instead of null.
          return (com.renvolin.slobo.v1.BlackoutsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /** @param node a DOM node from which to load an xml document */
        public static com.renvolin.slobo.v1.BlackoutsDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the document from an in-memory DOM node; no I/O is done, so only XmlException
          // can be thrown.
          return (com.renvolin.slobo.v1.BlackoutsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        /** @param node a DOM node from which to load an xml document */
        public static com.renvolin.slobo.v1.BlackoutsDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Parses from the DOM node with the caller's options instead of null.
          return (com.renvolin.slobo.v1.BlackoutsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Uses the library's own XMLInputStream, whose XMLStreamException is declared next to
         * XmlException.
         */
        public static com.renvolin.slobo.v1.BlackoutsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.slobo.v1.BlackoutsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.renvolin.slobo.v1.BlackoutsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XMLInputStream with the caller's options instead of null.
          return (com.renvolin.slobo.v1.BlackoutsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Returns a wrapped stream that validates events against the document type while they are
         * read; it builds no BlackoutsDocument.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds the same validating wrapper with the caller's options instead of null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * The private constructor, together with the final class, leaves the static methods as the
         * only way to use Factory.
         */
        private Factory() { } // No instance of this class allowed
    }
}
