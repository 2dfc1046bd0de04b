/*
 * Models a line chart definition as an XML complex type and exposes its ten properties through a
 * fixed group of accessors: reference, the x and y labels and axes, hideSymbols, symbols,
 * lineStyles, staticLegend and leftMargin. Every property is optional: isSet reports whether it is
 * present, unset removes it, get returns the plain Java value, and xget returns the typed XML
 * value (XmlToken, XmlString, XmlBoolean or XmlPositiveInteger) whose lexical rules govern it.
 * Because leftMargin is an XmlPositiveInteger, a margin of 0 or below is outside its range. The
 * two axes are nested AxisType objects, set whole or created empty with addNewXAxis or addNewYAxis
 * and then filled in. Instances come from the nested Factory, which always passes `type` as the
 * expected schema type.
 */
package com.renvolin.ui.v1;

import java.io.IOException;

import org.apache.xmlbeans.XmlException;

/**
 * XML Schema類型：LineChartDefType
 * Java類型：com.renvolin.ui.v1.LineChartDefType
 */
public interface LineChartDefType extends org.apache.xmlbeans.XmlObject
{
  /**
   * Looked up once through this interface's class loader, using the same type-system name as
   * LegendType and ListActionTriggerType but its own handle. Every Factory method below passes
   * this object. An exception during the lookup shows up as an initialization error the first time
   * the interface is used.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(LineChartDefType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("linechartdeftype65c4type");
  
  /**
   * 取得「reference」的值
   */
  public java.lang.String getReference();
  
  /**
   * 取得「reference」的值（作為xml）
   */
  public org.apache.xmlbeans.XmlToken xgetReference();
  
  /**
   * 測試是否已設定「reference」
   */
  public boolean isSetReference();
  
  /**
   * 設定「reference」的值
   */
  public void setReference(java.lang.String reference);
  
  /**
   * 設定「reference」的值（作為xml）
   */
  public void xsetReference(org.apache.xmlbeans.XmlToken reference);
  
  /**
   * 取消設定「reference」
   */
  public void unsetReference();
  
  /**
   * 取得「xlabel」的值
   */
  public java.lang.String getXlabel();
  
  /**
   * 取得「xlabel」的值（作為xml）
   */
  public org.apache.xmlbeans.XmlString xgetXlabel();
  
  /**
   * 測試是否已設定「xlabel」
   */
  public boolean isSetXlabel();
  
  /**
   * 設定「xlabel」的值
   */
  public void setXlabel(java.lang.String xlabel);
  
  /**
   * 設定「xlabel」的值（作為xml）
   */
  public void xsetXlabel(org.apache.xmlbeans.XmlString xlabel);
  
  /**
   * 取消設定「xlabel」
   */
  public void unsetXlabel();
  
  /**
   * 取得「ylabel」的值
   */
  public java.lang.String getYlabel();
  
  /**
   * 取得「ylabel」的值（作為xml）
   */
  public org.apache.xmlbeans.XmlString xgetYlabel();
  
  /**
   * 測試是否已設定「ylabel」
   */
  public boolean isSetYlabel();
  
  /**
   * 設定「ylabel」的值
   */
  public void setYlabel(java.lang.String ylabel);
  
  /**
   * 設定「ylabel」的值（作為xml）
   */
  public void xsetYlabel(org.apache.xmlbeans.XmlString ylabel);
  
  /**
   * 取消設定「ylabel」
   */
  public void unsetYlabel();
  
  /**
   * 取得「xAxis」的值
   */
  public com.renvolin.ui.v1.AxisType getXAxis();
  
  /**
   * 測試是否已設定「xAxis」
   */
  public boolean isSetXAxis();
  
  /**
   * 設定「xAxis」的值
   */
  public void setXAxis(com.renvolin.ui.v1.AxisType xAxis);
  
  /**
   * 附加並回傳新的空「xAxis」
   */
  public com.renvolin.ui.v1.AxisType addNewXAxis();
  
  /**
   * 取消設定「xAxis」
   */
  public void unsetXAxis();
  
  /**
   * 取得「yAxis」的值
   */
  public com.renvolin.ui.v1.AxisType getYAxis();
  
  /**
   * 測試是否已設定「yAxis」
   */
  public boolean isSetYAxis();
  
  /**
   * 設定「yAxis」的值
   */
  public void setYAxis(com.renvolin.ui.v1.AxisType yAxis);
  
