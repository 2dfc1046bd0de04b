/*
 * Binds a table holding an optional data string and an ordered list of RuleType entries. The data
 * string follows the same optional pattern as a rule's operator: isSetData reports whether it is
 * present, and unsetData removes it. Rules are reached by zero-based index: sizeOfRuleArray gives
 * the count n, getRuleArray(i), setRuleArray(i, rule) and removeRule(i) take i from 0 to n-1, and
 * addNewRule appends at position n. insertNewRule(i) shifts later rules up; with three rules,
 * insertNewRule(1) moves the old second rule to index 2 and the count becomes 4. Loops that remove
 * rules should therefore run from the end back to 0.
 */
package com.renvolin.vs.v1;

/**
 * XmlBeans binding for a table with optional data and a list of rules.
 */
public interface TableType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once from the same named type system as RuleType and OperatorType; every Factory
     * method below passes it as the expected type, so a parsed table's rule entries come back as
     * RuleType objects.
     */
    static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TableType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("tabletype777ctype");

    /**
     * Gets the "data" value
     */
    java.lang.String getData();

    /**
     * Gets (as xml) the "data" value
     */
    org.apache.xmlbeans.XmlString xgetData();

    /**
     * True if "data" is set
     */
    boolean isSetData();

    /**
     * Sets the "data" value
     */
    void setData(java.lang.String data);

    /**
     * Sets (as xml) the "data" value
     */
    void xsetData(org.apache.xmlbeans.XmlString data);

    /**
     * Unsets the "data" value
     */
    void unsetData();

    /**
     * Gets array of all "rule" elements
     */
    com.renvolin.vs.v1.RuleType[] getRuleArray();

    /**
     * Gets ith "rule" element
     */
    com.renvolin.vs.v1.RuleType getRuleArray(int i);

    /**
     * Returns number of "rule" element
     */
    int sizeOfRuleArray();

    /**
     * Sets array of all "rule" element
     */
    void setRuleArray(com.renvolin.vs.v1.RuleType[] ruleArray);

    /**
     * Sets ith "rule" element
     */
    void setRuleArray(int i, com.renvolin.vs.v1.RuleType rule);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "rule" element
     */
    com.renvolin.vs.v1.RuleType insertNewRule(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "rule" element
     */
    com.renvolin.vs.v1.RuleType addNewRule();

    /**
     * Removes the ith "rule" element
     */
    void removeRule(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        public static com.renvolin.vs.v1.TableType newInstance() {
          // Creates an empty table with no data and zero rules; fill it with addNewRule, which
          // returns the new rule so that setName and setValue can be called on it directly.
          return (com.renvolin.vs.v1.TableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.renvolin.vs.v1.TableType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as newInstance() but with caller-supplied XmlOptions; null behaves like the
          // no-argument form, which passes null itself.
          return (com.renvolin.vs.v1.TableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.renvolin.vs.v1.TableType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a table held as text, expecting the table type; each rule element becomes a
          // RuleType reachable through getRuleArray, and broken XML throws XmlException.
          return (com.renvolin.vs.v1.TableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static com.renvolin.vs.v1.TableType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // As above, forwarding the XmlOptions to the type loader.
          return (com.renvolin.vs.v1.TableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.renvolin.vs.v1.TableType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the whole file as a table; file errors surface as IOException.
          return (com.renvolin.vs.v1.TableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.renvolin.vs.v1.TableType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.vs.v1.TableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.renvolin.vs.v1.TableType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the URL's content and parses it in the same way.
          return (com.renvolin.vs.v1.TableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.renvolin.vs.v1.TableType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.vs.v1.TableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.renvolin.vs.v1.TableType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from bytes, leaving the character encoding to the XML parser.
          return (com.renvolin.vs.v1.TableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.renvolin.vs.v1.TableType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.vs.v1.TableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.renvolin.vs.v1.TableType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from characters already decoded by the Reader.
          return (com.renvolin.vs.v1.TableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.renvolin.vs.v1.TableType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.vs.v1.TableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static com.renvolin.vs.v1.TableType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX XMLStreamReader.
          return (com.renvolin.vs.v1.TableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.renvolin.vs.v1.TableType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.vs.v1.TableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static com.renvolin.vs.v1.TableType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds a table from an existing DOM node instead of raw text.
          return (com.renvolin.vs.v1.TableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.renvolin.vs.v1.TableType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.vs.v1.TableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static com.renvolin.vs.v1.TableType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the XmlBeans XMLInputStream, which is why XMLStreamException is also
          // declared.
          return (com.renvolin.vs.v1.TableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static com.renvolin.vs.v1.TableType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.vs.v1.TableType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream rather than a table: events are checked against the table
          // type as the caller reads them.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller-supplied XmlOptions.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * Private so Factory serves only as a holder of static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
