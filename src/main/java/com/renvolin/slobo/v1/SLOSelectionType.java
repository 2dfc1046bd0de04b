/*
 * Binds an XML schema type holding a required file string and an optional name string. Each field
 * can be read and written as a Java String or as its XmlString wrapper. Only name has isSet and
 * unset, since only it may be absent. Instances are created or parsed only through the nested
 * Factory, which checks input against the type field.
 */
package com.renvolin.slobo.v1;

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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface SLOSelectionType extends XmlObject {
    /**
     * Resolved once through this interface's class loader from the same type system as PeriodType
     * and ReoccuringType; every Factory method passes it to the loader.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(SLOSelectionType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("sloselectiontypef7detype");

    /**
     * File has no isSet or unset, so every valid instance is expected to carry it. Setting it
     * replaces the current text.
     */
    String getFile();

    /**
     * Returns the XmlString wrapper instead of converted text, so the value can be validated or
     * handled as an XML value.
     */
    XmlString xgetFile();

    void setFile(String file);

    void xsetFile(XmlString file);

    String getName();

    XmlString xgetName();

    /**
     * Name is optional, so test this before reading it. Use unsetName to drop it, because setting
     * an empty string would still leave the name present.
     */
    boolean isSetName();

    void setName(String name);

    void xsetName(XmlString name);

    void unsetName();

    /**
     * Every method passes SLOSelectionType.type to the context type loader and casts the result.
     * The overloads without options pass null to get the loader's defaults.
     */
    public static final class Factory {
        public static SLOSelectionType newInstance() {
            return (SLOSelectionType)XmlBeans.getContextTypeLoader().newInstance(SLOSelectionType.type, null);
        }

        public static SLOSelectionType newInstance(XmlOptions options) {
            return (SLOSelectionType)XmlBeans.getContextTypeLoader().newInstance(SLOSelectionType.type, options);
        }

        /**
         * Throws XmlException when the text is not well-formed or does not match this type.
         */
        public static SLOSelectionType parse(String s) throws XmlException {
            return (SLOSelectionType)XmlBeans.getContextTypeLoader().parse(s, SLOSelectionType.type, null);
        }

        public static SLOSelectionType parse(String s, XmlOptions options) throws XmlException {
            return (SLOSelectionType)XmlBeans.getContextTypeLoader().parse(s, SLOSelectionType.type, options);
        }

        /**
         * File, URL, stream and reader sources may also fail with IOException while being read.
         */
        public static SLOSelectionType parse(File file) throws XmlException, IOException {
            return (SLOSelectionType)XmlBeans.getContextTypeLoader().parse(file, SLOSelectionType.type, null);
        }

        public static SLOSelectionType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (SLOSelectionType)XmlBeans.getContextTypeLoader().parse(file, SLOSelectionType.type, options);
        }

        public static SLOSelectionType parse(URL url) throws XmlException, IOException {
            return (SLOSelectionType)XmlBeans.getContextTypeLoader().parse(url, SLOSelectionType.type, null);
        }

        public static SLOSelectionType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (SLOSelectionType)XmlBeans.getContextTypeLoader().parse(url, SLOSelectionType.type, options);
        }

        public static SLOSelectionType parse(InputStream stream) throws XmlException, IOException {
            return (SLOSelectionType)XmlBeans.getContextTypeLoader().parse(stream, SLOSelectionType.type, null);
        }

        public static SLOSelectionType parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
            return (SLOSelectionType)XmlBeans.getContextTypeLoader().parse(stream, SLOSelectionType.type, options);
        }

        public static SLOSelectionType parse(Reader reader) throws XmlException, IOException {
            return (SLOSelectionType)XmlBeans.getContextTypeLoader().parse(reader, SLOSelectionType.type, null);
        }

        public static SLOSelectionType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (SLOSelectionType)XmlBeans.getContextTypeLoader().parse(reader, SLOSelectionType.type, options);
        }

        public static SLOSelectionType parse(XMLStreamReader reader) throws XmlException {
            return (SLOSelectionType)XmlBeans.getContextTypeLoader().parse(reader, SLOSelectionType.type, null);
        }

        public static SLOSelectionType parse(XMLStreamReader reader, XmlOptions options) throws XmlException {
            return (SLOSelectionType)XmlBeans.getContextTypeLoader().parse(reader, SLOSelectionType.type, options);
        }

        public static SLOSelectionType parse(Node node) throws XmlException {
            return (SLOSelectionType)XmlBeans.getContextTypeLoader().parse(node, SLOSelectionType.type, null);
        }

        public static SLOSelectionType parse(Node node, XmlOptions options) throws XmlException {
            return (SLOSelectionType)XmlBeans.getContextTypeLoader().parse(node, SLOSelectionType.type, options);
        }

        public static SLOSelectionType parse(XMLInputStream stream) throws XmlException, XMLStreamException {
            return (SLOSelectionType)XmlBeans.getContextTypeLoader().parse(stream, SLOSelectionType.type, null);
        }

        public static SLOSelectionType parse(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return (SLOSelectionType)XmlBeans.getContextTypeLoader().parse(stream, SLOSelectionType.type, options);
        }

        /**
         * Wraps the stream so its events are checked against this type as they are read, without
         * building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, SLOSelectionType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, SLOSelectionType.type, options);
        }

        /**
         * Private, so the Factory is used only through its static methods.
         */
        private Factory() {
        }
    }
}
