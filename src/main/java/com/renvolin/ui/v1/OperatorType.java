/*
 * Models a token-valued schema type whose value is one of ten comparison operator strings, from eq
 * through contains, as an XMLBeans interface. The nested Enum class owns the canonical values: its
 * table maps each string and each int code to one shared instance, and forString and forInt read
 * from it. The interface-level EQ to CONTAINS constants are fetched from that table, and the INT_
 * constants copy the Enum codes, so callers can switch on intValue(). The static type field binds
 * to the compiled schema through OperatorTypeHolder, and Factory hands it to the context type
 * loader or uses it directly to create, convert, parse or validate values.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlToken;

/**
 * A plain XmlToken with no extra properties. Its value is read and written as one of the Enum
 * instances through enumValue and set.
 */
public interface OperatorType extends XmlToken {
    /**
     * Uses the same lazy load as the other types in this package: the holder caches the class, its
     * class loader finds the named type system, and resolveHandle returns this type's SchemaType.
     * Factory.newValue calls this field directly, not through the loader.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((OperatorTypeHolder.classOperatorType == null
            ? (OperatorTypeHolder.classOperatorType = OperatorTypeHolder.loadClass("com.renvolin.ui.v1.OperatorType"))
            : OperatorTypeHolder.classOperatorType).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("operatortype778dtype");

    /** Enumeration value class for com.renvolin.ui.v1.OperatorType */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /**
         * Looks the string up in the shared table by exact text, so only the ten lower-case names
         * listed there map to an instance.
         */
        public static com.renvolin.ui.v1.OperatorType.Enum forString(java.lang.String s) {
            return (com.renvolin.ui.v1.OperatorType.Enum) table.forString(s);
        }

        /**
         * Looks up by int code. Codes 1 to 10 match the table entries; for example, forInt(3)
         * gives the instance built as new Enum("gt", INT_GT), the same object as GT.
         */
        public static com.renvolin.ui.v1.OperatorType.Enum forInt(int i) {
            return (com.renvolin.ui.v1.OperatorType.Enum) table.forInt(i);
        }

        /**
         * Private, so the only instances are the ten created for table, and comparing Enum values
         * with == depends on that.
         */
        private Enum(java.lang.String s, int i) {
            super(s, i);
        }

        /**
         * Codes start at 1 and follow the order of the table below. A new operator needs a new
         * code here, an entry in table, and matching EQ-style and INT_ constants on the interface.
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
         * Built once, when Enum initializes. StringEnumAbstractBase.Table indexes these instances
         * both by their string and by their int code, and forString and forInt read those two
         * indexes.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{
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
        });
        /**
         * Fixed serial version for serialized Enum values; readResolve below keeps deserialized
         * values canonical.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Replaces a deserialized copy with the table's instance for the same code. For example, a
         * deserialized "ge" (code 2) comes back as the very same object as GE, so == comparisons
         * still hold after deserialization.
         */
        private java.lang.Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * Gets the enum value
     */
    StringEnumAbstractBase enumValue();

    /**
     * Sets the enum value
     */
    void set(StringEnumAbstractBase e);

    /**
     * Each constant is taken from Enum's table when the interface initializes, so it is the same
     * object that forString and forInt return later.
     */
    static final Enum EQ = Enum.forString("eq");
    static final Enum GE = Enum.forString("ge");
    static final Enum GT = Enum.forString("gt");
    static final Enum LE = Enum.forString("le");
    static final Enum LT = Enum.forString("lt");
    static final Enum NE = Enum.forString("ne");
    static final Enum ISNULL = Enum.forString("isnull");
    static final Enum ISEMPTY = Enum.forString("isempty");
    static final Enum NOTEMPTY = Enum.forString("notempty");
    static final Enum CONTAINS = Enum.forString("contains");

