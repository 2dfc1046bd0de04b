/*
 * Binds an XML complex type holding a targetEntityType text element and an optional relationKeys
 * element of RelationKeyMapType. The text accessors come in pairs: plain get and set use a Java
 * String, while the x-prefixed pair works with an XmlToken so the schema-typed node can be read,
 * validated or copied. relationKeys can be tested with isSetRelationKeys, created empty in place
 * with addNewRelationKeys, replaced, or removed with unsetRelationKeys. targetEntityType has no
 * isSet or unset pair. Every Factory method passes the shared type handle to XmlBeans, so created
 * and parsed objects carry this schema type.
 */
package com.renvolin.ns.modelschema;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML targetEntityType.
 */
public interface TargetEntityType extends XmlObject
{
    /**
     * Resolved once at interface initialization from the same type system name as the other
     * model-schema types, and used by every Factory method below. A failure here leaves the
     * interface unusable.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TargetEntityType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("targetentitytypec139type");
    
    /**
     * Gets the "targetEntityType" element
     */
    java.lang.String getTargetEntityType();
    
    /**
     * Gets (as xml) the "targetEntityType" element
     */
    org.apache.xmlbeans.XmlToken xgetTargetEntityType();
    
    /**
     * Sets the "targetEntityType" element
     */
    void setTargetEntityType(java.lang.String targetEntityType);
    
    /**
     * Sets (as xml) the "targetEntityType" element
     */
    void xsetTargetEntityType(org.apache.xmlbeans.XmlToken targetEntityType);
    
    /**
     * Gets the "relationKeys" element
     */
    com.renvolin.ns.modelschema.RelationKeyMapType getRelationKeys();
    
    /**
     * True if has "relationKeys" element
     */
    boolean isSetRelationKeys();
    
    /**
     * Sets the "relationKeys" element
     */
    void setRelationKeys(com.renvolin.ns.modelschema.RelationKeyMapType relationKeys);
    
    /**
     * Appends and returns a new empty "relationKeys" element
     */
    com.renvolin.ns.modelschema.RelationKeyMapType addNewRelationKeys();
    
    /**
     * Unsets the "relationKeys" element
     */
    void unsetRelationKeys();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Unlike the enum value type's Factory, this one has no newValue. A complex instance
         * starts from newInstance or parse and is then filled through its setters or
         * addNewRelationKeys.
         */
        public static com.renvolin.ns.modelschema.TargetEntityType newInstance() {
          // Null options selects XmlBeans defaults.
          return (com.renvolin.ns.modelschema.TargetEntityType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static com.renvolin.ns.modelschema.TargetEntityType newInstance(XmlOptions options) {
          return (com.renvolin.ns.modelschema.TargetEntityType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.modelschema.TargetEntityType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the text as a document of this type and casts the result; a syntax error
            // raises XmlException.
            return (com.renvolin.ns.modelschema.TargetEntityType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.renvolin.ns.modelschema.TargetEntityType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Caller options, such as validation or namespace settings, are passed straight to the
            // loader.
            return (com.renvolin.ns.modelschema.TargetEntityType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.modelschema.TargetEntityType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The overloads that read from files, URLs, streams and readers also declare
            // IOException for failures while reading.
            return (com.renvolin.ns.modelschema.TargetEntityType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.renvolin.ns.modelschema.TargetEntityType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ns.modelschema.TargetEntityType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.renvolin.ns.modelschema.TargetEntityType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The loader opens and reads the URL itself, so network or access failures surface
            // here as IOException.
            return (com.renvolin.ns.modelschema.TargetEntityType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.renvolin.ns.modelschema.TargetEntityType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ns.modelschema.TargetEntityType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.renvolin.ns.modelschema.TargetEntityType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ns.modelschema.TargetEntityType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.renvolin.ns.modelschema.TargetEntityType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ns.modelschema.TargetEntityType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.renvolin.ns.modelschema.TargetEntityType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ns.modelschema.TargetEntityType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.renvolin.ns.modelschema.TargetEntityType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ns.modelschema.TargetEntityType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.renvolin.ns.modelschema.TargetEntityType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Parses from an already open StAX reader. Only XmlException is declared, so the call
            // site needs no IOException handling.
            return (com.renvolin.ns.modelschema.TargetEntityType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.renvolin.ns.modelschema.TargetEntityType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ns.modelschema.TargetEntityType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.renvolin.ns.modelschema.TargetEntityType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Builds from an existing DOM node rather than raw text, with the same expected type
            // and cast.
            return (com.renvolin.ns.modelschema.TargetEntityType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.renvolin.ns.modelschema.TargetEntityType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ns.modelschema.TargetEntityType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.renvolin.ns.modelschema.TargetEntityType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XmlBeans XMLInputStream API, which also raises its own XMLStreamException.
          return (com.renvolin.ns.modelschema.TargetEntityType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.renvolin.ns.modelschema.TargetEntityType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ns.modelschema.TargetEntityType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the input so events are checked against type while the caller reads them; no
          // TargetEntityType object is built.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping as above, with caller options forwarded to the validator.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
}
