/*
 * Models, through XMLBeans, a schema type carrying one "width" value. The value is read and
 * written either as a plain String or, through xgetWidth and xsetWidth, as an XmlToken, the
 * xs:token schema type. The static type field finds the SchemaType once, at interface
 * initialization. PropertySheetColumnDefTypeHelper loads this interface's Class so that its class
 * loader can locate the named type system and the handle inside it. The Factory methods all hand
 * that SchemaType and optional XmlOptions to the context type loader, which creates an empty
 * instance or parses XML from the given source. For example, parsing a document whose width value
 * is 120 makes getWidth() return "120".
 */
package com.renvolin.ui.v1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Obtained only through the Factory; besides width, the XmlObject supertype provides generic
 * operations such as save, copy and validate.
 */
public interface PropertySheetColumnDefType extends XmlObject
{
    /**
     * Computed a single time during interface initialization. The helper's typeClass is loaded by
     * name if still null and reused afterwards. The class loader of that Class selects the type
     * system by the long name, and resolveHandle picks this type out of it. The type system name
     * matches the one used by PropertiesType and PropertySheetDefType.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                    (PropertySheetColumnDefTypeHelper.typeClass == null
                            ? PropertySheetColumnDefTypeHelper.typeClass = PropertySheetColumnDefTypeHelper.loadClass("com.renvolin.ui.v1.PropertySheetColumnDefType")
                            : PropertySheetColumnDefTypeHelper.typeClass
                    ).getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15"
            ).resolveHandle("propertysheetcolumndeftype468etype");

    /**
     * Gets the "width" value
     */
    public String getWidth();

    /**
     * Gets (as xml) the "width" value
     */
    public org.apache.xmlbeans.XmlToken xgetWidth();

    /**
     * Sets the "width" value
     */
    public void setWidth(String width);

    /**
     * Sets (as xml) the "width" value
     */
    public void xsetWidth(org.apache.xmlbeans.XmlToken width);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        public static com.renvolin.ui.v1.PropertySheetColumnDefType newInstance() {
            // Creates a new, empty instance through the thread's context type loader, with null
            // standing for default options; the cast depends on the loader returning this
            // SchemaType.
            return (com.renvolin.ui.v1.PropertySheetColumnDefType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.PropertySheetColumnDefType.type, null );
        }

        public static com.renvolin.ui.v1.PropertySheetColumnDefType newInstance( XmlOptions options ) {
            // Caller-supplied options reach the loader unchanged; otherwise identical to
            // newInstance().
            return (com.renvolin.ui.v1.PropertySheetColumnDefType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.PropertySheetColumnDefType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.PropertySheetColumnDefType parse( java.lang.String xmlAsString ) throws XmlException {
            // The argument is XML text, not a file name; text that does not parse raises
            // XmlException.
            return (com.renvolin.ui.v1.PropertySheetColumnDefType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.PropertySheetColumnDefType.type, null );
        }

        public static com.renvolin.ui.v1.PropertySheetColumnDefType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
            // With null options this behaves exactly like parse(String), which passes null itself.
            return (com.renvolin.ui.v1.PropertySheetColumnDefType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.PropertySheetColumnDefType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.PropertySheetColumnDefType parse( File file )
                throws XmlException, IOException {
            // Reads the whole file; IOException reports a file that cannot be read, XmlException
            // content that cannot be parsed.
            return (com.renvolin.ui.v1.PropertySheetColumnDefType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.PropertySheetColumnDefType.type, null );
        }

        public static com.renvolin.ui.v1.PropertySheetColumnDefType parse( File file, XmlOptions options )
                throws XmlException, IOException {
            return (com.renvolin.ui.v1.PropertySheetColumnDefType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.PropertySheetColumnDefType.type, options );
        }

        public static com.renvolin.ui.v1.PropertySheetColumnDefType parse( java.net.URL u )
                throws XmlException, IOException {
            // Opens and reads the URL before parsing, so a missing or unreachable resource arrives
            // as IOException.
            return (com.renvolin.ui.v1.PropertySheetColumnDefType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.PropertySheetColumnDefType.type, null );
        }

        public static com.renvolin.ui.v1.PropertySheetColumnDefType parse( java.net.URL u, XmlOptions options )
                throws XmlException, IOException {
            return (com.renvolin.ui.v1.PropertySheetColumnDefType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.PropertySheetColumnDefType.type, options );
        }

        public static com.renvolin.ui.v1.PropertySheetColumnDefType parse( InputStream is )
                throws XmlException, IOException {
            // Byte input: the parser determines the character encoding from the document.
            return (com.renvolin.ui.v1.PropertySheetColumnDefType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.PropertySheetColumnDefType.type, null );
        }

        public static com.renvolin.ui.v1.PropertySheetColumnDefType parse( InputStream is, XmlOptions options )
                throws XmlException, IOException {
            return (com.renvolin.ui.v1.PropertySheetColumnDefType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.PropertySheetColumnDefType.type, options );
        }

        public static com.renvolin.ui.v1.PropertySheetColumnDefType parse( Reader r )
                throws XmlException, IOException {
            // Character input: decoding is already done by the Reader, so an encoding declaration
            // in the XML is not used to read it.
            return (com.renvolin.ui.v1.PropertySheetColumnDefType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.PropertySheetColumnDefType.type, null );
        }

        public static com.renvolin.ui.v1.PropertySheetColumnDefType parse( Reader r, XmlOptions options )
                throws XmlException, IOException {
            return (com.renvolin.ui.v1.PropertySheetColumnDefType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.PropertySheetColumnDefType.type, options );
        }

        public static com.renvolin.ui.v1.PropertySheetColumnDefType parse( XMLStreamReader sr )
                throws XmlException {
            // Consumes StAX events from sr; only XmlException is declared.
            return (com.renvolin.ui.v1.PropertySheetColumnDefType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.PropertySheetColumnDefType.type, null );
        }

        public static com.renvolin.ui.v1.PropertySheetColumnDefType parse( XMLStreamReader sr, XmlOptions options )
                throws XmlException {
            return (com.renvolin.ui.v1.PropertySheetColumnDefType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.PropertySheetColumnDefType.type, options );
        }

        public static com.renvolin.ui.v1.PropertySheetColumnDefType parse( org.w3c.dom.Node node ) throws XmlException {
            // Uses an existing DOM node as the source instead of serialized text.
            return (com.renvolin.ui.v1.PropertySheetColumnDefType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.PropertySheetColumnDefType.type, null );
        }

        public static com.renvolin.ui.v1.PropertySheetColumnDefType parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
            return (com.renvolin.ui.v1.PropertySheetColumnDefType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.PropertySheetColumnDefType.type, options );
        }

        public static com.renvolin.ui.v1.PropertySheetColumnDefType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Takes XMLBeans' own XMLInputStream, so that stream's XMLStreamException can also
            // escape.
            return (com.renvolin.ui.v1.PropertySheetColumnDefType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.PropertySheetColumnDefType.type, null );
        }

        public static com.renvolin.ui.v1.PropertySheetColumnDefType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.ui.v1.PropertySheetColumnDefType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.PropertySheetColumnDefType.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapper around xis that validates what is read against this type, rather
            // than building an object.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.PropertySheetColumnDefType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.PropertySheetColumnDefType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
