/*
 * Defines the XMLBeans binding for a named, ordered list of time spans. Each list holds repeating
 * timeSpan children of TimeSpanType and one name value typed as an XML ID, which schema validation
 * requires to be unique within a document. Callers read or edit children by position: indexes run
 * from 0 to sizeOfTimeSpanArray() minus 1, and inserting or removing shifts the later children.
 * insertNewTimeSpan and addNewTimeSpan return an empty child that the caller fills in afterwards.
 * Instances come from the nested Factory, either empty or parsed from a source, and every Factory
 * method hands the loader the shared type handle below.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML timespanlisttype.
 *
 * This is a complex type.
 */
public interface TimeSpanListType extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, by looking up this type's handle in
     * the schema type system reached through this interface's own class loader. Every Factory
     * method passes it, so the loader builds or parses objects of this schema type, and the casts
     * in Factory depend on that.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(TimeSpanListType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("timespanlisttypedf5etype");
    
    /**
     * Gets array of all "timeSpan" elements
     */
    TimeSpanType[] getTimeSpanArray();
    
    /**
     * Gets ith "timeSpan" element
     */
    TimeSpanType getTimeSpanArray(int i);
    
    /**
     * Returns number of "timeSpan" element
     */
    int sizeOfTimeSpanArray();
    
    /**
     * Sets array of all "timeSpan" element
     */
    void setTimeSpanArray(TimeSpanType[] timeSpanArray);
    
    /**
     * Sets ith "timeSpan" element
     */
    void setTimeSpanArray(int i, TimeSpanType timeSpan);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "timeSpan" element
     */
    TimeSpanType insertNewTimeSpan(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "timeSpan" element
     */
    TimeSpanType addNewTimeSpan();
    
    /**
     * Removes the ith "timeSpan" element
     */
    void removeTimeSpan(int i);
    
    /**
     * Gets the "name" value
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" value
     */
    org.apache.xmlbeans.XmlID xgetName();
    
    /**
     * Sets the "name" value
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" value
     */
    void xsetName(org.apache.xmlbeans.XmlID name);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with default options; it has no timeSpan children and no name
         * until they are set.
         */
        public static com.renvolin.ui.v1.TimeSpanListType newInstance() {
          // The context type loader resolves schema types through the current thread's context
          // class loader, not the loader used to resolve the type field.
          return (com.renvolin.ui.v1.TimeSpanListType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.TimeSpanListType.type, null );
        }
        
        /**
         * Same as the no-argument form, except that the given options control how the instance is
         * created; null means defaults, as the other overload shows.
         */
        public static com.renvolin.ui.v1.TimeSpanListType newInstance(XmlOptions options) {
          return (com.renvolin.ui.v1.TimeSpanListType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.TimeSpanListType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.TimeSpanListType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string as one XML value of this type. Malformed XML surfaces as
          // XmlException, and the null options mean default parsing.
          return (com.renvolin.ui.v1.TimeSpanListType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.TimeSpanListType.type, null );
        }
        
        public static com.renvolin.ui.v1.TimeSpanListType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.renvolin.ui.v1.TimeSpanListType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.TimeSpanListType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.TimeSpanListType parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads and parses the file's contents. I/O failures surface as IOException, separately
          // from the XmlException raised for content that does not parse.
          return (com.renvolin.ui.v1.TimeSpanListType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.TimeSpanListType.type, null );
        }
        
        public static com.renvolin.ui.v1.TimeSpanListType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TimeSpanListType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.TimeSpanListType.type, options );
        }
        
        /**
         * Reads the resource the URL points to, so a network or file error appears as IOException
         * rather than XmlException.
         */
        public static com.renvolin.ui.v1.TimeSpanListType parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TimeSpanListType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.TimeSpanListType.type, null );
        }
        
        public static com.renvolin.ui.v1.TimeSpanListType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TimeSpanListType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.TimeSpanListType.type, options );
        }
        
        /**
         * The XML parser decodes the raw bytes, whereas the Reader overloads below take characters
         * that are already decoded.
         */
        public static com.renvolin.ui.v1.TimeSpanListType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TimeSpanListType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.TimeSpanListType.type, null );
        }
        
        public static com.renvolin.ui.v1.TimeSpanListType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TimeSpanListType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.TimeSpanListType.type, options );
        }
        
        public static com.renvolin.ui.v1.TimeSpanListType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TimeSpanListType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.TimeSpanListType.type, null );
        }
        
        public static com.renvolin.ui.v1.TimeSpanListType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TimeSpanListType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.TimeSpanListType.type, options );
        }
        
        /**
         * Builds the value from the events of a StAX reader. No IOException is declared because
         * the reader itself does the input.
         */
        public static com.renvolin.ui.v1.TimeSpanListType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (com.renvolin.ui.v1.TimeSpanListType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.TimeSpanListType.type, null );
        }
        
        public static com.renvolin.ui.v1.TimeSpanListType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.renvolin.ui.v1.TimeSpanListType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.TimeSpanListType.type, options );
        }
        
        /**
         * Builds the value from an existing DOM node that is already in memory, so only
         * XmlException is declared.
         */
        public static com.renvolin.ui.v1.TimeSpanListType parse(org.w3c.dom.Node node) throws XmlException {
          return (com.renvolin.ui.v1.TimeSpanListType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.TimeSpanListType.type, null );
        }
        
        public static com.renvolin.ui.v1.TimeSpanListType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.renvolin.ui.v1.TimeSpanListType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.TimeSpanListType.type, options );
        }
        
        /**
         * Takes the XMLBeans event stream; read failures surface as that stream's own
         * XMLStreamException.
         */
        public static com.renvolin.ui.v1.TimeSpanListType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.TimeSpanListType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.TimeSpanListType.type, null );
        }
        
        public static com.renvolin.ui.v1.TimeSpanListType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.TimeSpanListType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.TimeSpanListType.type, options );
        }
        
        /**
         * Returns no parsed object. It wraps the given event stream so that events are checked
         * against this type as they are read, which lets a caller validate while streaming.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.TimeSpanListType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.TimeSpanListType.type, options );
        }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
