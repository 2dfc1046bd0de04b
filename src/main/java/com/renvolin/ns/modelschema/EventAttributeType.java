/*
 * Binds one event attribute, a name paired with a display name, to an XmlBeans schema type, and
 * provides a Factory that creates or parses such attributes. Neither value has isSet or unset, so
 * once present each can only be replaced, through set with a Java String or xset with a typed XML
 * value. EventAttributesType holds these as its repeated attribute elements, and its
 * addNewAttribute and insertNewAttribute calls return fresh ones to fill in.
 */
package com.renvolin.ns.modelschema;

/**
 * name is an xs:token and displayName an xs:string. Under XML Schema the token collapses
 * whitespace, so a name of '  cpu   load ' reads back as 'cpu load', while displayName keeps every
 * space. Use the xget forms when the typed XML object is needed, for instance to validate or copy
 * it, and the get forms for plain text.
 */
public interface EventAttributeType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up once at interface initialization from the same compiled type system that
     * EntityType names, through this interface's class loader; only the handle differs. Every
     * Factory call below passes this value to select the schema type.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(EventAttributeType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("eventattributetypef2ebtype");
    
    /**
     * Gets the "name" property
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" property
     */
    org.apache.xmlbeans.XmlToken xgetName();
    
    /**
     * Sets the "name" property
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" property
     */
    void xsetName(org.apache.xmlbeans.XmlToken name);
    
    /**
     * Gets the "displayName" property
     */
    java.lang.String getDisplayName();
    
    /**
     * Gets (as xml) the "displayName" property
     */
    org.apache.xmlbeans.XmlString xgetDisplayName();
    
    /**
     * Sets the "displayName" property
     */
    void setDisplayName(java.lang.String displayName);
    
    /**
     * Sets (as xml) the "displayName" property
     */
    void xsetDisplayName(org.apache.xmlbeans.XmlString displayName);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * A fresh, empty attribute. name and displayName are both absent until set, so write them
         * before serializing if the output must carry them.
         */
        public static com.renvolin.ns.modelschema.EventAttributeType newInstance() {
          // The context type loader works through the calling thread's context class loader. With
          // null options the defaults apply, and the result is cast to this interface because it
          // was built for EventAttributeType.type.
          return (com.renvolin.ns.modelschema.EventAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ns.modelschema.EventAttributeType.type, null );  }
        
        public static com.renvolin.ns.modelschema.EventAttributeType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.renvolin.ns.modelschema.EventAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ns.modelschema.EventAttributeType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.modelschema.EventAttributeType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Text is already in memory, so this form declares no IOException. Malformed XML raises
          // XmlException, and the parsed result is not checked against the schema until validate()
          // is called on it.
          return (com.renvolin.ns.modelschema.EventAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ns.modelschema.EventAttributeType.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.modelschema.EventAttributeType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ns.modelschema.EventAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ns.modelschema.EventAttributeType.type, options );}
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.modelschema.EventAttributeType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file and URL forms read from outside the process, so they also declare IOException
          // for failures to open or read.
          return (com.renvolin.ns.modelschema.EventAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ns.modelschema.EventAttributeType.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.modelschema.EventAttributeType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ns.modelschema.EventAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ns.modelschema.EventAttributeType.type, options );}
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.ns.modelschema.EventAttributeType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ns.modelschema.EventAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ns.modelschema.EventAttributeType.type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.ns.modelschema.EventAttributeType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ns.modelschema.EventAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ns.modelschema.EventAttributeType.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.renvolin.ns.modelschema.EventAttributeType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // An InputStream supplies raw bytes, and the parser takes their encoding from the
          // document; a Reader, in the forms that follow, has already decoded them.
          return (com.renvolin.ns.modelschema.EventAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ns.modelschema.EventAttributeType.type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.renvolin.ns.modelschema.EventAttributeType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ns.modelschema.EventAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ns.modelschema.EventAttributeType.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.renvolin.ns.modelschema.EventAttributeType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Because the characters come already decoded, any encoding in the XML declaration does
          // not change how this Reader's input is read.
          return (com.renvolin.ns.modelschema.EventAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ns.modelschema.EventAttributeType.type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.renvolin.ns.modelschema.EventAttributeType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ns.modelschema.EventAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ns.modelschema.EventAttributeType.type, options ); }
        
        /** @param sr an XMLStreamReader to be used as source of XMLEvents to parse */
        public static com.renvolin.ns.modelschema.EventAttributeType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // StAX and DOM sources deliver the document already tokenized or as a tree, so only
          // XmlException is declared.
          return (com.renvolin.ns.modelschema.EventAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ns.modelschema.EventAttributeType.type, null ); }
        
        /** @param sr an XMLStreamReader to be used as source of XMLEvents to parse */
        public static com.renvolin.ns.modelschema.EventAttributeType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ns.modelschema.EventAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ns.modelschema.EventAttributeType.type, options ); }
        
        /** @param node the Node to be used as source of XMLEvents to parse */
        public static com.renvolin.ns.modelschema.EventAttributeType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ns.modelschema.EventAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ns.modelschema.EventAttributeType.type, null ); }
        
        /** @param node the Node to be used as source of XMLEvents to parse */
        public static com.renvolin.ns.modelschema.EventAttributeType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ns.modelschema.EventAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ns.modelschema.EventAttributeType.type, options ); }
        
        /**
         * Uses XmlBeans' own XMLInputStream type, so the matching XMLStreamException is declared
         * too.
         */
        public static com.renvolin.ns.modelschema.EventAttributeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ns.modelschema.EventAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ns.modelschema.EventAttributeType.type, null ); }
        
        public static com.renvolin.ns.modelschema.EventAttributeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ns.modelschema.EventAttributeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ns.modelschema.EventAttributeType.type, options ); }
        
        /**
         * Returns the stream the loader builds over xis for this schema type instead of an object,
         * so no cast is needed.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ns.modelschema.EventAttributeType.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ns.modelschema.EventAttributeType.type, options ); }
        
        /**
         * The private and only constructor, together with the final class, keeps Factory a holder
         * of static methods that can't be created or subclassed.
         */
        private Factory() { } // No instance of this class allowed
    }
}
