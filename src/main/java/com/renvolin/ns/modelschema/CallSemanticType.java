/*
 * Defines an XML token type limited to the words synchronous, asynchronous and dynamic, each
 * available as a shared Enum entry and as an int code from 1 to 3. A schema type resolved through
 * this interface's class loader describes the type. The nested Factory forwards every create,
 * convert and parse request to the XMLBeans context type loader together with that schema type.
 * Enum owns the only table of entries, and the interface constants are read from it, so parsed
 * values and constants are the same objects. enumValue() reads the current entry and set()
 * replaces it.
 */
package com.renvolin.ns.modelschema;

public interface CallSemanticType extends org.apache.xmlbeans.XmlToken {
    /**
     * Looked up once, at interface initialization, in the type system reachable from this
     * interface's class loader; all Factory methods rely on this single schema type.
     */
    public static final org.apache.xmlbeans.SchemaType type =
            (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CallSemanticType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("callsemantictypea1c9type");

    /**
     * Gives back the shared table entry for the current word; cast to CallSemanticType.Enum to
     * reach intValue().
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Stores the given entry's word as the token's value; the constants below are the entries of
     * this type's own table.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Fetched from the table by forString during interface initialization, so SYNCHRONOUS is
     * identical to forString("synchronous") and forInt(1).
     */
    public static final CallSemanticType.Enum SYNCHRONOUS = CallSemanticType.Enum.forString("synchronous");
    public static final CallSemanticType.Enum ASYNCHRONOUS = CallSemanticType.Enum.forString("asynchronous");
    public static final CallSemanticType.Enum DYNAMIC = CallSemanticType.Enum.forString("dynamic");

    /**
     * Re-exports the Enum codes so a switch on intValue() can use them directly; a value holding
     * "dynamic" yields 3, equal to INT_DYNAMIC.
     */
    static final int INT_SYNCHRONOUS = CallSemanticType.Enum.INT_SYNCHRONOUS;
    static final int INT_ASYNCHRONOUS = CallSemanticType.Enum.INT_ASYNCHRONOUS;
    static final int INT_DYNAMIC = CallSemanticType.Enum.INT_DYNAMIC;

    /**
     * Static helpers for this type; every method delegates to the XMLBeans context type loader, or
     * to the schema type, and casts the result to CallSemanticType.
     */
    public static final class Factory {
        /**
         * Turns a plain Java object into a value of this type by asking the schema type to convert
         * it.
         */
        public static CallSemanticType newValue(java.lang.Object obj) {
            return (CallSemanticType) CallSemanticType.type.newValue(obj);
        }

        /**
         * Makes an empty value with default options, passed as null.
         */
        public static CallSemanticType newInstance() {
            return (CallSemanticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(CallSemanticType.type, null);
        }

        /**
         * Makes an empty value using the caller's options.
         */
        public static CallSemanticType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (CallSemanticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(CallSemanticType.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static CallSemanticType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Fails with XmlException if the string is not well-formed XML or does not fit this
            // type.
            return (CallSemanticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, CallSemanticType.type, null);
        }

        public static CallSemanticType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (CallSemanticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, CallSemanticType.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static CallSemanticType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Besides XmlException, reading a file may throw IOException; the URL, InputStream and
            // Reader overloads below repeat this with and without options.
            return (CallSemanticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, CallSemanticType.type, null);
        }

        public static CallSemanticType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (CallSemanticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, CallSemanticType.type, options);
        }

        public static CallSemanticType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (CallSemanticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, CallSemanticType.type, null);
        }

        public static CallSemanticType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (CallSemanticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, CallSemanticType.type, options);
        }

        public static CallSemanticType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (CallSemanticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, CallSemanticType.type, null);
        }

        public static CallSemanticType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (CallSemanticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, CallSemanticType.type, options);
        }

        public static CallSemanticType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (CallSemanticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, CallSemanticType.type, null);
        }

        public static CallSemanticType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (CallSemanticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, CallSemanticType.type, options);
        }

        /**
         * StAX input; only XmlException is declared because no separate IO step happens here.
         */
        public static CallSemanticType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (CallSemanticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, CallSemanticType.type, null);
        }

        public static CallSemanticType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (CallSemanticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, CallSemanticType.type, options);
        }

        /**
         * Reads the value from an already built DOM node.
         */
        public static CallSemanticType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (CallSemanticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, CallSemanticType.type, null);
        }

        public static CallSemanticType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (CallSemanticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, CallSemanticType.type, options);
        }

        /**
         * Accepts the XMLBeans XMLInputStream type, which brings XMLStreamException into the
         * declared failures.
         */
        public static CallSemanticType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (CallSemanticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, CallSemanticType.type, null);
        }

        public static CallSemanticType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (CallSemanticType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, CallSemanticType.type, options);
        }

        /**
         * Returns a stream wrapper that checks the passing events against this type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, CallSemanticType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, CallSemanticType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * One instance exists per allowed word; the private constructor limits creation to the table,
     * and readResolve keeps that true across serialization.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /**
         * Codes begin at 1 in table order and must stay distinct, because forInt resolves entries
         * by them.
         */
        static final int INT_SYNCHRONOUS = 1;
        static final int INT_ASYNCHRONOUS = 2;
        static final int INT_DYNAMIC = 3;

        /**
         * Two-way lookup between words and codes; a new word needs an entry here, an INT_ code and
         * matching interface constants.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table(new CallSemanticType.Enum[]{
                        new CallSemanticType.Enum("synchronous", INT_SYNCHRONOUS),
                        new CallSemanticType.Enum("asynchronous", INT_ASYNCHRONOUS),
                        new CallSemanticType.Enum("dynamic", INT_DYNAMIC),
                });
        /**
         * Fixed serialization version for Enum entries.
         */
        private static final long serialVersionUID = 1L;

        public static CallSemanticType.Enum forString(java.lang.String s) {
            // Finds the entry for the exact word in the shared table and casts it to this Enum
            // type.
            return (CallSemanticType.Enum) table.forString(s);
        }

        public static CallSemanticType.Enum forInt(int i) {
            // Finds the entry by code; forInt(2) gives the entry for "asynchronous".
            return (CallSemanticType.Enum) table.forInt(i);
        }

        private Enum(java.lang.String s, int i) {
            // Hands the word and code to the base class, which later reports them through
            // toString() and intValue().
            super(s, i);
        }

        private java.lang.Object readResolve() {
            // Replaces a freshly deserialized copy with the canonical table entry for its code, so
            // identity checks against SYNCHRONOUS and the other constants still hold.
            return forInt(intValue());
        }
    }
}
