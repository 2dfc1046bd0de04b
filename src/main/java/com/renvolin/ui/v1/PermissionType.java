/*
 * Binds the XML permission token, limited to the two values read and write, to Java through
 * XMLBeans. The static type handle is resolved once, and every Factory method passes that same
 * handle to the context type loader, so creating, parsing and validating all target one schema
 * type. The nested Enum holds the only two permission objects in a table keyed both by string and
 * by int code. The outer READ, WRITE, INT_READ and INT_WRITE constants expose those table entries,
 * and a value moves in and out through set and enumValue as one of them.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.XmlBeans;

/**
 * An XML permissionType.
 *
 * This is an atomic type.
 */
public interface PermissionType extends org.apache.xmlbeans.XmlToken
{
    /**
     * Resolved when the interface is initialized, from the named type system on this interface's
     * own class loader, so that type system must be reachable from that loader; Factory and the
     * READ and WRITE constants all depend on this field being set.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(PermissionType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("permissiontype6a78type");
    
    /**
     * Returns the held value as the table's enum object; cast it to Enum, or switch on its
     * intValue() against INT_READ and INT_WRITE.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Takes one of the Enum objects, such as READ, or the result of forString or forInt, rather
     * than a raw string.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Initializing these calls Enum.forString, which forces Enum's static table to be built first,
     * so READ and WRITE are the same objects the table holds.
     */
    public static final Enum READ = Enum.forString("read");
    public static final Enum WRITE = Enum.forString("write");
    
    /**
     * Public copies of Enum's package-private codes, so code in other packages can switch on
     * intValue(); a value read from "write" has intValue 2 and matches INT_WRITE.
     */
    public static final int INT_READ = Enum.INT_READ;
    public static final int INT_WRITE = Enum.INT_WRITE;
    
    /**
     * Enumeration of the permissionType values.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * Each code must stay distinct, because forInt and readResolve find an entry by this
         * number alone.
         */
        static final int INT_READ = 1;
        static final int INT_WRITE = 2;
        
        /**
         * Holds the only two Enum objects, since the constructor is private; "read" and the code 1
         * both lead to the same entry here.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("read", INT_READ),
                new Enum("write", INT_WRITE),
            }
        );
        private static final long serialVersionUID = 1L;
        /**
         * Exact, case-sensitive string lookup: "read" gives READ, while "Read" matches no entry.
         */
        public static Enum forString(java.lang.String s)
            { return (Enum) table.forString(s); }
        /**
         * Lookup by int code, so forInt(2) gives WRITE.
         */
        public static Enum forInt(int i)
            { return (Enum) table.forInt(i); }
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * Java serialization calls this after reading an Enum and replaces the fresh copy with the
         * table's object of the same code, so a deserialized value is again the very object READ
         * or WRITE; the fixed serialVersionUID keeps stored forms readable while it is unchanged.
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
         * Builds a value straight from obj through the SchemaType itself, not through the context
         * type loader the other methods use; only this atomic type offers it.
         */
        public static com.renvolin.ui.v1.PermissionType newValue(java.lang.Object obj) {
          return (com.renvolin.ui.v1.PermissionType) type.newValue( obj ); }
        
        public static com.renvolin.ui.v1.PermissionType newInstance() {
          // Creates an empty value through the context type loader, the one tied to the thread's
          // context class loader, while the type handle came from this interface's loader; null
          // options means defaults.
          return (com.renvolin.ui.v1.PermissionType) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.renvolin.ui.v1.PermissionType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.renvolin.ui.v1.PermissionType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.PermissionType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Text that cannot be parsed as this type raises XmlException.
          return (com.renvolin.ui.v1.PermissionType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.renvolin.ui.v1.PermissionType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.PermissionType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.PermissionType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The File, URL, InputStream and Reader overloads also declare IOException, since
          // reading the source itself can fail.
          return (com.renvolin.ui.v1.PermissionType) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.renvolin.ui.v1.PermissionType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.PermissionType) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.renvolin.ui.v1.PermissionType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.PermissionType) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.renvolin.ui.v1.PermissionType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.PermissionType) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Reads raw bytes, so the parser decides the character encoding; the Reader overload below
         * receives characters that are already decoded.
         */
        public static com.renvolin.ui.v1.PermissionType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.PermissionType) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.renvolin.ui.v1.PermissionType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.PermissionType) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.renvolin.ui.v1.PermissionType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.PermissionType) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.renvolin.ui.v1.PermissionType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.PermissionType) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Reads from a StAX stream reader, so only XmlException is declared and no IOException.
         */
        public static com.renvolin.ui.v1.PermissionType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.PermissionType) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.renvolin.ui.v1.PermissionType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.PermissionType) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Parses an existing DOM node instead of serialized text.
         */
        public static com.renvolin.ui.v1.PermissionType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.PermissionType) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.renvolin.ui.v1.PermissionType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.PermissionType) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.renvolin.ui.v1.PermissionType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.PermissionType) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.renvolin.ui.v1.PermissionType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.PermissionType) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so events are checked against this type as they are read, rather than
          // producing a PermissionType.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
