/*
 * Binds one XML schema type, a key holding a source value and a destination value, to a Java
 * interface. Callers can read and write both values and load instances from many input forms.
 * Every Factory method passes the static type handle, so each created or parsed object is built as
 * this exact schema type before it is cast. Source and destination are each exposed twice: as a
 * ContextKeyValuesType.Enum constant through get/set, and as a typed XML value through xget/xset.
 * The Factory methods keep no state of their own; the only shared value is the type handle,
 * resolved once when the interface is first initialized.
 */
package com.renvolin.ns.modelschema;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extending XmlObject means every instance can also be validated, copied and saved through the
 * base XmlBeans API.
 */
public interface RelationKeyType extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized. The compiled type system is loaded through
     * this interface's own class loader, so it must be reachable from that loader or
     * initialization fails. The handle then selects this key type from it.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                    RelationKeyType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
                    .resolveHandle("relationkeytype071ctype");

    /**
     * Returns the source as a ContextKeyValuesType.Enum constant, which suits == comparison or a
     * switch on its int code.
     */
    com.renvolin.ns.modelschema.ContextKeyValuesType.Enum getSource();

    /**
     * Returns the same source as an XML value of ContextKeyValuesType, which can be validated or
     * edited in place instead of converted to a constant.
     */
    com.renvolin.ns.modelschema.ContextKeyValuesType xgetSource();

    /**
     * Writes the source from an enum constant. The xset form below writes it from an XML value
     * instead, for example one taken from another object's xgetSource.
     */
    void setSource(com.renvolin.ns.modelschema.ContextKeyValuesType.Enum source);

    void xsetSource(com.renvolin.ns.modelschema.ContextKeyValuesType source);

    /**
     * Destination mirrors source exactly, with the same enum type and the same get/xget/set/xset
     * pattern, so a contract change to one pair should be made to both.
     */
    com.renvolin.ns.modelschema.ContextKeyValuesType.Enum getDestination();

    com.renvolin.ns.modelschema.ContextKeyValuesType xgetDestination();

    void setDestination(com.renvolin.ns.modelschema.ContextKeyValuesType.Enum destination);

    void xsetDestination(com.renvolin.ns.modelschema.ContextKeyValuesType destination);

    /**
     * Static entry points that create or load a RelationKeyType. The class is final and its
     * constructor is private, so it is used only through these static methods.
     */
    public static final class Factory
    {
        public static com.renvolin.ns.modelschema.RelationKeyType newInstance() {
            // Builds an empty instance of type. The null options mean the loader's defaults apply,
            // and the cast holds because the loader is asked for exactly RelationKeyType.type.
            return (com.renvolin.ns.modelschema.RelationKeyType) XmlBeans.getContextTypeLoader().newInstance( RelationKeyType.type, null );
        }

        public static com.renvolin.ns.modelschema.RelationKeyType newInstance(XmlOptions options) {
            return (com.renvolin.ns.modelschema.RelationKeyType) XmlBeans.getContextTypeLoader().newInstance( RelationKeyType.type, options );
        }

        /**
         * Parses XML held in a string; malformed text or content that does not fit type surfaces
         * as XmlException.
         */
        public static com.renvolin.ns.modelschema.RelationKeyType parse(java.lang.String xmlAsString) throws XmlException
        {
            return (com.renvolin.ns.modelschema.RelationKeyType) XmlBeans.getContextTypeLoader().parse( xmlAsString, RelationKeyType.type, null );
        }

        public static com.renvolin.ns.modelschema.RelationKeyType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
            return (com.renvolin.ns.modelschema.RelationKeyType) XmlBeans.getContextTypeLoader().parse( xmlAsString, RelationKeyType.type, options );
        }

        /** @throws XmlException */
        public static com.renvolin.ns.modelschema.RelationKeyType parse(File file) throws XmlException, IOException
        {
            // The File, URL, InputStream and Reader overloads read from external sources. They
            // declare IOException for failed reads in addition to XmlException for bad content.
            return (com.renvolin.ns.modelschema.RelationKeyType) XmlBeans.getContextTypeLoader().parse( file, RelationKeyType.type, null );
        }

        /** @throws XmlException */
        public static com.renvolin.ns.modelschema.RelationKeyType parse(File file, XmlOptions options) throws XmlException, IOException
        {
            return (com.renvolin.ns.modelschema.RelationKeyType) XmlBeans.getContextTypeLoader().parse( file, RelationKeyType.type, options );
        }

        /** @throws XmlException */
        public static com.renvolin.ns.modelschema.RelationKeyType parse(java.net.URL u) throws XmlException, IOException {
            return (com.renvolin.ns.modelschema.RelationKeyType) XmlBeans.getContextTypeLoader().parse( u, RelationKeyType.type, null );
        }

        /** @throws XmlException */
        public static com.renvolin.ns.modelschema.RelationKeyType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (com.renvolin.ns.modelschema.RelationKeyType) XmlBeans.getContextTypeLoader().parse( u, RelationKeyType.type, options );
        }

        /** @throws XmlException */
        public static com.renvolin.ns.modelschema.RelationKeyType parse(InputStream is) throws XmlException, IOException {
            return (com.renvolin.ns.modelschema.RelationKeyType) XmlBeans.getContextTypeLoader().parse( is, RelationKeyType.type, null );
        }

        /** @throws XmlException */
        public static com.renvolin.ns.modelschema.RelationKeyType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.renvolin.ns.modelschema.RelationKeyType) XmlBeans.getContextTypeLoader().parse( is, RelationKeyType.type, options );
        }

        /** @throws XmlException */
        public static com.renvolin.ns.modelschema.RelationKeyType parse(Reader r) throws XmlException, IOException {
            return (com.renvolin.ns.modelschema.RelationKeyType) XmlBeans.getContextTypeLoader().parse( r, RelationKeyType.type, null );
        }

        /** @throws XmlException */
        public static com.renvolin.ns.modelschema.RelationKeyType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.renvolin.ns.modelschema.RelationKeyType) XmlBeans.getContextTypeLoader().parse( r, RelationKeyType.type, options );
        }

        /**
         * Takes a StAX reader from javax.xml.stream. Each overload pair differs only in whether
         * caller-supplied options replace the defaults.
         */
        public static com.renvolin.ns.modelschema.RelationKeyType parse(XMLStreamReader sr) throws XmlException {
            return (com.renvolin.ns.modelschema.RelationKeyType) XmlBeans.getContextTypeLoader().parse( sr, RelationKeyType.type, null );
        }

        public static com.renvolin.ns.modelschema.RelationKeyType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.renvolin.ns.modelschema.RelationKeyType) XmlBeans.getContextTypeLoader().parse( sr, RelationKeyType.type, options );
        }

        /**
         * Builds the instance from an existing DOM node instead of from text.
         */
        public static com.renvolin.ns.modelschema.RelationKeyType parse(Node node) throws XmlException {
            return (com.renvolin.ns.modelschema.RelationKeyType) XmlBeans.getContextTypeLoader().parse( node, RelationKeyType.type, null );
        }

        public static com.renvolin.ns.modelschema.RelationKeyType parse(Node node, XmlOptions options) throws XmlException {
            return (com.renvolin.ns.modelschema.RelationKeyType) XmlBeans.getContextTypeLoader().parse( node, RelationKeyType.type, options );
        }

        /**
         * Same as the StAX form, but for the XmlBeans stream interface, which comes with its own
         * XMLStreamException type.
         */
        public static com.renvolin.ns.modelschema.RelationKeyType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (com.renvolin.ns.modelschema.RelationKeyType) XmlBeans.getContextTypeLoader().parse( xis, RelationKeyType.type, null );
        }

        public static com.renvolin.ns.modelschema.RelationKeyType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.renvolin.ns.modelschema.RelationKeyType) XmlBeans.getContextTypeLoader().parse( xis, RelationKeyType.type, options );
        }

        /**
         * Wraps the given stream so its events are checked against type as they are read, instead
         * of producing a finished object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, RelationKeyType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, RelationKeyType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
