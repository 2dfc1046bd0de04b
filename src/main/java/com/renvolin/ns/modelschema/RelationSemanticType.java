/*
 * Models a token-valued schema type limited to four relation cardinalities: "one/one", "one/many",
 * "many/one" and "many/many". Each cardinality maps to one shared Enum object and to an int code
 * from 1 to 4. The nested Enum holds the only lookup table. The interface constants ONE_ONE
 * through MANY_MANY are fetched from that table by string, and INT_ONE_ONE through INT_MANY_MANY
 * copy its codes. Instances read and write their value through enumValue and set, while Factory
 * creates or parses them against the static type handle. Every lookup returns the table's own Enum
 * objects, so equal values are the same object and can be compared with ==.
 */
package com.renvolin.ns.modelschema;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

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
 * Extending XmlToken gives the value xs:token whitespace rules, so whitespace is collapsed before
 * the text is compared with the four allowed strings.
 */
public interface RelationSemanticType extends XmlToken
{
    /**
     * Resolved once, when the interface is initialized, from the type system loaded through this
     * interface's class loader. All Factory methods below pass this handle.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                    RelationSemanticType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
                    .resolveHandle("relationsemantictype266btype");

    /**
     * Returns the current value as a StringEnumAbstractBase. Callers cast it to
     * RelationSemanticType.Enum or compare it with the constants below, as in enumValue() ==
     * ONE_MANY.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Stores the given constant as this value's text; passing ONE_MANY writes "one/many".
     */
    void set(StringEnumAbstractBase e);

    /**
     * Each constant is fetched from Enum.table by its exact text, which forces Enum's static table
     * to be built first. These strings must stay identical to the table entries, or the lookup
     * will not return the matching entry.
     */
    static final Enum ONE_ONE = Enum.forString("one/one");
    static final Enum ONE_MANY = Enum.forString("one/many");
    static final Enum MANY_ONE = Enum.forString("many/one");
    static final Enum MANY_MANY = Enum.forString("many/many");

    /**
     * Re-exports Enum's package-private codes as public interface constants, so code outside this
     * package can switch on enumValue().intValue(). For example, a value of "many/one" yields 3,
     * which equals INT_MANY_ONE.
     */
    static final int INT_ONE_ONE = Enum.INT_ONE_ONE;
    static final int INT_ONE_MANY = Enum.INT_ONE_MANY;
    static final int INT_MANY_ONE = Enum.INT_MANY_ONE;
    static final int INT_MANY_MANY = Enum.INT_MANY_MANY;

    public static final class Factory
    {
        /**
         * Wraps a plain Java object, such as the String "one/one", as a value of this simple type.
         * It goes through the type handle itself rather than the context loader.
         */
        public static com.renvolin.ns.modelschema.RelationSemanticType newValue(Object obj) {
            return (com.renvolin.ns.modelschema.RelationSemanticType) type.newValue( obj ); }

        public static com.renvolin.ns.modelschema.RelationSemanticType newInstance() {
            // Builds an empty value of type; null options leave the loader's defaults in place.
            return (com.renvolin.ns.modelschema.RelationSemanticType) XmlBeans.getContextTypeLoader().newInstance( RelationSemanticType.type, null );
        }

        public static com.renvolin.ns.modelschema.RelationSemanticType newInstance(XmlOptions options) {
            return (com.renvolin.ns.modelschema.RelationSemanticType) XmlBeans.getContextTypeLoader().newInstance( RelationSemanticType.type, options );
        }

        public static com.renvolin.ns.modelschema.RelationSemanticType parse(java.lang.String xmlAsString) throws XmlException
        {
            // Parses XML text into a value of type; parse failures arrive as XmlException.
            return (com.renvolin.ns.modelschema.RelationSemanticType) XmlBeans.getContextTypeLoader().parse( xmlAsString, RelationSemanticType.type, null );
        }

        public static com.renvolin.ns.modelschema.RelationSemanticType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
            return (com.renvolin.ns.modelschema.RelationSemanticType) XmlBeans.getContextTypeLoader().parse( xmlAsString, RelationSemanticType.type, options );
        }

        /** @throws XmlException */
        public static com.renvolin.ns.modelschema.RelationSemanticType parse(File file) throws XmlException, IOException
        {
            // The File, URL, InputStream and Reader overloads also declare IOException for failed
            // reads.
            return (com.renvolin.ns.modelschema.RelationSemanticType) XmlBeans.getContextTypeLoader().parse( file, RelationSemanticType.type, null );
        }

        /** @throws XmlException */
        public static com.renvolin.ns.modelschema.RelationSemanticType parse(File file, XmlOptions options) throws XmlException, IOException
        {
            return (com.renvolin.ns.modelschema.RelationSemanticType) XmlBeans.getContextTypeLoader().parse( file, RelationSemanticType.type, options );
        }

        /** @throws XmlException */
        public static com.renvolin.ns.modelschema.RelationSemanticType parse(java.net.URL u) throws XmlException, IOException {
            return (com.renvolin.ns.modelschema.RelationSemanticType) XmlBeans.getContextTypeLoader().parse( u, RelationSemanticType.type, null );
        }

