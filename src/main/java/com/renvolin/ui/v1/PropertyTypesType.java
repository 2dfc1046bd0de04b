/*
 * Holds an ordered list of property names as an XML-bound object, each entry an xs:token string
 * with no other data attached. Plain accessors work with Java strings, and the x-prefixed
 * accessors work with the same entries as XmlToken objects. Index-based methods insert, replace or
 * remove single entries, and the array forms read or replace the whole list at once. Instances
 * come only from the nested Factory, which resolves everything against the schema type held in the
 * type constant.
 */
package com.renvolin.ui.v1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface PropertyTypesType extends XmlObject {
    /**
     * Schema type for this list, resolved once by handle when the interface is initialised, from
     * the named compiled type system found through this interface's class loader.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(PropertyTypesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
                    .resolveHandle("propertytypestypea11btype");

    /**
     * Returns every entry in document order. An empty list yields an array of length zero.
     */
    String[] getPropertyArray();

    String getPropertyArray(int i);

    /**
     * Schema-typed forms of the getters, returning XmlToken objects instead of strings.
     */
    XmlToken[] xgetPropertyArray();

    XmlToken xgetPropertyArray(int i);

    /**
     * Number of entries. Valid indexes for the single-item methods run from 0 to this value minus
     * one.
     */
    int sizeOfPropertyArray();

    /**
     * Replaces the whole list with the given strings, so entries not in the array are dropped.
     * Each entry follows xs:token whitespace collapsing, so " x  y " reads back as "x y".
     */
    void setPropertyArray(String[] propertyArray);

    void setPropertyArray(int i, String property);

    void xsetPropertyArray(XmlToken[] propertyArray);

    void xsetPropertyArray(int i, XmlToken property);

    /**
     * Inserts an entry at index i and moves the entry previously at i and later ones up by one.
     * addProperty appends at the end instead.
     */
    void insertProperty(int i, String property);

    void addProperty(String property);

    /**
     * Inserts an empty XmlToken at index i and returns it so the caller can fill it in.
     * addNewProperty does this at the end.
     */
    XmlToken insertNewProperty(int i);

    XmlToken addNewProperty();

    /**
     * Deletes the entry at index i, and later entries shift down by one. When removing several
     * entries by index, go from the highest index down.
     */
    void removeProperty(int i);

    /**
     * Static creation and parsing helpers for the list. All of them pass this list's schema type
     * to the context type loader, and the variants without options use null for default behaviour.
     */
    public static final class Factory {
        /**
         * Returns an empty list with no entries, ready for addProperty or setPropertyArray.
         */
        public static PropertyTypesType newInstance() {
            return (PropertyTypesType) XmlBeans.getContextTypeLoader().newInstance(PropertyTypesType.type, null);
        }

        public static PropertyTypesType newInstance(XmlOptions options) {
            return (PropertyTypesType) XmlBeans.getContextTypeLoader().newInstance(PropertyTypesType.type, options);
        }

        /**
         * Parses XML text as this list type, throwing XmlException when the text cannot be read as
         * that type.
         */
        public static PropertyTypesType parse(String s) throws XmlException {
            return (PropertyTypesType) XmlBeans.getContextTypeLoader().parse(s, PropertyTypesType.type, null);
        }

        public static PropertyTypesType parse(String s, XmlOptions options) throws XmlException {
            return (PropertyTypesType) XmlBeans.getContextTypeLoader().parse(s, PropertyTypesType.type, options);
        }

        /**
         * The File, URL, InputStream and Reader variants also declare IOException for failures
         * while reading the source.
         */
        public static PropertyTypesType parse(File file) throws XmlException, IOException {
            return (PropertyTypesType) XmlBeans.getContextTypeLoader().parse(file, PropertyTypesType.type, null);
        }

        public static PropertyTypesType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (PropertyTypesType) XmlBeans.getContextTypeLoader().parse(file, PropertyTypesType.type, options);
        }

        public static PropertyTypesType parse(URL url) throws XmlException, IOException {
            return (PropertyTypesType) XmlBeans.getContextTypeLoader().parse(url, PropertyTypesType.type, null);
        }

        public static PropertyTypesType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (PropertyTypesType) XmlBeans.getContextTypeLoader().parse(url, PropertyTypesType.type, options);
        }

        public static PropertyTypesType parse(InputStream stream) throws XmlException, IOException {
            return (PropertyTypesType) XmlBeans.getContextTypeLoader().parse(stream, PropertyTypesType.type, null);
        }

        public static PropertyTypesType parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
            return (PropertyTypesType) XmlBeans.getContextTypeLoader().parse(stream, PropertyTypesType.type, options);
        }

        public static PropertyTypesType parse(Reader reader) throws XmlException, IOException {
            return (PropertyTypesType) XmlBeans.getContextTypeLoader().parse(reader, PropertyTypesType.type, null);
        }

        public static PropertyTypesType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (PropertyTypesType) XmlBeans.getContextTypeLoader().parse(reader, PropertyTypesType.type, options);
        }

        public static PropertyTypesType parse(XMLStreamReader reader) throws XmlException {
            return (PropertyTypesType) XmlBeans.getContextTypeLoader().parse(reader, PropertyTypesType.type, null);
        }

        public static PropertyTypesType parse(XMLStreamReader reader, XmlOptions options) throws XmlException {
            return (PropertyTypesType) XmlBeans.getContextTypeLoader().parse(reader, PropertyTypesType.type, options);
        }

        /**
         * Builds the list from an existing DOM node, using the same schema type as the other parse
         * forms.
         */
        public static PropertyTypesType parse(Node node) throws XmlException {
            return (PropertyTypesType) XmlBeans.getContextTypeLoader().parse(node, PropertyTypesType.type, null);
        }

        public static PropertyTypesType parse(Node node, XmlOptions options) throws XmlException {
            return (PropertyTypesType) XmlBeans.getContextTypeLoader().parse(node, PropertyTypesType.type, options);
        }

        public static PropertyTypesType parse(XMLInputStream stream) throws XmlException, XMLStreamException {
            return (PropertyTypesType) XmlBeans.getContextTypeLoader().parse(stream, PropertyTypesType.type, null);
        }

        public static PropertyTypesType parse(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return (PropertyTypesType) XmlBeans.getContextTypeLoader().parse(stream, PropertyTypesType.type, options);
        }

        /**
         * Wraps an XMLInputStream so that its events are validated against this list's schema type
         * as they pass through, rather than being turned into an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, PropertyTypesType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, PropertyTypesType.type, options);
        }

        /**
         * The private constructor stops Factory from being instantiated, so only its static
         * members are used.
         */
        private Factory() {
        }
    }
}
