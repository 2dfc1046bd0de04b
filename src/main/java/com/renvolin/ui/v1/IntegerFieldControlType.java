/*
 * Defines an XML-bound field control that adds two integer values, minValue and maxValue, to
 * whatever it inherits from FieldControlType. Both are xs:integer, so they can be negative and
 * have no size limit, which is why they are carried as BigInteger, with XmlInteger forms for
 * schema-typed access. The static type field belongs to this interface and is resolved on first
 * use through IntegerFieldControlTypeHelper's cached Class; every Factory method creates or parses
 * against it, so results are typed as IntegerFieldControlType rather than the parent type.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlOptions;

/**
 * minValue and maxValue each have a plain BigInteger pair and an x-prefixed XmlInteger pair over
 * the same value; for example -40 and 9223372036854775808, one past long's maximum, both fit,
 * since BigInteger has no fixed width. The interface itself declares nothing linking the two
 * values.
 */
public interface IntegerFieldControlType extends FieldControlType
{
    // Resolved from the compiled schema type system on this class's loader
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( ( IntegerFieldControlTypeHelper.integerFieldControlTypeClass == null ? ( IntegerFieldControlTypeHelper.integerFieldControlTypeClass = IntegerFieldControlTypeHelper.classForName( "com.renvolin.ui.v1.IntegerFieldControlType" ) ) : IntegerFieldControlTypeHelper.integerFieldControlTypeClass ).getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15" ).resolveHandle( "integerfieldcontroltypeef98type" );
    
    /**
     * Gets the "minValue" value
     */
    java.math.BigInteger getMinValue();
    
    /**
     * Gets (as xml) the "minValue" value
     */
    XmlInteger xgetMinValue();
    
    /**
     * Sets the "minValue" value
     */
    void setMinValue( java.math.BigInteger minValue );
    
    /**
     * Sets (as xml) the "minValue" value
     */
    void xsetMinValue( XmlInteger minValue );
    
    /**
     * Gets the "maxValue" value
     */
    java.math.BigInteger getMaxValue();
    
    /**
     * Gets (as xml) the "maxValue" value
     */
    XmlInteger xgetMaxValue();
    
    /**
     * Sets the "maxValue" value
     */
    void setMaxValue( java.math.BigInteger maxValue );
    
    /**
     * Sets (as xml) the "maxValue" value
     */
    void xsetMaxValue( XmlInteger maxValue );
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty control of this type, with default options from the null argument;
         * neither bound is set until setMinValue or setMaxValue runs.
         */
        public static com.renvolin.ui.v1.IntegerFieldControlType newInstance()
        {
            return (com.renvolin.ui.v1.IntegerFieldControlType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.IntegerFieldControlType.type, null );
        }
        
        /**
         * Hands the caller's options to the loader; a null here matches the no-argument call.
         */
        public static com.renvolin.ui.v1.IntegerFieldControlType newInstance( XmlOptions options )
        {
            return (com.renvolin.ui.v1.IntegerFieldControlType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.IntegerFieldControlType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.IntegerFieldControlType parse( java.lang.String xmlAsString ) throws XmlException
        {
            // Treats the string as the entire XML text; a failure to parse surfaces as
            // XmlException with nothing returned.
            return (com.renvolin.ui.v1.IntegerFieldControlType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.IntegerFieldControlType.type, null );
        }
        
        /**
         * Both string forms reach the same loader parse call, differing only in the options
         * passed.
         */
        public static com.renvolin.ui.v1.IntegerFieldControlType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException
        {
            return (com.renvolin.ui.v1.IntegerFieldControlType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.IntegerFieldControlType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.IntegerFieldControlType parse( java.io.File file ) throws XmlException, java.io.IOException
        {
            // The file is read by the loader; read errors are IOException and content that does
            // not parse is XmlException.
            return (com.renvolin.ui.v1.IntegerFieldControlType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.IntegerFieldControlType.type, null );
        }
        
        public static com.renvolin.ui.v1.IntegerFieldControlType parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.IntegerFieldControlType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.IntegerFieldControlType.type, options );
        }
        
        public static com.renvolin.ui.v1.IntegerFieldControlType parse( java.net.URL u ) throws XmlException, java.io.IOException
        {
            // Content comes from the URL's target, so failure to fetch also shows up as
            // IOException.
            return (com.renvolin.ui.v1.IntegerFieldControlType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.IntegerFieldControlType.type, null );
        }
        
        public static com.renvolin.ui.v1.IntegerFieldControlType parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.IntegerFieldControlType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.IntegerFieldControlType.type, options );
        }
        
        public static com.renvolin.ui.v1.IntegerFieldControlType parse( java.io.InputStream is ) throws XmlException, java.io.IOException
        {
            // Raw bytes: the character encoding is taken from the document itself under the XML
            // parsing rules.
            return (com.renvolin.ui.v1.IntegerFieldControlType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.IntegerFieldControlType.type, null );
        }
        
        public static com.renvolin.ui.v1.IntegerFieldControlType parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.IntegerFieldControlType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.IntegerFieldControlType.type, options );
        }
        
        public static com.renvolin.ui.v1.IntegerFieldControlType parse( java.io.Reader r ) throws XmlException, java.io.IOException
        {
            // Decoding was already done by the Reader, so an encoding in the XML declaration is
            // not used to read the text.
            return (com.renvolin.ui.v1.IntegerFieldControlType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.IntegerFieldControlType.type, null );
        }
        
        public static com.renvolin.ui.v1.IntegerFieldControlType parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException
        {
            return (com.renvolin.ui.v1.IntegerFieldControlType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.IntegerFieldControlType.type, options );
        }
        
        public static com.renvolin.ui.v1.IntegerFieldControlType parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException
        {
            // A StAX reader source declares only XmlException; no checked IOException is thrown
            // from this form.
            return (com.renvolin.ui.v1.IntegerFieldControlType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.IntegerFieldControlType.type, null );
        }
        
        public static com.renvolin.ui.v1.IntegerFieldControlType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
            // The StAX source with caller options; like every pair here, null options equal the
            // one-argument form.
            return (com.renvolin.ui.v1.IntegerFieldControlType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.IntegerFieldControlType.type, options );
        }
        
        public static com.renvolin.ui.v1.IntegerFieldControlType parse( org.w3c.dom.Node node ) throws XmlException
        {
            // Takes an existing DOM node, skipping any byte or character decoding.
            return (com.renvolin.ui.v1.IntegerFieldControlType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.IntegerFieldControlType.type, null );
        }
        
        public static com.renvolin.ui.v1.IntegerFieldControlType parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException
        {
            return (com.renvolin.ui.v1.IntegerFieldControlType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.IntegerFieldControlType.type, options );
        }
        
        public static com.renvolin.ui.v1.IntegerFieldControlType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Reads XMLBeans XMLInputStream events, declaring that interface's XMLStreamException
            // as well as XmlException.
            return (com.renvolin.ui.v1.IntegerFieldControlType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.IntegerFieldControlType.type, null );
        }
        
        public static com.renvolin.ui.v1.IntegerFieldControlType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.renvolin.ui.v1.IntegerFieldControlType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.IntegerFieldControlType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Produces no control object; it returns a stream bound to this type, which the caller
            // reads instead of xis to have the events checked.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.IntegerFieldControlType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Same wrapping with the caller's options passed to the loader.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.IntegerFieldControlType.type, options );
        }
        
        private Factory()
        {
        } // No instance of this class allowed
    }
}
