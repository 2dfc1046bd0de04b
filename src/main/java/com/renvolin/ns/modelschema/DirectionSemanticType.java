/*
 * Defines the binding for a simple schema type that restricts XML token to the two words single
 * and bidirectional, pairing each word with a Java Enum object and an int code. A value holds
 * token text. enumValue reads that text back as the matching Enum, and set stores an Enum's
 * string. The nested Enum keeps a single table that maps both the string and the int to one shared
 * instance, which is why values can be compared with == and switched on with the INT_ constants.
 * Besides the usual create and parse methods, Factory adds newValue for converting a plain Java
 * object.
 */
package com.renvolin.ns.modelschema;

/**
 * An XML DirectionSemanticType(@).
 *
 * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlToken.
 */
public interface DirectionSemanticType extends org.apache.xmlbeans.XmlToken
{
    /**
     * Resolved once at interface initialization from the same type system name used by the complex
     * types in this package. The Factory methods and newValue all depend on this value.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DirectionSemanticType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("directionsemantictypecafatype");
    
    /**
     * Maps the stored token text through the Enum table. For example, a value holding
     * "bidirectional" returns BIDIRECTIONAL, whose intValue() is 2.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Writes the given enum's string form as the value's text. For example, set(SINGLE) leaves the
     * text "single".
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Obtained through forString, so SINGLE is the same object stored in the table. Reaching
     * forString first initializes Enum, which builds the table before the lookup runs.
     */
    static final Enum SINGLE = Enum.forString("single");
    /**
     * The lookup uses this exact text, so the constant matches the table entry only while both
     * spellings agree.
     */
    static final Enum BIDIRECTIONAL = Enum.forString("bidirectional");
    
    /**
     * Re-exports Enum's code at the interface level as a compile-time constant, so callers can
     * write case DirectionSemanticType.INT_SINGLE in a switch over enumValue().intValue().
     */
    static final int INT_SINGLE = Enum.INT_SINGLE;
    /**
     * Holds the value 2, the same number as the BIDIRECTIONAL table entry's intValue().
     */
    static final int INT_BIDIRECTIONAL = Enum.INT_BIDIRECTIONAL;
    
    /**
     * Enumeration value class for com.renvolin.ns.modelschema.DirectionSemanticType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_SINGLE
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant declarations
     * within this class for all the valid values.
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
         * Because the constructor is private, the two table entries are the only instances. The
         * superclass constructor stores the string and int that toString and intValue later
         * return.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Code 1 identifies the SINGLE entry, so forInt(1) returns it. No entry uses 0.
         */
        static final int INT_SINGLE = 1;
        /**
         * Code 2 identifies the BIDIRECTIONAL entry. The only codes in the table are 1 and 2, so
         * forInt(3) finds nothing.
         */
        static final int INT_BIDIRECTIONAL = 2;
        
        /**
         * Built once when Enum is initialized. The table indexes the same two objects by their
         * string and by their int, so both lookup directions return the identical instance.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("single", INT_SINGLE),
                new Enum("bidirectional", INT_BIDIRECTIONAL),
            }
        );
        /**
         * A fixed serialization version, checked when serialized Enum objects are read back in.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization creates a fresh object that would fail an == check against SINGLE or
         * BIDIRECTIONAL. Mapping its int code back through forInt returns the shared instance
         * instead; for example, a serialized value carrying code 2 resolves to BIDIRECTIONAL.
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
         * Creates a value of this simple type directly from a Java object, such as the string
         * "single".
         */
        public static com.renvolin.ns.modelschema.DirectionSemanticType newValue(java.lang.Object obj) {
          // Delegates to the schema type itself rather than to the context type loader, so the
          // thread's context class loader plays no part here.
          return (com.renvolin.ns.modelschema.DirectionSemanticType) type.newValue( obj ); }
        
