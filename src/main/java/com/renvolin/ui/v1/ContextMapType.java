/*
 * Defines an XML schema type whose whole content is an ordered, repeatable list of context
 * entries, each a MappingType from the common package. Callers build or parse an instance through
 * the nested Factory, which passes the static type field and any options to the context type
 * loader. They then grow, read, replace or shrink the list with the array methods. The list is the
 * type's only content, so every change goes through those methods.
 */
package com.renvolin.ui.v1;

import com.renvolin.common.v1.MappingType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ContextMapType extends XmlObject
{
    /**
     * Looked up once, when the interface is initialised, from the type system reachable via this
     * interface's class loader. The Factory methods pass it so that new and parsed objects carry
     * this schema type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(ContextMapType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("contextmaptype11d6type");

    /**
     * getContextArray() returns every entry in document order. The indexed overload reads one
     * entry, with indexes running from 0 to sizeOfContextArray() minus 1.
     */
    MappingType[] getContextArray();

    MappingType getContextArray(int i);

    int sizeOfContextArray();

    /**
     * The array setter replaces the whole list with the given entries, while the indexed setter
     * overwrites the one existing entry at position i.
     */
    void setContextArray(MappingType[] contextArray);

    void setContextArray(int i, MappingType context);

    /**
     * insertNewContext(i) adds an empty MappingType at i and moves later entries up, so inserting
     * at 0 into [x, y] yields [new, x, y]. addNewContext appends after the last entry, and
     * removeContext(i) closes the gap left behind.
     */
    MappingType insertNewContext(int i);

    MappingType addNewContext();

    void removeContext(int i);

    /**
     * Creation and parsing helpers. Every method delegates to XmlBeans.getContextTypeLoader() with
     * ContextMapType.type and casts the returned object, and the forms without options pass null.
     */
    final class Factory
    {
        public static com.renvolin.ui.v1.ContextMapType newInstance() {
            return (com.renvolin.ui.v1.ContextMapType) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.ContextMapType.type, null);
        }

        public static com.renvolin.ui.v1.ContextMapType newInstance(XmlOptions options) {
            return (com.renvolin.ui.v1.ContextMapType) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.ContextMapType.type, options);
        }

        /**
         * As with the other overloads, the input is read as a ContextMapType, and syntax errors
         * come back as XmlException. The variants below change only the input source and whether
         * I/O failures can also surface as IOException.
         */
        public static com.renvolin.ui.v1.ContextMapType parse(String xmlAsString) throws XmlException
        {
            return (com.renvolin.ui.v1.ContextMapType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ui.v1.ContextMapType.type, null);
        }

        public static com.renvolin.ui.v1.ContextMapType parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            return (com.renvolin.ui.v1.ContextMapType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ui.v1.ContextMapType.type, options);
        }

        public static com.renvolin.ui.v1.ContextMapType parse(File file) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.ContextMapType) XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ui.v1.ContextMapType.type, null);
        }

        public static com.renvolin.ui.v1.ContextMapType parse(File file, XmlOptions options) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.ContextMapType) XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ui.v1.ContextMapType.type, options);
        }

        public static com.renvolin.ui.v1.ContextMapType parse(URL u) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.ContextMapType) XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ui.v1.ContextMapType.type, null);
        }

        public static com.renvolin.ui.v1.ContextMapType parse(URL u, XmlOptions options) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.ContextMapType) XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ui.v1.ContextMapType.type, options);
        }

        public static com.renvolin.ui.v1.ContextMapType parse(InputStream is) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.ContextMapType) XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ui.v1.ContextMapType.type, null);
        }

        public static com.renvolin.ui.v1.ContextMapType parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.ContextMapType) XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ui.v1.ContextMapType.type, options);
        }

        public static com.renvolin.ui.v1.ContextMapType parse(Reader r) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.ContextMapType) XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ui.v1.ContextMapType.type, null);
        }

        public static com.renvolin.ui.v1.ContextMapType parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.ContextMapType) XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ui.v1.ContextMapType.type, options);
        }

        public static com.renvolin.ui.v1.ContextMapType parse(XMLStreamReader sr) throws XmlException
        {
            return (com.renvolin.ui.v1.ContextMapType) XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ui.v1.ContextMapType.type, null);
        }

        public static com.renvolin.ui.v1.ContextMapType parse(XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            return (com.renvolin.ui.v1.ContextMapType) XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ui.v1.ContextMapType.type, options);
        }

        public static com.renvolin.ui.v1.ContextMapType parse(Node node) throws XmlException
        {
            return (com.renvolin.ui.v1.ContextMapType) XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ui.v1.ContextMapType.type, null);
        }

        public static com.renvolin.ui.v1.ContextMapType parse(Node node, XmlOptions options) throws XmlException
        {
            return (com.renvolin.ui.v1.ContextMapType) XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ui.v1.ContextMapType.type, options);
        }

        public static com.renvolin.ui.v1.ContextMapType parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return (com.renvolin.ui.v1.ContextMapType) XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ui.v1.ContextMapType.type, null);
        }

        public static com.renvolin.ui.v1.ContextMapType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return (com.renvolin.ui.v1.ContextMapType) XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ui.v1.ContextMapType.type, options);
        }

        /**
         * Returns a stream that validates events against this type while they are consumed,
         * without building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ui.v1.ContextMapType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ui.v1.ContextMapType.type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
