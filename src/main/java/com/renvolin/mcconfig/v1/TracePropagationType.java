/*
 * Defines the XMLBeans view of a token that may take one of five values, along with the singleton
 * Enum objects that stand for them. The type handle is resolved once, from the type system found
 * through this interface's class loader. Every Factory method passes that handle to the context
 * type loader, so each created or parsed value carries this schema type. Enum values are looked up
 * by string or by int through one shared table, built when Enum is first initialised. The public
 * constants take their instances from that table, and class initialisation ensures the table
 * exists before any constant is read.
 */
package com.renvolin.mcconfig.v1;

/**
 * An XML schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15.TracePropagationType.
 *
 * This is an enumerated type. 
 */
public interface TracePropagationType extends org.apache.xmlbeans.XmlToken
{
  /** type handle */
  static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
      TracePropagationType.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
      .resolveHandle("tracepropagationtype556ctype");

  
  /**
   * Obtained by lookup rather than constructed, so NONE is the very object stored in the table. It
   * compares equal with == to whatever forString("none") or forInt(1) returns. Reading it triggers
   * Enum's static initialisation, which builds the table first.
   */
  public static final Enum NONE = Enum.forString("none");
  
  /**
   * Lookup by string is exact, so forString("force") returns this constant with code 2, while
   * forString("Force") returns null.
   */
  public static final Enum FORCE = Enum.forString("force");
  
  /**
   * The string form keeps its mixed case, "noContext", and maps to code 3. A lowercase "nocontext"
   * finds no entry and yields null.
   */
  public static final Enum NO_CONTEXT = Enum.forString("noContext");
  
  /**
   * Holds the table entry whose code is 4, so forInt(4) == SUPPRESS is true.
   */
  public static final Enum SUPPRESS = Enum.forString("suppress");
  
  public static final Enum RESET = Enum.forString("reset");
  
  /**
   * Interface-level copies of the Enum codes, so callers can switch on enumValue().intValue() with
   * case TracePropagationType.INT_RESET and similar. These are compile-time constants inlined into
   * calling classes, so renumbering the Enum codes requires those callers to be recompiled.
   */
  final static int INT_NONE = Enum.INT_NONE;
  final static int INT_FORCE = Enum.INT_FORCE;
  final static int INT_NO_CONTEXT = Enum.INT_NO_CONTEXT;
  final static int INT_SUPPRESS = Enum.INT_SUPPRESS;
  final static int INT_RESET = Enum.INT_RESET;
  
  /**
   * Enumeration value class for com.renvolin.mcconfig.v1.TracePropagationType.
   * These enum values can be used as follows:
   * <pre>
   * enum.toString(); // returns the string value of the enum
   * enum.intValue(); // returns an int value, useful for switches
   * // e.g., case Enum.INT_NONE
   * Enum.forString(s); // returns the enum value for a string
   * Enum.forInt(i); // returns the enum value for an int
   * </pre>
   * Enumeration objects are immutable singleton objects that
   * can be compared using == object equality. They have no
   * public constructor. See the constants defined within this
   * class for all the valid values.
   */
  static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
  {
    
    /**
     * Returns the enum value for a string, or null if none.
     */
    public static Enum forString(java.lang.String s)
      { return (Enum)table.forString(s); }
    
    /**
     * Returns the enum value corresponding to an int, or null if none.
     */
    public static Enum forInt(int i)
      { return (Enum)table.forInt(i); }
    
    /**
     * Private, so the five entries built into the table are the only instances. Comparison by ==
     * depends on this, and readResolve restores it after deserialisation.
     */
    private Enum(java.lang.String s, int i)
      { super(s, i); }
    
    /**
     * The codes run from 1 to 5 with no gaps, in table order. forInt with 0, 6 or any other value
     * outside this range returns null.
     */
    static final int INT_NONE = 1;
    static final int INT_FORCE = 2;
    static final int INT_NO_CONTEXT = 3;
    static final int INT_SUPPRESS = 4;
    static final int INT_RESET = 5;
    
    /**
     * Shared lookup table that maps each string and each int code to its single Enum instance. For
     * example, forString("suppress") returns the entry built with code 4, and forInt(4) returns
     * that same object. Both lookup methods read only this table, so the five entries here are the
     * complete set of values.
     */
    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
      new org.apache.xmlbeans.StringEnumAbstractBase.Table
    (
      new Enum[]
      {
        new Enum("none", INT_NONE),
        new Enum("force", INT_FORCE),
        new Enum("noContext", INT_NO_CONTEXT),
        new Enum("suppress", INT_SUPPRESS),
        new Enum("reset", INT_RESET),
      }
    );
    /**
     * Fixed serialisation version for the Enum class.
     */
    private static final long serialVersionUID = 1L;
    /**
     * On deserialisation, replaces the freshly read object with the canonical instance that has
     * the same code. For example, a value read in with intValue 2 becomes FORCE, so == comparisons
     * keep working after a round trip.
     */
    private java.lang.Object readResolve() { return forInt(intValue()); } 
  }
  
