/*
 * Holds an ordered list of propertyKey elements whose values are XML tokens, exposed either as
 * plain strings or as XmlToken objects. addPropertyKey and insertPropertyKey take a string value
 * directly. addNewPropertyKey and insertNewPropertyKey instead return an empty XmlToken for the
 * caller to fill. Positions are zero-based: with keys a, b, c, insertPropertyKey(1, x) gives a, x,
 * b, c, and a following removePropertyKey(0) gives x, b, c. Instances come from Factory, which
 * binds each created or parsed object to the static type handle.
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
 * An XML FlowPropertyKeysType.
 *
 * This is a complex type.
 */
public interface FlowPropertyKeysType extends XmlObject
{
    /**
     * Resolved once, when the interface initializes, by looking up the shared type system name
     * through this interface's class loader and then this key list's own handle. Every Factory
     * method relies on this value, so both strings must match the type-system resources that
     * loader can see.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(FlowPropertyKeysType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("flowpropertykeystype7c36type");
    
    /**
     * Gets array of all "propertyKey" elements
     */
    java.lang.String[] getPropertyKeyArray();
    
    /**
     * Gets ith "propertyKey" element
     */
    java.lang.String getPropertyKeyArray(int i);
    
    /**
     * Gets (as xml) array of all "propertyKey" elements
     */
    org.apache.xmlbeans.XmlToken[] xgetPropertyKeyArray();
    
    /**
     * Gets (as xml) ith "propertyKey" element
     */
    org.apache.xmlbeans.XmlToken xgetPropertyKeyArray(int i);
    
    /**
     * Returns number of "propertyKey" element
     */
    int sizeOfPropertyKeyArray();
    
    /**
     * Sets array of all "propertyKey" element
     */
    void setPropertyKeyArray(java.lang.String[] propertyKeyArray);
    
    /**
     * Sets ith "propertyKey" element
     */
    void setPropertyKeyArray(int i, java.lang.String propertyKey);
    
    /**
     * Sets (as xml) array of all "propertyKey" element
     */
    void xsetPropertyKeyArray(org.apache.xmlbeans.XmlToken[] propertyKeyArray);
    
    /**
     * Sets (as xml) ith "propertyKey" element
     */
    void xsetPropertyKeyArray(int i, org.apache.xmlbeans.XmlToken propertyKey);
    
    /**
     * Inserts the value as the ith "propertyKey" element
     */
    void insertPropertyKey(int i, java.lang.String propertyKey);
    
    /**
     * Appends the value as the last "propertyKey" element
     */
    void addPropertyKey(java.lang.String propertyKey);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "propertyKey" element
     */
    org.apache.xmlbeans.XmlToken insertNewPropertyKey(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "propertyKey" element
     */
    org.apache.xmlbeans.XmlToken addNewPropertyKey();
    
    /**
     * Removes the ith "propertyKey" element
     */
    void removePropertyKey(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty key list through the context type loader with default options.
         * sizeOfPropertyKeyArray is 0 until keys are added through addPropertyKey,
         * insertPropertyKey or their addNew and insertNew counterparts.
         */
        public static com.renvolin.ns.modelschema.FlowPropertyKeysType newInstance() {
          return (com.renvolin.ns.modelschema.FlowPropertyKeysType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Passes the caller's options to the loader; null behaves like the no-argument form, since
         * that form passes null itself.
         */
        public static com.renvolin.ns.modelschema.FlowPropertyKeysType newInstance(XmlOptions options) {
          return (com.renvolin.ns.modelschema.FlowPropertyKeysType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.modelschema.FlowPropertyKeysType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string as this key list type with default options. Each propertyKey
          // child then reads back as a string or as an XmlToken, and content the loader cannot
          // accept as type raises XmlException.
          return (com.renvolin.ns.modelschema.FlowPropertyKeysType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.renvolin.ns.modelschema.FlowPropertyKeysType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Same string parse with the caller's options forwarded.
          return (com.renvolin.ns.modelschema.FlowPropertyKeysType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowPropertyKeysType parse(File file) throws XmlException, IOException {
          // Reads the file before parsing. Errors opening or reading it arrive as IOException,
          // while content errors arrive as XmlException.
          return (com.renvolin.ns.modelschema.FlowPropertyKeysType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.renvolin.ns.modelschema.FlowPropertyKeysType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.ns.modelschema.FlowPropertyKeysType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Fetches the URL's content and parses it, so access or network errors also come back as
         * IOException.
         */
        public static com.renvolin.ns.modelschema.FlowPropertyKeysType parse(URL u) throws XmlException, IOException {
          return (com.renvolin.ns.modelschema.FlowPropertyKeysType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.renvolin.ns.modelschema.FlowPropertyKeysType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.ns.modelschema.FlowPropertyKeysType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * Byte input, so the parser determines the character encoding from the XML itself.
         */
        public static com.renvolin.ns.modelschema.FlowPropertyKeysType parse(InputStream is) throws XmlException, IOException {
          return (com.renvolin.ns.modelschema.FlowPropertyKeysType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.renvolin.ns.modelschema.FlowPropertyKeysType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.ns.modelschema.FlowPropertyKeysType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * Character input is already decoded, so an encoding declaration does not alter how the
         * text is read.
         */
        public static com.renvolin.ns.modelschema.FlowPropertyKeysType parse(Reader r) throws XmlException, IOException {
          return (com.renvolin.ns.modelschema.FlowPropertyKeysType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.renvolin.ns.modelschema.FlowPropertyKeysType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.renvolin.ns.modelschema.FlowPropertyKeysType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Reads from a StAX reader set up by the caller. Since nothing is opened here, only
         * XmlException is declared.
         */
        public static com.renvolin.ns.modelschema.FlowPropertyKeysType parse(XMLStreamReader sr) throws XmlException {
          return (com.renvolin.ns.modelschema.FlowPropertyKeysType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.renvolin.ns.modelschema.FlowPropertyKeysType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.renvolin.ns.modelschema.FlowPropertyKeysType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Builds the key list from the content of an existing DOM node.
         */
        public static com.renvolin.ns.modelschema.FlowPropertyKeysType parse(Node node) throws XmlException {
          return (com.renvolin.ns.modelschema.FlowPropertyKeysType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.renvolin.ns.modelschema.FlowPropertyKeysType parse(Node node, XmlOptions options) throws XmlException {
          return (com.renvolin.ns.modelschema.FlowPropertyKeysType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Parses from the XmlBeans XMLInputStream; failures of that stream itself arrive as
         * XMLStreamException.
         */
        public static com.renvolin.ns.modelschema.FlowPropertyKeysType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.renvolin.ns.modelschema.FlowPropertyKeysType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.renvolin.ns.modelschema.FlowPropertyKeysType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.renvolin.ns.modelschema.FlowPropertyKeysType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Wraps the input so events are validated against type as they are pulled through the
         * returned stream. Nothing is turned into a key list object here.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        /**
         * Validating wrapper with the caller's options forwarded to the loader.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * The private constructor prevents instances, leaving Factory purely as a holder of the
         * static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
