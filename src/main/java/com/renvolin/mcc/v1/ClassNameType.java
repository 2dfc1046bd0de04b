/*
 * Binds a token-valued XML type that can carry an optional integer "rank" attribute, and adds a
 * Factory that creates and parses instances of it. The static type field resolves this type's
 * SchemaType once, through the class loader of this interface. Every Factory method hands that
 * field to the context type loader, so results come back as this type and the casts hold. Each
 * Factory method has a twin that takes XmlOptions; the form without options passes null, which
 * selects the defaults. The rank is a BigInteger, so it has no fixed range, and isSetRank tells an
 * absent attribute apart from a present one.
 */
package com.renvolin.mcc.v1;

import java.math.BigInteger;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlToken;

/**
 * An XML token with an optional "rank" attribute.
 */
public interface ClassNameType extends XmlToken {
    /**
     * Resolved once, when the interface is initialized. The cached Class in ClassNameTypeLoader is
     * filled on first use, its class loader locates the compiled schema type system by that name,
     * and resolveHandle picks this type out of it. If loadClass throws NoClassDefFoundError or the
     * type system cannot be found, initialization of the interface fails, and so does every later
     * use of type or Factory.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((ClassNameTypeLoader.classNameTypeClass == null
            ? (ClassNameTypeLoader.classNameTypeClass = ClassNameTypeLoader.loadClass("com.renvolin.mcc.v1.ClassNameType"))
            : ClassNameTypeLoader.classNameTypeClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("classnametype3579type");

    /**
     * Gets the "rank" attribute
     */
    BigInteger getRank();

    /**
     * Gets (as xml) the "rank" attribute
     */
    XmlInteger xgetRank();

    /**
     * True if has "rank" attribute
     */
    boolean isSetRank();

    /**
     * Sets the "rank" attribute
     */
    void setRank(BigInteger rank);

    /**
     * Sets (as xml) the "rank" attribute
     */
    void xsetRank(XmlInteger rank);

    /**
     * Unsets the "rank" attribute
     */
    void unsetRank();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty, detached instance of this type with default options; its rank
         * attribute starts unset until setRank or xsetRank is called.
         */
        public static com.renvolin.mcc.v1.ClassNameType newInstance() {
            return (com.renvolin.mcc.v1.ClassNameType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Same as newInstance(), except that the caller's options are passed through; a null
         * argument therefore behaves exactly like the no-argument form.
         */
        public static com.renvolin.mcc.v1.ClassNameType newInstance(XmlOptions options) {
            return (com.renvolin.mcc.v1.ClassNameType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.renvolin.mcc.v1.ClassNameType parse(java.lang.String xmlAsString) throws XmlException {
            // Parses the text as XML and returns it typed as ClassNameType; malformed text, or
            // content the loader cannot read as this type, raises XmlException.
            return (com.renvolin.mcc.v1.ClassNameType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.renvolin.mcc.v1.ClassNameType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (com.renvolin.mcc.v1.ClassNameType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.renvolin.mcc.v1.ClassNameType parse(java.io.File file) throws XmlException, java.io.IOException {
            // Reads and parses the whole file; a read failure raises IOException and a parse
            // failure raises XmlException.
            return (com.renvolin.mcc.v1.ClassNameType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.renvolin.mcc.v1.ClassNameType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.renvolin.mcc.v1.ClassNameType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static com.renvolin.mcc.v1.ClassNameType parse(java.net.URL u) throws XmlException, java.io.IOException {
            // Fetches the document from the URL before parsing it, so network or access errors
            // appear as IOException.
            return (com.renvolin.mcc.v1.ClassNameType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.renvolin.mcc.v1.ClassNameType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.renvolin.mcc.v1.ClassNameType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static com.renvolin.mcc.v1.ClassNameType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            // Parses from the stream's current position; the stream goes straight to the loader
            // and is not wrapped here.
            return (com.renvolin.mcc.v1.ClassNameType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.renvolin.mcc.v1.ClassNameType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.renvolin.mcc.v1.ClassNameType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static com.renvolin.mcc.v1.ClassNameType parse(java.io.Reader r) throws XmlException, java.io.IOException {
            // Character-based twin of the InputStream form, for text that the caller's Reader has
            // already decoded.
            return (com.renvolin.mcc.v1.ClassNameType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.renvolin.mcc.v1.ClassNameType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.renvolin.mcc.v1.ClassNameType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * @param sr the XMLStreamReader from which to load an xml document
         */
        public static com.renvolin.mcc.v1.ClassNameType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // Consumes events from a StAX reader instead of raw text, and declares only
            // XmlException.
            return (com.renvolin.mcc.v1.ClassNameType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.renvolin.mcc.v1.ClassNameType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.renvolin.mcc.v1.ClassNameType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * @param node the Node from which to load an xml document
         */
        public static com.renvolin.mcc.v1.ClassNameType parse(org.w3c.dom.Node node) throws XmlException {
            // Builds the object from an existing DOM node rather than from text, so no I/O
            // exception is declared.
            return (com.renvolin.mcc.v1.ClassNameType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.renvolin.mcc.v1.ClassNameType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (com.renvolin.mcc.v1.ClassNameType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static com.renvolin.mcc.v1.ClassNameType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Works like the other parse forms but reads the XMLBeans XMLInputStream; read errors
            // arrive as XMLStreamException.
            return (com.renvolin.mcc.v1.ClassNameType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.renvolin.mcc.v1.ClassNameType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.mcc.v1.ClassNameType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapping stream that checks the events of xis against this type as they
            // are read, instead of building an object.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        }
        // No instance of this class allowed
    }
}
