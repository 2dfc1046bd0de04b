/*
 * Describes an XML element for a connectivity query: two repeated child lists, context key
 * mappings and context keys, an optional abstract types child, a connectivity direction attribute
 * and an ID-typed name. The list accessors work on typed child objects rather than on strings, so
 * the entries are edited in place through the objects they return. The direction is read and
 * written as a ConnectivityType.Enum constant, with x-prefixed methods for the token form. As in
 * the other query types, the nested Factory ties every construction and parse path to the static
 * type handle.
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
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ConnectivityQueryType extends XmlObject {
    /**
     * Resolved at interface initialisation from the type system found through this interface's
     * class loader; all Factory methods below depend on it.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            ConnectivityQueryType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle(
            "connectivityquerytype1b48type");

    /**
     * Returns all context key mappings children in document order as an array; with no children
     * the array is empty.
     */
    ContextKeyMappingsType[] getContextKeyMappingsArray();

    ContextKeyMappingsType getContextKeyMappingsArray(int i);

    /**
     * The count bounds every indexed call on this list: indexes run from 0 to this value minus
     * one.
     */
    int sizeOfContextKeyMappingsArray();

    /**
     * Replaces the entire mappings list, so the number of children afterwards matches the given
     * array.
     */
    void setContextKeyMappingsArray(ContextKeyMappingsType[] contextKeyMappingsTypes);

    void setContextKeyMappingsArray(int i, ContextKeyMappingsType contextKeyMappingsType);

    /**
     * Creates an empty mapping at position i, moves the existing entries from i onward one place
     * later and returns the new child for filling in.
     */
    ContextKeyMappingsType insertNewContextKeyMappings(int i);

    ContextKeyMappingsType addNewContextKeyMappings();

    /**
     * Deletes mapping i and moves later ones down, so indexes taken before this call no longer
     * match the same children.
     */
    void removeContextKeyMappings(int i);

    /**
     * A second, independent repeated list; its indexes have no link to those of the context key
     * mappings list.
     */
    ContextKeysType[] getContextKeysArray();

    ContextKeysType getContextKeysArray(int i);

    int sizeOfContextKeysArray();

    void setContextKeysArray(ContextKeysType[] contextKeysTypes);

    void setContextKeysArray(int i, ContextKeysType contextKeysType);

    ContextKeysType insertNewContextKeys(int i);

    /**
     * Appends an empty context keys child at the end and returns it, so the new entry's index is
     * the old size.
     */
    ContextKeysType addNewContextKeys();

    void removeContextKeys(int i);

    AbstractTypesType getAbstractTypes();

    /**
     * The abstract types child is optional; check it here before reading getAbstractTypes.
     */
    boolean isSetAbstractTypes();

    void setAbstractTypes(AbstractTypesType abstractTypesType);

    /**
     * Creates the optional child and returns it empty, ready to be filled in.
     */
    AbstractTypesType addNewAbstractTypes();

    void unsetAbstractTypes();

    /**
     * Returns the shared enum constant, so values compare with == or by intValue; for example,
     * after setType(ConnectivityType.OUTBOUND) this returns an Enum whose intValue() is 2.
     */
    ConnectivityType.Enum getType();

    /**
     * Returns the attribute as a typed ConnectivityType token rather than as the enum constant.
     */
    ConnectivityType xgetType();

    /**
     * Accepts only the three constants of ConnectivityType.Enum, which keeps the stored value
     * inside the allowed set.
     */
    void setType(ConnectivityType.Enum typeValue);

    void xsetType(ConnectivityType connectivityType);

    String getName();

    /**
     * Typed as an XML ID, which a schema check expects to be unique among the IDs in the document.
     */
    XmlID xgetName();

    void setName(String string);

    void xsetName(XmlID xmlID);

    /**
     * Static constructors and parsers that pass the type handle to the context type loader and
     * cast the result to this interface.
     */
    public static final class Factory {
        public static ConnectivityQueryType newInstance() {
            // Builds an empty instance; its children and attributes are added through the
            // accessors afterwards.
            return (ConnectivityQueryType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static ConnectivityQueryType newInstance(XmlOptions options) {
            return (ConnectivityQueryType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        public static ConnectivityQueryType parse(String string) throws XmlException {
            return (ConnectivityQueryType) XmlBeans.getContextTypeLoader().parse(string, type, null);
        }

        public static ConnectivityQueryType parse(String string, XmlOptions options)
                throws XmlException {
            return (ConnectivityQueryType) XmlBeans.getContextTypeLoader().parse(string, type, options);
        }

        public static ConnectivityQueryType parse(File file) throws XmlException, IOException {
            return (ConnectivityQueryType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static ConnectivityQueryType parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (ConnectivityQueryType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static ConnectivityQueryType parse(URL url) throws XmlException, IOException {
            return (ConnectivityQueryType) XmlBeans.getContextTypeLoader().parse(url, type, null);
        }

        public static ConnectivityQueryType parse(URL url, XmlOptions options)
                throws XmlException, IOException {
            return (ConnectivityQueryType) XmlBeans.getContextTypeLoader().parse(url, type, options);
        }

        /**
         * Reads XML bytes from the stream; malformed content raises XmlException and read failures
         * raise IOException.
         */
        public static ConnectivityQueryType parse(InputStream input) throws XmlException, IOException {
            return (ConnectivityQueryType) XmlBeans.getContextTypeLoader().parse(input, type, null);
        }

        public static ConnectivityQueryType parse(InputStream input, XmlOptions options)
                throws XmlException, IOException {
            return (ConnectivityQueryType) XmlBeans.getContextTypeLoader().parse(input, type, options);
        }

        public static ConnectivityQueryType parse(Reader reader) throws XmlException, IOException {
            return (ConnectivityQueryType) XmlBeans.getContextTypeLoader().parse(reader, type, null);
        }

        public static ConnectivityQueryType parse(Reader reader, XmlOptions options)
                throws XmlException, IOException {
            return (ConnectivityQueryType) XmlBeans.getContextTypeLoader().parse(reader, type, options);
        }

        public static ConnectivityQueryType parse(XMLStreamReader xmlStreamReader)
                throws XmlException {
            return (ConnectivityQueryType) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, null);
        }

        public static ConnectivityQueryType parse(XMLStreamReader xmlStreamReader, XmlOptions options)
                throws XmlException {
            return (ConnectivityQueryType) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, options);
        }

        public static ConnectivityQueryType parse(Node node) throws XmlException {
            return (ConnectivityQueryType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static ConnectivityQueryType parse(Node node, XmlOptions options)
                throws XmlException {
            return (ConnectivityQueryType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static ConnectivityQueryType parse(XMLInputStream xmlInputStream)
                throws XmlException, XMLStreamException {
            return (ConnectivityQueryType) XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, null);
        }

        public static ConnectivityQueryType parse(XMLInputStream xmlInputStream, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (ConnectivityQueryType) XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, options);
        }

        /**
         * Returns a stream that checks each event against this type while the caller reads from
         * it.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream,
                                                                 XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, type, options);
        }

        private Factory() {
        } // No instance
    }
}
