package com.renvolin.ui.v1;

public interface WindowLayoutColumnType extends org.apache.xmlbeans.XmlObject
{
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(WindowLayoutColumnType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("windowlayoutcolumntype82d9type");
    
    /**
     * Gets array of all "row" elements
     */
    com.renvolin.ui.v1.WindowLayoutRowType[] getRowArray();
    
    /**
     * Gets ith "row" element
     */
    com.renvolin.ui.v1.WindowLayoutRowType getRowArray(int i);
    
    /**
     * Returns number of "row" element
     */
    int sizeOfRowArray();
    
    /**
     * Sets array of all "row" element
     */
    void setRowArray(com.renvolin.ui.v1.WindowLayoutRowType[] rowArray);
    
    /**
     * Sets ith "row" element
     */
    void setRowArray(int i, com.renvolin.ui.v1.WindowLayoutRowType row);
    
    /**
     * Inserts and returns a new empty row (as xml) as the ith "row" element
     */
    com.renvolin.ui.v1.WindowLayoutRowType insertNewRow(int i);
    
    /**
     * Appends and returns a new empty row (as xml) as the last "row" element
     */
    com.renvolin.ui.v1.WindowLayoutRowType addNewRow();
    
    /**
     * Removes the ith "row" element
     */
    void removeRow(int i);
    
    /**
     * Gets the "name" value
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" value
     */
    org.apache.xmlbeans.XmlToken xgetName();
    
    /**
     * True if has "name" value
     */
    boolean isSetName();
    
    /**
     * Sets the "name" value
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" value
     */
    void xsetName(org.apache.xmlbeans.XmlToken name);
    
    /**
     * Unsets the "name" value
     */
    void unsetName();
    
    /**
     * Gets the "width" value
     */
    java.math.BigInteger getWidth();
    
    /**
     * Gets (as xml) the "width" value
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetWidth();
    
    /**
     * True if has "width" value
     */
    boolean isSetWidth();
    
    /**
     * Sets the "width" value
     */
    void setWidth(java.math.BigInteger width);
    
    /**
     * Sets (as xml) the "width" value
     */
    void xsetWidth(org.apache.xmlbeans.XmlPositiveInteger width);
    
    /**
     * Unsets the "width" value
     */
    void unsetWidth();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an empty column with no rows and with neither name nor width set, ready to be
         * filled through addNewRow and the setters.
         */
        public static com.renvolin.ui.v1.WindowLayoutColumnType newInstance() {
          return (com.renvolin.ui.v1.WindowLayoutColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Like the no-argument form, but lets the caller pass creation options to the loader.
         */
        public static com.renvolin.ui.v1.WindowLayoutColumnType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.renvolin.ui.v1.WindowLayoutColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.WindowLayoutColumnType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as a column document; rows, name and width all come from that text,
          // and malformed input ends in XmlException.
          return (com.renvolin.ui.v1.WindowLayoutColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * Options are forwarded unchanged to the loader for this single parse.
         */
        public static com.renvolin.ui.v1.WindowLayoutColumnType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.WindowLayoutColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.WindowLayoutColumnType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the column from a file; an I/O problem surfaces as IOException, separate from
          // XML errors.
          return (com.renvolin.ui.v1.WindowLayoutColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /**
         * File parse with caller options passed to the loader.
         */
        public static com.renvolin.ui.v1.WindowLayoutColumnType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.WindowLayoutColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.renvolin.ui.v1.WindowLayoutColumnType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the column through the URL, so retrieval failures and parse failures both
          // propagate to the caller.
          return (com.renvolin.ui.v1.WindowLayoutColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.renvolin.ui.v1.WindowLayoutColumnType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with caller options.
          return (com.renvolin.ui.v1.WindowLayoutColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.renvolin.ui.v1.WindowLayoutColumnType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from raw bytes, so the parser handles the character decoding.
          return (com.renvolin.ui.v1.WindowLayoutColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.renvolin.ui.v1.WindowLayoutColumnType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with options forwarded.
          return (com.renvolin.ui.v1.WindowLayoutColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.renvolin.ui.v1.WindowLayoutColumnType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from characters the caller has already decoded.
          return (com.renvolin.ui.v1.WindowLayoutColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.renvolin.ui.v1.WindowLayoutColumnType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with options forwarded.
          return (com.renvolin.ui.v1.WindowLayoutColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.renvolin.ui.v1.WindowLayoutColumnType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the column from StAX events, starting from wherever the caller has positioned
          // the reader.
          return (com.renvolin.ui.v1.WindowLayoutColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.renvolin.ui.v1.WindowLayoutColumnType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with options forwarded.
          return (com.renvolin.ui.v1.WindowLayoutColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.renvolin.ui.v1.WindowLayoutColumnType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds a typed column from an existing DOM node's content.
          return (com.renvolin.ui.v1.WindowLayoutColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.renvolin.ui.v1.WindowLayoutColumnType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with options forwarded.
          return (com.renvolin.ui.v1.WindowLayoutColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.renvolin.ui.v1.WindowLayoutColumnType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes an XmlBeans XMLInputStream; this path can also throw XMLStreamException.
          return (com.renvolin.ui.v1.WindowLayoutColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.renvolin.ui.v1.WindowLayoutColumnType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with options forwarded.
          return (com.renvolin.ui.v1.WindowLayoutColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the input so that its events are checked against the column type as they are
          // read; it returns a stream, not a column.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper built with the caller's options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Blocking construction keeps Factory purely static, so the loader remains the only source
         * of new instances.
         */
        private Factory() { } // No instance of this class allowed
    }
}
