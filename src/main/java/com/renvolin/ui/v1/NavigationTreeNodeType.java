/*
 * Binds one navigation tree node to XML and supplies a factory that creates or parses such nodes.
 * Each property has a group of accessors: a plain getter that returns a Java value, an x-getter
 * that returns the schema-typed XML object, an isSet test, setters for both forms, and an unset
 * that removes the value. Repeated elements such as child and roles add indexed get, set, insert,
 * append and remove calls. Nodes nest because each child is itself of this type, so a tree of any
 * depth is built by calling addNewChild at each level. Every Factory method ties its new or parsed
 * instance to the schema type held in the type field.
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
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Obtain instances from Factory or from a parent's accessors such as addNewChild and
 * getChildArray. Plain getters cannot always tell "absent" apart from "empty" or "false", so test
 * the matching isSet method first. For getExpanded and getMustHaveChildren, which return a
 * primitive boolean, isSet is the only way to see absence. Most string properties are typed as
 * XmlToken, whose whitespace XML Schema collapses, while requiredProperties and displayName are
 * XmlString and keep their whitespace as written. The name value is an XmlID, so a valid document
 * must not repeat it. Enum-typed properties such as sortType and mode take their Enum classes'
 * constants through the plain setter.
 */
public interface NavigationTreeNodeType extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized, by looking the handle up in the compiled
     * type system found through this interface's own class loader. Every Factory method passes it
     * as the expected type, which is what lets each result be cast to this interface.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(NavigationTreeNodeType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("navigationtreenodetype289dtype");

    /**
     * Gets the "reference" property
     */
    String getReference();

    /**
     * Gets (as xml) the "reference" property
     */
    XmlToken xgetReference();

    /**
     * True if has "reference" property
     */
    boolean isSetReference();

    /**
     * Sets the "reference" property
     */
    void setReference(String reference);

    /**
     * Sets (as xml) the "reference" property
     */
    void xsetReference(XmlToken reference);

    /**
     * Unsets the "reference" property
     */
    void unsetReference();

    /**
     * Gets the "requiredProperties" property
     */
    String getRequiredProperties();

    /**
     * Gets (as xml) the "requiredProperties" property
     */
    XmlString xgetRequiredProperties();

    /**
     * True if has "requiredProperties" property
     */
    boolean isSetRequiredProperties();

    /**
     * Sets the "requiredProperties" property
     */
    void setRequiredProperties(String requiredProperties);

    /**
     * Sets (as xml) the "requiredProperties" property
     */
    void xsetRequiredProperties(XmlString requiredProperties);

    /**
     * Unsets the "requiredProperties" property
     */
    void unsetRequiredProperties();

    /**
     * Gets the "displayName" property
     */
    String getDisplayName();

    /**
     * Gets (as xml) the "displayName" property
     */
    XmlString xgetDisplayName();

    /**
     * True if has "displayName" property
     */
    boolean isSetDisplayName();

    /**
     * Sets the "displayName" property
     */
    void setDisplayName(String displayName);

    /**
     * Sets (as xml) the "displayName" property
     */
    void xsetDisplayName(XmlString displayName);

    /**
     * Unsets the "displayName" property
     */
    void unsetDisplayName();

    /**
     * Gets the "requiredEntityQuery" property
     */
    String getRequiredEntityQuery();

    /**
     * Gets (as xml) the "requiredEntityQuery" property
     */
    XmlToken xgetRequiredEntityQuery();

    /**
     * True if has "requiredEntityQuery" property
     */
    boolean isSetRequiredEntityQuery();

    /**
     * Sets the "requiredEntityQuery" property
     */
    void setRequiredEntityQuery(String requiredEntityQuery);

    /**
     * Sets (as xml) the "requiredEntityQuery" property
     */
    void xsetRequiredEntityQuery(XmlToken requiredEntityQuery);

    /**
     * Unsets the "requiredEntityQuery" property
     */
    void unsetRequiredEntityQuery();

    /**
     * Gets the "queryName" property
     */
    String getQueryName();

    /**
     * Gets (as xml) the "queryName" property
     */
    XmlToken xgetQueryName();

    /**
     * True if has "queryName" property
     */
    boolean isSetQueryName();

    /**
     * Sets the "queryName" property
     */
    void setQueryName(String queryName);

    /**
     * Sets (as xml) the "queryName" property
     */
    void xsetQueryName(XmlToken queryName);

    /**
     * Unsets the "queryName" property
     */
    void unsetQueryName();

    /**
     * Gets the "queryClass" property
     */
    String getQueryClass();

    /**
     * Gets (as xml) the "queryClass" property
     */
    XmlToken xgetQueryClass();

    /**
     * True if has "queryClass" property
     */
    boolean isSetQueryClass();

    /**
     * Sets the "queryClass" property
     */
    void setQueryClass(String queryClass);

    /**
     * Sets (as xml) the "queryClass" property
     */
    void xsetQueryClass(XmlToken queryClass);

    /**
     * Unsets the "queryClass" property
     */
    void unsetQueryClass();

    /**
     * Gets the "recursiveQueryName" property
     */
    String getRecursiveQueryName();

    /**
     * Gets (as xml) the "recursiveQueryName" property
     */
    XmlToken xgetRecursiveQueryName();

    /**
     * True if has "recursiveQueryName" property
     */
    boolean isSetRecursiveQueryName();

    /**
     * Sets the "recursiveQueryName" property
     */
    void setRecursiveQueryName(String recursiveQueryName);

    /**
     * Sets (as xml) the "recursiveQueryName" property
     */
    void xsetRecursiveQueryName(XmlToken recursiveQueryName);

    /**
     * Unsets the "recursiveQueryName" property
     */
    void unsetRecursiveQueryName();

    /**
     * Gets the "contextKey" property
     */
    String getContextKey();

    /**
     * Gets (as xml) the "contextKey" property
     */
    XmlToken xgetContextKey();

    /**
     * True if has "contextKey" property
     */
    boolean isSetContextKey();

    /**
     * Sets the "contextKey" property
     */
    void setContextKey(String contextKey);

    /**
     * Sets (as xml) the "contextKey" property
     */
    void xsetContextKey(XmlToken contextKey);

    /**
     * Unsets the "contextKey" property
     */
    void unsetContextKey();

    /**
     * Gets the "recursiveContextKey" property
     */
    String getRecursiveContextKey();

    /**
     * Gets (as xml) the "recursiveContextKey" property
     */
    XmlToken xgetRecursiveContextKey();

    /**
     * True if has "recursiveContextKey" property
     */
    boolean isSetRecursiveContextKey();

    /**
     * Sets the "recursiveContextKey" property
     */
    void setRecursiveContextKey(String recursiveContextKey);

    /**
     * Sets (as xml) the "recursiveContextKey" property
     */
    void xsetRecursiveContextKey(XmlToken recursiveContextKey);

    /**
     * Unsets the "recursiveContextKey" property
     */
    void unsetRecursiveContextKey();

    /**
     * Gets the "entityKeyList" element
     */
    com.renvolin.ui.v1.EntityKeyListType getEntityKeyList();

    /**
     * True if has "entityKeyList" element
     */
    boolean isSetEntityKeyList();

    /**
     * Sets the "entityKeyList" element
     */
    void setEntityKeyList(com.renvolin.ui.v1.EntityKeyListType entityKeyList);

    /**
     * Appends and returns a new empty "entityKeyList" element
     */
    com.renvolin.ui.v1.EntityKeyListType addNewEntityKeyList();

    /**
     * Unsets the "entityKeyList" element
     */
    void unsetEntityKeyList();

    /**
     * Gets the "primaryKeyList" element
     */
    com.renvolin.ui.v1.EntityKeyListType getPrimaryKeyList();

    /**
     * True if has "primaryKeyList" element
     */
    boolean isSetPrimaryKeyList();

    /**
     * Sets the "primaryKeyList" element
     */
    void setPrimaryKeyList(com.renvolin.ui.v1.EntityKeyListType primaryKeyList);

    /**
     * Appends and returns a new empty "primaryKeyList" element
     */
    com.renvolin.ui.v1.EntityKeyListType addNewPrimaryKeyList();

    /**
     * Unsets the "primaryKeyList" element
     */
    void unsetPrimaryKeyList();

    /**
     * Gets the "sortKey" property
     */
    String getSortKey();

    /**
     * Gets (as xml) the "sortKey" property
     */
    XmlToken xgetSortKey();

    /**
     * True if has "sortKey" property
     */
    boolean isSetSortKey();

    /**
     * Sets the "sortKey" property
     */
    void setSortKey(String sortKey);

    /**
     * Sets (as xml) the "sortKey" property
     */
    void xsetSortKey(XmlToken sortKey);

    /**
     * Unsets the "sortKey" property
     */
    void unsetSortKey();

    /**
     * Gets the "sortType" property
     */
    com.renvolin.ui.v1.SortType.Enum getSortType();

    /**
     * Gets (as xml) the "sortType" property
     */
    com.renvolin.ui.v1.SortType xgetSortType();

    /**
     * True if has "sortType" property
     */
    boolean isSetSortType();

    /**
     * Sets the "sortType" property
     */
    void setSortType(com.renvolin.ui.v1.SortType.Enum sortType);

    /**
     * Sets (as xml) the "sortType" property
     */
    void xsetSortType(com.renvolin.ui.v1.SortType sortType);

    /**
     * Unsets the "sortType" property
     */
    void unsetSortType();

    /**
     * Gets array of all "roles" elements
     */
    UIRolesType[] getRolesArray();

    /**
     * Gets ith "roles" element
     */
    UIRolesType getRolesArray(int i);

    /**
     * Returns number of "roles" element
     */
    int sizeOfRolesArray();

    /**
     * Sets array of all "roles" element
     */
    void setRolesArray(UIRolesType[] rolesArray);

    /**
     * Sets ith "roles" element
     */
    void setRolesArray(int i, UIRolesType roles);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "roles" element
     */
    UIRolesType insertNewRoles(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "roles" element
     */
    UIRolesType addNewRoles();

    /**
     * Removes the ith "roles" element
     */
    void removeRoles(int i);

    /**
     * Gets the "operationList" element
     */
    com.renvolin.ui.v1.EntityOperationListType getOperationList();

    /**
     * True if has "operationList" element
     */
    boolean isSetOperationList();

    /**
     * Sets the "operationList" element
     */
    void setOperationList(com.renvolin.ui.v1.EntityOperationListType operationList);

    /**
     * Appends and returns a new empty "operationList" element
     */
    com.renvolin.ui.v1.EntityOperationListType addNewOperationList();

    /**
     * Unsets the "operationList" element
     */
    void unsetOperationList();

    /**
     * Gets the "icon" property
     */
    String getIcon();

    /**
     * Gets (as xml) the "icon" property
     */
    XmlToken xgetIcon();

    /**
     * True if has "icon" property
     */
    boolean isSetIcon();

    /**
     * Sets the "icon" property
     */
    void setIcon(String icon);

    /**
     * Sets (as xml) the "icon" property
     */
    void xsetIcon(XmlToken icon);

    /**
     * Unsets the "icon" property
     */
    void unsetIcon();

    /**
     * Gets the "iconProperty" property
     */
    String getIconProperty();

    /**
     * Gets (as xml) the "iconProperty" property
     */
    XmlToken xgetIconProperty();

    /**
     * True if has "iconProperty" property
     */
    boolean isSetIconProperty();

    /**
     * Sets the "iconProperty" property
     */
    void setIconProperty(String iconProperty);

    /**
     * Sets (as xml) the "iconProperty" property
     */
    void xsetIconProperty(XmlToken iconProperty);

    /**
     * Unsets the "iconProperty" property
     */
    void unsetIconProperty();

    /**
     * Gets the "expanded" property
     */
    boolean getExpanded();

    /**
     * Gets (as xml) the "expanded" property
     */
    XmlBoolean xgetExpanded();

    /**
     * True if has "expanded" property
     */
    boolean isSetExpanded();

    /**
     * Sets the "expanded" property
     */
    void setExpanded(boolean expanded);

    /**
     * Sets (as xml) the "expanded" property
     */
    void xsetExpanded(XmlBoolean expanded);

    /**
     * Unsets the "expanded" property
     */
    void unsetExpanded();

    /**
     * Gets the "mustHaveChildren" property
     */
    boolean getMustHaveChildren();

    /**
     * Gets (as xml) the "mustHaveChildren" property
     */
    XmlBoolean xgetMustHaveChildren();

    /**
     * True if has "mustHaveChildren" property
     */
    boolean isSetMustHaveChildren();

    /**
     * Sets the "mustHaveChildren" property
     */
    void setMustHaveChildren(boolean mustHaveChildren);

    /**
     * Sets (as xml) the "mustHaveChildren" property
     */
    void xsetMustHaveChildren(XmlBoolean mustHaveChildren);

    /**
     * Unsets the "mustHaveChildren" property
     */
    void unsetMustHaveChildren();

    /**
     * Gets the "contentView" property
     */
    String getContentView();

    /**
     * Gets (as xml) the "contentView" property
     */
    XmlToken xgetContentView();

    /**
     * True if has "contentView" property
     */
    boolean isSetContentView();

    /**
     * Sets the "contentView" property
     */
    void setContentView(String contentView);

    /**
     * Sets (as xml) the "contentView" property
     */
    void xsetContentView(XmlToken contentView);

    /**
     * Unsets the "contentView" property
     */
    void unsetContentView();

    /**
     * Gets the "tabbedView" property
     */
    String getTabbedView();

    /**
     * Gets (as xml) the "tabbedView" property
     */
    XmlToken xgetTabbedView();

    /**
     * True if has "tabbedView" property
     */
    boolean isSetTabbedView();

    /**
     * Sets the "tabbedView" property
     */
    void setTabbedView(String tabbedView);

    /**
     * Sets (as xml) the "tabbedView" property
     */
    void xsetTabbedView(XmlToken tabbedView);

    /**
     * Unsets the "tabbedView" property
     */
    void unsetTabbedView();

    /**
     * Gets the "plugin" property
     */
    String getPlugin();

    /**
     * Gets (as xml) the "plugin" property
     */
    XmlToken xgetPlugin();

    /**
     * True if has "plugin" property
     */
    boolean isSetPlugin();

    /**
     * Sets the "plugin" property
     */
    void setPlugin(String plugin);

    /**
     * Sets (as xml) the "plugin" property
     */
    void xsetPlugin(XmlToken plugin);

    /**
     * Unsets the "plugin" property
     */
    void unsetPlugin();

    /**
     * Gets the "urlInternal" property
     */
    String getUrlInternal();

    /**
     * Gets (as xml) the "urlInternal" property
     */
    XmlToken xgetUrlInternal();

    /**
     * True if has "urlInternal" property
     */
    boolean isSetUrlInternal();

    /**
     * Sets the "urlInternal" property
     */
    void setUrlInternal(String urlInternal);

    /**
     * Sets (as xml) the "urlInternal" property
     */
    void xsetUrlInternal(XmlToken urlInternal);

    /**
     * Unsets the "urlInternal" property
     */
    void unsetUrlInternal();

    /**
     * Gets the "urlExternal" property
     */
    String getUrlExternal();

    /**
     * Gets (as xml) the "urlExternal" property
     */
    XmlToken xgetUrlExternal();

    /**
     * True if has "urlExternal" property
     */
    boolean isSetUrlExternal();

    /**
     * Sets the "urlExternal" property
     */
    void setUrlExternal(String urlExternal);

    /**
     * Sets (as xml) the "urlExternal" property
     */
    void xsetUrlExternal(XmlToken urlExternal);

    /**
     * Unsets the "urlExternal" property
     */
    void unsetUrlExternal();

    /**
     * Gets array of all "child" elements
     */
    NavigationTreeNodeType[] getChildArray();

    /**
     * Gets ith "child" element
     */
    NavigationTreeNodeType getChildArray(int i);

    /**
     * Returns number of "child" element
     */
    int sizeOfChildArray();

    /**
     * Sets array of all "child" element
     */
    void setChildArray(NavigationTreeNodeType[] childArray);

    /**
     * Sets ith "child" element
     */
    void setChildArray(int i, NavigationTreeNodeType child);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "child" element
     */
    NavigationTreeNodeType insertNewChild(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "child" element
     */
    NavigationTreeNodeType addNewChild();

    /**
     * Removes the ith "child" element
     */
    void removeChild(int i);

    /**
     * Gets the "name" property
     */
    String getName();

    /**
     * Gets (as xml) the "name" property
     */
    XmlID xgetName();

    /**
     * True if has "name" property
     */
    boolean isSetName();

    /**
     * Sets the "name" property
     */
    void setName(String name);

    /**
     * Sets (as xml) the "name" property
     */
    void xsetName(XmlID name);

    /**
     * Unsets the "name" property
     */
    void unsetName();

    /**
     * Gets the "mode" property
     */
    ModeType.Enum getMode();

    /**
     * Gets (as xml) the "mode" property
     */
    ModeType xgetMode();

    /**
     * True if has "mode" property
     */
    boolean isSetMode();

    /**
     * Sets the "mode" property
     */
    void setMode(ModeType.Enum mode);

    /**
     * Sets (as xml) the "mode" property
     */
    void xsetMode(com.renvolin.ui.v1.ModeType mode);

    /**
     * Unsets the "mode" property
     */
    void unsetMode();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty node with no properties and no children; fill it through the setters
         * and addNew methods. The instance comes from the thread's context type loader, which may
         * be a different class loader from the one used above to resolve type.
         */
        public static com.renvolin.ui.v1.NavigationTreeNodeType newInstance() {
          // Null options mean the library's default behaviour, and the cast holds because the
          // loader is asked for an instance of exactly this type.
          return (com.renvolin.ui.v1.NavigationTreeNodeType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Same as the no-argument form but with caller-supplied settings; passing null here gives
         * the same result as calling newInstance().
         */
        public static com.renvolin.ui.v1.NavigationTreeNodeType newInstance(XmlOptions options) {
          return (com.renvolin.ui.v1.NavigationTreeNodeType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.NavigationTreeNodeType parse(java.lang.String xmlAsString) throws XmlException {
            // Parses XML held entirely in the string, and raises XmlException if the text is not
            // well-formed. Parsing alone does not check the content against the schema, so call
            // validate() on the result when conformance matters.
            return (com.renvolin.ui.v1.NavigationTreeNodeType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /**
         * The options carry loading settings, for example setLoadStripWhitespace or
         * setLoadStripComments; null behaves like the single-argument overload.
         */
        public static com.renvolin.ui.v1.NavigationTreeNodeType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            // The options here affect only loading. To collect schema errors afterwards, pass
            // options with setErrorListener to validate on the returned node.
            return (com.renvolin.ui.v1.NavigationTreeNodeType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.NavigationTreeNodeType parse(File file) throws XmlException, IOException {
            // Reads and parses the whole file. A missing or unreadable file raises IOException,
            // while content that is not well-formed raises XmlException, so callers can report the
            // two cases separately.
            return (com.renvolin.ui.v1.NavigationTreeNodeType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        /**
         * Options variant of the file parse. For example, setLoadLineNumbers keeps source
         * positions in the loaded tree, which makes later error messages easier to trace back to
         * the file.
         */
        public static com.renvolin.ui.v1.NavigationTreeNodeType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (com.renvolin.ui.v1.NavigationTreeNodeType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Fetches the document from the URL through the standard java.net machinery, so connection
         * or read failures surface as IOException and malformed content as XmlException.
         */
        public static com.renvolin.ui.v1.NavigationTreeNodeType parse(URL u) throws XmlException, IOException {
            return (com.renvolin.ui.v1.NavigationTreeNodeType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        /**
         * Options variant of the URL parse; the settings go straight to the loader with the
         * fetched content.
         */
        public static com.renvolin.ui.v1.NavigationTreeNodeType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (com.renvolin.ui.v1.NavigationTreeNodeType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Reads bytes, so the character encoding is worked out by the parser from a byte-order
         * mark or the XML declaration, as XML requires for byte input.
         */
        public static com.renvolin.ui.v1.NavigationTreeNodeType parse(InputStream is) throws XmlException, IOException {
            return (com.renvolin.ui.v1.NavigationTreeNodeType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        /**
         * Options variant of the byte-stream parse; null gives the same result as the one-argument
         * form.
         */
        public static com.renvolin.ui.v1.NavigationTreeNodeType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.renvolin.ui.v1.NavigationTreeNodeType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Reads characters the Reader has already decoded, so any encoding named in the XML
         * declaration plays no part; the Reader's own charset decides how bytes became text.
         */
        public static com.renvolin.ui.v1.NavigationTreeNodeType parse(Reader r) throws XmlException, IOException {
            return (com.renvolin.ui.v1.NavigationTreeNodeType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        /**
         * Options variant of the character-stream parse.
         */
        public static com.renvolin.ui.v1.NavigationTreeNodeType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.renvolin.ui.v1.NavigationTreeNodeType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Builds the node from a StAX reader. Unlike the file, URL and stream overloads, it
         * declares no IOException, so only XmlException has to be handled.
         */
        public static com.renvolin.ui.v1.NavigationTreeNodeType parse(XMLStreamReader sr) throws XmlException {
            return (com.renvolin.ui.v1.NavigationTreeNodeType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        /**
         * Options variant of the StAX parse.
         */
        public static com.renvolin.ui.v1.NavigationTreeNodeType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.renvolin.ui.v1.NavigationTreeNodeType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Builds the node from an existing DOM node rather than from text, so a DOM tree already
         * in memory can be bound without first being written out as XML.
         */
        public static com.renvolin.ui.v1.NavigationTreeNodeType parse(Node node) throws XmlException {
            return (com.renvolin.ui.v1.NavigationTreeNodeType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        /**
         * Options variant of the DOM parse.
         */
        public static com.renvolin.ui.v1.NavigationTreeNodeType parse(Node node, XmlOptions options) throws XmlException {
            return (com.renvolin.ui.v1.NavigationTreeNodeType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Takes the library's own XMLInputStream, not a StAX reader. Its XMLStreamException is the
         * org.apache.xmlbeans.xml.stream class imported above, not
         * javax.xml.stream.XMLStreamException, so catch blocks must name the imported type.
         */
        public static com.renvolin.ui.v1.NavigationTreeNodeType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (com.renvolin.ui.v1.NavigationTreeNodeType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        /**
         * Options variant of the XMLInputStream parse; it throws the same two exception types.
         */
        public static com.renvolin.ui.v1.NavigationTreeNodeType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.renvolin.ui.v1.NavigationTreeNodeType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a wrapper around the given stream that checks the events it passes on against
         * type. A caller reading through the wrapper therefore gets validation while streaming
         * rather than after building a bean. Nothing is bound into a NavigationTreeNodeType here.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        /**
         * Same validating wrapper, with caller settings passed to the loader.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Together with the final class, the private constructor leaves Factory as a holder of
         * static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
