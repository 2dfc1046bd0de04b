/*
 * Describes an XML complex type whose content is an ordered list of "abstractType" token values,
 * and gives static ways to create or read one. Each entry can be reached as a Java String or as an
 * XmlToken. Both views address the same position i, so insert, add, remove and the size count all
 * act on one shared list. Every Factory method passes the schema type held in the type field to
 * the context type loader, so each instance it returns is bound to this type. A null options
 * argument means default options.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlToken;

/**
 * An XML metricListType.
 *
 * This is a complex type.
 */
public interface MetricListType extends XmlObject
{
    /**
     * Resolved once, when the interface is initialised, by asking the type system found through
     * this interface's own class loader for the named handle. Every Factory method below depends
     * on it, so an exception here leaves the interface failing to initialise and every Factory
     * call failing with it.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(MetricListType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("metriclisttype2b17type");

    /**
     * Gets array of all "abstractType" elements
     */
    String[] getAbstractTypeArray();

    /**
     * Gets ith "abstractType" element
     */
    String getAbstractTypeArray(int i);

    /**
     * Gets (as xml) array of all "abstractType" elements
     */
    XmlToken[] xgetAbstractTypeArray();

    /**
     * Gets (as xml) ith "abstractType" element
     */
    XmlToken xgetAbstractTypeArray(int i);

    /**
     * Returns number of "abstractType" element
     */
    int sizeOfAbstractTypeArray();

    /**
     * Sets array of all "abstractType" element
     */
    void setAbstractTypeArray(String[] abstractTypeArray);

    /**
     * Sets ith "abstractType" element
     */
    void setAbstractTypeArray(int i, String abstractType);

    /**
     * Sets (as xml) array of all "abstractType" element
     */
    void xsetAbstractTypeArray(XmlToken[]abstractTypeArray);

    /**
     * Sets (as xml) ith "abstractType" element
     */
    void xsetAbstractTypeArray(int i, XmlToken abstractType);

    /**
     * Inserts the value as the ith "abstractType" element
     */
    void insertAbstractType(int i, String abstractType);

    /**
     * Appends the value as the last "abstractType" element
     */
    void addAbstractType(String abstractType);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "abstractType" element
     */
    XmlToken insertNewAbstractType(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "abstractType" element
     */
    XmlToken addNewAbstractType();

    /**
     * Removes the ith "abstractType" element
     */
    void removeAbstractType(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an instance with no abstractType entries, so sizeOfAbstractTypeArray starts at
         * zero until addAbstractType or insertAbstractType adds some.
         */
        public static MetricListType newInstance() {
          return (MetricListType) XmlBeans.getContextTypeLoader().newInstance( MetricListType.type, null );
        }

        /**
         * Same as the no-argument form but hands the caller's XmlOptions to the loader; the
         * no-argument form passes null for defaults.
         */
        public static MetricListType newInstance(XmlOptions options) {
          return (MetricListType) XmlBeans.getContextTypeLoader().newInstance( MetricListType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static MetricListType parse(java.lang.String xmlAsString) throws XmlException {
          // Treats xmlAsString as XML markup, not as a file name or URL. Malformed text raises
          // XmlException, and the cast throws ClassCastException if the loader returns an object
          // that does not implement this interface.
          return (MetricListType) XmlBeans.getContextTypeLoader().parse( xmlAsString, MetricListType.type, null );
        }

        public static MetricListType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (MetricListType) XmlBeans.getContextTypeLoader().parse( xmlAsString, MetricListType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static MetricListType parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads the document from a file on disk, so read failures raise IOException while bad
          // markup raises XmlException.
          return (MetricListType) XmlBeans.getContextTypeLoader().parse( file, MetricListType.type, null );
        }

        public static MetricListType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (MetricListType) XmlBeans.getContextTypeLoader().parse( file, MetricListType.type, options );
        }

        /**
         * Fetches the document by opening the URL, which can mean network access; connection
         * failures raise IOException.
         */
        public static MetricListType parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (MetricListType) XmlBeans.getContextTypeLoader().parse( u, MetricListType.type, null );
        }

        public static MetricListType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (MetricListType) XmlBeans.getContextTypeLoader().parse( u, MetricListType.type, options );
        }

        /**
         * Supplies raw bytes, leaving the XML parser to determine the character encoding from the
         * document.
         */
        public static MetricListType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (MetricListType) XmlBeans.getContextTypeLoader().parse( is, MetricListType.type, null );
        }

        public static MetricListType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (MetricListType) XmlBeans.getContextTypeLoader().parse( is, MetricListType.type, options );
        }

        /**
         * Supplies characters the Reader has already decoded, so an encoding named in the XML
         * declaration is not used to decode them.
         */
        public static MetricListType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (MetricListType) XmlBeans.getContextTypeLoader().parse( r, MetricListType.type, null );
        }

        public static MetricListType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (MetricListType) XmlBeans.getContextTypeLoader().parse( r, MetricListType.type, options );
        }

        /**
         * Builds the instance from events pulled from a StAX XMLStreamReader; only XmlException is
         * declared, since the reader does its own I/O.
         */
        public static MetricListType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (MetricListType) XmlBeans.getContextTypeLoader().parse( sr, MetricListType.type, null );
        }

        public static MetricListType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (MetricListType) XmlBeans.getContextTypeLoader().parse( sr, MetricListType.type, options );
        }

        /**
         * Builds the instance from a DOM node already held in memory, such as a Document or
         * Element.
         */
        public static MetricListType parse(org.w3c.dom.Node node) throws XmlException {
          return (MetricListType) XmlBeans.getContextTypeLoader().parse( node, MetricListType.type, null );
        }

        public static MetricListType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (MetricListType) XmlBeans.getContextTypeLoader().parse( node, MetricListType.type, options );
        }

        /**
         * Takes the xmlbeans XMLInputStream event stream; its stream errors come out as
         * XMLStreamException rather than IOException.
         */
        public static MetricListType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (MetricListType) XmlBeans.getContextTypeLoader().parse( xis, MetricListType.type, null );
        }

        public static MetricListType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (MetricListType) XmlBeans.getContextTypeLoader().parse( xis, MetricListType.type, options );
        }

        /**
         * Unlike the parse methods this returns no MetricListType. It wraps xis so that events
         * read from the result are checked against this type as they are consumed.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, MetricListType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, MetricListType.type, options );
        }

        /**
         * All members are static, so callers reach them as MetricListType.Factory.newInstance()
         * and the like.
         */
        private Factory() { } // No instance of this class allowed
    }
}
