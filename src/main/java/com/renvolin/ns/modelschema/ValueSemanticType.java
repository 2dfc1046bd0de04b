/*
 * Declares an XML token type whose value must be one of nine words, from utilization through
 * relation, and binds it to the XmlBeans runtime. The static type field is resolved once, at
 * interface initialization, through the class cached by ValueSemanticTypeHelper, and Factory
 * passes it to every create and parse call. Enum holds one shared instance per word, indexed by
 * both string and integer code, so enumValue() results can be compared by identity or by
 * intValue(). Factory turns strings, files, URLs, streams, readers and DOM nodes into instances.
 * The words event and relation also appear in UsageSemanticType, but they are separate instances
 * with different codes.
 */
package com.renvolin.ns.modelschema;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlToken;

/**
 * Instances hold xs:token text limited to the nine words below; enumValue() and set() give typed
 * access to that same text.
 */
public interface ValueSemanticType extends XmlToken {
    /**
     * Resolved while the interface initializes. The class comes from ValueSemanticTypeHelper, its
     * class loader locates the named type system, and resolveHandle selects this type. If any step
     * fails, the error is thrown on the first use of ValueSemanticType or its nested classes.
     */
    public static final SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(
                    (ValueSemanticTypeHelper.typeClass != null ? ValueSemanticTypeHelper.typeClass
                            : (ValueSemanticTypeHelper.typeClass = ValueSemanticTypeHelper
                            .loadClass("com.renvolin.ns.modelschema.ValueSemanticType")))
                            .getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
            .resolveHandle("valuesemantictype77c8type");

    /**
     * Each constant is looked up in Enum.table by exact, case-sensitive string, so each literal
     * must match a table entry. Enum.forString("counter") later returns the same COUNTER object.
     */
    public static final Enum UTILIZATION = Enum.forString("utilization");
    public static final Enum COUNTER = Enum.forString("counter");
    public static final Enum DEMAND = Enum.forString("demand");
    public static final Enum SCALAR = Enum.forString("scalar");
    public static final Enum AVAILABILITY = Enum.forString("availability");
    public static final Enum CONFIGURATION = Enum.forString("configuration");
    /**
     * Not interchangeable with UsageSemanticType.EVENT or UsageSemanticType.RELATION. Here the
     * codes are 7 and 9; there they are 2 and 5. Comparing intValue() across the two types gives
     * wrong matches.
     */
    public static final Enum EVENT = Enum.forString("event");
    public static final Enum KEY = Enum.forString("key");
    public static final Enum RELATION = Enum.forString("relation");

    /**
     * These equal the codes stored in Enum. A value reading "availability" yields intValue() 5,
     * which is INT_AVAILABILITY. Keep both sets in step when a word is added or reordered.
     */
    public static final int INT_UTILIZATION = 1;
    public static final int INT_COUNTER = 2;
    public static final int INT_DEMAND = 3;
    public static final int INT_SCALAR = 4;
    public static final int INT_AVAILABILITY = 5;
    public static final int INT_CONFIGURATION = 6;
    public static final int INT_EVENT = 7;
    public static final int INT_KEY = 8;
    public static final int INT_RELATION = 9;

    /**
     * Returns the shared Enum instance for the current text, typed as the base class; cast it to
     * ValueSemanticType.Enum to compare it with the constants above.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Stores the given enum instance's string as the value; using this type's own constants keeps
     * it among the nine allowed words.
     */
    void set(StringEnumAbstractBase e);

    /**
     * Every method passes the shared type field to XmlBeans, so results are bound to this schema
     * type; overloads without options pass null, meaning library defaults.
     */
    public static final class Factory {
        /**
         * Builds a value directly through the schema type; for example, newValue("scalar") gives a
         * value whose enumValue() is SCALAR, code 4.
         */
        public static com.renvolin.ns.modelschema.ValueSemanticType newValue(Object obj) {
            return (com.renvolin.ns.modelschema.ValueSemanticType) type.newValue(obj);
        }

        /**
         * Creates an empty value through the current thread's context type loader; the cast holds
         * because the loader is asked for this exact type.
         */
        public static com.renvolin.ns.modelschema.ValueSemanticType newInstance() {
            return (com.renvolin.ns.modelschema.ValueSemanticType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(type, null);
        }

        public static com.renvolin.ns.modelschema.ValueSemanticType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.renvolin.ns.modelschema.ValueSemanticType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses XML text against this type; malformed input raises XmlException.
         */
        public static com.renvolin.ns.modelschema.ValueSemanticType parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ns.modelschema.ValueSemanticType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.renvolin.ns.modelschema.ValueSemanticType parse(java.lang.String xmlAsString,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ns.modelschema.ValueSemanticType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * The File, URL, InputStream and Reader variants share the pattern and may also throw
         * IOException while reading the source.
         */
        public static com.renvolin.ns.modelschema.ValueSemanticType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ns.modelschema.ValueSemanticType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, type, null);
        }

        public static com.renvolin.ns.modelschema.ValueSemanticType parse(java.io.File file,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ns.modelschema.ValueSemanticType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, type, options);
        }

        public static com.renvolin.ns.modelschema.ValueSemanticType parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ns.modelschema.ValueSemanticType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, type, null);
        }

        public static com.renvolin.ns.modelschema.ValueSemanticType parse(java.net.URL u,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ns.modelschema.ValueSemanticType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, type, options);
        }

        public static com.renvolin.ns.modelschema.ValueSemanticType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ns.modelschema.ValueSemanticType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, type, null);
        }

        public static com.renvolin.ns.modelschema.ValueSemanticType parse(java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ns.modelschema.ValueSemanticType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, type, options);
        }

        public static com.renvolin.ns.modelschema.ValueSemanticType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ns.modelschema.ValueSemanticType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, type, null);
        }

        public static com.renvolin.ns.modelschema.ValueSemanticType parse(java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.ns.modelschema.ValueSemanticType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, type, options);
        }

        /**
         * The StAX reader and DOM node variants read XML already opened or parsed elsewhere, so
         * only XmlException can be thrown.
         */
        public static com.renvolin.ns.modelschema.ValueSemanticType parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ns.modelschema.ValueSemanticType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, type, null);
        }

        public static com.renvolin.ns.modelschema.ValueSemanticType parse(javax.xml.stream.XMLStreamReader sr,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ns.modelschema.ValueSemanticType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, type, options);
        }

        public static com.renvolin.ns.modelschema.ValueSemanticType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ns.modelschema.ValueSemanticType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, type, null);
        }

        public static com.renvolin.ns.modelschema.ValueSemanticType parse(org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ns.modelschema.ValueSemanticType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, type, options);
        }

        /**
         * The variants taking the XmlBeans XMLInputStream also pass on XMLStreamException raised
         * by the stream.
         */
        public static com.renvolin.ns.modelschema.ValueSemanticType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.ns.modelschema.ValueSemanticType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, type, null);
        }

        public static com.renvolin.ns.modelschema.ValueSemanticType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.ns.modelschema.ValueSemanticType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a wrapping stream whose events are validated against this type as they are
         * consumed, rather than building a value.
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
     * The private constructor means the nine table entries are the only instances, which identity
     * comparison and readResolve rely on.
     */
    public static final class Enum extends StringEnumAbstractBase {
        /**
         * These must equal the interface's INT_ constants. table indexes instances by these codes,
         * so forInt(8) returns the "key" instance.
         */
        static final int INT_UTILIZATION = 1;
        static final int INT_COUNTER = 2;
        static final int INT_DEMAND = 3;
        static final int INT_SCALAR = 4;
        static final int INT_AVAILABILITY = 5;
        static final int INT_CONFIGURATION = 6;
        static final int INT_EVENT = 7;
        static final int INT_KEY = 8;
        static final int INT_RELATION = 9;
        /**
         * Built once when Enum initializes, before the interface constants look up their strings.
         * A new word needs an entry here, a code above, and a code and constant in the interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                new Enum[] {
                        new Enum("utilization", INT_UTILIZATION),
                        new Enum("counter", INT_COUNTER),
                        new Enum("demand", INT_DEMAND),
                        new Enum("scalar", INT_SCALAR),
                        new Enum("availability", INT_AVAILABILITY),
                        new Enum("configuration", INT_CONFIGURATION),
                        new Enum("event", INT_EVENT),
                        new Enum("key", INT_KEY),
                        new Enum("relation", INT_RELATION),
                }
        );
        /**
         * Kept fixed so that serialized values stay readable; changing it breaks deserializing
         * values written before the change.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Looks up the exact string: "demand" returns DEMAND, while "Demand" or any other unlisted
         * string matches no entry.
         */
        public static com.renvolin.ns.modelschema.ValueSemanticType.Enum forString(java.lang.String s) {
            return (com.renvolin.ns.modelschema.ValueSemanticType.Enum) table.forString(s);
        }

        /**
         * Looks up by code: forInt(6) returns CONFIGURATION, the sixth table entry.
         */
        public static com.renvolin.ns.modelschema.ValueSemanticType.Enum forInt(int i) {
            return (com.renvolin.ns.modelschema.ValueSemanticType.Enum) table.forInt(i);
        }

        /**
         * Private, so instances come only from the table initializer above.
         */
        private Enum(java.lang.String s, int i) {
            super(s, i);
        }

        /**
         * Java serialization calls this after reading a value back. It returns the table instance
         * with the same code, so a deserialized UTILIZATION (code 1) is == UTILIZATION.
         */
        @SuppressWarnings("unused")
        private java.lang.Object readResolve() {
            return forInt(intValue());
        }
    }
}
