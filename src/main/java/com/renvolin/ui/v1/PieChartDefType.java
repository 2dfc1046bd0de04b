/*
 * Binds a pie chart definition, an XMLBeans complex type, to Java: a reference token, a series
 * choice, x and y labels, a value position, a start angle, exploded slices text and a showPercent
 * flag, all attributes, plus an ordered list of column child elements. Every attribute follows one
 * cycle: isSet reports whether it is present, get and set work with plain Java values, xget and
 * xset with XML value objects, and unset removes it. Columns are reached by zero-based index, and
 * sizeOfColumnArray gives their count. Instances come from the nested Factory, which hands the
 * static type to the context type loader.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.XmlBeans;

/**
 * An XML pieChartDefType.
 *
 * This is a complex type.
 */
public interface PieChartDefType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up once, during interface initialization, from the same named type system the other
     * bindings in this package use, through this interface's class loader; the Factory passes this
     * handle on every call, so the loader knows which schema type to build or parse into.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(PieChartDefType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("piechartdeftype602atype");
    
    /**
     * Gets the "reference" attribute
     */
    java.lang.String getReference();
    
    /**
     * Gets (as xml) the "reference" attribute
     */
    org.apache.xmlbeans.XmlToken xgetReference();
    
    /**
     * True if has "reference" attribute
     */
    boolean isSetReference();
    
    /**
     * Sets the "reference" attribute
     */
    void setReference(java.lang.String reference);
    
    /**
     * Sets (as xml) the "reference" attribute
     */
    void xsetReference(org.apache.xmlbeans.XmlToken reference);
    
    /**
     * Unsets the "reference" attribute
     */
    void unsetReference();
    
    /**
     * Gets the "series" attribute
     */
    com.renvolin.ui.v1.SeriesType.Enum getSeries();
    
    /**
     * Gets (as xml) the "series" attribute
     */
    com.renvolin.ui.v1.SeriesType xgetSeries();
    
    /**
     * True if has "series" attribute
     */
    boolean isSetSeries();
    
    /**
     * Sets the "series" attribute
     */
    void setSeries(com.renvolin.ui.v1.SeriesType.Enum series);
    
    /**
     * Sets (as xml) the "series" attribute
     */
    void xsetSeries(com.renvolin.ui.v1.SeriesType series);
    
    /**
     * Unsets the "series" attribute
     */
    void unsetSeries();
    
    /**
     * Gets array of all "column" elements
     */
    com.renvolin.ui.v1.ChartColumnDefType[] getColumnArray();
    
    /**
     * Gets ith "column" element
     */
    com.renvolin.ui.v1.ChartColumnDefType getColumnArray(int i);
    
    /**
     * Returns number of "column" element
     */
    int sizeOfColumnArray();
    
    /**
     * Sets array of all "column" element
     */
    void setColumnArray(com.renvolin.ui.v1.ChartColumnDefType[] columnArray);
    
    /**
     * Sets ith "column" element
     */
    void setColumnArray(int i, com.renvolin.ui.v1.ChartColumnDefType column);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "column" element
     */
    com.renvolin.ui.v1.ChartColumnDefType insertNewColumn(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "column" element
     */
    com.renvolin.ui.v1.ChartColumnDefType addNewColumn();
    
    /**
     * Removes the ith "column" element
     */
    void removeColumn(int i);
    
    /**
     * Gets the "xlabel" attribute
     */
    java.lang.String getXlabel();
    
    /**
     * Gets (as xml) the "xlabel" attribute
     */
    org.apache.xmlbeans.XmlString xgetXlabel();
    
    /**
     * True if has "xlabel" attribute
     */
    boolean isSetXlabel();
    
    /**
     * Sets the "xlabel" attribute
     */
    void setXlabel(java.lang.String xlabel);
    
    /**
     * Sets (as xml) the "xlabel" attribute
     */
    void xsetXlabel(org.apache.xmlbeans.XmlString xlabel);
    
    /**
     * Unsets the "xlabel" attribute
     */
    void unsetXlabel();
    
    /**
     * Gets the "ylabel" attribute
     */
    java.lang.String getYlabel();
    
    /**
     * Gets (as xml) the "ylabel" attribute
     */
    org.apache.xmlbeans.XmlString xgetYlabel();
    
    /**
     * True if has "ylabel" attribute
     */
    boolean isSetYlabel();
    
    /**
     * Sets the "ylabel" attribute
     */
    void setYlabel(java.lang.String ylabel);
    
    /**
     * Sets (as xml) the "ylabel" attribute
     */
    void xsetYlabel(org.apache.xmlbeans.XmlString ylabel);
    
    /**
     * Unsets the "ylabel" attribute
     */
    void unsetYlabel();
    
    /**
     * Gets the "valuePosition" attribute
     */
    com.renvolin.ui.v1.PositionType.Enum getValuePosition();
    
    /**
     * Gets (as xml) the "valuePosition" attribute
     */
    com.renvolin.ui.v1.PositionType xgetValuePosition();
    
    /**
     * True if has "valuePosition" attribute
     */
    boolean isSetValuePosition();
    
    /**
     * Sets the "valuePosition" attribute
     */
    void setValuePosition(com.renvolin.ui.v1.PositionType.Enum valuePosition);
    
    /**
     * Sets (as xml) the "valuePosition" attribute
     */
    void xsetValuePosition(com.renvolin.ui.v1.PositionType valuePosition);
    
    /**
     * Unsets the "valuePosition" attribute
     */
    void unsetValuePosition();
    
    /**
     * Gets the "startAngle" attribute
     */
    double getStartAngle();
    
    /**
     * Gets (as xml) the "startAngle" attribute
     */
    org.apache.xmlbeans.XmlDouble xgetStartAngle();
    
    /**
     * True if has "startAngle" attribute
     */
    boolean isSetStartAngle();
    
    /**
     * Sets the "startAngle" attribute
     */
    void setStartAngle(double startAngle);
    
    /**
     * Sets (as xml) the "startAngle" attribute
     */
    void xsetStartAngle(org.apache.xmlbeans.XmlDouble startAngle);
    
    /**
     * Unsets the "startAngle" attribute
     */
    void unsetStartAngle();
    
    /**
     * Gets the "explodedSlices" attribute
     */
    java.lang.String getExplodedSlices();
    
    /**
     * Gets (as xml) the "explodedSlices" attribute
     */
    org.apache.xmlbeans.XmlString xgetExplodedSlices();
    
    /**
     * True if has "explodedSlices" attribute
     */
    boolean isSetExplodedSlices();
    
    /**
     * Sets the "explodedSlices" attribute
     */
    void setExplodedSlices(java.lang.String explodedSlices);
    
    /**
     * Sets (as xml) the "explodedSlices" attribute
     */
    void xsetExplodedSlices(org.apache.xmlbeans.XmlString explodedSlices);
    
    /**
     * Unsets the "explodedSlices" attribute
     */
    void unsetExplodedSlices();
    
    /**
     * Gets the "showPercent" attribute
     */
    boolean getShowPercent();
    
    /**
     * Gets (as xml) the "showPercent" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetShowPercent();
    
    /**
     * True if has "showPercent" attribute
     */
    boolean isSetShowPercent();
    
    /**
     * Sets the "showPercent" attribute
     */
    void setShowPercent(boolean showPercent);
    
    /**
     * Sets (as xml) the "showPercent" attribute
     */
    void xsetShowPercent(org.apache.xmlbeans.XmlBoolean showPercent);
    
    /**
     * Unsets the "showPercent" attribute
     */
    void unsetShowPercent();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * There is no newValue here, as on the atomic permission type, because this is a complex
         * type; a pie chart definition starts as an empty instance with no attributes set and no
         * column elements, and is filled through the setters and addNewColumn.
         */
        public static com.renvolin.ui.v1.PieChartDefType newInstance() {
          return (com.renvolin.ui.v1.PieChartDefType) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as above with caller options; with null the loader uses its defaults, as the
         * no-argument overload does.
         */
        public static com.renvolin.ui.v1.PieChartDefType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.renvolin.ui.v1.PieChartDefType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.PieChartDefType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text held in memory; text that cannot be parsed raises XmlException, and no
          // IOException is declared because no outside source is read.
          return (com.renvolin.ui.v1.PieChartDefType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.renvolin.ui.v1.PieChartDefType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options passed here go straight to the loader and shape how this one parse is
          // done.
          return (com.renvolin.ui.v1.PieChartDefType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.PieChartDefType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from a file on disk; besides parse errors it declares IOException
          // because opening or reading the file can fail.
          return (com.renvolin.ui.v1.PieChartDefType) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.renvolin.ui.v1.PieChartDefType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File source with caller options; a failure to read still surfaces as IOException and
          // bad XML as XmlException.
          return (com.renvolin.ui.v1.PieChartDefType) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.renvolin.ui.v1.PieChartDefType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL before parsing, so network or access failures come
          // out as IOException.
          return (com.renvolin.ui.v1.PieChartDefType) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.renvolin.ui.v1.PieChartDefType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL source with caller options.
          return (com.renvolin.ui.v1.PieChartDefType) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.renvolin.ui.v1.PieChartDefType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes, so the parser decides the character encoding; use the Reader overload
          // when the characters are already decoded.
          return (com.renvolin.ui.v1.PieChartDefType) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.renvolin.ui.v1.PieChartDefType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte stream source with caller options.
          return (com.renvolin.ui.v1.PieChartDefType) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.renvolin.ui.v1.PieChartDefType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters that are already decoded, so no encoding choice is made here.
          return (com.renvolin.ui.v1.PieChartDefType) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.renvolin.ui.v1.PieChartDefType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character stream source with caller options.
          return (com.renvolin.ui.v1.PieChartDefType) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.renvolin.ui.v1.PieChartDefType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a StAX stream reader; only XmlException is declared, so stream failures
          // come back through it.
          return (com.renvolin.ui.v1.PieChartDefType) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.renvolin.ui.v1.PieChartDefType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX source with caller options.
          return (com.renvolin.ui.v1.PieChartDefType) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.renvolin.ui.v1.PieChartDefType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the pie chart definition from an existing DOM node instead of serialized text.
          return (com.renvolin.ui.v1.PieChartDefType) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.renvolin.ui.v1.PieChartDefType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM source with caller options.
          return (com.renvolin.ui.v1.PieChartDefType) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.renvolin.ui.v1.PieChartDefType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the XMLBeans XMLInputStream API, whose stream errors surface as
          // XMLStreamException next to XmlException.
          return (com.renvolin.ui.v1.PieChartDefType) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.renvolin.ui.v1.PieChartDefType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream source with caller options.
          return (com.renvolin.ui.v1.PieChartDefType) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that checks events against the pie chart type as they pass,
          // instead of building a PieChartDefType.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
