/*
 * Maps one XML complex type to Java through Apache XmlBeans; the type has two attributes, an
 * enumerated "name" drawn from ContextPropagationAttributeNamesType and a token-typed "value".
 * Each attribute has two accessor pairs. The plain getter and setter convert to Java values, and
 * the x-prefixed pair reads or writes the schema-typed XML object, so a value can move between
 * documents without leaving the XML type system. The static type field is resolved once, when the
 * interface is first used. Every Factory method hands that same SchemaType to the context type
 * loader, so every instance is created or parsed against one schema definition.
 */
package com.renvolin.mcconfig.v1;

/**
 * An XML ContextPropagationAttributeType.
 *
 * This is a complex type.
 */
public interface ContextPropagationAttributeType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Runs during interface initialization. typeSystemForClassLoader finds the named compiled type
     * system through this interface's own class loader, and resolveHandle then picks this complex
     * type's entry by its handle. All Factory methods read this field. An exception here aborts
     * initialization of the interface, and any later use fails with a class-initialization error
     * instead of seeing a null type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ContextPropagationAttributeType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("contextpropagationattributetypecf72type");
    
    /**
     * Gets the "name" attribute
     */
    com.renvolin.mcconfig.v1.ContextPropagationAttributeNamesType.Enum getName();
    
    /**
     * Gets (as xml) the "name" attribute
     */
    com.renvolin.mcconfig.v1.ContextPropagationAttributeNamesType xgetName();
    
    /**
     * Sets the "name" attribute
     */
    void setName(com.renvolin.mcconfig.v1.ContextPropagationAttributeNamesType.Enum name);
    
    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(com.renvolin.mcconfig.v1.ContextPropagationAttributeNamesType name);
    
    /**
     * Gets the "value" attribute
     */
    java.lang.String getValue();
    
    /**
     * Gets (as xml) the "value" attribute
     */
    org.apache.xmlbeans.XmlToken xgetValue();
    
    /**
     * Sets the "value" attribute
     */
    void setValue(java.lang.String value);
    
    /**
     * Sets (as xml) the "value" attribute
     */
    void xsetValue(org.apache.xmlbeans.XmlToken value);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty instance that is not attached to any document. Neither "name" nor
         * "value" is present until one of the setters is called.
         */
        public static com.renvolin.mcconfig.v1.ContextPropagationAttributeType newInstance() {
          // The type loader is tied to the current thread's context class loader and receives the
          // SchemaType resolved above. A null options argument selects the loader's defaults.
          return (com.renvolin.mcconfig.v1.ContextPropagationAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.mcconfig.v1.ContextPropagationAttributeType.type, null );
        }
        
        /**
         * Same as the no-argument form, but the given options shape the new instance. Passing null
         * is exactly what newInstance() does.
         */
        public static com.renvolin.mcconfig.v1.ContextPropagationAttributeType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.renvolin.mcconfig.v1.ContextPropagationAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.mcconfig.v1.ContextPropagationAttributeType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.mcconfig.v1.ContextPropagationAttributeType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Reads the whole string as one XML document and returns its content as this type.
          // Malformed XML raises XmlException, and no object is returned.
          return (com.renvolin.mcconfig.v1.ContextPropagationAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.mcconfig.v1.ContextPropagationAttributeType.type, null );
        }
        
        /**
         * The options go to the parser unchanged, so loading behaviour such as whitespace handling
         * or error collection can be adjusted. Null gives the same result as the one-argument
         * overload.
         */
        public static com.renvolin.mcconfig.v1.ContextPropagationAttributeType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.mcconfig.v1.ContextPropagationAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.mcconfig.v1.ContextPropagationAttributeType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.mcconfig.v1.ContextPropagationAttributeType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the file itself. A file that cannot be read surfaces as
          // IOException, and content that is not valid XML surfaces as XmlException.
          return (com.renvolin.mcconfig.v1.ContextPropagationAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.mcconfig.v1.ContextPropagationAttributeType.type, null );
        }
        
        public static com.renvolin.mcconfig.v1.ContextPropagationAttributeType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcconfig.v1.ContextPropagationAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.mcconfig.v1.ContextPropagationAttributeType.type, options );
        }
        
        /**
         * Fetches the document from the URL before parsing it. A failure to connect or to read
         * arrives as IOException, separate from parse errors.
         */
        public static com.renvolin.mcconfig.v1.ContextPropagationAttributeType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcconfig.v1.ContextPropagationAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.mcconfig.v1.ContextPropagationAttributeType.type, null );
        }
        
        public static com.renvolin.mcconfig.v1.ContextPropagationAttributeType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcconfig.v1.ContextPropagationAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.mcconfig.v1.ContextPropagationAttributeType.type, options );
        }
        
        /**
         * Raw bytes are handed to the parser, which decodes them using the encoding from the
         * document's XML declaration or the XML default.
         */
        public static com.renvolin.mcconfig.v1.ContextPropagationAttributeType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcconfig.v1.ContextPropagationAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.mcconfig.v1.ContextPropagationAttributeType.type, null );
        }
        
        public static com.renvolin.mcconfig.v1.ContextPropagationAttributeType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcconfig.v1.ContextPropagationAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.mcconfig.v1.ContextPropagationAttributeType.type, options );
        }
        
        /**
         * The Reader supplies characters that are already decoded, so an encoding named in the XML
         * declaration does not change how the text is read.
         */
        public static com.renvolin.mcconfig.v1.ContextPropagationAttributeType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcconfig.v1.ContextPropagationAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.mcconfig.v1.ContextPropagationAttributeType.type, null );
        }
        
        public static com.renvolin.mcconfig.v1.ContextPropagationAttributeType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcconfig.v1.ContextPropagationAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.mcconfig.v1.ContextPropagationAttributeType.type, options );
        }
        
        /**
         * Builds the object from a StAX reader, starting at the reader's current position. Only
         * XmlException is declared, because reading errors are reported through the parse itself.
         */
        public static com.renvolin.mcconfig.v1.ContextPropagationAttributeType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.mcconfig.v1.ContextPropagationAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.mcconfig.v1.ContextPropagationAttributeType.type, null );
        }
        
        public static com.renvolin.mcconfig.v1.ContextPropagationAttributeType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.mcconfig.v1.ContextPropagationAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.mcconfig.v1.ContextPropagationAttributeType.type, options );
        }
        
        /**
         * Builds the object from a DOM node that is already in memory, such as a document or
         * element produced by another parser.
         */
        public static com.renvolin.mcconfig.v1.ContextPropagationAttributeType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.mcconfig.v1.ContextPropagationAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.mcconfig.v1.ContextPropagationAttributeType.type, null );
        }
        
        public static com.renvolin.mcconfig.v1.ContextPropagationAttributeType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.mcconfig.v1.ContextPropagationAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.mcconfig.v1.ContextPropagationAttributeType.type, options );
        }
        
        /**
         * Accepts XmlBeans' own XMLInputStream rather than a StAX reader. Problems in the stream
         * come as XMLStreamException, alongside XmlException for content errors.
         */
        public static com.renvolin.mcconfig.v1.ContextPropagationAttributeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.mcconfig.v1.ContextPropagationAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.mcconfig.v1.ContextPropagationAttributeType.type, null );
        }
        
        public static com.renvolin.mcconfig.v1.ContextPropagationAttributeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.mcconfig.v1.ContextPropagationAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.mcconfig.v1.ContextPropagationAttributeType.type, options );
        }
        
        /**
         * Returns a wrapper around the given stream whose events are checked against this type as
         * they pass through. No object is built; the caller keeps reading from the returned
         * stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.mcconfig.v1.ContextPropagationAttributeType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.mcconfig.v1.ContextPropagationAttributeType.type, options );
        }
        
        /**
         * The private constructor keeps this class as a holder for the static methods above; it is
         * never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
