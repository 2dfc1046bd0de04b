/*
 * Models a graph tree table definition as an XML-bound object that adds tree and metric settings
 * to a table definition, and supplies a static Factory that creates or parses such objects. The
 * static type constant ties the interface to its schema type, and every Factory method passes it
 * to the context type loader so the result is built as that schema type. Plain getters and setters
 * work on the element text as a String. The x-prefixed variants work on XmlToken objects, so the
 * schema's token whitespace rules apply. treeContextKey, treeEntityQuery, treeEntityKey,
 * treeEntityParentKey, dataMetric and metricKeyColumn have no isSet or unset methods, while
 * abortMetric, exceptionMetric and visitCountMetric do. Only those last three can therefore be
 * absent, and isSet tells a missing element from a present one.
 */
package com.renvolin.ui.v1;

/**
 * An XML GraphTreeTableDefType.
 *
 * This is a complex type.
 */
public interface GraphTreeTableDefType extends com.renvolin.ui.v1.TableDefType {
    /**
     * The schema type for this interface, fixed once when the interface is first initialized. The
     * Class comes from the helper's cached field, which is loaded by its literal name on first
     * use. That Class's class loader locates the named type system, and resolveHandle picks this
     * type out of it. If the class cannot be found, the helper throws NoClassDefFoundError, so
     * initialization fails rather than leaving type unset. Because the name is a literal string,
     * renaming or moving the interface means changing the loadClass argument as well.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            (GraphTreeTableDefTypeHelper.graphTreeTableDefTypeClass == null
                    ? (GraphTreeTableDefTypeHelper.graphTreeTableDefTypeClass = GraphTreeTableDefTypeHelper.loadClass("com.renvolin.ui.v1.GraphTreeTableDefType"))
                    : GraphTreeTableDefTypeHelper.graphTreeTableDefTypeClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
            .resolveHandle("graphtreetabledeftype197atype");

    /**
     * Gets the "treeContextKey" value
     */
    java.lang.String getTreeContextKey();

    /**
     * Gets (as xml) the "treeContextKey" value
     */
    org.apache.xmlbeans.XmlToken xgetTreeContextKey();

    /**
     * Sets the "treeContextKey" value
     */
    void setTreeContextKey(java.lang.String treeContextKey);

    /**
     * Sets (as xml) the "treeContextKey" value
     */
    void xsetTreeContextKey(org.apache.xmlbeans.XmlToken treeContextKey);

    /**
     * Gets the "treeEntityQuery" value
     */
    java.lang.String getTreeEntityQuery();

    /**
     * Gets (as xml) the "treeEntityQuery" value
     */
    org.apache.xmlbeans.XmlToken xgetTreeEntityQuery();

    /**
     * Sets the "treeEntityQuery" value
     */
    void setTreeEntityQuery(java.lang.String treeEntityQuery);

    /**
     * Sets (as xml) the "treeEntityQuery" value
     */
    void xsetTreeEntityQuery(org.apache.xmlbeans.XmlToken treeEntityQuery);

    /**
     * Gets the "treeEntityKey" value
     */
    java.lang.String getTreeEntityKey();

    /**
     * Gets (as xml) the "treeEntityKey" value
     */
    org.apache.xmlbeans.XmlToken xgetTreeEntityKey();

    /**
     * Sets the "treeEntityKey" value
     */
    void setTreeEntityKey(java.lang.String treeEntityKey);

    /**
     * Sets (as xml) the "treeEntityKey" value
     */
    void xsetTreeEntityKey(org.apache.xmlbeans.XmlToken treeEntityKey);

    /**
     * Gets the "treeEntityParentKey" value
     */
    java.lang.String getTreeEntityParentKey();

    /**
     * Gets (as xml) the "treeEntityParentKey" value
     */
    org.apache.xmlbeans.XmlToken xgetTreeEntityParentKey();

    /**
     * Sets the "treeEntityParentKey" value
     */
    void setTreeEntityParentKey(java.lang.String treeEntityParentKey);

    /**
     * Sets (as xml) the "treeEntityParentKey" value
     */
    void xsetTreeEntityParentKey(org.apache.xmlbeans.XmlToken treeEntityParentKey);

    /**
     * Gets the "dataMetric" value
     */
    java.lang.String getDataMetric();

    /**
     * Gets (as xml) the "dataMetric" value
     */
    org.apache.xmlbeans.XmlToken xgetDataMetric();

    /**
     * Sets the "dataMetric" value
     */
    void setDataMetric(java.lang.String dataMetric);

