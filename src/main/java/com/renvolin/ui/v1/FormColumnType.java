/*
 * Models one cell of a form grid: optional font, border and insets elements, optional span,
 * padding and anchor values, a repeating list of control groups, and an index that is always
 * present. Nested values such as the font are reached through their own typed interfaces, and
 * add-new methods create them in place inside this cell. Integer layout values use BigInteger with
 * positive-integer schema types, while the anchor is a closed enumeration. The Factory works the
 * same way as the other types in this package, passing this interface's schema type to the context
 * type loader and casting the result.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public interface FormColumnType extends XmlObject
{
    /**
     * Resolved from the same type system name as the font and row types, so all three come from
     * one schema set that this class's loader can see; only the handle differs.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(FormColumnType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("formcolumntype61e3type");
    
    /**
     * Returns the nested FontType element, which has its own typed accessors. Test presence with
     * isSetFont, because the font is optional.
     */
    public com.renvolin.ui.v1.FontType getFont();
    
    public boolean isSetFont();
    
    public void setFont(com.renvolin.ui.v1.FontType font);
    
    /**
     * Creates an empty FontType as this cell's font and returns it, so the caller fills in name
     * and size on the returned object, which already sits inside this cell.
     */
    public com.renvolin.ui.v1.FontType addNewFont();
    
    public void unsetFont();
    
    public com.renvolin.ui.v1.BorderType getBorder();
    
    public boolean isSetBorder();
    
    public void setBorder(com.renvolin.ui.v1.BorderType border);
    
    public com.renvolin.ui.v1.BorderType addNewBorder();
    
    public void unsetBorder();
    
    /**
     * Rowspan is typed XmlPositiveInteger, so valid values start at 1: a span of 2 covers this row
     * and the next one.
     */
    public java.math.BigInteger getRowspan();
    
    public org.apache.xmlbeans.XmlPositiveInteger xgetRowspan();
    
    public boolean isSetRowspan();
    
    /**
     * A BigInteger also accepts 0 or negative values, so the positive constraint is enforced only
     * when the object is validated, unless validate-on-set is turned on in the options. The same
     * holds for colspan and both paddings.
     */
    public void setRowspan(java.math.BigInteger rowspan);
    
    public void xsetRowspan(org.apache.xmlbeans.XmlPositiveInteger rowspan);
    
    public void unsetRowspan();
    
    public java.math.BigInteger getColspan();
    
    public org.apache.xmlbeans.XmlPositiveInteger xgetColspan();
    
    public boolean isSetColspan();
    
    public void setColspan(java.math.BigInteger colspan);
    
    public void xsetColspan(org.apache.xmlbeans.XmlPositiveInteger colspan);
    
    public void unsetColspan();
    
    /**
     * Horizontal padding is also positive-only under the schema, so this accessor has no way to
     * express zero padding; unsetting it removes the value instead.
     */
    public java.math.BigInteger getHorizontalInternalPadding();
    
    public org.apache.xmlbeans.XmlPositiveInteger xgetHorizontalInternalPadding();
    
    public boolean isSetHorizontalInternalPadding();
    
    public void setHorizontalInternalPadding(java.math.BigInteger horizontalInternalPadding);
    
    public void xsetHorizontalInternalPadding(org.apache.xmlbeans.XmlPositiveInteger horizontalInternalPadding);
    
    public void unsetHorizontalInternalPadding();
    
    public java.math.BigInteger getVerticalInternalPadding();
    
    public org.apache.xmlbeans.XmlPositiveInteger xgetVerticalInternalPadding();
    
    public boolean isSetVerticalInternalPadding();
    
    public void setVerticalInternalPadding(java.math.BigInteger verticalInternalPadding);
    
    public void xsetVerticalInternalPadding(org.apache.xmlbeans.XmlPositiveInteger verticalInternalPadding);
    
    public void unsetVerticalInternalPadding();
    
    /**
     * Insets are a nested element like font and border: get, test, replace, add new in place, or
     * remove.
     */
    public com.renvolin.ui.v1.InsetsType getInsets();
    
    public boolean isSetInsets();
    
    public void setInsets(com.renvolin.ui.v1.InsetsType insets);
    
    public com.renvolin.ui.v1.InsetsType addNewInsets();
    
    public void unsetInsets();
    
    /**
     * The anchor is a schema enumeration. getAnchor returns the Enum constant, while xgetAnchor
     * returns the AnchorType XmlObject that holds it.
     */
    public com.renvolin.ui.v1.AnchorType.Enum getAnchor();
    
    public com.renvolin.ui.v1.AnchorType xgetAnchor();
    
    public boolean isSetAnchor();
    
    public void setAnchor(com.renvolin.ui.v1.AnchorType.Enum anchor);
    
    public void xsetAnchor(com.renvolin.ui.v1.AnchorType anchor);
    
    public void unsetAnchor();
    
    /**
     * Returns every control group in document order as a new array; an empty array means the cell
     * has no controls.
     */
    public com.renvolin.ui.v1.ControlListType[] getControlsArray();
    
    /**
     * Indexed access counts from 0 in document order, and an index outside 0 to
     * sizeOfControlsArray() minus 1 is rejected.
     */
    public com.renvolin.ui.v1.ControlListType getControlsArray(int i);
    
    public int sizeOfControlsArray();
    
    /**
     * Replaces the whole sequence with the given array, so the number of controls afterwards
     * equals the array length.
     */
    public void setControlsArray(com.renvolin.ui.v1.ControlListType[] controls);
    
    public void setControlsArray(int i, com.renvolin.ui.v1.ControlListType controls);
    
    /**
     * Inserts an empty control group at position i, moving the entries at i and after one place
     * later; with size 3, insertNewControls(1) gives the old index-1 entry index 2.
     */
    public com.renvolin.ui.v1.ControlListType insertNewControls(int i);
    
    /**
     * Appends at the end, the same as insertNewControls(sizeOfControlsArray()).
     */
    public com.renvolin.ui.v1.ControlListType addNewControls();
    
    /**
     * Removes the entry at i and closes the gap, so later indices drop by one; remove from the
     * highest index down when deleting several.
     */
    public void removeControls(int i);
    
    /**
     * The index has no isSet or unset pair, so this interface has no way to test for it or remove
     * it. XmlInteger allows any integer, including negatives.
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
         * Creates an empty cell. Font, border and the other optional parts start unset, and
         * controls start empty.
         */
        public static com.renvolin.ui.v1.FormColumnType newInstance() {
          return (com.renvolin.ui.v1.FormColumnType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.FormColumnType.type, null );
        }
        
        public static com.renvolin.ui.v1.FormColumnType newInstance(XmlOptions options) {
          return (com.renvolin.ui.v1.FormColumnType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.FormColumnType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.FormColumnType parse(java.lang.String xmlAsString) throws XmlException 
        {
          // Parses a string document as a form cell; bad XML raises XmlException.
          return (com.renvolin.ui.v1.FormColumnType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.FormColumnType.type, null );
        }
        public static com.renvolin.ui.v1.FormColumnType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException 
        {
          return (com.renvolin.ui.v1.FormColumnType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.FormColumnType.type, options );
        }
        
          /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.FormColumnType parse(java.io.File file) throws XmlException, java.io.IOException 
        {
          // Reads a file. IOException reports read failures and XmlException reports content
          // failures.
          return (com.renvolin.ui.v1.FormColumnType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.FormColumnType.type, null );
        }
        public static com.renvolin.ui.v1.FormColumnType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException 
        {
          return (com.renvolin.ui.v1.FormColumnType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.FormColumnType.type, options );
        }
        
        public static com.renvolin.ui.v1.FormColumnType parse(java.net.URL u) throws XmlException, java.io.IOException 
        {
          return (com.renvolin.ui.v1.FormColumnType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.FormColumnType.type, null );
        }
        public static com.renvolin.ui.v1.FormColumnType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException 
        {
          return (com.renvolin.ui.v1.FormColumnType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.FormColumnType.type, options );
        }
        
        public static com.renvolin.ui.v1.FormColumnType parse(java.io.InputStream is) throws XmlException, java.io.IOException 
        {
          // Parses bytes, so the XML declaration decides the encoding.
          return (com.renvolin.ui.v1.FormColumnType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.FormColumnType.type, null );
        }
        public static com.renvolin.ui.v1.FormColumnType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException 
        {
          return (com.renvolin.ui.v1.FormColumnType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.FormColumnType.type, options );
        }
        
        public static com.renvolin.ui.v1.FormColumnType parse(java.io.Reader r) throws XmlException, java.io.IOException 
        {
          return (com.renvolin.ui.v1.FormColumnType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.FormColumnType.type, null );
        }
        public static com.renvolin.ui.v1.FormColumnType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException 
        {
          return (com.renvolin.ui.v1.FormColumnType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.FormColumnType.type, options );
        }
        
        public static com.renvolin.ui.v1.FormColumnType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException 
        {
          // Parses from the current position of a StAX reader.
          return (com.renvolin.ui.v1.FormColumnType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.FormColumnType.type, null );
        }
        public static com.renvolin.ui.v1.FormColumnType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException 
        {
          return (com.renvolin.ui.v1.FormColumnType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.FormColumnType.type, options );
        }
        
        public static com.renvolin.ui.v1.FormColumnType parse(org.w3c.dom.Node node) throws XmlException 
        {
          // Wraps an existing DOM node as a typed cell.
          return (com.renvolin.ui.v1.FormColumnType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.FormColumnType.type, null );
        }
        public static com.renvolin.ui.v1.FormColumnType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException 
        {
          return (com.renvolin.ui.v1.FormColumnType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.FormColumnType.type, options );
        }
        
        public static com.renvolin.ui.v1.FormColumnType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
          return (com.renvolin.ui.v1.FormColumnType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.FormColumnType.type, null );
        }
        public static com.renvolin.ui.v1.FormColumnType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
          return (com.renvolin.ui.v1.FormColumnType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.FormColumnType.type, options );
        }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
          // Returns a stream that checks its events against the cell type while they are read,
          // rather than building an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Stops Factory from being instantiated; it only holds static creation methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
