/*
 * Declares a typed view of an XML element that holds an ordered, repeatable list of metric-binding
 * children, each exposed as a MetricBindingType. The static type field resolves this schema type
 * once, when the interface is initialized, from a compiled schema type system found through this
 * interface's class loader. Every Factory method passes that same SchemaType to the XMLBeans
 * context type loader, either to create an empty instance or to parse XML from a string, file,
 * URL, stream, reader, DOM node or XMLInputStream. The array accessors then read and change the
 * children held in that instance's XML store.
 */
package com.renvolin.mcconfig.v1;

public interface MetricBindingsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once during interface initialization from the named type system and handle, which
     * must match the compiled schema on the class path. Every Factory method passes this value
     * unchanged, so all of them depend on it resolving.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(MetricBindingsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("metricbindingstype9f83type");
    
    /**
     * Returns the current metric-binding children in document order; an element with no children
     * gives a zero-length array.
     */
    com.renvolin.mcconfig.v1.MetricBindingType[] getMetricBindingArray();
    /**
     * Index i is zero-based and must be below sizeOfMetricBindingArray(); with three bindings, for
     * example, the valid indexes are 0, 1 and 2.
     */
    com.renvolin.mcconfig.v1.MetricBindingType getMetricBindingArray(int i);
    int sizeOfMetricBindingArray();
    /**
     * Replaces all existing metric-binding children with the given array, so passing a zero-length
     * array leaves the element with none.
     */
    void setMetricBindingArray(com.renvolin.mcconfig.v1.MetricBindingType[] metricBindingArray);
    /**
     * Overwrites the content of the existing child at index i rather than inserting one, so the
     * count stays the same.
     */
    void setMetricBindingArray(int i, com.renvolin.mcconfig.v1.MetricBindingType metricBinding);
    /**
     * Creates an empty child before position i and returns it for filling in, and the child that
     * was at i and every later one shift up by one. With children A and B,
     * insertNewMetricBinding(1) gives the order A, new, B.
     */
    com.renvolin.mcconfig.v1.MetricBindingType insertNewMetricBinding(int i);
    /**
     * Appends an empty child after the last one and returns it; the caller fills in its content
     * through the returned object.
     */
    com.renvolin.mcconfig.v1.MetricBindingType addNewMetricBinding();
    /**
     * Deletes the child at index i and shifts later children down by one, so an index held from
     * before the removal no longer points at the same binding.
     */
    void removeMetricBinding(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty instance with default options; the cast relies on the loader returning
         * an object of the type passed in.
         */
        public static com.renvolin.mcconfig.v1.MetricBindingsType newInstance() {
          return (com.renvolin.mcconfig.v1.MetricBindingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as the no-argument form but hands caller-supplied XmlOptions to the loader; passing
         * null here matches the form above, which passes null itself.
         */
        public static com.renvolin.mcconfig.v1.MetricBindingsType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.renvolin.mcconfig.v1.MetricBindingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.mcconfig.v1.MetricBindingsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the text as XML of this schema type, and malformed XML is reported as
            // XmlException.
            return (com.renvolin.mcconfig.v1.MetricBindingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.renvolin.mcconfig.v1.MetricBindingsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.mcconfig.v1.MetricBindingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.mcconfig.v1.MetricBindingsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the whole document from the file; I/O problems surface as IOException and XML
            // problems as XmlException.
            return (com.renvolin.mcconfig.v1.MetricBindingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.renvolin.mcconfig.v1.MetricBindingsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.mcconfig.v1.MetricBindingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.renvolin.mcconfig.v1.MetricBindingsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The loader opens and reads the URL, so the same two exception kinds apply as for a
            // file.
            return (com.renvolin.mcconfig.v1.MetricBindingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.renvolin.mcconfig.v1.MetricBindingsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.mcconfig.v1.MetricBindingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.renvolin.mcconfig.v1.MetricBindingsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Nothing here closes the stream, so the caller that opened it must close it.
            return (com.renvolin.mcconfig.v1.MetricBindingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.renvolin.mcconfig.v1.MetricBindingsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.mcconfig.v1.MetricBindingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.renvolin.mcconfig.v1.MetricBindingsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // As with the stream overloads, the reader stays open after parsing and belongs to the
            // caller.
            return (com.renvolin.mcconfig.v1.MetricBindingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.renvolin.mcconfig.v1.MetricBindingsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.mcconfig.v1.MetricBindingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.renvolin.mcconfig.v1.MetricBindingsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.mcconfig.v1.MetricBindingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.renvolin.mcconfig.v1.MetricBindingsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.mcconfig.v1.MetricBindingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.renvolin.mcconfig.v1.MetricBindingsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Builds an instance from an existing DOM node instead of from text.
            return (com.renvolin.mcconfig.v1.MetricBindingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.renvolin.mcconfig.v1.MetricBindingsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.mcconfig.v1.MetricBindingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.renvolin.mcconfig.v1.MetricBindingsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The XMLInputStream overloads use the XMLBeans streaming API and add XMLStreamException
          // to the declared failures.
          return (com.renvolin.mcconfig.v1.MetricBindingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.renvolin.mcconfig.v1.MetricBindingsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.mcconfig.v1.MetricBindingsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream whose events are checked against this schema type as they
          // are read; it does not produce a parsed instance.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
