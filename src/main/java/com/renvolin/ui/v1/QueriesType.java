/*
 * Binds a schema type for a container of queries to a Java interface. The type constant resolves
 * that schema type once. The nested Factory creates empty instances or parses XML from strings,
 * files, URLs, byte streams, readers, StAX readers, DOM nodes and XMLInputStreams into it. The
 * accessor methods read and edit six repeating child element lists. Every Factory method goes
 * through the context type loader and passes the type constant as the expected type, so the
 * constant must resolve before any Factory call can succeed. Objects obtained here are views onto
 * an XML store, so edits made through the accessors change the underlying document.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * The six child lists are query, arch_query, connectivity_query, entity_query, conjunctive_query
 * and custom_query. Each offers the same operations: whole-array get and set, indexed get and set,
 * a count, insertNew at an index, addNew at the end, and remove at an index. Indexes are
 * zero-based, so with two query children the valid indexes for getQueryArray(i), setQueryArray(i,
 * q) and removeQuery(i) are 0 and 1, and removeQuery(1) leaves sizeOfQueryArray() at 1. Elements
 * returned by insertNew and addNew start empty and are filled in place through their own setters.
 */
public interface QueriesType extends XmlObject
{
    /**
     * Evaluated once, when the interface is initialized. If the helper already holds a class it is
     * reused; otherwise the helper loads this interface by name and stores it. That class's loader
     * is asked for the named schema type system, and resolveHandle then picks this type from it.
     * Looking up through the loader that defined these classes ties the type to them rather than
     * to the thread's context loader. If loading fails, the NoClassDefFoundError from the helper
     * propagates out of this interface's initialization.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        (QueriesTypeClassHelper.queriesTypeClass == null
            ? (QueriesTypeClassHelper.queriesTypeClass = QueriesTypeClassHelper.loadClass("com.renvolin.ui.v1.QueriesType"))
            : QueriesTypeClassHelper.queriesTypeClass).getClassLoader(),
        "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("queriestypea61dtype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Returns an instance of this type with no child elements, so every sizeOf method on it
         * reports 0 until something is added.
         */
        public static com.renvolin.ui.v1.QueriesType newInstance() {
          // Passing null as the options argument means the loader uses its default behaviour.
          return (com.renvolin.ui.v1.QueriesType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.QueriesType.type, null );
        }

