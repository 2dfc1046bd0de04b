/*
 * Models a table definition as an XML value: a repeatable column list, then single elements for
 * content view, entity selections, aggregation keys, height, selection type, column auto-resize,
 * operation list, two no-data messages and a row limit, plus name and id attributes. Simple values
 * have a Java getter and setter, and also an x-prefixed pair that works on the XmlBeans value
 * object. Nested structures are read, replaced, or created empty with addNew. Optional parts carry
 * isSet and unset methods, but entitySelections has neither, so this interface cannot test for it
 * or remove it. Factory creates or parses instances, always bound to the schema type held in type.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * XmlBeans binding for the CustomTableDefType schema type.
 */
public interface CustomTableDefType extends XmlObject
{
    /**
     * Looked up once, when the interface is initialised: the named type system is loaded through
     * this interface's own class loader, and this type's handle is resolved in it. If either step
     * throws, the interface fails to initialise and cannot be used. Every Factory method passes
     * this value, which is what makes the loader return objects of this schema type and keeps
     * their casts valid. Height and maxRows use XmlPositiveInteger, so their smallest valid value
     * is 1 and 0 fails validation. columnAutoResize is XmlBoolean, so both "true" and "1" in the
     * XML read back as true.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(CustomTableDefType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("customtabledeftypeb811type");
    
    /**
     * Gets array of all "column" elements
     */
    ColumnDefType[] getColumnArray();
    
    /**
     * Gets ith "column" element
     */
    ColumnDefType getColumnArray(int i);
    
    /**
     * Returns number of "column" element
     */
    int sizeOfColumnArray();
    
    /**
     * Sets array of all "column" element
     */
    void setColumnArray(ColumnDefType[] columnArray);
    
