/*
 * Holds an optional label and an ordered list of cell elements, each a CellDefType, and is the
 * container through which one cell nests other cells inside it. The list can be read whole as an
 * array, by index, or as a count. It can be changed by replacing the whole array, replacing one
 * index, inserting or appending a new empty cell, or removing one by index, with indexes running
 * from 0 to sizeOfCellArray() minus 1. Unlike the label of CellDefType, this label is a plain
 * string with isSet and unset. Instances are made or parsed only through the nested Factory.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * An XML CellsViewType.
 *
 * This is a complex type.
 */
public interface CellsViewType extends XmlObject
{
    /**
     * Resolved once at interface initialization from the same type-system name that CellDefType
     * uses, so both types come from one type system loaded through this interface's class loader.
     * Factory methods pass this value so that new and parsed objects carry this type's list rules.
     * Any exception thrown during the lookup surfaces as an ExceptionInInitializerError on first
     * use.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(CellsViewType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("cellsviewtype568dtype");
    
    /**
     * Gets the "label" value
     */
    java.lang.String getLabel();
    
    /**
     * Gets (as xml) the "label" value
     */
    org.apache.xmlbeans.XmlString xgetLabel();
    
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
    void xsetLabel(org.apache.xmlbeans.XmlString label);
    
    /**
     * Unsets the "label" value
     */
    void unsetLabel();
    
    /**
     * Gets array of all "cell" elements
     */
    com.renvolin.ui.v1.CellDefType[] getCellArray();
    
    /**
     * Gets ith "cell" element
     */
    com.renvolin.ui.v1.CellDefType getCellArray( int i );
    
    /**
     * Returns number of "cell" element
     */
    int sizeOfCellArray();
    
    /**
     * Sets array of all "cell" element
     */
    void setCellArray( com.renvolin.ui.v1.CellDefType[] cellArray );
    
    /**
     * Sets ith "cell" element
     */
    void setCellArray( int i, com.renvolin.ui.v1.CellDefType cell );
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "cell" element
     */
    com.renvolin.ui.v1.CellDefType insertNewCell( int i );
    
    /**
     * Appends and returns a new empty value (as xml) as the last "cell" element
     */
    com.renvolin.ui.v1.CellDefType addNewCell();
    
    /**
     * Removes the ith "cell" element
     */
    void removeCell( int i );
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty view with no label and no cells, so sizeOfCellArray() returns 0 until
         * cells are added. For example, two addNewCell calls followed by insertNewCell(0) leave
         * three cells: the inserted one at index 0 and the earlier two at 1 and 2.
         */
        public static com.renvolin.ui.v1.CellsViewType newInstance() {
          // The context type loader comes from the current thread's context class loader, which
          // must be able to see the type system that holds type.
          return (com.renvolin.ui.v1.CellsViewType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as the no-argument form, but the caller's options reach the loader; null gives the
         * default result.
         */
        public static com.renvolin.ui.v1.CellsViewType newInstance( org.apache.xmlbeans.XmlOptions options ) {
          return (com.renvolin.ui.v1.CellsViewType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.CellsViewType parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Cell elements in the text become the entries of the cell array in the order they
          // appear. Text that cannot be read as this type ends in XmlException.
          return (com.renvolin.ui.v1.CellsViewType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.CellsViewType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          // String parse with caller options; null matches the form above.
          return (com.renvolin.ui.v1.CellsViewType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.CellsViewType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens the file, so a missing or unreadable file raises IOException before
          // any XML is checked.
          return (com.renvolin.ui.v1.CellsViewType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.CellsViewType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File read with caller options; null matches the single-argument form.
          return (com.renvolin.ui.v1.CellsViewType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /** @param u the url from which to load an xml document */
        public static com.renvolin.ui.v1.CellsViewType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetching the URL can block on the network and fail with IOException before any XML is
          // seen.
          return (com.renvolin.ui.v1.CellsViewType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        /** @param u the url from which to load an xml document */
        public static com.renvolin.ui.v1.CellsViewType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL read with caller options; null matches the form above.
          return (com.renvolin.ui.v1.CellsViewType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /** @param is the inputstream from which to load an xml document */
        public static com.renvolin.ui.v1.CellsViewType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Bytes are decoded by the parser, so the document's encoding declaration applies.
          return (com.renvolin.ui.v1.CellsViewType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        /** @param is the inputstream from which to load an xml document */
        public static com.renvolin.ui.v1.CellsViewType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte stream read with caller options; null matches the form above.
          return (com.renvolin.ui.v1.CellsViewType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /** @param r the reader from which to load an xml document */
        public static com.renvolin.ui.v1.CellsViewType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters come already decoded from the Reader, so an in-document encoding is not
          // used for decoding.
          return (com.renvolin.ui.v1.CellsViewType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        /** @param r the reader from which to load an xml document */
        public static com.renvolin.ui.v1.CellsViewType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader variant with caller options.
          return (com.renvolin.ui.v1.CellsViewType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /** @param sr the xml stream reader from which to load an xml document */
        public static com.renvolin.ui.v1.CellsViewType parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          // Reads from a caller-created StAX reader; only XmlException is declared because nothing
          // is opened here.
          return (com.renvolin.ui.v1.CellsViewType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        /** @param sr the xml stream reader from which to load an xml document */
        public static com.renvolin.ui.v1.CellsViewType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          // StAX variant with caller options.
          return (com.renvolin.ui.v1.CellsViewType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /** @param node the dom node from which to load an xml document */
        public static com.renvolin.ui.v1.CellsViewType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          // Builds the view from an existing DOM node instead of from text.
          return (com.renvolin.ui.v1.CellsViewType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        /** @param node the dom node from which to load an xml document */
        public static com.renvolin.ui.v1.CellsViewType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          // DOM variant with caller options.
          return (com.renvolin.ui.v1.CellsViewType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Takes the XMLBeans XMLInputStream type, which can also throw its own XMLStreamException.
         */
        public static com.renvolin.ui.v1.CellsViewType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.CellsViewType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        /**
         * XMLBeans stream read with caller options.
         */
        public static com.renvolin.ui.v1.CellsViewType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.CellsViewType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Returns a wrapped stream checked against this type instead of building a CellsViewType.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        /**
         * Validating wrapper with caller options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
