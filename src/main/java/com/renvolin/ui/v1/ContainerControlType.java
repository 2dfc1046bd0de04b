/*
 * Models a container control as a typed XML view: an ordered list of "row" children of FormRowType
 * plus optional positive-integer "rows" and "columns" attributes, alongside whatever ControlType
 * declares. Each value has a plain accessor that trades Java values such as BigInteger, and an
 * x-prefixed one that trades the XML-typed object, which keeps its schema type. The optional
 * attributes also have isSet and unset, so a missing attribute can be told apart from a present
 * one. Factory creates every instance by passing the schema type held in type to the thread's
 * context type loader, whether it creates, parses or wraps a validating stream.
 */
package com.renvolin.ui.v1;

import java.io.IOException;
import java.math.BigInteger;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML ContainerControlType.
 *
 * This is a complex type.
 */
public interface ContainerControlType extends ControlType {
    /**
     * Resolved once, when the interface is initialized. The Class object for this interface comes
     * from the helper's cached field; if that field is still null, the class is loaded by name and
     * stored there. Its class loader then locates the named schema type system, and resolveHandle
     * picks this type's entry from it. Every Factory method passes this value, so what they return
     * is bound to this schema type. If the class cannot be loaded, the helper's
     * NoClassDefFoundError escapes this initializer and the interface cannot be used.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((ContainerControlTypeHelper.containerControlTypeClass == null
            ? (ContainerControlTypeHelper.containerControlTypeClass = ContainerControlTypeHelper
                    .classForName("com.renvolin.ui.v1.ContainerControlType"))
            : ContainerControlTypeHelper.containerControlTypeClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("containercontroltypea385type");

    /**
     * Gets array of all "row" elements
     */
    FormRowType[] getRowArray();

    /**
     * Gets ith "row" element
     */
    FormRowType getRowArray(int i);

    /**
     * Returns number of "row" element
     */
    int sizeOfRowArray();

    /**
     * Sets array of all "row" element
     */
    void setRowArray(FormRowType[] rowArray);

