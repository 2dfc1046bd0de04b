/*
 * Maps an XML complex type to Java through Apache XmlBeans; the type has an enumerated "type"
 * attribute taken from ExceptionType and a token-typed "className" attribute. getType and setType
 * exchange ExceptionType.Enum constants, while xgetType and xsetType pass the schema-typed object
 * itself. The className pair likewise offers a String view and an XmlToken view. The static type
 * field is resolved once, and every Factory method passes it to the context type loader. As a
 * result, all instances are created or parsed against that single definition.
 */
package com.renvolin.mcconfig.v1;

/**
 * An XML ErrorType.
 *
 * This is a complex type.
 */
public interface ErrorType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved while the interface initializes. The named compiled type system is located through
     * this interface's class loader, and this type is then picked out by its handle. The Factory
     * methods cannot work without this value. A failure here stops the interface from
     * initializing, and every later access fails with an initialization error.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ErrorType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("errortype9f7btype");
    
    /**
     * Gets the "type" attribute
     */
    com.renvolin.mcconfig.v1.ExceptionType.Enum getType();
    
    /**
     * Gets (as xml) the "type" attribute
     */
    com.renvolin.mcconfig.v1.ExceptionType xgetType();
    
    /**
     * Sets the "type" attribute
     */
    void setType(com.renvolin.mcconfig.v1.ExceptionType.Enum type);
    
    /**
     * Sets (as xml) the "type" attribute
     */
    void xsetType(com.renvolin.mcconfig.v1.ExceptionType type);
    
    /**
     * Gets the "className" attribute
     */
    java.lang.String getClassName();
    
    /**
     * Gets (as xml) the "className" attribute
     */
    org.apache.xmlbeans.XmlToken xgetClassName();
    
    /**
     * Sets the "className" attribute
     */
    void setClassName(java.lang.String className);
    
    /**
     * Sets (as xml) the "className" attribute
     */
    void xsetClassName(org.apache.xmlbeans.XmlToken className);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates a new empty instance that is not attached to any document. Both "type" and
         * "className" stay absent until set through either the plain or the x-prefixed setters.
         */
        public static com.renvolin.mcconfig.v1.ErrorType newInstance() {
          // The loader is the one tied to the current thread's context class loader. Null options
          // select its defaults, and the SchemaType resolved above fixes what kind of object comes
          // back.
          return (com.renvolin.mcconfig.v1.ErrorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.mcconfig.v1.ErrorType.type, null );
        }
        
        /**
         * Identical to the no-argument form apart from passing the caller's options. Supplying
         * null reproduces newInstance() exactly.
         */
        public static com.renvolin.mcconfig.v1.ErrorType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.renvolin.mcconfig.v1.ErrorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.mcconfig.v1.ErrorType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.mcconfig.v1.ErrorType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Treats the string as a complete XML document and returns it as this type. Any syntax
          // error raises XmlException, and no object is returned.
          return (com.renvolin.mcconfig.v1.ErrorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.mcconfig.v1.ErrorType.type, null );
        }
        
        /**
         * Forwards the options to the parser for this one call. Null behaves like the overload
         * without options.
         */
        public static com.renvolin.mcconfig.v1.ErrorType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.mcconfig.v1.ErrorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.mcconfig.v1.ErrorType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.mcconfig.v1.ErrorType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file is opened and read by the loader. An unreadable file is reported as
          // IOException, and unparseable content as XmlException.
          return (com.renvolin.mcconfig.v1.ErrorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.mcconfig.v1.ErrorType.type, null );
        }
        
        public static com.renvolin.mcconfig.v1.ErrorType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcconfig.v1.ErrorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.mcconfig.v1.ErrorType.type, options );
        }
        
        public static com.renvolin.mcconfig.v1.ErrorType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves the document from the URL before parsing it. Transport problems arrive as
          // IOException rather than as parse errors.
          return (com.renvolin.mcconfig.v1.ErrorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.mcconfig.v1.ErrorType.type, null );
        }
        
        public static com.renvolin.mcconfig.v1.ErrorType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcconfig.v1.ErrorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.mcconfig.v1.ErrorType.type, options );
        }
        
        public static com.renvolin.mcconfig.v1.ErrorType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Bytes are decoded by the parser using the encoding declared in the XML or the XML
          // default, not the platform charset.
          return (com.renvolin.mcconfig.v1.ErrorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.mcconfig.v1.ErrorType.type, null );
        }
        
        public static com.renvolin.mcconfig.v1.ErrorType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcconfig.v1.ErrorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.mcconfig.v1.ErrorType.type, options );
        }
        
        public static com.renvolin.mcconfig.v1.ErrorType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader provides characters that are already decoded, so a declared encoding in the
          // XML does not change how the text is interpreted.
          return (com.renvolin.mcconfig.v1.ErrorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.mcconfig.v1.ErrorType.type, null );
        }
        
        public static com.renvolin.mcconfig.v1.ErrorType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcconfig.v1.ErrorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.mcconfig.v1.ErrorType.type, options );
        }
        
        public static com.renvolin.mcconfig.v1.ErrorType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Reads from the StAX reader at its current position, so where the caller has moved
            // the reader decides which content is parsed.
            return (com.renvolin.mcconfig.v1.ErrorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.mcconfig.v1.ErrorType.type, null );
        }
        
        public static com.renvolin.mcconfig.v1.ErrorType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.mcconfig.v1.ErrorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.mcconfig.v1.ErrorType.type, options );
        }
        
        public static com.renvolin.mcconfig.v1.ErrorType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Converts an existing DOM node into this type without serializing it to text first.
            return (com.renvolin.mcconfig.v1.ErrorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.mcconfig.v1.ErrorType.type, null );
        }
        
        public static com.renvolin.mcconfig.v1.ErrorType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.mcconfig.v1.ErrorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.mcconfig.v1.ErrorType.type, options );
        }
        
        public static com.renvolin.mcconfig.v1.ErrorType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses XmlBeans' own XMLInputStream. Stream failures surface as XMLStreamException,
          // separate from content errors reported as XmlException.
          return (com.renvolin.mcconfig.v1.ErrorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.mcconfig.v1.ErrorType.type, null );
        }
        
        public static com.renvolin.mcconfig.v1.ErrorType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.mcconfig.v1.ErrorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.mcconfig.v1.ErrorType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream wrapper that validates the passing events against this type; it does
          // not build an ErrorType itself.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.mcconfig.v1.ErrorType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.mcconfig.v1.ErrorType.type, options );
        }
        
        /**
         * The private constructor means Factory is never instantiated; it exists only to group the
         * static methods above.
         */
        private Factory() { } // No instance of this class allowed
    }
}
