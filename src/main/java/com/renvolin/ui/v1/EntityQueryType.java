/*
 * Gives typed XmlBeans access to a query definition in the XML UI description. A query holds
 * repeated contextKeyMappings and contextKeys children and optional properties, abstractTypes,
 * propertyTypes, relationTypes and entityFilters children, and it carries a name typed as an XML
 * ID. Callers get an instance from the nested Factory, either empty or parsed from one of many
 * input sources. They then walk or edit the children through the accessors. All Factory calls
 * depend on the static type field resolving from the shared type system.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * The two repeated children use position-based accessors: getters and index setters need i between
 * zero and the matching sizeOf value minus one. insertNew places a fresh child before index i, and
 * removal moves later entries down one place. Each optional child has get, isSet, set, addNew and
 * unset. addNew returns a fresh empty child for the caller to fill, and isSet tells whether the
 * child is present before get is relied on. The name has no isSet or unset, and xgetName and
 * xsetName keep the XmlID typing, whose values the XML ID rules require to differ across one
 * document.
 */
public interface EntityQueryType extends XmlObject
{
    /**
     * Resolved when the interface is initialised, using this interface's class loader and the same
     * type system as the operation types, so Factory and the accessors share one schema
     * definition.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(EntityQueryType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("entityquerytypec9dctype");
    
    /**
     * Gets array of all contextKeyMappings entries
     */
    ContextKeyMappingsType[] getContextKeyMappingsArray();
    
    /**
     * Gets ith contextKeyMappings entry
     */
    ContextKeyMappingsType getContextKeyMappingsArray(int i);
    
    /**
     * Returns number of contextKeyMappings entries
     */
    int sizeOfContextKeyMappingsArray();
    
    /**
     * Sets array of all contextKeyMappings entries
     */
    void setContextKeyMappingsArray(ContextKeyMappingsType[] contextKeyMappingsArray);
    
    /**
     * Sets ith contextKeyMappings entry
     */
    void setContextKeyMappingsArray(int i, ContextKeyMappingsType contextKeyMappings);
    
    /**
     * Inserts and returns a new empty contextKeyMappings entry at index i
     */
    ContextKeyMappingsType insertNewContextKeyMappings(int i);
    
    /**
     * Appends and returns a new empty contextKeyMappings entry
     */
    ContextKeyMappingsType addNewContextKeyMappings();
    
    /**
     * Removes the ith contextKeyMappings entry
     */
    void removeContextKeyMappings(int i);
    
    /**
     * Gets array of all contextKeys entries
     */
    ContextKeysType[] getContextKeysArray();
    
    /**
     * Gets ith contextKeys entry
     */
    ContextKeysType getContextKeysArray(int i);
    
    /**
     * Returns number of contextKeys entries
     */
    int sizeOfContextKeysArray();
    
    /**
     * Sets array of all contextKeys entries
     */
    void setContextKeysArray(ContextKeysType[] contextKeysArray);
    
    /**
     * Sets ith contextKeys entry
     */
    void setContextKeysArray(int i, ContextKeysType contextKeys);
    
    /**
     * Inserts and returns a new empty contextKeys entry at index i
     */
    ContextKeysType insertNewContextKeys(int i);
    
    /**
     * Appends and returns a new empty contextKeys entry
     */
    ContextKeysType addNewContextKeys();
    
    /**
     * Removes the ith contextKeys entry
     */
    void removeContextKeys(int i);
    
    /**
     * Gets the properties value
     */
    PropertiesType getProperties();
    
    /**
     * True if the properties value is set
     */
    boolean isSetProperties();
    
    /**
     * Sets the properties value
     */
    void setProperties(PropertiesType properties);
    
    /**
     * Creates and returns a new empty properties value
     */
    PropertiesType addNewProperties();
    
    /**
     * Unsets the properties value
     */
    void unsetProperties();
    
    /**
     * Gets the abstractTypes value
     */
    AbstractTypesType getAbstractTypes();
    
    /**
     * True if the abstractTypes value is set
     */
    boolean isSetAbstractTypes();
    
    /**
     * Sets the abstractTypes value
     */
    void setAbstractTypes(AbstractTypesType abstractTypes);
    
    /**
     * Creates and returns a new empty abstractTypes value
     */
    AbstractTypesType addNewAbstractTypes();
    
    /**
     * Unsets the abstractTypes value
     */
    void unsetAbstractTypes();
    
    /**
     * Gets the propertyTypes value
     */
    PropertyTypesType getPropertyTypes();
    
    /**
     * True if the propertyTypes value is set
     */
    boolean isSetPropertyTypes();
    
    /**
     * Sets the propertyTypes value
     */
    void setPropertyTypes(PropertyTypesType propertyTypes);
    
    /**
     * Creates and returns a new empty propertyTypes value
     */
    PropertyTypesType addNewPropertyTypes();
    
    /**
     * Unsets the propertyTypes value
     */
    void unsetPropertyTypes();
    
