/*
 * Defines the XML-bound view of an entity match configuration: a DisplayName string, an optional
 * Description, any number of EntitySelection children, an optional ConfigData map, a guid
 * attribute typed as an XML ID and an optional boolean enabled attribute. Each value has a plain
 * Java getter and setter plus an x-prefixed pair that works on the XmlBeans value object, and only
 * the optional parts have isSet and unset calls. The nested Factory is the way to get instances:
 * every method hands the static type handle to the loader tied to the thread's context class
 * loader and casts the result back to this interface.
 */
package com.renvolin.common.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * An XML EntityMatchConfigType.
 *
 * This is a complex type.
 */
public interface EntityMatchConfigType extends XmlObject
{
    /**
     * Common Type.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(EntityMatchConfigType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("entitymatchconfigtype3644type");

    /**
     * Gets the "DisplayName" element
     */
    java.lang.String getDisplayName();

    /**
     * Gets (as xml) the "DisplayName" element
     */
    XmlString xgetDisplayName();

    /**
     * Sets the "DisplayName" element
     */
    void setDisplayName(java.lang.String displayName);

    /**
     * Sets (as xml) the "DisplayName" element
     */
    void xsetDisplayName(XmlString displayName);

    /**
     * Gets the "Description" element
     */
    java.lang.String getDescription();

    /**
     * Gets (as xml) the "Description" element
     */
    XmlString xgetDescription();

    /**
     * True if has "Description" element
     */
    boolean isSetDescription();

    /**
     * Sets the "Description" element
     */
    void setDescription(java.lang.String description);

    /**
     * Sets (as xml) the "Description" element
     */
    void xsetDescription(XmlString description);

    /**
     * Unsets the "Description" element
     */
    void unsetDescription();

    /**
     * Gets array of all "EntitySelection" elements
     */
    com.renvolin.common.v1.EntitySelectionType[] getEntitySelectionArray();

    /**
     * Gets ith "EntitySelection" element
     */
    com.renvolin.common.v1.EntitySelectionType getEntitySelectionArray(int i);

    /**
     * Returns number of "EntitySelection" element
     */
    int sizeOfEntitySelectionArray();

    /**
     * Sets array of all "EntitySelection" element
     */
    void setEntitySelectionArray(com.renvolin.common.v1.EntitySelectionType[] entitySelectionArray);

    /**
     * Sets ith "EntitySelection" element
     */
    void setEntitySelectionArray(int i, com.renvolin.common.v1.EntitySelectionType entitySelection);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "EntitySelection" element
     */
    com.renvolin.common.v1.EntitySelectionType insertNewEntitySelection(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "EntitySelection" element
     */
    com.renvolin.common.v1.EntitySelectionType addNewEntitySelection();

    /**
     * Removes the ith "EntitySelection" element
     */
    void removeEntitySelection(int i);

    /**
     * Gets the "ConfigData" element
     */
    com.renvolin.common.v1.MapType getConfigData();

    /**
     * True if has "ConfigData" element
     */
    boolean isSetConfigData();

    /**
     * Sets the "ConfigData" element
     */
    void setConfigData(com.renvolin.common.v1.MapType configData);

    /**
     * Appends and returns a new empty value (as xml) as the last "ConfigData" element
     */
    com.renvolin.common.v1.MapType addNewConfigData();

    /**
     * Unsets the "ConfigData" element
     */
    void unsetConfigData();

    /**
     * Gets the "guid" attribute
     */
    java.lang.String getGuid();

    /**
     * Gets (as xml) the "guid" attribute
     */
    org.apache.xmlbeans.XmlID xgetGuid();

    /**
     * Sets the "guid" attribute
     */
    void setGuid(java.lang.String guid);

    /**
     * Sets (as xml) the "guid" attribute
     */
    void xsetGuid(org.apache.xmlbeans.XmlID guid);

    /**
     * Gets the "enabled" attribute
     */
    boolean getEnabled();

    /**
     * Gets (as xml) the "enabled" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetEnabled();

    /**
     * True if has "enabled" attribute
     */
    boolean isSetEnabled();

    /**
     * Sets the "enabled" attribute
     */
    void setEnabled(boolean enabled);

    /**
     * Sets (as xml) the "enabled" attribute
     */
    void xsetEnabled(org.apache.xmlbeans.XmlBoolean enabled);

    /**
     * Unsets the "enabled" attribute
     */
    void unsetEnabled();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Returns a new, empty instance in which no element or attribute is set yet, so
         * DisplayName and guid stay absent until their setters or the addNew calls fill the object
         * in.
         */
        public static com.renvolin.common.v1.EntityMatchConfigType newInstance()
        {
            // A null options argument makes the loader use its default settings, and the cast
            // matches the object the loader builds for this interface's own type handle.
            return (com.renvolin.common.v1.EntityMatchConfigType) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.common.v1.EntityMatchConfigType.type, null);
        }

