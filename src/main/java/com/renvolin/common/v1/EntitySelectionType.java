/*
 * Defines the XML-bound view of one entity selection: an EntityType value held as an XmlToken, any
 * number of Filter children of PredicateType, and an optional boolean TargetChildren attribute.
 * EntityMatchConfigType keeps these objects in its EntitySelection array, so the same accessor
 * rules apply: plain getters and setters work on Java values, x-prefixed ones on XmlBeans value
 * objects, and indexed Filter calls address positions within the current list. The nested Factory
 * creates or parses instances by passing this interface's static type handle to the context type
 * loader and casting the result.
 */
package com.renvolin.common.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML EntitySelectionType.
 *
 * This is a complex type.
 */
public interface EntitySelectionType extends XmlObject
{
    /**
     * Common Type.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(EntitySelectionType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("entityselectiontype34e9type");

    /**
     * Gets the "EntityType" element
     */
    java.lang.String getEntityType();

    /**
     * Gets (as xml) the "EntityType" element
     */
    org.apache.xmlbeans.XmlToken xgetEntityType();

    /**
     * Sets the "EntityType" element
     */
    void setEntityType(java.lang.String entityType);

    /**
     * Sets (as xml) the "EntityType" element
     */
    void xsetEntityType(org.apache.xmlbeans.XmlToken entityType);

    /**
     * Gets array of all "Filter" elements
     */
    com.renvolin.common.v1.PredicateType[] getFilterArray();

    /**
     * Gets ith "Filter" element
     */
    com.renvolin.common.v1.PredicateType getFilterArray(int i);

    /**
     * Returns number of "Filter" element
     */
    int sizeOfFilterArray();

    /**
     * Sets array of all "Filter" element
     */
    void setFilterArray(com.renvolin.common.v1.PredicateType[] filterArray);

    /**
     * Sets ith "Filter" element
     */
    void setFilterArray(int i, com.renvolin.common.v1.PredicateType filter);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "Filter" element
     */
    com.renvolin.common.v1.PredicateType insertNewFilter(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "Filter" element
     */
    com.renvolin.common.v1.PredicateType addNewFilter();

    /**
     * Removes the ith "Filter" element
     */
    void removeFilter(int i);

    /**
     * Gets the "TargetChildren" attribute
     */
    boolean getTargetChildren();

    /**
     * Gets (as xml) the "TargetChildren" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetTargetChildren();

    /**
     * True if has "TargetChildren" attribute
     */
    boolean isSetTargetChildren();

    /**
     * Sets the "TargetChildren" attribute
     */
    void setTargetChildren(boolean targetChildren);

    /**
     * Sets (as xml) the "TargetChildren" attribute
     */
    void xsetTargetChildren(org.apache.xmlbeans.XmlBoolean targetChildren);

    /**
     * Unsets the "TargetChildren" attribute
     */
    void unsetTargetChildren();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Returns an empty selection with no EntityType, no filters and no TargetChildren
         * attribute, ready for the setters and addNewFilter.
         */
        public static com.renvolin.common.v1.EntitySelectionType newInstance()
        {
            // Null options select the loader defaults, and the cast matches the object built for
            // EntitySelectionType.type.
            return (com.renvolin.common.v1.EntitySelectionType) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.common.v1.EntitySelectionType.type, null);
        }