  /**
   * 附加並回傳新的空「yAxis」
   */
  public com.renvolin.ui.v1.AxisType addNewYAxis();
  
  /**
   * 取消設定「yAxis」
   */
  public void unsetYAxis();
  
  /**
   * 取得「hideSymbols」的值
   */
  public boolean getHideSymbols();
  
  /**
   * 取得「hideSymbols」的值（作為xml）
   */
  public org.apache.xmlbeans.XmlBoolean xgetHideSymbols();
  
  /**
   * 測試是否已設定「hideSymbols」
   */
  public boolean isSetHideSymbols();
  
  /**
   * 設定「hideSymbols」的值
   */
  public void setHideSymbols(boolean hideSymbols);
  
  /**
   * 設定「hideSymbols」的值（作為xml）
   */
  public void xsetHideSymbols(org.apache.xmlbeans.XmlBoolean hideSymbols);
  
  /**
   * 取消設定「hideSymbols」
   */
  public void unsetHideSymbols();
  
  /**
   * 取得「symbols」的值
   */
  public java.lang.String getSymbols();
  
  /**
   * 取得「symbols」的值（作為xml）
   */
  public org.apache.xmlbeans.XmlToken xgetSymbols();
  
  /**
   * 測試是否已設定「symbols」
   */
  public boolean isSetSymbols();
  
  /**
   * 設定「symbols」的值
   */
  public void setSymbols(java.lang.String symbols);
  
  /**
   * 設定「symbols」的值（作為xml）
   */
  public void xsetSymbols(org.apache.xmlbeans.XmlToken symbols);
  
  /**
   * 取消設定「symbols」
   */
  public void unsetSymbols();
  
  /**
   * 取得「lineStyles」的值
   */
  public java.lang.String getLineStyles();
  
  /**
   * 取得「lineStyles」的值（作為xml）
   */
  public org.apache.xmlbeans.XmlToken xgetLineStyles();
  
  /**
   * 測試是否已設定「lineStyles」
   */
  public boolean isSetLineStyles();
  
  /**
   * 設定「lineStyles」的值
   */
  public void setLineStyles(java.lang.String lineStyles);
  
  /**
   * 設定「lineStyles」的值（作為xml）
   */
  public void xsetLineStyles(org.apache.xmlbeans.XmlToken lineStyles);
  
  /**
   * 取消設定「lineStyles」
   */
  public void unsetLineStyles();
  
  /**
   * 取得「staticLegend」的值
   */
  public java.lang.String getStaticLegend();
  
  /**
   * 取得「staticLegend」的值（作為xml）
   */
  public org.apache.xmlbeans.XmlString xgetStaticLegend();
  
  /**
   * 測試是否已設定「staticLegend」
   */
  public boolean isSetStaticLegend();
  
  /**
   * 設定「staticLegend」的值
   */
  public void setStaticLegend(java.lang.String staticLegend);
  
  /**
   * 設定「staticLegend」的值（作為xml）
   */
  public void xsetStaticLegend(org.apache.xmlbeans.XmlString staticLegend);
  
  /**
   * 取消設定「staticLegend」
   */
  public void unsetStaticLegend();
  
  /**
   * 取得「leftMargin」的值
   */
  public java.math.BigInteger getLeftMargin();
  
  /**
   * 取得「leftMargin」的值（作為xml）
   */
  public org.apache.xmlbeans.XmlPositiveInteger xgetLeftMargin();
  
  /**
   * 測試是否已設定「leftMargin」
   */
  public boolean isSetLeftMargin();
  
  /**
   * 設定「leftMargin」的值
   */
  public void setLeftMargin(java.math.BigInteger leftMargin);
  
  /**
   * 設定「leftMargin」的值（作為xml）
   */
  public void xsetLeftMargin(org.apache.xmlbeans.XmlPositiveInteger leftMargin);
  
  /**
   * 取消設定「leftMargin」
   */
  public void unsetLeftMargin();
  
