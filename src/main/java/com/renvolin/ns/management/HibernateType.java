/*
 * Declares the typed view of a hibernateType element whose content is a repeated contextKey list
 * of ContextKeyValuesType values. The list can be reached as Java enum constants or as XML value
 * objects, one at a time by position or as whole arrays. The static type handle ties this
 * interface to its compiled schema description. Every Factory method passes that handle to the
 * context type loader, which builds or parses an instance and returns it cast to this interface.
 * Callers get instances through Factory and then read or edit the contextKey list with the array
 * accessors.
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
 * An XML hibernateType.
 *
 * This is a complex type.
 */
public interface HibernateType extends XmlObject
{
    /**
     * Resolved once when the interface initialises. The type system is looked up through this
     * interface's own class loader by its resource name, and resolveHandle picks this type out of
     * it. ManagementDocument names the same type system string, so both types come from one
     * compiled schema.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(HibernateType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("hibernatetypec140type");
    
    /**
     * Gets array of all "contextKey" elements
     */
    com.renvolin.ns.modelschema.ContextKeyValuesType.Enum[] getContextKeyArray();
    
    /**
     * Gets ith "contextKey" element
     */
    com.renvolin.ns.modelschema.ContextKeyValuesType.Enum getContextKeyArray(int i);
    
    /**
     * Gets (as xml) array of all "contextKey" elements
     */
    com.renvolin.ns.modelschema.ContextKeyValuesType[] xgetContextKeyArray();
    
    /**
     * Gets (as xml) ith "contextKey" element
     */
    com.renvolin.ns.modelschema.ContextKeyValuesType xgetContextKeyArray(int i);
    
    /**
     * Returns number of "contextKey" element
     */
    int sizeOfContextKeyArray();
    
    /**
     * Sets array of all "contextKey" element
     */
    void setContextKeyArray(com.renvolin.ns.modelschema.ContextKeyValuesType.Enum[] contextKeyArray);
    
    /**
     * Sets ith "contextKey" element
     */
    void setContextKeyArray(int i, com.renvolin.ns.modelschema.ContextKeyValuesType.Enum contextKey);
    
    /**
     * Sets (as xml) array of all "contextKey" element
     */
    void xsetContextKeyArray(com.renvolin.ns.modelschema.ContextKeyValuesType[]contextKeyArray);
    
    /**
     * Sets (as xml) ith "contextKey" element
     */
    void xsetContextKeyArray(int i, com.renvolin.ns.modelschema.ContextKeyValuesType contextKey);
    
    /**
     * Inserts the value as the ith "contextKey" element
     */
    void insertContextKey(int i, com.renvolin.ns.modelschema.ContextKeyValuesType.Enum contextKey);
    
    /**
     * Appends the value as the last "contextKey" element
     */
    void addContextKey(com.renvolin.ns.modelschema.ContextKeyValuesType.Enum contextKey);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "contextKey" element
     */
    com.renvolin.ns.modelschema.ContextKeyValuesType insertNewContextKey(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "contextKey" element
     */
    com.renvolin.ns.modelschema.ContextKeyValuesType addNewContextKey();
    
    /**
     * Removes the ith "contextKey" element
     */
    void removeContextKey(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new, empty instance of this type. Passing null for the options means the
         * loader's defaults apply.
         */
        public static com.renvolin.ns.management.HibernateType newInstance()
        {
          return (com.renvolin.ns.management.HibernateType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static com.renvolin.ns.management.HibernateType newInstance(XmlOptions options)
        {
          // Same as the no-argument form, but the given XmlOptions govern how the instance is
          // created.
          return (com.renvolin.ns.management.HibernateType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.management.HibernateType parse(java.lang.String xmlAsString) throws XmlException
        {
          // Parses the whole string as XML for this type and casts the loader's result. Malformed
          // text surfaces as XmlException.
          return (com.renvolin.ns.management.HibernateType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.renvolin.ns.management.HibernateType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          // Options passed here apply to this parse only and do not change later calls.
          return (com.renvolin.ns.management.HibernateType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.management.HibernateType parse(File file) throws XmlException, IOException
        {
          // Reads the file itself. IOException covers failures to read it, and XmlException covers
          // content that fails to parse.
          return (com.renvolin.ns.management.HibernateType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.renvolin.ns.management.HibernateType parse(File file, XmlOptions options) throws XmlException, IOException
        {
          return (com.renvolin.ns.management.HibernateType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.renvolin.ns.management.HibernateType parse(java.net.URL u) throws XmlException, IOException
        {
          // Fetches the content from the URL before parsing, so access or network errors arrive as
          // IOException.
          return (com.renvolin.ns.management.HibernateType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.renvolin.ns.management.HibernateType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException
        {
          return (com.renvolin.ns.management.HibernateType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.renvolin.ns.management.HibernateType parse(InputStream is) throws XmlException, IOException
        {
          // The parser decodes the bytes itself, taking the character encoding from the XML
          // content, unlike the Reader overload.
          return (com.renvolin.ns.management.HibernateType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.renvolin.ns.management.HibernateType parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
          return (com.renvolin.ns.management.HibernateType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.renvolin.ns.management.HibernateType parse(Reader r) throws XmlException, IOException
        {
          // The characters are already decoded by the Reader, so the text's encoding declaration
          // does not change how they are read.
          return (com.renvolin.ns.management.HibernateType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.renvolin.ns.management.HibernateType parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
          return (com.renvolin.ns.management.HibernateType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.renvolin.ns.management.HibernateType parse(XMLStreamReader sr) throws XmlException
        {
          // Builds the instance from the events of an existing StAX reader. Only XmlException is
          // declared, since the reader handles the underlying input.
          return (com.renvolin.ns.management.HibernateType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.renvolin.ns.management.HibernateType parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          return (com.renvolin.ns.management.HibernateType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.renvolin.ns.management.HibernateType parse(Node node) throws XmlException
        {
          // Loads from an existing DOM node rather than from text, so no character decoding
          // happens here.
          return (com.renvolin.ns.management.HibernateType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.renvolin.ns.management.HibernateType parse(Node node, XmlOptions options) throws XmlException
        {
          return (com.renvolin.ns.management.HibernateType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.renvolin.ns.management.HibernateType parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
          // Takes the XMLBeans stream interface, whose read errors arrive as XMLStreamException
          // alongside XmlException.
          return (com.renvolin.ns.management.HibernateType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.renvolin.ns.management.HibernateType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
          return (com.renvolin.ns.management.HibernateType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
          // Returns a stream that checks the events passing through it against this type as they
          // are read, instead of building an instance.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
          // Same validating stream, with options that control how the check is carried out.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
