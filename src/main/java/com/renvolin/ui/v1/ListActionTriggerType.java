/*
 * Binds a two-value XML enumeration of list action triggers, "doubleClick" and "onChange", to Java
 * singleton constants. The `type` field resolves the schema type when the interface loads. The
 * nested Enum's table maps each string to an int code and back, and enumValue() and set() read and
 * write those constants on an instance. The nested Factory either builds a value directly from a
 * Java object or parses XML, always naming `type` as the expected schema type.
 */
package com.renvolin.ui.v1;

import java.io.IOException;

import org.apache.xmlbeans.XmlException;

/**
 * XML Schema類型：ListActionTriggerType
 * Java類型：com.renvolin.ui.v1.ListActionTriggerType
 */
public interface ListActionTriggerType extends org.apache.xmlbeans.XmlToken
{
  /**
   * Looked up once, when the interface first initializes, through this interface's class loader
   * and the same type-system name the other types here use, with a handle of its own. If that
   * lookup throws, the first use of any member of the interface fails with an initialization
   * error, and the constants below are never set.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ListActionTriggerType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("listactiontriggertypeec9btype");
  
  /**
   * Calling Enum.forString initializes the nested Enum and builds its table first, so DOUBLE_CLICK
   * is the entry whose code is 1. The literal's mixed case must match the table exactly:
   * "doubleclick" would find no entry.
   */
  public static final Enum DOUBLE_CLICK = Enum.forString("doubleClick");
  /**
   * ON_CHANGE is the entry pairing "onChange" with 2, so ON_CHANGE == Enum.forInt(INT_ON_CHANGE)
   * holds and == comparison against enumValue() is valid.
   */
  public static final Enum ON_CHANGE = Enum.forString("onChange");
  /**
   * The Enum field is package-private, so this public copy is what outside code uses in a switch.
   * As a constant expression it is copied as the literal 1 without initializing Enum.
   */
  public static final int INT_DOUBLE_CLICK = Enum.INT_DOUBLE_CLICK;
  /**
   * Re-exports 2. A switch on enumValue().intValue() with case INT_ON_CHANGE takes the "onChange"
   * branch.
   */
  public static final int INT_ON_CHANGE = Enum.INT_ON_CHANGE;
  
  /**
   * 列舉值
   */
  public org.apache.xmlbeans.StringEnumAbstractBase enumValue();
  
  /**
   * 設定列舉的值
   * @param e 列舉值
   */
  public void set(org.apache.xmlbeans.StringEnumAbstractBase e);
  
  /**
   * com.renvolin.ui.v1.ListActionTriggerType的內部類別
   * ListActionTriggerType 的列舉值類別
   */
  public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
  {
    /**
     * Enum類別常數的整數值
     * (僅適用於內部使用)
     */
    static final int INT_DOUBLE_CLICK = 1;
    /**
     * The codes are 1 and 2 in table order. forInt and readResolve need each code to name exactly
     * one entry, so a new trigger would take 3 along with its own table entry and public constant.
     */
    static final int INT_ON_CHANGE = 2;
    
    /**
     * Enumeration value class for com.renvolin.ui.v1.ListActionTriggerType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_DOUBLE_CLICK
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table
    (
      new Enum[]
      {
        new Enum("doubleClick", INT_DOUBLE_CLICK),
        new Enum("onChange", INT_ON_CHANGE),
      }
    );
    
    /**
     * Pins the serialization version. Changing it makes previously serialized trigger values fail
     * to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * 從字串值傳回對應的列舉值
     * @param s 要尋找的字串
     */
    public static Enum forString(java.lang.String s)
      { return (Enum)table.forString(s); }
    
    /**
     * 從整數值傳回對應的列舉值
     * @param i 要尋找的int
     */
    public static Enum forInt(int i)
      { return (Enum)table.forInt(i); }
    
    /**
     * 私有建構子
     */
    private Enum(java.lang.String s, int i)
      { super(s, i); }
    
    // 反序列化時換回唯一的實例
    private java.lang.Object readResolve()
      { return forInt(intValue()); } 
  }
  
  /**
   * com.renvolin.ui.v1.ListActionTriggerType的Factory類別
   * A factory class with static methods for creating instances
   * of this type.
   */
  public static final class Factory
  {
    /**
     * Creates a value of `type` from obj by calling the schema type directly, not the context type
     * loader used below. obj must be something this enumeration can hold, such as "doubleClick" or
     * "onChange", for the cast to ListActionTriggerType to yield a usable value.
     */
    public static ListActionTriggerType newValue(java.lang.Object obj) {
      return (ListActionTriggerType) type.newValue( obj ); }
    
