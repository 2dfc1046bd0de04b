/*
 * Models an XML token restricted to six fixed strings, each paired with an int code from 1 to 6.
 * The type constant finds the SchemaType the same way as the other schema interfaces here, and
 * Factory creates or parses instances against it. The nested Enum keeps one object per allowed
 * string in a table, so values convert both ways between text and code and can be compared with
 * ==. enumValue and set move values between an XML instance and those objects, and the interface
 * constants re-export them and their codes for use in switch statements.
 */
package com.renvolin.mcc.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

/**
 * An XML metricType.
 *
 * This is an atomic enumeration type derived from token.
 */
public interface MetricType extends org.apache.xmlbeans.XmlToken
{
    /**
     * Runs once, when the interface is initialized, through the class loader of the class cached
     * in MetricTypeClassHelper, which is filled on first use. resolveHandle then selects this
     * enumeration's SchemaType from the named type system.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((MetricTypeClassHelper.metricTypeClass
            == null
            ? (MetricTypeClassHelper.metricTypeClass = MetricTypeClassHelper.classForName("com.renvolin.mcc.v1.MetricType"))
            : MetricTypeClassHelper.metricTypeClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("metrictypec79atype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Unlike the other factory methods, this goes straight to the SchemaType instead of the
         * context type loader, and builds a value of this type from a plain Java object such as
         * one of the allowed strings.
         */
        public static com.renvolin.mcc.v1.MetricType newValue(java.lang.Object obj) {
          return (com.renvolin.mcc.v1.MetricType) type.newValue( obj ); }
        
        /**
         * Creates an instance of this type with default options; give it a value through set or
         * the inherited setters.
         */
        public static com.renvolin.mcc.v1.MetricType newInstance() {
          return (com.renvolin.mcc.v1.MetricType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.mcc.v1.MetricType.type, null );
        }
        
        public static com.renvolin.mcc.v1.MetricType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.renvolin.mcc.v1.MetricType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.mcc.v1.MetricType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.mcc.v1.MetricType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text into an instance of this type; malformed XML raises XmlException.
          return (com.renvolin.mcc.v1.MetricType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.mcc.v1.MetricType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.mcc.v1.MetricType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.mcc.v1.MetricType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.mcc.v1.MetricType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.mcc.v1.MetricType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file, so I/O failures arrive as IOException, separate from XML errors.
          return (com.renvolin.mcc.v1.MetricType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.mcc.v1.MetricType.type, null );
        }
        
        public static com.renvolin.mcc.v1.MetricType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcc.v1.MetricType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.mcc.v1.MetricType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.mcc.v1.MetricType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcc.v1.MetricType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.mcc.v1.MetricType.type, null );
        }
        
        public static com.renvolin.mcc.v1.MetricType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcc.v1.MetricType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.mcc.v1.MetricType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.renvolin.mcc.v1.MetricType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte input lets the parser determine the encoding from the XML itself.
          return (com.renvolin.mcc.v1.MetricType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.mcc.v1.MetricType.type, null );
        }
        
        public static com.renvolin.mcc.v1.MetricType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcc.v1.MetricType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.mcc.v1.MetricType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.renvolin.mcc.v1.MetricType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader decodes the characters, so the text is parsed as given.
          return (com.renvolin.mcc.v1.MetricType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.mcc.v1.MetricType.type, null );
        }
        
        public static com.renvolin.mcc.v1.MetricType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcc.v1.MetricType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.mcc.v1.MetricType.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.renvolin.mcc.v1.MetricType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.mcc.v1.MetricType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.mcc.v1.MetricType.type, null );
        }
        
        public static com.renvolin.mcc.v1.MetricType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.mcc.v1.MetricType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.mcc.v1.MetricType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.renvolin.mcc.v1.MetricType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Loads the value from an existing DOM node, typed as this enumeration.
          return (com.renvolin.mcc.v1.MetricType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.mcc.v1.MetricType.type, null );
        }
        
        public static com.renvolin.mcc.v1.MetricType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.mcc.v1.MetricType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.mcc.v1.MetricType.type, options );
        }
        
        public static com.renvolin.mcc.v1.MetricType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from an XMLBeans XMLInputStream; stream failures are declared as
          // XMLStreamException.
          return (com.renvolin.mcc.v1.MetricType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.mcc.v1.MetricType.type, null );
        }
        
        public static com.renvolin.mcc.v1.MetricType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.mcc.v1.MetricType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.mcc.v1.MetricType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream wrapping xis that checks its events against this type as they are
          // read, instead of building an instance.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.mcc.v1.MetricType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.mcc.v1.MetricType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Returns the stored value as the shared base type; compare it with == against the constants
     * below, or switch on its intValue().
     */
    public org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores one of the enumeration objects; passing one of the constants below keeps the value
     * within the six allowed strings.
     */
    public void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is fetched from Enum's table by its exact string, spaces included, so these
     * are the same objects that forString and forInt return. Referring to Enum here initializes
     * that class, which builds its table first.
     */
    static final Enum BASIC = Enum.forString("basic");
    static final Enum RANGE = Enum.forString("range");
    static final Enum BASIC_WITH_ARRIVALS = Enum.forString("basic with arrivals");
    static final Enum RANGE_WITH_ARRIVALS = Enum.forString("range with arrivals");
    static final Enum BASELINE = Enum.forString("baseline");
    static final Enum ALL = Enum.forString("all");
    
    /**
     * These codes are copied from Enum so callers can switch on enumValue().intValue() without
     * naming the nested class. They are compile-time constants, so changing a code in Enum means
     * callers must be recompiled.
     */
    static final int INT_BASIC = Enum.INT_BASIC;
    static final int INT_RANGE = Enum.INT_RANGE;
    static final int INT_BASIC_WITH_ARRIVALS = Enum.INT_BASIC_WITH_ARRIVALS;
    static final int INT_RANGE_WITH_ARRIVALS = Enum.INT_RANGE_WITH_ARRIVALS;
    static final int INT_BASELINE = Enum.INT_BASELINE;
    static final int INT_ALL = Enum.INT_ALL;
    
    /**
     * Enumeration value class for com.renvolin.mcc.v1.MetricType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_BASIC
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
         * The constructor is private, so the six table entries are the only instances; super
         * stores the string and the code that toString and intValue return.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes start at 1 and must stay distinct, because forInt and readResolve look values up
         * by them. For example, forInt(3) yields the entry built as basic with arrivals, while
         * forInt(0) or forInt(7) match nothing.
         */
        static final int INT_BASIC = 1;
        static final int INT_RANGE = 2;
        static final int INT_BASIC_WITH_ARRIVALS = 3;
        static final int INT_RANGE_WITH_ARRIVALS = 4;
        static final int INT_BASELINE = 5;
        static final int INT_ALL = 6;
        
        /**
         * Built once, during class initialization, from the six entries, and it backs both
         * forString and forInt. Adding a value means adding an entry here with a new distinct
         * code, plus the matching constants above.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("basic", INT_BASIC),
                new Enum("range", INT_RANGE),
                new Enum("basic with arrivals", INT_BASIC_WITH_ARRIVALS),
                new Enum("range with arrivals", INT_RANGE_WITH_ARRIVALS),
                new Enum("baseline", INT_BASELINE),
                new Enum("all", INT_ALL),
            }
        );
        /**
         * Fixed, so serialized values stay readable after this class is recompiled.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization creates a new object. Swapping it for the table entry with the same int
         * code keeps one object per value, so == comparisons against the constants still hold
         * after a round trip.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
}
