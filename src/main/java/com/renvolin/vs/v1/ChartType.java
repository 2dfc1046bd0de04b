/*
 * Declares the typed view of an XML complex type holding an optional string data element and a
 * repeated rule element. Data can be read and written as a plain string or as an XmlString node,
 * tested for presence and unset. Rules are reached by index or as a whole array, and can be
 * inserted at a position, appended or removed. The type field ties the interface to its schema
 * description, and the nested Factory creates or parses instances by handing that type to the
 * context type loader, each method in a null-options and a caller-options form.
 */
package com.renvolin.vs.v1;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * An XML chartType(@http://www.renvolin.com/vs/v1).
 *
 * This is a complex type.
 */
public interface ChartType extends XmlObject
{
    /**
     * Looked up once at interface initialisation through this interface's class loader; it names
     * the same type system as CellType, so both types resolve from one schema type system and
     * differ only in the handle.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ChartType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("charttyped38ctype");

    /**
     * Gets the "data" element
     */
    java.lang.String getData();

    /**
     * Gets (as xml) the "data" element
     */
    XmlString xgetData();

    /**
     * True if has "data" element
     */
    boolean isSetData();

    /**
     * Sets the "data" element
     */
    void setData(java.lang.String data);

    /**
     * Sets (as xml) the "data" element
     */
    void xsetData(XmlString data);

    /**
     * Unsets the "data" element
     */
    void unsetData();

    /**
     * Gets array of all "rule" elements
     */
    RuleType[] getRuleArray();

    /**
     * Gets ith "rule" element
     */
    RuleType getRuleArray(int i);

    /**
     * Returns number of "rule" element
     */
    int sizeOfRuleArray();

    /**
     * Sets array of all "rule" element
     */
    void setRuleArray(RuleType[] ruleArray);

    /**
     * Sets ith "rule" element
     */
    void setRuleArray(int i, RuleType rule);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "rule" element
     */
    RuleType insertNewRule(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "rule" element
     */
    RuleType addNewRule();

    /**
     * Removes the ith "rule" element
     */
    void removeRule(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        public static com.renvolin.vs.v1.ChartType newInstance()
        {
          // New empty chart instance with the loader's default options, since null is passed.
          return (com.renvolin.vs.v1.ChartType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.vs.v1.ChartType.type, null );
        }

        public static com.renvolin.vs.v1.ChartType newInstance( XmlOptions options )
        {
          // New empty instance with the caller's options.
          return (com.renvolin.vs.v1.ChartType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.vs.v1.ChartType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.renvolin.vs.v1.ChartType parse( java.lang.String xmlAsString ) throws XmlException
        {
          // The string must hold a complete XML document; malformed text raises XmlException, and
          // the result is cast to this interface.
          return (com.renvolin.vs.v1.ChartType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.vs.v1.ChartType.type, null );
        }

        public static com.renvolin.vs.v1.ChartType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException
        {
          // Options pass straight through to the parse.
          return (com.renvolin.vs.v1.ChartType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.vs.v1.ChartType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.renvolin.vs.v1.ChartType parse( java.io.File file ) throws XmlException, IOException
        {
          // File reading belongs to the loader; IOException covers read failures and XmlException
          // covers content that does not parse.
          return (com.renvolin.vs.v1.ChartType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.vs.v1.ChartType.type, null );
        }

        public static com.renvolin.vs.v1.ChartType parse( java.io.File file, XmlOptions options ) throws XmlException, IOException
        {
          // Same file parse with caller options.
          return (com.renvolin.vs.v1.ChartType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.vs.v1.ChartType.type, options );
        }

        public static com.renvolin.vs.v1.ChartType parse( java.net.URL u ) throws XmlException, IOException
        {
          // The loader opens the URL and reads its content as this type.
          return (com.renvolin.vs.v1.ChartType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.vs.v1.ChartType.type, null );
        }

        public static com.renvolin.vs.v1.ChartType parse( java.net.URL u, XmlOptions options ) throws XmlException, IOException
        {
          // URL parse with caller options.
          return (com.renvolin.vs.v1.ChartType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.vs.v1.ChartType.type, options );
        }

        public static com.renvolin.vs.v1.ChartType parse( java.io.InputStream is ) throws XmlException, IOException
        {
          // Parses bytes read from the stream as this type.
          return (com.renvolin.vs.v1.ChartType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.vs.v1.ChartType.type, null );
        }

        public static com.renvolin.vs.v1.ChartType parse( java.io.InputStream is, XmlOptions options ) throws XmlException, IOException
        {
          // Stream parse with caller options.
          return (com.renvolin.vs.v1.ChartType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.vs.v1.ChartType.type, options );
        }

        public static com.renvolin.vs.v1.ChartType parse( java.io.Reader r ) throws XmlException, IOException
        {
          // Parses characters from the Reader, so no byte decoding happens here.
          return (com.renvolin.vs.v1.ChartType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.vs.v1.ChartType.type, null );
        }

        public static com.renvolin.vs.v1.ChartType parse( java.io.Reader r, XmlOptions options ) throws XmlException, IOException
        {
          // Reader parse with caller options.
          return (com.renvolin.vs.v1.ChartType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.vs.v1.ChartType.type, options );
        }

        public static com.renvolin.vs.v1.ChartType parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException
        {
          // Builds the instance from events pulled from the StAX reader.
          return (com.renvolin.vs.v1.ChartType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.vs.v1.ChartType.type, null );
        }

        public static com.renvolin.vs.v1.ChartType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
          // StAX parse with caller options.
          return (com.renvolin.vs.v1.ChartType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.vs.v1.ChartType.type, options );
        }

        public static com.renvolin.vs.v1.ChartType parse( org.w3c.dom.Node node ) throws XmlException
        {
          // Builds the instance from an existing DOM node.
          return (com.renvolin.vs.v1.ChartType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.vs.v1.ChartType.type, null );
        }

        public static com.renvolin.vs.v1.ChartType parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException
        {
          // DOM parse with caller options.
          return (com.renvolin.vs.v1.ChartType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.vs.v1.ChartType.type, options );
        }

        public static com.renvolin.vs.v1.ChartType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Uses the XmlBeans stream interface, which adds XMLStreamException to the declared
          // failures.
          return (com.renvolin.vs.v1.ChartType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.vs.v1.ChartType.type, null );
        }

        public static com.renvolin.vs.v1.ChartType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Same stream parse with caller options.
          return (com.renvolin.vs.v1.ChartType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.vs.v1.ChartType.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Returns a wrapping stream that checks events against this type as they are read,
          // instead of building an instance.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.vs.v1.ChartType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Validating wrapper with the caller's options passed to the validator.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.vs.v1.ChartType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
