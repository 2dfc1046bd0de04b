/*
 * Declares an XML token type whose value must be one of five words (entity, event, metric,
 * property or relation) and binds it to the XmlBeans runtime. The static type field is resolved
 * once, when the interface is first initialized, through the class cached by
 * UsageSemanticTypeHelper. Every Factory method depends on that field. Enum keeps one shared
 * instance per word in a table keyed by both the string and an integer code, so values from
 * enumValue() can be compared by identity or switched on through intValue(). Factory turns
 * strings, files, URLs, streams, readers and DOM nodes into instances of this type.
 */
package com.renvolin.ns.modelschema;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlToken;

/**
 * Instances hold xs:token text limited to the five words below; enumValue() and set() read and
 * write that same text as a shared Enum instance.
 */
public interface UsageSemanticType extends XmlToken {
    /**
     * Resolved while the interface initializes. The interface's Class comes from the helper cache
     * and is loaded by name on first use. Its class loader finds the named type system, and
     * resolveHandle picks this type out of it. A failure here is thrown during class
     * initialization, so the first use of anything in UsageSemanticType, Factory included, fails
     * with it.
     */
    public static final SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(
                    (UsageSemanticTypeHelper.typeClass != null ? UsageSemanticTypeHelper.typeClass
                            : (UsageSemanticTypeHelper.typeClass = UsageSemanticTypeHelper
                            .loadClass("com.renvolin.ns.modelschema.UsageSemanticType")))
                            .getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
            .resolveHandle("usagesemantictype3198type");

    /**
     * Each constant is found in Enum.table by exact, case-sensitive string, so every literal must
     * match a table entry or the constant ends up without an instance. A later
     * Enum.forString("entity") returns this very object.
     */
    public static final Enum ENTITY = Enum.forString("entity");
    public static final Enum EVENT = Enum.forString("event");
    public static final Enum METRIC = Enum.forString("metric");
    public static final Enum PROPERTY = Enum.forString("property");
    public static final Enum RELATION = Enum.forString("relation");

    /**
     * These codes equal the ones stored in Enum, so enumValue().intValue() can be tested against
     * them; a value reading "metric" yields 3, which is INT_METRIC. Both sets must change
     * together.
     */
    public static final int INT_ENTITY = 1;
    public static final int INT_EVENT = 2;
    public static final int INT_METRIC = 3;
    public static final int INT_PROPERTY = 4;
    public static final int INT_RELATION = 5;

    /**
     * Returns the shared Enum instance for the current text, typed as the base class; cast it to
     * UsageSemanticType.Enum to compare it with the constants above.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Replaces the value with the string of the given enum instance; passing one of this type's
     * constants keeps the value among the five allowed words.
     */
    void set(StringEnumAbstractBase e);

    /**
     * Every method hands the shared type field to XmlBeans, so the result is bound to this schema
     * type; overloads without an options argument pass null, which means library defaults.
     */
    public static final class Factory {
        /**
         * Builds a value directly through the schema type; for example, newValue("event") gives a
         * value whose enumValue() is EVENT, code 2.
         */
        public static com.renvolin.ns.modelschema.UsageSemanticType newValue(Object obj) {
            return (com.renvolin.ns.modelschema.UsageSemanticType) type.newValue(obj);
        }

        /**
         * Creates an empty value through the type loader of the current thread's context class
         * loader; the cast holds because that loader is asked for exactly this type.
         */
        public static com.renvolin.ns.modelschema.UsageSemanticType newInstance() {
            return (com.renvolin.ns.modelschema.UsageSemanticType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(type, null);
        }

        public static com.renvolin.ns.modelschema.UsageSemanticType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.renvolin.ns.modelschema.UsageSemanticType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses XML text against this type; malformed input raises XmlException.
         */
        public static com.renvolin.ns.modelschema.UsageSemanticType parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ns.modelschema.UsageSemanticType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.renvolin.ns.modelschema.UsageSemanticType parse(java.lang.String xmlAsString,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ns.modelschema.UsageSemanticType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * The File, URL, InputStream and Reader variants follow the same pattern and may also
         * throw IOException while reading the source.
         */
        public static com.renvolin.ns.modelschema.UsageSemanticType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ns.modelschema.UsageSemanticType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, type, null);
        }

        public static com.renvolin.ns.modelschema.UsageSemanticType parse(java.io.File file,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ns.modelschema.UsageSemanticType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, type, options);
        }

        public static com.renvolin.ns.modelschema.UsageSemanticType parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ns.modelschema.UsageSemanticType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, type, null);
        }

        public static com.renvolin.ns.modelschema.UsageSemanticType parse(java.net.URL u,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ns.modelschema.UsageSemanticType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, type, options);
        }

        public static com.renvolin.ns.modelschema.UsageSemanticType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ns.modelschema.UsageSemanticType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, type, null);
        }

        public static com.renvolin.ns.modelschema.UsageSemanticType parse(java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ns.modelschema.UsageSemanticType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, type, options);
        }

        public static com.renvolin.ns.modelschema.UsageSemanticType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ns.modelschema.UsageSemanticType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, type, null);
        }

        public static com.renvolin.ns.modelschema.UsageSemanticType parse(java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ns.modelschema.UsageSemanticType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, type, options);
        }

        /**
         * The StAX reader and DOM node variants take XML that is already parsed or being read
         * elsewhere, so they throw only XmlException.
         */
        public static com.renvolin.ns.modelschema.UsageSemanticType parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ns.modelschema.UsageSemanticType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, type, null);
        }

        public static com.renvolin.ns.modelschema.UsageSemanticType parse(javax.xml.stream.XMLStreamReader sr,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ns.modelschema.UsageSemanticType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, type, options);
        }

        public static com.renvolin.ns.modelschema.UsageSemanticType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ns.modelschema.UsageSemanticType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, type, null);
        }

        public static com.renvolin.ns.modelschema.UsageSemanticType parse(org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ns.modelschema.UsageSemanticType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, type, options);
        }

        /**
         * The variants for the XmlBeans XMLInputStream also pass on XMLStreamException from that
         * stream.
         */
        public static com.renvolin.ns.modelschema.UsageSemanticType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.ns.modelschema.UsageSemanticType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, type, null);
        }

        public static com.renvolin.ns.modelschema.UsageSemanticType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.ns.modelschema.UsageSemanticType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps a stream so that its events are checked against this type as they are read,
         * instead of building a value.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
            // No instances — Factory is a static-factory holder
        }
    }

    /**
     * This is the closed set of five allowed words. Because the constructor is private, the only
     * instances are the ones in table. That is what makes identity comparison and readResolve
     * work.
     */
    public static final class Enum extends StringEnumAbstractBase {
        /**
         * These codes equal the interface's INT_ constants. The table stores each instance under
         * its code, so forInt(4) returns the "property" instance.
         */
        static final int INT_ENTITY = 1;
        static final int INT_EVENT = 2;
        static final int INT_METRIC = 3;
        static final int INT_PROPERTY = 4;
        static final int INT_RELATION = 5;
        /**
         * Built once when Enum initializes, which happens before the interface constants call
         * forString. Adding a word means adding an entry here, a code above and in the interface,
         * and a constant in the interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                new Enum[] {
                        new Enum("entity", INT_ENTITY),
                        new Enum("event", INT_EVENT),
                        new Enum("metric", INT_METRIC),
                        new Enum("property", INT_PROPERTY),
                        new Enum("relation", INT_RELATION),
                }
        );
        /**
         * Kept fixed so that serialized Enum values stay readable. Changing it makes values
         * written earlier fail to deserialize.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Looks up the exact string in table: "relation" returns the RELATION instance, while
         * "Relation" or any other unlisted string matches no entry.
         */
        public static com.renvolin.ns.modelschema.UsageSemanticType.Enum forString(java.lang.String s) {
            return (com.renvolin.ns.modelschema.UsageSemanticType.Enum) table.forString(s);
        }

        public static com.renvolin.ns.modelschema.UsageSemanticType.Enum forInt(int i) {
            return (com.renvolin.ns.modelschema.UsageSemanticType.Enum) table.forInt(i);
        }

        /**
         * Private, so new instances are created only inside the table initializer above.
         */
        private Enum(java.lang.String s, int i) {
            super(s, i);
        }

        /**
         * Java serialization calls this after reading a value back. It swaps the fresh copy for
         * the table's instance with the same code, so a deserialized METRIC (code 3) is again ==
         * METRIC.
         */
        @SuppressWarnings("unused")
        private java.lang.Object readResolve() {
            return forInt(intValue());
        }
    }
}