        /**
         * Returns a new instance that holds no token text yet.
         */
        public static com.renvolin.ns.modelschema.DirectionSemanticType newInstance() {
          // Uses the thread's context type loader with default options.
          return (com.renvolin.ns.modelschema.DirectionSemanticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, with caller options applied.
         */
        public static com.renvolin.ns.modelschema.DirectionSemanticType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Forwards the options, and the target type stays fixed to type.
          return (com.renvolin.ns.modelschema.DirectionSemanticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.modelschema.DirectionSemanticType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text whose content should be one of the two allowed tokens. Malformed XML
          // raises XmlException.
          return (com.renvolin.ns.modelschema.DirectionSemanticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.modelschema.DirectionSemanticType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse that follows the caller's options.
          return (com.renvolin.ns.modelschema.DirectionSemanticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.modelschema.DirectionSemanticType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file fully. IOException reports access problems and XmlException reports XML
          // problems.
          return (com.renvolin.ns.modelschema.DirectionSemanticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.modelschema.DirectionSemanticType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with caller options.
          return (com.renvolin.ns.modelschema.DirectionSemanticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Loads the XML from the URL's resource. Failures to open or read it surface as
         * IOException.
         */
        public static com.renvolin.ns.modelschema.DirectionSemanticType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Default options for the URL source.
          return (com.renvolin.ns.modelschema.DirectionSemanticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL parse with caller options.
         */
        public static com.renvolin.ns.modelschema.DirectionSemanticType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Forwards the options together with this type.
          return (com.renvolin.ns.modelschema.DirectionSemanticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses raw bytes, leaving character decoding to the parser.
         */
        public static com.renvolin.ns.modelschema.DirectionSemanticType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream goes straight to the loader with default options.
          return (com.renvolin.ns.modelschema.DirectionSemanticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream parse with caller options.
         */
        public static com.renvolin.ns.modelschema.DirectionSemanticType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same call as above, with options in place of null.
          return (com.renvolin.ns.modelschema.DirectionSemanticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses already-decoded characters from the Reader.
         */
        public static com.renvolin.ns.modelschema.DirectionSemanticType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Default options; Reader failures propagate as IOException.
          return (com.renvolin.ns.modelschema.DirectionSemanticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader parse with caller options.
         */
        public static com.renvolin.ns.modelschema.DirectionSemanticType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Forwards the options to the loader.
          return (com.renvolin.ns.modelschema.DirectionSemanticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the value from StAX events, and declares only XmlException.
         */
        public static com.renvolin.ns.modelschema.DirectionSemanticType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Default options for the StAX source.
          return (com.renvolin.ns.modelschema.DirectionSemanticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX parse with caller options.
         */
        public static com.renvolin.ns.modelschema.DirectionSemanticType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Forwards the options while keeping this type as the target.
          return (com.renvolin.ns.modelschema.DirectionSemanticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Gives a typed view of a value already held as a DOM node.
         */
        public static com.renvolin.ns.modelschema.DirectionSemanticType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Default options; content that does not fit is reported through XmlException.
          return (com.renvolin.ns.modelschema.DirectionSemanticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM parse with caller options.
         */
        public static com.renvolin.ns.modelschema.DirectionSemanticType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same loader call as above, with options in place of null.
          return (com.renvolin.ns.modelschema.DirectionSemanticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Reads the library's own XMLInputStream, which adds XMLStreamException to the possible
         * failures.
         */
        public static com.renvolin.ns.modelschema.DirectionSemanticType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Default options for the XMLInputStream source.
          return (com.renvolin.ns.modelschema.DirectionSemanticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /**
         * XMLInputStream parse with caller options.
         */
        public static com.renvolin.ns.modelschema.DirectionSemanticType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Forwards the options, and the result is cast to this interface.
          return (com.renvolin.ns.modelschema.DirectionSemanticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Builds no object. It wraps the stream so that its events are checked against this
         * two-word restriction while they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validation is bound to type, so it checks the content against this restricted token
          // type rather than plain XML token.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Validating wrapper with caller options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Forwards the options to the validating wrapper.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor keeps other classes from creating a Factory, leaving its static
         * methods as the only entry points.
         */
        private Factory() { } // No instance of this class allowed
    }
}
