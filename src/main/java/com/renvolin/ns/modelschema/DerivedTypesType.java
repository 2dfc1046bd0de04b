/*
 * Defines the binding for a schema complex type that groups DerivedTypeType entries and carries an
 * optional domain attribute typed as an XML ID. The children form an ordered list addressed by
 * zero-based index. Because each entry is itself a complex type, there is no add-by-value method:
 * new entries are created in place with insertNewDerivedType or addNewDerivedType and then filled
 * through the returned DerivedTypeType. The domain attribute is optional, so isSetDomain and
 * unsetDomain manage whether it is present separately from its value. The nested Factory creates
 * or parses instances against the schema type held in the type field.
 */
package com.renvolin.ns.modelschema;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * An XML DerivedTypesType(@).
 *
 * This is a complex type.
 */
public interface DerivedTypesType extends XmlObject
{
    /**
     * Resolved once at interface initialization from the same type system name that
     * DerivedTypeType uses. As a result, the DerivedTypeType children returned by the accessors
     * belong to the same type system as the type that the DerivedTypeType Factory works with.
     */
    public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(DerivedTypesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("derivedtypestype4eb1type");
    
    /**
     * Gets array of all "DerivedType" elements
     */
    com.renvolin.ns.modelschema.DerivedTypeType[] getDerivedTypeArray();
    
    /**
     * Gets ith "DerivedType" element
     */
    com.renvolin.ns.modelschema.DerivedTypeType getDerivedTypeArray(int i);
    
    /**
     * Returns number of "DerivedType" element
     */
    int sizeOfDerivedTypeArray();
    
    /**
     * Sets array of all "DerivedType" element
     */
    void setDerivedTypeArray(com.renvolin.ns.modelschema.DerivedTypeType[] derivedTypeArray);
    
    /**
     * Sets ith "DerivedType" element
     */
    void setDerivedTypeArray(int i, com.renvolin.ns.modelschema.DerivedTypeType derivedType);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "DerivedType" element
     */
    com.renvolin.ns.modelschema.DerivedTypeType insertNewDerivedType(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "DerivedType" element
     */
    com.renvolin.ns.modelschema.DerivedTypeType addNewDerivedType();
    
    /**
     * Removes the ith "DerivedType" element
     */
    void removeDerivedType(int i);
    
    /**
     * Gets the "domain" attribute
     */
    java.lang.String getDomain();
    
    /**
     * Gets (as xml) the "domain" attribute
     */
    org.apache.xmlbeans.XmlID xgetDomain();
    
    /**
     * True if has "domain" attribute
     */
    boolean isSetDomain();
    
    /**
     * Sets the "domain" attribute
     */
    void setDomain(java.lang.String domain);
    
    /**
     * Sets (as xml) the "domain" attribute
     */
    void xsetDomain(org.apache.xmlbeans.XmlID domain);
    
    /**
     * Unsets the "domain" attribute
     */
    void unsetDomain();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a new instance with no content, where sizeOfDerivedTypeArray() is 0 and
         * isSetDomain() is false. Calling addNewDerivedType() once then yields the child at index
         * 0 and raises the size to 1.
         */
        public static com.renvolin.ns.modelschema.DerivedTypesType newInstance() {
          // The loader comes from the thread's context class loader. Null options mean the library
          // defaults.
          return (com.renvolin.ns.modelschema.DerivedTypesType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as the no-argument form, except that the caller's creation settings are applied.
         */
        public static com.renvolin.ns.modelschema.DerivedTypesType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Forwards the options unchanged, and the schema type stays the one in the type field.
          return (com.renvolin.ns.modelschema.DerivedTypesType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.modelschema.DerivedTypesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the full string. Bad XML raises XmlException, and a successful call returns an
          // instance whose DerivedType children can be read by index.
          return (com.renvolin.ns.modelschema.DerivedTypesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.modelschema.DerivedTypesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with caller options in place of the defaults.
          return (com.renvolin.ns.modelschema.DerivedTypesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.modelschema.DerivedTypesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file fully. IOException covers file access problems and XmlException covers
          // XML problems.
          return (com.renvolin.ns.modelschema.DerivedTypesType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.modelschema.DerivedTypesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse that honours the supplied options.
          return (com.renvolin.ns.modelschema.DerivedTypesType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Fetches the XML from the URL's resource. Failures to open or read it surface as
         * IOException.
         */
        public static com.renvolin.ns.modelschema.DerivedTypesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Default options, matching the other single-argument overloads.
          return (com.renvolin.ns.modelschema.DerivedTypesType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        /**
         * URL parse with caller options.
         */
        public static com.renvolin.ns.modelschema.DerivedTypesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Forwards the options to the loader together with this type.
          return (com.renvolin.ns.modelschema.DerivedTypesType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Parses raw bytes, leaving character decoding to the parser and the document's own
         * encoding declaration.
         */
        public static com.renvolin.ns.modelschema.DerivedTypesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream goes straight to the loader, so the content is read from the stream's
          // current position onward.
          return (com.renvolin.ns.modelschema.DerivedTypesType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        /**
         * Byte-stream parse with caller options.
         */
        public static com.renvolin.ns.modelschema.DerivedTypesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Differs from the previous overload only by passing options instead of null.
          return (com.renvolin.ns.modelschema.DerivedTypesType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * Parses already-decoded characters, so the charset chosen when the Reader was built
         * decides how the text was decoded.
         */
        public static com.renvolin.ns.modelschema.DerivedTypesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Default options; Reader failures propagate as IOException.
          return (com.renvolin.ns.modelschema.DerivedTypesType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        /**
         * Reader parse with caller options.
         */
        public static com.renvolin.ns.modelschema.DerivedTypesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Forwards the options, keeping settings consistent with the other sources when the same
          // XmlOptions object is reused.
          return (com.renvolin.ns.modelschema.DerivedTypesType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Builds the instance from StAX events taken from the reader, and declares only
         * XmlException.
         */
        public static com.renvolin.ns.modelschema.DerivedTypesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Default options; the result is cast to this interface.
          return (com.renvolin.ns.modelschema.DerivedTypesType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        /**
         * StAX parse with caller options.
         */
        public static com.renvolin.ns.modelschema.DerivedTypesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Forwards the options while keeping the target type fixed.
          return (com.renvolin.ns.modelschema.DerivedTypesType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Gives a typed view of content that is already held as a DOM node.
         */
        public static com.renvolin.ns.modelschema.DerivedTypesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Default options. Content that does not fit this type is reported through XmlException.
          return (com.renvolin.ns.modelschema.DerivedTypesType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        /**
         * DOM parse with caller options.
         */
        public static com.renvolin.ns.modelschema.DerivedTypesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same loader call as above, with options in place of null.
          return (com.renvolin.ns.modelschema.DerivedTypesType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Reads the library's own XMLInputStream, so XMLStreamException can also be thrown.
         */
        public static com.renvolin.ns.modelschema.DerivedTypesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Default options for the XMLInputStream source.
          return (com.renvolin.ns.modelschema.DerivedTypesType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        /**
         * XMLInputStream parse with caller options.
         */
        public static com.renvolin.ns.modelschema.DerivedTypesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Forwards the options, and the result is cast to this interface.
          return (com.renvolin.ns.modelschema.DerivedTypesType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Builds no object. It returns a wrapper that checks the stream's events against this type
         * as the caller reads them.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validation is bound to type, the container type, rather than to DerivedTypeType.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        /**
         * Validating wrapper with caller options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Forwards the options to the validating wrapper.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * The private constructor keeps other classes from creating a Factory, so only its static
         * methods are used.
         */
        private Factory() { } // No instance of this class allowed
    }
}
