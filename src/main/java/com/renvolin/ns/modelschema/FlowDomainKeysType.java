/*
 * Binds a schema type that holds an ordered list of domain key strings to a Java interface, and
 * offers static methods to create or load instances of it. The type constant is resolved once from
 * a named type system through this interface's class loader. Every Factory method hands that
 * constant to the thread's context type loader, so each new or parsed object is typed as this
 * schema type. The accessors read and change the repeated key elements by index, either as plain
 * strings or as XmlToken values, and sizeOfDomainKeyArray gives the bound for those indexes.
 */
package com.renvolin.ns.modelschema;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XMLBeans schema type.
 * Java type: com.renvolin.ns.modelschema.FlowDomainKeysType
 */
public interface FlowDomainKeysType extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, by loading the named type system
     * through this interface's class loader and looking up the handle in it. Every Factory method
     * below depends on this value, so the system name and handle must match a type system on the
     * classpath.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(FlowDomainKeysType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("flowdomainkeystype2be7type");
    
    /**
     * Gets array of all domain key elements
     */
    java.lang.String[] getDomainKeyArray();
    
    /**
     * Gets ith domain key element
     */
    java.lang.String getDomainKeyArray(int i);
    
    /**
     * Gets (as xml) array of all domain key elements
     */
    org.apache.xmlbeans.XmlToken[] xgetDomainKeyArray();
    
    /**
     * Gets (as xml) ith domain key element
     */
    org.apache.xmlbeans.XmlToken xgetDomainKeyArray(int i);
    
    /**
     * Returns number of domain key elements
     */
    int sizeOfDomainKeyArray();
    
    /**
     * Sets array of all domain key elements
     */
    void setDomainKeyArray(java.lang.String[] domainKeyArray);
    
    /**
     * Sets ith domain key element
     */
    void setDomainKeyArray(int i, java.lang.String domainKey);
    
    /**
     * Sets (as xml) array of all domain key elements
     */
    void xsetDomainKeyArray(org.apache.xmlbeans.XmlToken[] domainKeyArray);
    
    /**
     * Sets (as xml) ith domain key element
     */
    void xsetDomainKeyArray(int i, org.apache.xmlbeans.XmlToken domainKey);
    
    /**
     * Inserts the value as the ith domain key element
     */
    void insertDomainKey(int i, java.lang.String domainKey);
    
    /**
     * Appends the value as the last domain key element
     */
    void addDomainKey(java.lang.String domainKey);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith domain key element
     */
    org.apache.xmlbeans.XmlToken insertNewDomainKey(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last domain key element
     */
    org.apache.xmlbeans.XmlToken addNewDomainKey();
    
    /**
     * Removes the ith domain key element
     */
    void removeDomainKey(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with no domain key elements, so sizeOfDomainKeyArray reports
         * zero until keys are added or inserted.
         */
        public static com.renvolin.ns.modelschema.FlowDomainKeysType newInstance() {
          // The context type loader works from the current thread's context class loader, and null
          // options means the library defaults apply.
          return (com.renvolin.ns.modelschema.FlowDomainKeysType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as the no-argument form, except that the caller's options reach the loader in place
         * of null.
         */
        public static com.renvolin.ns.modelschema.FlowDomainKeysType newInstance(XmlOptions options) {
          return (com.renvolin.ns.modelschema.FlowDomainKeysType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.modelschema.FlowDomainKeysType parse(java.lang.String xmlAsString) throws XmlException
        {
          // Parses the XML text and asks the loader for an object of this type. The cast relies on
          // the loader returning that type, and text the parser rejects surfaces as XmlException.
          return (com.renvolin.ns.modelschema.FlowDomainKeysType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.modelschema.FlowDomainKeysType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          // The options apply to this call only. Passing null here behaves exactly like the
          // one-argument overload above.
          return (com.renvolin.ns.modelschema.FlowDomainKeysType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowDomainKeysType parse(java.io.File file) throws XmlException, java.io.IOException
        {
          // Reads and parses the whole file. IOException covers failure to open or read it, and
          // XmlException covers content the parser rejects.
          return (com.renvolin.ns.modelschema.FlowDomainKeysType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowDomainKeysType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        {
          // Like the File overload above, but the caller's options are forwarded instead of null.
          return (com.renvolin.ns.modelschema.FlowDomainKeysType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowDomainKeysType parse(java.net.URL u) throws XmlException, java.io.IOException
        {
          // The document is fetched from the URL before parsing, so resource or connection
          // failures arrive as IOException rather than XmlException.
          return (com.renvolin.ns.modelschema.FlowDomainKeysType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowDomainKeysType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        {
          // URL form with caller options, with the same two failure kinds as the overload above.
          return (com.renvolin.ns.modelschema.FlowDomainKeysType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowDomainKeysType parse(java.io.InputStream is) throws XmlException, java.io.IOException
        {
          // Reads the document from the byte stream, so the XML declaration in the content governs
          // how it is decoded.
          return (com.renvolin.ns.modelschema.FlowDomainKeysType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowDomainKeysType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        {
          // Byte-stream form that forwards the caller's options to the loader.
          return (com.renvolin.ns.modelschema.FlowDomainKeysType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowDomainKeysType parse(java.io.Reader r) throws XmlException, java.io.IOException
        {
          // Character input, so the Reader has already decided the encoding, whatever the XML
          // declaration says.
          return (com.renvolin.ns.modelschema.FlowDomainKeysType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowDomainKeysType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        {
          // Reader form with caller options; otherwise identical to the overload above.
          return (com.renvolin.ns.modelschema.FlowDomainKeysType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowDomainKeysType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
          // Pulls the document from a StAX reader instead of raw bytes or characters, which is why
          // only XmlException is declared.
          return (com.renvolin.ns.modelschema.FlowDomainKeysType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowDomainKeysType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          // StAX form that forwards the caller's options.
          return (com.renvolin.ns.modelschema.FlowDomainKeysType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /** @param node a DOM Node from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowDomainKeysType parse(org.w3c.dom.Node node) throws XmlException
        {
          // Builds the object from an existing DOM tree rather than from text, so no IOException
          // can arise here.
          return (com.renvolin.ns.modelschema.FlowDomainKeysType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        /** @param node a DOM Node from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowDomainKeysType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
          // DOM form with caller options in place of null.
          return (com.renvolin.ns.modelschema.FlowDomainKeysType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Reads from the library's own XMLInputStream event stream, whose stream errors are
         * reported as XMLStreamException alongside XmlException.
         */
        public static com.renvolin.ns.modelschema.FlowDomainKeysType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.renvolin.ns.modelschema.FlowDomainKeysType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        /**
         * XMLInputStream form that forwards the caller's options.
         */
        public static com.renvolin.ns.modelschema.FlowDomainKeysType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.renvolin.ns.modelschema.FlowDomainKeysType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Wraps the given event stream so that the events passing through are validated against
         * this type. The caller must then read from the returned stream, not from the original.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        /**
         * Validating wrapper with caller options, checked against the same type constant.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Every member is static, so callers reach them as Factory.newInstance or Factory.parse on
         * the interface.
         */
        private Factory() { } // No instance of this class allowed
    }
}
