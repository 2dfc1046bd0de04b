/*
 * Defines a restricted token type whose only values are "inbound", "outbound" and "all", each
 * paired with a fixed integer. The nested Enum keeps one shared instance per value in a table, and
 * the table is the only way to look values up by string or by integer. Lookups and deserialisation
 * all return those same instances, so code can compare values by identity or switch on the integer
 * codes exposed as constants. The Factory makes token instances of this type either from an object
 * or by parsing.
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

public interface ConnectivityType extends XmlToken {
    /**
     * Resolved at interface initialisation from the type system found through this interface's
     * class loader; used by every Factory method, including newValue.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            ConnectivityType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle(
            "connectivitytypec020type");

    /**
     * Returns the current value as the base enum class; cast it to ConnectivityType.Enum to
     * compare it with INBOUND, OUTBOUND or ALL.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Stores one of the enum instances as this token's value.
     */
    void set(StringEnumAbstractBase stringEnumAbstractBase);

    /**
     * Holds the three allowed values; the constructor is private, so the instances in the table
     * below are the only ones created directly.
     */
    public static final class Enum extends StringEnumAbstractBase {
        /**
         * Integer codes for each value; they are package-private here and copied to public
         * constants on the interface.
         */
        static final int INT_INBOUND = 1;
        static final int INT_OUTBOUND = 2;
        static final int INT_ALL = 3;
        /**
         * Maps each string to its code in both directions: forString("outbound") and forInt(2)
         * both return the same instance.
         */
        public static final Table table = new Table(new Enum[]{
                new Enum("inbound", INT_INBOUND),
                new Enum("outbound", INT_OUTBOUND),
                new Enum("all", INT_ALL),
        });
        /**
         * Version number for serialisation; readResolve below keeps identity across a serialise
         * and deserialise round trip.
         */
        private static final long serialVersionUID = 1L;

        private Enum(java.lang.String s, int i) {
            super(s, i);
        }

        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Looks a value up by its integer code, for example forInt(3) returns the instance for
         * "all".
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * Deserialisation creates a new object, so this swaps it for the table instance with the
         * same code; without it, == checks against INBOUND and the others would fail after a round
         * trip.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * These lookups run when the interface is initialised and use the Enum table, so the string
     * spellings here must match the table entries exactly.
     */
    public static final Enum INBOUND = Enum.forString("inbound");
    public static final Enum OUTBOUND = Enum.forString("outbound");
    public static final Enum ALL = Enum.forString("all");
    /**
     * Public copies of the integer codes, so switch statements on enumValue().intValue() can use
     * them as case labels.
     */
    public static final int INT_INBOUND = Enum.INT_INBOUND;
    public static final int INT_OUTBOUND = Enum.INT_OUTBOUND;
    public static final int INT_ALL = Enum.INT_ALL;

    public static final class Factory {
        /**
         * Builds a value of this type from a Java object through the schema type rather than
         * through a parser; the result is cast to this interface.
         */
        public static ConnectivityType newValue(Object obj) {
            return (ConnectivityType) type.newValue(obj);
        }

        public static ConnectivityType newInstance() {
            return (ConnectivityType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static ConnectivityType newInstance(XmlOptions options) {
            return (ConnectivityType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses XML text whose content must be of this type; malformed input raises XmlException.
         */
        public static ConnectivityType parse(String string) throws XmlException {
            return (ConnectivityType) XmlBeans.getContextTypeLoader().parse(string, type, null);
        }

        public static ConnectivityType parse(String string, XmlOptions options)
                throws XmlException {
            return (ConnectivityType) XmlBeans.getContextTypeLoader().parse(string, type, options);
        }

        public static ConnectivityType parse(File file) throws XmlException, IOException {
            return (ConnectivityType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static ConnectivityType parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (ConnectivityType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static ConnectivityType parse(URL url) throws XmlException, IOException {
            return (ConnectivityType) XmlBeans.getContextTypeLoader().parse(url, type, null);
        }

        public static ConnectivityType parse(URL url, XmlOptions options)
                throws XmlException, IOException {
            return (ConnectivityType) XmlBeans.getContextTypeLoader().parse(url, type, options);
        }

        public static ConnectivityType parse(InputStream inputStream) throws XmlException, IOException {
            return (ConnectivityType) XmlBeans.getContextTypeLoader().parse(inputStream, type, null);
        }

        public static ConnectivityType parse(InputStream inputStream, XmlOptions options)
                throws XmlException, IOException {
            return (ConnectivityType) XmlBeans.getContextTypeLoader().parse(inputStream, type, options);
        }

        public static ConnectivityType parse(Reader reader) throws XmlException, IOException {
            return (ConnectivityType) XmlBeans.getContextTypeLoader().parse(reader, type, null);
        }

        public static ConnectivityType parse(Reader reader, XmlOptions options)
                throws XmlException, IOException {
            return (ConnectivityType) XmlBeans.getContextTypeLoader().parse(reader, type, options);
        }

        public static ConnectivityType parse(XMLStreamReader xmlStreamReader)
                throws XmlException {
            return (ConnectivityType) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, null);
        }

        public static ConnectivityType parse(XMLStreamReader xmlStreamReader, XmlOptions options)
                throws XmlException {
            return (ConnectivityType) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, options);
        }

        public static ConnectivityType parse(Node node) throws XmlException {
            return (ConnectivityType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static ConnectivityType parse(Node node, XmlOptions options)
                throws XmlException {
            return (ConnectivityType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static ConnectivityType parse(XMLInputStream xmlInputStream)
                throws XmlException, XMLStreamException {
            return (ConnectivityType) XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, null);
        }

        public static ConnectivityType parse(XMLInputStream xmlInputStream, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (ConnectivityType) XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, options);
        }

        /**
         * Returns a stream that checks each event against this type while the caller reads from
         * it.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream,
                                                                 XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, type, options);
        }

        /**
         * The private constructor stops anyone from making a Factory object, because only its
         * static methods are meant to be used.
         */
        private Factory() {
        } // No instance
    }
}
