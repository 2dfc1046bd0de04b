/*
 * Represents a chart data column whose element content is itself an XmlToken value, carrying one
 * optional token-typed attribute, postfix. Because the interface extends XmlToken, the column's
 * text is read and written through the inherited simple-value accessors such as getStringValue and
 * setStringValue. The postfix attribute has its own string and XmlToken getters and setters, plus
 * isSetPostfix to test for it and unsetPostfix to remove the attribute entirely. Instances come
 * only from the nested Factory, which creates or parses them through the context type loader using
 * the static type field.
 */
package com.renvolin.ui.v1;

/**
 * <p>UI Charting data column</p>
 */
public interface ChartDataColumnType extends org.apache.xmlbeans.XmlToken
{
    /**
     * Looked up once at interface initialization from the same named schema type system that the
     * column definition type uses, with its own handle selecting this type. Every Factory method
     * hands it to the loader, so the loader returns data columns with token content and a postfix
     * attribute instead of untyped XmlObject values.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ChartDataColumnType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("chartdatacolumntype65d5type");
    
    /**
     * Gets the "postfix" attribute
     */
    java.lang.String getPostfix();
    
    /**
     * Gets (as xml) the "postfix" attribute
     */
    org.apache.xmlbeans.XmlToken xgetPostfix();
    
    /**
     * True if has "postfix" attribute
     */
    boolean isSetPostfix();
    
    /**
     * Sets the "postfix" attribute
     */
    void setPostfix(java.lang.String postfix);
    
    /**
     * Sets (as xml) the "postfix" attribute
     */
    void xsetPostfix(org.apache.xmlbeans.XmlToken postfix);
    
    /**
     * Unsets the "postfix" attribute
     */
    void unsetPostfix();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty data column with no text content and no postfix attribute. The null
         * options argument means loader defaults.
         */
        public static com.renvolin.ui.v1.ChartDataColumnType newInstance() {
          return (com.renvolin.ui.v1.ChartDataColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.ChartDataColumnType.type, null );
        }
        
        /**
         * Identical to newInstance() except that the caller's XmlOptions reach the loader; null
         * gives the same result as the no-argument form.
         */
        public static com.renvolin.ui.v1.ChartDataColumnType newInstance( org.apache.xmlbeans.XmlOptions options ) {
          return (com.renvolin.ui.v1.ChartDataColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.ChartDataColumnType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.ChartDataColumnType parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML and types the result as a data column, whose token content
          // and postfix are then read from the returned value. XML that is not well-formed raises
          // XmlException, and every options overload only swaps null for the given options.
          return (com.renvolin.ui.v1.ChartDataColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.ChartDataColumnType.type, null );
        }
        
        public static com.renvolin.ui.v1.ChartDataColumnType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.ChartDataColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.ChartDataColumnType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.ChartDataColumnType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File input. I/O failures raise IOException, kept apart from XmlException for malformed
          // content.
          return (com.renvolin.ui.v1.ChartDataColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.ChartDataColumnType.type, null );
        }
        
        public static com.renvolin.ui.v1.ChartDataColumnType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.ChartDataColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.ChartDataColumnType.type, options );
        }
        
        public static com.renvolin.ui.v1.ChartDataColumnType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the document from the URL before parsing. Failure to reach it raises
          // IOException.
          return (com.renvolin.ui.v1.ChartDataColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.ChartDataColumnType.type, null );
        }
        
        public static com.renvolin.ui.v1.ChartDataColumnType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.ChartDataColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.ChartDataColumnType.type, options );
        }
        
        public static com.renvolin.ui.v1.ChartDataColumnType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte input, so the XML parser works out the character encoding.
          return (com.renvolin.ui.v1.ChartDataColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.ChartDataColumnType.type, null );
        }
        
        public static com.renvolin.ui.v1.ChartDataColumnType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.ChartDataColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.ChartDataColumnType.type, options );
        }
        
        public static com.renvolin.ui.v1.ChartDataColumnType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character input. The text is already decoded, so no encoding is taken from the XML.
          return (com.renvolin.ui.v1.ChartDataColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.ChartDataColumnType.type, null );
        }
        
        public static com.renvolin.ui.v1.ChartDataColumnType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.ChartDataColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.ChartDataColumnType.type, options );
        }
        
        public static com.renvolin.ui.v1.ChartDataColumnType parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          // Takes its input from a StAX reader's events and declares only XmlException.
          return (com.renvolin.ui.v1.ChartDataColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.ChartDataColumnType.type, null );
        }
        
        public static com.renvolin.ui.v1.ChartDataColumnType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.ChartDataColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.ChartDataColumnType.type, options );
        }
        
        public static com.renvolin.ui.v1.ChartDataColumnType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          // Builds a data column from an in-memory DOM node, with no step where the caller turns
          // it back into text.
          return (com.renvolin.ui.v1.ChartDataColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.ChartDataColumnType.type, null );
        }
        
        public static com.renvolin.ui.v1.ChartDataColumnType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.ChartDataColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.ChartDataColumnType.type, options );
        }
        
        public static com.renvolin.ui.v1.ChartDataColumnType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads an XMLBeans XMLInputStream. Faults in that stream arrive as XMLStreamException.
          return (com.renvolin.ui.v1.ChartDataColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.ChartDataColumnType.type, null );
        }
        
        public static com.renvolin.ui.v1.ChartDataColumnType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.ChartDataColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.ChartDataColumnType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Gives back a stream, not a value. The events the caller reads from it are validated
          // against the data column type, so problems show up during reading rather than after a
          // full parse.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.ChartDataColumnType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.ChartDataColumnType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
