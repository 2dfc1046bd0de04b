/*
 * Binds a schema simple type, derived from XML token, whose value is one of four strings: oval,
 * rectangle, thermometer and graph. Each allowed value is an Enum singleton. The singletons are
 * created once in a lookup table that maps each string to an int code and back, and the interface
 * re-exports them and their codes as constants. A value is read with enumValue and written with
 * set. Factory creates, converts or parses instances through a type handle resolved once via this
 * interface's class loader, which TreeTableGraphicCellTypeHelper caches.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML type.
 *
 * Automatically generated - do not modify.
 */
public interface TreeTableGraphicCellType extends org.apache.xmlbeans.XmlToken
{
    /**
     * Resolved while the interface initializes. The helper's class cache is filled on first use by
     * loading this interface by name. That class's loader then finds the named type system, and
     * the handle inside it yields the SchemaType used by Factory and newValue.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        (TreeTableGraphicCellTypeHelper.classCache == null
            ? (TreeTableGraphicCellTypeHelper.classCache = TreeTableGraphicCellTypeHelper.loadClass("com.renvolin.ui.v1.TreeTableGraphicCellType"))
            : TreeTableGraphicCellTypeHelper.classCache).getClassLoader(),
        "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15" ).resolveHandle( "treetablegraphiccelltypec8e3type" );
    
    /**
     * Returns the current value as the base enum class; cast it to Enum to compare it with OVAL
     * and the others or to read its int code.
     */
    public org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores the given enum value as this token's content; for example, set(GRAPH) makes the
     * content the string graph.
     */
    public void set( org.apache.xmlbeans.StringEnumAbstractBase e );
    
    /**
     * Built by string lookup, so each constant is the very object held in Enum.table. Calling
     * forString here also initializes Enum, which builds the table before the lookup runs.
     */
    static final Enum OVAL = Enum.forString( "oval" );
    static final Enum RECTANGLE = Enum.forString( "rectangle" );
    static final Enum THERMOMETER = Enum.forString( "thermometer" );
    /**
     * forString returns null for an unlisted string, so each spelling here must match its table
     * entry exactly or the constant would be null.
     */
    static final Enum GRAPH = Enum.forString( "graph" );
    
    /**
     * Mirrors Enum's int codes on the interface so that switch statements can use them as constant
     * case labels.
     */
    static final int INT_OVAL = Enum.INT_OVAL;
    static final int INT_RECTANGLE = Enum.INT_RECTANGLE;
    static final int INT_THERMOMETER = Enum.INT_THERMOMETER;
    static final int INT_GRAPH = Enum.INT_GRAPH;
    
    /**
     * Enumeration value class for com.renvolin.ui.v1.TreeTableGraphicCellType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_OVAL
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant declarations
     * within this class for all the values.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString( java.lang.String s )
            { return (Enum)table.forString( s ); }
        
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt( int i )
            { return (Enum)table.forInt( i ); }
        
        /**
         * Private, so the four table entries are the only objects this class constructs;
         * deserialized copies are folded back onto them by readResolve.
         */
        private Enum( java.lang.String s, int i )
            { super( s, i ); }
        
        /**
         * Codes start at 1 and must stay distinct, because forInt maps each code to one entry. For
         * example, forInt(3) yields THERMOMETER and forInt(0) yields null.
         */
        static final int INT_OVAL = 1;
        static final int INT_RECTANGLE = 2;
        static final int INT_THERMOMETER = 3;
        static final int INT_GRAPH = 4;
        
