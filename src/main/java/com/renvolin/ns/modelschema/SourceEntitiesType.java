/*
 * Models a list of managed entity names, each one a string element in document order, read and
 * written through Apache XMLBeans. Callers use plain Java strings through the get and set methods,
 * or XmlString objects through the x-prefixed forms when they need the XML value itself. The
 * static type field names the schema type that every Factory call passes to the context type
 * loader, either to create an empty list or to parse one from a source.
 */
package com.renvolin.ns.modelschema;

/**
 * Two families build the list. insertManagedEntity and addManagedEntity take a string value, while
 * insertNewManagedEntity and addNewManagedEntity return a fresh empty XmlString to be filled in
 * afterwards. Starting empty, addManagedEntity("A") and then insertManagedEntity(0, "B") gives
 * size 2 and the order B, A. Each insert shifts later items up by one, and removeManagedEntity
 * shifts them down. setManagedEntityArray replaces the whole list with the given array. There is
 * no isSet or unset, because an empty list is simply a size of 0.
 */
public interface SourceEntitiesType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolves this list's schema type once, when the interface is first initialized, through the
     * interface's own class loader. An exception thrown here shows up as an initialization error
     * on first use, while Factory looks up types through the context type loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SourceEntitiesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("sourceentitiestype6c51type");
    
    /**
     * Gets array of all "managedEntity" elements
     */
    java.lang.String[] getManagedEntityArray();
    
    /**
     * Gets ith "managedEntity" element
     */
    java.lang.String getManagedEntityArray(int i);
    
    /**
     * Gets (as xml) array of all "managedEntity" elements
     */
    org.apache.xmlbeans.XmlString[] xgetManagedEntityArray();
    
    /**
     * Gets (as xml) ith "managedEntity" element
     */
    org.apache.xmlbeans.XmlString xgetManagedEntityArray(int i);
    
    /**
     * Returns number of "managedEntity" element
     */
    int sizeOfManagedEntityArray();
    
    /**
     * Sets array of all "managedEntity" element
     */
    void setManagedEntityArray(java.lang.String[] managedEntityArray);
    
    /**
     * Sets ith "managedEntity" element
     */
    void setManagedEntityArray(int i, java.lang.String managedEntity);
    
    /**
     * Sets (as xml) array of all "managedEntity" element
     */
    void xsetManagedEntityArray(org.apache.xmlbeans.XmlString[] managedEntityArray);
    
    /**
     * Sets (as xml) ith "managedEntity" element
     */
    void xsetManagedEntityArray(int i, org.apache.xmlbeans.XmlString managedEntity);
    
    /**
     * Inserts the value as the ith "managedEntity" element
     */
    void insertManagedEntity(int i, java.lang.String managedEntity);
    
    /**
     * Appends the value as the last "managedEntity" element
     */
    void addManagedEntity(java.lang.String managedEntity);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "managedEntity" element
     */
    org.apache.xmlbeans.XmlString insertNewManagedEntity(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "managedEntity" element
     */
    org.apache.xmlbeans.XmlString addNewManagedEntity();
    
    /**
     * Removes the ith "managedEntity" element
     */
    void removeManagedEntity(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty list, so sizeOfManagedEntityArray() on it gives 0 until entries are
         * added.
         */
        public static com.renvolin.ns.modelschema.SourceEntitiesType newInstance() {
          // Null options mean loader defaults. The cast relies on the loader producing this schema
          // type.
          return (com.renvolin.ns.modelschema.SourceEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ns.modelschema.SourceEntitiesType.type, null );
        }
        
        /**
         * Empty list created with caller-supplied options.
         */
        public static com.renvolin.ns.modelschema.SourceEntitiesType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.renvolin.ns.modelschema.SourceEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ns.modelschema.SourceEntitiesType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.modelschema.SourceEntitiesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML. Malformed input raises XmlException.
          return (com.renvolin.ns.modelschema.SourceEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ns.modelschema.SourceEntitiesType.type, null );
        }
        
        /**
         * Options take effect for this parse only, such as whitespace handling, which can matter
         * for string entries.
         */
        public static com.renvolin.ns.modelschema.SourceEntitiesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ns.modelschema.SourceEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ns.modelschema.SourceEntitiesType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.modelschema.SourceEntitiesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from a file. IOException covers read failures, and XmlException covers bad XML.
          return (com.renvolin.ns.modelschema.SourceEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ns.modelschema.SourceEntitiesType.type, null );
        }
        
        /**
         * File parsing with options.
         */
        public static com.renvolin.ns.modelschema.SourceEntitiesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ns.modelschema.SourceEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ns.modelschema.SourceEntitiesType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.ns.modelschema.SourceEntitiesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads from a URL, so access or network failures arrive as IOException.
          return (com.renvolin.ns.modelschema.SourceEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ns.modelschema.SourceEntitiesType.type, null );
        }
        
        /**
         * URL parsing with options.
         */
        public static com.renvolin.ns.modelschema.SourceEntitiesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ns.modelschema.SourceEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ns.modelschema.SourceEntitiesType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.renvolin.ns.modelschema.SourceEntitiesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads bytes and leaves encoding detection to the parser and the XML declaration.
          return (com.renvolin.ns.modelschema.SourceEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ns.modelschema.SourceEntitiesType.type, null );
        }
        
        /**
         * Byte stream parsing with options.
         */
        public static com.renvolin.ns.modelschema.SourceEntitiesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ns.modelschema.SourceEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ns.modelschema.SourceEntitiesType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.renvolin.ns.modelschema.SourceEntitiesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads decoded characters, so any declared encoding has no effect on them.
          return (com.renvolin.ns.modelschema.SourceEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ns.modelschema.SourceEntitiesType.type, null );
        }
        
        /**
         * Reader parsing with options.
         */
        public static com.renvolin.ns.modelschema.SourceEntitiesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ns.modelschema.SourceEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ns.modelschema.SourceEntitiesType.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.renvolin.ns.modelschema.SourceEntitiesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the list from StAX events. Only XmlException is declared.
          return (com.renvolin.ns.modelschema.SourceEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ns.modelschema.SourceEntitiesType.type, null );
        }
        
        /**
         * StAX parsing with options.
         */
        public static com.renvolin.ns.modelschema.SourceEntitiesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ns.modelschema.SourceEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ns.modelschema.SourceEntitiesType.type, options );
        }
        
        /** @param node a Node to use as source of an xml document */
        public static com.renvolin.ns.modelschema.SourceEntitiesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Uses a DOM node as the source tree.
          return (com.renvolin.ns.modelschema.SourceEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ns.modelschema.SourceEntitiesType.type, null );
        }
        
        /**
         * DOM parsing with options.
         */
        public static com.renvolin.ns.modelschema.SourceEntitiesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ns.modelschema.SourceEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ns.modelschema.SourceEntitiesType.type, options );
        }
        
        public static com.renvolin.ns.modelschema.SourceEntitiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads an XMLBeans XMLInputStream, which can also raise XMLStreamException.
          return (com.renvolin.ns.modelschema.SourceEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ns.modelschema.SourceEntitiesType.type, null );
        }
        
        public static com.renvolin.ns.modelschema.SourceEntitiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parsing with options.
          return (com.renvolin.ns.modelschema.SourceEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ns.modelschema.SourceEntitiesType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks passing events against this list type instead of building
          // an object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ns.modelschema.SourceEntitiesType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ns.modelschema.SourceEntitiesType.type, options );
        }
        
        /**
         * Factory has only static methods and no fields, so calls share no state.
         */
        private Factory() { } // No instance of this class allowed
    }
}
