/*
 * Binds a schema type that holds an ordered list of entity keys to a Java interface, and provides
 * static methods to create or load it. Each key is limited to the values of ContextKeyValuesType.
 * Accessors work by index, either with ContextKeyValuesType.Enum constants or with
 * ContextKeyValuesType XML values. The insertNew and addNew forms hand back an empty element for
 * the caller to fill in. The type constant is resolved once from a named type system, and every
 * Factory method passes it to the thread's context type loader, so each new or parsed object comes
 * back as this type.
 */
package com.renvolin.ns.modelschema;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XMLBeans schema type.
 * Java type: com.renvolin.ns.modelschema.FlowEntityKeysType
 */
public interface FlowEntityKeysType extends XmlObject
{
    /**
     * Looked up once, at interface initialization, from the same named type system the sibling
     * key-list types use. This handle identifies the entity key list type, and all Factory methods
     * below pass this constant.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(FlowEntityKeysType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("flowentitykeystypea328type");
    
    /**
     * Gets array of all entity key elements
     */
    com.renvolin.ns.modelschema.ContextKeyValuesType.Enum[] getEntityKeyArray();
    
    /**
     * Gets ith entity key element
     */
    com.renvolin.ns.modelschema.ContextKeyValuesType.Enum getEntityKeyArray(int i);
    
    /**
     * Gets (as xml) array of all entity key elements
     */
    com.renvolin.ns.modelschema.ContextKeyValuesType[] xgetEntityKeyArray();
    
    /**
     * Gets (as xml) ith entity key element
     */
    com.renvolin.ns.modelschema.ContextKeyValuesType xgetEntityKeyArray(int i);
    
    /**
     * Returns number of entity key elements
     */
    int sizeOfEntityKeyArray();
    
    /**
     * Sets array of all entity key elements
     */
    void setEntityKeyArray(com.renvolin.ns.modelschema.ContextKeyValuesType.Enum[] entityKeyArray);
    
    /**
     * Sets ith entity key element
     */
    void setEntityKeyArray(int i, com.renvolin.ns.modelschema.ContextKeyValuesType.Enum entityKey);
    
    /**
     * Sets (as xml) array of all entity key elements
     */
    void xsetEntityKeyArray(com.renvolin.ns.modelschema.ContextKeyValuesType[] entityKeyArray);
    
    /**
     * Sets (as xml) ith entity key element
     */
    void xsetEntityKeyArray(int i, com.renvolin.ns.modelschema.ContextKeyValuesType entityKey);
    
    /**
     * Inserts the value as the ith entity key element
     */
    void insertEntityKey(int i, com.renvolin.ns.modelschema.ContextKeyValuesType.Enum entityKey);
    
    /**
     * Appends the value as the last entity key element
     */
    void addEntityKey(com.renvolin.ns.modelschema.ContextKeyValuesType.Enum entityKey);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith entity key element
     */
    com.renvolin.ns.modelschema.ContextKeyValuesType insertNewEntityKey(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last entity key element
     */
    com.renvolin.ns.modelschema.ContextKeyValuesType addNewEntityKey();
    
    /**
     * Removes the ith entity key element
     */
    void removeEntityKey(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an instance with no entity key elements. Keys are then added with addEntityKey
         * or insertEntityKey using ContextKeyValuesType.Enum constants.
         */
        public static com.renvolin.ns.modelschema.FlowEntityKeysType newInstance() {
          // The null options argument means default behaviour. The loader is taken from the
          // current thread's context class loader at each call.
          return (com.renvolin.ns.modelschema.FlowEntityKeysType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Overload that passes the caller's options through to the loader instead of null.
         */
        public static com.renvolin.ns.modelschema.FlowEntityKeysType newInstance(XmlOptions options) {
          return (com.renvolin.ns.modelschema.FlowEntityKeysType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.modelschema.FlowEntityKeysType parse(java.lang.String xmlAsString) throws XmlException
        {
          // Parses XML text into an object of this type. The cast depends on the loader producing
          // this type, and rejected text raises XmlException.
          return (com.renvolin.ns.modelschema.FlowEntityKeysType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.modelschema.FlowEntityKeysType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          // Options here affect this parse only. A null value gives the same result as the
          // one-argument overload above.
          return (com.renvolin.ns.modelschema.FlowEntityKeysType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowEntityKeysType parse(java.io.File file) throws XmlException, java.io.IOException
        {
          // Loads and parses the file in one step. Reading failures raise IOException, and content
          // the parser rejects raises XmlException.
          return (com.renvolin.ns.modelschema.FlowEntityKeysType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowEntityKeysType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        {
          // File form that forwards the caller's options.
          return (com.renvolin.ns.modelschema.FlowEntityKeysType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowEntityKeysType parse(java.net.URL u) throws XmlException, java.io.IOException
        {
          // Fetches the document from the URL before parsing, so failures to reach it are reported
          // as IOException.
          return (com.renvolin.ns.modelschema.FlowEntityKeysType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowEntityKeysType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        {
          // URL form with caller options in place of null.
          return (com.renvolin.ns.modelschema.FlowEntityKeysType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowEntityKeysType parse(java.io.InputStream is) throws XmlException, java.io.IOException
        {
          // Parses from a byte stream, so the document's own encoding declaration decides how the
          // bytes are read as characters.
          return (com.renvolin.ns.modelschema.FlowEntityKeysType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowEntityKeysType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        {
          // Byte-stream form that forwards the caller's options.
          return (com.renvolin.ns.modelschema.FlowEntityKeysType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowEntityKeysType parse(java.io.Reader r) throws XmlException, java.io.IOException
        {
          // Parses already-decoded characters, so any encoding named in the XML declaration does
          // not change how they are read.
          return (com.renvolin.ns.modelschema.FlowEntityKeysType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowEntityKeysType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        {
          // Reader form that passes the caller's options through.
          return (com.renvolin.ns.modelschema.FlowEntityKeysType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowEntityKeysType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
          // Builds the object from events pulled off a StAX reader. No IOException is declared on
          // this form.
          return (com.renvolin.ns.modelschema.FlowEntityKeysType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowEntityKeysType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          // StAX form with caller options.
          return (com.renvolin.ns.modelschema.FlowEntityKeysType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /** @param node a DOM Node from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowEntityKeysType parse(org.w3c.dom.Node node) throws XmlException
        {
          // Converts an existing DOM node into an object of this type without reading any text
          // source.
          return (com.renvolin.ns.modelschema.FlowEntityKeysType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        /** @param node a DOM Node from which to load an xml document */
        public static com.renvolin.ns.modelschema.FlowEntityKeysType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
          // DOM form that forwards the caller's options.
          return (com.renvolin.ns.modelschema.FlowEntityKeysType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Accepts the library's XMLInputStream event stream, whose errors surface as
         * XMLStreamException as well as XmlException.
         */
        public static com.renvolin.ns.modelschema.FlowEntityKeysType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.renvolin.ns.modelschema.FlowEntityKeysType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        /**
         * XMLInputStream form with caller options in place of null.
         */
        public static com.renvolin.ns.modelschema.FlowEntityKeysType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.renvolin.ns.modelschema.FlowEntityKeysType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Returns a wrapping stream that checks each event against this type as it is read.
         * Validation happens only if the caller consumes the returned stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        /**
         * Validating wrapper with the caller's options. It uses the same type constant as every
         * other method here.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * The class only groups static creators; there is no per-instance state to build.
         */
        private Factory() { } // No instance of this class allowed
    }
}
