/*
 * Gives typed access to one entity definition from an XML model schema, bound through Apache
 * XmlBeans. The interface's accessors read and write the entity's attributes and child elements.
 * The nested Factory turns text, files, URLs, streams, readers and DOM nodes into instances. Every
 * Factory method goes through the context type loader together with the static type field, so that
 * field must resolve before anything else here can work. Child-element accessors return the
 * sibling types of this package, such as PropertiesType, ContainedEntitiesType and
 * ContextKeySetType, so a parsed entity is navigated by calling down through them.
 */
package com.renvolin.ns.modelschema;

/**
 * Each property has up to six calls. get returns the plain Java value and xget the schema-typed
 * XML value; set and xset write them; isSet and unset test for and remove an optional item. key,
 * name and the properties element have no isSet or unset, so this interface can replace them but
 * not remove them. extends, key and name are xs:token values, which collapse whitespace under XML
 * Schema rules, so ' a  b ' reads as 'a b'. displayName and description are xs:string and keep
 * whitespace as written. Four child elements share ContextKeySetType: exclusiveContextKeyMask,
 * metricKeys, displayKeys and propagationKeys.
 */
public interface EntityType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized. The named compiled type system is
     * looked up through this interface's own class loader, and the handle picks this type out of
     * it. The other interfaces shown in this package name the same type system and differ only in
     * the handle. Every Factory method passes this value so the loader knows which schema type to
     * build or parse into.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(EntityType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("entitytypec84atype");
    
    /**
     * Gets the "extends" property
     */
    java.lang.String getExtends();
    
    /**
     * Gets (as xml) the "extends" property
     */
    org.apache.xmlbeans.XmlToken xgetExtends();
    
    /**
     * True if has "extends" property
     */
    boolean isSetExtends();
    
    /**
     * Sets the "extends" property
     */
    void setExtends(java.lang.String extendsValue);
    
    /**
     * Sets (as xml) the "extends" property
     */
    void xsetExtends(org.apache.xmlbeans.XmlToken extendsValue);
    
    /**
     * Unsets the "extends" property
     */
    void unsetExtends();
    
    /**
     * Gets the "displayName" property
     */
    java.lang.String getDisplayName();
    
    /**
     * Gets (as xml) the "displayName" property
     */
    org.apache.xmlbeans.XmlString xgetDisplayName();
    
    /**
     * True if has "displayName" property
     */
    boolean isSetDisplayName();
    
    /**
     * Sets the "displayName" property
     */
    void setDisplayName(java.lang.String displayName);
    
    /**
     * Sets (as xml) the "displayName" property
     */
    void xsetDisplayName(org.apache.xmlbeans.XmlString displayName);
    
    /**
     * Unsets the "displayName" property
     */
    void unsetDisplayName();
    
    /**
     * Gets the "description" property
     */
    java.lang.String getDescription();
    
    /**
     * Gets (as xml) the "description" property
     */
    org.apache.xmlbeans.XmlString xgetDescription();
    
    /**
     * True if has "description" property
     */
    boolean isSetDescription();
    
    /**
     * Sets the "description" property
     */
    void setDescription(java.lang.String description);
    
    /**
     * Sets (as xml) the "description" property
     */
    void xsetDescription(org.apache.xmlbeans.XmlString description);
    
    /**
     * Unsets the "description" property
     */
    void unsetDescription();
    
    /**
     * Gets the "key" property
     */
    java.lang.String getKey();
    
    /**
     * Gets (as xml) the "key" property
     */
    org.apache.xmlbeans.XmlToken xgetKey();
    
    /**
     * Sets the "key" property
     */
    void setKey(java.lang.String key);
    
    /**
     * Sets (as xml) the "key" property
     */
    void xsetKey(org.apache.xmlbeans.XmlToken key);
    
    /**
     * Gets the "metricCollection" property
     */
    boolean getMetricCollection();
    
    /**
     * Gets (as xml) the "metricCollection" property
     */
    org.apache.xmlbeans.XmlBoolean xgetMetricCollection();
    
    /**
     * True if has "metricCollection" property
     */
    boolean isSetMetricCollection();
    
    /**
     * Sets the "metricCollection" property
     */
    void setMetricCollection(boolean metricCollection);
    
    /**
     * Sets (as xml) the "metricCollection" property
     */
    void xsetMetricCollection(org.apache.xmlbeans.XmlBoolean metricCollection);
    
    /**
     * Unsets the "metricCollection" property
     */
    void unsetMetricCollection();
    
    /**
     * Gets the "properties" element
     */
    com.renvolin.ns.modelschema.PropertiesType getProperties();
    
    /**
     * Sets the "properties" element
     */
    void setProperties(com.renvolin.ns.modelschema.PropertiesType properties);
    
    /**
     * Appends and returns a new empty "properties" element
     */
    com.renvolin.ns.modelschema.PropertiesType addNewProperties();
    
    /**
     * Gets the "containedEntities" element
     */
    com.renvolin.ns.modelschema.ContainedEntitiesType getContainedEntities();
    
    /**
     * True if has "containedEntities" element
     */
    boolean isSetContainedEntities();
    
    /**
     * Sets the "containedEntities" element
     */
    void setContainedEntities(com.renvolin.ns.modelschema.ContainedEntitiesType containedEntities);
    
    /**
     * Appends and returns a new empty "containedEntities" element
     */
    com.renvolin.ns.modelschema.ContainedEntitiesType addNewContainedEntities();
    
    /**
     * Unsets the "containedEntities" element
     */
    void unsetContainedEntities();
    
    /**
     * Gets the "recursiveEntities" element
     */
    com.renvolin.ns.modelschema.RecursiveEntitiesType getRecursiveEntities();
    
    /**
     * True if has "recursiveEntities" element
     */
    boolean isSetRecursiveEntities();
    
    /**
     * Sets the "recursiveEntities" element
     */
    void setRecursiveEntities(com.renvolin.ns.modelschema.RecursiveEntitiesType recursiveEntities);
    
    /**
     * Appends and returns a new empty "recursiveEntities" element
     */
    com.renvolin.ns.modelschema.RecursiveEntitiesType addNewRecursiveEntities();
    
    /**
     * Unsets the "recursiveEntities" element
     */
    void unsetRecursiveEntities();
    
    /**
     * Gets the "metricEntities" element
     */
    com.renvolin.ns.modelschema.MetricEntitiesType getMetricEntities();
    
    /**
     * True if has "metricEntities" element
     */
    boolean isSetMetricEntities();
    
    /**
     * Sets the "metricEntities" element
     */
    void setMetricEntities(com.renvolin.ns.modelschema.MetricEntitiesType metricEntities);
    
    /**
     * Appends and returns a new empty "metricEntities" element
     */
    com.renvolin.ns.modelschema.MetricEntitiesType addNewMetricEntities();
    
    /**
     * Unsets the "metricEntities" element
     */
    void unsetMetricEntities();
    
    /**
     * Gets the "recursable" property
     */
    boolean getRecursable();
    
    /**
     * Gets (as xml) the "recursable" property
     */
    org.apache.xmlbeans.XmlBoolean xgetRecursable();
    
    /**
     * True if has "recursable" property
     */
    boolean isSetRecursable();
    
    /**
     * Sets the "recursable" property
     */
    void setRecursable(boolean recursable);
    
    /**
     * Sets (as xml) the "recursable" property
     */
    void xsetRecursable(org.apache.xmlbeans.XmlBoolean recursable);
    
    /**
     * Unsets the "recursable" property
     */
    void unsetRecursable();
    
    /**
     * Gets the "relatedEntities" element
     */
    com.renvolin.ns.modelschema.RelatedEntitiesType getRelatedEntities();
    
    /**
     * True if has "relatedEntities" element
     */
    boolean isSetRelatedEntities();
    
    /**
     * Sets the "relatedEntities" element
     */
    void setRelatedEntities(com.renvolin.ns.modelschema.RelatedEntitiesType relatedEntities);
    
    /**
     * Appends and returns a new empty "relatedEntities" element
     */
    com.renvolin.ns.modelschema.RelatedEntitiesType addNewRelatedEntities();
    
    /**
     * Unsets the "relatedEntities" element
     */
    void unsetRelatedEntities();
    
    /**
     * Gets the "contextKeyMask" element
     */
    com.renvolin.ns.modelschema.ContextKeysMaskType getContextKeyMask();
    
    /**
     * True if has "contextKeyMask" element
     */
    boolean isSetContextKeyMask();
    
    /**
     * Sets the "contextKeyMask" element
     */
    void setContextKeyMask(com.renvolin.ns.modelschema.ContextKeysMaskType contextKeyMask);
    
    /**
     * Appends and returns a new empty "contextKeyMask" element
     */
    com.renvolin.ns.modelschema.ContextKeysMaskType addNewContextKeyMask();
    
    /**
     * Unsets the "contextKeyMask" element
     */
    void unsetContextKeyMask();
    
    /**
     * Gets the "exclusiveContextKeyMask" element
     */
    com.renvolin.ns.modelschema.ContextKeySetType getExclusiveContextKeyMask();
    
    /**
     * True if has "exclusiveContextKeyMask" element
     */
    boolean isSetExclusiveContextKeyMask();
    
    /**
     * Sets the "exclusiveContextKeyMask" element
     */
    void setExclusiveContextKeyMask(com.renvolin.ns.modelschema.ContextKeySetType exclusiveContextKeyMask);
    
    /**
     * Appends and returns a new empty "exclusiveContextKeyMask" element
     */
    com.renvolin.ns.modelschema.ContextKeySetType addNewExclusiveContextKeyMask();
    
    /**
     * Unsets the "exclusiveContextKeyMask" element
     */
    void unsetExclusiveContextKeyMask();
    
    /**
     * Gets the "metricKeys" element
     */
    com.renvolin.ns.modelschema.ContextKeySetType getMetricKeys();
    
    /**
     * True if has "metricKeys" element
     */
    boolean isSetMetricKeys();
    
    /**
     * Sets the "metricKeys" element
     */
    void setMetricKeys(com.renvolin.ns.modelschema.ContextKeySetType metricKeys);
    
    /**
     * Appends and returns a new empty "metricKeys" element
     */
    com.renvolin.ns.modelschema.ContextKeySetType addNewMetricKeys();
    
    /**
     * Unsets the "metricKeys" element
     */
    void unsetMetricKeys();
    
    /**
     * Gets the "displayKeys" element
     */
    com.renvolin.ns.modelschema.ContextKeySetType getDisplayKeys();
    
    /**
     * True if has "displayKeys" element
     */
    boolean isSetDisplayKeys();
    
    /**
     * Sets the "displayKeys" element
     */
    void setDisplayKeys(com.renvolin.ns.modelschema.ContextKeySetType displayKeys);
    
    /**
     * Appends and returns a new empty "displayKeys" element
     */
    com.renvolin.ns.modelschema.ContextKeySetType addNewDisplayKeys();
    
    /**
     * Unsets the "displayKeys" element
     */
    void unsetDisplayKeys();
    
    /**
     * Gets the "propagationKeys" element
     */
    com.renvolin.ns.modelschema.ContextKeySetType getPropagationKeys();
    
    /**
     * True if has "propagationKeys" element
     */
    boolean isSetPropagationKeys();
    
    /**
     * Sets the "propagationKeys" element
     */
    void setPropagationKeys(com.renvolin.ns.modelschema.ContextKeySetType propagationKeys);
    
    /**
     * Appends and returns a new empty "propagationKeys" element
     */
    com.renvolin.ns.modelschema.ContextKeySetType addNewPropagationKeys();
    
    /**
     * Unsets the "propagationKeys" element
     */
    void unsetPropagationKeys();
    
    /**
     * Gets the "virtualKeys" element
     */
    com.renvolin.ns.modelschema.VirtualKeysType getVirtualKeys();
    
    /**
     * True if has "virtualKeys" element
     */
    boolean isSetVirtualKeys();
    
    /**
     * Sets the "virtualKeys" element
     */
    void setVirtualKeys(com.renvolin.ns.modelschema.VirtualKeysType virtualKeys);
    
    /**
     * Appends and returns a new empty "virtualKeys" element
     */
    com.renvolin.ns.modelschema.VirtualKeysType addNewVirtualKeys();
    
    /**
     * Unsets the "virtualKeys" element
     */
    void unsetVirtualKeys();
    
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
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a new, empty EntityType with no attributes or children. key, name and properties
         * stay absent until set, because creation fills in none of them, so set them before
         * serializing if the output must carry them.
         */
        public static com.renvolin.ns.modelschema.EntityType newInstance() {
          // getContextTypeLoader looks types up through the current thread's context class loader,
          // not the loader that resolved the type field. Null options means library defaults. The
          // cast holds because the instance is created for EntityType.type; if an object of
          // another type came back, the cast would throw ClassCastException.
          return (com.renvolin.ns.modelschema.EntityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ns.modelschema.EntityType.type, null );  }
        
        /**
         * Same as the no-argument form, except that the caller's XmlOptions go to the loader
         * unchanged, so any creation settings in them apply to the new instance.
         */
        public static com.renvolin.ns.modelschema.EntityType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.renvolin.ns.modelschema.EntityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ns.modelschema.EntityType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.modelschema.EntityType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text already held in memory, so only XmlException is declared, and
          // malformed text fails with it. Parsing binds the content to EntityType.type but does
          // not check it against the schema; call validate() on the result for that.
          return (com.renvolin.ns.modelschema.EntityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ns.modelschema.EntityType.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.modelschema.EntityType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Each overload that takes options behaves like its twin that passes null, except that
          // the given XmlOptions reach the loader. One options object can be reused to load many
          // documents the same way.
          return (com.renvolin.ns.modelschema.EntityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ns.modelschema.EntityType.type, options );}
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.modelschema.EntityType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the named file. A file that can't be opened or read raises IOException, and
          // content that isn't well-formed XML raises XmlException, so callers must handle both.
          return (com.renvolin.ns.modelschema.EntityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ns.modelschema.EntityType.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.modelschema.EntityType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The options are applied to this file read just as they are in the String form.
          return (com.renvolin.ns.modelschema.EntityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ns.modelschema.EntityType.type, options );}
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.ns.modelschema.EntityType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the URL's content, so any scheme the JVM's URL handlers support can
          // serve as a source. Network or file failures arrive as IOException.
          return (com.renvolin.ns.modelschema.EntityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ns.modelschema.EntityType.type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.renvolin.ns.modelschema.EntityType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ns.modelschema.EntityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ns.modelschema.EntityType.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.renvolin.ns.modelschema.EntityType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Raw bytes: the parser works out the character encoding from the document itself,
          // unlike the Reader form below.
          return (com.renvolin.ns.modelschema.EntityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ns.modelschema.EntityType.type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.renvolin.ns.modelschema.EntityType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ns.modelschema.EntityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ns.modelschema.EntityType.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.renvolin.ns.modelschema.EntityType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader already yields characters, so an encoding named in the XML declaration plays
          // no part in decoding here; the caller's Reader has already decided it.
          return (com.renvolin.ns.modelschema.EntityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ns.modelschema.EntityType.type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.renvolin.ns.modelschema.EntityType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ns.modelschema.EntityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ns.modelschema.EntityType.type, options ); }
        
        /** @param sr an XMLStreamReader to be used as source of XMLEvents to parse */
        public static com.renvolin.ns.modelschema.EntityType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes events from a StAX reader. The signature declares only XmlException, because
          // this call opens no java.io source.
          return (com.renvolin.ns.modelschema.EntityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ns.modelschema.EntityType.type, null ); }
        
        /** @param sr an XMLStreamReader to be used as source of XMLEvents to parse */
        public static com.renvolin.ns.modelschema.EntityType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ns.modelschema.EntityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ns.modelschema.EntityType.type, options ); }
        
        /** @param node the Node to be used as source of XMLEvents to parse */
        public static com.renvolin.ns.modelschema.EntityType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Binds a DOM node to EntityType.type directly, so a tree built elsewhere need not be
          // written out as text first.
          return (com.renvolin.ns.modelschema.EntityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ns.modelschema.EntityType.type, null ); }
        
        /** @param node the Node to be used as source of XMLEvents to parse */
        public static com.renvolin.ns.modelschema.EntityType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ns.modelschema.EntityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ns.modelschema.EntityType.type, options ); }
        
        /**
         * Takes XmlBeans' own XMLInputStream rather than StAX, so that package's
         * XMLStreamException is declared alongside XmlException.
         */
        public static com.renvolin.ns.modelschema.EntityType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ns.modelschema.EntityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ns.modelschema.EntityType.type, null ); }
        
        public static com.renvolin.ns.modelschema.EntityType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ns.modelschema.EntityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ns.modelschema.EntityType.type, options ); }
        
        /**
         * Returns no EntityType and so makes no cast. It hands xis and EntityType.type to the
         * loader and returns the stream the loader builds, for callers that read events rather
         * than an object tree.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ns.modelschema.EntityType.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ns.modelschema.EntityType.type, options ); }
        
        /**
         * The only constructor is private and the class is final, so Factory holds static methods
         * and can't be instantiated or extended.
         */
        private Factory() { } // No instance of this class allowed
    }
}
