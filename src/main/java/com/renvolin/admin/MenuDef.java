/*
 * Describes one menu (name, label, tear-off flag and its ordered menu items) and serialises it to
 * an XML fragment. getXml writes the scalar fields as elements, then wraps each MenuItemDef's own
 * getXml output in a menuItem element. The item list is shared by reference with whatever the
 * constructor or setMenuItems received.
 */
package com.renvolin.admin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class defines a menu definition in a screen metadata.
 */
public class MenuDef implements Serializable, Xmlable {

    // --- member variables
    private String name;
    private String label;
    private boolean tearOff;
    /**
     * Empty by default so addMenuItem works at once; replacing it with null through the
     * constructor or setMenuItems makes addMenuItem throw a NullPointerException.
     */
    private List menuItems = new ArrayList();

    // --- constructors

    public MenuDef() {
    }

    public MenuDef(String name, String label, boolean tearOff, List menuItems) {
        this.name = name;
        this.label = label;
        this.tearOff = tearOff;
        this.menuItems = menuItems;
    }

    // --- accessors
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isTearOff() {
        return tearOff;
    }

    public void setTearOff(boolean tearOff) {
        this.tearOff = tearOff;
    }

    public List getMenuItems() {
        return menuItems;
    }

    public void setMenuItems(List menuItems) {
        this.menuItems = menuItems;
    }

    public void addMenuItem(MenuItemDef menuItem) {
        menuItems.add(menuItem);
    }

    public void removeMenuItem(MenuItemDef menuItem) {
        menuItems.remove(menuItem);
    }

    // --- overriden methods
    public String toString() {
        return name;
    }

    // --- Xmlable implementation ---
    public String getXml() {
        StringBuffer b = new StringBuffer();
        // Values are concatenated as they are, so a null name or label is written as the text
        // null, and tearOff is written as true or false.
        b.append("<name>" + name + "</name>\n");
        b.append("<label>" + label + "</label>\n");
        b.append("<tearOff>" + tearOff + "</tearOff>\n");

        b.append("<menuItems>\n");
        // A null menuItems list yields an empty menuItems element; each entry must be a
        // MenuItemDef for the cast to succeed.
        for (int i = 0; menuItems != null && i < menuItems.size(); i++) {
            MenuItemDef aMenuItem = (MenuItemDef) menuItems.get(i);
            String menuItemXml = aMenuItem.getXml();
            b.append("  <menuItem>\n");
            // The item's XML is passed with a two-space prefix to GuiXmlUtil.write, which appends
            // to the same buffer.
            GuiXmlUtil.write(b, "  ", menuItemXml);
            b.append("  </menuItem>\n");
        }
        b.append("</menuItems>\n");
        return b.toString();
    }

    public void setXml(String xml) {
    }
}
