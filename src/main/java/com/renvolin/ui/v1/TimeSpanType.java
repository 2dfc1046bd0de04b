/*
 * Defines the XMLBeans binding for a single time span: a label string and a milliseconds count
 * typed as a non-negative integer. Each value has a plain accessor pair that works with Java
 * values and an x-prefixed pair that works with the XMLBeans typed objects. The count is a
 * BigInteger, so it has no long overflow limit. Schema validation accepts zero but rejects
 * negative counts; for example, a span of one and a half minutes is 90000. These spans appear as
 * children of TimeSpanListType, and the nested Factory creates or parses them with the type handle
 * below.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML timespantype.
 *
 * This is a complex type.
 */
public interface TimeSpanType extends XmlObject
{
    /**
     * Looked up once, when the interface initializes, in the schema type system shared with the
     * list types, through this interface's class loader. Every Factory cast relies on the loader
     * returning this type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(TimeSpanType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("timespantyped2a0type");
    
    /**
     * Gets the "label" value
     */
    java.lang.String getLabel();
    
    /**
     * Gets (as xml) the "label" value
     */
    org.apache.xmlbeans.XmlString xgetLabel();
    
    /**
     * Sets the "label" value
     */
    void setLabel(java.lang.String label);
    
    /**
     * Sets (as xml) the "label" value
     */
    void xsetLabel(org.apache.xmlbeans.XmlString label);
    
    /**
     * Gets the "milliseconds" value
     */
    java.math.BigInteger getMilliseconds();
    
    /**
     * Gets (as xml) the "milliseconds" value
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetMilliseconds();
    
    /**
     * Sets the "milliseconds" value
     */
    void setMilliseconds(java.math.BigInteger milliseconds);
    
    /**
     * Sets (as xml) the "milliseconds" value
     */
    void xsetMilliseconds(org.apache.xmlbeans.XmlNonNegativeInteger milliseconds);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty span with default options; neither label nor milliseconds holds a value
         * until set.
         */
        public static com.renvolin.ui.v1.TimeSpanType newInstance() {
          // Goes through the context type loader, which resolves types via the current thread's
          // context class loader.
          return (com.renvolin.ui.v1.TimeSpanType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.TimeSpanType.type, null );
        }
        
        /**
         * Identical to the no-argument form, except that the supplied options govern creation;
         * null means defaults.
         */
        public static com.renvolin.ui.v1.TimeSpanType newInstance(XmlOptions options) {
          return (com.renvolin.ui.v1.TimeSpanType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.TimeSpanType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.TimeSpanType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the string as one span value and throws XmlException when the XML is malformed.
          return (com.renvolin.ui.v1.TimeSpanType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.TimeSpanType.type, null );
        }
        
        public static com.renvolin.ui.v1.TimeSpanType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.renvolin.ui.v1.TimeSpanType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.TimeSpanType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.TimeSpanType parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads the file and parses it. I/O failures raise IOException, kept separate from parse
          // errors raised as XmlException.
          return (com.renvolin.ui.v1.TimeSpanType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.TimeSpanType.type, null );
        }
        
        public static com.renvolin.ui.v1.TimeSpanType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TimeSpanType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.TimeSpanType.type, options );
        }
        
        /**
         * Fetches and parses the resource at the URL; a failed fetch shows up as IOException.
         */
        public static com.renvolin.ui.v1.TimeSpanType parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TimeSpanType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.TimeSpanType.type, null );
        }
        
        public static com.renvolin.ui.v1.TimeSpanType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TimeSpanType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.TimeSpanType.type, options );
        }
        
        /**
         * Passes raw bytes for the XML parser to decode, unlike the Reader overloads, which take
         * decoded characters.
         */
        public static com.renvolin.ui.v1.TimeSpanType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TimeSpanType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.TimeSpanType.type, null );
        }
        
        public static com.renvolin.ui.v1.TimeSpanType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TimeSpanType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.TimeSpanType.type, options );
        }
        
        public static com.renvolin.ui.v1.TimeSpanType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TimeSpanType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.TimeSpanType.type, null );
        }
        
        public static com.renvolin.ui.v1.TimeSpanType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TimeSpanType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.TimeSpanType.type, options );
        }
        
        /**
         * Reads events from a StAX reader, which does its own input, so only XmlException is
         * declared.
         */
        public static com.renvolin.ui.v1.TimeSpanType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (com.renvolin.ui.v1.TimeSpanType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.TimeSpanType.type, null );
        }
        
        public static com.renvolin.ui.v1.TimeSpanType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.renvolin.ui.v1.TimeSpanType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.TimeSpanType.type, options );
        }
        
        /**
         * Builds the span from an in-memory DOM node, so only XmlException is declared.
         */
        public static com.renvolin.ui.v1.TimeSpanType parse(org.w3c.dom.Node node) throws XmlException {
          return (com.renvolin.ui.v1.TimeSpanType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.TimeSpanType.type, null );
        }
        
        public static com.renvolin.ui.v1.TimeSpanType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.renvolin.ui.v1.TimeSpanType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.TimeSpanType.type, options );
        }
        
        /**
         * Parses the XMLBeans event stream; errors reading it surface as XMLStreamException.
         */
        public static com.renvolin.ui.v1.TimeSpanType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.TimeSpanType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.TimeSpanType.type, null );
        }
        
        public static com.renvolin.ui.v1.TimeSpanType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.TimeSpanType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.TimeSpanType.type, options );
        }
        
        /**
         * Returns a wrapped stream rather than a span, and checks each event against this type as
         * it is read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.TimeSpanType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.TimeSpanType.type, options );
        }
        
        /**
         * The private constructor leaves Factory usable only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