    /**
     * Creates an empty instance through the loader tied to the calling thread's context class
     * loader, using that loader's default settings.
     */
    public static ListActionTriggerType newInstance() {
      return (ListActionTriggerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
    
    /**
     * Same as newInstance() but forwards caller options. Passing null behaves exactly like the
     * no-argument form.
     */
    public static ListActionTriggerType newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (ListActionTriggerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
    
    /**
     * Parses the given string for a XmlObject of this type.
     * 
     * @param s a string containing the XML value
     * @return an XmlObject of this type
     * @throws XmlException if the string is not a valid XML
     */
    public static ListActionTriggerType parse(java.lang.String s) throws org.apache.xmlbeans.XmlException {
      // Delegates to the context type loader with null options. The cast relies on the loader
      // producing the Java class bound to `type`, which is this interface.
      return (ListActionTriggerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( s, type, null ); }
    
    /**
     * Parses the given string for a XmlObject of this type.
     * 
     * @param s a string containing the XML value
     * @param options provides means of tuning the version, compilation, and
     *          validation behavior of the parser and/or bindings to it; can be null
     * @return an XmlObject of this type
     * @throws XmlException if the string is not a valid XML
     */
    public static ListActionTriggerType parse(java.lang.String s, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      // The one-argument overload is this call with options null, so the two differ only in the
      // settings passed to the loader.
      return (ListActionTriggerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( s, type, options ); }
    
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
    public static ListActionTriggerType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The file is opened and read during this call. Read problems arrive as IOException and
      // content that will not parse as XmlException.
      return (ListActionTriggerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
    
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
    public static ListActionTriggerType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Options reach the loader unchanged, so settings such as a character-encoding hint apply to
      // this file read.
      return (ListActionTriggerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
    
    /**
     * Parses the given URL for a XmlObject of this type.
     * 
     * @param u the URL with the XML value; never null
     * @return a XmlObject of this type
     * @throws XmlException if the URL is not a valid XML
     * @throws IOException if there's an error reading from the stream
     */
    public static ListActionTriggerType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The URL is opened and its content read during the call. Network or read failures become
      // IOException rather than XmlException.
      return (ListActionTriggerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
    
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
    public static ListActionTriggerType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Same URL path with caller options. With null options it behaves like the overload above.
      return (ListActionTriggerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
    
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
    public static ListActionTriggerType parse(java.io.InputStream s) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads the stream through the context type loader with null options, naming `type` so the
      // result can be cast.
      return (ListActionTriggerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( s, type, null ); }
    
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
    public static ListActionTriggerType parse(java.io.InputStream s, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Stream path with options forwarded. The bytes are decoded by the parser, not by the
      // caller.
      return (ListActionTriggerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( s, type, options ); }
    
    /**
     * Parses the given Reader for a XmlObject of this type.
     * 
     * @param r a Reader with the XML value (characters)
     * @return an XmlObject of this type
     * @throws XmlException if the Reader is not a valid XML
     * @throws IOException if there's an error reading from the stream
     */
    public static ListActionTriggerType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // A Reader supplies characters, so no byte decoding takes place and an encoding in the XML
      // declaration has no effect.
      return (ListActionTriggerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
    
    /**
     * Parses the given Reader for a XmlObject of this type.
     *
     * @param r a Reader with the XML value (characters)
     * @param options provides means of tuning the version, compilation, and validation behavior of the parser
     * @return an XmlObject of this type
     * @throws XmlException if the Reader is not a valid XML
     * @throws IOException if there's an error reading from the stream
     */
    public static ListActionTriggerType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reader path with caller options forwarded to the loader.
      return (ListActionTriggerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
    
    /** 
     * Parses the given XMLStreamReader for a XmlObject of this type.
     * 
     * @param sr an XMLStreamReader whose current event is the start of the document
     * @return an XmlObject of this type
     * @throws XmlException if there's an error reading from the stream
     * @see javax.xml.stream.XMLStreamReader
     */
    public static ListActionTriggerType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      // Pulls events from sr through the context type loader. Reading advances sr, so it cannot be
      // reused for the same content.
      return (ListActionTriggerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
    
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
    public static ListActionTriggerType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      // Same event-reader path with options. sr is consumed as it is read.
      return (ListActionTriggerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
    
    /**
     * Parses the given DOM Node for a XmlObject of this type.
     * 
     * @param node a W3C Node with the XML value (characters)
     * @return an XmlObject of this type
     * @throws XmlException if the Node is not a valid XML
     */
    public static ListActionTriggerType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      // Builds the value from an existing DOM tree, so no I/O takes place and only XmlException is
      // declared.
      return (ListActionTriggerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
    
    /**
     * Parses the given DOM Node for a XmlObject of this type.
     * 
     * @param node a W3C Node with the XML value (characters)
     * @param options provides means of tuning the version, compilation, and
     *          validation behavior of the parser and/or bindings to it; can be null
     * @return an XmlObject of this type
     * @throws XmlException if the Node is not a valid XML
     */
    public static ListActionTriggerType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      // DOM path with caller options forwarded unchanged.
      return (ListActionTriggerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
    
    /**
     * Accepts XmlBeans' own XMLInputStream instead of the javax.xml.stream reader. Its read errors
     * are declared as XMLStreamException next to XmlException.
     */
    public static ListActionTriggerType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (ListActionTriggerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
    
    /**
     * Same XMLInputStream path with options forwarded to the loader.
     */
    public static ListActionTriggerType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (ListActionTriggerType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
    
    /**
     * Creates no ListActionTriggerType. It returns a wrapper around xis that checks events against
     * `type` as the caller reads them.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
    
    /**
     * Same validating wrapper, with options given to the loader when the wrapper is built.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
    
    /**
     * The private constructor prevents instances. Every method is static and reaches the schema
     * only through `type`.
     */
    private Factory() { } // 不可實例化
  }
}
