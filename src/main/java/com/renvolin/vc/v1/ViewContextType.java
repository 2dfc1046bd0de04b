/*
 * Models the content of a view context. It holds an optional TimeContext with start, end and slot
 * integers, and an optional Parameters map. It also holds optional ContentViewMetadataName,
 * TargetViewPaneName and NodeID strings, an integer CellIndex, and an optional ContextMap. Each
 * optional part has isSet and unset calls, so a caller can tell an absent part from a present one.
 * CellIndex has neither call, which matches how TimeContextType exposes its integers. The addNew
 * calls create and attach an empty child for the caller to fill, while the set calls take a ready
 * value; instances come from the nested Factory against the type field.
 */
package com.renvolin.vc.v1;

/**
 * An XML type.
 * 
 * This is a complex type.
 */
public interface ViewContextType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Distinct from ViewContextDocument.type: that one describes a document with a ViewContext
     * root element, while this one describes the element's content. Choose the Factory that
     * matches what the input holds.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ViewContextType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("viewcontexttype57c8type");
    
    /**
     * Gets the "TimeContext" value
     */
    com.renvolin.vc.v1.TimeContextType getTimeContext();
    
    /**
     * True if has "TimeContext"
     */
    boolean isSetTimeContext();
    
    /**
     * Sets the "TimeContext" value
     */
    void setTimeContext(com.renvolin.vc.v1.TimeContextType timeContext);
    
    /**
     * Adds and returns a new empty "TimeContext" value
     */
    com.renvolin.vc.v1.TimeContextType addNewTimeContext();
    
    /**
     * Unsets the "TimeContext" value
     */
    void unsetTimeContext();
    
    /**
     * Gets the "Parameters" value
     */
    com.renvolin.vc.v1.MapType getParameters();
    
    /**
     * True if has "Parameters"
     */
    boolean isSetParameters();
    
    /**
     * Sets the "Parameters" value
     */
    void setParameters(com.renvolin.vc.v1.MapType parameters);
    
    /**
     * Adds and returns a new empty "Parameters" value
     */
    com.renvolin.vc.v1.MapType addNewParameters();
    
    /**
     * Unsets the "Parameters" value
     */
    void unsetParameters();
    
    /**
     * Gets the "ContentViewMetadataName" value
     */
    java.lang.String getContentViewMetadataName();
    
    /**
     * Gets (as xml) the "ContentViewMetadataName" value
     */
    org.apache.xmlbeans.XmlString xgetContentViewMetadataName();
    
    /**
     * True if has "ContentViewMetadataName"
     */
    boolean isSetContentViewMetadataName();
    
    /**
     * Sets the "ContentViewMetadataName" value
     */
    void setContentViewMetadataName(java.lang.String contentViewMetadataName);
    
    /**
     * Sets (as xml) the "ContentViewMetadataName" value
     */
    void xsetContentViewMetadataName(org.apache.xmlbeans.XmlString contentViewMetadataName);
    
    /**
     * Unsets the "ContentViewMetadataName" value
     */
    void unsetContentViewMetadataName();
    
    /**
     * Gets the "TargetViewPaneName" value
     */
    java.lang.String getTargetViewPaneName();
    
    /**
     * Gets (as xml) the "TargetViewPaneName" value
     */
    org.apache.xmlbeans.XmlString xgetTargetViewPaneName();
    
    /**
     * True if has "TargetViewPaneName"
     */
    boolean isSetTargetViewPaneName();
    
    /**
     * Sets the "TargetViewPaneName" value
     */
    void setTargetViewPaneName(java.lang.String targetViewPaneName);
    
    /**
     * Sets (as xml) the "TargetViewPaneName" value
     */
    void xsetTargetViewPaneName(org.apache.xmlbeans.XmlString targetViewPaneName);
    
    /**
     * Unsets the "TargetViewPaneName" value
     */
    void unsetTargetViewPaneName();
    
    /**
     * Gets the "NodeID" value
     */
    java.lang.String getNodeID();
    
    /**
     * Gets (as xml) the "NodeID" value
     */
    org.apache.xmlbeans.XmlString xgetNodeID();
    
    /**
     * True if has "NodeID"
     */
    boolean isSetNodeID();
    
    /**
     * Sets the "NodeID" value
     */
    void setNodeID(java.lang.String nodeID);
    
    /**
     * Sets (as xml) the "NodeID" value
     */
    void xsetNodeID(org.apache.xmlbeans.XmlString nodeID);
    
    /**
     * Unsets the "NodeID" value
     */
    void unsetNodeID();
    
    /**
     * Gets the "CellIndex" value
     */
    java.math.BigInteger getCellIndex();
    
    /**
     * Gets (as xml) the "CellIndex" value
     */
    org.apache.xmlbeans.XmlInteger xgetCellIndex();
    
    /**
     * Sets the "CellIndex" value
     */
    void setCellIndex(java.math.BigInteger cellIndex);
    
    /**
     * Sets (as xml) the "CellIndex" value
     */
    void xsetCellIndex(org.apache.xmlbeans.XmlInteger cellIndex);
    
    /**
     * Gets the "ContextMap" value
     */
    com.renvolin.vc.v1.ContextMapType getContextMap();
    
    /**
     * True if has "ContextMap"
     */
    boolean isSetContextMap();
    
    /**
     * Sets the "ContextMap" value
     */
    void setContextMap(com.renvolin.vc.v1.ContextMapType contextMap);
    
    /**
     * Adds and returns a new empty "ContextMap" value
     */
    com.renvolin.vc.v1.ContextMapType addNewContextMap();
    
    /**
     * Unsets the "ContextMap" value
     */
    void unsetContextMap();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Returns an instance with no children. The presence tests such as isSetTimeContext report
         * false until the caller adds or sets each part.
         */
        public static com.renvolin.vc.v1.ViewContextType newInstance() {
          return (com.renvolin.vc.v1.ViewContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.vc.v1.ViewContextType.type, null );
        }
        
        /**
         * Forwards the options to the loader. Null behaves like the no-argument form.
         */
        public static com.renvolin.vc.v1.ViewContextType newInstance( org.apache.xmlbeans.XmlOptions options ) {
          return (com.renvolin.vc.v1.ViewContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.vc.v1.ViewContextType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.vc.v1.ViewContextType parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // The cast relies on the loader producing this content type. Text it cannot load is
          // reported as XmlException.
          return (com.renvolin.vc.v1.ViewContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.vc.v1.ViewContextType.type, null );
        }
        
        /**
         * String form with options, for example to keep line numbers that later error messages can
         * point to.
         */
        public static com.renvolin.vc.v1.ViewContextType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.vc.v1.ViewContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.vc.v1.ViewContextType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.vc.v1.ViewContextType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file. IOException covers open and read failures, and XmlException
          // covers bad content.
          return (com.renvolin.vc.v1.ViewContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.vc.v1.ViewContextType.type, null );
        }
        
        /**
         * File form that passes caller options through to the loader.
         */
        public static com.renvolin.vc.v1.ViewContextType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.vc.v1.ViewContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.vc.v1.ViewContextType.type, options );
        }
        
        /**
         * The loader fetches the URL inside this call, so network failures surface here as
         * IOException.
         */
        public static com.renvolin.vc.v1.ViewContextType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.vc.v1.ViewContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.vc.v1.ViewContextType.type, null );
        }
        
        /**
         * URL form with options, otherwise identical to the overload above.
         */
        public static com.renvolin.vc.v1.ViewContextType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.vc.v1.ViewContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.vc.v1.ViewContextType.type, options );
        }
        
        /**
         * Byte input, so the document's declaration or the options decide the character set.
         */
        public static com.renvolin.vc.v1.ViewContextType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.vc.v1.ViewContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.vc.v1.ViewContextType.type, null );
        }
        
        /**
         * Stream form that passes caller options through to the loader.
         */
        public static com.renvolin.vc.v1.ViewContextType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.vc.v1.ViewContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.vc.v1.ViewContextType.type, options );
        }
        
        /**
         * Character input is already decoded, so an encoding named in the document is not applied
         * to it.
         */
        public static com.renvolin.vc.v1.ViewContextType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.vc.v1.ViewContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.vc.v1.ViewContextType.type, null );
        }
        
        /**
         * Reader form with options, otherwise identical to the overload above.
         */
        public static com.renvolin.vc.v1.ViewContextType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.vc.v1.ViewContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.vc.v1.ViewContextType.type, options );
        }
        
        /**
         * Builds the instance from a StAX reader, starting at its current event.
         */
        public static com.renvolin.vc.v1.ViewContextType parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.vc.v1.ViewContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.vc.v1.ViewContextType.type, null );
        }
        
        /**
         * StAX form with options. Only XmlException is declared.
         */
        public static com.renvolin.vc.v1.ViewContextType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.vc.v1.ViewContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.vc.v1.ViewContextType.type, options );
        }
        
        /**
         * Builds the instance from an existing DOM node, so no text decoding takes place.
         */
        public static com.renvolin.vc.v1.ViewContextType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.vc.v1.ViewContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.vc.v1.ViewContextType.type, null );
        }
        
        /**
         * DOM form with options, otherwise identical to the overload above.
         */
        public static com.renvolin.vc.v1.ViewContextType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.vc.v1.ViewContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.vc.v1.ViewContextType.type, options );
        }
        
        /**
         * Accepts the XMLBeans XMLInputStream. Its failures arrive as that package's
         * XMLStreamException.
         */
        public static com.renvolin.vc.v1.ViewContextType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.vc.v1.ViewContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.vc.v1.ViewContextType.type, null );
        }
        
        /**
         * XMLBeans stream form with options passed through.
         */
        public static com.renvolin.vc.v1.ViewContextType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.vc.v1.ViewContextType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.vc.v1.ViewContextType.type, options );
        }
        
        /**
         * Wraps the stream so its events are checked against this content type as they are read,
         * instead of building a ViewContextType.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.vc.v1.ViewContextType.type, null );
        }
        
        /**
         * Same validating wrapper. The options can carry an error listener that gathers the
         * problems found.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.vc.v1.ViewContextType.type, options );
        }
        
        /**
         * Only the static methods above can produce instances, and each passes the type field to
         * the context type loader.
         */
        private Factory() { } // No instance of this class allowed
    }
}
