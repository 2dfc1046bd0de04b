/*
 * Declares the document-level view that wraps one management element of type ManagementType, with
 * get, set and add-new accessors for it. Every Factory method passes the static type handle to the
 * context type loader, so creating or parsing through Factory yields an object typed as this
 * document. That handle comes from the same schema type system as HibernateType. A typical caller
 * parses a file or stream through Factory and then calls getManagement to reach the content. To
 * build a document from scratch, call newInstance and then addNewManagement.
 */
package com.renvolin.ns.management;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A document containing one management element.
 *
 * This is a complex type.
 */
public interface ManagementDocument extends XmlObject
{
    /**
     * The handle names the document type, not the ManagementType content type. An object parsed
     * with it stands for the whole document, and its element content is reached through
     * getManagement.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(ManagementDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("management5b79doctype");
    
    /**
     * Gets the "management" element
     */
    com.renvolin.ns.management.ManagementType getManagement();
    
    /**
     * Sets the "management" element
     */
    void setManagement(com.renvolin.ns.management.ManagementType management);
    
    /**
     * Appends and returns a new empty "management" element
     */
    com.renvolin.ns.management.ManagementType addNewManagement();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an empty document with no management element yet, so addNewManagement or
         * setManagement must supply one before there is content to read.
         */
        public static com.renvolin.ns.management.ManagementDocument newInstance()
        {
          return (com.renvolin.ns.management.ManagementDocument) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static com.renvolin.ns.management.ManagementDocument newInstance(XmlOptions options)
        {
          // The options govern creation of this one document only.
          return (com.renvolin.ns.management.ManagementDocument) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.management.ManagementDocument parse(java.lang.String xmlAsString) throws XmlException
        {
          // Parses the whole string as a management document and casts the loader's result.
          // Malformed text surfaces as XmlException.
          return (com.renvolin.ns.management.ManagementDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.renvolin.ns.management.ManagementDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          return (com.renvolin.ns.management.ManagementDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.management.ManagementDocument parse(File file) throws XmlException, IOException
        {
          // Reads the file directly. IOException means the file could not be read, and
          // XmlException means its content could not be parsed.
          return (com.renvolin.ns.management.ManagementDocument) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.renvolin.ns.management.ManagementDocument parse(File file, XmlOptions options) throws XmlException, IOException
        {
          return (com.renvolin.ns.management.ManagementDocument) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.renvolin.ns.management.ManagementDocument parse(java.net.URL u) throws XmlException, IOException
        {
          // The content is fetched from the URL first, so access failures surface as IOException
          // before any parsing.
          return (com.renvolin.ns.management.ManagementDocument) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.renvolin.ns.management.ManagementDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException
        {
          return (com.renvolin.ns.management.ManagementDocument) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.renvolin.ns.management.ManagementDocument parse(InputStream is) throws XmlException, IOException
        {
          // The parser decodes the raw bytes using the encoding the XML content itself indicates.
          return (com.renvolin.ns.management.ManagementDocument) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.renvolin.ns.management.ManagementDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
          return (com.renvolin.ns.management.ManagementDocument) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.renvolin.ns.management.ManagementDocument parse(Reader r) throws XmlException, IOException
        {
          // The Reader supplies characters that are already decoded, so any encoding declaration
          // in the text does not change how they are read.
          return (com.renvolin.ns.management.ManagementDocument) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.renvolin.ns.management.ManagementDocument parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
          return (com.renvolin.ns.management.ManagementDocument) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.renvolin.ns.management.ManagementDocument parse(XMLStreamReader sr) throws XmlException
        {
          // Builds the document from the events of an existing StAX reader. Only XmlException is
          // declared for this source.
          return (com.renvolin.ns.management.ManagementDocument) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.renvolin.ns.management.ManagementDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          return (com.renvolin.ns.management.ManagementDocument) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.renvolin.ns.management.ManagementDocument parse(Node node) throws XmlException
        {
          // Loads from a DOM node that has already been parsed elsewhere, so no text parsing or
          // decoding happens here.
          return (com.renvolin.ns.management.ManagementDocument) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.renvolin.ns.management.ManagementDocument parse(Node node, XmlOptions options) throws XmlException
        {
          return (com.renvolin.ns.management.ManagementDocument) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.renvolin.ns.management.ManagementDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
          // Reads the XMLBeans stream interface, so stream errors arrive as XMLStreamException.
          return (com.renvolin.ns.management.ManagementDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.renvolin.ns.management.ManagementDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
          return (com.renvolin.ns.management.ManagementDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
          // Wraps the stream so that its events are checked against the document type as they
          // pass; no document object is built.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
          // Same validating wrapper, with options that steer how the check runs.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
