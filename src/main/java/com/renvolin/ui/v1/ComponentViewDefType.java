/*
 * Typed XML view of a component view definition that links a parent and a child, each through an
 * entity side and a method side. Each side has a context key and a query name, both tokens that
 * can only be read or replaced, plus an optional operation list. One more optional operation list
 * sits on the view itself. All accessors share the XML store that Factory creates or parses, and
 * the static type field makes every Factory result a ComponentViewDefType.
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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Each of the four sides repeats the same trio of members: context key, query name and operation
 * list.
 */
public interface ComponentViewDefType extends XmlObject {

    /**
     * Resolved once, when the interface is initialised. The helper's cached Class supplies the
     * class loader, the named XMLBeans type system is looked up through it, and the handle selects
     * this type. A missing class surfaces as NoClassDefFoundError and leaves the interface
     * unusable.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                    (com.renvolin.ui.v1.ComponentViewDefTypeLoader.componentViewDefTypeClass == null
                            ? (com.renvolin.ui.v1.ComponentViewDefTypeLoader.componentViewDefTypeClass = com.renvolin.ui.v1.ComponentViewDefTypeLoader.loadClass("com.renvolin.ui.v1.ComponentViewDefType"))
                            : com.renvolin.ui.v1.ComponentViewDefTypeLoader.componentViewDefTypeClass).getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
                    .resolveHandle("componentviewdeftypee14ctype");

    /**
     * Context keys and query names come as a plain String or as an XmlToken node. With no isSet or
     * unset they can only be overwritten through this interface, never removed.
     */
    public java.lang.String getParentEntityContextKey();


    public org.apache.xmlbeans.XmlToken xgetParentEntityContextKey();


    public void setParentEntityContextKey(java.lang.String parentEntityContextKey);


    public void xsetParentEntityContextKey(org.apache.xmlbeans.XmlToken parentEntityContextKey);


    public java.lang.String getParentEntityQueryName();


    public org.apache.xmlbeans.XmlToken xgetParentEntityQueryName();


    public void setParentEntityQueryName(java.lang.String parentEntityQueryName);


    public void xsetParentEntityQueryName(org.apache.xmlbeans.XmlToken parentEntityQueryName);


    /**
     * Operation lists are optional nested elements. get returns the typed node, isSet reports
     * whether it is present, addNew creates an empty list and returns it to be filled, set
     * replaces it, and unset removes it.
     */
    public EntityOperationListType getParentEntityOperationList();


    public boolean isSetParentEntityOperationList();


    public void setParentEntityOperationList(EntityOperationListType parentEntityOperationList);


    public EntityOperationListType addNewParentEntityOperationList();


    public void unsetParentEntityOperationList();


    /**
     * The parent method side has the same shape as the parent entity side: a key, a query name and
     * an optional operation list.
     */
    public java.lang.String getParentMethodContextKey();


    public org.apache.xmlbeans.XmlToken xgetParentMethodContextKey();


    public void setParentMethodContextKey(java.lang.String parentMethodContextKey);


    public void xsetParentMethodContextKey(org.apache.xmlbeans.XmlToken parentMethodContextKey);


    public java.lang.String getParentMethodQueryName();


    public org.apache.xmlbeans.XmlToken xgetParentMethodQueryName();


    public void setParentMethodQueryName(java.lang.String parentMethodQueryName);


    public void xsetParentMethodQueryName(org.apache.xmlbeans.XmlToken parentMethodQueryName);


    public EntityOperationListType getParentMethodOperationList();


    public boolean isSetParentMethodOperationList();


    public void setParentMethodOperationList(EntityOperationListType parentMethodOperationList);


    public EntityOperationListType addNewParentMethodOperationList();


    public void unsetParentMethodOperationList();


    /**
     * The child entity side repeats the parent pattern for the child end of the link.
     */
    public java.lang.String getChildEntityContextKey();


    public org.apache.xmlbeans.XmlToken xgetChildEntityContextKey();


    public void setChildEntityContextKey(java.lang.String childEntityContextKey);


    public void xsetChildEntityContextKey(org.apache.xmlbeans.XmlToken childEntityContextKey);


    public java.lang.String getChildEntityQueryName();


    public org.apache.xmlbeans.XmlToken xgetChildEntityQueryName();


    public void setChildEntityQueryName(java.lang.String childEntityQueryName);


    public void xsetChildEntityQueryName(org.apache.xmlbeans.XmlToken childEntityQueryName);


    public EntityOperationListType getChildEntityOperationList();


    public boolean isSetChildEntityOperationList();


    public void setChildEntityOperationList(EntityOperationListType childEntityOperationList);


    public EntityOperationListType addNewChildEntityOperationList();


    public void unsetChildEntityOperationList();


    /**
     * The child method side has the same shape as the parent method side.
     */
    public java.lang.String getChildMethodContextKey();


    public org.apache.xmlbeans.XmlToken xgetChildMethodContextKey();


    public void setChildMethodContextKey(java.lang.String childMethodContextKey);


    public void xsetChildMethodContextKey(org.apache.xmlbeans.XmlToken childMethodContextKey);


    public java.lang.String getChildMethodQueryName();


    public org.apache.xmlbeans.XmlToken xgetChildMethodQueryName();


    public void setChildMethodQueryName(java.lang.String childMethodQueryName);


    public void xsetChildMethodQueryName(org.apache.xmlbeans.XmlToken childMethodQueryName);


