/*
 * Models a restricted string value that may be one of seven tokens, from "availability" to
 * "schema", and gives each token a singleton Enum object and a matching int code. The static type
 * field is resolved once from the schema type system found through this interface's class loader.
 * Every Factory method hands that type to the XmlBeans context type loader, so values created or
 * parsed here are typed against it. Enum.table is the single source of the seven instances: the
 * string constants, the int constants, forString, forInt and deserialization all go back to it,
 * which keeps == comparison valid.
 */
package com.renvolin.ui.v1;

/**
 * An XML querytypetype enumeration.
 */
public interface QueryTypeType extends org.apache.xmlbeans.XmlToken {
    /**
     * Resolved when the interface is first initialized. The loader helper supplies this
     * interface's Class and fills its cache field on first use. That class's loader is asked for
     * the named type system, and the handle picks out this simple type within it. If the class
     * can't be found, the helper throws NoClassDefFoundError and initialization fails.
     */
    public static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            (QueryTypeTypeLoader.queryTypeTypeClass == null
                ? (QueryTypeTypeLoader.queryTypeTypeClass = QueryTypeTypeLoader.classForName("com.renvolin.ui.v1.QueryTypeType"))
                : QueryTypeTypeLoader.queryTypeTypeClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("querytypetype5d19type");

    /**
     * Returns the current value as the library base class; cast it to Enum to compare with the
     * constants below, for example enumValue() == METRIC when the text is "metric".
     */
    public org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Takes one of the Enum constants below, and the stored text becomes that instance's string,
     * so set(GRAPH) stores "graph".
     */
    public void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Each constant is looked up in Enum.table rather than built afresh, so it is the very
     * instance that forString and forInt return, and forString("event") == EVENT holds. Enum's
     * static initializer builds table before forString first runs, so these lookups never see an
     * empty table.
     */
    static final Enum AVAILABILITY = Enum.forString("availability");
    static final Enum EVENT = Enum.forString("event");
    static final Enum GRAPH = Enum.forString("graph");
    static final Enum METRIC = Enum.forString("metric");
    static final Enum META = Enum.forString("meta");
    static final Enum PROPERTY = Enum.forString("property");
    static final Enum SCHEMA = Enum.forString("schema");

    /**
     * Copies of the Enum codes, for switch statements on enumValue().intValue(); they run from 1
     * to 7 in the same order as the table entries, so INT_META is 5.
     */
    static final int INT_AVAILABILITY = Enum.INT_AVAILABILITY;
    static final int INT_EVENT = Enum.INT_EVENT;
    static final int INT_GRAPH = Enum.INT_GRAPH;
    static final int INT_METRIC = Enum.INT_METRIC;
    static final int INT_META = Enum.INT_META;
    static final int INT_PROPERTY = Enum.INT_PROPERTY;
    static final int INT_SCHEMA = Enum.INT_SCHEMA;

    /**
     * Factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * Builds a value of this type from an existing object, such as a String holding one of the
         * tokens, through the schema type itself rather than through the context loader.
         */
        public static com.renvolin.ui.v1.QueryTypeType newValue(java.lang.Object obj) {
            return (com.renvolin.ui.v1.QueryTypeType) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the type loader of the current thread's context; null
         * options means the loader's defaults.
         */
        public static com.renvolin.ui.v1.QueryTypeType newInstance() {
            return (com.renvolin.ui.v1.QueryTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.renvolin.ui.v1.QueryTypeType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.renvolin.ui.v1.QueryTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.QueryTypeType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Every parse overload reads XML from its source, asks the context type loader to
            // build an object of this type, and casts the result; malformed XML surfaces as
            // XmlException.
            return (com.renvolin.ui.v1.QueryTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.renvolin.ui.v1.QueryTypeType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.QueryTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.QueryTypeType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The file, URL, stream and reader overloads may also throw IOException when the
            // source can't be read; the one-argument forms pass null options.
            return (com.renvolin.ui.v1.QueryTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.renvolin.ui.v1.QueryTypeType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.QueryTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.renvolin.ui.v1.QueryTypeType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.QueryTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.renvolin.ui.v1.QueryTypeType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.QueryTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.renvolin.ui.v1.QueryTypeType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.QueryTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.renvolin.ui.v1.QueryTypeType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.QueryTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.renvolin.ui.v1.QueryTypeType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.QueryTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.renvolin.ui.v1.QueryTypeType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.QueryTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * The StAX reader and DOM node overloads declare only XmlException, since their input
         * already arrives as parsed events or a tree.
         */
        public static com.renvolin.ui.v1.QueryTypeType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.QueryTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.renvolin.ui.v1.QueryTypeType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.QueryTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.renvolin.ui.v1.QueryTypeType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.QueryTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.renvolin.ui.v1.QueryTypeType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.QueryTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Takes the library's own XMLInputStream, so read errors arrive as its XMLStreamException
         * rather than as IOException.
         */
        public static com.renvolin.ui.v1.QueryTypeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.ui.v1.QueryTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.renvolin.ui.v1.QueryTypeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.ui.v1.QueryTypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a stream rather than an object: the wrapped stream validates the events of xis
         * against this type as they are pulled through it.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private and never called, so Factory holds only static methods.
         */
        private Factory() { } // No instance of this class allowed
    }

    /**
     * Enumeration value class for com.renvolin.ui.v1.QueryTypeType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_AVAILABILITY
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant declarations
     * within this class for all the valid values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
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
         * Private, so the seven instances created in table are the only ones that exist.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes start at 1 and follow table order; forInt with any other number, such as 0 or 8,
         * returns null.
         */
        static final int INT_AVAILABILITY = 1;
        static final int INT_EVENT = 2;
        static final int INT_GRAPH = 3;
        static final int INT_METRIC = 4;
        static final int INT_META = 5;
        static final int INT_PROPERTY = 6;
        static final int INT_SCHEMA = 7;
        
        /**
         * Maps both the strings and the codes to these seven instances. Adding a value needs a new
         * entry here, a matching INT constant, and matching constants on the interface. A string
         * that is not listed, such as "Metric" with a capital letter, makes forString return null.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("availability", INT_AVAILABILITY),
                new Enum("event", INT_EVENT),
                new Enum("graph", INT_GRAPH),
                new Enum("metric", INT_METRIC),
                new Enum("meta", INT_META),
                new Enum("property", INT_PROPERTY),
                new Enum("schema", INT_SCHEMA),
            }
        );
        /**
         * Kept fixed so that serialized instances match this class's stream version.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Replaces a deserialized copy with the table's singleton for the same code, so ==
         * comparisons still hold after deserialization; a copy of "graph" has intValue 3 and
         * resolves to GRAPH.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
}
