/*
 * Models one schema complex type whose only content is an ordered, repeating list of names, each
 * held as an XML token. The names can be read either as plain Java strings or as XmlToken objects
 * for schema-aware access. The size, indexed get and set, insert, add and remove methods all act
 * on that one list, so inserting or removing at index i shifts every later name by one position.
 * The nested Factory is the way to obtain instances: each of its methods hands the static type
 * handle to the thread's context type loader, which builds or parses the object, and casts the
 * result to this interface.
 */
package com.renvolin.mcconfig.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * XMLBeans type HTTPRequestCustomType.
 *
 * This is a complex type.
 */
public interface HTTPRequestCustomType extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, by looking up a named handle in the
     * schema type system reached through this interface's own class loader. Every Factory method
     * passes this value, so the loader is told exactly which type to build instead of inferring it
     * from the input.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(HTTPRequestCustomType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("httprequestcustomtype564btype");
    
    /**
     * Gets array of all names
     */
    java.lang.String[] getNameArray();
    
    /**
     * Gets ith name
     */
    java.lang.String getNameArray(int i);
    
    /**
     * Gets (as xml) array of all names
     */
    org.apache.xmlbeans.XmlToken[] xgetNameArray();
    
    /**
     * Gets (as xml) ith name
     */
    org.apache.xmlbeans.XmlToken xgetNameArray(int i);
    
    /**
     * Returns number of names
     */
    int sizeOfNameArray();
    
    /**
     * Sets array of all names
     */
    void setNameArray(java.lang.String[] nameArray);
    
    /**
     * Sets ith name
     */
    void setNameArray(int i, java.lang.String name);
    
    /**
     * Sets (as xml) array of all names
     */
    void xsetNameArray(org.apache.xmlbeans.XmlToken[] nameArray);
    
    /**
     * Sets (as xml) ith name
     */
    void xsetNameArray(int i, org.apache.xmlbeans.XmlToken name);
    
    /**
     * Inserts the value as the ith name
     */
    void insertName(int i, java.lang.String name);
    
    /**
     * Appends the value as the last name
     */
    void addName(java.lang.String name);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith name
     */
    org.apache.xmlbeans.XmlToken insertNewName(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last name
     */
    org.apache.xmlbeans.XmlToken addNewName();
    
    /**
     * Removes the ith name
     */
    void removeName(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a new, empty instance with default options; on the result sizeOfNameArray() is 0
         * until addName or insertName is called.
         */
        public static com.renvolin.mcconfig.v1.HTTPRequestCustomType newInstance() {
          return (com.renvolin.mcconfig.v1.HTTPRequestCustomType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.mcconfig.v1.HTTPRequestCustomType.type, null );
        }
        
        /**
         * Same as the no-argument form, but the given options control how the instance is created;
         * the no-argument form is exactly this call with null options.
         */
        public static com.renvolin.mcconfig.v1.HTTPRequestCustomType newInstance(XmlOptions options) {
          return (com.renvolin.mcconfig.v1.HTTPRequestCustomType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.mcconfig.v1.HTTPRequestCustomType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.mcconfig.v1.HTTPRequestCustomType parse(java.lang.String xmlAsString) throws XmlException 
        {
          // Parses the whole string as XML and returns it as this type; malformed XML ends in
          // XmlException. Parsing alone does not run full schema validation, so call validate() on
          // the result when the content must conform.
          return (com.renvolin.mcconfig.v1.HTTPRequestCustomType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.mcconfig.v1.HTTPRequestCustomType.type, null );
        }
        /**
         * Options-taking twin of the string parser; every parse overload below comes in such a
         * pair, and the one-argument form always passes null options.
         */
        public static com.renvolin.mcconfig.v1.HTTPRequestCustomType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException 
        {
          return (com.renvolin.mcconfig.v1.HTTPRequestCustomType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.mcconfig.v1.HTTPRequestCustomType.type, options );
        }
        
          /** @param file the file from which to load an xml document */
        public static com.renvolin.mcconfig.v1.HTTPRequestCustomType parse(java.io.File file) throws XmlException, java.io.IOException 
        {
          // Reads the document from the file; unlike the string forms it can also throw
          // IOException when the file cannot be read.
          return (com.renvolin.mcconfig.v1.HTTPRequestCustomType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.mcconfig.v1.HTTPRequestCustomType.type, null );
        }
        public static com.renvolin.mcconfig.v1.HTTPRequestCustomType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException 
        {
          return (com.renvolin.mcconfig.v1.HTTPRequestCustomType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.mcconfig.v1.HTTPRequestCustomType.type, options );
        }
        
        public static com.renvolin.mcconfig.v1.HTTPRequestCustomType parse(java.net.URL u) throws XmlException, java.io.IOException 
        {
          // Fetches and parses the document at the URL, so a failure can come from the connection,
          // as IOException, or from the content, as XmlException.
          return (com.renvolin.mcconfig.v1.HTTPRequestCustomType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.mcconfig.v1.HTTPRequestCustomType.type, null );
        }
        public static com.renvolin.mcconfig.v1.HTTPRequestCustomType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException 
        {
          return (com.renvolin.mcconfig.v1.HTTPRequestCustomType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.mcconfig.v1.HTTPRequestCustomType.type, options );
        }
        
        public static com.renvolin.mcconfig.v1.HTTPRequestCustomType parse(java.io.InputStream is) throws XmlException, java.io.IOException 
        {
          // Parses from a byte stream, leaving character decoding to the XML parser rather than to
          // the caller.
          return (com.renvolin.mcconfig.v1.HTTPRequestCustomType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.mcconfig.v1.HTTPRequestCustomType.type, null );
        }
        public static com.renvolin.mcconfig.v1.HTTPRequestCustomType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException 
        {
          return (com.renvolin.mcconfig.v1.HTTPRequestCustomType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.mcconfig.v1.HTTPRequestCustomType.type, options );
        }
        
        public static com.renvolin.mcconfig.v1.HTTPRequestCustomType parse(java.io.Reader r) throws XmlException, java.io.IOException 
        {
          // Parses from a character stream, so decoding has already been done by the Reader before
          // the XML parser sees the text.
          return (com.renvolin.mcconfig.v1.HTTPRequestCustomType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.mcconfig.v1.HTTPRequestCustomType.type, null );
        }
        public static com.renvolin.mcconfig.v1.HTTPRequestCustomType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException 
        {
          return (com.renvolin.mcconfig.v1.HTTPRequestCustomType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.mcconfig.v1.HTTPRequestCustomType.type, options );
        }
        
        public static com.renvolin.mcconfig.v1.HTTPRequestCustomType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Builds the instance from a StAX reader's events; this path declares only XmlException,
          // with no IOException.
          return (com.renvolin.mcconfig.v1.HTTPRequestCustomType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.mcconfig.v1.HTTPRequestCustomType.type, null );
        }
        
        public static com.renvolin.mcconfig.v1.HTTPRequestCustomType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.renvolin.mcconfig.v1.HTTPRequestCustomType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.mcconfig.v1.HTTPRequestCustomType.type, options );
        }
        
        public static com.renvolin.mcconfig.v1.HTTPRequestCustomType parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the instance from an existing DOM node rather than from text, so the tree must
          // already be in memory.
          return (com.renvolin.mcconfig.v1.HTTPRequestCustomType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.mcconfig.v1.HTTPRequestCustomType.type, null );
        }
        
        public static com.renvolin.mcconfig.v1.HTTPRequestCustomType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.renvolin.mcconfig.v1.HTTPRequestCustomType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.mcconfig.v1.HTTPRequestCustomType.type, options );
        }
        
        public static com.renvolin.mcconfig.v1.HTTPRequestCustomType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes events from the XMLBeans library's own XMLInputStream API; besides XmlException
          // it may raise that API's XMLStreamException while events are read.
          return (com.renvolin.mcconfig.v1.HTTPRequestCustomType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.mcconfig.v1.HTTPRequestCustomType.type, null );
        }
        
        public static com.renvolin.mcconfig.v1.HTTPRequestCustomType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.mcconfig.v1.HTTPRequestCustomType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.mcconfig.v1.HTTPRequestCustomType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses nothing itself: it wraps the given event stream so that events are checked
          // against this type as the caller reads them, and returns that wrapper.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.mcconfig.v1.HTTPRequestCustomType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options form of the validating wrapper; the one-argument form is this call with null
          // options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.mcconfig.v1.HTTPRequestCustomType.type, options );
        }
        
        /**
         * The private constructor, with the final class, keeps Factory a holder of static methods
         * only: it can be neither instantiated nor extended.
         */
        private Factory() { } // No instance of this class allowed
    }
}
