/*
 * Binds one tree-table cell definition to XML through XMLBeans, with typed accessors over the
 * underlying XML store and a Factory that creates or parses instances. Every Factory method hands
 * the static `type` descriptor to the context type loader. Referencing `type` from Factory
 * initializes this interface, and that initialization is what resolves it. Label and type have
 * only get and set pairs, while the other single elements also offer isSet and unset. evalParam is
 * an ordered list of MappingType children addressed by index, and TreeTableColumnDefType holds
 * these cells in its own cell list.
 */
package com.renvolin.ui.v1;

/**
 * Because this extends XmlObject, every instance also has the XMLBeans operations for copying,
 * validating and serializing, so these accessors read and write the same XML that xmlText or
 * validate sees. The x-prefixed accessors work on the schema-typed XmlToken or enum wrapper
 * instead of a Java String or Enum value. For the evalParam list, valid indices run from 0 to
 * sizeOfEvalParamArray() minus 1, and insertNewEvalParam(i) moves the element formerly at i, and
 * every one after it, one place later.
 */
public interface TreeTableCellType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialized, by loading the named compiled type system
     * through this interface's own class loader and looking up the handle inside it; resolveHandle
     * returns a schema component, hence the cast to SchemaType. Any exception during that lookup
     * escapes from interface initialization, so the compiled schema resources must be visible to
     * the class loader that loaded this interface. TreeTableColumnDefType names the same type
     * system, so both types come from one compiled set.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TreeTableCellType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("treetablecelltype01c9type");
    
    /**
     * Gets the "label" element
     */
    java.lang.String getLabel();
    
    /**
     * Gets (as xml) the "label" element
     */
    org.apache.xmlbeans.XmlToken xgetLabel();
    
    /**
     * Sets the "label" element
     */
    void setLabel(java.lang.String label);
    
    /**
     * Sets (as xml) the "label" element
     */
    void xsetLabel(org.apache.xmlbeans.XmlToken label);
    
    /**
     * Gets the "type" element
     */
    TreeTableGraphicCellType.Enum getType();
    
    /**
     * Gets (as xml) the "type" element
     */
    TreeTableGraphicCellType xgetType();
    
    /**
     * Sets the "type" element
     */
    void setType(TreeTableGraphicCellType.Enum type);
    
    /**
     * Sets (as xml) the "type" element
     */
    void xsetType(TreeTableGraphicCellType type);
    
    /**
     * Gets the "staticString" element
     */
    java.lang.String getStaticString();
    
    /**
     * Gets (as xml) the "staticString" element
     */
    org.apache.xmlbeans.XmlToken xgetStaticString();
    
    /**
     * True if has "staticString" element
     */
    boolean isSetStaticString();
    
    /**
     * Sets the "staticString" element
     */
    void setStaticString(java.lang.String staticString);
    
    /**
     * Sets (as xml) the "staticString" element
     */
    void xsetStaticString(org.apache.xmlbeans.XmlToken staticString);
    
    /**
     * Unsets the "staticString" element
     */
    void unsetStaticString();
    
    /**
     * Gets the "tableQueryName" element
     */
    java.lang.String getTableQueryName();
    
    /**
     * Gets (as xml) the "tableQueryName" element
     */
    org.apache.xmlbeans.XmlToken xgetTableQueryName();
    
    /**
     * True if has "tableQueryName" element
     */
    boolean isSetTableQueryName();
    
    /**
     * Sets the "tableQueryName" element
     */
    void setTableQueryName(java.lang.String tableQueryName);
    
    /**
     * Sets (as xml) the "tableQueryName" element
     */
    void xsetTableQueryName(org.apache.xmlbeans.XmlToken tableQueryName);
    
    /**
     * Unsets the "tableQueryName" element
     */
    void unsetTableQueryName();
    
    /**
     * Gets the "abstractType" element
     */
    java.lang.String getAbstractType();
    
    /**
     * Gets (as xml) the "abstractType" element
     */
    org.apache.xmlbeans.XmlToken xgetAbstractType();
    
    /**
     * True if has "abstractType" element
     */
    boolean isSetAbstractType();
    
    /**
     * Sets the "abstractType" element
     */
    void setAbstractType(java.lang.String abstractType);
    
    /**
     * Sets (as xml) the "abstractType" element
     */
    void xsetAbstractType(org.apache.xmlbeans.XmlToken abstractType);
    
    /**
     * Unsets the "abstractType" element
     */
    void unsetAbstractType();
    
    /**
     * Gets the "property" element
     */
    java.lang.String getProperty();
    
    /**
     * Gets (as xml) the "property" element
     */
    org.apache.xmlbeans.XmlToken xgetProperty();
    
    /**
     * True if has "property" element
     */
    boolean isSetProperty();
    
    /**
     * Sets the "property" element
     */
    void setProperty(java.lang.String property);
    
    /**
     * Sets (as xml) the "property" element
     */
    void xsetProperty(org.apache.xmlbeans.XmlToken property);
    
    /**
     * Unsets the "property" element
     */
    void unsetProperty();
    
    /**
     * Gets the "template" element
     */
    java.lang.String getTemplate();
    
    /**
     * Gets (as xml) the "template" element
     */
    org.apache.xmlbeans.XmlToken xgetTemplate();
    
    /**
     * True if has "template" element
     */
    boolean isSetTemplate();
    
    /**
     * Sets the "template" element
     */
    void setTemplate(java.lang.String template);
    
    /**
     * Sets (as xml) the "template" element
     */
    void xsetTemplate(org.apache.xmlbeans.XmlToken template);
    
    /**
     * Unsets the "template" element
     */
    void unsetTemplate();
    
    /**
     * Gets the "emptyResultValue" element
     */
    java.lang.String getEmptyResultValue();
    
    /**
     * Gets (as xml) the "emptyResultValue" element
     */
    org.apache.xmlbeans.XmlToken xgetEmptyResultValue();
    
    /**
     * True if has "emptyResultValue" element
     */
    boolean isSetEmptyResultValue();
    
    /**
     * Sets the "emptyResultValue" element
     */
    void setEmptyResultValue(java.lang.String emptyResultValue);
    
    /**
     * Sets (as xml) the "emptyResultValue" element
     */
    void xsetEmptyResultValue(org.apache.xmlbeans.XmlToken emptyResultValue);
    
    /**
     * Unsets the "emptyResultValue" element
     */
    void unsetEmptyResultValue();
    
    /**
     * Gets the "evalClass" element
     */
    java.lang.String getEvalClass();
    
    /**
     * Gets (as xml) the "evalClass" element
     */
    org.apache.xmlbeans.XmlToken xgetEvalClass();
    
    /**
     * True if has "evalClass" element
     */
    boolean isSetEvalClass();
    
    /**
     * Sets the "evalClass" element
     */
    void setEvalClass(java.lang.String evalClass);
    
    /**
     * Sets (as xml) the "evalClass" element
     */
    void xsetEvalClass(org.apache.xmlbeans.XmlToken evalClass);
    
    /**
     * Unsets the "evalClass" element
     */
    void unsetEvalClass();
    
    /**
     * Gets array of all "evalParam" elements
     */
    com.renvolin.common.v1.MappingType[] getEvalParamArray();
    
    /**
     * Gets ith "evalParam" element
     */
    com.renvolin.common.v1.MappingType getEvalParamArray(int i);
    
    /**
     * Returns number of "evalParam" element
     */
    int sizeOfEvalParamArray();
    
    /**
     * Sets array of all "evalParam" element
     */
    void setEvalParamArray(com.renvolin.common.v1.MappingType[] evalParamArray);
    
    /**
     * Sets ith "evalParam" element
     */
    void setEvalParamArray(int i, com.renvolin.common.v1.MappingType evalParam);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "evalParam" element
     */
    com.renvolin.common.v1.MappingType insertNewEvalParam(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "evalParam" element
     */
    com.renvolin.common.v1.MappingType addNewEvalParam();
    
    /**
     * Removes the ith "evalParam" element
     */
    void removeEvalParam(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty cell with no child elements, for building a cell from code rather than
         * from parsed text; every isSet method on the fresh instance reports false until a value
         * is set.
         */
        public static com.renvolin.ui.v1.TreeTableCellType newInstance() {
          // The context type loader is built from the current thread's context class loader, which
          // can differ from the loader that resolved `type`; null options selects the default
          // behaviour.
          return (com.renvolin.ui.v1.TreeTableCellType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.TreeTableCellType.type, null );
        }
        
        /**
         * Same as the no-argument form, except that the caller's XmlOptions govern how the new
         * instance is created.
         */
        public static com.renvolin.ui.v1.TreeTableCellType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The options object is passed through as given, so a null here behaves exactly like the
          // no-argument overload above.
          return (com.renvolin.ui.v1.TreeTableCellType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.TreeTableCellType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.TreeTableCellType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as the content of one cell; text that is not well-formed XML
          // is reported as XmlException rather than returned as an object.
          return (com.renvolin.ui.v1.TreeTableCellType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.TreeTableCellType.type, null );
        }
        
        /**
         * Options let the caller adjust loading, for example stripping whitespace, before the text
         * is parsed.
         */
        public static com.renvolin.ui.v1.TreeTableCellType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.TreeTableCellType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.TreeTableCellType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.TreeTableCellType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file's full content; a file that cannot be opened or read raises
          // IOException, while content that is not well-formed raises XmlException.
          return (com.renvolin.ui.v1.TreeTableCellType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.TreeTableCellType.type, null );
        }
        
        /**
         * Options variant of the file parse; the null-options overload above is the same as
         * passing no settings.
         */
        public static com.renvolin.ui.v1.TreeTableCellType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TreeTableCellType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.TreeTableCellType.type, options );
        }
        
        /**
         * Fetches the resource at the URL and parses it, so for remote URLs the call blocks on
         * network I/O and connection failures surface as IOException.
         */
        public static com.renvolin.ui.v1.TreeTableCellType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TreeTableCellType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.TreeTableCellType.type, null );
        }
        
        /**
         * Same URL parse with caller-supplied loading options.
         */
        public static com.renvolin.ui.v1.TreeTableCellType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TreeTableCellType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.TreeTableCellType.type, options );
        }
        
        /**
         * Parses from a byte stream and leaves character decoding to the XML parser, which uses
         * the document's declared or detected encoding.
         */
        public static com.renvolin.ui.v1.TreeTableCellType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TreeTableCellType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.TreeTableCellType.type, null );
        }
        
        public static com.renvolin.ui.v1.TreeTableCellType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TreeTableCellType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.TreeTableCellType.type, options );
        }
        
        /**
         * Parses from a Reader whose characters are already decoded, so an encoding declared
         * inside the XML does not change how the text is read.
         */
        public static com.renvolin.ui.v1.TreeTableCellType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TreeTableCellType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.TreeTableCellType.type, null );
        }
        
        public static com.renvolin.ui.v1.TreeTableCellType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TreeTableCellType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.TreeTableCellType.type, options );
        }
        
        /**
         * Builds the cell from events pulled out of a StAX XMLStreamReader; only XmlException is
         * declared because no raw I/O happens here.
         */
        public static com.renvolin.ui.v1.TreeTableCellType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.TreeTableCellType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.TreeTableCellType.type, null );
        }
        
        public static com.renvolin.ui.v1.TreeTableCellType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.TreeTableCellType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.TreeTableCellType.type, options );
        }
        
        /**
         * Converts an existing DOM node into a cell object instead of reparsing text.
         */
        public static com.renvolin.ui.v1.TreeTableCellType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.TreeTableCellType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.TreeTableCellType.type, null );
        }
        
        public static com.renvolin.ui.v1.TreeTableCellType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.TreeTableCellType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.TreeTableCellType.type, options );
        }
        
        /**
         * Accepts the XMLBeans XMLInputStream event source, which is why that package's
         * XMLStreamException can also be thrown.
         */
        public static com.renvolin.ui.v1.TreeTableCellType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.TreeTableCellType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.TreeTableCellType.type, null );
        }
        
        public static com.renvolin.ui.v1.TreeTableCellType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.TreeTableCellType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.TreeTableCellType.type, options );
        }
        
        /**
         * Wraps an XMLInputStream so that its events are checked against `type` as they are read,
         * without building a cell object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.TreeTableCellType.type, null );
        }
        
        /**
         * Same validating wrapper, with caller-supplied options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.TreeTableCellType.type, options );
        }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
