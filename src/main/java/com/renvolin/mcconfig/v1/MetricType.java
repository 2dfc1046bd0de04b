/*
 * Defines an XML token value that holds exactly one of seven named metric kinds, and gives each
 * kind a singleton Enum object with a fixed int code. Enum.table is the single registry: the
 * constants ARRIVALS to SSQ are looked up from it by name, and forString, forInt and
 * deserialization all return objects from it, which is why values can be compared with ==.
 * enumValue and set move between an XML instance and these singletons, while Factory creates or
 * parses instances using the SchemaType held in type. The INT_ constants mirror the Enum codes so
 * callers can switch on enumValue().intValue().
 */
package com.renvolin.mcconfig.v1;

/**
 * Extends XmlToken, so the value is token text, and the names it may carry are those registered in
 * Enum.table.
 */
public interface MetricType extends org.apache.xmlbeans.XmlToken
{
    /**
     * Resolved once from the compiled type system through this interface's class loader;
     * Factory.newValue and every parse and newInstance method use this same value.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(MetricType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("metrictype5455type");
    
    /**
     * Returns the current value as its registered singleton. The declared type is the base class,
     * and for these values it can be cast to MetricType.Enum.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Sets the value from an enum object; passing one of the constants below, such as
     * MetricType.MIN, writes one of the registered names.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is fetched from Enum.table by its exact name. This lookup triggers Enum's
     * class initialization, which builds the table first, so none of these constants ends up null.
     */
    static final Enum ARRIVALS = Enum.forString("Arrivals");
    static final Enum RESPONSE_TIME = Enum.forString("ResponseTime");
    static final Enum VISIT_COUNT = Enum.forString("VisitCount");
    static final Enum MIN = Enum.forString("Min");
    static final Enum MAX = Enum.forString("Max");
    static final Enum ERROR = Enum.forString("Error");
    /**
     * SSQ is used as it stands, and its registered text is the same three letters.
     */
    static final Enum SSQ = Enum.forString("SSQ");
    
    /**
     * Copies of the Enum codes, so a switch on intValue() can use MetricType.INT_ARRIVALS without
     * naming the nested class. They are compile-time constants that get inlined into callers, so
     * changing a code means recompiling every caller.
     */
    static final int INT_ARRIVALS = Enum.INT_ARRIVALS;
    static final int INT_RESPONSE_TIME = Enum.INT_RESPONSE_TIME;
    static final int INT_VISIT_COUNT = Enum.INT_VISIT_COUNT;
    static final int INT_MIN = Enum.INT_MIN;
    static final int INT_MAX = Enum.INT_MAX;
    static final int INT_ERROR = Enum.INT_ERROR;
    static final int INT_SSQ = Enum.INT_SSQ;
    
    /**
     * Enumeration value class for com.renvolin.mcconfig.v1.MetricType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_ARRIVALS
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
         * Private, so the only instances are the seven built into table; outside code cannot
         * create duplicates that would break == comparison.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes start at 1 and run without gaps to 7, so forInt(0) or forInt(8) finds no entry.
         */
        static final int INT_ARRIVALS = 1;
        static final int INT_RESPONSE_TIME = 2;
        static final int INT_VISIT_COUNT = 3;
        static final int INT_MIN = 4;
        static final int INT_MAX = 5;
        static final int INT_ERROR = 6;
        static final int INT_SSQ = 7;
        
        /**
         * The registry behind forString and forInt, in which each entry pairs a name with its
         * code. Names and codes must each stay unique so that a lookup by either key finds one
         * value. Adding a kind means adding an entry here, an INT_ code above and matching
         * constants in the outer interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("Arrivals", INT_ARRIVALS),
                new Enum("ResponseTime", INT_RESPONSE_TIME),
                new Enum("VisitCount", INT_VISIT_COUNT),
                new Enum("Min", INT_MIN),
                new Enum("Max", INT_MAX),
                new Enum("Error", INT_ERROR),
                new Enum("SSQ", INT_SSQ),
            }
        );
        /**
         * A fixed serial version keeps serialized values readable while the class stays
         * compatible.
         */
        private static final long serialVersionUID = 1L;
        /**
         * On deserialization, the newly read copy is replaced by the registered singleton with the
         * same code, which keeps == comparison valid. A deserialized Max with code 5, for example,
         * resolves to the MAX object from table.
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
         * Converts an arbitrary object into an instance through the SchemaType itself rather than
         * through the context type loader.
         */
        public static com.renvolin.mcconfig.v1.MetricType newValue(java.lang.Object obj) {
          return (com.renvolin.mcconfig.v1.MetricType) type.newValue( obj ); }
        
        public static com.renvolin.mcconfig.v1.MetricType newInstance() {
          // Creates an empty instance with no value chosen yet; set assigns one of the seven
          // kinds.
          return (com.renvolin.mcconfig.v1.MetricType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static com.renvolin.mcconfig.v1.MetricType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.renvolin.mcconfig.v1.MetricType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.mcconfig.v1.MetricType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the text into an instance of this type, and malformed XML raises
            // XmlException.
            return (com.renvolin.mcconfig.v1.MetricType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.renvolin.mcconfig.v1.MetricType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.mcconfig.v1.MetricType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.mcconfig.v1.MetricType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the whole file, so both I/O and XML failures can surface.
            return (com.renvolin.mcconfig.v1.MetricType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.renvolin.mcconfig.v1.MetricType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.mcconfig.v1.MetricType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.renvolin.mcconfig.v1.MetricType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.mcconfig.v1.MetricType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.renvolin.mcconfig.v1.MetricType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.mcconfig.v1.MetricType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.renvolin.mcconfig.v1.MetricType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The stream is read but never closed here, so the caller keeps responsibility for it.
            return (com.renvolin.mcconfig.v1.MetricType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.renvolin.mcconfig.v1.MetricType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.mcconfig.v1.MetricType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.renvolin.mcconfig.v1.MetricType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The reader likewise stays open after parsing.
            return (com.renvolin.mcconfig.v1.MetricType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.renvolin.mcconfig.v1.MetricType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.mcconfig.v1.MetricType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.renvolin.mcconfig.v1.MetricType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // The XMLStreamReader overloads parse from a StAX reader and declare only
            // XmlException.
            return (com.renvolin.mcconfig.v1.MetricType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.renvolin.mcconfig.v1.MetricType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.mcconfig.v1.MetricType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.renvolin.mcconfig.v1.MetricType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Wraps an existing DOM node as typed data rather than parsing text.
            return (com.renvolin.mcconfig.v1.MetricType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.renvolin.mcconfig.v1.MetricType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.mcconfig.v1.MetricType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.renvolin.mcconfig.v1.MetricType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XMLBeans streaming type and can also throw XMLStreamException.
          return (com.renvolin.mcconfig.v1.MetricType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.renvolin.mcconfig.v1.MetricType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.mcconfig.v1.MetricType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks events against this type while they are read, instead of
          // returning a parsed value.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * The private constructor keeps Factory static-only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
