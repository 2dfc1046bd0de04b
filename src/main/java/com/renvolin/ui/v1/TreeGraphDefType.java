/*
 * Defines a typed XmlBeans view of an XML element that describes a tree graph. It holds four token
 * values (schemaName, contextKey, QueryName and Style) and an optional OperationList child of the
 * same type that TransactionViewDefType uses. The four token values have get, set and x-forms but
 * no isSet or unset, so through this interface they can be replaced but never removed.
 * OperationList, by contrast, can be tested, created, replaced and cleared. The x-forms return
 * XmlToken, the xs:token type, whose whitespace is collapsed. The nested Factory creates or parses
 * instances bound to the static type field.
 */
package com.renvolin.ui.v1;

/**
 * An XML schema type.
 * Java type: com.renvolin.ui.v1.TreeGraphDefType
 */
public interface TreeGraphDefType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up through this interface's own class loader in the same compiled type system as
     * TransactionViewDefType, with its own handle. Every Factory call below passes this
     * SchemaType, and that is how the results come to implement this interface.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TreeGraphDefType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("treegraphdeftyped7fetype");
    
    /**
     * Gets the "schemaName" value
     */
    java.lang.String getSchemaName();
    
    /**
     * Gets (as xml) the "schemaName" value
     */
    org.apache.xmlbeans.XmlToken xgetSchemaName();
    
    /**
     * Sets the "schemaName" value
     */
    void setSchemaName(java.lang.String schemaName);
    
    /**
     * Sets (as xml) the "schemaName" value
     */
    void xsetSchemaName(org.apache.xmlbeans.XmlToken schemaName);
    
    /**
     * Gets the "contextKey" value
     */
    java.lang.String getContextKey();
    
    /**
     * Gets (as xml) the "contextKey" value
     */
    org.apache.xmlbeans.XmlToken xgetContextKey();
    
    /**
     * Sets the "contextKey" value
     */
    void setContextKey(java.lang.String contextKey);
    
    /**
     * Sets (as xml) the "contextKey" value
     */
    void xsetContextKey(org.apache.xmlbeans.XmlToken contextKey);
    
    /**
     * Gets the "QueryName" value
     */
    java.lang.String getQueryName();
    
    /**
     * Gets (as xml) the "QueryName" value
     */
    org.apache.xmlbeans.XmlToken xgetQueryName();
    
    /**
     * Sets the "QueryName" value
     */
    void setQueryName(java.lang.String queryName);
    
    /**
     * Sets (as xml) the "QueryName" value
     */
    void xsetQueryName(org.apache.xmlbeans.XmlToken queryName);
    
    /**
     * Gets the "Style" value
     */
    java.lang.String getStyle();
    
    /**
     * Gets (as xml) the "Style" value
     */
    org.apache.xmlbeans.XmlToken xgetStyle();
    
    /**
     * Sets the "Style" value
     */
    void setStyle(java.lang.String style);
    
    /**
     * Sets (as xml) the "Style" value
     */
    void xsetStyle(org.apache.xmlbeans.XmlToken style);
    
    /**
     * Gets the "OperationList" element
     */
    EntityOperationListType getOperationList();
    
    /**
     * True if has "OperationList" element
     */
    boolean isSetOperationList();
    
    /**
     * Sets the "OperationList" element
     */
    void setOperationList(EntityOperationListType operationList);
    
    /**
     * Appends and returns a new empty "OperationList" element
     */
    EntityOperationListType addNewOperationList();
    
    /**
     * Unsets the "OperationList" element
     */
    void unsetOperationList();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an empty instance. isSetOperationList() is false, and the four token values read
         * as unset until the setters are called, so a caller building a tree graph must set all
         * four itself.
         */
        public static com.renvolin.ui.v1.TreeGraphDefType newInstance() {
          // Resolves the type through the thread's context class loader, with null meaning default
          // options.
          return (com.renvolin.ui.v1.TreeGraphDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.TreeGraphDefType.type, null );
        }
        
        /**
         * Same as the no-argument form, but the given XmlOptions reach the loader. A null value
         * behaves the same as calling without options.
         */
        public static com.renvolin.ui.v1.TreeGraphDefType newInstance( org.apache.xmlbeans.XmlOptions options ) {
          return (com.renvolin.ui.v1.TreeGraphDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.TreeGraphDefType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.TreeGraphDefType parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Parses complete XML text into this type. Markup that is not well-formed raises
          // XmlException. Schema rules are checked only when validate() is called on the result.
          return (com.renvolin.ui.v1.TreeGraphDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.TreeGraphDefType.type, null );
        }
        
        /**
         * String variant with options, which are forwarded unchanged together with the type.
         */
        public static com.renvolin.ui.v1.TreeGraphDefType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.TreeGraphDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.TreeGraphDefType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.TreeGraphDefType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file. An unreadable file raises IOException, and unparseable
          // content raises XmlException.
          return (com.renvolin.ui.v1.TreeGraphDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.TreeGraphDefType.type, null );
        }
        
        /**
         * File variant with options, which apply the same forwarding rule.
         */
        public static com.renvolin.ui.v1.TreeGraphDefType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TreeGraphDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.TreeGraphDefType.type, options );
        }
        
        /**
         * Opens the URL and parses its content, so network or read failures surface as
         * IOException.
         */
        public static com.renvolin.ui.v1.TreeGraphDefType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TreeGraphDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.TreeGraphDefType.type, null );
        }
        
        /**
         * URL variant with options, with the same exceptions as the plain URL form.
         */
        public static com.renvolin.ui.v1.TreeGraphDefType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TreeGraphDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.TreeGraphDefType.type, options );
        }
        
        /**
         * The parser decodes the bytes itself, using the document's own declaration, so pass the
         * stream exactly as written.
         */
        public static com.renvolin.ui.v1.TreeGraphDefType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TreeGraphDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.TreeGraphDefType.type, null );
        }
        
        /**
         * InputStream variant with options.
         */
        public static com.renvolin.ui.v1.TreeGraphDefType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TreeGraphDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.TreeGraphDefType.type, options );
        }
        
        /**
         * The characters are already decoded by the Reader, so the encoding named in the XML
         * declaration plays no part in how the text is read.
         */
        public static com.renvolin.ui.v1.TreeGraphDefType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TreeGraphDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.TreeGraphDefType.type, null );
        }
        
        /**
         * Reader variant with options. Reader failures come back as IOException.
         */
        public static com.renvolin.ui.v1.TreeGraphDefType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TreeGraphDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.TreeGraphDefType.type, options );
        }
        
        /**
         * Builds the instance from StAX events. No IOException is declared, so problems arrive as
         * XmlException.
         */
        public static com.renvolin.ui.v1.TreeGraphDefType parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.TreeGraphDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.TreeGraphDefType.type, null );
        }
        
        /**
         * XMLStreamReader variant with options. The reader moves forward as its content is
         * consumed.
         */
        public static com.renvolin.ui.v1.TreeGraphDefType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.TreeGraphDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.TreeGraphDefType.type, options );
        }
        
        /**
         * Takes a DOM node, such as a Document or an Element, as the source. XmlException is the
         * only checked exception.
         */
        public static com.renvolin.ui.v1.TreeGraphDefType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.TreeGraphDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.TreeGraphDefType.type, null );
        }
        
        /**
         * DOM variant with options, forwarded unchanged.
         */
        public static com.renvolin.ui.v1.TreeGraphDefType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.TreeGraphDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.TreeGraphDefType.type, options );
        }
        
        /**
         * Reads the library's own XMLInputStream events. Stream errors are declared as
         * XMLStreamException alongside XmlException.
         */
        public static com.renvolin.ui.v1.TreeGraphDefType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.TreeGraphDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.TreeGraphDefType.type, null );
        }
        
        /**
         * XMLInputStream variant with options, which throws the same exceptions.
         */
        public static com.renvolin.ui.v1.TreeGraphDefType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.TreeGraphDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.TreeGraphDefType.type, options );
        }
        
        /**
         * Creates no instance. It returns a wrapper stream that checks each event against this
         * type as it is pulled.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.TreeGraphDefType.type, null );
        }
        
        /**
         * Validating wrapper with options, bound to the same type as the parse methods.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.TreeGraphDefType.type, options );
        }
        
        /**
         * The private constructor keeps Factory from being instantiated, because it only groups
         * static helpers that all share the interface's type field.
         */
        private Factory() { } // No instance of this class allowed
    }
}
