/*
 * Defines an XML token type whose value is limited to the two strings "cell" and "row", plus a
 * Java enumeration that mirrors them. Reading goes through enumValue() and writing through set(),
 * both in terms of StringEnumAbstractBase values such as the nested Enum. Enum owns a lookup table
 * keyed by string and by int code, and its instances are the only Enum objects the code creates.
 * The interface constants CELL and ROW are looked up from that table. INT_CELL and INT_ROW copy
 * its int codes so callers can switch on an int. Factory creates, converts and parses values,
 * always against the static type field.
 */
package com.renvolin.ui.v1;

/**
 * XmlBeans enumeration type for the table selection mode: "cell" or "row".
 */
public interface TableSelectionType extends org.apache.xmlbeans.XmlToken
{
    /**
     * The schema type for this class.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                                                                  org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TableSelectionType.class.getClassLoader(),
                                                                      "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("tableselectiontype9987type");
    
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
         * Converts a plain Java object, such as the String "row", into an instance of this type.
         * It goes through the schema type itself rather than the thread's context type loader.
         */
        public static com.renvolin.ui.v1.TableSelectionType newValue(Object obj) {
          // The cast holds because newValue is called on this file's own type field.
          return (com.renvolin.ui.v1.TableSelectionType) type.newValue( obj ); }
        
        /**
         * Creates a new empty instance of this type.
         */
        public static com.renvolin.ui.v1.TableSelectionType newInstance() {
          // Starts with no enumeration value. Call set() with CELL or ROW to give it one.
          return (com.renvolin.ui.v1.TableSelectionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.TableSelectionType.type, null );
        }
        
        /**
         * Options version of newInstance. Null options gives the no-argument result.
         */
        public static com.renvolin.ui.v1.TableSelectionType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.renvolin.ui.v1.TableSelectionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.TableSelectionType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.TableSelectionType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
            // Parses XML whose content is expected to be "cell" or "row". Malformed XML raises
            // XmlException.
            return (com.renvolin.ui.v1.TableSelectionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.TableSelectionType.type, null );
        }
        /**
         * As with every pair here, the single-argument form equals this one called with null
         * options.
         */
        public static com.renvolin.ui.v1.TableSelectionType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.renvolin.ui.v1.TableSelectionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.TableSelectionType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.TableSelectionType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads the whole file first, so read errors arrive as IOException and content errors
            // as XmlException.
            return (com.renvolin.ui.v1.TableSelectionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.TableSelectionType.type, null );
        }
        public static com.renvolin.ui.v1.TableSelectionType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.TableSelectionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.TableSelectionType.type, options );
        }
        
        /**
         * Loads the document from the URL, so network or access failures surface as IOException.
         */
        public static com.renvolin.ui.v1.TableSelectionType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.TableSelectionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.TableSelectionType.type, null );
        }
        public static com.renvolin.ui.v1.TableSelectionType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.TableSelectionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.TableSelectionType.type, options );
        }
        
        /**
         * Takes bytes, so the parser picks the character encoding from the document itself.
         */
        public static com.renvolin.ui.v1.TableSelectionType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.TableSelectionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.TableSelectionType.type, null );
        }
        public static com.renvolin.ui.v1.TableSelectionType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.TableSelectionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.TableSelectionType.type, options );
        }
        
        /**
         * Takes decoded characters, so any encoding declaration in the text does not change how it
         * is read.
         */
        public static com.renvolin.ui.v1.TableSelectionType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.TableSelectionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.TableSelectionType.type, null );
        }
        public static com.renvolin.ui.v1.TableSelectionType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.TableSelectionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.TableSelectionType.type, options );
        }
        
        /**
         * Reads from a StAX XMLStreamReader. Only XmlException is declared because no separate I/O
         * happens here.
         */
        public static com.renvolin.ui.v1.TableSelectionType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
            return (com.renvolin.ui.v1.TableSelectionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.TableSelectionType.type, null );
        }
        public static com.renvolin.ui.v1.TableSelectionType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.renvolin.ui.v1.TableSelectionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.TableSelectionType.type, options );
        }
        
        /**
         * Binds from an existing DOM node without reparsing any text.
         */
        public static com.renvolin.ui.v1.TableSelectionType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        {
            return (com.renvolin.ui.v1.TableSelectionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.TableSelectionType.type, null );
        }
        public static com.renvolin.ui.v1.TableSelectionType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
            return (com.renvolin.ui.v1.TableSelectionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.TableSelectionType.type, options );
        }
        
        /**
         * Uses the XmlBeans XMLInputStream event API, which can also fail with XMLStreamException.
         */
        public static com.renvolin.ui.v1.TableSelectionType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.renvolin.ui.v1.TableSelectionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.TableSelectionType.type, null );
        }
        public static com.renvolin.ui.v1.TableSelectionType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.renvolin.ui.v1.TableSelectionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.TableSelectionType.type, options );
        }
        
        /**
         * Returns a wrapping stream that checks events against this schema type as they are read,
         * instead of returning a parsed instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) 
              throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.TableSelectionType.type, null );
        }
        /**
         * Options version of the validating wrapper. Null options matches the one-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
              throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.TableSelectionType.type, options );
        }
        
        /**
         * Factory is final and all its methods are static, so this private constructor blocks
         * every instance.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Enumeration of the values of TableSelectionType.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static com.renvolin.ui.v1.TableSelectionType.Enum forString(java.lang.String s)
            { return (com.renvolin.ui.v1.TableSelectionType.Enum)table.forString(s); }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static com.renvolin.ui.v1.TableSelectionType.Enum forInt(int i)
            { return (com.renvolin.ui.v1.TableSelectionType.Enum)table.forInt(i); }
        
        /**
         * Private, so the only Enum objects built are the entries in the table below. Deserialized
         * copies are swapped back for those entries by readResolve.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Int codes start at 1 and follow the order of the table. intValue() returns them and
         * forInt() accepts them, so forInt(0) or forInt(3) gives null.
         */
        static final int INT_CELL = 1;
        static final int INT_ROW = 2;
        
        /**
         * Built once when Enum is initialized, and forString and forInt both search it. For
         * example, forString("row") yields the entry whose int is 2, while "Row" finds nothing
         * because matching is by exact string.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
            (
                new com.renvolin.ui.v1.TableSelectionType.Enum[]
                {
                    new com.renvolin.ui.v1.TableSelectionType.Enum("cell", INT_CELL),
                    new com.renvolin.ui.v1.TableSelectionType.Enum("row", INT_ROW),
                }
            );
        /**
         * A fixed serial version, so a serialized Enum's version check does not depend on the
         * class layout.
         */
        private static final long serialVersionUID = 1L;
        /**
         * After deserialization, this replaces the fresh copy with the table entry that has the
         * same int code. That keeps identity checks such as value == ROW true.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * The enumeration values.
     */
    public static final Enum CELL = Enum.forString( "cell" );
    /**
     * Looked up rather than constructed, so CELL and ROW are the very objects held in Enum.table
     * and can be compared with ==. The first lookup triggers Enum's initialization, which builds
     * the table.
     */
    public static final Enum ROW = Enum.forString( "row" );
    
    /**
     * These copies of the nested codes live on the interface so a switch on enumValue().intValue()
     * can use TableSelectionType.INT_CELL (1) and INT_ROW (2) directly.
     */
    public static final int INT_CELL = Enum.INT_CELL;
    /**
     * Must stay equal to Enum.INT_ROW, because forInt maps the number 2 back to ROW.
     */
    public static final int INT_ROW = Enum.INT_ROW;
    
}
