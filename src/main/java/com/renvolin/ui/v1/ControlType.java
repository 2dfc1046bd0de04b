/*
 * Gives typed access to an XML element holding a required name, an optional label, optional
 * integer width and height, and three optional boolean flags. Each property offers several views
 * of the same stored value: the plain get/set pair works in Java types, the x-prefixed pair works
 * in the schema's XmlObject wrappers, and isSet and unset test for and remove an optional value.
 * Instances come from the nested Factory, which hands the shared schema type to the thread's
 * context type loader and casts what the loader creates or parses.
 */
package com.renvolin.ui.v1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Obtain implementations through Factory rather than by constructing them, since the type loader
 * supplies the backing objects. XmlObject methods such as validate() and copy() also apply here.
 */
public interface ControlType extends XmlObject {
    // Schema type resolved from the compiled type system, with the class looked up lazily
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((ControlTypeClassHelper.controlTypeClass
            == null
            ? (ControlTypeClassHelper.controlTypeClass = ControlTypeClassHelper.loadClass("com.renvolin.ui.v1.ControlType"))
            : ControlTypeClassHelper.controlTypeClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("controltype9814type");

    /**
     * Name has no isSet or unset, so this interface gives no way to remove it. xsetName takes an
     * XmlToken, whose schema type collapses runs of whitespace.
     */
    String getName();

    XmlToken xgetName();

    void setName(String str);

    void xsetName(XmlToken xmlToken);

    /**
     * Label is optional. isSetLabel tells an absent label apart from an empty one, and unsetLabel
     * removes the value instead of storing an empty string.
     */
    String getLabel();

    XmlString xgetLabel();

    boolean isSetLabel();

    void setLabel(String str);

    void xsetLabel(XmlString xmlString);

    void unsetLabel();

    /**
     * Width and height are unbounded BigInteger values typed as XmlInteger, so zero and negative
     * sizes fit the type. Check the range, or use intValueExact, before narrowing to int, because
     * intValue silently wraps values above Integer.MAX_VALUE.
     */
    BigInteger getWidth();

    XmlInteger xgetWidth();

    boolean isSetWidth();

    void setWidth(BigInteger bigInteger);

    void xsetWidth(XmlInteger xmlInteger);

    void unsetWidth();

    BigInteger getHeight();

    XmlInteger xgetHeight();

    boolean isSetHeight();

    void setHeight(BigInteger bigInteger);

    void xsetHeight(XmlInteger xmlInteger);

    void unsetHeight();

    /**
     * The three flags return a primitive boolean, so an absent flag cannot read as null. Use
     * isSetNotEditable to tell an absent flag from an explicit false.
     */
    boolean getNotEditable();

    XmlBoolean xgetNotEditable();

    boolean isSetNotEditable();

    /**
     * setNotEditable(false) stores an explicit false, and isSetNotEditable then reports true. Call
     * unsetNotEditable to make the flag absent again.
     */
    void setNotEditable(boolean notEditable);

    void xsetNotEditable(XmlBoolean xmlBoolean);

    void unsetNotEditable();

    boolean getNotEnabled();

    XmlBoolean xgetNotEnabled();

    boolean isSetNotEnabled();

    void setNotEnabled(boolean notEnabled);

    void xsetNotEnabled(XmlBoolean xmlBoolean);

    void unsetNotEnabled();

    boolean getNotVisible();

    XmlBoolean xgetNotVisible();

    boolean isSetNotVisible();

    void setNotVisible(boolean notVisible);

    void xsetNotVisible(XmlBoolean xmlBoolean);

    void unsetNotVisible();

    /**
     * Holds the static entry points for making instances. The overloads differ only in the input
     * source and in whether XmlOptions are passed; the forms without options pass null, which
     * selects default options.
     */
    public static final class Factory {
        /**
         * Creates an empty instance of the schema type, with nothing set yet, to be filled in
         * through the setters.
         */
        public static ControlType newInstance() {
            return (ControlType) XmlBeans.getContextTypeLoader().newInstance(ControlType.type, null);
        }

        public static ControlType newInstance(XmlOptions xmlOptions) {
            return (ControlType) XmlBeans.getContextTypeLoader().newInstance(ControlType.type, xmlOptions);
        }

        /**
         * Parses XML text against the schema type. Text that is not well-formed raises
         * XmlException, and the cast relies on the loader returning an object of this type.
         */
        public static ControlType parse(String str) throws XmlException {
            return (ControlType) XmlBeans.getContextTypeLoader().parse(str, ControlType.type, null);
        }

        public static ControlType parse(String str, XmlOptions xmlOptions) throws XmlException {
            return (ControlType) XmlBeans.getContextTypeLoader().parse(str, ControlType.type, xmlOptions);
        }

        /**
         * File, URL, InputStream and Reader sources can also fail with IOException while being
         * read, in addition to XmlException for bad content.
         */
        public static ControlType parse(File file) throws XmlException, IOException {
            return (ControlType) XmlBeans.getContextTypeLoader().parse(file, ControlType.type, null);
        }

        public static ControlType parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ControlType) XmlBeans.getContextTypeLoader().parse(file, ControlType.type, xmlOptions);
        }

        public static ControlType parse(URL url) throws XmlException, IOException {
            return (ControlType) XmlBeans.getContextTypeLoader().parse(url, ControlType.type, null);
        }

        public static ControlType parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ControlType) XmlBeans.getContextTypeLoader().parse(url, ControlType.type, xmlOptions);
        }

        public static ControlType parse(InputStream inputStream) throws XmlException, IOException {
            return (ControlType) XmlBeans.getContextTypeLoader().parse(inputStream, ControlType.type, null);
        }

        public static ControlType parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ControlType) XmlBeans.getContextTypeLoader().parse(inputStream, ControlType.type, xmlOptions);
        }

        public static ControlType parse(Reader reader) throws XmlException, IOException {
            return (ControlType) XmlBeans.getContextTypeLoader().parse(reader, ControlType.type, null);
        }

        public static ControlType parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ControlType) XmlBeans.getContextTypeLoader().parse(reader, ControlType.type, xmlOptions);
        }

        public static ControlType parse(XMLStreamReader xMLStreamReader) throws XmlException {
            return (ControlType) XmlBeans.getContextTypeLoader().parse(xMLStreamReader, ControlType.type, null);
        }

        public static ControlType parse(XMLStreamReader xMLStreamReader, XmlOptions xmlOptions) throws XmlException {
            return (ControlType) XmlBeans.getContextTypeLoader().parse(xMLStreamReader, ControlType.type, xmlOptions);
        }

        /**
         * Parses from a DOM node already in memory, so no IOException is declared.
         */
        public static ControlType parse(Node node) throws XmlException {
            return (ControlType) XmlBeans.getContextTypeLoader().parse(node, ControlType.type, null);
        }

        public static ControlType parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (ControlType) XmlBeans.getContextTypeLoader().parse(node, ControlType.type, xmlOptions);
        }

        public static ControlType parse(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return (ControlType) XmlBeans.getContextTypeLoader().parse(xMLInputStream, ControlType.type, null);
        }

        public static ControlType parse(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (ControlType) XmlBeans.getContextTypeLoader().parse(xMLInputStream, ControlType.type, xmlOptions);
        }

        /**
         * Wraps an XMLInputStream so that its events are checked against this schema type as they
         * are read, instead of building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, ControlType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, ControlType.type, xmlOptions);
        }

        /**
         * The private constructor keeps Factory a holder of static methods that cannot be
         * instantiated.
         */
        private Factory() {
        }
    }
}
