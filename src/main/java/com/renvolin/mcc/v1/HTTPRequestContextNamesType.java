/*
 * Defines an XML token restricted to fifteen fixed strings, and pairs each string with a singleton
 * Enum object and a small int code, so callers can compare values with == or switch on the int.
 * The static type field resolves the schema type once, when the interface is initialized, from the
 * type system visible to this interface's class loader. Every Factory method hands that same type
 * to the context type loader, which creates or parses an instance that is then cast back to this
 * interface. enumValue and set read and write the token as one of the Enum singletons held in
 * Enum.table.
 */
package com.renvolin.mcc.v1;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlToken;

/**
 * An XML token type enumerating the names of HTTP request context values.
 */
public interface HTTPRequestContextNamesType extends XmlToken
{
    /**
     * Resolved once when the interface is first initialized. The type system name and the handle
     * must both match resources visible to this class loader for the lookup to find the type.
     * Every Factory method and validating stream in this file relies on this single SchemaType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(HTTPRequestContextNamesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("httprequestcontextnamestype9bfctype");
    
    /**
     * Returns the token as one of the shared Enum instances, so the result can be compared with ==
     * against the constants below.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Takes the StringEnumAbstractBase supertype, so any of the Enum constants declared here can
     * be passed to store its string as the token's text.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Each constant is fetched from Enum.table through forString rather than constructed, so it is
     * the very object the table holds and == comparisons hold. Reading these constants first
     * initializes Enum, which builds the table before the lookup runs. Each string must spell a
     * table entry, or the constant would be null.
     */
    static final Enum HTTP_LOCAL_PORT = Enum.forString("httpLocalPort");
    static final Enum HTTP_METHOD = Enum.forString("httpMethod");
    static final Enum HTTP_PROTOCOL = Enum.forString("httpProtocol");
    static final Enum HTTP_QUERY_STRING = Enum.forString("httpQueryString");
    static final Enum HTTP_REMOTE_ADDR = Enum.forString("httpRemoteAddr");
    static final Enum HTTP_REMOTE_HOST = Enum.forString("httpRemoteHost");
    static final Enum HTTP_REMOTE_PORT = Enum.forString("httpRemotePort");
    static final Enum HTTP_REMOTE_USER = Enum.forString("httpRemoteUser");
    static final Enum HTTP_SERVER_NAME = Enum.forString("httpServerName");
    static final Enum HTTP_REQUESTED_SESSION_ID = Enum.forString("httpRequestedSessionID");
    static final Enum HTTP_REQUEST_URI = Enum.forString("httpRequestURI");
    static final Enum HTTP_REQUEST_URL = Enum.forString("httpRequestURL");
    static final Enum HTTP_SESSION_CREATION_TIME = Enum.forString("httpSessionCreationTime");
    static final Enum HTTP_LAST_ACCESSED_TIME = Enum.forString("httpLastAccessedTime");
    static final Enum HTTP_MAX_INACTIVE_INTERVAL = Enum.forString("httpMaxInactiveInterval");
    
