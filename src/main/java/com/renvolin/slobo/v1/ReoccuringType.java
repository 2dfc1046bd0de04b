/*
 * Models the recurrence setting as an XML token limited to six fixed words: none, daily, weekly,
 * biweekly, monthly and bimonthly, each paired with a number from 1 to 6. The nested Enum class
 * builds one shared instance per word in its table. The interface constants NONE to BIMONTHLY look
 * those instances up by word, and the INT_ constants give the matching numbers for use in switch
 * statements. Values are read and written through enumValue and set, and new instances come from
 * the Factory, which creates or parses them against the type field.
 */
package com.renvolin.slobo.v1;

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

public interface ReoccuringType extends XmlToken {
    /**
     * Resolved once from the same type system as PeriodType, using its own handle for the
     * recurrence type; all Factory methods rely on it.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(ReoccuringType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("reoccuringtype2a0btype");
    /**
     * Looked up by word, so each constant is the very object stored in Enum.table. Touching Enum
     * here runs its static setup first, so the table exists before forString reads it.
     */
    Enum NONE = ReoccuringType.Enum.forString("none");
    Enum DAILY = ReoccuringType.Enum.forString("daily");
    Enum WEEKLY = ReoccuringType.Enum.forString("weekly");
    Enum BIWEEKLY = ReoccuringType.Enum.forString("biweekly");
    Enum MONTHLY = ReoccuringType.Enum.forString("monthly");
    Enum BIMONTHLY = ReoccuringType.Enum.forString("bimonthly");
    /**
     * These numbers must stay equal to those in Enum and in its table, because code may switch on
     * intValue() against them. For example, forInt(INT_WEEKLY), which is forInt(3), gives the same
     * object as WEEKLY.
     */
    int INT_NONE = 1;
    int INT_DAILY = 2;
    int INT_WEEKLY = 3;
    int INT_BIWEEKLY = 4;
    int INT_MONTHLY = 5;
    int INT_BIMONTHLY = 6;

    /**
     * Returns the current value typed as the base class. Cast it to ReoccuringType.Enum to compare
     * with the constants or to call intValue().
     */
    StringEnumAbstractBase enumValue();

    /**
     * Replaces the current token with the word of the given enum instance.
     */
    void set(StringEnumAbstractBase value);

    public static final class Factory {
        /**
         * Builds an instance holding the given value directly through the schema type, without
         * parsing any XML.
         */
        public static ReoccuringType newValue(Object value) {
            return (ReoccuringType)ReoccuringType.type.newValue(value);
        }

        public static ReoccuringType newInstance() {
            return (ReoccuringType)XmlBeans.getContextTypeLoader().newInstance(ReoccuringType.type, null);
        }

        public static ReoccuringType newInstance(XmlOptions options) {
            return (ReoccuringType)XmlBeans.getContextTypeLoader().newInstance(ReoccuringType.type, options);
        }

        /**
         * Reads a whole XML source against ReoccuringType.type and throws XmlException when the
         * content is malformed or is not one of the six allowed words.
         */
        public static ReoccuringType parse(String s) throws XmlException {
            return (ReoccuringType)XmlBeans.getContextTypeLoader().parse(s, ReoccuringType.type, null);
        }

        public static ReoccuringType parse(String s, XmlOptions options) throws XmlException {
            return (ReoccuringType)XmlBeans.getContextTypeLoader().parse(s, ReoccuringType.type, options);
        }

        public static ReoccuringType parse(File file) throws XmlException, IOException {
            return (ReoccuringType)XmlBeans.getContextTypeLoader().parse(file, ReoccuringType.type, null);
        }

        public static ReoccuringType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ReoccuringType)XmlBeans.getContextTypeLoader().parse(file, ReoccuringType.type, options);
        }

        public static ReoccuringType parse(URL url) throws XmlException, IOException {
            return (ReoccuringType)XmlBeans.getContextTypeLoader().parse(url, ReoccuringType.type, null);
        }

        public static ReoccuringType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (ReoccuringType)XmlBeans.getContextTypeLoader().parse(url, ReoccuringType.type, options);
        }

        public static ReoccuringType parse(InputStream stream) throws XmlException, IOException {
            return (ReoccuringType)XmlBeans.getContextTypeLoader().parse(stream, ReoccuringType.type, null);
        }

        public static ReoccuringType parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
            return (ReoccuringType)XmlBeans.getContextTypeLoader().parse(stream, ReoccuringType.type, options);
        }

        public static ReoccuringType parse(Reader reader) throws XmlException, IOException {
            return (ReoccuringType)XmlBeans.getContextTypeLoader().parse(reader, ReoccuringType.type, null);
        }

        public static ReoccuringType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (ReoccuringType)XmlBeans.getContextTypeLoader().parse(reader, ReoccuringType.type, options);
        }

        public static ReoccuringType parse(XMLStreamReader reader) throws XmlException {
            return (ReoccuringType)XmlBeans.getContextTypeLoader().parse(reader, ReoccuringType.type, null);
        }

        public static ReoccuringType parse(XMLStreamReader reader, XmlOptions options) throws XmlException {
            return (ReoccuringType)XmlBeans.getContextTypeLoader().parse(reader, ReoccuringType.type, options);
        }

        public static ReoccuringType parse(Node node) throws XmlException {
            return (ReoccuringType)XmlBeans.getContextTypeLoader().parse(node, ReoccuringType.type, null);
        }

        public static ReoccuringType parse(Node node, XmlOptions options) throws XmlException {
            return (ReoccuringType)XmlBeans.getContextTypeLoader().parse(node, ReoccuringType.type, options);
        }

        public static ReoccuringType parse(XMLInputStream stream) throws XmlException, XMLStreamException {
            return (ReoccuringType)XmlBeans.getContextTypeLoader().parse(stream, ReoccuringType.type, null);
        }

        public static ReoccuringType parse(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return (ReoccuringType)XmlBeans.getContextTypeLoader().parse(stream, ReoccuringType.type, options);
        }

        /**
         * Wraps the stream so its events are checked against this type while being read, without
         * building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, ReoccuringType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, ReoccuringType.type, options);
        }

        private Factory() {
        }
    }

    /**
     * Only the six instances created in table exist, because the constructor is private. Each
     * pairs a word with its number, so forString("monthly") and forInt(5) return the same object.
     */
    public static final class Enum extends StringEnumAbstractBase {
        static final int INT_NONE = 1;
        static final int INT_DAILY = 2;
        static final int INT_WEEKLY = 3;
        static final int INT_BIWEEKLY = 4;
        static final int INT_MONTHLY = 5;
        static final int INT_BIMONTHLY = 6;
        /**
         * Lookups go through this table in both directions, word to instance and number to
         * instance. The numbers run from 1 to 6 in the order listed.
         */
        public static final Table table = new Table(new Enum[]{new Enum("none", 1), new Enum("daily", 2), new Enum("weekly", 3), new Enum("biweekly", 4), new Enum("monthly", 5), new Enum("bimonthly", 6)});
        private static final long serialVersionUID = 1L;

        public static Enum forString(String s) {
            return (Enum)table.forString(s);
        }

        public static Enum forInt(int i) {
            return (Enum)table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Called during deserialization to swap the freshly read copy for the table's shared
         * instance with the same number. Without it a deserialized value would be a separate
         * object, and == comparisons with the constants would fail.
         */
        private Object readResolve() {
            return forInt(this.intValue());
        }
    }
}