    /**
     * Sets ith "column" element
     */
    void setColumnArray(int i, ColumnDefType column);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "column" element
     */
    ColumnDefType insertNewColumn(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "column" element
     */
    ColumnDefType addNewColumn();
    
    /**
     * Removes the ith "column" element
     */
    void removeColumn(int i);
    
    /**
     * Gets the "contentView" element
     */
    java.lang.String getContentView();
    
    /**
     * Gets (as xml) the "contentView" element
     */
    org.apache.xmlbeans.XmlToken xgetContentView();
    
    /**
     * True if has "contentView" element
     */
    boolean isSetContentView();
    
    /**
     * Sets the "contentView" element
     */
    void setContentView(java.lang.String contentView);
    
    /**
     * Sets (as xml) the "contentView" element
     */
    void xsetContentView(org.apache.xmlbeans.XmlToken contentView);
    
    /**
     * Unsets the "contentView" element
     */
    void unsetContentView();
    
    /**
     * Gets the "entitySelections" element
     */
    EntitySelectionListType getEntitySelections();
    
    /**
     * Sets the "entitySelections" element
     */
    void setEntitySelections(EntitySelectionListType entitySelections);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "entitySelections" element
     */
    EntitySelectionListType addNewEntitySelections();
    
    /**
     * Gets the "aggregationKeys" element
     */
    UIKeyListType getAggregationKeys();
    
    /**
     * True if has "aggregationKeys" element
     */
    boolean isSetAggregationKeys();
    
    /**
     * Sets the "aggregationKeys" element
     */
    void setAggregationKeys(UIKeyListType aggregationKeys);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "aggregationKeys" element
     */
    UIKeyListType addNewAggregationKeys();
    
    /**
     * Unsets the "aggregationKeys" element
     */
    void unsetAggregationKeys();
    
    /**
     * Gets the "height" element
     */
    java.math.BigInteger getHeight();
    
    /**
     * Gets (as xml) the "height" element
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetHeight();
    
    /**
     * True if has "height" element
     */
    boolean isSetHeight();
    
    /**
     * Sets the "height" element
     */
    void setHeight(java.math.BigInteger height);
    
    /**
     * Sets (as xml) the "height" element
     */
    void xsetHeight(org.apache.xmlbeans.XmlPositiveInteger height);
    
    /**
     * Unsets the "height" element
     */
    void unsetHeight();
    
    /**
     * Gets the "selectionType" element
     */
    TableSelectionType.Enum getSelectionType();
    
    /**
     * Gets (as xml) the "selectionType" element
     */
    TableSelectionType xgetSelectionType();
    
    /**
     * True if has "selectionType" element
     */
    boolean isSetSelectionType();
    
    /**
     * Sets the "selectionType" element
     */
    void setSelectionType(TableSelectionType.Enum selectionType);
    
    /**
     * Sets (as xml) the "selectionType" element
     */
    void xsetSelectionType(TableSelectionType selectionType);
    
    /**
     * Unsets the "selectionType" element
     */
    void unsetSelectionType();
    
    /**
     * Gets the "columnAutoResize" element
     */
    boolean getColumnAutoResize();
    
    /**
     * Gets (as xml) the "columnAutoResize" element
     */
    org.apache.xmlbeans.XmlBoolean xgetColumnAutoResize();
    
    /**
     * True if has "columnAutoResize" element
     */
    boolean isSetColumnAutoResize();
    
    /**
     * Sets the "columnAutoResize" element
     */
    void setColumnAutoResize(boolean columnAutoResize);
    
    /**
     * Sets (as xml) the "columnAutoResize" element
     */
    void xsetColumnAutoResize(org.apache.xmlbeans.XmlBoolean columnAutoResize);
    
    /**
     * Unsets the "columnAutoResize" element
     */
    void unsetColumnAutoResize();
    
    /**
     * Gets the "operationList" element
     */
    EntityOperationListType getOperationList();
    
    /**
     * True if has "operationList" element
     */
    boolean isSetOperationList();
    
    /**
     * Sets the "operationList" element
     */
    void setOperationList(EntityOperationListType operationList);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "operationList" element
     */
    EntityOperationListType addNewOperationList();
    
    /**
     * Unsets the "operationList" element
     */
    void unsetOperationList();
    
    /**
     * Gets the "noDataMessage" element
     */
    java.lang.String getNoDataMessage();
    
    /**
     * Gets (as xml) the "noDataMessage" element
     */
    org.apache.xmlbeans.XmlString xgetNoDataMessage();
    
    /**
     * True if has "noDataMessage" element
     */
    boolean isSetNoDataMessage();
    
    /**
     * Sets the "noDataMessage" element
     */
    void setNoDataMessage(java.lang.String noDataMessage);
    
    /**
     * Sets (as xml) the "noDataMessage" element
     */
    void xsetNoDataMessage(org.apache.xmlbeans.XmlString noDataMessage);
    
    /**
     * Unsets the "noDataMessage" element
     */
    void unsetNoDataMessage();
    
    /**
     * Gets the "noDataMessage2" element
     */
    java.lang.String getNoDataMessage2();
    
    /**
     * Gets (as xml) the "noDataMessage2" element
     */
    org.apache.xmlbeans.XmlString xgetNoDataMessage2();
    
    /**
     * True if has "noDataMessage2" element
     */
    boolean isSetNoDataMessage2();
    
    /**
     * Sets the "noDataMessage2" element
     */
    void setNoDataMessage2(java.lang.String noDataMessage2);
    
    /**
     * Sets (as xml) the "noDataMessage2" element
     */
    void xsetNoDataMessage2(org.apache.xmlbeans.XmlString noDataMessage2);
    
    /**
     * Unsets the "noDataMessage2" element
     */
    void unsetNoDataMessage2();
    
    /**
     * Gets the "maxRows" element
     */
    java.math.BigInteger getMaxRows();
    
    /**
     * Gets (as xml) the "maxRows" element
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetMaxRows();
    
    /**
     * True if has "maxRows" element
     */
    boolean isSetMaxRows();
    
    /**
     * Sets the "maxRows" element
     */
    void setMaxRows(java.math.BigInteger maxRows);
    
    /**
     * Sets (as xml) the "maxRows" element
     */
    void xsetMaxRows(org.apache.xmlbeans.XmlPositiveInteger maxRows);
    
    /**
     * Unsets the "maxRows" element
     */
    void unsetMaxRows();
    
    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" attribute
     */
    org.apache.xmlbeans.XmlID xgetName();
    
    /**
     * True if has "name" attribute
     */
    boolean isSetName();
    
    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(org.apache.xmlbeans.XmlID name);
    
    /**
     * Unsets the "name" attribute
     */
    void unsetName();
    
    /**
     * Gets the "id" attribute
     */
    java.lang.String getId();
    
    /**
     * Gets (as xml) the "id" attribute
     */
    org.apache.xmlbeans.XmlToken xgetId();
    
    /**
     * True if has "id" attribute
     */
    boolean isSetId();
    
    /**
     * Sets the "id" attribute
     */
    void setId(java.lang.String id);
    
    /**
     * Sets (as xml) the "id" attribute
     */
    void xsetId(org.apache.xmlbeans.XmlToken id);
    
    /**
     * Unsets the "id" attribute
     */
    void unsetId();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty value of this type: sizeOfColumnArray() is 0 and every isSet method
         * returns false. Columns are positional. After two addNewColumn() calls,
         * insertNewColumn(1) puts the new column at index 1, the former second column moves to
         * index 2, and the count becomes 3. removeColumn(0) then shifts every later column down by
         * one. Null options means the loader's defaults.
         */
        public static com.renvolin.ui.v1.CustomTableDefType newInstance() {
          return (com.renvolin.ui.v1.CustomTableDefType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.CustomTableDefType.type, null );
        }
        
        /**
         * Same as the form above, except that the caller's options reach the loader instead of
         * null.
         */
        public static com.renvolin.ui.v1.CustomTableDefType newInstance( XmlOptions options ) {
          return (com.renvolin.ui.v1.CustomTableDefType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.CustomTableDefType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.CustomTableDefType parse( java.lang.String xmlAsString ) throws XmlException {
          // Parses the whole string as XML and binds it to type. Text that is not well-formed XML
          // comes back as XmlException. The name attribute is an XmlID, so under XML Schema its
          // value must be an NCName and unique among the IDs in the document. A value such as "a
          // b", or one starting with a digit, is not a valid ID and fails validation.
          return (com.renvolin.ui.v1.CustomTableDefType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.CustomTableDefType.type, null );
        }
        
        /**
         * String parse with caller-supplied options, passed through unchanged. noDataMessage and
         * noDataMessage2 are XmlString, so their whitespace is kept as written. contentView and id
         * are XmlToken, so their whitespace is collapsed.
         */
        public static com.renvolin.ui.v1.CustomTableDefType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.renvolin.ui.v1.CustomTableDefType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.CustomTableDefType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.CustomTableDefType parse( java.io.File file ) throws XmlException, java.io.IOException {
          // Reads the file and then parses it. A read failure surfaces as IOException and bad XML
          // as XmlException, so callers must handle both.
          return (com.renvolin.ui.v1.CustomTableDefType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.CustomTableDefType.type, null );
        }
        
        /**
         * File parse with caller-supplied options; the same two exceptions apply.
         */
        public static com.renvolin.ui.v1.CustomTableDefType parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.CustomTableDefType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.CustomTableDefType.type, options );
        }
        
        /**
         * Fetches the resource at the URL and parses it, so failure to open or read the resource
         * surfaces as IOException.
         */
        public static com.renvolin.ui.v1.CustomTableDefType parse( java.net.URL u ) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.CustomTableDefType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.CustomTableDefType.type, null );
        }
        
        /**
         * URL parse with caller-supplied options.
         */
        public static com.renvolin.ui.v1.CustomTableDefType parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.CustomTableDefType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.CustomTableDefType.type, options );
        }
        
        /**
         * Reads raw bytes, so the parser, not the caller, works out the character encoding from
         * the document itself.
         */
        public static com.renvolin.ui.v1.CustomTableDefType parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.CustomTableDefType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.CustomTableDefType.type, null );
        }
        
        /**
         * Byte-stream parse with caller-supplied options.
         */
        public static com.renvolin.ui.v1.CustomTableDefType parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.CustomTableDefType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.CustomTableDefType.type, options );
        }
        
        /**
         * Reads characters the Reader has already decoded, so an encoding named in the XML
         * declaration does not change how the text is decoded.
         */
        public static com.renvolin.ui.v1.CustomTableDefType parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.CustomTableDefType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.CustomTableDefType.type, null );
        }
        
        /**
         * Reader parse with caller-supplied options.
         */
        public static com.renvolin.ui.v1.CustomTableDefType parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.CustomTableDefType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.CustomTableDefType.type, options );
        }
        
        /**
         * Builds the value from events pulled from a StAX reader. Unlike the file and stream
         * forms, it declares no IOException.
         */
        public static com.renvolin.ui.v1.CustomTableDefType parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException {
          return (com.renvolin.ui.v1.CustomTableDefType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.CustomTableDefType.type, null );
        }
        
        /**
         * StAX parse with caller-supplied options.
         */
        public static com.renvolin.ui.v1.CustomTableDefType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (com.renvolin.ui.v1.CustomTableDefType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.CustomTableDefType.type, options );
        }
        
        /**
         * Builds the value from an already parsed DOM node, so no text parsing happens and only
         * XmlException is declared.
         */
        public static com.renvolin.ui.v1.CustomTableDefType parse( org.w3c.dom.Node node ) throws XmlException {
          return (com.renvolin.ui.v1.CustomTableDefType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.CustomTableDefType.type, null );
        }
        
        /**
         * DOM-node parse with caller-supplied options.
         */
        public static com.renvolin.ui.v1.CustomTableDefType parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          return (com.renvolin.ui.v1.CustomTableDefType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.CustomTableDefType.type, options );
        }
        
        /**
         * Takes the XmlBeans stream type, whose read failures arrive as XMLStreamException,
         * separate from XmlException.
         */
        public static com.renvolin.ui.v1.CustomTableDefType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.CustomTableDefType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.CustomTableDefType.type, null );
        }
        
        /**
         * XMLInputStream parse with caller-supplied options.
         */
        public static com.renvolin.ui.v1.CustomTableDefType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.CustomTableDefType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.CustomTableDefType.type, options );
        }
        
        /**
         * Builds no value. It returns a stream over the events of xis that checks them against
         * type as they are read, so errors show up during reading rather than in a later validate
         * call.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.CustomTableDefType.type, null );
        }
        
        /**
         * Validating-stream form with caller-supplied options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.CustomTableDefType.type, options );
        }
        
        /**
         * Private so that Factory is never instantiated; callers use only its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
