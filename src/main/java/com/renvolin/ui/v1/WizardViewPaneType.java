/*
 * Models a wizard pane as an XML complex type. It has a position x and y held as non-negative
 * integers, a size width and height held as positive integers, a name token, an optional mode, and
 * an ordered list of WizardViewPageType pages. Each single value has a plain getter and setter
 * using BigInteger or String, plus an x-prefixed pair using the schema-typed object that carries
 * the integer bound. Mode is the only member with isSetMode and unsetMode, so it is the one whose
 * absence callers can test. The page list is edited in place by zero-based index.
 */
package com.renvolin.ui.v1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * All four geometry values are BigInteger, so reading them never overflows. Converting with
 * intValue keeps only the low 32 bits, so a width of 4294967297 would come back as 1.
 */
public interface WizardViewPaneType
        extends XmlObject {
    /**
     * Resolves this type the same way the page and window types do, from the same shared type
     * system, through the class cached in WizardViewPaneTypeClassHolder.
     */
    final SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader((WizardViewPaneTypeClassHolder.wizardViewPaneTypeClass == null
                    ? WizardViewPaneTypeClassHolder.wizardViewPaneTypeClass = WizardViewPaneTypeClassHolder.classForName("com.renvolin.ui.v1.WizardViewPaneType")
                    : WizardViewPaneTypeClassHolder.wizardViewPaneTypeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
            .resolveHandle("wizardviewpanetype3a61type");

    /**
     * Gets the "x" value.
     */
    java.math.BigInteger getX();

    /**
     * Gets (as xml) the "x" value.
     */
    XmlNonNegativeInteger xgetX();

    /**
     * Sets the "x" value.
     */
    void setX(java.math.BigInteger x);

    /**
     * Sets (as xml) the "x" value.
     */
    void xsetX(XmlNonNegativeInteger x);

    /**
     * Gets the "y" value.
     */
    java.math.BigInteger getY();

    /**
     * Gets (as xml) the "y" value.
     */
    XmlNonNegativeInteger xgetY();

    /**
     * Sets the "y" value.
     */
    void setY(java.math.BigInteger y);

    /**
     * Sets (as xml) the "y" value.
     */
    void xsetY(XmlNonNegativeInteger y);

    /**
     * Gets the "width" value.
     */
    java.math.BigInteger getWidth();

    /**
     * Gets (as xml) the "width" value.
     */
    XmlPositiveInteger xgetWidth();

    /**
     * Sets the "width" value.
     */
    void setWidth(java.math.BigInteger width);

    /**
     * Sets (as xml) the "width" value.
     */
    void xsetWidth(XmlPositiveInteger width);

    /**
     * Gets the "height" value.
     */
    java.math.BigInteger getHeight();

    /**
     * Gets (as xml) the "height" value.
     */
    XmlPositiveInteger xgetHeight();

    /**
     * Sets the "height" value.
     */
    void setHeight(java.math.BigInteger height);

    /**
     * Sets (as xml) the "height" value.
     */
    void xsetHeight(XmlPositiveInteger height);

    /**
     * Gets array of all "page" elements.
     */
    com.renvolin.ui.v1.WizardViewPageType[] getPageArray();

    /**
     * Gets ith "page" element.
     */
    com.renvolin.ui.v1.WizardViewPageType getPageArray(int i);

    /**
     * Returns number of "page" element.
     */
    int sizeOfPageArray();

    /**
     * Sets array of all "page" element.
     */
    void setPageArray(com.renvolin.ui.v1.WizardViewPageType[] pageArray);

    /**
     * Sets ith "page" element.
     */
    void setPageArray(int i, com.renvolin.ui.v1.WizardViewPageType page);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "page" element.
     */
    com.renvolin.ui.v1.WizardViewPageType insertNewPage(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "page" element.
     */
    com.renvolin.ui.v1.WizardViewPageType addNewPage();

    /**
     * Removes the ith "page" element.
     */
    void removePage(int i);

    /**
     * Gets the "name" value.
     */
    java.lang.String getName();

    /**
     * Gets (as xml) the "name" value.
     */
    XmlToken xgetName();

    /**
     * Sets the "name" value.
     */
    void setName(java.lang.String name);

    /**
     * Sets (as xml) the "name" value.
     */
    void xsetName(XmlToken name);

    /**
     * Gets the "mode" value.
     */
    ModeType.Enum getMode();

    /**
     * Gets (as xml) the "mode" value.
     */
    ModeType xgetMode();

    /**
     * True if "mode" is set.
     */
    boolean isSetMode();

    /**
     * Sets the "mode" value.
     */
    void setMode(ModeType.Enum mode);

    /**
     * Sets (as xml) the "mode" value.
     */
    void xsetMode(ModeType mode);

    /**
     * Unsets the "mode" value.
     */
    void unsetMode();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates a pane with no values and no pages yet. Pages are added with addNewPage, which
         * returns the new WizardViewPageType to fill in.
         */
        public static com.renvolin.ui.v1.WizardViewPaneType newInstance() {
            return (com.renvolin.ui.v1.WizardViewPaneType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static com.renvolin.ui.v1.WizardViewPaneType newInstance(XmlOptions options) {
            return (com.renvolin.ui.v1.WizardViewPaneType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.renvolin.ui.v1.WizardViewPaneType parse(java.lang.String xmlAsString)
                throws XmlException {
            // Parses the text with type as the expected type. Malformed XML surfaces as
            // XmlException, and null options selects the loader's defaults, as in every
            // options-less overload here.
            return (com.renvolin.ui.v1.WizardViewPaneType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.renvolin.ui.v1.WizardViewPaneType parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
            return (com.renvolin.ui.v1.WizardViewPaneType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.renvolin.ui.v1.WizardViewPaneType parse(File file)
                throws XmlException, IOException {
            // Adds IOException for failures while reading the file, kept apart from XmlException,
            // which covers its content.
            return (com.renvolin.ui.v1.WizardViewPaneType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.renvolin.ui.v1.WizardViewPaneType parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (com.renvolin.ui.v1.WizardViewPaneType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static com.renvolin.ui.v1.WizardViewPaneType parse(URL u)
                throws XmlException, IOException {
            // The loader opens and reads the URL itself, so connection or read errors are reported
            // as IOException.
            return (com.renvolin.ui.v1.WizardViewPaneType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.renvolin.ui.v1.WizardViewPaneType parse(URL u, XmlOptions options)
                throws XmlException, IOException {
            return (com.renvolin.ui.v1.WizardViewPaneType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static com.renvolin.ui.v1.WizardViewPaneType parse(InputStream is)
                throws XmlException, IOException {
            // Reads raw bytes from the stream; read failures come back as IOException.
            return (com.renvolin.ui.v1.WizardViewPaneType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.renvolin.ui.v1.WizardViewPaneType parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (com.renvolin.ui.v1.WizardViewPaneType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static com.renvolin.ui.v1.WizardViewPaneType parse(Reader r)
                throws XmlException, IOException {
            // Takes characters, so any decoding has already been done by the Reader.
            return (com.renvolin.ui.v1.WizardViewPaneType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.renvolin.ui.v1.WizardViewPaneType parse(Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (com.renvolin.ui.v1.WizardViewPaneType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static com.renvolin.ui.v1.WizardViewPaneType parse(XMLStreamReader sr)
                throws XmlException {
            // Only XmlException is declared here, unlike the File, URL and stream overloads, which
            // also declare IOException.
            return (com.renvolin.ui.v1.WizardViewPaneType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.renvolin.ui.v1.WizardViewPaneType parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (com.renvolin.ui.v1.WizardViewPaneType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static com.renvolin.ui.v1.WizardViewPaneType parse(Node node)
                throws XmlException {
            // Builds the pane, including its nested pages, from an existing DOM node instead of
            // from text.
            return (com.renvolin.ui.v1.WizardViewPaneType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.renvolin.ui.v1.WizardViewPaneType parse(Node node, XmlOptions options)
                throws XmlException {
            return (com.renvolin.ui.v1.WizardViewPaneType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static com.renvolin.ui.v1.WizardViewPaneType parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Also declares XMLStreamException for errors raised by the XMLBeans stream being
            // read.
            return (com.renvolin.ui.v1.WizardViewPaneType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.renvolin.ui.v1.WizardViewPaneType parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (com.renvolin.ui.v1.WizardViewPaneType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Returns a stream that checks its events against the pane type as they are read,
            // instead of building an object.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
