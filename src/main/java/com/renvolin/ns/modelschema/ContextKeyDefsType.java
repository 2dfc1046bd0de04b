/*
 * Defines the typed XMLBeans view of a list of context key definitions, where each repeatable key
 * element is itself a ContextKeyDefType, plus a Factory to create or parse the list. Because each
 * key is a complex element, the list has no string setters. Callers grow it with addNewKey or
 * insertNewKey, which return the new empty key to be filled in through ContextKeyDefType's own
 * accessors. Indexes are zero-based: with two keys present, insertNewKey(0) moves the old keys to
 * positions 1 and 2 and sizeOfKeyArray becomes 3.
 */
package com.renvolin.ns.modelschema;

import org.apache.xmlbeans.XmlObject;

/**
 * the list of context key definitions.
 */
public interface ContextKeyDefsType extends XmlObject
{
    /**
     * Set when the interface is first initialized by loading the named compiled type system
     * through this interface's class loader and resolving the handle for the key-list type.
     * Factory uses this value as the expected type, though it loads through the thread's context
     * class loader instead.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ContextKeyDefsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("contextkeydefstype142ftype");
    
    /**
     * Gets array of all "key" elements
     */
    com.renvolin.ns.modelschema.ContextKeyDefType[] getKeyArray();
    
    /**
     * Gets ith "key" element
     */
    com.renvolin.ns.modelschema.ContextKeyDefType getKeyArray(int i);
    
    /**
     * Returns number of "key" element
     */
    int sizeOfKeyArray();
    
    /**
     * Sets array of all "key" element
     */
    void setKeyArray(com.renvolin.ns.modelschema.ContextKeyDefType[] keyArray);
    
    /**
     * Sets ith "key" element
     */
    void setKeyArray(int i, com.renvolin.ns.modelschema.ContextKeyDefType key);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "key" element
     */
    com.renvolin.ns.modelschema.ContextKeyDefType insertNewKey(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "key" element
     */
    com.renvolin.ns.modelschema.ContextKeyDefType addNewKey();
    
    /**
     * Removes the ith "key" element
     */
    void removeKey(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty key list with default options, so sizeOfKeyArray returns 0 until keys
         * are added.
         */
        public static com.renvolin.ns.modelschema.ContextKeyDefsType newInstance() {
          // null means library-default options, and the cast matches the type the loader is asked
          // to create.
          return (com.renvolin.ns.modelschema.ContextKeyDefsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ns.modelschema.ContextKeyDefsType.type, null );
        }
        
        /**
         * Same empty list, but the caller's XmlOptions take part in creating it.
         */
        public static com.renvolin.ns.modelschema.ContextKeyDefsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // With null options the result equals that of the no-argument overload.
          return (com.renvolin.ns.modelschema.ContextKeyDefsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ns.modelschema.ContextKeyDefsType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.modelschema.ContextKeyDefsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses an in-memory XML string into a key list; each key element becomes reachable
          // through getKeyArray, and malformed text raises XmlException.
          return (com.renvolin.ns.modelschema.ContextKeyDefsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ns.modelschema.ContextKeyDefsType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.modelschema.ContextKeyDefsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String source with options that affect this parse only.
          return (com.renvolin.ns.modelschema.ContextKeyDefsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ns.modelschema.ContextKeyDefsType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContextKeyDefsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the key list from a file; opening or reading failures raise IOException, XML
          // problems XmlException.
          return (com.renvolin.ns.modelschema.ContextKeyDefsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ns.modelschema.ContextKeyDefsType.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContextKeyDefsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File source with options; it fails in the same ways as the one-argument File form.
          return (com.renvolin.ns.modelschema.ContextKeyDefsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ns.modelschema.ContextKeyDefsType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContextKeyDefsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Downloads the content behind the URL before parsing, so transport errors become
          // IOException.
          return (com.renvolin.ns.modelschema.ContextKeyDefsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ns.modelschema.ContextKeyDefsType.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContextKeyDefsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL source with options applied while parsing the downloaded content.
          return (com.renvolin.ns.modelschema.ContextKeyDefsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ns.modelschema.ContextKeyDefsType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContextKeyDefsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from bytes, so character decoding is done as part of this call.
          return (com.renvolin.ns.modelschema.ContextKeyDefsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ns.modelschema.ContextKeyDefsType.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContextKeyDefsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream source with options; same checked exceptions as the one-argument stream
          // form.
          return (com.renvolin.ns.modelschema.ContextKeyDefsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ns.modelschema.ContextKeyDefsType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContextKeyDefsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from already decoded characters supplied by the Reader.
          return (com.renvolin.ns.modelschema.ContextKeyDefsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ns.modelschema.ContextKeyDefsType.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContextKeyDefsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader source with options forwarded unchanged.
          return (com.renvolin.ns.modelschema.ContextKeyDefsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ns.modelschema.ContextKeyDefsType.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContextKeyDefsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a StAX XMLStreamReader; any reading or parse failure is reported as
          // XmlException, since no IOException is declared.
          return (com.renvolin.ns.modelschema.ContextKeyDefsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ns.modelschema.ContextKeyDefsType.type, null );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContextKeyDefsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX source with options; only XmlException is declared here too.
          return (com.renvolin.ns.modelschema.ContextKeyDefsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ns.modelschema.ContextKeyDefsType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContextKeyDefsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the key list from a DOM node, which involves no I/O and so declares only
          // XmlException.
          return (com.renvolin.ns.modelschema.ContextKeyDefsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ns.modelschema.ContextKeyDefsType.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContextKeyDefsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM source with options handed through as given.
          return (com.renvolin.ns.modelschema.ContextKeyDefsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ns.modelschema.ContextKeyDefsType.type, options );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContextKeyDefsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from an XMLBeans XMLInputStream; that API's XMLStreamException is declared
          // alongside XmlException.
          return (com.renvolin.ns.modelschema.ContextKeyDefsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ns.modelschema.ContextKeyDefsType.type, null );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.renvolin.ns.modelschema.ContextKeyDefsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream source with options; same checked exceptions as the one-argument form.
          return (com.renvolin.ns.modelschema.ContextKeyDefsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ns.modelschema.ContextKeyDefsType.type, options );
        }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks passing events against the key-list type rather than
          // building a ContextKeyDefsType.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ns.modelschema.ContextKeyDefsType.type, null );
        }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options; null acts like the one-argument form.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ns.modelschema.ContextKeyDefsType.type, options );
        }
        
        /**
         * The private constructor stops anyone from creating a Factory, so all access goes through
         * its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
