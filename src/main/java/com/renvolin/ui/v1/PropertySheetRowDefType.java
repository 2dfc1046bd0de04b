/*
 * Describes one row of a property sheet as an XML-bound object. The row holds a height, typed as
 * an XML positive integer, and an ordered, repeatable list of PropertySheetColumnDefType column
 * children. Getters read from and setters write to the underlying XmlBeans store, not separate
 * Java fields. The nested Factory is the only way to obtain instances: empty through newInstance,
 * or filled by parsing one of several input kinds. Every path resolves against the single schema
 * type held in the type constant.
 */
package com.renvolin.ui.v1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface PropertySheetRowDefType extends XmlObject {
    /**
     * Schema type for this row, resolved once when the interface is initialised. It is found by
     * handle inside the named compiled type system, which is located through this interface's own
     * class loader, so that type system must be reachable from that loader.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(PropertySheetRowDefType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
                    .resolveHandle("propertysheetrowdeftype1d2ctype");

    /**
     * Returns the height as a plain BigInteger; xgetHeight returns the same content as a
     * schema-typed XmlPositiveInteger.
     */
    BigInteger getHeight();

    XmlPositiveInteger xgetHeight();

    /**
     * Writes the height. The xs:positiveInteger type admits only values of 1 or more, so 0 or a
     * negative value leaves a row that fails schema validation.
     */
    void setHeight(BigInteger height);

    /**
     * Typed counterpart of setHeight that takes the value as an XmlPositiveInteger rather than a
     * BigInteger.
     */
    void xsetHeight(XmlPositiveInteger height);

    /**
     * Returns all column children in document order. The single-item overloads take indexes from 0
     * to sizeOfColumnArray minus one.
     */
    PropertySheetColumnDefType[] getColumnArray();

    PropertySheetColumnDefType getColumnArray(int i);

    int sizeOfColumnArray();

    /**
     * Replaces the whole column list with the given array, so any existing column not in it is
     * dropped.
     */
    void setColumnArray(PropertySheetColumnDefType[] columnArray);

    void setColumnArray(int i, PropertySheetColumnDefType column);

    /**
     * Creates an empty column at index i, moves the column previously at i and every later one up
     * by one, and returns the new column for filling in. addNewColumn does the same at the end of
     * the list.
     */
    PropertySheetColumnDefType insertNewColumn(int i);

    PropertySheetColumnDefType addNewColumn();

    /**
     * Deletes the column at index i, and later columns shift down by one. When removing several
     * columns by index, working from the highest index down keeps the remaining indexes valid.
     */
    void removeColumn(int i);

    /**
     * Static entry points for creating or parsing rows. Each overload delegates to the context
     * type loader with this row's schema type, and the overloads without XmlOptions pass null so
     * default options apply.
     */
    public static final class Factory {
        /**
         * Builds an empty row with no height and no columns, ready for the setters.
         */
        public static PropertySheetRowDefType newInstance() {
            return (PropertySheetRowDefType) XmlBeans.getContextTypeLoader().newInstance(PropertySheetRowDefType.type, null);
        }

        public static PropertySheetRowDefType newInstance(XmlOptions options) {
            return (PropertySheetRowDefType) XmlBeans.getContextTypeLoader().newInstance(PropertySheetRowDefType.type, options);
        }

        /**
         * Parses XML text as this row type, throwing XmlException when the text cannot be read as
         * that type.
         */
        public static PropertySheetRowDefType parse(String s) throws XmlException {
            return (PropertySheetRowDefType) XmlBeans.getContextTypeLoader().parse(s, PropertySheetRowDefType.type, null);
        }

        public static PropertySheetRowDefType parse(String s, XmlOptions options) throws XmlException {
            return (PropertySheetRowDefType) XmlBeans.getContextTypeLoader().parse(s, PropertySheetRowDefType.type, options);
        }

        /**
         * The File, URL, InputStream and Reader forms also declare IOException for failures while
         * reading the source.
         */
        public static PropertySheetRowDefType parse(File file) throws XmlException, IOException {
            return (PropertySheetRowDefType) XmlBeans.getContextTypeLoader().parse(file, PropertySheetRowDefType.type, null);
        }

        public static PropertySheetRowDefType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (PropertySheetRowDefType) XmlBeans.getContextTypeLoader().parse(file, PropertySheetRowDefType.type, options);
        }

        public static PropertySheetRowDefType parse(URL url) throws XmlException, IOException {
            return (PropertySheetRowDefType) XmlBeans.getContextTypeLoader().parse(url, PropertySheetRowDefType.type, null);
        }

        public static PropertySheetRowDefType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (PropertySheetRowDefType) XmlBeans.getContextTypeLoader().parse(url, PropertySheetRowDefType.type, options);
        }

        public static PropertySheetRowDefType parse(InputStream stream) throws XmlException, IOException {
            return (PropertySheetRowDefType) XmlBeans.getContextTypeLoader().parse(stream, PropertySheetRowDefType.type, null);
        }

        public static PropertySheetRowDefType parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
            return (PropertySheetRowDefType) XmlBeans.getContextTypeLoader().parse(stream, PropertySheetRowDefType.type, options);
        }

        public static PropertySheetRowDefType parse(Reader reader) throws XmlException, IOException {
            return (PropertySheetRowDefType) XmlBeans.getContextTypeLoader().parse(reader, PropertySheetRowDefType.type, null);
        }

        public static PropertySheetRowDefType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (PropertySheetRowDefType) XmlBeans.getContextTypeLoader().parse(reader, PropertySheetRowDefType.type, options);
        }

        public static PropertySheetRowDefType parse(XMLStreamReader reader) throws XmlException {
            return (PropertySheetRowDefType) XmlBeans.getContextTypeLoader().parse(reader, PropertySheetRowDefType.type, null);
        }

        public static PropertySheetRowDefType parse(XMLStreamReader reader, XmlOptions options) throws XmlException {
            return (PropertySheetRowDefType) XmlBeans.getContextTypeLoader().parse(reader, PropertySheetRowDefType.type, options);
        }

        public static PropertySheetRowDefType parse(Node node) throws XmlException {
            return (PropertySheetRowDefType) XmlBeans.getContextTypeLoader().parse(node, PropertySheetRowDefType.type, null);
        }

        public static PropertySheetRowDefType parse(Node node, XmlOptions options) throws XmlException {
            return (PropertySheetRowDefType) XmlBeans.getContextTypeLoader().parse(node, PropertySheetRowDefType.type, options);
        }

        public static PropertySheetRowDefType parse(XMLInputStream stream) throws XmlException, XMLStreamException {
            return (PropertySheetRowDefType) XmlBeans.getContextTypeLoader().parse(stream, PropertySheetRowDefType.type, null);
        }

        public static PropertySheetRowDefType parse(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return (PropertySheetRowDefType) XmlBeans.getContextTypeLoader().parse(stream, PropertySheetRowDefType.type, options);
        }

        /**
         * Wraps an XMLInputStream so that the events passing through it are checked against this
         * row's schema type, instead of building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, PropertySheetRowDefType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, PropertySheetRowDefType.type, options);
        }

        /**
         * The private constructor keeps Factory from being instantiated, so only its static
         * methods are used.
         */
        private Factory() {
        }
    }
}
