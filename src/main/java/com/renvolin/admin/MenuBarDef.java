/*
 * Holds a named, ordered list of menu definitions for a screen and renders it as an XML fragment.
 * Menus are added or removed through addMenu and removeMenu, and getXml then nests each MenuDef's
 * own XML inside a menu element.
 */
package com.renvolin.admin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class defines the menubar in a screen.
 */
public class MenuBarDef implements Serializable, Xmlable {

    // --- member variables
    private String name;
    /**
     * Starts empty so addMenu works on a new instance; the two-argument constructor and setMenus
     * store the caller's list reference instead, which may be null.
     */
    private List menus = new ArrayList();

    // --- constructors

    public MenuBarDef() {
    }

    public MenuBarDef(String name, List menus) {
        this.name = name;
        this.menus = menus;
    }
    // --- accessors

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List getMenus() {
        return menus;
    }

    public void setMenus(List menus) {
        this.menus = menus;
    }

    public void addMenu(MenuDef menu) {
        menus.add(menu);
    }

    public void removeMenu(MenuDef menu) {
        menus.remove(menu);
    }

    // --- overriden methods
    public String toString() {
        return name;
    }

    // --- Xmlable implementation ---
    public String getXml() {
        StringBuffer b = new StringBuffer();
        b.append("<name>" + name + "</name>\n");
        b.append("<menus>\n");
        // The null test in the loop condition makes a null list produce an empty menus element;
        // every entry must be a MenuDef or the cast throws.
        for (int i = 0; menus != null && i < menus.size(); i++) {
            MenuDef aMenu = (MenuDef) menus.get(i);
            b.append("  <menu>\n");
            String menuXml = aMenu.getXml();
            GuiXmlUtil.write(b, "    ", menuXml);
            b.append("  </menu>\n");
        }
        b.append("</menus>\n");
        return b.toString();
    }

    public void setXml(String xml) {
    }
}
