/*
 * Gives a typed XMLBeans view of a schema type that extends SourceType with an optional plugin
 * token and an optional nested plugin-parameters element. It also provides a Factory that creates
 * or parses instances. Each Factory method passes its input and the type constant to the context
 * type loader, then casts the result to this interface. Every factory path therefore depends on
 * that constant having resolved when the interface was initialized.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.XmlBeans;

public interface FormSourceType extends SourceType
{
    /**
     * Resolved once, when the interface is first initialized, by loading the schema type system
     * bound to this interface's class loader and looking up the type by its handle. If that lookup
     * throws, the interface fails to initialize, and no instance can be created or parsed.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(FormSourceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("formsourcetypea2a8type");
    
    /**
     * getPlugin returns the plugin as a plain Java string. xgetPlugin returns the same value as an
     * XmlToken, the schema token type, which collapses whitespace.
     */
    java.lang.String getPlugin();
    
    org.apache.xmlbeans.XmlToken xgetPlugin();
    
    /**
     * Plugin is optional: isSetPlugin reports whether it is present, and unsetPlugin removes it. A
     * caller that must tell an absent plugin from an empty one should check isSetPlugin first.
     */
    boolean isSetPlugin();
    
    void setPlugin(java.lang.String plugin);
    
    void xsetPlugin(org.apache.xmlbeans.XmlToken plugin);
    
    void unsetPlugin();
    
    /**
     * The parameters element is a nested object rather than a simple value, so it has no x-form.
     * addNewPluginParameters attaches a new empty element and returns it for the caller to fill,
     * while setPluginParameters takes a complete value.
     */
    ParametersType getPluginParameters();
    
    boolean isSetPluginParameters();
    
    void setPluginParameters(ParametersType pluginParameters);
    
    ParametersType addNewPluginParameters();
    
    void unsetPluginParameters();
    
    public static final class Factory
    {
        /**
         * Builds an empty instance of the type; null options means the loader's defaults apply,
         * which the overload below lets a caller override.
         */
        public static FormSourceType newInstance() {
          return (FormSourceType) XmlBeans.getContextTypeLoader().newInstance( FormSourceType.type, null );
        }
        
        public static FormSourceType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (FormSourceType) XmlBeans.getContextTypeLoader().newInstance( FormSourceType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static FormSourceType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML and returns it typed as this interface; malformed input
          // is reported as XmlException.
          return (FormSourceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, FormSourceType.type, null );
        }
        
        public static FormSourceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (FormSourceType) XmlBeans.getContextTypeLoader().parse( xmlAsString, FormSourceType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static FormSourceType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (FormSourceType) XmlBeans.getContextTypeLoader().parse( file, FormSourceType.type, null );
        }
        
        public static FormSourceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (FormSourceType) XmlBeans.getContextTypeLoader().parse( file, FormSourceType.type, options );
        }
        
        public static FormSourceType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (FormSourceType) XmlBeans.getContextTypeLoader().parse( u, FormSourceType.type, null );
        }
        
        public static FormSourceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (FormSourceType) XmlBeans.getContextTypeLoader().parse( u, FormSourceType.type, options );
        }
        
        public static FormSourceType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads bytes, so the character encoding comes from the XML itself. The Reader overload
          // below instead receives characters that are already decoded.
          return (FormSourceType) XmlBeans.getContextTypeLoader().parse( is, FormSourceType.type, null );
        }
        
        public static FormSourceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (FormSourceType) XmlBeans.getContextTypeLoader().parse( is, FormSourceType.type, options );
        }
        
        public static FormSourceType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (FormSourceType) XmlBeans.getContextTypeLoader().parse( r, FormSourceType.type, null );
        }
        
        public static FormSourceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (FormSourceType) XmlBeans.getContextTypeLoader().parse( r, FormSourceType.type, options );
        }
        
        public static FormSourceType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // These reader and DOM overloads start from input that is already opened or built, so
          // their signatures declare no IOException.
          return (FormSourceType) XmlBeans.getContextTypeLoader().parse( sr, FormSourceType.type, null );
        }
        
        public static FormSourceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (FormSourceType) XmlBeans.getContextTypeLoader().parse( sr, FormSourceType.type, options );
        }
        
        public static FormSourceType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (FormSourceType) XmlBeans.getContextTypeLoader().parse( node, FormSourceType.type, null );
        }
        
        public static FormSourceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (FormSourceType) XmlBeans.getContextTypeLoader().parse( node, FormSourceType.type, options );
        }
        
        public static FormSourceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (FormSourceType) XmlBeans.getContextTypeLoader().parse( xis, FormSourceType.type, null );
        }
        
        public static FormSourceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (FormSourceType) XmlBeans.getContextTypeLoader().parse( xis, FormSourceType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so it is checked against this type as it is read, instead of parsing
          // it into an instance.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, FormSourceType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, FormSourceType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
