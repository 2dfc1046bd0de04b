/*
 * Maps an XML complex type to Java through Apache XmlBeans; its content is a repeated "attribute"
 * child element, and each child is a ContextPropagationAttributeType. The children are reached by
 * zero-based index. The whole sequence can be read or replaced as an array, or handled one entry
 * at a time. Inserting, appending or removing an entry changes the positions of the entries after
 * it, so an index read before such a call may point at a different child afterwards. The insert
 * and append methods create the child inside this object and return it, and the caller then fills
 * in its name and value. The static type field ties every Factory method to one SchemaType.
 */
package com.renvolin.mcconfig.v1;

/**
 * An XML ContextPropagationAttributesType.
 *
 * This is a complex type.
 */
public interface ContextPropagationAttributesType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, in the interface's static initialization, from the compiled type system found
     * through this interface's class loader; resolveHandle selects this type by its handle. Every
     * Factory method depends on this field. If the lookup throws, the interface cannot be
     * initialized, and each later use fails with an initialization error.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ContextPropagationAttributesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("contextpropagationattributestype78b9type");
    
    /**
     * Gets array of all "attribute" elements
     */
    com.renvolin.mcconfig.v1.ContextPropagationAttributeType[] getAttributeArray();
    
    /**
     * Gets ith "attribute" element
     */
    com.renvolin.mcconfig.v1.ContextPropagationAttributeType getAttributeArray(int i);
    
    /**
     * Returns number of "attribute" element
     */
    int sizeOfAttributeArray();
    
    /**
     * Sets array of all "attribute" element
     */
    void setAttributeArray(com.renvolin.mcconfig.v1.ContextPropagationAttributeType[] attributeArray);
    
    /**
     * Sets ith "attribute" element
     */
    void setAttributeArray(int i, com.renvolin.mcconfig.v1.ContextPropagationAttributeType attribute);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "attribute" element
     */
    com.renvolin.mcconfig.v1.ContextPropagationAttributeType insertNewAttribute(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "attribute" element
     */
    com.renvolin.mcconfig.v1.ContextPropagationAttributeType addNewAttribute();
    
    /**
     * Removes the ith "attribute" element
     */
    void removeAttribute(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty, unattached instance, so sizeOfAttributeArray() starts at 0. For
         * example, three addNewAttribute() calls leave children at indices 0, 1 and 2. A following
         * insertNewAttribute(1) puts a new empty child at index 1 and moves the former index-1
         * child to index 2, for a size of 4.
         */
        public static com.renvolin.mcconfig.v1.ContextPropagationAttributesType newInstance() {
          // The loader comes from the current thread's context class loader, and null options mean
          // the loader's defaults. The new object carries the SchemaType resolved above, which
          // decides which children it may hold.
          return (com.renvolin.mcconfig.v1.ContextPropagationAttributesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.mcconfig.v1.ContextPropagationAttributesType.type, null );
        }
        
        /**
         * Behaves like the no-argument form except that the given options reach the loader. Null
         * here is the same as calling newInstance().
         */
        public static com.renvolin.mcconfig.v1.ContextPropagationAttributesType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.renvolin.mcconfig.v1.ContextPropagationAttributesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.mcconfig.v1.ContextPropagationAttributesType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.mcconfig.v1.ContextPropagationAttributesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the complete string as one XML document. Each "attribute" child in the text
          // becomes an entry reachable through getAttributeArray, in document order. Malformed
          // input raises XmlException.
          return (com.renvolin.mcconfig.v1.ContextPropagationAttributesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.mcconfig.v1.ContextPropagationAttributesType.type, null );
        }
        
        /**
         * Options are forwarded to the parser untouched, so loading behaviour can be tuned for
         * this call only. Null matches the single-argument overload.
         */
        public static com.renvolin.mcconfig.v1.ContextPropagationAttributesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.mcconfig.v1.ContextPropagationAttributesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.mcconfig.v1.ContextPropagationAttributesType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.mcconfig.v1.ContextPropagationAttributesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens the file and reads it to the end. Read failures come as IOException
          // and bad XML as XmlException, so callers can tell the two apart.
          return (com.renvolin.mcconfig.v1.ContextPropagationAttributesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.mcconfig.v1.ContextPropagationAttributesType.type, null );
        }
        
        public static com.renvolin.mcconfig.v1.ContextPropagationAttributesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcconfig.v1.ContextPropagationAttributesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.mcconfig.v1.ContextPropagationAttributesType.type, options );
        }
        
        /**
         * Loads the document from the URL and then parses it. A connection or read failure is
         * reported as IOException before any parse error can occur.
         */
        public static com.renvolin.mcconfig.v1.ContextPropagationAttributesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcconfig.v1.ContextPropagationAttributesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.mcconfig.v1.ContextPropagationAttributesType.type, null );
        }
        
        public static com.renvolin.mcconfig.v1.ContextPropagationAttributesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcconfig.v1.ContextPropagationAttributesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.mcconfig.v1.ContextPropagationAttributesType.type, options );
        }
        
        /**
         * The parser decodes the bytes using the document's own declared encoding or the XML
         * default, so the stream should hold the document exactly as stored.
         */
        public static com.renvolin.mcconfig.v1.ContextPropagationAttributesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcconfig.v1.ContextPropagationAttributesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.mcconfig.v1.ContextPropagationAttributesType.type, null );
        }
        
        public static com.renvolin.mcconfig.v1.ContextPropagationAttributesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcconfig.v1.ContextPropagationAttributesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.mcconfig.v1.ContextPropagationAttributesType.type, options );
        }
        
        /**
         * Characters from the Reader are taken as already decoded, so an encoding stated in the
         * XML declaration does not affect how they are read.
         */
        public static com.renvolin.mcconfig.v1.ContextPropagationAttributesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcconfig.v1.ContextPropagationAttributesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.mcconfig.v1.ContextPropagationAttributesType.type, null );
        }
        
        public static com.renvolin.mcconfig.v1.ContextPropagationAttributesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcconfig.v1.ContextPropagationAttributesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.mcconfig.v1.ContextPropagationAttributesType.type, options );
        }
        
        /**
         * Builds the object from the StAX reader, starting where the reader currently stands. That
         * position determines which part of a larger document becomes this value.
         */
        public static com.renvolin.mcconfig.v1.ContextPropagationAttributesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.mcconfig.v1.ContextPropagationAttributesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.mcconfig.v1.ContextPropagationAttributesType.type, null );
        }
        
        public static com.renvolin.mcconfig.v1.ContextPropagationAttributesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.mcconfig.v1.ContextPropagationAttributesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.mcconfig.v1.ContextPropagationAttributesType.type, options );
        }
        
        /**
         * Builds the object from an existing DOM node instead of text, so XML that another parser
         * already loaded can be reused without serializing it again.
         */
        public static com.renvolin.mcconfig.v1.ContextPropagationAttributesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.mcconfig.v1.ContextPropagationAttributesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.mcconfig.v1.ContextPropagationAttributesType.type, null );
        }
        
        public static com.renvolin.mcconfig.v1.ContextPropagationAttributesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.mcconfig.v1.ContextPropagationAttributesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.mcconfig.v1.ContextPropagationAttributesType.type, options );
        }
        
        /**
         * Takes XmlBeans' own XMLInputStream. Errors from the stream itself surface as
         * XMLStreamException, and errors in the content surface as XmlException.
         */
        public static com.renvolin.mcconfig.v1.ContextPropagationAttributesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.mcconfig.v1.ContextPropagationAttributesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.mcconfig.v1.ContextPropagationAttributesType.type, null );
        }
        
        public static com.renvolin.mcconfig.v1.ContextPropagationAttributesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.mcconfig.v1.ContextPropagationAttributesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.mcconfig.v1.ContextPropagationAttributesType.type, options );
        }
        
        /**
         * Produces a wrapper stream that checks the events passing through it against this type,
         * including the sequence of "attribute" children. It returns a stream, not a parsed
         * object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.mcconfig.v1.ContextPropagationAttributesType.type, null );
        }
        
        /**
         * Same wrapper as above, with options forwarded to the loader. Null options reproduce the
         * one-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.mcconfig.v1.ContextPropagationAttributesType.type, options );
        }
        
        /**
         * The private constructor stops anyone from creating a Factory; the class only groups the
         * static creation and parsing methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
