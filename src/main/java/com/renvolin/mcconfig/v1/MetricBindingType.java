/*
 * Models a metric binding element that carries two attributes, entityType and metricPrefix, both
 * typed as xs:token. Each attribute has a String getter and setter plus an xget/xset pair that
 * works with the XmlToken value directly. No isSet or unset methods are declared, so through this
 * interface a caller can read and overwrite the attributes but cannot test for or remove them. As
 * with the mcConfigs types, Factory creates empty instances, parses XML, or wraps streams for
 * validation against the type field.
 */
package com.renvolin.mcconfig.v1;

/**
 * An XML MetricBindingType.
 *
 * This is a complex type.
 */
public interface MetricBindingType extends org.apache.xmlbeans.XmlObject {
    /**
     * Uses the same type-system resource as the mcConfigs types under its own handle, and is
     * resolved once, when the interface is first initialized. Values are xs:token, whose
     * whitespace facet is collapse: the literal "  host   cpu " has the value "host cpu".
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(MetricBindingType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("metricbindingtypea768type");

    /**
     * Gets the "entityType" attribute
     */
    java.lang.String getEntityType();

    /**
     * Gets (as xml) the "entityType" attribute
     */
    org.apache.xmlbeans.XmlToken xgetEntityType();

    /**
     * Sets the "entityType" attribute
     */
    void setEntityType(java.lang.String entityType);

    /**
     * Sets (as xml) the "entityType" attribute
     */
    void xsetEntityType(org.apache.xmlbeans.XmlToken entityType);

    /**
     * Gets the "metricPrefix" attribute
     */
    java.lang.String getMetricPrefix();

    /**
     * Gets (as xml) the "metricPrefix" attribute
     */
    org.apache.xmlbeans.XmlToken xgetMetricPrefix();

    /**
     * Sets the "metricPrefix" attribute
     */
    void setMetricPrefix(java.lang.String metricPrefix);

    /**
     * Sets (as xml) the "metricPrefix" attribute
     */
    void xsetMetricPrefix(org.apache.xmlbeans.XmlToken metricPrefix);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        public static com.renvolin.mcconfig.v1.MetricBindingType newInstance() {
          // The new instance carries neither attribute until setEntityType and setMetricPrefix
          // give them values.
          return (com.renvolin.mcconfig.v1.MetricBindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.renvolin.mcconfig.v1.MetricBindingType.type, null );
        }

        public static com.renvolin.mcconfig.v1.MetricBindingType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The caller's options reach the loader unchanged; the no-argument form above passes
          // null for default behavior.
          return (com.renvolin.mcconfig.v1.MetricBindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.mcconfig.v1.MetricBindingType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.renvolin.mcconfig.v1.MetricBindingType parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException {
          // Parses XML text and types it as a metric binding; malformed input raises XmlException.
          return (com.renvolin.mcconfig.v1.MetricBindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.mcconfig.v1.MetricBindingType.type, null );
        }

        public static com.renvolin.mcconfig.v1.MetricBindingType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException {
          // Matches the string form above, except that it supplies options instead of null.
          return (com.renvolin.mcconfig.v1.MetricBindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.mcconfig.v1.MetricBindingType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.renvolin.mcconfig.v1.MetricBindingType parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader reads the file itself; unreadable files raise IOException, and bad content
          // raises XmlException.
          return (com.renvolin.mcconfig.v1.MetricBindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.mcconfig.v1.MetricBindingType.type, null );
        }

        public static com.renvolin.mcconfig.v1.MetricBindingType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcconfig.v1.MetricBindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.mcconfig.v1.MetricBindingType.type, options );
        }

        public static com.renvolin.mcconfig.v1.MetricBindingType parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the URL through the loader, so fetch failures surface as IOException.
          return (com.renvolin.mcconfig.v1.MetricBindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.mcconfig.v1.MetricBindingType.type, null );
        }

        public static com.renvolin.mcconfig.v1.MetricBindingType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcconfig.v1.MetricBindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.mcconfig.v1.MetricBindingType.type, options );
        }

        public static com.renvolin.mcconfig.v1.MetricBindingType parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // From raw bytes, the parser decides the encoding using the XML declaration.
          return (com.renvolin.mcconfig.v1.MetricBindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.mcconfig.v1.MetricBindingType.type, null );
        }

        public static com.renvolin.mcconfig.v1.MetricBindingType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcconfig.v1.MetricBindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.mcconfig.v1.MetricBindingType.type, options );
        }

        public static com.renvolin.mcconfig.v1.MetricBindingType parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes characters that are already decoded, so the declared encoding does not drive
          // decoding.
          return (com.renvolin.mcconfig.v1.MetricBindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.mcconfig.v1.MetricBindingType.type, null );
        }

        public static com.renvolin.mcconfig.v1.MetricBindingType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcconfig.v1.MetricBindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.mcconfig.v1.MetricBindingType.type, options );
        }

        public static com.renvolin.mcconfig.v1.MetricBindingType parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException {
          // Consumes a caller-owned StAX reader; unlike the stream forms, it declares only
          // XmlException.
          return (com.renvolin.mcconfig.v1.MetricBindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse
              ( sr, com.renvolin.mcconfig.v1.MetricBindingType.type, null );
        }

        public static com.renvolin.mcconfig.v1.MetricBindingType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException {
          // The options-taking twin of the StAX form above.
          return (com.renvolin.mcconfig.v1.MetricBindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse
              ( sr, com.renvolin.mcconfig.v1.MetricBindingType.type, options );
        }

        public static com.renvolin.mcconfig.v1.MetricBindingType parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException {
          // Types DOM content already in memory directly as a metric binding.
          return (com.renvolin.mcconfig.v1.MetricBindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse
              ( node, com.renvolin.mcconfig.v1.MetricBindingType.type, null );
        }

        public static com.renvolin.mcconfig.v1.MetricBindingType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException {
          // DOM form with options supplied by the caller.
          return (com.renvolin.mcconfig.v1.MetricBindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse
              ( node, com.renvolin.mcconfig.v1.MetricBindingType.type, options );
        }

        public static com.renvolin.mcconfig.v1.MetricBindingType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from XmlBeans' own XMLInputStream, which can also raise that package's
          // XMLStreamException.
          return (com.renvolin.mcconfig.v1.MetricBindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse
              ( xis, com.renvolin.mcconfig.v1.MetricBindingType.type, null );
        }

        public static com.renvolin.mcconfig.v1.MetricBindingType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream form with options passed through to the loader.
          return (com.renvolin.mcconfig.v1.MetricBindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse
              ( xis, com.renvolin.mcconfig.v1.MetricBindingType.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so each event is validated against the metric binding type as it is
          // read, without building an instance.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.mcconfig.v1.MetricBindingType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The validating wrapper, with the caller's options in place of null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.mcconfig.v1.MetricBindingType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
