/*
 * Declares the XML bean view of a schema type that holds an ordered list of "key" string elements,
 * together with a nested Factory that creates or parses instances of it. The static type field
 * ties the interface to its schema description, and every Factory method hands that same
 * description to the context type loader so the result is built as this type. A caller first gets
 * an instance from Factory, then reads and edits the keys through paired accessors: the plain ones
 * work with Java strings and the x-prefixed ones with XmlToken objects.
 */
package com.renvolin.ui.v1;

/**
 * Extends XmlObject, so instances also offer the general XMLBeans operations such as validation,
 * copying and saving as text. The indexed key accessors count elements from zero in document
 * order. With three keys, getKeyArray(int), setKeyArray(int, String) and removeKey accept the
 * positions 0, 1 and 2, and sizeOfKeyArray returns 3. XmlToken is the XMLBeans type for xs:token,
 * whose values lose leading and trailing whitespace and have inner whitespace runs collapsed to
 * single spaces.
 */
public interface UIKeyListType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Evaluated once, when the interface is initialized: the named type system is loaded through
     * this interface's own class loader, and the handle selects this type within it. Every Factory
     * method reads this field, so an exception while resolving it leaves the interface
     * uninitialized and makes each later use fail as well.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(UIKeyListType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("uikeylisttype2380type");
    
    /**
     * Gets array of all "key" elements
     */
    java.lang.String[] getKeyArray();
    
    /**
     * Gets ith "key" element
     */
    java.lang.String getKeyArray(int i);
    
    /**
     * Gets (as xml) array of all "key" elements
     */
    org.apache.xmlbeans.XmlToken[] xgetKeyArray();
    
    /**
     * Gets (as xml) ith "key" element
     */
    org.apache.xmlbeans.XmlToken xgetKeyArray(int i);
    
    /**
     * Returns number of "key" element
     */
    int sizeOfKeyArray();
    
    /**
     * Sets array of all "key" element
     */
    void setKeyArray(java.lang.String[] keyArray);
    
    /**
     * Sets ith "key" element
     */
    void setKeyArray(int i, java.lang.String key);
    
    /**
     * Sets (as xml) array of all "key" element
     */
    void xsetKeyArray(org.apache.xmlbeans.XmlToken[] keyArray);
    
    /**
     * Sets (as xml) ith "key" element
     */
    void xsetKeyArray(int i, org.apache.xmlbeans.XmlToken key);
    
    /**
     * Inserts the value as the ith "key" element
     */
    void insertKey(int i, java.lang.String key);
    
    /**
     * Appends the value as the last "key" element
     */
    void addKey(java.lang.String key);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "key" element
     */
    org.apache.xmlbeans.XmlToken insertNewKey(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "key" element
     */
    org.apache.xmlbeans.XmlToken addNewKey();
    
    /**
     * Removes the ith "key" element
     */
    void removeKey(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with no keys. The null argument selects default options, and
         * the cast holds because the loader is asked for exactly this type.
         */
        public static com.renvolin.ui.v1.UIKeyListType newInstance() {
          return (com.renvolin.ui.v1.UIKeyListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.UIKeyListType.type, null );
        }
        
        public static com.renvolin.ui.v1.UIKeyListType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.renvolin.ui.v1.UIKeyListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.UIKeyListType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.UIKeyListType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the whole string as XML content of this type. Text that is not well-formed
            // XML is reported as XmlException.
            return (com.renvolin.ui.v1.UIKeyListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.UIKeyListType.type, null );
        }
        
        /**
         * Each two-argument overload in this Factory differs from its one-argument partner only in
         * passing the caller's options to the loader instead of null.
         */
        public static com.renvolin.ui.v1.UIKeyListType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.UIKeyListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.UIKeyListType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.UIKeyListType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the XML from the file. Besides XmlException for bad content, the call can
            // throw IOException when the file cannot be opened or read.
            return (com.renvolin.ui.v1.UIKeyListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.UIKeyListType.type, null );
        }
        
        public static com.renvolin.ui.v1.UIKeyListType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.UIKeyListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.UIKeyListType.type, options );
        }
        
        /**
         * Fetches the content from the URL before parsing, so the call can block on that access
         * and reports failures to reach or read it as IOException.
         */
        public static com.renvolin.ui.v1.UIKeyListType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.UIKeyListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.UIKeyListType.type, null );
        }
        
        public static com.renvolin.ui.v1.UIKeyListType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.UIKeyListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.UIKeyListType.type, options );
        }
        
        /**
         * Only bytes are supplied here, so the character encoding has to be worked out from the
         * XML itself, for example from its declaration.
         */
        public static com.renvolin.ui.v1.UIKeyListType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.UIKeyListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.UIKeyListType.type, null );
        }
        
        public static com.renvolin.ui.v1.UIKeyListType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.UIKeyListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.UIKeyListType.type, options );
        }
        
        /**
         * Takes characters that are already decoded, so the Reader's own decoding decides how the
         * text is read, not any encoding named in the XML declaration.
         */
        public static com.renvolin.ui.v1.UIKeyListType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.UIKeyListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.UIKeyListType.type, null );
        }
        
        public static com.renvolin.ui.v1.UIKeyListType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.UIKeyListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.UIKeyListType.type, options );
        }
        
        /**
         * Builds the instance from events pulled through a StAX reader. Unlike the byte and
         * character sources, this overload declares only XmlException and no IOException.
         */
        public static com.renvolin.ui.v1.UIKeyListType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.UIKeyListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.UIKeyListType.type, null );
        }
        
        public static com.renvolin.ui.v1.UIKeyListType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.UIKeyListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.UIKeyListType.type, options );
        }
        
        /**
         * Reads the content from an existing DOM node, so no text parsing is involved and no
         * IOException is declared.
         */
        public static com.renvolin.ui.v1.UIKeyListType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.UIKeyListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.UIKeyListType.type, null );
        }
        
        public static com.renvolin.ui.v1.UIKeyListType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.UIKeyListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.UIKeyListType.type, options );
        }
        
        /**
         * Accepts the older XMLBeans XMLInputStream rather than StAX, and may throw that
         * interface's XMLStreamException as well as XmlException.
         */
        public static com.renvolin.ui.v1.UIKeyListType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.UIKeyListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.UIKeyListType.type, null );
        }
        
        public static com.renvolin.ui.v1.UIKeyListType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.UIKeyListType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.UIKeyListType.type, options );
        }
        
        /**
         * Unlike parse, returns a stream rather than an instance: events read through the returned
         * stream are checked against UIKeyListType.type. Default options are used because null is
         * passed.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.UIKeyListType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.UIKeyListType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
