/*
 * Binds an XMLBeans schema type to this interface and supplies a static Factory for getting
 * instances of it. The interface declares no accessors of its own, so everything an instance
 * offers comes from FieldControlType. The shared constant type is resolved once, when the
 * interface is initialized, by loading a named schema type system and resolving a handle in it.
 * Every Factory method hands that same type to the thread's context type loader, so new instances,
 * parsed documents and validating streams are all tied to one schema type. Instances come only
 * through Factory; the interface is never constructed directly.
 */
package com.renvolin.ui.v1;

public interface CheckboxControlType extends FieldControlType {

    /**
     * The lookup goes through the class loader that loaded this interface rather than the context
     * loader, so the type system is found next to the class even when callers run under another
     * loader. The system name and the handle must both match resources visible to that loader.
     * Interface fields are implicitly public static final, so this runs once, and any exception
     * thrown here surfaces as an initialization error on the first use of the interface.
     */
    org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType)org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CheckboxControlType.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
                .resolveHandle("checkboxcontroltype67d1type");


    /**
     * Static entry points that pair each kind of XML source with the shared type. Each overload
     * without an options argument passes null, which XMLBeans takes as default options. The two
     * forms of each method therefore differ only in the options they pass.
     */
    public static final class Factory {
        /**
         * Creates an empty instance that is not tied to any existing document. The context type
         * loader used here belongs to the current thread's context class loader, not to this
         * interface's loader.
         */
        public static com.renvolin.ui.v1.CheckboxControlType newInstance() {
            return (com.renvolin.ui.v1.CheckboxControlType)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.CheckboxControlType.type, null);
        }

        public static com.renvolin.ui.v1.CheckboxControlType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.renvolin.ui.v1.CheckboxControlType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                    newInstance(com.renvolin.ui.v1.CheckboxControlType.type, options);
        }

        /**
         * Parses a complete XML text against the shared type. Malformed XML, or content the loader
         * cannot read as this type, raises XmlException. The cast narrows the generic XmlObject
         * result to this interface.
         */
        public static com.renvolin.ui.v1.CheckboxControlType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.CheckboxControlType)
            org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                    parse(xmlAsString, com.renvolin.ui.v1.CheckboxControlType.type, null);
        }

        /**
         * Same as the string form but with caller-supplied options, for example to change load
         * behaviour. Passing null here gives the same result as the one-argument form.
         */
        public static com.renvolin.ui.v1.CheckboxControlType parse(java.lang.String xmlAsString,
                                                                 org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.CheckboxControlType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
                            com.renvolin.ui.v1.CheckboxControlType.type, options);
        }

        /**
         * Reads and then parses the file. IOException covers a missing or unreadable file, while
         * XmlException covers content that cannot be parsed.
         */
        public static com.renvolin.ui.v1.CheckboxControlType parse(java.io.File file) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (com.renvolin.ui.v1.CheckboxControlType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
                            com.renvolin.ui.v1.CheckboxControlType.type, null);
        }

        public static com.renvolin.ui.v1.CheckboxControlType parse(java.io.File  file,
                                                                 org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.CheckboxControlType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
                            com.renvolin.ui.v1.CheckboxControlType.type, options);
        }

        /**
         * Fetches the content from the URL before parsing, so network or access failures come back
         * as IOException rather than XmlException.
         */
        public static com.renvolin.ui.v1.CheckboxControlType parse(java.net.URL url) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (com.renvolin.ui.v1.CheckboxControlType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(url,
                            com.renvolin.ui.v1.CheckboxControlType.type, null);
        }

        public static com.renvolin.ui.v1.CheckboxControlType parse(java.net.URL url,
                                                                 org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.CheckboxControlType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                            parse(url, com.renvolin.ui.v1.CheckboxControlType.type, options);
        }

        /**
         * Parses from raw bytes, which leaves character decoding to the XML parser and the
         * document's own declaration.
         */
        public static com.renvolin.ui.v1.CheckboxControlType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.CheckboxControlType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
                            com.renvolin.ui.v1.CheckboxControlType.type, null);
        }

        public static com.renvolin.ui.v1.CheckboxControlType parse(java.io.InputStream is,
                                                                 org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.CheckboxControlType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
                            com.renvolin.ui.v1.CheckboxControlType.type, options);
        }

        /**
         * Parses characters that are already decoded, so the reader's decoding wins over any
         * encoding named in the XML declaration.
         */
        public static com.renvolin.ui.v1.CheckboxControlType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ui.v1.CheckboxControlType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
                            com.renvolin.ui.v1.CheckboxControlType.type, null);
        }

        public static com.renvolin.ui.v1.CheckboxControlType parse(java.io.Reader r,
                                                                 org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException  {
            return (com.renvolin.ui.v1.CheckboxControlType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
                            com.renvolin.ui.v1.CheckboxControlType.type, options);
        }

        /**
         * Consumes events from a StAX reader that the caller has positioned. Only XmlException is
         * declared for this source.
         */
        public static com.renvolin.ui.v1.CheckboxControlType parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.CheckboxControlType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
                            com.renvolin.ui.v1.CheckboxControlType.type, null);
        }

        public static com.renvolin.ui.v1.CheckboxControlType parse(javax.xml.stream.XMLStreamReader sr,
                                                                 org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.CheckboxControlType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                            parse(sr, com.renvolin.ui.v1.CheckboxControlType.type, options);
        }

        /**
         * Builds an instance from an existing DOM node, so no text is read from a stream.
         */
        public static com.renvolin.ui.v1.CheckboxControlType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.CheckboxControlType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
                            com.renvolin.ui.v1.CheckboxControlType.type, null);
        }

        public static com.renvolin.ui.v1.CheckboxControlType parse(org.w3c.dom.Node node,
                                                                 org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.CheckboxControlType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                            parse(node, com.renvolin.ui.v1.CheckboxControlType.type, options);
        }

        /**
         * Takes the XMLBeans XMLInputStream source, which adds XMLStreamException to the failures
         * that can come back.
         */
        public static com.renvolin.ui.v1.CheckboxControlType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.ui.v1.CheckboxControlType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
                            com.renvolin.ui.v1.CheckboxControlType.type, null);
        }

        public static com.renvolin.ui.v1.CheckboxControlType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                 org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.ui.v1.CheckboxControlType)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().
                            parse(xis, com.renvolin.ui.v1.CheckboxControlType.type, options);
        }

        /**
         * Returns a wrapping stream instead of an instance. The events read from xis are checked
         * against the shared type as they pass through.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.renvolin.ui.v1.CheckboxControlType.type, null);
        }

        /**
         * Options variant of the validating stream. Null options again means XMLBeans defaults.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.renvolin.ui.v1.CheckboxControlType.type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
