/*
 * Defines an XML-bound record of four integers, top, left, bottom and right, each of the
 * xs:integer kind with no size limit. Every Factory method hands the static type field to the
 * context type loader, so the first touch of that field initializes the interface, looks up the
 * Class through InsetsTypeHelper, caches it there and resolves the schema type. newInstance builds
 * an empty record, the parse overloads read one from a source, and the validating-stream methods
 * wrap an input stream to check it against the same type. The helper's cached Class is the state
 * shared across calls.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Each of the four values has a plain getter and setter in BigInteger and an x-prefixed pair in
 * XmlInteger, the schema-typed object form of that value; BigInteger means a value such as
 * 2147483648, one past int's maximum, still fits without overflow.
 */
public interface InsetsType extends XmlObject
{
    // Resolved from the compiled schema type system on this class's loader
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( ( InsetsTypeHelper.insetsTypeClass == null ? ( InsetsTypeHelper.insetsTypeClass = InsetsTypeHelper.classForName( "com.renvolin.ui.v1.InsetsType" ) ) : InsetsTypeHelper.insetsTypeClass ).getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15" ).resolveHandle( "insetstype181ftype" );
    
    /**
     * Gets the "top" value
     */
    java.math.BigInteger getTop();
    
    /**
     * Gets (as xml) the "top" value
     */
    XmlInteger xgetTop();
    
    /**
     * Sets the "top" value
     */
    void setTop( java.math.BigInteger top );
    
    /**
     * Sets (as xml) the "top" value
     */
    void xsetTop( XmlInteger top );
    
    /**
     * Gets the "left" value
     */
    java.math.BigInteger getLeft();
    
    /**
     * Gets (as xml) the "left" value
     */
    XmlInteger xgetLeft();
    
    /**
     * Sets the "left" value
     */
    void setLeft( java.math.BigInteger left );
    
    /**
     * Sets (as xml) the "left" value
     */
    void xsetLeft( XmlInteger left );
    
    /**
     * Gets the "bottom" value
     */
    java.math.BigInteger getBottom();
    
    /**
     * Gets (as xml) the "bottom" value
     */
    XmlInteger xgetBottom();
    
    /**
     * Sets the "bottom" value
     */
    void setBottom( java.math.BigInteger bottom );
    
    /**
     * Sets (as xml) the "bottom" value
     */
    void xsetBottom( XmlInteger bottom );
    
    /**
     * Gets the "right" value
     */
    java.math.BigInteger getRight();
    
    /**
     * Gets (as xml) the "right" value
     */
    XmlInteger xgetRight();
    
    /**
     * Sets the "right" value
     */
    void setRight( java.math.BigInteger right );
    
    /**
     * Sets (as xml) the "right" value
     */
    void xsetRight( XmlInteger right );
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty record of the resolved type; the null argument means default options,
         * and none of top, left, bottom or right holds a value until a setter is called.
         */
        public static com.renvolin.ui.v1.InsetsType newInstance()
        {
            return (com.renvolin.ui.v1.InsetsType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.InsetsType.type, null );
        }
        
        /**
         * Forwards the caller's options to the same loader call; passing null here is exactly the
         * no-argument form above.
         */
        public static com.renvolin.ui.v1.InsetsType newInstance( XmlOptions options )
        {
            return (com.renvolin.ui.v1.InsetsType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.InsetsType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.InsetsType parse( java.lang.String xmlAsString ) throws XmlException
        {
            // The string is the complete XML text rather than a path or URL; a parse failure
            // throws XmlException, so no result is returned for bad input.
            return (com.renvolin.ui.v1.InsetsType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.InsetsType.type, null );
        }
        
        /**
         * This pairing repeats for every source below: the short form passes null options and the
         * long form forwards the caller's, both reaching the same loader parse call.
         */
        public static com.renvolin.ui.v1.InsetsType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException
        {
            return (com.renvolin.ui.v1.InsetsType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.InsetsType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.InsetsType parse( java.io.File file ) throws XmlException, java.io.IOException
        {
            // The loader reads the file itself; an unreadable or missing file raises IOException
            // while readable but unparseable content raises XmlException, letting callers tell the
            // two cases apart.
            return (com.renvolin.ui.v1.InsetsType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.InsetsType.type, null );
        }
        
        public static com.renvolin.ui.v1.InsetsType parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.InsetsType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.InsetsType.type, options );
        }
        
        /**
         * Content is fetched through the URL, so a network or protocol failure also arrives as
         * IOException.
         */
        public static com.renvolin.ui.v1.InsetsType parse( java.net.URL u ) throws XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.InsetsType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.InsetsType.type, null );
        }
        
        public static com.renvolin.ui.v1.InsetsType parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.InsetsType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.InsetsType.type, options );
        }
        
        /**
         * Bytes are read raw, so the character encoding is settled by the XML parsing rules from
         * the document's own declaration or byte-order mark.
         */
        public static com.renvolin.ui.v1.InsetsType parse( java.io.InputStream is ) throws XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.InsetsType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.InsetsType.type, null );
        }
        
        public static com.renvolin.ui.v1.InsetsType parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.InsetsType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.InsetsType.type, options );
        }
        
        /**
         * Characters arrive already decoded by the Reader, so an encoding named in the XML
         * declaration has no effect on how the text is read.
         */
        public static com.renvolin.ui.v1.InsetsType parse( java.io.Reader r ) throws XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.InsetsType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.InsetsType.type, null );
        }
        
        public static com.renvolin.ui.v1.InsetsType parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.InsetsType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.InsetsType.type, options );
        }
        
        /**
         * Declares only XmlException, so with a StAX reader as source no checked IOException
         * reaches the caller.
         */
        public static com.renvolin.ui.v1.InsetsType parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException
        {
            return (com.renvolin.ui.v1.InsetsType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.InsetsType.type, null );
        }
        
        public static com.renvolin.ui.v1.InsetsType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
            return (com.renvolin.ui.v1.InsetsType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.InsetsType.type, options );
        }
        
        /**
         * Reads from an existing DOM node instead of text, so no byte or character decoding step
         * is involved.
         */
        public static com.renvolin.ui.v1.InsetsType parse( org.w3c.dom.Node node ) throws XmlException
        {
            return (com.renvolin.ui.v1.InsetsType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.InsetsType.type, null );
        }
        
        public static com.renvolin.ui.v1.InsetsType parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException
        {
            return (com.renvolin.ui.v1.InsetsType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.InsetsType.type, options );
        }
        
        /**
         * Uses the XMLBeans XMLInputStream event interface, whose XMLStreamException is declared
         * alongside XmlException.
         */
        public static com.renvolin.ui.v1.InsetsType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.renvolin.ui.v1.InsetsType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.InsetsType.type, null );
        }
        
        public static com.renvolin.ui.v1.InsetsType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.renvolin.ui.v1.InsetsType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.InsetsType.type, options );
        }
        
        /**
         * Builds no record: it returns a new stream tied to this type, and the caller reads that
         * stream in place of xis so the events are checked against the type as they pass.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.InsetsType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.InsetsType.type, options );
        }
        
        private Factory()
        {
        } // No instance of this class allowed
    }
}
