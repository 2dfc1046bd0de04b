/*
 * Restricts a token value to exactly two strings, "instanceCount" and "totalCount", and maps each
 * one to a fixed int code, 1 and 2. The nested Enum class holds the only two enum instances in a
 * table that converts in both directions, and the interface-level constants point at those same
 * instances. A value object returns its current choice through enumValue and takes a new one
 * through set. Factory builds values from Java objects or parses them from XML through the context
 * type loader.
 */
package com.renvolin.ui.v1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface MetaSpecType extends XmlToken {

    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(MetaSpecType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("metaspectype5649type");

    /**
     * Obtained through Enum.forString, so it is the same instance that is stored in the table and
     * can be compared with ==.
     */
    public static final Enum INSTANCE_COUNT = Enum.forString("instanceCount");

    public static final Enum TOTAL_COUNT = Enum.forString("totalCount");

    /**
     * Matches the int code given to "instanceCount" in the table, so a switch on
     * enumValue().intValue() can use it; keep both numbers in step when changing either.
     */
    public static final int INT_INSTANCE_COUNT = 1;

    public static final int INT_TOTAL_COUNT = 2;

    /**
     * Returns the current choice as the base enum type; cast it to MetaSpecType.Enum to compare it
     * with INSTANCE_COUNT or TOTAL_COUNT.
     */
    public StringEnumAbstractBase enumValue();

    public void set(StringEnumAbstractBase value);

    /**
     * Holds one instance per allowed string; the private constructor keeps the table's two entries
     * the only instances.
     */
    public static final class Enum extends StringEnumAbstractBase {
        /**
         * Same codes as the interface's INT_ constants and the table entries; for example,
         * TOTAL_COUNT.intValue() is 2.
         */
        static final int INT_INSTANCE_COUNT = 1;
        static final int INT_TOTAL_COUNT = 2;
        /**
         * Built when Enum is first used, before INSTANCE_COUNT and TOTAL_COUNT are looked up in
         * it, so those constants never see an empty table.
         */
        public static final Table table = new Table(new Enum[]{new Enum("instanceCount", 1), new Enum("totalCount", 2)});
        private static final long serialVersionUID = 1L;

        /**
         * Matches the exact string, so "totalCount" gives TOTAL_COUNT and a string that differs
         * only in case does not match.
         */
        public static Enum forString(String s) {
            return (Enum)table.forString(s);
        }

        /**
         * Looks up by int code, so forInt(1) gives INSTANCE_COUNT.
         */
        public static Enum forInt(int i) {
            return (Enum)table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Swaps a deserialized copy for the table's instance with the same int code, so ==
         * comparisons against the constants still hold after serialization.
         */
        private Object readResolve() {
            return forInt(this.intValue());
        }
    }

    public static final class Factory {
        /**
         * Converts a Java object, such as the string "totalCount", into a value of this type
         * through the schema type itself rather than the loader.
         */
        public static MetaSpecType newValue(Object obj) {
            return (MetaSpecType)MetaSpecType.type.newValue(obj);
        }

        /**
         * Creates an empty value through the context type loader with default options.
         */
        public static MetaSpecType newInstance() {
            return (MetaSpecType)XmlBeans.getContextTypeLoader().newInstance(MetaSpecType.type, null);
        }

        public static MetaSpecType newInstance(XmlOptions options) {
            return (MetaSpecType)XmlBeans.getContextTypeLoader().newInstance(MetaSpecType.type, options);
        }

        /**
         * Parses XML text holding one of the two allowed tokens into a typed value.
         */
        public static MetaSpecType parse(String s) throws XmlException {
            return (MetaSpecType)XmlBeans.getContextTypeLoader().parse(s, MetaSpecType.type, null);
        }

        public static MetaSpecType parse(String s, XmlOptions options) throws XmlException {
            return (MetaSpecType)XmlBeans.getContextTypeLoader().parse(s, MetaSpecType.type, options);
        }

        public static MetaSpecType parse(File file) throws XmlException, IOException {
            return (MetaSpecType)XmlBeans.getContextTypeLoader().parse(file, MetaSpecType.type, null);
        }

        public static MetaSpecType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (MetaSpecType)XmlBeans.getContextTypeLoader().parse(file, MetaSpecType.type, options);
        }

        public static MetaSpecType parse(URL url) throws XmlException, IOException {
            return (MetaSpecType)XmlBeans.getContextTypeLoader().parse(url, MetaSpecType.type, null);
        }

        public static MetaSpecType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (MetaSpecType)XmlBeans.getContextTypeLoader().parse(url, MetaSpecType.type, options);
        }

        public static MetaSpecType parse(InputStream stream) throws XmlException, IOException {
            return (MetaSpecType)XmlBeans.getContextTypeLoader().parse(stream, MetaSpecType.type, null);
        }

        public static MetaSpecType parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
            return (MetaSpecType)XmlBeans.getContextTypeLoader().parse(stream, MetaSpecType.type, options);
        }

        public static MetaSpecType parse(Reader reader) throws XmlException, IOException {
            return (MetaSpecType)XmlBeans.getContextTypeLoader().parse(reader, MetaSpecType.type, null);
        }

        public static MetaSpecType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (MetaSpecType)XmlBeans.getContextTypeLoader().parse(reader, MetaSpecType.type, options);
        }

        public static MetaSpecType parse(XMLStreamReader reader) throws XmlException {
            return (MetaSpecType)XmlBeans.getContextTypeLoader().parse(reader, MetaSpecType.type, null);
        }

        public static MetaSpecType parse(XMLStreamReader reader, XmlOptions options) throws XmlException {
            return (MetaSpecType)XmlBeans.getContextTypeLoader().parse(reader, MetaSpecType.type, options);
        }

        public static MetaSpecType parse(Node node) throws XmlException {
            return (MetaSpecType)XmlBeans.getContextTypeLoader().parse(node, MetaSpecType.type, null);
        }

        public static MetaSpecType parse(Node node, XmlOptions options) throws XmlException {
            return (MetaSpecType)XmlBeans.getContextTypeLoader().parse(node, MetaSpecType.type, options);
        }

        public static MetaSpecType parse(XMLInputStream stream) throws XmlException, XMLStreamException {
            return (MetaSpecType)XmlBeans.getContextTypeLoader().parse(stream, MetaSpecType.type, null);
        }

        public static MetaSpecType parse(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return (MetaSpecType)XmlBeans.getContextTypeLoader().parse(stream, MetaSpecType.type, options);
        }

        /**
         * Wraps the stream so that its events are validated against this token type while they are
         * read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, MetaSpecType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, MetaSpecType.type, options);
        }

        /**
         * Prevents instances; Factory only offers static methods.
         */
        private Factory() {
        }
    }
}
