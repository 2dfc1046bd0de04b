/*
 * Models an XML complex type that holds three integer values, StartTime, EndTime and Slots. Each
 * value can be read or written either as a java.math.BigInteger or as an XmlInteger. The static
 * type field resolves this type's schema description once. The nested Factory passes that
 * description to the XMLBeans context type loader for every creation or parse, so all instances
 * share the same schema description. The type offers no presence test or unset call for these
 * values, so a caller cannot ask whether one was supplied.
 */
package com.renvolin.vc.v1;

/**
 * An XML type.
 * 
 * This is a complex type.
 */
public interface TimeContextType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved from the named type system through this interface's own class loader when the field
     * is first used. Every Factory method depends on it, so a failure here surfaces on the first
     * call to any of them. The handle string is an opaque lookup key and must match an entry in
     * that type system.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TimeContextType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("timecontexttypee2a0type");
    
    /**
     * Gets the "StartTime" value.
     */
    java.math.BigInteger getStartTime();
    
    /**
     * Gets (as xml) the "StartTime" value.
     */
    org.apache.xmlbeans.XmlInteger xgetStartTime();
    
    /**
     * Sets the "StartTime" value.
     */
    void setStartTime(java.math.BigInteger startTime);
    
    /**
     * Sets (as xml) the "StartTime" value.
     */
    void xsetStartTime(org.apache.xmlbeans.XmlInteger startTime);
    
    /**
     * Gets the "EndTime" value.
     */
    java.math.BigInteger getEndTime();
    
    /**
     * Gets (as xml) the "EndTime" value.
     */
    org.apache.xmlbeans.XmlInteger xgetEndTime();
    
    /**
     * Sets the "EndTime" value.
     */
    void setEndTime(java.math.BigInteger endTime);
    
    /**
     * Sets (as xml) the "EndTime" value.
     */
    void xsetEndTime(org.apache.xmlbeans.XmlInteger endTime);
    
    /**
     * Gets the "Slots" value.
     */
    java.math.BigInteger getSlots();
    
    /**
     * Gets (as xml) the "Slots" value.
     */
    org.apache.xmlbeans.XmlInteger xgetSlots();
    
    /**
     * Sets the "Slots" value.
     */
    void setSlots(java.math.BigInteger slots);
    
    /**
     * Sets (as xml) the "Slots" value.
     */
    void xsetSlots(org.apache.xmlbeans.XmlInteger slots);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty instance with default options. Nothing is set yet, so fill the values
         * through the setters before the instance is written out.
         */
        public static com.renvolin.vc.v1.TimeContextType newInstance() {
          return (com.renvolin.vc.v1.TimeContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.vc.v1.TimeContextType.type, null );
        }
        
        /**
         * Same as the no-argument form, but the given options go to the loader. Passing null gives
         * the default behaviour, exactly like the overload above.
         */
        public static com.renvolin.vc.v1.TimeContextType newInstance( org.apache.xmlbeans.XmlOptions options ) {
          return (com.renvolin.vc.v1.TimeContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.vc.v1.TimeContextType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.vc.v1.TimeContextType parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // The cast relies on the loader returning an object of the requested type. Malformed
          // text is reported as XmlException rather than as a null result.
          return (com.renvolin.vc.v1.TimeContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.vc.v1.TimeContextType.type, null );
        }
        
        /**
         * Options let a caller change how the text is loaded, for example to keep line numbers for
         * later error messages. Null means defaults.
         */
        public static com.renvolin.vc.v1.TimeContextType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.vc.v1.TimeContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.vc.v1.TimeContextType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.vc.v1.TimeContextType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the whole file. Besides XmlException for bad content, it throws
          // IOException when the file cannot be opened or read.
          return (com.renvolin.vc.v1.TimeContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.vc.v1.TimeContextType.type, null );
        }
        
        /**
         * File form that forwards caller options. A null options object behaves like the overload
         * above.
         */
        public static com.renvolin.vc.v1.TimeContextType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.vc.v1.TimeContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.vc.v1.TimeContextType.type, options );
        }
        
        /**
         * The loader fetches the document from the URL before parsing, so any access failure
         * arrives as IOException.
         */
        public static com.renvolin.vc.v1.TimeContextType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.vc.v1.TimeContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.vc.v1.TimeContextType.type, null );
        }
        
        public static com.renvolin.vc.v1.TimeContextType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.vc.v1.TimeContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.vc.v1.TimeContextType.type, options );
        }
        
        /**
         * Raw bytes go to the parser, so the character set comes from the document or the options,
         * not from the caller.
         */
        public static com.renvolin.vc.v1.TimeContextType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.vc.v1.TimeContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.vc.v1.TimeContextType.type, null );
        }
        
        public static com.renvolin.vc.v1.TimeContextType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.vc.v1.TimeContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.vc.v1.TimeContextType.type, options );
        }
        
        /**
         * The characters are already decoded, so an encoding named inside the document is not used
         * to decode this input.
         */
        public static com.renvolin.vc.v1.TimeContextType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.vc.v1.TimeContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.vc.v1.TimeContextType.type, null );
        }
        
        public static com.renvolin.vc.v1.TimeContextType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.vc.v1.TimeContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.vc.v1.TimeContextType.type, options );
        }
        
        /**
         * Builds the instance from a StAX reader, starting at the reader's current event.
         */
        public static com.renvolin.vc.v1.TimeContextType parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.vc.v1.TimeContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.vc.v1.TimeContextType.type, null );
        }
        
        public static com.renvolin.vc.v1.TimeContextType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.vc.v1.TimeContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.vc.v1.TimeContextType.type, options );
        }
        
        /**
         * Builds the instance from an existing DOM node instead of text, so no character decoding
         * takes place.
         */
        public static com.renvolin.vc.v1.TimeContextType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.vc.v1.TimeContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.vc.v1.TimeContextType.type, null );
        }
        
        public static com.renvolin.vc.v1.TimeContextType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.vc.v1.TimeContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.vc.v1.TimeContextType.type, options );
        }
        
        /**
         * Accepts the XMLBeans XMLInputStream rather than a StAX reader. Stream failures arrive as
         * that package's XMLStreamException.
         */
        public static com.renvolin.vc.v1.TimeContextType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.vc.v1.TimeContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.vc.v1.TimeContextType.type, null );
        }
        
        public static com.renvolin.vc.v1.TimeContextType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.vc.v1.TimeContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.vc.v1.TimeContextType.type, options );
        }
        
        /**
         * Wraps the given stream so that the events it yields are validated against this type,
         * without building an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.vc.v1.TimeContextType.type, null );
        }
        
        /**
         * Same wrapper, with caller options. These can, for instance, supply an error listener
         * that collects validation problems.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.vc.v1.TimeContextType.type, options );
        }
        
        /**
         * Keeping the constructor private leaves the static methods as the only entry point, and
         * every one of them goes through the type field above.
         */
        private Factory() { } // No instance of this class allowed
    }
}
