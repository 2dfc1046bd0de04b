/*
 * Binds an XML schema type holding a sequence of key/value entries to Java, so callers can read,
 * build and edit such XML as typed objects. The static type field resolves the schema type once.
 * Every Factory method hands that same SchemaType to the XMLBeans context type loader, which
 * creates or parses an instance that is then cast to MapType. Entries are MappingType objects kept
 * in document order. The indexed get, set, insert and remove methods all work on that one
 * sequence, and sizeOfEntryArray bounds the indices they accept.
 */
package com.renvolin.common.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface MapType extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized. The schema type system is looked up by
     * name through this interface's class loader, so its resources must be reachable from that
     * loader. resolveHandle then picks this type out of it.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        MapType.class.getClassLoader(), 
        "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").
        resolveHandle("maptypeca5ctype");
    
    MappingType[] getEntryArray();
    
    /**
     * Index i is zero-based in document order, so valid values run from 0 to sizeOfEntryArray() -
     * 1; with three entries, getEntryArray(2) returns the last one.
     */
    MappingType getEntryArray(int i);
    
    int sizeOfEntryArray();
    
    void setEntryArray(MappingType[] array);
    
    void setEntryArray(int i, MappingType entry);
    
    /**
     * Creates an empty entry at position i and returns it for filling in; later entries move up,
     * so with entries A, B, insertNewEntry(1) gives A, new, B.
     */
    MappingType insertNewEntry(int i);
    
    /**
     * Appends an empty entry after the last one and returns it; set its key and value on the
     * returned object.
     */
    MappingType addNewEntry();
    
    /**
     * Later entries shift down by one after a removal, so when deleting several in a loop, walk
     * indices from high to low or some entries will be skipped.
     */
    void removeEntry(int i);
    
    /**
     * Every method here forwards to the XMLBeans context type loader with the shared type field,
     * passes the given XmlOptions or null for defaults, and casts the result to MapType.
     */
    public static final class Factory
    {
        public static com.renvolin.common.v1.MapType newInstance()
        {
          return (com.renvolin.common.v1.MapType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static com.renvolin.common.v1.MapType newInstance( XmlOptions options )
        {
          return (com.renvolin.common.v1.MapType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.common.v1.MapType parse( java.lang.String xmlAsString ) throws XmlException
        {
          // Parses the text into a MapType whose entries are then read back through getEntryArray;
          // malformed XML is reported as XmlException.
          return (com.renvolin.common.v1.MapType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.renvolin.common.v1.MapType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException
        {
          return (com.renvolin.common.v1.MapType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.common.v1.MapType parse( java.io.File file ) throws XmlException, java.io.IOException
        {
          // The File, URL, InputStream and Reader overloads read an outside source, so they also
          // declare IOException for read failures.
          return (com.renvolin.common.v1.MapType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.renvolin.common.v1.MapType parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (com.renvolin.common.v1.MapType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.renvolin.common.v1.MapType parse( java.net.URL u ) throws XmlException, java.io.IOException
        {
          return (com.renvolin.common.v1.MapType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.renvolin.common.v1.MapType parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (com.renvolin.common.v1.MapType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.renvolin.common.v1.MapType parse( java.io.InputStream is ) throws XmlException, java.io.IOException
        {
          return (com.renvolin.common.v1.MapType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.renvolin.common.v1.MapType parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (com.renvolin.common.v1.MapType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.renvolin.common.v1.MapType parse( java.io.Reader r ) throws XmlException, java.io.IOException
        {
          return (com.renvolin.common.v1.MapType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.renvolin.common.v1.MapType parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (com.renvolin.common.v1.MapType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.renvolin.common.v1.MapType parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException
        {
          return (com.renvolin.common.v1.MapType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.renvolin.common.v1.MapType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
          return (com.renvolin.common.v1.MapType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.renvolin.common.v1.MapType parse( org.w3c.dom.Node node ) throws XmlException
        {
          return (com.renvolin.common.v1.MapType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.renvolin.common.v1.MapType parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException
        {
          return (com.renvolin.common.v1.MapType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.renvolin.common.v1.MapType parse( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
          return (com.renvolin.common.v1.MapType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.renvolin.common.v1.MapType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
        {
          return (com.renvolin.common.v1.MapType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Returns a wrapping stream instead of a MapType; its events are checked against the
         * shared type as they are read, with options passed through.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
