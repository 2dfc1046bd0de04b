/*
 * Models a string token limited to ten operator words and converts between three forms of it: the
 * XML token object, a shared Enum instance, and an int code for switch statements. The schema type
 * held in type is what every Factory method hands to XmlBeans, so objects created or parsed here
 * carry this restriction. Enum owns one table, built when Enum is initialized. The EQ to CONTAINS
 * constants, forString and forInt all read that table, and readResolve sends deserialized copies
 * back to it so that == comparison keeps working.
 */
package com.renvolin.vs.v1;

/**
 * XmlBeans binding for the rule operator token, restricted to a fixed set of values.
 */
public interface OperatorType extends org.apache.xmlbeans.XmlToken
{
    /**
     * Resolved once, when the interface is initialized, from the named type system found through
     * this interface's own class loader; every Factory method below passes it as the expected
     * type.
     */
    static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(OperatorType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("operatortype1ac4type");

    /**
     * Returns the current value as the shared enum instance, which can be cast to
     * OperatorType.Enum and compared with == against EQ through CONTAINS.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Stores the given enum instance as the token's text, so set(OperatorType.GT) writes the word
     * gt.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Calling Enum.forString here forces Enum to initialize first, which builds its table, so each
     * constant is the very object the table holds; a word absent from the table would leave the
     * constant null.
     */
    static final Enum EQ = Enum.forString("eq");
    static final Enum GE = Enum.forString("ge");
    static final Enum GT = Enum.forString("gt");
    static final Enum LE = Enum.forString("le");
    static final Enum LT = Enum.forString("lt");
    static final Enum NE = Enum.forString("ne");
    /**
     * Words are matched exactly as written, so forString("isnull") returns ISNULL while
     * forString("isNull") finds no entry and returns null.
     */
    static final Enum ISNULL = Enum.forString("isnull");
    static final Enum ISEMPTY = Enum.forString("isempty");
    static final Enum NOTEMPTY = Enum.forString("notempty");
    static final Enum CONTAINS = Enum.forString("contains");

    /**
     * Mirrors Enum.INT_EQ so callers can write case OperatorType.INT_EQ when switching on
     * enumValue().intValue() without naming the nested class.
     */
    static final int INT_EQ = Enum.INT_EQ;
    static final int INT_GE = Enum.INT_GE;
    static final int INT_GT = Enum.INT_GT;
    static final int INT_LE = Enum.INT_LE;
    static final int INT_LT = Enum.INT_LT;
    static final int INT_NE = Enum.INT_NE;
    /**
     * The codes run from 1 to 10 with no gaps, so forInt(0) matches no entry and returns null.
     */
    static final int INT_ISNULL = Enum.INT_ISNULL;
    static final int INT_ISEMPTY = Enum.INT_ISEMPTY;
    static final int INT_NOTEMPTY = Enum.INT_NOTEMPTY;
    static final int INT_CONTAINS = Enum.INT_CONTAINS;

    /**
     * Enumeration value class for com.renvolin.vs.v1.OperatorType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_EQ
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant declarations
     * within this class for all the valid values.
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
         * Private so the only instances are the ten built into table, which is what makes ==
         * comparison between enum values reliable.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }

        /**
         * forInt looks entries up by these codes, so each must be distinct; forInt(5), for
         * example, returns the entry built from ("lt", INT_LT), the same object as LT.
         */
        static final int INT_EQ = 1;
        static final int INT_GE = 2;
        static final int INT_GT = 3;
        static final int INT_LE = 4;
        static final int INT_LT = 5;
        static final int INT_NE = 6;
        static final int INT_ISNULL = 7;
        static final int INT_ISEMPTY = 8;
        static final int INT_NOTEMPTY = 9;
        static final int INT_CONTAINS = 10;

        /**
         * Holds the ten shared instances and indexes them by word and by int code; forString,
         * forInt and every constant above depend on this array, so a new operator needs an entry
         * here plus a new INT_ code and matching constants in the interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("eq", INT_EQ),
                new Enum("ge", INT_GE),
                new Enum("gt", INT_GT),
                new Enum("le", INT_LE),
                new Enum("lt", INT_LT),
                new Enum("ne", INT_NE),
                new Enum("isnull", INT_ISNULL),
                new Enum("isempty", INT_ISEMPTY),
                new Enum("notempty", INT_NOTEMPTY),
                new Enum("contains", INT_CONTAINS),
            }
        );
        /**
         * Kept fixed so enum values serialized earlier still deserialize against this class.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Java deserialization builds a fresh Enum object; returning forInt(intValue()) swaps it
         * for the shared instance with the same code, so a deserialized gt with code 3 becomes GT
         * again and == against GT stays true.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Converts a plain Java object such as the String "ne" into a value of this schema type
         * through type.newValue; the result is cast, so the object must be acceptable to this
         * type.
         */
        public static com.renvolin.vs.v1.OperatorType newValue(java.lang.Object obj) {
          return (com.renvolin.vs.v1.OperatorType) type.newValue( obj ); }

        /**
         * Creates an empty token through the context type loader with default options; it holds no
         * operator word until set is called.
         */
        public static com.renvolin.vs.v1.OperatorType newInstance() {
          return (com.renvolin.vs.v1.OperatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * Same as newInstance() but passes the caller's XmlOptions through unchanged.
         */
        public static com.renvolin.vs.v1.OperatorType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.renvolin.vs.v1.OperatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.renvolin.vs.v1.OperatorType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML held in a String, expecting this schema type; malformed XML raises
          // XmlException.
          return (com.renvolin.vs.v1.OperatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static com.renvolin.vs.v1.OperatorType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.vs.v1.OperatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.renvolin.vs.v1.OperatorType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the whole file; I/O problems surface as IOException and XML problems
          // as XmlException.
          return (com.renvolin.vs.v1.OperatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.renvolin.vs.v1.OperatorType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.vs.v1.OperatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.renvolin.vs.v1.OperatorType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens the URL and parses what it returns in the same way.
          return (com.renvolin.vs.v1.OperatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.renvolin.vs.v1.OperatorType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.vs.v1.OperatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.renvolin.vs.v1.OperatorType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a byte stream, leaving character decoding to the XML parser.
          return (com.renvolin.vs.v1.OperatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.renvolin.vs.v1.OperatorType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.vs.v1.OperatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.renvolin.vs.v1.OperatorType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a character stream, so the text is already decoded by the Reader.
          return (com.renvolin.vs.v1.OperatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.renvolin.vs.v1.OperatorType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.vs.v1.OperatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static com.renvolin.vs.v1.OperatorType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX XMLStreamReader.
          return (com.renvolin.vs.v1.OperatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.renvolin.vs.v1.OperatorType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.vs.v1.OperatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static com.renvolin.vs.v1.OperatorType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds an instance from an existing DOM node instead of raw text.
          return (com.renvolin.vs.v1.OperatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.renvolin.vs.v1.OperatorType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.vs.v1.OperatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static com.renvolin.vs.v1.OperatorType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XmlBeans XMLInputStream, which is why this overload also declares
          // XMLStreamException.
          return (com.renvolin.vs.v1.OperatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static com.renvolin.vs.v1.OperatorType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.vs.v1.OperatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper rather than a parsed object: the given stream's events are checked
          // against this schema type as they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * Private so that Factory is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