        /**
         * Same as the no-argument form, but the given options go through to the loader; null
         * behaves exactly like that form.
         */
        public static com.renvolin.ui.v1.QueriesType newInstance(XmlOptions options) {
          return (com.renvolin.ui.v1.QueriesType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.QueriesType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.QueriesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML and returns it as QueriesType. Text that is not
          // well-formed XML raises XmlException. Parsing by itself does not check content against
          // the schema, so call validate() on the result when conformity matters.
          return (com.renvolin.ui.v1.QueriesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.QueriesType.type, null );
        }

        /**
         * String form with load options, such as line-number recording or an error listener,
         * applied to this parse.
         */
        public static com.renvolin.ui.v1.QueriesType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The cast assumes the loader returns an instance of this type; no check runs before it.
          return (com.renvolin.ui.v1.QueriesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.QueriesType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.QueriesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file. A missing or unreadable file raises IOException, while
          // malformed content raises XmlException.
          return (com.renvolin.ui.v1.QueriesType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.QueriesType.type, null );
        }

        /**
         * File form with caller-supplied load options.
         */
        public static com.renvolin.ui.v1.QueriesType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.QueriesType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.QueriesType.type, options );
        }

        /**
         * Opens the URL and parses what it returns, so failures opening or reading the connection
         * arrive as IOException.
         */
        public static com.renvolin.ui.v1.QueriesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.QueriesType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.QueriesType.type, null );
        }

        /**
         * URL form with load options, for example an entity resolver for external references.
         */
        public static com.renvolin.ui.v1.QueriesType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.QueriesType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.QueriesType.type, options );
        }

        /**
         * Reads raw bytes, so the parser works out the character encoding itself, normally from
         * the XML declaration or a byte order mark.
         */
        public static com.renvolin.ui.v1.QueriesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.QueriesType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.QueriesType.type, null );
        }

        /**
         * Byte-stream form with load options, such as a character encoding to assume.
         */
        public static com.renvolin.ui.v1.QueriesType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.QueriesType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.QueriesType.type, options );
        }

        /**
         * Reads characters the reader has already decoded, so an encoding named in the XML
         * declaration does not change how the text is decoded.
         */
        public static com.renvolin.ui.v1.QueriesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.QueriesType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.QueriesType.type, null );
        }

        /**
         * Reader form with load options.
         */
        public static com.renvolin.ui.v1.QueriesType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.QueriesType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.QueriesType.type, options );
        }

        /**
         * Builds the object from StAX events pulled from the given reader; only XmlException is
         * declared here.
         */
        public static com.renvolin.ui.v1.QueriesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.QueriesType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.QueriesType.type, null );
        }

        /**
         * StAX form with load options.
         */
        public static com.renvolin.ui.v1.QueriesType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.QueriesType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.QueriesType.type, options );
        }

        /**
         * Loads content from a DOM node, such as a Document or an Element, as this type.
         */
        public static com.renvolin.ui.v1.QueriesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.QueriesType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.QueriesType.type, null );
        }

        /**
         * DOM form with load options.
         */
        public static com.renvolin.ui.v1.QueriesType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.QueriesType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.QueriesType.type, options );
        }

        /**
         * Pulls events from the XMLBeans XMLInputStream interface, whose read failures are
         * declared as XMLStreamException alongside XmlException.
         */
        public static com.renvolin.ui.v1.QueriesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.QueriesType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.QueriesType.type, null );
        }

        /**
         * XMLInputStream form with load options.
         */
        public static com.renvolin.ui.v1.QueriesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.QueriesType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.QueriesType.type, options );
        }

        /**
         * Returns a stream wrapping xis that checks each event against this type as it is read, so
         * a consumer can validate while streaming instead of building an object tree first.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.QueriesType.type, null );
        }

        /**
         * Validating form with options, for example an error listener that collects problems found
         * during the read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.QueriesType.type, options );
        }

        /**
         * Private so that Factory stays a holder of static methods and cannot be instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }

    /**
     * Gets the "query" element
     */
    public com.renvolin.ui.v1.QueryType[] getQueryArray();

    /**
     * Gets ith "query" element
     */
    public com.renvolin.ui.v1.QueryType getQueryArray(int i);

    /**
     * Returns number of "query" element
     */
    public int sizeOfQueryArray();

    /**
     * Sets array of all "query" element
     */
    public void setQueryArray(com.renvolin.ui.v1.QueryType[] queryArray);

    /**
     * Sets ith "query" element
     */
    public void setQueryArray(int i, com.renvolin.ui.v1.QueryType query);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "query" element
     */
    public com.renvolin.ui.v1.QueryType insertNewQuery(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "query" element
     */
    public com.renvolin.ui.v1.QueryType addNewQuery();

    /**
     * Removes the ith "query" element
     */
    public void removeQuery(int i);

    /**
     * Gets the "arch_query" element
     */
    public com.renvolin.ui.v1.ArchQueryType[] getArchQueryArray();

    /**
     * Gets ith "arch_query" element
     */
    public com.renvolin.ui.v1.ArchQueryType getArchQueryArray(int i);

    /**
     * Returns number of "arch_query" element
     */
    public int sizeOfArchQueryArray();

    /**
     * Sets array of all "arch_query" element
     */
    public void setArchQueryArray(com.renvolin.ui.v1.ArchQueryType[] archQueryArray);

    /**
     * Sets ith "arch_query" element
     */
    public void setArchQueryArray(int i, com.renvolin.ui.v1.ArchQueryType archQuery);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "arch_query" element
     */
    public com.renvolin.ui.v1.ArchQueryType insertNewArchQuery(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "arch_query" element
     */
    public com.renvolin.ui.v1.ArchQueryType addNewArchQuery();

    /**
     * Removes the ith "arch_query" element
     */
    public void removeArchQuery(int i);

    /**
     * Gets the "connectivity_query" element
     */
    public com.renvolin.ui.v1.ConnectivityQueryType[] getConnectivityQueryArray();

    /**
     * Gets ith "connectivity_query" element
     */
    public com.renvolin.ui.v1.ConnectivityQueryType getConnectivityQueryArray(int i);

    /**
     * Returns number of "connectivity_query" element
     */
    public int sizeOfConnectivityQueryArray();

    /**
     * Sets array of all "connectivity_query" element
     */
    public void setConnectivityQueryArray(com.renvolin.ui.v1.ConnectivityQueryType[] connectivityQueryArray);

    /**
     * Sets ith "connectivity_query" element
     */
    public void setConnectivityQueryArray(int i, com.renvolin.ui.v1.ConnectivityQueryType connectivityQuery);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "connectivity_query" element
     */
    public com.renvolin.ui.v1.ConnectivityQueryType insertNewConnectivityQuery(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "connectivity_query" element
     */
    public com.renvolin.ui.v1.ConnectivityQueryType addNewConnectivityQuery();

    /**
     * Removes the ith "connectivity_query" element
     */
    public void removeConnectivityQuery(int i);

    /**
     * Gets the "entity_query" element
     */
    public com.renvolin.ui.v1.EntityQueryType[] getEntityQueryArray();

    /**
     * Gets ith "entity_query" element
     */
    public com.renvolin.ui.v1.EntityQueryType getEntityQueryArray(int i);

    /**
     * Returns number of "entity_query" element
     */
    public int sizeOfEntityQueryArray();

    /**
     * Sets array of all "entity_query" element
     */
    public void setEntityQueryArray(com.renvolin.ui.v1.EntityQueryType[] entityQueryArray);

    /**
     * Sets ith "entity_query" element
     */
    public void setEntityQueryArray(int i, com.renvolin.ui.v1.EntityQueryType entityQuery);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "entity_query" element
     */
    public com.renvolin.ui.v1.EntityQueryType insertNewEntityQuery(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "entity_query" element
     */
    public com.renvolin.ui.v1.EntityQueryType addNewEntityQuery();

    /**
     * Removes the ith "entity_query" element
     */
    public void removeEntityQuery(int i);

    /**
     * Gets the "conjunctive_query" element
     */
    public com.renvolin.ui.v1.ConjunctiveQueryType[] getConjunctiveQueryArray();

    /**
     * Gets ith "conjunctive_query" element
     */
    public com.renvolin.ui.v1.ConjunctiveQueryType getConjunctiveQueryArray(int i);

    /**
     * Returns number of "conjunctive_query" element
     */
    public int sizeOfConjunctiveQueryArray();

    /**
     * Sets array of all "conjunctive_query" element
     */
    public void setConjunctiveQueryArray(com.renvolin.ui.v1.ConjunctiveQueryType[] conjunctiveQueryArray);

    /**
     * Sets ith "conjunctive_query" element
     */
    public void setConjunctiveQueryArray(int i, com.renvolin.ui.v1.ConjunctiveQueryType conjunctiveQuery);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "conjunctive_query" element
     */
    public com.renvolin.ui.v1.ConjunctiveQueryType insertNewConjunctiveQuery(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "conjunctive_query" element
     */
    public com.renvolin.ui.v1.ConjunctiveQueryType addNewConjunctiveQuery();

    /**
     * Removes the ith "conjunctive_query" element
     */
    public void removeConjunctiveQuery(int i);

    /**
     * Gets the "custom_query" element
     */
    public com.renvolin.ui.v1.CustomQueryType[] getCustomQueryArray();

    /**
     * Gets ith "custom_query" element
     */
    public com.renvolin.ui.v1.CustomQueryType getCustomQueryArray(int i);

    /**
     * Returns number of "custom_query" element
     */
    public int sizeOfCustomQueryArray();

    /**
     * Sets array of all "custom_query" element
     */
    public void setCustomQueryArray(com.renvolin.ui.v1.CustomQueryType[] customQueryArray);

    /**
     * Sets ith "custom_query" element
     */
    public void setCustomQueryArray(int i, com.renvolin.ui.v1.CustomQueryType customQuery);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "custom_query" element
     */
    public com.renvolin.ui.v1.CustomQueryType insertNewCustomQuery(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "custom_query" element
     */
    public com.renvolin.ui.v1.CustomQueryType addNewCustomQuery();

    /**
     * Removes the ith "custom_query" element
     */
    public void removeCustomQuery(int i);
}
