/*
 * Describes a schema-bound XML element type whose content is a repeated managedEntityRef child,
 * with each value handled either as a plain string or as an XmlToken, and offers static ways to
 * create or load one. The static type field ties this interface to a schema type found by handle
 * in a named type system. Every Factory method hands that field to the current thread's context
 * type loader, which builds or parses the XML, and the result is cast back to this interface. The
 * accessors address the element list by zero-based index.
 */
package com.renvolin.ns.modelschema;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlToken;

/**
 * Instances are XmlObject views over XML content, so reading or changing the managedEntityRef list
 * goes through the library's XML store rather than through Java fields. The array setter replaces
 * the whole list, while the indexed insert and remove calls shift later entries. For example, with
 * refs [a, b], insertManagedEntityRef(1, "x") gives [a, x, b], and removeManagedEntityRef(0) then
 * leaves [x, b].
 */
public interface MetricEntitiesType extends XmlObject
{
    /**
     * Resolved when the interface is first initialized. The class loader that loaded this
     * interface looks up the type system by the given name, then resolveHandle picks this element
     * type's component out of it. Every Factory method reads this field, so the first Factory call
     * triggers the lookup, and any exception thrown there surfaces as an initialization error for
     * the interface. The sibling types in this package use the same system name, so they all
     * resolve within one type system.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(MetricEntitiesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("metricentitiestype2f5ctype");

    /**
     * Gets array of all "managedEntityRef" elements
     */
    public String[] getManagedEntityRefArray();

    /**
     * Gets ith "managedEntityRef" element
     */
    public String getManagedEntityRefArray(int i);

    /**
     * Gets (as xml) array of all "managedEntityRef" elements
     */
    public XmlToken[] xgetManagedEntityRefArray();

    /**
     * Gets (as xml) ith "managedEntityRef" element
     */
    public XmlToken xgetManagedEntityRefArray(int i);

    /**
     * Returns number of "managedEntityRef" element
     */
    public int sizeOfManagedEntityRefArray();

    /**
     * Sets array of all "managedEntityRef" element
     */
    public void setManagedEntityRefArray(String[] managedEntityRefArray);

    /**
     * Sets ith "managedEntityRef" element
     */
    public void setManagedEntityRefArray(int i, String managedEntityRef);

    /**
     * Sets (as xml) array of all "managedEntityRef" element
     */
    public void xsetManagedEntityRefArray(XmlToken[] managedEntityRefArray);

    /**
     * Sets (as xml) ith "managedEntityRef" element
     */
    public void xsetManagedEntityRefArray(int i, XmlToken managedEntityRef);

    /**
     * Inserts the value as the ith "managedEntityRef" element
     */
    public void insertManagedEntityRef(int i, String managedEntityRef);

