/*
 * Holds one event key constraint as a pair of string attributes, key and value. Each can be read
 * or written as a plain Java String or, through the x-prefixed forms, as the schema XmlString
 * object. Unlike the optional parts of the UI definition type, neither attribute has isSet or
 * unset methods, so this interface offers no way to test for or remove either one. The sibling
 * constraints type keeps these objects in an ordered Constraint list. The nested Factory creates
 * or parses them against the shared type field.
 */
package com.renvolin.ui.v1;

/**
 * <p>
 * Event key constraint definition.
 * </p>
 */
public interface UIEventKeyConstraintType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Uses the same type system name as the other types in this package, so all of them come from
     * one compiled schema. The handle picks out the single-constraint type within it and is looked
     * up once, when the interface initialises.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(UIEventKeyConstraintType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("uieventkeyconstrainttypec41ftype");
    
    /**
     * Gets the "key" attribute
     */
    java.lang.String getKey();
    
    /**
     * Gets (as xml) the "key" attribute
     */
    org.apache.xmlbeans.XmlString xgetKey();
    
    /**
     * Sets the "key" attribute
     */
    void setKey(java.lang.String key);
    
    /**
     * Sets (as xml) the "key" attribute
     */
    void xsetKey(org.apache.xmlbeans.XmlString key);
    
    /**
     * Gets the "value" attribute
     */
    java.lang.String getValue();
    
    /**
     * Gets (as xml) the "value" attribute
     */
    org.apache.xmlbeans.XmlString xgetValue();
    
    /**
     * Sets the "value" attribute
     */
    void setValue(java.lang.String value);
    
    /**
     * Sets (as xml) the "value" attribute
     */
    void xsetValue(org.apache.xmlbeans.XmlString value);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        public static com.renvolin.ui.v1.UIEventKeyConstraintType newInstance() {
          // Starts a constraint with both key and value absent; they stay absent until setKey and
          // setValue, or their XmlString forms, are called.
          return (com.renvolin.ui.v1.UIEventKeyConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.UIEventKeyConstraintType.type, null );
        }
        
        public static com.renvolin.ui.v1.UIEventKeyConstraintType newInstance( org.apache.xmlbeans.XmlOptions options ) {
          // Passes the caller's options to creation; null here is identical to the no-argument
          // form.
          return (com.renvolin.ui.v1.UIEventKeyConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.UIEventKeyConstraintType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.UIEventKeyConstraintType parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Parses text as one constraint; text that is not well formed or does not match the type
          // is reported as XmlException.
          return (com.renvolin.ui.v1.UIEventKeyConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.UIEventKeyConstraintType.type, null );
        }
        
        public static com.renvolin.ui.v1.UIEventKeyConstraintType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException

        {
          // Text parse with options, for example to collect errors or keep line numbers; null
          // reproduces the overload above.
          return (com.renvolin.ui.v1.UIEventKeyConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.UIEventKeyConstraintType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.UIEventKeyConstraintType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads one constraint from a file. Trouble reading the file arrives as IOException, and
          // content that is not valid XML arrives as XmlException.
          return (com.renvolin.ui.v1.UIEventKeyConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.UIEventKeyConstraintType.type, null );
        }
        
        public static com.renvolin.ui.v1.UIEventKeyConstraintType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with options; a null value behaves like the single-argument form.
          return (com.renvolin.ui.v1.UIEventKeyConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.UIEventKeyConstraintType.type, options );
        }
        
        public static com.renvolin.ui.v1.UIEventKeyConstraintType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens the URL and parses what it returns, so the call can block on access to the
          // resource.
          return (com.renvolin.ui.v1.UIEventKeyConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.UIEventKeyConstraintType.type, null );
        }
        
        public static com.renvolin.ui.v1.UIEventKeyConstraintType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with the caller's options applied.
          return (com.renvolin.ui.v1.UIEventKeyConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.UIEventKeyConstraintType.type, options );
        }
        
        public static com.renvolin.ui.v1.UIEventKeyConstraintType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads bytes, leaving the parser to determine the character encoding from the document.
          return (com.renvolin.ui.v1.UIEventKeyConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.UIEventKeyConstraintType.type, null );
        }
        
        public static com.renvolin.ui.v1.UIEventKeyConstraintType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.UIEventKeyConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.UIEventKeyConstraintType.type, options );
        }
        
        public static com.renvolin.ui.v1.UIEventKeyConstraintType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters that are already decoded, so only the Reader's own decoding applies.
          return (com.renvolin.ui.v1.UIEventKeyConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.UIEventKeyConstraintType.type, null );
        }
        
        public static com.renvolin.ui.v1.UIEventKeyConstraintType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.UIEventKeyConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.UIEventKeyConstraintType.type, options );
        }
        
        public static com.renvolin.ui.v1.UIEventKeyConstraintType parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          // Parses from a caller-supplied StAX reader; only XmlException is declared, as no direct
          // I/O happens in this overload.
          return (com.renvolin.ui.v1.UIEventKeyConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.UIEventKeyConstraintType.type, null );
        }
        
        public static com.renvolin.ui.v1.UIEventKeyConstraintType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.UIEventKeyConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.UIEventKeyConstraintType.type, options );
        }
        
        public static com.renvolin.ui.v1.UIEventKeyConstraintType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          // Wraps an in-memory DOM node as a typed constraint without serialising it first.
          return (com.renvolin.ui.v1.UIEventKeyConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.UIEventKeyConstraintType.type, null );
        }
        
        public static com.renvolin.ui.v1.UIEventKeyConstraintType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.UIEventKeyConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.UIEventKeyConstraintType.type, options );
        }
        
        public static com.renvolin.ui.v1.UIEventKeyConstraintType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses the library's XMLInputStream; a failure of the stream itself is reported
          // separately as XMLStreamException.
          return (com.renvolin.ui.v1.UIEventKeyConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.UIEventKeyConstraintType.type, null );
        }
        
        public static com.renvolin.ui.v1.UIEventKeyConstraintType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.UIEventKeyConstraintType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.UIEventKeyConstraintType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped event stream that checks events against the constraint type while
          // they are read, instead of building an object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.UIEventKeyConstraintType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options; null matches the one-argument wrapper.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.UIEventKeyConstraintType.type, options );
        }
        
        /**
         * Blocks construction so Factory is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
