/*
 * Wraps a whole XML document whose root is a single ViewContext element, the entry point for
 * reading or writing a view context. Parsing goes through the nested Factory, which hands this
 * document type to the XMLBeans context type loader. The root's content is then reached through
 * getViewContext, which returns the ViewContextType declared alongside. To build a document from
 * scratch, call Factory.newInstance and then addNewViewContext to create the root before filling
 * it in. setViewContext instead takes an existing ViewContextType value.
 */
package com.renvolin.vc.v1;

/**
 * A document containing one ViewContext element.
 * 
 * This is a complex type.
 */
public interface ViewContextDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Uses the same type system as ViewContextType but a different handle. This one names the
     * document type, so parsing through it expects a ViewContext root element, not just that
     * element's content.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ViewContextDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("viewcontext6ffedoctype");
    
    /**
     * Gets the "ViewContext" element
     */
    com.renvolin.vc.v1.ViewContextType getViewContext();
    
    /**
     * Sets the "ViewContext" element
     */
    void setViewContext(com.renvolin.vc.v1.ViewContextType viewContext);
    
    /**
     * Appends and returns a new empty "ViewContext" element
     */
    com.renvolin.vc.v1.ViewContextType addNewViewContext();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Gives an empty document with no root. Call addNewViewContext before expecting any
         * content from getViewContext.
         */
        public static com.renvolin.vc.v1.ViewContextDocument newInstance() {
          return (com.renvolin.vc.v1.ViewContextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.vc.v1.ViewContextDocument.type, null );
        }
        
        /**
         * Passes the options through to the loader when creating the empty document. Null behaves
         * like the no-argument form.
         */
        public static com.renvolin.vc.v1.ViewContextDocument newInstance( org.apache.xmlbeans.XmlOptions options ) {
          return (com.renvolin.vc.v1.ViewContextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.vc.v1.ViewContextDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.vc.v1.ViewContextDocument parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Text whose root is not a ViewContext element fails with XmlException instead of
          // producing a partial document.
          return (com.renvolin.vc.v1.ViewContextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.vc.v1.ViewContextDocument.type, null );
        }
        
        /**
         * String form with options. Parsing checks well-formedness and the root element, but full
         * schema validation is a separate validate call on the result.
         */
        public static com.renvolin.vc.v1.ViewContextDocument parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.vc.v1.ViewContextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.vc.v1.ViewContextDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.vc.v1.ViewContextDocument parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the whole file. An unreadable file raises IOException and wrong content raises
          // XmlException, so callers handle both.
          return (com.renvolin.vc.v1.ViewContextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.vc.v1.ViewContextDocument.type, null );
        }
        
        public static com.renvolin.vc.v1.ViewContextDocument parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.vc.v1.ViewContextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.vc.v1.ViewContextDocument.type, options );
        }
        
        /**
         * The loader opens and reads the URL inside this call, so a slow or unreachable host holds
         * the caller until the read ends or fails.
         */
        public static com.renvolin.vc.v1.ViewContextDocument parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.vc.v1.ViewContextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.vc.v1.ViewContextDocument.type, null );
        }
        
        public static com.renvolin.vc.v1.ViewContextDocument parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.vc.v1.ViewContextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.vc.v1.ViewContextDocument.type, options );
        }
        
        /**
         * Byte input: the document's own declaration or the options decide which character set is
         * used to decode it.
         */
        public static com.renvolin.vc.v1.ViewContextDocument parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.vc.v1.ViewContextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.vc.v1.ViewContextDocument.type, null );
        }
        
        public static com.renvolin.vc.v1.ViewContextDocument parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.vc.v1.ViewContextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.vc.v1.ViewContextDocument.type, options );
        }
        
        /**
         * Character input, already decoded by the Reader's owner, so any declared encoding is not
         * applied.
         */
        public static com.renvolin.vc.v1.ViewContextDocument parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.vc.v1.ViewContextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.vc.v1.ViewContextDocument.type, null );
        }
        
        public static com.renvolin.vc.v1.ViewContextDocument parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.vc.v1.ViewContextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.vc.v1.ViewContextDocument.type, options );
        }
        
        /**
         * Reads the document from a StAX reader, starting at the reader's current event.
         */
        public static com.renvolin.vc.v1.ViewContextDocument parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.vc.v1.ViewContextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.vc.v1.ViewContextDocument.type, null );
        }
        
        public static com.renvolin.vc.v1.ViewContextDocument parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.vc.v1.ViewContextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.vc.v1.ViewContextDocument.type, options );
        }
        
        /**
         * Reads an existing DOM node. The node has to hold the ViewContext element, just as the
         * text forms require.
         */
        public static com.renvolin.vc.v1.ViewContextDocument parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.vc.v1.ViewContextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.vc.v1.ViewContextDocument.type, null );
        }
        
        public static com.renvolin.vc.v1.ViewContextDocument parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.vc.v1.ViewContextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.vc.v1.ViewContextDocument.type, options );
        }
        
        /**
         * XMLBeans stream form. Stream errors surface as XMLStreamException alongside
         * XmlException.
         */
        public static com.renvolin.vc.v1.ViewContextDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.vc.v1.ViewContextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.vc.v1.ViewContextDocument.type, null );
        }
        
        public static com.renvolin.vc.v1.ViewContextDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.vc.v1.ViewContextDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.vc.v1.ViewContextDocument.type, options );
        }
        
        /**
         * Validates a document-level event stream against this document type while it is read. No
         * ViewContextDocument object is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.vc.v1.ViewContextDocument.type, null );
        }
        
        /**
         * Same validating wrapper, with caller options such as an error listener.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.vc.v1.ViewContextDocument.type, options );
        }
        
        /**
         * With only static members and a private constructor, the class serves as a namespace for
         * the loader calls above.
         */
        private Factory() { } // No instance of this class allowed
    }
}
