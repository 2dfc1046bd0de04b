/*
 * Declares the XMLBeans binding for a container type whose only content is a repeated windowView
 * element, each item being a WindowViewType. Indexed accessors read, replace, insert, append and
 * remove items, with sizeOf giving the count that bounds the index, while the array getter and
 * setter exchange the whole list at once. The static type field and the Factory follow the same
 * pattern as WindowViewType: the SchemaType is resolved once from the shared type system, and
 * every Factory method hands it to the context type loader.
 */
package com.renvolin.ui.v1;

/**
 * An XML WindowViewsType.
 *
 * This is a complex type.
 */
public interface WindowViewsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Loaded from the same type-system name as WindowViewType, with only the handle differing, so
     * both types must come from one set of compiled schema resources. A lookup failure here
     * becomes ExceptionInInitializerError on first access.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(WindowViewsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("windowviewstypeaf95type");
    
    /**
     * Gets array of all "windowView" elements
     */
    com.renvolin.ui.v1.WindowViewType[] getWindowViewArray();
    
    /**
     * Gets ith "windowView" element
     */
    com.renvolin.ui.v1.WindowViewType getWindowViewArray(int i);
    
    /**
     * Returns number of "windowView" element
     */
    int sizeOfWindowViewArray();
    
    /**
     * Sets array of all "windowView" element
     */
    void setWindowViewArray(com.renvolin.ui.v1.WindowViewType[] windowViewArray);
    
    /**
     * Sets ith "windowView" element
     */
    void setWindowViewArray(int i, com.renvolin.ui.v1.WindowViewType windowView);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "windowView" element
     */
    com.renvolin.ui.v1.WindowViewType insertNewWindowView(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "windowView" element
     */
    com.renvolin.ui.v1.WindowViewType addNewWindowView();
    
    /**
     * Removes the ith "windowView" element
     */
    void removeWindowView(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty container with no windowView items, so sizeOf starts at zero and the
         * first addNew fills index 0.
         */
        public static com.renvolin.ui.v1.WindowViewsType newInstance() {
          return (com.renvolin.ui.v1.WindowViewsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as the no-argument form, but with caller options. Null gives the defaults.
         */
        public static com.renvolin.ui.v1.WindowViewsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.renvolin.ui.v1.WindowViewsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.WindowViewsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text into a container and binds each windowView child to WindowViewType.
          // Bad XML throws XmlException, and schema rules are checked only if validate() is called
          // afterwards.
          return (com.renvolin.ui.v1.WindowViewsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * String parser with options. Null options behave like the one-argument form.
         */
        public static com.renvolin.ui.v1.WindowViewsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.WindowViewsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.WindowViewsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file. I/O failures raise IOException, and malformed content
          // raises XmlException.
          return (com.renvolin.ui.v1.WindowViewsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /**
         * File parser with options. Null options give the defaults.
         */
        public static com.renvolin.ui.v1.WindowViewsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.WindowViewsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Fetches and parses the URL. Network errors arrive as IOException.
         */
        public static com.renvolin.ui.v1.WindowViewsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.WindowViewsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.renvolin.ui.v1.WindowViewsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.WindowViewsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Parses bytes, with the encoding taken from the byte order mark or the XML declaration,
         * or UTF-8 when neither names one.
         */
        public static com.renvolin.ui.v1.WindowViewsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.WindowViewsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.renvolin.ui.v1.WindowViewsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.WindowViewsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * Parses already-decoded characters, so a declared encoding does not affect reading.
         */
        public static com.renvolin.ui.v1.WindowViewsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.WindowViewsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.renvolin.ui.v1.WindowViewsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.WindowViewsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Builds the container from StAX XMLStreamReader events.
         */
        public static com.renvolin.ui.v1.WindowViewsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.WindowViewsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.renvolin.ui.v1.WindowViewsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.WindowViewsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Builds the container from an existing DOM node.
         */
        public static com.renvolin.ui.v1.WindowViewsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.WindowViewsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.renvolin.ui.v1.WindowViewsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.WindowViewsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Parses from the XMLBeans XMLInputStream API. Its failures use that package's
         * XMLStreamException.
         */
        public static com.renvolin.ui.v1.WindowViewsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.WindowViewsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.renvolin.ui.v1.WindowViewsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.WindowViewsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Returns a wrapper that checks events against this container type as they are read. Read
         * from the wrapper, not the original stream, for the checks to apply.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
