/*
 * Represents a list of flowNode child elements, each holding one token value. Every value can be
 * reached two ways over the same elements. As a plain String it goes through getFlowNodeArray,
 * setFlowNodeArray, insertFlowNode and addFlowNode. As an XmlToken, the XML value object itself,
 * it goes through xgetFlowNodeArray, xsetFlowNodeArray, insertNewFlowNode and addNewFlowNode.
 * Elements are addressed by position: insertFlowNode(i, v) moves the element at i and those after
 * it up by one, and removeFlowNode(i) moves them down. The static type field and the Factory
 * methods work as in the other types of this package, passing this type's SchemaType to the
 * context type loader.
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
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML FlowNodeSchemaListType.
 *
 * This is a complex type.
 */
public interface FlowNodeSchemaListType extends XmlObject
{
    /**
     * A reference to the schema type for this XML type.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(FlowNodeSchemaListType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("flownodeschemalisttype54detype");
    
    /**
     * Gets array of all "flowNode" elements
     */
    java.lang.String[] getFlowNodeArray();
    
    /**
     * Returns ith value as a string
     */
    java.lang.String getFlowNodeArray(int i);
    
    /**
     * Gets (as xml) array of all "flowNode" elements
     */
    XmlToken[] xgetFlowNodeArray();
    
    /**
     * Returns (as xml) the ith member.
     */
    XmlToken xgetFlowNodeArray(int i);
    
    /**
     * Returns number of "flowNode" element
     */
    int sizeOfFlowNodeArray();
    
    /**
     * Sets the array of all "flowNode" element
     */
    void setFlowNodeArray(java.lang.String[] flowNodeArray);
    
    /**
     * Sets the ith "flowNode" element
     */
    void setFlowNodeArray(int i, java.lang.String flowNode);
    
    /**
     * Sets (as xml) the array of all "flowNode" element
     */
    void xsetFlowNodeArray(XmlToken[] flowNodeArray);
    
    /**
     * Sets (as xml) the ith "flowNode" element
     */
    void xsetFlowNodeArray(int i, XmlToken flowNode);
    
    /**
     * Inserts the value as the ith "flowNode" element
     */
    void insertFlowNode(int i, java.lang.String flowNode);
    
