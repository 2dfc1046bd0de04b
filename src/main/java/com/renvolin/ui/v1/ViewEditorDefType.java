package com.renvolin.ui.v1;

public interface ViewEditorDefType extends org.apache.xmlbeans.XmlObject
{
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ViewEditorDefType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("vieweditordeftypea3aatype");
    
    /**
     * Gets the "title" value
     */
    java.lang.String getTitle();
    
    /**
     * Gets (as xml) the "title" value
     */
    org.apache.xmlbeans.XmlString xgetTitle();
    
    /**
     * True if has "title" value
     */
    boolean isSetTitle();
    
    /**
     * Sets the "title" value
     */
    void setTitle(java.lang.String title);
    
    /**
     * Sets (as xml) the "title" value
     */
    void xsetTitle(org.apache.xmlbeans.XmlString title);
    
    /**
     * Unsets the "title" value
     */
    void unsetTitle();
    
    /**
     * Gets the "width" value
     */
    java.math.BigInteger getWidth();
    
    /**
     * Gets (as xml) the "width" value
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetWidth();
    
    /**
     * Sets the "width" value
     */
    void setWidth(java.math.BigInteger width);
    
    /**
     * Sets (as xml) the "width" value
     */
    void xsetWidth(org.apache.xmlbeans.XmlPositiveInteger width);
    
    /**
     * Gets the "height" value
     */
    java.math.BigInteger getHeight();
    
    /**
     * Gets (as xml) the "height" value
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetHeight();
    
    /**
     * Sets the "height" value
     */
    void setHeight(java.math.BigInteger height);
    
    /**
     * Sets (as xml) the "height" value
     */
    void xsetHeight(org.apache.xmlbeans.XmlPositiveInteger height);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Produces a fresh, empty instance; width and height start out absent, so they must be set
         * before the instance would satisfy the schema.
         */
        public static com.renvolin.ui.v1.ViewEditorDefType newInstance() {
          return (com.renvolin.ui.v1.ViewEditorDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same creation path, but the options given are handed to the loader; a null argument
         * behaves like the no-argument form.
         */
        public static com.renvolin.ui.v1.ViewEditorDefType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.renvolin.ui.v1.ViewEditorDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.ViewEditorDefType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string with this definition type as the expected type; malformed XML
          // ends in XmlException.
          return (com.renvolin.ui.v1.ViewEditorDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * Options apply only to this parse, leaving no state behind in the Factory.
         */
        public static com.renvolin.ui.v1.ViewEditorDefType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.ViewEditorDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.ViewEditorDefType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file; file-system failures are reported as IOException, distinct
          // from XML errors.
          return (com.renvolin.ui.v1.ViewEditorDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /**
         * The same file path, with options passed through to the loader.
         */
        public static com.renvolin.ui.v1.ViewEditorDefType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.ViewEditorDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.renvolin.ui.v1.ViewEditorDefType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves the document through the URL; both retrieval and parse errors reach the
          // caller as exceptions.
          return (com.renvolin.ui.v1.ViewEditorDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.renvolin.ui.v1.ViewEditorDefType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.ViewEditorDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.renvolin.ui.v1.ViewEditorDefType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a byte stream, so the parser decides the character decoding.
          return (com.renvolin.ui.v1.ViewEditorDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.renvolin.ui.v1.ViewEditorDefType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.ViewEditorDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.renvolin.ui.v1.ViewEditorDefType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from characters the caller has already decoded.
          return (com.renvolin.ui.v1.ViewEditorDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.renvolin.ui.v1.ViewEditorDefType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.ViewEditorDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.renvolin.ui.v1.ViewEditorDefType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes events from a StAX reader the caller supplies and positions.
          return (com.renvolin.ui.v1.ViewEditorDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.renvolin.ui.v1.ViewEditorDefType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.ViewEditorDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.renvolin.ui.v1.ViewEditorDefType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Copies the content of an existing DOM node into a new typed instance rather than
          // reading serialized text.
          return (com.renvolin.ui.v1.ViewEditorDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.renvolin.ui.v1.ViewEditorDefType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.ViewEditorDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.renvolin.ui.v1.ViewEditorDefType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the XmlBeans XMLInputStream API, which can fail with XMLStreamException as
          // well as XmlException.
          return (com.renvolin.ui.v1.ViewEditorDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.renvolin.ui.v1.ViewEditorDefType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.ViewEditorDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Yields a stream whose events are validated against this definition type while being
          // read, instead of yielding a parsed instance.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping, with options passed to the loader that builds the validating stream.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * A private constructor rules out instances, so the static methods are the only way in.
         */
        private Factory() { } // No instance of this class allowed
    }
}
