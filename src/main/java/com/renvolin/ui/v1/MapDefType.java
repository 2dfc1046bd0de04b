/*
 * Describes, as an XmlBeans binding, a map definition: an ordered sequence of KeyValuePairType
 * entries plus two optional text labels for the key and value columns. The labels follow the
 * optional-value pattern of get/set, schema-typed xget/xset, isSet and unset. The pairs use the
 * indexed-array pattern, whose insert and remove calls shift later entries. Instances are created
 * or parsed only through the nested Factory, which passes the static type handle to the thread's
 * context type loader.
 */
package com.renvolin.ui.v1;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

public interface MapDefType extends XmlObject
{
    /**
     * Schema type for every MapDefType instance, resolved through the interface's own class loader
     * when the interface is initialized; each Factory method passes it so the loader knows what
     * type to build.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            MapDefType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("mapdeftype6232type");
    
    
    
    
    /**
     * Returns the key column label; the label is optional, so use isSetKeyColumnLabel to tell a
     * missing label from a present one.
     */
    java.lang.String getKeyColumnLabel();
    
    
    
    
    /**
     * Same label as an XmlString, for callers that need the XML object rather than its text.
     */
    XmlString xgetKeyColumnLabel();
    
    
    
    
    boolean isSetKeyColumnLabel();
    
    
    
    
    void setKeyColumnLabel(java.lang.String keyColumnLabel);
    
    
    
    
    void xsetKeyColumnLabel(XmlString keyColumnLabel);
    
    
    
    
    /**
     * Removes the key column label, leaving isSetKeyColumnLabel false.
     */
    void unsetKeyColumnLabel();
    
    
    
    
    /**
     * Value column label, optional and handled exactly like the key column label.
     */
    java.lang.String getValueColumnLabel();
    
    
    
    
    XmlString xgetValueColumnLabel();
    
    
    
    
    boolean isSetValueColumnLabel();
    
    
    
    
    void setValueColumnLabel(java.lang.String valueColumnLabel);
    
    
    
    
    void xsetValueColumnLabel(XmlString valueColumnLabel);
    
    
    
    
    void unsetValueColumnLabel();
    
    
    
    
    /**
     * Returns all pairs in document order; to add or remove pairs, use insertNewPair, addNewPair
     * and removePair rather than the array.
     */
    KeyValuePairType[] getPairArray();
    
    
    
    
    /**
     * Returns the pair at index i, counted from 0. Valid indexes run from 0 to sizeOfPairArray()
     * minus 1, so loop with that bound; for example, a map with 3 pairs accepts i = 0, 1 or 2.
     */
    KeyValuePairType getPairArray( int i );
    
    
    
    
    int sizeOfPairArray();
    
    
    
    
    /**
     * Replaces the whole sequence of pairs with the given array, so afterwards sizeOfPairArray
     * equals its length.
     */
    void setPairArray( KeyValuePairType[] pairArray );
    
    
    
    
    /**
     * Overwrites the pair at index i in place, keeping the count unchanged; index i must already
     * exist.
     */
    void setPairArray( int i, KeyValuePairType pair );
    
    
    
    
    /**
     * Inserts a new empty pair at index i and returns it for filling in. The pair that was at i
     * and those after it move up one, so with pairs A, B, C, insertNewPair(1) gives A, new, B, C.
     */
    KeyValuePairType insertNewPair( int i );
    
    
    
    
    /**
     * Appends a new empty pair after the last one and returns it; on an empty map it becomes index
     * 0.
     */
    KeyValuePairType addNewPair();
    
    
    
    
    /**
     * Removes the pair at index i, and later pairs move down one. When removing several by index,
     * go from the highest index to the lowest; for example, removing index 0 then index 1 from A,
     * B, C removes A and C, not A and B.
     */
    void removePair( int i );
    
    
    
    
    /**
     * Static creation and parsing entry points for MapDefType. Each call asks
     * XmlBeans.getContextTypeLoader() to build or parse against the type field and casts the
     * result, and every overload without options passes null for library defaults.
     */
    public static final class Factory
    {
        public static com.renvolin.ui.v1.MapDefType newInstance()
        {
          // Creates an empty map with no labels and no pairs, to be filled through addNewPair and
          // the label setters.
          return (com.renvolin.ui.v1.MapDefType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.MapDefType.type, null );
        }
        
