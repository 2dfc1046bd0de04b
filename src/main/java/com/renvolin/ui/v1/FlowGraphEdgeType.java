/*
 * Defines a typed XML binding for a flow graph edge. It holds a displayName token with no unset
 * accessor, plus optional members: description text, a positive-integer typeID, typeName,
 * contextKey and contentView tokens, and an edge operation map element. The type handle is
 * resolved once, when the interface initializes, through FlowGraphEdgeTypeClassLookup's class
 * loader and the named schema type system. Factory passes that handle to the context type loader
 * for creation, parsing and validating streams. For each optional member, isSet tells presence
 * apart from absence and unset removes it.
 */
package com.renvolin.ui.v1;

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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extends XmlObject directly, so besides the members below it inherits only the library's general
 * XML object operations.
 */
public interface FlowGraphEdgeType extends XmlObject
{
    // Resolved from the compiled schema type system, using a lazily cached class for its class loader
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader((FlowGraphEdgeTypeClassLookup.cachedClass == null ? (FlowGraphEdgeTypeClassLookup.cachedClass = com.renvolin.ui.v1.FlowGraphEdgeTypeClassLookup.lookupClass("com.renvolin.ui.v1.FlowGraphEdgeType")) : FlowGraphEdgeTypeClassLookup.cachedClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("flowgraphedgetype7414type");

    /**
     * Overloads come in pairs per input source: one passes null options and the other forwards the
     * caller's options.
     */
    public static final class Factory
    {
        /**
         * Creates an empty edge, to be filled through the setters and addNewEdgeOperationMap.
         */
        public static com.renvolin.ui.v1.FlowGraphEdgeType newInstance() {
            return (com.renvolin.ui.v1.FlowGraphEdgeType) XmlBeans.getContextTypeLoader().newInstance(
                com.renvolin.ui.v1.FlowGraphEdgeType.type, null);
        }

        public static com.renvolin.ui.v1.FlowGraphEdgeType newInstance(final XmlOptions xmlOptions) {
            return (com.renvolin.ui.v1.FlowGraphEdgeType) XmlBeans.getContextTypeLoader().newInstance(
                com.renvolin.ui.v1.FlowGraphEdgeType.type, xmlOptions);
        }

        /**
         * Parses XML text and casts the result to this interface; text that is not well-formed
         * raises XmlException.
         */
        public static com.renvolin.ui.v1.FlowGraphEdgeType parse(final String s) throws XmlException {
            return (com.renvolin.ui.v1.FlowGraphEdgeType) XmlBeans.getContextTypeLoader().parse(s,
                com.renvolin.ui.v1.FlowGraphEdgeType.type, null);
        }

        public static com.renvolin.ui.v1.FlowGraphEdgeType parse(final String s, final XmlOptions xmlOptions)
            throws XmlException {
            return (com.renvolin.ui.v1.FlowGraphEdgeType) XmlBeans.getContextTypeLoader().parse(s,
                com.renvolin.ui.v1.FlowGraphEdgeType.type, xmlOptions);
        }

        /**
         * Reads the file and parses it, reporting read failures as IOException and XML errors as
         * XmlException.
         */
        public static com.renvolin.ui.v1.FlowGraphEdgeType parse(final File file)
            throws XmlException, IOException {
            return (com.renvolin.ui.v1.FlowGraphEdgeType) XmlBeans.getContextTypeLoader().parse(file,
                com.renvolin.ui.v1.FlowGraphEdgeType.type, null);
        }

        public static com.renvolin.ui.v1.FlowGraphEdgeType parse(final File file, final XmlOptions xmlOptions)
            throws XmlException, IOException {
            return (com.renvolin.ui.v1.FlowGraphEdgeType) XmlBeans.getContextTypeLoader().parse(file,
                com.renvolin.ui.v1.FlowGraphEdgeType.type, xmlOptions);
        }

        /**
         * Loads the content at the URL before parsing, so access failures appear as IOException.
         */
        public static com.renvolin.ui.v1.FlowGraphEdgeType parse(final URL url)
            throws XmlException, IOException {
            return (com.renvolin.ui.v1.FlowGraphEdgeType) XmlBeans.getContextTypeLoader().parse(url,
                com.renvolin.ui.v1.FlowGraphEdgeType.type, null);
        }

        public static com.renvolin.ui.v1.FlowGraphEdgeType parse(final URL url, final XmlOptions xmlOptions)
            throws XmlException, IOException {
            return (com.renvolin.ui.v1.FlowGraphEdgeType) XmlBeans.getContextTypeLoader().parse(url,
                com.renvolin.ui.v1.FlowGraphEdgeType.type, xmlOptions);
        }

        /**
         * Parses bytes, with the character encoding taken from the XML declaration or byte order
         * mark.
         */
        public static com.renvolin.ui.v1.FlowGraphEdgeType parse(final InputStream inputStream)
            throws XmlException, IOException {
            return (com.renvolin.ui.v1.FlowGraphEdgeType) XmlBeans.getContextTypeLoader().parse(inputStream,
                com.renvolin.ui.v1.FlowGraphEdgeType.type, null);
        }

        public static com.renvolin.ui.v1.FlowGraphEdgeType parse(final InputStream inputStream,
            final XmlOptions xmlOptions) throws XmlException, IOException {
            return (com.renvolin.ui.v1.FlowGraphEdgeType) XmlBeans.getContextTypeLoader().parse(inputStream,
                com.renvolin.ui.v1.FlowGraphEdgeType.type, xmlOptions);
        }

        /**
         * Parses characters the reader has already decoded.
         */
        public static com.renvolin.ui.v1.FlowGraphEdgeType parse(final Reader reader)
            throws XmlException, IOException {
            return (com.renvolin.ui.v1.FlowGraphEdgeType) XmlBeans.getContextTypeLoader().parse(reader,
                com.renvolin.ui.v1.FlowGraphEdgeType.type, null);
        }

        public static com.renvolin.ui.v1.FlowGraphEdgeType parse(final Reader reader,
            final XmlOptions xmlOptions) throws XmlException, IOException {
            return (com.renvolin.ui.v1.FlowGraphEdgeType) XmlBeans.getContextTypeLoader().parse(reader,
                com.renvolin.ui.v1.FlowGraphEdgeType.type, xmlOptions);
        }

        /**
         * Builds the object from StAX events; only XmlException is declared.
         */
        public static com.renvolin.ui.v1.FlowGraphEdgeType parse(final XMLStreamReader xmlStreamReader)
            throws XmlException {
            return (com.renvolin.ui.v1.FlowGraphEdgeType) XmlBeans.getContextTypeLoader().parse(
                xmlStreamReader, com.renvolin.ui.v1.FlowGraphEdgeType.type, null);
        }

        public static com.renvolin.ui.v1.FlowGraphEdgeType parse(final XMLStreamReader xmlStreamReader,
            final XmlOptions xmlOptions) throws XmlException {
            return (com.renvolin.ui.v1.FlowGraphEdgeType) XmlBeans.getContextTypeLoader().parse(
                xmlStreamReader, com.renvolin.ui.v1.FlowGraphEdgeType.type, xmlOptions);
        }

        /**
         * Builds the object from a DOM node rather than serialized text.
         */
        public static com.renvolin.ui.v1.FlowGraphEdgeType parse(final Node node) throws XmlException {
            return (com.renvolin.ui.v1.FlowGraphEdgeType) XmlBeans.getContextTypeLoader().parse(node,
                com.renvolin.ui.v1.FlowGraphEdgeType.type, null);
        }

        public static com.renvolin.ui.v1.FlowGraphEdgeType parse(final Node node, final XmlOptions xmlOptions)
            throws XmlException {
            return (com.renvolin.ui.v1.FlowGraphEdgeType) XmlBeans.getContextTypeLoader().parse(node,
                com.renvolin.ui.v1.FlowGraphEdgeType.type, xmlOptions);
        }

        /**
         * Parses the library's XMLInputStream events; stream errors arrive as XMLStreamException.
         */
        public static com.renvolin.ui.v1.FlowGraphEdgeType parse(final XMLInputStream xmlInputStream)
            throws XmlException, XMLStreamException {
            return (com.renvolin.ui.v1.FlowGraphEdgeType) XmlBeans.getContextTypeLoader().parse(
                xmlInputStream, com.renvolin.ui.v1.FlowGraphEdgeType.type, null);
        }

        public static com.renvolin.ui.v1.FlowGraphEdgeType parse(final XMLInputStream xmlInputStream,
            final XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (com.renvolin.ui.v1.FlowGraphEdgeType) XmlBeans.getContextTypeLoader().parse(
                xmlInputStream, com.renvolin.ui.v1.FlowGraphEdgeType.type, xmlOptions);
        }

        /**
         * Wraps the event stream so its events are validated against this type while being read,
         * returning a stream instead of an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream)
            throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream,
                com.renvolin.ui.v1.FlowGraphEdgeType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream,
            final XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream,
                com.renvolin.ui.v1.FlowGraphEdgeType.type, xmlOptions);
        }

        /**
         * Keeps Factory from being instantiated.
         */
        private Factory() {}
    }

    /**
     * displayName has get, xget, set and xset but no isSet or unset, so it can be replaced but not
     * removed through this interface.
     */
    String getDisplayName();

    XmlToken xgetDisplayName();

    void setDisplayName(String p0);

    void xsetDisplayName(XmlToken p0);

    /**
     * description is typed XmlString rather than XmlToken like the other text members, so its
     * whitespace is kept as written instead of being collapsed.
     */
    String getDescription();

    XmlString xgetDescription();

    boolean isSetDescription();

    void setDescription(String p0);

    void xsetDescription(XmlString p0);

    void unsetDescription();

    /**
     * typeID is an XmlPositiveInteger, the schema type for whole numbers of 1 or more, exposed as
     * BigInteger so large values never overflow a long. For example, 1 and 5000000000 fit the
     * type, while 0 and -3 fall outside it.
     */
    BigInteger getTypeID();

    XmlPositiveInteger xgetTypeID();

    /**
     * Reports whether typeID is present; use this rather than testing the result of getTypeID to
     * detect an absent value.
     */
    boolean isSetTypeID();

    void setTypeID(BigInteger p0);

    void xsetTypeID(XmlPositiveInteger p0);

    void unsetTypeID();

    /**
     * typeName is an optional token with the usual six accessors: String and XmlToken views,
     * isSet, and unset.
     */
    String getTypeName();

    XmlToken xgetTypeName();

    boolean isSetTypeName();

    void setTypeName(String p0);

    void xsetTypeName(XmlToken p0);

    void unsetTypeName();

    /**
     * Returns the optional edge operation map element; pair it with isSetEdgeOperationMap to tell
     * whether it is present.
     */
    EdgeOperationMapType getEdgeOperationMap();

    boolean isSetEdgeOperationMap();

    void setEdgeOperationMap(EdgeOperationMapType p0);

    /**
     * Creates and attaches an empty edge operation map and returns it for filling in place.
     */
    EdgeOperationMapType addNewEdgeOperationMap();

    /**
     * Removes the edge operation map; afterwards isSetEdgeOperationMap reports false.
     */
    void unsetEdgeOperationMap();

    /**
     * contextKey here is optional, with isSet and unset, unlike the contextKey of
     * FlowGraphDefType, which cannot be removed.
     */
    String getContextKey();

    XmlToken xgetContextKey();

    boolean isSetContextKey();

    void setContextKey(String p0);

    void xsetContextKey(XmlToken p0);

    void unsetContextKey();

    /**
     * contentView is another optional token, readable as a String or an XmlToken.
     */
    String getContentView();

    XmlToken xgetContentView();

    boolean isSetContentView();

    void setContentView(String p0);

    void xsetContentView(XmlToken p0);

    /**
     * Removes contentView; afterwards isSetContentView reports false.
     */
    void unsetContentView();
}
