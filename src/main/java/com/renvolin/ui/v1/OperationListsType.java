/*
 * Describes an XML complex type whose content is a sequence of OperationList child elements, each
 * typed as EntityOperationListType, and lets callers read, count, replace, insert and remove those
 * children by position. The static type field holds the schema type, resolved once when the
 * interface is initialized. Every Factory method passes that type to the context type loader, so
 * created or parsed objects come back as this interface. Callers never construct an implementation
 * directly: they get one from Factory and then edit its children through the accessors.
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
public interface OperationListsType extends XmlObject
{
    /**
     * Resolved by handle from the schema type system found through this interface's own class
     * loader, so that type system must be visible to that loader. As a static interface field it
     * is looked up on first use, and a failure there stops every Factory method, since all of them
     * read this field.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(OperationListsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("operationliststype3677type");

    /**
     * Gets array of all "OperationList" elements
     */
    public EntityOperationListType[] getOperationListArray();

    /**
     * Gets ith "OperationList" element
     */
    public EntityOperationListType getOperationListArray(int i);

    /**
     * Returns number of "OperationList" element
     */
    public int sizeOfOperationListArray();

    /**
     * Sets array of all "OperationList" element
     */
    public void setOperationListArray(EntityOperationListType[] operationListArray);

    /**
     * Sets ith "OperationList" element
     */
    public void setOperationListArray(int i, EntityOperationListType operationList);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "OperationList" element
     */
    public EntityOperationListType insertNewOperationList(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "OperationList" element
     */
    public EntityOperationListType addNewOperationList();

    /**
     * Removes the ith "OperationList" element
     */
    public void removeOperationList(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        public static OperationListsType newInstance()
        {
            // Gives a new, empty instance that starts with no OperationList children; elements are
            // then added through addNewOperationList or insertNewOperationList. The null argument
            // asks the loader for its default options.
            return (OperationListsType) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.OperationListsType.type, null);
        }

        public static OperationListsType newInstance(XmlOptions options)
        {
            // Same call as the no-argument form but with the caller's options, so passing null
            // here behaves exactly like newInstance().
            return (OperationListsType) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.OperationListsType.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static OperationListsType parse(String xmlAsString)
            throws XmlException
        {
            // Parses the whole string as XML and reads it as this type; malformed markup or
            // content the loader rejects surfaces as XmlException. The cast is needed because the
            // loader returns a plain XmlObject.
            return (OperationListsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ui.v1.OperationListsType.type, null);
        }

        public static OperationListsType parse(String xmlAsString, XmlOptions options)
            throws XmlException
        {
            return (OperationListsType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ui.v1.OperationListsType.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static OperationListsType parse(File file)
            throws XmlException, IOException
        {
            // Reads the document from disk: IOException covers failures to open or read the file,
            // while XmlException covers XML that cannot be parsed as this type.
            return (OperationListsType) XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ui.v1.OperationListsType.type, null);
        }

        public static OperationListsType parse(File file, XmlOptions options)
            throws XmlException, IOException
        {
            return (OperationListsType) XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ui.v1.OperationListsType.type, options);
        }

        public static OperationListsType parse(URL u)
            throws XmlException, IOException
        {
            // Fetches the document from the URL before parsing, so the call may block on that
            // access and can fail with IOException as well as XmlException.
            return (OperationListsType) XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ui.v1.OperationListsType.type, null);
        }

        public static OperationListsType parse(URL u, XmlOptions options)
            throws XmlException, IOException
        {
            return (OperationListsType) XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ui.v1.OperationListsType.type, options);
        }

        public static OperationListsType parse(InputStream is)
            throws XmlException, IOException
        {
            // Reads the document as bytes and leaves character decoding to the parser; the Reader
            // overload suits text that is already decoded.
            return (OperationListsType) XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ui.v1.OperationListsType.type, null);
        }

        public static OperationListsType parse(InputStream is, XmlOptions options)
            throws XmlException, IOException
        {
            return (OperationListsType) XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ui.v1.OperationListsType.type, options);
        }

        public static OperationListsType parse(Reader r)
            throws XmlException, IOException
        {
            return (OperationListsType) XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ui.v1.OperationListsType.type, null);
        }

        public static OperationListsType parse(Reader r, XmlOptions options)
            throws XmlException, IOException
        {
            return (OperationListsType) XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ui.v1.OperationListsType.type, options);
        }

        public static OperationListsType parse(XMLStreamReader sr)
            throws XmlException
        {
            // Builds the object from a StAX reader's events; unlike the file and stream overloads
            // it declares no IOException, since the reader handles input itself.
            return (OperationListsType) XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ui.v1.OperationListsType.type, null);
        }

        public static OperationListsType parse(XMLStreamReader sr, XmlOptions options)
            throws XmlException
        {
            return (OperationListsType) XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ui.v1.OperationListsType.type, options);
        }

        public static OperationListsType parse(Node node)
            throws XmlException
        {
            // Starts from an existing DOM node instead of serialized text; only XmlException is
            // declared.
            return (OperationListsType) XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ui.v1.OperationListsType.type, null);
        }

        public static OperationListsType parse(Node node, XmlOptions options)
            throws XmlException
        {
            return (OperationListsType) XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ui.v1.OperationListsType.type, options);
        }

        public static OperationListsType parse(XMLInputStream xis)
            throws XmlException, XMLStreamException
        {
            // Accepts this library's own XMLInputStream, which adds XMLStreamException to the
            // failures a caller must handle.
            return (OperationListsType) XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ui.v1.OperationListsType.type, null);
        }

        public static OperationListsType parse(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
        {
            return (OperationListsType) XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ui.v1.OperationListsType.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
            throws XmlException, XMLStreamException
        {
            // Builds no object: it wraps the given stream so that events read through the returned
            // stream are checked against this type, with problems raised as XmlException or
            // XMLStreamException.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ui.v1.OperationListsType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ui.v1.OperationListsType.type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
