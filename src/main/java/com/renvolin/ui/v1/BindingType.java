/*
 * Describes a schema complex type made of three string attributes, key, value and an optional
 * translation, each readable and writable as a Java String or as an XmlString. Key and value have
 * no isSet or unset methods, which marks them as required by the schema. Translation can be tested
 * with isSetTranslation and removed with unsetTranslation. Instances are built or parsed only
 * through Factory, which passes the shared type handle to the XMLBeans context type loader.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.XmlObject;

/**
 * An XML BindingType.
 *
 * This is a complex type.
 */
public interface BindingType extends XmlObject
{
    /**
     * Looked up once, when the interface is initialized, from the type system reachable through
     * BindingType's own class loader; the cast turns the schema component returned by
     * resolveHandle into a SchemaType. An exception during this lookup fails the initialization,
     * which leaves every Factory method unusable.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BindingType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("bindingtype413ctype");
    
    /**
     * Gets the "key" attribute
     */
    java.lang.String getKey();
    
    /**
     * Gets (as xml) the "key" attribute
     */
    org.apache.xmlbeans.XmlString xgetKey();
    
    /**
     * Sets the "key" attribute
     */
    void setKey(java.lang.String key);
    
    /**
     * Sets (as xml) the "key" attribute
     */
    void xsetKey(org.apache.xmlbeans.XmlString key);
    
    /**
     * Gets the "value" attribute
     */
    java.lang.String getValue();
    
    /**
     * Gets (as xml) the "value" attribute
     */
    org.apache.xmlbeans.XmlString xgetValue();
    
    /**
     * Sets the "value" attribute
     */
    void setValue(java.lang.String value);
    
    /**
     * Sets (as xml) the "value" attribute
     */
    void xsetValue(org.apache.xmlbeans.XmlString value);
    
    /**
     * Gets the "translation" attribute
     */
    java.lang.String getTranslation();
    
    /**
     * Gets (as xml) the "translation" attribute
     */
    org.apache.xmlbeans.XmlString xgetTranslation();
    
    /**
     * True if has "translation" attribute
     */
    boolean isSetTranslation();
    
    /**
     * Sets the "translation" attribute
     */
    void setTranslation(java.lang.String translation);
    
    /**
     * Sets (as xml) the "translation" attribute
     */
    void xsetTranslation(org.apache.xmlbeans.XmlString translation);
    
    /**
     * Unsets the "translation" attribute
     */
    void unsetTranslation();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Starts a binding with no attributes, so isSetTranslation reports false and key and value
         * stay absent until their setters are called.
         */
        public static com.renvolin.ui.v1.BindingType newInstance() {
          // The loader used here follows the current thread's context class loader, which may not
          // be the one used for type; the result is cast to BindingType.
          return (com.renvolin.ui.v1.BindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Identical to the no-argument form, except that the caller's XmlOptions replace null.
         */
        public static com.renvolin.ui.v1.BindingType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.renvolin.ui.v1.BindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.BindingType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a full XML string as a binding; XmlException reports text that is not
          // well-formed or cannot be read as this type.
          return (com.renvolin.ui.v1.BindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * Like the other options overloads, this forwards the given XmlOptions and otherwise
         * matches its sibling.
         */
        public static com.renvolin.ui.v1.BindingType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.BindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.BindingType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File access can throw IOException before parsing; XmlException then covers the
          // content.
          return (com.renvolin.ui.v1.BindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.renvolin.ui.v1.BindingType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.BindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.renvolin.ui.v1.BindingType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads what the URL returns and parses it; fetching fails with IOException and parsing
          // fails with XmlException.
          return (com.renvolin.ui.v1.BindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.renvolin.ui.v1.BindingType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.BindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.renvolin.ui.v1.BindingType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The parser decodes these bytes, taking the encoding from the XML document itself.
          return (com.renvolin.ui.v1.BindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.renvolin.ui.v1.BindingType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.BindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.renvolin.ui.v1.BindingType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters arrive already decoded by the Reader, so an encoding declared in the XML
          // does not change how they are read.
          return (com.renvolin.ui.v1.BindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.renvolin.ui.v1.BindingType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.BindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.renvolin.ui.v1.BindingType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads events from a StAX reader; only XmlException is declared.
          return (com.renvolin.ui.v1.BindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.renvolin.ui.v1.BindingType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.BindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.renvolin.ui.v1.BindingType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Loads from a DOM node already in memory, so no IOException is declared.
          return (com.renvolin.ui.v1.BindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.renvolin.ui.v1.BindingType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.BindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.renvolin.ui.v1.BindingType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads the XMLBeans stream type, where stream failures raise XMLStreamException and
          // unusable content raises XmlException.
          return (com.renvolin.ui.v1.BindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.renvolin.ui.v1.BindingType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.BindingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream wrapping xis that validates its events against this type as they are
          // read; no BindingType object is produced.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Final class with a private constructor, used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
