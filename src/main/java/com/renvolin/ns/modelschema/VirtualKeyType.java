/*
 * Declares a complex XML type carrying three values: a key and a common key, both typed as
 * ContextKeyValuesType, and a target entity type held as token text. Each value has four
 * accessors. get and set work with plain Java values (a ContextKeyValuesType.Enum or a String),
 * while xget and xset work with schema-typed XmlBeans objects. The static type field is resolved
 * once through the class cached in VirtualKeyTypeHelper. Factory hands that field to XmlBeans to
 * create empty instances or parse XML from text, files, URLs, streams, readers and DOM nodes.
 */
package com.renvolin.ns.modelschema;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlToken;

/**
 * Extends XmlObject rather than a simple type, because it holds several named values instead of
 * one text value.
 */
public interface VirtualKeyType extends XmlObject {
    /**
     * Resolved at interface initialization. The class comes from VirtualKeyTypeHelper, its loader
     * finds the named type system, and resolveHandle selects this type. A failure here is thrown
     * on the first use of VirtualKeyType or its Factory.
     */
    public static final SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(
                    (VirtualKeyTypeHelper.typeClass != null ? VirtualKeyTypeHelper.typeClass
                            : (VirtualKeyTypeHelper.typeClass = VirtualKeyTypeHelper
                            .loadClass("com.renvolin.ns.modelschema.VirtualKeyType")))
                            .getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
            .resolveHandle("virtualkeytyped479type");

    /**
     * Returns the key as a ContextKeyValuesType.Enum constant; xgetKey below gives the same value
     * as a ContextKeyValuesType object instead.
     */
    ContextKeyValuesType.Enum getKey();

    ContextKeyValuesType xgetKey();

    /**
     * Stores the constant's string as the key; xsetKey takes a ContextKeyValuesType object and
     * stores its value.
     */
    void setKey(ContextKeyValuesType.Enum key);

    void xsetKey(ContextKeyValuesType key);

    /**
     * The target entity type is typed as plain XmlToken text, not an enumeration, so at the Java
     * level it is not limited to a fixed set of constants like the two keys.
     */
    java.lang.String getTargetEntityType();

    /**
     * Returns the same value as getTargetEntityType, but as an XmlToken carrying its schema type
     * rather than a String.
     */
    XmlToken xgetTargetEntityType();

    void setTargetEntityType(java.lang.String targetEntityType);

    void xsetTargetEntityType(XmlToken targetEntityType);

    /**
     * The common key uses the same ContextKeyValuesType as the key, so the same constants apply to
     * both, yet each is read and written on its own.
     */
    ContextKeyValuesType.Enum getCommonKey();

    ContextKeyValuesType xgetCommonKey();

    void setCommonKey(ContextKeyValuesType.Enum commonKey);

    void xsetCommonKey(ContextKeyValuesType commonKey);

    /**
     * Unlike the enumeration types' factories, this one offers only newInstance and parse methods.
     * Each passes the shared type field, plus null options when none are given.
     */
    public static final class Factory {
        /**
         * Creates an empty instance through the current thread's context type loader; fill in the
         * three values with the setters before writing it out.
         */
        public static com.renvolin.ns.modelschema.VirtualKeyType newInstance() {
            return (com.renvolin.ns.modelschema.VirtualKeyType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(type, null);
        }

        public static com.renvolin.ns.modelschema.VirtualKeyType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.renvolin.ns.modelschema.VirtualKeyType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses XML text against this type; malformed input raises XmlException.
         */
        public static com.renvolin.ns.modelschema.VirtualKeyType parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ns.modelschema.VirtualKeyType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.renvolin.ns.modelschema.VirtualKeyType parse(java.lang.String xmlAsString,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ns.modelschema.VirtualKeyType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * The File, URL, InputStream and Reader variants follow the same pattern and may also
         * throw IOException while reading.
         */
        public static com.renvolin.ns.modelschema.VirtualKeyType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ns.modelschema.VirtualKeyType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, type, null);
        }

        public static com.renvolin.ns.modelschema.VirtualKeyType parse(java.io.File file,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ns.modelschema.VirtualKeyType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, type, options);
        }

        public static com.renvolin.ns.modelschema.VirtualKeyType parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ns.modelschema.VirtualKeyType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, type, null);
        }

        public static com.renvolin.ns.modelschema.VirtualKeyType parse(java.net.URL u,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ns.modelschema.VirtualKeyType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, type, options);
        }

        public static com.renvolin.ns.modelschema.VirtualKeyType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ns.modelschema.VirtualKeyType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, type, null);
        }

        public static com.renvolin.ns.modelschema.VirtualKeyType parse(java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ns.modelschema.VirtualKeyType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, type, options);
        }

        public static com.renvolin.ns.modelschema.VirtualKeyType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ns.modelschema.VirtualKeyType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, type, null);
        }

        public static com.renvolin.ns.modelschema.VirtualKeyType parse(java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ns.modelschema.VirtualKeyType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, type, options);
        }

        /**
         * The StAX reader and DOM node variants take XML already opened or parsed elsewhere, so
         * only XmlException is thrown.
         */
        public static com.renvolin.ns.modelschema.VirtualKeyType parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ns.modelschema.VirtualKeyType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, type, null);
        }

        public static com.renvolin.ns.modelschema.VirtualKeyType parse(javax.xml.stream.XMLStreamReader sr,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ns.modelschema.VirtualKeyType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, type, options);
        }

        public static com.renvolin.ns.modelschema.VirtualKeyType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ns.modelschema.VirtualKeyType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, type, null);
        }

        public static com.renvolin.ns.modelschema.VirtualKeyType parse(org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ns.modelschema.VirtualKeyType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, type, options);
        }

        /**
         * The variants taking the XmlBeans XMLInputStream also pass on XMLStreamException from the
         * stream.
         */
        public static com.renvolin.ns.modelschema.VirtualKeyType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.ns.modelschema.VirtualKeyType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, type, null);
        }

        public static com.renvolin.ns.modelschema.VirtualKeyType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.ns.modelschema.VirtualKeyType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps a stream so its events are validated against this type as they are read, without
         * building a VirtualKeyType.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
            // No instances — Factory is a static-factory holder
        }
    }
}
