/*
 * Defines the XmlBeans binding for an attachment element: a complex type with two token-valued
 * fields, colName and style. The static type field resolves the compiled schema type once, when
 * the interface is initialized. Every Factory method passes that type to the context type loader,
 * so the objects it creates or parses are bound to this schema type. Callers get instances only
 * through Factory, either empty from newInstance or filled from XML by parse. They then read and
 * write the two fields as plain Java strings or as XmlToken views.
 */
package com.renvolin.ui.v1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Implementations come from the XmlBeans runtime, so each accessor below reads or writes the
 * underlying XML directly, and a change shows in the object's XML at once.
 */
public interface AttachmentType extends XmlObject {
    /**
     * Looks up a handle in the type system compiled for this package, loaded through this
     * interface's own class loader, so that type system must be reachable from that loader.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(AttachmentType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("attachmenttype51actype");

    /**
     * Returns the colName content as a Java string; xgetColName gives the same content as an
     * XmlToken, which keeps its schema type and can be validated.
     */
    String getColName();

    XmlToken xgetColName();

    void setColName(String colName);

    /**
     * Takes an XmlToken instead of a string, so a caller can pass a value already typed as
     * xs:token; setColName is the plain-string route to the same field.
     */
    void xsetColName(XmlToken colName);

    /**
     * The style field repeats the colName pattern of get, xget, set and xset, and neither field
     * has isSet or unset accessors, unlike the optional fields of AxisType.
     */
    String getStyle();

    XmlToken xgetStyle();

    void setStyle(String style);

    void xsetStyle(XmlToken style);

    /**
     * Holds the only creation paths for this type, and its private constructor means only its
     * static methods are used.
     */
    public static final class Factory {
        public static AttachmentType newInstance() {
            // Uses the thread's context type loader rather than the loader captured in type, so
            // the calling thread's context class loader also affects the result.
            return (AttachmentType)XmlBeans.getContextTypeLoader().newInstance(AttachmentType.type, null);
        }

        public static AttachmentType newInstance(XmlOptions options) {
            return (AttachmentType)XmlBeans.getContextTypeLoader().newInstance(AttachmentType.type, options);
        }

        /**
         * Each parse overload forwards the source and type to the context loader. The one-argument
         * forms pass null options, which means library defaults, and the two-argument forms pass
         * the caller's XmlOptions unchanged. XML that is not well formed surfaces as XmlException.
         */
        public static AttachmentType parse(String xmlAsString) throws XmlException {
            return (AttachmentType)XmlBeans.getContextTypeLoader().parse(xmlAsString, AttachmentType.type, null);
        }

        public static AttachmentType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (AttachmentType)XmlBeans.getContextTypeLoader().parse(xmlAsString, AttachmentType.type, options);
        }

        /**
         * File, URL, InputStream and Reader sources also declare IOException for read failures, on
         * top of XmlException.
         */
        public static AttachmentType parse(File file) throws XmlException, IOException {
            return (AttachmentType)XmlBeans.getContextTypeLoader().parse(file, AttachmentType.type, null);
        }

        public static AttachmentType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (AttachmentType)XmlBeans.getContextTypeLoader().parse(file, AttachmentType.type, options);
        }

        public static AttachmentType parse(URL u) throws XmlException, IOException {
            return (AttachmentType)XmlBeans.getContextTypeLoader().parse(u, AttachmentType.type, null);
        }

        public static AttachmentType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (AttachmentType)XmlBeans.getContextTypeLoader().parse(u, AttachmentType.type, options);
        }

        public static AttachmentType parse(InputStream is) throws XmlException, IOException {
            return (AttachmentType)XmlBeans.getContextTypeLoader().parse(is, AttachmentType.type, null);
        }

        public static AttachmentType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (AttachmentType)XmlBeans.getContextTypeLoader().parse(is, AttachmentType.type, options);
        }

        public static AttachmentType parse(Reader r) throws XmlException, IOException {
            return (AttachmentType)XmlBeans.getContextTypeLoader().parse(r, AttachmentType.type, null);
        }

        public static AttachmentType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (AttachmentType)XmlBeans.getContextTypeLoader().parse(r, AttachmentType.type, options);
        }

        public static AttachmentType parse(XMLStreamReader sr) throws XmlException {
            return (AttachmentType)XmlBeans.getContextTypeLoader().parse(sr, AttachmentType.type, null);
        }

        public static AttachmentType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (AttachmentType)XmlBeans.getContextTypeLoader().parse(sr, AttachmentType.type, options);
        }

        public static AttachmentType parse(Node node) throws XmlException {
            return (AttachmentType)XmlBeans.getContextTypeLoader().parse(node, AttachmentType.type, null);
        }

        public static AttachmentType parse(Node node, XmlOptions options) throws XmlException {
            return (AttachmentType)XmlBeans.getContextTypeLoader().parse(node, AttachmentType.type, options);
        }

        /**
         * The XMLInputStream overloads use the library's older streaming API, so they also declare
         * its XMLStreamException.
         */
        public static AttachmentType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (AttachmentType)XmlBeans.getContextTypeLoader().parse(xis, AttachmentType.type, null);
        }

        public static AttachmentType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (AttachmentType)XmlBeans.getContextTypeLoader().parse(xis, AttachmentType.type, options);
        }

        /**
         * Wraps an XMLInputStream so that events read through the returned stream are checked
         * against this type as they pass.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AttachmentType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AttachmentType.type, options);
        }

        private Factory() {
        }
    }
}
