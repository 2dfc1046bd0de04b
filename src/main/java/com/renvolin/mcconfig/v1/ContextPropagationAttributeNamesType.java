/*
 * Represents a schema token type limited to four string values, propagateTopologyContext,
 * propagateExecutionContext, insertTopologicalContext and insertExecutionContext, coded 1 to 4 in
 * that order. A nested Enum class holds the single instance of each value in a table built during
 * its initialization, and the interface constants are fetched from that table. Values are read
 * with enumValue and written with set. The nested Factory creates, wraps or parses them, always
 * typed by the shared type field, and the int codes let callers branch on a value with a switch.
 */
package com.renvolin.mcconfig.v1;

import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

public interface ContextPropagationAttributeNamesType extends org.apache.xmlbeans.XmlToken {
    /**
     * Resolved once per interface initialization from the named type system through this
     * interface's class loader; the handle names which type in that system is meant.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
            .typeSystemForClassLoader(ContextPropagationAttributeNamesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("contextpropagationattributenamestype2aaetype");

    /**
     * Gives back the stored value as a table instance, so a check like enumValue() ==
     * INSERT_EXECUTION_CONTEXT works by identity.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Writes one of the Enum instances as the token's content; passing PROPAGATE_EXECUTION_CONTEXT
     * stores propagateExecutionContext.
     */
    void set(StringEnumAbstractBase stringEnumAbstractBase);

    /**
     * Each constant comes from Enum.forString, which first initializes Enum and builds its table,
     * so these fields hold the very instances that forInt and readResolve also return.
     */
    public static final Enum PROPAGATE_TOPOLOGY_CONTEXT = Enum.forString("propagateTopologyContext");
    public static final Enum PROPAGATE_EXECUTION_CONTEXT = Enum.forString("propagateExecutionContext");
    public static final Enum INSERT_TOPOLOGICAL_CONTEXT = Enum.forString("insertTopologicalContext");
    public static final Enum INSERT_EXECUTION_CONTEXT = Enum.forString("insertExecutionContext");

    /**
     * These are copies of compile-time constants and hence constants themselves, usable as case
     * labels: a value whose intValue() is 3 lands on INT_INSERT_TOPOLOGICAL_CONTEXT.
     */
    public static final int INT_PROPAGATE_TOPOLOGY_CONTEXT = Enum.INT_PROPAGATE_TOPOLOGY_CONTEXT;
    public static final int INT_PROPAGATE_EXECUTION_CONTEXT = Enum.INT_PROPAGATE_EXECUTION_CONTEXT;
    public static final int INT_INSERT_TOPOLOGICAL_CONTEXT = Enum.INT_INSERT_TOPOLOGICAL_CONTEXT;
    public static final int INT_INSERT_EXECUTION_CONTEXT = Enum.INT_INSERT_EXECUTION_CONTEXT;

    /**
     * Only static methods; the private constructor at its end stops instantiation.
     */
    public final static class Factory {
        public static ContextPropagationAttributeNamesType newValue(Object obj) {
            // Delegates to the schema type to wrap an arbitrary object as a value of this type,
            // then casts; no XML document is involved.
            return (ContextPropagationAttributeNamesType) type.newValue(obj);
        }

        public static ContextPropagationAttributeNamesType newInstance() {
            // Creates an empty token that has not been given a value; null options select
            // defaults.
            return (ContextPropagationAttributeNamesType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static ContextPropagationAttributeNamesType newInstance(XmlOptions options) {
            return (ContextPropagationAttributeNamesType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static ContextPropagationAttributeNamesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // The string must be XML markup; a bare value such as insertExecutionContext is stored
            // through set instead.
            return (com.renvolin.mcconfig.v1.ContextPropagationAttributeNamesType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static ContextPropagationAttributeNamesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.mcconfig.v1.ContextPropagationAttributeNamesType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static ContextPropagationAttributeNamesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Loads and parses the named file's contents.
            return (com.renvolin.mcconfig.v1.ContextPropagationAttributeNamesType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static ContextPropagationAttributeNamesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.mcconfig.v1.ContextPropagationAttributeNamesType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static ContextPropagationAttributeNamesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.mcconfig.v1.ContextPropagationAttributeNamesType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static ContextPropagationAttributeNamesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.mcconfig.v1.ContextPropagationAttributeNamesType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Byte-stream input leaves encoding detection to the XML parser, while the Reader
         * overloads below receive already-decoded characters.
         */
        public static ContextPropagationAttributeNamesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.mcconfig.v1.ContextPropagationAttributeNamesType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static ContextPropagationAttributeNamesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.mcconfig.v1.ContextPropagationAttributeNamesType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static ContextPropagationAttributeNamesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.mcconfig.v1.ContextPropagationAttributeNamesType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static ContextPropagationAttributeNamesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.mcconfig.v1.ContextPropagationAttributeNamesType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Parses from a StAX reader; the options variant passes its argument straight through.
         */
        public static ContextPropagationAttributeNamesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.mcconfig.v1.ContextPropagationAttributeNamesType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static ContextPropagationAttributeNamesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.mcconfig.v1.ContextPropagationAttributeNamesType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Uses an existing DOM node as the source instead of text.
         */
        public static ContextPropagationAttributeNamesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.mcconfig.v1.ContextPropagationAttributeNamesType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static ContextPropagationAttributeNamesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.mcconfig.v1.ContextPropagationAttributeNamesType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static ContextPropagationAttributeNamesType parse(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.mcconfig.v1.ContextPropagationAttributeNamesType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static ContextPropagationAttributeNamesType parse(XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.mcconfig.v1.ContextPropagationAttributeNamesType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the old-style stream so that each event is validated against this type during
         * reading; no object is built.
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
     * Pairs each string with its int through the base class; the private constructor means the
     * four table entries are the only instances.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /**
         * Codes run from 1 upward, leaving 0 without a value, so forInt(0) yields null.
         */
        static final int INT_PROPAGATE_TOPOLOGY_CONTEXT = 1;
        static final int INT_PROPAGATE_EXECUTION_CONTEXT = 2;
        static final int INT_INSERT_TOPOLOGICAL_CONTEXT = 3;
        static final int INT_INSERT_EXECUTION_CONTEXT = 4;

        /**
         * Lookup works in both directions, by exact string and by int. A misspelled or differently
         * cased name, such as PropagateTopologyContext, gives null from forString rather than an
         * exception.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(new org.apache.xmlbeans.StringEnumAbstractBase[]{
                new Enum("propagateTopologyContext", INT_PROPAGATE_TOPOLOGY_CONTEXT),
                new Enum("propagateExecutionContext", INT_PROPAGATE_EXECUTION_CONTEXT),
                new Enum("insertTopologicalContext", INT_INSERT_TOPOLOGICAL_CONTEXT),
                new Enum("insertExecutionContext", INT_INSERT_EXECUTION_CONTEXT),});
        /**
         * Fixed serialization version, checked when a serialized value is read back.
         */
        private static final long serialVersionUID = 1L;

        private Enum(java.lang.String s, int i) {
            super(s, i);
        }

        /**
         * Returns the shared instance for a name; for example,
         * forString("insertTopologicalContext") gives INSERT_TOPOLOGICAL_CONTEXT.
         */
        public static Enum forString(java.lang.String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Returns the instance for a code, such as forInt(2) giving PROPAGATE_EXECUTION_CONTEXT,
         * or null outside 1 to 4.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * Called by Java serialization after a value is read; it replaces the new copy with the
         * table instance of the same int, keeping identity comparisons correct.
         */
        private java.lang.Object readResolve() {
            return forInt(intValue());
        }
    }
}
