/*
 * Models the content of the modelSchema element: a version value, an optional verbose flag, and
 * several optional child sections, each backed by its own schema type. All optional parts follow
 * one protocol: isSet reports presence, get reads, set replaces, addNew creates an empty part in
 * place to fill in, and unset removes it. Version has no isSet or unset pair, unlike the optional
 * parts. Factory builds or parses instances through the static type field, which resolves within
 * the same type system as the other types in this package.
 */
package com.renvolin.ns.modelschema;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Check the matching isSet method before calling a getter such as getManagedEntities, since an
 * absent optional section has nothing to return. To build a section, call its addNew method and
 * fill in the returned object, which already sits inside this element. The verbose flag can be
 * read as a Java boolean or, through xgetVerbose, as XmlBoolean. After unsetVerbose, isSetVerbose
 * reports false until the flag is set again.
 */
public interface ModelSchemaType extends XmlObject
{
    /**
     * Looks up this content type's handle in the named type system, through this interface's class
     * loader, when the interface is initialized. Every Factory method depends on this field, so a
     * failed lookup appears on the first Factory call.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ModelSchemaType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("modelschematype0795type");

    /**
     * Gets the "version" value
     */
    public java.lang.String getVersion();

    /**
     * Gets (as xml) the "version" value
     */
    public org.apache.xmlbeans.XmlString xgetVersion();

    /**
     * Sets the "version" value
     */
    public void setVersion(java.lang.String version);

    /**
     * Sets (as xml) the "version" value
     */
    public void xsetVersion(org.apache.xmlbeans.XmlString version);

    /**
     * Gets the "types" element
     */
    public com.renvolin.ns.modelschema.TypesType getTypes();

    /**
     * True if has "types" element
     */
    public boolean isSetTypes();

    /**
     * Sets the "types" element
     */
    public void setTypes(com.renvolin.ns.modelschema.TypesType types);

    /**
     * Appends and returns a new empty "types" element
     */
    public com.renvolin.ns.modelschema.TypesType addNewTypes();

    /**
     * Unsets the "types" element
     */
    public void unsetTypes();

    /**
     * Gets the "metaKeys" element
     */
    public com.renvolin.ns.modelschema.ContextKeySetType getMetaKeys();

    /**
     * True if has "metaKeys" element
     */
    public boolean isSetMetaKeys();

    /**
     * Sets the "metaKeys" element
     */
    public void setMetaKeys(com.renvolin.ns.modelschema.ContextKeySetType metaKeys);

    /**
     * Appends and returns a new empty "metaKeys" element
     */
    public com.renvolin.ns.modelschema.ContextKeySetType addNewMetaKeys();

    /**
     * Unsets the "metaKeys" element
     */
    public void unsetMetaKeys();

    /**
     * Gets the "recursiveChildKeys" element
     */
    public com.renvolin.ns.modelschema.ContextKeySetType getRecursiveChildKeys();

    /**
     * True if has "recursiveChildKeys" element
     */
    public boolean isSetRecursiveChildKeys();

    /**
     * Sets the "recursiveChildKeys" element
     */
    public void setRecursiveChildKeys(com.renvolin.ns.modelschema.ContextKeySetType recursiveChildKeys);

    /**
     * Appends and returns a new empty "recursiveChildKeys" element
     */
    public com.renvolin.ns.modelschema.ContextKeySetType addNewRecursiveChildKeys();

    /**
     * Unsets the "recursiveChildKeys" element
     */
    public void unsetRecursiveChildKeys();

    /**
     * Gets the "contextKeyDefs" element
     */
    public com.renvolin.ns.modelschema.ContextKeyDefsType getContextKeyDefs();

    /**
     * True if has "contextKeyDefs" element
     */
    public boolean isSetContextKeyDefs();

    /**
     * Sets the "contextKeyDefs" element
     */
    public void setContextKeyDefs(com.renvolin.ns.modelschema.ContextKeyDefsType contextKeyDefs);