        public static com.renvolin.ui.v1.MapDefType newInstance( XmlOptions options )
        {
          return (com.renvolin.ui.v1.MapDefType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.MapDefType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.MapDefType parse( java.lang.String xmlAsString )
            throws XmlException
        {
          // Parses XML text as a MapDefType and reports malformed input as XmlException; the
          // source-based overloads below also declare IOException for read failures.
          return (com.renvolin.ui.v1.MapDefType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.MapDefType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.MapDefType parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException
        {
          return (com.renvolin.ui.v1.MapDefType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.MapDefType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.MapDefType parse( java.io.File file )
            throws XmlException, IOException
        {
          return (com.renvolin.ui.v1.MapDefType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.MapDefType.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.MapDefType parse( java.io.File file, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.renvolin.ui.v1.MapDefType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.MapDefType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.ui.v1.MapDefType parse( java.net.URL u )
            throws XmlException, IOException
        {
          return (com.renvolin.ui.v1.MapDefType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.MapDefType.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.ui.v1.MapDefType parse( java.net.URL u, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.renvolin.ui.v1.MapDefType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.MapDefType.type, options );
        }
        
        /** @param is the inputstream from which to load an xml document */
        public static com.renvolin.ui.v1.MapDefType parse( java.io.InputStream is )
            throws XmlException, IOException
        {
          return (com.renvolin.ui.v1.MapDefType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.MapDefType.type, null );
        }
        
        /** @param is the inputstream from which to load an xml document */
        public static com.renvolin.ui.v1.MapDefType parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.renvolin.ui.v1.MapDefType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.MapDefType.type, options );
        }
        
        /** @param r the reader from which to load an xml document */
        public static com.renvolin.ui.v1.MapDefType parse( java.io.Reader r )
            throws XmlException, IOException
        {
          return (com.renvolin.ui.v1.MapDefType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.MapDefType.type, null );
        }
        
        /** @param r the reader from which to load an xml document */
        public static com.renvolin.ui.v1.MapDefType parse( java.io.Reader r, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.renvolin.ui.v1.MapDefType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.MapDefType.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.renvolin.ui.v1.MapDefType parse( javax.xml.stream.XMLStreamReader sr )
            throws XmlException
        {
          return (com.renvolin.ui.v1.MapDefType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.MapDefType.type, null );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.renvolin.ui.v1.MapDefType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          return (com.renvolin.ui.v1.MapDefType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.MapDefType.type, options );
        }
        
        /** @param n the Node from which to load an xml document */
        public static com.renvolin.ui.v1.MapDefType parse( org.w3c.dom.Node n )
            throws XmlException
        {
          // Reads from a DOM node, so XML already held as a DOM tree can be used as this type.
          return (com.renvolin.ui.v1.MapDefType) XmlBeans.getContextTypeLoader().parse( n, com.renvolin.ui.v1.MapDefType.type, null );
        }
        
        /** @param n the Node from which to load an xml document */
        public static com.renvolin.ui.v1.MapDefType parse( org.w3c.dom.Node n, XmlOptions options )
            throws XmlException
        {
          return (com.renvolin.ui.v1.MapDefType) XmlBeans.getContextTypeLoader().parse( n, com.renvolin.ui.v1.MapDefType.type, options );
        }
        
        public static com.renvolin.ui.v1.MapDefType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.renvolin.ui.v1.MapDefType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.MapDefType.type, null );
        }
        
        public static com.renvolin.ui.v1.MapDefType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.renvolin.ui.v1.MapDefType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.MapDefType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Returns a stream that validates the events of the given XMLInputStream against this
          // type while they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.MapDefType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.MapDefType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
