/*
 * Describes one blackout entry as an XML object: a display name, an optional description, any
 * number of SLO selections and entity selections, one Period, and a guid attribute. Each simple
 * value has two accessor forms, a plain Java one (get/set) and an XML-typed one (xget/xset), and
 * both read and write the same element or attribute. Only Description has isSet/unset, so it is
 * the one value whose absence can be tested and restored. The guid is typed XmlID, the XML Schema
 * ID type, so its values must be unique within one document. The nested Factory creates or parses
 * instances bound to the schema type held in type.
 */
package com.renvolin.slobo.v1;

/**
 * An XML BlackoutType.
 *
 * This is a complex type.
 */
public interface BlackoutType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Every Factory method passes this SchemaType to the loader. It is resolved once, when the
     * interface is first initialized, by looking up a type system through the class loader of
     * BlackoutType and then resolving a handle within it, so all threads share the same instance.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BlackoutType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("blackouttype9ac5type");
    
    /**
     * Gets the "DisplayName" element
     */
    java.lang.String getDisplayName();
    
    /**
     * Gets (as xml) the "DisplayName" element
     */
    org.apache.xmlbeans.XmlString xgetDisplayName();
    
    /**
     * Sets the "DisplayName" element
     */
    void setDisplayName(java.lang.String displayName);
    
    /**
     * Sets (as xml) the "DisplayName" element
     */
    void xsetDisplayName(org.apache.xmlbeans.XmlString displayName);
    
    /**
     * Gets the "Description" element
     */
    java.lang.String getDescription();
    
    /**
     * Gets (as xml) the "Description" element
     */
    org.apache.xmlbeans.XmlString xgetDescription();
    
    /**
     * True if has "Description" element
     */
    boolean isSetDescription();
    
    /**
     * Sets the "Description" element
     */
    void setDescription(java.lang.String description);
    
    /**
     * Sets (as xml) the "Description" element
     */
    void xsetDescription(org.apache.xmlbeans.XmlString description);
    
    /**
     * Unsets the "Description" element
     */
    void unsetDescription();
    
    /**
     * Gets array of all "SLOSelection" elements
     */
    com.renvolin.slobo.v1.SLOSelectionType[] getSLOSelectionArray();
    
    /**
     * Gets ith "SLOSelection" element
     */
    com.renvolin.slobo.v1.SLOSelectionType getSLOSelectionArray(int i);
    
    /**
     * Returns number of "SLOSelection" element
     */
    int sizeOfSLOSelectionArray();
    
    /**
     * Sets array of all "SLOSelection" element
     */
    void setSLOSelectionArray(com.renvolin.slobo.v1.SLOSelectionType[] slOSelectionArray);
    
    /**
     * Sets ith "SLOSelection" element
     */
    void setSLOSelectionArray(int i, com.renvolin.slobo.v1.SLOSelectionType slOSelection);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SLOSelection" element
     */
    com.renvolin.slobo.v1.SLOSelectionType insertNewSLOSelection(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SLOSelection" element
     */
    com.renvolin.slobo.v1.SLOSelectionType addNewSLOSelection();
    
    /**
     * Removes the ith "SLOSelection" element
     */
    void removeSLOSelection(int i);
    
    /**
     * Gets array of all "EntitySelection" elements
     */
    com.renvolin.common.v1.EntitySelectionType[] getEntitySelectionArray();
    
    /**
     * Gets ith "EntitySelection" element
     */
    com.renvolin.common.v1.EntitySelectionType getEntitySelectionArray(int i);
    
    /**
     * Returns number of "EntitySelection" element
     */
    int sizeOfEntitySelectionArray();
    
    /**
     * Sets array of all "EntitySelection" element
     */
    void setEntitySelectionArray(com.renvolin.common.v1.EntitySelectionType[] entitySelectionArray);
    
    /**
     * Sets ith "EntitySelection" element
     */
    void setEntitySelectionArray(int i, com.renvolin.common.v1.EntitySelectionType entitySelection);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "EntitySelection" element
     */
    com.renvolin.common.v1.EntitySelectionType insertNewEntitySelection(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "EntitySelection" element
     */
    com.renvolin.common.v1.EntitySelectionType addNewEntitySelection();
    
    /**
     * Removes the ith "EntitySelection" element
     */
    void removeEntitySelection(int i);
    
    /**
     * Gets the "Period" element
     */
    com.renvolin.slobo.v1.PeriodType getPeriod();
    
    /**
     * Sets the "Period" element
     */
    void setPeriod(com.renvolin.slobo.v1.PeriodType period);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Period" element
     */
    com.renvolin.slobo.v1.PeriodType addNewPeriod();
    
    /**
     * Gets the "guid" attribute
     */
    java.lang.String getGuid();
    
    /**
     * Gets (as xml) the "guid" attribute
     */
    org.apache.xmlbeans.XmlID xgetGuid();
    
    /**
     * Sets the "guid" attribute
     */
    void setGuid(java.lang.String guid);
    
    /**
     * Sets (as xml) the "guid" attribute
     */
    void xsetGuid(org.apache.xmlbeans.XmlID guid);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a BlackoutType with none of its elements or attributes present; the caller then
         * fills it through the setters and addNew methods. Passing null options makes the loader
         * use its defaults.
         */
        public static com.renvolin.slobo.v1.BlackoutType newInstance() {
          // The loader comes from the calling thread's context class loader, while type itself was
          // resolved through BlackoutType's own class loader.
          return (com.renvolin.slobo.v1.BlackoutType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as the no-argument form, but the given options are passed through to the loader
         * instead of null.
         */
        public static com.renvolin.slobo.v1.BlackoutType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.renvolin.slobo.v1.BlackoutType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.slobo.v1.BlackoutType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The string must hold complete, well-formed XML text; malformed input makes the call
          // throw XmlException rather than return a partial object.
          return (com.renvolin.slobo.v1.BlackoutType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.slobo.v1.BlackoutType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Parses the string as the overload above does, but passes the caller's options to the
          // loader instead of null.
          return (com.renvolin.slobo.v1.BlackoutType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.slobo.v1.BlackoutType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading the file can fail in two ways, which the declared exceptions keep apart:
          // IOException for trouble reading the bytes and XmlException for XML content that cannot
          // be parsed.
          return (com.renvolin.slobo.v1.BlackoutType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.slobo.v1.BlackoutType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses the file as the overload above does, but passes the caller's options to the
          // loader.
          return (com.renvolin.slobo.v1.BlackoutType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.slobo.v1.BlackoutType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens the URL and reads its content itself, so network or access failures
          // come back as IOException and parse failures as XmlException.
          return (com.renvolin.slobo.v1.BlackoutType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.slobo.v1.BlackoutType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from the URL as the overload above does, but passes the caller's options to the
          // loader.
          return (com.renvolin.slobo.v1.BlackoutType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /** @param is a file input stream from which to load an xml document */
        public static com.renvolin.slobo.v1.BlackoutType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes, so the XML parser works out the character encoding from the content
          // itself, unlike the Reader form below.
          return (com.renvolin.slobo.v1.BlackoutType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        /** @param is a file input stream from which to load an xml document */
        public static com.renvolin.slobo.v1.BlackoutType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses the byte stream as the overload above does, but passes the caller's options to
          // the loader.
          return (com.renvolin.slobo.v1.BlackoutType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /** @param r a character reader from which to load an xml document */
        public static com.renvolin.slobo.v1.BlackoutType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes characters that have already been decoded, so any encoding named in the XML
          // declaration is not used to decode the input.
          return (com.renvolin.slobo.v1.BlackoutType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        /** @param r a character reader from which to load an xml document */
        public static com.renvolin.slobo.v1.BlackoutType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from the reader as the overload above does, but passes the caller's options to
          // the loader.
          return (com.renvolin.slobo.v1.BlackoutType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /** @param sr an xmlstream reader from which to load an xml document */
        public static com.renvolin.slobo.v1.BlackoutType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Unlike the file, URL, stream and reader forms, this one declares no IOException; only
          // XmlException is thrown.
          return (com.renvolin.slobo.v1.BlackoutType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        /** @param sr an xmlstream reader from which to load an xml document */
        public static com.renvolin.slobo.v1.BlackoutType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Reads from the StAX reader as the overload above does, but passes the caller's options
          // to the loader.
          return (com.renvolin.slobo.v1.BlackoutType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /** @param node a DOM node from which to load an xml document */
        public static com.renvolin.slobo.v1.BlackoutType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from a DOM node that is already in memory, so no I/O takes place and
          // only XmlException is declared.
          return (com.renvolin.slobo.v1.BlackoutType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        /** @param node a DOM node from which to load an xml document */
        public static com.renvolin.slobo.v1.BlackoutType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Parses from the DOM node as the overload above does, but passes the caller's options
          // to the loader.
          return (com.renvolin.slobo.v1.BlackoutType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Takes the library's own XMLInputStream type rather than javax.xml.stream, so errors from
         * that stream surface as its XMLStreamException in addition to XmlException.
         */
        public static com.renvolin.slobo.v1.BlackoutType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.slobo.v1.BlackoutType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        /**
         * Parses from the XMLInputStream as the overload above does, but passes the caller's
         * options to the loader.
         */
        public static com.renvolin.slobo.v1.BlackoutType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.slobo.v1.BlackoutType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Creates no BlackoutType; it returns a stream that wraps xis and checks its events
         * against type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds the same validating wrapper as the overload above, with the caller's options
          // passed instead of null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Because the class is final and its only constructor is private, Factory can be used only
         * through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
