/*
 * Binds a plugin entry, an XMLBeans complex type, to Java: a list of contentView child elements,
 * each a token, and a name attribute typed as an XML ID. The contentView list can be handled as
 * plain strings or as XmlToken objects, read whole or by zero-based index, and grown with insert,
 * add, insertNew and addNew, while sizeOfContentViewArray gives the count. The name attribute has
 * only get, set, xget and xset, with no isSet or unset, so it cannot be removed through this
 * interface. Instances are made or parsed by the nested Factory through the context type loader.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.XmlBeans;

/**
 * An XML pluginType.
 *
 * This is a complex type.
 */
public interface PluginType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialized, from the same named type system through
     * this interface's class loader; every Factory method passes it on, so a parse or new instance
     * is always treated as a plugin type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(PluginType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("plugintype905ctype");
    
    /**
     * Gets array of all "contentView" elements
     */
    java.lang.String[] getContentViewArray();
    
    /**
     * Gets ith "contentView" element
     */
    java.lang.String getContentViewArray(int i);
    
    /**
     * Gets (as xml) array of all "contentView" elements
     */
    org.apache.xmlbeans.XmlToken[] xgetContentViewArray();
    
    /**
     * Gets (as xml) ith "contentView" element
     */
    org.apache.xmlbeans.XmlToken xgetContentViewArray(int i);
    
    /**
     * Returns number of "contentView" element
     */
    int sizeOfContentViewArray();
    
    /**
     * Sets array of all "contentView" element
     */
    void setContentViewArray(java.lang.String[] contentViewArray);
    
    /**
     * Sets ith "contentView" element
     */
    void setContentViewArray(int i, java.lang.String contentView);
    
    /**
     * Sets (as xml) array of all "contentView" element
     */
    void xsetContentViewArray(org.apache.xmlbeans.XmlToken[] contentViewArray);
    
    /**
     * Sets (as xml) ith "contentView" element
     */
    void xsetContentViewArray(int i, org.apache.xmlbeans.XmlToken contentView);
    
    /**
     * Inserts the value as the ith "contentView" element
     */
    void insertContentView(int i, java.lang.String contentView);
    
    /**
     * Appends the value as the last "contentView" element
     */
    void addContentView(java.lang.String contentView);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "contentView" element
     */
    org.apache.xmlbeans.XmlToken insertNewContentView(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "contentView" element
     */
    org.apache.xmlbeans.XmlToken addNewContentView();
    
    /**
     * Removes the ith "contentView" element
     */
    void removeContentView(int i);
    
    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" attribute
     */
    org.apache.xmlbeans.XmlID xgetName();
    
    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(org.apache.xmlbeans.XmlID name);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty plugin with no name and no contentView elements; because name is an XML
         * ID, it must be unique among the ID values of one document, which validation checks.
         */
        public static com.renvolin.ui.v1.PluginType newInstance() {
          return (com.renvolin.ui.v1.PluginType) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as above with caller options; null means defaults.
         */
        public static com.renvolin.ui.v1.PluginType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.renvolin.ui.v1.PluginType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.PluginType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text held in memory; failures raise XmlException only, since no outside
          // source is read.
          return (com.renvolin.ui.v1.PluginType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.renvolin.ui.v1.PluginType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String source with caller options.
          return (com.renvolin.ui.v1.PluginType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.PluginType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the plugin from a file; IOException is declared because opening or reading the
          // file can fail.
          return (com.renvolin.ui.v1.PluginType) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.renvolin.ui.v1.PluginType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File source with caller options.
          return (com.renvolin.ui.v1.PluginType) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.renvolin.ui.v1.PluginType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the content from the URL first, so access failures appear as IOException.
          return (com.renvolin.ui.v1.PluginType) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.renvolin.ui.v1.PluginType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL source with caller options.
          return (com.renvolin.ui.v1.PluginType) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.renvolin.ui.v1.PluginType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Raw byte source, so the parser settles the character encoding.
          return (com.renvolin.ui.v1.PluginType) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.renvolin.ui.v1.PluginType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte stream source with caller options.
          return (com.renvolin.ui.v1.PluginType) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.renvolin.ui.v1.PluginType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character source whose text is already decoded.
          return (com.renvolin.ui.v1.PluginType) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.renvolin.ui.v1.PluginType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character stream source with caller options.
          return (com.renvolin.ui.v1.PluginType) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.renvolin.ui.v1.PluginType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // StAX source; only XmlException is declared.
          return (com.renvolin.ui.v1.PluginType) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.renvolin.ui.v1.PluginType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX source with caller options.
          return (com.renvolin.ui.v1.PluginType) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.renvolin.ui.v1.PluginType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the plugin from an existing DOM node rather than text.
          return (com.renvolin.ui.v1.PluginType) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.renvolin.ui.v1.PluginType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM source with caller options.
          return (com.renvolin.ui.v1.PluginType) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.renvolin.ui.v1.PluginType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLBeans XMLInputStream source, whose stream errors arrive as XMLStreamException.
          return (com.renvolin.ui.v1.PluginType) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.renvolin.ui.v1.PluginType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream source with caller options.
          return (com.renvolin.ui.v1.PluginType) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that checks events against the plugin type while they are
          // read, and builds no PluginType.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