    /**
     * These repeat the Enum codes on the interface, so a switch can write case INT_HTTP_METHOD
     * without qualifying Enum. They are compile-time constants and therefore valid case labels.
     */
    static final int INT_HTTP_LOCAL_PORT = Enum.INT_HTTP_LOCAL_PORT;
    static final int INT_HTTP_METHOD = Enum.INT_HTTP_METHOD;
    static final int INT_HTTP_PROTOCOL = Enum.INT_HTTP_PROTOCOL;
    static final int INT_HTTP_QUERY_STRING = Enum.INT_HTTP_QUERY_STRING;
    static final int INT_HTTP_REMOTE_ADDR = Enum.INT_HTTP_REMOTE_ADDR;
    static final int INT_HTTP_REMOTE_HOST = Enum.INT_HTTP_REMOTE_HOST;
    static final int INT_HTTP_REMOTE_PORT = Enum.INT_HTTP_REMOTE_PORT;
    static final int INT_HTTP_REMOTE_USER = Enum.INT_HTTP_REMOTE_USER;
    static final int INT_HTTP_SERVER_NAME = Enum.INT_HTTP_SERVER_NAME;
    static final int INT_HTTP_REQUESTED_SESSION_ID = Enum.INT_HTTP_REQUESTED_SESSION_ID;
    static final int INT_HTTP_REQUEST_URI = Enum.INT_HTTP_REQUEST_URI;
    static final int INT_HTTP_REQUEST_URL = Enum.INT_HTTP_REQUEST_URL;
    static final int INT_HTTP_SESSION_CREATION_TIME = Enum.INT_HTTP_SESSION_CREATION_TIME;
    static final int INT_HTTP_LAST_ACCESSED_TIME = Enum.INT_HTTP_LAST_ACCESSED_TIME;
    static final int INT_HTTP_MAX_INACTIVE_INTERVAL = Enum.INT_HTTP_MAX_INACTIVE_INTERVAL;
    
    /**
     * Enumeration value class for com.renvolin.mcc.v1.HTTPRequestContextNamesType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_HTTP_LOCAL_PORT
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant definitions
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
         * Private, so the only instances are the fifteen created in table below; this is what
         * keeps == equality valid for every value.
         */
        private Enum(java.lang.String s, int i)
            { super(s, i); }
        
        /**
         * The codes run from 1 to 15 with no gaps, in the same order as the table entries, so
         * forInt with 0 or 16 finds no entry. Adding a value needs a new unused code here, a
         * matching entry in table, and the two constants on the interface.
         */
        static final int INT_HTTP_LOCAL_PORT = 1;
        static final int INT_HTTP_METHOD = 2;
        static final int INT_HTTP_PROTOCOL = 3;
        static final int INT_HTTP_QUERY_STRING = 4;
        static final int INT_HTTP_REMOTE_ADDR = 5;
        static final int INT_HTTP_REMOTE_HOST = 6;
        static final int INT_HTTP_REMOTE_PORT = 7;
        static final int INT_HTTP_REMOTE_USER = 8;
        static final int INT_HTTP_SERVER_NAME = 9;
        static final int INT_HTTP_REQUESTED_SESSION_ID = 10;
        static final int INT_HTTP_REQUEST_URI = 11;
        static final int INT_HTTP_REQUEST_URL = 12;
        static final int INT_HTTP_SESSION_CREATION_TIME = 13;
        static final int INT_HTTP_LAST_ACCESSED_TIME = 14;
        static final int INT_HTTP_MAX_INACTIVE_INTERVAL = 15;
        
