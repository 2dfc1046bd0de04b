/*
 * Declares the typed view of an XML complex type whose content is an optional table element and an
 * optional chart element, each offering get, presence test, set, add-new and unset operations. The
 * static type field ties the interface to its schema description. The nested Factory turns
 * strings, files, URLs, byte and character streams, StAX readers and DOM nodes into instances by
 * handing that type to the context type loader. Every Factory method comes in a pair, one passing
 * null options and one passing the caller's options.
 */
package com.renvolin.vs.v1;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML cellType(@http://www.renvolin.com/vs/v1).
 *
 * This is a complex type.
 */
public interface CellType extends XmlObject
{
    /**
     * Resolved once when the interface is initialised, by finding the schema type system through
     * this interface's class loader and looking up the type by its handle; every Factory method
     * passes this value, so every instance it makes carries this type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(CellType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("celltype3002type");

    /**
     * Gets the "table" element
     */
    TableType getTable();

    /**
     * True if has "table" element
     */
    boolean isSetTable();

    /**
     * Sets the "table" element
     */
    void setTable(TableType table);

    /**
     * Appends and returns a new empty "table" element
     */
    TableType addNewTable();

    /**
     * Unsets the "table" element
     */
    void unsetTable();

    /**
     * Gets the "chart" element
     */
    ChartType getChart();

    /**
     * True if has "chart" element
     */
    boolean isSetChart();

    /**
     * Sets the "chart" element
     */
    void setChart(ChartType chart);

    /**
     * Appends and returns a new empty "chart" element
     */
    ChartType addNewChart();

    /**
     * Unsets the "chart" element
     */
    void unsetChart();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        public static com.renvolin.vs.v1.CellType newInstance()
        {
          // Creates a new empty instance of the type; null options leaves the loader's defaults in
          // place.
          return (com.renvolin.vs.v1.CellType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.vs.v1.CellType.type, null );
        }

        public static com.renvolin.vs.v1.CellType newInstance( XmlOptions options )
        {
          // Same as the no-argument form, with the caller's options applied to the new instance.
          return (com.renvolin.vs.v1.CellType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.vs.v1.CellType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.renvolin.vs.v1.CellType parse( java.lang.String xmlAsString ) throws XmlException
        {
          // Parses the whole string as XML and casts the result to this interface; malformed XML
          // raises XmlException.
          return (com.renvolin.vs.v1.CellType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.vs.v1.CellType.type, null );
        }

        public static com.renvolin.vs.v1.CellType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException
        {
          // Caller's options are passed through to the parse unchanged.
          return (com.renvolin.vs.v1.CellType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.vs.v1.CellType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.renvolin.vs.v1.CellType parse( java.io.File file ) throws XmlException, IOException
        {
          // The loader reads the file itself; read failures raise IOException and parse failures
          // XmlException.
          return (com.renvolin.vs.v1.CellType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.vs.v1.CellType.type, null );
        }

        public static com.renvolin.vs.v1.CellType parse( java.io.File file, XmlOptions options ) throws XmlException, IOException
        {
          return (com.renvolin.vs.v1.CellType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.vs.v1.CellType.type, options );
        }

        public static com.renvolin.vs.v1.CellType parse( java.net.URL u ) throws XmlException, IOException
        {
          // The loader opens and reads the URL, so both network and parse failures surface from
          // this call.
          return (com.renvolin.vs.v1.CellType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.vs.v1.CellType.type, null );
        }

        public static com.renvolin.vs.v1.CellType parse( java.net.URL u, XmlOptions options ) throws XmlException, IOException
        {
          return (com.renvolin.vs.v1.CellType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.vs.v1.CellType.type, options );
        }

        public static com.renvolin.vs.v1.CellType parse( java.io.InputStream is ) throws XmlException, IOException
        {
          // Bytes from the stream are read by the loader and parsed as this type.
          return (com.renvolin.vs.v1.CellType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.vs.v1.CellType.type, null );
        }

        public static com.renvolin.vs.v1.CellType parse( java.io.InputStream is, XmlOptions options ) throws XmlException, IOException
        {
          return (com.renvolin.vs.v1.CellType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.vs.v1.CellType.type, options );
        }

        public static com.renvolin.vs.v1.CellType parse( java.io.Reader r ) throws XmlException, IOException
        {
          // A Reader supplies characters, so parsing starts from text rather than bytes.
          return (com.renvolin.vs.v1.CellType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.vs.v1.CellType.type, null );
        }

        public static com.renvolin.vs.v1.CellType parse( java.io.Reader r, XmlOptions options ) throws XmlException, IOException
        {
          return (com.renvolin.vs.v1.CellType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.vs.v1.CellType.type, options );
        }

        public static com.renvolin.vs.v1.CellType parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException
        {
          // Pulls events from the StAX reader and builds an instance of this type from them.
          return (com.renvolin.vs.v1.CellType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.vs.v1.CellType.type, null );
        }

        public static com.renvolin.vs.v1.CellType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
          return (com.renvolin.vs.v1.CellType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.vs.v1.CellType.type, options );
        }

        public static com.renvolin.vs.v1.CellType parse( org.w3c.dom.Node node ) throws XmlException
        {
          // Builds an instance from an existing DOM node, passing the type so the result is typed
          // as a cell.
          return (com.renvolin.vs.v1.CellType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.vs.v1.CellType.type, null );
        }

        public static com.renvolin.vs.v1.CellType parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException
        {
          return (com.renvolin.vs.v1.CellType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.vs.v1.CellType.type, options );
        }

        public static com.renvolin.vs.v1.CellType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Accepts the XmlBeans stream interface, which adds XMLStreamException to the failures a
          // caller must handle.
          return (com.renvolin.vs.v1.CellType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.vs.v1.CellType.type, null );
        }

        public static com.renvolin.vs.v1.CellType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.renvolin.vs.v1.CellType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.vs.v1.CellType.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Wraps the stream so its events are checked against this type as they are read, instead
          // of building an instance.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.vs.v1.CellType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Same wrapping, with the caller's options passed to the validator.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.vs.v1.CellType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
