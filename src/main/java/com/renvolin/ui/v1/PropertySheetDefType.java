/*
 * Models, through XMLBeans, a schema type that holds two independent repeated lists and two single
 * values. The lists are "row" children as PropertySheetRowDefType and "column" children as
 * ColumnDefType. The values are "queryName" and "contextKey", each readable as a String or as an
 * XmlToken of the xs:token schema type. Rows and columns have separate counts and indexes, and
 * nothing in this interface ties one list to the other, so a caller that needs them to match must
 * keep them in step itself. The static type field resolves the SchemaType once, at interface
 * initialization, using PropertySheetDefTypeHelper to load this interface's Class and reach its
 * class loader. Every Factory method passes that SchemaType to the context type loader to create
 * an empty instance or parse one from XML, casting the result back to this interface.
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
 * Reached through the Factory rather than a constructor; XmlObject, the supertype, supplies
 * generic operations such as save, copy and validate.
 */
public interface PropertySheetDefType extends XmlObject
{
    /**
     * Set once while the interface initializes. The helper's typeClass is loaded by name only when
     * null and then reused. Its class loader chooses the type system by the long name, and
     * resolveHandle returns this type from that system by the handle string. PropertiesType and
     * PropertySheetColumnDefType use the same type system name, so these three interfaces share
     * one type system. If loading fails, the helper's error ends initialization.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                    (PropertySheetDefTypeHelper.typeClass == null
                            ? PropertySheetDefTypeHelper.typeClass = PropertySheetDefTypeHelper.loadClass("com.renvolin.ui.v1.PropertySheetDefType")
                            : PropertySheetDefTypeHelper.typeClass
                    ).getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15"
            ).resolveHandle("propertysheetdeftype7504type");

    /**
     * Gets array of all "row" elements
     */
    public PropertySheetRowDefType[] getRowArray();

    /**
     * Gets ith "row" element
     */
    public PropertySheetRowDefType getRowArray(int i);

    /**
     * Returns number of "row" element
     */
    public int sizeOfRowArray();

    /**
     * Sets array of all "row" element
     */
    public void setRowArray(PropertySheetRowDefType[] row);