    /**
     * Sets (as xml) the "dataMetric" value
     */
    void xsetDataMetric(org.apache.xmlbeans.XmlToken dataMetric);

    /**
     * Gets the "abortMetric" value
     */
    java.lang.String getAbortMetric();

    /**
     * Gets (as xml) the "abortMetric" value
     */
    org.apache.xmlbeans.XmlToken xgetAbortMetric();

    /**
     * True if has "abortMetric" value
     */
    boolean isSetAbortMetric();

    /**
     * Sets the "abortMetric" value
     */
    void setAbortMetric(java.lang.String abortMetric);

    /**
     * Sets (as xml) the "abortMetric" value
     */
    void xsetAbortMetric(org.apache.xmlbeans.XmlToken abortMetric);

    /**
     * Unsets the "abortMetric" value
     */
    void unsetAbortMetric();

    /**
     * Gets the "exceptionMetric" value
     */
    java.lang.String getExceptionMetric();

    /**
     * Gets (as xml) the "exceptionMetric" value
     */
    org.apache.xmlbeans.XmlToken xgetExceptionMetric();

    /**
     * True if has "exceptionMetric" value
     */
    boolean isSetExceptionMetric();

    /**
     * Sets the "exceptionMetric" value
     */
    void setExceptionMetric(java.lang.String exceptionMetric);

    /**
     * Sets (as xml) the "exceptionMetric" value
     */
    void xsetExceptionMetric(org.apache.xmlbeans.XmlToken exceptionMetric);

    /**
     * Unsets the "exceptionMetric" value
     */
    void unsetExceptionMetric();

    /**
     * Gets the "visitCountMetric" value
     */
    java.lang.String getVisitCountMetric();

    /**
     * Gets (as xml) the "visitCountMetric" value
     */
    org.apache.xmlbeans.XmlToken xgetVisitCountMetric();

    /**
     * True if has "visitCountMetric" value
     */
    boolean isSetVisitCountMetric();

    /**
     * Sets the "visitCountMetric" value
     */
    void setVisitCountMetric(java.lang.String visitCountMetric);

    /**
     * Sets (as xml) the "visitCountMetric" value
     */
    void xsetVisitCountMetric(org.apache.xmlbeans.XmlToken visitCountMetric);

    /**
     * Unsets the "visitCountMetric" value
     */
    void unsetVisitCountMetric();

    /**
     * Gets the "metricKeyColumn" value
     */
    java.lang.String getMetricKeyColumn();

    /**
     * Gets (as xml) the "metricKeyColumn" value
     */
    org.apache.xmlbeans.XmlToken xgetMetricKeyColumn();

    /**
     * Sets the "metricKeyColumn" value
     */
    void setMetricKeyColumn(java.lang.String metricKeyColumn);

    /**
     * Sets (as xml) the "metricKeyColumn" value
     */
    void xsetMetricKeyColumn(org.apache.xmlbeans.XmlToken metricKeyColumn);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
        /**
         * Creates an empty instance with default options by handing null XmlOptions to the context
         * type loader. Nothing is parsed, so no XmlException is declared.
         */
        public static com.renvolin.ui.v1.GraphTreeTableDefType newInstance() {
            // The context type loader follows the current thread's context class loader, so the
            // schema must be visible to that loader as well as to the one used to resolve type.
            return (com.renvolin.ui.v1.GraphTreeTableDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.GraphTreeTableDefType.type, (org.apache.xmlbeans.XmlOptions) null);
        }

