/*
 * Gives typed access to an XML element describing a chart, made up of display text, entity
 * selections, aggregation keys, metrics, sizing and range numbers, legend and sort settings, an
 * optional sub-element for each chart kind, an operation list, fallback messages and two
 * identifiers. Simple values have a Java-typed get/set pair plus an x-prefixed pair over XmlBeans
 * wrappers. Complex children have get/set plus addNew, which appends a fresh empty child and
 * returns it for filling in. Optional parts add isSet and unset, while parts without them, such as
 * entity selections, width, height and legend, cannot be removed through this interface. Factory
 * resolves every instance through the shared schema type and the thread's context type loader.
 */
package com.renvolin.ui.v1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Obtain instances from Factory.newInstance or a Factory.parse overload, since an interface cannot
 * be constructed.
 */
public interface CustomChartDefType extends XmlObject {
    // Schema type resolved from the compiled type system, with the class looked up lazily
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((CustomChartDefTypeClassHelper.customChartDefTypeClass
            == null
            ? (CustomChartDefTypeClassHelper.customChartDefTypeClass = CustomChartDefTypeClassHelper.loadClass("com.renvolin.ui.v1.CustomChartDefType"))
            : CustomChartDefTypeClassHelper.customChartDefTypeClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
            .resolveHandle("customchartdeftype2201type");

    /**
     * Title is optional and typed as a plain xs:string, so its whitespace is kept as written,
     * unlike the token-typed fields further down.
     */
    String getTitle();

    XmlString xgetTitle();

    boolean isSetTitle();

    void setTitle(String str);

    void xsetTitle(XmlString xmlString);

    void unsetTitle();

    /**
     * Entity selections have no isSet or unset, so this interface gives no way to leave the
     * element out. On a new instance, create it with addNewEntitySelections, or pass an existing
     * EntitySelectionListType to setEntitySelections.
     */
    EntitySelectionListType getEntitySelections();

    void setEntitySelections(EntitySelectionListType entitySelectionListType);

    /**
     * addNew creates the child inside this element and returns that live child, so changes made to
     * the returned object show up in this chart definition.
     */
    EntitySelectionListType addNewEntitySelections();

    /**
     * Aggregation keys and metrics are optional lists. unset removes the whole list element, not
     * just its entries.
     */
    UIKeyListType getAggregationKeys();

    boolean isSetAggregationKeys();

    void setAggregationKeys(UIKeyListType uIKeyListType);

    UIKeyListType addNewAggregationKeys();

    void unsetAggregationKeys();

    MetricListType getMetrics();

    boolean isSetMetrics();

    void setMetrics(MetricListType metricListType);

    MetricListType addNewMetrics();

    void unsetMetrics();

    /**
     * Width and height are required XmlPositiveInteger values, so their valid range starts at 1.
     * setWidth accepts any BigInteger at compile time, so check the value, or call validate() on
     * the instance, to catch 0 or a negative size.
     */
    BigInteger getWidth();

    XmlPositiveInteger xgetWidth();

    void setWidth(BigInteger bigInteger);

    void xsetWidth(XmlPositiveInteger xmlPositiveInteger);

    BigInteger getHeight();

    XmlPositiveInteger xgetHeight();

    void setHeight(BigInteger bigInteger);

    void xsetHeight(XmlPositiveInteger xmlPositiveInteger);

    /**
     * Scale and range interval follow the same positive-integer rule but are optional. Test
     * isSetScale before getScale so that an absent scale is not mistaken for a stored value.
     */
    BigInteger getScale();

    XmlPositiveInteger xgetScale();

    boolean isSetScale();

    void setScale(BigInteger bigInteger);

    void xsetScale(XmlPositiveInteger xmlPositiveInteger);

    void unsetScale();

    BigInteger getRangeInterval();

    XmlPositiveInteger xgetRangeInterval();

    boolean isSetRangeInterval();

    void setRangeInterval(BigInteger bigInteger);

    void xsetRangeInterval(XmlPositiveInteger xmlPositiveInteger);

    void unsetRangeInterval();

    /**
     * Legend is a required enumeration. getLegend returns a LegendType.Enum constant, xgetLegend
     * returns the LegendType wrapper holding it, and setLegend takes one of those constants, which
     * keeps the value within the enumeration.
     */
    LegendType.Enum getLegend();

    LegendType xgetLegend();

    void setLegend(LegendType.Enum legend);

    void xsetLegend(LegendType legendType);

    /**
     * Max entries is optional and positive. As a BigInteger it cannot overflow, but narrowing it
     * to int with intValue, for example as a loop bound, wraps values above Integer.MAX_VALUE.
     */
    BigInteger getMaxEntries();

    XmlPositiveInteger xgetMaxEntries();

    boolean isSetMaxEntries();

    void setMaxEntries(BigInteger bigInteger);

    void xsetMaxEntries(XmlPositiveInteger xmlPositiveInteger);

    void unsetMaxEntries();

    /**
     * Sort order follows the same enum pattern as legend but is optional, so check isSetSortOrder
     * before reading it.
     */
    SortOrderType.Enum getSortOrder();

    SortOrderType xgetSortOrder();

    boolean isSetSortOrder();

    void setSortOrder(SortOrderType.Enum sortOrder);

    void xsetSortOrder(SortOrderType sortOrderType);

    void unsetSortOrder();

    /**
     * Colors is held as a single free-form string. Any splitting into individual colours happens
     * in the code that reads it.
     */
    String getColors();

    XmlString xgetColors();

    boolean isSetColors();

    void setColors(String str);

    void xsetColors(XmlString xmlString);

    void unsetColors();

    /**
     * Content view, processor and group ID are xs:token values, whose schema type collapses
     * leading, trailing and repeated whitespace. Compare them after that collapse, not against the
     * raw input.
     */
    String getContentView();

    XmlToken xgetContentView();

    boolean isSetContentView();

    void setContentView(String str);

    void xsetContentView(XmlToken xmlToken);

    void unsetContentView();

    String getProcessor();

    XmlToken xgetProcessor();

    boolean isSetProcessor();

    void setProcessor(String str);

    void xsetProcessor(XmlToken xmlToken);

    void unsetProcessor();

    String getGroupID();

    XmlToken xgetGroupID();

    boolean isSetGroupID();

    void setGroupID(String str);

    void xsetGroupID(XmlToken xmlToken);

    void unsetGroupID();

    /**
     * Line, time series, horizontal bar, vertical bar, scatter plot, pie and histogram are each an
     * optional child with its own isSet, so code that reads a chart definition has to test each
     * one in turn to find which are present.
     */
    LineChartDefType getLine();

    boolean isSetLine();

    void setLine(LineChartDefType lineChartDefType);

    LineChartDefType addNewLine();

    void unsetLine();

    TimeSeriesChartDefType getTimeSeries();

    boolean isSetTimeSeries();

    void setTimeSeries(TimeSeriesChartDefType timeSeriesChartDefType);

    TimeSeriesChartDefType addNewTimeSeries();

    void unsetTimeSeries();

    /**
     * Horizontal and vertical bars both use BarChartDefType, so the orientation comes from which
     * element holds the object, not from its type. To move a bar from one side to the other, set
     * it on the new side and unset the old one.
     */
    BarChartDefType getHorizontalBar();

    boolean isSetHorizontalBar();

    void setHorizontalBar(BarChartDefType barChartDefType);

    BarChartDefType addNewHorizontalBar();

    void unsetHorizontalBar();

    BarChartDefType getVerticalBar();

    boolean isSetVerticalBar();

    void setVerticalBar(BarChartDefType barChartDefType);

    BarChartDefType addNewVerticalBar();

    void unsetVerticalBar();

    ScatterPlotChartDefType getScatterPlot();

    boolean isSetScatterPlot();

    void setScatterPlot(ScatterPlotChartDefType scatterPlotChartDefType);

    ScatterPlotChartDefType addNewScatterPlot();

    void unsetScatterPlot();

    PieChartDefType getPie();

    boolean isSetPie();

    void setPie(PieChartDefType pieChartDefType);

    PieChartDefType addNewPie();

    void unsetPie();

    HistogramChartDefType getHistogram();

    boolean isSetHistogram();

    void setHistogram(HistogramChartDefType histogramChartDefType);

    HistogramChartDefType addNewHistogram();

    void unsetHistogram();

    /**
     * The operation list is optional. addNewOperationList creates it when it is absent.
     */
    EntityOperationListType getOperationList();

    boolean isSetOperationList();

    void setOperationList(EntityOperationListType entityOperationListType);

    EntityOperationListType addNewOperationList();

    void unsetOperationList();

    /**
     * NoDataMessage and NoDataMessage2 are separate optional strings, each with its own isSet, so
     * either one can be present without the other.
     */
    String getNoDataMessage();

    XmlString xgetNoDataMessage();

    boolean isSetNoDataMessage();

    void setNoDataMessage(String str);

    void xsetNoDataMessage(XmlString xmlString);

    void unsetNoDataMessage();

    String getNoDataMessage2();

    XmlString xgetNoDataMessage2();

    boolean isSetNoDataMessage2();

    void setNoDataMessage2(String str);

    void xsetNoDataMessage2(XmlString xmlString);

    void unsetNoDataMessage2();

    /**
     * Name is typed XmlID, so under XML Schema rules its value must be an NCName and must not
     * repeat any other ID in the same document. Id, by contrast, is a token whose type sets no
     * uniqueness rule.
     */
    String getName();

    XmlID xgetName();

    boolean isSetName();

    void setName(String str);

    void xsetName(XmlID xmlID);

    void unsetName();

    String getId();

    XmlToken xgetId();

    boolean isSetId();

    void setId(String str);

    void xsetId(XmlToken xmlToken);

    void unsetId();

    /**
     * Every method here pairs this chart's schema type with the context type loader. Overloads
     * without XmlOptions pass null, which selects default options.
     */
    public static final class Factory {
        /**
         * Creates an empty instance. Entity selections, width, height and legend still need to be
         * set before it validates.
         */
        public static CustomChartDefType newInstance() {
            return (CustomChartDefType) XmlBeans.getContextTypeLoader().newInstance(CustomChartDefType.type, null);
        }

        public static CustomChartDefType newInstance(XmlOptions xmlOptions) {
            return (CustomChartDefType) XmlBeans.getContextTypeLoader().newInstance(CustomChartDefType.type, xmlOptions);
        }

        /**
         * Parses XML text into an instance of this type, throwing XmlException when the text is
         * not well-formed.
         */
        public static CustomChartDefType parse(String str) throws XmlException {
            return (CustomChartDefType) XmlBeans.getContextTypeLoader().parse(str, CustomChartDefType.type, null);
        }

        public static CustomChartDefType parse(String str, XmlOptions xmlOptions) throws XmlException {
            return (CustomChartDefType) XmlBeans.getContextTypeLoader().parse(str, CustomChartDefType.type, xmlOptions);
        }

        public static CustomChartDefType parse(File file) throws XmlException, IOException {
            return (CustomChartDefType) XmlBeans.getContextTypeLoader().parse(file, CustomChartDefType.type, null);
        }

        public static CustomChartDefType parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (CustomChartDefType) XmlBeans.getContextTypeLoader().parse(file, CustomChartDefType.type, xmlOptions);
        }

        /**
         * Reads the content behind the URL, so failures while fetching it surface as IOException
         * alongside XmlException.
         */
        public static CustomChartDefType parse(URL url) throws XmlException, IOException {
            return (CustomChartDefType) XmlBeans.getContextTypeLoader().parse(url, CustomChartDefType.type, null);
        }

        public static CustomChartDefType parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (CustomChartDefType) XmlBeans.getContextTypeLoader().parse(url, CustomChartDefType.type, xmlOptions);
        }

        public static CustomChartDefType parse(InputStream inputStream) throws XmlException, IOException {
            return (CustomChartDefType) XmlBeans.getContextTypeLoader().parse(inputStream, CustomChartDefType.type, null);
        }

        public static CustomChartDefType parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (CustomChartDefType) XmlBeans.getContextTypeLoader().parse(inputStream, CustomChartDefType.type, xmlOptions);
        }

