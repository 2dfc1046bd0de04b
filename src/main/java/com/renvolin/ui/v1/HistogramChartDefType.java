/*
 * Models a histogram chart definition as an XML-bound object whose elements are all optional, each
 * with isSet and unset, and supplies a Factory to create or parse instances. reference is read as
 * a String or XmlToken, and xlabel and ylabel as a String or XmlString. valuePosition is read as a
 * PositionType.Enum or PositionType. leftMargin is read as a BigInteger or XmlPositiveInteger, so
 * the schema allows only values of 1 or more there. xAxis and yAxis are AxisType objects: addNew
 * creates an empty child in place for the caller to fill in, while set takes an AxisType the
 * caller already has. The static type constant links the interface to its schema type and is
 * handed to the context type loader by every Factory method.
 */
package com.renvolin.ui.v1;

/**
 * An XML HistogramChartDefType.
 *
 * This is a complex type.
 */
public interface HistogramChartDefType extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once when the interface is initialized. The helper's field supplies this
     * interface's Class, loading it by its literal name on first use. That Class's loader finds
     * the named type system, and resolveHandle selects this type from it. Every Factory method
     * depends on this value. A failure here, such as the helper's NoClassDefFoundError, stops the
     * interface from initializing, so no instance can be created.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            (HistogramChartDefTypeHelper.histogramChartDefTypeClass == null
                    ? (HistogramChartDefTypeHelper.histogramChartDefTypeClass = HistogramChartDefTypeHelper.loadClass("com.renvolin.ui.v1.HistogramChartDefType"))
                    : HistogramChartDefTypeHelper.histogramChartDefTypeClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
            .resolveHandle("histogramchartdeftypefac2type");

    /**
     * Gets the "reference" value
     */
    java.lang.String getReference();

    /**
     * Gets (as xml) the "reference" value
     */
    org.apache.xmlbeans.XmlToken xgetReference();

    /**
     * True if has "reference" value
     */
    boolean isSetReference();

    /**
     * Sets the "reference" value
     */
    void setReference(java.lang.String reference);

    /**
     * Sets (as xml) the "reference" value
     */
    void xsetReference(org.apache.xmlbeans.XmlToken reference);

    /**
     * Unsets the "reference" value
     */
    void unsetReference();

    /**
     * Gets the "xlabel" value
     */
    java.lang.String getXlabel();

    /**
     * Gets (as xml) the "xlabel" value
     */
    org.apache.xmlbeans.XmlString xgetXlabel();

    /**
     * True if has "xlabel" value
     */
    boolean isSetXlabel();

    /**
     * Sets the "xlabel" value
     */
    void setXlabel(java.lang.String xlabel);

    /**
     * Sets (as xml) the "xlabel" value
     */
    void xsetXlabel(org.apache.xmlbeans.XmlString xlabel);

    /**
     * Unsets the "xlabel" value
     */
    void unsetXlabel();

    /**
     * Gets the "ylabel" value
     */
    java.lang.String getYlabel();

    /**
     * Gets (as xml) the "ylabel" value
     */
    org.apache.xmlbeans.XmlString xgetYlabel();

    /**
     * True if has "ylabel" value
     */
    boolean isSetYlabel();

    /**
     * Sets the "ylabel" value
     */
    void setYlabel(java.lang.String ylabel);

    /**
     * Sets (as xml) the "ylabel" value
     */
    void xsetYlabel(org.apache.xmlbeans.XmlString ylabel);

    /**
     * Unsets the "ylabel" value
     */
    void unsetYlabel();

    /**
     * Gets the "xAxis" value
     */
    com.renvolin.ui.v1.AxisType getXAxis();

    /**
     * True if has "xAxis" value
     */
    boolean isSetXAxis();

    /**
     * Sets the "xAxis" value
     */
    void setXAxis(com.renvolin.ui.v1.AxisType xAxis);

    /**
     * Adds and returns a new empty "xAxis" value
     */
    com.renvolin.ui.v1.AxisType addNewXAxis();

    /**
     * Unsets the "xAxis" value
     */
    void unsetXAxis();

    /**
     * Gets the "yAxis" value
     */
    com.renvolin.ui.v1.AxisType getYAxis();

    /**
     * True if has "yAxis" value
     */
    boolean isSetYAxis();

    /**
     * Sets the "yAxis" value
     */
    void setYAxis(com.renvolin.ui.v1.AxisType yAxis);

    /**
     * Adds and returns a new empty "yAxis" value
     */
    com.renvolin.ui.v1.AxisType addNewYAxis();

    /**
     * Unsets the "yAxis" value
     */
    void unsetYAxis();

    /**
     * Gets the "valuePosition" value
     */
    com.renvolin.ui.v1.PositionType.Enum getValuePosition();

    /**
     * Gets (as xml) the "valuePosition" value
     */
    com.renvolin.ui.v1.PositionType xgetValuePosition();

    /**
     * True if has "valuePosition" value
     */
    boolean isSetValuePosition();

    /**
     * Sets the "valuePosition" value
     */
    void setValuePosition(com.renvolin.ui.v1.PositionType.Enum valuePosition);

    /**
     * Sets (as xml) the "valuePosition" value
     */
    void xsetValuePosition(com.renvolin.ui.v1.PositionType valuePosition);

    /**
     * Unsets the "valuePosition" value
     */
    void unsetValuePosition();

    /**
     * Gets the "leftMargin" value
     */
    java.math.BigInteger getLeftMargin();

    /**
     * Gets (as xml) the "leftMargin" value
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetLeftMargin();

    /**
     * True if has "leftMargin" value
     */
    boolean isSetLeftMargin();

    /**
     * Sets the "leftMargin" value
     */
    void setLeftMargin(java.math.BigInteger leftMargin);

    /**
     * Sets (as xml) the "leftMargin" value
     */
    void xsetLeftMargin(org.apache.xmlbeans.XmlPositiveInteger leftMargin);

    /**
     * Unsets the "leftMargin" value
     */
    void unsetLeftMargin();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
        /**
         * Makes an empty histogram definition with default options. Since every element is
         * optional, none is set until the setters or addNew methods add it.
         */
        public static com.renvolin.ui.v1.HistogramChartDefType newInstance() {
            // The loader comes from the current thread's context class loader, so code running
            // under another context loader must still be able to see this schema.
            return (com.renvolin.ui.v1.HistogramChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.HistogramChartDefType.type, (org.apache.xmlbeans.XmlOptions) null);
        }

        /**
         * Passes the caller's options through; null gives the same call as the no-argument form.
         */
        public static com.renvolin.ui.v1.HistogramChartDefType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.renvolin.ui.v1.HistogramChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.HistogramChartDefType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.renvolin.ui.v1.HistogramChartDefType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses in-memory XML text; with no I/O involved, XmlException is the only declared
            // failure.
            return (com.renvolin.ui.v1.HistogramChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ui.v1.HistogramChartDefType.type, (org.apache.xmlbeans.XmlOptions) null);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.renvolin.ui.v1.HistogramChartDefType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // String variant with caller options; the option-less overloads all pass null instead.
            return (com.renvolin.ui.v1.HistogramChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ui.v1.HistogramChartDefType.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.renvolin.ui.v1.HistogramChartDefType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the file and parses it. IOException covers read failures, and XmlException
            // covers content that cannot be parsed.
            return (com.renvolin.ui.v1.HistogramChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ui.v1.HistogramChartDefType.type, (org.apache.xmlbeans.XmlOptions) null);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.renvolin.ui.v1.HistogramChartDefType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File variant with caller options.
            return (com.renvolin.ui.v1.HistogramChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ui.v1.HistogramChartDefType.type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static com.renvolin.ui.v1.HistogramChartDefType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Opens and reads the URL first, so connection failures come as IOException before any
            // parsing happens.
            return (com.renvolin.ui.v1.HistogramChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ui.v1.HistogramChartDefType.type, (org.apache.xmlbeans.XmlOptions) null);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static com.renvolin.ui.v1.HistogramChartDefType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // URL variant with caller options.
            return (com.renvolin.ui.v1.HistogramChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ui.v1.HistogramChartDefType.type, options);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static com.renvolin.ui.v1.HistogramChartDefType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Takes raw bytes and leaves encoding detection to the parser, based on the XML
            // content.
            return (com.renvolin.ui.v1.HistogramChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ui.v1.HistogramChartDefType.type, (org.apache.xmlbeans.XmlOptions) null);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static com.renvolin.ui.v1.HistogramChartDefType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Byte-stream variant with caller options.
            return (com.renvolin.ui.v1.HistogramChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ui.v1.HistogramChartDefType.type, options);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static com.renvolin.ui.v1.HistogramChartDefType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Takes characters that are already decoded by the Reader.
            return (com.renvolin.ui.v1.HistogramChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ui.v1.HistogramChartDefType.type, (org.apache.xmlbeans.XmlOptions) null);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static com.renvolin.ui.v1.HistogramChartDefType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reader variant with caller options.
            return (com.renvolin.ui.v1.HistogramChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ui.v1.HistogramChartDefType.type, options);
        }

        /**
         * Reads from a caller-supplied StAX reader; no IOException is declared.
         */
        public static com.renvolin.ui.v1.HistogramChartDefType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.HistogramChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ui.v1.HistogramChartDefType.type, (org.apache.xmlbeans.XmlOptions) null);
        }

        /**
         * StAX variant with caller options.
         */
        public static com.renvolin.ui.v1.HistogramChartDefType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.HistogramChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ui.v1.HistogramChartDefType.type, options);
        }

        /**
         * Loads from an existing DOM node, so no bytes are read.
         */
        public static com.renvolin.ui.v1.HistogramChartDefType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.HistogramChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ui.v1.HistogramChartDefType.type, (org.apache.xmlbeans.XmlOptions) null);
        }

        /**
         * DOM variant with caller options.
         */
        public static com.renvolin.ui.v1.HistogramChartDefType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.HistogramChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ui.v1.HistogramChartDefType.type, options);
        }

        /**
         * Reads an XMLBeans XMLInputStream, which can also fail with XMLStreamException.
         */
        public static com.renvolin.ui.v1.HistogramChartDefType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.ui.v1.HistogramChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ui.v1.HistogramChartDefType.type, (org.apache.xmlbeans.XmlOptions) null);
        }

        /**
         * XMLInputStream variant with caller options.
         */
        public static com.renvolin.ui.v1.HistogramChartDefType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.ui.v1.HistogramChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ui.v1.HistogramChartDefType.type, options);
        }

        /**
         * Wraps the stream so its events are checked against this schema type while the caller
         * reads them; no object is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ui.v1.HistogramChartDefType.type, (org.apache.xmlbeans.XmlOptions) null);
        }

        /**
         * Validating-stream variant with caller options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ui.v1.HistogramChartDefType.type, options);
        }

        /**
         * The class is final and its constructor private, so it serves only as a holder for static
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
