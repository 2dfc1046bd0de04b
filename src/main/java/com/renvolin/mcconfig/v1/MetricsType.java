/*
 * Declares a typed view of an element that holds a list of metric-kind values, a list of error
 * children and an optional non-negative integer threshold. Metric entries come in two views. The
 * plain accessors work with MetricType.Enum singletons, and the x-prefixed accessors expose the
 * same entries as MetricType XML objects that can be read or replaced as XML values. Both views
 * read and write the same ordered entries, so an index valid in one is valid in the other, and
 * sizeOfMetricArray counts for both. The threshold can be absent, so isSetThreshold tells whether
 * reading it is meaningful. Factory creates or parses instances through the SchemaType held in
 * type.
 */
package com.renvolin.mcconfig.v1;

public interface MetricsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved from the same compiled type system as the metric and binding types, through this
     * interface's class loader; the Factory methods pass it unchanged.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(MetricsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("metricstype9036type");
    
    /**
     * Returns each metric entry as its Enum singleton in document order, so entries can be
     * compared with == against constants such as MetricType.MAX.
     */
    com.renvolin.mcconfig.v1.MetricType.Enum[] getMetricArray();
    com.renvolin.mcconfig.v1.MetricType.Enum getMetricArray(int i);
    /**
     * Returns the same entries as XML objects rather than enum values, which lets callers inspect
     * the raw token values.
     */
    com.renvolin.mcconfig.v1.MetricType[] xgetMetricArray();
    com.renvolin.mcconfig.v1.MetricType xgetMetricArray(int i);
    /**
     * Counts metric entries; every indexed metric method accepts indexes from 0 up to this count
     * minus one.
     */
    int sizeOfMetricArray();
    /**
     * Replaces all metric entries with the given values in order, so a zero-length array removes
     * every entry.
     */
    void setMetricArray(com.renvolin.mcconfig.v1.MetricType.Enum[] enumArray);
    /**
     * Overwrites the value at an existing index without changing the count.
     */
    void setMetricArray(int i, com.renvolin.mcconfig.v1.MetricType.Enum e);
    /**
     * XML counterpart of setMetricArray, taking MetricType objects instead of Enum singletons.
     */
    void xsetMetricArray(com.renvolin.mcconfig.v1.MetricType[] metricArray);
    void xsetMetricArray(int i, com.renvolin.mcconfig.v1.MetricType metric);
    /**
     * Inserts a value before index i and shifts later entries up by one. With entries Min and Max,
     * insertMetric(1, MetricType.SSQ) gives Min, SSQ, Max.
     */
    void insertMetric(int i, com.renvolin.mcconfig.v1.MetricType.Enum e);
    /**
     * Appends a value after the last entry.
     */
    void addMetric(com.renvolin.mcconfig.v1.MetricType.Enum e);
    /**
     * Inserts an empty entry at i and returns it, so its value must then be set through the
     * returned MetricType.
     */
    com.renvolin.mcconfig.v1.MetricType insertNewMetric(int i);
    /**
     * Appends an empty entry and returns it for setting.
     */
    com.renvolin.mcconfig.v1.MetricType addNewMetric();
    /**
     * Removes the entry at i and shifts later entries down by one, so indexes held from before the
     * removal move.
     */
    void removeMetric(int i);
    
    /**
     * Gets array of all "error" elements
     */
    com.renvolin.mcconfig.v1.ErrorType[] getErrorArray();
    
    /**
     * Gets ith "error" element
     */
    com.renvolin.mcconfig.v1.ErrorType getErrorArray(int i);
    
    /**
     * Returns number of "error" element
     */
    int sizeOfErrorArray();
    
    /**
     * Sets array of all "error" element
     */
    void setErrorArray(com.renvolin.mcconfig.v1.ErrorType[] errorArray);
    
    /**
     * Sets ith "error" element
     */
    void setErrorArray(int i, com.renvolin.mcconfig.v1.ErrorType error);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "error" element
     */
    com.renvolin.mcconfig.v1.ErrorType insertNewError(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "error" element
     */
    com.renvolin.mcconfig.v1.ErrorType addNewError();
    
    /**
     * Removes the ith "error" element
     */
    void removeError(int i);
    
    /**
     * Gets the "threshold" value
     */
    java.math.BigInteger getThreshold();
    
    /**
     * Gets (as xml) the "threshold" value
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetThreshold();
    
    /**
     * True if "threshold" is set
     */
    boolean isSetThreshold();
    
    /**
     * Sets the "threshold" value
     */
    void setThreshold(java.math.BigInteger threshold);
    
    /**
     * Sets (as xml) the "threshold" value
     */
    void xsetThreshold(org.apache.xmlbeans.XmlNonNegativeInteger threshold);
    
    /**
     * Unsets the "threshold" value
     */
    void unsetThreshold();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        public static com.renvolin.mcconfig.v1.MetricsType newInstance() {
          // Creates an empty instance with no metrics, no errors and no threshold set.
          return (com.renvolin.mcconfig.v1.MetricsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static com.renvolin.mcconfig.v1.MetricsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // A null options argument here behaves like the no-argument form, which passes null
          // itself.
          return (com.renvolin.mcconfig.v1.MetricsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.mcconfig.v1.MetricsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the text as this type, and malformed XML raises XmlException.
            return (com.renvolin.mcconfig.v1.MetricsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.renvolin.mcconfig.v1.MetricsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.mcconfig.v1.MetricsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.mcconfig.v1.MetricsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the whole file; I/O failures raise IOException and XML failures raise
            // XmlException.
            return (com.renvolin.mcconfig.v1.MetricsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.renvolin.mcconfig.v1.MetricsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.mcconfig.v1.MetricsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.renvolin.mcconfig.v1.MetricsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The loader opens and reads the URL, with the same two failure kinds as for a file.
            return (com.renvolin.mcconfig.v1.MetricsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.renvolin.mcconfig.v1.MetricsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.mcconfig.v1.MetricsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.renvolin.mcconfig.v1.MetricsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The stream is not closed here, so whoever opened it must close it.
            return (com.renvolin.mcconfig.v1.MetricsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.renvolin.mcconfig.v1.MetricsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.mcconfig.v1.MetricsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.renvolin.mcconfig.v1.MetricsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The reader also stays open and belongs to the caller.
            return (com.renvolin.mcconfig.v1.MetricsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.renvolin.mcconfig.v1.MetricsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.mcconfig.v1.MetricsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.renvolin.mcconfig.v1.MetricsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Parses from a StAX reader and declares only XmlException.
            return (com.renvolin.mcconfig.v1.MetricsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.renvolin.mcconfig.v1.MetricsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.mcconfig.v1.MetricsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.renvolin.mcconfig.v1.MetricsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Builds typed data from an existing DOM node instead of from text.
            return (com.renvolin.mcconfig.v1.MetricsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.renvolin.mcconfig.v1.MetricsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.mcconfig.v1.MetricsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.renvolin.mcconfig.v1.MetricsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XMLBeans streaming type, which adds XMLStreamException.
          return (com.renvolin.mcconfig.v1.MetricsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.renvolin.mcconfig.v1.MetricsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.mcconfig.v1.MetricsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks events against this type as they are read, instead of
          // returning a parsed instance.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * The private constructor keeps Factory a static-only holder.
         */
        private Factory() { } // No instance of this class allowed
    }
}
