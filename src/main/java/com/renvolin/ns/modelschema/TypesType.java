/*
 * Binds an XML container type with four repeating child lists (simpleType, derivedType,
 * compositeType and relationType) and an optional domain attribute. Every list has the same
 * accessors: read all entries or the ith, count, replace all or the ith, insert or append a new
 * empty entry, and remove the ith. The index i counts within one list only, so
 * getCompositeTypeArray(0) is the first compositeType however many simpleType entries precede it.
 * The domain attribute is typed as XmlID, so under schema validation its value must be unique
 * among ID values in the document.
 */
package com.renvolin.ns.modelschema;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML typesType.
 */
public interface TypesType extends XmlObject
{
    /**
     * Resolved once when the interface initializes, using the same lookup pattern as the other
     * model-schema types. It is the expected type for every Factory method below, so created and
     * parsed objects are typed as TypesType.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("typestype28e6type");
    
    /**
     * Gets array of all "simpleType" elements
     */
    com.renvolin.ns.modelschema.SimpleTypeType[] getSimpleTypeArray();
    
    /**
     * Gets ith "simpleType" element
     */
    com.renvolin.ns.modelschema.SimpleTypeType getSimpleTypeArray(int i);
    
    /**
     * Returns number of "simpleType" element
     */
    int sizeOfSimpleTypeArray();
    
    /**
     * Sets array of all "simpleType" element
     */
    void setSimpleTypeArray(com.renvolin.ns.modelschema.SimpleTypeType[] simpleTypeArray);
    
