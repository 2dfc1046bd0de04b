/*
 * Represents one flow model schema as a typed XML object. The type has a graph attribute holding a
 * FlowGraphValuesType enum, an optional name attribute typed as XmlID, optional EntityKeys,
 * PropertyKeys and DomainKeys child elements, and a FlowNodeSchemas child that has no isSet or
 * unset accessor. The static type field resolves this type's SchemaType once, from the type system
 * found through this interface's class loader. Every Factory method hands that same SchemaType to
 * the thread's context type loader, so each object it creates or parses is bound to this type.
 * Callers can test isSetName, isSetEntityKeys and the like before relying on the matching getter.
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
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML FlowModelSchemaType.
 *
 * This is a complex type.
 */
public interface FlowModelSchemaType extends XmlObject
{
    /**
     * A reference to the schema type for this XML type.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(FlowModelSchemaType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("flowmodelschematypef563type");
    
    /**
     * Gets the "graph" attribute
     */
    com.renvolin.ns.modelschema.FlowGraphValuesType.Enum getGraph();
    
    /**
     * Gets (as xml) the "graph" attribute
     */
    com.renvolin.ns.modelschema.FlowGraphValuesType xgetGraph();
    
    /**
     * Sets the "graph" attribute
     */
    void setGraph(com.renvolin.ns.modelschema.FlowGraphValuesType.Enum graph);
    
    /**
     * Sets (as xml) the "graph" attribute
     */
    void xsetGraph(com.renvolin.ns.modelschema.FlowGraphValuesType graph);
    
    /**
     * Gets the "EntityKeys" element
     */
    com.renvolin.ns.modelschema.FlowEntityKeysType getEntityKeys();
    
    /**
     * True if has "EntityKeys" element
     */
    boolean isSetEntityKeys();
    
    /**
     * Sets the "EntityKeys" element
     */
    void setEntityKeys(com.renvolin.ns.modelschema.FlowEntityKeysType entityKeys);
    
    /**
     * Appends and returns a new empty "EntityKeys" element
     */
    com.renvolin.ns.modelschema.FlowEntityKeysType addNewEntityKeys();
    
    /**
     * Unsets the "EntityKeys" element
     */
    void unsetEntityKeys();
    
    /**
     * Gets the "PropertyKeys" element
     */
    com.renvolin.ns.modelschema.FlowPropertyKeysType getPropertyKeys();
    
    /**
     * True if has "PropertyKeys" element
     */
    boolean isSetPropertyKeys();
    
    /**
     * Sets the "PropertyKeys" element
     */
    void setPropertyKeys(com.renvolin.ns.modelschema.FlowPropertyKeysType propertyKeys);
    
    /**
     * Appends and returns a new empty "PropertyKeys" element
     */
    com.renvolin.ns.modelschema.FlowPropertyKeysType addNewPropertyKeys();
    
    /**
     * Unsets the "PropertyKeys" element
     */
    void unsetPropertyKeys();
    
    /**
     * Gets the "DomainKeys" element
     */
    com.renvolin.ns.modelschema.FlowDomainKeysType getDomainKeys();
    
    /**
     * True if has "DomainKeys" element
     */
    boolean isSetDomainKeys();
    
    /**
     * Sets the "DomainKeys" element
     */
    void setDomainKeys(com.renvolin.ns.modelschema.FlowDomainKeysType domainKeys);
    
    /**
     * Appends and returns a new empty "DomainKeys" element
     */
    com.renvolin.ns.modelschema.FlowDomainKeysType addNewDomainKeys();
    
    /**
     * Unsets the "DomainKeys" element
     */
    void unsetDomainKeys();
    
    /**
     * Gets the "FlowNodeSchemas" element
     */
    com.renvolin.ns.modelschema.FlowNodeSchemasType getFlowNodeSchemas();
    
    /**
     * Sets the "FlowNodeSchemas" element
     */
    void setFlowNodeSchemas(com.renvolin.ns.modelschema.FlowNodeSchemasType flowNodeSchemas);
    
    /**
     * Appends and returns a new empty "FlowNodeSchemas" element
     */
    com.renvolin.ns.modelschema.FlowNodeSchemasType addNewFlowNodeSchemas();
    
    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" attribute
     */
    XmlID xgetName();
    
    /**
     * True if has "name" attribute
     */
    boolean isSetName();
    
    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(XmlID name);
    
