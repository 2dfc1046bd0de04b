/*
 * Describes a time series chart definition as a typed XML object. It holds an optional reference
 * and series kind, axis labels and axes, symbol and line style settings, repeated key and data
 * columns, extra data and a left margin. The type handle is resolved once, when the interface
 * initializes, through this interface's class loader. The Factory methods pass that handle to
 * XmlBeans, so created or parsed objects are bound to this chart type. Simple values come in pairs
 * of plain Java and schema-typed accessors, while nested elements are reached through their own
 * typed objects.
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
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TimeSeriesChartDefType extends XmlObject {
    /**
     * Found the same way as the text field control type. The class is loaded once through the
     * lookup's cached field, its class loader yields the named type system, and the type is
     * resolved from that system by handle. A class that cannot be loaded ends initialization with
     * NoClassDefFoundError.
     */
    SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(
                    ((TimeSeriesChartDefTypeClassLookup.timeSeriesChartDefTypeClass == null) ? (TimeSeriesChartDefTypeClassLookup.timeSeriesChartDefTypeClass = TimeSeriesChartDefTypeClassLookup
                            .loadClass("com.renvolin.ui.v1.TimeSeriesChartDefType"))
                            : TimeSeriesChartDefTypeClassLookup.timeSeriesChartDefTypeClass).getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
            .resolveHandle("timeserieschartdeftypecab4type");

    /**
     * Held as an XML token; the x-prefixed accessors work on the XmlToken directly, while the
     * plain ones convert to and from String.
     */
    String getReference();

    XmlToken xgetReference();

    boolean isSetReference();

    void setReference(String p0);

    void xsetReference(XmlToken p0);

    void unsetReference();

    /**
     * Series is limited to the SeriesType enumeration: the plain accessors use SeriesType.Enum
     * constants, and the x-prefixed ones use the SeriesType XML value.
     */
    SeriesType.Enum getSeries();

    SeriesType xgetSeries();

    boolean isSetSeries();

    void setSeries(SeriesType.Enum p0);

    void xsetSeries(SeriesType p0);

    void unsetSeries();

    /**
     * Axis labels are plain strings, unlike the token-typed properties, so their whitespace is
     * kept as given.
     */
    String getXlabel();

    XmlString xgetXlabel();

    boolean isSetXlabel();

    void setXlabel(String p0);

    void xsetXlabel(XmlString p0);

    void unsetXlabel();

    String getYlabel();

    XmlString xgetYlabel();

    boolean isSetYlabel();

    void setYlabel(String p0);

    void xsetYlabel(XmlString p0);

    void unsetYlabel();

    /**
     * Axes are nested elements, so they have no x-prefixed form; addNewXAxis creates an empty
     * AxisType child, attaches it and returns it so the caller can fill it in place.
     */
    AxisType getXAxis();

    boolean isSetXAxis();

    void setXAxis(AxisType p0);

    AxisType addNewXAxis();

    void unsetXAxis();

    /**
     * The Y axis follows the same rules as the X axis; setYAxis replaces any axis already present.
     */
    AxisType getYAxis();

    boolean isSetYAxis();

    void setYAxis(AxisType p0);

    AxisType addNewYAxis();

    void unsetYAxis();

    /**
     * Returns a primitive boolean, so this getter alone cannot tell an absent value from a stored
     * one; check isSetHideSymbols first.
     */
    boolean getHideSymbols();

    XmlBoolean xgetHideSymbols();

    boolean isSetHideSymbols();

    void setHideSymbols(boolean p0);

    void xsetHideSymbols(XmlBoolean p0);

    void unsetHideSymbols();

    /**
     * Symbols and line styles each hold one token string, and this interface does not split or
     * check their content.
     */
    String getSymbols();

    XmlToken xgetSymbols();

    boolean isSetSymbols();

    void setSymbols(String p0);

    void xsetSymbols(XmlToken p0);

    void unsetSymbols();

    String getLineStyles();

    XmlToken xgetLineStyles();

    boolean isSetLineStyles();

    void setLineStyles(String p0);

    void xsetLineStyles(XmlToken p0);

    void unsetLineStyles();

    /**
     * Key columns form an ordered, repeatable sequence of tokens, indexed from 0 to
     * sizeOfKeyColumnArray minus 1; the array getters return them in that order.
     */
    String[] getKeyColumnArray();

    String getKeyColumnArray(int p0);

    XmlToken[] xgetKeyColumnArray();

    XmlToken xgetKeyColumnArray(int p0);

    int sizeOfKeyColumnArray();

    /**
     * Replaces the whole sequence, so the count afterwards equals the array length.
     */
    void setKeyColumnArray(String[] p0);

    void setKeyColumnArray(int p0, String p1);

    void xsetKeyColumnArray(XmlToken[] p0);

    void xsetKeyColumnArray(int p0, XmlToken p1);

    /**
     * Inserts at the index and shifts later columns up by one; for example, inserting x at 0 into
     * [a, b] gives [x, a, b]. addKeyColumn appends at the end instead.
     */
    void insertKeyColumn(int p0, String p1);

    void addKeyColumn(String p0);

    /**
     * Returns the newly created, still empty token so the caller can set it in place.
     */
    XmlToken insertNewKeyColumn(int p0);

    XmlToken addNewKeyColumn();

    /**
     * Removes the column at the index and shifts later ones down, so the size drops by one.
     */
    void removeKeyColumn(int p0);

    /**
     * Data columns follow the same index rules as key columns but have no x-prefixed forms,
     * because each item is already a ChartDataColumnType object.
     */
    ChartDataColumnType[] getDataColumnArray();

    ChartDataColumnType getDataColumnArray(int p0);

    int sizeOfDataColumnArray();

    void setDataColumnArray(ChartDataColumnType[] p0);

    void setDataColumnArray(int p0, ChartDataColumnType p1);

    ChartDataColumnType insertNewDataColumn(int p0);

    ChartDataColumnType addNewDataColumn();

    void removeDataColumn(int p0);

    String getSloAbstractType();

    XmlToken xgetSloAbstractType();

    boolean isSetSloAbstractType();

    void setSloAbstractType(String p0);

    void xsetSloAbstractType(XmlToken p0);

    void unsetSloAbstractType();

    /**
     * Extra data is an optional nested element; addNewExtraData creates and attaches an empty one.
     */
    ExtraDataType getExtraData();

    boolean isSetExtraData();

    void setExtraData(ExtraDataType p0);

    ExtraDataType addNewExtraData();

    void unsetExtraData();

    /**
     * Uses a positive integer schema type, so zero is outside its range, unlike the non-negative
     * rows of a text field; BigInteger leaves it with no upper bound.
     */
    BigInteger getLeftMargin();

    XmlPositiveInteger xgetLeftMargin();

    boolean isSetLeftMargin();

    void setLeftMargin(BigInteger p0);

    void xsetLeftMargin(XmlPositiveInteger p0);

    void unsetLeftMargin();

    /**
     * Same entry points as the text field Factory: each method passes this chart type and the
     * options, or null, to the context type loader and casts the result.
     */
    public static final class Factory {
        public static TimeSeriesChartDefType newInstance() {
            return (TimeSeriesChartDefType) XmlBeans.getContextTypeLoader().newInstance(TimeSeriesChartDefType.type,
                    null);
        }

        public static TimeSeriesChartDefType newInstance(XmlOptions options) {
            return (TimeSeriesChartDefType) XmlBeans.getContextTypeLoader().newInstance(TimeSeriesChartDefType.type,
                    options);
        }

        public static TimeSeriesChartDefType parse(String xmlAsString) throws XmlException {
            return (TimeSeriesChartDefType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    TimeSeriesChartDefType.type, null);
        }

        public static TimeSeriesChartDefType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TimeSeriesChartDefType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    TimeSeriesChartDefType.type, options);
        }

        public static TimeSeriesChartDefType parse(File file) throws XmlException, IOException {
            return (TimeSeriesChartDefType) XmlBeans.getContextTypeLoader().parse(file, TimeSeriesChartDefType.type,
                    null);
        }

        public static TimeSeriesChartDefType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TimeSeriesChartDefType) XmlBeans.getContextTypeLoader().parse(file, TimeSeriesChartDefType.type,
                    options);
        }

        public static TimeSeriesChartDefType parse(URL u) throws XmlException, IOException {
            return (TimeSeriesChartDefType) XmlBeans.getContextTypeLoader().parse(u, TimeSeriesChartDefType.type,
                    null);
        }

        public static TimeSeriesChartDefType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TimeSeriesChartDefType) XmlBeans.getContextTypeLoader().parse(u, TimeSeriesChartDefType.type,
                    options);
        }

        public static TimeSeriesChartDefType parse(InputStream is) throws XmlException, IOException {
            return (TimeSeriesChartDefType) XmlBeans.getContextTypeLoader().parse(is, TimeSeriesChartDefType.type,
                    null);
        }

        public static TimeSeriesChartDefType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TimeSeriesChartDefType) XmlBeans.getContextTypeLoader().parse(is, TimeSeriesChartDefType.type,
                    options);
        }

        public static TimeSeriesChartDefType parse(Reader r) throws XmlException, IOException {
            return (TimeSeriesChartDefType) XmlBeans.getContextTypeLoader().parse(r, TimeSeriesChartDefType.type,
                    null);
        }

        public static TimeSeriesChartDefType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TimeSeriesChartDefType) XmlBeans.getContextTypeLoader().parse(r, TimeSeriesChartDefType.type,
                    options);
        }

        public static TimeSeriesChartDefType parse(XMLStreamReader sr) throws XmlException {
            return (TimeSeriesChartDefType) XmlBeans.getContextTypeLoader().parse(sr, TimeSeriesChartDefType.type,
                    null);
        }

        public static TimeSeriesChartDefType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TimeSeriesChartDefType) XmlBeans.getContextTypeLoader().parse(sr, TimeSeriesChartDefType.type,
                    options);
        }

        public static TimeSeriesChartDefType parse(Node node) throws XmlException {
            return (TimeSeriesChartDefType) XmlBeans.getContextTypeLoader().parse(node, TimeSeriesChartDefType.type,
                    null);
        }

        public static TimeSeriesChartDefType parse(Node node, XmlOptions options) throws XmlException {
            return (TimeSeriesChartDefType) XmlBeans.getContextTypeLoader().parse(node, TimeSeriesChartDefType.type,
                    options);
        }

        public static TimeSeriesChartDefType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TimeSeriesChartDefType) XmlBeans.getContextTypeLoader().parse(xis, TimeSeriesChartDefType.type,
                    null);
        }

        public static TimeSeriesChartDefType parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (TimeSeriesChartDefType) XmlBeans.getContextTypeLoader().parse(xis, TimeSeriesChartDefType.type,
                    options);
        }

        /**
         * Returns a stream that checks events against the chart type as they are read, without
         * building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TimeSeriesChartDefType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TimeSeriesChartDefType.type,
                    options);
        }

        private Factory() { // No instance of this class allowed
        }
    }
}