        /** @throws XmlException */
        public static com.renvolin.ns.modelschema.RelationSemanticType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (com.renvolin.ns.modelschema.RelationSemanticType) XmlBeans.getContextTypeLoader().parse( u, RelationSemanticType.type, options );
        }

        /** @throws XmlException */
        public static com.renvolin.ns.modelschema.RelationSemanticType parse(InputStream is) throws XmlException, IOException {
            return (com.renvolin.ns.modelschema.RelationSemanticType) XmlBeans.getContextTypeLoader().parse( is, RelationSemanticType.type, null );
        }

        /** @throws XmlException */
        public static com.renvolin.ns.modelschema.RelationSemanticType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.renvolin.ns.modelschema.RelationSemanticType) XmlBeans.getContextTypeLoader().parse( is, RelationSemanticType.type, options );
        }

        /** @throws XmlException */
        public static com.renvolin.ns.modelschema.RelationSemanticType parse(Reader r) throws XmlException, IOException {
            return (com.renvolin.ns.modelschema.RelationSemanticType) XmlBeans.getContextTypeLoader().parse( r, RelationSemanticType.type, null );
        }

        /** @throws XmlException */
        public static com.renvolin.ns.modelschema.RelationSemanticType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.renvolin.ns.modelschema.RelationSemanticType) XmlBeans.getContextTypeLoader().parse( r, RelationSemanticType.type, options );
        }

        public static com.renvolin.ns.modelschema.RelationSemanticType parse(XMLStreamReader sr) throws XmlException {
            // The StAX, DOM and XMLInputStream overloads below follow the same pattern, each
            // paired with a version that accepts options.
            return (com.renvolin.ns.modelschema.RelationSemanticType) XmlBeans.getContextTypeLoader().parse( sr, RelationSemanticType.type, null );
        }

        public static com.renvolin.ns.modelschema.RelationSemanticType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.renvolin.ns.modelschema.RelationSemanticType) XmlBeans.getContextTypeLoader().parse( sr, RelationSemanticType.type, options );
        }

        public static com.renvolin.ns.modelschema.RelationSemanticType parse(Node node) throws XmlException {
            return (com.renvolin.ns.modelschema.RelationSemanticType) XmlBeans.getContextTypeLoader().parse( node, RelationSemanticType.type, null );
        }

        public static com.renvolin.ns.modelschema.RelationSemanticType parse(Node node, XmlOptions options) throws XmlException {
            return (com.renvolin.ns.modelschema.RelationSemanticType) XmlBeans.getContextTypeLoader().parse( node, RelationSemanticType.type, options );
        }

        public static com.renvolin.ns.modelschema.RelationSemanticType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (com.renvolin.ns.modelschema.RelationSemanticType) XmlBeans.getContextTypeLoader().parse( xis, RelationSemanticType.type, null );
        }

        public static com.renvolin.ns.modelschema.RelationSemanticType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.renvolin.ns.modelschema.RelationSemanticType) XmlBeans.getContextTypeLoader().parse( xis, RelationSemanticType.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Returns a wrapping stream whose events are checked against type as they are read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, RelationSemanticType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, RelationSemanticType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }

    /**
     * A serializable string enumeration behind the four cardinalities, pairing each token text
     * with an int code. Its constructor is private and is called only for the four table entries.
     */
    public static final class Enum extends StringEnumAbstractBase
    {
        /**
         * Codes run from 1 to 4 in table order, and forInt uses these numbers, so forInt(2)
         * returns the "one/many" constant.
         */
        static final int INT_ONE_ONE = 1;
        static final int INT_ONE_MANY = 2;
        static final int INT_MANY_ONE = 3;
        static final int INT_MANY_MANY = 4;

        /**
         * The table indexes its entries both by text and by int code. forString, forInt, the
         * interface constants and readResolve all read from this one object. Adding a cardinality
         * therefore means adding an entry here plus matching INT_ and interface constants.
         */
        public static final StringEnumAbstractBase.Table table =
                new StringEnumAbstractBase.Table(new Enum[]{
                        new Enum("one/one", INT_ONE_ONE),
                        new Enum("one/many", INT_ONE_MANY),
                        new Enum("many/one", INT_MANY_ONE),
                        new Enum("many/many", INT_MANY_MANY),});

        private static final long serialVersionUID = 1L;

        /**
         * Looks up an entry by its exact token text; forString("one/one") returns the same object
         * as ONE_ONE.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s ); }

        /**
         * Looks up an entry by code; forInt(4) returns the "many/many" constant.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i ); }

        private Enum(String s, int i)
        {
            super( s, i );
        }

        /**
         * Java serialization calls this after an Enum is read back. It replaces the deserialized
         * copy with the table entry that has the same int code, so == comparisons against ONE_ONE
         * and the other constants still hold after serialization.
         */
        private Object readResolve() {
            return forInt( intValue() );
        }
    }
}
