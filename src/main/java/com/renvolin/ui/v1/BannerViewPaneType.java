/*
 * Describes a schema complex type for a pane with a position, a size, a class name, a
 * document-wide ID name, an optional mode and any number of keyValues children. Each of these can
 * be read and written either as a plain Java value or as the schema-typed XML value. The type
 * field links the interface to its schema, and every Factory method hands that field to the
 * XMLBeans context type loader, which builds the object that actually implements these accessors.
 * Callers first obtain an instance from Factory.newInstance or one of the Factory.parse overloads
 * and then use the getters and setters on it; nothing here keeps state of its own.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.XmlObject;

/**
 * An XML BannerViewPaneType.
 *
 * This is a complex type.
 */
public interface BannerViewPaneType extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized: XMLBeans loads the type system
     * visible to this interface's own class loader, and resolveHandle looks up this type in it.
     * The cast is needed because resolveHandle returns a general schema component rather than a
     * SchemaType. The schema type carries the value rules the accessors expose: x and y are
     * non-negative integers, so 0 is allowed, while width and height are positive integers, so the
     * smallest legal value is 1. An exception thrown here fails the interface's initialization,
     * and then no Factory method can run.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BannerViewPaneType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("bannerviewpanetypedf22type");
    
    /**
     * Gets the "x" attribute
     */
    java.math.BigInteger getX();
    
    /**
     * Gets (as xml) the "x" attribute
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetX();
    
    /**
     * Sets the "x" attribute
     */
    void setX(java.math.BigInteger x);
    
    /**
     * Sets (as xml) the "x" attribute
     */
    void xsetX(org.apache.xmlbeans.XmlNonNegativeInteger x);
    
    /**
     * Gets the "y" attribute
     */
    java.math.BigInteger getY();
    
    /**
     * Gets (as xml) the "y" attribute
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetY();
    
    /**
     * Sets the "y" attribute
     */
    void setY(java.math.BigInteger y);
    
    /**
     * Sets (as xml) the "y" attribute
     */
    void xsetY(org.apache.xmlbeans.XmlNonNegativeInteger y);
    
    /**
     * Gets the "width" attribute
     */
    java.math.BigInteger getWidth();
    
    /**
     * Gets (as xml) the "width" attribute
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetWidth();
    
    /**
     * Sets the "width" attribute
     */
    void setWidth(java.math.BigInteger width);
    
    /**
     * Sets (as xml) the "width" attribute
     */
    void xsetWidth(org.apache.xmlbeans.XmlPositiveInteger width);
    
    /**
     * Gets the "height" attribute
     */
    java.math.BigInteger getHeight();
    
    /**
     * Gets (as xml) the "height" attribute
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetHeight();
    
    /**
     * Sets the "height" attribute
     */
    void setHeight(java.math.BigInteger height);
    
    /**
     * Sets (as xml) the "height" attribute
     */
    void xsetHeight(org.apache.xmlbeans.XmlPositiveInteger height);
    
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
     * Gets array of all "keyValues" elements
     */
    KeyValueType[] getKeyValuesArray();
    
    /**
     * Gets ith "keyValues" element
     */
    KeyValueType getKeyValuesArray(int i);
    
    /**
     * Returns number of "keyValues" element
     */
    int sizeOfKeyValuesArray();
    
    /**
     * Sets array of all "keyValues" element
     */
    void setKeyValuesArray(KeyValueType[] keyValuesArray);
    
    /**
     * Sets ith "keyValues" element
     */
    void setKeyValuesArray(int i, KeyValueType keyValues);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "keyValues" element
     */
    KeyValueType insertNewKeyValues(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "keyValues" element
     */
    KeyValueType addNewKeyValues();
    
    /**
     * Removes the ith "keyValues" element
     */
    void removeKeyValues(int i);
    
    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" attribute
     */
    org.apache.xmlbeans.XmlID xgetName();
    
    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(org.apache.xmlbeans.XmlID name);
    
    /**
     * Gets the "mode" attribute
     */
    com.renvolin.ui.v1.ModeType.Enum getMode();
    
    /**
     * Gets (as xml) the "mode" attribute
     */
    com.renvolin.ui.v1.ModeType xgetMode();
    
    /**
     * True if has "mode" attribute
     */
    boolean isSetMode();
    
    /**
     * Sets the "mode" attribute
     */
    void setMode(com.renvolin.ui.v1.ModeType.Enum mode);
    
    /**
     * Sets (as xml) the "mode" attribute
     */
    void xsetMode(com.renvolin.ui.v1.ModeType mode);
    
    /**
     * Unsets the "mode" attribute
     */
    void unsetMode();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty instance with default options. The x, y, width, height, className and
         * name attributes have no isSet or unset methods, which marks them as required by the
         * schema, so a pane built from scratch needs all of them set before it can pass
         * validation.
         */
        public static com.renvolin.ui.v1.BannerViewPaneType newInstance() {
          // The loader comes from the current thread's context class loader, which can differ from
          // the class loader used above to resolve type; whatever it builds is cast to this
          // interface before being returned.
          return (com.renvolin.ui.v1.BannerViewPaneType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as the no-argument form but forwards the caller's XmlOptions; passing null gives
         * the same behaviour as newInstance(), which passes null itself.
         */
        public static com.renvolin.ui.v1.BannerViewPaneType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.renvolin.ui.v1.BannerViewPaneType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.BannerViewPaneType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a complete XML string into this type with default options; text that is not
          // well-formed, or that cannot be loaded as this type, is reported as XmlException.
          return (com.renvolin.ui.v1.BannerViewPaneType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * Each overload that takes XmlOptions differs from its shorter sibling only by passing
         * those options through instead of null, so parsing or validation options apply just to
         * this one call.
         */
        public static com.renvolin.ui.v1.BannerViewPaneType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.BannerViewPaneType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.BannerViewPaneType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file from disk before parsing, which is why IOException is declared next to
          // XmlException: the first reports a read failure, the second bad or mismatched XML.
          return (com.renvolin.ui.v1.BannerViewPaneType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.renvolin.ui.v1.BannerViewPaneType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.BannerViewPaneType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Fetches the content behind the URL and parses it; a failed fetch raises IOException, a
         * failed parse raises XmlException.
         */
        public static com.renvolin.ui.v1.BannerViewPaneType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.BannerViewPaneType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.renvolin.ui.v1.BannerViewPaneType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.BannerViewPaneType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Parses raw bytes, so the parser works out the character encoding from the XML itself,
         * for example from its declaration.
         */
        public static com.renvolin.ui.v1.BannerViewPaneType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.BannerViewPaneType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.renvolin.ui.v1.BannerViewPaneType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.BannerViewPaneType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * Parses characters that the Reader has already decoded, so the encoding named in an XML
         * declaration plays no part in decoding them.
         */
        public static com.renvolin.ui.v1.BannerViewPaneType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.BannerViewPaneType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.renvolin.ui.v1.BannerViewPaneType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.BannerViewPaneType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Builds the value from the events of a StAX reader; only XmlException is declared for
         * this source.
         */
        public static com.renvolin.ui.v1.BannerViewPaneType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.BannerViewPaneType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.renvolin.ui.v1.BannerViewPaneType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.BannerViewPaneType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Loads the value from an existing DOM node rather than from text, so no I/O exception is
         * declared.
         */
        public static com.renvolin.ui.v1.BannerViewPaneType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.BannerViewPaneType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.renvolin.ui.v1.BannerViewPaneType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.BannerViewPaneType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Reads from an XMLBeans XMLInputStream; problems with the stream itself come back as
         * XMLStreamException, problems with the content as XmlException.
         */
        public static com.renvolin.ui.v1.BannerViewPaneType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.BannerViewPaneType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.renvolin.ui.v1.BannerViewPaneType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.BannerViewPaneType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Instead of building an object, returns a stream that wraps xis and validates its events
         * against this type while the caller reads them.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        /**
         * The caller's options are passed to the loader together with type when the validating
         * stream is created.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Factory is final and its constructor is private, so its methods can only be reached
         * statically.
         */
        private Factory() { } // No instance of this class allowed
    }
}
