/*
 * Provides a typed XML view of a row calculation whose only content exposed here is one
 * result-columns child, itself a ResultColumnsType list. Callers create or parse an instance
 * through the nested Factory and then reach the columns through getResultColumns. On an empty
 * instance they can create the child with addNewResultColumns. Each Factory method hands the
 * shared static type handle, the input and optional XmlOptions to the context type loader.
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
 * The child has no isSet or unset accessors, so through this interface it can be read, replaced or
 * created, but not tested for presence or removed.
 */
public interface RowCalculationType extends XmlObject
{
    /**
     * Set once at interface initialization from the same schema type system name that
     * ResultColumnsType uses, loaded through this interface's class loader, so both types resolve
     * from one type system.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(RowCalculationType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("rowcalculationtyped8b8type");
    
    /**
     * Returns the child, or null when the document has none, as after newInstance(); check for
     * null before calling its column methods.
     */
    com.renvolin.ui.v1.ResultColumnsType getResultColumns();
    
    /**
     * Replaces the current child with the given value, creating the child if the document has none
     * yet.
     */
    void setResultColumns(com.renvolin.ui.v1.ResultColumnsType resultColumns);
    
    /**
     * Attaches a new empty child and returns it for filling; for example,
     * addNewResultColumns().addNewColumn() builds the first column of an empty row calculation.
     */
    com.renvolin.ui.v1.ResultColumnsType addNewResultColumns();
    
    /**
     * Binds each input source to the type handle above; a null options argument means the loader's
     * defaults.
     */
    public static final class Factory
    {
        /**
         * The new instance has no child, so getResultColumns returns null until one is added.
         */
        public static com.renvolin.ui.v1.RowCalculationType newInstance()
        {
            return (com.renvolin.ui.v1.RowCalculationType) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.RowCalculationType.type, null);
        }
        
        public static com.renvolin.ui.v1.RowCalculationType newInstance( XmlOptions options )
        {
            return (com.renvolin.ui.v1.RowCalculationType) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.RowCalculationType.type, options);
        }
        
        /**
         * Malformed XML raises XmlException instead of returning null.
         */
        public static com.renvolin.ui.v1.RowCalculationType parse( String xmlAsString ) throws XmlException
        {
            return (com.renvolin.ui.v1.RowCalculationType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ui.v1.RowCalculationType.type, null);
        }
        
        public static com.renvolin.ui.v1.RowCalculationType parse( String xmlAsString, XmlOptions options ) throws XmlException
        {
            return (com.renvolin.ui.v1.RowCalculationType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ui.v1.RowCalculationType.type, options);
        }
        
        /**
         * The File, URL, InputStream and Reader variants read their source, so read failures add
         * IOException to XmlException.
         */
        public static com.renvolin.ui.v1.RowCalculationType parse( File file ) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.RowCalculationType) XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ui.v1.RowCalculationType.type, null);
        }
        
        public static com.renvolin.ui.v1.RowCalculationType parse( File file, XmlOptions options ) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.RowCalculationType) XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ui.v1.RowCalculationType.type, options);
        }
        
        public static com.renvolin.ui.v1.RowCalculationType parse( URL u ) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.RowCalculationType) XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ui.v1.RowCalculationType.type, null);
        }
        
        public static com.renvolin.ui.v1.RowCalculationType parse( URL u, XmlOptions options ) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.RowCalculationType) XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ui.v1.RowCalculationType.type, options);
        }
        
        public static com.renvolin.ui.v1.RowCalculationType parse( InputStream is ) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.RowCalculationType) XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ui.v1.RowCalculationType.type, null);
        }
        
        public static com.renvolin.ui.v1.RowCalculationType parse( InputStream is, XmlOptions options ) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.RowCalculationType) XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ui.v1.RowCalculationType.type, options);
        }
        
        public static com.renvolin.ui.v1.RowCalculationType parse( Reader r ) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.RowCalculationType) XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ui.v1.RowCalculationType.type, null);
        }
        
        public static com.renvolin.ui.v1.RowCalculationType parse( Reader r, XmlOptions options ) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.RowCalculationType) XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ui.v1.RowCalculationType.type, options);
        }
        
        /**
         * The StAX and DOM variants take input that is already parsed, so only XmlException is
         * declared.
         */
        public static com.renvolin.ui.v1.RowCalculationType parse( XMLStreamReader sr ) throws XmlException
        {
            return (com.renvolin.ui.v1.RowCalculationType) XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ui.v1.RowCalculationType.type, null);
        }
        
        public static com.renvolin.ui.v1.RowCalculationType parse( XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
            return (com.renvolin.ui.v1.RowCalculationType) XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ui.v1.RowCalculationType.type, options);
        }
        
        public static com.renvolin.ui.v1.RowCalculationType parse( Node node ) throws XmlException
        {
            return (com.renvolin.ui.v1.RowCalculationType) XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ui.v1.RowCalculationType.type, null);
        }
        
        public static com.renvolin.ui.v1.RowCalculationType parse( Node node, XmlOptions options ) throws XmlException
        {
            return (com.renvolin.ui.v1.RowCalculationType) XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ui.v1.RowCalculationType.type, options);
        }
        
        /**
         * Reads the XmlBeans XMLInputStream, which can also raise its own XMLStreamException.
         */
        public static com.renvolin.ui.v1.RowCalculationType parse( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
            return (com.renvolin.ui.v1.RowCalculationType) XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ui.v1.RowCalculationType.type, null);
        }
        
        public static com.renvolin.ui.v1.RowCalculationType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
        {
            return (com.renvolin.ui.v1.RowCalculationType) XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ui.v1.RowCalculationType.type, options);
        }
        
        /**
         * Returns a stream that checks its events against this type as they are read, instead of
         * building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ui.v1.RowCalculationType.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ui.v1.RowCalculationType.type, options);
        }
        
        private Factory()
        {
        } // No instance of this class allowed
    }
}