        /**
         * Shared lookup behind forString and forInt, built once when Enum initializes; the string
         * and code paired in each entry are what toString and intValue later return.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum( "oval", INT_OVAL ),
                new Enum( "rectangle", INT_RECTANGLE ),
                new Enum( "thermometer", INT_THERMOMETER ),
                new Enum( "graph", INT_GRAPH ),
            }
        );
        /**
         * Explicit serial version, so the stream identifier does not depend on details computed
         * from the class.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Swaps a deserialized copy for the singleton with the same code, so == comparisons keep
         * working; for example, a copy with intValue 2 resolves to RECTANGLE.
         */
        private java.lang.Object readResolve() { return forInt( intValue() ); }
    } 
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Converts a plain Java value into an instance through the schema type itself rather than
         * through the context type loader.
         */
        public static com.renvolin.ui.v1.TreeTableGraphicCellType newValue( java.lang.Object obj ) {
          return (com.renvolin.ui.v1.TreeTableGraphicCellType) type.newValue( obj ); }
        
        /**
         * Creates an empty instance of this type with default settings, which the null options
         * select.
         */
        public static com.renvolin.ui.v1.TreeTableGraphicCellType newInstance() {
          return (com.renvolin.ui.v1.TreeTableGraphicCellType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.TreeTableGraphicCellType.type, null ); }
        
        /**
         * Same as newInstance(), but with caller-supplied options; null matches the no-argument
         * form.
         */
        public static com.renvolin.ui.v1.TreeTableGraphicCellType newInstance( XmlOptions options ) {
          return (com.renvolin.ui.v1.TreeTableGraphicCellType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.TreeTableGraphicCellType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.TreeTableGraphicCellType parse( java.lang.String xmlAsString ) throws XmlException {
          // Parses in-memory XML text as this type; malformed text raises XmlException.
          return (com.renvolin.ui.v1.TreeTableGraphicCellType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.TreeTableGraphicCellType.type, null ); }
        
        public static com.renvolin.ui.v1.TreeTableGraphicCellType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          // Text parse with options; null gives the single-argument behaviour.
          return (com.renvolin.ui.v1.TreeTableGraphicCellType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.TreeTableGraphicCellType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.TreeTableGraphicCellType parse( java.io.File file ) throws XmlException, java.io.IOException {
          // Reads and parses the file; read errors surface as IOException, XML errors as
          // XmlException.
          return (com.renvolin.ui.v1.TreeTableGraphicCellType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.TreeTableGraphicCellType.type, null ); }
        
        public static com.renvolin.ui.v1.TreeTableGraphicCellType parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          // File parse with caller-supplied options.
          return (com.renvolin.ui.v1.TreeTableGraphicCellType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.TreeTableGraphicCellType.type, options ); }
        
        public static com.renvolin.ui.v1.TreeTableGraphicCellType parse( java.net.URL u ) throws XmlException, java.io.IOException {
          // Opens the URL and parses its content, waiting on whatever access the URL needs.
          return (com.renvolin.ui.v1.TreeTableGraphicCellType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.TreeTableGraphicCellType.type, null ); }
        
        public static com.renvolin.ui.v1.TreeTableGraphicCellType parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          // URL parse with caller-supplied options.
          return (com.renvolin.ui.v1.TreeTableGraphicCellType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.TreeTableGraphicCellType.type, options ); }
        
        public static com.renvolin.ui.v1.TreeTableGraphicCellType parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          // Parses bytes read from the stream; use the Reader overload when the text is already
          // decoded.
          return (com.renvolin.ui.v1.TreeTableGraphicCellType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.TreeTableGraphicCellType.type, null ); }
        
        public static com.renvolin.ui.v1.TreeTableGraphicCellType parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          // Byte-stream parse with options passed straight to the loader.
          return (com.renvolin.ui.v1.TreeTableGraphicCellType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.TreeTableGraphicCellType.type, options ); }
        
        public static com.renvolin.ui.v1.TreeTableGraphicCellType parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          // Parses characters from the reader, so no byte-level encoding choice happens here.
          return (com.renvolin.ui.v1.TreeTableGraphicCellType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.TreeTableGraphicCellType.type, null ); }
        
        public static com.renvolin.ui.v1.TreeTableGraphicCellType parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          // Reader parse with caller-supplied options.
          return (com.renvolin.ui.v1.TreeTableGraphicCellType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.TreeTableGraphicCellType.type, options ); }
        
        public static com.renvolin.ui.v1.TreeTableGraphicCellType parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException {
          // Builds an instance from events of a StAX XMLStreamReader.
          return (com.renvolin.ui.v1.TreeTableGraphicCellType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.TreeTableGraphicCellType.type, null ); }
        
        public static com.renvolin.ui.v1.TreeTableGraphicCellType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException {
          // StAX parse with options; null behaves like the one-argument form.
          return (com.renvolin.ui.v1.TreeTableGraphicCellType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.TreeTableGraphicCellType.type, options ); }
        
        public static com.renvolin.ui.v1.TreeTableGraphicCellType parse( org.w3c.dom.Node node ) throws XmlException {
          // Builds an instance from an existing W3C DOM node.
          return (com.renvolin.ui.v1.TreeTableGraphicCellType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.TreeTableGraphicCellType.type, null ); }
        
        public static com.renvolin.ui.v1.TreeTableGraphicCellType parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          // DOM parse with caller-supplied options.
          return (com.renvolin.ui.v1.TreeTableGraphicCellType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.TreeTableGraphicCellType.type, options ); }
        
        public static com.renvolin.ui.v1.TreeTableGraphicCellType parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Parses from an XMLBeans XMLInputStream, which can also fail with XMLStreamException.
          return (com.renvolin.ui.v1.TreeTableGraphicCellType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.TreeTableGraphicCellType.type, null ); }
        
        public static com.renvolin.ui.v1.TreeTableGraphicCellType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          // XMLInputStream parse with options; exceptions match the one-argument form.
          return (com.renvolin.ui.v1.TreeTableGraphicCellType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.TreeTableGraphicCellType.type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Wraps the event stream so that events read through it are checked against this type;
          // no instance is built.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.TreeTableGraphicCellType.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          // Validating wrapper with caller-supplied options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.TreeTableGraphicCellType.type, options ); }
        
        /**
         * The private constructor keeps Factory a holder of static methods that is never
         * instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
