/*
 * Declares the document-level XML bean whose single root element holds a UIDefType value, with a
 * nested Factory that creates or parses complete documents of that form. After parsing through
 * Factory, a caller reaches the content through getUiDefs. To build a document from scratch, a
 * caller calls newInstance and then addNewUiDefs to create the root before filling it. setUiDefs
 * sets the root from an existing UIDefType value. The type field names the same type system as
 * UIKeyListType and UIRolesType.
 */
package com.renvolin.ui.v1;

/**
 * As a document type it stands for a whole XML document rather than a fragment. A fresh instance
 * has no root element until addNewUiDefs or setUiDefs adds one.
 */
public interface UiDefsDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, at interface initialization, through this interface's class loader, and the
     * handle selects the document type in that type system. All Factory methods depend on this
     * field, so a failure here breaks every one of them.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(UiDefsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("uidefsde01doctype");
    
    /**
     * Gets the UI definitions element
     */
    UIDefType getUiDefs();
    
    /**
     * Sets the UI definitions element
     */
    void setUiDefs(UIDefType uiDefs);
    
    /**
     * Appends and returns a new empty UI definitions element
     */
    UIDefType addNewUiDefs();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document with default options. It contains no root element yet.
         */
        public static com.renvolin.ui.v1.UiDefsDocument newInstance() {
          return (com.renvolin.ui.v1.UiDefsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.UiDefsDocument.type, null );
        }
        
        public static com.renvolin.ui.v1.UiDefsDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.renvolin.ui.v1.UiDefsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.UiDefsDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.UiDefsDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the string as a complete document. Text that is not well-formed is reported
            // as XmlException.
            return (com.renvolin.ui.v1.UiDefsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.UiDefsDocument.type, null );
        }
        
        /**
         * Passes the caller's XmlOptions instead of null, which is the only difference from the
         * one-argument form, as with every paired overload here.
         */
        public static com.renvolin.ui.v1.UiDefsDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.UiDefsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.UiDefsDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.UiDefsDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Loads a whole document from the file. IOException covers failures to open or read
            // it.
            return (com.renvolin.ui.v1.UiDefsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.UiDefsDocument.type, null );
        }
        
        public static com.renvolin.ui.v1.UiDefsDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.UiDefsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.UiDefsDocument.type, options );
        }
        
        public static com.renvolin.ui.v1.UiDefsDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the document from the URL, which may block on network access and fail with
            // IOException.
            return (com.renvolin.ui.v1.UiDefsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.UiDefsDocument.type, null );
        }
        
        public static com.renvolin.ui.v1.UiDefsDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.UiDefsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.UiDefsDocument.type, options );
        }
        
        public static com.renvolin.ui.v1.UiDefsDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads bytes, so the document's own declaration or content determines its character
            // encoding.
            return (com.renvolin.ui.v1.UiDefsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.UiDefsDocument.type, null );
        }
        
        public static com.renvolin.ui.v1.UiDefsDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.UiDefsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.UiDefsDocument.type, options );
        }
        
        public static com.renvolin.ui.v1.UiDefsDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads decoded characters, so the Reader's decoding governs, not any encoding the
            // declaration names.
            return (com.renvolin.ui.v1.UiDefsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.UiDefsDocument.type, null );
        }
        
        public static com.renvolin.ui.v1.UiDefsDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.UiDefsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.UiDefsDocument.type, options );
        }
        
        public static com.renvolin.ui.v1.UiDefsDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Builds the document from StAX events and declares only XmlException.
            return (com.renvolin.ui.v1.UiDefsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.UiDefsDocument.type, null );
        }
        
        public static com.renvolin.ui.v1.UiDefsDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.UiDefsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.UiDefsDocument.type, options );
        }
        
        public static com.renvolin.ui.v1.UiDefsDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Builds from a DOM node, for example a DOM Document, without any text parsing or
            // IOException.
            return (com.renvolin.ui.v1.UiDefsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.UiDefsDocument.type, null );
        }
        
        public static com.renvolin.ui.v1.UiDefsDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.UiDefsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.UiDefsDocument.type, options );
        }
        
        public static com.renvolin.ui.v1.UiDefsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the older XMLBeans stream interface, whose XMLStreamException may be thrown
          // along with XmlException.
          return (com.renvolin.ui.v1.UiDefsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.UiDefsDocument.type, null );
        }
        
        public static com.renvolin.ui.v1.UiDefsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.UiDefsDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.UiDefsDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream, not a document. Its events are checked against
          // UiDefsDocument.type, using default options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.UiDefsDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper, with the caller's options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.UiDefsDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
