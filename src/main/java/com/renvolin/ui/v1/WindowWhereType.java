/*
 * Defines an XML token type whose value must be one of four window placements, together with its
 * schema type, its enumeration constants and static factories that create or parse instances. The
 * type field is resolved once, when the interface is initialized, through the class loader of this
 * interface, which WindowWhereTypeClassHolder caches. Every Factory method hands that same type to
 * the XMLBeans context type loader, so each result is read against this schema type before it is
 * cast. Values travel as Enum objects: their string form is the XML text and their int form
 * matches the INT_ constants, so callers can compare by identity or switch on the int.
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

/**
 * An enumerated XML token type telling where a window is shown.
 */
public interface WindowWhereType
        extends XmlToken {
    /**
     * Runs during interface initialization. If the holder's cached class is null, the class is
     * loaded by name and stored; otherwise the cached one is reused. Its class loader then locates
     * the named type system, and resolveHandle picks this type out of it. Every factory method
     * below passes this field as the expected type.
     */
    final SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader((WindowWhereTypeClassHolder.windowWhereTypeClass == null
                    ? WindowWhereTypeClassHolder.windowWhereTypeClass = WindowWhereTypeClassHolder.classForName("com.renvolin.ui.v1.WindowWhereType")
                    : WindowWhereTypeClassHolder.windowWhereTypeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
            .resolveHandle("windowwheretype2e0etype");
    /**
     * Each constant is fetched from Enum.table rather than built anew, so it is the same object
     * the table returns for that string, and == holds against parsed values.
     */
    final Enum CURRENT_WINDOW = Enum.forString("currentWindow");
    final Enum NEW_WINDOW = Enum.forString("newWindow");
    final Enum NAMED_WINDOW = Enum.forString("namedWindow");
    final Enum REPLACE_CURRENT_WINDOW_CONTENT = Enum.forString("replaceCurrentWindowContent");
    /**
     * These mirror the Enum int codes 1 through 4 so callers can switch on enumValue().intValue()
     * without naming the nested class. For example, a value parsed from "namedWindow" has intValue
     * 3, which equals INT_NAMED_WINDOW.
     */
    final int INT_CURRENT_WINDOW = Enum.INT_CURRENT_WINDOW;
    final int INT_NEW_WINDOW = Enum.INT_NEW_WINDOW;
    final int INT_NAMED_WINDOW = Enum.INT_NAMED_WINDOW;
    final int INT_REPLACE_CURRENT_WINDOW_CONTENT = Enum.INT_REPLACE_CURRENT_WINDOW_CONTENT;

    /**
     * Gets the enum value
     */
    StringEnumAbstractBase enumValue();

    /**
     * Sets the enum value
     */
    void set(StringEnumAbstractBase e);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Builds an instance of this simple type from a plain Java value, such as an Enum
         * constant, through the schema type itself rather than through the context type loader
         * that the other factories use.
         */
        public static com.renvolin.ui.v1.WindowWhereType newValue(Object obj) {
            return (com.renvolin.ui.v1.WindowWhereType) type.newValue(obj);
        }

        public static com.renvolin.ui.v1.WindowWhereType newInstance() {
            // Creates an instance bound to type with no value yet; null options means the loader's
            // defaults apply.
            return (com.renvolin.ui.v1.WindowWhereType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static com.renvolin.ui.v1.WindowWhereType newInstance(XmlOptions options) {
            return (com.renvolin.ui.v1.WindowWhereType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.renvolin.ui.v1.WindowWhereType parse(java.lang.String xmlAsString)
                throws XmlException {
            // Parses the text with type as the expected type. Malformed XML surfaces as
            // XmlException. Every options-less overload passes null here, so defaults apply.
            return (com.renvolin.ui.v1.WindowWhereType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.renvolin.ui.v1.WindowWhereType parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
            return (com.renvolin.ui.v1.WindowWhereType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.renvolin.ui.v1.WindowWhereType parse(File file)
                throws XmlException, IOException {
            // Adds IOException for failures while reading the file, kept apart from XmlException,
            // which covers its content.
            return (com.renvolin.ui.v1.WindowWhereType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.renvolin.ui.v1.WindowWhereType parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (com.renvolin.ui.v1.WindowWhereType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static com.renvolin.ui.v1.WindowWhereType parse(URL u)
                throws XmlException, IOException {
            // The loader reads from the URL itself, so connection or read failures come back as
            // IOException.
            return (com.renvolin.ui.v1.WindowWhereType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.renvolin.ui.v1.WindowWhereType parse(URL u, XmlOptions options)
                throws XmlException, IOException {
            return (com.renvolin.ui.v1.WindowWhereType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static com.renvolin.ui.v1.WindowWhereType parse(InputStream is)
                throws XmlException, IOException {
            return (com.renvolin.ui.v1.WindowWhereType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.renvolin.ui.v1.WindowWhereType parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (com.renvolin.ui.v1.WindowWhereType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static com.renvolin.ui.v1.WindowWhereType parse(Reader r)
                throws XmlException, IOException {
            // Takes characters, not bytes, so the decoding is whatever the Reader already applied.
            return (com.renvolin.ui.v1.WindowWhereType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.renvolin.ui.v1.WindowWhereType parse(Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (com.renvolin.ui.v1.WindowWhereType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static com.renvolin.ui.v1.WindowWhereType parse(XMLStreamReader sr)
                throws XmlException {
            return (com.renvolin.ui.v1.WindowWhereType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.renvolin.ui.v1.WindowWhereType parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (com.renvolin.ui.v1.WindowWhereType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static com.renvolin.ui.v1.WindowWhereType parse(Node node)
                throws XmlException {
            return (com.renvolin.ui.v1.WindowWhereType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.renvolin.ui.v1.WindowWhereType parse(Node node, XmlOptions options)
                throws XmlException {
            return (com.renvolin.ui.v1.WindowWhereType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Follows the same parsing path for the XMLBeans stream API, and also declares
         * XMLStreamException for errors raised by that stream.
         */
        public static com.renvolin.ui.v1.WindowWhereType parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return (com.renvolin.ui.v1.WindowWhereType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.renvolin.ui.v1.WindowWhereType parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (com.renvolin.ui.v1.WindowWhereType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Returns a stream that checks its events against type as they are read, instead of
            // building an object.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * The enumeration values of WindowWhereType.
     */
    public static final class Enum
            extends StringEnumAbstractBase {
        /**
         * Int codes start at 1 and are what forInt accepts and intValue returns. They must stay
         * distinct, because the table looks entries up by them.
         */
        final static int INT_CURRENT_WINDOW = 1;
        final static int INT_NEW_WINDOW = 2;
        final static int INT_NAMED_WINDOW = 3;
        final static int INT_REPLACE_CURRENT_WINDOW_CONTENT = 4;
        /**
         * This is the single registry of all four values; forString, forInt and the interface
         * constants all draw from it. A new value needs an entry here with a new int code, plus
         * matching constants on the interface.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]
                {
                        new Enum("currentWindow", INT_CURRENT_WINDOW),
                        new Enum("newWindow", INT_NEW_WINDOW),
                        new Enum("namedWindow", INT_NAMED_WINDOW),
                        new Enum("replaceCurrentWindowContent", INT_REPLACE_CURRENT_WINDOW_CONTENT),
                });

        private static final long serialVersionUID = 1L;

        /**
         * Matches the exact XML text to its constant. For example, "replaceCurrentWindowContent"
         * gives the entry whose intValue is 4.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * The constructor is private, so the four entries in table are the only instances this
         * class creates; readResolve keeps deserialization from leaving others in use.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Java serialization calls this after an Enum is read. Returning the table entry for the
         * same int code replaces the fresh copy, so a deserialized value is the identical object
         * to its constant, which keeps == and switch on the constants working.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }
}