    /**
     * Sets ith "row" element
     */
    void setRowArray(int i, FormRowType row);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "row" element
     */
    FormRowType insertNewRow(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "row" element
     */
    FormRowType addNewRow();

    /**
     * Removes the ith "row" element
     */
    void removeRow(int i);

    /**
     * Gets the "rows" attribute
     */
    BigInteger getRows();

    /**
     * Gets (as xml) the "rows" attribute
     */
    XmlPositiveInteger xgetRows();

    /**
     * True if has "rows" attribute
     */
    boolean isSetRows();

    /**
     * Sets the "rows" attribute
     */
    void setRows(BigInteger rows);

    /**
     * Sets (as xml) the "rows" attribute
     */
    void xsetRows(XmlPositiveInteger rows);

    /**
     * Unsets the "rows" attribute
     */
    void unsetRows();

    /**
     * Gets the "columns" attribute
     */
    BigInteger getColumns();

    /**
     * Gets (as xml) the "columns" attribute
     */
    XmlPositiveInteger xgetColumns();

    /**
     * True if has "columns" attribute
     */
    boolean isSetColumns();

    /**
     * Sets the "columns" attribute
     */
    void setColumns(BigInteger columns);

    /**
     * Sets (as xml) the "columns" attribute
     */
    void xsetColumns(XmlPositiveInteger columns);

    /**
     * Unsets the "columns" attribute
     */
    void unsetColumns();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory {
        /**
         * Creates an empty instance with default options; it starts with no rows, so
         * sizeOfRowArray() is 0 until addNewRow() or insertNewRow() adds one. Rows are indexed
         * from 0, and insertNewRow(i) shifts the rows from i onward up by one: with three rows,
         * insertNewRow(1) moves the old rows 1 and 2 to 2 and 3, and the count becomes 4.
         */
        public static ContainerControlType newInstance() {
            return (ContainerControlType) XmlBeans.getContextTypeLoader().newInstance(ContainerControlType.type, null);
        }

        /**
         * Passes the caller's options straight to the loader; the no-argument form is this call
         * with null.
         */
        public static ContainerControlType newInstance(final XmlOptions options) {
            return (ContainerControlType) XmlBeans.getContextTypeLoader().newInstance(
                    ContainerControlType.type,
                    options);
        }

        /**
         * @param string the string value to parse
         */
        public static ContainerControlType parse(final java.lang.String string) throws XmlException {
            // The loader parses the text against this schema type; a parse failure surfaces as
            // XmlException, and the loader's XmlObject result is cast to this interface.
            return (ContainerControlType) XmlBeans.getContextTypeLoader().parse(string, ContainerControlType.type, null);
        }

        public static ContainerControlType parse(final java.lang.String string, final XmlOptions options)
                throws XmlException {
            return (ContainerControlType) XmlBeans.getContextTypeLoader().parse(
                    string,
                    ContainerControlType.type,
                    options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static ContainerControlType parse(final java.io.File file) throws XmlException, IOException {
            // Reads the whole file before building the value; failures opening or reading it
            // surface as IOException, and bad XML as XmlException.
            return (ContainerControlType) XmlBeans.getContextTypeLoader().parse(file, ContainerControlType.type, null);
        }

        public static ContainerControlType parse(final java.io.File file, final XmlOptions options)
                throws XmlException, IOException {
            return (ContainerControlType) XmlBeans.getContextTypeLoader().parse(file, ContainerControlType.type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static ContainerControlType parse(final java.net.URL u) throws XmlException, IOException {
            // The document is fetched from the URL first, so an unreachable or unreadable address
            // shows up as IOException.
            return (ContainerControlType) XmlBeans.getContextTypeLoader().parse(u, ContainerControlType.type, null);
        }

        public static ContainerControlType parse(final java.net.URL u, final XmlOptions options)
                throws XmlException, IOException {
            return (ContainerControlType) XmlBeans.getContextTypeLoader().parse(u, ContainerControlType.type, options);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static ContainerControlType parse(final java.io.InputStream is) throws XmlException, IOException {
            // Takes raw bytes, so the character encoding comes from the XML itself rather than
            // from the caller.
            return (ContainerControlType) XmlBeans.getContextTypeLoader().parse(is, ContainerControlType.type, null);
        }

        public static ContainerControlType parse(final java.io.InputStream is, final XmlOptions options)
                throws XmlException, IOException {
            return (ContainerControlType) XmlBeans.getContextTypeLoader().parse(is, ContainerControlType.type, options);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static ContainerControlType parse(final java.io.Reader r) throws XmlException, IOException {
            // A Reader already supplies decoded characters, so an encoding declared inside the XML
            // does not change how the text is read.
            return (ContainerControlType) XmlBeans.getContextTypeLoader().parse(r, ContainerControlType.type, null);
        }

        public static ContainerControlType parse(final java.io.Reader r, final XmlOptions options)
                throws XmlException, IOException {
            return (ContainerControlType) XmlBeans.getContextTypeLoader().parse(r, ContainerControlType.type, options);
        }

        /**
         * @param sr the XMLStreamReader from which to load an xml document
         */
        public static ContainerControlType parse(final javax.xml.stream.XMLStreamReader sr)
                throws XmlException {
            // Declares only XmlException, so unlike the byte and character overloads no checked
            // IOException can reach the caller from here.
            return (ContainerControlType) XmlBeans.getContextTypeLoader().parse(sr, ContainerControlType.type, null);
        }

        public static ContainerControlType parse(final javax.xml.stream.XMLStreamReader sr, final XmlOptions options)
                throws XmlException {
            return (ContainerControlType) XmlBeans.getContextTypeLoader().parse(sr, ContainerControlType.type, options);
        }

        public static ContainerControlType parse(final Node node) throws XmlException {
            // Builds the typed value from a DOM tree already in memory; since nothing is read, no
            // IOException is declared.
            return (ContainerControlType) XmlBeans.getContextTypeLoader().parse(node, ContainerControlType.type, null);
        }

        public static ContainerControlType parse(final Node node, final XmlOptions options)
                throws XmlException {
            return (ContainerControlType) XmlBeans.getContextTypeLoader().parse(node, ContainerControlType.type, options);
        }

        public static ContainerControlType parse(final XMLInputStream xis) throws XmlException, XMLStreamException {
            return (ContainerControlType) XmlBeans.getContextTypeLoader().parse(xis, ContainerControlType.type, null);
        }

        public static ContainerControlType parse(final XMLInputStream xis, final XmlOptions options)
                throws XmlException, XMLStreamException {
            return (ContainerControlType) XmlBeans.getContextTypeLoader().parse(xis, ContainerControlType.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis) throws XmlException, XMLStreamException {
            // Builds no object: it wraps the stream so that events read through the returned
            // stream are checked against this schema type. Validation problems therefore appear
            // while the caller reads, not when this method returns.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ContainerControlType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ContainerControlType.type, options);
        }

        /**
         * The private constructor keeps Factory from being instantiated; it only groups static
         * methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
