/*
 * Models, through XMLBeans, a schema type that holds an ordered, repeatable list of "property"
 * children, each exposed as a PropertyType that callers can read, replace, insert, append or
 * remove by index. The static type field resolves the matching SchemaType once, during interface
 * initialization. It has PropertiesTypeHelper load this interface's Class and then asks that
 * class's loader for the named type system. Every Factory method passes that SchemaType to the
 * context type loader to build an empty instance or parse XML from some source, then casts the
 * result back to this interface. Since the Factory reads PropertiesType.type, its first call is
 * what triggers that lookup.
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
 * Instances come from the nested Factory, not a constructor; the XmlObject supertype adds generic
 * operations such as save, copy and validate.
 */
public interface PropertiesType extends XmlObject
{
    /**
     * Evaluated once when the interface initializes. The helper's typeClass is filled by loading
     * this interface by name only while it is still null. That class's loader selects the type
     * system named by the long string, and resolveHandle finds this type inside it by the handle
     * string. PropertySheetColumnDefType and PropertySheetDefType name the same type system, so
     * all three resolve from one set of schema types. If loading fails, the helper's error
     * propagates out of initialization.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                    (PropertiesTypeHelper.typeClass == null
                            ? PropertiesTypeHelper.typeClass = PropertiesTypeHelper.loadClass("com.renvolin.ui.v1.PropertiesType")
                            : PropertiesTypeHelper.typeClass
                    ).getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15"
            ).resolveHandle("propertiestypea1dctype");

    /**
     * Gets array of all "property" elements
     */
    public PropertyType[] getPropertyArray();

    /**
     * Gets ith "property" element
     */
    public PropertyType getPropertyArray(int i);

    /**
     * Returns number of "property" element
     */
    public int sizeOfPropertyArray();

    /**
     * Sets array of all "property" element
     */
    public void setPropertyArray(PropertyType[] properties);

    /**
     * Sets ith "property" element
     */
    public void setPropertyArray(int i, PropertyType properties);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "property" element
     */
    public PropertyType insertNewProperty(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "property" element
     */
    public PropertyType addNewProperty();

    /**
     * Removes the ith "property" element
     */
    public void removeProperty(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        public static com.renvolin.ui.v1.PropertiesType newInstance() {
            // Builds a new, empty instance with the thread's context type loader; null options
            // means default settings, and the cast relies on the loader returning an object of the
            // requested SchemaType.
            return (com.renvolin.ui.v1.PropertiesType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.PropertiesType.type, null );
        }

        public static com.renvolin.ui.v1.PropertiesType newInstance( XmlOptions options ) {
            // Same as the no-argument form, except that the caller's options are forwarded to the
            // loader.
            return (com.renvolin.ui.v1.PropertiesType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.PropertiesType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.PropertiesType parse( java.lang.String xmlAsString ) throws XmlException {
            // xmlAsString is the XML text itself, not a path; if its top element carries three
            // matching property children, sizeOfPropertyArray() on the result returns 3, while
            // malformed text raises XmlException.
            return (com.renvolin.ui.v1.PropertiesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.PropertiesType.type, null );
        }

        public static com.renvolin.ui.v1.PropertiesType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
            return (com.renvolin.ui.v1.PropertiesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.PropertiesType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.PropertiesType parse( File file )
                throws XmlException, IOException {
            // The whole file is read and parsed; an unreadable file raises IOException, while
            // content that cannot be parsed raises XmlException.
            return (com.renvolin.ui.v1.PropertiesType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.PropertiesType.type, null );
        }

        public static com.renvolin.ui.v1.PropertiesType parse( File file, XmlOptions options )
                throws XmlException, IOException {
            return (com.renvolin.ui.v1.PropertiesType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.PropertiesType.type, options );
        }

        public static com.renvolin.ui.v1.PropertiesType parse( java.net.URL u )
                throws XmlException, IOException {
            // The document is fetched from the URL first, so a failed connection or missing
            // resource shows up as IOException rather than XmlException.
            return (com.renvolin.ui.v1.PropertiesType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.PropertiesType.type, null );
        }

        public static com.renvolin.ui.v1.PropertiesType parse( java.net.URL u, XmlOptions options )
                throws XmlException, IOException {
            return (com.renvolin.ui.v1.PropertiesType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.PropertiesType.type, options );
        }

        public static com.renvolin.ui.v1.PropertiesType parse( InputStream is )
                throws XmlException, IOException {
            // Input arrives as raw bytes, so the parser has to work out the character encoding
            // from the document itself.
            return (com.renvolin.ui.v1.PropertiesType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.PropertiesType.type, null );
        }

        public static com.renvolin.ui.v1.PropertiesType parse( InputStream is, XmlOptions options )
                throws XmlException, IOException {
            return (com.renvolin.ui.v1.PropertiesType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.PropertiesType.type, options );
        }

        public static com.renvolin.ui.v1.PropertiesType parse( Reader r )
                throws XmlException, IOException {
            // Characters are already decoded by the Reader, so an encoding declaration inside the
            // XML does not change how the text is read.
            return (com.renvolin.ui.v1.PropertiesType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.PropertiesType.type, null );
        }

        public static com.renvolin.ui.v1.PropertiesType parse( Reader r, XmlOptions options )
                throws XmlException, IOException {
            return (com.renvolin.ui.v1.PropertiesType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.PropertiesType.type, options );
        }

        public static com.renvolin.ui.v1.PropertiesType parse( XMLStreamReader sr )
                throws XmlException {
            // Builds the value from the events of a StAX XMLStreamReader; unlike the byte and
            // character sources, no IOException is declared.
            return (com.renvolin.ui.v1.PropertiesType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.PropertiesType.type, null );
        }

        public static com.renvolin.ui.v1.PropertiesType parse( XMLStreamReader sr, XmlOptions options )
                throws XmlException {
            return (com.renvolin.ui.v1.PropertiesType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.PropertiesType.type, options );
        }

        public static com.renvolin.ui.v1.PropertiesType parse( org.w3c.dom.Node node ) throws XmlException {
            // Builds the value from an existing DOM node instead of serialized text.
            return (com.renvolin.ui.v1.PropertiesType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.PropertiesType.type, null );
        }

        public static com.renvolin.ui.v1.PropertiesType parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
            return (com.renvolin.ui.v1.PropertiesType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.PropertiesType.type, options );
        }

        public static com.renvolin.ui.v1.PropertiesType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Reads XMLBeans' own XMLInputStream, whose stream errors arrive as its
            // XMLStreamException alongside XmlException.
            return (com.renvolin.ui.v1.PropertiesType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.PropertiesType.type, null );
        }

        public static com.renvolin.ui.v1.PropertiesType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.ui.v1.PropertiesType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.PropertiesType.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Instead of building an object, wraps xis so that reading through the returned stream
            // checks the content against this type as it passes.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.PropertiesType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.PropertiesType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
