/*
 * Defines an XML-bound ordered list of "value" elements, each an xs:nonNegativeInteger, so any
 * whole number from 0 upward fits with no upper limit while negatives lie outside the schema type.
 * Positions are zero-based: sizeOfValueArray returns the count n, get and set by index use
 * positions 0 to n-1, and insert, add and remove change the count and shift later entries. The
 * static type field is resolved on first use through IntListTypeHelper's cached Class, and every
 * Factory method creates or parses against that type through the context type loader.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Trace with values 4 and 9 stored: sizeOfValueArray gives 2; insertValue(1, 6) makes the list 4,
 * 6, 9; removeValue(0) leaves 6, 9 with 6 now at position 0; addValue(12) puts 12 at position 2;
 * setValueArray with a three-entry array then replaces the whole list so the count is 3.
 * insertNewValue and addNewValue return an XmlNonNegativeInteger that holds no number until the
 * caller sets one, for instance through setBigIntegerValue.
 */
public interface IntListType extends XmlObject
{
    // Resolved from the compiled schema type system on this class's loader
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( ( IntListTypeHelper.intListTypeClass == null ? ( IntListTypeHelper.intListTypeClass = IntListTypeHelper.classForName( "com.renvolin.ui.v1.IntListType" ) ) : IntListTypeHelper.intListTypeClass ).getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15" ).resolveHandle( "intlisttype1fe4type" );
    
    /**
     * Gets array of all "value" elements
     */
    java.math.BigInteger[] getValueArray();
    
    /**
     * Gets ith "value" element
     */
    java.math.BigInteger getValueArray( int i );
    
    /**
     * Gets (as xml) array of all "value" elements
     */
    XmlNonNegativeInteger[] xgetValueArray();
    
    /**
     * Gets (as xml) ith "value" element
     */
    XmlNonNegativeInteger xgetValueArray( int i );
    
    /**
     * Returns number of "value" element
     */
    int sizeOfValueArray();
    
    /**
     * Sets array of all "value" element
     */
    void setValueArray( java.math.BigInteger[] valueArray );
    
    /**
     * Sets ith "value" element
     */
    void setValueArray( int i, java.math.BigInteger value );
    
    /**
     * Sets (as xml) array of all "value" element
     */
    void xsetValueArray( XmlNonNegativeInteger[] valueArray );
    
    /**
     * Sets (as xml) ith "value" element
     */
    void xsetValueArray( int i, XmlNonNegativeInteger value );
    
    /**
     * Inserts the value as the ith "value" element
     */
    void insertValue( int i, java.math.BigInteger value );
    
    /**
     * Appends the value as the last "value" element
     */
    void addValue( java.math.BigInteger value );
    
    /**
     * Inserts and returns a new empty value as the ith "value" element
     */
    XmlNonNegativeInteger insertNewValue( int i );
    
    /**
     * Appends and returns a new empty value as the last "value" element
     */
    XmlNonNegativeInteger addNewValue();
    
    /**
     * Removes the ith "value" element
     */
    void removeValue( int i );
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Starts an empty list whose sizeOfValueArray is 0, so the first addValue lands at
         * position 0; null selects default options.
         */
        public static com.renvolin.ui.v1.IntListType newInstance()
        {
            return (com.renvolin.ui.v1.IntListType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.IntListType.type, null );
        }
        
        /**
         * Passes the caller's options through; null gives exactly the call made by the form above.
         */
        public static com.renvolin.ui.v1.IntListType newInstance( XmlOptions options )
        {
            return (com.renvolin.ui.v1.IntListType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.IntListType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.IntListType parse( java.lang.String xmlAsString ) throws XmlException
        {
            // Parses the string as the full XML text; entries come back from getValueArray in the
            // order they appear, and a parse failure throws XmlException.
            return (com.renvolin.ui.v1.IntListType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.IntListType.type, null );
        }
        
        /**
         * Same string source with caller options; as with every pair here, a null options argument
         * behaves like the one-argument form.
         */
        public static com.renvolin.ui.v1.IntListType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException
        {
            return (com.renvolin.ui.v1.IntListType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.IntListType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.IntListType parse( java.io.File file ) throws XmlException, java.io.IOException
        {
            // The loader opens the file by itself; failure to read is IOException, failure to
            // parse is XmlException.
            return (com.renvolin.ui.v1.IntListType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.IntListType.type, null );
        }
        
        public static com.renvolin.ui.v1.IntListType parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.IntListType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.IntListType.type, options );
        }
        
        public static com.renvolin.ui.v1.IntListType parse( java.net.URL u ) throws XmlException, java.io.IOException
        {
            // Reads from whatever the URL points to, so connection trouble also comes back as
            // IOException.
            return (com.renvolin.ui.v1.IntListType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.IntListType.type, null );
        }
        
        public static com.renvolin.ui.v1.IntListType parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.IntListType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.IntListType.type, options );
        }
        
        public static com.renvolin.ui.v1.IntListType parse( java.io.InputStream is ) throws XmlException, java.io.IOException
        {
            // Takes raw bytes and leaves encoding detection to the XML parsing rules applied to
            // the document's own declaration.
            return (com.renvolin.ui.v1.IntListType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.IntListType.type, null );
        }
        
        public static com.renvolin.ui.v1.IntListType parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.IntListType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.IntListType.type, options );
        }
        
        public static com.renvolin.ui.v1.IntListType parse( java.io.Reader r ) throws XmlException, java.io.IOException
        {
            // Text is already decoded by the Reader, so the XML declaration's encoding does not
            // change how characters are read.
            return (com.renvolin.ui.v1.IntListType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.IntListType.type, null );
        }
        
        public static com.renvolin.ui.v1.IntListType parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.IntListType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.IntListType.type, options );
        }
        
        public static com.renvolin.ui.v1.IntListType parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException
        {
            // With a StAX reader as source only XmlException is declared, so no checked
            // IOException escapes.
            return (com.renvolin.ui.v1.IntListType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.IntListType.type, null );
        }
        
        public static com.renvolin.ui.v1.IntListType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
            return (com.renvolin.ui.v1.IntListType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.IntListType.type, options );
        }
        
        public static com.renvolin.ui.v1.IntListType parse( org.w3c.dom.Node node ) throws XmlException
        {
            // Builds the list from an existing DOM node, with no text decoding involved.
            return (com.renvolin.ui.v1.IntListType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.IntListType.type, null );
        }
        
        public static com.renvolin.ui.v1.IntListType parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException
        {
            return (com.renvolin.ui.v1.IntListType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.IntListType.type, options );
        }
        
        public static com.renvolin.ui.v1.IntListType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Reads XMLBeans' own XMLInputStream events and lets its XMLStreamException pass up
            // with XmlException.
            return (com.renvolin.ui.v1.IntListType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.IntListType.type, null );
        }
        
        public static com.renvolin.ui.v1.IntListType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.renvolin.ui.v1.IntListType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.IntListType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Returns a wrapping stream bound to this type instead of a list; read the returned
            // stream rather than xis for the events to be checked.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.IntListType.type, null );
        }
        
        /**
         * Options here are forwarded to the loader along with the type; null matches the form
         * above.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.IntListType.type, options );
        }
        
        private Factory()
        {
        } // No instance of this class allowed
    }
}
