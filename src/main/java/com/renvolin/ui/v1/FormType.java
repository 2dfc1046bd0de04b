/*
 * Offers a typed XMLBeans view of an object holding an ordered, repeatable list of FormRowType
 * children plus optional name, rows and columns values, with a Factory to create or parse it. Rows
 * are addressed by zero-based index in document order. The insert, add and remove calls shift the
 * positions of later rows, so callers must re-read indices after any of them. All Factory methods
 * hand the type constant to the context type loader and cast the loaded object to this interface.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

public interface FormType extends XmlObject
{
    /**
     * Looked up once, when the interface is initialized, from the type system bound to this
     * interface's class loader; every Factory call below depends on it.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(FormType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("formtype082dtype");
    
    /**
     * The no-argument form returns all rows in document order, with length zero when there are
     * none. The indexed form returns one row, with i valid from 0 to sizeOfRowArray() - 1.
     */
    FormRowType[] getRowArray();
    
    FormRowType getRowArray(int i);
    
    int sizeOfRowArray();
    
    /**
     * The array form replaces the whole list with the given rows. The indexed form overwrites only
     * the row at position i, which must already exist.
     */
    void setRowArray(FormRowType[] rowArray);
    
    void setRowArray(int i, FormRowType row);
    
    /**
     * Creates an empty row at index i and shifts later rows up. With rows A, B, C, insertNewRow(1)
     * gives A, new, B, C, and sizeOfRowArray goes from 3 to 4. addNewRow appends at the end
     * instead.
     */
    FormRowType insertNewRow(int i);
    
    FormRowType addNewRow();
    
    /**
     * Later rows move down by one, so after removing index 0 from A, B, C, row B is found at index
     * 0.
     */
    void removeRow(int i);
    
    /**
     * Name is an optional token. The x-forms read and write the XmlToken wrapper, and unsetName
     * removes the value entirely.
     */
    java.lang.String getName();
    
    org.apache.xmlbeans.XmlToken xgetName();
    
    boolean isSetName();
    
    void setName(java.lang.String name);
    
    void xsetName(org.apache.xmlbeans.XmlToken name);
    
    void unsetName();
    
    /**
     * Rows and columns are optional schema positiveInteger values. Valid values start at 1 and
     * have no upper bound, which is why they are exposed as BigInteger rather than int. Nothing in
     * this interface ties them to the number of row children.
     */
    java.math.BigInteger getRows();
    
    org.apache.xmlbeans.XmlPositiveInteger xgetRows();
    
    boolean isSetRows();
    
    void setRows(java.math.BigInteger rows);
    
    void xsetRows(org.apache.xmlbeans.XmlPositiveInteger rows);
    
    void unsetRows();
    
    java.math.BigInteger getColumns();
    
    org.apache.xmlbeans.XmlPositiveInteger xgetColumns();
    
    boolean isSetColumns();
    
    void setColumns(java.math.BigInteger columns);
    
    void xsetColumns(org.apache.xmlbeans.XmlPositiveInteger columns);
    
    void unsetColumns();
    
    public static final class Factory
    {
        /**
         * Creates a new empty instance with default options; it holds no rows until addNewRow or
         * insertNewRow is called.
         */
        public static FormType newInstance() {
          return (FormType) XmlBeans.getContextTypeLoader().newInstance( FormType.type, null );
        }
        
        public static FormType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (FormType) XmlBeans.getContextTypeLoader().newInstance( FormType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static FormType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a complete XML string into this type; malformed input is reported as
          // XmlException.
          return (FormType) XmlBeans.getContextTypeLoader().parse( xmlAsString, FormType.type, null );
        }
        
        public static FormType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (FormType) XmlBeans.getContextTypeLoader().parse( xmlAsString, FormType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static FormType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (FormType) XmlBeans.getContextTypeLoader().parse( file, FormType.type, null );
        }
        
        public static FormType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (FormType) XmlBeans.getContextTypeLoader().parse( file, FormType.type, options );
        }
        
        public static FormType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (FormType) XmlBeans.getContextTypeLoader().parse( u, FormType.type, null );
        }
        
        public static FormType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (FormType) XmlBeans.getContextTypeLoader().parse( u, FormType.type, options );
        }
        
        public static FormType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads bytes, so the encoding is taken from the XML declaration, whereas the Reader
          // overloads receive decoded characters.
          return (FormType) XmlBeans.getContextTypeLoader().parse( is, FormType.type, null );
        }
        
        public static FormType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (FormType) XmlBeans.getContextTypeLoader().parse( is, FormType.type, options );
        }
        
        public static FormType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (FormType) XmlBeans.getContextTypeLoader().parse( r, FormType.type, null );
        }
        
        public static FormType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (FormType) XmlBeans.getContextTypeLoader().parse( r, FormType.type, options );
        }
        
        public static FormType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (FormType) XmlBeans.getContextTypeLoader().parse( sr, FormType.type, null );
        }
        
        public static FormType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (FormType) XmlBeans.getContextTypeLoader().parse( sr, FormType.type, options );
        }
        
        public static FormType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (FormType) XmlBeans.getContextTypeLoader().parse( node, FormType.type, null );
        }
        
        public static FormType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (FormType) XmlBeans.getContextTypeLoader().parse( node, FormType.type, options );
        }
        
        public static FormType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (FormType) XmlBeans.getContextTypeLoader().parse( xis, FormType.type, null );
        }
        
        public static FormType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (FormType) XmlBeans.getContextTypeLoader().parse( xis, FormType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks its content against this type as it is read, rather than
          // building an instance.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, FormType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, FormType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
