/*
 * Defines an XML token type whose value is limited to three strings: "tableRow",
 * "properySingleRow" and "propertyMultipleRow". A Java enumeration mirrors those three values.
 * Values are read with enumValue() and written with set(), both using StringEnumAbstractBase
 * objects such as the nested Enum. Enum keeps one table that maps each string and each int code to
 * its single instance. The interface constants are fetched from that table and the INT_ constants
 * copy its codes, so string, object and int views always agree. Factory converts, creates and
 * parses values, passing the static type field every time.
 */
package com.renvolin.ui.v1;

/**
 * XmlBeans enumeration type for the table style: "tableRow",
 * "properySingleRow" or "propertyMultipleRow".
 */
public interface TableStyleType extends org.apache.xmlbeans.XmlToken
{
    /**
     * The schema type for this class.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                                                                  org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TableStyleType.class.getClassLoader(),
                                                                      "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("tablestyletypef72ctype");
    
    /**
     * Gets the "enum" value
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Sets the "enum" value
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Converts a plain Java object, such as the String "tableRow", into an instance of this
         * type. It goes through the schema type directly rather than the thread's context type
         * loader.
         */
        public static com.renvolin.ui.v1.TableStyleType newValue(Object obj) {
          // The cast is safe to rely on because newValue is invoked on this file's own type field.
          return (com.renvolin.ui.v1.TableStyleType) type.newValue( obj ); }
        
        /**
         * Creates a new empty instance of this type.
         */
        public static com.renvolin.ui.v1.TableStyleType newInstance() {
          // Starts with no enumeration value. Give it one with set(TABLE_ROW) or one of the other
          // two constants.
          return (com.renvolin.ui.v1.TableStyleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.TableStyleType.type, null );
        }
        