    /**
     * Appends and returns a new empty "contextKeyDefs" element
     */
    public com.renvolin.ns.modelschema.ContextKeyDefsType addNewContextKeyDefs();

    /**
     * Unsets the "contextKeyDefs" element
     */
    public void unsetContextKeyDefs();

    /**
     * Gets the "managedEntities" element
     */
    public com.renvolin.ns.modelschema.ManagedEntitiesType getManagedEntities();

    /**
     * True if has "managedEntities" element
     */
    public boolean isSetManagedEntities();

    /**
     * Sets the "managedEntities" element
     */
    public void setManagedEntities(com.renvolin.ns.modelschema.ManagedEntitiesType managedEntities);

    /**
     * Appends and returns a new empty "managedEntities" element
     */
    public com.renvolin.ns.modelschema.ManagedEntitiesType addNewManagedEntities();

    /**
     * Unsets the "managedEntities" element
     */
    public void unsetManagedEntities();

    /**
     * Gets the "flowModelSchemas" element
     */
    public com.renvolin.ns.modelschema.FlowModelSchemasType getFlowModelSchemas();

    /**
     * True if has "flowModelSchemas" element
     */
    public boolean isSetFlowModelSchemas();

    /**
     * Sets the "flowModelSchemas" element
     */
    public void setFlowModelSchemas(com.renvolin.ns.modelschema.FlowModelSchemasType flowModelSchemas);

    /**
     * Appends and returns a new empty "flowModelSchemas" element
     */
    public com.renvolin.ns.modelschema.FlowModelSchemasType addNewFlowModelSchemas();

    /**
     * Unsets the "flowModelSchemas" element
     */
    public void unsetFlowModelSchemas();

    /**
     * Gets the "events" element
     */
    public com.renvolin.ns.modelschema.EventsType getEvents();

    /**
     * True if has "events" element
     */
    public boolean isSetEvents();

    /**
     * Sets the "events" element
     */
    public void setEvents(com.renvolin.ns.modelschema.EventsType events);

    /**
     * Appends and returns a new empty "events" element
     */
    public com.renvolin.ns.modelschema.EventsType addNewEvents();

    /**
     * Unsets the "events" element
     */
    public void unsetEvents();

    /**
     * Gets the "verbose" value
     */
    public boolean getVerbose();

    /**
     * Gets (as xml) the "verbose" value
     */
    public org.apache.xmlbeans.XmlBoolean xgetVerbose();

    /**
     * True if has "verbose" value
     */
    public boolean isSetVerbose();

    /**
     * Sets the "verbose" value
     */
    public void setVerbose(boolean verbose);

    /**
     * Sets (as xml) the "verbose" value
     */
    public void xsetVerbose(org.apache.xmlbeans.XmlBoolean verbose);

    /**
     * Unsets the "verbose" value
     */
    public void unsetVerbose();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an instance of this content type on its own, with none of the optional sections
         * or the verbose flag set. For one that sits under a modelSchema root, use
         * ModelSchemaDocument.Factory.newInstance followed by addNewModelSchema instead.
         */
        public static com.renvolin.ns.modelschema.ModelSchemaType newInstance() {
          // Null options means default creation settings, and type selects the content type, not
          // the document type.
          return (com.renvolin.ns.modelschema.ModelSchemaType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ns.modelschema.ModelSchemaType.type, null );
        }