    /**
     * Gets the relationTypes value
     */
    RelationTypesType getRelationTypes();
    
    /**
     * True if the relationTypes value is set
     */
    boolean isSetRelationTypes();
    
    /**
     * Sets the relationTypes value
     */
    void setRelationTypes(RelationTypesType relationTypes);
    
    /**
     * Creates and returns a new empty relationTypes value
     */
    RelationTypesType addNewRelationTypes();
    
    /**
     * Unsets the relationTypes value
     */
    void unsetRelationTypes();
    
    /**
     * Gets the entityFilters value
     */
    EntityFiltersType getEntityFilters();
    
    /**
     * True if the entityFilters value is set
     */
    boolean isSetEntityFilters();
    
    /**
     * Sets the entityFilters value
     */
    void setEntityFilters(EntityFiltersType entityFilters);
    
    /**
     * Creates and returns a new empty entityFilters value
     */
    EntityFiltersType addNewEntityFilters();
    
    /**
     * Unsets the entityFilters value
     */
    void unsetEntityFilters();
    
    /**
     * Gets the name value
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the name value
     */
    org.apache.xmlbeans.XmlID xgetName();
    
    /**
     * Sets the name value
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the name value
     */
    void xsetName(org.apache.xmlbeans.XmlID name);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts a query with no children and no name; each optional child stays absent until set
         * or created through addNew.
         */
        public static com.renvolin.ui.v1.EntityQueryType newInstance() {
          return (com.renvolin.ui.v1.EntityQueryType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.EntityQueryType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityQueryType newInstance(XmlOptions options) {
          // Options form; passing null here matches the no-argument call.
          return (com.renvolin.ui.v1.EntityQueryType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.EntityQueryType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.EntityQueryType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses and casts the root; input that cannot be read as this type raises XmlException.
          return (com.renvolin.ui.v1.EntityQueryType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.EntityQueryType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityQueryType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // String form with options.
          return (com.renvolin.ui.v1.EntityQueryType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.EntityQueryType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.EntityQueryType parse(java.io.File file) throws XmlException, java.io.IOException {
          // Separates read failures (IOException) from XML content failures (XmlException).
          return (com.renvolin.ui.v1.EntityQueryType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.EntityQueryType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityQueryType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          // File form with options.
          return (com.renvolin.ui.v1.EntityQueryType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.EntityQueryType.type, options );
        }
        
        public static com.renvolin.ui.v1.EntityQueryType parse(java.net.URL u) throws XmlException, java.io.IOException {
          // URL form; problems opening or reading the resource surface as IOException.
          return (com.renvolin.ui.v1.EntityQueryType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.EntityQueryType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityQueryType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          // URL form with options.
          return (com.renvolin.ui.v1.EntityQueryType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.EntityQueryType.type, options );
        }
        
        public static com.renvolin.ui.v1.EntityQueryType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Byte source; the parser applies the document's declared encoding.
          return (com.renvolin.ui.v1.EntityQueryType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.EntityQueryType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityQueryType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          // Byte-stream form with options.
          return (com.renvolin.ui.v1.EntityQueryType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.EntityQueryType.type, options );
        }
        
        public static com.renvolin.ui.v1.EntityQueryType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Character source; decoding has already happened in the Reader.
          return (com.renvolin.ui.v1.EntityQueryType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.EntityQueryType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityQueryType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          // Reader form with options.
          return (com.renvolin.ui.v1.EntityQueryType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.EntityQueryType.type, options );
        }
        
        public static com.renvolin.ui.v1.EntityQueryType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // StAX source; only XmlException is declared, since reading is driven by the given
          // reader.
          return (com.renvolin.ui.v1.EntityQueryType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.EntityQueryType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityQueryType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          // StAX form with options.
          return (com.renvolin.ui.v1.EntityQueryType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.EntityQueryType.type, options );
        }
        
        public static com.renvolin.ui.v1.EntityQueryType parse(org.w3c.dom.Node node) throws XmlException {
          // Builds from an existing DOM node, with no text decoding step.
          return (com.renvolin.ui.v1.EntityQueryType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.EntityQueryType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityQueryType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          // DOM form with options.
          return (com.renvolin.ui.v1.EntityQueryType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.EntityQueryType.type, options );
        }
        
        public static com.renvolin.ui.v1.EntityQueryType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Also lets XMLStreamException from the supplied stream pass through.
          return (com.renvolin.ui.v1.EntityQueryType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.EntityQueryType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityQueryType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream form with options.
          return (com.renvolin.ui.v1.EntityQueryType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.EntityQueryType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so its events are checked against this query type as they are read,
          // instead of being turned into an instance.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.EntityQueryType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.EntityQueryType.type, options );
        }
        
        /**
         * Keeps Factory limited to static use, with no instances.
         */
        private Factory() { } // No instance of this class allowed
    }
}
