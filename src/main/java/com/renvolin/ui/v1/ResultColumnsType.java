/*
 * Provides a typed XML view of an ordered list of column elements, each a ResultColumnType, kept
 * in one XmlBeans store. Callers get an instance from the nested Factory, either empty through
 * newInstance or filled through parse from a string, file, URL, stream, reader, StAX reader or DOM
 * node. They then read or edit the columns by index. Every Factory path passes the same static
 * type handle to the context type loader, so the entry points differ only in input source and
 * optional XmlOptions.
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

/**
 * Column indexes run from 0 to sizeOfColumnArray() minus 1, and every insert or remove renumbers
 * the columns after it.
 */
public interface ResultColumnsType extends XmlObject
{
    /**
     * Set once when the interface initializes: the schema type system is loaded through this
     * interface's own class loader and the named handle is looked up in it. Each Factory method
     * passes this value so the loader builds or parses exactly this type.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ResultColumnsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("resultcolumnstypec677type");
    
    /**
     * Returns all columns in document order; with no column elements the result is a zero-length
     * array.
     */
    com.renvolin.ui.v1.ResultColumnType[] getColumnArray();
    
    /**
     * Returns the column at zero-based position i in document order, so i must be below
     * sizeOfColumnArray().
     */
    com.renvolin.ui.v1.ResultColumnType getColumnArray(int i);
    
    int sizeOfColumnArray();
    
    /**
     * Replaces the whole column list with the given array, so afterwards the count equals
     * array.length.
     */
    void setColumnArray(com.renvolin.ui.v1.ResultColumnType[] array);
    
    /**
     * Overwrites the column at an existing position i and leaves the count unchanged; use
     * insertNewColumn or addNewColumn to grow the list.
     */
    void setColumnArray(int i, com.renvolin.ui.v1.ResultColumnType column);
    
    /**
     * Creates an empty column at i and moves later ones up: with A, B, C, insertNewColumn(1) gives
     * A, new, B, C. The new object is returned so it can be filled in place.
     */
    com.renvolin.ui.v1.ResultColumnType insertNewColumn(int i);
    
    /**
     * Appends an empty column after the last, so with three columns the new one sits at index 3.
     */
    com.renvolin.ui.v1.ResultColumnType addNewColumn();
    
    /**
     * Deletes the column at i and moves later ones down: removing index 0 from A, B, C leaves B at
     * 0 and C at 1. A loop that removes while counting up must not advance its index after a
     * removal.
     */
    void removeColumn(int i);
    
    /**
     * Binds each input source to the type handle above; a null options argument means the loader's
     * defaults.
     */
    public static final class Factory
    {
        public static com.renvolin.ui.v1.ResultColumnsType newInstance()
        {
            return (com.renvolin.ui.v1.ResultColumnsType) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.ResultColumnsType.type, null);
        }
        
        public static com.renvolin.ui.v1.ResultColumnsType newInstance( XmlOptions options )
        {
            return (com.renvolin.ui.v1.ResultColumnsType) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.ResultColumnsType.type, options);
        }
        
        /**
         * Malformed XML raises XmlException instead of returning null.
         */
        public static com.renvolin.ui.v1.ResultColumnsType parse( String xmlAsString ) throws XmlException
        {
            return (com.renvolin.ui.v1.ResultColumnsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ui.v1.ResultColumnsType.type, null);
        }
        
        public static com.renvolin.ui.v1.ResultColumnsType parse( String xmlAsString, XmlOptions options ) throws XmlException
        {
            return (com.renvolin.ui.v1.ResultColumnsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ui.v1.ResultColumnsType.type, options);
        }
        
        /**
         * The File, URL, InputStream and Reader variants read their source, so read failures add
         * IOException to XmlException.
         */
        public static com.renvolin.ui.v1.ResultColumnsType parse( File file ) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.ResultColumnsType) XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ui.v1.ResultColumnsType.type, null);
        }
        
        public static com.renvolin.ui.v1.ResultColumnsType parse( File file, XmlOptions options ) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.ResultColumnsType) XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ui.v1.ResultColumnsType.type, options);
        }
        
        public static com.renvolin.ui.v1.ResultColumnsType parse( URL u ) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.ResultColumnsType) XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ui.v1.ResultColumnsType.type, null);
        }
        
        public static com.renvolin.ui.v1.ResultColumnsType parse( URL u, XmlOptions options ) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.ResultColumnsType) XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ui.v1.ResultColumnsType.type, options);
        }
        
        public static com.renvolin.ui.v1.ResultColumnsType parse( InputStream is ) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.ResultColumnsType) XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ui.v1.ResultColumnsType.type, null);
        }
        
        public static com.renvolin.ui.v1.ResultColumnsType parse( InputStream is, XmlOptions options ) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.ResultColumnsType) XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ui.v1.ResultColumnsType.type, options);
        }
        
        public static com.renvolin.ui.v1.ResultColumnsType parse( Reader r ) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.ResultColumnsType) XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ui.v1.ResultColumnsType.type, null);
        }
        
        public static com.renvolin.ui.v1.ResultColumnsType parse( Reader r, XmlOptions options ) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.ResultColumnsType) XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ui.v1.ResultColumnsType.type, options);
        }
        
        /**
         * The StAX and DOM variants take input that is already parsed, so only XmlException is
         * declared.
         */
        public static com.renvolin.ui.v1.ResultColumnsType parse( XMLStreamReader sr ) throws XmlException
        {
            return (com.renvolin.ui.v1.ResultColumnsType) XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ui.v1.ResultColumnsType.type, null);
        }
        
        public static com.renvolin.ui.v1.ResultColumnsType parse( XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
            return (com.renvolin.ui.v1.ResultColumnsType) XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ui.v1.ResultColumnsType.type, options);
        }
        
        public static com.renvolin.ui.v1.ResultColumnsType parse( Node node ) throws XmlException
        {
            return (com.renvolin.ui.v1.ResultColumnsType) XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ui.v1.ResultColumnsType.type, null);
        }
        
        public static com.renvolin.ui.v1.ResultColumnsType parse( Node node, XmlOptions options ) throws XmlException
        {
            return (com.renvolin.ui.v1.ResultColumnsType) XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ui.v1.ResultColumnsType.type, options);
        }
        
        /**
         * Reads the XmlBeans XMLInputStream, which can also raise its own XMLStreamException.
         */
        public static com.renvolin.ui.v1.ResultColumnsType parse( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
            return (com.renvolin.ui.v1.ResultColumnsType) XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ui.v1.ResultColumnsType.type, null);
        }
        
        public static com.renvolin.ui.v1.ResultColumnsType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
        {
            return (com.renvolin.ui.v1.ResultColumnsType) XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ui.v1.ResultColumnsType.type, options);
        }
        
        /**
         * Returns a stream that checks the events it yields against this type as they are read,
         * instead of building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ui.v1.ResultColumnsType.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ui.v1.ResultColumnsType.type, options);
        }
        
        private Factory()
        {
        } // No instance of this class allowed
    }
}