        /**
         * Same as the no-argument form, except that the caller's options reach the loader; passing
         * null gives the same call as newInstance().
         */
        public static com.renvolin.ui.v1.GraphTreeTableDefType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.renvolin.ui.v1.GraphTreeTableDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.GraphTreeTableDefType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.renvolin.ui.v1.GraphTreeTableDefType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses XML text already held in memory. There is no I/O, so only XmlException is
            // declared, and malformed text surfaces as that exception.
            return (com.renvolin.ui.v1.GraphTreeTableDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ui.v1.GraphTreeTableDefType.type, (org.apache.xmlbeans.XmlOptions) null);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.renvolin.ui.v1.GraphTreeTableDefType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Each parse overload comes in this pair: the option-less form passes null options,
            // and this form passes the caller's options unchanged.
            return (com.renvolin.ui.v1.GraphTreeTableDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ui.v1.GraphTreeTableDefType.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.renvolin.ui.v1.GraphTreeTableDefType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads and parses a whole file. IOException covers failures to read it, such as a
            // missing file, while XmlException covers bad content.
            return (com.renvolin.ui.v1.GraphTreeTableDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ui.v1.GraphTreeTableDefType.type, (org.apache.xmlbeans.XmlOptions) null);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.renvolin.ui.v1.GraphTreeTableDefType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File variant with caller options; the failure cases are the same as in the
            // option-less form.
            return (com.renvolin.ui.v1.GraphTreeTableDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ui.v1.GraphTreeTableDefType.type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static com.renvolin.ui.v1.GraphTreeTableDefType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The document is fetched from the URL before parsing, so network or protocol failures
            // arrive as IOException rather than XmlException.
            return (com.renvolin.ui.v1.GraphTreeTableDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ui.v1.GraphTreeTableDefType.type, (org.apache.xmlbeans.XmlOptions) null);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static com.renvolin.ui.v1.GraphTreeTableDefType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // URL variant with caller options; fetching and parsing behave as in the option-less
            // form.
            return (com.renvolin.ui.v1.GraphTreeTableDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ui.v1.GraphTreeTableDefType.type, options);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static com.renvolin.ui.v1.GraphTreeTableDefType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Parses raw bytes, so the parser works out the character encoding from the XML itself
            // rather than the caller choosing it.
            return (com.renvolin.ui.v1.GraphTreeTableDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ui.v1.GraphTreeTableDefType.type, (org.apache.xmlbeans.XmlOptions) null);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static com.renvolin.ui.v1.GraphTreeTableDefType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Byte-stream variant with caller options; encoding is still detected from the XML
            // content.
            return (com.renvolin.ui.v1.GraphTreeTableDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ui.v1.GraphTreeTableDefType.type, options);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static com.renvolin.ui.v1.GraphTreeTableDefType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // A Reader supplies characters that are already decoded, so the text is taken as the
            // Reader delivers it.
            return (com.renvolin.ui.v1.GraphTreeTableDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ui.v1.GraphTreeTableDefType.type, (org.apache.xmlbeans.XmlOptions) null);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static com.renvolin.ui.v1.GraphTreeTableDefType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reader variant with caller options; read failures still come as IOException.
            return (com.renvolin.ui.v1.GraphTreeTableDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ui.v1.GraphTreeTableDefType.type, options);
        }

        /**
         * Reads from a StAX reader the caller created. Unlike the stream and file forms, it
         * declares no IOException.
         */
        public static com.renvolin.ui.v1.GraphTreeTableDefType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.GraphTreeTableDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ui.v1.GraphTreeTableDefType.type, (org.apache.xmlbeans.XmlOptions) null);
        }

        /**
         * StAX variant with caller options.
         */
        public static com.renvolin.ui.v1.GraphTreeTableDefType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.GraphTreeTableDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ui.v1.GraphTreeTableDefType.type, options);
        }

        /**
         * Builds the object from an existing DOM node, so no bytes are read and only XmlException
         * is declared.
         */
        public static com.renvolin.ui.v1.GraphTreeTableDefType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.GraphTreeTableDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ui.v1.GraphTreeTableDefType.type, (org.apache.xmlbeans.XmlOptions) null);
        }

        /**
         * DOM variant with caller options.
         */
        public static com.renvolin.ui.v1.GraphTreeTableDefType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.GraphTreeTableDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ui.v1.GraphTreeTableDefType.type, options);
        }

        /**
         * Parses from an XMLBeans XMLInputStream, which adds XMLStreamException to the declared
         * failures.
         */
        public static com.renvolin.ui.v1.GraphTreeTableDefType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.ui.v1.GraphTreeTableDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ui.v1.GraphTreeTableDefType.type, (org.apache.xmlbeans.XmlOptions) null);
        }

        /**
         * XMLInputStream variant with caller options.
         */
        public static com.renvolin.ui.v1.GraphTreeTableDefType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.ui.v1.GraphTreeTableDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ui.v1.GraphTreeTableDefType.type, options);
        }

        /**
         * Returns a wrapper stream that checks events against this schema type as they are read,
         * instead of building an object; the caller then reads from the returned stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ui.v1.GraphTreeTableDefType.type, (org.apache.xmlbeans.XmlOptions) null);
        }

        /**
         * Validating-stream variant with caller options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ui.v1.GraphTreeTableDefType.type, options);
        }

        /**
         * Together with the final modifier, the private constructor means Factory can be used only
         * through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
