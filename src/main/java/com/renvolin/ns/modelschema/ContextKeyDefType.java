/*
 * Defines the typed XMLBeans view of a context key definition, plus a Factory to create or parse
 * instances. It has an optional displayName string element, a repeatable list of entityType tokens
 * and a name attribute typed as XmlID. Optional parts follow a check-then-read pattern:
 * isSetDisplayName and isSetName report presence, and the unset methods remove the element or
 * attribute rather than storing an empty value. Because name is an XML ID, keys within one
 * document need distinct names for schema validation to pass. entityType indexes are zero-based:
 * removeEntityType(0) on a, b leaves b, with sizeOfEntityTypeArray returning 1.
 */
package com.renvolin.ns.modelschema;

import org.apache.xmlbeans.XmlObject;

/**
 * An XML complexType definition for a context key.
 */
public interface ContextKeyDefType extends XmlObject
{
    /**
     * Computed on first initialization of the interface: the named compiled type system is looked
     * up through this interface's class loader, and the handle picks out the context-key type.
     * Factory passes this value as the expected type but loads through the thread's context class
     * loader, so the schema must be reachable from there as well.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ContextKeyDefType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("contextkeydeftype3c2atype");
    
    /**
     * Gets the "displayName" element
     */
    java.lang.String getDisplayName();
    
    /**
     * Gets (as xml) the "displayName" element
     */
    org.apache.xmlbeans.XmlString xgetDisplayName();
    
    /**
     * True if has "displayName" element
     */
    boolean isSetDisplayName();
    
    /**
     * Sets the "displayName" element
     */
    void setDisplayName(java.lang.String displayName);
    
    /**
     * Sets (as xml) the "displayName" element
     */
    void xsetDisplayName(org.apache.xmlbeans.XmlString displayName);
    
    /**
     * Unsets the "displayName" element
     */
    void unsetDisplayName();
    
    /**
     * Gets array of all "entityType" elements
     */
    java.lang.String[] getEntityTypeArray();
    
    /**
     * Gets ith "entityType" element
     */
    java.lang.String getEntityTypeArray(int i);
    
    /**
     * Gets (as xml) array of all "entityType" elements
     */
    org.apache.xmlbeans.XmlToken[] xgetEntityTypeArray();
    
    /**
     * Gets (as xml) ith "entityType" element
     */
    org.apache.xmlbeans.XmlToken xgetEntityTypeArray(int i);
    
    /**
     * Returns number of "entityType" element
     */
    int sizeOfEntityTypeArray();
    
    /**
     * Sets array of all "entityType" element
     */
    void setEntityTypeArray(java.lang.String[] entityTypeArray);
    
    /**
     * Sets ith "entityType" element
     */
    void setEntityTypeArray(int i, java.lang.String entityType);
    
    /**
     * Sets (as xml) array of all "entityType" element
     */
    void xsetEntityTypeArray(org.apache.xmlbeans.XmlToken[] entityTypeArray);
    
    /**
     * Sets (as xml) ith "entityType" element
     */
    void xsetEntityTypeArray(int i, org.apache.xmlbeans.XmlToken entityType);
    
    /**
     * Inserts the value as the ith "entityType" element
     */
    void insertEntityType(int i, java.lang.String entityType);
    
