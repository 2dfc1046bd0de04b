/*
 * Presents a menu element as a typed XmlBeans object that holds a label, a tear-off flag, a name,
 * an optional mode and an ordered list of menu items. Text and flag values come in pairs of plain
 * getters and setters and x-variants on XmlString or XmlBoolean value objects. The item list can
 * be read or replaced whole, or edited one position at a time by index. Factory builds or parses
 * instances through the context type loader using the type handle held in type.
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
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface MenuType extends XmlObject {

    /**
     * Looked up once, when the interface is initialised, from the same schema type system as the
     * menu item type, so the menu and its items resolve against one set of definitions.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(MenuType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("menutypee4c8type");

    public String getLabel();

    public XmlString xgetLabel();

    public void setLabel(String label);

    public void xsetLabel(XmlString label);

    /**
     * Returns a primitive boolean with no isSet partner, so the getter has no way to tell an
     * absent value from false.
     */
    public boolean getTearOff();

    public XmlBoolean xgetTearOff();

    public void setTearOff(boolean tearOff);

    public void xsetTearOff(XmlBoolean tearOff);

    /**
     * Returns the current items in document order; editing the returned array does not add or
     * remove elements, so use the indexed methods or setMenuItemArray for that.
     */
    public MenuItemType[] getMenuItemArray();

    /**
     * Index must lie in 0 to sizeOfMenuItemArray() minus 1.
     */
    public MenuItemType getMenuItemArray(int i);

    public int sizeOfMenuItemArray();

    /**
     * Replaces the whole item list with the given items in array order.
     */
    public void setMenuItemArray(MenuItemType[] menuItemArray);

    public void setMenuItemArray(int i, MenuItemType menuItem);

    /**
     * Inserts a fresh empty item at position i and shifts later items up; with three items,
     * inserting at 1 gives four items, and the old item 1 is now at 2.
     */
    public MenuItemType insertNewMenuItem(int i);

    /**
     * Appends a fresh empty item at the end and returns it for filling in.
     */
    public MenuItemType addNewMenuItem();

    /**
     * Removes the item at i and shifts later items down, so indexes taken before the call no
     * longer match the same items.
     */
    public void removeMenuItem(int i);

    public String getName();

    public XmlString xgetName();

    public void setName(String name);

    public void xsetName(XmlString name);

    public ModeType.Enum getMode();

    public ModeType xgetMode();

    /**
     * Mode is optional; check this before trusting getMode, and use unsetMode to drop it.
     */
    public boolean isSetMode();

    public void setMode(ModeType.Enum mode);

    public void xsetMode(ModeType mode);

    public void unsetMode();

    /**
     * Static creation and parsing helpers; the private constructor prevents instances.
     */
    public static final class Factory {
        /**
         * Creates an empty menu with default loader options and no items yet.
         */
        public static MenuType newInstance() {
            return (MenuType)XmlBeans.getContextTypeLoader().newInstance(MenuType.type, null);
        }

        public static MenuType newInstance(XmlOptions options) {
            return (MenuType)XmlBeans.getContextTypeLoader().newInstance(MenuType.type, options);
        }

        /**
         * Parses XML text into a menu, or throws XmlException when the text cannot be parsed.
         */
        public static MenuType parse(String s) throws XmlException {
            return (MenuType)XmlBeans.getContextTypeLoader().parse(s, MenuType.type, null);
        }

        public static MenuType parse(String s, XmlOptions options) throws XmlException {
            return (MenuType)XmlBeans.getContextTypeLoader().parse(s, MenuType.type, options);
        }

        public static MenuType parse(File file) throws XmlException, IOException {
            return (MenuType)XmlBeans.getContextTypeLoader().parse(file, MenuType.type, null);
        }

        public static MenuType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (MenuType)XmlBeans.getContextTypeLoader().parse(file, MenuType.type, options);
        }

        public static MenuType parse(URL url) throws XmlException, IOException {
            return (MenuType)XmlBeans.getContextTypeLoader().parse(url, MenuType.type, null);
        }

        public static MenuType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (MenuType)XmlBeans.getContextTypeLoader().parse(url, MenuType.type, options);
        }

        public static MenuType parse(InputStream stream) throws XmlException, IOException {
            return (MenuType)XmlBeans.getContextTypeLoader().parse(stream, MenuType.type, null);
        }

        public static MenuType parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
            return (MenuType)XmlBeans.getContextTypeLoader().parse(stream, MenuType.type, options);
        }

        public static MenuType parse(Reader reader) throws XmlException, IOException {
            return (MenuType)XmlBeans.getContextTypeLoader().parse(reader, MenuType.type, null);
        }

        public static MenuType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (MenuType)XmlBeans.getContextTypeLoader().parse(reader, MenuType.type, options);
        }

        public static MenuType parse(XMLStreamReader reader) throws XmlException {
            return (MenuType)XmlBeans.getContextTypeLoader().parse(reader, MenuType.type, null);
        }

        public static MenuType parse(XMLStreamReader reader, XmlOptions options) throws XmlException {
            return (MenuType)XmlBeans.getContextTypeLoader().parse(reader, MenuType.type, options);
        }

        public static MenuType parse(Node node) throws XmlException {
            return (MenuType)XmlBeans.getContextTypeLoader().parse(node, MenuType.type, null);
        }

        public static MenuType parse(Node node, XmlOptions options) throws XmlException {
            return (MenuType)XmlBeans.getContextTypeLoader().parse(node, MenuType.type, options);
        }

        public static MenuType parse(XMLInputStream stream) throws XmlException, XMLStreamException {
            return (MenuType)XmlBeans.getContextTypeLoader().parse(stream, MenuType.type, null);
        }

        public static MenuType parse(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return (MenuType)XmlBeans.getContextTypeLoader().parse(stream, MenuType.type, options);
        }

        /**
         * Wraps the stream so that its events are checked against the menu type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, MenuType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, MenuType.type, options);
        }

        private Factory() {
        }
    }
}
