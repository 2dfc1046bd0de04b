/*
 * Models an XML element whose content is an ordered, repeatable list of FlowGraphNodeType
 * children, and supplies a Factory that creates or parses one. The type constant is looked up once
 * through this interface's class loader, and every Factory method hands it to the thread's context
 * type loader, so the returned object has this type and can be cast to it. Callers then read and
 * edit the list with the array accessors, which address children by zero-based position in
 * document order, so inserts and removals shift later positions.
 */
package com.renvolin.ui.v1;

import java.io.File;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * Instances come from Factory or from a parent such as FlowGraphSchemaType.addNewFlowGraphNodes,
 * not from a constructor.
 */
public interface FlowGraphNodesType extends XmlObject {

    /**
     * Resolved once, when the interface is initialized, and then shared by every Factory method;
     * if the type system or handle cannot be resolved, the failure shows on that first use.
     */
    org.apache.xmlbeans.SchemaType type =
            (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                            com.renvolin.ui.v1.FlowGraphNodesType.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle(
                            "flowgraphnodestype0dfatype");

    /**
     * Returns the children in document order; with no children the array has length zero.
     */
    FlowGraphNodeType[] getFlowGraphNodeArray();

    /**
     * Position i is zero-based and must lie below sizeOfFlowGraphNodeArray().
     */
    FlowGraphNodeType getFlowGraphNodeArray(int i);

    int sizeOfFlowGraphNodeArray();

    /**
     * Replaces the entire list, so afterwards the size equals the array's length.
     */
    void setFlowGraphNodeArray(FlowGraphNodeType[] flowGraphNodeArray);

    /**
     * Overwrites the child at position i; the size stays the same.
     */
    void setFlowGraphNodeArray(int i, FlowGraphNodeType flowGraphNode);

    /**
     * Inserts an empty child at i and returns it for filling: with three children,
     * insertNewFlowGraphNode(1) puts the new one at 1, moves the former 1 and 2 to 2 and 3, and
     * the size becomes four.
     */
    FlowGraphNodeType insertNewFlowGraphNode(int i);

    /**
     * Appends an empty child, so its position equals the size before the call, for example 3 when
     * three children already exist.
     */
    FlowGraphNodeType addNewFlowGraphNode();

    /**
     * Later children move down by one, so a loop removing by rising index skips elements; remove
     * from the highest index downwards.
     */
    void removeFlowGraphNode(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
        /**
         * Creates a standalone empty instance with default options.
         */
        public static FlowGraphNodesType newInstance() {
            return (FlowGraphNodesType)
                    XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static FlowGraphNodesType newInstance(XmlOptions options) {
            return (FlowGraphNodesType)
                    XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses the whole string with default options; malformed XML raises XmlException.
         */
        public static FlowGraphNodesType parse(java.lang.String xmlAsString) throws XmlException {
            return (FlowGraphNodesType)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static FlowGraphNodesType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (FlowGraphNodesType)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * Problems reading the file surface as IOException, while XML errors surface as
         * XmlException.
         */
        public static FlowGraphNodesType parse(File file) throws XmlException, java.io.IOException {
            return (FlowGraphNodesType)
                    XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static FlowGraphNodesType parse(File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (FlowGraphNodesType)
                    XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static FlowGraphNodesType parse(java.net.URL url) throws XmlException, java.io.IOException {
            return (FlowGraphNodesType)
                    XmlBeans.getContextTypeLoader().parse(url, type, null);
        }

        public static FlowGraphNodesType parse(java.net.URL url, XmlOptions options) throws XmlException, java.io.IOException {
            return (FlowGraphNodesType)
                    XmlBeans.getContextTypeLoader().parse(url, type, options);
        }

        public static FlowGraphNodesType parse(java.io.InputStream inputStream) throws XmlException, java.io.IOException {
            return (FlowGraphNodesType)
                    XmlBeans.getContextTypeLoader().parse(inputStream, type, null);
        }

        public static FlowGraphNodesType parse(java.io.InputStream inputStream, XmlOptions options) throws XmlException, java.io.IOException {
            return (FlowGraphNodesType)
                    XmlBeans.getContextTypeLoader().parse(inputStream, type, options);
        }

        public static FlowGraphNodesType parse(java.io.Reader reader) throws XmlException, java.io.IOException {
            return (FlowGraphNodesType)
                    XmlBeans.getContextTypeLoader().parse(reader, type, null);
        }

        public static FlowGraphNodesType parse(java.io.Reader reader, XmlOptions options) throws XmlException, java.io.IOException {
            return (FlowGraphNodesType)
                    XmlBeans.getContextTypeLoader().parse(reader, type, options);
        }

        /**
         * Consumes events from an already open StAX reader, so only XmlException is declared.
         */
        public static FlowGraphNodesType parse(javax.xml.stream.XMLStreamReader xmlStreamReader) throws XmlException {
            return (FlowGraphNodesType)
                    XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, null);
        }

        public static FlowGraphNodesType parse(javax.xml.stream.XMLStreamReader xmlStreamReader, XmlOptions options) throws XmlException {
            return (FlowGraphNodesType)
                    XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, options);
        }

        /**
         * Builds the object from an existing DOM node instead of from text.
         */
        public static FlowGraphNodesType parse(org.w3c.dom.Node node) throws XmlException {
            return (FlowGraphNodesType)
                    XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static FlowGraphNodesType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (FlowGraphNodesType)
                    XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static FlowGraphNodesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (FlowGraphNodesType)
                    XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, null);
        }

        public static FlowGraphNodesType parse(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (FlowGraphNodesType)
                    XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, options);
        }

        /**
         * Wraps the stream so that events are checked against this type as they are read, instead
         * of returning a parsed object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
