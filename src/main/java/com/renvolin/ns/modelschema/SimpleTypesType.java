/*
 * Models a container element that holds an ordered list of simple type entries plus an optional
 * domain attribute, read and written through Apache XMLBeans. Each entry is a SimpleTypeType
 * object inside this container, reached by index or as a whole array. The static type field names
 * the schema type. Factory builds empty containers or parses them through the context type loader
 * from strings, files, URLs, streams, readers, StAX readers or DOM nodes.
 */
package com.renvolin.ns.modelschema;

/**
 * Entries keep document order, and indexes run from 0 to sizeOfSimpleTypeArray() minus one.
 * insertNewSimpleType shifts later entries up. With three entries, inserting at 1 leaves four: the
 * new empty one sits at index 1, and old entries 1 and 2 move to 2 and 3. removeSimpleType(1) then
 * brings back the earlier order. addNewSimpleType appends at the end, so with four entries the new
 * one lands at index 4. Objects returned by these methods are the stored children, so setting
 * fields on them changes this container. domain is an XmlID and may be unset.
 */
public interface SimpleTypesType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolves this container's schema type once, on first initialization, through the interface's
     * own class loader. Factory calls instead use the context type loader, which has to reach the
     * same type system.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SimpleTypesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("simpletypestype8478type");
    
    /**
     * Gets array of all "simpleType" elements
     */
    com.renvolin.ns.modelschema.SimpleTypeType[] getSimpleTypeArray();
    
    /**
     * Gets ith "simpleType" element
     */
    com.renvolin.ns.modelschema.SimpleTypeType getSimpleTypeArray(int i);
    
    /**
     * Returns number of "simpleType" element
     */
    int sizeOfSimpleTypeArray();
    
    /**
     * Sets array of all "simpleType" element
     */
    void setSimpleTypeArray(com.renvolin.ns.modelschema.SimpleTypeType[] simpleTypeArray);
    
    /**
     * Sets ith "simpleType" element
     */
    void setSimpleTypeArray(int i, com.renvolin.ns.modelschema.SimpleTypeType simpleType);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "simpleType" element
     */
    com.renvolin.ns.modelschema.SimpleTypeType insertNewSimpleType(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "simpleType" element
     */
    com.renvolin.ns.modelschema.SimpleTypeType addNewSimpleType();
    
    /**
     * Removes the ith "simpleType" element
     */
    void removeSimpleType(int i);
    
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
         * Creates an empty container with no simpleType entries, so sizeOfSimpleTypeArray() on it
         * gives 0, and with domain unset.
         */
        public static com.renvolin.ns.modelschema.SimpleTypesType newInstance() {
          // Null options select the loader's defaults. The cast assumes the loader returns this
          // schema type.
          return (com.renvolin.ns.modelschema.SimpleTypesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ns.modelschema.SimpleTypesType.type, null );
        }
        
        /**
         * Empty container created with the caller's options.
         */
        public static com.renvolin.ns.modelschema.SimpleTypesType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.renvolin.ns.modelschema.SimpleTypesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ns.modelschema.SimpleTypesType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.modelschema.SimpleTypesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML. Malformed input raises XmlException instead of returning a
          // partial container.
          return (com.renvolin.ns.modelschema.SimpleTypesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ns.modelschema.SimpleTypesType.type, null );
        }
        
        /**
         * Options apply to this parse only, for example whitespace handling.
         */
        public static com.renvolin.ns.modelschema.SimpleTypesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ns.modelschema.SimpleTypesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ns.modelschema.SimpleTypesType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.modelschema.SimpleTypesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from a file. Read failures raise IOException, and bad XML raises XmlException.
          return (com.renvolin.ns.modelschema.SimpleTypesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ns.modelschema.SimpleTypesType.type, null );
        }
        
        /**
         * File parsing with options.
         */
        public static com.renvolin.ns.modelschema.SimpleTypesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ns.modelschema.SimpleTypesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ns.modelschema.SimpleTypesType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.ns.modelschema.SimpleTypesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads from a URL, so network or access problems appear as IOException.
          return (com.renvolin.ns.modelschema.SimpleTypesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ns.modelschema.SimpleTypesType.type, null );
        }
        
        /**
         * URL parsing with options.
         */
        public static com.renvolin.ns.modelschema.SimpleTypesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ns.modelschema.SimpleTypesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ns.modelschema.SimpleTypesType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.renvolin.ns.modelschema.SimpleTypesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads bytes and lets the parser detect the encoding from the XML.
          return (com.renvolin.ns.modelschema.SimpleTypesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ns.modelschema.SimpleTypesType.type, null );
        }
        
        /**
         * Byte stream parsing with options.
         */
        public static com.renvolin.ns.modelschema.SimpleTypesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ns.modelschema.SimpleTypesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ns.modelschema.SimpleTypesType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.renvolin.ns.modelschema.SimpleTypesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads already decoded characters, so the declared encoding plays no part.
          return (com.renvolin.ns.modelschema.SimpleTypesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ns.modelschema.SimpleTypesType.type, null );
        }
        
        /**
         * Reader parsing with options.
         */
        public static com.renvolin.ns.modelschema.SimpleTypesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ns.modelschema.SimpleTypesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ns.modelschema.SimpleTypesType.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.renvolin.ns.modelschema.SimpleTypesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes StAX events from the reader. Only XmlException is declared.
          return (com.renvolin.ns.modelschema.SimpleTypesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ns.modelschema.SimpleTypesType.type, null );
        }
        
        /**
         * StAX parsing with options.
         */
        public static com.renvolin.ns.modelschema.SimpleTypesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ns.modelschema.SimpleTypesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ns.modelschema.SimpleTypesType.type, options );
        }
        
        /** @param node a Node to use as source of an xml document */
        public static com.renvolin.ns.modelschema.SimpleTypesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Takes a DOM node as the source tree.
          return (com.renvolin.ns.modelschema.SimpleTypesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ns.modelschema.SimpleTypesType.type, null );
        }
        
        /**
         * DOM parsing with options.
         */
        public static com.renvolin.ns.modelschema.SimpleTypesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ns.modelschema.SimpleTypesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ns.modelschema.SimpleTypesType.type, options );
        }
        
        public static com.renvolin.ns.modelschema.SimpleTypesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads an XMLBeans XMLInputStream, which can also raise XMLStreamException.
          return (com.renvolin.ns.modelschema.SimpleTypesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ns.modelschema.SimpleTypesType.type, null );
        }
        
        public static com.renvolin.ns.modelschema.SimpleTypesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parsing with options.
          return (com.renvolin.ns.modelschema.SimpleTypesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ns.modelschema.SimpleTypesType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks the events passing through it against this container
          // type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ns.modelschema.SimpleTypesType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ns.modelschema.SimpleTypesType.type, options );
        }
        
        /**
         * Factory keeps no state between calls.
         */
        private Factory() { } // No instance of this class allowed
    }
}
