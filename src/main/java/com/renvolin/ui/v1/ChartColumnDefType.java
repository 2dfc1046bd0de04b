/*
 * Describes one chart column as an XML value made of a token-typed name and an optional
 * token-typed label, backed by the XMLBeans runtime. Each value can be read as a plain string
 * (getName, getLabel) or as an XmlToken (xgetName, xgetLabel), and set the same two ways. Only
 * label has isSetLabel and unsetLabel, so callers should test isSetLabel before relying on
 * getLabel, while name has no presence test and can only be read or replaced. Instances are never
 * built directly. The nested Factory asks the context type loader to create or parse them, always
 * passing the schema type held in the static type field.
 */
package com.renvolin.ui.v1;

/**
 * <p>UI Charting column definition</p>
 */
public interface ChartColumnDefType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized. The class loader that loaded this
     * interface finds the named schema type system, and the handle picks this one type out of it.
     * Every Factory method passes this object to the loader, which is what makes the loader build
     * or parse a column definition rather than an untyped XmlObject.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ChartColumnDefType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("chartcolumndeftype02batype");
    
    /**
     * Gets the "name" value
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" value
     */
    org.apache.xmlbeans.XmlToken xgetName();
    
    /**
     * Sets the "name" value
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" value
     */
    void xsetName(org.apache.xmlbeans.XmlToken name);
    
    /**
     * Gets the "label" value
     */
    java.lang.String getLabel();
    
    /**
     * Gets (as xml) the "label" value
     */
    org.apache.xmlbeans.XmlToken xgetLabel();
    
    /**
     * True if has "label" value
     */
    boolean isSetLabel();
    
    /**
     * Sets the "label" value
     */
    void setLabel(java.lang.String label);
    
    /**
     * Sets (as xml) the "label" value
     */
    void xsetLabel(org.apache.xmlbeans.XmlToken label);
    
    /**
     * Unsets the "label" value
     */
    void unsetLabel();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty column definition that has no name or label yet. The null options
         * argument means the loader applies its default options.
         */
        public static com.renvolin.ui.v1.ChartColumnDefType newInstance() {
          return (com.renvolin.ui.v1.ChartColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.ChartColumnDefType.type, null );
        }
        
        /**
         * Same as the no-argument form, except that the caller's XmlOptions reach the loader;
         * passing null here behaves exactly like newInstance().
         */
        public static com.renvolin.ui.v1.ChartColumnDefType newInstance( org.apache.xmlbeans.XmlOptions options ) {
          return (com.renvolin.ui.v1.ChartColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.ChartColumnDefType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.ChartColumnDefType parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML and returns its content typed as a column definition,
          // and XML that is not well-formed ends in XmlException. Each overload that takes
          // XmlOptions differs from its partner only by forwarding those options in place of null.
          return (com.renvolin.ui.v1.ChartColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.ChartColumnDefType.type, null );
        }
        
        public static com.renvolin.ui.v1.ChartColumnDefType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.ChartColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.ChartColumnDefType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.ChartColumnDefType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and then parses it. A read failure surfaces as IOException, separate
          // from XmlException for bad XML.
          return (com.renvolin.ui.v1.ChartColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.ChartColumnDefType.type, null );
        }
        
        public static com.renvolin.ui.v1.ChartColumnDefType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.ChartColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.ChartColumnDefType.type, options );
        }
        
        public static com.renvolin.ui.v1.ChartColumnDefType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL and parses it the same way. Failure to reach or read
          // it comes back as IOException.
          return (com.renvolin.ui.v1.ChartColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.ChartColumnDefType.type, null );
        }
        
        public static com.renvolin.ui.v1.ChartColumnDefType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.ChartColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.ChartColumnDefType.type, options );
        }
        
        public static com.renvolin.ui.v1.ChartColumnDefType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from raw bytes, so the XML parser, not the caller, works out the character
          // encoding.
          return (com.renvolin.ui.v1.ChartColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.ChartColumnDefType.type, null );
        }
        
        public static com.renvolin.ui.v1.ChartColumnDefType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.ChartColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.ChartColumnDefType.type, options );
        }
        
        public static com.renvolin.ui.v1.ChartColumnDefType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from characters that are already decoded, so an encoding declared inside the
          // XML does not change how they are read.
          return (com.renvolin.ui.v1.ChartColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.ChartColumnDefType.type, null );
        }
        
        public static com.renvolin.ui.v1.ChartColumnDefType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.ChartColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.ChartColumnDefType.type, options );
        }
        
        public static com.renvolin.ui.v1.ChartColumnDefType parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          // Builds the value from the events of a StAX reader. Unlike the file, URL and stream
          // forms, it declares only XmlException.
          return (com.renvolin.ui.v1.ChartColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.ChartColumnDefType.type, null );
        }
        
        public static com.renvolin.ui.v1.ChartColumnDefType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.ChartColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.ChartColumnDefType.type, options );
        }
        
        public static com.renvolin.ui.v1.ChartColumnDefType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          // Builds a column definition from an existing DOM node, so XML already held in memory as
          // DOM need not be turned back into text first.
          return (com.renvolin.ui.v1.ChartColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.ChartColumnDefType.type, null );
        }
        
        public static com.renvolin.ui.v1.ChartColumnDefType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.ChartColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.ChartColumnDefType.type, options );
        }
        
        public static com.renvolin.ui.v1.ChartColumnDefType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from an XMLBeans XMLInputStream. Faults in that stream arrive as
          // XMLStreamException alongside XmlException.
          return (com.renvolin.ui.v1.ChartColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.ChartColumnDefType.type, null );
        }
        
        public static com.renvolin.ui.v1.ChartColumnDefType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.ChartColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.ChartColumnDefType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream rather than a parsed value. Events read from it are checked
          // against the column definition type as the caller consumes them, so invalid content is
          // reported during reading instead of after a full parse.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.ChartColumnDefType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.ChartColumnDefType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
