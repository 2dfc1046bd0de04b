/*
 * Describes an XML element holding an ordered list of context query tokens, one main query token,
 * an optional static key list and an ID-typed name. Each simple value has two accessor forms: the
 * plain form reads and writes Java strings, and the x-prefixed form exposes the underlying
 * XmlToken or XmlID so schema typing is kept. The nested Factory routes every way of making an
 * instance, whether blank, parsed from a source or streamed, through the one static type handle.
 * Callers get an object of this schema type from Factory first and then edit it through the
 * accessors.
 */
package com.renvolin.ui.v1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ConjunctiveQueryType extends XmlObject {
    /**
     * Resolved once, when the interface is first initialised, by looking up the schema type system
     * through this interface's own class loader and resolving the named handle. Every Factory
     * method passes this value, so the type system resources must be reachable from that same
     * class loader.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            ConjunctiveQueryType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle(
            "conjunctivequerytypeb6abtype");

    /**
     * Returns a snapshot array of all context query values in document order; an element with no
     * context queries gives an empty array.
     */
    String[] getContextQueryArray();

    /**
     * Reads one entry by position; valid indexes run from 0 to sizeOfContextQueryArray() minus
     * one.
     */
    String getContextQueryArray(int i);

    /**
     * Same list as getContextQueryArray, but each entry is the typed XmlToken, which can be edited
     * in place or validated on its own.
     */
    XmlToken[] xgetContextQueryArray();

    XmlToken xgetContextQueryArray(int i);

    /**
     * Gives the current entry count, the bound to check before indexed get, set or remove calls.
     */
    int sizeOfContextQueryArray();

    /**
     * Replaces the whole list with the given values, so the entry count afterwards equals the
     * array length.
     */
    void setContextQueryArray(String[] strings);

    void setContextQueryArray(int i, String string);

    void xsetContextQueryArray(XmlToken[] xmlTokens);

    void xsetContextQueryArray(int i, XmlToken xmlToken);

    /**
     * Inserts a new entry at position i and moves the entries at i and beyond one place later.
     */
    void insertContextQuery(int i, String string);

    void addContextQuery(String string);

    /**
     * Unlike insertContextQuery, this creates an empty token at position i and returns it, so the
     * caller fills in the value afterwards.
     */
    XmlToken insertNewContextQuery(int i);

    XmlToken addNewContextQuery();

    /**
     * Removes entry i; later entries move down one place, so indexes held from before the call
     * become stale.
     */
    void removeContextQuery(int i);

    /**
     * The main query is a single required value, so it has no size, add or remove methods, unlike
     * the context query list.
     */
    String getMainQuery();

    XmlToken xgetMainQuery();

    void setMainQuery(String string);

    void xsetMainQuery(XmlToken xmlToken);

    UIKeyListType getStaticKeys();

    /**
     * The static keys child is optional; call this before getStaticKeys, which has nothing to
     * return while the child is absent.
     */
    boolean isSetStaticKeys();

    void setStaticKeys(UIKeyListType uiKeyListType);

    /**
     * Creates an empty static key list as the child and returns it for filling in, unlike
     * setStaticKeys, which takes an existing one.
     */
    UIKeyListType addNewStaticKeys();

    void unsetStaticKeys();

    String getName();

    /**
     * The name is typed as an XML ID, so a schema check also expects it to be unique among the IDs
     * in the containing document.
     */
    XmlID xgetName();

    void setName(String string);

    void xsetName(XmlID xmlID);

    /**
     * Static entry points that always pair a source with the type handle and cast the result to
     * this interface.
     */
    public static final class Factory {
        public static ConjunctiveQueryType newInstance() {
            // A null options argument makes the loader use its default options.
            return (ConjunctiveQueryType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static ConjunctiveQueryType newInstance(XmlOptions options) {
            return (ConjunctiveQueryType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses XML text and expects its content to be of this type; malformed input raises
         * XmlException.
         */
        public static ConjunctiveQueryType parse(String string) throws XmlException {
            return (ConjunctiveQueryType) XmlBeans.getContextTypeLoader().parse(string, type, null);
        }

        public static ConjunctiveQueryType parse(String string, XmlOptions options)
                throws XmlException {
            return (ConjunctiveQueryType) XmlBeans.getContextTypeLoader().parse(string, type, options);
        }

        public static ConjunctiveQueryType parse(File file) throws XmlException, IOException {
            return (ConjunctiveQueryType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static ConjunctiveQueryType parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (ConjunctiveQueryType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static ConjunctiveQueryType parse(URL url) throws XmlException, IOException {
            return (ConjunctiveQueryType) XmlBeans.getContextTypeLoader().parse(url, type, null);
        }

        public static ConjunctiveQueryType parse(URL url, XmlOptions options)
                throws XmlException, IOException {
            return (ConjunctiveQueryType) XmlBeans.getContextTypeLoader().parse(url, type, options);
        }

        public static ConjunctiveQueryType parse(InputStream inputStream) throws XmlException, IOException {
            return (ConjunctiveQueryType) XmlBeans.getContextTypeLoader().parse(inputStream, type, null);
        }

        public static ConjunctiveQueryType parse(InputStream inputStream, XmlOptions options)
                throws XmlException, IOException {
            return (ConjunctiveQueryType) XmlBeans.getContextTypeLoader().parse(inputStream, type, options);
        }

        public static ConjunctiveQueryType parse(Reader reader) throws XmlException, IOException {
            return (ConjunctiveQueryType) XmlBeans.getContextTypeLoader().parse(reader, type, null);
        }

        public static ConjunctiveQueryType parse(Reader reader, XmlOptions options)
                throws XmlException, IOException {
            return (ConjunctiveQueryType) XmlBeans.getContextTypeLoader().parse(reader, type, options);
        }

        public static ConjunctiveQueryType parse(XMLStreamReader xmlStreamReader)
                throws XmlException {
            return (ConjunctiveQueryType) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, null);
        }

        public static ConjunctiveQueryType parse(XMLStreamReader xmlStreamReader, XmlOptions options)
                throws XmlException {
            return (ConjunctiveQueryType) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, options);
        }

        public static ConjunctiveQueryType parse(Node node) throws XmlException {
            return (ConjunctiveQueryType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static ConjunctiveQueryType parse(Node node, XmlOptions options)
                throws XmlException {
            return (ConjunctiveQueryType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static ConjunctiveQueryType parse(XMLInputStream xmlInputStream)
                throws XmlException, XMLStreamException {
            return (ConjunctiveQueryType) XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, null);
        }

        public static ConjunctiveQueryType parse(XMLInputStream xmlInputStream, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (ConjunctiveQueryType) XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, options);
        }

        /**
         * Wraps an input stream so that its events are checked against this type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xmlInputStream, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, type, options);
        }

        private Factory() {
        } // No instance
    }
}
