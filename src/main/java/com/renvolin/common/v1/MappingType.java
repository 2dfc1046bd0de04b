/*
 * Binds a schema type holding one key string and one value string to Java; this is the element
 * type that MapType keeps as its entries. Each field has two accessor pairs. The plain pair
 * (getKey/setKey, getValue/setValue) works with java.lang.String. The x-prefixed pair works with
 * XmlString, the XMLBeans object for the same XML value. As in MapType, a static type field is
 * resolved once from the shared schema type system, and every Factory method hands it to the
 * context type loader and casts the result to MappingType.
 */
package com.renvolin.common.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface MappingType extends XmlObject
{
    /**
     * Uses the same type-system name as MapType and PredicateType, so all three resolve from one
     * schema type system and differ only in the handle given to resolveHandle.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        MappingType.class.getClassLoader(), 
        "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").
        resolveHandle("mappingtype694etype");
    
    /**
     * Gives the key as plain text; use xgetKey when the XML value object itself is needed, for
     * instance to validate it.
     */
    java.lang.String getKey();
    
    /**
     * Returns the key as an XmlString, an XmlObject that can be validated, copied or walked with
     * an XmlCursor, unlike the plain String from getKey.
     */
    org.apache.xmlbeans.XmlString xgetKey();
    
    void setKey( java.lang.String key );
    
    /**
     * Sets the key from an XmlString as it stands; setKey with a String is the simpler route when
     * no XML object is at hand.
     */
    void xsetKey( org.apache.xmlbeans.XmlString key );
    
    java.lang.String getValue();
    
    org.apache.xmlbeans.XmlString xgetValue();
    
    void setValue( java.lang.String value );
    
    void xsetValue( org.apache.xmlbeans.XmlString value );
    
    /**
     * Creates or parses MappingType objects; each pair of overloads differs only in whether an
     * XmlOptions is given, with null meaning default behaviour.
     */
    public static final class Factory
    {
        /**
         * An entry made here stands alone, outside any map; to add an entry to a map,
         * MapType.addNewEntry creates one inside it instead.
         */
        public static com.renvolin.common.v1.MappingType newInstance()
        {
          return (com.renvolin.common.v1.MappingType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static com.renvolin.common.v1.MappingType newInstance( XmlOptions options )
        {
          return (com.renvolin.common.v1.MappingType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.common.v1.MappingType parse( java.lang.String xmlAsString ) throws XmlException
        {
          return (com.renvolin.common.v1.MappingType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * Parses text holding a key and a value; bad XML raises XmlException, and schema
         * conformance can be checked afterwards by calling validate() on the result.
         */
        public static com.renvolin.common.v1.MappingType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException
        {
          return (com.renvolin.common.v1.MappingType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.common.v1.MappingType parse( java.io.File file ) throws XmlException, java.io.IOException
        {
          return (com.renvolin.common.v1.MappingType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.renvolin.common.v1.MappingType parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (com.renvolin.common.v1.MappingType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.renvolin.common.v1.MappingType parse( java.net.URL u ) throws XmlException, java.io.IOException
        {
          return (com.renvolin.common.v1.MappingType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.renvolin.common.v1.MappingType parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (com.renvolin.common.v1.MappingType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.renvolin.common.v1.MappingType parse( java.io.InputStream is ) throws XmlException, java.io.IOException
        {
          return (com.renvolin.common.v1.MappingType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.renvolin.common.v1.MappingType parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (com.renvolin.common.v1.MappingType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.renvolin.common.v1.MappingType parse( java.io.Reader r ) throws XmlException, java.io.IOException
        {
          return (com.renvolin.common.v1.MappingType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.renvolin.common.v1.MappingType parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (com.renvolin.common.v1.MappingType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * Reads through a caller-supplied javax.xml.stream reader and, unlike the File, URL,
         * InputStream and Reader overloads, declares only XmlException.
         */
        public static com.renvolin.common.v1.MappingType parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException
        {
         return (com.renvolin.common.v1.MappingType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.renvolin.common.v1.MappingType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
          return (com.renvolin.common.v1.MappingType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Builds the entry from an existing DOM node rather than from serialized text.
         */
        public static com.renvolin.common.v1.MappingType parse( org.w3c.dom.Node node ) throws XmlException
        {
          return (com.renvolin.common.v1.MappingType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.renvolin.common.v1.MappingType parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException
        {
          return (com.renvolin.common.v1.MappingType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * The XMLInputStream overloads also declare XMLStreamException, which that stream type can
         * throw while events are read.
         */
        public static com.renvolin.common.v1.MappingType parse( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
          return (com.renvolin.common.v1.MappingType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.renvolin.common.v1.MappingType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
        {
          return (com.renvolin.common.v1.MappingType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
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
