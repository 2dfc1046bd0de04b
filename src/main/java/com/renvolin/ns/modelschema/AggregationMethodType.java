/*
 * Defines an XML token type whose value must be one of six fixed words (mean, sum, min, max,
 * availability, none), each available as a shared Enum entry and as an int code. A compiled schema
 * type, looked up once through this interface's class loader, describes every instance, and the
 * nested Factory hands that type to the XMLBeans context type loader to create, convert or parse
 * values. Enum keeps the single table that maps each word to its code, and the public constants
 * are read from that table. A value read from XML and the matching constant are therefore the same
 * object. Callers read the value with enumValue() and change it with set().
 */
package com.renvolin.ns.modelschema;

public interface AggregationMethodType extends org.apache.xmlbeans.XmlToken {
    /**
     * Resolved once, when the interface is first initialized, from the type system visible to this
     * interface's own class loader; every Factory method passes this object on as the target type,
     * so all instances share one schema definition.
     */
    public static final org.apache.xmlbeans.SchemaType type =
            (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AggregationMethodType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("aggregationmethodtype18bctype");

    /**
     * Returns the current value as its shared table entry; cast it to AggregationMethodType.Enum
     * to call intValue() and switch on the INT_ codes.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Replaces the token's value with the given entry's word; pass one of the constants below,
     * which come from this type's own table.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Each constant is the table entry for its word, fetched by forString when the interface is
     * initialized, so MEAN is the same object that forString("mean") and forInt(1) return.
     */
    public static final AggregationMethodType.Enum MEAN = AggregationMethodType.Enum.forString("mean");
    public static final AggregationMethodType.Enum SUM = AggregationMethodType.Enum.forString("sum");
    public static final AggregationMethodType.Enum MIN = AggregationMethodType.Enum.forString("min");
    public static final AggregationMethodType.Enum MAX = AggregationMethodType.Enum.forString("max");
    public static final AggregationMethodType.Enum AVAILABILITY = AggregationMethodType.Enum.forString("availability");
    public static final AggregationMethodType.Enum NONE = AggregationMethodType.Enum.forString("none");

    /**
     * Copies the codes of the nested Enum so callers can switch on intValue() without naming Enum;
     * for example a value holding "max" yields 4, which equals INT_MAX.
     */
    static final int INT_MEAN = AggregationMethodType.Enum.INT_MEAN;
    static final int INT_SUM = AggregationMethodType.Enum.INT_SUM;
    static final int INT_MIN = AggregationMethodType.Enum.INT_MIN;
    static final int INT_MAX = AggregationMethodType.Enum.INT_MAX;
    static final int INT_AVAILABILITY = AggregationMethodType.Enum.INT_AVAILABILITY;
    static final int INT_NONE = AggregationMethodType.Enum.INT_NONE;

    /**
     * Static entry points that build or read values of this type; each one only forwards to the
     * XMLBeans context type loader with this interface's schema type and casts the result back.
     */
    public static final class Factory {
        /**
         * Converts an arbitrary Java object into a value of this type through the schema type
         * itself rather than through the context loader.
         */
        public static AggregationMethodType newValue(java.lang.Object obj) {
            return (AggregationMethodType) AggregationMethodType.type.newValue(obj);
        }

        /**
         * Creates an empty value; null options mean the loader's defaults.
         */
        public static AggregationMethodType newInstance() {
            return (AggregationMethodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(AggregationMethodType.type, null);
        }

        /**
         * Same as the no-argument form, but the caller's options steer how the value is created.
         */
        public static AggregationMethodType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (AggregationMethodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(AggregationMethodType.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static AggregationMethodType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Throws XmlException when the text is not well-formed XML or cannot be read as this
            // type.
            return (AggregationMethodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, AggregationMethodType.type, null);
        }

        public static AggregationMethodType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (AggregationMethodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, AggregationMethodType.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static AggregationMethodType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reading a file can also throw IOException; the URL, InputStream and Reader overloads
            // below follow the same pattern, each in a pair with and without options.
            return (AggregationMethodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, AggregationMethodType.type, null);
        }

        public static AggregationMethodType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (AggregationMethodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, AggregationMethodType.type, options);
        }

        public static AggregationMethodType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (AggregationMethodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, AggregationMethodType.type, null);
        }

        public static AggregationMethodType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (AggregationMethodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, AggregationMethodType.type, options);
        }

        public static AggregationMethodType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (AggregationMethodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, AggregationMethodType.type, null);
        }

        public static AggregationMethodType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (AggregationMethodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, AggregationMethodType.type, options);
        }

        public static AggregationMethodType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (AggregationMethodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, AggregationMethodType.type, null);
        }

        public static AggregationMethodType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (AggregationMethodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, AggregationMethodType.type, options);
        }

        /**
         * Reads from a StAX reader; unlike the byte and character overloads, only XmlException is
         * declared here.
         */
        public static AggregationMethodType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (AggregationMethodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, AggregationMethodType.type, null);
        }

        public static AggregationMethodType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (AggregationMethodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, AggregationMethodType.type, options);
        }

        /**
         * Builds the value from an existing DOM node instead of parsing text.
         */
        public static AggregationMethodType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (AggregationMethodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, AggregationMethodType.type, null);
        }

        public static AggregationMethodType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (AggregationMethodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, AggregationMethodType.type, options);
        }

        /**
         * Uses the XMLBeans XMLInputStream API, which adds XMLStreamException to the declared
         * failures.
         */
        public static AggregationMethodType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (AggregationMethodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, AggregationMethodType.type, null);
        }

        public static AggregationMethodType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (AggregationMethodType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, AggregationMethodType.type, options);
        }

        /**
         * Wraps the given stream so that events passing through it are checked against this type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AggregationMethodType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AggregationMethodType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * Holds exactly one instance per allowed word; instances are made only in the table below,
     * because the constructor is private and readResolve maps deserialized copies back to them.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /**
         * Codes start at 1 and follow the table order; each must stay unique, since forInt finds
         * entries by this number.
         */
        static final int INT_MEAN = 1;
        static final int INT_SUM = 2;
        static final int INT_MIN = 3;
        static final int INT_MAX = 4;
        static final int INT_AVAILABILITY = 5;
        static final int INT_NONE = 6;

        /**
         * Lookup table for both directions, word to entry and code to entry; adding a word means
         * adding an entry here, an INT_ code, and the matching constants in the interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[]{
                        new Enum("mean", INT_MEAN),
                        new Enum("sum", INT_SUM),
                        new Enum("min", INT_MIN),
                        new Enum("max", INT_MAX),
                        new Enum("availability", INT_AVAILABILITY),
                        new Enum("none", INT_NONE),
                });
        /**
         * Fixed serialization version for Enum entries.
         */
        private static final long serialVersionUID = 1L;

        public static Enum forString(java.lang.String s) {
            // Looks the exact word up in the shared table and casts the entry back to this Enum
            // type.
            return (Enum) table.forString(s);
        }

        public static Enum forInt(int i) {
            // Looks the entry up by its code; for example forInt(5) gives the entry for
            // "availability".
            return (Enum) table.forInt(i);
        }

        private Enum(java.lang.String s, int i) {
            // The base class stores the word and the code that toString() and intValue() later
            // return.
            super(s, i);
        }

        private java.lang.Object readResolve() {
            // Deserialization would otherwise produce a second object with the same word; swapping
            // it for the table entry found by its code keeps == comparisons against the constants
            // working.
            return forInt(intValue());
        }
    }
}
