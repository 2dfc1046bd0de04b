/*
 * Binds a tree-table column definition to XML through XMLBeans. The column's width and sortOrder
 * are attributes; its label, optional cellSetLabel, evalClass and columnContext are child
 * elements; and its cells and evalParam entries are ordered repeated children. Each entry of the
 * cell list is a full TreeTableCellType, so a column owns the cell definitions nested inside it,
 * and edits made through addNewCell or insertNewCell write straight into the column's XML. The
 * Factory creates or parses columns by passing the static `type` descriptor to the context type
 * loader, which needs that descriptor resolved during interface initialization.
 */
package com.renvolin.ui.v1;

/**
 * Label is the only single-valued child without isSet and unset, so through this interface it has
 * no absent state. columnContext is a complex element, which is why it offers addNew instead of
 * the xget and xset pair used for simple values. Cell and evalParam indices are zero-based and
 * bounded by sizeOfCellArray() and sizeOfEvalParamArray(), and setCellArray given an array
 * replaces the whole cell list at once.
 */
public interface TreeTableColumnDefType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up once, at interface initialization, from the same compiled type system name used by
     * TreeTableCellType but with this column's own handle. If that type system cannot be loaded
     * through this interface's class loader, initialization fails and every later use of the
     * interface fails with it.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TreeTableColumnDefType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("treetablecolumndeftype5b88type");
    
    /**
     * Gets the "width" attribute
     */
    java.lang.String getWidth();
    
    /**
     * Gets (as xml) the "width" attribute
     */
    org.apache.xmlbeans.XmlToken xgetWidth();
    
    /**
     * True if has "width" attribute
     */
    boolean isSetWidth();
    
    /**
     * Sets the "width" attribute
     */
    void setWidth(java.lang.String width);
    
    /**
     * Sets (as xml) the "width" attribute
     */
    void xsetWidth(org.apache.xmlbeans.XmlToken width);
    
    /**
     * Unsets the "width" attribute
     */
    void unsetWidth();
    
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
     * Gets the "cellSetLabel" element
     */
    java.lang.String getCellSetLabel();
    
    /**
     * Gets (as xml) the "cellSetLabel" element
     */
    org.apache.xmlbeans.XmlToken xgetCellSetLabel();
    
    /**
     * True if has "cellSetLabel" element
     */
    boolean isSetCellSetLabel();
    
    /**
     * Sets the "cellSetLabel" element
     */
    void setCellSetLabel(java.lang.String cellSetLabel);
    
    /**
     * Sets (as xml) the "cellSetLabel" element
     */
    void xsetCellSetLabel(org.apache.xmlbeans.XmlToken cellSetLabel);
    
    /**
     * Unsets the "cellSetLabel" element
     */
    void unsetCellSetLabel();
    
    /**
     * Gets array of all "cell" elements
     */
    TreeTableCellType[] getCellArray();
    
    /**
     * Gets ith "cell" element
     */
    TreeTableCellType getCellArray(int i);
    
    /**
     * Returns number of "cell" element
     */
    int sizeOfCellArray();
    
    /**
     * Sets array of all "cell" element
     */
    void setCellArray(TreeTableCellType[] cellArray);
    
    /**
     * Sets ith "cell" element
     */
    void setCellArray(int i, TreeTableCellType cell);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "cell" element
     */
    TreeTableCellType insertNewCell(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "cell" element
     */
    TreeTableCellType addNewCell();
    
    /**
     * Removes the ith "cell" element
     */
    void removeCell(int i);
    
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
     * Gets the "sortOrder" attribute
     */
    SortOrderType.Enum getSortOrder();
    
    /**
     * Gets (as xml) the "sortOrder" attribute
     */
    SortOrderType xgetSortOrder();
    
    /**
     * True if has "sortOrder" attribute
     */
    boolean isSetSortOrder();
    
    /**
     * Sets the "sortOrder" attribute
     */
    void setSortOrder(SortOrderType.Enum sortOrder);
    
    /**
     * Sets (as xml) the "sortOrder" attribute
     */
    void xsetSortOrder(SortOrderType sortOrder);
    
    /**
     * Unsets the "sortOrder" attribute
     */
    void unsetSortOrder();
    
    /**
     * Gets the "columnContext" element
     */
    ContextMapType getColumnContext();
    
    /**
     * True if has "columnContext" element
     */
    boolean isSetColumnContext();
    
    /**
     * Sets the "columnContext" element
     */
    void setColumnContext(ContextMapType columnContext);
    
    /**
     * Appends and returns a new empty "columnContext" element
     */
    ContextMapType addNewColumnContext();
    
    /**
     * Unsets the "columnContext" element
     */
    void unsetColumnContext();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts a column with no attributes or children, so width and sortOrder report unset and
         * both repeated lists are empty until filled.
         */
        public static com.renvolin.ui.v1.TreeTableColumnDefType newInstance() {
          // Resolution goes through the thread's context class loader rather than the loader used
          // for `type`; null options means default settings.
          return (com.renvolin.ui.v1.TreeTableColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.TreeTableColumnDefType.type, null );
        }
        
        /**
         * Variant that takes XmlOptions and forwards them unchanged to the type loader.
         */
        public static com.renvolin.ui.v1.TreeTableColumnDefType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.renvolin.ui.v1.TreeTableColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.TreeTableColumnDefType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.TreeTableColumnDefType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Treats the entire string as one column's XML; text that is not well-formed XML raises
          // XmlException.
          return (com.renvolin.ui.v1.TreeTableColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.TreeTableColumnDefType.type, null );
        }
        
        /**
         * String parse with caller-supplied loading options.
         */
        public static com.renvolin.ui.v1.TreeTableColumnDefType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.TreeTableColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.TreeTableColumnDefType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.TreeTableColumnDefType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the file; I/O failures become IOException and malformed XML
          // becomes XmlException.
          return (com.renvolin.ui.v1.TreeTableColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.TreeTableColumnDefType.type, null );
        }
        
        /**
         * File parse with caller-supplied options; the overload above passes none.
         */
        public static com.renvolin.ui.v1.TreeTableColumnDefType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TreeTableColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.TreeTableColumnDefType.type, options );
        }
        
        /**
         * Reads from wherever the URL points, so the same call serves file and network URLs, with
         * fetch errors reported as IOException.
         */
        public static com.renvolin.ui.v1.TreeTableColumnDefType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TreeTableColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.TreeTableColumnDefType.type, null );
        }
        
        public static com.renvolin.ui.v1.TreeTableColumnDefType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TreeTableColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.TreeTableColumnDefType.type, options );
        }
        
        /**
         * Bytes are decoded by the parser according to the document's own encoding.
         */
        public static com.renvolin.ui.v1.TreeTableColumnDefType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TreeTableColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.TreeTableColumnDefType.type, null );
        }
        
        public static com.renvolin.ui.v1.TreeTableColumnDefType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TreeTableColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.TreeTableColumnDefType.type, options );
        }
        
        /**
         * Characters from the Reader are used as already decoded, ignoring any encoding named in
         * the XML declaration.
         */
        public static com.renvolin.ui.v1.TreeTableColumnDefType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TreeTableColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.TreeTableColumnDefType.type, null );
        }
        
        public static com.renvolin.ui.v1.TreeTableColumnDefType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TreeTableColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.TreeTableColumnDefType.type, options );
        }
        
        /**
         * Pulls the column's XML from a StAX reader rather than from raw text.
         */
        public static com.renvolin.ui.v1.TreeTableColumnDefType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.TreeTableColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.TreeTableColumnDefType.type, null );
        }
        
        public static com.renvolin.ui.v1.TreeTableColumnDefType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.TreeTableColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.TreeTableColumnDefType.type, options );
        }
        
        /**
         * Builds the column from a DOM node already held in memory.
         */
        public static com.renvolin.ui.v1.TreeTableColumnDefType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.TreeTableColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.TreeTableColumnDefType.type, null );
        }
        
        public static com.renvolin.ui.v1.TreeTableColumnDefType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.TreeTableColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.TreeTableColumnDefType.type, options );
        }
        
        /**
         * Reads the XMLBeans event stream type, which adds its own XMLStreamException to the
         * possible failures.
         */
        public static com.renvolin.ui.v1.TreeTableColumnDefType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.TreeTableColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.TreeTableColumnDefType.type, null );
        }
        
        public static com.renvolin.ui.v1.TreeTableColumnDefType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.TreeTableColumnDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.TreeTableColumnDefType.type, options );
        }
        
        /**
         * Returns a stream whose events are validated against the column type as the caller reads
         * them; no column object is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.TreeTableColumnDefType.type, null );
        }
        
        /**
         * Validating wrapper with caller-supplied options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.TreeTableColumnDefType.type, options );
        }
        
        /**
         * Blocks instantiation, since Factory holds only static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
