/*
 * Binds an XML schema type that holds a year, month and date, an hour and minute, a duration, and
 * an optional recurrence value from ReoccuringType. Each field has a getter and setter that work
 * on BigInteger or the enum, plus an xget/xset pair that works on the schema-typed wrapper, so a
 * value can be read either converted or as its XML value. Instances come only from the nested
 * Factory, which builds or parses them against the single schema type held in the type field.
 */
package com.renvolin.slobo.v1;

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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface PeriodType extends XmlObject {
    /**
     * Resolved once, when the interface is first initialised, by looking up a fixed handle in the
     * schema type system reached through this interface's own class loader. Every Factory method
     * passes it so the loader knows which shape to build or check the XML against.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(PeriodType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("periodtype5873type");

    /**
     * Year, month and date are schema positive integers, so a valid value is 1 or more. The
     * BigInteger parameter of the setter carries no such bound, so passing 0 still breaks the
     * schema rule.
     */
    BigInteger getYear();

    XmlPositiveInteger xgetYear();

    void setYear(BigInteger year);

    void xsetYear(XmlPositiveInteger year);

    BigInteger getMonth();

    XmlPositiveInteger xgetMonth();

    void setMonth(BigInteger month);

    void xsetMonth(XmlPositiveInteger month);

    BigInteger getDate();

    XmlPositiveInteger xgetDate();

    void setDate(BigInteger date);

    void xsetDate(XmlPositiveInteger date);

    /**
     * Hour and minute are non-negative rather than positive, so 0 is allowed here. A time of 0
     * hours and 0 minutes is valid, unlike a date field of 0.
     */
    BigInteger getHour();

    XmlNonNegativeInteger xgetHour();

    void setHour(BigInteger hour);

    void xsetHour(XmlNonNegativeInteger hour);

    BigInteger getMinute();

    XmlNonNegativeInteger xgetMinute();

    void setMinute(BigInteger minute);

    void xsetMinute(XmlNonNegativeInteger minute);

    /**
     * Duration is positive like the date fields, so a zero-length period falls outside the schema.
     */
    BigInteger getDuration();

    XmlPositiveInteger xgetDuration();

    void setDuration(BigInteger duration);

    void xsetDuration(XmlPositiveInteger duration);

    /**
     * Returns one of the shared ReoccuringType.Enum instances, so the result can be compared with
     * == against constants such as ReoccuringType.WEEKLY.
     */
    ReoccuringType.Enum getReoccuring();

    ReoccuringType xgetReoccuring();

    /**
     * Recurrence is the only optional field here. Check this before relying on getReoccuring, and
     * call unsetReoccuring to remove the value rather than setting some other value.
     */
    boolean isSetReoccuring();

    void setReoccuring(ReoccuringType.Enum reoccuring);

    void xsetReoccuring(ReoccuringType reoccuring);

    void unsetReoccuring();

    /**
     * Every method hands PeriodType.type to the context type loader and casts the result. The
     * overloads without options pass null, which means the loader's defaults.
     */
    public static final class Factory {
        public static PeriodType newInstance() {
            return (PeriodType)XmlBeans.getContextTypeLoader().newInstance(PeriodType.type, null);
        }

        public static PeriodType newInstance(XmlOptions options) {
            return (PeriodType)XmlBeans.getContextTypeLoader().newInstance(PeriodType.type, options);
        }

        /**
         * Throws XmlException when the input is not well-formed XML or does not fit this type. The
         * overloads that read files, URLs, streams or readers may also throw IOException.
         */
        public static PeriodType parse(String s) throws XmlException {
            return (PeriodType)XmlBeans.getContextTypeLoader().parse(s, PeriodType.type, null);
        }

        public static PeriodType parse(String s, XmlOptions options) throws XmlException {
            return (PeriodType)XmlBeans.getContextTypeLoader().parse(s, PeriodType.type, options);
        }

        public static PeriodType parse(File file) throws XmlException, IOException {
            return (PeriodType)XmlBeans.getContextTypeLoader().parse(file, PeriodType.type, null);
        }

        public static PeriodType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (PeriodType)XmlBeans.getContextTypeLoader().parse(file, PeriodType.type, options);
        }

        public static PeriodType parse(URL url) throws XmlException, IOException {
            return (PeriodType)XmlBeans.getContextTypeLoader().parse(url, PeriodType.type, null);
        }

        public static PeriodType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (PeriodType)XmlBeans.getContextTypeLoader().parse(url, PeriodType.type, options);
        }

        public static PeriodType parse(InputStream stream) throws XmlException, IOException {
            return (PeriodType)XmlBeans.getContextTypeLoader().parse(stream, PeriodType.type, null);
        }

        public static PeriodType parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
            return (PeriodType)XmlBeans.getContextTypeLoader().parse(stream, PeriodType.type, options);
        }

        public static PeriodType parse(Reader reader) throws XmlException, IOException {
            return (PeriodType)XmlBeans.getContextTypeLoader().parse(reader, PeriodType.type, null);
        }

        public static PeriodType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (PeriodType)XmlBeans.getContextTypeLoader().parse(reader, PeriodType.type, options);
        }

        public static PeriodType parse(XMLStreamReader reader) throws XmlException {
            return (PeriodType)XmlBeans.getContextTypeLoader().parse(reader, PeriodType.type, null);
        }

        public static PeriodType parse(XMLStreamReader reader, XmlOptions options) throws XmlException {
            return (PeriodType)XmlBeans.getContextTypeLoader().parse(reader, PeriodType.type, options);
        }

        public static PeriodType parse(Node node) throws XmlException {
            return (PeriodType)XmlBeans.getContextTypeLoader().parse(node, PeriodType.type, null);
        }

        public static PeriodType parse(Node node, XmlOptions options) throws XmlException {
            return (PeriodType)XmlBeans.getContextTypeLoader().parse(node, PeriodType.type, options);
        }

        public static PeriodType parse(XMLInputStream stream) throws XmlException, XMLStreamException {
            return (PeriodType)XmlBeans.getContextTypeLoader().parse(stream, PeriodType.type, null);
        }

        public static PeriodType parse(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return (PeriodType)XmlBeans.getContextTypeLoader().parse(stream, PeriodType.type, options);
        }

        /**
         * Wraps the given stream so its events are checked against this type as they are read,
         * without building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, PeriodType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, PeriodType.type, options);
        }

        private Factory() {
        }
    }
}
