/*
 * Defines a typed XML binding for a field control element. It extends ControlType and adds an
 * optional source child element plus optional defaultValue and tooltip strings. The type handle is
 * resolved once, when the interface initializes: FieldControlTypeClassLookup supplies a class
 * loader, and the handle is looked up in the named schema type system. Every Factory method passes
 * that handle to the context type loader, so creating or parsing always yields an object typed as
 * this one schema type, which is then cast to the interface. The accessors then read and change
 * the bound XML.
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
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extends ControlType, so instances also carry every member that type declares. Instances come
 * from the Factory methods below, which type them by the type handle.
 */
public interface FieldControlType extends ControlType
{
    // Resolved from the compiled schema type system, using a lazily cached class for its class loader
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader((FieldControlTypeClassLookup.cachedClass == null ? (FieldControlTypeClassLookup.cachedClass = com.renvolin.ui.v1.FieldControlTypeClassLookup.lookupClass("com.renvolin.ui.v1.FieldControlType")) : FieldControlTypeClassLookup.cachedClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("fieldcontroltype556ctype");

    /**
     * Methods come in pairs per input source. The one-argument form passes null options, leaving
     * the loader with its defaults. The other form forwards the caller's options.
     */
    public static final class Factory
    {
        /**
         * Creates an instance of this type with no child content yet, to be filled through the
         * setters and addNewSource.
         */
        public static com.renvolin.ui.v1.FieldControlType newInstance() {
            return (com.renvolin.ui.v1.FieldControlType) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.FieldControlType.type,
                null);
        }

        /**
         * Same as the no-argument form, but the given options steer how the loader builds the
         * instance.
         */
        public static com.renvolin.ui.v1.FieldControlType newInstance(final XmlOptions xmlOptions) {
            return (com.renvolin.ui.v1.FieldControlType) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.FieldControlType.type,
                xmlOptions);
        }

        /**
         * Parses the XML text held in the string and casts the result to this interface; text that
         * is not well-formed raises XmlException.
         */
        public static com.renvolin.ui.v1.FieldControlType parse(final String s) throws XmlException {
            return (com.renvolin.ui.v1.FieldControlType) XmlBeans.getContextTypeLoader().parse(s, com.renvolin.ui.v1.FieldControlType.type,
                null);
        }

        public static com.renvolin.ui.v1.FieldControlType parse(final String s, final XmlOptions xmlOptions)
            throws XmlException {
            return (com.renvolin.ui.v1.FieldControlType) XmlBeans.getContextTypeLoader().parse(s, com.renvolin.ui.v1.FieldControlType.type,
                xmlOptions);
        }

        /**
         * Reads and parses the file. Read failures surface as IOException and XML errors as
         * XmlException.
         */
        public static com.renvolin.ui.v1.FieldControlType parse(final File file)
            throws XmlException, IOException {
            return (com.renvolin.ui.v1.FieldControlType) XmlBeans.getContextTypeLoader().parse(file,
                com.renvolin.ui.v1.FieldControlType.type, null);
        }

        public static com.renvolin.ui.v1.FieldControlType parse(final File file, final XmlOptions xmlOptions)
            throws XmlException, IOException {
            return (com.renvolin.ui.v1.FieldControlType) XmlBeans.getContextTypeLoader().parse(file,
                com.renvolin.ui.v1.FieldControlType.type, xmlOptions);
        }

        /**
         * Fetches the content at the URL before parsing, so access failures appear as IOException.
         */
        public static com.renvolin.ui.v1.FieldControlType parse(final URL url)
            throws XmlException, IOException {
            return (com.renvolin.ui.v1.FieldControlType) XmlBeans.getContextTypeLoader().parse(url,
                com.renvolin.ui.v1.FieldControlType.type, null);
        }

        public static com.renvolin.ui.v1.FieldControlType parse(final URL url, final XmlOptions xmlOptions)
            throws XmlException, IOException {
            return (com.renvolin.ui.v1.FieldControlType) XmlBeans.getContextTypeLoader().parse(url,
                com.renvolin.ui.v1.FieldControlType.type, xmlOptions);
        }

        /**
         * Parses raw bytes, leaving the character encoding to be detected from the XML itself.
         */
        public static com.renvolin.ui.v1.FieldControlType parse(final InputStream inputStream)
            throws XmlException, IOException {
            return (com.renvolin.ui.v1.FieldControlType) XmlBeans.getContextTypeLoader().parse(inputStream,
                com.renvolin.ui.v1.FieldControlType.type, null);
        }

        public static com.renvolin.ui.v1.FieldControlType parse(final InputStream inputStream,
            final XmlOptions xmlOptions) throws XmlException, IOException {
            return (com.renvolin.ui.v1.FieldControlType) XmlBeans.getContextTypeLoader().parse(inputStream,
                com.renvolin.ui.v1.FieldControlType.type, xmlOptions);
        }

        /**
         * Parses characters the reader has already decoded, so the encoding is fixed by the
         * reader, not by the text.
         */
        public static com.renvolin.ui.v1.FieldControlType parse(final Reader reader)
            throws XmlException, IOException {
            return (com.renvolin.ui.v1.FieldControlType) XmlBeans.getContextTypeLoader().parse(reader,
                com.renvolin.ui.v1.FieldControlType.type, null);
        }

        public static com.renvolin.ui.v1.FieldControlType parse(final Reader reader, final XmlOptions xmlOptions)
            throws XmlException, IOException {
            return (com.renvolin.ui.v1.FieldControlType) XmlBeans.getContextTypeLoader().parse(reader,
                com.renvolin.ui.v1.FieldControlType.type, xmlOptions);
        }

        /**
         * Builds the object from the events of a StAX reader.
         */
        public static com.renvolin.ui.v1.FieldControlType parse(final XMLStreamReader xmlStreamReader)
            throws XmlException {
            return (com.renvolin.ui.v1.FieldControlType) XmlBeans.getContextTypeLoader().parse(xmlStreamReader,
                com.renvolin.ui.v1.FieldControlType.type, null);
        }

        public static com.renvolin.ui.v1.FieldControlType parse(final XMLStreamReader xmlStreamReader,
            final XmlOptions xmlOptions) throws XmlException {
            return (com.renvolin.ui.v1.FieldControlType) XmlBeans.getContextTypeLoader().parse(xmlStreamReader,
                com.renvolin.ui.v1.FieldControlType.type, xmlOptions);
        }

        /**
         * Builds the object from an existing DOM node instead of serialized text.
         */
        public static com.renvolin.ui.v1.FieldControlType parse(final Node node) throws XmlException {
            return (com.renvolin.ui.v1.FieldControlType) XmlBeans.getContextTypeLoader().parse(node,
                com.renvolin.ui.v1.FieldControlType.type, null);
        }

        public static com.renvolin.ui.v1.FieldControlType parse(final Node node, final XmlOptions xmlOptions)
            throws XmlException {
            return (com.renvolin.ui.v1.FieldControlType) XmlBeans.getContextTypeLoader().parse(node,
                com.renvolin.ui.v1.FieldControlType.type, xmlOptions);
        }

        /**
         * Parses the library's own XMLInputStream events; errors raised by that stream arrive as
         * XMLStreamException.
         */
        public static com.renvolin.ui.v1.FieldControlType parse(final XMLInputStream xmlInputStream)
            throws XmlException, XMLStreamException {
            return (com.renvolin.ui.v1.FieldControlType) XmlBeans.getContextTypeLoader().parse(
                xmlInputStream, com.renvolin.ui.v1.FieldControlType.type, null);
        }

        public static com.renvolin.ui.v1.FieldControlType parse(final XMLInputStream xmlInputStream,
            final XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (com.renvolin.ui.v1.FieldControlType) XmlBeans.getContextTypeLoader().parse(
                xmlInputStream, com.renvolin.ui.v1.FieldControlType.type, xmlOptions);
        }

        /**
         * Returns a wrapper around the given event stream that validates its events against this
         * type as they are read, instead of building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream)
            throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream,
                com.renvolin.ui.v1.FieldControlType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xmlInputStream,
            final XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream,
                com.renvolin.ui.v1.FieldControlType.type, xmlOptions);
        }

        /**
         * Private, so Factory holds only static methods and is never instantiated.
         */
        private Factory() {}
    }

    /**
     * Reads the source child element. Because the element is optional, use isSetSource to tell
     * whether it is present.
     */
    ControlSourceType getSource();

    boolean isSetSource();

    void setSource(ControlSourceType p0);

    /**
     * Creates an empty source element, attaches it, and returns it so the caller can fill it in
     * place.
     */
    ControlSourceType addNewSource();

    /**
     * Removes the source element; afterwards isSetSource reports false.
     */
    void unsetSource();

    /**
     * Returns the default value as a plain String; xgetDefaultValue gives the same content as a
     * typed XmlString.
     */
    String getDefaultValue();

    XmlString xgetDefaultValue();

    boolean isSetDefaultValue();

    void setDefaultValue(String p0);

    /**
     * Sets the value from an XmlString, in contrast to setDefaultValue, which takes a plain
     * String.
     */
    void xsetDefaultValue(XmlString p0);

    void unsetDefaultValue();

    /**
     * The tooltip follows the same optional-string pattern as defaultValue. get and set work with
     * String, xget and xset with XmlString, and unsetTooltip removes it.
     */
    String getTooltip();

    XmlString xgetTooltip();

    boolean isSetTooltip();

    void setTooltip(String p0);

    void xsetTooltip(XmlString p0);

    void unsetTooltip();
}
