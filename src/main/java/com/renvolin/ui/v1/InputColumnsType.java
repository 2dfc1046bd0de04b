/*
 * Models an ordered list of column names as an XML-bound object holding repeated "column" token
 * elements, with a Factory to create or parse it. Columns are addressed by index from 0 up to
 * sizeOfColumnArray() minus one. The array getters return every value at once, while the indexed
 * getters, setters, insert and remove methods act on one position. insertColumn and
 * insertNewColumn place the new entry at index i and move later ones up, so inserting "c" at 1
 * into a, b gives a, c, b; removeColumn moves later ones down. insertNewColumn and addNewColumn
 * return an empty XmlToken already placed in the list, to be given its value afterwards.
 */
package com.renvolin.ui.v1;

/**
 * An XML InputColumnsType.
 *
 * This is a complex type.
 */
public interface InputColumnsType extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once on first use of the interface. The helper's cached Class, loaded by its
     * literal name when still unset, provides the class loader that finds the named type system,
     * and resolveHandle selects this type. If loading fails, NoClassDefFoundError prevents the
     * interface from initializing.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            (InputColumnsTypeHelper.inputColumnsTypeClass == null
                    ? (InputColumnsTypeHelper.inputColumnsTypeClass = InputColumnsTypeHelper.loadClass("com.renvolin.ui.v1.InputColumnsType"))
                    : InputColumnsTypeHelper.inputColumnsTypeClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
            .resolveHandle("inputcolumnstypec71ctype");

    /**
     * Gets array of all "column" values
     */
    java.lang.String[] getColumnArray();

    /**
     * Gets ith "column" value
     */
    java.lang.String getColumnArray(int i);

    /**
     * Gets (as xml) array of all "column" values
     */
    org.apache.xmlbeans.XmlToken[] xgetColumnArray();

    /**
     * Gets (as xml) ith "column" value
     */
    org.apache.xmlbeans.XmlToken xgetColumnArray(int i);

    /**
     * Returns number of "column" values
     */
    int sizeOfColumnArray();

    /**
     * Sets array of all "column" values
     */
    void setColumnArray(java.lang.String[] columnArray);

    /**
     * Sets ith "column" value
     */
    void setColumnArray(int i, java.lang.String column);

    /**
     * Sets (as xml) array of all "column" values
     */
    void xsetColumnArray(org.apache.xmlbeans.XmlToken[] columnArray);

    /**
     * Sets (as xml) ith "column" value
     */
    void xsetColumnArray(int i, org.apache.xmlbeans.XmlToken column);

    /**
     * Inserts the value as the ith "column" value
     */
    void insertColumn(int i, java.lang.String column);

    /**
     * Adds the value as a "column" value
     */
    void addColumn(java.lang.String column);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "column" value
     */
    org.apache.xmlbeans.XmlToken insertNewColumn(int i);

    /**
     * Adds and returns a new empty value (as xml) as a "column" value
     */
    org.apache.xmlbeans.XmlToken addNewColumn();

    /**
     * Removes the ith "column" value
     */
    void removeColumn(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
        /**
         * Creates an empty column list with default options; sizeOfColumnArray() reports 0 until
         * columns are added.
         */
        public static com.renvolin.ui.v1.InputColumnsType newInstance() {
            // Uses the thread's context class loader, so the schema must be visible there as well.
            return (com.renvolin.ui.v1.InputColumnsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.InputColumnsType.type, (org.apache.xmlbeans.XmlOptions) null);
        }

        /**
         * Passes caller options; null matches the no-argument form.
         */
        public static com.renvolin.ui.v1.InputColumnsType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.renvolin.ui.v1.InputColumnsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.InputColumnsType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.renvolin.ui.v1.InputColumnsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses in-memory XML text; only XmlException is declared because there is no I/O.
            return (com.renvolin.ui.v1.InputColumnsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ui.v1.InputColumnsType.type, (org.apache.xmlbeans.XmlOptions) null);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.renvolin.ui.v1.InputColumnsType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // String variant with caller options.
            return (com.renvolin.ui.v1.InputColumnsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ui.v1.InputColumnsType.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.renvolin.ui.v1.InputColumnsType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the file first, so read failures come as IOException and content errors as
            // XmlException.
            return (com.renvolin.ui.v1.InputColumnsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ui.v1.InputColumnsType.type, (org.apache.xmlbeans.XmlOptions) null);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.renvolin.ui.v1.InputColumnsType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File variant with caller options.
            return (com.renvolin.ui.v1.InputColumnsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ui.v1.InputColumnsType.type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static com.renvolin.ui.v1.InputColumnsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Fetches the URL before parsing, so connection failures come as IOException.
            return (com.renvolin.ui.v1.InputColumnsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ui.v1.InputColumnsType.type, (org.apache.xmlbeans.XmlOptions) null);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static com.renvolin.ui.v1.InputColumnsType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // URL variant with caller options.
            return (com.renvolin.ui.v1.InputColumnsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ui.v1.InputColumnsType.type, options);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static com.renvolin.ui.v1.InputColumnsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Raw bytes; the parser detects the encoding from the XML.
            return (com.renvolin.ui.v1.InputColumnsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ui.v1.InputColumnsType.type, (org.apache.xmlbeans.XmlOptions) null);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static com.renvolin.ui.v1.InputColumnsType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Byte-stream variant with caller options.
            return (com.renvolin.ui.v1.InputColumnsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ui.v1.InputColumnsType.type, options);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static com.renvolin.ui.v1.InputColumnsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Characters already decoded by the Reader.
            return (com.renvolin.ui.v1.InputColumnsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ui.v1.InputColumnsType.type, (org.apache.xmlbeans.XmlOptions) null);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static com.renvolin.ui.v1.InputColumnsType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reader variant with caller options.
            return (com.renvolin.ui.v1.InputColumnsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ui.v1.InputColumnsType.type, options);
        }

        /**
         * Reads a caller-supplied StAX reader; no IOException is declared.
         */
        public static com.renvolin.ui.v1.InputColumnsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.InputColumnsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ui.v1.InputColumnsType.type, (org.apache.xmlbeans.XmlOptions) null);
        }

        /**
         * StAX variant with caller options.
         */
        public static com.renvolin.ui.v1.InputColumnsType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.InputColumnsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ui.v1.InputColumnsType.type, options);
        }

        /**
         * Loads from an existing DOM node without reading bytes.
         */
        public static com.renvolin.ui.v1.InputColumnsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.InputColumnsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ui.v1.InputColumnsType.type, (org.apache.xmlbeans.XmlOptions) null);
        }

        /**
         * DOM variant with caller options.
         */
        public static com.renvolin.ui.v1.InputColumnsType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.ui.v1.InputColumnsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ui.v1.InputColumnsType.type, options);
        }

        /**
         * XMLBeans XMLInputStream source, which may also raise XMLStreamException.
         */
        public static com.renvolin.ui.v1.InputColumnsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.ui.v1.InputColumnsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ui.v1.InputColumnsType.type, (org.apache.xmlbeans.XmlOptions) null);
        }

        /**
         * XMLInputStream variant with caller options.
         */
        public static com.renvolin.ui.v1.InputColumnsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.ui.v1.InputColumnsType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ui.v1.InputColumnsType.type, options);
        }

        /**
         * Returns a stream that validates events against this type as the caller reads them.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ui.v1.InputColumnsType.type, (org.apache.xmlbeans.XmlOptions) null);
        }

        /**
         * Validating-stream variant with caller options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ui.v1.InputColumnsType.type, options);
        }

        /**
         * With the class final, this leaves only the static methods in use.
         */
        private Factory() { } // No instance of this class allowed
    }
}
