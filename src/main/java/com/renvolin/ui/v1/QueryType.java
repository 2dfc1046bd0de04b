/*
 * Binds a schema type for one query definition to a Java interface, following the same pattern as
 * the queries container. A cached class supplies the loader that resolves the type, Factory builds
 * or parses instances through the context type loader, and accessors expose the query's attributes
 * and child elements. The optional attributes query_type, tree_context_key, meta_spec,
 * aggregate_by_time_series and file each come with get, xget, isSet, set, xset and unset. Children
 * come as repeating lists (aggregation_key, context_key_mappings, context_keys,
 * suppress_empty_abstract_type) and as single optional elements such as event_types,
 * abstract_types, pre_calculations, analyses and calculations.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Plain getters and setters convert between XML text and Java values such as String, boolean or an
 * enum constant. The x-prefixed forms hand over the XmlObject wrapper itself, such as XmlToken,
 * XmlBoolean or XmlID, which keeps the schema type and can be validated on its own. For optional
 * attributes and single elements, isSet tells whether the item is present and unset removes it,
 * while set creates the item if it is missing. Values typed as XmlToken are xs:token, whose
 * whitespace is collapsed, so " a  b " and "a b" are the same value. The name attribute has no
 * isSet or unset, and its XmlID type means two queries in one document cannot share a name and
 * still validate.
 */
public interface QueryType extends XmlObject
{
    /**
     * On first access queryTypeClass is null, so the helper runs Class.forName on this interface's
     * own name and stores the result. Later reads find the field set and skip that lookup. The
     * class's defining loader is then asked for the named type system, and resolveHandle returns
     * this type's SchemaType, which every Factory method below hands to the loader as the expected
     * type.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        (QueryTypeClassHelper.queryTypeClass == null
            ? (QueryTypeClassHelper.queryTypeClass = QueryTypeClassHelper.loadClass("com.renvolin.ui.v1.QueryType"))
            : QueryTypeClassHelper.queryTypeClass).getClassLoader(),
        "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("querytype493ftype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Starts a QueryType with no attributes or children, so every isSet method returns false
         * and every sizeOf method returns 0 until a setter or addNew runs.
         */
        public static com.renvolin.ui.v1.QueryType newInstance() {
          // The instance comes from the thread context type loader, but its type is fixed by the
          // constant passed in; null selects default options.
          return (com.renvolin.ui.v1.QueryType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.QueryType.type, null );
        }

