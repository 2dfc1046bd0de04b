/*
 * Models the top-level list of FlowGraphSchemaType entries as a typed XmlBeans object, with a
 * Factory to create an empty list or parse one from text, files, URLs, streams, readers or DOM
 * nodes. The type constant is resolved once from the same named type system as the entry and nodes
 * types, and each Factory method passes it to the thread's context type loader. Callers then walk
 * or edit the entries with the array accessors, which use zero-based positions in document order;
 * adding, inserting or removing an entry shifts the positions of the entries after it.
 */
package com.renvolin.ui.v1;

import java.io.File;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

/**
 * Each entry carries its own nodes, optional edges and XML ID name, so names in one list must
 * differ for the document to be valid.
 */
public interface FlowGraphSchemasType extends XmlObject {

    /**
     * Resolved once, when the interface is initialized, and shared by all Factory methods; an
     * unresolvable type system fails on that first use.
     */
    org.apache.xmlbeans.SchemaType type =
            (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                            com.renvolin.ui.v1.FlowGraphSchemasType.class.getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle(
                            "flowgraphschemastype5ffbtype");

    /**
     * Returns the entries in document order; an empty list gives a zero-length array.
     */
    FlowGraphSchemaType[] getFlowGraphSchemaArray();

    /**
     * Position i is zero-based and must be below sizeOfFlowGraphSchemaArray().
     */
    FlowGraphSchemaType getFlowGraphSchemaArray(int i);

    /**
     * The count of entries, one past the last valid position.
     */
    int sizeOfFlowGraphSchemaArray();

    /**
     * Replaces every entry at once, so afterwards the size equals the array's length.
     */
    void setFlowGraphSchemaArray(FlowGraphSchemaType[] flowGraphSchemaArray);

    /**
     * Overwrites the entry at position i without changing the size.
     */
    void setFlowGraphSchemaArray(int i, FlowGraphSchemaType flowGraphSchema);

    /**
     * Inserts an empty entry at i and returns it: with two entries, insertNewFlowGraphSchema(0)
     * places the new one first, moves the old 0 and 1 to 1 and 2, and the size becomes three.
     */
    FlowGraphSchemaType insertNewFlowGraphSchema(int i);

    /**
     * Appends an empty entry whose position equals the old size, for example 2 when two entries
     * already exist.
     */
    FlowGraphSchemaType addNewFlowGraphSchema();

    /**
     * Later entries shift down by one, so removing by rising index in a loop skips entries; remove
     * from the highest index downwards.
     */
    void removeFlowGraphSchema(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
        /**
         * Creates a standalone, empty list with default options.
         */
        public static FlowGraphSchemasType newInstance() {
            return (FlowGraphSchemasType)
                    XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static FlowGraphSchemasType newInstance(XmlOptions options) {
            return (FlowGraphSchemasType)
                    XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses the whole string with default options; malformed XML raises XmlException.
         */
        public static FlowGraphSchemasType parse(java.lang.String xmlAsString) throws XmlException {
            return (FlowGraphSchemasType)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static FlowGraphSchemasType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (FlowGraphSchemasType)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * File read failures raise IOException, XML errors raise XmlException.
         */
        public static FlowGraphSchemasType parse(File file) throws XmlException, java.io.IOException {
            return (FlowGraphSchemasType)
                    XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static FlowGraphSchemasType parse(File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (FlowGraphSchemasType)
                    XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static FlowGraphSchemasType parse(java.net.URL url) throws XmlException, java.io.IOException {
            return (FlowGraphSchemasType)
                    XmlBeans.getContextTypeLoader().parse(url, type, null);
        }

        public static FlowGraphSchemasType parse(java.net.URL url, XmlOptions options) throws XmlException, java.io.IOException {
            return (FlowGraphSchemasType)
                    XmlBeans.getContextTypeLoader().parse(url, type, options);
        }

        public static FlowGraphSchemasType parse(java.io.InputStream inputStream) throws XmlException, java.io.IOException {
            return (FlowGraphSchemasType)
                    XmlBeans.getContextTypeLoader().parse(inputStream, type, null);
        }

        public static FlowGraphSchemasType parse(java.io.InputStream inputStream, XmlOptions options) throws XmlException, java.io.IOException {
            return (FlowGraphSchemasType)
                    XmlBeans.getContextTypeLoader().parse(inputStream, type, options);
        }

        public static FlowGraphSchemasType parse(java.io.Reader reader) throws XmlException, java.io.IOException {
            return (FlowGraphSchemasType)
                    XmlBeans.getContextTypeLoader().parse(reader, type, null);
        }

        public static FlowGraphSchemasType parse(java.io.Reader reader, XmlOptions options) throws XmlException, java.io.IOException {
            return (FlowGraphSchemasType)
                    XmlBeans.getContextTypeLoader().parse(reader, type, options);
        }

        /**
         * Consumes events from an already open StAX reader, so only XmlException is declared.
         */
        public static FlowGraphSchemasType parse(javax.xml.stream.XMLStreamReader xmlStreamReader) throws XmlException {
            return (FlowGraphSchemasType)
                    XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, null);
        }

        public static FlowGraphSchemasType parse(javax.xml.stream.XMLStreamReader xmlStreamReader, XmlOptions options) throws XmlException {
            return (FlowGraphSchemasType)
                    XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, options);
        }

        /**
         * Builds the object from an existing DOM node rather than from text.
         */
        public static FlowGraphSchemasType parse(org.w3c.dom.Node node) throws XmlException {
            return (FlowGraphSchemasType)
                    XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static FlowGraphSchemasType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (FlowGraphSchemasType)
                    XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static FlowGraphSchemasType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (FlowGraphSchemasType)
                    XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, null);
        }

        public static FlowGraphSchemasType parse(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (FlowGraphSchemasType)
                    XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, options);
        }

        /**
         * Wraps the stream so that events are checked against this type as they are read, rather
         * than returning a parsed object.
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
