/*
 * Defines the XML-bound view of a list of predicate elements, each a PredicateType, the same type
 * that EntitySelectionType uses for its Filter children. The whole content is that one repeated
 * element, reached through array-style calls: read all or one by index, count, replace all or one,
 * insert or append an empty entry, and remove by index. Indexes refer to positions in the current
 * list, so inserting or removing shifts the later entries. The nested Factory creates or parses
 * instances by passing this interface's static type handle to the context type loader and casting
 * the result.
 */
package com.renvolin.common.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML ManagedEntityPredicateType.
 *
 * This is a complex type.
 */
public interface ManagedEntityPredicateType extends XmlObject
{
    /**
     * Common Type.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ManagedEntityPredicateType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("managedentitypredicatetypeffe7type");

    /**
     * Gets array of all "predicate" elements
     */
    com.renvolin.common.v1.PredicateType[] getPredicateArray();

    /**
     * Gets ith "predicate" element
     */
    com.renvolin.common.v1.PredicateType getPredicateArray(int i);

    /**
     * Returns number of "predicate" element
     */
    int sizeOfPredicateArray();

    /**
     * Sets array of all "predicate" element
     */
    void setPredicateArray(com.renvolin.common.v1.PredicateType[] predicateArray);

    /**
     * Sets ith "predicate" element
     */
    void setPredicateArray(int i, com.renvolin.common.v1.PredicateType predicate);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "predicate" element
     */
    com.renvolin.common.v1.PredicateType insertNewPredicate(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "predicate" element
     */
    com.renvolin.common.v1.PredicateType addNewPredicate();

    /**
     * Removes the ith "predicate" element
     */
    void removePredicate(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Returns an instance with an empty predicate list, so sizeOfPredicateArray reports zero
         * until addNewPredicate or insertNewPredicate runs.
         */
        public static com.renvolin.common.v1.ManagedEntityPredicateType newInstance()
        {
            // Null options select loader defaults, and the cast matches the object the loader
            // builds for ManagedEntityPredicateType.type.
            return (com.renvolin.common.v1.ManagedEntityPredicateType) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.common.v1.ManagedEntityPredicateType.type, null);
        }

        /**
         * Creation overload taking caller-supplied XmlOptions.
         */
        public static com.renvolin.common.v1.ManagedEntityPredicateType newInstance(XmlOptions options)
        {
            // Options reach the loader unchanged; null gives the same result as the no-argument
            // form.
            return (com.renvolin.common.v1.ManagedEntityPredicateType) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.common.v1.ManagedEntityPredicateType.type, options);
        }

        /**
         * Parses the XML text from a string containing the content.
         */
        public static com.renvolin.common.v1.ManagedEntityPredicateType parse(java.lang.String xmlAsString) throws XmlException
        {
            // The string must be well-formed XML, or XmlException is raised; schema checks on the
            // predicates wait until validate() is called on the result.
            return (com.renvolin.common.v1.ManagedEntityPredicateType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.common.v1.ManagedEntityPredicateType.type, null);
        }

