/*
 * Models an XML token restricted to two strings, derived and explicit, and maps each to an Enum
 * singleton with an int code. The constant type resolves its SchemaType once at interface
 * initialization through ExceptionTypeClassCache, and every Factory method hands it to the context
 * type loader or to SchemaType.newValue. Values are read through enumValue and written through
 * set; the Enum table does the lookups by string or by int, and the constants DERIVED, EXPLICIT,
 * INT_DERIVED and INT_EXPLICIT expose those values to callers.
 */
package com.renvolin.mcconfig.v1;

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

/**
 * An XML type.
 */
public interface ExceptionType extends XmlToken {
    /**
     * Resolved like EventsType.type: the Class is loaded once into ExceptionTypeClassCache, its
     * class loader finds the type system, and the handle selects this enumeration type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((ExceptionTypeClassCache.exceptionTypeClass == null ? (ExceptionTypeClassCache.exceptionTypeClass = ExceptionTypeClassCache.classForName("com.renvolin.mcconfig.v1.ExceptionType")) : ExceptionTypeClassCache.exceptionTypeClass).getClassLoader(),
                                                                                                                                                                                                                                               "schemaorg_apache_xmlbeans.system."
                                                                                                                                                                                                                                               + "sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("exceptiontypeed02type");

    /**
     * Returns the current value as an enum object, which can be compared by identity with DERIVED
     * or EXPLICIT.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Takes the base enum type, so passing DERIVED or EXPLICIT is how one of the two allowed
     * tokens is stored.
     */
    void set(StringEnumAbstractBase e);

    /**
     * An XML factory.
     */
    public static final class Factory {
        /**
         * Builds a value straight from the SchemaType rather than the context type loader,
         * converting the given Java object, such as the string explicit, into this type.
         */
        public static ExceptionType newValue(Object obj) {
            return (ExceptionType) type.newValue(obj);
        }

        /**
         * newInstance and the parse overloads work as in EventsType.Factory: each passes
         * ExceptionType.type with the given options or null and casts the result.
         */
        public static ExceptionType newInstance() {
            return (ExceptionType) XmlBeans.getContextTypeLoader().newInstance(ExceptionType.type, null);
        }

        public static ExceptionType newInstance(XmlOptions options) {
            return (ExceptionType) XmlBeans.getContextTypeLoader().newInstance(ExceptionType.type, options);
        }

        public static ExceptionType parse(String xmlAsString) throws XmlException {
            return (ExceptionType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ExceptionType.type, null);
        }

        public static ExceptionType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (ExceptionType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ExceptionType.type, options);
        }

        public static ExceptionType parse(File file) throws XmlException, IOException {
            return (ExceptionType) XmlBeans.getContextTypeLoader().parse(file, ExceptionType.type, null);
        }

        public static ExceptionType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ExceptionType) XmlBeans.getContextTypeLoader().parse(file, ExceptionType.type, options);
        }

        public static ExceptionType parse(URL u) throws XmlException, IOException {
            return (ExceptionType) XmlBeans.getContextTypeLoader().parse(u, ExceptionType.type, null);
        }

        public static ExceptionType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (ExceptionType) XmlBeans.getContextTypeLoader().parse(u, ExceptionType.type, options);
        }

        public static ExceptionType parse(InputStream is) throws XmlException, IOException {
            return (ExceptionType) XmlBeans.getContextTypeLoader().parse(is, ExceptionType.type, null);
        }

        public static ExceptionType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (ExceptionType) XmlBeans.getContextTypeLoader().parse(is, ExceptionType.type, options);
        }

        public static ExceptionType parse(Reader r) throws XmlException, IOException {
            return (ExceptionType) XmlBeans.getContextTypeLoader().parse(r, ExceptionType.type, null);
        }

        public static ExceptionType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (ExceptionType) XmlBeans.getContextTypeLoader().parse(r, ExceptionType.type, options);
        }

        public static ExceptionType parse(XMLStreamReader sr) throws XmlException {
            return (ExceptionType) XmlBeans.getContextTypeLoader().parse(sr, ExceptionType.type, null);
        }

        public static ExceptionType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (ExceptionType) XmlBeans.getContextTypeLoader().parse(sr, ExceptionType.type, options);
        }

        public static ExceptionType parse(Node node) throws XmlException {
            return (ExceptionType) XmlBeans.getContextTypeLoader().parse(node, ExceptionType.type, null);
        }

        public static ExceptionType parse(Node node, XmlOptions options) throws XmlException {
            return (ExceptionType) XmlBeans.getContextTypeLoader().parse(node, ExceptionType.type, options);
        }

        public static ExceptionType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (ExceptionType) XmlBeans.getContextTypeLoader().parse(xis, ExceptionType.type, null);
        }

        public static ExceptionType parse(XMLInputStream xis,
                                          XmlOptions options) throws XmlException, XMLStreamException {
            return (ExceptionType) XmlBeans.getContextTypeLoader().parse(xis, ExceptionType.type, options);
        }

        /**
         * Returns a stream that checks events against ExceptionType.type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ExceptionType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
                                                                 XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ExceptionType.type, options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * Because Enum.INT_DERIVED is a constant expression, this copy is also a compile-time constant
     * and can label switch cases on intValue().
     */
    public static final int INT_DERIVED = Enum.INT_DERIVED;

    public static final int INT_EXPLICIT = Enum.INT_EXPLICIT;

    /**
     * Looked up in the Enum table rather than built, so DERIVED is the very object the table
     * holds; reading it first initializes Enum, which builds the table.
     */
    public static final Enum DERIVED = Enum.forString("derived");
    public static final Enum EXPLICIT = Enum.forString("explicit");

    /**
     * Enumeration value class for com.renvolin.mcconfig.v1.ExceptionType.
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    final class Enum extends StringEnumAbstractBase {
        /**
         * Returns the enumeration value for the string, or <code>null</code>.
         */
        public static Enum forString(String s) {return (Enum) table.forString(s);}

        /**
         * Returns the enumeration value for the int, or <code>null</code>.
         */
        public static Enum forInt(int i) {return (Enum) table.forInt(i);}

        /**
         * Codes start at 1 and follow table order, derived 1 and explicit 2, so forInt(2) returns
         * the same object as EXPLICIT.
         */
        static final int INT_DERIVED = 1;
        static final int INT_EXPLICIT = 2;
        /**
         * The lookup table for this enum.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[]{new Enum("derived", INT_DERIVED), new Enum("explicit", INT_EXPLICIT),});
        /**
         * Fixed serialization version; readResolve below keeps deserialized values identical to
         * the table singletons.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Private, so the two instances built for table are the only ones; super stores the string
         * and int that forString and forInt match on.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * A deserialized copy is replaced by the table singleton with the same int, so ==
         * comparisons still hold; an int other than 1 or 2 resolves to null.
         */
        private Object readResolve() {return forInt(intValue());}
    }
}