    /**
     * Appends the value as the last "managedEntityRef" element
     */
    public void addManagedEntityRef(String managedEntityRef);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "managedEntityRef" element
     */
    public XmlToken insertNewManagedEntityRef(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "managedEntityRef" element
     */
    public XmlToken addNewManagedEntityRef();

    /**
     * Removes the ith "managedEntityRef" element
     */
    public void removeManagedEntityRef(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an instance with no managedEntityRef entries, so sizeOfManagedEntityRefArray
         * returns 0 until entries are added or inserted.
         */
        public static com.renvolin.ns.modelschema.MetricEntitiesType newInstance() {
          // The context type loader follows the current thread's context class loader, which may
          // differ from the loader used to resolve type. Passing type explicitly fixes which
          // schema type is built, and null options leaves every setting at its default.
          return (com.renvolin.ns.modelschema.MetricEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ns.modelschema.MetricEntitiesType.type, null );
        }

        /**
         * Works like the no-argument form, but the given XmlOptions are passed through unchanged
         * to control how the instance is created.
         */
        public static com.renvolin.ns.modelschema.MetricEntitiesType newInstance(XmlOptions options) {
          return (com.renvolin.ns.modelschema.MetricEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ns.modelschema.MetricEntitiesType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ns.modelschema.MetricEntitiesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string against this type. XML that cannot be parsed makes the loader
          // throw XmlException, so no partial object is returned.
          return (com.renvolin.ns.modelschema.MetricEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ns.modelschema.MetricEntitiesType.type, null );
        }

        /**
         * Same parse as above, with caller-supplied options passed straight to the loader instead
         * of null.
         */
        public static com.renvolin.ns.modelschema.MetricEntitiesType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ns.modelschema.MetricEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ns.modelschema.MetricEntitiesType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.renvolin.ns.modelschema.MetricEntitiesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and then parses it. A read failure arrives as IOException and
          // unparseable content arrives as XmlException, so callers must handle both.
          return (com.renvolin.ns.modelschema.MetricEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ns.modelschema.MetricEntitiesType.type, null );
        }

        public static com.renvolin.ns.modelschema.MetricEntitiesType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options go to the loader unchanged, as in every overload that takes them.
          return (com.renvolin.ns.modelschema.MetricEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ns.modelschema.MetricEntitiesType.type, options );
        }

        /**
         * The XML is fetched from the URL before parsing, so an unreachable or unreadable location
         * shows up as IOException rather than XmlException.
         */
        public static com.renvolin.ns.modelschema.MetricEntitiesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ns.modelschema.MetricEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ns.modelschema.MetricEntitiesType.type, null );
        }

        public static com.renvolin.ns.modelschema.MetricEntitiesType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ns.modelschema.MetricEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ns.modelschema.MetricEntitiesType.type, options );
        }

        /**
         * Byte input: the XML parser works out the character encoding from the bytes themselves
         * and any XML declaration.
         */
        public static com.renvolin.ns.modelschema.MetricEntitiesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ns.modelschema.MetricEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ns.modelschema.MetricEntitiesType.type, null );
        }

        public static com.renvolin.ns.modelschema.MetricEntitiesType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ns.modelschema.MetricEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ns.modelschema.MetricEntitiesType.type, options );
        }

        /**
         * Character input: the Reader has already decoded the text, so any encoding named in the
         * XML declaration plays no part in decoding.
         */
        public static com.renvolin.ns.modelschema.MetricEntitiesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ns.modelschema.MetricEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ns.modelschema.MetricEntitiesType.type, null );
        }

        public static com.renvolin.ns.modelschema.MetricEntitiesType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ns.modelschema.MetricEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ns.modelschema.MetricEntitiesType.type, options );
        }

        /**
         * Loads from a StAX reader. Unlike the file, URL, stream and Reader forms, this one
         * declares only XmlException.
         */
        public static com.renvolin.ns.modelschema.MetricEntitiesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ns.modelschema.MetricEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ns.modelschema.MetricEntitiesType.type, null );
        }

        public static com.renvolin.ns.modelschema.MetricEntitiesType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ns.modelschema.MetricEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ns.modelschema.MetricEntitiesType.type, options );
        }

        /**
         * Builds an instance from an existing DOM node instead of from serialized text.
         */
        public static com.renvolin.ns.modelschema.MetricEntitiesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ns.modelschema.MetricEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ns.modelschema.MetricEntitiesType.type, null );
        }

        public static com.renvolin.ns.modelschema.MetricEntitiesType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ns.modelschema.MetricEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ns.modelschema.MetricEntitiesType.type, options );
        }

        /**
         * Takes the library's own XMLInputStream, so stream failures are declared as that
         * package's XMLStreamException alongside XmlException.
         */
        public static com.renvolin.ns.modelschema.MetricEntitiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ns.modelschema.MetricEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ns.modelschema.MetricEntitiesType.type, null );
        }

        public static com.renvolin.ns.modelschema.MetricEntitiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ns.modelschema.MetricEntitiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ns.modelschema.MetricEntitiesType.type, options );
        }

        /**
         * Instead of loading an object, returns a stream that checks the events read from xis
         * against this type as they pass through.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ns.modelschema.MetricEntitiesType.type, null);
        }

        /**
         * Same validating wrapper as above, with the given options passed on to it.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ns.modelschema.MetricEntitiesType.type, options);
        }

        /**
         * Private so Factory cannot be instantiated, since all of its members are static.
         */
        private Factory() { } // No instance of this class allowed
    }
}
