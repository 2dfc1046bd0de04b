/*
 * Models an XML element whose content is a repeating, ordered list of "value" children, each an
 * OptionItemType, and exposes that list by position. Callers can read the whole list at once, read
 * or replace one entry by index, count the entries, insert or append a new empty entry, or remove
 * one. Instances are never built with new: the nested Factory asks the XmlBeans context type
 * loader to create an empty instance, or to parse one from a string, file, URL, byte stream,
 * reader, StAX reader, DOM node or XMLInputStream. Every Factory call passes the schema type held
 * in the static type field. Indexes always refer to the current order of the "value" children, so
 * inserting at 1 into a list of three moves the old entries at 1 and 2 to 2 and 3.
 */
package com.renvolin.ui.v1;

/**
 * Extending XmlObject gives every instance the generic XmlBeans operations, such as serializing,
 * copying and validating, next to the typed "value" accessors, and any parsed or created instance
 * can be handled through either view.
 */
public interface ValueListType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Computed once, when the interface is first initialized. The type system is located through
     * this interface's own class loader under the named holder, and the handle then selects this
     * element's type within it. Every Factory method below depends on this value being resolvable,
     * so the generated schema resources must be on that class loader's path.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ValueListType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("valuelisttype06a6type");
    
    /**
     * Gets array of all "value" elements
     */
    com.renvolin.ui.v1.OptionItemType[] getValueArray();
    
    /**
     * Gets ith "value" element
     */
    com.renvolin.ui.v1.OptionItemType getValueArray(int i);
    
    /**
     * Returns number of "value" element
     */
    int sizeOfValueArray();
    
    /**
     * Sets array of all "value" element
     */
    void setValueArray(com.renvolin.ui.v1.OptionItemType[] valueArray);
    
    /**
     * Sets ith "value" element
     */
    void setValueArray(int i, com.renvolin.ui.v1.OptionItemType value);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "value" element
     */
    com.renvolin.ui.v1.OptionItemType insertNewValue(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "value" element
     */
    com.renvolin.ui.v1.OptionItemType addNewValue();
    
    /**
     * Removes the ith "value" element
     */
    void removeValue(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance that is not part of any document, using default options; the
         * cast holds because the loader is asked for exactly the schema type in type.
         */
        public static com.renvolin.ui.v1.ValueListType newInstance() {
          return (com.renvolin.ui.v1.ValueListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as the no-argument form, except that the given options shape how the instance is
         * created.
         */
        public static com.renvolin.ui.v1.ValueListType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.renvolin.ui.v1.ValueListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.ValueListType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the entire string as XML of this type; malformed XML surfaces as XmlException
          // rather than as a partial result.
          return (com.renvolin.ui.v1.ValueListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * Each option-taking overload passes its options straight to the loader, and its no-option
         * twin passes null, which means loader defaults.
         */
        public static com.renvolin.ui.v1.ValueListType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.ValueListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.ValueListType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file from disk; an unreadable file raises IOException, which is kept
          // separate from XmlException for bad content.
          return (com.renvolin.ui.v1.ValueListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.renvolin.ui.v1.ValueListType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.ValueListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Loads the document from wherever the URL points, so access failures arrive as
         * IOException before any XML checks happen.
         */
        public static com.renvolin.ui.v1.ValueListType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.ValueListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.renvolin.ui.v1.ValueListType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.ValueListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Takes raw bytes, leaving character decoding to the parser.
         */
        public static com.renvolin.ui.v1.ValueListType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.ValueListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.renvolin.ui.v1.ValueListType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.ValueListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * Takes characters that are already decoded, which suits XML held in memory as text.
         */
        public static com.renvolin.ui.v1.ValueListType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.ValueListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.renvolin.ui.v1.ValueListType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.ValueListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Builds the instance from the events of a StAX reader positioned by the caller; no
         * IOException is declared on this path.
         */
        public static com.renvolin.ui.v1.ValueListType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.ValueListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.renvolin.ui.v1.ValueListType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.ValueListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Builds the instance from a DOM node's content instead of from serialized text.
         */
        public static com.renvolin.ui.v1.ValueListType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.ValueListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.renvolin.ui.v1.ValueListType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.ValueListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Reads from the XmlBeans XMLInputStream API, which adds XMLStreamException to the
         * declared failures.
         */
        public static com.renvolin.ui.v1.ValueListType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.ValueListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.renvolin.ui.v1.ValueListType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.ValueListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Returns a wrapped stream rather than an instance: events read through it are checked
         * against this schema type as they pass.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Together with the final modifier, this keeps Factory a holder of static entry points
         * only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
