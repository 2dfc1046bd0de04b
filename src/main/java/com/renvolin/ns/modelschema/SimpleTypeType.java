/*
 * Binds one XML element describing a simple type to a typed Java view through Apache XMLBeans, so
 * callers read and write its child elements and its name attribute as Java strings, booleans and
 * enum constants instead of walking the XML tree. The static type field resolves the schema type
 * once, and every Factory method passes it to the context type loader, either to build an empty
 * instance or to parse one from a source. The plain getters and setters convert values to and from
 * Java. The x-prefixed forms hand back or accept the XMLBeans value objects themselves, which keep
 * the schema simple type of each value.
 */
package com.renvolin.ns.modelschema;

/**
 * Optional children come with isSet and unset methods: displayName, description, eventSemantic,
 * callSemantic, reportZero, derivationRule, unitType and unit. usageSemantic, aggregationMethod,
 * valueSemantic, storageType and the name attribute have only get and set forms, so this interface
 * gives no way to remove them once present. getReportZero returns a primitive boolean, which
 * cannot express absence, so call isSetReportZero first to tell a missing element from false. name
 * is typed XmlID, whose values schema validation requires to be unique across a document.
 */
public interface SimpleTypeType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looks up this schema type by its handle in the type system loaded through this interface's
     * own class loader. The lookup runs once, when the interface is first initialized, and an
     * exception thrown there surfaces as an initialization error on the first use of the
     * interface. The Factory methods below go through the thread's context type loader instead, so
     * that loader must be able to see the same type system.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SimpleTypeType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("simpletypetype1ec1type");
    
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
     * Gets the "description" element
     */
    java.lang.String getDescription();
    
    /**
     * Gets (as xml) the "description" element
     */
    org.apache.xmlbeans.XmlString xgetDescription();
    
    /**
     * True if has "description" element
     */
    boolean isSetDescription();
    
    /**
     * Sets the "description" element
     */
    void setDescription(java.lang.String description);
    
    /**
     * Sets (as xml) the "description" element
     */
    void xsetDescription(org.apache.xmlbeans.XmlString description);
    
    /**
     * Unsets the "description" element
     */
    void unsetDescription();
    
    /**
     * Gets the "usageSemantic" element
     */
    com.renvolin.ns.modelschema.UsageSemanticType.Enum getUsageSemantic();
    
    /**
     * Gets (as xml) the "usageSemantic" element
     */
    com.renvolin.ns.modelschema.UsageSemanticType xgetUsageSemantic();
    
    /**
     * Sets the "usageSemantic" element
     */
    void setUsageSemantic(com.renvolin.ns.modelschema.UsageSemanticType.Enum usageSemantic);
    
    /**
     * Sets (as xml) the "usageSemantic" element
     */
    void xsetUsageSemantic(com.renvolin.ns.modelschema.UsageSemanticType usageSemantic);
    
    /**
     * Gets the "aggregationMethod" element
     */
    com.renvolin.ns.modelschema.AggregationMethodType.Enum getAggregationMethod();
    
    /**
     * Gets (as xml) the "aggregationMethod" element
     */
    com.renvolin.ns.modelschema.AggregationMethodType xgetAggregationMethod();
    
    /**
     * Sets the "aggregationMethod" element
     */
    void setAggregationMethod(com.renvolin.ns.modelschema.AggregationMethodType.Enum aggregationMethod);
    
    /**
     * Sets (as xml) the "aggregationMethod" element
     */
    void xsetAggregationMethod(com.renvolin.ns.modelschema.AggregationMethodType aggregationMethod);
    
    /**
     * Gets the "valueSemantic" element
     */
    com.renvolin.ns.modelschema.ValueSemanticType.Enum getValueSemantic();
    
    /**
     * Gets (as xml) the "valueSemantic" element
     */
    com.renvolin.ns.modelschema.ValueSemanticType xgetValueSemantic();
    
    /**
     * Sets the "valueSemantic" element
     */
    void setValueSemantic(com.renvolin.ns.modelschema.ValueSemanticType.Enum valueSemantic);
    
    /**
     * Sets (as xml) the "valueSemantic" element
     */
    void xsetValueSemantic(com.renvolin.ns.modelschema.ValueSemanticType valueSemantic);
    
    /**
     * Gets the "eventSemantic" element
     */
    com.renvolin.ns.modelschema.EventSemanticType.Enum getEventSemantic();
    
    /**
     * Gets (as xml) the "eventSemantic" element
     */
    com.renvolin.ns.modelschema.EventSemanticType xgetEventSemantic();
    
    /**
     * True if has "eventSemantic" element
     */
    boolean isSetEventSemantic();
    
    /**
     * Sets the "eventSemantic" element
     */
    void setEventSemantic(com.renvolin.ns.modelschema.EventSemanticType.Enum eventSemantic);
    
    /**
     * Sets (as xml) the "eventSemantic" element
     */
    void xsetEventSemantic(com.renvolin.ns.modelschema.EventSemanticType eventSemantic);
    
    /**
     * Unsets the "eventSemantic" element
     */
    void unsetEventSemantic();
    
    /**
     * Gets the "callSemantic" element
     */
    com.renvolin.ns.modelschema.CallSemanticType.Enum getCallSemantic();
    
    /**
     * Gets (as xml) the "callSemantic" element
     */
    com.renvolin.ns.modelschema.CallSemanticType xgetCallSemantic();
    
    /**
     * True if has "callSemantic" element
     */
    boolean isSetCallSemantic();
    
    /**
     * Sets the "callSemantic" element
     */
    void setCallSemantic(com.renvolin.ns.modelschema.CallSemanticType.Enum callSemantic);
    
    /**
     * Sets (as xml) the "callSemantic" element
     */
    void xsetCallSemantic(com.renvolin.ns.modelschema.CallSemanticType callSemantic);
    
    /**
     * Unsets the "callSemantic" element
     */
    void unsetCallSemantic();
    
    /**
     * Gets the "storageType" element
     */
    com.renvolin.ns.modelschema.StorageTypeType.Enum getStorageType();
    
    /**
     * Gets (as xml) the "storageType" element
     */
    com.renvolin.ns.modelschema.StorageTypeType xgetStorageType();
    
    /**
     * Sets the "storageType" element
     */
    void setStorageType(com.renvolin.ns.modelschema.StorageTypeType.Enum storageType);
    
    /**
     * Sets (as xml) the "storageType" element
     */
    void xsetStorageType(com.renvolin.ns.modelschema.StorageTypeType storageType);
    
    /**
     * Gets the "reportZero" element
     */
    boolean getReportZero();
    
    /**
     * Gets (as xml) the "reportZero" element
     */
    org.apache.xmlbeans.XmlBoolean xgetReportZero();
    
    /**
     * True if has "reportZero" element
     */
    boolean isSetReportZero();
    
    /**
     * Sets the "reportZero" element
     */
    void setReportZero(boolean reportZero);
    
    /**
     * Sets (as xml) the "reportZero" element
     */
    void xsetReportZero(org.apache.xmlbeans.XmlBoolean reportZero);
    
    /**
     * Unsets the "reportZero" element
     */
    void unsetReportZero();
    
    /**
     * Gets the "derivationRule" element
     */
    java.lang.String getDerivationRule();
    
    /**
     * Gets (as xml) the "derivationRule" element
     */
    org.apache.xmlbeans.XmlString xgetDerivationRule();
    
    /**
     * True if has "derivationRule" element
     */
    boolean isSetDerivationRule();
    
    /**
     * Sets the "derivationRule" element
     */
    void setDerivationRule(java.lang.String derivationRule);
    
    /**
     * Sets (as xml) the "derivationRule" element
     */
    void xsetDerivationRule(org.apache.xmlbeans.XmlString derivationRule);
    
    /**
     * Unsets the "derivationRule" element
     */
    void unsetDerivationRule();
    
    /**
     * Gets the "unitType" element
     */
    java.lang.String getUnitType();
    
    /**
     * Gets (as xml) the "unitType" element
     */
    org.apache.xmlbeans.XmlToken xgetUnitType();
    
    /**
     * True if has "unitType" element
     */
    boolean isSetUnitType();
    
    /**
     * Sets the "unitType" element
     */
    void setUnitType(java.lang.String unitType);
    
    /**
     * Sets (as xml) the "unitType" element
     */
    void xsetUnitType(org.apache.xmlbeans.XmlToken unitType);
    
    /**
     * Unsets the "unitType" element
     */
    void unsetUnitType();
    
    /**
     * Gets the "unit" element
     */
    java.lang.String getUnit();
    
    /**
     * Gets (as xml) the "unit" element
     */
    org.apache.xmlbeans.XmlToken xgetUnit();
    
    /**
     * True if has "unit" element
     */
    boolean isSetUnit();
    
    /**
     * Sets the "unit" element
     */
    void setUnit(java.lang.String unit);
    
    /**
     * Sets (as xml) the "unit" element
     */
    void xsetUnit(org.apache.xmlbeans.XmlToken unit);
    
    /**
     * Unsets the "unit" element
     */
    void unsetUnit();
    
    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" attribute
     */
    org.apache.xmlbeans.XmlID xgetName();
    
    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(org.apache.xmlbeans.XmlID name);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a detached, empty instance with default options. No element or attribute is set
         * yet, including name and the other children that have no unset method, until a setter
         * fills them.
         */
        public static com.renvolin.ns.modelschema.SimpleTypeType newInstance() {
          // Passing null options makes the loader use its defaults. The cast relies on the loader
          // building an object of this exact schema type.
          return (com.renvolin.ns.modelschema.SimpleTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ns.modelschema.SimpleTypeType.type, null );
        }
        
        /**
         * Same as the no-argument form, but load and creation settings travel in options.
         */
        public static com.renvolin.ns.modelschema.SimpleTypeType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.renvolin.ns.modelschema.SimpleTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ns.modelschema.SimpleTypeType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.modelschema.SimpleTypeType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML and returns its root as this type. Malformed XML raises
          // XmlException, and no object is returned.
          return (com.renvolin.ns.modelschema.SimpleTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ns.modelschema.SimpleTypeType.type, null );
        }
        
        /**
         * The options reach the parser, so settings such as whitespace handling or a document type
         * override apply to this call only.
         */
        public static com.renvolin.ns.modelschema.SimpleTypeType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ns.modelschema.SimpleTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ns.modelschema.SimpleTypeType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.modelschema.SimpleTypeType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from disk. An unreadable file raises IOException, while content
          // that is not well-formed XML raises XmlException.
          return (com.renvolin.ns.modelschema.SimpleTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ns.modelschema.SimpleTypeType.type, null );
        }
        
        /**
         * Same file loading, with the caller's parse settings applied.
         */
        public static com.renvolin.ns.modelschema.SimpleTypeType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ns.modelschema.SimpleTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ns.modelschema.SimpleTypeType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.ns.modelschema.SimpleTypeType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the document at the URL, so access or network failures come back as
          // IOException.
          return (com.renvolin.ns.modelschema.SimpleTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ns.modelschema.SimpleTypeType.type, null );
        }
        
        /**
         * URL loading with caller-supplied options, which are otherwise replaced by null.
         */
        public static com.renvolin.ns.modelschema.SimpleTypeType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ns.modelschema.SimpleTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ns.modelschema.SimpleTypeType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.renvolin.ns.modelschema.SimpleTypeType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes, so the parser works out the character encoding from the XML itself.
          return (com.renvolin.ns.modelschema.SimpleTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ns.modelschema.SimpleTypeType.type, null );
        }
        
        /**
         * Byte stream parsing with options; both IOException and XmlException can arise.
         */
        public static com.renvolin.ns.modelschema.SimpleTypeType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ns.modelschema.SimpleTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ns.modelschema.SimpleTypeType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.renvolin.ns.modelschema.SimpleTypeType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters that are already decoded, so an encoding named in the XML declaration
          // does not change how they are read.
          return (com.renvolin.ns.modelschema.SimpleTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ns.modelschema.SimpleTypeType.type, null );
        }
        
        /**
         * Character stream parsing with options applied to this call.
         */
        public static com.renvolin.ns.modelschema.SimpleTypeType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ns.modelschema.SimpleTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ns.modelschema.SimpleTypeType.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.renvolin.ns.modelschema.SimpleTypeType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from the StAX events supplied by the reader. Only XmlException is
          // declared here, with no IOException.
          return (com.renvolin.ns.modelschema.SimpleTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ns.modelschema.SimpleTypeType.type, null );
        }
        
        /**
         * StAX parsing with caller-supplied options.
         */
        public static com.renvolin.ns.modelschema.SimpleTypeType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ns.modelschema.SimpleTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ns.modelschema.SimpleTypeType.type, options );
        }
        
        /** @param node a Node to use as source of an xml document */
        public static com.renvolin.ns.modelschema.SimpleTypeType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Takes a W3C DOM node as the source, for callers that already hold a parsed tree.
          return (com.renvolin.ns.modelschema.SimpleTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ns.modelschema.SimpleTypeType.type, null );
        }
        
        /**
         * DOM source with options applied.
         */
        public static com.renvolin.ns.modelschema.SimpleTypeType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ns.modelschema.SimpleTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ns.modelschema.SimpleTypeType.type, options );
        }
        
        /**
         * Reads from an XMLBeans XMLInputStream, so besides XmlException a failure of that stream
         * raises its XMLStreamException.
         */
        public static com.renvolin.ns.modelschema.SimpleTypeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ns.modelschema.SimpleTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ns.modelschema.SimpleTypeType.type, null );
        }
        
        /**
         * Same XMLInputStream source, with options passed through.
         */
        public static com.renvolin.ns.modelschema.SimpleTypeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ns.modelschema.SimpleTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ns.modelschema.SimpleTypeType.type, options );
        }
        
        /**
         * Wraps the given stream so that the events read through the returned stream are checked
         * against this type as they pass, rather than building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ns.modelschema.SimpleTypeType.type, null );
        }
        
        /**
         * Validating wrapper with options controlling how the check runs.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ns.modelschema.SimpleTypeType.type, options );
        }
        
        /**
         * Factory holds no fields, so each call depends only on its arguments and on the context
         * type loader.
         */
        private Factory() { } // No instance of this class allowed
    }
}
