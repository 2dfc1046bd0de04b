/*
 * Binds an XML enumeration of four legend positions ("north", "south", "east" and "west") to Java,
 * so that code handles the value as a singleton constant instead of raw text. The interface's
 * `type` field ties it to a schema type that is looked up when the interface loads. The nested
 * Enum keeps the string-to-int table behind the NORTH…WEST and INT_ constants, and enumValue() and
 * set() move those constants in and out of an instance. Instances come only from the nested
 * Factory. It either builds one from a Java value or parses XML from one of several sources,
 * always naming `type` as the expected schema type.
 */
package com.renvolin.ui.v1;

import java.io.IOException;

import org.apache.xmlbeans.XmlException;

/**
 * XML Schema類型：LegendType
 * Java類型：com.renvolin.ui.v1.LegendType
 */
public interface LegendType extends org.apache.xmlbeans.XmlToken
{
  /**
   * Resolved once, when the interface is first initialized, by asking this interface's own class
   * loader for the named type system and looking up the handle inside it. Every Factory method
   * passes this object, which is why their results can be cast to LegendType. If the lookup
   * throws, the failure surfaces as an initialization error the first time any member of the
   * interface is used, and the Enum constants below are never reached.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(LegendType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("legendtype3d36type");
  
  /**
   * Calling Enum.forString here forces the nested Enum class to initialize and build its table
   * before the lookup runs, so NORTH is the very object stored as entry 1. The literal must match
   * the table's string exactly, since the lookup is a case-sensitive map lookup; "North" would
   * find no entry.
   */
  public static final Enum NORTH = Enum.forString("north");
  /**
   * Same pattern: SOUTH is the instance whose string is "south" and whose int is 2, so SOUTH ==
   * Enum.forInt(INT_SOUTH) holds.
   */
  public static final Enum SOUTH = Enum.forString("south");
  /**
   * EAST pairs "east" with 3. Because each table entry is a single shared instance, callers may
   * compare an enumValue() result with EAST using == rather than equals.
   */
  public static final Enum EAST = Enum.forString("east");
  /**
   * WEST pairs "west" with 4, the last of the four entries placed in the table.
   */
  public static final Enum WEST = Enum.forString("west");
  /**
   * The matching Enum field is package-private, so these public copies are how outside code gets
   * the int codes for switch statements. Being constant expressions, they are copied as the
   * literal 1 without initializing Enum.
   */
  public static final int INT_NORTH = Enum.INT_NORTH;
  /**
   * Re-exports 2. A switch on enumValue().intValue() with case INT_SOUTH selects the "south"
   * branch.
   */
  public static final int INT_SOUTH = Enum.INT_SOUTH;
  /**
   * Re-exports 3 for "east". Any change to a number in Enum must keep it distinct from the others,
   * or forInt could no longer map each code back to one constant.
   */
  public static final int INT_EAST = Enum.INT_EAST;
  /**
   * Re-exports 4 for "west". Code outside the package should switch on these names rather than on
   * the bare numbers.
   */
  public static final int INT_WEST = Enum.INT_WEST;
  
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
   * com.renvolin.ui.v1.LegendType的內部類別
   * LegendType 的列舉值類別
   */
  public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
  {
    /**
     * Enum類別常數的整數值
     * (僅適用於內部使用)
     */
    static final int INT_NORTH = 1;
    /**
     * The codes run 1 to 4 in declaration order with no gaps. forInt and readResolve both depend
     * on each code naming exactly one table entry.
     */
    static final int INT_SOUTH = 2;
    /**
     * forInt(3) maps this code back to the "east" instance.
     */
    static final int INT_EAST = 3;
    /**
     * 4 is the highest code. A new position would take 5 and would need its own table entry and a
     * matching public constant in the outer interface.
     */
    static final int INT_WEST = 4;
    
    /**
     * Enumeration value class for com.renvolin.ui.v1.LegendType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_NORTH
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
        new Enum("north", INT_NORTH),
        new Enum("south", INT_SOUTH),
        new Enum("east", INT_EAST),
        new Enum("west", INT_WEST),
      }
    );
    
    /**
     * Fixes the serialization version, so values written earlier still deserialize. Changing it
     * makes old streams fail with an InvalidClassException.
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
   * com.renvolin.ui.v1.LegendType的Factory類別
   * A factory class with static methods for creating instances
   * of this type.
   */
  public static final class Factory
  {
    /**
     * Creates a value of `type` from obj by calling the schema type itself, not the context type
     * loader the other methods use. The result is cast to LegendType, so obj must be something
     * this enumeration type can hold, such as one of the four strings.
     */
    public static LegendType newValue(java.lang.Object obj) {
      return (LegendType) type.newValue( obj ); }
    
    /**
     * Creates an empty instance of `type` through the type loader tied to the calling thread's
     * context class loader. With null options the loader's defaults apply.
     */
    public static LegendType newInstance() {
      return (LegendType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
    
    /**
     * Same as the no-argument form but forwards caller options. Passing null here behaves exactly
     * like newInstance().
     */
    public static LegendType newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (LegendType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
    
    /**
     * Parses the given string for a XmlObject of this type.
     * 
     * @param s a string containing the XML value
     * @return an XmlObject of this type
     * @throws XmlException if the string is not a valid XML
     */
    public static LegendType parse(java.lang.String s) throws org.apache.xmlbeans.XmlException {
      // Parses through the context type loader with null options. The cast relies on the loader
      // returning an object of the Java class bound to `type`, which is this interface.
      return (LegendType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( s, type, null ); }
    
    /**
     * Parses the given string for a XmlObject of this type.
     * 
     * @param s a string containing the XML value
     * @param options provides means of tuning the version, compilation, and
     *          validation behavior of the parser and/or bindings to it; can be null
     * @return an XmlObject of this type
     * @throws XmlException if the string is not a valid XML
     */
    public static LegendType parse(java.lang.String s, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      // The one-argument overload is this call with options set to null, so the two differ only in
      // the settings handed to the loader.
      return (LegendType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( s, type, options ); }
    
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
    public static LegendType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The file is opened and read during this call. Read failures appear as IOException, and
      // content that does not parse appears as XmlException.
      return (LegendType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
    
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
    public static LegendType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Options travel unchanged to the loader, so settings such as a character-encoding hint
      // given through XmlOptions apply to this file read.
      return (LegendType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
    
    /**
     * Parses the given URL for a XmlObject of this type.
     * 
     * @param u the URL with the XML value; never null
     * @return a XmlObject of this type
     * @throws XmlException if the URL is not a valid XML
     * @throws IOException if there's an error reading from the stream
     */
    public static LegendType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The URL is opened and its content read during the call. A connection or read failure
      // becomes IOException rather than XmlException.
      return (LegendType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
    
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
    public static LegendType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Identical to the URL overload above except that caller options are forwarded. A null
      // options argument makes the two behave the same.
      return (LegendType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
    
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
    public static LegendType parse(java.io.InputStream s) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Delegates to the context type loader with null options, naming `type` so the result can be
      // cast to LegendType.
      return (LegendType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( s, type, null ); }
    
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
    public static LegendType parse(java.io.InputStream s, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Forwards options for the stream read. The bytes are still decoded by the parser rather
      // than by the caller.
      return (LegendType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( s, type, options ); }
    
    /**
     * Parses the given Reader for a XmlObject of this type.
     * 
     * @param r a Reader with the XML value (characters)
     * @return an XmlObject of this type
     * @throws XmlException if the Reader is not a valid XML
     * @throws IOException if there's an error reading from the stream
     */
    public static LegendType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // A Reader already supplies characters, so the parser does no byte decoding and the XML
      // declaration's encoding plays no part.
      return (LegendType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
    
    /**
     * Parses the given Reader for a XmlObject of this type.
     *
     * @param r a Reader with the XML value (characters)
     * @param options provides means of tuning the version, compilation, and validation behavior of the parser
     * @return an XmlObject of this type
     * @throws XmlException if the Reader is not a valid XML
     * @throws IOException if there's an error reading from the stream
     */
    public static LegendType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Same Reader path, with caller options forwarded to the loader.
      return (LegendType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
    
    /** 
     * Parses the given XMLStreamReader for a XmlObject of this type.
     * 
     * @param sr an XMLStreamReader whose current event is the start of the document
     * @return an XmlObject of this type
     * @throws XmlException if there's an error reading from the stream
     * @see javax.xml.stream.XMLStreamReader
     */
    public static LegendType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      // Pulls events from sr through the context type loader. Reading advances sr, so the same
      // reader cannot be reused to parse that content again.
      return (LegendType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
    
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
    public static LegendType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      // Same streaming path with options. sr is consumed as it is read, just as in the overload
      // above.
      return (LegendType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
    
    /**
     * Parses the given DOM Node for a XmlObject of this type.
     * 
     * @param node a W3C Node with the XML value (characters)
     * @return an XmlObject of this type
     * @throws XmlException if the Node is not a valid XML
     */
    public static LegendType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      // Works from an existing DOM tree rather than text, so no I/O happens and only XmlException
      // is declared.
      return (LegendType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
    
    /**
     * Parses the given DOM Node for a XmlObject of this type.
     * 
     * @param node a W3C Node with the XML value (characters)
     * @param options provides means of tuning the version, compilation, and
     *          validation behavior of the parser and/or bindings to it; can be null
     * @return an XmlObject of this type
     * @throws XmlException if the Node is not a valid XML
     */
    public static LegendType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      // DOM path with caller options forwarded unchanged to the loader.
      return (LegendType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
    
    /**
     * Accepts XmlBeans' own XMLInputStream rather than the javax.xml.stream reader. Errors reading
     * that stream are declared as its XMLStreamException alongside XmlException.
     */
    public static LegendType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (LegendType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
    
    /**
     * Same XMLInputStream path, with caller options forwarded.
     */
    public static LegendType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (LegendType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
    
    /**
     * Builds no LegendType. Instead it returns a wrapper around xis that checks its events against
     * `type` as they are read.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
    
    /**
     * Same validating wrapper, with options controlling how the loader sets it up.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
    
    /**
     * The private constructor keeps anyone from creating a Factory. Every method is static and
     * reaches the schema only through `type`.
     */
    private Factory() { } // 不可實例化
  }
}