    /**
     * Appends the value as the last "entityType" element
     */
    void addEntityType(java.lang.String entityType);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "entityType" element
     */
    org.apache.xmlbeans.XmlToken insertNewEntityType(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "entityType" element
     */
    org.apache.xmlbeans.XmlToken addNewEntityType();
    
    /**
     * Removes the ith "entityType" element
     */
    void removeEntityType(int i);
    
    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" attribute
     */
    org.apache.xmlbeans.XmlID xgetName();
    
    /**
     * True if has "name" attribute
     */
    boolean isSetName();
    
    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(org.apache.xmlbeans.XmlID name);
    
    /**
     * Unsets the "name" attribute
     */
    void unsetName();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a fresh key definition with no displayName, no entityType entries and no name
         * attribute, so both isSet checks start out false.
         */
        public static com.renvolin.ns.modelschema.ContextKeyDefType newInstance() {
          // The cast is sound because the loader creates the instance for ContextKeyDefType.type;
          // null selects default options.
          return (com.renvolin.ns.modelschema.ContextKeyDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ns.modelschema.ContextKeyDefType.type, null );
        }
        
        /**
         * Variant of the empty-instance factory that forwards caller options to the creation step.
         */
        public static com.renvolin.ns.modelschema.ContextKeyDefType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // A null options argument produces the same result as the no-argument overload above.
          return (com.renvolin.ns.modelschema.ContextKeyDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ns.modelschema.ContextKeyDefType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.modelschema.ContextKeyDefType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a whole XML string for a context key definition; with no I/O involved, syntax
          // problems are the only failures and they arrive as XmlException.
          return (com.renvolin.ns.modelschema.ContextKeyDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ns.modelschema.ContextKeyDefType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.modelschema.ContextKeyDefType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String source with options, which apply only to this single parse.
          return (com.renvolin.ns.modelschema.ContextKeyDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ns.modelschema.ContextKeyDefType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContextKeyDefType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads from a file, so a missing or unreadable file raises IOException before any XML
          // can be checked.
          return (com.renvolin.ns.modelschema.ContextKeyDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ns.modelschema.ContextKeyDefType.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContextKeyDefType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File source with options; same exception pair as the one-argument File form.
          return (com.renvolin.ns.modelschema.ContextKeyDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ns.modelschema.ContextKeyDefType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContextKeyDefType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves the content from the URL first, so connection problems appear as IOException
          // and parse problems as XmlException.
          return (com.renvolin.ns.modelschema.ContextKeyDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ns.modelschema.ContextKeyDefType.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContextKeyDefType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL source with options applied to parsing the retrieved content.
          return (com.renvolin.ns.modelschema.ContextKeyDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ns.modelschema.ContextKeyDefType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContextKeyDefType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Works from undecoded bytes, so character decoding happens during the parse, unlike the
          // Reader overloads.
          return (com.renvolin.ns.modelschema.ContextKeyDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ns.modelschema.ContextKeyDefType.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContextKeyDefType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream source with options; it throws what the one-argument stream form throws.
          return (com.renvolin.ns.modelschema.ContextKeyDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ns.modelschema.ContextKeyDefType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContextKeyDefType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes already decoded characters from the Reader, so byte encoding plays no part at
          // this point.
          return (com.renvolin.ns.modelschema.ContextKeyDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ns.modelschema.ContextKeyDefType.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContextKeyDefType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader source whose options pass through unchanged to the context type loader.
          return (com.renvolin.ns.modelschema.ContextKeyDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ns.modelschema.ContextKeyDefType.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContextKeyDefType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a StAX XMLStreamReader; since IOException is not declared, every reading or
          // parsing failure is surfaced as XmlException.
          return (com.renvolin.ns.modelschema.ContextKeyDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ns.modelschema.ContextKeyDefType.type, null );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContextKeyDefType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX source with options; only XmlException is declared, as in the one-argument form.
          return (com.renvolin.ns.modelschema.ContextKeyDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ns.modelschema.ContextKeyDefType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContextKeyDefType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Creates the typed view from a DOM node rather than text, so no I/O exception is
          // possible here.
          return (com.renvolin.ns.modelschema.ContextKeyDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ns.modelschema.ContextKeyDefType.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContextKeyDefType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM source with caller options forwarded as given.
          return (com.renvolin.ns.modelschema.ContextKeyDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ns.modelschema.ContextKeyDefType.type, options );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContextKeyDefType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XMLBeans XMLInputStream API, which adds that API's XMLStreamException
          // to the usual XmlException.
          return (com.renvolin.ns.modelschema.ContextKeyDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ns.modelschema.ContextKeyDefType.type, null );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContextKeyDefType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream source with options; it declares the same checked exceptions as the
          // one-argument form.
          return (com.renvolin.ns.modelschema.ContextKeyDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ns.modelschema.ContextKeyDefType.type, options );
        }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the input stream so its events are checked against the context-key type as they
          // flow through; the result is a stream, not a ContextKeyDefType.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ns.modelschema.ContextKeyDefType.type, null );
        }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options; passing null behaves like the one-argument wrapper.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ns.modelschema.ContextKeyDefType.type, options );
        }
        
        /**
         * Keeps Factory from being instantiated, so its static methods are its whole surface.
         */
        private Factory() { } // No instance of this class allowed
    }
}
