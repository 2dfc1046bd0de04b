/*
 * Represents a container whose only content is a repeated FlowModelSchema child, each child being
 * a FlowModelSchemaType. Children are read and edited by position. The array getter returns them
 * in document order. insertNewFlowModelSchema(i) moves the child at i and every later child up by
 * one, and removeFlowModelSchema(i) moves them down. An index taken before an insert or remove may
 * therefore point at a different child afterwards. The static type field holds this type's
 * SchemaType, and the Factory methods pass it to the thread's context type loader to create or
 * parse instances.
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
 * An XML FlowModelSchemasType.
 *
 * This is a complex type.
 */
public interface FlowModelSchemasType extends XmlObject
{
    /**
     * A reference to the schema type for this XML type.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(FlowModelSchemasType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("flowmodelschemastype8216type");
    
    /**
     * Gets array of all "FlowModelSchema" elements
     */
    com.renvolin.ns.modelschema.FlowModelSchemaType[] getFlowModelSchemaArray();
    
    /**
     * Gets ith "FlowModelSchema" element
     */
    com.renvolin.ns.modelschema.FlowModelSchemaType getFlowModelSchemaArray(int i);
    
    /**
     * Returns number of "FlowModelSchema" element
     */
    int sizeOfFlowModelSchemaArray();
    
    /**
     * Sets array of all "FlowModelSchema" element
     */
    void setFlowModelSchemaArray(com.renvolin.ns.modelschema.FlowModelSchemaType[] flowModelSchemaArray);
    
    /**
     * Sets ith "FlowModelSchema" element
     */
    void setFlowModelSchemaArray(int i, com.renvolin.ns.modelschema.FlowModelSchemaType flowModelSchema);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "FlowModelSchema" element
     */
    com.renvolin.ns.modelschema.FlowModelSchemaType insertNewFlowModelSchema(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "FlowModelSchema" element
     */
    com.renvolin.ns.modelschema.FlowModelSchemaType addNewFlowModelSchema();
    
    /**
     * Removes the ith "FlowModelSchema" element
     */
    void removeFlowModelSchema(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * Creates a container with no FlowModelSchema children, so sizeOfFlowModelSchemaArray() is
         * 0 until addNewFlowModelSchema or insertNewFlowModelSchema adds one.
         */
        public static com.renvolin.ns.modelschema.FlowModelSchemasType newInstance() {
          return (com.renvolin.ns.modelschema.FlowModelSchemasType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Forwards options to the loader; null behaves like the no-argument newInstance().
         */
        public static com.renvolin.ns.modelschema.FlowModelSchemasType newInstance( XmlOptions options ) {
          return (com.renvolin.ns.modelschema.FlowModelSchemasType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.modelschema.FlowModelSchemasType parse( java.lang.String xmlAsString ) throws XmlException {
          // Parses the string as this container type, and the cast narrows the loader's XmlObject
          // result to this interface. Malformed XML raises XmlException.
          return (com.renvolin.ns.modelschema.FlowModelSchemasType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.renvolin.ns.modelschema.FlowModelSchemasType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          // String overload with options passed through unchanged; each one-argument overload in
          // this class is the same call with null options.
          return (com.renvolin.ns.modelschema.FlowModelSchemasType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowModelSchemasType parse( File file ) throws XmlException, IOException {
          // Loads the file; an unreadable file raises IOException and bad XML raises XmlException.
          // For example, a file holding three FlowModelSchema children yields an object whose
          // sizeOfFlowModelSchemaArray() returns 3, with indexes 0 to 2 valid.
          return (com.renvolin.ns.modelschema.FlowModelSchemasType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.renvolin.ns.modelschema.FlowModelSchemasType parse( File file, XmlOptions options ) throws XmlException, IOException {
          // File overload with caller-supplied options.
          return (com.renvolin.ns.modelschema.FlowModelSchemasType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.renvolin.ns.modelschema.FlowModelSchemasType parse( URL u ) throws XmlException, IOException {
          // Reads the document from the URL and may block until the resource is fully read;
          // failures to fetch it arrive as IOException.
          return (com.renvolin.ns.modelschema.FlowModelSchemasType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.renvolin.ns.modelschema.FlowModelSchemasType parse( URL u, XmlOptions options ) throws XmlException, IOException {
          // URL overload with caller-supplied options.
          return (com.renvolin.ns.modelschema.FlowModelSchemasType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.renvolin.ns.modelschema.FlowModelSchemasType parse( InputStream is ) throws XmlException, IOException {
          // Reads bytes and leaves character decoding to the parser, unlike the Reader overload
          // below.
          return (com.renvolin.ns.modelschema.FlowModelSchemasType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.renvolin.ns.modelschema.FlowModelSchemasType parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          // InputStream overload with caller-supplied options.
          return (com.renvolin.ns.modelschema.FlowModelSchemasType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.renvolin.ns.modelschema.FlowModelSchemasType parse( Reader r ) throws XmlException, IOException {
          // Reads characters the Reader has already decoded.
          return (com.renvolin.ns.modelschema.FlowModelSchemasType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.renvolin.ns.modelschema.FlowModelSchemasType parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          // Reader overload with caller-supplied options.
          return (com.renvolin.ns.modelschema.FlowModelSchemasType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.renvolin.ns.modelschema.FlowModelSchemasType parse( XMLStreamReader sr ) throws XmlException {
          // Builds the object from a StAX reader; no IOException is declared, so read problems
          // surface as XmlException.
          return (com.renvolin.ns.modelschema.FlowModelSchemasType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.renvolin.ns.modelschema.FlowModelSchemasType parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          // StAX overload with caller-supplied options.
          return (com.renvolin.ns.modelschema.FlowModelSchemasType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.renvolin.ns.modelschema.FlowModelSchemasType parse( Node node ) throws XmlException {
          // Builds the object from a DOM node, with no I/O, so XmlException is the only checked
          // failure.
          return (com.renvolin.ns.modelschema.FlowModelSchemasType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.renvolin.ns.modelschema.FlowModelSchemasType parse( Node node, XmlOptions options ) throws XmlException {
          // DOM overload with caller-supplied options.
          return (com.renvolin.ns.modelschema.FlowModelSchemasType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.renvolin.ns.modelschema.FlowModelSchemasType parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Loads from an XmlBeans XMLInputStream, which can also fail with XMLStreamException
          // from the stream itself.
          return (com.renvolin.ns.modelschema.FlowModelSchemasType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.renvolin.ns.modelschema.FlowModelSchemasType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          // XMLInputStream overload with caller-supplied options.
          return (com.renvolin.ns.modelschema.FlowModelSchemasType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Returns a wrapping stream that checks events from xis against this container type as
          // they are read, instead of building an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          // Validating wrapper with caller-supplied options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Being nested in an interface, this class is implicitly static, so callers use
         * FlowModelSchemasType.Factory directly.
         */
        private Factory() { } // No instance of this class allowed
    }
}
