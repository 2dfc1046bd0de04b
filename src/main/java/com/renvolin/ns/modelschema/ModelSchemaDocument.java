/*
 * Represents a whole XML document whose single root element is modelSchema, and serves as the
 * entry point for loading or building a model schema. A caller either parses text, a file, a URL,
 * a stream or a DOM node through Factory and then calls getModelSchema to reach the
 * ModelSchemaType content, or builds a fresh document with newInstance followed by
 * addNewModelSchema. As with the other types in this package, the static type field is resolved by
 * handle in a shared type system, and every Factory method passes it to the context type loader.
 */
package com.renvolin.ns.modelschema;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * getModelSchema reads the content of the root element. A document made by newInstance has no
 * modelSchema element yet, so addNewModelSchema must run before any of its fields are filled in.
 * setModelSchema replaces the root's content with the value given.
 */
public interface ModelSchemaDocument extends XmlObject
{
    /**
     * Resolved on first use of the interface: this interface's class loader looks up the named
     * type system, and the document-type handle is resolved in it. This is distinct from
     * ModelSchemaType.type, which describes the element's content rather than the document that
     * wraps it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ModelSchemaDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("modelschema5c1fdoctype");

    /**
     * Gets the "modelSchema" element
     */
    public com.renvolin.ns.modelschema.ModelSchemaType getModelSchema();

    /**
     * Sets the "modelSchema" element
     */
    public void setModelSchema(com.renvolin.ns.modelschema.ModelSchemaType modelSchema);

    /**
     * Appends and returns a new empty "modelSchema" element
     */
    public com.renvolin.ns.modelschema.ModelSchemaType addNewModelSchema();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates a document with no root element. The usual next call is addNewModelSchema, which
         * returns the new root content to fill in.
         */
        public static com.renvolin.ns.modelschema.ModelSchemaDocument newInstance() {
          // Null options leaves every creation setting at its default, and the cast relies on the
          // loader building the interface bound to type.
          return (com.renvolin.ns.modelschema.ModelSchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ns.modelschema.ModelSchemaDocument.type, null );
        }

        /**
         * Identical to the no-argument form except that the caller's options reach the loader.
         */
        public static com.renvolin.ns.modelschema.ModelSchemaDocument newInstance(XmlOptions options) {
          return (com.renvolin.ns.modelschema.ModelSchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ns.modelschema.ModelSchemaDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.modelschema.ModelSchemaDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses text expected to hold a modelSchema document. Text that is not well-formed XML
          // is reported through XmlException.
          return (com.renvolin.ns.modelschema.ModelSchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ns.modelschema.ModelSchemaDocument.type, null );
        }

        public static com.renvolin.ns.modelschema.ModelSchemaDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options are forwarded unchanged, which is the only difference from the single-argument
          // form.
          return (com.renvolin.ns.modelschema.ModelSchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ns.modelschema.ModelSchemaDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.modelschema.ModelSchemaDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and then parses it, so both IOException and XmlException can escape.
          return (com.renvolin.ns.modelschema.ModelSchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ns.modelschema.ModelSchemaDocument.type, null );
        }

        public static com.renvolin.ns.modelschema.ModelSchemaDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ns.modelschema.ModelSchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ns.modelschema.ModelSchemaDocument.type, options );
        }

        /**
         * Opens and reads the URL first, so access failures come back as IOException before any
         * parsing takes place.
         */
        public static com.renvolin.ns.modelschema.ModelSchemaDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ns.modelschema.ModelSchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ns.modelschema.ModelSchemaDocument.type, null );
        }

        public static com.renvolin.ns.modelschema.ModelSchemaDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ns.modelschema.ModelSchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ns.modelschema.ModelSchemaDocument.type, options );
        }

        /**
         * Raw bytes: the parser detects the encoding from the content and any XML declaration.
         */
        public static com.renvolin.ns.modelschema.ModelSchemaDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ns.modelschema.ModelSchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ns.modelschema.ModelSchemaDocument.type, null );
        }

        public static com.renvolin.ns.modelschema.ModelSchemaDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ns.modelschema.ModelSchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ns.modelschema.ModelSchemaDocument.type, options );
        }

        /**
         * Already decoded characters: the encoding named in the XML declaration is not used for
         * decoding.
         */
        public static com.renvolin.ns.modelschema.ModelSchemaDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ns.modelschema.ModelSchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ns.modelschema.ModelSchemaDocument.type, null );
        }

        public static com.renvolin.ns.modelschema.ModelSchemaDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ns.modelschema.ModelSchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ns.modelschema.ModelSchemaDocument.type, options );
        }

        /**
         * Reads the document from a StAX XMLStreamReader. Only XmlException is declared here.
         */
        public static com.renvolin.ns.modelschema.ModelSchemaDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ns.modelschema.ModelSchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ns.modelschema.ModelSchemaDocument.type, null );
        }

        public static com.renvolin.ns.modelschema.ModelSchemaDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ns.modelschema.ModelSchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ns.modelschema.ModelSchemaDocument.type, options );
        }

        /**
         * Builds the document from an existing DOM node rather than from serialized text.
         */
        public static com.renvolin.ns.modelschema.ModelSchemaDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ns.modelschema.ModelSchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ns.modelschema.ModelSchemaDocument.type, null );
        }

        public static com.renvolin.ns.modelschema.ModelSchemaDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ns.modelschema.ModelSchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ns.modelschema.ModelSchemaDocument.type, options );
        }

        /**
         * Accepts the library's own XMLInputStream, so its XMLStreamException is declared in
         * addition to XmlException.
         */
        public static com.renvolin.ns.modelschema.ModelSchemaDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ns.modelschema.ModelSchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ns.modelschema.ModelSchemaDocument.type, null );
        }

        public static com.renvolin.ns.modelschema.ModelSchemaDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ns.modelschema.ModelSchemaDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ns.modelschema.ModelSchemaDocument.type, options );
        }

        /**
         * Wraps xis so that the events passing through are checked against the modelSchema
         * document type, rather than loading a document object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ns.modelschema.ModelSchemaDocument.type, null);
        }

        /**
         * Same validating wrapper, with caller options forwarded.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ns.modelschema.ModelSchemaDocument.type, options);
        }

        /**
         * Prevents instances, because Factory only groups static creation methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