        public static CustomChartDefType parse(Reader reader) throws XmlException, IOException {
            return (CustomChartDefType) XmlBeans.getContextTypeLoader().parse(reader, CustomChartDefType.type, null);
        }

        public static CustomChartDefType parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (CustomChartDefType) XmlBeans.getContextTypeLoader().parse(reader, CustomChartDefType.type, xmlOptions);
        }

        /**
         * Reads from a StAX XMLStreamReader that the caller has positioned, and declares only
         * XmlException.
         */
        public static CustomChartDefType parse(XMLStreamReader xMLStreamReader) throws XmlException {
            return (CustomChartDefType) XmlBeans.getContextTypeLoader().parse(xMLStreamReader, CustomChartDefType.type, null);
        }

        public static CustomChartDefType parse(XMLStreamReader xMLStreamReader, XmlOptions xmlOptions) throws XmlException {
            return (CustomChartDefType) XmlBeans.getContextTypeLoader().parse(xMLStreamReader, CustomChartDefType.type, xmlOptions);
        }

        public static CustomChartDefType parse(Node node) throws XmlException {
            return (CustomChartDefType) XmlBeans.getContextTypeLoader().parse(node, CustomChartDefType.type, null);
        }

        public static CustomChartDefType parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (CustomChartDefType) XmlBeans.getContextTypeLoader().parse(node, CustomChartDefType.type, xmlOptions);
        }

        public static CustomChartDefType parse(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return (CustomChartDefType) XmlBeans.getContextTypeLoader().parse(xMLInputStream, CustomChartDefType.type, null);
        }

        public static CustomChartDefType parse(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (CustomChartDefType) XmlBeans.getContextTypeLoader().parse(xMLInputStream, CustomChartDefType.type, xmlOptions);
        }

        /**
         * Returns a stream that checks events against this chart type as they are read, for
         * callers that consume the XML as a stream rather than as an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, CustomChartDefType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, CustomChartDefType.type, xmlOptions);
        }

        /**
         * The private constructor keeps Factory a holder of static methods that cannot be
         * instantiated.
         */
        private Factory() {
        }
    }
}
