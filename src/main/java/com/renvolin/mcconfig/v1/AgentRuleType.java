/*
 * Represents a schema token type whose values are the three strings standard, pojo and unmodeled,
 * each paired with an int code from 1 to 3. The nested Enum class builds one lookup table from
 * those pairs when it is first initialized. The public constants on the interface are taken from
 * that table, so every value has a single shared instance and can be compared with ==. The nested
 * Factory turns raw objects, new blank instances or parsed XML into values of this type, always
 * passing the shared type field so the result is typed correctly.
 */
package com.renvolin.mcconfig.v1;

import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

public interface AgentRuleType extends org.apache.xmlbeans.XmlToken {
    /**
     * Looked up by handle in the named type system through AgentRuleType's own class loader, once
     * per interface initialization, and reused by every Factory method.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
            .typeSystemForClassLoader(AgentRuleType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("agentruletype52d4type");

    /**
     * Returns the current value as one of the table's Enum instances. Compare it with STANDARD,
     * POJO or UNMODELED, or switch on its intValue() against the INT_ codes.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Stores the given enum value as this token's content; for example, set(POJO) makes the
     * content pojo.
     */
    void set(StringEnumAbstractBase stringEnumAbstractBase);

    /**
     * Reading Enum.forString here forces the Enum class to initialize first, so its table already
     * exists when the lookup runs; each constant is therefore the table's own instance.
     */
    public static final Enum STANDARD = Enum.forString("standard");
    public static final Enum POJO = Enum.forString("pojo");
    public static final Enum UNMODELED = Enum.forString("unmodeled");

    /**
     * Because the Enum fields are compile-time constants, these copies are too, so they can serve
     * as switch case labels; a value read as pojo has intValue() 2 and matches INT_POJO.
     */
    public static final int INT_STANDARD = Enum.INT_STANDARD;
    public static final int INT_POJO = Enum.INT_POJO;
    public static final int INT_UNMODELED = Enum.INT_UNMODELED;

    /**
     * Holds only static creators; the private constructor below blocks instances.
     */
    public final static class Factory {
        public static AgentRuleType newValue(Object obj) {
            // Asks the schema type itself to wrap obj as a value of this type and casts the
            // result, without parsing any XML document.
            return (AgentRuleType) type.newValue(obj);
        }

        public static AgentRuleType newInstance() {
            // Makes a blank token with no value read from input; null options means library
            // defaults.
            return (AgentRuleType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static AgentRuleType newInstance(XmlOptions options) {
            return (AgentRuleType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static AgentRuleType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Treats the string as XML markup to parse, not as a bare token such as pojo.
            return (com.renvolin.mcconfig.v1.AgentRuleType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static AgentRuleType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.mcconfig.v1.AgentRuleType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static AgentRuleType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.mcconfig.v1.AgentRuleType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static AgentRuleType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.mcconfig.v1.AgentRuleType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static AgentRuleType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.mcconfig.v1.AgentRuleType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static AgentRuleType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.mcconfig.v1.AgentRuleType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static AgentRuleType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.mcconfig.v1.AgentRuleType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static AgentRuleType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.mcconfig.v1.AgentRuleType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static AgentRuleType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.mcconfig.v1.AgentRuleType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static AgentRuleType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.mcconfig.v1.AgentRuleType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static AgentRuleType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.mcconfig.v1.AgentRuleType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static AgentRuleType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.mcconfig.v1.AgentRuleType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static AgentRuleType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.mcconfig.v1.AgentRuleType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static AgentRuleType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.mcconfig.v1.AgentRuleType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static AgentRuleType parse(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.mcconfig.v1.AgentRuleType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static AgentRuleType parse(XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.mcconfig.v1.AgentRuleType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a stream whose events are checked against this type while being read, rather
         * than an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        }
    }

    /**
     * Each instance pairs a string with an int through the base class. The constructor is private,
     * so the only instances are the three built into table.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /**
         * Codes start at 1, so no value has code 0 and forInt(0) finds nothing.
         */
        static final int INT_STANDARD = 1;
        static final int INT_POJO = 2;
        static final int INT_UNMODELED = 3;

        /**
         * Indexes the three instances by string and by int. Lookups are exact, so
         * forString("Pojo") or forInt(4) return null instead of failing.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(new org.apache.xmlbeans.StringEnumAbstractBase[]{
                new Enum("standard", INT_STANDARD),
                new Enum("pojo", INT_POJO),
                new Enum("unmodeled", INT_UNMODELED),});
        private static final long serialVersionUID = 1L;

        private Enum(java.lang.String s, int i) {
            super(s, i);
        }

        /**
         * Runs after Java deserialization and swaps the fresh copy for the table's instance with
         * the same int, so == comparisons stay valid for deserialized values.
         */
        private java.lang.Object readResolve() {
            return forInt(intValue());
        }

        public static Enum forString(java.lang.String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Returns the instance for a code, such as forInt(3) giving UNMODELED, or null for codes
         * outside 1 to 3.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }


    }
}
