/*
 * Describes the complex type held by a ViewSummary element: an ordered, repeatable list of "Cell"
 * child elements of type CellType plus an optional "name" string attribute. The cell accessors
 * work by zero-based index, so insertNewCell(i) places a new empty cell before the one at i,
 * removeCell(i) shifts later cells down, and setCellArray replaces the whole list at once. The
 * name attribute has a plain String form and an XmlString form reached through xgetName and
 * xsetName, along with isSetName and unsetName to test for or drop it. For example, a fresh
 * instance from Factory.newInstance has sizeOfCellArray equal to 0 and isSetName false, and after
 * two addNewCell calls sizeOfCellArray is 2, with the second cell at index 1.
 */
package com.renvolin.vs.v1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML ViewSummaryType.
 * This is a complex type.
 *
 */
public interface ViewSummaryType extends XmlObject {
    /**
     * Loaded from the same type system as ViewSummaryDocument.type but resolved through a
     * different handle; it names the bare complex type, so instances built from it have no
     * document root element of their own.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
            .typeSystemForClassLoader(
                    ViewSummaryType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
            .resolveHandle("viewsummarytype73aftype");

    /**
     * Gets array of all "Cell" elements
     *
     * @return Cell array
     */
    CellType[] getCellArray();

    /**
     * Gets ith "Cell" element
     *
     * @param i index
     * @return Cell value
     */
    CellType getCellArray(int i);

    /**
     * Returns number of "Cell" element
     *
     * @return number of Cell element
     */
    int sizeOfCellArray();

    /**
     * Sets array of all "Cell" element
     *
     * @param cellArray Cell value
     */
    void setCellArray(CellType[] cellArray);

    /**
     * Sets ith "Cell" element
     *
     * @param i index value
     */
    void setCellArray(int i, CellType cell);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "Cell" element
     *
     * @param i index value
     * @return new empty Cell element
     */
    CellType insertNewCell(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "Cell" element
     *
     * @return new empty Cell element
     */
    CellType addNewCell();

    /**
     * Removes the ith "Cell" element
     *
     * @param i index value
     */
    void removeCell(int i);

    /**
     * Gets the "name" attribute
     *
     * @return name attribute
     */
    String getName();

    /**
     * Gets (as xml) the "name" attribute
     *
     * @return name (as xml) attribute
     */
    XmlString xgetName();

    /**
     * True if has "name" attribute
     *
     * @return has "name" attribute
     */
    boolean isSetName();

    /**
     * Sets the "name" attribute
     *
     * @param name attribute
     */
    void setName(String name);

    /**
     * Sets (as xml) the "name" attribute
     *
     * @param name (as xml) attribute
     */
    void xsetName(XmlString name);

    /**
     * Unsets the "name" attribute
     */
    void unsetName();


    /**
     * Static creation and parsing entry points for the bare complex type, each forwarding to the
     * context type loader with ViewSummaryType.type and casting the result; they bind content as
     * this type instead of as a full ViewSummaryDocument.
     */
    public static final class Factory {
        public static ViewSummaryType newInstance() {
            // Passing null options keeps library defaults; the new instance starts with no cells
            // and no name attribute.
            return (ViewSummaryType) XmlBeans.getContextTypeLoader().newInstance(ViewSummaryType.type, null);
        }

        public static ViewSummaryType newInstance(XmlOptions options) {
            return (ViewSummaryType) XmlBeans.getContextTypeLoader().newInstance(ViewSummaryType.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static ViewSummaryType parse(String xmlAsString) throws XmlException {
            // The string is parsed as XML text and bound to the complex type; syntax errors
            // surface as XmlException.
            return (ViewSummaryType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ViewSummaryType.type, null);
        }

        public static ViewSummaryType parse(String xmlAsString, XmlOptions options) throws XmlException {
            // The options given here are passed unchanged to the loader, which applies them while
            // parsing.
            return (ViewSummaryType) XmlBeans.getContextTypeLoader().parse(xmlAsString, ViewSummaryType.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static ViewSummaryType parse(File file) throws XmlException, IOException {
            // File access failures raise IOException, while content problems raise XmlException.
            return (ViewSummaryType) XmlBeans.getContextTypeLoader().parse(file, ViewSummaryType.type, null);
        }

        public static ViewSummaryType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ViewSummaryType) XmlBeans.getContextTypeLoader().parse(file, ViewSummaryType.type, options);
        }

        public static ViewSummaryType parse(URL u) throws XmlException, IOException {
            // The URL is opened by the loader itself, so connection problems appear as
            // IOException.
            return (ViewSummaryType) XmlBeans.getContextTypeLoader().parse(u, ViewSummaryType.type, null);
        }

        public static ViewSummaryType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (ViewSummaryType) XmlBeans.getContextTypeLoader().parse(u, ViewSummaryType.type, options);
        }

        /**
         * Consumes the stream's XML content; closing it is left to the caller.
         */
        public static ViewSummaryType parse(InputStream is) throws XmlException, IOException {
            return (ViewSummaryType) XmlBeans.getContextTypeLoader().parse(is, ViewSummaryType.type, null);
        }

        public static ViewSummaryType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (ViewSummaryType) XmlBeans.getContextTypeLoader().parse(is, ViewSummaryType.type, options);
        }

        public static ViewSummaryType parse(Reader r) throws XmlException, IOException {
            // Takes already decoded characters, so any encoding declared inside the XML plays no
            // part in reading them.
            return (ViewSummaryType) XmlBeans.getContextTypeLoader().parse(r, ViewSummaryType.type, null);
        }

        public static ViewSummaryType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (ViewSummaryType) XmlBeans.getContextTypeLoader().parse(r, ViewSummaryType.type, options);
        }

        /**
         * Reads from the StAX reader's current event, so it must be positioned at the content that
         * holds the cells and name.
         */
        public static ViewSummaryType parse(XMLStreamReader sr) throws XmlException {
            return (ViewSummaryType) XmlBeans.getContextTypeLoader().parse(sr, ViewSummaryType.type, null);
        }

        public static ViewSummaryType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (ViewSummaryType) XmlBeans.getContextTypeLoader().parse(sr, ViewSummaryType.type, options);
        }

        /**
         * Copies the node's content into a new typed object instead of keeping a live link to the
         * DOM tree.
         */
        public static ViewSummaryType parse(Node node) throws XmlException {
            return (ViewSummaryType) XmlBeans.getContextTypeLoader().parse(node, ViewSummaryType.type, null);
        }

        public static ViewSummaryType parse(Node node, XmlOptions options) throws XmlException {
            return (ViewSummaryType) XmlBeans.getContextTypeLoader().parse(node, ViewSummaryType.type, options);
        }

        /**
         * Accepts the library's own event stream, which adds XMLStreamException to the possible
         * failures.
         */
        public static ViewSummaryType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (ViewSummaryType) XmlBeans.getContextTypeLoader().parse(xis, ViewSummaryType.type, null);
        }

        public static ViewSummaryType parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (ViewSummaryType) XmlBeans.getContextTypeLoader().parse(xis, ViewSummaryType.type, options);
        }

        /**
         * Wraps the given stream so that events passing through are checked against this complex
         * type; no object is built.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ViewSummaryType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            // The options are forwarded to the validating wrapper along with this type.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ViewSummaryType.type, options);
        }

        /**
         * Private and empty so the Factory holder cannot be instantiated; only its static methods
         * are meant to be used.
         */
        private Factory() {
        } // No instance
    }
}
