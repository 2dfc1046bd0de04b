/*
 * Gives typed access to an XML element whose content is an ordered, repeating list of Instrument
 * children, and supplies a nested Factory for making or loading such elements. The static type
 * field fixes one schema type inside a named compiled type system. Every Factory method hands that
 * type to the thread's context type loader, so whatever it creates or parses comes back typed as
 * this interface. Callers first get an instance from Factory, then read and edit the Instrument
 * list through the index-based accessors, whose indexes all share one range.
 */
package com.renvolin.mcconfig.v1;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;

public interface ActionType extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once, when the interface is initialized, through the class loader that loaded
     * ActionType. The type-system name and the handle must both match the compiled schema
     * resources on that loader. All Factory methods share this one value.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
            .typeSystemForClassLoader(ActionType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("actiontype485btype");

    /**
     * Returns the Instrument children in document order. The indexed getter, the indexed setter
     * and removeInstrument all take positions from 0 to sizeOfInstrumentArray() minus 1.
     */
    public InstrumentType[] getInstrumentArray();

    public InstrumentType getInstrumentArray(int i);

    public int sizeOfInstrumentArray();

    /**
     * Replaces the entire list, so the new size equals the array's length. The indexed overload
     * below swaps a single existing entry and leaves the size unchanged.
     */
    public void setInstrumentArray(InstrumentType[] instrumentTypes);

    public void setInstrumentArray(int i, InstrumentType instrumentType);

    /**
     * Creates an empty Instrument at position i and returns it for filling in place, while
     * addNewInstrument does the same at the end. With three entries, insertNewInstrument(0) puts
     * the new one first and the old ones move to positions 1 through 3.
     */
    public InstrumentType insertNewInstrument(int i);

    public InstrumentType addNewInstrument();

    /**
     * Later entries move down one position after a removal, so a loop deleting several by index
     * should run from the highest index downward.
     */
    public void removeInstrument(int i);

    /**
     * Static entry points only; the private constructor at the end keeps it from being
     * instantiated.
     */
    public static final class Factory {
        public static com.renvolin.mcconfig.v1.ActionType newInstance() {
            // Creates a new, empty instance not read from any input; passing null options, as
            // here, means library defaults.
            return (com.renvolin.mcconfig.v1.ActionType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static com.renvolin.mcconfig.v1.ActionType newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.renvolin.mcconfig.v1.ActionType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.renvolin.mcconfig.v1.ActionType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // The argument is the XML text itself, not a file name or URL.
            return (com.renvolin.mcconfig.v1.ActionType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.renvolin.mcconfig.v1.ActionType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.mcconfig.v1.ActionType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.renvolin.mcconfig.v1.ActionType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.mcconfig.v1.ActionType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.renvolin.mcconfig.v1.ActionType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.mcconfig.v1.ActionType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Reads the document from the resource the URL points to.
         */
        public static com.renvolin.mcconfig.v1.ActionType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.mcconfig.v1.ActionType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.renvolin.mcconfig.v1.ActionType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.mcconfig.v1.ActionType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * With a byte stream the parser works out the character encoding from the XML; the Reader
         * overloads take characters that are already decoded.
         */
        public static com.renvolin.mcconfig.v1.ActionType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.mcconfig.v1.ActionType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.renvolin.mcconfig.v1.ActionType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.mcconfig.v1.ActionType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static com.renvolin.mcconfig.v1.ActionType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.mcconfig.v1.ActionType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.renvolin.mcconfig.v1.ActionType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.renvolin.mcconfig.v1.ActionType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static com.renvolin.mcconfig.v1.ActionType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.mcconfig.v1.ActionType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.renvolin.mcconfig.v1.ActionType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.mcconfig.v1.ActionType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Builds the result from an existing DOM node rather than from text.
         */
        public static com.renvolin.mcconfig.v1.ActionType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.mcconfig.v1.ActionType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.renvolin.mcconfig.v1.ActionType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.renvolin.mcconfig.v1.ActionType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static com.renvolin.mcconfig.v1.ActionType parse(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.mcconfig.v1.ActionType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.renvolin.mcconfig.v1.ActionType parse(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.renvolin.mcconfig.v1.ActionType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the stream so that its events are checked against this schema type as they are
         * read, instead of parsing into an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        }
    }
}
