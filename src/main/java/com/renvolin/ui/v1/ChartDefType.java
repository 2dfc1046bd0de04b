/*
 * Represents one chart definition as a typed view over an XML element. Most settings are optional
 * simple-valued elements, each with six accessors: get and set for the Java value, xget and xset
 * for the XML-typed value, isSet to test whether the element is present, and unset to remove it.
 * The chart variants (line, timeSeries, horizontalBar, verticalBar, scatterPlot, pie, histogram),
 * the two operation lists and the aggregation keys are child element objects instead, reached
 * through get, set and addNew. Instances come only from the nested Factory, which builds an empty
 * instance or parses one from a source, always through the XmlBeans context type loader with the
 * type constant.
 */
package com.renvolin.ui.v1;

/**
 * A XML type.
 */
public interface ChartDefType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialised, by looking up the named handle in the type
     * system bound to this interface's own class loader. Every Factory method passes this constant
     * so that the loader builds or parses an instance of exactly this schema type. If the lookup
     * fails, the failure surfaces as an error the first time the interface is used.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ChartDefType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("chartdeftypec230type");

    /**
     * The reference element is typed as xs:token, so XML Schema's collapse rule applies: leading
     * and trailing whitespace is dropped and inner runs shrink to one space, so "  a   b " is held
     * as "a b". getReference returns the plain string, while xgetReference returns the XmlToken
     * wrapper, which also offers validation and cursor access.
     */
    String getReference();

    org.apache.xmlbeans.XmlToken xgetReference();

    /**
     * Use this to tell an absent element from a present one. Calling unsetReference removes the
     * element entirely, which differs from setReference(""), since that leaves an element with
     * empty content in place.
     */
    boolean isSetReference();

    /**
     * Takes a plain Java string. Use xsetReference instead when you already hold an XmlToken, for
     * example one read with xgetReference from another instance.
     */
    void setReference(String reference);

    void xsetReference(org.apache.xmlbeans.XmlToken reference);

    void unsetReference();

    /**
     * Also xs:token, so the same whitespace collapsing applies to the query name as to the
     * reference.
     */
    String getQueryName();

    org.apache.xmlbeans.XmlToken xgetQueryName();

    boolean isSetQueryName();

    void setQueryName(String queryName);

    void xsetQueryName(org.apache.xmlbeans.XmlToken queryName);

    void unsetQueryName();

    /**
     * Unlike the token-typed elements, the title is xs:string, so its whitespace is kept exactly
     * as given, line breaks included.
     */
    String getTitle();

    org.apache.xmlbeans.XmlString xgetTitle();

    boolean isSetTitle();

    void setTitle(String title);

    void xsetTitle(org.apache.xmlbeans.XmlString title);

    void unsetTitle();

    /**
     * The context key is xs:token, so spaces at either end never survive a round trip through the
     * XML.
     */
    String getContextKey();

    org.apache.xmlbeans.XmlToken xgetContextKey();

    boolean isSetContextKey();

    void setContextKey(String contextKey);

    void xsetContextKey(org.apache.xmlbeans.XmlToken contextKey);

    void unsetContextKey();

    /**
     * Width is xs:positiveInteger, so the schema admits only whole numbers of 1 or more. The
     * BigInteger result is unbounded: calling intValue on it keeps only the low 32 bits, so
     * 4294967297 becomes 1, whereas intValueExact throws instead of wrapping.
     */
    java.math.BigInteger getWidth();

    org.apache.xmlbeans.XmlPositiveInteger xgetWidth();

    /**
     * Check this before relying on getWidth, because an optional element may simply be missing
     * from the parsed XML.
     */
    boolean isSetWidth();

    void setWidth(java.math.BigInteger width);

    void xsetWidth(org.apache.xmlbeans.XmlPositiveInteger width);

    void unsetWidth();

    /**
     * Height follows the same positive-integer rule and BigInteger range as width.
     */
    java.math.BigInteger getHeight();

    org.apache.xmlbeans.XmlPositiveInteger xgetHeight();

    boolean isSetHeight();

    void setHeight(java.math.BigInteger height);

    void xsetHeight(org.apache.xmlbeans.XmlPositiveInteger height);

    void unsetHeight();

    /**
     * Gets the "scale" element
     */
    java.math.BigInteger getScale();

    /**
     * Gets (as xml) the "scale" element
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetScale();

    /**
     * True if has "scale" element
     */
    boolean isSetScale();

    /**
     * Sets the "scale" element
     */
    void setScale(java.math.BigInteger scale);

    /**
     * Sets (as xml) the "scale" element
     */
    void xsetScale(org.apache.xmlbeans.XmlPositiveInteger scale);

    /**
     * Unsets the "scale" element
     */
    void unsetScale();

    /**
     * Gets the "rangeInterval" element
     */
    java.math.BigInteger getRangeInterval();

    /**
     * Gets (as xml) the "rangeInterval" element
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetRangeInterval();

    /**
     * True if has "rangeInterval" element
     */
    boolean isSetRangeInterval();

    /**
     * Sets the "rangeInterval" element
     */
    void setRangeInterval(java.math.BigInteger rangeInterval);

    /**
     * Sets (as xml) the "rangeInterval" element
     */
    void xsetRangeInterval(org.apache.xmlbeans.XmlPositiveInteger rangeInterval);

    /**
     * Unsets the "rangeInterval" element
     */
    void unsetRangeInterval();

    /**
     * Gets the "legend" element
     */
    LegendType.Enum getLegend();

    /**
     * Gets (as xml) the "legend" element
     */
    LegendType xgetLegend();

    /**
     * True if has "legend" element
     */
    boolean isSetLegend();

    /**
     * Sets the "legend" element
     */
    void setLegend(LegendType.Enum legend);

    /**
     * Sets (as xml) the "legend" element
     */
    void xsetLegend(LegendType legend);

    /**
     * Unsets the "legend" element
     */
    void unsetLegend();

    /**
     * maxEntries is also xs:positiveInteger, so zero is outside the schema's range. To express "no
     * limit" in a schema-valid way, remove the element with unsetMaxEntries instead of writing 0.
     */
    java.math.BigInteger getMaxEntries();

    org.apache.xmlbeans.XmlPositiveInteger xgetMaxEntries();

    boolean isSetMaxEntries();

    void setMaxEntries(java.math.BigInteger maxEntries);

    void xsetMaxEntries(org.apache.xmlbeans.XmlPositiveInteger maxEntries);

    void unsetMaxEntries();

    /**
     * The sort order is held as an enumeration value. xgetSortOrder returns the schema-typed
     * wrapper rather than the enum constant.
     */
    SortOrderType.Enum getSortOrder();

    SortOrderType xgetSortOrder();

    boolean isSetSortOrder();

    void setSortOrder(SortOrderType.Enum sortOrder);

    void xsetSortOrder(SortOrderType sortOrder);

    void unsetSortOrder();

    /**
     * Colors is xs:string, so the value keeps its whitespace verbatim. The types here place no
     * format on its contents.
     */
    String getColors();

    org.apache.xmlbeans.XmlString xgetColors();

    boolean isSetColors();

    void setColors(String colors);

    void xsetColors(org.apache.xmlbeans.XmlString colors);

    void unsetColors();

    /**
     * The content view is xs:token, so its whitespace is collapsed like the other token elements.
     */
    String getContentView();

    org.apache.xmlbeans.XmlToken xgetContentView();

    boolean isSetContentView();

    void setContentView(String contentView);

    void xsetContentView(org.apache.xmlbeans.XmlToken contentView);

    void unsetContentView();

    /**
     * groupID is a plain xs:token, not xs:ID, so nothing in its type stops several charts from
     * sharing one group value.
     */
    String getGroupID();

    org.apache.xmlbeans.XmlToken xgetGroupID();

    boolean isSetGroupID();

    void setGroupID(String groupID);

    void xsetGroupID(org.apache.xmlbeans.XmlToken groupID);

    void unsetGroupID();

    /**
     * Gets the "line" element
     */
    LineChartDefType getLine();

    /**
     * True if has "line" element
     */
    boolean isSetLine();

    /**
     * Sets the "line" element
     */
    void setLine(LineChartDefType line);

    /**
     * Appends and returns a new empty "line" element
     */
    LineChartDefType addNewLine();

    /**
     * Unsets the "line" element
     */
    void unsetLine();

    /**
     * Gets the "timeSeries" element
     */
    TimeSeriesChartDefType getTimeSeries();

    /**
     * True if has "timeSeries" element
     */
    boolean isSetTimeSeries();

    /**
     * Sets the "timeSeries" element
     */
    void setTimeSeries(TimeSeriesChartDefType timeSeries);

    /**
     * Appends and returns a new empty "timeSeries" element
     */
    TimeSeriesChartDefType addNewTimeSeries();

    /**
     * Unsets the "timeSeries" element
     */
    void unsetTimeSeries();

    /**
     * Gets the "horizontalBar" element
     */
    BarChartDefType getHorizontalBar();

    /**
     * True if has "horizontalBar" element
     */
    boolean isSetHorizontalBar();

    /**
     * Sets the "horizontalBar" element
     */
    void setHorizontalBar(BarChartDefType horizontalBar);

    /**
     * Appends and returns a new empty "horizontalBar" element
     */
    BarChartDefType addNewHorizontalBar();

    /**
     * Unsets the "horizontalBar" element
     */
    void unsetHorizontalBar();

    /**
     * Gets the "verticalBar" element
     */
    BarChartDefType getVerticalBar();

    /**
     * True if has "verticalBar" element
     */
    boolean isSetVerticalBar();

    /**
     * Sets the "verticalBar" element
     */
    void setVerticalBar(BarChartDefType verticalBar);

    /**
     * Appends and returns a new empty "verticalBar" element
     */
    BarChartDefType addNewVerticalBar();

    /**
     * Unsets the "verticalBar" element
     */
    void unsetVerticalBar();

    /**
     * Gets the "scatterPlot" element
     */
    ScatterPlotChartDefType getScatterPlot();

    /**
     * True if has "scatterPlot" element
     */
    boolean isSetScatterPlot();

    /**
     * Sets the "scatterPlot" element
     */
    void setScatterPlot(ScatterPlotChartDefType scatterPlot);

    /**
     * Appends and returns a new empty "scatterPlot" element
     */
    ScatterPlotChartDefType addNewScatterPlot();

    /**
     * Unsets the "scatterPlot" element
     */
    void unsetScatterPlot();

    /**
     * Gets the "pie" element
     */
    PieChartDefType getPie();

    /**
     * True if has "pie" element
     */
    boolean isSetPie();

    /**
     * Sets the "pie" element
     */
    void setPie(PieChartDefType pie);

    /**
     * Appends and returns a new empty "pie" element
     */
    PieChartDefType addNewPie();

    /**
     * Unsets the "pie" element
     */
    void unsetPie();

    /**
     * Gets the "histogram" element
     */
    HistogramChartDefType getHistogram();

    /**
     * True if has "histogram" element
     */
    boolean isSetHistogram();

    /**
     * Sets the "histogram" element
     */
    void setHistogram(HistogramChartDefType histogram);

    /**
     * Appends and returns a new empty "histogram" element
     */
    HistogramChartDefType addNewHistogram();

    /**
     * Unsets the "histogram" element
     */
    void unsetHistogram();

    /**
     * Gets the "operationList" element
     */
    EntityOperationListType getOperationList();

    /**
     * True if has "operationList" element
     */
    boolean isSetOperationList();

    /**
     * Sets the "operationList" element
     */
    void setOperationList(EntityOperationListType operationList);

    /**
     * Appends and returns a new empty "operationList" element
     */
    EntityOperationListType addNewOperationList();

    /**
     * Unsets the "operationList" element
     */
    void unsetOperationList();

    /**
     * Gets the "legendOperationList" element
     */
    EntityOperationListType getLegendOperationList();

    /**
     * True if has "legendOperationList" element
     */
    boolean isSetLegendOperationList();

    /**
     * Sets the "legendOperationList" element
     */
    void setLegendOperationList(EntityOperationListType legendOperationList);

    /**
     * Appends and returns a new empty "legendOperationList" element
     */
    EntityOperationListType addNewLegendOperationList();

    /**
     * Unsets the "legendOperationList" element
     */
    void unsetLegendOperationList();

    /**
     * Gets the "aggregationKeys" element
     */
    UIKeyListType getAggregationKeys();

    /**
     * True if has "aggregationKeys" element
     */
    boolean isSetAggregationKeys();

    /**
     * Sets the "aggregationKeys" element
     */
    void setAggregationKeys(UIKeyListType aggregationKeys);

    /**
     * Appends and returns a new empty "aggregationKeys" element
     */
    UIKeyListType addNewAggregationKeys();

    /**
     * Unsets the "aggregationKeys" element
     */
    void unsetAggregationKeys();

    /**
     * The no-data message is xs:string and keeps its whitespace as written.
     */
    String getNoDataMessage();

    org.apache.xmlbeans.XmlString xgetNoDataMessage();

    boolean isSetNoDataMessage();

    void setNoDataMessage(String noDataMessage);

    void xsetNoDataMessage(org.apache.xmlbeans.XmlString noDataMessage);

    void unsetNoDataMessage();

    /**
     * A second, independent message element. Setting or unsetting it has no effect on
     * noDataMessage, and each has its own isSet state.
     */
    String getNoDataMessage2();

    org.apache.xmlbeans.XmlString xgetNoDataMessage2();

    boolean isSetNoDataMessage2();

    void setNoDataMessage2(String noDataMessage2);

    void xsetNoDataMessage2(org.apache.xmlbeans.XmlString noDataMessage2);

    void unsetNoDataMessage2();

    /**
     * name is xs:ID, so under XML Schema it must be an NCName (no spaces or colons, and not
     * starting with a digit) and unique among all ID values in the document. For example,
     * "cpuChart" is valid but "2 cpu" is not, and two charts with the same name fail validation.
     */
    String getName();

    /**
     * Returns the XmlID wrapper. Validating it is what enforces the ID rules that setName alone
     * does not check by its type.
     */
    org.apache.xmlbeans.XmlID xgetName();

    boolean isSetName();

    void setName(String name);

    void xsetName(org.apache.xmlbeans.XmlID name);

    void unsetName();

    /**
     * id is xs:token rather than xs:ID, so unlike name its type carries no uniqueness rule.
     */
    String getId();

    org.apache.xmlbeans.XmlToken xgetId();

    boolean isSetId();

    void setId(String id);

    void xsetId(org.apache.xmlbeans.XmlToken id);

    void unsetId();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Passing null options gives the loader's defaults. The new instance has no elements set,
         * so every isSet method returns false until values are added.
         */
        public static com.renvolin.ui.v1.ChartDefType newInstance() {
            return (com.renvolin.ui.v1.ChartDefType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(com.renvolin.ui.v1.ChartDefType.type, null);
        }

        /**
         * The given options are forwarded unchanged to the loader, for example to set a document
         * element name or other creation settings.
         */
        public static com.renvolin.ui.v1.ChartDefType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.renvolin.ui.v1.ChartDefType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(com.renvolin.ui.v1.ChartDefType.type, options);
        }

        /**
         * @param xmlAsString  the string value to parse
         */
        public static com.renvolin.ui.v1.ChartDefType parse(String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Parses XML text held in memory. Malformed XML, or content the loader cannot read as
            // this type, raises XmlException.
            return (com.renvolin.ui.v1.ChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, com.renvolin.ui.v1.ChartDefType.type, null);
        }

        public static com.renvolin.ui.v1.ChartDefType parse(String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // Same as the single-argument form, but the options control parsing, such as entity
            // handling or line-number tracking.
            return (com.renvolin.ui.v1.ChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, com.renvolin.ui.v1.ChartDefType.type, options);
        }

        /**
         * @param file  the file from which to load an xml document
         */
        public static com.renvolin.ui.v1.ChartDefType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the file from disk. A missing or unreadable file raises IOException, and bad
            // content raises XmlException.
            return (com.renvolin.ui.v1.ChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(file, com.renvolin.ui.v1.ChartDefType.type, null);
        }

        public static com.renvolin.ui.v1.ChartDefType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File parse with caller-supplied parsing options.
            return (com.renvolin.ui.v1.ChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(file, com.renvolin.ui.v1.ChartDefType.type, options);
        }

        /**
         * @param u  the URL from which to load an xml document
         */
        public static com.renvolin.ui.v1.ChartDefType parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Opens and reads the resource at the URL, so any network or protocol failure surfaces
            // as IOException.
            return (com.renvolin.ui.v1.ChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(u, com.renvolin.ui.v1.ChartDefType.type, null);
        }

        public static com.renvolin.ui.v1.ChartDefType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // URL parse with caller-supplied options.
            return (com.renvolin.ui.v1.ChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(u, com.renvolin.ui.v1.ChartDefType.type, options);
        }

        /**
         * @param is  the InputStream from which to load an xml document
         */
        public static com.renvolin.ui.v1.ChartDefType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads raw bytes, so the character encoding is taken from the byte-order mark or the
            // XML declaration.
            return (com.renvolin.ui.v1.ChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(is, com.renvolin.ui.v1.ChartDefType.type, null);
        }

        public static com.renvolin.ui.v1.ChartDefType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Byte-stream parse with caller-supplied options, which can include an encoding
            // override.
            return (com.renvolin.ui.v1.ChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(is, com.renvolin.ui.v1.ChartDefType.type, options);
        }

        /**
         * @param r  the Reader from which to load an xml document
         */
        public static com.renvolin.ui.v1.ChartDefType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads characters that have already been decoded, so any encoding named in the XML
            // declaration plays no part in decoding.
            return (com.renvolin.ui.v1.ChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(r, com.renvolin.ui.v1.ChartDefType.type, null);
        }

        public static com.renvolin.ui.v1.ChartDefType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Character-stream parse with caller-supplied options.
            return (com.renvolin.ui.v1.ChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(r, com.renvolin.ui.v1.ChartDefType.type, options);
        }

        /**
         * @param sr  an XMLStreamReader to be used as source
         */
        public static com.renvolin.ui.v1.ChartDefType parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // Builds the instance from events pulled through a StAX reader, so only XmlException
            // is declared and there is no IOException.
            return (com.renvolin.ui.v1.ChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(sr, com.renvolin.ui.v1.ChartDefType.type, null);
        }

        public static com.renvolin.ui.v1.ChartDefType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // StAX parse with caller-supplied options.
            return (com.renvolin.ui.v1.ChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(sr, com.renvolin.ui.v1.ChartDefType.type, options);
        }

        /**
         * @param node  a DOM Node to be used as source
         */
        public static com.renvolin.ui.v1.ChartDefType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // Builds the instance from an existing DOM node rather than from text.
            return (com.renvolin.ui.v1.ChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(node, com.renvolin.ui.v1.ChartDefType.type, null);
        }

        public static com.renvolin.ui.v1.ChartDefType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // DOM parse with caller-supplied options.
            return (com.renvolin.ui.v1.ChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(node, com.renvolin.ui.v1.ChartDefType.type, options);
        }

        public static com.renvolin.ui.v1.ChartDefType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Reads from XmlBeans' own XMLInputStream, whose read errors are reported as
            // XMLStreamException.
            return (com.renvolin.ui.v1.ChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xis, com.renvolin.ui.v1.ChartDefType.type, null);
        }

        public static com.renvolin.ui.v1.ChartDefType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // XMLInputStream parse with caller-supplied options.
            return (com.renvolin.ui.v1.ChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xis, com.renvolin.ui.v1.ChartDefType.type, options);
        }

        /**
         * Wraps the given stream so that its events are checked against this schema type as they
         * are read. Validation errors therefore appear while the returned stream is consumed, not
         * when this method returns.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, com.renvolin.ui.v1.ChartDefType.type, null);
        }

        /**
         * Validating wrapper with caller-supplied options, such as an error listener.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, com.renvolin.ui.v1.ChartDefType.type, options);
        }

        /**
         * Every member is static, so the private constructor leaves the class usable only through
         * its methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
