/*
 * Holds an ordered list of Blackout entries together with an optional boolean verbose attribute.
 * The list methods work by index: for example, with three Blackout elements at indexes 0 to 2,
 * insertNewBlackout(1) puts a new empty entry at index 1, moves the earlier entries 1 and 2 to
 * indexes 2 and 3, and sizeOfBlackoutArray then returns 4. addNewBlackout appends at the end
 * instead, and setBlackoutArray with an array replaces the whole list. isSetVerbose tells an
 * absent attribute apart from one set to false, and unsetVerbose removes the attribute again. The
 * Factory methods create or parse instances of this content type directly, without the surrounding
 * document.
 */
package com.renvolin.slobo.v1;

/**
 * An XML BlackoutsType.
 *
 * This is a complex type.
 */
public interface BlackoutsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, from the same type system as
     * BlackoutsDocument. Every Factory method below passes this value, so the objects they create
     * or parse are of this content type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BlackoutsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("blackoutstypee562type");
    
    /**
     * Gets array of all "Blackout" elements
     */
    com.renvolin.slobo.v1.BlackoutType[] getBlackoutArray();
    
    /**
     * Gets ith "Blackout" element
     */
    com.renvolin.slobo.v1.BlackoutType getBlackoutArray(int i);
    
    /**
     * Returns number of "Blackout" element
     */
    int sizeOfBlackoutArray();
    
    /**
     * Sets array of all "Blackout" element
     */
    void setBlackoutArray(com.renvolin.slobo.v1.BlackoutType[] blackoutArray);
    
    /**
     * Sets ith "Blackout" element
     */
    void setBlackoutArray(int i, com.renvolin.slobo.v1.BlackoutType blackout);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Blackout" element
     */
    com.renvolin.slobo.v1.BlackoutType insertNewBlackout(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Blackout" element
     */
    com.renvolin.slobo.v1.BlackoutType addNewBlackout();
    
    /**
     * Removes the ith "Blackout" element
     */
    void removeBlackout(int i);
    
    /**
     * Gets the "verbose" attribute
     */
    boolean getVerbose();
    
    /**
     * Gets (as xml) the "verbose" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetVerbose();
    
    /**
     * True if has "verbose" attribute
     */
    boolean isSetVerbose();
    
    /**
     * Sets the "verbose" attribute
     */
    void setVerbose(boolean verbose);
    
    /**
     * Sets (as xml) the "verbose" attribute
     */
    void xsetVerbose(org.apache.xmlbeans.XmlBoolean verbose);
    
    /**
     * Unsets the "verbose" attribute
     */
    void unsetVerbose();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a container with no Blackout entries and no verbose attribute, so
         * sizeOfBlackoutArray is 0 and isSetVerbose is false until the caller adds entries or sets
         * the attribute. Null options select the loader's defaults.
         */
        public static com.renvolin.slobo.v1.BlackoutsType newInstance() {
          return (com.renvolin.slobo.v1.BlackoutsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static com.renvolin.slobo.v1.BlackoutsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as the no-argument form, with the caller's options handed to the loader.
          return (com.renvolin.slobo.v1.BlackoutsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.slobo.v1.BlackoutsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML whose content is read as this type rather than as the Blackouts document;
          // malformed text throws XmlException.
          return (com.renvolin.slobo.v1.BlackoutsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.slobo.v1.BlackoutsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Parses the string with the caller's options instead of null.
          return (com.renvolin.slobo.v1.BlackoutsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.slobo.v1.BlackoutsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The declared exceptions separate the two kinds of failure: IOException for trouble
          // reading the file and XmlException for bad XML content.
          return (com.renvolin.slobo.v1.BlackoutsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.slobo.v1.BlackoutsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses the file with the caller's options instead of null.
          return (com.renvolin.slobo.v1.BlackoutsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.slobo.v1.BlackoutsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and read by the loader, so connection or access errors appear as
          // IOException.
          return (com.renvolin.slobo.v1.BlackoutsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.slobo.v1.BlackoutsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from the URL with the caller's options instead of null.
          return (com.renvolin.slobo.v1.BlackoutsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /** @param is a file input stream from which to load an xml document */
        public static com.renvolin.slobo.v1.BlackoutsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes and leaves detection of the character encoding to the XML parser.
          return (com.renvolin.slobo.v1.BlackoutsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        /** @param is a file input stream from which to load an xml document */
        public static com.renvolin.slobo.v1.BlackoutsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses the byte stream with the caller's options instead of null.
          return (com.renvolin.slobo.v1.BlackoutsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /** @param r a character reader from which to load an xml document */
        public static com.renvolin.slobo.v1.BlackoutsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes characters that are already decoded, so the encoding named in the XML
          // declaration does not change how they are read.
          return (com.renvolin.slobo.v1.BlackoutsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        /** @param r a character reader from which to load an xml document */
        public static com.renvolin.slobo.v1.BlackoutsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from the reader with the caller's options instead of null.
          return (com.renvolin.slobo.v1.BlackoutsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /** @param sr an xmlstream reader from which to load an xml document */
        public static com.renvolin.slobo.v1.BlackoutsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a StAX reader and declares only XmlException, with no IOException.
          return (com.renvolin.slobo.v1.BlackoutsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        /** @param sr an xmlstream reader from which to load an xml document */
        public static com.renvolin.slobo.v1.BlackoutsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Parses from the StAX reader with the caller's options instead of null.
          return (com.renvolin.slobo.v1.BlackoutsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /** @param node a DOM node from which to load an xml document */
        public static com.renvolin.slobo.v1.BlackoutsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Works from a DOM node that is already in memory, so no I/O failure can occur and only
          // XmlException is declared.
          return (com.renvolin.slobo.v1.BlackoutsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        /** @param node a DOM node from which to load an xml document */
        public static com.renvolin.slobo.v1.BlackoutsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Parses from the DOM node with the caller's options instead of null.
          return (com.renvolin.slobo.v1.BlackoutsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Accepts the library's own XMLInputStream, which adds XMLStreamException to the declared
         * failures.
         */
        public static com.renvolin.slobo.v1.BlackoutsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.slobo.v1.BlackoutsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.renvolin.slobo.v1.BlackoutsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XMLInputStream with the caller's options instead of null.
          return (com.renvolin.slobo.v1.BlackoutsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream that checks events against this content type as they are
          // read; it builds no BlackoutsType.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds the same validating wrapper with the caller's options instead of null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * The private constructor, together with the final class, means Factory is used only
         * through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
