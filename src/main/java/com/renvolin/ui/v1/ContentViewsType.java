/*
 * Binds a container element that holds two independent repeated lists, view entries of
 * ContentViewType and tabbedView entries of TabbedViewType, and exposes them through indexed array
 * accessors. The nested Factory creates or parses instances. The type field links the interface to
 * its schema type in the same named type system that ContentViewType uses, and every Factory call
 * passes it to the context type loader. Entries are edited in place through insertNew, addNew and
 * remove, or replaced all at once through the array setters.
 */
package com.renvolin.ui.v1;

/**
 * The index i in each indexed accessor counts only entries of that one kind. For example, index 0
 * of the view list and index 0 of the tabbedView list address different elements, and
 * sizeOfViewArray and sizeOfTabbedViewArray give the separate upper bounds.
 */
public interface ContentViewsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looks up the same type system name as ContentViewType, through this interface's class
     * loader, so both interfaces resolve their handles against one compiled schema set. Every
     * Factory method below depends on this field.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ContentViewsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("contentviewstypeb7detype");
    
    /**
     * Gets array of all "view" elements
     */
    com.renvolin.ui.v1.ContentViewType[] getViewArray();
    
    /**
     * Gets ith "view" element
     */
    com.renvolin.ui.v1.ContentViewType getViewArray(int i);
    
    /**
     * Returns number of "view" element
     */
    int sizeOfViewArray();
    
    /**
     * Sets array of all "view" element
     */
    void setViewArray(com.renvolin.ui.v1.ContentViewType[] viewArray);
    
    /**
     * Sets ith "view" element
     */
    void setViewArray(int i, com.renvolin.ui.v1.ContentViewType view);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "view" element
     */
    com.renvolin.ui.v1.ContentViewType insertNewView(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "view" element
     */
    com.renvolin.ui.v1.ContentViewType addNewView();
    
    /**
     * Removes the ith "view" element
     */
    void removeView(int i);
    
    /**
     * Gets array of all "tabbedView" elements
     */
    com.renvolin.ui.v1.TabbedViewType[] getTabbedViewArray();
    
    /**
     * Gets ith "tabbedView" element
     */
    com.renvolin.ui.v1.TabbedViewType getTabbedViewArray(int i);
    
    /**
     * Returns number of "tabbedView" element
     */
    int sizeOfTabbedViewArray();
    
    /**
     * Sets array of all "tabbedView" element
     */
    void setTabbedViewArray(com.renvolin.ui.v1.TabbedViewType[] tabbedViewArray);
    
    /**
     * Sets ith "tabbedView" element
     */
    void setTabbedViewArray(int i, com.renvolin.ui.v1.TabbedViewType tabbedView);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "tabbedView" element
     */
    com.renvolin.ui.v1.TabbedViewType insertNewTabbedView(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "tabbedView" element
     */
    com.renvolin.ui.v1.TabbedViewType addNewTabbedView();
    
    /**
     * Removes the ith "tabbedView" element
     */
    void removeTabbedView(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty container with no view or tabbedView entries, ready to be filled
         * through addNewView or addNewTabbedView.
         */
        public static com.renvolin.ui.v1.ContentViewsType newInstance() {
          // The context type loader comes from the thread's context class loader, so the schema
          // must be visible there. Null options means library defaults.
          return (com.renvolin.ui.v1.ContentViewsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as the no-argument form, but passes the caller's XmlOptions to the loader
         * unchanged.
         */
        public static com.renvolin.ui.v1.ContentViewsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.renvolin.ui.v1.ContentViewsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.ContentViewsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the whole string and binds the result to this container type. Malformed XML
            // raises XmlException.
            return (com.renvolin.ui.v1.ContentViewsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * Options variant of the string parse.
         */
        public static com.renvolin.ui.v1.ContentViewsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
          throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.ContentViewsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.ContentViewsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Read errors surface as IOException and XML errors as XmlException.
            return (com.renvolin.ui.v1.ContentViewsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /**
         * Options variant of the file parse.
         */
        public static com.renvolin.ui.v1.ContentViewsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ContentViewsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Network or access errors while opening the URL surface as IOException.
         */
        public static com.renvolin.ui.v1.ContentViewsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ContentViewsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        /**
         * Options variant of the URL parse.
         */
        public static com.renvolin.ui.v1.ContentViewsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ContentViewsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Raw bytes, so the document's own declaration or content decides the encoding.
         */
        public static com.renvolin.ui.v1.ContentViewsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ContentViewsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        /**
         * Options variant of the byte-stream parse.
         */
        public static com.renvolin.ui.v1.ContentViewsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ContentViewsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * Characters are already decoded, so any encoding declared in the document does not decide
         * how it is read.
         */
        public static com.renvolin.ui.v1.ContentViewsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ContentViewsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        /**
         * Options variant of the character-stream parse.
         */
        public static com.renvolin.ui.v1.ContentViewsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
          throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.ContentViewsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Reads from the StAX reader's current position, and only XmlException is declared.
         */
        public static com.renvolin.ui.v1.ContentViewsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.ContentViewsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        /**
         * Options variant of the StAX parse.
         */
        public static com.renvolin.ui.v1.ContentViewsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
          throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.ContentViewsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Binds an existing DOM node instead of parsing text.
         */
        public static com.renvolin.ui.v1.ContentViewsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.ContentViewsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        /**
         * Options variant of the DOM parse.
         */
        public static com.renvolin.ui.v1.ContentViewsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
          throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.ContentViewsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Uses the library's own event stream API, which can also fail with XMLStreamException.
         */
        public static com.renvolin.ui.v1.ContentViewsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.ContentViewsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        /**
         * Options variant of the XMLInputStream parse.
         */
        public static com.renvolin.ui.v1.ContentViewsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.ContentViewsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Returns a wrapper that checks stream events against this container type as they are
         * read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        /**
         * Options variant of the validating wrapper.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Blocks instantiation, since the class holds only static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
