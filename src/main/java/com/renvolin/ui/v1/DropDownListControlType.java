/*
 * Adds two optional elements to the members inherited from FieldControlType: a default selection
 * value and a value list. defaultSelection is a BigInteger held as XmlNonNegativeInteger, so it
 * has no upper bound and its valid range starts at 0; -1 falls outside it and fails schema
 * validation. valueList is a nested structure that can be replaced, created empty with
 * addNewValueList, tested with isSetValueList, or removed. Both elements can be tested with isSet
 * and removed with unset, unlike required parts. The nested Factory creates or parses instances
 * bound to the schema type held in type.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * XmlBeans binding for the DropDownListControlType schema type.
 */
public interface DropDownListControlType extends FieldControlType
{
    /**
     * Resolved at interface initialisation from the named type system through this interface's
     * class loader. Because this interface extends FieldControlType, Factory results can be used
     * wherever a FieldControlType is expected, and the inherited members act on the same XML
     * value.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(DropDownListControlType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("dropdownlistcontroltypefa25type");
    
    /**
     * Gets the "defaultSelection" element
     */
    java.math.BigInteger getDefaultSelection();
    
    /**
     * Gets (as xml) the "defaultSelection" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetDefaultSelection();
    
    /**
     * True if has "defaultSelection" element
     */
    boolean isSetDefaultSelection();
    
    /**
     * Sets the "defaultSelection" element
     */
    void setDefaultSelection(java.math.BigInteger defaultSelection);
    
    /**
     * Sets (as xml) the "defaultSelection" element
     */
    void xsetDefaultSelection(org.apache.xmlbeans.XmlNonNegativeInteger defaultSelection);
    
    /**
     * Unsets the "defaultSelection" element
     */
    void unsetDefaultSelection();
    
    /**
     * Gets the "valueList" element
     */
    ValueListType getValueList();
    
    /**
     * True if has "valueList" element
     */
    boolean isSetValueList();
    
    /**
     * Sets the "valueList" element
     */
    void setValueList(ValueListType valueList);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "valueList" element
     */
    ValueListType addNewValueList();
    
    /**
     * Unsets the "valueList" element
     */
    void unsetValueList();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an empty value in which isSetDefaultSelection() and isSetValueList() are both
         * false. setDefaultSelection(BigInteger.valueOf(2)) followed by getDefaultSelection()
         * gives back 2, and unsetDefaultSelection() returns the instance to the unset state for
         * that element.
         */
        public static com.renvolin.ui.v1.DropDownListControlType newInstance() {
          return (com.renvolin.ui.v1.DropDownListControlType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.DropDownListControlType.type, null );
        }
        
        /**
         * Takes caller options; the form above passes null for the defaults.
         */
        public static com.renvolin.ui.v1.DropDownListControlType newInstance( XmlOptions options ) {
          return (com.renvolin.ui.v1.DropDownListControlType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.DropDownListControlType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.DropDownListControlType parse( java.lang.String xmlAsString ) throws XmlException {
          // Parses the string as XML bound to type, and malformed input gives XmlException. A
          // defaultSelection written as "-1" fails validation, since the non-negative range starts
          // at 0.
          return (com.renvolin.ui.v1.DropDownListControlType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.DropDownListControlType.type, null );
        }
        
        public static com.renvolin.ui.v1.DropDownListControlType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          // String form with caller options passed through.
          return (com.renvolin.ui.v1.DropDownListControlType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.DropDownListControlType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.DropDownListControlType parse( java.io.File file ) throws XmlException, java.io.IOException {
          // Loads the file; read problems give IOException and bad XML gives XmlException.
          return (com.renvolin.ui.v1.DropDownListControlType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.DropDownListControlType.type, null );
        }
        
        public static com.renvolin.ui.v1.DropDownListControlType parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          // File form with caller options.
          return (com.renvolin.ui.v1.DropDownListControlType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.DropDownListControlType.type, options );
        }
        
        public static com.renvolin.ui.v1.DropDownListControlType parse( java.net.URL u ) throws XmlException, java.io.IOException {
          // Reads from the URL, with the same split between IOException and XmlException as the
          // file form.
          return (com.renvolin.ui.v1.DropDownListControlType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.DropDownListControlType.type, null );
        }
        
        public static com.renvolin.ui.v1.DropDownListControlType parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          // URL form with caller options.
          return (com.renvolin.ui.v1.DropDownListControlType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.DropDownListControlType.type, options );
        }
        
        public static com.renvolin.ui.v1.DropDownListControlType parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          // Byte input: the parser decides the character encoding from the document.
          return (com.renvolin.ui.v1.DropDownListControlType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.DropDownListControlType.type, null );
        }
        
        public static com.renvolin.ui.v1.DropDownListControlType parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          // Byte-stream form with caller options.
          return (com.renvolin.ui.v1.DropDownListControlType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.DropDownListControlType.type, options );
        }
        
        public static com.renvolin.ui.v1.DropDownListControlType parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          // Character input: the Reader has already done the decoding.
          return (com.renvolin.ui.v1.DropDownListControlType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.DropDownListControlType.type, null );
        }
        
        public static com.renvolin.ui.v1.DropDownListControlType parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          // Reader form with caller options.
          return (com.renvolin.ui.v1.DropDownListControlType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.DropDownListControlType.type, options );
        }
        
        public static com.renvolin.ui.v1.DropDownListControlType parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException {
          // Builds from StAX events; only XmlException is declared.
          return (com.renvolin.ui.v1.DropDownListControlType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.DropDownListControlType.type, null );
        }
        
        public static com.renvolin.ui.v1.DropDownListControlType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException {
          // StAX form with caller options.
          return (com.renvolin.ui.v1.DropDownListControlType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.DropDownListControlType.type, options );
        }
        
        public static com.renvolin.ui.v1.DropDownListControlType parse( org.w3c.dom.Node node ) throws XmlException {
          // Builds from a DOM node that is already parsed; only XmlException is declared.
          return (com.renvolin.ui.v1.DropDownListControlType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.DropDownListControlType.type, null );
        }
        
        public static com.renvolin.ui.v1.DropDownListControlType parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          // DOM form with caller options.
          return (com.renvolin.ui.v1.DropDownListControlType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.DropDownListControlType.type, options );
        }
        
        public static com.renvolin.ui.v1.DropDownListControlType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads the XmlBeans stream type, which adds XMLStreamException to the possible
          // failures.
          return (com.renvolin.ui.v1.DropDownListControlType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.DropDownListControlType.type, null );
        }
        
        public static com.renvolin.ui.v1.DropDownListControlType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream form with caller options.
          return (com.renvolin.ui.v1.DropDownListControlType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.DropDownListControlType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Produces no value: wraps xis so that its events are checked against type as they are
          // read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.DropDownListControlType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream form with caller options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.DropDownListControlType.type, options );
        }
        
        /**
         * Keeps Factory from being instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
