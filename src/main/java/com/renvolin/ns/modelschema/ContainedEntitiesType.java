/*
 * Defines the typed XMLBeans view of a schema type that holds an ordered, repeatable list of
 * managedEntityRef token values, plus a Factory that creates or parses instances of it. Callers
 * get an instance from Factory, then read or edit the list through the accessors. The plain forms
 * exchange Java Strings, while the x-prefixed forms return XmlToken objects that stay bound to the
 * underlying XML store. Indexes are zero-based positions in document order: on a list holding a
 * and c, insertManagedEntityRef(1, "b") yields a, b, c and sizeOfManagedEntityRefArray then
 * returns 3.
 */
package com.renvolin.ns.modelschema;

import org.apache.xmlbeans.XmlObject;

/**
 * An XML schema type for a collection of contained entities.
 * <p>
 * It contains a sequence of managedEntityRef elements.
 */
public interface ContainedEntitiesType extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized: the named compiled type system is
     * loaded through this interface's own class loader, and the handle selects this type within
     * it. Every Factory method passes this constant as the expected type. Those methods go through
     * the thread's context type loader rather than this class loader, so the compiled schema has
     * to be visible to both.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ContainedEntitiesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("containedentitiestypeb8ebtype");
    
    /**
     * Gets array of all "managedEntityRef" elements
     */
    java.lang.String[] getManagedEntityRefArray();
    
    /**
     * Gets ith "managedEntityRef" element
     */
    java.lang.String getManagedEntityRefArray(int i);
    
    /**
     * Gets (as xml) array of all "managedEntityRef" elements
     */
    org.apache.xmlbeans.XmlToken[] xgetManagedEntityRefArray();
    
    /**
     * Gets (as xml) ith "managedEntityRef" element
     */
    org.apache.xmlbeans.XmlToken xgetManagedEntityRefArray(int i);
    
    /**
     * Returns number of "managedEntityRef" element
     */
    int sizeOfManagedEntityRefArray();
    
    /**
     * Sets array of all "managedEntityRef" element
     */
    void setManagedEntityRefArray(java.lang.String[] managedEntityRefArray);
    
    /**
     * Sets ith "managedEntityRef" element
     */
    void setManagedEntityRefArray(int i, java.lang.String managedEntityRef);
    
    /**
     * Sets (as xml) array of all "managedEntityRef" element
     */
    void xsetManagedEntityRefArray(org.apache.xmlbeans.XmlToken[] managedEntityRefArray);
    
    /**
     * Sets (as xml) ith "managedEntityRef" element
     */
    void xsetManagedEntityRefArray(int i, org.apache.xmlbeans.XmlToken managedEntityRef);
    
    /**
     * Inserts the value as the ith "managedEntityRef" element
     */
    void insertManagedEntityRef(int i, java.lang.String managedEntityRef);
    
    /**
     * Appends the value as the last "managedEntityRef" element
     */
    void addManagedEntityRef(java.lang.String managedEntityRef);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "managedEntityRef" element
     */
    org.apache.xmlbeans.XmlToken insertNewManagedEntityRef(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "managedEntityRef" element
     */
    org.apache.xmlbeans.XmlToken addNewManagedEntityRef();
    
    /**
     * Removes the ith "managedEntityRef" element
     */
    void removeManagedEntityRef(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty, detached instance with default options; no XML is read, so the
         * managedEntityRef list starts with size 0.
         */
        public static com.renvolin.ns.modelschema.ContainedEntitiesType newInstance() {
          // getContextTypeLoader builds its loader from the current thread's context class loader,
          // and null options mean library defaults; the cast holds because the instance is created
          // for this interface's type.
          return (com.renvolin.ns.modelschema.ContainedEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ns.modelschema.ContainedEntitiesType.type, null );
        }
        
        /**
         * Same as the no-argument form, except the caller supplies XmlOptions that steer how the
         * new instance is created.
         */
        public static com.renvolin.ns.modelschema.ContainedEntitiesType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Passing null here gives the same result as the no-argument overload, which itself
          // sends null.
          return (com.renvolin.ns.modelschema.ContainedEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ns.modelschema.ContainedEntitiesType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.modelschema.ContainedEntitiesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses complete XML text already held in memory, so only XmlException is declared;
          // malformed text is reported through it.
          return (com.renvolin.ns.modelschema.ContainedEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ns.modelschema.ContainedEntitiesType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.modelschema.ContainedEntitiesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options go to the parser unchanged and apply only to this parse, not to later
          // calls.
          return (com.renvolin.ns.modelschema.ContainedEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ns.modelschema.ContainedEntitiesType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContainedEntitiesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from disk; unlike the String form it can also fail with IOException
          // when the file cannot be opened or read.
          return (com.renvolin.ns.modelschema.ContainedEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ns.modelschema.ContainedEntitiesType.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContainedEntitiesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File source with caller-chosen options; the failure modes match the one-argument File
          // overload.
          return (com.renvolin.ns.modelschema.ContainedEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ns.modelschema.ContainedEntitiesType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContainedEntitiesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the content from the URL before parsing, so network or protocol failures
          // surface as IOException and bad XML as XmlException.
          return (com.renvolin.ns.modelschema.ContainedEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ns.modelschema.ContainedEntitiesType.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContainedEntitiesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL source with options, which govern the parsing of the fetched content.
          return (com.renvolin.ns.modelschema.ContainedEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ns.modelschema.ContainedEntitiesType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContainedEntitiesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes, so unlike the Reader overloads the text still has to be decoded from
          // the stream itself.
          return (com.renvolin.ns.modelschema.ContainedEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ns.modelschema.ContainedEntitiesType.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContainedEntitiesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream source with options; it declares the same two exceptions as the
          // one-argument form.
          return (com.renvolin.ns.modelschema.ContainedEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ns.modelschema.ContainedEntitiesType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContainedEntitiesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters the Reader has already decoded, so any byte-level encoding was
          // settled before this call.
          return (com.renvolin.ns.modelschema.ContainedEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ns.modelschema.ContainedEntitiesType.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContainedEntitiesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader source with the options passed straight through to the context type loader.
          return (com.renvolin.ns.modelschema.ContainedEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ns.modelschema.ContainedEntitiesType.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContainedEntitiesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes events from a StAX reader the caller supplies; no IOException is declared, so
          // reading failures can only come back as XmlException.
          return (com.renvolin.ns.modelschema.ContainedEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ns.modelschema.ContainedEntitiesType.type, null );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContainedEntitiesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX source with options; like the one-argument form, it declares only XmlException.
          return (com.renvolin.ns.modelschema.ContainedEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ns.modelschema.ContainedEntitiesType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContainedEntitiesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the typed view from an existing DOM node instead of text, so no I/O happens and
          // only XmlException is declared.
          return (com.renvolin.ns.modelschema.ContainedEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ns.modelschema.ContainedEntitiesType.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContainedEntitiesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM source with the options passed through unchanged.
          return (com.renvolin.ns.modelschema.ContainedEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ns.modelschema.ContainedEntitiesType.type, options );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContainedEntitiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the XMLBeans XMLInputStream event type, which can also raise that package's
          // own XMLStreamException.
          return (com.renvolin.ns.modelschema.ContainedEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ns.modelschema.ContainedEntitiesType.type, null );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContainedEntitiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream source with options; it declares the same two checked exceptions as the
          // one-argument form.
          return (com.renvolin.ns.modelschema.ContainedEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ns.modelschema.ContainedEntitiesType.type, options );
        }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Produces no typed object. It returns a stream that passes the same events through
          // while checking them against this type, so the caller keeps reading events rather than
          // getting a ContainedEntitiesType.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ns.modelschema.ContainedEntitiesType.type, null );
        }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options; null behaves as in the one-argument form.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ns.modelschema.ContainedEntitiesType.type, options );
        }
        
        /**
         * The private constructor means Factory is never instantiated, and together with final it
         * leaves the class as a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
