/*
 * Defines an XML schema type holding an ordered, repeatable list of ContextKeyType children and
 * four optional string values: reference, name, source and index. Each value has a plain String
 * form and an x-prefixed typed form, and isSet/unset pairs report or remove whether it is present.
 * Callers get an instance from the nested Factory, which hands the static type field and any
 * options to the context type loader, and then read or edit the values and the key list through
 * the interface methods.
 */
package com.renvolin.ui.v1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ContextKeysType extends XmlObject
{
    /**
     * Resolved once, when the interface is initialised, from the type system found through this
     * interface's own class loader. Every Factory method passes it, which ties created and parsed
     * objects to this schema type, so a lookup problem shows up when the interface first loads
     * rather than at a Factory call.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(ContextKeysType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("contextkeystypeff7atype");

    /**
     * getReference gives the plain String. xgetReference gives the same value as an XmlToken,
     * whose schema type collapses whitespace, so use the typed form when the lexical value or
     * validation matters.
     */
    String getReference();

    XmlToken xgetReference();

    /**
     * Reference is optional. Check presence here before relying on getReference, and call
     * unsetReference to drop the value entirely rather than storing a replacement.
     */
    boolean isSetReference();

    void setReference(String reference);

    void xsetReference(XmlToken reference);

    void unsetReference();

    /**
     * The context keys form an ordered list. The no-argument form returns all of them, and the
     * indexed overload reads one position, valid from 0 to sizeOfContextKeyArray() minus 1.
     */
    ContextKeyType[] getContextKeyArray();

    ContextKeyType getContextKeyArray(int i);

    int sizeOfContextKeyArray();

    /**
     * The array setter replaces the whole current list. The indexed setter overwrites one existing
     * position, so new keys are added with addNewContextKey or insertNewContextKey instead.
     */
    void setContextKeyArray(ContextKeyType[] contextKeyArray);

    void setContextKeyArray(int i, ContextKeyType contextKey);

    /**
     * insertNewContextKey(i) creates an empty key at position i and shifts later keys up by one,
     * so inserting at 1 into [a, b] gives [a, new, b]. addNewContextKey appends after the last
     * key, and removeContextKey(i) shifts later keys back down.
     */
    ContextKeyType insertNewContextKey(int i);

    ContextKeyType addNewContextKey();

    void removeContextKey(int i);

    String getName();

    /**
     * Name is typed as XmlID, so under schema validation its value must be a valid ID and unique
     * among all ID values in the same document.
     */
    XmlID xgetName();

    boolean isSetName();

    void setName(String name);

    void xsetName(XmlID name);

    void unsetName();

    String getSource();

    XmlToken xgetSource();

    boolean isSetSource();

    void setSource(String source);

    void xsetSource(XmlToken source);

    void unsetSource();

    /**
     * Index is held as a token string, not a number, so callers that need arithmetic must parse it
     * themselves. It follows the same optional get/xget/set/xset/isSet/unset pattern as reference
     * and source.
     */
    String getIndex();

    XmlToken xgetIndex();

    boolean isSetIndex();

    void setIndex(String index);

    void xsetIndex(XmlToken index);

    void unsetIndex();

    /**
     * Static entry points for building instances. Each method forwards to
     * XmlBeans.getContextTypeLoader() with ContextKeysType.type and casts the result, and the
     * overloads without an options argument pass null to get default behaviour.
     */
    final class Factory
    {
        public static com.renvolin.ui.v1.ContextKeysType newInstance() {
            return (com.renvolin.ui.v1.ContextKeysType) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.ContextKeysType.type, null);
        }

        public static com.renvolin.ui.v1.ContextKeysType newInstance(XmlOptions options) {
            return (com.renvolin.ui.v1.ContextKeysType) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.ContextKeysType.type, options);
        }

        /**
         * The parse overloads differ only in where the XML comes from: string, file, URL, byte
         * stream, reader, StAX reader, DOM node or XMLBeans stream. Each reads the input as this
         * type and reports malformed XML as XmlException, plus IOException where that is declared.
         */
        public static com.renvolin.ui.v1.ContextKeysType parse(String xmlAsString) throws XmlException
        {
            return (com.renvolin.ui.v1.ContextKeysType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ui.v1.ContextKeysType.type, null);
        }

        public static com.renvolin.ui.v1.ContextKeysType parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            return (com.renvolin.ui.v1.ContextKeysType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ui.v1.ContextKeysType.type, options);
        }

        public static com.renvolin.ui.v1.ContextKeysType parse(File file) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.ContextKeysType) XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ui.v1.ContextKeysType.type, null);
        }

        public static com.renvolin.ui.v1.ContextKeysType parse(File file, XmlOptions options) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.ContextKeysType) XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ui.v1.ContextKeysType.type, options);
        }

        public static com.renvolin.ui.v1.ContextKeysType parse(URL u) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.ContextKeysType) XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ui.v1.ContextKeysType.type, null);
        }

        public static com.renvolin.ui.v1.ContextKeysType parse(URL u, XmlOptions options) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.ContextKeysType) XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ui.v1.ContextKeysType.type, options);
        }

        public static com.renvolin.ui.v1.ContextKeysType parse(InputStream is) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.ContextKeysType) XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ui.v1.ContextKeysType.type, null);
        }

        public static com.renvolin.ui.v1.ContextKeysType parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.ContextKeysType) XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ui.v1.ContextKeysType.type, options);
        }

        public static com.renvolin.ui.v1.ContextKeysType parse(Reader r) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.ContextKeysType) XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ui.v1.ContextKeysType.type, null);
        }

        public static com.renvolin.ui.v1.ContextKeysType parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.ContextKeysType) XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ui.v1.ContextKeysType.type, options);
        }

        public static com.renvolin.ui.v1.ContextKeysType parse(XMLStreamReader sr) throws XmlException
        {
            return (com.renvolin.ui.v1.ContextKeysType) XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ui.v1.ContextKeysType.type, null);
        }

        public static com.renvolin.ui.v1.ContextKeysType parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (com.renvolin.ui.v1.ContextKeysType) XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ui.v1.ContextKeysType.type, options);
        }

        public static com.renvolin.ui.v1.ContextKeysType parse(Node node) throws XmlException
        {
            return (com.renvolin.ui.v1.ContextKeysType) XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ui.v1.ContextKeysType.type, null);
        }

        public static com.renvolin.ui.v1.ContextKeysType parse(Node node, XmlOptions options) throws XmlException
        {
            return (com.renvolin.ui.v1.ContextKeysType) XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ui.v1.ContextKeysType.type, options);
        }

        public static com.renvolin.ui.v1.ContextKeysType parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return (com.renvolin.ui.v1.ContextKeysType) XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ui.v1.ContextKeysType.type, null);
        }

        public static com.renvolin.ui.v1.ContextKeysType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return (com.renvolin.ui.v1.ContextKeysType) XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ui.v1.ContextKeysType.type, options);
        }

        /**
         * Wraps an XMLBeans input stream so that events are checked against this type as they are
         * read, instead of being built into an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ui.v1.ContextKeysType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ui.v1.ContextKeysType.type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
