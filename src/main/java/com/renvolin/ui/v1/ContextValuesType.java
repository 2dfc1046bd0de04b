/*
 * Models a schema token restricted to exactly two literal values, "*" and "?", as an XML bean. The
 * type field binds the interface to its schema type, and the nested Enum class holds the only two
 * instances of the allowed values. X, X_2, INT_X and INT_X_2 expose those instances and their int
 * codes, so callers can compare values by identity or switch on intValue(). Factory turns Java
 * objects, empty instances or XML sources into ContextValuesType objects. Every Factory method
 * passes the same resolved type to the XMLBeans context type loader.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.XmlBeans;

/**
 * XML schema type ContextValuesType.
 *
 * This is an enumerated token type.
 */
public interface ContextValuesType extends org.apache.xmlbeans.XmlToken
{
    /**
     * Resolved once, when the interface is initialized, through this interface's own class loader,
     * and then shared by every Factory method. An exception thrown while resolving it surfaces as
     * an initialization error the first time the interface is used.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
        ContextValuesType.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("contextvaluestypec528type");
    
    /**
     * Looking up "*" forces Enum to initialize first, so its table already holds both instances
     * here. The Enum constructor is private and readResolve maps back to the table, so X is the
     * one "*" instance and identity comparison against it is sound.
     */
    Enum X = Enum.forString("*");
    /**
     * Same lookup for "?": the instance registered under code INT_X_2.
     */
    Enum X_2 = Enum.forString("?");
    
    /**
     * Compile-time constants copied from Enum, usable as case labels, for example switch
     * (v.enumValue().intValue()) with case INT_X matching "*" through code 1.
     */
    int INT_X = Enum.INT_X;
    int INT_X_2 = Enum.INT_X_2;
    
    /**
     * Gets the enum value
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    
    /**
     * Sets the enum value
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a standalone value from a plain Java object through the schema type itself,
         * rather than by parsing an XML document. For example, newValue("?") is checked against
         * the two allowed tokens and stands for X_2.
         */
        public static com.renvolin.ui.v1.ContextValuesType newValue(java.lang.Object obj) {
          return (com.renvolin.ui.v1.ContextValuesType) type.newValue( obj ); }
        
        /**
         * Creates an empty instance with default options through the thread's context type loader;
         * call set before relying on its value.
         */
        public static com.renvolin.ui.v1.ContextValuesType newInstance() {
          return (com.renvolin.ui.v1.ContextValuesType) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * The no-argument overload forwards null here, so passing null options behaves exactly
         * like newInstance().
         */
        public static com.renvolin.ui.v1.ContextValuesType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.renvolin.ui.v1.ContextValuesType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.ContextValuesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The whole XML text must already be in memory. Malformed text raises XmlException, and
          // a result that does not implement this interface would fail the cast with
          // ClassCastException.
          return (com.renvolin.ui.v1.ContextValuesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Every options overload in this Factory differs from its partner only by forwarding
         * options instead of null.
         */
        public static com.renvolin.ui.v1.ContextValuesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.ContextValuesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.ContextValuesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from disk, so an unreadable file raises IOException in addition to XmlException.
          return (com.renvolin.ui.v1.ContextValuesType) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.renvolin.ui.v1.ContextValuesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.ContextValuesType) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Content is fetched through the URL, and any failure while reading it surfaces as
         * IOException.
         */
        public static com.renvolin.ui.v1.ContextValuesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.ContextValuesType) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.renvolin.ui.v1.ContextValuesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.ContextValuesType) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Takes raw bytes, so the parser works out the character encoding from the content.
         */
        public static com.renvolin.ui.v1.ContextValuesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.ContextValuesType) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.renvolin.ui.v1.ContextValuesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.ContextValuesType) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Takes characters that are already decoded, so an encoding named in the XML declaration
         * does not change how they are read.
         */
        public static com.renvolin.ui.v1.ContextValuesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.ContextValuesType) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.renvolin.ui.v1.ContextValuesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.ContextValuesType) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Consumes StAX events from the given reader instead of raw text.
         */
        public static com.renvolin.ui.v1.ContextValuesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.ContextValuesType) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.renvolin.ui.v1.ContextValuesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.ContextValuesType) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Loads the content of an existing DOM node rather than reading serialized XML.
         */
        public static com.renvolin.ui.v1.ContextValuesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.ContextValuesType) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.renvolin.ui.v1.ContextValuesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.ContextValuesType) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Uses XMLBeans' own stream API, which adds XMLStreamException to the possible failures.
         */
        public static com.renvolin.ui.v1.ContextValuesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.ContextValuesType) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.renvolin.ui.v1.ContextValuesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.ContextValuesType) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a stream that checks the events against type as they pass through it, instead of
         * building a ContextValuesType object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The class is final and the constructor is private, so every member is reached
         * statically.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * The allowed values of ContextValuesType.
     */
    final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        
        /**
         * Maps each literal and each int code to its single instance. The entries read Enum.INT_X
         * and Enum.INT_X_2 before those fields appear in the text. This works only because both
         * are constant variables inlined at compile time; computed values would still read 0 while
         * this table is being built.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table
            = new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("*", Enum.INT_X),
                new Enum("?", Enum.INT_X_2),
            }
        );
        /**
         * A fixed identifier keeps serialized Enum values readable, rather than depending on an
         * identifier computed from the class shape.
         */
        private static final long serialVersionUID = 1L;
        /**
         * forString("*") gives X. A string that is neither literal finds no entry and yields null,
         * so a caller must check the result.
         */
        public static Enum forString(java.lang.String s) { return (Enum) table.forString(s); }
        /**
         * Looks the instance up by code: forInt(2) gives X_2, the same object as forString("?").
         */
        public static Enum forInt(int i) { return (Enum) table.forInt(i); }
        /**
         * Only the two table entries are ever constructed, which is what makes == comparison
         * valid.
         */
        private Enum(java.lang.String s, int i) { super(s, i); }
        
        /**
         * The codes start at 1 and must stay distinct and unchanged, because the table, forInt,
         * readResolve and the interface's INT_ constants all rely on them.
         */
        static final int INT_X = 1;
        static final int INT_X_2 = 2;
        
        /**
         * Deserialization would otherwise yield a third object alongside the table entry. Mapping
         * back through intValue() returns the canonical instance, so == still holds afterwards.
         */
        private Object readResolve() { return forInt(intValue()); }
    }
}