        /**
         * Options version of newInstance. Passing null matches the no-argument form.
         */
        public static com.renvolin.ui.v1.TableStyleType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.renvolin.ui.v1.TableStyleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.TableStyleType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.TableStyleType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
            // Parses XML whose content is expected to be one of the three style strings. Malformed
            // XML raises XmlException rather than returning null.
            return (com.renvolin.ui.v1.TableStyleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.TableStyleType.type, null );
        }
        /**
         * Like every parse pair in this Factory, the one-argument form is this call with null
         * options.
         */
        public static com.renvolin.ui.v1.TableStyleType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.renvolin.ui.v1.TableStyleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.TableStyleType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.TableStyleType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads the file in full. I/O problems come back as IOException and bad content as
            // XmlException.
            return (com.renvolin.ui.v1.TableStyleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.TableStyleType.type, null );
        }
        public static com.renvolin.ui.v1.TableStyleType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.TableStyleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.TableStyleType.type, options );
        }
        
        /**
         * Retrieves the document from the URL first, so connection or permission failures surface
         * as IOException.
         */
        public static com.renvolin.ui.v1.TableStyleType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.TableStyleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.TableStyleType.type, null );
        }
        public static com.renvolin.ui.v1.TableStyleType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.TableStyleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.TableStyleType.type, options );
        }
        
        /**
         * Accepts bytes, so the XML parser determines the character encoding from the document.
         */
        public static com.renvolin.ui.v1.TableStyleType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.TableStyleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.TableStyleType.type, null );
        }
        public static com.renvolin.ui.v1.TableStyleType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.TableStyleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.TableStyleType.type, options );
        }
        
        /**
         * Accepts already-decoded characters, so an encoding declaration inside the text has no
         * effect on decoding.
         */
        public static com.renvolin.ui.v1.TableStyleType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.TableStyleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.TableStyleType.type, null );
        }
        public static com.renvolin.ui.v1.TableStyleType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.TableStyleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.TableStyleType.type, options );
        }
        
        /**
         * Pulls events from a StAX XMLStreamReader. Only XmlException is declared here.
         */
        public static com.renvolin.ui.v1.TableStyleType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
            return (com.renvolin.ui.v1.TableStyleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.TableStyleType.type, null );
        }
        public static com.renvolin.ui.v1.TableStyleType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.renvolin.ui.v1.TableStyleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.TableStyleType.type, options );
        }
        
        /**
         * Binds directly from a DOM node with no text parsing step.
         */
        public static com.renvolin.ui.v1.TableStyleType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        {
            return (com.renvolin.ui.v1.TableStyleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.TableStyleType.type, null );
        }
        public static com.renvolin.ui.v1.TableStyleType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.renvolin.ui.v1.TableStyleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.TableStyleType.type, options );
        }
        
        /**
         * Reads from the XmlBeans XMLInputStream event API, which adds XMLStreamException as a
         * possible failure.
         */
        public static com.renvolin.ui.v1.TableStyleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.renvolin.ui.v1.TableStyleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.TableStyleType.type, null );
        }
        public static com.renvolin.ui.v1.TableStyleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.renvolin.ui.v1.TableStyleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.TableStyleType.type, options );
        }
        
        /**
         * Produces a stream wrapper whose events are validated against this schema type while
         * being read. It does not produce an instance of this type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) 
              throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.TableStyleType.type, null );
        }
        /**
         * Options version of the validating wrapper. Null options behaves like the one-argument
         * form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
              throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.TableStyleType.type, options );
        }
        
        /**
         * Factory is final with only static members, so the private constructor prevents any
         * instance.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Enumeration of the values of TableStyleType.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static com.renvolin.ui.v1.TableStyleType.Enum forString(java.lang.String s)
            { return (com.renvolin.ui.v1.TableStyleType.Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static com.renvolin.ui.v1.TableStyleType.Enum forInt(int i)
            { return (com.renvolin.ui.v1.TableStyleType.Enum)table.forInt(i); }
        
        /**
         * Private, so the three table entries are the only Enum objects constructed here.
         * readResolve maps deserialized copies back onto them.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run 1 to 3 in table order. intValue() returns them and forInt() takes them back,
         * so forInt(0) or forInt(4) returns null.
         */
        static final int INT_TABLE_ROW = 1;
        /**
         * Code 2 belongs to the string "properySingleRow", spelled exactly as the table holds it.
         */
        static final int INT_PROPERY_SINGLE_ROW = 2;
        /**
         * Code 3 belongs to "propertyMultipleRow". A new value would need the next code, 4, and an
         * entry in the table.
         */
        static final int INT_PROPERTY_MULTIPLE_ROW = 3;
        
        /**
         * Created once when Enum is initialized and used by both forString and forInt. For
         * example, forString("propertyMultipleRow") returns the entry with int 3, while "TableRow"
         * returns null because matching is by exact string.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
            (
                new com.renvolin.ui.v1.TableStyleType.Enum[]
                {
                    new com.renvolin.ui.v1.TableStyleType.Enum("tableRow", INT_TABLE_ROW),
                    new com.renvolin.ui.v1.TableStyleType.Enum("properySingleRow", INT_PROPERY_SINGLE_ROW),
                    new com.renvolin.ui.v1.TableStyleType.Enum("propertyMultipleRow", INT_PROPERTY_MULTIPLE_ROW),
                }
            );
        /**
         * A fixed serial version, so a serialized Enum's version check does not hinge on the class
         * layout.
         */
        private static final long serialVersionUID = 1L;
        /**
         * On deserialization, this returns the table's instance with the same int code instead of
         * the new copy. That keeps == comparisons against TABLE_ROW and the others valid.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * The enumeration values.
     */
    public static final Enum TABLE_ROW = Enum.forString( "tableRow" );
    /**
     * Each constant is fetched from Enum.table rather than built, so it is the same object
     * forString and forInt return. The first lookup initializes Enum and its table.
     */
    public static final Enum PROPERY_SINGLE_ROW = Enum.forString( "properySingleRow" );
    /**
     * The string here must match the table entry exactly, otherwise forString returns null and
     * this constant would be null.
     */
    public static final Enum PROPERTY_MULTIPLE_ROW = Enum.forString( "propertyMultipleRow" );
    
    /**
     * These interface copies of the nested codes let callers switch on enumValue().intValue()
     * using TableStyleType.INT_TABLE_ROW (1) and the two constants below.
     */
    public static final int INT_TABLE_ROW = Enum.INT_TABLE_ROW;
    /**
     * Equals 2, matching the entry for "properySingleRow".
     */
    public static final int INT_PROPERY_SINGLE_ROW = Enum.INT_PROPERY_SINGLE_ROW;
    /**
     * Equals 3. forInt(3) maps it back to PROPERTY_MULTIPLE_ROW.
     */
    public static final int INT_PROPERTY_MULTIPLE_ROW = Enum.INT_PROPERTY_MULTIPLE_ROW;
    
}