        /**
         * Creation overload that lets the caller supply XmlOptions.
         */
        public static com.renvolin.common.v1.EntitySelectionType newInstance(XmlOptions options)
        {
            // Options pass straight to the loader; null gives the same result as the no-argument
            // form.
            return (com.renvolin.common.v1.EntitySelectionType) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.common.v1.EntitySelectionType.type, options);
        }

        /**
         * Parses the XML text from a string containing the content.
         */
        public static com.renvolin.common.v1.EntitySelectionType parse(java.lang.String xmlAsString) throws XmlException
        {
            // The string must be well-formed XML, or XmlException is raised; schema rules such as
            // a present EntityType are not enforced until validate() is called on the result.
            return (com.renvolin.common.v1.EntitySelectionType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.common.v1.EntitySelectionType.type, null);
        }

        /**
         * String overload carrying caller options; null behaves like the overload above.
         */
        public static com.renvolin.common.v1.EntitySelectionType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
            // The result is bound to EntitySelectionType.type, so getFilterArray and the other
            // accessors read the parsed content.
            return (com.renvolin.common.v1.EntitySelectionType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.common.v1.EntitySelectionType.type, options);
        }

        /**
         * Parses the XML text from a file.
         */
        public static com.renvolin.common.v1.EntitySelectionType parse(java.io.File file) throws XmlException, java.io.IOException
        {
            // Reads the file first; a missing or unreadable file raises IOException before any XML
            // is examined.
            return (com.renvolin.common.v1.EntitySelectionType) XmlBeans.getContextTypeLoader().parse(file, com.renvolin.common.v1.EntitySelectionType.type, null);
        }

        /**
         * File overload for non-default load settings.
         */
        public static com.renvolin.common.v1.EntitySelectionType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        {
            // Same failure modes as the file overload without options.
            return (com.renvolin.common.v1.EntitySelectionType) XmlBeans.getContextTypeLoader().parse(file, com.renvolin.common.v1.EntitySelectionType.type, options);
        }

        /**
         * Retrieves the content behind the URL, so connection or access failures arrive as
         * IOException.
         */
        public static com.renvolin.common.v1.EntitySelectionType parse(java.net.URL u) throws XmlException, java.io.IOException
        {
            // Null options: defaults apply to the fetched document.
            return (com.renvolin.common.v1.EntitySelectionType) XmlBeans.getContextTypeLoader().parse(u, com.renvolin.common.v1.EntitySelectionType.type, null);
        }

        /**
         * URL overload forwarding caller options.
         */
        public static com.renvolin.common.v1.EntitySelectionType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        {
            // Type lookup uses the thread's context class loader, as in every method of this
            // factory.
            return (com.renvolin.common.v1.EntitySelectionType) XmlBeans.getContextTypeLoader().parse(u, com.renvolin.common.v1.EntitySelectionType.type, options);
        }

        /**
         * Byte input, so the XML parser works out the character encoding from the document itself.
         */
        public static com.renvolin.common.v1.EntitySelectionType parse(java.io.InputStream is) throws XmlException, java.io.IOException
        {
            // Stream errors propagate as IOException, and this method does not close the stream.
            return (com.renvolin.common.v1.EntitySelectionType) XmlBeans.getContextTypeLoader().parse(is, com.renvolin.common.v1.EntitySelectionType.type, null);
        }

        /**
         * Byte-stream overload with caller options.
         */
        public static com.renvolin.common.v1.EntitySelectionType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        {
            // Same delegation as the byte-stream overload above, with options.
            return (com.renvolin.common.v1.EntitySelectionType) XmlBeans.getContextTypeLoader().parse(is, com.renvolin.common.v1.EntitySelectionType.type, options);
        }

        /**
         * Decoded characters in, so any encoding in the XML declaration does not affect how they
         * are read.
         */
        public static com.renvolin.common.v1.EntitySelectionType parse(java.io.Reader r) throws XmlException, java.io.IOException
        {
            // Reader failures propagate as IOException.
            return (com.renvolin.common.v1.EntitySelectionType) XmlBeans.getContextTypeLoader().parse(r, com.renvolin.common.v1.EntitySelectionType.type, null);
        }

        /**
         * Character-stream overload with caller options.
         */
        public static com.renvolin.common.v1.EntitySelectionType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        {
            // Same delegation as the Reader overload above, with options.
            return (com.renvolin.common.v1.EntitySelectionType) XmlBeans.getContextTypeLoader().parse(r, com.renvolin.common.v1.EntitySelectionType.type, options);
        }

        /**
         * Builds the object from StAX events; only XmlException is declared for this path.
         */
        public static com.renvolin.common.v1.EntitySelectionType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
            // Null options, defaults apply.
            return (com.renvolin.common.v1.EntitySelectionType) XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.common.v1.EntitySelectionType.type, null);
        }

        /**
         * StAX overload with caller options.
         */
        public static com.renvolin.common.v1.EntitySelectionType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            // Same delegation as the StAX overload above, with options.
            return (com.renvolin.common.v1.EntitySelectionType) XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.common.v1.EntitySelectionType.type, options);
        }

        /**
         * Accepts an existing W3C DOM node, so code holding a DOM tree can skip serializing it to
         * text.
         */
        public static com.renvolin.common.v1.EntitySelectionType parse(org.w3c.dom.Node node) throws XmlException
        {
            // Null options: default load settings apply to the node's content.
            return (com.renvolin.common.v1.EntitySelectionType) XmlBeans.getContextTypeLoader().parse(node, com.renvolin.common.v1.EntitySelectionType.type, null);
        }

        /**
         * DOM overload with caller options.
         */
        public static com.renvolin.common.v1.EntitySelectionType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
            // Same delegation as the DOM overload above, with options.
            return (com.renvolin.common.v1.EntitySelectionType) XmlBeans.getContextTypeLoader().parse(node, com.renvolin.common.v1.EntitySelectionType.type, options);
        }

        /**
         * Reads from the XmlBeans XMLInputStream interface; that stream's own errors come out as
         * XMLStreamException.
         */
        public static com.renvolin.common.v1.EntitySelectionType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Default settings, with the same typed result as the other parse overloads.
            return (com.renvolin.common.v1.EntitySelectionType) XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.common.v1.EntitySelectionType.type, null);
        }

        /**
         * XMLInputStream overload with caller options.
         */
        public static com.renvolin.common.v1.EntitySelectionType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Same delegation as the XMLInputStream overload above, with options.
            return (com.renvolin.common.v1.EntitySelectionType) XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.common.v1.EntitySelectionType.type, options);
        }

        /**
         * Builds no selection object; it wraps the stream so that its events are checked against
         * EntitySelectionType.type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // The checks run as the caller reads from the returned stream, not during this call.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.common.v1.EntitySelectionType.type, null);
        }

        /**
         * Validating wrapper with caller options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Same wrapping as above, with options handed to the loader.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.common.v1.EntitySelectionType.type, options);
        }

        /**
         * Private constructor, so Factory is only ever used through its static methods.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
