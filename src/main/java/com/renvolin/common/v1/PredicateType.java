/*
 * Binds a schema type that pairs one key string with a repeated list of value strings, so a single
 * key can carry several values in document order. Values can be handled as Java strings or as
 * XmlString objects. Both views index the same sequence, so a value added through addValue also
 * shows up through xgetValueArray. The static type field is resolved once from the same schema
 * type system as MapType and MappingType, and each Factory method passes it to the XMLBeans
 * context type loader before casting the result.
 */
package com.renvolin.common.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface PredicateType extends XmlObject
{
    /**
     * Fixed when the interface is initialized; the handle passed to resolveHandle selects this
     * type within the shared system, so it must match the schema resources on the class loader.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        PredicateType.class.getClassLoader(), 
        "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").
        resolveHandle("predicatetype5ff7type");
    
    /**
     * The key is single-valued, in contrast to the repeated values below.
     */
    java.lang.String getKey();
    
    org.apache.xmlbeans.XmlString xgetKey();
    
    void setKey( java.lang.String key );
    
    void xsetKey( org.apache.xmlbeans.XmlString key );
    
    /**
     * Returns every value as a string in document order; an empty array means the key currently
     * has no values.
     */
    java.lang.String[] getValueArray();
    
    java.lang.String getValueArray( int i );
    
    /**
     * Gives the XmlString form of the same values, for callers that need the XML objects
     * themselves, for example to validate one value.
     */
    org.apache.xmlbeans.XmlString[] xgetValueArray();
    
    org.apache.xmlbeans.XmlString xgetValueArray( int i );
    
    int sizeOfValueArray();
    
    void setValueArray( java.lang.String[] array );
    
    /**
     * Replaces the text of the value at i; the count from sizeOfValueArray stays the same.
     */
    void setValueArray( int i, java.lang.String value );
    
    void xsetValueArray( org.apache.xmlbeans.XmlString[] array );
    
    void xsetValueArray( int i, org.apache.xmlbeans.XmlString value );
    
    /**
     * Inserts value before position i and shifts later values up; with values x, y, insertValue(0,
     * "w") gives w, x, y.
     */
    void insertValue( int i, java.lang.String value );
    
    void addValue( java.lang.String value );
    
    /**
     * Like insertValue, but creates an empty XmlString at i and returns it, so the caller sets its
     * content afterwards, for example with setStringValue.
     */
    org.apache.xmlbeans.XmlString insertNewValue( int i );
    
    org.apache.xmlbeans.XmlString addNewValue();
    
    /**
     * Deletes the value at i and shifts the rest down; with x, y, z, removeValue(1) leaves x, z,
     * and sizeOfValueArray drops from 3 to 2.
     */
    void removeValue( int i );
    
    /**
     * All methods here share the static type field and use the context type loader; the overloads
     * without XmlOptions pass null.
     */
    public static final class Factory
    {
        public static com.renvolin.common.v1.PredicateType newInstance()
        {
          return (com.renvolin.common.v1.PredicateType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Creates an empty PredicateType with the given options; until values are added,
         * sizeOfValueArray returns 0.
         */
        public static com.renvolin.common.v1.PredicateType newInstance( XmlOptions options )
        {
          return (com.renvolin.common.v1.PredicateType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.common.v1.PredicateType parse( java.lang.String xmlAsString ) throws XmlException
        {
          return (com.renvolin.common.v1.PredicateType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.renvolin.common.v1.PredicateType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException
        {
          return (com.renvolin.common.v1.PredicateType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.common.v1.PredicateType parse( java.io.File file ) throws XmlException, java.io.IOException
        {
          return (com.renvolin.common.v1.PredicateType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.renvolin.common.v1.PredicateType parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (com.renvolin.common.v1.PredicateType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.renvolin.common.v1.PredicateType parse( java.net.URL u ) throws XmlException, java.io.IOException
        {
          return (com.renvolin.common.v1.PredicateType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.renvolin.common.v1.PredicateType parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (com.renvolin.common.v1.PredicateType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.renvolin.common.v1.PredicateType parse( java.io.InputStream is ) throws XmlException, java.io.IOException
        {
          return (com.renvolin.common.v1.PredicateType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.renvolin.common.v1.PredicateType parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (com.renvolin.common.v1.PredicateType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.renvolin.common.v1.PredicateType parse( java.io.Reader r ) throws XmlException, java.io.IOException
        {
          return (com.renvolin.common.v1.PredicateType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.renvolin.common.v1.PredicateType parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException
        {
          return (com.renvolin.common.v1.PredicateType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.renvolin.common.v1.PredicateType parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException
        {
          return (com.renvolin.common.v1.PredicateType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.renvolin.common.v1.PredicateType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
          return (com.renvolin.common.v1.PredicateType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.renvolin.common.v1.PredicateType parse( org.w3c.dom.Node node ) throws XmlException
        {
          return (com.renvolin.common.v1.PredicateType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.renvolin.common.v1.PredicateType parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException
        {
          return (com.renvolin.common.v1.PredicateType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Parses from an XMLBeans XMLInputStream, which adds XMLStreamException to the failures a
         * caller must handle.
         */
        public static com.renvolin.common.v1.PredicateType parse( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
          return (com.renvolin.common.v1.PredicateType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.renvolin.common.v1.PredicateType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
        {
          return (com.renvolin.common.v1.PredicateType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Returns a stream that checks the events of xis against the predicate type as they are
         * read, instead of building an object.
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
