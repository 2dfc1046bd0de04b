/*
 * Defines a typed XML binding for a flow graph definition. It holds three token strings,
 * schemaName, contextKey and queryName, which have no isSet or unset accessors, plus an optional
 * operation list element. The type handle is resolved once, when the interface initializes:
 * FlowGraphDefTypeClassLookup supplies the class loader, and the handle is looked up in the named
 * schema type system. Factory hands that handle to the context type loader for every create, parse
 * and validating-stream call and casts the result to this interface. The accessors then read and
 * change the bound XML.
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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extends XmlObject directly, so beyond the members below it offers only the library's general XML
 * object operations.
 */
public interface FlowGraphDefType extends XmlObject
{
    // Resolved from the compiled schema type system, using a lazily cached class for its class loader
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader((FlowGraphDefTypeClassLookup.cachedClass == null ? (FlowGraphDefTypeClassLookup.cachedClass = com.renvolin.ui.v1.FlowGraphDefTypeClassLookup.lookupClass("com.renvolin.ui.v1.FlowGraphDefType")) : FlowGraphDefTypeClassLookup.cachedClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("flowgraphdeftype958etype");

    /**
     * Each overload pair differs only in options. The one-argument form passes null; the other
     * forwards the caller's options to the loader.
     */
    public static final class Factory
    {
        /**
         * Creates an empty instance, to be filled through the setters and addNewOperationList.
         */
        public static com.renvolin.ui.v1.FlowGraphDefType newInstance() {
            return (com.renvolin.ui.v1.FlowGraphDefType) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.FlowGraphDefType.type,
                null);
        }

        public static com.renvolin.ui.v1.FlowGraphDefType newInstance(final XmlOptions xmlOptions) {
            return (com.renvolin.ui.v1.FlowGraphDefType) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.FlowGraphDefType.type,
                xmlOptions);
        }

        /**
         * Parses XML text and casts the result to this interface; text that is not well-formed
         * raises XmlException.
         */
        public static com.renvolin.ui.v1.FlowGraphDefType parse(final String s) throws XmlException {
            return (com.renvolin.ui.v1.FlowGraphDefType) XmlBeans.getContextTypeLoader().parse(s,
                com.renvolin.ui.v1.FlowGraphDefType.type, null);
        }

        public static com.renvolin.ui.v1.FlowGraphDefType parse(final String s, final XmlOptions xmlOptions)
            throws XmlException {
            return (com.renvolin.ui.v1.FlowGraphDefType) XmlBeans.getContextTypeLoader().parse(s,
                com.renvolin.ui.v1.FlowGraphDefType.type, xmlOptions);
        }

        /**
         * Reads the file and parses it. Read errors give IOException and XML errors give
         * XmlException.
         */
        public static com.renvolin.ui.v1.FlowGraphDefType parse(final File file)
            throws XmlException, IOException {
            return (com.renvolin.ui.v1.FlowGraphDefType) XmlBeans.getContextTypeLoader().parse(file,
                com.renvolin.ui.v1.FlowGraphDefType.type, null);
        }

        public static com.renvolin.ui.v1.FlowGraphDefType parse(final File file, final XmlOptions xmlOptions)
            throws XmlException, IOException {
            return (com.renvolin.ui.v1.FlowGraphDefType) XmlBeans.getContextTypeLoader().parse(file,
                com.renvolin.ui.v1.FlowGraphDefType.type, xmlOptions);
        }

        /**
         * Loads the content at the URL before parsing, so network or access failures appear as
         * IOException.
         */
        public static com.renvolin.ui.v1.FlowGraphDefType parse(final URL url)
            throws XmlException, IOException {
            return (com.renvolin.ui.v1.FlowGraphDefType) XmlBeans.getContextTypeLoader().parse(url,
                com.renvolin.ui.v1.FlowGraphDefType.type, null);
        }

        public static com.renvolin.ui.v1.FlowGraphDefType parse(final URL url, final XmlOptions xmlOptions)
            throws XmlException, IOException {
            return (com.renvolin.ui.v1.FlowGraphDefType) XmlBeans.getContextTypeLoader().parse(url,
                com.renvolin.ui.v1.FlowGraphDefType.type, xmlOptions);
        }

        /**
         * Parses bytes, letting the XML declaration or byte order mark decide the character
         * encoding.
         */
        public static com.renvolin.ui.v1.FlowGraphDefType parse(final InputStream inputStream)
            throws XmlException, IOException {
            return (com.renvolin.ui.v1.FlowGraphDefType) XmlBeans.getContextTypeLoader().parse(inputStream,
                com.renvolin.ui.v1.FlowGraphDefType.type, null);
        }

        public static com.renvolin.ui.v1.FlowGraphDefType parse(final InputStream inputStream,
            final XmlOptions xmlOptions) throws XmlException, IOException {
            return (com.renvolin.ui.v1.FlowGraphDefType) XmlBeans.getContextTypeLoader().parse(inputStream,
                com.renvolin.ui.v1.FlowGraphDefType.type, xmlOptions);
        }

        /**
         * Parses characters the reader has already decoded.
         */
        public static com.renvolin.ui.v1.FlowGraphDefType parse(final Reader reader)
            throws XmlException, IOException {
            return (com.renvolin.ui.v1.FlowGraphDefType) XmlBeans.getContextTypeLoader().parse(reader,
                com.renvolin.ui.v1.FlowGraphDefType.type, null);
        }

        public static com.renvolin.ui.v1.FlowGraphDefType parse(final Reader reader, final XmlOptions xmlOptions)
            throws XmlException, IOException {
            return (com.renvolin.ui.v1.FlowGraphDefType) XmlBeans.getContextTypeLoader().parse(reader,
                com.renvolin.ui.v1.FlowGraphDefType.type, xmlOptions);
        }

        /**
         * Builds the object from StAX events; only XmlException is declared.
         */
        public static com.renvolin.ui.v1.FlowGraphDefType parse(final XMLStreamReader xmlStreamReader)
            throws XmlException {
            return (com.renvolin.ui.v1.FlowGraphDefType) XmlBeans.getContextTypeLoader().parse(xmlStreamReader,
                com.renvolin.ui.v1.FlowGraphDefType.type, null);
        }

        public static com.renvolin.ui.v1.FlowGraphDefType parse(final XMLStreamReader xmlStreamReader,
            final XmlOptions xmlOptions) throws XmlException {
            return (com.renvolin.ui.v1.FlowGraphDefType) XmlBeans.getContextTypeLoader().parse(xmlStreamReader,
                com.renvolin.ui.v1.FlowGraphDefType.type, xmlOptions);
        }

        /**
         * Builds the object from a DOM node rather than text.
         */
        public static com.renvolin.ui.v1.FlowGraphDefType parse(final Node node) throws XmlException {
            return (com.renvolin.ui.v1.FlowGraphDefType) XmlBeans.getContextTypeLoader().parse(node,
                com.renvolin.ui.v1.FlowGraphDefType.type, null);
        }

        public static com.renvolin.ui.v1.FlowGraphDefType parse(final Node node, final XmlOptions xmlOptions)
            throws XmlException {
            return (com.renvolin.ui.v1.FlowGraphDefType) XmlBeans.getContextTypeLoader().parse(node,
                com.renvolin.ui.v1.FlowGraphDefType.type, xmlOptions);
        }

        /**
         * Parses the library's XMLInputStream events; errors from that stream arrive as
         * XMLStreamException.
         */
        public static com.renvolin.ui.v1.FlowGraphDefType parse(final XMLInputStream xmlInputStream)
            throws XmlException, XMLStreamException {
            return (com.renvolin.ui.v1.FlowGraphDefType) XmlBeans.getContextTypeLoader().parse(
                xmlInputStream, com.renvolin.ui.v1.FlowGraphDefType.type, null);
        }

        public static com.renvolin.ui.v1.FlowGraphDefType parse(final XMLInputStream xmlInputStream,
            final XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (com.renvolin.ui.v1.FlowGraphDefType) XmlBeans.getContextTypeLoader().parse(
                xmlInputStream, com.renvolin.ui.v1.FlowGraphDefType.type, xmlOptions);
        }

        /**
         * Wraps the event stream so its events are validated against this type as they pass
         * through, returning a stream rather than a parsed object.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream)
            throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream,
                com.renvolin.ui.v1.FlowGraphDefType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream,
            final XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream,
                com.renvolin.ui.v1.FlowGraphDefType.type, xmlOptions);
        }

        /**
         * Keeps Factory from being instantiated.
         */
        private Factory() {}
    }

