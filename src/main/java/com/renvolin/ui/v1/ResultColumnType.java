/*
 * Defines a complex XML value with two single token elements, "name" and "formula". Each element
 * can be read and written as a plain String, or as an XmlToken through the x-prefixed methods. The
 * static type is resolved once through this interface's class loader, from the same type system
 * name that the other types in the package use. The Factory passes that type to the context type
 * loader to create empty instances or to parse XML from strings, files, URLs, streams, readers,
 * StAX readers and DOM nodes.
 */
package com.renvolin.ui.v1;

/**
 * An XML resultColumnType.
 *
 * This is a complex type.
 */
public interface ResultColumnType extends org.apache.xmlbeans.XmlObject {
    /**
     * Computed at interface initialization. If ResultColumnTypeLoader can't find the class,
     * NoClassDefFoundError stops the interface from initializing, and every Factory method below
     * then fails, because each one depends on this field.
     */
    public static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            (ResultColumnTypeLoader.resultColumnTypeClass == null
                ? (ResultColumnTypeLoader.resultColumnTypeClass = ResultColumnTypeLoader.classForName("com.renvolin.ui.v1.ResultColumnType"))
                : ResultColumnTypeLoader.resultColumnTypeClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("resultcolumntype243ctype");

    /**
     * Gets the "name" element
     */
    public java.lang.String getName();
    /**
     * Gets (as xml) the "name" element
     */
    public org.apache.xmlbeans.XmlToken xgetName();
    /**
     * Sets the "name" element
     */
    public void setName(java.lang.String name);
    /**
     * Sets (as xml) the "name" element
     */
    public void xsetName(org.apache.xmlbeans.XmlToken name);
    
    /**
     * Gets the "formula" element
     */
    public java.lang.String getFormula();
    /**
     * Gets (as xml) the "formula" element
     */
    public org.apache.xmlbeans.XmlToken xgetFormula();
    /**
     * Sets the "formula" element
     */
    public void setFormula(java.lang.String formula);
    /**
     * Sets (as xml) the "formula" element
     */
    public void xsetFormula(org.apache.xmlbeans.XmlToken formula);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * Creates an instance in which neither name nor formula has been set yet; fill them with
         * setName and setFormula, or with xsetName and xsetFormula.
         */
        public static com.renvolin.ui.v1.ResultColumnType newInstance() {
          return (com.renvolin.ui.v1.ResultColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Passes the caller's options to the loader in place of the null that the no-argument form
         * uses.
         */
        public static com.renvolin.ui.v1.ResultColumnType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.renvolin.ui.v1.ResultColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.ResultColumnType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses text into this type and casts the result. Malformed XML throws XmlException,
          // and the name and formula children become what getName and getFormula return.
          return (com.renvolin.ui.v1.ResultColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * Options tune parsing; the one-argument form passes null, which means the defaults.
         */
        public static com.renvolin.ui.v1.ResultColumnType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.ResultColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.ResultColumnType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file first, so a missing or unreadable file throws IOException rather than
          // XmlException.
          return (com.renvolin.ui.v1.ResultColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.renvolin.ui.v1.ResultColumnType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.ResultColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Fetches the document from the URL, so connection or protocol failures arrive as
         * IOException.
         */
        public static com.renvolin.ui.v1.ResultColumnType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.ResultColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.renvolin.ui.v1.ResultColumnType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.ResultColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Parses raw bytes, so the XML's own declaration governs how they are decoded into
         * characters.
         */
        public static com.renvolin.ui.v1.ResultColumnType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.ResultColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.renvolin.ui.v1.ResultColumnType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.ResultColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * Parses characters that the Reader has already decoded.
         */
        public static com.renvolin.ui.v1.ResultColumnType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.ResultColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.renvolin.ui.v1.ResultColumnType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.ResultColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Builds the object from StAX events instead of from text, so no IOException is declared.
         */
        public static com.renvolin.ui.v1.ResultColumnType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.ResultColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.renvolin.ui.v1.ResultColumnType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.ResultColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Builds the object from an existing DOM node, such as an element taken from a larger
         * parsed document.
         */
        public static com.renvolin.ui.v1.ResultColumnType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.ResultColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.renvolin.ui.v1.ResultColumnType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.ResultColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Accepts the library's own stream type, and its read errors surface as
         * XMLStreamException.
         */
        public static com.renvolin.ui.v1.ResultColumnType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.ResultColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.renvolin.ui.v1.ResultColumnType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.ResultColumnType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Returns a wrapping stream that checks events against this type while the caller pulls
         * them through, rather than building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Private constructor, so Factory is only a holder for static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
