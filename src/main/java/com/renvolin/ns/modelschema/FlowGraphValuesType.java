/*
 * Binds a string enumeration schema type with exactly two values to a Java interface. Each value
 * is a singleton Enum paired with an int code, static being 1 and dynamic 2, and all of them sit
 * in one lookup table. This lets code convert between string, int and object, and compare values
 * with ==. Instances of the XML type expose their value through enumValue and set. The Factory
 * creates, converts or parses them against the type constant resolved once from the type system.
 */
package com.renvolin.ns.modelschema;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlToken;

/**
 * An XMLBeans enumeration type with the values "static" and "dynamic".
 * Java type: com.renvolin.ns.modelschema.FlowGraphValuesType
 */
public interface FlowGraphValuesType extends XmlToken
{
    /**
     * Resolved once, when the interface is initialized, from the same named type system as the
     * other model schema types. Both newValue and the loader-based Factory methods use it.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(FlowGraphValuesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("flowgraphvaluestype123dtype");
    
    /**
     * Returns the current value as the base enum class. Cast it to Enum to reach intValue, or
     * compare it with ==; text "dynamic", for example, gives back the DYNAMIC singleton.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores the given enumeration constant as this value. Pass STATIC or DYNAMIC so the stored
     * text is one of the two the type defines.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Fetched from the Enum table by string, so this is the very object held in the table. Values
     * read back through enumValue can therefore be compared to it with ==.
     */
    static final Enum STATIC = Enum.forString("static");
    /**
     * forString with "dynamic" finds the second table entry, whose int code is 2, and returns that
     * same object.
     */
    static final Enum DYNAMIC = Enum.forString("dynamic");
    
    /**
     * Copies of the Enum codes kept on the interface, so callers can switch on intValue() without
     * naming the nested class. As compile-time constants they work as case labels.
     */
    static final int INT_STATIC = Enum.INT_STATIC;
    /**
     * Read directly from Enum.INT_DYNAMIC, so both names always give 2.
     */
    static final int INT_DYNAMIC = Enum.INT_DYNAMIC;
    
    /**
     * Enumeration value class for FlowGraphValuesType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_STATIC
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant definitions for the
     * list of possible enum values.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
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
         * Private, so the only instances are the two built into the table below. The string and
         * int passed here become what toString() and intValue() return.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes start at 1, so forInt(1) returns the static value. A code such as 0 or 3 has no
         * table entry and yields null.
         */
        static final int INT_STATIC = 1;
        /**
         * Second and last code. Adding a value needs a new code, a new table entry and matching
         * constants on the interface, all kept in step.
         */
        static final int INT_DYNAMIC = 2;
        
        /**
         * The single lookup table mapping each string and each int code to its Enum object.
         * forString, forInt and readResolve all read it, and the interface constants are taken
         * from it.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
            new Enum("static", INT_STATIC),
            new Enum("dynamic", INT_DYNAMIC),
            }
        );
        /**
         * Fixed serial version for the serializable enum base class, so serialized values keep
         * matching this class.
         */
        private static final long serialVersionUID = 1L;
        /**
         * On deserialization, swaps the newly read object for the table singleton with the same
         * int code. Without it, == comparisons with STATIC or DYNAMIC would fail after a round
         * trip.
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
         * Builds a value of this type from a plain Java object by asking the schema type itself.
         * It does not go through the context type loader that the other methods use.
         */
        public static com.renvolin.ns.modelschema.FlowGraphValuesType newValue(java.lang.Object obj) {
          // The result from the schema type is cast to this interface, so the caller gets
          // enumValue and set without a further cast.
          return (com.renvolin.ns.modelschema.FlowGraphValuesType) type.newValue( obj ); }
        
        /**
         * Creates an empty instance of the enumeration type. Its value is then given with set,
         * using STATIC or DYNAMIC.
         */
        public static com.renvolin.ns.modelschema.FlowGraphValuesType newInstance() {
          // Null options means defaults, with the loader taken from the thread's context class
          // loader.
          return (com.renvolin.ns.modelschema.FlowGraphValuesType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as above, except that the caller's options replace null.
         */
        public static com.renvolin.ns.modelschema.FlowGraphValuesType newInstance(XmlOptions options) {
          return (com.renvolin.ns.modelschema.FlowGraphValuesType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.modelschema.FlowGraphValuesType parse(java.lang.String xmlAsString) throws XmlException
        {
          // Parses XML text whose content should be one of the two enumeration strings. Text the
          // parser rejects raises XmlException.
          return (com.renvolin.ns.modelschema.FlowGraphValuesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.modelschema.FlowGraphValuesType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          // Options apply to this call only. Null behaves like the one-argument overload.
          return (com.renvolin.ns.modelschema.FlowGraphValuesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowGraphValuesType parse(java.io.File file) throws XmlException, java.io.IOException
        {
          // Reads the whole file and parses it. IOException covers reading failures, and
          // XmlException covers rejected content.
          return (com.renvolin.ns.modelschema.FlowGraphValuesType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowGraphValuesType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        {
          // File form that forwards the caller's options.
          return (com.renvolin.ns.modelschema.FlowGraphValuesType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowGraphValuesType parse(java.net.URL u) throws XmlException, java.io.IOException
        {
          // The document is retrieved from the URL first, so failures to reach it appear as
          // IOException.
          return (com.renvolin.ns.modelschema.FlowGraphValuesType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowGraphValuesType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        {
          // URL form with caller options.
          return (com.renvolin.ns.modelschema.FlowGraphValuesType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowGraphValuesType parse(java.io.InputStream is) throws XmlException, java.io.IOException
        {
          // Byte input, so the XML declaration in the content governs decoding.
          return (com.renvolin.ns.modelschema.FlowGraphValuesType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowGraphValuesType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        {
          // Byte-stream form that passes the caller's options through.
          return (com.renvolin.ns.modelschema.FlowGraphValuesType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowGraphValuesType parse(java.io.Reader r) throws XmlException, java.io.IOException
        {
          // Character input, with decoding already done by the Reader.
          return (com.renvolin.ns.modelschema.FlowGraphValuesType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowGraphValuesType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        {
          // Reader form with caller options in place of null.
          return (com.renvolin.ns.modelschema.FlowGraphValuesType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowGraphValuesType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
          // Reads from a StAX event reader. No IOException is declared, unlike the byte and
          // character forms.
          return (com.renvolin.ns.modelschema.FlowGraphValuesType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowGraphValuesType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          // StAX form that forwards the caller's options.
          return (com.renvolin.ns.modelschema.FlowGraphValuesType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /** @param node a DOM Node from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowGraphValuesType parse(org.w3c.dom.Node node) throws XmlException
        {
          // Uses an existing DOM node as the source instead of text.
          return (com.renvolin.ns.modelschema.FlowGraphValuesType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        /** @param node a DOM Node from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowGraphValuesType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
          // DOM form with caller options.
          return (com.renvolin.ns.modelschema.FlowGraphValuesType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.renvolin.ns.modelschema.FlowGraphValuesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Parses from the library's own XMLInputStream event stream. Its errors can come as
          // XMLStreamException besides XmlException.
          return (com.renvolin.ns.modelschema.FlowGraphValuesType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.renvolin.ns.modelschema.FlowGraphValuesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // XMLInputStream form with caller options.
          return (com.renvolin.ns.modelschema.FlowGraphValuesType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Wraps the stream so that events are validated against this enumeration type as the
         * caller reads them from the returned stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        /**
         * Validating wrapper that also forwards the caller's options to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * All creation goes through the static methods above, so an instance would have nothing to
         * do.
         */
        private Factory() { } // No instance of this class allowed
    }
}
