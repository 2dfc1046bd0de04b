/*
 * Defines a complex XML value holding an ordered, repeatable "relation" element whose entries are
 * token strings. Its accessors come in two forms: plain String getters and setters, and x-prefixed
 * ones that work on XmlToken objects. The indexed accessors count positions in document order.
 * insertNewRelation and addNewRelation return a new empty token for the caller to fill in. The
 * static type is resolved once through this interface's class loader, and the Factory hands it to
 * the context type loader to create empty instances or to parse XML into this type.
 */
package com.renvolin.ui.v1;

/**
 * An XML relationTypesType.
 *
 * This is a complex type.
 */
public interface RelationTypesType extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once at interface initialization through the cached class in
     * RelationTypesTypeLoader. The handle names this complex type within the same type system name
     * that QueryTypeType and ResultColumnType also use.
     */
    public static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            (RelationTypesTypeLoader.relationTypesTypeClass == null
                ? (RelationTypesTypeLoader.relationTypesTypeClass = RelationTypesTypeLoader.classForName("com.renvolin.ui.v1.RelationTypesType"))
                : RelationTypesTypeLoader.relationTypesTypeClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("relationtypestypee154type");

    /**
     * Gets array of all "relation" elements
     */
    public java.lang.String[] getRelationArray();
    /**
     * Gets ith "relation" element
     */
    public java.lang.String getRelationArray(int i);
    /**
     * Gets (as xml) array of all "relation" elements
     */
    public org.apache.xmlbeans.XmlToken[] xgetRelationArray();
    /**
     * Gets (as xml) ith "relation" element
     */
    public org.apache.xmlbeans.XmlToken xgetRelationArray(int i);
    /**
     * Returns number of "relation" element
     */
    public int sizeOfRelationArray();
    /**
     * Sets array of all "relation" element
     */
    public void setRelationArray(java.lang.String[] relationArray);
    /**
     * Sets ith "relation" element
     */
    public void setRelationArray(int i, java.lang.String relation);
    /**
     * Sets (as xml) array of all "relation" element
     */
    public void xsetRelationArray(org.apache.xmlbeans.XmlToken[] relationArray);
    /**
     * Sets (as xml) ith "relation" element
     */
    public void xsetRelationArray(int i, org.apache.xmlbeans.XmlToken relation);
    /**
     * Inserts the value as the ith "relation" element
     */
    public void insertRelation(int i, java.lang.String relation);
    /**
     * Appends the value as the last "relation" element
     */
    public void addRelation(java.lang.String relation);
    /**
     * Inserts and returns a new empty value (as xml) as the ith "relation" element
     */
    public org.apache.xmlbeans.XmlToken insertNewRelation(int i);
    /**
     * Appends and returns a new empty value (as xml) as the last "relation" element
     */
    public org.apache.xmlbeans.XmlToken addNewRelation();
    /**
     * Removes the ith "relation" element
     */
    public void removeRelation(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * Creates an instance with no relation entries, so sizeOfRelationArray starts at 0, and
         * addRelation or addNewRelation then append in order.
         */
        public static com.renvolin.ui.v1.RelationTypesType newInstance() {
          return (com.renvolin.ui.v1.RelationTypesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as the no-argument form, except that it passes the caller's options to the context
         * type loader instead of null.
         */
        public static com.renvolin.ui.v1.RelationTypesType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.renvolin.ui.v1.RelationTypesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.RelationTypesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML of this type and casts the result. Malformed XML throws
          // XmlException, and the repeated relation elements become the entries that
          // getRelationArray reads.
          return (com.renvolin.ui.v1.RelationTypesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * Options let the caller tune how the text is parsed; the one-argument form passes null
         * and so uses the defaults.
         */
        public static com.renvolin.ui.v1.RelationTypesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.RelationTypesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.RelationTypesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file's contents; a failure opening or reading it throws
          // IOException, separate from XmlException for bad XML.
          return (com.renvolin.ui.v1.RelationTypesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.renvolin.ui.v1.RelationTypesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.RelationTypesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Fetches the document from the URL before parsing, so any connection or protocol failure
         * comes out as IOException.
         */
        public static com.renvolin.ui.v1.RelationTypesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.RelationTypesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.renvolin.ui.v1.RelationTypesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.RelationTypesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Parses from a byte stream, so the parser works out the character encoding from the XML
         * itself.
         */
        public static com.renvolin.ui.v1.RelationTypesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.RelationTypesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.renvolin.ui.v1.RelationTypesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.RelationTypesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * Parses from a character stream; the text is already decoded, so an encoding declared in
         * the XML does not decide how it is read.
         */
        public static com.renvolin.ui.v1.RelationTypesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.RelationTypesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.renvolin.ui.v1.RelationTypesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.RelationTypesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Builds the object from the events supplied by a StAX reader instead of from raw text.
         */
        public static com.renvolin.ui.v1.RelationTypesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.RelationTypesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.renvolin.ui.v1.RelationTypesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.RelationTypesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Builds the object from an existing DOM node instead of from raw text.
         */
        public static com.renvolin.ui.v1.RelationTypesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.RelationTypesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.renvolin.ui.v1.RelationTypesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.RelationTypesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Uses the library's own stream API, so read problems surface as its XMLStreamException.
         */
        public static com.renvolin.ui.v1.RelationTypesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.RelationTypesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.renvolin.ui.v1.RelationTypesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.RelationTypesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Wraps xis so that its events are checked against this type as they pass, instead of
         * building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Private, so Factory can't be instantiated and holds only static helpers.
         */
        private Factory() { } // No instance of this class allowed
    }
}
