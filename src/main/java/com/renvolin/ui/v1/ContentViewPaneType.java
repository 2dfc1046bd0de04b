/*
 * Models a content view pane as a typed XML view with four child elements: x and y are typed as
 * non-negative integers (0 or more), and width and height as positive integers (1 or more). It
 * also has the xs:token attributes ContentView, TabbedView, Plugin and name, and a mode attribute
 * of ModeType. Plain accessors trade BigInteger, String or a ModeType.Enum constant, while
 * x-prefixed ones trade the XML-typed object. ContentView, TabbedView, Plugin and mode have isSet
 * and unset; the four elements and name have neither, so this interface cannot test for or remove
 * them. Factory makes instances by passing the schema type in type to the context type loader.
 */
package com.renvolin.ui.v1;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML ContentViewPaneType.
 *
 * This is a complex type.
 */
public interface ContentViewPaneType extends XmlObject {
    /**
     * Computed during interface initialization from a separate helper cache: if
     * contentViewPaneTypeClass is null, it is filled by loading this interface by name. That
     * class's loader then finds the schema type system, and resolveHandle returns this type. This
     * and ContainerControlType.type use the same type system name, so both types are looked up in
     * one type system.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((ContentViewPaneTypeHelper.contentViewPaneTypeClass == null
            ? (ContentViewPaneTypeHelper.contentViewPaneTypeClass = ContentViewPaneTypeHelper
                    .classForName("com.renvolin.ui.v1.ContentViewPaneType"))
            : ContentViewPaneTypeHelper.contentViewPaneTypeClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("contentviewpanetype4efdtype");

    /**
     * Gets the "x" element
     */
    java.math.BigInteger getX();

    /**
     * Gets (as xml) the "x" element
     */
    XmlNonNegativeInteger xgetX();

    /**
     * Sets the "x" element
     */
    void setX(java.math.BigInteger x);

    /**
     * Sets (as xml) the "x" element
     */
    void xsetX(XmlNonNegativeInteger x);

    /**
     * Gets the "y" element
     */
    java.math.BigInteger getY();

    /**
     * Gets (as xml) the "y" element
     */
    XmlNonNegativeInteger xgetY();

    /**
     * Sets the "y" element
     */
    void setY(java.math.BigInteger y);

    /**
     * Sets (as xml) the "y" element
     */
    void xsetY(XmlNonNegativeInteger y);

    /**
     * Gets the "width" element
     */
    java.math.BigInteger getWidth();

    /**
     * Gets (as xml) the "width" element
     */
    XmlPositiveInteger xgetWidth();

    /**
     * Sets the "width" element
     */
    void setWidth(java.math.BigInteger width);

    /**
     * Sets (as xml) the "width" element
     */
    void xsetWidth(XmlPositiveInteger width);

    /**
     * Gets the "height" element
     */
    java.math.BigInteger getHeight();

    /**
     * Gets (as xml) the "height" element
     */
    XmlPositiveInteger xgetHeight();

    /**
     * Sets the "height" element
     */
    void setHeight(java.math.BigInteger height);

    /**
     * Sets (as xml) the "height" element
     */
    void xsetHeight(XmlPositiveInteger height);

    /**
     * Gets the "ContentView" attribute
     */
    java.lang.String getContentView();

    /**
     * Gets (as xml) the "ContentView" attribute
     */
    org.apache.xmlbeans.XmlToken xgetContentView();

    /**
     * True if has "ContentView" attribute
     */
    boolean isSetContentView();

    /**
     * Sets the "ContentView" attribute
     */
    void setContentView(java.lang.String contentView);

    /**
     * Sets (as xml) the "ContentView" attribute
     */
    void xsetContentView(org.apache.xmlbeans.XmlToken contentView);

    /**
     * Unsets the "ContentView" attribute
     */
    void unsetContentView();

    /**
     * Gets the "TabbedView" attribute
     */
    java.lang.String getTabbedView();

    /**
     * Gets (as xml) the "TabbedView" attribute
     */
    org.apache.xmlbeans.XmlToken xgetTabbedView();