        /**
         * Shared lookup built once, when Enum is initialized. forString, forInt and readResolve
         * all read it. Each entry pairs an exact string with its code; for example "httpMethod" is
         * paired with 2, so forString("httpMethod").intValue() returns 2 and forInt(2) returns
         * that same object.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
        (
            new Enum[]
            {
              new Enum("httpLocalPort", INT_HTTP_LOCAL_PORT),
              new Enum("httpMethod", INT_HTTP_METHOD),
              new Enum("httpProtocol", INT_HTTP_PROTOCOL),
              new Enum("httpQueryString", INT_HTTP_QUERY_STRING),
              new Enum("httpRemoteAddr", INT_HTTP_REMOTE_ADDR),
              new Enum("httpRemoteHost", INT_HTTP_REMOTE_HOST),
              new Enum("httpRemotePort", INT_HTTP_REMOTE_PORT),
              new Enum("httpRemoteUser", INT_HTTP_REMOTE_USER),
              new Enum("httpServerName", INT_HTTP_SERVER_NAME),
              new Enum("httpRequestedSessionID", INT_HTTP_REQUESTED_SESSION_ID),
              new Enum("httpRequestURI", INT_HTTP_REQUEST_URI),
              new Enum("httpRequestURL", INT_HTTP_REQUEST_URL),
              new Enum("httpSessionCreationTime", INT_HTTP_SESSION_CREATION_TIME),
              new Enum("httpLastAccessedTime", INT_HTTP_LAST_ACCESSED_TIME),
              new Enum("httpMaxInactiveInterval", INT_HTTP_MAX_INACTIVE_INTERVAL),
            }
        );
        /**
         * Fixed serial version, so serialized Enum values stay readable while the class shape
         * remains compatible.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Java deserialization creates a fresh object. Returning forInt(intValue()) swaps it for
         * the table's singleton, so == still works after a round trip. For example, a deserialized
         * copy of httpMethod carries code 2 and resolves to the HTTP_METHOD instance.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); } 
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * Converts an arbitrary Java object into this type through the SchemaType's own newValue
         * and casts the result.
         */
        public static com.renvolin.mcc.v1.HTTPRequestContextNamesType newValue(java.lang.Object obj) {
          return (com.renvolin.mcc.v1.HTTPRequestContextNamesType) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the context type loader. Passing null means default
         * options; the overload below forwards the caller's XmlOptions instead.
         */
        public static com.renvolin.mcc.v1.HTTPRequestContextNamesType newInstance() {
          return (com.renvolin.mcc.v1.HTTPRequestContextNamesType) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.renvolin.mcc.v1.HTTPRequestContextNamesType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.renvolin.mcc.v1.HTTPRequestContextNamesType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.mcc.v1.HTTPRequestContextNamesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Every parse overload hands its source together with this interface's type to the
          // context type loader and casts the result. The one-argument forms pass null options,
          // and malformed input surfaces as XmlException.
          return (com.renvolin.mcc.v1.HTTPRequestContextNamesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.renvolin.mcc.v1.HTTPRequestContextNamesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.mcc.v1.HTTPRequestContextNamesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.mcc.v1.HTTPRequestContextNamesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Sources read from a file, URL, InputStream or Reader may also fail with IOException
          // while they are being read.
          return (com.renvolin.mcc.v1.HTTPRequestContextNamesType) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.renvolin.mcc.v1.HTTPRequestContextNamesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcc.v1.HTTPRequestContextNamesType) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.renvolin.mcc.v1.HTTPRequestContextNamesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcc.v1.HTTPRequestContextNamesType) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.renvolin.mcc.v1.HTTPRequestContextNamesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcc.v1.HTTPRequestContextNamesType) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.renvolin.mcc.v1.HTTPRequestContextNamesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcc.v1.HTTPRequestContextNamesType) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.renvolin.mcc.v1.HTTPRequestContextNamesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcc.v1.HTTPRequestContextNamesType) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.renvolin.mcc.v1.HTTPRequestContextNamesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcc.v1.HTTPRequestContextNamesType) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.renvolin.mcc.v1.HTTPRequestContextNamesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcc.v1.HTTPRequestContextNamesType) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * The StAX reader overloads declare only XmlException, with no IOException.
         */
        public static com.renvolin.mcc.v1.HTTPRequestContextNamesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.mcc.v1.HTTPRequestContextNamesType) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.renvolin.mcc.v1.HTTPRequestContextNamesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.mcc.v1.HTTPRequestContextNamesType) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Reads from an existing DOM node rather than from raw text.
         */
        public static com.renvolin.mcc.v1.HTTPRequestContextNamesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.mcc.v1.HTTPRequestContextNamesType) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.renvolin.mcc.v1.HTTPRequestContextNamesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.mcc.v1.HTTPRequestContextNamesType) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Overloads for XmlBeans' own XMLInputStream may also throw its XMLStreamException.
         */
        public static com.renvolin.mcc.v1.HTTPRequestContextNamesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.mcc.v1.HTTPRequestContextNamesType) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.renvolin.mcc.v1.HTTPRequestContextNamesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.mcc.v1.HTTPRequestContextNamesType) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a stream that checks events against this type as they are read, instead of
         * building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private constructor, so Factory only ever serves as a holder of static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
