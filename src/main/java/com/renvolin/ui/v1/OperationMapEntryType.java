/*
 * Describes an XML complex type that pairs a NodeType attribute with a single OperationList child
 * element of type EntityOperationListType. The attribute can be read and written either as a plain
 * String or as an XmlToken, which keeps the schema-typed XML value. The child can be read,
 * replaced, or created in place with addNewOperationList. Instances are the repeated entries held
 * by OperationMapType, so an operation map is built by adding entries there and filling each one's
 * attribute and list. Creation and parsing go through Factory, which ties every result to the type
 * field.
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
 * An XML schema type.
 *
 * This is a complex type.
 */
public interface OperationMapEntryType extends XmlObject
{
    /**
     * Looked up in the same schema type system as OperationListsType and OperationMapType, under a
     * handle that belongs to this type; the class loader that defined this interface is the one
     * searched.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(OperationMapEntryType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("operationmapentrytype80f4type");

    /**
     * Gets the "NodeType" attribute
     */
    public String getNodeType();

    /**
     * Gets (as xml) the "NodeType" attribute
     */
    public XmlToken xgetNodeType();

    /**
     * Sets the "NodeType" attribute
     */
    public void setNodeType(String nodeType);

    /**
     * Sets (as xml) the "NodeType" attribute
     */
    public void xsetNodeType(XmlToken nodeType);

    /**
     * Gets the "OperationList" element
     */
    public EntityOperationListType getOperationList();

    /**
     * Sets the "OperationList" element
     */
    public void setOperationList(EntityOperationListType operationList);

    /**
     * Adds and returns a new empty "OperationList" element
     */
    public EntityOperationListType addNewOperationList();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        public static OperationMapEntryType newInstance()
        {
            // Gives an entry with neither the NodeType attribute nor an OperationList child set;
            // callers fill them through setNodeType, setOperationList or addNewOperationList.
            return (OperationMapEntryType) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.OperationMapEntryType.type, null);
        }

        public static OperationMapEntryType newInstance(XmlOptions options)
        {
            // Passes the caller's options to the loader; the no-argument form is this call with
            // null.
            return (OperationMapEntryType) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.OperationMapEntryType.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static OperationMapEntryType parse(String xmlAsString)
            throws XmlException
        {
            // The string must hold the XML for one entry; the cast from the returned XmlObject
            // works because the loader is given this interface's type.
            return (OperationMapEntryType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ui.v1.OperationMapEntryType.type, null);
        }

        public static OperationMapEntryType parse(String xmlAsString, XmlOptions options)
            throws XmlException
        {
            return (OperationMapEntryType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ui.v1.OperationMapEntryType.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static OperationMapEntryType parse(File file)
            throws XmlException, IOException
        {
            // Parses the file's contents as an entry; both IOException and XmlException can
            // escape, so callers see reading and parsing failures separately.
            return (OperationMapEntryType) XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ui.v1.OperationMapEntryType.type, null);
        }

        public static OperationMapEntryType parse(File file, XmlOptions options)
            throws XmlException, IOException
        {
            return (OperationMapEntryType) XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ui.v1.OperationMapEntryType.type, options);
        }

        public static OperationMapEntryType parse(URL u)
            throws XmlException, IOException
        {
            // Same parse as the file form, with the document fetched from the URL first.
            return (OperationMapEntryType) XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ui.v1.OperationMapEntryType.type, null);
        }

        public static OperationMapEntryType parse(URL u, XmlOptions options)
            throws XmlException, IOException
        {
            return (OperationMapEntryType) XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ui.v1.OperationMapEntryType.type, options);
        }

        public static OperationMapEntryType parse(InputStream is)
            throws XmlException, IOException
        {
            // Byte input: the parser works out the character encoding itself, as it does for files
            // and URLs.
            return (OperationMapEntryType) XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ui.v1.OperationMapEntryType.type, null);
        }

        public static OperationMapEntryType parse(InputStream is, XmlOptions options)
            throws XmlException, IOException
        {
            return (OperationMapEntryType) XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ui.v1.OperationMapEntryType.type, options);
        }

        public static OperationMapEntryType parse(Reader r)
            throws XmlException, IOException
        {
            // Character input, already decoded by the Reader.
            return (OperationMapEntryType) XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ui.v1.OperationMapEntryType.type, null);
        }

        public static OperationMapEntryType parse(Reader r, XmlOptions options)
            throws XmlException, IOException
        {
            return (OperationMapEntryType) XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ui.v1.OperationMapEntryType.type, options);
        }

        public static OperationMapEntryType parse(XMLStreamReader sr)
            throws XmlException
        {
            // Reads an entry from a StAX XMLStreamReader; no IOException is declared because
            // reading is left to that reader.
            return (OperationMapEntryType) XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ui.v1.OperationMapEntryType.type, null);
        }

        public static OperationMapEntryType parse(XMLStreamReader sr, XmlOptions options)
            throws XmlException
        {
            return (OperationMapEntryType) XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ui.v1.OperationMapEntryType.type, options);
        }

        public static OperationMapEntryType parse(Node node)
            throws XmlException
        {
            // Starts from an in-memory DOM node rather than raw XML text.
            return (OperationMapEntryType) XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ui.v1.OperationMapEntryType.type, null);
        }

        public static OperationMapEntryType parse(Node node, XmlOptions options)
            throws XmlException
        {
            return (OperationMapEntryType) XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ui.v1.OperationMapEntryType.type, options);
        }

        public static OperationMapEntryType parse(XMLInputStream xis)
            throws XmlException, XMLStreamException
        {
            // Uses this library's own XMLInputStream type, which adds XMLStreamException to the
            // failures a caller must handle.
            return (OperationMapEntryType) XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ui.v1.OperationMapEntryType.type, null);
        }

        public static OperationMapEntryType parse(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
        {
            return (OperationMapEntryType) XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ui.v1.OperationMapEntryType.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
            throws XmlException, XMLStreamException
        {
            // Returns a stream, not an entry: events pulled through it are checked against this
            // type as they are read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ui.v1.OperationMapEntryType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ui.v1.OperationMapEntryType.type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
