/*
 * Gives typed access to a complex XML element that carries a metricType token, a repeatable list
 * of error children, an optional non-negative threshold and optional HTTP request parameters.
 * Instances come from Factory, which passes the type constant to the context type loader for both
 * creation and parsing. metricType can be read as a MetricType.Enum object or, through the
 * x-prefixed accessors, as the typed XML value; threshold has the same split, returning a
 * BigInteger or an XmlNonNegativeInteger. Error children are addressed by zero-based index, and
 * insertNewError and removeError move the entries after that index. Only threshold and
 * httpRequestParameters offer isSet and unset, so only those two are meant to be absent.
 */
package com.renvolin.mcc.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * An XML metricsType.
 *
 * This is a complex type.
 */
public interface MetricsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Runs once, on interface initialization: the class cached in MetricsTypeClassHelper is loaded
     * by name if it is still null, its class loader locates the named type system, and
     * resolveHandle selects this complex type's SchemaType for Factory to use.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((MetricsTypeClassHelper.metricsTypeClass
            == null
            ? (MetricsTypeClassHelper.metricsTypeClass = MetricsTypeClassHelper.classForName("com.renvolin.mcc.v1.MetricsType"))
            : MetricsTypeClassHelper.metricsTypeClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("metricstypee319type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an instance with no children, using default options; metricType, errors,
         * threshold and httpRequestParameters are then added through the accessors.
         */
        public static com.renvolin.mcc.v1.MetricsType newInstance() {
          return (com.renvolin.mcc.v1.MetricsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.mcc.v1.MetricsType.type, null );
        }
        
        /**
         * Options variant; the no-argument form passes null, which the loader treats as default
         * options.
         */
        public static com.renvolin.mcc.v1.MetricsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.renvolin.mcc.v1.MetricsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.mcc.v1.MetricsType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.mcc.v1.MetricsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text and returns it typed as this complex type; malformed input raises
          // XmlException.
          return (com.renvolin.mcc.v1.MetricsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.mcc.v1.MetricsType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.mcc.v1.MetricsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same as the string parse, with the given options passed straight to the loader.
          return (com.renvolin.mcc.v1.MetricsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.mcc.v1.MetricsType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.mcc.v1.MetricsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file itself, so failures opening or reading it arrive as IOException, while
          // bad XML content arrives as XmlException.
          return (com.renvolin.mcc.v1.MetricsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.mcc.v1.MetricsType.type, null );
        }
        
        public static com.renvolin.mcc.v1.MetricsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcc.v1.MetricsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.mcc.v1.MetricsType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.mcc.v1.MetricsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the URL's content and then parses it, so an unreachable or unreadable URL
          // shows up as IOException.
          return (com.renvolin.mcc.v1.MetricsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.mcc.v1.MetricsType.type, null );
        }
        
        public static com.renvolin.mcc.v1.MetricsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcc.v1.MetricsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.mcc.v1.MetricsType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.renvolin.mcc.v1.MetricsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte input lets the parser determine the character encoding from the XML declaration
          // or content.
          return (com.renvolin.mcc.v1.MetricsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.mcc.v1.MetricsType.type, null );
        }
        
        public static com.renvolin.mcc.v1.MetricsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcc.v1.MetricsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.mcc.v1.MetricsType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.renvolin.mcc.v1.MetricsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader has already decoded the characters, so the text is parsed as given.
          return (com.renvolin.mcc.v1.MetricsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.mcc.v1.MetricsType.type, null );
        }
        
        public static com.renvolin.mcc.v1.MetricsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcc.v1.MetricsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.mcc.v1.MetricsType.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.renvolin.mcc.v1.MetricsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from events pulled from the StAX reader.
          return (com.renvolin.mcc.v1.MetricsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.mcc.v1.MetricsType.type, null );
        }
        
        public static com.renvolin.mcc.v1.MetricsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.mcc.v1.MetricsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.mcc.v1.MetricsType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.renvolin.mcc.v1.MetricsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Loads the instance from an existing DOM node, typed against this SchemaType.
          return (com.renvolin.mcc.v1.MetricsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.mcc.v1.MetricsType.type, null );
        }
        
        public static com.renvolin.mcc.v1.MetricsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.mcc.v1.MetricsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.mcc.v1.MetricsType.type, options );
        }
        
        public static com.renvolin.mcc.v1.MetricsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from an XMLBeans XMLInputStream; stream failures are declared as
          // XMLStreamException next to XmlException.
          return (com.renvolin.mcc.v1.MetricsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.mcc.v1.MetricsType.type, null );
        }
        
        public static com.renvolin.mcc.v1.MetricsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.mcc.v1.MetricsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.mcc.v1.MetricsType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream wrapping xis that checks its events against this type as they are
          // read, instead of building an instance.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.mcc.v1.MetricsType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the validating wrapper.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.mcc.v1.MetricsType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Gets the "metricType" element
     */
    com.renvolin.mcc.v1.MetricType.Enum getMetricType();
    
    /**
     * Gets (as xml) the "metricType" element
     */
    com.renvolin.mcc.v1.MetricType xgetMetricType();
    
    /**
     * Sets the "metricType" element
     */
    void setMetricType(com.renvolin.mcc.v1.MetricType.Enum metricType);
    
    /**
     * Sets (as xml) the "metricType" element
     */
    void xsetMetricType(com.renvolin.mcc.v1.MetricType metricType);
    
    /**
     * Gets array of all "error" elements
     */
    com.renvolin.mcc.v1.ErrorType[] getErrorArray();
    
    /**
     * Gets ith "error" element
     */
    com.renvolin.mcc.v1.ErrorType getErrorArray(int i);
    
    /**
     * Returns number of "error" element
     */
    int sizeOfErrorArray();
    
    /**
     * Sets array of all "error" element
     */
    void setErrorArray(com.renvolin.mcc.v1.ErrorType[] errorArray);
    
    /**
     * Sets ith "error" element
     */
    void setErrorArray(int i, com.renvolin.mcc.v1.ErrorType error);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "error" element
     */
    com.renvolin.mcc.v1.ErrorType insertNewError(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "error" element
     */
    com.renvolin.mcc.v1.ErrorType addNewError();
    
    /**
     * Removes the ith "error" element
     */
    void removeError(int i);
    
    /**
     * Gets the "threshold" element
     */
    java.math.BigInteger getThreshold();
    
    /**
     * Gets (as xml) the "threshold" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetThreshold();
    
    /**
     * True if has "threshold" element
     */
    boolean isSetThreshold();
    
    /**
     * Sets the "threshold" element
     */
    void setThreshold(java.math.BigInteger threshold);
    
    /**
     * Sets (as xml) the "threshold" element
     */
    void xsetThreshold(org.apache.xmlbeans.XmlNonNegativeInteger threshold);
    
    /**
     * Unsets the "threshold" element
     */
    void unsetThreshold();
    
    /**
     * Gets the "httpRequestParameters" element
     */
    com.renvolin.mcc.v1.HTTPRequestParametersType getHttpRequestParameters();
    
    /**
     * True if has "httpRequestParameters" element
     */
    boolean isSetHttpRequestParameters();
    
    /**
     * Sets the "httpRequestParameters" element
     */
    void setHttpRequestParameters(com.renvolin.mcc.v1.HTTPRequestParametersType httpRequestParameters);
    
    /**
     * Appends and returns a new empty "httpRequestParameters" element
     */
    com.renvolin.mcc.v1.HTTPRequestParametersType addNewHttpRequestParameters();
    
    /**
     * Unsets the "httpRequestParameters" element
     */
    void unsetHttpRequestParameters();
}
