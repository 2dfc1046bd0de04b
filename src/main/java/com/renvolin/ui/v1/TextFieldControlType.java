/*
 * Describes a text field control as a typed XML view: a field control that may carry a
 * non-negative row count. The static type handle is resolved once, when the interface initializes,
 * from the schema type system reached through this interface's own class loader. Every Factory
 * method passes that handle to XmlBeans, so objects it creates or parses are bound to this schema
 * type. Callers get instances only through Factory, then read or change rows through the
 * accessors.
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
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TextFieldControlType extends FieldControlType {
    /**
     * Resolved when the interface is first initialized. The interface's class is read from the
     * lookup's cached field, or loaded by name and stored there on first use. Its class loader is
     * then asked for the named type system, and the type is found in it by handle. If the class
     * cannot be loaded, loadClass throws NoClassDefFoundError and initialization fails.
     */
    SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(
                    ((TextFieldControlTypeClassLookup.textFieldControlTypeClass == null) ? (TextFieldControlTypeClassLookup.textFieldControlTypeClass = TextFieldControlTypeClassLookup
                            .loadClass("com.renvolin.ui.v1.TextFieldControlType")) : TextFieldControlTypeClassLookup.textFieldControlTypeClass)
                            .getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
            .resolveHandle("textfieldcontroltype72b9type");

    /**
     * The schema type admits zero and any positive value with no upper bound, which is why the
     * plain Java view is a BigInteger.
     */
    BigInteger getRows();

    /**
     * Returns the schema-typed value object instead of a converted BigInteger, so it can be
     * inspected as XML.
     */
    XmlNonNegativeInteger xgetRows();

    /**
     * Rows may be absent, so call this before getRows to tell a missing value from a present one.
     */
    boolean isSetRows();

    void setRows(BigInteger p0);

    /**
     * Schema-typed counterpart of setRows, taking the XmlNonNegativeInteger form directly.
     */
    void xsetRows(XmlNonNegativeInteger p0);

    /**
     * Removes rows, so isSetRows reports false afterwards.
     */
    void unsetRows();

    /**
     * Each method passes this interface's type and the given options, or null when none are given,
     * to the loader of the current thread's context class loader, then casts the result back to
     * TextFieldControlType.
     */
    public static final class Factory {
        /**
         * Creates an empty instance that is not read from any XML source.
         */
        public static TextFieldControlType newInstance() {
            return (TextFieldControlType) XmlBeans.getContextTypeLoader().newInstance(TextFieldControlType.type, null);
        }

        public static TextFieldControlType newInstance(XmlOptions options) {
            return (TextFieldControlType) XmlBeans.getContextTypeLoader().newInstance(TextFieldControlType.type,
                    options);
        }

        /**
         * The string holds the XML text itself, not a path or URL; malformed XML surfaces as
         * XmlException.
         */
        public static TextFieldControlType parse(String xmlAsString) throws XmlException {
            return (TextFieldControlType) XmlBeans.getContextTypeLoader().parse(xmlAsString, TextFieldControlType.type,
                    null);
        }

        public static TextFieldControlType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TextFieldControlType) XmlBeans.getContextTypeLoader().parse(xmlAsString, TextFieldControlType.type,
                    options);
        }

        /**
         * File, URL, stream and reader sources can also fail with IOException while being read, in
         * addition to XmlException for bad XML.
         */
        public static TextFieldControlType parse(File file) throws XmlException, IOException {
            return (TextFieldControlType) XmlBeans.getContextTypeLoader().parse(file, TextFieldControlType.type, null);
        }

        public static TextFieldControlType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TextFieldControlType) XmlBeans.getContextTypeLoader().parse(file, TextFieldControlType.type,
                    options);
        }

        public static TextFieldControlType parse(URL u) throws XmlException, IOException {
            return (TextFieldControlType) XmlBeans.getContextTypeLoader().parse(u, TextFieldControlType.type, null);
        }

        public static TextFieldControlType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TextFieldControlType) XmlBeans.getContextTypeLoader().parse(u, TextFieldControlType.type, options);
        }

        public static TextFieldControlType parse(InputStream is) throws XmlException, IOException {
            return (TextFieldControlType) XmlBeans.getContextTypeLoader().parse(is, TextFieldControlType.type, null);
        }

        public static TextFieldControlType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TextFieldControlType) XmlBeans.getContextTypeLoader().parse(is, TextFieldControlType.type,
                    options);
        }

        public static TextFieldControlType parse(Reader r) throws XmlException, IOException {
            return (TextFieldControlType) XmlBeans.getContextTypeLoader().parse(r, TextFieldControlType.type, null);
        }

        public static TextFieldControlType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TextFieldControlType) XmlBeans.getContextTypeLoader().parse(r, TextFieldControlType.type, options);
        }

        public static TextFieldControlType parse(XMLStreamReader sr) throws XmlException {
            return (TextFieldControlType) XmlBeans.getContextTypeLoader().parse(sr, TextFieldControlType.type, null);
        }

        public static TextFieldControlType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TextFieldControlType) XmlBeans.getContextTypeLoader().parse(sr, TextFieldControlType.type,
                    options);
        }

        public static TextFieldControlType parse(Node node) throws XmlException {
            return (TextFieldControlType) XmlBeans.getContextTypeLoader().parse(node, TextFieldControlType.type, null);
        }

        public static TextFieldControlType parse(Node node, XmlOptions options) throws XmlException {
            return (TextFieldControlType) XmlBeans.getContextTypeLoader().parse(node, TextFieldControlType.type,
                    options);
        }

        public static TextFieldControlType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TextFieldControlType) XmlBeans.getContextTypeLoader().parse(xis, TextFieldControlType.type, null);
        }

        public static TextFieldControlType parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (TextFieldControlType) XmlBeans.getContextTypeLoader().parse(xis, TextFieldControlType.type,
                    options);
        }

        /**
         * Wraps the stream so its events are checked against this type as they are read; no
         * instance is built.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TextFieldControlType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TextFieldControlType.type,
                    options);
        }

        private Factory() { // No instance of this class allowed
        }
    }
}
