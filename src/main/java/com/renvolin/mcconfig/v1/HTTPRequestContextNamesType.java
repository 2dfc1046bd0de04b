/*
 * Defines an XML token type whose value must be one of fifteen fixed strings, and maps each string
 * to a single constant with an int code. The nested Enum builds one shared table when it is
 * loaded. The interface-level constants are taken from that table, so HTTP_METHOD and
 * Enum.forString("httpMethod") are the same object. Factory creates or parses instances through
 * the context type loader, against the schema type held in the static type field. enumValue and
 * set read and write the token as one of these constants.
 */
package com.renvolin.mcconfig.v1;

/**
 * An XML HTTPRequestContextNamesType.
 *
 * This is an atomic token type with a fixed set of values.
 */
public interface HTTPRequestContextNamesType extends org.apache.xmlbeans.XmlToken {
    /**
     * This is resolved once, when the interface is initialized. The schema type system is loaded
     * through the class loader that defined this interface, and the handle is looked up in it.
     * Every factory method below then builds and parses against this single SchemaType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(HTTPRequestContextNamesType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle(
                    "httprequestcontextnamestypeed33type");

    /**
     * Gets the value of this XML token.
     * @return the enum value
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Assigns a value to this XML token.
     * @param e the enum value
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Each constant is fetched from Enum.table rather than constructed, so it is the very instance
     * the table holds and values can be compared with ==. The first use of any of them initializes
     * Enum, which builds the table before forString runs.
     */
    final Enum HTTP_LOCAL_PORT = Enum.forString("httpLocalPort");
    final Enum HTTP_METHOD = Enum.forString("httpMethod");
    final Enum HTTP_PROTOCOL = Enum.forString("httpProtocol");
    final Enum HTTP_QUERY_STRING = Enum.forString("httpQueryString");
    final Enum HTTP_REMOTE_ADDR = Enum.forString("httpRemoteAddr");
    final Enum HTTP_REMOTE_HOST = Enum.forString("httpRemoteHost");
    final Enum HTTP_REMOTE_PORT = Enum.forString("httpRemotePort");
    final Enum HTTP_REMOTE_USER = Enum.forString("httpRemoteUser");
    final Enum HTTP_SERVER_NAME = Enum.forString("httpServerName");
    final Enum HTTP_REQUESTED_SESSION_ID = Enum.forString("httpRequestedSessionID");
    final Enum HTTP_REQUEST_URI = Enum.forString("httpRequestURI");
    final Enum HTTP_REQUEST_URL = Enum.forString("httpRequestURL");
    final Enum HTTP_SESSION_CREATION_TIME = Enum.forString("httpSessionCreationTime");
    final Enum HTTP_LAST_ACCESSED_TIME = Enum.forString("httpLastAccessedTime");
    final Enum HTTP_MAX_INACTIVE_INTERVAL = Enum.forString("httpMaxInactiveInterval");

    /**
     * These copy the Enum codes as compile-time constants, so callers can switch on
     * enumValue().intValue() with them as case labels. Each one reads the Enum field of the same
     * name, so it always matches the code paired with that string in the table.
     */
    final int INT_HTTP_LOCAL_PORT = Enum.INT_HTTP_LOCAL_PORT;
    final int INT_HTTP_METHOD = Enum.INT_HTTP_METHOD;
    final int INT_HTTP_PROTOCOL = Enum.INT_HTTP_PROTOCOL;
    final int INT_HTTP_QUERY_STRING = Enum.INT_HTTP_QUERY_STRING;
    final int INT_HTTP_REMOTE_ADDR = Enum.INT_HTTP_REMOTE_ADDR;
    final int INT_HTTP_REMOTE_HOST = Enum.INT_HTTP_REMOTE_HOST;
    final int INT_HTTP_REMOTE_PORT = Enum.INT_HTTP_REMOTE_PORT;
    final int INT_HTTP_REMOTE_USER = Enum.INT_HTTP_REMOTE_USER;
    final int INT_HTTP_SERVER_NAME = Enum.INT_HTTP_SERVER_NAME;
    final int INT_HTTP_REQUESTED_SESSION_ID = Enum.INT_HTTP_REQUESTED_SESSION_ID;
    final int INT_HTTP_REQUEST_URI = Enum.INT_HTTP_REQUEST_URI;
    final int INT_HTTP_REQUEST_URL = Enum.INT_HTTP_REQUEST_URL;
    final int INT_HTTP_SESSION_CREATION_TIME = Enum.INT_HTTP_SESSION_CREATION_TIME;
    final int INT_HTTP_LAST_ACCESSED_TIME = Enum.INT_HTTP_LAST_ACCESSED_TIME;
    final int INT_HTTP_MAX_INACTIVE_INTERVAL = Enum.INT_HTTP_MAX_INACTIVE_INTERVAL;