  /**
   * com.renvolin.ui.v1.LineChartDefType的Factory類別
   * A factory class with static methods for creating instances
   * of this type.
   */
  public static final class Factory
  {
    /**
     * Unlike the Factory of the enumeration types, this one offers no newValue, so instances come
     * only from newInstance or parse. A new instance starts with no properties present, so each
     * isSet method reports false until a setter or addNew call adds content.
     */
    public static LineChartDefType newInstance() {
      return (LineChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
    
    /**
     * Creates the same empty chart definition but forwards caller options to the context type
     * loader. Passing null behaves exactly like the no-argument form.
     */
    public static LineChartDefType newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (LineChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
    
    /**
     * Parses the given string for a XmlObject of this type.
     * 
     * @param s a string containing the XML value
     * @return an XmlObject of this type
     * @throws XmlException if the string is not a valid XML
     */
    public static LineChartDefType parse(java.lang.String s) throws org.apache.xmlbeans.XmlException {
      // Parses the text with `type` as the expected type. The accessors of the returned object
      // then read the parsed properties, and any property absent from the text reports false from
      // its isSet method.
      return (LineChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( s, type, null ); }
    
    /**
     * Parses the given string for a XmlObject of this type.
     * 
     * @param s a string containing the XML value
     * @param options provides means of tuning the version, compilation, and
     *          validation behavior of the parser and/or bindings to it; can be null
     * @return an XmlObject of this type
     * @throws XmlException if the string is not a valid XML
     */
    public static LineChartDefType parse(java.lang.String s, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      // Identical to parse(String) except that caller options reach the loader, for example
      // options asking it to record line numbers for later error messages.
      return (LineChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( s, type, options ); }
    
    /**
     * Parses the given file for a XmlObject of this type.
     * 
     * This method loads XML from the file. The underlying parser enforces decoding 
     * of the XML data, but the handling of the encoding used to serialize 
     * the file is implementation-dependent. If you need to control the mapping of 
     * bytes to characters, parse from a reader instead. Alternatively you could enforcing 
     * the encoding of the file by adding an XML declaration if your implementation supports it.
     * 
     * @param file the file with the XML value
     * @return an XmlObject of this type
     * @throws XmlException if the file is not a valid XML
     * @throws IOException if the file can't be read
     */
    public static LineChartDefType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The file is opened and read during this call, so read failures surface as IOException and
      // content that does not parse as XmlException.
      return (LineChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
    
    /**
     * Parses the given file for a XmlObject of this type.
     * 
     * This method loads XML from the file. The underlying parser enforces decoding 
     * of the XML data, but the handling of the encoding used to serialize 
     * the file is implementation-dependent. If you need to control the mapping of 
     * bytes to characters, parse from a reader instead. Alternatively you could enforcing 
     * the encoding of the file by adding an XML declaration if your implementation supports it.
     *
     * @param file the file with the XML value
     * @param options provides means of tuning the version, compilation, and
     *          validation behavior of the parser and/or bindings to it; can be null
     * @return an XmlObject of this type
     * @throws XmlException if the file is not a valid XML
     * @throws IOException if the file can't be read
     */
    public static LineChartDefType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // File path with caller options forwarded. Settings such as a character-encoding hint given
      // through XmlOptions apply to how the file's bytes are read.
      return (LineChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
    
    /**
     * Parses the given URL for a XmlObject of this type.
     * 
     * @param u the URL with the XML value; never null
     * @return a XmlObject of this type
     * @throws XmlException if the URL is not a valid XML
     * @throws IOException if there's an error reading from the stream
     */
    public static LineChartDefType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The URL is opened and its content read during the call. A connection or read failure
      // becomes IOException rather than XmlException.
      return (LineChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
    
    /**
     * Parses the given URL for a XmlObject of this type.
     * 
     * @param u the url with the XML value; never null
     * @param options provides means of tuning the version, compilation, and
     *          validation behavior of the parser and/or bindings to it; can be null
     * @return a XmlObject of this type
     * @throws XmlException if the URL is not a valid XML
     * @throws IOException if there's an error reading from the stream
     */
    public static LineChartDefType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Same URL path with options. A null options argument makes it behave exactly like the
      // overload above.
      return (LineChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
    
    /**
     * Parses the given input stream for a XmlObject of this type.
     * 
     * The InputStream must recognizes whether the XML version require from
     * the XML declaration and enforce decoding of the XML; the handling of
     * the encoding used to serialize the file is implementation-dependent.
     *
     * @param s the input stream with the XML value
     * @return an XmlObject of this type
     * @throws XmlException if the stream is not a valid XML
     * @throws IOException if there's an error reading from the stream
     */
    public static LineChartDefType parse(java.io.InputStream s) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Delegates to the thread's context type loader with null options. The cast to
      // LineChartDefType relies on that loader returning the class bound to `type`.
      return (LineChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( s, type, null ); }
    
    /**
     * Parses the given input stream for a XmlObject of this type.
     * 
     * The InputStream must recognizes whether the XML version require from
     * the XML declaration and enforce decoding of the XML; the handling of
     * the encoding used to serialize the file is implementation-dependent.
     * 
     * @param s the input stream with the XML value
     * @param options provides means of tuning the version, compilation, and
     *          validation behavior of the parser and/or bindings to it; can be null
     * @return an XmlObject of this type
     * @throws XmlException if the stream is not a valid XML
     * @throws IOException if there's an error reading from the stream
     */
    public static LineChartDefType parse(java.io.InputStream s, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Stream path with caller options forwarded. The stream is read during this call, so any
      // read failure is raised here rather than later.
      return (LineChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( s, type, options ); }
    
    /**
     * Parses the given Reader for a XmlObject of this type.
     * 
     * @param r a Reader with the XML value (characters)
     * @return an XmlObject of this type
     * @throws XmlException if the Reader is not a valid XML
     * @throws IOException if there's an error reading from the stream
     */
    public static LineChartDefType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // A Reader already supplies characters, so no byte decoding happens and an encoding named in
      // the XML declaration has no effect.
      return (LineChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
    
    /**
     * Parses the given Reader for a XmlObject of this type.
     *
     * @param r a Reader with the XML value (characters)
     * @param options provides means of tuning the version, compilation, and validation behavior of the parser
     * @return an XmlObject of this type
     * @throws XmlException if the Reader is not a valid XML
     * @throws IOException if there's an error reading from the stream
     */
    public static LineChartDefType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reader path with caller options forwarded unchanged to the loader.
      return (LineChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
    
    /** 
     * Parses the given XMLStreamReader for a XmlObject of this type.
     * 
     * @param sr an XMLStreamReader whose current event is the start of the document
     * @return an XmlObject of this type
     * @throws XmlException if there's an error reading from the stream
     * @see javax.xml.stream.XMLStreamReader
     */
    public static LineChartDefType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      // Pulls events from sr through the context type loader. Reading advances sr, so the same
      // reader cannot be used to parse that content a second time.
      return (LineChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
    
    /**
     * Parses the given XMLStreamReader for a XmlObject of this type.
     * 
     * @param sr an XMLStreamReader whose current event is the start of the document
     * @param options provides means of tuning the version, compilation, and
     *          validation behavior of the parser and/or bindings to it; can be null
     * @return an XmlObject of this type
     * @throws XmlException if there's an error reading from the stream
     * @see javax.xml.stream.XMLStreamReader
     */
    public static LineChartDefType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      // Same event-reader path, with options. The result is typed as LineChartDefType because
      // `type` is named as the expected schema type.
      return (LineChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
    
    /**
     * Parses the given DOM Node for a XmlObject of this type.
     * 
     * @param node a W3C Node with the XML value (characters)
     * @return an XmlObject of this type
     * @throws XmlException if the Node is not a valid XML
     */
    public static LineChartDefType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      // Builds the chart definition from an existing DOM tree instead of text, so no I/O takes
      // place and only XmlException is declared.
      return (LineChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
    
    /**
     * Parses the given DOM Node for a XmlObject of this type.
     * 
     * @param node a W3C Node with the XML value (characters)
     * @param options provides means of tuning the version, compilation, and
     *          validation behavior of the parser and/or bindings to it; can be null
     * @return an XmlObject of this type
     * @throws XmlException if the Node is not a valid XML
     */
    public static LineChartDefType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      // DOM path with caller options forwarded to the loader.
      return (LineChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
    
    /**
     * Accepts XmlBeans' own XMLInputStream rather than the javax.xml.stream reader. Its read
     * errors are declared as XMLStreamException next to XmlException.
     */
    public static LineChartDefType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (LineChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
    
    /**
     * Same XMLInputStream path with options forwarded.
     */
    public static LineChartDefType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (LineChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
    
    /**
     * Produces no chart object. It returns a wrapper around xis whose events are checked against
     * `type` while the caller reads them.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
    
    /**
     * Same validating wrapper, with caller options passed to the loader when it is set up.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
    
    /**
     * The private constructor blocks instantiation. All access goes through the static methods
     * above, each tied to `type`.
     */
    private Factory() { } // 不可實例化
  }
}