  /**
   * Gets the enum value
   */
  org.apache.xmlbeans.StringEnumAbstractBase enumValue();
  
  /**
   * Sets the enum value
   */
  void set(org.apache.xmlbeans.StringEnumAbstractBase enumValue);
  
  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  
  public static final class Factory
  {
    /**
     * Builds a value of this simple type directly from the type handle's newValue, unlike every
     * other factory method here, which goes through the context type loader.
     */
    public static com.renvolin.mcconfig.v1.TracePropagationType newValue(java.lang.Object obj) {
      return (com.renvolin.mcconfig.v1.TracePropagationType) type.newValue( obj ); }
    
    /**
     * Creates an empty instance with default options, using the loader tied to the current
     * thread's context class loader.
     */
    public static com.renvolin.mcconfig.v1.TracePropagationType newInstance() {
      return (com.renvolin.mcconfig.v1.TracePropagationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
    
    /**
     * Same as newInstance() except that the caller's options reach the loader; the no-argument
     * form passes null, meaning defaults.
     */
    public static com.renvolin.mcconfig.v1.TracePropagationType newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (com.renvolin.mcconfig.v1.TracePropagationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
    
    /** @param xmlAsString the string value to parse */
    public static com.renvolin.mcconfig.v1.TracePropagationType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Parses the text as XML and returns it typed as this schema type; malformed XML raises
      // XmlException.
      return (com.renvolin.mcconfig.v1.TracePropagationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
    
    public static com.renvolin.mcconfig.v1.TracePropagationType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      // Each options overload behaves like its partner without options, which passes null in the
      // same position.
      return (com.renvolin.mcconfig.v1.TracePropagationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
    /** @param file the file from which to load an xml document */
    public static com.renvolin.mcconfig.v1.TracePropagationType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads the whole file. Missing or unreadable files fail with IOException, while bad content
      // fails with XmlException.
      return (com.renvolin.mcconfig.v1.TracePropagationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
    
    public static com.renvolin.mcconfig.v1.TracePropagationType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.renvolin.mcconfig.v1.TracePropagationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
    
    public static com.renvolin.mcconfig.v1.TracePropagationType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Fetches the content behind the URL, so connection or access failures arrive as
      // IOException.
      return (com.renvolin.mcconfig.v1.TracePropagationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
    
    public static com.renvolin.mcconfig.v1.TracePropagationType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.renvolin.mcconfig.v1.TracePropagationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
    
    public static com.renvolin.mcconfig.v1.TracePropagationType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The bytes are decoded according to the document's own encoding declaration or byte-order
      // mark.
      return (com.renvolin.mcconfig.v1.TracePropagationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
    
    public static com.renvolin.mcconfig.v1.TracePropagationType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.renvolin.mcconfig.v1.TracePropagationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
    
    public static com.renvolin.mcconfig.v1.TracePropagationType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The Reader supplies characters that are already decoded, so an encoding named in the XML
      // prolog does not change how they are read.
      return (com.renvolin.mcconfig.v1.TracePropagationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
    
    public static com.renvolin.mcconfig.v1.TracePropagationType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.renvolin.mcconfig.v1.TracePropagationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
    
    public static com.renvolin.mcconfig.v1.TracePropagationType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      // Builds the value from StAX events instead of raw text.
      return (com.renvolin.mcconfig.v1.TracePropagationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
    
    public static com.renvolin.mcconfig.v1.TracePropagationType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.renvolin.mcconfig.v1.TracePropagationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
    
    public static com.renvolin.mcconfig.v1.TracePropagationType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      // Builds the value from an existing DOM node instead of text.
      return (com.renvolin.mcconfig.v1.TracePropagationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
    
    public static com.renvolin.mcconfig.v1.TracePropagationType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.renvolin.mcconfig.v1.TracePropagationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
    
    public static com.renvolin.mcconfig.v1.TracePropagationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Reads from the XMLBeans streaming interface rather than StAX, which is why
      // XMLStreamException is also declared.
      return (com.renvolin.mcconfig.v1.TracePropagationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
    
    public static com.renvolin.mcconfig.v1.TracePropagationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.renvolin.mcconfig.v1.TracePropagationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Returns a stream that checks the events passing through it against this type, so
      // validation happens while the caller reads rather than after a full parse.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
    
    private Factory() { } // No instance
  }
  
}
