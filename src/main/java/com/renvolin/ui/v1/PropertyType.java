/*
 * Models one property as an XML-bound object: a key, an ordered list of values and an optional
 * operator of type OperatorType. The key and each value are xs:token strings. Every field has a
 * plain Java accessor and an x-prefixed accessor that works with the schema-typed XmlToken or
 * OperatorType object instead. Instances come only from the nested Factory, which creates or
 * parses against the schema type held in the type constant.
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

public interface PropertyType extends XmlObject {
    /**
     * Schema type for a property, resolved by handle when the interface is initialised, from the
     * named compiled type system reached through this interface's class loader.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(PropertyType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
                    .resolveHandle("propertytype28betype");

    /**
     * Returns the key as text. xgetKey returns the same content as an XmlToken.
     */
    String getKey();

    XmlToken xgetKey();

    /**
     * Writes the key. Under the xs:token whitespace rule, runs of spaces collapse to one and
     * leading and trailing spaces are stripped, so a key set as "  a   b " reads back as "a b".
     */
    void setKey(String key);

    void xsetKey(XmlToken key);

    /**
     * Returns every value in document order. The indexed overload reads one value, with indexes
     * from 0 to sizeOfValueArray minus one.
     */
    String[] getValueArray();

    String getValueArray(int i);

    /**
     * Schema-typed forms of the value getters, returning XmlToken objects rather than strings.
     */
    XmlToken[] xgetValueArray();

    XmlToken xgetValueArray(int i);

    int sizeOfValueArray();

    /**
     * Replaces all values with the given array, so earlier values not included are removed.
     */
    void setValueArray(String[] valueArray);

    void setValueArray(int i, String value);

    void xsetValueArray(XmlToken[] valueArray);

    void xsetValueArray(int i, XmlToken value);

    /**
     * Inserts a value at index i and moves the value previously there and later ones up by one.
     * addValue appends at the end instead.
     */
    void insertValue(int i, String value);

    void addValue(String value);

    /**
     * Inserts an empty XmlToken at index i and returns it so the caller can set it. addNewValue
     * does this at the end.
     */
    XmlToken insertNewValue(int i);

    XmlToken addNewValue();

    /**
     * Removes the value at index i, and later values shift down by one.
     */
    void removeValue(int i);

    /**
     * Returns the operator as an enum constant of OperatorType. Because the operator is optional,
     * call isSetOperator first to tell an absent operator from a present one.
     */
    OperatorType.Enum getOperator();

    OperatorType xgetOperator();

    /**
     * True only while an operator is present, which makes it the test for the optional operator.
     */
    boolean isSetOperator();

    /**
     * Sets the operator, making it present if it was absent.
     */
    void setOperator(OperatorType.Enum operator);

    void xsetOperator(OperatorType operator);

    /**
     * Removes the operator entirely, after which isSetOperator returns false.
     */
    void unsetOperator();

    /**
     * Static creation and parsing entry points. Each one passes this property's schema type to the
     * context type loader, and the overloads without options pass null so defaults apply.
     */
    public static final class Factory {
        /**
         * Returns a new property with no key, no values and no operator set.
         */
        public static PropertyType newInstance() {
            return (PropertyType) XmlBeans.getContextTypeLoader().newInstance(PropertyType.type, null);
        }

        public static PropertyType newInstance(XmlOptions options) {
            return (PropertyType) XmlBeans.getContextTypeLoader().newInstance(PropertyType.type, options);
        }

        /**
         * Parses XML text as a property, throwing XmlException when it cannot be read as this
         * type.
         */
        public static PropertyType parse(String s) throws XmlException {
            return (PropertyType) XmlBeans.getContextTypeLoader().parse(s, PropertyType.type, null);
        }

        public static PropertyType parse(String s, XmlOptions options) throws XmlException {
            return (PropertyType) XmlBeans.getContextTypeLoader().parse(s, PropertyType.type, options);
        }

        /**
         * The file, URL, byte-stream and character-reader forms also declare IOException for
         * failures while reading the source.
         */
        public static PropertyType parse(File file) throws XmlException, IOException {
            return (PropertyType) XmlBeans.getContextTypeLoader().parse(file, PropertyType.type, null);
        }

        public static PropertyType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (PropertyType) XmlBeans.getContextTypeLoader().parse(file, PropertyType.type, options);
        }

        public static PropertyType parse(URL url) throws XmlException, IOException {
            return (PropertyType) XmlBeans.getContextTypeLoader().parse(url, PropertyType.type, null);
        }

        public static PropertyType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (PropertyType) XmlBeans.getContextTypeLoader().parse(url, PropertyType.type, options);
        }

        public static PropertyType parse(InputStream stream) throws XmlException, IOException {
            return (PropertyType) XmlBeans.getContextTypeLoader().parse(stream, PropertyType.type, null);
        }

        public static PropertyType parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
            return (PropertyType) XmlBeans.getContextTypeLoader().parse(stream, PropertyType.type, options);
        }

        public static PropertyType parse(Reader reader) throws XmlException, IOException {
            return (PropertyType) XmlBeans.getContextTypeLoader().parse(reader, PropertyType.type, null);
        }

        public static PropertyType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (PropertyType) XmlBeans.getContextTypeLoader().parse(reader, PropertyType.type, options);
        }

        public static PropertyType parse(XMLStreamReader reader) throws XmlException {
            return (PropertyType) XmlBeans.getContextTypeLoader().parse(reader, PropertyType.type, null);
        }

        public static PropertyType parse(XMLStreamReader reader, XmlOptions options) throws XmlException {
            return (PropertyType) XmlBeans.getContextTypeLoader().parse(reader, PropertyType.type, options);
        }

        public static PropertyType parse(Node node) throws XmlException {
            return (PropertyType) XmlBeans.getContextTypeLoader().parse(node, PropertyType.type, null);
        }

        public static PropertyType parse(Node node, XmlOptions options) throws XmlException {
            return (PropertyType) XmlBeans.getContextTypeLoader().parse(node, PropertyType.type, options);
        }

        public static PropertyType parse(XMLInputStream stream) throws XmlException, XMLStreamException {
            return (PropertyType) XmlBeans.getContextTypeLoader().parse(stream, PropertyType.type, null);
        }

        public static PropertyType parse(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return (PropertyType) XmlBeans.getContextTypeLoader().parse(stream, PropertyType.type, options);
        }

        /**
         * Returns a stream that checks the XMLInputStream events passing through it against the
         * property schema type, instead of producing an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, PropertyType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, PropertyType.type, options);
        }

        /**
         * The private constructor prevents instances of Factory, which is used only through its
         * static methods.
         */
        private Factory() {
        }
    }
}
