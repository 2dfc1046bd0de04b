/*
 * Declares an XML-bound view holding three string values, NodeType, Text1 and Text2, each
 * reachable as a plain String or, through the x-prefixed accessors, as an XmlString. Only NodeType
 * and Text2 have isSet and unset methods, so only those two can be tested for presence or removed.
 * Text1 can only be read and written. The static type field and the Factory follow the same path
 * as in TransactionHierarchyType: one schema type, resolved through TransactionNodeTextTypeHolder,
 * is passed to the context type loader by every creation and parse method.
 */
package com.renvolin.ui.v1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TransactionNodeTextType extends XmlObject
{
    /**
     * Looked up in the same named type system as TransactionHierarchyType but with its own handle
     * and through its own holder, so each interface caches its own Class. Initialisation fails if
     * this interface's class loader cannot see that type system.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            (  TransactionNodeTextTypeHolder.interfaceClass != null ?
               TransactionNodeTextTypeHolder.interfaceClass :
               ( TransactionNodeTextTypeHolder.interfaceClass = TransactionNodeTextTypeHolder.loadClass( "com.renvolin.ui.v1.TransactionNodeTextType" ) ) ).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15" ).
            resolveHandle( "transactionnodetexttype3784type" );
    
    /**
     * The plain getter gives a Java String, while xgetNodeType returns an XmlString that keeps
     * schema type information.
     */
    String getNodeType();
    
    org.apache.xmlbeans.XmlString xgetNodeType();
    
    /**
     * Reports whether NodeType is present; after unsetNodeType it is absent.
     */
    boolean isSetNodeType();
    
    /**
     * setNodeType takes a Java String, while xsetNodeType takes the value as an XmlString.
     */
    void setNodeType( String nodeType );
    
    void xsetNodeType( org.apache.xmlbeans.XmlString nodeType );
    
    void unsetNodeType();
    
    /**
     * Text1 has no isSet or unset pair, so this interface offers no way to test whether it is
     * present or to remove it; it can only be read or replaced.
     */
    String getText1();
    
    org.apache.xmlbeans.XmlString xgetText1();
    
    void setText1( String text1 );
    
    void xsetText1( org.apache.xmlbeans.XmlString text1 );
    
    /**
     * Text2 is handled like NodeType: String and XmlString forms for reading and writing, plus
     * isSetText2 and unsetText2 for presence.
     */
    String getText2();
    
    org.apache.xmlbeans.XmlString xgetText2();
    
    boolean isSetText2();
    
    void setText2( String text2 );
    
    void xsetText2( org.apache.xmlbeans.XmlString text2 );
    
    void unsetText2();
    
    /**
     * Same pattern as the other Factory: null or the caller's options, the type field, and a cast
     * of the context loader's result to TransactionNodeTextType.
     */
    public static final class Factory
    {
        /**
         * Creates an instance in which none of the three values has been set yet.
         */
        public static TransactionNodeTextType newInstance() {
          return (TransactionNodeTextType) XmlBeans.getContextTypeLoader().newInstance( TransactionNodeTextType.type, null );
        }
        
        public static TransactionNodeTextType newInstance( XmlOptions options ) {
          return (TransactionNodeTextType) XmlBeans.getContextTypeLoader().newInstance( TransactionNodeTextType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static TransactionNodeTextType parse( String xmlAsString ) throws XmlException {
          // The argument is XML text, not a location.
          return (TransactionNodeTextType) XmlBeans.getContextTypeLoader().parse( xmlAsString, TransactionNodeTextType.type, null );
        }
        
        public static TransactionNodeTextType parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return (TransactionNodeTextType) XmlBeans.getContextTypeLoader().parse( xmlAsString, TransactionNodeTextType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static TransactionNodeTextType parse( File file ) throws XmlException, IOException {
          // File and URL overloads also throw IOException for read failures, separate from
          // XmlException for bad XML.
          return (TransactionNodeTextType) XmlBeans.getContextTypeLoader().parse( file, TransactionNodeTextType.type, null );
        }
        
        public static TransactionNodeTextType parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (TransactionNodeTextType) XmlBeans.getContextTypeLoader().parse( file, TransactionNodeTextType.type, options );
        }
        
        public static TransactionNodeTextType parse( URL url ) throws XmlException, IOException {
          return (TransactionNodeTextType) XmlBeans.getContextTypeLoader().parse( url, TransactionNodeTextType.type, null );
        }
        
        public static TransactionNodeTextType parse( URL url, XmlOptions options ) throws XmlException, IOException {
          return (TransactionNodeTextType) XmlBeans.getContextTypeLoader().parse( url, TransactionNodeTextType.type, options );
        }
        
        public static TransactionNodeTextType parse( InputStream inputStream ) throws XmlException, IOException {
          // Gets bytes, so the XML declaration governs decoding; the Reader overload receives
          // characters already decoded.
          return (TransactionNodeTextType) XmlBeans.getContextTypeLoader().parse( inputStream, TransactionNodeTextType.type, null );
        }
        
        public static TransactionNodeTextType parse( InputStream inputStream, XmlOptions options ) throws XmlException, IOException {
          return (TransactionNodeTextType) XmlBeans.getContextTypeLoader().parse( inputStream, TransactionNodeTextType.type, options );
        }
        
        public static TransactionNodeTextType parse( Reader reader ) throws XmlException, IOException {
          return (TransactionNodeTextType) XmlBeans.getContextTypeLoader().parse( reader, TransactionNodeTextType.type, null );
        }
        
        public static TransactionNodeTextType parse( Reader reader, XmlOptions options ) throws XmlException, IOException {
          return (TransactionNodeTextType) XmlBeans.getContextTypeLoader().parse( reader, TransactionNodeTextType.type, options );
        }
        
        public static TransactionNodeTextType parse( XMLStreamReader xmlStreamReader ) throws XmlException {
          // StAX input, with no IOException declared.
          return (TransactionNodeTextType) XmlBeans.getContextTypeLoader().parse( xmlStreamReader, TransactionNodeTextType.type, null );
        }
        
        public static TransactionNodeTextType parse( XMLStreamReader xmlStreamReader, XmlOptions options ) throws XmlException {
          return (TransactionNodeTextType) XmlBeans.getContextTypeLoader().parse( xmlStreamReader, TransactionNodeTextType.type, options );
        }
        
        public static TransactionNodeTextType parse( XMLInputStream xmlInputStream ) throws XmlException, XMLStreamException {
          return (TransactionNodeTextType) XmlBeans.getContextTypeLoader().parse( xmlInputStream, TransactionNodeTextType.type, null );
        }
        
        public static TransactionNodeTextType parse( XMLInputStream xmlInputStream, XmlOptions options ) throws XmlException, XMLStreamException {
          return (TransactionNodeTextType) XmlBeans.getContextTypeLoader().parse( xmlInputStream, TransactionNodeTextType.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xmlInputStream ) throws XmlException, XMLStreamException {
          // Returns a stream that validates against type as it is read; no TransactionNodeTextType
          // is created.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xmlInputStream, TransactionNodeTextType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xmlInputStream, XmlOptions options )
                throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xmlInputStream, TransactionNodeTextType.type, options );
        }
        
        public static TransactionNodeTextType parse( Node node ) throws XmlException {
          // Binds to an existing DOM node instead of reading text.
          return (TransactionNodeTextType) XmlBeans.getContextTypeLoader().parse( node, TransactionNodeTextType.type, null );
        }
        
        public static TransactionNodeTextType parse( Node node, XmlOptions options ) throws XmlException {
          return (TransactionNodeTextType) XmlBeans.getContextTypeLoader().parse( node, TransactionNodeTextType.type, options );
        }
        
        private Factory() { } // No instance
    }
}
