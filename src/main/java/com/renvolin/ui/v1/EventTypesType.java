/*
 * Models, through Apache XmlBeans, an XML complex type holding an ordered list of eventType
 * values, and offers static ways to create or load one. Each value can be handled two ways: the
 * plain accessors give and take java.lang.String, while the x-prefixed ones give and take XmlToken
 * objects bound to the XML itself. All access is by zero-based position in document order, with
 * sizeOfEventTypeArray giving the count. The static type field is shared by every Factory method,
 * which passes it to the context type loader so the result can be cast to this interface.
 */
package com.renvolin.ui.v1;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * An XML eventTypesType.
 *
 * This is a complex type.
 */
public interface EventTypesType extends XmlObject {
    /**
     * Looked up once at interface initialization through this interface's class loader, with the
     * handle picking this complex type out of the named type system. The same system name appears
     * in the sibling interfaces shown here, so all of them resolve from one type system.
     */
    static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader( EventTypesType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("eventtypestype6aa8type");

    /**
     * Gets array of all "eventType" elements
     */
    java.lang.String[] getEventTypeArray();

    /**
     * Gets ith "eventType" element
     */
    java.lang.String getEventTypeArray( int i );

    /**
     * Gets (as xml) array of all "eventType" elements
     */
    org.apache.xmlbeans.XmlToken[] xgetEventTypeArray();

    /**
     * Gets (as xml) ith "eventType" element
     */
    org.apache.xmlbeans.XmlToken xgetEventTypeArray( int i );

    /**
     * Returns number of "eventType" element
     */
    int sizeOfEventTypeArray();

    /**
     * Sets array of all "eventType" element
     */
    void setEventTypeArray( java.lang.String[] eventTypeArray );

    /**
     * Sets ith "eventType" element
     */
    void setEventTypeArray( int i, java.lang.String eventType );

    /**
     * Sets (as xml) array of all "eventType" element
     */
    void xsetEventTypeArray( org.apache.xmlbeans.XmlToken[] eventTypeArray );

    /**
     * Sets (as xml) ith "eventType" element
     */
    void xsetEventTypeArray( int i, org.apache.xmlbeans.XmlToken eventType );

    /**
     * Inserts the value as the ith "eventType" element
     */
    void insertEventType( int i, java.lang.String eventType );

    /**
     * Appends the value as the last "eventType" element
     */
    void addEventType( java.lang.String eventType );

    /**
     * Inserts and returns a new empty value (as xml) as the ith "eventType" element
     */
    org.apache.xmlbeans.XmlToken insertNewEventType( int i );

    /**
     * Appends and returns a new empty value (as xml) as the last "eventType" element
     */
    org.apache.xmlbeans.XmlToken addNewEventType();

    /**
     * Removes the ith "eventType" element
     */
    void removeEventType( int i );

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Starts with no eventType values; addEventType appends a String directly, while
         * addNewEventType appends an empty XmlToken whose value is then set through that token.
         */
        public static com.renvolin.ui.v1.EventTypesType newInstance() {
            // The context type loader follows the current thread's context class loader, so that
            // loader must be able to reach this schema's resources for the lookup to succeed.
            return (com.renvolin.ui.v1.EventTypesType)XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Identical to the no-argument form except that the caller's XmlOptions replace the null
         * default.
         */
        public static com.renvolin.ui.v1.EventTypesType newInstance( XmlOptions options ) {
            return (com.renvolin.ui.v1.EventTypesType)XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.EventTypesType parse( java.lang.String xmlAsString )
                throws org.apache.xmlbeans.XmlException
        {
            // Parses the string against `type`. Each eventType is an XmlToken, the schema token
            // type, whose whitespace XML Schema collapses, so an element holding "  open   item "
            // reads back as "open item".
            return (com.renvolin.ui.v1.EventTypesType)XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }

        public static com.renvolin.ui.v1.EventTypesType parse( java.lang.String xmlAsString, XmlOptions options )
                throws org.apache.xmlbeans.XmlException
        {
            // The options variant lets the caller steer parsing; each input source below repeats
            // this null-options and options pairing.
            return (com.renvolin.ui.v1.EventTypesType)XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.EventTypesType parse( File file )
                throws org.apache.xmlbeans.XmlException, IOException
        {
            // File access problems come back as IOException, separate from the XmlException raised
            // for content that does not parse.
            return (com.renvolin.ui.v1.EventTypesType)XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static com.renvolin.ui.v1.EventTypesType parse( File file, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, IOException
        {
            return (com.renvolin.ui.v1.EventTypesType)XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.renvolin.ui.v1.EventTypesType parse( java.net.URL u )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // The document is fetched from the URL during the call, so connection or read failures
            // appear as IOException.
            return (com.renvolin.ui.v1.EventTypesType)XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static com.renvolin.ui.v1.EventTypesType parse( java.net.URL u, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.EventTypesType)XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.renvolin.ui.v1.EventTypesType parse( java.io.InputStream is )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Bytes are decoded by the parser using what the document itself declares, which the
            // Reader overload cannot do.
            return (com.renvolin.ui.v1.EventTypesType)XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static com.renvolin.ui.v1.EventTypesType parse( java.io.InputStream is, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.EventTypesType)XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.renvolin.ui.v1.EventTypesType parse( java.io.Reader r )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Takes already-decoded characters, so the document's own encoding declaration plays
            // no part in decoding.
            return (com.renvolin.ui.v1.EventTypesType)XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static com.renvolin.ui.v1.EventTypesType parse( java.io.Reader r, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.EventTypesType)XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.renvolin.ui.v1.EventTypesType parse( javax.xml.stream.XMLStreamReader sr )
                throws org.apache.xmlbeans.XmlException
        {
            // Draws its input from the events of a StAX reader; no IOException is declared because
            // the reader performs its own input.
            return (com.renvolin.ui.v1.EventTypesType)XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }

        public static com.renvolin.ui.v1.EventTypesType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
                throws org.apache.xmlbeans.XmlException
        {
            return (com.renvolin.ui.v1.EventTypesType)XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }

        public static com.renvolin.ui.v1.EventTypesType parse( org.w3c.dom.Node node )
                throws org.apache.xmlbeans.XmlException
        {
            // Builds from a DOM node already in memory, so only XmlException can be thrown.
            return (com.renvolin.ui.v1.EventTypesType)XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static com.renvolin.ui.v1.EventTypesType parse( org.w3c.dom.Node node, XmlOptions options )
                throws org.apache.xmlbeans.XmlException
        {
            return (com.renvolin.ui.v1.EventTypesType)XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        public static com.renvolin.ui.v1.EventTypesType parse( XMLInputStream xis )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Uses the older XmlBeans XMLInputStream, which adds its own XMLStreamException for
            // stream-level problems.
            return (com.renvolin.ui.v1.EventTypesType)XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static com.renvolin.ui.v1.EventTypesType parse( XMLInputStream xis, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.renvolin.ui.v1.EventTypesType)XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Wraps the given stream so each event passing through is checked against `type`;
            // nothing is built, and only the part of the input actually read through the wrapper
            // gets checked.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        /**
         * Private constructor: Factory holds only static members and is never instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