    /**
     * Appends the value as the last "flowNode" element
     */
    void addFlowNode(java.lang.String flowNode);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "flowNode" element
     */
    XmlToken insertNewFlowNode(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "flowNode" element
     */
    XmlToken addNewFlowNode();
    
    /**
     * Removes the ith "flowNode" element
     */
    void removeFlowNode(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * Creates a list with no flowNode elements, so sizeOfFlowNodeArray() starts at 0. For
         * example, addFlowNode("a") then addFlowNode("c") gives a, c; insertFlowNode(1, "b") then
         * gives a, b, c, and removeFlowNode(0) leaves b, c at indexes 0 and 1.
         */
        public static com.renvolin.ns.modelschema.FlowNodeSchemaListType newInstance() {
          return (com.renvolin.ns.modelschema.FlowNodeSchemaListType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Forwards options to the loader; null gives the same result as the no-argument
         * newInstance().
         */
        public static com.renvolin.ns.modelschema.FlowNodeSchemaListType newInstance( XmlOptions options ) {
          return (com.renvolin.ns.modelschema.FlowNodeSchemaListType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.modelschema.FlowNodeSchemaListType parse( java.lang.String xmlAsString ) throws XmlException {
          // Parses the string as this list type and narrows the loader's XmlObject result with a
          // cast. Malformed XML raises XmlException.
          return (com.renvolin.ns.modelschema.FlowNodeSchemaListType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.renvolin.ns.modelschema.FlowNodeSchemaListType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          // String overload with options passed unchanged; every one-argument overload here equals
          // its two-argument form with null options.
          return (com.renvolin.ns.modelschema.FlowNodeSchemaListType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowNodeSchemaListType parse( File file ) throws XmlException, IOException {
          // Loads the file; an unreadable file raises IOException and content that isn't
          // well-formed XML raises XmlException. A file with four flowNode children yields
          // sizeOfFlowNodeArray() of 4.
          return (com.renvolin.ns.modelschema.FlowNodeSchemaListType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.renvolin.ns.modelschema.FlowNodeSchemaListType parse( File file, XmlOptions options ) throws XmlException, IOException {
          // File overload with caller-supplied options.
          return (com.renvolin.ns.modelschema.FlowNodeSchemaListType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.renvolin.ns.modelschema.FlowNodeSchemaListType parse( URL u ) throws XmlException, IOException {
          // Reads the document from the URL, which can block until the resource has been read;
          // fetch failures come back as IOException.
          return (com.renvolin.ns.modelschema.FlowNodeSchemaListType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.renvolin.ns.modelschema.FlowNodeSchemaListType parse( URL u, XmlOptions options ) throws XmlException, IOException {
          // URL overload with caller-supplied options.
          return (com.renvolin.ns.modelschema.FlowNodeSchemaListType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.renvolin.ns.modelschema.FlowNodeSchemaListType parse( InputStream is ) throws XmlException, IOException {
          // Reads bytes and leaves decoding to the parser.
          return (com.renvolin.ns.modelschema.FlowNodeSchemaListType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.renvolin.ns.modelschema.FlowNodeSchemaListType parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          // InputStream overload with caller-supplied options.
          return (com.renvolin.ns.modelschema.FlowNodeSchemaListType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.renvolin.ns.modelschema.FlowNodeSchemaListType parse( Reader r ) throws XmlException, IOException {
          // Reads characters the Reader has already decoded, so the XML declaration's encoding
          // doesn't drive decoding.
          return (com.renvolin.ns.modelschema.FlowNodeSchemaListType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.renvolin.ns.modelschema.FlowNodeSchemaListType parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          // Reader overload with caller-supplied options.
          return (com.renvolin.ns.modelschema.FlowNodeSchemaListType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.renvolin.ns.modelschema.FlowNodeSchemaListType parse( XMLStreamReader sr ) throws XmlException {
          // Builds the list from a StAX reader; with no IOException declared, read problems arrive
          // as XmlException.
          return (com.renvolin.ns.modelschema.FlowNodeSchemaListType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.renvolin.ns.modelschema.FlowNodeSchemaListType parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          // StAX overload with caller-supplied options.
          return (com.renvolin.ns.modelschema.FlowNodeSchemaListType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.renvolin.ns.modelschema.FlowNodeSchemaListType parse( Node node ) throws XmlException {
          // Builds the list from a DOM node, with no I/O, so XmlException is the only checked
          // failure.
          return (com.renvolin.ns.modelschema.FlowNodeSchemaListType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.renvolin.ns.modelschema.FlowNodeSchemaListType parse( Node node, XmlOptions options ) throws XmlException {
          // DOM overload with caller-supplied options.
          return (com.renvolin.ns.modelschema.FlowNodeSchemaListType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.renvolin.ns.modelschema.FlowNodeSchemaListType parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Loads from an XmlBeans XMLInputStream, which adds XMLStreamException for failures in
          // the stream itself.
          return (com.renvolin.ns.modelschema.FlowNodeSchemaListType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.renvolin.ns.modelschema.FlowNodeSchemaListType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          // XMLInputStream overload with caller-supplied options.
          return (com.renvolin.ns.modelschema.FlowNodeSchemaListType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Builds no object; returns a stream wrapping xis whose events are checked against this
          // list type while the caller reads them.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          // Validating wrapper with caller-supplied options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Nested in an interface, this class is implicitly static, so its methods are called as
         * FlowNodeSchemaListType.Factory.parse(...).
         */
        private Factory() { } // No instance of this class allowed
    }
}
