/*
 * Gives typed access to an XML document whose root element is mcConfigs, with XMLBeans holding the
 * actual content. The interface constant type looks up the document's SchemaType once, when the
 * interface is first initialized, through the class loader of the class cached in
 * McConfigsDocumentClassHelper. Every Factory method passes that same type to the context type
 * loader, so created or parsed objects come back already typed and can be cast to this interface.
 * Once an instance exists, callers read the root with getMcConfigs, replace it with setMcConfigs,
 * or start an empty one with addNewMcConfigs when building a document in code.
 */
package com.renvolin.mcc.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document type.
 * Localname: mcConfigs
 * Java type: com.renvolin.mcc.v1.McConfigsDocument
 */
public interface McConfigsDocument extends XmlObject
{
    /**
     * Interface fields are implicitly static and final, so this expression runs only once, during
     * interface initialization. If the helper's cached Class is still null, the class is loaded by
     * name and stored there; either way its class loader is asked for the named type system, and
     * resolveHandle picks out this document's SchemaType. If the class cannot be found, the helper
     * throws NoClassDefFoundError, and every Factory method below relies on this field.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((McConfigsDocumentClassHelper.mcConfigsDocumentClass
            == null
            ? (McConfigsDocumentClassHelper.mcConfigsDocumentClass = McConfigsDocumentClassHelper.classForName("com.renvolin.mcc.v1.McConfigsDocument"))
            : McConfigsDocumentClassHelper.mcConfigsDocumentClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("mcconfigscbabdoctype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document of this type with default options; no mcConfigs root exists
         * until addNewMcConfigs or setMcConfigs is called.
         */
        public static com.renvolin.mcc.v1.McConfigsDocument newInstance() {
          return (com.renvolin.mcc.v1.McConfigsDocument) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.mcc.v1.McConfigsDocument.type, null );
        }
        
        /**
         * Behaves like the no-argument form but passes the given options to the loader; the
         * no-argument form passes null, which means library defaults.
         */
        public static com.renvolin.mcc.v1.McConfigsDocument newInstance(XmlOptions options) {
          return (com.renvolin.mcc.v1.McConfigsDocument) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.mcc.v1.McConfigsDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.mcc.v1.McConfigsDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML and returns it typed as this document; malformed input
          // raises XmlException.
          return (com.renvolin.mcc.v1.McConfigsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.mcc.v1.McConfigsDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.mcc.v1.McConfigsDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.mcc.v1.McConfigsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.mcc.v1.McConfigsDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.mcc.v1.McConfigsDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file itself, so open or read failures arrive as IOException, kept apart from
          // XmlException for bad XML content.
          return (com.renvolin.mcc.v1.McConfigsDocument) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.mcc.v1.McConfigsDocument.type, null );
        }
        
        public static com.renvolin.mcc.v1.McConfigsDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcc.v1.McConfigsDocument) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.mcc.v1.McConfigsDocument.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.mcc.v1.McConfigsDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the URL's content before parsing it, so an unreachable or unreadable URL shows
          // up as IOException.
          return (com.renvolin.mcc.v1.McConfigsDocument) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.mcc.v1.McConfigsDocument.type, null );
        }
        
        public static com.renvolin.mcc.v1.McConfigsDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcc.v1.McConfigsDocument) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.mcc.v1.McConfigsDocument.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.renvolin.mcc.v1.McConfigsDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte input lets the parser determine the character encoding from the XML itself.
          return (com.renvolin.mcc.v1.McConfigsDocument) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.mcc.v1.McConfigsDocument.type, null );
        }
        
        public static com.renvolin.mcc.v1.McConfigsDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcc.v1.McConfigsDocument) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.mcc.v1.McConfigsDocument.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.renvolin.mcc.v1.McConfigsDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader supplies characters that are already decoded, so the parser reads the text
          // exactly as the Reader gives it.
          return (com.renvolin.mcc.v1.McConfigsDocument) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.mcc.v1.McConfigsDocument.type, null );
        }
        
        public static com.renvolin.mcc.v1.McConfigsDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.mcc.v1.McConfigsDocument) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.mcc.v1.McConfigsDocument.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.renvolin.mcc.v1.McConfigsDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the document from events pulled from the StAX reader.
          return (com.renvolin.mcc.v1.McConfigsDocument) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.mcc.v1.McConfigsDocument.type, null );
        }
        
        public static com.renvolin.mcc.v1.McConfigsDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.mcc.v1.McConfigsDocument) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.mcc.v1.McConfigsDocument.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.renvolin.mcc.v1.McConfigsDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Loads the document from an existing DOM node, typed against this document's
          // SchemaType.
          return (com.renvolin.mcc.v1.McConfigsDocument) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.mcc.v1.McConfigsDocument.type, null );
        }
        
        public static com.renvolin.mcc.v1.McConfigsDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.mcc.v1.McConfigsDocument) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.mcc.v1.McConfigsDocument.type, options );
        }
        
        /**
         * Follows the same pattern as the other parse overloads, but reads from an XMLBeans
         * XMLInputStream, whose stream failures are declared as XMLStreamException.
         */
        public static com.renvolin.mcc.v1.McConfigsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.mcc.v1.McConfigsDocument) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.mcc.v1.McConfigsDocument.type, null );
        }
        
        public static com.renvolin.mcc.v1.McConfigsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.mcc.v1.McConfigsDocument) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.mcc.v1.McConfigsDocument.type, options );
        }
        
        /**
         * Builds no document. It returns a stream wrapping xis whose events are checked against
         * this document's type as the caller reads them.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.mcc.v1.McConfigsDocument.type, null );
        }
        
        /**
         * Options variant of the validating wrapper above.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.mcc.v1.McConfigsDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Gets the "mcConfigs" element
     */
    com.renvolin.mcc.v1.MCConfigsType getMcConfigs();
    
    /**
     * Sets the "mcConfigs" element
     */
    void setMcConfigs(com.renvolin.mcc.v1.MCConfigsType mcConfigs);
    
    /**
     * Appends and returns a new empty "mcConfigs" element
     */
    com.renvolin.mcc.v1.MCConfigsType addNewMcConfigs();
}
