/*
 * Describes an XML complex type whose content is a repeated "name" element, each holding one of
 * the HTTPRequestContextNamesType tokens. Accessors come in two forms: the plain ones read and
 * write the Enum singletons, while the x-prefixed ones work on the XML token objects themselves.
 * Index-based methods address the name elements in sequence, and sizeOfNameArray gives their
 * count. Factory methods create or parse instances through the context type loader, passing the
 * type field and casting the result to this interface.
 */
package com.renvolin.mcc.v1;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * An XML complex type holding a list of HTTP request context names.
 */
public interface HTTPRequestContextType extends XmlObject
{
    /**
     * Uses the same type system name as HTTPRequestContextNamesType but resolves a different
     * handle. It is looked up once, when the interface is initialized, and every Factory method
     * below uses it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(HTTPRequestContextType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("httprequestcontexttype4322type");
    
    /**
     * Gets array of all "name" elements
     */
    com.renvolin.mcc.v1.HTTPRequestContextNamesType.Enum[] getNameArray();
    
    /**
     * Gets ith "name" element
     */
    com.renvolin.mcc.v1.HTTPRequestContextNamesType.Enum getNameArray(int i);
    
    /**
     * Gets (as xml) array of all "name" elements
     */
    com.renvolin.mcc.v1.HTTPRequestContextNamesType[] xgetNameArray();
    
    /**
     * Gets (as xml) ith "name" element
     */
    com.renvolin.mcc.v1.HTTPRequestContextNamesType xgetNameArray(int i);
    
    /**
     * Returns number of "name" element
     */
    int sizeOfNameArray();
    
    /**
     * Sets array of all "name" element
     */
    void setNameArray(com.renvolin.mcc.v1.HTTPRequestContextNamesType.Enum[] nameArray);
    
    /**
     * Sets ith "name" element
     */
    void setNameArray(int i, com.renvolin.mcc.v1.HTTPRequestContextNamesType.Enum name);
    
    /**
     * Sets (as xml) array of all "name" element
     */
    void xsetNameArray(com.renvolin.mcc.v1.HTTPRequestContextNamesType[] nameArray);
    
    /**
     * Sets (as xml) ith "name" element
     */
    void xsetNameArray(int i, com.renvolin.mcc.v1.HTTPRequestContextNamesType name);
    
    /**
     * Inserts the value as the ith "name" element
     */
    void insertName(int i, com.renvolin.mcc.v1.HTTPRequestContextNamesType.Enum name);
    
    /**
     * Appends the value as the last "name" element
     */
    void addName(com.renvolin.mcc.v1.HTTPRequestContextNamesType.Enum name);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "name" element
     */
    com.renvolin.mcc.v1.HTTPRequestContextNamesType insertNewName(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "name" element
     */
    com.renvolin.mcc.v1.HTTPRequestContextNamesType addNewName();
    
    /**
     * Removes the ith "name" element
     */
    void removeName(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * Creates an instance with no name elements, so sizeOfNameArray starts at 0 until names
         * are added with addName or addNewName.
         */
        public static com.renvolin.mcc.v1.HTTPRequestContextType newInstance() {
          return (com.renvolin.mcc.v1.HTTPRequestContextType) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Behaves like the method above, but forwards the caller's XmlOptions to the loader
         * instead of null.
         */
        public static com.renvolin.mcc.v1.HTTPRequestContextType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.renvolin.mcc.v1.HTTPRequestContextType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.mcc.v1.HTTPRequestContextType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as this type and casts the result. Input that is not well-formed XML
          // raises XmlException.
          return (com.renvolin.mcc.v1.HTTPRequestContextType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.renvolin.mcc.v1.HTTPRequestContextType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The two-argument overloads here and below forward the given options, while their
          // one-argument partners pass null.
          return (com.renvolin.mcc.v1.HTTPRequestContextType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.mcc.v1.HTTPRequestContextType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The File, URL, InputStream and Reader overloads may also throw IOException while the
          // source is being read.
          return (com.renvolin.mcc.v1.HTTPRequestContextType) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.renvolin.mcc.v1.HTTPRequestContextType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcc.v1.HTTPRequestContextType) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.renvolin.mcc.v1.HTTPRequestContextType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcc.v1.HTTPRequestContextType) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.renvolin.mcc.v1.HTTPRequestContextType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcc.v1.HTTPRequestContextType) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.renvolin.mcc.v1.HTTPRequestContextType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcc.v1.HTTPRequestContextType) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.renvolin.mcc.v1.HTTPRequestContextType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcc.v1.HTTPRequestContextType) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.renvolin.mcc.v1.HTTPRequestContextType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcc.v1.HTTPRequestContextType) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.renvolin.mcc.v1.HTTPRequestContextType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcc.v1.HTTPRequestContextType) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * The StAX reader overloads declare only XmlException, with no IOException.
         */
        public static com.renvolin.mcc.v1.HTTPRequestContextType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.mcc.v1.HTTPRequestContextType) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.renvolin.mcc.v1.HTTPRequestContextType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.mcc.v1.HTTPRequestContextType) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the object from an existing DOM node rather than from text or a stream.
         */
        public static com.renvolin.mcc.v1.HTTPRequestContextType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.mcc.v1.HTTPRequestContextType) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.renvolin.mcc.v1.HTTPRequestContextType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.mcc.v1.HTTPRequestContextType) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * This overload reads XmlBeans' own XMLInputStream, which adds its XMLStreamException to
         * the declared failures.
         */
        public static com.renvolin.mcc.v1.HTTPRequestContextType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.mcc.v1.HTTPRequestContextType) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.renvolin.mcc.v1.HTTPRequestContextType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.mcc.v1.HTTPRequestContextType) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a stream that checks its events against this type as they pass through, rather
         * than a parsed object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private constructor, so Factory only ever serves as a holder of static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
