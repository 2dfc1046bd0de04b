/*
 * Models the mcConfigs complex type as an XmlBeans XmlObject: an ordered, repeatable list of
 * mcConfig child elements of type MCConfigType, plus a verbose attribute that may be present or
 * absent. Callers read the list whole with getMcConfigArray, or by zero-based position using
 * sizeOfMcConfigArray and the indexed getter, and change it in place with the set, insert, add and
 * remove methods. The verbose attribute has a plain boolean form and an XmlBoolean form;
 * isSetVerbose separates an absent attribute from one set to false, which getVerbose's primitive
 * return cannot express. The nested Factory creates blank instances or parses XML against the
 * schema type held in the type field.
 */
package com.renvolin.mcconfig.v1;

/**
 * An XML MCConfigsType.
 *
 * This is a complex type.
 */
public interface MCConfigsType extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once, when the interface is first initialized (for example, by the first Factory
     * call that reads this field). It loads the named type system through this interface's own
     * class loader and then looks up the handle. Every Factory method passes this value, so the
     * loader builds or reads instances of exactly this type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(MCConfigsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("mcconfigstype22cetype");

    /**
     * Gets array of all "mcConfig" elements
     */
    com.renvolin.mcconfig.v1.MCConfigType[] getMcConfigArray();

    /**
     * Gets ith "mcConfig" element
     */
    com.renvolin.mcconfig.v1.MCConfigType getMcConfigArray(int i);

    /**
     * Returns number of "mcConfig" element
     */
    int sizeOfMcConfigArray();

    /**
     * Sets array of all "mcConfig" element
     */
    void setMcConfigArray(com.renvolin.mcconfig.v1.MCConfigType[] mcConfigArray);

    /**
     * Sets ith "mcConfig" element
     */
    void setMcConfigArray(int i, com.renvolin.mcconfig.v1.MCConfigType mcConfig);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "mcConfig" element
     */
    com.renvolin.mcconfig.v1.MCConfigType insertNewMcConfig(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "mcConfig" element
     */
    com.renvolin.mcconfig.v1.MCConfigType addNewMcConfig();

    /**
     * Removes the ith "mcConfig" element
     */
    void removeMcConfig(int i);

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
    public static final class Factory {
        /**
         * Builds an empty mcConfigs value with no mcConfig children and no verbose attribute. Grow
         * it with addNewMcConfig, which appends at the current size, or with insertNewMcConfig(i),
         * which shifts later entries up. For example, with three entries, insertNewMcConfig(1)
         * moves the old entries 1 and 2 to positions 2 and 3, and sizeOfMcConfigArray becomes 4.
         */
        public static com.renvolin.mcconfig.v1.MCConfigsType newInstance() {
          // The loader comes from the current thread's context class loader, while the type
          // argument fixes the schema type of the result; null means default options.
          return (com.renvolin.mcconfig.v1.MCConfigsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.renvolin.mcconfig.v1.MCConfigsType.type, null );
        }

        public static com.renvolin.mcconfig.v1.MCConfigsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Differs from the no-argument form only in handing the caller's options to the loader
          // instead of null.
          return (com.renvolin.mcconfig.v1.MCConfigsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.mcconfig.v1.MCConfigsType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.renvolin.mcconfig.v1.MCConfigsType parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException {
          // Parses a complete XML string and returns it typed as mcConfigs; malformed input raises
          // XmlException.
          return (com.renvolin.mcconfig.v1.MCConfigsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.mcconfig.v1.MCConfigsType.type, null );
        }

        public static com.renvolin.mcconfig.v1.MCConfigsType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException {
          // Like every two-argument overload below, this differs from its one-argument twin only
          // by passing options instead of null.
          return (com.renvolin.mcconfig.v1.MCConfigsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.mcconfig.v1.MCConfigsType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.renvolin.mcconfig.v1.MCConfigsType parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader reads the file itself, so an unreadable file raises IOException, while bad
          // content raises XmlException.
          return (com.renvolin.mcconfig.v1.MCConfigsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.mcconfig.v1.MCConfigsType.type, null );
        }

        public static com.renvolin.mcconfig.v1.MCConfigsType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcconfig.v1.MCConfigsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.mcconfig.v1.MCConfigsType.type, options );
        }

        public static com.renvolin.mcconfig.v1.MCConfigsType parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the URL, so a failure to fetch it arrives as IOException
          // rather than XmlException.
          return (com.renvolin.mcconfig.v1.MCConfigsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.mcconfig.v1.MCConfigsType.type, null );
        }

        public static com.renvolin.mcconfig.v1.MCConfigsType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcconfig.v1.MCConfigsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.mcconfig.v1.MCConfigsType.type, options );
        }

        public static com.renvolin.mcconfig.v1.MCConfigsType parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Raw bytes let the XML parser work out the encoding from the document's declaration.
          return (com.renvolin.mcconfig.v1.MCConfigsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.mcconfig.v1.MCConfigsType.type, null );
        }

        public static com.renvolin.mcconfig.v1.MCConfigsType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcconfig.v1.MCConfigsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.mcconfig.v1.MCConfigsType.type, options );
        }

        public static com.renvolin.mcconfig.v1.MCConfigsType parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader supplies characters the caller has already decoded, so the declared encoding
          // plays no part in decoding them.
          return (com.renvolin.mcconfig.v1.MCConfigsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.mcconfig.v1.MCConfigsType.type, null );
        }

        public static com.renvolin.mcconfig.v1.MCConfigsType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcconfig.v1.MCConfigsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.mcconfig.v1.MCConfigsType.type, options );
        }

        public static com.renvolin.mcconfig.v1.MCConfigsType parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException {
          // Takes a StAX reader that the caller opened; unlike the byte and character forms, it
          // declares no IOException.
          return (com.renvolin.mcconfig.v1.MCConfigsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.mcconfig.v1.MCConfigsType.type, null );
        }

        public static com.renvolin.mcconfig.v1.MCConfigsType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.mcconfig.v1.MCConfigsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.mcconfig.v1.MCConfigsType.type, options );
        }

        public static com.renvolin.mcconfig.v1.MCConfigsType parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException {
          // Types XML that is already held as a DOM node, with no string or stream step on the
          // caller's side.
          return (com.renvolin.mcconfig.v1.MCConfigsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.mcconfig.v1.MCConfigsType.type, null );
        }

        public static com.renvolin.mcconfig.v1.MCConfigsType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.mcconfig.v1.MCConfigsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.mcconfig.v1.MCConfigsType.type, options );
        }

        public static com.renvolin.mcconfig.v1.MCConfigsType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream is XmlBeans' own streaming interface, which is why this form also
          // declares that package's XMLStreamException.
          return (com.renvolin.mcconfig.v1.MCConfigsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.mcconfig.v1.MCConfigsType.type, null );
        }

        public static com.renvolin.mcconfig.v1.MCConfigsType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.mcconfig.v1.MCConfigsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.mcconfig.v1.MCConfigsType.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream whose events are checked against the mcConfigs type as the
          // caller reads them, instead of building an object from them.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.mcconfig.v1.MCConfigsType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.mcconfig.v1.MCConfigsType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