        /**
         * Overload for callers that need to steer creation through XmlOptions; everything else
         * matches the no-argument form.
         */
        public static com.renvolin.common.v1.EntityMatchConfigType newInstance(XmlOptions options)
        {
            // The options go to the loader unchanged, so passing null here gives the same result
            // as the no-argument overload.
            return (com.renvolin.common.v1.EntityMatchConfigType) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.common.v1.EntityMatchConfigType.type, options);
        }

        /**
         * Parses the XML text from a string containing the content.
         */
        public static com.renvolin.common.v1.EntityMatchConfigType parse(java.lang.String xmlAsString) throws XmlException
        {
            // The string must hold well-formed XML, and bad syntax raises XmlException, but schema
            // rules such as a present DisplayName are not checked here; call validate() on the
            // result when they matter.
            return (com.renvolin.common.v1.EntityMatchConfigType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.common.v1.EntityMatchConfigType.type, null);
        }

        /**
         * String overload that forwards caller-supplied options; null behaves like the overload
         * above.
         */
        public static com.renvolin.common.v1.EntityMatchConfigType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
            // As with every factory call here, the result is bound to EntityMatchConfigType.type,
            // so its accessors map onto the elements and attributes declared above.
            return (com.renvolin.common.v1.EntityMatchConfigType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.common.v1.EntityMatchConfigType.type, options);
        }

        /**
         * Parses the XML text from a file.
         */
        public static com.renvolin.common.v1.EntityMatchConfigType parse(java.io.File file) throws XmlException, java.io.IOException
        {
            // Reads the file before parsing, so an unreadable file surfaces as IOException and
            // malformed content as XmlException.
            return (com.renvolin.common.v1.EntityMatchConfigType) XmlBeans.getContextTypeLoader().parse(file, com.renvolin.common.v1.EntityMatchConfigType.type, null);
        }

        /**
         * File overload for callers that need non-default load settings.
         */
        public static com.renvolin.common.v1.EntityMatchConfigType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        {
            // Same failure modes as the file overload without options; only the settings differ.
            return (com.renvolin.common.v1.EntityMatchConfigType) XmlBeans.getContextTypeLoader().parse(file, com.renvolin.common.v1.EntityMatchConfigType.type, options);
        }

        /**
         * Fetches the document from the URL before parsing, so network or access errors arrive as
         * IOException.
         */
        public static com.renvolin.common.v1.EntityMatchConfigType parse(java.net.URL u) throws XmlException, java.io.IOException
        {
            // Null options, so the loader applies its defaults to the fetched content.
            return (com.renvolin.common.v1.EntityMatchConfigType) XmlBeans.getContextTypeLoader().parse(u, com.renvolin.common.v1.EntityMatchConfigType.type, null);
        }

        /**
         * URL overload that forwards caller options to the loader.
         */
        public static com.renvolin.common.v1.EntityMatchConfigType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        {
            // Type lookup goes through the thread's context class loader, as in every other method
            // of this factory.
            return (com.renvolin.common.v1.EntityMatchConfigType) XmlBeans.getContextTypeLoader().parse(u, com.renvolin.common.v1.EntityMatchConfigType.type, options);
        }

        /**
         * Takes raw bytes, so the XML parser works out the character encoding from the content
         * itself.
         */
        public static com.renvolin.common.v1.EntityMatchConfigType parse(java.io.InputStream is) throws XmlException, java.io.IOException
        {
            // Read failures from the stream propagate as IOException, and this method neither
            // buffers nor closes the stream.
            return (com.renvolin.common.v1.EntityMatchConfigType) XmlBeans.getContextTypeLoader().parse(is, com.renvolin.common.v1.EntityMatchConfigType.type, null);
        }

        /**
         * Byte-stream overload that forwards caller options.
         */
        public static com.renvolin.common.v1.EntityMatchConfigType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        {
            // Same delegation as the byte-stream overload above, with the options passed through.
            return (com.renvolin.common.v1.EntityMatchConfigType) XmlBeans.getContextTypeLoader().parse(is, com.renvolin.common.v1.EntityMatchConfigType.type, options);
        }

        /**
         * Takes characters that are already decoded, so an encoding named in the XML declaration
         * plays no part in reading them.
         */
        public static com.renvolin.common.v1.EntityMatchConfigType parse(java.io.Reader r) throws XmlException, java.io.IOException
        {
            // Errors from the Reader propagate as IOException.
            return (com.renvolin.common.v1.EntityMatchConfigType) XmlBeans.getContextTypeLoader().parse(r, com.renvolin.common.v1.EntityMatchConfigType.type, null);
        }

        /**
         * Character-stream overload that forwards caller options.
         */
        public static com.renvolin.common.v1.EntityMatchConfigType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        {
            // Same delegation as the Reader overload above, with options.
            return (com.renvolin.common.v1.EntityMatchConfigType) XmlBeans.getContextTypeLoader().parse(r, com.renvolin.common.v1.EntityMatchConfigType.type, options);
        }

        /**
         * Consumes events from a StAX reader instead of raw text, which is why only XmlException
         * is declared.
         */
        public static com.renvolin.common.v1.EntityMatchConfigType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
            // The loader reads the StAX events and builds the typed object from them.
            return (com.renvolin.common.v1.EntityMatchConfigType) XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.common.v1.EntityMatchConfigType.type, null);
        }

        /**
         * StAX overload that forwards caller options.
         */
        public static com.renvolin.common.v1.EntityMatchConfigType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            // Same delegation as the StAX overload above, with options.
            return (com.renvolin.common.v1.EntityMatchConfigType) XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.common.v1.EntityMatchConfigType.type, options);
        }

        /**
         * Builds the object from a W3C DOM node, so code that already holds a DOM tree can skip
         * serializing it back to text.
         */
        public static com.renvolin.common.v1.EntityMatchConfigType parse(org.w3c.dom.Node node) throws XmlException
        {
            // Null options: default load settings apply to the node's content.
            return (com.renvolin.common.v1.EntityMatchConfigType) XmlBeans.getContextTypeLoader().parse(node, com.renvolin.common.v1.EntityMatchConfigType.type, null);
        }

        /**
         * DOM overload that forwards caller options.
         */
        public static com.renvolin.common.v1.EntityMatchConfigType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
            // Same delegation as the DOM overload above, with options.
            return (com.renvolin.common.v1.EntityMatchConfigType) XmlBeans.getContextTypeLoader().parse(node, com.renvolin.common.v1.EntityMatchConfigType.type, options);
        }

        /**
         * Reads from the XmlBeans XMLInputStream interface, whose own errors surface as
         * XMLStreamException alongside XmlException.
         */
        public static com.renvolin.common.v1.EntityMatchConfigType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Null options, with the same typed result as the other parse overloads.
            return (com.renvolin.common.v1.EntityMatchConfigType) XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.common.v1.EntityMatchConfigType.type, null);
        }

        /**
         * XMLInputStream overload that forwards caller options.
         */
        public static com.renvolin.common.v1.EntityMatchConfigType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Same delegation as the XMLInputStream overload above, with options.
            return (com.renvolin.common.v1.EntityMatchConfigType) XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.common.v1.EntityMatchConfigType.type, options);
        }

        /**
         * Builds no object; it wraps the given stream so that its events are checked against
         * EntityMatchConfigType.type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Nothing is read yet when this returns; checking happens as the caller pulls events
            // from the returned stream.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.common.v1.EntityMatchConfigType.type, null);
        }

        /**
         * Validating wrapper that also takes caller options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Same wrapping as above, with the options passed through to the loader.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.common.v1.EntityMatchConfigType.type, options);
        }

        /**
         * Private constructor keeps Factory a holder of static methods only, so no code outside it
         * can create an instance.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
