/*
 * Declares an XML-bound view of a transaction hierarchy: a repeated HierarchyItem child of type
 * TransactionHierarchyItemType, reached through indexed get, set, insert, add and remove methods.
 * The static type field resolves the schema type once, through TransactionHierarchyTypeHolder.
 * Every Factory method passes that same type to the XmlBeans context type loader. So each way of
 * building an instance, whether from nothing, a string, file, URL, stream, reader, StAX reader or
 * DOM node, ends in the same loader call with the caller's options or null.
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

public interface TransactionHierarchyType extends XmlObject
{
    /**
     * Resolved when the interface is initialised. The holder's cached Class is used if it is set;
     * otherwise the interface is loaded by name and stored there. Its class loader is then asked
     * for the named type system, and resolveHandle looks this type up in it. The type system and
     * this interface must be visible to the same class loader, or initialisation fails, and every
     * Factory method below depends on this value.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            (  TransactionHierarchyTypeHolder.interfaceClass != null ?
               TransactionHierarchyTypeHolder.interfaceClass :
               ( TransactionHierarchyTypeHolder.interfaceClass = TransactionHierarchyTypeHolder.loadClass( "com.renvolin.ui.v1.TransactionHierarchyType" ) ) ).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15" ).
            resolveHandle( "transactionhierarchytype7660type" );
    
    /**
     * Returns all HierarchyItem children at once as an array, while the indexed overload reads a
     * single position.
     */
    TransactionHierarchyItemType[] getHierarchyItemArray();
    
    /**
     * Valid indexes run from 0 to sizeOfHierarchyItemArray() minus one.
     */
    TransactionHierarchyItemType getHierarchyItemArray( int i );
    
    int sizeOfHierarchyItemArray();
    
    /**
     * Replaces the whole HierarchyItem sequence with the given array, whereas the indexed overload
     * replaces one entry only.
     */
    void setHierarchyItemArray( TransactionHierarchyItemType[] hierarchyItemArray );
    
    void setHierarchyItemArray( int i, TransactionHierarchyItemType hierarchyItem );
    
    /**
     * Creates a new empty item at position i and returns it for filling in; with three items,
     * inserting at 1 moves the old second item to index 2. addNewHierarchyItem appends at the end
     * instead.
     */
    TransactionHierarchyItemType insertNewHierarchyItem( int i );
    
    TransactionHierarchyItemType addNewHierarchyItem();
    
    /**
     * After a removal the size drops by one and later items move down one index.
     */
    void removeHierarchyItem( int i );
    
    /**
     * Every method here calls XmlBeans.getContextTypeLoader(), which resolves types through the
     * current thread's context class loader, and casts the returned XmlObject to this interface.
     * One-argument overloads pass null options, and two-argument ones pass the caller's XmlOptions
     * through.
     */
    public static final class Factory
    {
        /**
         * Creates an instance of type that comes from no parsed input; fill it with
         * addNewHierarchyItem or the array setter.
         */
        public static TransactionHierarchyType newInstance() {
          return (TransactionHierarchyType) XmlBeans.getContextTypeLoader().newInstance( TransactionHierarchyType.type, null );
        }
        
        public static TransactionHierarchyType newInstance( XmlOptions options ) {
          return (TransactionHierarchyType) XmlBeans.getContextTypeLoader().newInstance( TransactionHierarchyType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static TransactionHierarchyType parse( String xmlAsString ) throws XmlException {
          // The string must hold the XML text itself, not a path or URL; parse failures surface as
          // XmlException.
          return (TransactionHierarchyType) XmlBeans.getContextTypeLoader().parse( xmlAsString, TransactionHierarchyType.type, null );
        }
        
        public static TransactionHierarchyType parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return (TransactionHierarchyType) XmlBeans.getContextTypeLoader().parse( xmlAsString, TransactionHierarchyType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static TransactionHierarchyType parse( File file ) throws XmlException, IOException {
          // I/O failures reading the file throw IOException, kept apart from XmlException for
          // malformed XML.
          return (TransactionHierarchyType) XmlBeans.getContextTypeLoader().parse( file, TransactionHierarchyType.type, null );
        }
        
        public static TransactionHierarchyType parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (TransactionHierarchyType) XmlBeans.getContextTypeLoader().parse( file, TransactionHierarchyType.type, options );
        }
        
        public static TransactionHierarchyType parse( URL url ) throws XmlException, IOException {
          // The loader opens and reads the URL, with the same split between IOException and
          // XmlException as for files.
          return (TransactionHierarchyType) XmlBeans.getContextTypeLoader().parse( url, TransactionHierarchyType.type, null );
        }
        
        public static TransactionHierarchyType parse( URL url, XmlOptions options ) throws XmlException, IOException {
          return (TransactionHierarchyType) XmlBeans.getContextTypeLoader().parse( url, TransactionHierarchyType.type, options );
        }
        
        public static TransactionHierarchyType parse( InputStream inputStream ) throws XmlException, IOException {
          // Byte input lets the XML declaration decide the character encoding, unlike the Reader
          // overload, which receives characters already decoded.
          return (TransactionHierarchyType) XmlBeans.getContextTypeLoader().parse( inputStream, TransactionHierarchyType.type, null );
        }
        
        public static TransactionHierarchyType parse( InputStream inputStream, XmlOptions options ) throws XmlException, IOException {
          return (TransactionHierarchyType) XmlBeans.getContextTypeLoader().parse( inputStream, TransactionHierarchyType.type, options );
        }
        
        public static TransactionHierarchyType parse( Reader reader ) throws XmlException, IOException {
          return (TransactionHierarchyType) XmlBeans.getContextTypeLoader().parse( reader, TransactionHierarchyType.type, null );
        }
        
        public static TransactionHierarchyType parse( Reader reader, XmlOptions options ) throws XmlException, IOException {
          return (TransactionHierarchyType) XmlBeans.getContextTypeLoader().parse( reader, TransactionHierarchyType.type, options );
        }
        
        public static TransactionHierarchyType parse( XMLStreamReader xmlStreamReader ) throws XmlException {
          // Takes a StAX reader, and unlike the stream overloads it declares no IOException.
          return (TransactionHierarchyType) XmlBeans.getContextTypeLoader().parse( xmlStreamReader, TransactionHierarchyType.type, null );
        }
        
        public static TransactionHierarchyType parse( XMLStreamReader xmlStreamReader, XmlOptions options ) throws XmlException {
          return (TransactionHierarchyType) XmlBeans.getContextTypeLoader().parse( xmlStreamReader, TransactionHierarchyType.type, options );
        }
        
        public static TransactionHierarchyType parse( XMLInputStream xmlInputStream ) throws XmlException, XMLStreamException {
          // XMLInputStream overloads declare the XmlBeans XMLStreamException in addition to
          // XmlException.
          return (TransactionHierarchyType) XmlBeans.getContextTypeLoader().parse( xmlInputStream, TransactionHierarchyType.type, null );
        }
        
        public static TransactionHierarchyType parse( XMLInputStream xmlInputStream, XmlOptions options ) throws XmlException, XMLStreamException {
          return (TransactionHierarchyType) XmlBeans.getContextTypeLoader().parse( xmlInputStream, TransactionHierarchyType.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xmlInputStream ) throws XmlException, XMLStreamException {
          // Builds no instance: it returns a wrapping stream that checks events against type as
          // the caller reads them.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xmlInputStream, TransactionHierarchyType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xmlInputStream, XmlOptions options )
                throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xmlInputStream, TransactionHierarchyType.type, options );
        }
        
        public static TransactionHierarchyType parse( Node node ) throws XmlException {
          // Builds the instance from an existing DOM node instead of from text.
          return (TransactionHierarchyType) XmlBeans.getContextTypeLoader().parse( node, TransactionHierarchyType.type, null );
        }
        
        public static TransactionHierarchyType parse( Node node, XmlOptions options ) throws XmlException {
          return (TransactionHierarchyType) XmlBeans.getContextTypeLoader().parse( node, TransactionHierarchyType.type, options );
        }
        
        private Factory() { } // No instance
    }
}