    /**
     * The enumeration values of HTTPRequestContextNamesType.
     */
    final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /**
         * Returns the enum type for a <code>String</code> value.
         * @param s the value as a string
         * @return the enum value
         */
        public static Enum forString(String s)
        {
            // Looks the string up in the shared table and casts the result. The match is on the
            // exact schema spelling, for example "httpMethod" gives HTTP_METHOD.
            return (Enum) table.forString(s);
        }

        /**
         * Returns the enum type for an <code>int</code> value.
         * @param i the value as an int
         * @return the enum value
         */
        public static Enum forInt(int i)
        {
            // Maps a code back to its constant through the same table, for example forInt(2) gives
            // HTTP_METHOD. The assigned codes run from 1 to 15.
            return (Enum) table.forInt(i);
        }

        /**
         * The constructor is private, so the only instances are the fifteen built into the table,
         * one object per value.
         */
        private Enum(String s, int i)
        {
            super(s, i);
        }

        /**
         * Codes start at 1 and follow the order of the table entries below. Deserialized values
         * are restored by code in readResolve, so renumbering changes which constant older
         * serialized data maps back to.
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
         * This is the single registry pairing each schema string with its code; forString and
         * forInt both consult it, and the interface constants above are drawn from it. It is built
         * in Enum's static initializer, and the INT fields it uses are compile-time constants, so
         * they already hold their values at that point.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                        new Enum[]{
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
                        });
        /**
         * Kept fixed so serialized values stay readable across loads of this class.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Java serialization calls this after a value is read. It replaces the freshly created
         * copy with the table's instance for the same int code, so == comparisons with the
         * constants above still hold for deserialized values.
         */
        private Object readResolve()
        {
            return forInt(intValue());
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
        /**
         * Builds a value of this type from an arbitrary object through SchemaType.newValue. It is
         * the one factory method that does not go through the context type loader.
         */
        public static HTTPRequestContextNamesType newValue(Object obj) {
            return (HTTPRequestContextNamesType) type.newValue( obj ); }

        public static HTTPRequestContextNamesType newInstance() {
            // Creates an empty instance through the type loader of the current thread's context
            // class loader; passing null options means defaults are used.
            return (HTTPRequestContextNamesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static HTTPRequestContextNamesType newInstance(org.apache.xmlbeans.XmlOptions options) {
            // Same as the no-argument form, but the caller's options go to the loader unchanged.
            return (HTTPRequestContextNamesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static HTTPRequestContextNamesType parse(String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the text as this type and casts the result to this interface. Malformed XML
            // is reported as XmlException.
            return (HTTPRequestContextNamesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null );
        }

        /** @param xmlAsString the string value to parse */
        public static HTTPRequestContextNamesType parse(String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (HTTPRequestContextNamesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static HTTPRequestContextNamesType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads the whole file. Failures to read it surface as IOException, and parse failures
            // as XmlException.
            return (HTTPRequestContextNamesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static HTTPRequestContextNamesType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (HTTPRequestContextNamesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        public static HTTPRequestContextNamesType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Opens and reads the resource at the URL, with the same split between IOException and
            // XmlException as the file form.
            return (HTTPRequestContextNamesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static HTTPRequestContextNamesType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (HTTPRequestContextNamesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        public static HTTPRequestContextNamesType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads from a stream the caller owns; I/O errors surface as IOException.
            return (HTTPRequestContextNamesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static HTTPRequestContextNamesType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (HTTPRequestContextNamesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        public static HTTPRequestContextNamesType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Same as the stream form, but takes characters from a Reader instead of bytes.
            return (HTTPRequestContextNamesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static HTTPRequestContextNamesType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (HTTPRequestContextNamesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        public static HTTPRequestContextNamesType parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException
        {
            // Reads from a StAX reader the caller supplies; only XmlException is declared here.
            return (HTTPRequestContextNamesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static HTTPRequestContextNamesType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
            return (HTTPRequestContextNamesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        public static HTTPRequestContextNamesType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException
        {
            // Builds the value from an existing DOM node instead of parsing text.
            return (HTTPRequestContextNamesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static HTTPRequestContextNamesType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
            return (HTTPRequestContextNamesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        public static HTTPRequestContextNamesType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Reads from the XMLBeans XMLInputStream; stream errors surface as XMLStreamException.
            return (HTTPRequestContextNamesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static HTTPRequestContextNamesType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (HTTPRequestContextNamesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a stream that wraps the given one and checks events against this type as
            // they are read.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options); }

        private Factory() { } // No instance of this class allowed
    }
}