        /**
         * Same as above, but the caller's options control creation.
         */
        public static com.renvolin.ns.modelschema.ModelSchemaType newInstance(XmlOptions options) {
          return (com.renvolin.ns.modelschema.ModelSchemaType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ns.modelschema.ModelSchemaType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.modelschema.ModelSchemaType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses text straight into this content type rather than into a document. Use
          // ModelSchemaDocument.Factory.parse when the caller wants the document wrapper and its
          // getModelSchema accessor.
          return (com.renvolin.ns.modelschema.ModelSchemaType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ns.modelschema.ModelSchemaType.type, null );
        }

        public static com.renvolin.ns.modelschema.ModelSchemaType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options pass unchanged to the loader.
          return (com.renvolin.ns.modelschema.ModelSchemaType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ns.modelschema.ModelSchemaType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.modelschema.ModelSchemaType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file before parsing, so I/O problems and malformed XML are reported through
          // different exceptions.
          return (com.renvolin.ns.modelschema.ModelSchemaType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ns.modelschema.ModelSchemaType.type, null );
        }

        public static com.renvolin.ns.modelschema.ModelSchemaType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File form with options forwarded to the loader.
          return (com.renvolin.ns.modelschema.ModelSchemaType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ns.modelschema.ModelSchemaType.type, options );
        }

        public static com.renvolin.ns.modelschema.ModelSchemaType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Content is fetched from the URL first, and failures reaching it surface as
          // IOException.
          return (com.renvolin.ns.modelschema.ModelSchemaType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ns.modelschema.ModelSchemaType.type, null );
        }

        public static com.renvolin.ns.modelschema.ModelSchemaType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL form with options forwarded to the loader.
          return (com.renvolin.ns.modelschema.ModelSchemaType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ns.modelschema.ModelSchemaType.type, options );
        }

        public static com.renvolin.ns.modelschema.ModelSchemaType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte stream: the encoding is taken from the bytes and any XML declaration.
          return (com.renvolin.ns.modelschema.ModelSchemaType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ns.modelschema.ModelSchemaType.type, null );
        }

        public static com.renvolin.ns.modelschema.ModelSchemaType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream form with options forwarded to the loader.
          return (com.renvolin.ns.modelschema.ModelSchemaType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ns.modelschema.ModelSchemaType.type, options );
        }

        public static com.renvolin.ns.modelschema.ModelSchemaType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character stream: the text is already decoded, so the declared encoding is not
          // applied.
          return (com.renvolin.ns.modelschema.ModelSchemaType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ns.modelschema.ModelSchemaType.type, null );
        }

        public static com.renvolin.ns.modelschema.ModelSchemaType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-stream form with options forwarded to the loader.
          return (com.renvolin.ns.modelschema.ModelSchemaType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ns.modelschema.ModelSchemaType.type, options );
        }

        public static com.renvolin.ns.modelschema.ModelSchemaType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Loads from a StAX reader, declaring only XmlException.
          return (com.renvolin.ns.modelschema.ModelSchemaType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ns.modelschema.ModelSchemaType.type, null );
        }

        public static com.renvolin.ns.modelschema.ModelSchemaType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX form with options forwarded to the loader.
          return (com.renvolin.ns.modelschema.ModelSchemaType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ns.modelschema.ModelSchemaType.type, options );
        }

        public static com.renvolin.ns.modelschema.ModelSchemaType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from a DOM node instead of from text.
          return (com.renvolin.ns.modelschema.ModelSchemaType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ns.modelschema.ModelSchemaType.type, null );
        }

        public static com.renvolin.ns.modelschema.ModelSchemaType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM form with options forwarded to the loader.
          return (com.renvolin.ns.modelschema.ModelSchemaType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ns.modelschema.ModelSchemaType.type, options );
        }

        public static com.renvolin.ns.modelschema.ModelSchemaType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Library-specific stream input, which also declares that package's XMLStreamException.
          return (com.renvolin.ns.modelschema.ModelSchemaType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ns.modelschema.ModelSchemaType.type, null );
        }

        public static com.renvolin.ns.modelschema.ModelSchemaType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Library-stream form with options forwarded to the loader.
          return (com.renvolin.ns.modelschema.ModelSchemaType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ns.modelschema.ModelSchemaType.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks the events from xis against this content type while they
          // are read, without building an object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ns.modelschema.ModelSchemaType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream form with options forwarded.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ns.modelschema.ModelSchemaType.type, options);
        }

        /**
         * Keeps Factory from being instantiated, since it holds only static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
