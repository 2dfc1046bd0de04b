/*
 * Models a page as an XML complex type that holds an ordered, repeatable list of "contentView"
 * token elements, along with static factories that create empty pages or parse them from many
 * input sources. Each element can be read or written either as a plain String or as an XmlToken
 * bound to the underlying XML, and the indexed methods address elements by zero-based position.
 * The type field is resolved once at interface initialization, through the class loader cached in
 * WizardViewPageTypeClassHolder. Every Factory method passes that type to the context type loader.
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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Instances are the entries of the "page" list in WizardViewPaneType, where getPageArray and
 * addNewPage return this type. Each instance carries its own contentView sequence.
 */
public interface WizardViewPageType
        extends XmlObject {
    /**
     * Resolves this type the same way WindowWhereType does. It names the same type system, so all
     * three types come from one shared type system and differ only in the handle passed to
     * resolveHandle.
     */
    final SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader((WizardViewPageTypeClassHolder.wizardViewPageTypeClass == null
                    ? WizardViewPageTypeClassHolder.wizardViewPageTypeClass = WizardViewPageTypeClassHolder.classForName("com.renvolin.ui.v1.WizardViewPageType")
                    : WizardViewPageTypeClassHolder.wizardViewPageTypeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
            .resolveHandle("wizardviewpagetypedd88type");

    /**
     * Gets array of all "contentView" elements.
     */
    java.lang.String[] getContentViewArray();

    /**
     * Gets ith "contentView" element.
     */
    java.lang.String getContentViewArray(int i);

    /**
     * Gets (as xml) array of all "contentView" elements.
     */
    XmlToken[] xgetContentViewArray();

    /**
     * Gets (as xml) ith "contentView" element.
     */
    XmlToken xgetContentViewArray(int i);

    /**
     * Returns number of "contentView" element.
     */
    int sizeOfContentViewArray();

    /**
     * Sets array of all "contentView" element.
     */
    void setContentViewArray(java.lang.String[] contentViewArray);

    /**
     * Sets ith "contentView" element.
     */
    void setContentViewArray(int i, java.lang.String contentView);

    /**
     * Sets (as xml) array of all "contentView" element.
     */
    void xsetContentViewArray(XmlToken[] contentViewArray);

    /**
     * Sets (as xml) ith "contentView" element.
     */
    void xsetContentViewArray(int i, XmlToken contentView);

    /**
     * Inserts the value as the ith "contentView" element.
     */
    void insertContentView(int i, java.lang.String contentView);

    /**
     * Appends the value as the last "contentView" element.
     */
    void addContentView(java.lang.String contentView);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "contentView" element.
     */
    XmlToken insertNewContentView(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "contentView" element.
     */
    XmlToken addNewContentView();

    /**
     * Removes the ith "contentView" element.
     */
    void removeContentView(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates a page with no contentView elements, so sizeOfContentViewArray reports 0 until
         * addContentView or insertNewContentView adds one.
         */
        public static com.renvolin.ui.v1.WizardViewPageType newInstance() {
            return (com.renvolin.ui.v1.WizardViewPageType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static com.renvolin.ui.v1.WizardViewPageType newInstance(XmlOptions options) {
            return (com.renvolin.ui.v1.WizardViewPageType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.renvolin.ui.v1.WizardViewPageType parse(java.lang.String xmlAsString)
                throws XmlException {
            // Parses the text with type as the expected type. Malformed XML surfaces as
            // XmlException, and null options selects defaults, as in every options-less overload.
            return (com.renvolin.ui.v1.WizardViewPageType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.renvolin.ui.v1.WizardViewPageType parse(java.lang.String xmlAsString, XmlOptions options)
                throws XmlException {
            return (com.renvolin.ui.v1.WizardViewPageType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.renvolin.ui.v1.WizardViewPageType parse(File file)
                throws XmlException, IOException {
            // Adds IOException for failures while reading the file, kept apart from XmlException,
            // which covers its content.
            return (com.renvolin.ui.v1.WizardViewPageType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.renvolin.ui.v1.WizardViewPageType parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (com.renvolin.ui.v1.WizardViewPageType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static com.renvolin.ui.v1.WizardViewPageType parse(URL u)
                throws XmlException, IOException {
            // The loader reads the URL itself, so connection or read errors are reported as
            // IOException.
            return (com.renvolin.ui.v1.WizardViewPageType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.renvolin.ui.v1.WizardViewPageType parse(URL u, XmlOptions options)
                throws XmlException, IOException {
            return (com.renvolin.ui.v1.WizardViewPageType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static com.renvolin.ui.v1.WizardViewPageType parse(InputStream is)
                throws XmlException, IOException {
            // Reads raw bytes from the stream; read failures come back as IOException.
            return (com.renvolin.ui.v1.WizardViewPageType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.renvolin.ui.v1.WizardViewPageType parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (com.renvolin.ui.v1.WizardViewPageType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static com.renvolin.ui.v1.WizardViewPageType parse(Reader r)
                throws XmlException, IOException {
            // Takes characters, so any decoding has already been done by the Reader.
            return (com.renvolin.ui.v1.WizardViewPageType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.renvolin.ui.v1.WizardViewPageType parse(Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (com.renvolin.ui.v1.WizardViewPageType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static com.renvolin.ui.v1.WizardViewPageType parse(XMLStreamReader sr)
                throws XmlException {
            // Only XmlException is declared here, unlike the File, URL and stream overloads, which
            // also declare IOException.
            return (com.renvolin.ui.v1.WizardViewPageType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.renvolin.ui.v1.WizardViewPageType parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (com.renvolin.ui.v1.WizardViewPageType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static com.renvolin.ui.v1.WizardViewPageType parse(Node node)
                throws XmlException {
            // Builds the page from an existing DOM node instead of from text.
            return (com.renvolin.ui.v1.WizardViewPageType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.renvolin.ui.v1.WizardViewPageType parse(Node node, XmlOptions options)
                throws XmlException {
            return (com.renvolin.ui.v1.WizardViewPageType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static com.renvolin.ui.v1.WizardViewPageType parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Also declares XMLStreamException for errors raised by the XMLBeans stream being
            // read.
            return (com.renvolin.ui.v1.WizardViewPageType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.renvolin.ui.v1.WizardViewPageType parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (com.renvolin.ui.v1.WizardViewPageType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Returns a stream that checks its events against the page type as they are read,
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
