/*
 * Models one row of a form grid as an ordered, repeating list of FormColumnType cells plus an
 * index that is always present. Cells are reached by position: they can be read, replaced,
 * inserted, appended or removed, and each removal or insertion shifts the positions of the cells
 * after it. Each cell returned is a full FormColumnType view, so styling and controls are edited
 * through that interface. The Factory passes this interface's schema type to the context type
 * loader to create or parse rows, then casts the result.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public interface FormRowType extends XmlObject
{
    /**
     * Resolved through this interface's class loader from the type system shared with the font and
     * cell types, using the row handle.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(FormRowType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("formrowtype5d2dtype");
    
    /**
     * Returns all cells in document order as a new array; a row with no cells gives an empty
     * array.
     */
    public com.renvolin.ui.v1.FormColumnType[] getColArray();
    
    /**
     * Positions are 0-based, and a position outside 0 to sizeOfColArray() minus 1 is rejected.
     */
    public com.renvolin.ui.v1.FormColumnType getColArray(int i);
    
    public int sizeOfColArray();
    
    /**
     * Replaces every cell at once; afterwards sizeOfColArray() equals the length of the given
     * array.
     */
    public void setColArray(com.renvolin.ui.v1.FormColumnType[] col);
    
    /**
     * Replaces only the cell at position i and leaves the number of cells unchanged.
     */
    public void setColArray(int i, com.renvolin.ui.v1.FormColumnType col);
    
    /**
     * Inserts an empty cell at position i; in a row of cells A, B, C, insertNewCol(1) gives A,
     * new, B, C.
     */
    public com.renvolin.ui.v1.FormColumnType insertNewCol(int i);
    
    /**
     * Appends an empty cell after the last one and returns it for filling in.
     */
    public com.renvolin.ui.v1.FormColumnType addNewCol();
    
    /**
     * Removing shifts every later cell down by one, so a loop deleting several cells should go
     * from the highest position down.
     */
    public void removeCol(int i);
    
    /**
     * As with the cell index, there is no isSet or unset here; XmlInteger puts no sign or range
     * limit on the value.
     */
    public java.math.BigInteger getIndex();
    
    public org.apache.xmlbeans.XmlInteger xgetIndex();
    
    public void setIndex(java.math.BigInteger index);
    
    public void xsetIndex(org.apache.xmlbeans.XmlInteger index);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty row with no cells.
         */
        public static com.renvolin.ui.v1.FormRowType newInstance() {
          return (com.renvolin.ui.v1.FormRowType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.FormRowType.type, null );
        }
        
        public static com.renvolin.ui.v1.FormRowType newInstance(XmlOptions options) {
          return (com.renvolin.ui.v1.FormRowType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.FormRowType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.FormRowType parse(java.lang.String xmlAsString) throws XmlException 
        {
          // Parses a string as a row document; malformed XML raises XmlException.
          return (com.renvolin.ui.v1.FormRowType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.FormRowType.type, null );
        }
        public static com.renvolin.ui.v1.FormRowType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException 
        {
          return (com.renvolin.ui.v1.FormRowType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.FormRowType.type, options );
        }
        
          /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.FormRowType parse(java.io.File file) throws XmlException, java.io.IOException 
        {
          // Reads and parses a file; I/O and content errors are reported as different exceptions.
          return (com.renvolin.ui.v1.FormRowType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.FormRowType.type, null );
        }
        public static com.renvolin.ui.v1.FormRowType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException 
        {
          return (com.renvolin.ui.v1.FormRowType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.FormRowType.type, options );
        }
        
        public static com.renvolin.ui.v1.FormRowType parse(java.net.URL u) throws XmlException, java.io.IOException 
        {
          return (com.renvolin.ui.v1.FormRowType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.FormRowType.type, null );
        }
        public static com.renvolin.ui.v1.FormRowType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException 
        {
          return (com.renvolin.ui.v1.FormRowType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.FormRowType.type, options );
        }
        
        public static com.renvolin.ui.v1.FormRowType parse(java.io.InputStream is) throws XmlException, java.io.IOException 
        {
          // Parses bytes, with the encoding taken from the XML.
          return (com.renvolin.ui.v1.FormRowType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.FormRowType.type, null );
        }
        public static com.renvolin.ui.v1.FormRowType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException 
        {
          return (com.renvolin.ui.v1.FormRowType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.FormRowType.type, options );
        }
        
        public static com.renvolin.ui.v1.FormRowType parse(java.io.Reader r) throws XmlException, java.io.IOException 
        {
          return (com.renvolin.ui.v1.FormRowType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.FormRowType.type, null );
        }
        public static com.renvolin.ui.v1.FormRowType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException 
        {
          return (com.renvolin.ui.v1.FormRowType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.FormRowType.type, options );
        }
        
        public static com.renvolin.ui.v1.FormRowType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException 
        {
          // Parses from the current position of a StAX reader.
          return (com.renvolin.ui.v1.FormRowType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.FormRowType.type, null );
        }
        public static com.renvolin.ui.v1.FormRowType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException 
        {
          return (com.renvolin.ui.v1.FormRowType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.FormRowType.type, options );
        }
        
        public static com.renvolin.ui.v1.FormRowType parse(org.w3c.dom.Node node) throws XmlException 
        {
          // Wraps an existing DOM node as a typed row.
          return (com.renvolin.ui.v1.FormRowType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.FormRowType.type, null );
        }
        public static com.renvolin.ui.v1.FormRowType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException 
        {
          return (com.renvolin.ui.v1.FormRowType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.FormRowType.type, options );
        }
        
        public static com.renvolin.ui.v1.FormRowType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
          return (com.renvolin.ui.v1.FormRowType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.FormRowType.type, null );
        }
        public static com.renvolin.ui.v1.FormRowType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
          return (com.renvolin.ui.v1.FormRowType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.FormRowType.type, options );
        }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
          // Wraps the stream so that events are checked against the row type as they pass through.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Keeps Factory as a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