    /**
     * Unsets the "name" attribute
     */
    void unsetName();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * Creates an instance with no attributes and no children. The name and the optional key
         * elements stay unset, and the graph and FlowNodeSchemas parts hold nothing until setGraph
         * and addNewFlowNodeSchemas or setFlowNodeSchemas fill them.
         */
        public static com.renvolin.ns.modelschema.FlowModelSchemaType newInstance() {
          return (com.renvolin.ns.modelschema.FlowModelSchemaType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as the no-argument form but forwards options to the loader; passing null behaves
         * exactly like newInstance().
         */
        public static com.renvolin.ns.modelschema.FlowModelSchemaType newInstance( XmlOptions options ) {
          return (com.renvolin.ns.modelschema.FlowModelSchemaType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.modelschema.FlowModelSchemaType parse( java.lang.String xmlAsString ) throws XmlException {
          // Parses the whole string as content of this schema type. The loader returns a plain
          // XmlObject, and the cast narrows it to this interface. Malformed XML raises
          // XmlException.
          return (com.renvolin.ns.modelschema.FlowModelSchemaType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * Options go to the loader unchanged. Every two-argument overload below follows this
         * pattern, and each one-argument form is the same call with options set to null.
         */
        public static com.renvolin.ns.modelschema.FlowModelSchemaType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.renvolin.ns.modelschema.FlowModelSchemaType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowModelSchemaType parse( File file ) throws XmlException, IOException {
          // Reads the file through the loader. A file that can't be read raises IOException, while
          // content that isn't well-formed XML raises XmlException, so the two failures reach the
          // caller separately.
          return (com.renvolin.ns.modelschema.FlowModelSchemaType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /**
         * File overload with caller-supplied options.
         */
        public static com.renvolin.ns.modelschema.FlowModelSchemaType parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (com.renvolin.ns.modelschema.FlowModelSchemaType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Fetches the document from the URL, so the call can block for as long as the resource
         * takes to read; read failures come back as IOException.
         */
        public static com.renvolin.ns.modelschema.FlowModelSchemaType parse( URL u ) throws XmlException, IOException {
          return (com.renvolin.ns.modelschema.FlowModelSchemaType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        /**
         * URL overload with caller-supplied options.
         */
        public static com.renvolin.ns.modelschema.FlowModelSchemaType parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (com.renvolin.ns.modelschema.FlowModelSchemaType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Reads raw bytes, so the parser decodes the characters itself; that is the difference
         * from the Reader overload below.
         */
        public static com.renvolin.ns.modelschema.FlowModelSchemaType parse( InputStream is ) throws XmlException, IOException {
          return (com.renvolin.ns.modelschema.FlowModelSchemaType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        /**
         * InputStream overload with caller-supplied options.
         */
        public static com.renvolin.ns.modelschema.FlowModelSchemaType parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (com.renvolin.ns.modelschema.FlowModelSchemaType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * Takes characters the Reader has already decoded, so an encoding named in the XML
         * declaration doesn't drive decoding here.
         */
        public static com.renvolin.ns.modelschema.FlowModelSchemaType parse( Reader r ) throws XmlException, IOException {
          return (com.renvolin.ns.modelschema.FlowModelSchemaType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        /**
         * Reader overload with caller-supplied options.
         */
        public static com.renvolin.ns.modelschema.FlowModelSchemaType parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (com.renvolin.ns.modelschema.FlowModelSchemaType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Builds the object from a StAX XMLStreamReader. Unlike the byte and character overloads
         * it declares no IOException, so problems reach the caller only as XmlException.
         */
        public static com.renvolin.ns.modelschema.FlowModelSchemaType parse( XMLStreamReader sr ) throws XmlException {
          return (com.renvolin.ns.modelschema.FlowModelSchemaType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        /**
         * StAX overload with caller-supplied options.
         */
        public static com.renvolin.ns.modelschema.FlowModelSchemaType parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (com.renvolin.ns.modelschema.FlowModelSchemaType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Builds the object from a DOM node. No I/O is involved, so XmlException is the only
         * checked failure.
         */
        public static com.renvolin.ns.modelschema.FlowModelSchemaType parse( Node node ) throws XmlException {
          return (com.renvolin.ns.modelschema.FlowModelSchemaType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        /**
         * DOM overload with caller-supplied options.
         */
        public static com.renvolin.ns.modelschema.FlowModelSchemaType parse( Node node, XmlOptions options ) throws XmlException {
          return (com.renvolin.ns.modelschema.FlowModelSchemaType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Takes an XmlBeans XMLInputStream. Failures in the stream itself surface as
         * XMLStreamException, alongside XmlException from the load.
         */
        public static com.renvolin.ns.modelschema.FlowModelSchemaType parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (com.renvolin.ns.modelschema.FlowModelSchemaType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        /**
         * XMLInputStream overload with caller-supplied options.
         */
        public static com.renvolin.ns.modelschema.FlowModelSchemaType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (com.renvolin.ns.modelschema.FlowModelSchemaType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Builds no object. It returns an XMLInputStream that wraps xis and checks its events
         * against this schema type, so a caller can validate while consuming the stream.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        /**
         * Validating wrapper with caller-supplied options.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * A class nested in an interface is implicitly static, so every method is called through
         * the class name, as in FlowModelSchemaType.Factory.parse(file).
         */
        private Factory() { } // No instance of this class allowed
    }
}
