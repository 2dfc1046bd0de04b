/*
 * Describes an XML complex type that holds an ordered sequence of OperationMapEntry child
 * elements, each an OperationMapEntryType carrying a NodeType attribute and an OperationList. The
 * accessors expose those entries as a whole array, one position at a time, or by count, and let
 * callers insert, append and remove them. This type is therefore the container that ties the
 * package's entry and list types together. Every instance comes from Factory, which creates or
 * parses against the type field so the result can be cast to this interface. That field must
 * resolve before any Factory method can succeed.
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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML schema type.
 *
 * This is a complex type.
 */
public interface OperationMapType extends XmlObject
{
    /**
     * Resolved from the same type system name as the entry and list types, under its own handle,
     * so all three depend on one type system being visible to their class loader.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(OperationMapType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("operationmaptypee8detype");

    /**
     * Gets array of all "OperationMapEntry" elements
     */
    public OperationMapEntryType[] getOperationMapEntryArray();

    /**
     * Gets ith "OperationMapEntry" element
     */
    public OperationMapEntryType getOperationMapEntryArray(int i);

    /**
     * Returns number of "OperationMapEntry" element
     */
    public int sizeOfOperationMapEntryArray();

    /**
     * Sets array of all "OperationMapEntry" element
     */
    public void setOperationMapEntryArray(OperationMapEntryType[] operationMapEntryArray);

    /**
     * Sets ith "OperationMapEntry" element
     */
    public void setOperationMapEntryArray(int i, OperationMapEntryType operationMapEntry);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "OperationMapEntry" element
     */
    public OperationMapEntryType insertNewOperationMapEntry(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "OperationMapEntry" element
     */
    public OperationMapEntryType addNewOperationMapEntry();

    /**
     * Removes the ith "OperationMapEntry" element
     */
    public void removeOperationMapEntry(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        public static OperationMapType newInstance()
        {
            // Starts an empty map with no entries. Entries are appended with
            // addNewOperationMapEntry or placed by position with insertNewOperationMapEntry, and
            // each new entry comes back for the caller to fill.
            return (OperationMapType) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.OperationMapType.type, null);
        }

        public static OperationMapType newInstance(XmlOptions options)
        {
            // Options go to the loader unchanged; null gives the same result as newInstance().
            return (OperationMapType) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.OperationMapType.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static OperationMapType parse(String xmlAsString)
            throws XmlException
        {
            // Parses text holding one map and casts the returned XmlObject to this interface; the
            // parsed entries are then reachable through the array accessors, and failures come
            // back as XmlException.
            return (OperationMapType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ui.v1.OperationMapType.type, null);
        }

        public static OperationMapType parse(String xmlAsString, XmlOptions options)
            throws XmlException
        {
            return (OperationMapType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ui.v1.OperationMapType.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static OperationMapType parse(File file)
            throws XmlException, IOException
        {
            // Reads the map from a file; the File overloads add IOException to XmlException
            // because the file itself must be opened and read.
            return (OperationMapType) XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ui.v1.OperationMapType.type, null);
        }

        public static OperationMapType parse(File file, XmlOptions options)
            throws XmlException, IOException
        {
            return (OperationMapType) XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ui.v1.OperationMapType.type, options);
        }

        public static OperationMapType parse(URL u)
            throws XmlException, IOException
        {
            // Loads the document from the URL, then parses it as a map.
            return (OperationMapType) XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ui.v1.OperationMapType.type, null);
        }

        public static OperationMapType parse(URL u, XmlOptions options)
            throws XmlException, IOException
        {
            return (OperationMapType) XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ui.v1.OperationMapType.type, options);
        }

        public static OperationMapType parse(InputStream is)
            throws XmlException, IOException
        {
            // Consumes raw bytes and lets the parser determine the encoding.
            return (OperationMapType) XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ui.v1.OperationMapType.type, null);
        }

        public static OperationMapType parse(InputStream is, XmlOptions options)
            throws XmlException, IOException
        {
            return (OperationMapType) XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ui.v1.OperationMapType.type, options);
        }

        public static OperationMapType parse(Reader r)
            throws XmlException, IOException
        {
            // Consumes characters already decoded by the Reader.
            return (OperationMapType) XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ui.v1.OperationMapType.type, null);
        }

        public static OperationMapType parse(Reader r, XmlOptions options)
            throws XmlException, IOException
        {
            return (OperationMapType) XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ui.v1.OperationMapType.type, options);
        }

        public static OperationMapType parse(XMLStreamReader sr)
            throws XmlException
        {
            // Builds the map from the events of a StAX reader supplied by the caller.
            return (OperationMapType) XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ui.v1.OperationMapType.type, null);
        }

        public static OperationMapType parse(XMLStreamReader sr, XmlOptions options)
            throws XmlException
        {
            return (OperationMapType) XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ui.v1.OperationMapType.type, options);
        }

        public static OperationMapType parse(Node node)
            throws XmlException
        {
            // Builds the map from a DOM node already in memory.
            return (OperationMapType) XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ui.v1.OperationMapType.type, null);
        }

        public static OperationMapType parse(Node node, XmlOptions options)
            throws XmlException
        {
            return (OperationMapType) XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ui.v1.OperationMapType.type, options);
        }

        public static OperationMapType parse(XMLInputStream xis)
            throws XmlException, XMLStreamException
        {
            // Takes the library's own XMLInputStream, so XMLStreamException may come from reading
            // the stream itself.
            return (OperationMapType) XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ui.v1.OperationMapType.type, null);
        }

        public static OperationMapType parse(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
        {
            return (OperationMapType) XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ui.v1.OperationMapType.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
            throws XmlException, XMLStreamException
        {
            // Instead of producing a map, hands back a stream whose events are validated against
            // this type while the caller reads them.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ui.v1.OperationMapType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ui.v1.OperationMapType.type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
