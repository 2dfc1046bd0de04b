/*
 * Presents one menu item element from the UI schema as a typed XmlBeans object. The item has
 * label, icon name, mnemonic and name text values, plus an optional action class, operation child
 * and mode. Each text value has a plain String getter and setter and an x-variant that works on
 * the XmlString value object. The optional parts add isSet and unset methods for testing and
 * removing them. Every Factory method hands the shared type handle to the context type loader, so
 * each instance it creates or parses is typed as a menu item.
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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface MenuItemType extends XmlObject {

    /**
     * Resolved once, when the interface is first initialised, by loading the schema type system
     * through this interface's own class loader and looking up this type's handle. Every Factory
     * method passes this handle, and the cast in each one relies on the loader returning an object
     * of this type.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(MenuItemType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("menuitemtype53fbtype");

    public String getLabel();

    /**
     * Returns the XmlString value object rather than its text, so a caller can read the value
     * through the XmlObject API or hand it to xsetLabel on another item.
     */
    public XmlString xgetLabel();

    public void setLabel(String label);

    public void xsetLabel(XmlString label);

    public String getIconName();

    public XmlString xgetIconName();

    public void setIconName(String iconName);

    public void xsetIconName(XmlString iconName);

    public String getMnemonic();

    public XmlString xgetMnemonic();

    public void setMnemonic(String mnemonic);

    public void xsetMnemonic(XmlString mnemonic);

    public String getActionClass();

    public XmlString xgetActionClass();

    /**
     * Action class is optional, so test with this before relying on getActionClass;
     * unsetActionClass removes it again.
     */
    public boolean isSetActionClass();

    public void setActionClass(String actionClass);

    public void xsetActionClass(XmlString actionClass);

    public void unsetActionClass();

    /**
     * Operation is an optional child element, so check isSetOperation first when the item may not
     * carry one.
     */
    public OperationType getOperation();

    public boolean isSetOperation();

    public void setOperation(OperationType operation);

    /**
     * Creates an empty operation child and returns it, so the caller fills in its content in place
     * instead of building one separately and passing it to setOperation.
     */
    public OperationType addNewOperation();

    public void unsetOperation();

    public String getName();

    public XmlString xgetName();

    public void setName(String name);

    public void xsetName(XmlString name);

    /**
     * Mode is optional and typed as a ModeType.Enum constant; xgetMode gives the ModeType value
     * object instead.
     */
    public ModeType.Enum getMode();

    public ModeType xgetMode();

    public boolean isSetMode();

    public void setMode(ModeType.Enum mode);

    public void xsetMode(ModeType mode);

    public void unsetMode();

    /**
     * Static entry points only; the private constructor keeps the class from being instantiated.
     */
    public static final class Factory {
        /**
         * Creates an empty item with default loader options (null), ready to be filled through the
         * setters.
         */
        public static MenuItemType newInstance() {
            return (MenuItemType)XmlBeans.getContextTypeLoader().newInstance(MenuItemType.type, null);
        }

        public static MenuItemType newInstance(XmlOptions options) {
            return (MenuItemType)XmlBeans.getContextTypeLoader().newInstance(MenuItemType.type, options);
        }

        /**
         * Parses the text as XML and casts the result to this type; malformed XML surfaces as
         * XmlException.
         */
        public static MenuItemType parse(String s) throws XmlException {
            return (MenuItemType)XmlBeans.getContextTypeLoader().parse(s, MenuItemType.type, null);
        }

        public static MenuItemType parse(String s, XmlOptions options) throws XmlException {
            return (MenuItemType)XmlBeans.getContextTypeLoader().parse(s, MenuItemType.type, options);
        }

        public static MenuItemType parse(File file) throws XmlException, IOException {
            return (MenuItemType)XmlBeans.getContextTypeLoader().parse(file, MenuItemType.type, null);
        }

        public static MenuItemType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (MenuItemType)XmlBeans.getContextTypeLoader().parse(file, MenuItemType.type, options);
        }

        public static MenuItemType parse(URL url) throws XmlException, IOException {
            return (MenuItemType)XmlBeans.getContextTypeLoader().parse(url, MenuItemType.type, null);
        }

        public static MenuItemType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (MenuItemType)XmlBeans.getContextTypeLoader().parse(url, MenuItemType.type, options);
        }

        public static MenuItemType parse(InputStream stream) throws XmlException, IOException {
            return (MenuItemType)XmlBeans.getContextTypeLoader().parse(stream, MenuItemType.type, null);
        }

        public static MenuItemType parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
            return (MenuItemType)XmlBeans.getContextTypeLoader().parse(stream, MenuItemType.type, options);
        }

        public static MenuItemType parse(Reader reader) throws XmlException, IOException {
            return (MenuItemType)XmlBeans.getContextTypeLoader().parse(reader, MenuItemType.type, null);
        }

        public static MenuItemType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (MenuItemType)XmlBeans.getContextTypeLoader().parse(reader, MenuItemType.type, options);
        }

        /**
         * Reads from the reader's current position through the type loader, which consumes events
         * from that reader.
         */
        public static MenuItemType parse(XMLStreamReader reader) throws XmlException {
            return (MenuItemType)XmlBeans.getContextTypeLoader().parse(reader, MenuItemType.type, null);
        }

        public static MenuItemType parse(XMLStreamReader reader, XmlOptions options) throws XmlException {
            return (MenuItemType)XmlBeans.getContextTypeLoader().parse(reader, MenuItemType.type, options);
        }

        public static MenuItemType parse(Node node) throws XmlException {
            return (MenuItemType)XmlBeans.getContextTypeLoader().parse(node, MenuItemType.type, null);
        }

        public static MenuItemType parse(Node node, XmlOptions options) throws XmlException {
            return (MenuItemType)XmlBeans.getContextTypeLoader().parse(node, MenuItemType.type, options);
        }

        /**
         * Same parse path as the other overloads, but it reads XmlBeans' own XMLInputStream and so
         * can also throw that stream's XMLStreamException.
         */
        public static MenuItemType parse(XMLInputStream stream) throws XmlException, XMLStreamException {
            return (MenuItemType)XmlBeans.getContextTypeLoader().parse(stream, MenuItemType.type, null);
        }

        public static MenuItemType parse(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return (MenuItemType)XmlBeans.getContextTypeLoader().parse(stream, MenuItemType.type, options);
        }

        /**
         * Wraps the given stream so that its events are validated against this type while they are
         * read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, MenuItemType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, MenuItemType.type, options);
        }

        private Factory() {
        }
    }
}