    /**
     * Sets ith "row" element
     */
    public void setRowArray(int i, PropertySheetRowDefType row);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "row" element
     */
    public PropertySheetRowDefType insertNewRow(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "row" element
     */
    public PropertySheetRowDefType addNewRow();

    /**
     * Removes the ith "row" element
     */
    public void removeRow(int i);

    /**
     * Gets array of all "column" elements
     */
    public ColumnDefType[] getColumnArray();

    /**
     * Gets ith "column" element
     */
    public ColumnDefType getColumnArray(int i);

    /**
     * Returns number of "column" element
     */
    public int sizeOfColumnArray();

    /**
     * Sets array of all "column" element
     */
    public void setColumnArray(ColumnDefType[] column);

    /**
     * Sets ith "column" element
     */
    public void setColumnArray(int i, ColumnDefType column);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "column" element
     */
    public ColumnDefType insertNewColumn(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "column" element
     */
    public ColumnDefType addNewColumn();

    /**
     * Removes the ith "column" element
     */
    public void removeColumn(int i);

    /**
     * Gets the "queryName" value
     */
    public String getQueryName();

    /**
     * Gets (as xml) the "queryName" value
     */
    public org.apache.xmlbeans.XmlToken xgetQueryName();

    /**
     * Sets the "queryName" value
     */
    public void setQueryName(String queryName);

    /**
     * Sets (as xml) the "queryName" value
     */
    public void xsetQueryName(org.apache.xmlbeans.XmlToken queryName);

    /**
     * Gets the "contextKey" value
     */
    public String getContextKey();

    /**
     * Gets (as xml) the "contextKey" value
     */
    public org.apache.xmlbeans.XmlToken xgetContextKey();

    /**
     * Sets the "contextKey" value
     */
    public void setContextKey(String contextKey);

    /**
     * Sets (as xml) the "contextKey" value
     */
    public void xsetContextKey(org.apache.xmlbeans.XmlToken contextKey);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        public static com.renvolin.ui.v1.PropertySheetDefType newInstance() {
            // Starts an empty instance from the thread's context type loader, with null meaning
            // default options; for example, two addNewRow() calls on it leave sizeOfRowArray() at
            // 2 while sizeOfColumnArray() stays 0. The cast relies on the loader producing this
            // SchemaType.
            return (com.renvolin.ui.v1.PropertySheetDefType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.PropertySheetDefType.type, null );
        }

        public static com.renvolin.ui.v1.PropertySheetDefType newInstance( XmlOptions options ) {
            // Identical to newInstance() apart from forwarding the caller's options to the loader.
            return (com.renvolin.ui.v1.PropertySheetDefType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.PropertySheetDefType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.PropertySheetDefType parse( java.lang.String xmlAsString ) throws XmlException {
            // xmlAsString holds XML text, not a path; text that fails to parse raises
            // XmlException.
            return (com.renvolin.ui.v1.PropertySheetDefType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.PropertySheetDefType.type, null );
        }

        public static com.renvolin.ui.v1.PropertySheetDefType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
            // Null options reproduce parse(String), which passes null itself.
            return (com.renvolin.ui.v1.PropertySheetDefType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.PropertySheetDefType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.PropertySheetDefType parse( File file )
                throws XmlException, IOException {
            // Reads the entire file; an unreadable file gives IOException and unparsable content
            // gives XmlException.
            return (com.renvolin.ui.v1.PropertySheetDefType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.PropertySheetDefType.type, null );
        }

        public static com.renvolin.ui.v1.PropertySheetDefType parse( File file, XmlOptions options )
                throws XmlException, IOException {
            return (com.renvolin.ui.v1.PropertySheetDefType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.PropertySheetDefType.type, options );
        }

        public static com.renvolin.ui.v1.PropertySheetDefType parse( java.net.URL u )
                throws XmlException, IOException {
            // The resource is retrieved from the URL first, so retrieval failures surface as
            // IOException.
            return (com.renvolin.ui.v1.PropertySheetDefType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.PropertySheetDefType.type, null );
        }

        public static com.renvolin.ui.v1.PropertySheetDefType parse( java.net.URL u, XmlOptions options )
                throws XmlException, IOException {
            return (com.renvolin.ui.v1.PropertySheetDefType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.PropertySheetDefType.type, options );
        }

        public static com.renvolin.ui.v1.PropertySheetDefType parse( InputStream is )
                throws XmlException, IOException {
            // Bytes in: the parser detects the character encoding from the document.
            return (com.renvolin.ui.v1.PropertySheetDefType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.PropertySheetDefType.type, null );
        }

        public static com.renvolin.ui.v1.PropertySheetDefType parse( InputStream is, XmlOptions options )
                throws XmlException, IOException {
            return (com.renvolin.ui.v1.PropertySheetDefType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.PropertySheetDefType.type, options );
        }

        public static com.renvolin.ui.v1.PropertySheetDefType parse( Reader r )
                throws XmlException, IOException {
            // Characters in: the Reader has already decoded them, so an encoding declaration in
            // the XML is not used for reading.
            return (com.renvolin.ui.v1.PropertySheetDefType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.PropertySheetDefType.type, null );
        }

        public static com.renvolin.ui.v1.PropertySheetDefType parse( Reader r, XmlOptions options )
                throws XmlException, IOException {
            return (com.renvolin.ui.v1.PropertySheetDefType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.PropertySheetDefType.type, options );
        }

        public static com.renvolin.ui.v1.PropertySheetDefType parse( XMLStreamReader sr )
                throws XmlException {
            // Builds the value from StAX events; no IOException is declared for this source.
            return (com.renvolin.ui.v1.PropertySheetDefType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.PropertySheetDefType.type, null );
        }

        public static com.renvolin.ui.v1.PropertySheetDefType parse( XMLStreamReader sr, XmlOptions options )
                throws XmlException {
            return (com.renvolin.ui.v1.PropertySheetDefType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.PropertySheetDefType.type, options );
        }

        public static com.renvolin.ui.v1.PropertySheetDefType parse( org.w3c.dom.Node node ) throws XmlException {
            // Takes an existing DOM node as the source rather than serialized text.
            return (com.renvolin.ui.v1.PropertySheetDefType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.PropertySheetDefType.type, null );
        }

        public static com.renvolin.ui.v1.PropertySheetDefType parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
            return (com.renvolin.ui.v1.PropertySheetDefType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.PropertySheetDefType.type, options );
        }

        public static com.renvolin.ui.v1.PropertySheetDefType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Reads XMLBeans' XMLInputStream, whose own XMLStreamException may also propagate.
            return (com.renvolin.ui.v1.PropertySheetDefType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.PropertySheetDefType.type, null );
        }

        public static com.renvolin.ui.v1.PropertySheetDefType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.ui.v1.PropertySheetDefType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.PropertySheetDefType.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapper that checks the content of xis against this type while it is read,
            // instead of building an object.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.PropertySheetDefType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same wrapper, with the caller's options passed to the loader.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.PropertySheetDefType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
