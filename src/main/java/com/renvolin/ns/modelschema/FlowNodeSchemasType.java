/*
 * Wraps an ordered, repeating sequence of flowNodeSchema elements, each typed as
 * FlowNodeSchemaType, so a whole set of flow node definitions can be parsed or built as one
 * object. Elements are reached by zero-based index, and sizeOf gives the count. insertNew at index
 * i shifts the elements from i onward up by one, and remove at i shifts later ones down. For
 * example, with three elements, insertNewFlowNodeSchema(1) leaves four, and the former second
 * element moves to index 2. Every Factory method passes the static type handle to the loader.
 */
package com.renvolin.ns.modelschema;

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
 * An XML FlowNodeSchemasType.
 *
 * This is a complex type.
 */
public interface FlowNodeSchemasType extends XmlObject
{
    /**
     * Looked up once, when the interface initializes, through this interface's class loader. It
     * uses the same type system name as FlowNodeSchemaType but resolves this collection's own
     * handle. All Factory methods below depend on it, so it must match the type-system resources
     * that loader can see.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(FlowNodeSchemasType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("flownodeschemastype77bdtype");
    
    /**
     * Gets array of all "flowNodeSchema" elements
     */
    com.renvolin.ns.modelschema.FlowNodeSchemaType[] getFlowNodeSchemaArray();
    
    /**
     * Gets ith "flowNodeSchema" element
     */
    com.renvolin.ns.modelschema.FlowNodeSchemaType getFlowNodeSchemaArray(int i);
    
    /**
     * Returns number of "flowNodeSchema" element
     */
    int sizeOfFlowNodeSchemaArray();
    
    /**
     * Sets array of all "flowNodeSchema" element
     */
    void setFlowNodeSchemaArray(com.renvolin.ns.modelschema.FlowNodeSchemaType[] flowNodeSchemaArray);
    
    /**
     * Sets ith "flowNodeSchema" element
     */
    void setFlowNodeSchemaArray(int i, com.renvolin.ns.modelschema.FlowNodeSchemaType flowNodeSchema);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "flowNodeSchema" element
     */
    com.renvolin.ns.modelschema.FlowNodeSchemaType insertNewFlowNodeSchema(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "flowNodeSchema" element
     */
    com.renvolin.ns.modelschema.FlowNodeSchemaType addNewFlowNodeSchema();
    
    /**
     * Removes the ith "flowNodeSchema" element
     */
    void removeFlowNodeSchema(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty collection of type through the context type loader with default
         * options. sizeOfFlowNodeSchemaArray is 0 until addNewFlowNodeSchema or
         * insertNewFlowNodeSchema adds entries.
         */
        public static com.renvolin.ns.modelschema.FlowNodeSchemasType newInstance() {
          return (com.renvolin.ns.modelschema.FlowNodeSchemasType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Forwards the caller's options; null here matches the no-argument form, which passes null
         * itself.
         */
        public static com.renvolin.ns.modelschema.FlowNodeSchemasType newInstance(XmlOptions options) {
          return (com.renvolin.ns.modelschema.FlowNodeSchemasType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.modelschema.FlowNodeSchemasType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses a complete XML string as this collection type, after which each flowNodeSchema
          // child is reachable through the array accessors. Content that cannot be read as type is
          // reported as XmlException.
          return (com.renvolin.ns.modelschema.FlowNodeSchemasType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.renvolin.ns.modelschema.FlowNodeSchemasType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.renvolin.ns.modelschema.FlowNodeSchemasType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowNodeSchemasType parse(File file) throws XmlException, IOException {
          // Reads the file's contents. Open or read failures come back as IOException, and content
          // problems as XmlException.
          return (com.renvolin.ns.modelschema.FlowNodeSchemasType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.renvolin.ns.modelschema.FlowNodeSchemasType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.ns.modelschema.FlowNodeSchemasType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Retrieves the URL's content before parsing, so retrieval errors surface as IOException.
         */
        public static com.renvolin.ns.modelschema.FlowNodeSchemasType parse(URL u) throws XmlException, IOException {
          return (com.renvolin.ns.modelschema.FlowNodeSchemasType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.renvolin.ns.modelschema.FlowNodeSchemasType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.ns.modelschema.FlowNodeSchemasType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Byte input, so the XML parser determines the character encoding from the document
         * itself.
         */
        public static com.renvolin.ns.modelschema.FlowNodeSchemasType parse(InputStream is) throws XmlException, IOException {
          return (com.renvolin.ns.modelschema.FlowNodeSchemasType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.renvolin.ns.modelschema.FlowNodeSchemasType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.ns.modelschema.FlowNodeSchemasType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * Character input is already decoded, so any encoding declaration in the XML does not
         * affect reading.
         */
        public static com.renvolin.ns.modelschema.FlowNodeSchemasType parse(Reader r) throws XmlException, IOException {
          return (com.renvolin.ns.modelschema.FlowNodeSchemasType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.renvolin.ns.modelschema.FlowNodeSchemasType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.ns.modelschema.FlowNodeSchemasType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Reads from a StAX reader the caller has prepared. No I/O is opened here, hence only
         * XmlException is declared.
         */
        public static com.renvolin.ns.modelschema.FlowNodeSchemasType parse(XMLStreamReader sr) throws XmlException {
          return (com.renvolin.ns.modelschema.FlowNodeSchemasType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.renvolin.ns.modelschema.FlowNodeSchemasType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.renvolin.ns.modelschema.FlowNodeSchemasType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Builds the collection from the content of an existing DOM node.
         */
        public static com.renvolin.ns.modelschema.FlowNodeSchemasType parse(Node node) throws XmlException {
          return (com.renvolin.ns.modelschema.FlowNodeSchemasType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.renvolin.ns.modelschema.FlowNodeSchemasType parse(Node node, XmlOptions options) throws XmlException {
          return (com.renvolin.ns.modelschema.FlowNodeSchemasType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Reads from the XmlBeans XMLInputStream, whose own errors are reported as
         * XMLStreamException.
         */
        public static com.renvolin.ns.modelschema.FlowNodeSchemasType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.renvolin.ns.modelschema.FlowNodeSchemasType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.renvolin.ns.modelschema.FlowNodeSchemasType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.renvolin.ns.modelschema.FlowNodeSchemasType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Returns a stream that checks events against this collection type as they are pulled
         * through it, without building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        /**
         * Validating variant that also forwards the caller's options to the loader.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * The private constructor keeps Factory from being instantiated, so it only groups the
         * static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
