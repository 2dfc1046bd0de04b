/*
 * Defines an XML token type whose value must be one of eight fixed strings, and maps each string
 * to a Java singleton and a small int. The nested Enum class owns a table built from the eight
 * pairs, and forString and forInt look values up in it. The interface-level constants are those
 * same table entries, so DEMO == Enum.forString("demo") holds. enumValue and set move between the
 * stored token and these singletons, and Factory creates or parses values bound to the schema type
 * held in type.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlToken;

/**
 * An XML modeType.
 *
 * This is an atomic token type restricted to the values of com.renvolin.ui.v1.ModeType.Enum.
 */
public interface ModeType extends XmlToken
{
    /**
     * Looked up once at interface initialisation through this interface's class loader. newValue
     * and every parse and newInstance call use it, so the values they create are bound to this
     * restricted type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ModeType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("modetypef90ctype");

    /**
     * Returns the stored token as one of the Enum singletons, so callers can compare the result
     * with == or switch on its intValue().
     */
    StringEnumAbstractBase enumValue();
    /**
     * Takes the enum object rather than its string, so the value written is one of the table
     * entries; for example set(ModeType.TRACE) stores the token trace.
     */
    void set(StringEnumAbstractBase e);

    /**
     * Each constant is fetched from Enum's table by its exact string rather than built anew, so it
     * is the same object forString returns and == between them holds. Referencing it forces Enum
     * to initialise, which fills the table first.
     */
    static final Enum DEMO = Enum.forString( "demo" );
    static final Enum DEVELOP = Enum.forString( "develop" );
    static final Enum PRODUCT = Enum.forString( "product" );
    static final Enum TEST = Enum.forString( "test" );
    static final Enum IBM = Enum.forString( "ibm" );
    static final Enum SQLMIP = Enum.forString( "sqlmip" );
    static final Enum NOSQLMIP = Enum.forString( "nosqlmip" );
    static final Enum TRACE = Enum.forString( "trace" );

    /**
     * These copy Enum's int codes. Because they are compile-time constants they can serve as case
     * labels; for example case ModeType.INT_TEST matches a value whose intValue() is 4.
     */
    static final int INT_DEMO = Enum.INT_DEMO;
    static final int INT_DEVELOP = Enum.INT_DEVELOP;
    static final int INT_PRODUCT = Enum.INT_PRODUCT;
    static final int INT_TEST = Enum.INT_TEST;
    static final int INT_IBM = Enum.INT_IBM;
    static final int INT_SQLMIP = Enum.INT_SQLMIP;
    static final int INT_NOSQLMIP = Enum.INT_NOSQLMIP;
    static final int INT_TRACE = Enum.INT_TRACE;

    /**
     * Enumeration value class for com.renvolin.ui.v1.ModeType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_DEMO
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    static final class Enum extends StringEnumAbstractBase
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
         * Private, so the eight objects created in table are the only instances, and every other
         * way to obtain an Enum goes through forString or forInt.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }

        /**
         * Codes run from 1 to 8 in table order; forInt with any other number, such as 0 or 9,
         * finds no entry and returns null.
         */
        static final int INT_DEMO = 1;
        static final int INT_DEVELOP = 2;
        static final int INT_PRODUCT = 3;
        static final int INT_TEST = 4;
        static final int INT_IBM = 5;
        static final int INT_SQLMIP = 6;
        static final int INT_NOSQLMIP = 7;
        static final int INT_TRACE = 8;

        /**
         * Registers each singleton under both its string and its int, so forString("test") and
         * forInt(4) return the same object. Adding a value means adding a constructor call here
         * plus matching INT_ and interface-level constants.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
            new Enum("demo", INT_DEMO),
            new Enum("develop", INT_DEVELOP),
            new Enum("product", INT_PRODUCT),
            new Enum("test", INT_TEST),
            new Enum("ibm", INT_IBM),
            new Enum("sqlmip", INT_SQLMIP),
            new Enum("nosqlmip", INT_NOSQLMIP),
            new Enum("trace", INT_TRACE),
            }
        );
        /**
         * Fixed serial identifier that Java serialisation compares when an Enum is read back from
         * a stream.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialisation would otherwise yield a fresh object and break == comparisons, so this
         * swaps it for the table's singleton with the same int. For example, a read-back TEST
         * carries 4 and resolves to ModeType.TEST.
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
         * Converts a Java object into a value of this type by calling newValue on the schema type
         * directly, instead of going through the context type loader as the other methods do.
         */
        public static ModeType newValue(java.lang.Object obj) {
          return (ModeType) type.newValue( obj ); }

        /**
         * Creates a value whose token is not yet set; call set or a string setter before relying
         * on enumValue.
         */
        public static ModeType newInstance() {
          return (ModeType) XmlBeans.getContextTypeLoader().newInstance( ModeType.type, null ); }

        public static ModeType newInstance(XmlOptions options) {
          return (ModeType) XmlBeans.getContextTypeLoader().newInstance( ModeType.type, options ); }

        /** @param xmlAsString the string value to parse */
        public static ModeType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses xmlAsString as XML markup, not as a bare token such as demo; malformed markup
          // raises XmlException.
          return (ModeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ModeType.type, null ); }

        public static ModeType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (ModeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ModeType.type, options ); }

        /** @param file the file from which to load an xml document */
        public static ModeType parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads from a file, so I/O failures raise IOException separately from XmlException for
          // bad content.
          return (ModeType) XmlBeans.getContextTypeLoader().parse( file, ModeType.type, null ); }

        public static ModeType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (ModeType) XmlBeans.getContextTypeLoader().parse( file, ModeType.type, options ); }

        public static ModeType parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Opens the URL to fetch the document; connection problems raise IOException.
          return (ModeType) XmlBeans.getContextTypeLoader().parse( u, ModeType.type, null ); }

        public static ModeType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (ModeType) XmlBeans.getContextTypeLoader().parse( u, ModeType.type, options ); }

        public static ModeType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Supplies bytes whose encoding the parser determines; the Reader overloads take
          // characters that are already decoded.
          return (ModeType) XmlBeans.getContextTypeLoader().parse( is, ModeType.type, null ); }

        public static ModeType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (ModeType) XmlBeans.getContextTypeLoader().parse( is, ModeType.type, options ); }

        public static ModeType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (ModeType) XmlBeans.getContextTypeLoader().parse( r, ModeType.type, null ); }

        public static ModeType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (ModeType) XmlBeans.getContextTypeLoader().parse( r, ModeType.type, options ); }

        public static ModeType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Pulls events from a StAX reader and declares only XmlException.
          return (ModeType) XmlBeans.getContextTypeLoader().parse( sr, ModeType.type, null ); }

        public static ModeType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (ModeType) XmlBeans.getContextTypeLoader().parse( sr, ModeType.type, options ); }

        public static ModeType parse(org.w3c.dom.Node node) throws XmlException {
          // Reads an in-memory DOM node instead of text.
          return (ModeType) XmlBeans.getContextTypeLoader().parse( node, ModeType.type, null ); }

        public static ModeType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (ModeType) XmlBeans.getContextTypeLoader().parse( node, ModeType.type, options ); }

        public static ModeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Consumes xmlbeans' own XMLInputStream events; its errors come out as
          // XMLStreamException.
          return (ModeType) XmlBeans.getContextTypeLoader().parse( xis, ModeType.type, null ); }

        public static ModeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (ModeType) XmlBeans.getContextTypeLoader().parse( xis, ModeType.type, options ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped event stream rather than a ModeType: events read from it are checked
          // against this type as they pass through.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ModeType.type, null ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ModeType.type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
