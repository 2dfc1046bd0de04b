/*
 * Describes a single menu entry: its name, label, icon name, keyboard mnemonic, action class name
 * and an optional Operation. getXml writes each field as an element and, when an Operation is
 * present, appends that operation's own XML inside the operation element.
 */
package com.renvolin.admin;

import java.io.Serializable;

/**
 * This class defines a menu item in a screen metadata
 */
public class MenuItemDef implements Serializable, Xmlable {
    // --- member variables
    private String name;
    private String label;
    private String iconName;
    /**
     * Minus one marks that no mnemonic was given; otherwise the field holds the character code of
     * the mnemonic.
     */
    private int mnemonic = -1;
    private String actionClass;
    private Operation operation;

    // --- constructors

    public MenuItemDef() {
    }

    public MenuItemDef(String name, String label, String iconName, String mnemonic, String actionClass, Operation operation) {
        this.name = name;
        this.label = label;
        this.iconName = iconName;
        // only the first character of the mnemonic string is used
        if (mnemonic != null && mnemonic.length() >= 1)
            this.mnemonic = mnemonic.charAt(0);
        this.actionClass = actionClass;
        this.operation = operation;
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

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public int getMnemonic() {
        return mnemonic;
    }

    public void setMnemonic(char mnemonic) {
        this.mnemonic = mnemonic;
    }

    public String getActionClass() {
        return actionClass;
    }

    public void setActionClass(String actionClass) {
        this.actionClass = actionClass;
    }

    // --- overriden methods
    public String toString() {
        return name;
    }
    
    // --- accessors
    public Operation getOperation() {
        return operation;
    }
    public void setOperation(Operation operation) {
        this.operation = operation;
    }
    
    public String getXml() {
        StringBuffer b = new StringBuffer();
        b.append("<name>" + name + "</name>\n");
        b.append("<label>" + label + "</label>\n");
        b.append("<iconName>" + iconName + "</iconName>\n");
        // The mnemonic is written as its number, not as a character, so 'F' appears as 70 and an
        // unset mnemonic as -1.
        b.append("<mnemonic>" + mnemonic + "</mnemonic>\n");
        b.append("<actionClass>" + actionClass + "</actionClass>\n");
        b.append("<operation>\n");
        // Without an operation the element is still written, but empty.
        if(operation != null) {
            String opXml = operation.getXml();
            GuiXmlUtil.write(b, "  ", opXml);            
        }
        b.append("</operation>\n");
        return b.toString();
    }
    
    public void setXml(String xml) {
    }
}
