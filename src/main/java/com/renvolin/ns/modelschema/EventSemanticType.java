/*
 * Binds the schema's event semantic type, a token limited to five values, to Java. The interface
 * reads and writes its value as an enumeration object. The nested Enum holds the fixed table that
 * pairs each string with an integer code. Factory creates or parses instances by handing the
 * shared static type handle to the thread's context type loader. Every Factory method therefore
 * depends on type having resolved, and resolving it fills EventSemanticTypeClassLookup's cache on
 * first use.
 */
package com.renvolin.ns.modelschema;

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

public interface EventSemanticType extends XmlToken {
    /**
     * Resolved once, when the interface initializes. The class comes from the lookup cache, or is
     * loaded by name and stored there while the cache is still null. Its class loader then loads
     * the named type system, and resolveHandle picks this type from it. If the class cannot be
     * found, initialization of the interface fails with the NoClassDefFoundError thrown by
     * loadClass, and every later use of type fails too.
     */
    SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader((EventSemanticTypeClassLookup.eventSemanticTypeClass == null
                            ? EventSemanticTypeClassLookup.eventSemanticTypeClass = EventSemanticTypeClassLookup
                            .loadClass("com.renvolin.ns.modelschema.EventSemanticType")
                            : EventSemanticTypeClassLookup.eventSemanticTypeClass)
                            .getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
            .resolveHandle("eventsemantictype51bftype");

    /**
     * Reads the value as an enumeration object rather than as text; set takes one, normally one of
     * the Enum constants below.
     */
    StringEnumAbstractBase enumValue();

    void set(StringEnumAbstractBase stringEnumAbstractBase);

    /**
     * Each constant is fetched from the table by its exact string, so the text here must match a
     * table entry spelled the same way. forString returns null for a string the table lacks, and
     * such a constant would silently be null.
     */
    Enum PERFORMANCE = Enum.forString("performance");
    Enum AVAILABILITY = Enum.forString("availability");
    Enum ERROR = Enum.forString("error");
    Enum LOAD = Enum.forString("load");
    Enum NONE = Enum.forString("none");
    /**
     * These mirror Enum's codes so that code holding only the interface can switch on intValue().
     * They run 1 through 5 in the order the table lists them; for example, INT_LOAD is 4.
     */
    int INT_PERFORMANCE = Enum.INT_PERFORMANCE;
    int INT_AVAILABILITY = Enum.INT_AVAILABILITY;
    int INT_ERROR = Enum.INT_ERROR;
    int INT_LOAD = Enum.INT_LOAD;
    int INT_NONE = Enum.INT_NONE;

    /**
     * The private constructor means the only instances are the five built in the table, so
     * comparing a value with one of the constants by identity works.
     */
    final class Enum extends StringEnumAbstractBase {
        /**
         * Codes start at 1 and must be unique, because the table also looks entries up by this
         * integer. forInt(3) gives the error entry, and a code that no entry carries gives null.
         */
        static final int INT_PERFORMANCE = 1;
        static final int INT_AVAILABILITY = 2;
        static final int INT_ERROR = 3;
        static final int INT_LOAD = 4;
        static final int INT_NONE = 5;

        /**
         * Pairs each schema string with its code, and both forString and forInt search only this
         * table. A new value therefore needs four things: an entry here, an INT_ code above, and a
         * matching pair of constants in the interface.
         */
        public static final Table table = new Table(new Enum[]{
                new Enum("performance", INT_PERFORMANCE),
                new Enum("availability", INT_AVAILABILITY),
                new Enum("error", INT_ERROR),
                new Enum("load", INT_LOAD),
                new Enum("none", INT_NONE),
        });
        private static final long serialVersionUID = 1L;

        /**
         * Java serialization calls this after an Enum is read back. It swaps the fresh copy for
         * the table entry with the same code, so a deserialized value is the very object held by
         * the constant and == still holds.
         */
        private Object readResolve() {
            return forInt(intValue());
        }

        /**
         * Looks up by exact schema string; for example, "availability" gives AVAILABILITY. An
         * unknown string yields null rather than an exception, so callers must check the result.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }
    }

    /**
     * Static entry points that tie every creation or parse call to this type.
     */
    final class Factory {
        /**
         * Builds a value of this type from a plain Java object, such as one of the five strings.
         * It goes through the schema type itself rather than through the context loader.
         */
        public static EventSemanticType newValue(Object obj) {
            return (EventSemanticType) type.newValue(obj);
        }

        /**
         * Creates an instance with no value set, using default options; the overload below passes
         * the caller's options through instead.
         */
        public static EventSemanticType newInstance() {
            return (EventSemanticType) XmlBeans.getContextTypeLoader()
                    .newInstance(type, null);
        }

        public static EventSemanticType newInstance(XmlOptions options) {
            return (EventSemanticType) XmlBeans.getContextTypeLoader()
                    .newInstance(type, options);
        }

        /**
         * The parse overloads read their source as this schema type and differ only in the kind of
         * input. A null options argument means library defaults. Malformed XML raises
         * XmlException, and File, URL, stream and Reader sources can also raise IOException.
         */
        public static EventSemanticType parse(String xmlAsString) throws XmlException {
            return (EventSemanticType) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, null);
        }

        public static EventSemanticType parse(String xmlAsString, XmlOptions options)
                throws XmlException {
            return (EventSemanticType) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, options);
        }

        public static EventSemanticType parse(File file) throws XmlException,
                IOException {
            return (EventSemanticType) XmlBeans.getContextTypeLoader().parse(
                    file, type, null);
        }

        public static EventSemanticType parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (EventSemanticType) XmlBeans.getContextTypeLoader().parse(
                    file, type, options);
        }