        /**
         * Accepts options that shape the new instance; null behaves exactly like the no-argument
         * form above.
         */
        public static com.renvolin.ui.v1.QueryType newInstance(XmlOptions options) {
          return (com.renvolin.ui.v1.QueryType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.QueryType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.QueryType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the full string into a QueryType; text that is not well-formed XML throws
          // XmlException before any object is returned. The content is not checked against the
          // schema until validate() is called on the result.
          return (com.renvolin.ui.v1.QueryType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.QueryType.type, null );
        }

        /**
         * String form with load options, such as an error listener or line-number recording,
         * passed to the parser.
         */
        public static com.renvolin.ui.v1.QueryType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // As in every parse method here, the loader's result is cast without a prior type check,
          // so the cast is where an unexpected result type would appear.
          return (com.renvolin.ui.v1.QueryType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.QueryType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.QueryType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file from disk and parses it. A missing or unreadable file throws
          // IOException, while bad XML throws XmlException.
          return (com.renvolin.ui.v1.QueryType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.QueryType.type, null );
        }

        /**
         * File form with caller-supplied load options.
         */
        public static com.renvolin.ui.v1.QueryType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.QueryType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.QueryType.type, options );
        }

        /**
         * Fetches content from the URL before parsing, so any failure opening or reading the
         * connection appears as IOException.
         */
        public static com.renvolin.ui.v1.QueryType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.QueryType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.QueryType.type, null );
        }

        /**
         * URL form with load options, for instance an entity resolver for external references in
         * the fetched document.
         */
        public static com.renvolin.ui.v1.QueryType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.QueryType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.QueryType.type, options );
        }

        /**
         * Parses raw bytes, leaving the parser to decide the character encoding, normally from the
         * XML declaration or a byte order mark.
         */
        public static com.renvolin.ui.v1.QueryType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.QueryType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.QueryType.type, null );
        }

        /**
         * Byte-stream form with load options, such as a character encoding to assume when the
         * input does not name one.
         */
        public static com.renvolin.ui.v1.QueryType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.QueryType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.QueryType.type, options );
        }

        /**
         * Parses characters from the reader, which has already done the decoding, so an encoding
         * in the XML declaration does not change how the text is read.
         */
        public static com.renvolin.ui.v1.QueryType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.QueryType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.QueryType.type, null );
        }

        /**
         * Reader form with load options.
         */
        public static com.renvolin.ui.v1.QueryType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.QueryType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.QueryType.type, options );
        }

        /**
         * Builds a QueryType from StAX events supplied by the reader; XmlException is the only
         * checked exception declared.
         */
        public static com.renvolin.ui.v1.QueryType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.QueryType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.QueryType.type, null );
        }

        /**
         * StAX form with load options.
         */
        public static com.renvolin.ui.v1.QueryType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.QueryType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.QueryType.type, options );
        }

        /**
         * Loads the given DOM node, for example a Document or an Element, as a QueryType.
         */
        public static com.renvolin.ui.v1.QueryType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.QueryType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.QueryType.type, null );
        }

        /**
         * DOM form with load options.
         */
        public static com.renvolin.ui.v1.QueryType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.QueryType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.QueryType.type, options );
        }

        /**
         * Parses from the XMLBeans XMLInputStream interface, whose read failures are declared as
         * XMLStreamException alongside XmlException.
         */
        public static com.renvolin.ui.v1.QueryType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.QueryType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.QueryType.type, null );
        }

        /**
         * XMLInputStream form with load options.
         */
        public static com.renvolin.ui.v1.QueryType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.QueryType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.QueryType.type, options );
        }

        /**
         * Wraps xis in a stream that checks each passing event against QueryType. A consumer can
         * then detect invalid content while reading, without first loading a full object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.QueryType.type, null );
        }

        /**
         * Validating form with options, for example an error listener that collects problems found
         * while the stream is consumed.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.QueryType.type, options );
        }

        /**
         * Private constructor keeps Factory a static-only holder; nothing outside can create an
         * instance of it.
         */
        private Factory() { } // No instance of this class allowed
    }

    /**
     * Gets the "query_type" attribute
     */
    public com.renvolin.ui.v1.QueryTypeType.Enum getQueryType();

    /**
     * Gets (as xml) the "query_type" attribute
     */
    public com.renvolin.ui.v1.QueryTypeType xgetQueryType();

    /**
     * True if has "query_type" attribute
     */
    public boolean isSetQueryType();

    /**
     * Sets the "query_type" attribute
     */
    public void setQueryType(com.renvolin.ui.v1.QueryTypeType.Enum queryType);

    /**
     * Sets (as xml) the "query_type" attribute
     */
    public void xsetQueryType(com.renvolin.ui.v1.QueryTypeType queryType);

    /**
     * Unsets the "query_type" attribute
     */
    public void unsetQueryType();

    /**
     * Gets array of all "aggregation_key" elements
     */
    public java.lang.String[] getAggregationKeyArray();

    /**
     * Gets ith "aggregation_key" element
     */
    public java.lang.String getAggregationKeyArray(int i);

    /**
     * Gets (as xml) array of all "aggregation_key" elements
     */
    public org.apache.xmlbeans.XmlToken[] xgetAggregationKeyArray();

    /**
     * Gets (as xml) ith "aggregation_key" element
     */
    public org.apache.xmlbeans.XmlToken xgetAggregationKeyArray(int i);

    /**
     * Returns number of "aggregation_key" element
     */
    public int sizeOfAggregationKeyArray();

    /**
     * Sets array of all "aggregation_key" element
     */
    public void setAggregationKeyArray(java.lang.String[] aggregationKeyArray);

    /**
     * Sets ith "aggregation_key" element
     */
    public void setAggregationKeyArray(int i, java.lang.String aggregationKey);

    /**
     * Sets (as xml) array of all "aggregation_key" element
     */
    public void xsetAggregationKeyArray(org.apache.xmlbeans.XmlToken[] aggregationKeyArray);

    /**
     * Sets (as xml) ith "aggregation_key" element
     */
    public void xsetAggregationKeyArray(int i, org.apache.xmlbeans.XmlToken aggregationKey);

    /**
     * Inserts the value as the ith "aggregation_key" element
     */
    public void insertAggregationKey(int i, java.lang.String aggregationKey);

    /**
     * Appends the value as the last "aggregation_key" element
     */
    public void addAggregationKey(java.lang.String aggregationKey);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "aggregation_key" element
     */
    public org.apache.xmlbeans.XmlToken insertNewAggregationKey(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "aggregation_key" element
     */
    public org.apache.xmlbeans.XmlToken addNewAggregationKey();

    /**
     * Removes the ith "aggregation_key" element
     */
    public void removeAggregationKey(int i);

    /**
     * Gets array of all "context_key_mappings" elements
     */
    public com.renvolin.ui.v1.ContextKeyMappingsType[] getContextKeyMappingsArray();

    /**
     * Gets ith "context_key_mappings" element
     */
    public com.renvolin.ui.v1.ContextKeyMappingsType getContextKeyMappingsArray(int i);

    /**
     * Returns number of "context_key_mappings" element
     */
    public int sizeOfContextKeyMappingsArray();

    /**
     * Sets array of all "context_key_mappings" element
     */
    public void setContextKeyMappingsArray(com.renvolin.ui.v1.ContextKeyMappingsType[] contextKeyMappingsArray);

    /**
     * Sets ith "context_key_mappings" element
     */
    public void setContextKeyMappingsArray(int i, com.renvolin.ui.v1.ContextKeyMappingsType contextKeyMappings);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "context_key_mappings" element
     */
    public com.renvolin.ui.v1.ContextKeyMappingsType insertNewContextKeyMappings(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "context_key_mappings" element
     */
    public com.renvolin.ui.v1.ContextKeyMappingsType addNewContextKeyMappings();

    /**
     * Removes the ith "context_key_mappings" element
     */
    public void removeContextKeyMappings(int i);

    /**
     * Gets array of all "context_keys" elements
     */
    public com.renvolin.ui.v1.ContextKeysType[] getContextKeysArray();

    /**
     * Gets ith "context_keys" element
     */
    public com.renvolin.ui.v1.ContextKeysType getContextKeysArray(int i);

    /**
     * Returns number of "context_keys" element
     */
    public int sizeOfContextKeysArray();

    /**
     * Sets array of all "context_keys" element
     */
    public void setContextKeysArray(com.renvolin.ui.v1.ContextKeysType[] contextKeysArray);

    /**
     * Sets ith "context_keys" element
     */
    public void setContextKeysArray(int i, com.renvolin.ui.v1.ContextKeysType contextKeys);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "context_keys" element
     */
    public com.renvolin.ui.v1.ContextKeysType insertNewContextKeys(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "context_keys" element
     */
    public com.renvolin.ui.v1.ContextKeysType addNewContextKeys();

    /**
     * Removes the ith "context_keys" element
     */
    public void removeContextKeys(int i);

    /**
     * Gets the "tree_context_key" attribute
     */
    public java.lang.String getTreeContextKey();

    /**
     * Gets (as xml) the "tree_context_key" attribute
     */
    public org.apache.xmlbeans.XmlToken xgetTreeContextKey();

    /**
     * True if has "tree_context_key" attribute
     */
    public boolean isSetTreeContextKey();

    /**
     * Sets the "tree_context_key" attribute
     */
    public void setTreeContextKey(java.lang.String treeContextKey);

    /**
     * Sets (as xml) the "tree_context_key" attribute
     */
    public void xsetTreeContextKey(org.apache.xmlbeans.XmlToken treeContextKey);

    /**
     * Unsets the "tree_context_key" attribute
     */
    public void unsetTreeContextKey();

    /**
     * Gets the "event_types" element
     */
    public com.renvolin.ui.v1.EventTypesType getEventTypes();

    /**
     * True if has "event_types" element
     */
    public boolean isSetEventTypes();

    /**
     * Sets the "event_types" element
     */
    public void setEventTypes(com.renvolin.ui.v1.EventTypesType eventTypes);

    /**
     * Appends and returns a new empty "event_types" element
     */
    public com.renvolin.ui.v1.EventTypesType addNewEventTypes();

    /**
     * Unsets the "event_types" element
     */
    public void unsetEventTypes();

    /**
     * Gets the "event_key_constraints" element
     */
    public com.renvolin.ui.v1.UIEventKeyConstraintsType getEventKeyConstraints();

    /**
     * True if has "event_key_constraints" element
     */
    public boolean isSetEventKeyConstraints();

    /**
     * Sets the "event_key_constraints" element
     */
    public void setEventKeyConstraints(com.renvolin.ui.v1.UIEventKeyConstraintsType eventKeyConstraints);

    /**
     * Appends and returns a new empty "event_key_constraints" element
     */
    public com.renvolin.ui.v1.UIEventKeyConstraintsType addNewEventKeyConstraints();

    /**
     * Unsets the "event_key_constraints" element
     */
    public void unsetEventKeyConstraints();

    /**
     * Gets the "event_key_columns" element
     */
    public com.renvolin.ui.v1.UIKeyListType getEventKeyColumns();

    /**
     * True if has "event_key_columns" element
     */
    public boolean isSetEventKeyColumns();

    /**
     * Sets the "event_key_columns" element
     */
    public void setEventKeyColumns(com.renvolin.ui.v1.UIKeyListType eventKeyColumns);

    /**
     * Appends and returns a new empty "event_key_columns" element
     */
    public com.renvolin.ui.v1.UIKeyListType addNewEventKeyColumns();

    /**
     * Unsets the "event_key_columns" element
     */
    public void unsetEventKeyColumns();

    /**
     * Gets the "entity_key_columns" element
     */
    public com.renvolin.ui.v1.UIKeyListType getEntityKeyColumns();

    /**
     * True if has "entity_key_columns" element
     */
    public boolean isSetEntityKeyColumns();

    /**
     * Sets the "entity_key_columns" element
     */
    public void setEntityKeyColumns(com.renvolin.ui.v1.UIKeyListType entityKeyColumns);

    /**
     * Appends and returns a new empty "entity_key_columns" element
     */
    public com.renvolin.ui.v1.UIKeyListType addNewEntityKeyColumns();

    /**
     * Unsets the "entity_key_columns" element
     */
    public void unsetEntityKeyColumns();

    /**
     * Gets the "abstract_types" element
     */
    public com.renvolin.ui.v1.AbstractTypesType getAbstractTypes();

    /**
     * True if has "abstract_types" element
     */
    public boolean isSetAbstractTypes();

    /**
     * Sets the "abstract_types" element
     */
    public void setAbstractTypes(com.renvolin.ui.v1.AbstractTypesType abstractTypes);

    /**
     * Appends and returns a new empty "abstract_types" element
     */
    public com.renvolin.ui.v1.AbstractTypesType addNewAbstractTypes();

    /**
     * Unsets the "abstract_types" element
     */
    public void unsetAbstractTypes();

    /**
     * Gets the "meta_spec" attribute
     */
    public com.renvolin.ui.v1.MetaSpecType.Enum getMetaSpec();

    /**
     * Gets (as xml) the "meta_spec" attribute
     */
    public com.renvolin.ui.v1.MetaSpecType xgetMetaSpec();

    /**
     * True if has "meta_spec" attribute
     */
    public boolean isSetMetaSpec();

    /**
     * Sets the "meta_spec" attribute
     */
    public void setMetaSpec(com.renvolin.ui.v1.MetaSpecType.Enum metaSpec);

    /**
     * Sets (as xml) the "meta_spec" attribute
     */
    public void xsetMetaSpec(com.renvolin.ui.v1.MetaSpecType metaSpec);

    /**
     * Unsets the "meta_spec" attribute
     */
    public void unsetMetaSpec();

    /**
     * Gets array of all "suppress_empty_abstract_type" elements
     */
    public java.lang.String[] getSuppressEmptyAbstractTypeArray();

    /**
     * Gets ith "suppress_empty_abstract_type" element
     */
    public java.lang.String getSuppressEmptyAbstractTypeArray(int i);

    /**
     * Gets (as xml) array of all "suppress_empty_abstract_type" elements
     */
    public org.apache.xmlbeans.XmlToken[] xgetSuppressEmptyAbstractTypeArray();

    /**
     * Gets (as xml) ith "suppress_empty_abstract_type" element
     */
    public org.apache.xmlbeans.XmlToken xgetSuppressEmptyAbstractTypeArray(int i);

    /**
     * Returns number of "suppress_empty_abstract_type" element
     */
    public int sizeOfSuppressEmptyAbstractTypeArray();

    /**
     * Sets array of all "suppress_empty_abstract_type" element
     */
    public void setSuppressEmptyAbstractTypeArray(java.lang.String[] suppressEmptyAbstractTypeArray);

    /**
     * Sets ith "suppress_empty_abstract_type" element
     */
    public void setSuppressEmptyAbstractTypeArray(int i, java.lang.String abstractType);

    /**
     * Sets (as xml) array of all "suppress_empty_abstract_type" element
     */
    public void xsetSuppressEmptyAbstractTypeArray(org.apache.xmlbeans.XmlToken[] suppressEmptyAbstractTypeArray);

    /**
     * Sets (as xml) ith "suppress_empty_abstract_type" element
     */
    public void xsetSuppressEmptyAbstractTypeArray(int i, org.apache.xmlbeans.XmlToken abstractType);

    /**
     * Inserts the value as the ith "suppress_empty_abstract_type" element
     */
    public void insertSuppressEmptyAbstractType(int i, java.lang.String abstractType);

    /**
     * Appends the value as the last "suppress_empty_abstract_type" element
     */
    public void addSuppressEmptyAbstractType(java.lang.String abstractType);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "suppress_empty_abstract_type" element
     */
    public org.apache.xmlbeans.XmlToken insertNewSuppressEmptyAbstractType(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "suppress_empty_abstract_type" element
     */
    public org.apache.xmlbeans.XmlToken addNewSuppressEmptyAbstractType();

    /**
     * Removes the ith "suppress_empty_abstract_type" element
     */
    public void removeSuppressEmptyAbstractType(int i);

    /**
     * Gets the "aggregate_by_time" element
     */
    public com.renvolin.ui.v1.AggregationByTimeType getAggregateByTime();

    /**
     * True if has "aggregate_by_time" element
     */
    public boolean isSetAggregateByTime();

    /**
     * Sets the "aggregate_by_time" element
     */
    public void setAggregateByTime(com.renvolin.ui.v1.AggregationByTimeType aggregateByTime);

    /**
     * Appends and returns a new empty "aggregate_by_time" element
     */
    public com.renvolin.ui.v1.AggregationByTimeType addNewAggregateByTime();

    /**
     * Unsets the "aggregate_by_time" element
     */
    public void unsetAggregateByTime();

    /**
     * Gets the "aggregate_by_time_series" attribute
     */
    public boolean getAggregateByTimeSeries();

    /**
     * Gets (as xml) the "aggregate_by_time_series" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetAggregateByTimeSeries();

    /**
     * True if has "aggregate_by_time_series" attribute
     */
    public boolean isSetAggregateByTimeSeries();

    /**
     * Sets the "aggregate_by_time_series" attribute
     */
    public void setAggregateByTimeSeries(boolean aggregateByTimeSeries);

    /**
     * Sets (as xml) the "aggregate_by_time_series" attribute
     */
    public void xsetAggregateByTimeSeries(org.apache.xmlbeans.XmlBoolean aggregateByTimeSeries);

    /**
     * Unsets the "aggregate_by_time_series" attribute
     */
    public void unsetAggregateByTimeSeries();

    /**
     * Gets the "file" attribute
     */
    public java.lang.String getFile();

    /**
     * Gets (as xml) the "file" attribute
     */
    public org.apache.xmlbeans.XmlToken xgetFile();

    /**
     * True if has "file" attribute
     */
    public boolean isSetFile();

    /**
     * Sets the "file" attribute
     */
    public void setFile(java.lang.String file);

    /**
     * Sets (as xml) the "file" attribute
     */
    public void xsetFile(org.apache.xmlbeans.XmlToken file);

    /**
     * Unsets the "file" attribute
     */
    public void unsetFile();

    /**
     * Gets the "pre_calculations" element
     */
    public com.renvolin.ui.v1.CalculationListType getPreCalculations();

    /**
     * True if has "pre_calculations" element
     */
    public boolean isSetPreCalculations();

    /**
     * Sets the "pre_calculations" element
     */
    public void setPreCalculations(com.renvolin.ui.v1.CalculationListType preCalculations);

    /**
     * Appends and returns a new empty "pre_calculations" element
     */
    public com.renvolin.ui.v1.CalculationListType addNewPreCalculations();

    /**
     * Unsets the "pre_calculations" element
     */
    public void unsetPreCalculations();

    /**
     * Gets the "analyses" element
     */
    public com.renvolin.ui.v1.AnalysisListType getAnalyses();

    /**
     * True if has "analyses" element
     */
    public boolean isSetAnalyses();

    /**
     * Sets the "analyses" element
     */
    public void setAnalyses(com.renvolin.ui.v1.AnalysisListType analyses);

    /**
     * Appends and returns a new empty "analyses" element
     */
    public com.renvolin.ui.v1.AnalysisListType addNewAnalyses();

    /**
     * Unsets the "analyses" element
     */
    public void unsetAnalyses();

    /**
     * Gets the "calculations" element
     */
    public com.renvolin.ui.v1.CalculationListType getCalculations();

    /**
     * True if has "calculations" element
     */
    public boolean isSetCalculations();

    /**
     * Sets the "calculations" element
     */
    public void setCalculations(com.renvolin.ui.v1.CalculationListType calculations);

    /**
     * Appends and returns a new empty "calculations" element
     */
    public com.renvolin.ui.v1.CalculationListType addNewCalculations();

    /**
     * Unsets the "calculations" element
     */
    public void unsetCalculations();

    /**
     * Gets the "name" attribute
     */
    public java.lang.String getName();

    /**
     * Gets (as xml) the "name" attribute
     */
    public org.apache.xmlbeans.XmlID xgetName();

    /**
     * Sets the "name" attribute
     */
    public void setName(java.lang.String name);

    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(org.apache.xmlbeans.XmlID name);
}
