/*
 * Binds an ordered list of navigation trees to XML. Each entry is a root NavigationTreeNodeType
 * whose own child elements carry the rest of that tree. The tree accessors read, replace, insert,
 * append and remove entries by position. The Factory creates an empty list or parses one from
 * several sources against the schema type held in type.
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
 * A document reads top-down as this list, then each tree root, then nested children through
 * NavigationTreeNodeType.getChildArray. An empty list shows as sizeOfTreeArray returning zero, and
 * position-based calls such as getTreeArray(int) and removeTree work on indexes counted from zero.
 */
public interface NavigationTreesType extends XmlObject
{
    /**
     * The holder name matches the one used by NavigationTreeNodeType, so both types are resolved
     * from the same compiled type system through their own class loaders.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(NavigationTreesType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("navigationtreestype0e98type");

    /**
     * Gets array of all "tree" elements
     */
    NavigationTreeNodeType[] getTreeArray();

    /**
     * Gets ith "tree" element
     */
    NavigationTreeNodeType getTreeArray(int i);

    /**
     * Returns number of "tree" element
     */
    int sizeOfTreeArray();

    /**
     * Sets array of all "tree" element
     */
    void setTreeArray(NavigationTreeNodeType[] treeArray);

    /**
     * Sets ith "tree" element
     */
    void setTreeArray(int i, NavigationTreeNodeType tree);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "tree" element
     */
    NavigationTreeNodeType insertNewTree(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "tree" element
     */
    NavigationTreeNodeType addNewTree();

    /**
     * Removes the ith "tree" element
     */
    void removeTree(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Returns an empty list with zero trees. Append roots with addNewTree, then build below
         * each root with addNewChild.
         */
        public static com.renvolin.ui.v1.NavigationTreesType newInstance() {
          return (com.renvolin.ui.v1.NavigationTreesType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Options variant; null gives the same result as the no-argument form.
         */
        public static com.renvolin.ui.v1.NavigationTreesType newInstance(XmlOptions options) {
          return (com.renvolin.ui.v1.NavigationTreesType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.NavigationTreesType parse(java.lang.String xmlAsString) throws XmlException {
            // Parsing does not validate, so a list with badly nested nodes is only reported by
            // calling validate() on the result.
            return (com.renvolin.ui.v1.NavigationTreesType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.renvolin.ui.v1.NavigationTreesType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (com.renvolin.ui.v1.NavigationTreesType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.NavigationTreesType parse(File file) throws XmlException, IOException {
            // A missing or unreadable file raises IOException; content that is not well-formed
            // raises XmlException.
            return (com.renvolin.ui.v1.NavigationTreesType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.renvolin.ui.v1.NavigationTreesType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (com.renvolin.ui.v1.NavigationTreesType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Network and protocol failures surface as IOException before any binding takes place.
         */
        public static com.renvolin.ui.v1.NavigationTreesType parse(URL u) throws XmlException, IOException {
            return (com.renvolin.ui.v1.NavigationTreesType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.renvolin.ui.v1.NavigationTreesType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (com.renvolin.ui.v1.NavigationTreesType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Byte input: the parser detects the encoding from a byte-order mark or the XML
         * declaration.
         */
        public static com.renvolin.ui.v1.NavigationTreesType parse(InputStream is) throws XmlException, IOException {
            return (com.renvolin.ui.v1.NavigationTreesType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.renvolin.ui.v1.NavigationTreesType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.renvolin.ui.v1.NavigationTreesType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Character input: the Reader's charset has already decoded the text, so the declared
         * encoding plays no part.
         */
        public static com.renvolin.ui.v1.NavigationTreesType parse(Reader r) throws XmlException, IOException {
            return (com.renvolin.ui.v1.NavigationTreesType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.renvolin.ui.v1.NavigationTreesType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.renvolin.ui.v1.NavigationTreesType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * StAX input declares only XmlException, with no IOException to handle.
         */
        public static com.renvolin.ui.v1.NavigationTreesType parse(XMLStreamReader sr) throws XmlException {
            return (com.renvolin.ui.v1.NavigationTreesType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.renvolin.ui.v1.NavigationTreesType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.renvolin.ui.v1.NavigationTreesType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Binds a DOM node that is already in memory, without writing it out as text first.
         */
        public static com.renvolin.ui.v1.NavigationTreesType parse(Node node) throws XmlException {
            return (com.renvolin.ui.v1.NavigationTreesType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.renvolin.ui.v1.NavigationTreesType parse(Node node, XmlOptions options) throws XmlException {
            return (com.renvolin.ui.v1.NavigationTreesType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * The XMLStreamException here is the org.apache.xmlbeans.xml.stream class, not the
         * javax.xml.stream one.
         */
        public static com.renvolin.ui.v1.NavigationTreesType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (com.renvolin.ui.v1.NavigationTreesType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.renvolin.ui.v1.NavigationTreesType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.renvolin.ui.v1.NavigationTreesType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the stream so that its events are checked against this list type as they are read,
         * without building a bean.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * With the final class, this constructor leaves Factory as a holder of static methods
         * only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
