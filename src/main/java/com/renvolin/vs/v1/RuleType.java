/*
 * Binds one rule made of three parts: a name and a value that are plain strings, and an operator
 * drawn from the ten OperatorType words. Each part has a Java getter and setter, plus an xget and
 * xset pair that works with the XML value objects instead. Only the operator also has
 * isSetOperator and unsetOperator, so it is the one part that may be absent. Read isSetOperator
 * before relying on getOperator, and call unsetOperator to remove an operator. Instances come from
 * Factory, which ties every new or parsed object to the schema type held in type.
 */
package com.renvolin.vs.v1;

/**
 * XmlBeans binding for a rule with a name, a value and an optional operator.
 */
public interface RuleType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved from the same named type system that OperatorType and TableType use; every Factory
     * method below passes it as the expected type.
     */
    static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RuleType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("ruletype559ctype");

    /**
     * Gets the "name" value
     */
    java.lang.String getName();

    /**
     * Gets (as xml) the "name" value
     */
    org.apache.xmlbeans.XmlString xgetName();

    /**
     * Sets the "name" value
     */
    void setName(java.lang.String name);

    /**
     * Sets (as xml) the "name" value
     */
    void xsetName(org.apache.xmlbeans.XmlString name);

    /**
     * Gets the "value" value
     */
    java.lang.String getValue();

    /**
     * Gets (as xml) the "value" value
     */
    org.apache.xmlbeans.XmlString xgetValue();

    /**
     * Sets the "value" value
     */
    void setValue(java.lang.String value);

    /**
     * Sets (as xml) the "value" value
     */
    void xsetValue(org.apache.xmlbeans.XmlString value);

    /**
     * Gets the "operator" value
     */
    com.renvolin.vs.v1.OperatorType.Enum getOperator();

    /**
     * Gets (as xml) the "operator" value
     */
    com.renvolin.vs.v1.OperatorType xgetOperator();

    /**
     * True if "operator" is set
     */
    boolean isSetOperator();

    /**
     * Sets the "operator" value
     */
    void setOperator(com.renvolin.vs.v1.OperatorType.Enum operator);

    /**
     * Sets (as xml) the "operator" value
     */
    void xsetOperator(com.renvolin.vs.v1.OperatorType operator);

    /**
     * Unsets the "operator" value
     */
    void unsetOperator();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        public static com.renvolin.vs.v1.RuleType newInstance() {
          // Creates a standalone empty rule with no name, value or operator yet; TableType's
          // addNewRule and insertNewRule create rules directly inside a table, while this one
          // stays outside any table until it is handed to setRuleArray.
          return (com.renvolin.vs.v1.RuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.renvolin.vs.v1.RuleType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as newInstance() but with caller-supplied XmlOptions; passing null matches the
          // no-argument form, which passes null itself.
          return (com.renvolin.vs.v1.RuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.renvolin.vs.v1.RuleType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a rule held as text, expecting the rule type; broken XML throws XmlException.
          return (com.renvolin.vs.v1.RuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static com.renvolin.vs.v1.RuleType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // As above, with XmlOptions forwarded to the type loader's parse.
          return (com.renvolin.vs.v1.RuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.renvolin.vs.v1.RuleType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file fully and parses it as a rule; file errors raise IOException.
          return (com.renvolin.vs.v1.RuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.renvolin.vs.v1.RuleType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.vs.v1.RuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.renvolin.vs.v1.RuleType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the URL's content and parses it the same way.
          return (com.renvolin.vs.v1.RuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.renvolin.vs.v1.RuleType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.vs.v1.RuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.renvolin.vs.v1.RuleType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from bytes, leaving the character encoding to the XML parser.
          return (com.renvolin.vs.v1.RuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.renvolin.vs.v1.RuleType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.vs.v1.RuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.renvolin.vs.v1.RuleType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from characters already decoded by the Reader.
          return (com.renvolin.vs.v1.RuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.renvolin.vs.v1.RuleType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader form with XmlOptions forwarded unchanged.
          return (com.renvolin.vs.v1.RuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static com.renvolin.vs.v1.RuleType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX reader.
          return (com.renvolin.vs.v1.RuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.renvolin.vs.v1.RuleType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.vs.v1.RuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static com.renvolin.vs.v1.RuleType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds a rule from an existing DOM node instead of reading text.
          return (com.renvolin.vs.v1.RuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.renvolin.vs.v1.RuleType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.vs.v1.RuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static com.renvolin.vs.v1.RuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the XmlBeans XMLInputStream, hence the extra XMLStreamException.
          return (com.renvolin.vs.v1.RuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static com.renvolin.vs.v1.RuleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.vs.v1.RuleType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Does not parse: it returns a stream that checks events against the rule type while the
          // caller reads them.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * Private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