        public static EventSemanticType parse(URL url) throws XmlException,
                IOException {
            return (EventSemanticType) XmlBeans.getContextTypeLoader().parse(
                    url, type, null);
        }

        public static EventSemanticType parse(URL url, XmlOptions options)
                throws XmlException, IOException {
            return (EventSemanticType) XmlBeans.getContextTypeLoader().parse(
                    url, type, options);
        }

        public static EventSemanticType parse(InputStream inputStream)
                throws XmlException, IOException {
            return (EventSemanticType) XmlBeans.getContextTypeLoader().parse(
                    inputStream, type, null);
        }

        public static EventSemanticType parse(InputStream inputStream,
                                              XmlOptions options) throws XmlException,
                IOException {
            return (EventSemanticType) XmlBeans.getContextTypeLoader().parse(
                    inputStream, type, options);
        }

        public static EventSemanticType parse(Reader reader) throws XmlException,
                IOException {
            return (EventSemanticType) XmlBeans.getContextTypeLoader().parse(
                    reader, type, null);
        }

        public static EventSemanticType parse(Reader reader, XmlOptions options)
                throws XmlException, IOException {
            return (EventSemanticType) XmlBeans.getContextTypeLoader().parse(
                    reader, type, options);
        }

        public static EventSemanticType parse(XMLStreamReader xmlStreamReader)
                throws XmlException {
            return (EventSemanticType) XmlBeans.getContextTypeLoader().parse(
                    xmlStreamReader, type, null);
        }

        public static EventSemanticType parse(XMLStreamReader xmlStreamReader,
                                              XmlOptions options) throws XmlException {
            return (EventSemanticType) XmlBeans.getContextTypeLoader().parse(
                    xmlStreamReader, type, options);
        }

        /**
         * The suppressions on the DOM and XMLInputStream overloads only silence deprecation
         * warnings; they parse exactly as the other overloads do.
         */
        @SuppressWarnings("deprecation")
        public static EventSemanticType parse(Node node) throws XmlException {
            return (EventSemanticType) XmlBeans.getContextTypeLoader().parse(
                    node, type, null);
        }

        @SuppressWarnings("deprecation")
        public static EventSemanticType parse(Node node, XmlOptions options)
                throws XmlException {
            return (EventSemanticType) XmlBeans.getContextTypeLoader().parse(
                    node, type, options);
        }

        @SuppressWarnings("deprecation")
        public static EventSemanticType parse(XMLInputStream xmlInputStream)
                throws XmlException, XMLStreamException {
            return (EventSemanticType) XmlBeans.getContextTypeLoader().parse(
                    xmlInputStream, type, null);
        }

        @SuppressWarnings("deprecation")
        public static EventSemanticType parse(XMLInputStream xmlInputStream,
                                              XmlOptions options) throws XmlException,
                XMLStreamException {
            return (EventSemanticType) XmlBeans.getContextTypeLoader().parse(
                    xmlInputStream, type, options);
        }

        /**
         * Returns a wrapper over the given stream that validates what it yields against this type;
         * the overload below also takes options.
         */
        @SuppressWarnings("deprecation")
        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xmlInputStream, type, null);
        }

        @SuppressWarnings("deprecation")
        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xmlInputStream, XmlOptions options) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xmlInputStream, type, options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() {
        } // No instance
    }
}
