/*
 * Holds two ordered lists of repeated child elements: chart definitions and custom chart
 * definitions. Each list can be read whole or by index, counted, replaced whole or at one index,
 * grown with insertNew or addNew, and shrunk with remove. Indices are zero-based positions within
 * one list only, so removing chart 0 makes the former chart 1 the new chart 0, and custom charts
 * keep their own numbering. Instances are made only by the nested Factory, which creates or parses
 * through the XmlBeans context type loader, using the type constant to fix the schema type of the
 * result.
 */
package com.renvolin.ui.v1;

/**
 * A XML type.
 */
public interface ChartsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up once, at interface initialisation, from the type system bound to this interface's
     * class loader. Each Factory method hands this constant to the loader, and the cast in each
     * method depends on the loader returning an instance of that type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ChartsType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("chartstype3d7etype");

    /**
     * Gets array of all "chart" elements
     */
    ChartDefType[] getChartArray();

    /**
     * Gets ith "chart" element
     */
    ChartDefType getChartArray(int i);

    /**
     * Returns number of "chart" element
     */
    int sizeOfChartArray();

    /**
     * Sets array of all "chart" element
     */
    void setChartArray(ChartDefType[] chartArray);

    /**
     * Sets ith "chart" element
     */
    void setChartArray(int i, ChartDefType chart);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "chart" element
     */
    ChartDefType insertNewChart(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "chart" element
     */
    ChartDefType addNewChart();

    /**
     * Removes the ith "chart" element
     */
    void removeChart(int i);

    /**
     * Gets array of all "customChart" elements
     */
    CustomChartDefType[] getCustomChartArray();

    /**
     * Gets ith "customChart" element
     */
    CustomChartDefType getCustomChartArray(int i);

    /**
     * Returns number of "customChart" element
     */
    int sizeOfCustomChartArray();

    /**
     * Sets array of all "customChart" element
     */
    void setCustomChartArray(CustomChartDefType[] customChartArray);

    /**
     * Sets ith "customChart" element
     */
    void setCustomChartArray(int i, CustomChartDefType customChart);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "customChart" element
     */
    CustomChartDefType insertNewCustomChart(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "customChart" element
     */
    CustomChartDefType addNewCustomChart();

    /**
     * Removes the ith "customChart" element
     */
    void removeCustomChart(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * With null options the loader's defaults apply. The result starts with both lists empty,
         * so sizeOfChartArray and sizeOfCustomChartArray both return 0.
         */
        public static com.renvolin.ui.v1.ChartsType newInstance() {
            return (com.renvolin.ui.v1.ChartsType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(com.renvolin.ui.v1.ChartsType.type, null);
        }

        /**
         * Same empty instance, with the caller's options forwarded unchanged to the loader.
         */
        public static com.renvolin.ui.v1.ChartsType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.renvolin.ui.v1.ChartsType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(com.renvolin.ui.v1.ChartsType.type, options);
        }

        /**
         * @param xmlAsString  the string value to parse
         */
        public static com.renvolin.ui.v1.ChartsType parse(String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Parses XML text from a string. Text that is not well-formed, or that the loader
            // cannot read as this type, raises XmlException.
            return (com.renvolin.ui.v1.ChartsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, com.renvolin.ui.v1.ChartsType.type, null);
        }

        public static com.renvolin.ui.v1.ChartsType parse(String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // Options given here steer parsing; null would match the one-argument form.
            return (com.renvolin.ui.v1.ChartsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, com.renvolin.ui.v1.ChartsType.type, options);
        }

        /**
         * @param file  the file from which to load an xml document
         */
        public static com.renvolin.ui.v1.ChartsType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the whole file. IOException covers failures to open or read it, while
            // XmlException covers problems in its content.
            return (com.renvolin.ui.v1.ChartsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(file, com.renvolin.ui.v1.ChartsType.type, null);
        }

        public static com.renvolin.ui.v1.ChartsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File parse with caller options.
            return (com.renvolin.ui.v1.ChartsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(file, com.renvolin.ui.v1.ChartsType.type, options);
        }

        /**
         * @param u  the URL from which to load an xml document
         */
        public static com.renvolin.ui.v1.ChartsType parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Fetches the document from the URL, so failures at the connection or protocol level
            // arrive as IOException.
            return (com.renvolin.ui.v1.ChartsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(u, com.renvolin.ui.v1.ChartsType.type, null);
        }

        public static com.renvolin.ui.v1.ChartsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // URL parse with caller options.
            return (com.renvolin.ui.v1.ChartsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(u, com.renvolin.ui.v1.ChartsType.type, options);
        }

        /**
         * @param is  the InputStream from which to load an xml document
         */
        public static com.renvolin.ui.v1.ChartsType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Decodes raw bytes, detecting the encoding from a byte-order mark or the XML
            // declaration.
            return (com.renvolin.ui.v1.ChartsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(is, com.renvolin.ui.v1.ChartsType.type, null);
        }

        public static com.renvolin.ui.v1.ChartsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Byte-stream parse with caller options.
            return (com.renvolin.ui.v1.ChartsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(is, com.renvolin.ui.v1.ChartsType.type, options);
        }

        /**
         * @param r  the Reader from which to load an xml document
         */
        public static com.renvolin.ui.v1.ChartsType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Takes characters that are already decoded, so an encoding named in the declaration
            // does not change how they are read.
            return (com.renvolin.ui.v1.ChartsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(r, com.renvolin.ui.v1.ChartsType.type, null);
        }

        public static com.renvolin.ui.v1.ChartsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Character-stream parse with caller options.
            return (com.renvolin.ui.v1.ChartsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(r, com.renvolin.ui.v1.ChartsType.type, options);
        }

        /**
         * @param sr  an XMLStreamReader to be used as source
         */
        public static com.renvolin.ui.v1.ChartsType parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // Builds the result from events pulled from a StAX reader. Only XmlException is
            // declared, because the reader itself handles input.
            return (com.renvolin.ui.v1.ChartsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(sr, com.renvolin.ui.v1.ChartsType.type, null);
        }

        public static com.renvolin.ui.v1.ChartsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // StAX parse with caller options.
            return (com.renvolin.ui.v1.ChartsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(sr, com.renvolin.ui.v1.ChartsType.type, options);
        }

        /**
         * @param node  a DOM Node to be used as source
         */
        public static com.renvolin.ui.v1.ChartsType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // Builds the result from an existing DOM node instead of text.
            return (com.renvolin.ui.v1.ChartsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(node, com.renvolin.ui.v1.ChartsType.type, null);
        }

        public static com.renvolin.ui.v1.ChartsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            // DOM parse with caller options.
            return (com.renvolin.ui.v1.ChartsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(node, com.renvolin.ui.v1.ChartsType.type, options);
        }

        public static com.renvolin.ui.v1.ChartsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Consumes XmlBeans' own XMLInputStream, and stream failures appear as
            // XMLStreamException.
            return (com.renvolin.ui.v1.ChartsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xis, com.renvolin.ui.v1.ChartsType.type, null);
        }

        public static com.renvolin.ui.v1.ChartsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // XMLInputStream parse with caller options.
            return (com.renvolin.ui.v1.ChartsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .parse(xis, com.renvolin.ui.v1.ChartsType.type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapper that checks each event against this type while it is read. Errors
            // therefore arise during consumption of the returned stream, not during this call.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, com.renvolin.ui.v1.ChartsType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Validating wrapper with caller options, such as an error listener.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, com.renvolin.ui.v1.ChartsType.type, options);
        }

        /**
         * The private constructor means the class is used only through its static methods and is
         * never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
