/*
 * Gives typed access to one flow node defined by an XML schema complex type. The node has optional
 * displayName and description string elements, a typeID attribute held as an XML token, and
 * optional predecessorNodes and successorNodes lists of FlowNodeSchemaListType. The static type
 * handle binds the interface to its schema definition. Every Factory method passes that same
 * handle to the context type loader, so each created or parsed object is typed as this schema
 * type. Callers get an instance from Factory and then read or edit it through the accessors. The
 * x-prefixed forms work on the XmlString or XmlToken values, and isSet and unset manage the
 * optional elements.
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
 * An XML FlowNodeSchemaType.
 *
 * This is a complex type.
 */
public interface FlowNodeSchemaType extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized. The named type system is looked up
     * through this interface's own class loader, and then the handle inside it is resolved. Every
     * Factory method below passes this value on, so all creation and parsing of this interface
     * depends on that lookup succeeding. Both strings must match the schema type-system resources
     * that this class loader can see.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(FlowNodeSchemaType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("flownodeschematype2edctype");
    
    /**
     * Gets the "displayName" element
     */
    java.lang.String getDisplayName();
    
    /**
     * Gets (as xml) the "displayName" element
     */
    org.apache.xmlbeans.XmlString xgetDisplayName();
    
    /**
     * True if has "displayName" element
     */
    boolean isSetDisplayName();
    
    /**
     * Sets the "displayName" element
     */
    void setDisplayName(java.lang.String displayName);
    
    /**
     * Sets (as xml) the "displayName" element
     */
    void xsetDisplayName(org.apache.xmlbeans.XmlString displayName);
    
    /**
     * Unsets the "displayName" element
     */
    void unsetDisplayName();
    
    /**
     * Gets the "description" element
     */
    java.lang.String getDescription();
    
    /**
     * Gets (as xml) the "description" element
     */
    org.apache.xmlbeans.XmlString xgetDescription();
    
    /**
     * True if has "description" element
     */
    boolean isSetDescription();
    
    /**
     * Sets the "description" element
     */
    void setDescription(java.lang.String description);
    
    /**
     * Sets (as xml) the "description" element
     */
    void xsetDescription(org.apache.xmlbeans.XmlString description);
    
    /**
     * Unsets the "description" element
     */
    void unsetDescription();
    
    /**
     * Gets the "typeID" attribute
     */
    java.lang.String getTypeID();
    
    /**
     * Gets (as xml) the "typeID" attribute
     */
    org.apache.xmlbeans.XmlToken xgetTypeID();
    
    /**
     * Sets the "typeID" attribute
     */
    void setTypeID(java.lang.String typeID);
    
    /**
     * Sets (as xml) the "typeID" attribute
     */
    void xsetTypeID(org.apache.xmlbeans.XmlToken typeID);
    
    /**
     * Gets the "predecessorNodes" element
     */
    com.renvolin.ns.modelschema.FlowNodeSchemaListType getPredecessorNodes();
    
    /**
     * True if has "predecessorNodes" element
     */
    boolean isSetPredecessorNodes();
    
    /**
     * Sets the "predecessorNodes" element
     */
    void setPredecessorNodes(com.renvolin.ns.modelschema.FlowNodeSchemaListType predecessorNodes);
    
    /**
     * Appends and returns a new empty "predecessorNodes" element
     */
    com.renvolin.ns.modelschema.FlowNodeSchemaListType addNewPredecessorNodes();
    
    /**
     * Unsets the "predecessorNodes" element
     */
    void unsetPredecessorNodes();
    
    /**
     * Gets the "successorNodes" element
     */
    com.renvolin.ns.modelschema.FlowNodeSchemaListType getSuccessorNodes();
    
    /**
     * True if has "successorNodes" element
     */
    boolean isSetSuccessorNodes();
    
    /**
     * Sets the "successorNodes" element
     */
    void setSuccessorNodes(com.renvolin.ns.modelschema.FlowNodeSchemaListType successorNodes);
    
    /**
     * Appends and returns a new empty "successorNodes" element
     */
    com.renvolin.ns.modelschema.FlowNodeSchemaListType addNewSuccessorNodes();
    
    /**
     * Unsets the "successorNodes" element
     */
    void unsetSuccessorNodes();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Asks the context type loader, which follows the current thread's context class loader,
         * for a new empty instance of type. The null argument means default options. The result
         * has no displayName, description or node lists until the setters or addNew methods add
         * them.
         */
        public static com.renvolin.ns.modelschema.FlowNodeSchemaType newInstance() {
          return (com.renvolin.ns.modelschema.FlowNodeSchemaType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as the no-argument form, except that the caller's options reach the loader. Passing
         * null here behaves exactly like the no-argument form, since that form passes null itself.
         */
        public static com.renvolin.ns.modelschema.FlowNodeSchemaType newInstance(XmlOptions options) {
          return (com.renvolin.ns.modelschema.FlowNodeSchemaType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.modelschema.FlowNodeSchemaType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string as XML to be read as type, using default options. Malformed
          // XML, or content the loader rejects for this type, is reported as XmlException. No I/O
          // is involved, so IOException is not declared.
          return (com.renvolin.ns.modelschema.FlowNodeSchemaType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * Options-taking twin of the string parser; null options give the same result as the
         * one-argument form.
         */
        public static com.renvolin.ns.modelschema.FlowNodeSchemaType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.renvolin.ns.modelschema.FlowNodeSchemaType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowNodeSchemaType parse(File file) throws XmlException, IOException {
          // Reads the file and parses it as type. Failures to open or read the file arrive as
          // IOException, kept apart from XmlException, which reports problems with the content.
          return (com.renvolin.ns.modelschema.FlowNodeSchemaType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.renvolin.ns.modelschema.FlowNodeSchemaType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.ns.modelschema.FlowNodeSchemaType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Fetches the content the URL points to before parsing, so network or access errors also
         * surface as IOException.
         */
        public static com.renvolin.ns.modelschema.FlowNodeSchemaType parse(URL u) throws XmlException, IOException {
          return (com.renvolin.ns.modelschema.FlowNodeSchemaType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.renvolin.ns.modelschema.FlowNodeSchemaType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.ns.modelschema.FlowNodeSchemaType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Parses raw bytes. Because the input is not yet decoded, the XML parser determines the
         * character encoding from the document itself.
         */
        public static com.renvolin.ns.modelschema.FlowNodeSchemaType parse(InputStream is) throws XmlException, IOException {
          return (com.renvolin.ns.modelschema.FlowNodeSchemaType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.renvolin.ns.modelschema.FlowNodeSchemaType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.ns.modelschema.FlowNodeSchemaType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * Parses characters that are already decoded, so an encoding named in an XML declaration
         * does not change how the text is read.
         */
        public static com.renvolin.ns.modelschema.FlowNodeSchemaType parse(Reader r) throws XmlException, IOException {
          return (com.renvolin.ns.modelschema.FlowNodeSchemaType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.renvolin.ns.modelschema.FlowNodeSchemaType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.ns.modelschema.FlowNodeSchemaType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Builds the instance from a StAX reader the caller has already set up. Only XmlException
         * is declared, because no file, URL or stream is opened here.
         */
        public static com.renvolin.ns.modelschema.FlowNodeSchemaType parse(XMLStreamReader sr) throws XmlException {
          return (com.renvolin.ns.modelschema.FlowNodeSchemaType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.renvolin.ns.modelschema.FlowNodeSchemaType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.renvolin.ns.modelschema.FlowNodeSchemaType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Reads the content of an existing DOM node as type, for callers that already hold a
         * parsed DOM tree.
         */
        public static com.renvolin.ns.modelschema.FlowNodeSchemaType parse(Node node) throws XmlException {
          return (com.renvolin.ns.modelschema.FlowNodeSchemaType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.renvolin.ns.modelschema.FlowNodeSchemaType parse(Node node, XmlOptions options) throws XmlException {
          return (com.renvolin.ns.modelschema.FlowNodeSchemaType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Parses from the XmlBeans XMLInputStream. Errors from that stream itself arrive as its
         * own XMLStreamException, alongside XmlException for content problems.
         */
        public static com.renvolin.ns.modelschema.FlowNodeSchemaType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.renvolin.ns.modelschema.FlowNodeSchemaType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.renvolin.ns.modelschema.FlowNodeSchemaType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.renvolin.ns.modelschema.FlowNodeSchemaType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Returns a wrapping stream rather than an object: as the caller pulls events through it,
         * they are checked against type. No instance is built, unlike the parse overloads.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * The private constructor means Factory is never instantiated; it only holds the static
         * creation and parse methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