    /**
     * Enum's INT_ fields have package access, while interface fields are implicitly public. These
     * copies are what code outside this package uses to switch on intValue().
     */
    static final int INT_EQ = Enum.INT_EQ;
    static final int INT_GE = Enum.INT_GE;
    static final int INT_GT = Enum.INT_GT;
    static final int INT_LE = Enum.INT_LE;
    static final int INT_LT = Enum.INT_LT;
    static final int INT_NE = Enum.INT_NE;
    static final int INT_ISNULL = Enum.INT_ISNULL;
    static final int INT_ISEMPTY = Enum.INT_ISEMPTY;
    static final int INT_NOTEMPTY = Enum.INT_NOTEMPTY;
    static final int INT_CONTAINS = Enum.INT_CONTAINS;

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Converts a Java object into a value of this simple type through the SchemaType itself,
         * without going through the context type loader that the other factory methods use.
         */
        public static com.renvolin.ui.v1.OperatorType newValue(java.lang.Object obj) {
            return (com.renvolin.ui.v1.OperatorType) type.newValue(obj);
        }

        /**
         * Creates an empty instance with default options. It holds no operator until a value is
         * set on it.
         */
        public static com.renvolin.ui.v1.OperatorType newInstance() {
            return (com.renvolin.ui.v1.OperatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.OperatorType.type, null);
        }

        /**
         * Same creation, with the caller's options forwarded instead of null.
         */
        public static com.renvolin.ui.v1.OperatorType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.renvolin.ui.v1.OperatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.OperatorType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.renvolin.ui.v1.OperatorType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses XML text into this type and raises XmlException for malformed input. Each
            // options overload below differs only in passing options instead of null.
            return (com.renvolin.ui.v1.OperatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ui.v1.OperatorType.type, null);
        }

        public static com.renvolin.ui.v1.OperatorType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.OperatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ui.v1.OperatorType.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.renvolin.ui.v1.OperatorType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads from a file, so both XML and I/O failures are declared, unlike the String and
            // DOM forms.
            return (com.renvolin.ui.v1.OperatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ui.v1.OperatorType.type, null);
        }

        public static com.renvolin.ui.v1.OperatorType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.OperatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ui.v1.OperatorType.type, options);
        }

        public static com.renvolin.ui.v1.OperatorType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Fetches the URL's content and parses it, with the same two declared exceptions as
            // the file variant.
            return (com.renvolin.ui.v1.OperatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ui.v1.OperatorType.type, null);
        }

        public static com.renvolin.ui.v1.OperatorType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.OperatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ui.v1.OperatorType.type, options);
        }

        public static com.renvolin.ui.v1.OperatorType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Parses raw bytes from the stream, leaving character decoding to the XML parser.
            return (com.renvolin.ui.v1.OperatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ui.v1.OperatorType.type, null);
        }

        public static com.renvolin.ui.v1.OperatorType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.OperatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ui.v1.OperatorType.type, options);
        }

        public static com.renvolin.ui.v1.OperatorType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Parses characters from the Reader, whose charset decoding is already done.
            return (com.renvolin.ui.v1.OperatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ui.v1.OperatorType.type, null);
        }

        public static com.renvolin.ui.v1.OperatorType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.OperatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ui.v1.OperatorType.type, options);
        }

        public static com.renvolin.ui.v1.OperatorType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Builds the value from a caller-positioned StAX reader; only XmlException is
            // declared.
            return (com.renvolin.ui.v1.OperatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ui.v1.OperatorType.type, null);
        }

        public static com.renvolin.ui.v1.OperatorType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.OperatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ui.v1.OperatorType.type, options);
        }

        public static com.renvolin.ui.v1.OperatorType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Loads the content of an existing DOM node as this type.
            return (com.renvolin.ui.v1.OperatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ui.v1.OperatorType.type, null);
        }

        public static com.renvolin.ui.v1.OperatorType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.OperatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ui.v1.OperatorType.type, options);
        }

        public static com.renvolin.ui.v1.OperatorType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Accepts the XMLBeans XMLInputStream, which adds its own XMLStreamException to
            // XmlException.
            return (com.renvolin.ui.v1.OperatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ui.v1.OperatorType.type, null);
        }

        public static com.renvolin.ui.v1.OperatorType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.ui.v1.OperatorType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ui.v1.OperatorType.type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Wraps xis so that its events are checked against this type as they are read, which
            // makes a value outside the ten operators show up during streaming.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ui.v1.OperatorType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ui.v1.OperatorType.type, options);
        }

        /**
         * Private so that Factory is only ever used through its static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
