/*
 * Represents a data attachment as an XML value with three single elements: an attachment type
 * token, a query name token, and a nested attachments structure. Each token has a String getter
 * and setter plus an x-prefixed pair over XmlToken. The attachments structure is read, replaced,
 * or created empty with addNewAttachments. None of the three has isSet or unset methods, so this
 * interface can fill them but never remove them. The nested Factory creates or parses instances
 * bound to the schema type held in type.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * XmlBeans binding for the DataAttachmentType schema type.
 */
public interface DataAttachmentType extends XmlObject
{
    /**
     * Resolved once, at interface initialisation, from the named type system through this
     * interface's class loader; a failure there leaves the interface unusable. attachmentType and
     * queryName are XmlToken, so XML Schema collapses their whitespace, and " q  1 " and "q 1"
     * count as the same value.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(DataAttachmentType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("dataattachmenttypef896type");
    
    /**
     * Gets the "attachmentType" element
     */
    java.lang.String getAttachmentType();
    
    /**
     * Gets (as xml) the "attachmentType" element
     */
    org.apache.xmlbeans.XmlToken xgetAttachmentType();
    
    /**
     * Sets the "attachmentType" element
     */
    void setAttachmentType(java.lang.String attachmentType);
    
    /**
     * Sets (as xml) the "attachmentType" element
     */
    void xsetAttachmentType(org.apache.xmlbeans.XmlToken attachmentType);
    
    /**
     * Gets the "queryName" element
     */
    java.lang.String getQueryName();
    
    /**
     * Gets (as xml) the "queryName" element
     */
    org.apache.xmlbeans.XmlToken xgetQueryName();
    
    /**
     * Sets the "queryName" element
     */
    void setQueryName(java.lang.String queryName);
    
    /**
     * Sets (as xml) the "queryName" element
     */
    void xsetQueryName(org.apache.xmlbeans.XmlToken queryName);
    
    /**
     * Gets the "attachments" element
     */
    AttachmentsType getAttachments();
    
    /**
     * Sets the "attachments" element
     */
    void setAttachments(AttachmentsType attachments);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "attachments" element
     */
    AttachmentsType addNewAttachments();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an empty value in which none of the three elements exists yet. Fill all three
         * before validating. The object returned by addNewAttachments is the child inside this
         * value, so changes made to it show up here.
         */
        public static com.renvolin.ui.v1.DataAttachmentType newInstance() {
          return (com.renvolin.ui.v1.DataAttachmentType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.DataAttachmentType.type, null );
        }
        
        /**
         * Options variant; the null in the form above stands for the loader's defaults.
         */
        public static com.renvolin.ui.v1.DataAttachmentType newInstance( XmlOptions options ) {
          return (com.renvolin.ui.v1.DataAttachmentType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.DataAttachmentType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.DataAttachmentType parse( java.lang.String xmlAsString ) throws XmlException {
          // Parses the text and binds it to type, throwing XmlException for input that is not
          // well-formed XML.
          return (com.renvolin.ui.v1.DataAttachmentType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.DataAttachmentType.type, null );
        }
        
        /**
         * Options pass straight through to the loader.
         */
        public static com.renvolin.ui.v1.DataAttachmentType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.renvolin.ui.v1.DataAttachmentType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.DataAttachmentType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.DataAttachmentType parse( java.io.File file ) throws XmlException, java.io.IOException {
          // Reads the file before parsing, so both read errors (IOException) and XML errors
          // (XmlException) can arise.
          return (com.renvolin.ui.v1.DataAttachmentType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.DataAttachmentType.type, null );
        }
        
        /**
         * File form with caller options.
         */
        public static com.renvolin.ui.v1.DataAttachmentType parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.DataAttachmentType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.DataAttachmentType.type, options );
        }
        
        /**
         * Opens and reads the URL's resource, with the same two kinds of failure as the file form.
         */
        public static com.renvolin.ui.v1.DataAttachmentType parse( java.net.URL u ) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.DataAttachmentType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.DataAttachmentType.type, null );
        }
        
        /**
         * URL form with caller options.
         */
        public static com.renvolin.ui.v1.DataAttachmentType parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.DataAttachmentType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.DataAttachmentType.type, options );
        }
        
        /**
         * Takes bytes, leaving the parser to work out the character encoding from the document.
         */
        public static com.renvolin.ui.v1.DataAttachmentType parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.DataAttachmentType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.DataAttachmentType.type, null );
        }
        
        /**
         * Byte-stream form with caller options.
         */
        public static com.renvolin.ui.v1.DataAttachmentType parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.DataAttachmentType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.DataAttachmentType.type, options );
        }
        
        /**
         * Takes decoded characters, so the Reader's decoding, not the XML declaration, decides the
         * text.
         */
        public static com.renvolin.ui.v1.DataAttachmentType parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.DataAttachmentType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.DataAttachmentType.type, null );
        }
        
        /**
         * Reader form with caller options.
         */
        public static com.renvolin.ui.v1.DataAttachmentType parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.DataAttachmentType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.DataAttachmentType.type, options );
        }
        
        /**
         * Consumes StAX events; no IOException is declared for this source.
         */
        public static com.renvolin.ui.v1.DataAttachmentType parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException {
          return (com.renvolin.ui.v1.DataAttachmentType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.DataAttachmentType.type, null );
        }
        
        /**
         * StAX form with caller options.
         */
        public static com.renvolin.ui.v1.DataAttachmentType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (com.renvolin.ui.v1.DataAttachmentType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.DataAttachmentType.type, options );
        }
        
        /**
         * Starts from an existing DOM node, so only XmlException is declared.
         */
        public static com.renvolin.ui.v1.DataAttachmentType parse( org.w3c.dom.Node node ) throws XmlException {
          return (com.renvolin.ui.v1.DataAttachmentType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.DataAttachmentType.type, null );
        }
        
        /**
         * DOM form with caller options.
         */
        public static com.renvolin.ui.v1.DataAttachmentType parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          return (com.renvolin.ui.v1.DataAttachmentType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.DataAttachmentType.type, options );
        }
        
        /**
         * Uses the XmlBeans stream type, whose own failures are reported as XMLStreamException.
         */
        public static com.renvolin.ui.v1.DataAttachmentType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.DataAttachmentType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.DataAttachmentType.type, null );
        }
        
        /**
         * XMLInputStream form with caller options.
         */
        public static com.renvolin.ui.v1.DataAttachmentType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.DataAttachmentType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.DataAttachmentType.type, options );
        }
        
        /**
         * Wraps xis so that its events are checked against type while being read; no
         * DataAttachmentType value is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.DataAttachmentType.type, null );
        }
        
        /**
         * Validating-stream form with caller options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.DataAttachmentType.type, options );
        }
        
        /**
         * Blocks instantiation, so Factory offers static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
