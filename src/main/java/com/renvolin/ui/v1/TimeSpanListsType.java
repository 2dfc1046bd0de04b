/*
 * Defines the XMLBeans binding for the outer container of time spans. It holds only an ordered,
 * repeating timeSpanList child of TimeSpanListType, and each of those in turn holds TimeSpanType
 * entries, giving a three-level nesting of container, named list and span. Children are read and
 * edited by position from 0 to sizeOfTimeSpanListArray() minus 1. Inserting or removing shifts the
 * later lists, and the add and insert methods return an empty list for the caller to fill in. The
 * nested Factory creates or parses instances, always with the type handle below.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML timespanliststype.
 *
 * This is a complex type.
 */
public interface TimeSpanListsType extends XmlObject
{
    /**
     * Looked up once, at interface initialization, in the same schema type system that
     * TimeSpanListType uses, through this interface's class loader. The Factory casts assume the
     * loader returns objects of exactly this type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(TimeSpanListsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("timespanliststype6f95type");
    
    /**
     * Gets array of all "timeSpanList" elements
     */
    TimeSpanListType[] getTimeSpanListArray();
    
    /**
     * Gets ith "timeSpanList" element
     */
    TimeSpanListType getTimeSpanListArray(int i);
    
    /**
     * Returns number of "timeSpanList" element
     */
    int sizeOfTimeSpanListArray();
    
    /**
     * Sets array of all "timeSpanList" element
     */
    void setTimeSpanListArray(TimeSpanListType[] timeSpanListArray);
    
    /**
     * Sets ith "timeSpanList" element
     */
    void setTimeSpanListArray(int i, TimeSpanListType timeSpanList);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "timeSpanList" element
     */
    TimeSpanListType insertNewTimeSpanList(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "timeSpanList" element
     */
    TimeSpanListType addNewTimeSpanList();
    
    /**
     * Removes the ith "timeSpanList" element
     */
    void removeTimeSpanList(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty container with default options; it has no timeSpanList children until
         * one is added or set.
         */
        public static com.renvolin.ui.v1.TimeSpanListsType newInstance() {
          // Resolution goes through the current thread's context class loader, so that loader must
          // be able to see this schema type system.
          return (com.renvolin.ui.v1.TimeSpanListsType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.TimeSpanListsType.type, null );
        }
        
        /**
         * Same as the no-argument form, with caller-supplied options; null means defaults, as the
         * overload above passes.
         */
        public static com.renvolin.ui.v1.TimeSpanListsType newInstance(XmlOptions options) {
          return (com.renvolin.ui.v1.TimeSpanListsType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.TimeSpanListsType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.TimeSpanListsType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the entire string as one value of this type and raises XmlException when the
          // text is not well-formed XML.
          return (com.renvolin.ui.v1.TimeSpanListsType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.TimeSpanListsType.type, null );
        }
        
        public static com.renvolin.ui.v1.TimeSpanListsType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.renvolin.ui.v1.TimeSpanListsType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.TimeSpanListsType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.TimeSpanListsType parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads the file and parses it. Failures to read come out as IOException, and content
          // errors come out as XmlException.
          return (com.renvolin.ui.v1.TimeSpanListsType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.TimeSpanListsType.type, null );
        }
        
        public static com.renvolin.ui.v1.TimeSpanListsType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TimeSpanListsType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.TimeSpanListsType.type, options );
        }
        
        /**
         * Parses the resource at the URL; a failure to fetch it surfaces as IOException.
         */
        public static com.renvolin.ui.v1.TimeSpanListsType parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TimeSpanListsType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.TimeSpanListsType.type, null );
        }
        
        public static com.renvolin.ui.v1.TimeSpanListsType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TimeSpanListsType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.TimeSpanListsType.type, options );
        }
        
        /**
         * Hands raw bytes to the XML parser for decoding, unlike the Reader overloads, which
         * receive characters.
         */
        public static com.renvolin.ui.v1.TimeSpanListsType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TimeSpanListsType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.TimeSpanListsType.type, null );
        }
        
        public static com.renvolin.ui.v1.TimeSpanListsType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TimeSpanListsType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.TimeSpanListsType.type, options );
        }
        
        public static com.renvolin.ui.v1.TimeSpanListsType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TimeSpanListsType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.TimeSpanListsType.type, null );
        }
        
        public static com.renvolin.ui.v1.TimeSpanListsType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TimeSpanListsType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.TimeSpanListsType.type, options );
        }
        
        /**
         * Consumes events from a StAX reader. The reader performs the input, so only XmlException
         * is declared.
         */
        public static com.renvolin.ui.v1.TimeSpanListsType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (com.renvolin.ui.v1.TimeSpanListsType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.TimeSpanListsType.type, null );
        }
        
        public static com.renvolin.ui.v1.TimeSpanListsType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.renvolin.ui.v1.TimeSpanListsType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.TimeSpanListsType.type, options );
        }
        
        /**
         * Builds the value from a DOM node already in memory, so no I/O exception is possible.
         */
        public static com.renvolin.ui.v1.TimeSpanListsType parse(org.w3c.dom.Node node) throws XmlException {
          return (com.renvolin.ui.v1.TimeSpanListsType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.TimeSpanListsType.type, null );
        }
        
        public static com.renvolin.ui.v1.TimeSpanListsType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.renvolin.ui.v1.TimeSpanListsType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.TimeSpanListsType.type, options );
        }
        
        /**
         * Parses the XMLBeans event stream, whose read errors surface as XMLStreamException.
         */
        public static com.renvolin.ui.v1.TimeSpanListsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.TimeSpanListsType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.TimeSpanListsType.type, null );
        }
        
        public static com.renvolin.ui.v1.TimeSpanListsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.TimeSpanListsType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.TimeSpanListsType.type, options );
        }
        
        /**
         * Produces no object. It wraps the stream so that each event is checked against this
         * container type as it is read, which allows validation during streaming.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.TimeSpanListsType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.TimeSpanListsType.type, options );
        }
        
        /**
         * The private constructor ensures Factory is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