    /**
     * Sets ith "simpleType" element
     */
    void setSimpleTypeArray(int i, com.renvolin.ns.modelschema.SimpleTypeType simpleType);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "simpleType" element
     */
    com.renvolin.ns.modelschema.SimpleTypeType insertNewSimpleType(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "simpleType" element
     */
    com.renvolin.ns.modelschema.SimpleTypeType addNewSimpleType();
    
    /**
     * Removes the ith "simpleType" element
     */
    void removeSimpleType(int i);
    
    /**
     * Gets array of all "derivedType" elements
     */
    com.renvolin.ns.modelschema.DerivedTypeType[] getDerivedTypeArray();
    
    /**
     * Gets ith "derivedType" element
     */
    com.renvolin.ns.modelschema.DerivedTypeType getDerivedTypeArray(int i);
    
    /**
     * Returns number of "derivedType" element
     */
    int sizeOfDerivedTypeArray();
    
    /**
     * Sets array of all "derivedType" element
     */
    void setDerivedTypeArray(com.renvolin.ns.modelschema.DerivedTypeType[] derivedTypeArray);
    
    /**
     * Sets ith "derivedType" element
     */
    void setDerivedTypeArray(int i, com.renvolin.ns.modelschema.DerivedTypeType derivedType);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "derivedType" element
     */
    com.renvolin.ns.modelschema.DerivedTypeType insertNewDerivedType(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "derivedType" element
     */
    com.renvolin.ns.modelschema.DerivedTypeType addNewDerivedType();
    
    /**
     * Removes the ith "derivedType" element
     */
    void removeDerivedType(int i);
    
    /**
     * Gets array of all "compositeType" elements
     */
    com.renvolin.ns.modelschema.CompositeTypeType[] getCompositeTypeArray();
    
    /**
     * Gets ith "compositeType" element
     */
    com.renvolin.ns.modelschema.CompositeTypeType getCompositeTypeArray(int i);
    
    /**
     * Returns number of "compositeType" element
     */
    int sizeOfCompositeTypeArray();
    
    /**
     * Sets array of all "compositeType" element
     */
    void setCompositeTypeArray(com.renvolin.ns.modelschema.CompositeTypeType[] compositeTypeArray);
    
    /**
     * Sets ith "compositeType" element
     */
    void setCompositeTypeArray(int i, com.renvolin.ns.modelschema.CompositeTypeType compositeType);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "compositeType" element
     */
    com.renvolin.ns.modelschema.CompositeTypeType insertNewCompositeType(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "compositeType" element
     */
    com.renvolin.ns.modelschema.CompositeTypeType addNewCompositeType();
    
    /**
     * Removes the ith "compositeType" element
     */
    void removeCompositeType(int i);
    
    /**
     * Gets array of all "relationType" elements
     */
    com.renvolin.ns.modelschema.RelationTypeType[] getRelationTypeArray();
    
    /**
     * Gets ith "relationType" element
     */
    com.renvolin.ns.modelschema.RelationTypeType getRelationTypeArray(int i);
    
    /**
     * Returns number of "relationType" element
     */
    int sizeOfRelationTypeArray();
    
    /**
     * Sets array of all "relationType" element
     */
    void setRelationTypeArray(com.renvolin.ns.modelschema.RelationTypeType[] relationTypeArray);
    
    /**
     * Sets ith "relationType" element
     */
    void setRelationTypeArray(int i, com.renvolin.ns.modelschema.RelationTypeType relationType);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "relationType" element
     */
    com.renvolin.ns.modelschema.RelationTypeType insertNewRelationType(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "relationType" element
     */
    com.renvolin.ns.modelschema.RelationTypeType addNewRelationType();
    
    /**
     * Removes the ith "relationType" element
     */
    void removeRelationType(int i);
    
    /**
     * Gets the "domain" attribute
     */
    java.lang.String getDomain();
    
    /**
     * Gets (as xml) the "domain" attribute
     */
    org.apache.xmlbeans.XmlID xgetDomain();
    
    /**
     * True if has "domain" attribute
     */
    boolean isSetDomain();
    
    /**
     * Sets the "domain" attribute
     */
    void setDomain(java.lang.String domain);
    
    /**
     * Sets (as xml) the "domain" attribute
     */
    void xsetDomain(org.apache.xmlbeans.XmlID domain);
    
    /**
     * Unsets the "domain" attribute
     */
    void unsetDomain();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * A new instance starts with all four lists empty and no domain attribute. Entries added
         * with insertNew or addNew are created inside this object and returned for the caller to
         * fill.
         */
        public static com.renvolin.ns.modelschema.TypesType newInstance() {
          // Null options selects XmlBeans defaults.
          return (com.renvolin.ns.modelschema.TypesType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static com.renvolin.ns.modelschema.TypesType newInstance(XmlOptions options) {
          // Caller options are forwarded to the loader, for example to set document-level settings
          // for the new instance.
          return (com.renvolin.ns.modelschema.TypesType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.modelschema.TypesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the text with type as the expected document type and casts the result to
            // TypesType; malformed XML raises XmlException.
            return (com.renvolin.ns.modelschema.TypesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.renvolin.ns.modelschema.TypesType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Options may enable load-time behaviour from XmlOptions, but they do not change the
            // expected type.
            return (com.renvolin.ns.modelschema.TypesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.modelschema.TypesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File variant: reading failures raise IOException, and parse failures raise
            // XmlException.
            return (com.renvolin.ns.modelschema.TypesType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.renvolin.ns.modelschema.TypesType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Each overload pair differs only in options; the shorter form passes null.
            return (com.renvolin.ns.modelschema.TypesType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.renvolin.ns.modelschema.TypesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The loader opens the URL itself, so connection failures surface here as IOException.
            return (com.renvolin.ns.modelschema.TypesType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.renvolin.ns.modelschema.TypesType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ns.modelschema.TypesType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.renvolin.ns.modelschema.TypesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Byte-stream variant; the loader decodes the bytes as XML.
            return (com.renvolin.ns.modelschema.TypesType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.renvolin.ns.modelschema.TypesType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ns.modelschema.TypesType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.renvolin.ns.modelschema.TypesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Character-reader variant; the text comes from the reader already decoded.
            return (com.renvolin.ns.modelschema.TypesType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.renvolin.ns.modelschema.TypesType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ns.modelschema.TypesType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.renvolin.ns.modelschema.TypesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Parses from a StAX reader supplied by the caller; only XmlException is declared.
            return (com.renvolin.ns.modelschema.TypesType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.renvolin.ns.modelschema.TypesType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ns.modelschema.TypesType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.renvolin.ns.modelschema.TypesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Builds from a DOM node rather than serialized text, with the same expected type and
            // cast.
            return (com.renvolin.ns.modelschema.TypesType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.renvolin.ns.modelschema.TypesType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ns.modelschema.TypesType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.renvolin.ns.modelschema.TypesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads through the XmlBeans XMLInputStream API, which adds its own XMLStreamException
          // to the signature.
          return (com.renvolin.ns.modelschema.TypesType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.renvolin.ns.modelschema.TypesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ns.modelschema.TypesType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks events against type as the caller reads them, rather than
          // building a TypesType.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper as above, with caller options forwarded.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
}
