/*
 * Models one flow graph element made of a nodes container, an optional edges container and a name
 * held as an XML ID, with a Factory to create or parse it. The type constant comes from the same
 * named type system as the nodes and list types, and every Factory method passes it to the
 * thread's context type loader. A typical build calls addNewFlowGraphNodes and fills the returned
 * FlowGraphNodesType, optionally adds edges, then sets the name; an instance is in turn one entry
 * of FlowGraphSchemasType.
 */
package com.renvolin.ui.v1;

import java.io.File;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * Edges have an isSet and unset pair but nodes have neither, so nodes are the one container
 * callers cannot remove through this interface.
 */
public interface FlowGraphSchemaType extends XmlObject {

    /**
     * Resolved once, when the interface is initialized, and then read by every Factory method; a
     * type system that cannot be found fails on that first use.
     */
    org.apache.xmlbeans.SchemaType type =
            (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                            com.renvolin.ui.v1.FlowGraphSchemaType.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle(
                            "flowgraphschematype4a38type");

    /**
     * Returns null while the element is absent, as in a fresh newInstance() before
     * addNewFlowGraphNodes has been called.
     */
    FlowGraphNodesType getFlowGraphNodes();

    /**
     * Replaces the whole nodes container with the given one.
     */
    void setFlowGraphNodes(FlowGraphNodesType flowGraphNodes);

    /**
     * Returns a new, empty nodes container for the caller to fill with addNewFlowGraphNode.
     */
    FlowGraphNodesType addNewFlowGraphNodes();

    FlowGraphEdgesType getFlowGraphEdges();

    /**
     * Check this before getFlowGraphEdges, since the edges element is optional and may be missing.
     */
    boolean isSetFlowGraphEdges();

    /**
     * Replaces or supplies the edges container; isSetFlowGraphEdges is then true.
     */
    void setFlowGraphEdges(FlowGraphEdgesType flowGraphEdges);

    FlowGraphEdgesType addNewFlowGraphEdges();

    /**
     * Removes the edges element, after which isSetFlowGraphEdges returns false.
     */
    void unsetFlowGraphEdges();

    java.lang.String getName();

    /**
     * Returns the name as a typed XmlID rather than a plain string, so it can be validated or
     * compared as a schema value.
     */
    XmlID xgetName();

    /**
     * The name is an XML ID, so for the document to be valid it must be a legal NCName and unique
     * among the IDs of the whole document, including other schemas in the same list.
     */
    void setName(java.lang.String name);

    /**
     * Sets the name from a typed XmlID, the counterpart of xgetName.
     */
    void xsetName(XmlID name);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
        /**
         * Creates a standalone empty instance, with no nodes, edges or name yet.
         */
        public static FlowGraphSchemaType newInstance() {
            return (FlowGraphSchemaType)
                    XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static FlowGraphSchemaType newInstance(XmlOptions options) {
            return (FlowGraphSchemaType)
                    XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses the whole string with default options; malformed XML raises XmlException.
         */
        public static FlowGraphSchemaType parse(java.lang.String xmlAsString) throws XmlException {
            return (FlowGraphSchemaType)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static FlowGraphSchemaType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (FlowGraphSchemaType)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * File read failures raise IOException, XML errors raise XmlException.
         */
        public static FlowGraphSchemaType parse(File file) throws XmlException, java.io.IOException {
            return (FlowGraphSchemaType)
                    XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static FlowGraphSchemaType parse(File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (FlowGraphSchemaType)
                    XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static FlowGraphSchemaType parse(java.net.URL url) throws XmlException, java.io.IOException {
            return (FlowGraphSchemaType)
                    XmlBeans.getContextTypeLoader().parse(url, type, null);
        }

        public static FlowGraphSchemaType parse(java.net.URL url, XmlOptions options) throws XmlException, java.io.IOException {
            return (FlowGraphSchemaType)
                    XmlBeans.getContextTypeLoader().parse(url, type, options);
        }

        public static FlowGraphSchemaType parse(java.io.InputStream inputStream) throws XmlException, java.io.IOException {
            return (FlowGraphSchemaType)
                    XmlBeans.getContextTypeLoader().parse(inputStream, type, null);
        }

        public static FlowGraphSchemaType parse(java.io.InputStream inputStream, XmlOptions options) throws XmlException, java.io.IOException {
            return (FlowGraphSchemaType)
                    XmlBeans.getContextTypeLoader().parse(inputStream, type, options);
        }

        public static FlowGraphSchemaType parse(java.io.Reader reader) throws XmlException, java.io.IOException {
            return (FlowGraphSchemaType)
                    XmlBeans.getContextTypeLoader().parse(reader, type, null);
        }

        public static FlowGraphSchemaType parse(java.io.Reader reader, XmlOptions options) throws XmlException, java.io.IOException {
            return (FlowGraphSchemaType)
                    XmlBeans.getContextTypeLoader().parse(reader, type, options);
        }

        /**
         * Consumes events from an already open StAX reader, so only XmlException is declared.
         */
        public static FlowGraphSchemaType parse(javax.xml.stream.XMLStreamReader xmlStreamReader) throws XmlException {
            return (FlowGraphSchemaType)
                    XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, null);
        }

        public static FlowGraphSchemaType parse(javax.xml.stream.XMLStreamReader xmlStreamReader, XmlOptions options) throws XmlException {
            return (FlowGraphSchemaType)
                    XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, options);
        }

        /**
         * Builds the object from an existing DOM node rather than from text.
         */
        public static FlowGraphSchemaType parse(org.w3c.dom.Node node) throws XmlException {
            return (FlowGraphSchemaType)
                    XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static FlowGraphSchemaType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (FlowGraphSchemaType)
                    XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static FlowGraphSchemaType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (FlowGraphSchemaType)
                    XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, null);
        }

        public static FlowGraphSchemaType parse(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (FlowGraphSchemaType)
                    XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, options);
        }

        /**
         * Wraps the stream so that events are checked against this type while being read, instead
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