    /**
     * True if has "TabbedView" attribute
     */
    boolean isSetTabbedView();

    /**
     * Sets the "TabbedView" attribute
     */
    void setTabbedView(java.lang.String tabbedView);

    /**
     * Sets (as xml) the "TabbedView" attribute
     */
    void xsetTabbedView(org.apache.xmlbeans.XmlToken tabbedView);

    /**
     * Unsets the "TabbedView" attribute
     */
    void unsetTabbedView();

    /**
     * Gets the "Plugin" attribute
     */
    java.lang.String getPlugin();

    /**
     * Gets (as xml) the "Plugin" attribute
     */
    org.apache.xmlbeans.XmlToken xgetPlugin();

    /**
     * True if has "Plugin" attribute
     */
    boolean isSetPlugin();

    /**
     * Sets the "Plugin" attribute
     */
    void setPlugin(java.lang.String plugin);

    /**
     * Sets (as xml) the "Plugin" attribute
     */
    void xsetPlugin(org.apache.xmlbeans.XmlToken plugin);

    /**
     * Unsets the "Plugin" attribute
     */
    void unsetPlugin();

    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();

    /**
     * Gets (as xml) the "name" attribute
     */
    org.apache.xmlbeans.XmlToken xgetName();

    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);

    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(org.apache.xmlbeans.XmlToken name);

    /**
     * Gets the "mode" attribute
     */
    ModeType.Enum getMode();

    /**
     * Gets (as xml) the "mode" attribute
     */
    ModeType xgetMode();

    /**
     * True if has "mode" attribute
     */
    boolean isSetMode();

    /**
     * Sets the "mode" attribute
     */
    void setMode(ModeType.Enum mode);

    /**
     * Sets (as xml) the "mode" attribute
     */
    void xsetMode(ModeType mode);

    /**
     * Unsets the "mode" attribute
     */
    void unsetMode();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory {
        /**
         * Creates an empty instance with default options. No attribute is present yet, so
         * isSetContentView(), isSetTabbedView(), isSetPlugin() and isSetMode() all return false
         * until the matching setter runs.
         */
        public static ContentViewPaneType newInstance() {
            return (ContentViewPaneType) XmlBeans.getContextTypeLoader().newInstance(ContentViewPaneType.type, null);
        }

        /**
         * Passes the caller's options to the loader; the no-argument form is this call with null.
         */
        public static ContentViewPaneType newInstance(final XmlOptions options) {
            return (ContentViewPaneType) XmlBeans.getContextTypeLoader().newInstance(ContentViewPaneType.type, options);
        }

        /**
         * @param string the string value to parse
         */
        public static ContentViewPaneType parse(final java.lang.String string) throws XmlException {
            // Parses the text against this schema type, for example a pane element carrying x, y,
            // width and height children and a name attribute. Bad XML is reported as XmlException,
            // and the XmlObject result is cast to this interface.
            return (ContentViewPaneType) XmlBeans.getContextTypeLoader().parse(string, ContentViewPaneType.type, null);
        }

        /**
         * Options go to the loader unchanged; supplying null is exactly the one-argument form.
         */
        public static ContentViewPaneType parse(final java.lang.String string, final XmlOptions options)
                throws XmlException {
            return (ContentViewPaneType) XmlBeans.getContextTypeLoader().parse(
                    string,
                    ContentViewPaneType.type,
                    options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static ContentViewPaneType parse(final java.io.File file) throws XmlException, IOException {
            // Loads the file from disk and parses it; an unreadable file ends in IOException, and
            // malformed content in XmlException.
            return (ContentViewPaneType) XmlBeans.getContextTypeLoader().parse(file, ContentViewPaneType.type, null);
        }

        public static ContentViewPaneType parse(final java.io.File file, final XmlOptions options)
                throws XmlException, IOException {
            return (ContentViewPaneType) XmlBeans.getContextTypeLoader().parse(file, ContentViewPaneType.type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static ContentViewPaneType parse(final java.net.URL u) throws XmlException, IOException {
            // Retrieves the document from the URL before parsing, so a failed connection or
            // missing resource appears as IOException.
            return (ContentViewPaneType) XmlBeans.getContextTypeLoader().parse(u, ContentViewPaneType.type, null);
        }

        public static ContentViewPaneType parse(final java.net.URL u, final XmlOptions options)
                throws XmlException, IOException {
            return (ContentViewPaneType) XmlBeans.getContextTypeLoader().parse(u, ContentViewPaneType.type, options);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static ContentViewPaneType parse(final java.io.InputStream is) throws XmlException, IOException {
            // The stream supplies bytes, so the XML declaration or byte order decides the
            // character encoding.
            return (ContentViewPaneType) XmlBeans.getContextTypeLoader().parse(is, ContentViewPaneType.type, null);
        }

        public static ContentViewPaneType parse(final java.io.InputStream is, final XmlOptions options)
                throws XmlException, IOException {
            return (ContentViewPaneType) XmlBeans.getContextTypeLoader().parse(is, ContentViewPaneType.type, options);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static ContentViewPaneType parse(final java.io.Reader r) throws XmlException, IOException {
            // Characters come already decoded from the Reader, so its own decoding, not the XML
            // declaration, decides the text.
            return (ContentViewPaneType) XmlBeans.getContextTypeLoader().parse(r, ContentViewPaneType.type, null);
        }

        public static ContentViewPaneType parse(final java.io.Reader r, final XmlOptions options)
                throws XmlException, IOException {
            return (ContentViewPaneType) XmlBeans.getContextTypeLoader().parse(r, ContentViewPaneType.type, options);
        }

        /**
         * @param sr the XMLStreamReader from which to load an xml document
         */
        public static ContentViewPaneType parse(final javax.xml.stream.XMLStreamReader sr)
                throws XmlException {
            // Uses a StAX reader the caller already holds; only XmlException is declared, so no
            // checked IOException comes from this overload.
            return (ContentViewPaneType) XmlBeans.getContextTypeLoader().parse(sr, ContentViewPaneType.type, null);
        }

        public static ContentViewPaneType parse(final javax.xml.stream.XMLStreamReader sr, final XmlOptions options)
                throws XmlException {
            return (ContentViewPaneType) XmlBeans.getContextTypeLoader().parse(sr, ContentViewPaneType.type, options);
        }

        public static ContentViewPaneType parse(final org.w3c.dom.Node node) throws XmlException {
            // Turns an existing DOM node into the typed value without reading any input, which is
            // why no IOException is declared.
            return (ContentViewPaneType) XmlBeans.getContextTypeLoader().parse(node, ContentViewPaneType.type, null);
        }

        public static ContentViewPaneType parse(final org.w3c.dom.Node node, final XmlOptions options)
                throws XmlException {
            return (ContentViewPaneType) XmlBeans.getContextTypeLoader().parse(node, ContentViewPaneType.type, options);
        }

        public static ContentViewPaneType parse(final XMLInputStream xis) throws XmlException, XMLStreamException {
            // Reads XMLBeans' own XMLInputStream event type; failures of that stream are declared
            // separately as XMLStreamException.
            return (ContentViewPaneType) XmlBeans.getContextTypeLoader().parse(xis, ContentViewPaneType.type, null);
        }

        public static ContentViewPaneType parse(final XMLInputStream xis, final XmlOptions options)
                throws XmlException, XMLStreamException {
            return (ContentViewPaneType) XmlBeans.getContextTypeLoader().parse(xis, ContentViewPaneType.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Returns a wrapper around xis rather than a ContentViewPaneType; reading through it
            // checks each event against this schema type, so errors appear during reads.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ContentViewPaneType.type, null);
        }

        /**
         * Same wrapper, with the caller's options applied; null matches the one-argument form.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis, final XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ContentViewPaneType.type, options);
        }

        /**
         * Private, so no Factory object can be created; all its methods are static.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
