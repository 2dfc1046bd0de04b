/*
 * Defines a typed XmlBeans view of one XML element that holds the settings for a transaction view.
 * It carries a title, a truncateLeading flag, a Hierarchy child, transaction and stack texts, four
 * repeatable lists of TransactionNodeTextType, an operation list, two operation maps and a context
 * display height. Single values come in a plain form and an x-form that returns the XmlBeans
 * wrapper. Each optional value also has an isSet and unset pair. Each repeated element has array,
 * indexed, insert, append and remove methods that work on the same ordered child list. Callers get
 * an instance from the nested Factory, which binds every new or parsed object to the schema type
 * held in the static type field, and then read or change it through the accessors.
 */
package com.renvolin.ui.v1;

/**
 * An XML schema type.
 * Java type: com.renvolin.ui.v1.TransactionViewDefType
 */
public interface TransactionViewDefType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialised. The type system is looked up through the
     * class loader that loaded this interface, and the handle string selects this type within it.
     * Every Factory method passes this SchemaType to the loader, and that is what makes the
     * returned objects implement this interface. The type is also what validation checks against,
     * for example the positive-integer rule on ContextDisplayControlHeight, which rejects 0.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TransactionViewDefType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("transactionviewdeftype420btype");
    
    /**
     * Gets the "Title" value
     */
    java.lang.String getTitle();
    
    /**
     * Gets (as xml) the "Title" value
     */
    org.apache.xmlbeans.XmlString xgetTitle();
    
    /**
     * True if has "Title" value
     */
    boolean isSetTitle();
    
    /**
     * Sets the "Title" value
     */
    void setTitle(java.lang.String title);
    
    /**
     * Sets (as xml) the "Title" value
     */
    void xsetTitle(org.apache.xmlbeans.XmlString title);
    
    /**
     * Unsets the "Title" value
     */
    void unsetTitle();
    
    /**
     * Gets the "truncateLeading" value
     */
    boolean getTruncateLeading();
    
    /**
     * Gets (as xml) the "truncateLeading" value
     */
    org.apache.xmlbeans.XmlBoolean xgetTruncateLeading();
    
    /**
     * True if has "truncateLeading" value
     */
    boolean isSetTruncateLeading();
    
    /**
     * Sets the "truncateLeading" value
     */
    void setTruncateLeading(boolean truncateLeading);
    
    /**
     * Sets (as xml) the "truncateLeading" value
     */
    void xsetTruncateLeading(org.apache.xmlbeans.XmlBoolean truncateLeading);
    
    /**
     * Unsets the "truncateLeading" value
     */
    void unsetTruncateLeading();
    
    /**
     * Gets the "Hierarchy" element
     */
    TransactionHierarchyType getHierarchy();
    
    /**
     * True if has "Hierarchy" element
     */
    boolean isSetHierarchy();
    
    /**
     * Sets the "Hierarchy" element
     */
    void setHierarchy(TransactionHierarchyType hierarchy);
    
    /**
     * Appends and returns a new empty "Hierarchy" element
     */
    TransactionHierarchyType addNewHierarchy();
    
    /**
     * Unsets the "Hierarchy" element
     */
    void unsetHierarchy();
    
    /**
     * Gets the "TransactionText" value
     */
    java.lang.String getTransactionText();
    
    /**
     * Gets (as xml) the "TransactionText" value
     */
    org.apache.xmlbeans.XmlString xgetTransactionText();
    
    /**
     * True if has "TransactionText" value
     */
    boolean isSetTransactionText();
    
    /**
     * Sets the "TransactionText" value
     */
    void setTransactionText(java.lang.String transactionText);
    
    /**
     * Sets (as xml) the "TransactionText" value
     */
    void xsetTransactionText(org.apache.xmlbeans.XmlString transactionText);
    
    /**
     * Unsets the "TransactionText" value
     */
    void unsetTransactionText();
    
    /**
     * Gets the "StackTooltip" value
     */
    java.lang.String getStackTooltip();
    
    /**
     * Gets (as xml) the "StackTooltip" value
     */
    org.apache.xmlbeans.XmlString xgetStackTooltip();
    
    /**
     * True if has "StackTooltip" value
     */
    boolean isSetStackTooltip();
    
    /**
     * Sets the "StackTooltip" value
     */
    void setStackTooltip(java.lang.String stackTooltip);
    
    /**
     * Sets (as xml) the "StackTooltip" value
     */
    void xsetStackTooltip(org.apache.xmlbeans.XmlString stackTooltip);
    
    /**
     * Unsets the "StackTooltip" value
     */
    void unsetStackTooltip();
    
    /**
     * Gets array of all "SegmentTooltip" elements
     */
    TransactionNodeTextType[] getSegmentTooltipArray();
    
    /**
     * Gets ith "SegmentTooltip" element
     */
    TransactionNodeTextType getSegmentTooltipArray(int i);
    
    /**
     * Returns number of "SegmentTooltip" element
     */
    int sizeOfSegmentTooltipArray();
    
    /**
     * Sets array of all "SegmentTooltip" element
     */
    void setSegmentTooltipArray(TransactionNodeTextType[] segmentTooltipArray);
    
    /**
     * Sets ith "SegmentTooltip" element
     */
    void setSegmentTooltipArray(int i, TransactionNodeTextType segmentTooltip);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SegmentTooltip" element
     */
    TransactionNodeTextType insertNewSegmentTooltip(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SegmentTooltip" element
     */
    TransactionNodeTextType addNewSegmentTooltip();
    
    /**
     * Removes the ith "SegmentTooltip" element
     */
    void removeSegmentTooltip(int i);
    
    /**
     * Gets array of all "NodeDisplay" elements
     */
    TransactionNodeTextType[] getNodeDisplayArray();
    
    /**
     * Gets ith "NodeDisplay" element
     */
    TransactionNodeTextType getNodeDisplayArray(int i);
    
    /**
     * Returns number of "NodeDisplay" element
     */
    int sizeOfNodeDisplayArray();
    
    /**
     * Sets array of all "NodeDisplay" element
     */
    void setNodeDisplayArray(TransactionNodeTextType[] nodeDisplayArray);
    
    /**
     * Sets ith "NodeDisplay" element
     */
    void setNodeDisplayArray(int i, TransactionNodeTextType nodeDisplay);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "NodeDisplay" element
     */
    TransactionNodeTextType insertNewNodeDisplay(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "NodeDisplay" element
     */
    TransactionNodeTextType addNewNodeDisplay();
    
    /**
     * Removes the ith "NodeDisplay" element
     */
    void removeNodeDisplay(int i);
    
    /**
     * Gets array of all "SelectionContext" elements
     */
    TransactionNodeTextType[] getSelectionContextArray();
    
    /**
     * Gets ith "SelectionContext" element
     */
    TransactionNodeTextType getSelectionContextArray(int i);
    
    /**
     * Returns number of "SelectionContext" element
     */
    int sizeOfSelectionContextArray();
    
    /**
     * Sets array of all "SelectionContext" element
     */
    void setSelectionContextArray(TransactionNodeTextType[] selectionContextArray);
    
    /**
     * Sets ith "SelectionContext" element
     */
    void setSelectionContextArray(int i, TransactionNodeTextType selectionContext);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SelectionContext" element
     */
    TransactionNodeTextType insertNewSelectionContext(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SelectionContext" element
     */
    TransactionNodeTextType addNewSelectionContext();
    
    /**
     * Removes the ith "SelectionContext" element
     */
    void removeSelectionContext(int i);
    
    /**
     * Gets array of all "NodeSelectionContext" elements
     */
    TransactionNodeTextType[] getNodeSelectionContextArray();
    
    /**
     * Gets ith "NodeSelectionContext" element
     */
    TransactionNodeTextType getNodeSelectionContextArray(int i);
    
    /**
     * Returns number of "NodeSelectionContext" element
     */
    int sizeOfNodeSelectionContextArray();
    
    /**
     * Sets array of all "NodeSelectionContext" element
     */
    void setNodeSelectionContextArray(TransactionNodeTextType[] nodeSelectionContextArray);
    
    /**
     * Sets ith "NodeSelectionContext" element
     */
    void setNodeSelectionContextArray(int i, TransactionNodeTextType nodeSelectionContext);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "NodeSelectionContext" element
     */
    TransactionNodeTextType insertNewNodeSelectionContext(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "NodeSelectionContext" element
     */
    TransactionNodeTextType addNewNodeSelectionContext();
    
    /**
     * Removes the ith "NodeSelectionContext" element
     */
    void removeNodeSelectionContext(int i);
    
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
     * Gets the "OperationMap" element
     */
    OperationMapType getOperationMap();
    
    /**
     * True if has "OperationMap" element
     */
    boolean isSetOperationMap();
    
    /**
     * Sets the "OperationMap" element
     */
    void setOperationMap(OperationMapType operationMap);
    
    /**
     * Appends and returns a new empty "OperationMap" element
     */
    OperationMapType addNewOperationMap();
    
    /**
     * Unsets the "OperationMap" element
     */
    void unsetOperationMap();
    
    /**
     * Gets the "NodeOperationMap" element
     */
    OperationMapType getNodeOperationMap();
    
    /**
     * True if has "NodeOperationMap" element
     */
    boolean isSetNodeOperationMap();
    
    /**
     * Sets the "NodeOperationMap" element
     */
    void setNodeOperationMap(OperationMapType nodeOperationMap);
    
    /**
     * Appends and returns a new empty "NodeOperationMap" element
     */
    OperationMapType addNewNodeOperationMap();
    
    /**
     * Unsets the "NodeOperationMap" element
     */
    void unsetNodeOperationMap();
    
    /**
     * Gets the "ContextDisplayControlHeight" value
     */
    java.math.BigInteger getContextDisplayControlHeight();
    
    /**
     * Gets (as xml) the "ContextDisplayControlHeight" value
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetContextDisplayControlHeight();
    
    /**
     * True if has "ContextDisplayControlHeight" value
     */
    boolean isSetContextDisplayControlHeight();
    
    /**
     * Sets the "ContextDisplayControlHeight" value
     */
    void setContextDisplayControlHeight(java.math.BigInteger contextDisplayControlHeight);
    
    /**
     * Sets (as xml) the "ContextDisplayControlHeight" value
     */
    void xsetContextDisplayControlHeight(org.apache.xmlbeans.XmlPositiveInteger contextDisplayControlHeight);
    
    /**
     * Unsets the "ContextDisplayControlHeight" value
     */
    void unsetContextDisplayControlHeight();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance. Nothing is set yet, so every isSet method returns false and
         * every sizeOf method returns 0. For example, isSetTitle() stays false until setTitle("x")
         * is called, and sizeOfNodeDisplayArray() goes from 0 to 1 after one addNewNodeDisplay().
         */
        public static com.renvolin.ui.v1.TransactionViewDefType newInstance() {
          // getContextTypeLoader resolves types through the current thread's context class loader,
          // not the loader used for the type field. Passing null for the options means the library
          // defaults apply.
          return (com.renvolin.ui.v1.TransactionViewDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.TransactionViewDefType.type, null );
        }
        
        /**
         * Same result as the no-argument form, except that the caller's XmlOptions reach the
         * loader. Passing null behaves exactly like newInstance().
         */
        public static com.renvolin.ui.v1.TransactionViewDefType newInstance( org.apache.xmlbeans.XmlOptions options ) {
          return (com.renvolin.ui.v1.TransactionViewDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.TransactionViewDefType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.TransactionViewDefType parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // The string must hold complete XML text, and markup that is not well-formed comes back
          // as XmlException. Parsing alone does not enforce every schema rule. Call validate() on
          // the result when the content must be proven to match this type, for instance to catch a
          // zero height.
          return (com.renvolin.ui.v1.TransactionViewDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.TransactionViewDefType.type, null );
        }
        
        /**
         * Forwards the options unchanged to the loader together with the type. Every other parse
         * overload that takes options follows this same pattern for its own kind of input.
         */
        public static com.renvolin.ui.v1.TransactionViewDefType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.TransactionViewDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.TransactionViewDefType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.TransactionViewDefType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file and parses it. A missing or unreadable file raises IOException,
          // while content that cannot be parsed raises XmlException, so callers must handle both.
          return (com.renvolin.ui.v1.TransactionViewDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.TransactionViewDefType.type, null );
        }
        
        /**
         * File variant with options. The options shape how the loader reads the file but do not
         * change which type the result is bound to.
         */
        public static com.renvolin.ui.v1.TransactionViewDefType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TransactionViewDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.TransactionViewDefType.type, options );
        }
        
        /**
         * Opens the URL and parses whatever it returns. Failures to connect or read therefore
         * arrive as IOException, not XmlException.
         */
        public static com.renvolin.ui.v1.TransactionViewDefType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TransactionViewDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.TransactionViewDefType.type, null );
        }
        
        /**
         * URL variant with options. The same two exceptions apply as in the form without options.
         */
        public static com.renvolin.ui.v1.TransactionViewDefType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TransactionViewDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.TransactionViewDefType.type, options );
        }
        
        /**
         * The parser decodes the raw bytes itself. The stream should therefore carry the document
         * exactly as written, including any XML declaration that names its encoding.
         */
        public static com.renvolin.ui.v1.TransactionViewDefType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TransactionViewDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.TransactionViewDefType.type, null );
        }
        
        /**
         * InputStream variant with options, handled the same way as the other options overloads.
         */
        public static com.renvolin.ui.v1.TransactionViewDefType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TransactionViewDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.TransactionViewDefType.type, options );
        }
        
        /**
         * The Reader has already turned bytes into characters. An encoding named in the XML
         * declaration therefore does not affect how the text is read here.
         */
        public static com.renvolin.ui.v1.TransactionViewDefType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TransactionViewDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.TransactionViewDefType.type, null );
        }
        
        /**
         * Reader variant with options. I/O errors from the Reader come back as IOException.
         */
        public static com.renvolin.ui.v1.TransactionViewDefType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TransactionViewDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.TransactionViewDefType.type, options );
        }
        
        /**
         * Builds the instance from StAX events pulled from the given reader. Unlike the stream and
         * file forms, this one declares no IOException, so read problems arrive only as
         * XmlException.
         */
        public static com.renvolin.ui.v1.TransactionViewDefType parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.TransactionViewDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.TransactionViewDefType.type, null );
        }
        
        /**
         * XMLStreamReader variant with options. The reader's position moves forward as its content
         * is read.
         */
        public static com.renvolin.ui.v1.TransactionViewDefType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.TransactionViewDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.TransactionViewDefType.type, options );
        }
        
        /**
         * Takes its input from a DOM node, such as a Document or an Element. No I/O is involved,
         * so XmlException is the only checked exception.
         */
        public static com.renvolin.ui.v1.TransactionViewDefType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.TransactionViewDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.TransactionViewDefType.type, null );
        }
        
        /**
         * DOM variant with options, forwarded to the loader unchanged.
         */
        public static com.renvolin.ui.v1.TransactionViewDefType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.TransactionViewDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.TransactionViewDefType.type, options );
        }
        
        /**
         * The source is the library's own XMLInputStream event stream. Errors in reading that
         * stream are declared as XMLStreamException, in addition to XmlException for content that
         * cannot be parsed.
         */
        public static com.renvolin.ui.v1.TransactionViewDefType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.TransactionViewDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.TransactionViewDefType.type, null );
        }
        
        /**
         * XMLInputStream variant with options. It throws the same two exceptions as the form
         * above.
         */
        public static com.renvolin.ui.v1.TransactionViewDefType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.TransactionViewDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.TransactionViewDefType.type, options );
        }
        
        /**
         * Builds no instance. It wraps the given stream and returns a stream whose events are
         * checked against this type as the caller pulls them, so validation happens while reading
         * rather than afterwards.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the same type field and context loader as the parse methods, so validation
          // follows the same schema type that parse binds to.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.TransactionViewDefType.type, null );
        }
        
        /**
         * Validating wrapper with options, which are forwarded together with the type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.TransactionViewDefType.type, options );
        }
        
        /**
         * The private constructor stops callers from creating a Factory. Every helper is static
         * and depends only on the enclosing interface's type field.
         */
        private Factory() { } // No instance of this class allowed
    }
}