        /**
         * String overload with caller options; null behaves like the overload above.
         */
        public static com.renvolin.common.v1.ManagedEntityPredicateType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
            // The parsed object is bound to this type, so getPredicateArray returns the predicate
            // elements read from the string.
            return (com.renvolin.common.v1.ManagedEntityPredicateType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.common.v1.ManagedEntityPredicateType.type, options);
        }

        /**
         * Parses the XML text from a file.
         */
        public static com.renvolin.common.v1.ManagedEntityPredicateType parse(java.io.File file) throws XmlException, java.io.IOException
        {
            // Reads the file first; an unreadable file raises IOException before any parsing
            // starts.
            return (com.renvolin.common.v1.ManagedEntityPredicateType) XmlBeans.getContextTypeLoader().parse(file, com.renvolin.common.v1.ManagedEntityPredicateType.type, null);
        }

        /**
         * File overload for non-default load settings.
         */
        public static com.renvolin.common.v1.ManagedEntityPredicateType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        {
            // Same failure modes as the file overload without options.
            return (com.renvolin.common.v1.ManagedEntityPredicateType) XmlBeans.getContextTypeLoader().parse(file, com.renvolin.common.v1.ManagedEntityPredicateType.type, options);
        }

        /**
         * Fetches the URL's content; network and access errors surface as IOException.
         */
        public static com.renvolin.common.v1.ManagedEntityPredicateType parse(java.net.URL u) throws XmlException, java.io.IOException
        {
            // Null options, defaults apply to the fetched content.
            return (com.renvolin.common.v1.ManagedEntityPredicateType) XmlBeans.getContextTypeLoader().parse(u, com.renvolin.common.v1.ManagedEntityPredicateType.type, null);
        }

        /**
         * URL overload forwarding caller options.
         */
        public static com.renvolin.common.v1.ManagedEntityPredicateType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        {
            // Type lookup goes through the thread's context class loader, as everywhere in this
            // factory.
            return (com.renvolin.common.v1.ManagedEntityPredicateType) XmlBeans.getContextTypeLoader().parse(u, com.renvolin.common.v1.ManagedEntityPredicateType.type, options);
        }

        /**
         * Raw bytes in, so the XML parser works out the character encoding from the document.
         */
        public static com.renvolin.common.v1.ManagedEntityPredicateType parse(java.io.InputStream is) throws XmlException, java.io.IOException
        {
            // Stream read errors propagate as IOException; this method leaves the stream open.
            return (com.renvolin.common.v1.ManagedEntityPredicateType) XmlBeans.getContextTypeLoader().parse(is, com.renvolin.common.v1.ManagedEntityPredicateType.type, null);
        }

        /**
         * Byte-stream overload with caller options.
         */
        public static com.renvolin.common.v1.ManagedEntityPredicateType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        {
            // Same delegation as the byte-stream overload above, with options.
            return (com.renvolin.common.v1.ManagedEntityPredicateType) XmlBeans.getContextTypeLoader().parse(is, com.renvolin.common.v1.ManagedEntityPredicateType.type, options);
        }

        /**
         * Already-decoded characters, so the XML declaration's encoding does not affect reading.
         */
        public static com.renvolin.common.v1.ManagedEntityPredicateType parse(java.io.Reader r) throws XmlException, java.io.IOException
        {
            // Reader failures propagate as IOException.
            return (com.renvolin.common.v1.ManagedEntityPredicateType) XmlBeans.getContextTypeLoader().parse(r, com.renvolin.common.v1.ManagedEntityPredicateType.type, null);
        }

        /**
         * Character-stream overload with caller options.
         */
        public static com.renvolin.common.v1.ManagedEntityPredicateType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        {
            // Same delegation as the Reader overload above, with options.
            return (com.renvolin.common.v1.ManagedEntityPredicateType) XmlBeans.getContextTypeLoader().parse(r, com.renvolin.common.v1.ManagedEntityPredicateType.type, options);
        }

        /**
         * Builds the object from StAX events; only XmlException is declared here.
         */
        public static com.renvolin.common.v1.ManagedEntityPredicateType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
            // Null options, defaults apply.
            return (com.renvolin.common.v1.ManagedEntityPredicateType) XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.common.v1.ManagedEntityPredicateType.type, null);
        }

        /**
         * StAX overload with caller options.
         */
        public static com.renvolin.common.v1.ManagedEntityPredicateType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
            // Same delegation as the StAX overload above, with options.
            return (com.renvolin.common.v1.ManagedEntityPredicateType) XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.common.v1.ManagedEntityPredicateType.type, options);
        }

        /**
         * Takes a W3C DOM node, so an existing DOM tree need not be turned back into text.
         */
        public static com.renvolin.common.v1.ManagedEntityPredicateType parse(org.w3c.dom.Node node) throws XmlException
        {
            // Default load settings apply to the node's content.
            return (com.renvolin.common.v1.ManagedEntityPredicateType) XmlBeans.getContextTypeLoader().parse(node, com.renvolin.common.v1.ManagedEntityPredicateType.type, null);
        }

        /**
         * DOM overload with caller options.
         */
        public static com.renvolin.common.v1.ManagedEntityPredicateType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
            // Same delegation as the DOM overload above, with options.
            return (com.renvolin.common.v1.ManagedEntityPredicateType) XmlBeans.getContextTypeLoader().parse(node, com.renvolin.common.v1.ManagedEntityPredicateType.type, options);
        }

        /**
         * Reads from the XmlBeans XMLInputStream interface; errors from that stream surface as
         * XMLStreamException.
         */
        public static com.renvolin.common.v1.ManagedEntityPredicateType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Null options, with the same typed result as the other parse overloads.
            return (com.renvolin.common.v1.ManagedEntityPredicateType) XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.common.v1.ManagedEntityPredicateType.type, null);
        }

        /**
         * XMLInputStream overload with caller options.
         */
        public static com.renvolin.common.v1.ManagedEntityPredicateType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Same delegation as the XMLInputStream overload above, with options.
            return (com.renvolin.common.v1.ManagedEntityPredicateType) XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.common.v1.ManagedEntityPredicateType.type, options);
        }

        /**
         * Returns a wrapping stream, not an object, whose events are checked against
         * ManagedEntityPredicateType.type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Checking happens while the caller reads the returned stream, not during this call.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.common.v1.ManagedEntityPredicateType.type, null);
        }

        /**
         * Validating wrapper with caller options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Same wrapping as above, with options handed to the loader.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.common.v1.ManagedEntityPredicateType.type, options);
        }

        /**
         * Private constructor keeps Factory static-only, so no code outside it can create an
         * instance.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
