/*
 * Binds an XML schema simple type, a token restricted to left, center and right, to a Java
 * interface whose value is read and written as a singleton Enum object. Enum keeps a table that
 * maps each string to an int code and back. Through it, the public LEFT, CENTER and RIGHT
 * constants, the INT_ codes used in switch statements and the forString and forInt lookups all
 * resolve to the same three objects. Because those objects are singletons they can be compared
 * with ==, and deserialisation is routed back to them. Factory converts plain Java values with
 * newValue, creates empty instances, or parses XML input, all against the static type constant.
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
 * An XML element of type 'AlignType'.<br/>
 * This is a simple type.<br/>
 * Restrictions are:
 * <pre xml:space="preserve"><font color="#00FF00">&lt;restriction base="{http://www.w3.org/2001/XMLSchema}token"></font></pre>
 * and the following facets have been applied:<ul>
 * <li><font color="#00FF00">&lt;enumeration value="left"/></font></li>
 * <li><font color="#00FF00">&lt;enumeration value="center"/></font></li>
 * <li><font color="#00FF00">&lt;enumeration value="right"/></font></li>
 * </ul>
 * Informally, this type has the following characteristics:<ul>
 * <li>restricted to the values defined at {@link Enum}</li>
 * </ul>
 */
public interface AlignType
    extends XmlToken {
    /**
     * Found through this interface's own class loader, while Factory goes through the thread's
     * context type loader. The casts in Factory only succeed when both loaders resolve the same
     * type system.
     */
    public final static SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            AlignType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15"
        ).resolveHandle("aligntype937ctype");

    /**
     * Returns the enumeration value
     */
    public StringEnumAbstractBase enumValue();
    /**
     * Sets the enumeration value
     */
    public void set(StringEnumAbstractBase e);


    /**
     * Reading any of these constants first initialises Enum, which builds table before forString
     * runs. They match entries only because the strings equal the table entries exactly, including
     * case.
     */
    public static final Enum LEFT = Enum.forString("left");
    public static final Enum CENTER = Enum.forString("center");
    public static final Enum RIGHT = Enum.forString("right");

    /**
     * Interface fields are implicitly public, while the Enum fields they copy have package access.
     * These copies let code outside this package switch on AlignType.INT_LEFT and the like.
     */
    static final int INT_LEFT = Enum.INT_LEFT;
    static final int INT_CENTER = Enum.INT_CENTER;
    static final int INT_RIGHT = Enum.INT_RIGHT;

    /**
     * Enumeration value class for AlignType.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_LEFT
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    public static final class Enum extends StringEnumAbstractBase {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(String s) {
            // Lookup is by exact string: "left" gives LEFT, while "Left" or " left" find no entry
            // and give null. Callers must therefore handle null for unknown input.
            return (Enum) table.forString(s);
        }

        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i) {
            // Valid codes run from 1 to 3. Zero or any other number has no entry and gives null.
            return (Enum) table.forInt(i);
        }

        /**
         * The constructor is private, so the three instances in table are the only ones that ever
         * exist.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * These codes start at 1 and are the ones handed to the constructors in table. forInt and
         * intValue both depend on them staying in step.
         */
        static final int INT_LEFT = 1;
        static final int INT_CENTER = 2;
        static final int INT_RIGHT = 3;

        /**
         * Holds the only three instances, and both forString and forInt search it. A new schema
         * value therefore needs a new entry here with its own code, plus matching constants.
         */
        public static final StringEnumAbstractBase.Table table =
        new StringEnumAbstractBase.Table(
        new Enum[] {
        new Enum("left", INT_LEFT),
        new Enum("center", INT_CENTER),
        new Enum("right", INT_RIGHT),
        }
        );
        private static final long serialVersionUID = 1L;
        /**
         * Replaces each deserialised copy with the singleton that has the same int code, so ==
         * comparisons still hold after a serialisation round trip.
         */
        private java.lang.Object readResolve() { return forInt(intValue()); }
    }

    public static final class Factory {
        /**
         * Builds a value from a plain Java object, for example the string "center", so no XML
         * markup is needed for a bare string.
         */
        public static AlignType newValue(Object obj) {
            return (AlignType) type.newValue( obj ); }

        public static AlignType newInstance() {
            // The empty instance holds no enumeration value until a set call or parsing supplies
            // one.
            return (AlignType) XmlBeans.getContextTypeLoader().newInstance(type, null); }

        public static AlignType newInstance(XmlOptions options) {
            return (AlignType) XmlBeans.getContextTypeLoader().newInstance(type, options); }

        /** Parses the given String value into an instance of 'AlignType'. */
        public static AlignType parse(String xmlAsString)
            throws XmlException {
            // The string must be XML markup whose content is one of the three tokens. For a bare
            // word, newValue is the path that needs no markup.
            return (AlignType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /** Parses the given String value into an instance of 'AlignType'. */
        public static AlignType parse(String xmlAsString, XmlOptions options)
            throws XmlException {
            return (AlignType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /** Parses the given File value into an instance of 'AlignType'. */
        public static AlignType parse(File file)
            throws XmlException, IOException {
            // Byte sources leave encoding detection to the parser, and read failures surface as
            // IOException.
            return (AlignType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        /** Parses the given File value into an instance of 'AlignType'. */
        public static AlignType parse(File file, XmlOptions options)
            throws XmlException, IOException {
            return (AlignType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /** Parses the given URL value into an instance of 'AlignType'. */
        public static AlignType parse(URL u)
            throws XmlException, IOException {
            return (AlignType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        /** Parses the given URL value into an instance of 'AlignType'. */
        public static AlignType parse(URL u, XmlOptions options)
            throws XmlException, IOException {
            return (AlignType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /** Parses the given InputStream value into an instance of 'AlignType'. */
        public static AlignType parse(InputStream is)
            throws XmlException, IOException {
            return (AlignType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        /** Parses the given InputStream value into an instance of 'AlignType'. */
        public static AlignType parse(InputStream is, XmlOptions options)
            throws XmlException, IOException {
            return (AlignType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /** Parses the given Reader value into an instance of 'AlignType'. */
        public static AlignType parse(Reader r)
            throws XmlException, IOException {
            // Characters arrive already decoded, so no encoding detection takes place.
            return (AlignType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        /** Parses the given Reader value into an instance of 'AlignType'. */
        public static AlignType parse(Reader r, XmlOptions options)
            throws XmlException, IOException {
            return (AlignType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /** Parses the given XMLStreamReader value into an instance of 'AlignType'. */
        public static AlignType parse(XMLStreamReader sr)
            throws XmlException {
            // Reads from the StAX reader's current position onward.
            return (AlignType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        /** Parses the given XMLStreamReader value into an instance of 'AlignType'. */
        public static AlignType parse(XMLStreamReader sr, XmlOptions options)
            throws XmlException {
            return (AlignType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /** Parses the given Node value into an instance of 'AlignType'. */
        public static AlignType parse(Node node)
            throws XmlException {
            // Binds an existing DOM node rather than serialised text.
            return (AlignType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        /** Parses the given Node value into an instance of 'AlignType'. */
        public static AlignType parse(Node node, XmlOptions options)
            throws XmlException {
            return (AlignType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /** {@link XMLInputStream} is deprecated in XMLBeans. */
        public static AlignType parse(XMLInputStream xis)
            throws XmlException, XMLStreamException {
            // Deprecated streaming input, kept beside the StAX overloads that accept the same kind
            // of event stream.
            return (AlignType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        /** {@link XMLInputStream} is deprecated in XMLBeans. */
        public static AlignType parse(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException {
            return (AlignType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /** {@link XMLInputStream} is deprecated in XMLBeans. */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
            throws XmlException, XMLStreamException {
            // Wraps the stream so each event is checked against type while it is read. A token
            // such as middle would be reported as outside the enumeration, and no AlignType is
            // built.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        /** {@link XMLInputStream} is deprecated in XMLBeans. */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
