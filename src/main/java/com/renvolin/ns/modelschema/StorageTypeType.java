/*
 * Binds an XML token type whose value must be one of six fixed strings, so callers read and write
 * it as a typed enum instead of raw text. The static type handle is resolved once and shared:
 * every Factory method hands it to XmlBeans, so created or parsed objects carry this schema type.
 * The nested Enum builds one shared instance per allowed string, indexed both by text and by an
 * int code starting at 1. The interface constants re-export those instances and codes, so callers
 * usually read enumValue() and switch on its int code, or pass one of the constants to set().
 */
package com.renvolin.ns.modelschema;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlToken;

/**
 * An XML storageTypeType, restricted to a fixed set of string values.
 */
public interface StorageTypeType extends XmlToken
{
    /**
     * Looked up once, when the interface is first initialized, from the type system visible to
     * this interface's class loader. An exception here fails that initialization and leaves the
     * whole interface unusable, Factory included.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(StorageTypeType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("storagetypetype7dcatype");
    
    /**
     * Calling Enum.forString initializes the nested Enum class, which builds its table first. Each
     * constant is therefore the table's single shared instance for that string; for example,
     * X_INT_4 is the entry with text int:2's neighbour int:4 and code 2. A lookup would yield null
     * only for text absent from the table.
     */
    public static final StorageTypeType.Enum X_INT_2 = Enum.forString("int:2");
    public static final StorageTypeType.Enum X_INT_4 = Enum.forString("int:4");
    public static final StorageTypeType.Enum X_INT_8 = Enum.forString("int:8");
    public static final StorageTypeType.Enum STRING = Enum.forString("string");
    public static final StorageTypeType.Enum AVAILABILITY = Enum.forString("availability");
    public static final StorageTypeType.Enum RELATION = Enum.forString("relation");
    
    /**
     * Compile-time copies of the Enum codes, 1 through 6 in this order, for use as switch labels
     * on enumValue().intValue(). For example, a value read as string gives 4, which matches
     * INT_STRING.
     */
    public static final int INT_X_INT_2 = Enum.INT_X_INT_2;
    public static final int INT_X_INT_4 = Enum.INT_X_INT_4;
    public static final int INT_X_INT_8 = Enum.INT_X_INT_8;
    public static final int INT_STRING = Enum.INT_STRING;
    public static final int INT_AVAILABILITY = Enum.INT_AVAILABILITY;
    public static final int INT_RELATION = Enum.INT_RELATION;
    
    /**
     * Gets the enumeration value
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    
    /**
     * Sets the enumeration value
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Unlike the other factory methods, this one asks the schema type itself to build the
         * value from v rather than going through the context type loader.
         */
        public static com.renvolin.ns.modelschema.StorageTypeType newValue(Object v)
        {
            return (com.renvolin.ns.modelschema.StorageTypeType) type.newValue( v );
        }
        
        public static com.renvolin.ns.modelschema.StorageTypeType newInstance() {
          // Passing null options selects XmlBeans defaults; the overload below lets callers supply
          // their own.
          return (com.renvolin.ns.modelschema.StorageTypeType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static com.renvolin.ns.modelschema.StorageTypeType newInstance(XmlOptions options) {
          return (com.renvolin.ns.modelschema.StorageTypeType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.modelschema.StorageTypeType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the text as XML with type as the expected document type, then casts the
            // result. Malformed input raises XmlException before any cast.
            return (com.renvolin.ns.modelschema.StorageTypeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.renvolin.ns.modelschema.StorageTypeType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ns.modelschema.StorageTypeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.modelschema.StorageTypeType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The file, URL, stream and reader overloads add IOException because reading the
            // source can fail separately from parsing.
            return (com.renvolin.ns.modelschema.StorageTypeType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.renvolin.ns.modelschema.StorageTypeType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ns.modelschema.StorageTypeType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.renvolin.ns.modelschema.StorageTypeType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ns.modelschema.StorageTypeType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.renvolin.ns.modelschema.StorageTypeType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ns.modelschema.StorageTypeType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.renvolin.ns.modelschema.StorageTypeType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ns.modelschema.StorageTypeType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.renvolin.ns.modelschema.StorageTypeType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ns.modelschema.StorageTypeType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.renvolin.ns.modelschema.StorageTypeType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ns.modelschema.StorageTypeType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.renvolin.ns.modelschema.StorageTypeType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ns.modelschema.StorageTypeType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Reads from an open StAX reader, so this overload declares only XmlException and callers
         * need no IOException handler.
         */
        public static com.renvolin.ns.modelschema.StorageTypeType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ns.modelschema.StorageTypeType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.renvolin.ns.modelschema.StorageTypeType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ns.modelschema.StorageTypeType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.renvolin.ns.modelschema.StorageTypeType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ns.modelschema.StorageTypeType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.renvolin.ns.modelschema.StorageTypeType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ns.modelschema.StorageTypeType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Reads through the XmlBeans XMLInputStream API rather than javax.xml.stream, so it can
         * also raise that API's own XMLStreamException.
         */
        public static com.renvolin.ns.modelschema.StorageTypeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ns.modelschema.StorageTypeType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.renvolin.ns.modelschema.StorageTypeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ns.modelschema.StorageTypeType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Returns a wrapper stream that checks events against type as the caller reads them,
         * rather than building a StorageTypeType.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * The enumeration of the allowed storageTypeType values.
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
         * Private, so the six table entries are the only instances. The base class stores the text
         * and code that toString and intValue later return.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Codes run consecutively from 1 in the same order as the table entries, so forInt(0) or
         * forInt(7) finds nothing and returns null. A new allowed value needs a new code here, a
         * table entry, and matching interface constants.
         */
        static final int INT_X_INT_2 = 1;
        static final int INT_X_INT_4 = 2;
        static final int INT_X_INT_8 = 3;
        static final int INT_STRING = 4;
        static final int INT_AVAILABILITY = 5;
        static final int INT_RELATION = 6;
        
        /**
         * Indexes each entry by its text and by its code, which is what forString and forInt look
         * up. Text matching is exact, so Int:2 would not match int:2.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("int:2", INT_X_INT_2),
                new Enum("int:4", INT_X_INT_4),
                new Enum("int:8", INT_X_INT_8),
                new Enum("string", INT_STRING),
                new Enum("availability", INT_AVAILABILITY),
                new Enum("relation", INT_RELATION),
            }
        );
        /**
         * Kept fixed so serialized Enum values match this class without relying on a computed
         * version.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Swaps a deserialized copy for the table's instance with the same code, so values
         * compared with == stay equal after serialization. An unknown code would resolve to null.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
}