    /**
     * Returns schemaName as a String. xgetSchemaName gives the same value as an XmlToken, the
     * schema token type, which holds whitespace-collapsed text.
     */
    String getSchemaName();

    XmlToken xgetSchemaName();

    /**
     * There is no matching unset method, so schemaName can be replaced but not removed through
     * this interface.
     */
    void setSchemaName(String p0);

    void xsetSchemaName(XmlToken p0);

    /**
     * contextKey follows the schemaName pattern: String and XmlToken accessors with no isSet or
     * unset, so it can only be replaced.
     */
    String getContextKey();

    XmlToken xgetContextKey();

    void setContextKey(String p0);

    void xsetContextKey(XmlToken p0);

    /**
     * queryName has the same pattern: String and XmlToken views of one value, with no way to
     * remove it here.
     */
    String getQueryName();

    XmlToken xgetQueryName();

    void setQueryName(String p0);

    void xsetQueryName(XmlToken p0);

    /**
     * Returns the operation list child. Because it is optional, check isSetOperationList to tell
     * an absent element from a present one.
     */
    EntityOperationListType getOperationList();

    boolean isSetOperationList();

    void setOperationList(EntityOperationListType p0);

    /**
     * Creates and attaches an empty operation list and returns it for filling in place, which is
     * how one is built from scratch.
     */
    EntityOperationListType addNewOperationList();

    /**
     * Removes the operation list element; afterwards isSetOperationList reports false.
     */
    void unsetOperationList();
}