    public EntityOperationListType getChildMethodOperationList();


    public boolean isSetChildMethodOperationList();


    public void setChildMethodOperationList(EntityOperationListType childMethodOperationList);


    public EntityOperationListType addNewChildMethodOperationList();


    public void unsetChildMethodOperationList();


    /**
     * This list is not tied to a parent or child side, but it follows the same optional get,
     * isSet, set, addNew and unset pattern.
     */
    public EntityOperationListType getOperationList();


    public boolean isSetOperationList();


    public void setOperationList(EntityOperationListType operationList);


    public EntityOperationListType addNewOperationList();


    public void unsetOperationList();

    /**
     * Instances are obtained only through these static methods. Each passes the type field to the
     * context type loader and casts the result. The overloads without options pass null, so
     * default options apply.
     */
    public static final class Factory {
        /**
         * Returns an empty view definition. Keys and query names stay absent until they are set.
         */
        public static com.renvolin.ui.v1.ComponentViewDefType newInstance() {
            return (com.renvolin.ui.v1.ComponentViewDefType) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.ComponentViewDefType.type, null);
        }

        public static com.renvolin.ui.v1.ComponentViewDefType newInstance(XmlOptions options) {
            return (com.renvolin.ui.v1.ComponentViewDefType) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.ComponentViewDefType.type, options);
        }

        /**
         * Each parse overload reads a whole XML source. Malformed input raises XmlException, and
         * the File, URL, InputStream and Reader forms can also raise IOException.
         */
        public static com.renvolin.ui.v1.ComponentViewDefType parse(String xmlAsString) throws XmlException {
            return (com.renvolin.ui.v1.ComponentViewDefType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ui.v1.ComponentViewDefType.type, null);
        }

        public static com.renvolin.ui.v1.ComponentViewDefType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (com.renvolin.ui.v1.ComponentViewDefType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ui.v1.ComponentViewDefType.type, options);
        }

        public static com.renvolin.ui.v1.ComponentViewDefType parse(File file) throws XmlException, IOException {
            return (com.renvolin.ui.v1.ComponentViewDefType) XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ui.v1.ComponentViewDefType.type, null);
        }

        public static com.renvolin.ui.v1.ComponentViewDefType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (com.renvolin.ui.v1.ComponentViewDefType) XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ui.v1.ComponentViewDefType.type, options);
        }

        public static com.renvolin.ui.v1.ComponentViewDefType parse(URL u) throws XmlException, IOException {
            return (com.renvolin.ui.v1.ComponentViewDefType) XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ui.v1.ComponentViewDefType.type, null);
        }

        public static com.renvolin.ui.v1.ComponentViewDefType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (com.renvolin.ui.v1.ComponentViewDefType) XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ui.v1.ComponentViewDefType.type, options);
        }

        public static com.renvolin.ui.v1.ComponentViewDefType parse(InputStream is) throws XmlException, IOException {
            return (com.renvolin.ui.v1.ComponentViewDefType) XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ui.v1.ComponentViewDefType.type, null);
        }

        public static com.renvolin.ui.v1.ComponentViewDefType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.renvolin.ui.v1.ComponentViewDefType) XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ui.v1.ComponentViewDefType.type, options);
        }

        public static com.renvolin.ui.v1.ComponentViewDefType parse(Reader r) throws XmlException, IOException {
            return (com.renvolin.ui.v1.ComponentViewDefType) XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ui.v1.ComponentViewDefType.type, null);
        }

        public static com.renvolin.ui.v1.ComponentViewDefType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.renvolin.ui.v1.ComponentViewDefType) XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ui.v1.ComponentViewDefType.type, options);
        }

        /**
         * The XMLStreamReader and Node forms read from a source the caller has already opened or
         * built, so they declare only XmlException.
         */
        public static com.renvolin.ui.v1.ComponentViewDefType parse(XMLStreamReader sr) throws XmlException {
            return (com.renvolin.ui.v1.ComponentViewDefType) XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ui.v1.ComponentViewDefType.type, null);
        }

        public static com.renvolin.ui.v1.ComponentViewDefType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.renvolin.ui.v1.ComponentViewDefType) XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ui.v1.ComponentViewDefType.type, options);
        }

        public static com.renvolin.ui.v1.ComponentViewDefType parse(Node node) throws XmlException {
            return (com.renvolin.ui.v1.ComponentViewDefType) XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ui.v1.ComponentViewDefType.type, null);
        }

        public static com.renvolin.ui.v1.ComponentViewDefType parse(Node node, XmlOptions options) throws XmlException {
            return (com.renvolin.ui.v1.ComponentViewDefType) XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ui.v1.ComponentViewDefType.type, options);
        }

    /**
     * The XMLInputStream overloads use XMLBeans' own streaming interface and can also throw its
     * XMLStreamException.
     */
    public static com.renvolin.ui.v1.ComponentViewDefType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
        return (com.renvolin.ui.v1.ComponentViewDefType) XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ui.v1.ComponentViewDefType.type, null);
    }

        public static com.renvolin.ui.v1.ComponentViewDefType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.renvolin.ui.v1.ComponentViewDefType) XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ui.v1.ComponentViewDefType.type, options);
        }

        /**
         * Wraps the stream so that its events are checked against this type while they are read,
         * without building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ui.v1.ComponentViewDefType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ui.v1.ComponentViewDefType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
